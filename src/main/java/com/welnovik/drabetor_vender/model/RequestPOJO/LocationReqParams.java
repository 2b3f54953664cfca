/*
 * Reports a truck's position for one load inquiry: coordinates and a location label, remaining
 * distance and ETA, the driver and truck, token and device ids, and creator details. It can be
 * built whole through the fourteen-argument constructor, or built empty and filled by setters.
 * Gson writes each field under its annotated key.
 */
package com.welnovik.drabetor_vender.model.RequestPOJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationReqParams {

    @SerializedName("load_inquiry_no")
    @Expose
    private String loadInquiryNo;
    /**
     * Distance and ETA are Strings, so units and format are whatever the caller writes;
     * "remaining_kms":"12.5" goes out quoted, not as a number.
     */
    @SerializedName("remaining_kms")
    @Expose
    private String remainingKms;
    @SerializedName("eta")
    @Expose
    private String eta;
    @SerializedName("driver_id")
    @Expose
    private String driverId;
    @SerializedName("device_id")
    @Expose
    private String deviceId;
    @SerializedName("tokenid")
    @Expose
    private String tokenid;
    @SerializedName("truck_id")
    @Expose
    private String truckId;
    /**
     * Latitude and longitude are also Strings: a double 24.71 passed through String.valueOf
     * arrives as "24.71". No range check is made here.
     */
    @SerializedName("truck_lat")
    @Expose
    private String truckLat;
    @SerializedName("truck_lng")
    @Expose
    private String truckLng;
    @SerializedName("truck_location")
    @Expose
    private String truckLocation;
    /**
     * Remarks is the only numeric field and is boxed, so null leaves the key out under Gson
     * defaults, while 0 is written as "Remarks":0. Unlike the other keys, this one starts with a
     * capital letter.
     */
    @SerializedName("Remarks")
    @Expose
    private Integer remarks;
    /**
     * created_by, created_host and device_type are sent as given; device_type is a separate key
     * from device_id.
     */
    @SerializedName("created_by")
    @Expose
    private String createdBy;
    @SerializedName("created_host")
    @Expose
    private String createdHost;
    @SerializedName("device_type")
    @Expose
    private String deviceType;

    /**
     * Parameters follow the field declaration order exactly. A positional call that swaps truckLat
     * and truckLng still compiles, because both are Strings, and the coordinates then go out
     * reversed.
     */
    public LocationReqParams(String loadInquiryNo, String remainingKms, String eta, String driverId, String deviceId, String tokenid, String truckId, String truckLat, String truckLng, String truckLocation, Integer remarks, String createdBy, String createdHost, String deviceType) {
        this.loadInquiryNo = loadInquiryNo;
        this.remainingKms = remainingKms;
        this.eta = eta;
        this.driverId = driverId;
        this.deviceId = deviceId;
        this.tokenid = tokenid;
        this.truckId = truckId;
        this.truckLat = truckLat;
        this.truckLng = truckLng;
        this.truckLocation = truckLocation;
        this.remarks = remarks;
        this.createdBy = createdBy;
        this.createdHost = createdHost;
        this.deviceType = deviceType;
    }

    /**
     * The empty constructor lets an instance be built by setters alone, and it also gives Gson a
     * constructor to use when reading one from JSON.
     */
    public LocationReqParams() {

    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedHost() {
        return createdHost;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getEta() {
        return eta;
    }

    public String getLoadInquiryNo() {
        return loadInquiryNo;
    }

    public String getRemainingKms() {
        return remainingKms;
    }

    public Integer getRemarks() {
        return remarks;
    }

    public String getTokenid() {
        return tokenid;
    }

    public String getTruckId() {
        return truckId;
    }

    public String getTruckLat() {
        return truckLat;
    }

    public String getTruckLng() {
        return truckLng;
    }

    public String getTruckLocation() {
        return truckLocation;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedHost(String createdHost) {
        this.createdHost = createdHost;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setEta(String eta) {
        this.eta = eta;
    }

    public void setLoadInquiryNo(String loadInquiryNo) {
        this.loadInquiryNo = loadInquiryNo;
    }

    public void setRemainingKms(String remainingKms) {
        this.remainingKms = remainingKms;
    }

    public void setRemarks(Integer remarks) {
        this.remarks = remarks;
    }

    public void setTokenid(String tokenid) {
        this.tokenid = tokenid;
    }

    public void setTruckId(String truckId) {
        this.truckId = truckId;
    }

    public void setTruckLat(String truckLat) {
        this.truckLat = truckLat;
    }

    public void setTruckLng(String truckLng) {
        this.truckLng = truckLng;
    }

    public void setTruckLocation(String truckLocation) {
        this.truckLocation = truckLocation;
    }
}
