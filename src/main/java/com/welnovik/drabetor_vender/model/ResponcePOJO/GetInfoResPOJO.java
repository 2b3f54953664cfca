/*
 * Gson fills these fields from the reply's "status", "message" and "data" keys, turning the data
 * array into GetInfoItem rows; a key missing from the JSON leaves its field null.
 */
package com.welnovik.drabetor_vender.model.ResponcePOJO;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The app-info answer: status, message and rows. */
public class GetInfoResPOJO {
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<GetInfoItem> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<GetInfoItem> getData() {
        return data;
    }
}
