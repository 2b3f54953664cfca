/*
 * This is the Gson target for the dashboard reply. Status and message stay strings as sent, and
 * data maps to a list of Datum that is null when the key is absent.
 */
package com.welnovik.drabetor_vender.model.ResponcePOJO;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The driver dashboard answer: status, message and rows. */
public class DashBoardResponce {
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<Datum> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Datum> getData() {
        return data;
    }
}
