package com.welnovik.drabetor_vender.model;

import d.d.d.y.c_2;

import java.util.List;

public class DriversPOJO {

    @c_2("status")
    private String status;

    @c_2("message")
    private List<DriversItem> driversItems;

    public List<DriversItem> getDriversItems() {
        return driversItems;
    }

    public String getStatus() {
        return status;
    }

}
