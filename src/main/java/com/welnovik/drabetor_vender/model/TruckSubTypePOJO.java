/*
 * Response holding a status string and, under the key "message", a list of TruckSubTypeItems.
 */
package com.welnovik.drabetor_vender.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TruckSubTypePOJO {

    @SerializedName("status")
    private String status;
    /**
     * Despite its key, message is read as a JSON array; if the reply lacks it, the field stays
     * null rather than becoming an empty list.
     */
    @SerializedName("message")
    private List<TruckSubTypeItems> message = null;

    public List<TruckSubTypeItems> getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(List<TruckSubTypeItems> message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
