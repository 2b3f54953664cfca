/*
 * Request body for one order's details: the load inquiry number, driver and mover ids, and a
 * language value. It is built by the four-argument constructor, or built empty and filled by
 * setters.
 */
package com.welnovik.drabetor_vender.model.RequestPOJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderDetail_ReqParams {

    @SerializedName("load_inquiry_no")
    @Expose
    private String loadInquiryNo;
    /**
     * The key is "Driver_id" with a capital D, unlike the "driver_id" used in the other request
     * bodies, and JSON keys are case-sensitive.
     */
    @SerializedName("Driver_id")
    @Expose
    private String driverId;
    @SerializedName("mover_id")
    @Expose
    private String moverId;
    @SerializedName("lang")
    @Expose
    private String lang;

    /**
     * The argument order matches the field order, and all four are Strings, so swapped ids still
     * compile.
     */
    public OrderDetail_ReqParams(String loadInquiryNo, String driverId, String moverId, String lang) {
        this.loadInquiryNo = loadInquiryNo;
        this.driverId = driverId;
        this.moverId = moverId;
        this.lang = lang;
    }

    public OrderDetail_ReqParams(){

    }

    public String getDriverId() {
        return driverId;
    }

    public String getLang() {
        return lang;
    }

    public String getLoadInquiryNo() {
        return loadInquiryNo;
    }

    public String getMoverId() {
        return moverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setLoadInquiryNo(String loadInquiryNo) {
        this.loadInquiryNo = loadInquiryNo;
    }

    public void setMoverId(String moverId) {
        this.moverId = moverId;
    }
}
