/*
 * Holds one order row as parsed by Gson from the list under OrderPOJO's message key. It covers the
 * load inquiry number, source and destination city and address, driver details, amount with
 * currency, distance with its unit, move type and date, and several status fields. Every field is
 * a String carrying only @SerializedName, so values are kept as the text the response sends, and
 * nothing is computed or checked here.
 */
package com.welnovik.drabetor_vender.model;

import com.google.gson.annotations.SerializedName;

public class OrderItem {


    @SerializedName("load_inquiry_no")
    private String loadInquiryNo;
    @SerializedName("driver_id")
    private String driver_id;

    @SerializedName("inquiry_destination_addr")
    private String inquiryDestinationAddr;
    @SerializedName("inquiry_destination_city")
    private String inquiryDestinationCity;
    /**
     * amount is text: Gson stores a JSON number under this key as its literal characters, so
     * 250.50 arrives as "250.50". Any arithmetic needs parsing first, which throws
     * NumberFormatException on empty or non-numeric text.
     */
    @SerializedName("amount")
    private String amount;
    @SerializedName("movedate")
    private String movedate;
    @SerializedName("statusdesc")
    private String statusdesc;


    /**
     * TotalRowCount sits on each item rather than on OrderPOJO, so reading it needs at least one
     * item; an empty list has no row to take it from.
     */
    @SerializedName("TotalRowCount")
    private String totalRowCount;
    @SerializedName("trucktype")
    private String trucktype;
    @SerializedName("driverName")
    private String driverName;
    @SerializedName("drstatus")
    private String drstatus;


    @SerializedName("movetype")
    private String movetype;
    @SerializedName("bookedFrom")
    private String bookedFrom;
    @SerializedName("drAtualSatusDesc")
    private String drAtualSatusDesc;
    /**
     * truckTypeSubcategory is filled from the key Hiretruck_NoofDay, not from a key named after
     * the field. Renaming the Java field leaves parsing unchanged, but changing the annotation
     * does not.
     */
    @SerializedName("Hiretruck_NoofDay")
    private String truckTypeSubcategory;
    /**
     * IsloadBoardorder is a String, so a JSON boolean true under this key arrives as the text
     * "true" and must be compared as a string.
     */
    @SerializedName("IsloadBoardorder")
    private String IsloadBoardorder;
    @SerializedName("NoOfHandiman")
    private String NoOfHandiman;
    @SerializedName("TotalDistanceUOM")
    private String totalDistanceUOM;
    @SerializedName("currencycode")
    private String currencycode;
    @SerializedName("drAtualSatus")
    private String drAtualSatus;
    /**
     * The distance value and its unit come as two separate strings; the number text has meaning
     * only together with TotalDistanceUOM.
     */
    @SerializedName("TotalDistance")
    private String totalDistance;

    @SerializedName("driverMobile")
    private String driverMobile;
    @SerializedName("inquiry_source_city")
    private String inquirySourceCity;
    @SerializedName("inquiry_source_addr")
    private String inquirySourceAddr;
    @SerializedName("NoOfLabour")
    private String NoOfLabour;

    /**
     * Each getter returns null when its key was absent from the row, so display code must handle
     * null as well as empty text.
     */
    public String getLoadInquiryNo() {
        return loadInquiryNo;
    }

    public String getDriver_id() {
        return driver_id;
    }

    public String getInquiryDestinationAddr() {
        return inquiryDestinationAddr;
    }

    public String getInquiryDestinationCity() {
        return inquiryDestinationCity;
    }

    public String getAmount() {
        return amount;
    }

    public String getMovedate() {
        return movedate;
    }

    public String getStatusdesc() {
        return statusdesc;
    }

    public String getTotalRowCount() {
        return totalRowCount;
    }

    public String getTrucktype() {
        return trucktype;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDrstatus() {
        return drstatus;
    }

    public String getMovetype() {
        return movetype;
    }

    public String getBookedFrom() {
        return bookedFrom;
    }

    public String getDrAtualSatusDesc() {
        return drAtualSatusDesc;
    }

    public String getTruckTypeSubcategory() {
        return truckTypeSubcategory;
    }

    public String getIsloadBoardorder() {
        return IsloadBoardorder;
    }

    public String getNoOfHandiman() {
        return NoOfHandiman;
    }

    public String getTotalDistanceUOM() {
        return totalDistanceUOM;
    }

    public String getCurrencycode() {
        return currencycode;
    }

    public String getDrAtualSatus() {
        return drAtualSatus;
    }

    public String getTotalDistance() {
        return totalDistance;
    }

    public String getDriverMobile() {
        return driverMobile;
    }

    public String getInquirySourceCity() {
        return inquirySourceCity;
    }

    public String getInquirySourceAddr() {
        return inquirySourceAddr;
    }

    public String getNoOfLabour() {
        return NoOfLabour;
    }

    public void setLoadInquiryNo(String loadInquiryNo) {
        this.loadInquiryNo = loadInquiryNo;
    }

    public void setDriver_id(String driver_id) {
        this.driver_id = driver_id;
    }

    public void setInquiryDestinationAddr(String inquiryDestinationAddr) {
        this.inquiryDestinationAddr = inquiryDestinationAddr;
    }

    public void setInquiryDestinationCity(String inquiryDestinationCity) {
        this.inquiryDestinationCity = inquiryDestinationCity;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setMovedate(String movedate) {
        this.movedate = movedate;
    }

    public void setStatusdesc(String statusdesc) {
        this.statusdesc = statusdesc;
    }

    public void setTotalRowCount(String totalRowCount) {
        this.totalRowCount = totalRowCount;
    }

    public void setTrucktype(String trucktype) {
        this.trucktype = trucktype;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDrstatus(String drstatus) {
        this.drstatus = drstatus;
    }

    public void setMovetype(String movetype) {
        this.movetype = movetype;
    }

    public void setBookedFrom(String bookedFrom) {
        this.bookedFrom = bookedFrom;
    }

    public void setDrAtualSatusDesc(String drAtualSatusDesc) {
        this.drAtualSatusDesc = drAtualSatusDesc;
    }

    public void setTruckTypeSubcategory(String truckTypeSubcategory) {
        this.truckTypeSubcategory = truckTypeSubcategory;
    }

    /**
     * Java is case-sensitive, so the parameter isloadBoardorder and the field IsloadBoardorder are
     * different names, and the assignment reaches the field without this. The same holds in
     * setNoOfHandiman and setNoOfLabour.
     */
    public void setIsloadBoardorder(String isloadBoardorder) {
        IsloadBoardorder = isloadBoardorder;
    }

    public void setNoOfHandiman(String noOfHandiman) {
        NoOfHandiman = noOfHandiman;
    }

    public void setTotalDistanceUOM(String totalDistanceUOM) {
        this.totalDistanceUOM = totalDistanceUOM;
    }

    public void setCurrencycode(String currencycode) {
        this.currencycode = currencycode;
    }

    public void setDrAtualSatus(String drAtualSatus) {
        this.drAtualSatus = drAtualSatus;
    }

    public void setTotalDistance(String totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void setDriverMobile(String driverMobile) {
        this.driverMobile = driverMobile;
    }

    public void setInquirySourceCity(String inquirySourceCity) {
        this.inquirySourceCity = inquirySourceCity;
    }

    public void setInquirySourceAddr(String inquirySourceAddr) {
        this.inquirySourceAddr = inquirySourceAddr;
    }

    public void setNoOfLabour(String noOfLabour) {
        NoOfLabour = noOfLabour;
    }
}
