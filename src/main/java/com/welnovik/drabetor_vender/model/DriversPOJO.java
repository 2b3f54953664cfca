/*
 * Gson response holding a status string and a list of driver records.
 */
package com.welnovik.drabetor_vender.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DriversPOJO {

    @SerializedName("status")
    private String status;

    /**
     * The driver list is read from the JSON key "message"; when that key is absent the list stays
     * null.
     */
    @SerializedName("message")
    private List<DriversItem> driversItems;

    public List<DriversItem> getDriversItems() {
        return driversItems;
    }

    public String getStatus() {
        return status;
    }

}
