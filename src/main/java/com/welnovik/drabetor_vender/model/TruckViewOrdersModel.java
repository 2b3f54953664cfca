/*
 * One row of a truck's order list as read from JSON: the inquiry number, amount and currency, move
 * date and type, source and destination, truck type and subcategory, status text, booking source,
 * distance and its unit, driver name and mobile, and a total row count. Gson fills each field by
 * its annotated key and leaves absent ones null. The getters and setters pass values through with
 * no conversion.
 */
package com.welnovik.drabetor_vender.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TruckViewOrdersModel {
    @SerializedName("load_inquiry_no")
    @Expose
    private String loadInquiryNo;
    /**
     * amount is a boxed Double, so an absent key gives null rather than 0.0, and unboxing it
     * unchecked throws NullPointerException. A JSON value of 150 arrives as 150.0.
     */
    @SerializedName("amount")
    @Expose
    private Double amount;
    @SerializedName("currencycode")
    @Expose
    private String currencycode;
    /**
     * movedate is kept as the raw String; nothing here parses it into a date.
     */
    @SerializedName("movedate")
    @Expose
    private String movedate;
    /**
     * The four address and city fields are typed Object, so Gson stores whatever JSON shape
     * arrives. A string becomes a String, a number a Double, an object a map and an array a list,
     * so callers must check the type before casting.
     */
    @SerializedName("inquiry_source_addr")
    @Expose
    private Object inquirySourceAddr;
    @SerializedName("inquiry_source_city")
    @Expose
    private Object inquirySourceCity;
    @SerializedName("inquiry_destination_addr")
    @Expose
    private Object inquiryDestinationAddr;
    @SerializedName("inquiry_destination_city")
    @Expose
    private Object inquiryDestinationCity;
    @SerializedName("trucktype")
    @Expose
    private String trucktype;
    @SerializedName("statusdesc")
    @Expose
    private String statusdesc;
    @SerializedName("movetype")
    @Expose
    private String movetype;
    @SerializedName("truck_type_subcategory")
    @Expose
    private String truckTypeSubcategory;
    @SerializedName("bookedFrom")
    @Expose
    private String bookedFrom;
    /**
     * TotalDistance is a String held apart from its unit in TotalDistanceUOM, so showing "12" with
     * "km" means joining the two values.
     */
    @SerializedName("TotalDistance")
    @Expose
    private String totalDistance;
    @SerializedName("TotalDistanceUOM")
    @Expose
    private String totalDistanceUOM;
    @SerializedName("driverName")
    @Expose
    private String driverName;
    /**
     * driverMobile stays a String, which keeps any leading zeros or plus sign that the JSON holds.
     */
    @SerializedName("driverMobile")
    @Expose
    private String driverMobile;
    /**
     * TotalRowCount is a boxed Integer read per row; it is null when the key is missing, so check
     * it before unboxing.
     */
    @SerializedName("TotalRowCount")
    @Expose
    private Integer totalRowCount;

    public Double getAmount() {
        return amount;
    }

    public String getBookedFrom() {
        return bookedFrom;
    }

    public String getCurrencycode() {
        return currencycode;
    }

    public String getDriverMobile() {
        return driverMobile;
    }

    public String getDriverName() {
        return driverName;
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

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setBookedFrom(String bookedFrom) {
        this.bookedFrom = bookedFrom;
    }

    public void setCurrencycode(String currencycode) {
        this.currencycode = currencycode;
    }

    public void setDriverMobile(String driverMobile) {
        this.driverMobile = driverMobile;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setInquiryDestinationAddr(Object inquiryDestinationAddr) {
        this.inquiryDestinationAddr = inquiryDestinationAddr;
    }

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
