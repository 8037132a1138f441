/*
 * A place to eat read from the database, with the coordinates that its map marker uses.
 */
package com.alvavik.turismo_culturaaltagracia.model;

public class ItemDondeComer {

    private String name;
    private String address;
    private double latitude;
    private double longitude;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

}
