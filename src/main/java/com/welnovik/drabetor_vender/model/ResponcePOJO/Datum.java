/*
 * Maps one order record from a server JSON response onto fields, each tied to its exact key by
 * @SerializedName and marked @Expose. Gson fills it by reflection, so a key missing from the JSON
 * leaves its field null. Nearly every value stays a String, including counts, dates, times and
 * distances. Only TotalRowCount, LoadingPhotoCount, UnloadingPhotoCount and amount are typed, and
 * all four are boxed, so absence shows as null rather than zero. Getters and setters only read and
 * write fields, so callers must parse and null-check values themselves.
 */
package com.welnovik.drabetor_vender.model.ResponcePOJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * Keys are matched exactly and case-sensitively, so the mixed styles here must stay as the
     * server writes them: lowercase movetype, snake_case load_inquiry_no and PascalCase
     * NoOfLabour.
     */
    @SerializedName("movetype")
    @Expose
    private String movetype;
    /**
     * movedate, loading_time and unloading_time arrive as unparsed text; this class does no date
     * handling.
     */
    @SerializedName("movedate")
    @Expose
    private String movedate;
    @SerializedName("inquiry_source_addr")
    @Expose
    private String inquirySourceAddr;
    @SerializedName("inquiry_source_city")
    @Expose
    private String inquirySourceCity;
    @SerializedName("inquiry_destination_addr")
    @Expose
    private String inquiryDestinationAddr;
    @SerializedName("inquiry_destination_city")
    @Expose
    private String inquiryDestinationCity;
    @SerializedName("loading_time")
    @Expose
    private String loadingTime;
    @SerializedName("unloading_time")
    @Expose
    private String unloadingTime;
    /**
     * Labour and handiman counts are Strings, so arithmetic needs a parse that can fail on empty
     * or non-numeric text, and a missing key gives null.
     */
    @SerializedName("NoOfLabour")
    @Expose
    private String noOfLabour;
    @SerializedName("NoOfHandiman")
    @Expose
    private String noOfHandiman;
    /**
     * Boxed Integer: a missing TotalRowCount leaves null, and unboxing it into an int throws
     * NullPointerException.
     */
    @SerializedName("TotalRowCount")
    @Expose
    private Integer totalRowCount;
    /**
     * amount is a Float with about seven significant digits, so 1234567.89 in the JSON is stored
     * as 1234567.875 and prints as 1234567.9. Its currency arrives separately in currencycode,
     * which nothing here checks.
     */
    @SerializedName("amount")
    @Expose
    private Float amount;
    @SerializedName("currencycode")
    @Expose
    private String currencycode;
    @SerializedName("load_inquiry_no")
    @Expose
    private String loadInquiryNo;
    @SerializedName("pickup_contact_name")
    @Expose
    private String pickupContactName;
    @SerializedName("pickup_contact_no")
    @Expose
    private String pickupContactNo;
    @SerializedName("delivery_contact_name")
    @Expose
    private String deliveryContactName;
    @SerializedName("delivery_contact_no")
    @Expose
    private String deliveryContactNo;
    @SerializedName("statusdesc")
    @Expose
    private String statusdesc;
    /**
     * Signature fields hold whatever string the server sends; nothing here decodes or validates
     * them.
     */
    @SerializedName("signature_loading")
    @Expose
    private String signatureLoading;
    @SerializedName("signature_unloading")
    @Expose
    private String signatureUnloading;
    @SerializedName("trucktype")
    @Expose
    private String trucktype;
    /**
     * Hiretruck_NoofDay is a String even though it reads as a count, and Hiretruck_To_datetime is
     * unparsed text.
     */
    @SerializedName("Hiretruck_NoofDay")
    @Expose
    private String hiretruckNoofDay;
    @SerializedName("Hiretruck_To_datetime")
    @Expose
    private String hiretruckToDatetime;

    /**
     * Photo counts are boxed Integers that are null when the key is absent, so check them before
     * unboxing.
     */
    @SerializedName("LoadingPhotoCount")
    @Expose
    private Integer loadingPhotoCount;
    @SerializedName("UnloadingPhotoCount")
    @Expose
    private Integer unloadingPhotoCount;
    /**
     * TotalDistance is text, and its unit arrives separately in TotalDistanceUOM, so a consumer
     * needs both to show or convert the distance.
     */
    @SerializedName("TotalDistance")
    @Expose
    private String totalDistance;
    @SerializedName("TotalDistanceUOM")
    @Expose
    private String totalDistanceUOM;
    /**
     * drAtualSatus and drAtualSatusDesc are separate keys from statusdesc and drstatus; this class
     * keeps all of them side by side without relating them.
     */
    @SerializedName("drAtualSatus")
    @Expose
    private String drAtualSatus;
    @SerializedName("drAtualSatusDesc")
    @Expose
    private String drAtualSatusDesc;

    @SerializedName("driverName")
    @Expose
    private String driverName;

    @SerializedName("driver_id")
    @Expose
    private String driver_id;

    /**
     * IsloadBoardorder is a String, so the flag must be compared as text, not as a boolean.
     */
    @SerializedName("IsloadBoardorder")
    @Expose
    private String isloadBoardorder;

    @SerializedName("booked_from_device")
    @Expose
    private String booked_from_device;

    @SerializedName("bookedfrom")
    @Expose
    private String bookedfrom;

    @SerializedName("driverMobile")
    @Expose
    private String driverMobile;
    @SerializedName("drstatus")
    @Expose
    private String drstatus;

    /**
     * Declared last but accessed first below, through getTruckTypeSubcategory and
     * setTruckTypeSubcategory rather than a name matching the field.
     */
    @SerializedName("truck_type_subcategory")
    @Expose
    private String truck_type_subcategory;

    public String getTruckTypeSubcategory() {
        return truck_type_subcategory;
    }

    public void setTruckTypeSubcategory(String truck_type_subcategory) {
        this.truck_type_subcategory = truck_type_subcategory;
    }

    public String getDrstatus() {
        return drstatus;
    }

    public void setDrstatus(String drstatus) {
        this.drstatus = drstatus;
    }

    public String getMovetype() {
        return movetype;
    }

    public void setMovetype(String movetype) {
        this.movetype = movetype;
    }

    public String getMovedate() {
        return movedate;
    }

    public void setMovedate(String movedate) {
        this.movedate = movedate;
    }

    public String getInquirySourceAddr() {
        return inquirySourceAddr;
    }

    public void setInquirySourceAddr(String inquirySourceAddr) {
        this.inquirySourceAddr = inquirySourceAddr;
    }

    public String getInquirySourceCity() {
        return inquirySourceCity;
    }

    public void setInquirySourceCity(String inquirySourceCity) {
        this.inquirySourceCity = inquirySourceCity;
    }

    public String getInquiryDestinationAddr() {
        return inquiryDestinationAddr;
    }

    public void setInquiryDestinationAddr(String inquiryDestinationAddr) {
        this.inquiryDestinationAddr = inquiryDestinationAddr;
    }

    public String getInquiryDestinationCity() {
        return inquiryDestinationCity;
    }

    public void setInquiryDestinationCity(String inquiryDestinationCity) {
        this.inquiryDestinationCity = inquiryDestinationCity;
    }

    public String getLoadingTime() {
        return loadingTime;
    }

    public void setLoadingTime(String loadingTime) {
        this.loadingTime = loadingTime;
    }

    public String getUnloadingTime() {
        return unloadingTime;
    }

    public void setUnloadingTime(String unloadingTime) {
        this.unloadingTime = unloadingTime;
    }

    public String getNoOfLabour() {
        return noOfLabour;
    }

    public void setNoOfLabour(String noOfLabour) {
        this.noOfLabour = noOfLabour;
    }

    public String getNoOfHandiman() {
        return noOfHandiman;
    }

    public void setNoOfHandiman(String noOfHandiman) {
        this.noOfHandiman = noOfHandiman;
    }

    public Integer getTotalRowCount() {
        return totalRowCount;
    }

    public void setTotalRowCount(Integer totalRowCount) {
        this.totalRowCount = totalRowCount;
    }

    public Float getAmount() {
        return amount;
    }

    public void setAmount(Float amount) {
        this.amount = amount;
    }

    public String getCurrencycode() {
        return currencycode;
    }

    public void setCurrencycode(String currencycode) {
        this.currencycode = currencycode;
    }

    public String getLoadInquiryNo() {
        return loadInquiryNo;
    }

    public void setLoadInquiryNo(String loadInquiryNo) {
        this.loadInquiryNo = loadInquiryNo;
    }

    public String getPickupContactName() {
        return pickupContactName;
    }

    public void setPickupContactName(String pickupContactName) {
        this.pickupContactName = pickupContactName;
    }

    public String getPickupContactNo() {
        return pickupContactNo;
    }

    public void setPickupContactNo(String pickupContactNo) {
        this.pickupContactNo = pickupContactNo;
    }

    public String getDeliveryContactName() {
        return deliveryContactName;
    }

    public void setDeliveryContactName(String deliveryContactName) {
        this.deliveryContactName = deliveryContactName;
    }

    public String getDeliveryContactNo() {
        return deliveryContactNo;
    }

    public void setDeliveryContactNo(String deliveryContactNo) {
        this.deliveryContactNo = deliveryContactNo;
    }

    public String getStatusdesc() {
        return statusdesc;
    }

    public void setStatusdesc(String statusdesc) {
        this.statusdesc = statusdesc;
    }

    public String getSignatureLoading() {
        return signatureLoading;
    }

    public void setSignatureLoading(String signatureLoading) {
        this.signatureLoading = signatureLoading;
    }

    public String getSignatureUnloading() {
        return signatureUnloading;
    }

    public void setSignatureUnloading(String signatureUnloading) {
        this.signatureUnloading = signatureUnloading;
    }

    public String getTrucktype() {
        return trucktype;
    }

    public void setTrucktype(String trucktype) {
        this.trucktype = trucktype;
    }

    public String getHiretruckNoofDay() {
        return hiretruckNoofDay;
    }

    public void setHiretruckNoofDay(String hiretruckNoofDay) {
        this.hiretruckNoofDay = hiretruckNoofDay;
    }

    public String getHiretruckToDatetime() {
        return hiretruckToDatetime;
    }

    public void setHiretruckToDatetime(String hiretruckToDatetime) {
        this.hiretruckToDatetime = hiretruckToDatetime;
    }

    public Integer getLoadingPhotoCount() {
        return loadingPhotoCount;
    }

    public void setLoadingPhotoCount(Integer loadingPhotoCount) {
        this.loadingPhotoCount = loadingPhotoCount;
    }

    public Integer getUnloadingPhotoCount() {
        return unloadingPhotoCount;
    }

    public void setUnloadingPhotoCount(Integer unloadingPhotoCount) {
        this.unloadingPhotoCount = unloadingPhotoCount;
    }

    public String getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(String totalDistance) {
        this.totalDistance = totalDistance;
    }

    public String getTotalDistanceUOM() {
        return totalDistanceUOM;
    }

    public void setTotalDistanceUOM(String totalDistanceUOM) {
        this.totalDistanceUOM = totalDistanceUOM;
    }

    public String getDrAtualSatus() {
        return drAtualSatus;
    }

    public void setDrAtualSatus(String drAtualSatus) {
        this.drAtualSatus = drAtualSatus;
    }

    public String getDrAtualSatusDesc() {
        return drAtualSatusDesc;
    }

    public void setDrAtualSatusDesc(String drAtualSatusDesc) {
        this.drAtualSatusDesc = drAtualSatusDesc;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverId() {
        return driver_id;
    }

    public void setDriverId(String driver_id) {
        this.driver_id = driver_id;
    }

    public String getIsloadBoardorder() {
        return isloadBoardorder;
    }

    public void setIsloadBoardorder(String isloadBoardorder) {
        this.isloadBoardorder = isloadBoardorder;
    }

    public String getBooked_from_device() {
        return booked_from_device;
    }

    public void setBooked_from_device(String booked_from_device) {
        this.booked_from_device = booked_from_device;
    }

    /**
     * getBookedFrom and setBookedFrom are camel case but touch the lowercase field bookedfrom;
     * getBooked_from_device above serves the separate booked_from_device key.
     */
    public String getBookedFrom() {
        return bookedfrom;
    }

    public void setBookedFrom(String bookedfrom) {
        this.bookedfrom = bookedfrom;
    }
    /**
     * driverMobile, like driverName, is returned exactly as received, with no formatting or
     * checks.
     */
    public String getDriverMobile() {
        return driverMobile;
    }

    public void setDriverMobile(String driverMobile) {
        this.driverMobile = driverMobile;
    }

}
