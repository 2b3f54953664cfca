/*
 * Holds an id and a description for a truck body type, set together through the two-argument
 * constructor or separately through setters.
 */
package com.welnovik.drabetor_vender.model;

public class TruckBodyType_model {
    private String truck_body_desc;
    private String truck_body_id;

    public TruckBodyType_model() {
    }

    public String gettruck_body_desc() {
        return truck_body_desc;
    }

    public String gettruck_body_id() {
        return truck_body_id;
    }

    public void settruck_body_desc(String truck_body_desc) {
        this.truck_body_desc = truck_body_desc;
    }

    public void settruck_body_id(String truck_body_id) {
        this.truck_body_id = truck_body_id;
    }


    /**
     * The id comes first and the description second, the reverse of the field declarations. Both
     * are String, so swapped arguments still compile.
     */
    public TruckBodyType_model(String truck_body_id,String truck_body_desc) {
        this.truck_body_desc = truck_body_desc;
        this.truck_body_id = truck_body_id;
    }
}
