package com.welnovik.drabetor_vender.model;

import d.d.d.y.c_2;

public class TruckSubTypeItems {

    public String getDimension() {
        return dimension;
    }

    public String getDescId() {
        return descId;
    }

    public void setDescId(String descId) {
        this.descId = descId;
    }

    public void setDimension(String dimension) {
        this.dimension = dimension;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }
    public String getImagepath() {
        return imagepath;
    }

    public void setImagepath(String imagepath) {
        this.imagepath = imagepath;
    }
    @c_2("imagepath")
    private String imagepath;
    @c_2("capacity")
    private String capacity;
    @c_2("desc_id")
    private String descId;
    @c_2("dimension")
    private String dimension;


    @c_2("dimensionKSA")
    private String dimensionKSA;

    public String getDimensionKSA() {
        return dimensionKSA;
    }

    public void setDimensionKSA(String dimensionKSA) {
        this.dimensionKSA = dimensionKSA;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    boolean isChecked=false;


    @Override
    public String toString() {
        return getDimension();
    }
}
