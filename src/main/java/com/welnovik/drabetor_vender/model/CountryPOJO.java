package com.welnovik.drabetor_vender.model;

import d.d.d.y.c_2;

import java.util.List;

public class CountryPOJO {

    @c_2("message")
    private List<CountryItems> message;

    @c_2("status")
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
