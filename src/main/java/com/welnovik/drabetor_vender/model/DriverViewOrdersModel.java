package com.welnovik.drabetor_vender.model;

import d.d.d.y.a;
import d.d.d.y.c_2;

public class DriverViewOrdersModel {
    @a
    @c_2("bookedFrom")
    private String bookedFrom;
    @a
    @c_2("inquiry_source_city")
    private Object inquirySourceCity;
    @a
    @c_2("movetype")
    private String movetype;
    @a
    @c_2("load_inquiry_no")
    private String loadInquiryNo;
    @a
    @c_2("TotalDistance")
    private String totalDistance;
    @a
    @c_2("inquiry_destination_addr")
    private Object inquiryDestinationAddr;
    @a
    @c_2("amount")
    private Double amount;
    @a
    @c_2("inquiry_source_addr")
    private Object inquirySourceAddr;
    @a
    @c_2("movedate")
    private String movedate;
    @a
    @c_2("trucktype")
    private String trucktype;
    @a
    @c_2("inquiry_destination_city")
    private Object inquiryDestinationCity;
    @a
    @c_2("TotalRowCount")
    private Integer totalRowCount;
    @a
    @c_2("currencycode")
    private String currencycode;
    @a
    @c_2("TotalDistanceUOM")
    private String totalDistanceUOM;
    @a
    @c_2("truck_type_subcategory")
    private String truckTypeSubcategory;
    @a
    @c_2("statusdesc")
    private String statusdesc;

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
