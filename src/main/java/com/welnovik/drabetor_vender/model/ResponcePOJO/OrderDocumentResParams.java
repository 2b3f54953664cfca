/*
 * Gson maps the reply's "status", "message" and "data" keys onto these fields, building one
 * OrderDocumentResParams_Data per element of the data array; a key the reply leaves out stays null
 * here.
 */
package com.welnovik.drabetor_vender.model.ResponcePOJO;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The documents of an order: status, message and rows. */
public class OrderDocumentResParams {
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<OrderDocumentResParams_Data> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<OrderDocumentResParams_Data> getData() {
        return data;
    }
}
