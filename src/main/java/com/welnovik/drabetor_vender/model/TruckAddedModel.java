/*
 * Pairs a truck type and a truck subtype with a quantity and an image path, set and read only
 * through plain accessors.
 */
package com.welnovik.drabetor_vender.model;

public class TruckAddedModel {
    /**
     * The fields have package access, so other classes in this package can read or change them
     * without the setters. QTY is a String, so no numeric check or conversion happens here.
     */
    String QTY,imgPath;
    TruckTypePOJO truckTypeItems;
    TruckSubTypeItems truckSubTypeItems;

    public String getImgPath() {
        return imgPath;
    }

    public String getQTY() {
        return QTY;
    }

    public TruckSubTypeItems getTruckSubTypeItems() {
        return truckSubTypeItems;
    }

    public TruckTypePOJO getTruckTypeItems() {
        return truckTypeItems;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setQTY(String QTY) {
        this.QTY = QTY;
    }

    public void setTruckSubTypeItems(TruckSubTypeItems truckSubTypeItems) {
        this.truckSubTypeItems = truckSubTypeItems;
    }

    public void setTruckTypeItems(TruckTypePOJO truckTypeItems) {
        this.truckTypeItems = truckTypeItems;
    }
}
