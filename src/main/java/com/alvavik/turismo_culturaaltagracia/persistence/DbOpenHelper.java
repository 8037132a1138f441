/*
 * Opens the named greenDAO database, creating the EVENT table the first time through
 * DaoMaster.OpenHelper.
 */
package com.alvavik.turismo_culturaaltagracia.persistence;

import android.content.Context;

import com.alvavik.turismo_culturaaltagracia.model.DaoMaster;

public class DbOpenHelper extends DaoMaster.OpenHelper {

    public DbOpenHelper(Context context, String name) {
        super(context, name);
    }

}
