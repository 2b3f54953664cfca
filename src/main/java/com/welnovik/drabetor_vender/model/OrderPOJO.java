/*
 * Wraps an order list response: Gson puts the status text into status and the array under message
 * into a list of OrderItem, which stays null rather than empty when message is missing.
 */
package com.welnovik.drabetor_vender.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderPOJO {

    @SerializedName("message")
    private List<OrderItem> message;
    @SerializedName("status")
    private String status;


    public List<OrderItem> getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(List<OrderItem> message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
