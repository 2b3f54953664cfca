/*
 * Models one order row and binds the same JSON keys as CompletedOrdersModel, each through a
 * SerializedName annotation, so one response shape can fill either class. Getters return the
 * stored value unchanged and setters overwrite it without checks. Missing keys leave fields null,
 * and the Expose marks matter only to a Gson built to exclude unexposed fields.
 */
package com.welnovik.drabetor_vender.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverViewOrdersModel {
    @Expose
    @SerializedName("bookedFrom")
    private String bookedFrom;
    /**
     * Object-typed, so Gson fills it with a String, a Double, a map, a list or null depending on
     * the JSON value, and a cast without an instanceof check can fail.
     */
    @Expose
    @SerializedName("inquiry_source_city")
    private Object inquirySourceCity;
    @Expose
    @SerializedName("movetype")
    private String movetype;
    @Expose
    @SerializedName("load_inquiry_no")
    private String loadInquiryNo;
    /**
     * Distance travels as a string paired with TotalDistanceUOM; a value such as 12.5 with unit km
     * must be parsed before any numeric use, and parsing fails on empty text.
     */
    @Expose
    @SerializedName("TotalDistance")
    private String totalDistance;
    @Expose
    @SerializedName("inquiry_destination_addr")
    private Object inquiryDestinationAddr;
    /**
     * Boxed so absence shows as null; auto-unboxing a null amount into a double throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("amount")
    private Double amount;
    @Expose
    @SerializedName("inquiry_source_addr")
    private Object inquirySourceAddr;
    /**
     * The date arrives as an unparsed string; this class applies no format, so parsing rules rest
     * with whatever reads it.
     */
    @Expose
    @SerializedName("movedate")
    private String movedate;
    @Expose
    @SerializedName("trucktype")
    private String trucktype;
    @Expose
    @SerializedName("inquiry_destination_city")
    private Object inquiryDestinationCity;
    /**
     * Integer, so the same null caution applies when the key is missing from a row.
     */
    @Expose
    @SerializedName("TotalRowCount")
    private Integer totalRowCount;
    @Expose
    @SerializedName("currencycode")
    private String currencycode;
    @Expose
    @SerializedName("TotalDistanceUOM")
    private String totalDistanceUOM;
    @Expose
    @SerializedName("truck_type_subcategory")
    private String truckTypeSubcategory;
    @Expose
    @SerializedName("statusdesc")
    private String statusdesc;

    /**
     * Getters return the stored references directly, including Object values that callers must
     * cast.
     */
    public Double getAmount() {
        return amount;
    }

    public String getBookedFrom() {
        return bookedFrom;
    }

    public String getCurrencycode() {
        return currencycode;
    }

    public Object getInquiryDestinationAddr() {
        return inquiryDestinationAddr;
    }

    public Object getInquiryDestinationCity() {
        return inquiryDestinationCity;
    }

    public Object getInquirySourceAddr() {
        return inquirySourceAddr;
    }

    public Object getInquirySourceCity() {
        return inquirySourceCity;
    }

    public String getLoadInquiryNo() {
        return loadInquiryNo;
    }

    public String getMovedate() {
        return movedate;
    }

    public String getMovetype() {
        return movetype;
    }

    public String getStatusdesc() {
        return statusdesc;
    }

    public String getTotalDistance() {
        return totalDistance;
    }

    public String getTotalDistanceUOM() {
        return totalDistanceUOM;
    }

    public Integer getTotalRowCount() {
        return totalRowCount;
    }

    public String getTruckTypeSubcategory() {
        return truckTypeSubcategory;
    }

    public String getTrucktype() {
        return trucktype;
    }

    /**
     * No setter validates or copies its argument; the object keeps exactly the reference it is
     * given.
     */
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setBookedFrom(String bookedFrom) {
        this.bookedFrom = bookedFrom;
    }

    public void setCurrencycode(String currencycode) {
        this.currencycode = currencycode;
    }

    public void setInquiryDestinationAddr(Object inquiryDestinationAddr) {
        this.inquiryDestinationAddr = inquiryDestinationAddr;
    }

    /**
     * Unlike the String-typed setter in CompletedOrdersModel, this accepts any Object, matching
     * the field's type.
     */
    public void setInquiryDestinationCity(Object inquiryDestinationCity) {
        this.inquiryDestinationCity = inquiryDestinationCity;
    }

    public void setInquirySourceAddr(Object inquirySourceAddr) {
        this.inquirySourceAddr = inquirySourceAddr;
    }

    public void setInquirySourceCity(Object inquirySourceCity) {
        this.inquirySourceCity = inquirySourceCity;
    }

    public void setLoadInquiryNo(String loadInquiryNo) {
        this.loadInquiryNo = loadInquiryNo;
    }

    public void setMovedate(String movedate) {
        this.movedate = movedate;
    }

    public void setMovetype(String movetype) {
        this.movetype = movetype;
    }

    public void setStatusdesc(String statusdesc) {
        this.statusdesc = statusdesc;
    }

    public void setTotalDistance(String totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void setTotalDistanceUOM(String totalDistanceUOM) {
        this.totalDistanceUOM = totalDistanceUOM;
    }

    public void setTotalRowCount(Integer totalRowCount) {
        this.totalRowCount = totalRowCount;
    }

    public void setTruckTypeSubcategory(String truckTypeSubcategory) {
        this.truckTypeSubcategory = truckTypeSubcategory;
    }

    public void setTrucktype(String trucktype) {
        this.trucktype = trucktype;
    }
}
