/*
 * Holds one truck row, filled positionally from a 25-argument constructor and read back through
 * plain getters. Every field is final, so a row cannot change after it is built.
 */
package com.welnovik.drabetor_vender.model;

/**
 * A truck row of the trucks list (Activity_five), built from the 25 values the list reads positionally:
 * reg no, driver name, body type, status, free flag, truck id, photo, …, latitude (23rd), longitude (24th) and an unused 25th.
 */
public class Driver_model {
    private final String truck_subcategory;
    private final String truck_body_desc;
    private final String truck_body_id;
    private final String emirates_id;
    private final String vehicle_reg_no;
    private final String vehicle_reg_date;
    private final String License_no;
    private final String driver_id;
    private final String truckid;
    private final String Truck_lat;
    private final String Truck_lng;

    /**
     * The callers must pass the values in this exact order: a1 to a9 become the nine fields from
     * truck_subcategory to truckid, in declaration order.
     */
    public Driver_model(String a1, String a2, String a3, String a4, String a5, String a6, String a7, String a8, String a9, String a10, String a11, String a12, String a13, String a14, String a15, String a16, String a17, String a18, String a19, String a20, String a21, String a22, String a23, String a24, String a25) {
        this.truck_subcategory = a1;
        this.truck_body_desc = a2;
        this.truck_body_id = a3;
        this.emirates_id = a4;
        this.vehicle_reg_no = a5;
        this.vehicle_reg_date = a6;
        this.License_no = a7;
        this.driver_id = a8;
        this.truckid = a9;
        // Latitude and longitude come from the 23rd and 24th arguments and are kept as strings;
        // nothing here parses or range-checks them.
        this.Truck_lat = a23;
        this.Truck_lng = a24;
    }

    public String gettruck_subcategory() {
        return truck_subcategory;
    }

    public String gettruck_body_desc() {
        return truck_body_desc;
    }

    public String gettruck_body_id() {
        return truck_body_id;
    }

    public String getemirates_id() {
        return emirates_id;
    }

    public String getvehicle_reg_no() {
        return vehicle_reg_no;
    }

    public String getvehicle_reg_date() {
        return vehicle_reg_date;
    }

    public String getLicense_no() {
        return License_no;
    }

    public String getdriver_id() {
        return driver_id;
    }

    public String gettruckid() {
        return truckid;
    }

    public String getTruck_lat() {
        return Truck_lat;
    }

    public String getTruck_lng() {
        return Truck_lng;
    }
}
