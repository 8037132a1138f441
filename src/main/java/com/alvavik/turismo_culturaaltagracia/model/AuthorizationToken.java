/*
 * The login reply; Gson fills value from the JSON value field.
 */
package com.alvavik.turismo_culturaaltagracia.model;

public class AuthorizationToken {

    private String value;

    public String getValue() {
        return value;
    }

}
