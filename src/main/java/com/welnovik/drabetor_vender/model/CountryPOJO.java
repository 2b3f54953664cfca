/*
 * Country list response in which Gson puts the array under "message" into a list of CountryItems
 * and keeps "status" as a string; either stays null when its key is missing.
 */
package com.welnovik.drabetor_vender.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountryPOJO {

    @SerializedName("message")
    private List<CountryItems> message;

    @SerializedName("status")
    private String status;

    public List<CountryItems> getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(List<CountryItems> message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
