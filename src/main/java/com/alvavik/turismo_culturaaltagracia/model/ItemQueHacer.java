/*
 * A thing to do with name, address and description, read from the database and passed between
 * screens as a Parcelable.
 */
package com.alvavik.turismo_culturaaltagracia.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemQueHacer implements Parcelable {

    private String name;
    private String address;
    private String description;

    public ItemQueHacer() {
    }

    /**
     * Fields are read in the order writeToParcel writes them: name, address, description; changing
     * one order without the other mixes the values up.
     */
    protected ItemQueHacer(Parcel in) {
        name = in.readString();
        address = in.readString();
        description = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild items from a Parcel, such as the item extra of the detail
     * screen's Intent.
     */
    public static final Creator<ItemQueHacer> CREATOR = new Creator<ItemQueHacer>() {
        @Override
        public ItemQueHacer createFromParcel(Parcel in) {
            return new ItemQueHacer(in);
        }

        @Override
        public ItemQueHacer[] newArray(int size) {
            return new ItemQueHacer[size];
        }
    };

    @Override
    public int describeContents() {
        // 0: no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(description);
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getDescription() {
        return description;
    }

    // what a list of items shows
    @Override
    public String toString() {
        return name;
    }

}
