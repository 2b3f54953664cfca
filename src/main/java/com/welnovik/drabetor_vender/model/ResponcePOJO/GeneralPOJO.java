/*
 * Gson fills both fields from the reply's "status" and "message" keys; there are no setters, so
 * app code only reads them.
 */
package com.welnovik.drabetor_vender.model.ResponcePOJO;

import com.google.gson.annotations.SerializedName;

/** A plain answer: status and message. */
public class GeneralPOJO {
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
