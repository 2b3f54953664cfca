/*
 * Gson reads the reply's "status", "message" and "data" keys into these fields, with each element
 * of the data array becoming one NotificationListResItem; a key the JSON lacks leaves its field
 * null.
 */
package com.welnovik.drabetor_vender.model.ResponcePOJO;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The notification list: status, message and rows. */
public class NotificationListResPOJO {
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<NotificationListResItem> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<NotificationListResItem> getData() {
        return data;
    }
}
