/*
 * Holds one truck subtype as mapped by Gson from JSON, with the @SerializedName keys linking JSON
 * names to fields, plus a local selection flag; toString returns the dimension.
 */
package com.welnovik.drabetor_vender.model;

import com.google.gson.annotations.SerializedName;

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
    @SerializedName("imagepath")
    private String imagepath;
    @SerializedName("capacity")
    private String capacity;
    /**
     * The JSON key desc_id differs from the field name descId, so this annotation is what lets
     * Gson fill it.
     */
    @SerializedName("desc_id")
    private String descId;
    @SerializedName("dimension")
    private String dimension;


    /**
     * Gson fills this from the key dimensionKSA; toString does not use it.
     */
    @SerializedName("dimensionKSA")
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


    /**
     * Returns null when dimension was never set.
     */
    @Override
    public String toString() {
        return getDimension();
    }
}
