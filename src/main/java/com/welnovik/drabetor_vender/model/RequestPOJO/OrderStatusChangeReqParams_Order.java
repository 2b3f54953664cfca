/*
 * Holds the body of an order status change request, with each field tied by @SerializedName to the
 * JSON key the server expects and marked @Expose. An instance is filled either in one step by the
 * twenty-argument constructor or by the no-argument constructor followed by setters, then handed
 * to Gson as a plain value object. No method checks or derives anything, so whatever the caller
 * sets, including null, is what gets serialized.
 */
package com.welnovik.drabetor_vender.model.RequestPOJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderStatusChangeReqParams_Order {
    @SerializedName("load_inquiry_no")
    @Expose
    private String loadInquiryNo;
    @SerializedName("shipper_id")
    @Expose
    private String shipperId;
    @SerializedName("truck_id")
    @Expose
    private String truckId;
    @SerializedName("owner_id")
    @Expose
    private String ownerId;
    /**
     * Coordinates are boxed Double rather than double, so an unset position stays null and, under
     * Gson's default of not writing nulls, current_lat is left out of the body instead of being
     * sent as 0.0.
     */
    @SerializedName("current_lat")
    @Expose
    private Double currentLat;
    @SerializedName("current_lng")
    @Expose
    private Double currentLng;
    @SerializedName("otp")
    @Expose
    private String otp;
    @SerializedName("receiver_mobile")
    @Expose
    private String receiverMobile;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("driver_id")
    @Expose
    private String driverId;
    /**
     * Distance and approximate time are Strings, not numbers, so their format and units are up to
     * the caller; nothing here converts or checks them.
     */
    @SerializedName("distance_kms_to_origin")
    @Expose
    private String distanceKmsToOrigin;
    @SerializedName("approx_time_to_reach")
    @Expose
    private String approxTimeToReach;
    @SerializedName("created_by")
    @Expose
    private String createdBy;
    @SerializedName("device_id")
    @Expose
    private String deviceId;
    /**
     * The key tokenid has no separator, unlike the snake_case keys around it; Gson writes and
     * matches these names exactly as given.
     */
    @SerializedName("tokenid")
    @Expose
    private String tokenid;
    @SerializedName("created_host")
    @Expose
    private String createdHost;
    @SerializedName("device_type")
    @Expose
    private String deviceType;
    @SerializedName("notes")
    @Expose
    private String notes;
    @SerializedName("rating")
    @Expose
    private String rating;
    @SerializedName("lang")
    @Expose
    private String lang;

    public String getApproxTimeToReach() {
        return approxTimeToReach;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedHost() {
        return createdHost;
    }

    /**
     * Returns null when no latitude was set, so unboxing it into a double without a check throws
     * NullPointerException.
     */
    public Double getCurrentLat() {
        return currentLat;
    }

    public Double getCurrentLng() {
        return currentLng;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDistanceKmsToOrigin() {
        return distanceKmsToOrigin;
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

    public String getNotes() {
        return notes;
    }

    public String getOtp() {
        return otp;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getRating() {
        return rating;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public String getShipperId() {
        return shipperId;
    }

    public String getStatus() {
        return status;
    }

    public String getTokenid() {
        return tokenid;
    }

    public String getTruckId() {
        return truckId;
    }

    public void setApproxTimeToReach(String approxTimeToReach) {
        this.approxTimeToReach = approxTimeToReach;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedHost(String createdHost) {
        this.createdHost = createdHost;
    }

    public void setCurrentLat(Double currentLat) {
        this.currentLat = currentLat;
    }

    public void setCurrentLng(Double currentLng) {
        this.currentLng = currentLng;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDistanceKmsToOrigin(String distanceKmsToOrigin) {
        this.distanceKmsToOrigin = distanceKmsToOrigin;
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

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setRating(String rating) {
        this.rating = rating;
        this.lang = lang;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public void setShipperId(String shipperId) {
        this.shipperId = shipperId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTokenid(String tokenid) {
        this.tokenid = tokenid;
    }

    public void setTruckId(String truckId) {
        this.truckId = truckId;
    }

    /**
     * Arguments follow the field order exactly, and eighteen of the twenty are String, so swapping
     * two of them compiles silently. For example, passing truckId where shipperId belongs sends
     * the truck value under shipper_id. Only currentLat and currentLng, the fifth and sixth, are
     * set apart by type.
     */
    public OrderStatusChangeReqParams_Order(String loadInquiryNo, String shipperId, String truckId, String ownerId, Double currentLat, Double currentLng, String otp, String receiverMobile, String status, String driverId, String distanceKmsToOrigin, String approxTimeToReach, String createdBy, String deviceId, String tokenid, String createdHost, String deviceType, String notes, String rating, String lang) {
        this.loadInquiryNo = loadInquiryNo;
        this.shipperId = shipperId;
        this.truckId = truckId;
        this.ownerId = ownerId;
        this.currentLat = currentLat;
        this.currentLng = currentLng;
        this.otp = otp;
        this.receiverMobile = receiverMobile;
        this.status = status;
        this.driverId = driverId;
        this.distanceKmsToOrigin = distanceKmsToOrigin;
        this.approxTimeToReach = approxTimeToReach;
        this.createdBy = createdBy;
        this.deviceId = deviceId;
        this.tokenid = tokenid;
        this.createdHost = createdHost;
        this.deviceType = deviceType;
        this.notes = notes;
        this.rating = rating;
        this.lang = lang;
    }

    /**
     * Leaves every field null; Gson's default serialization omits any field still unset rather
     * than sending it as empty.
     */
    public OrderStatusChangeReqParams_Order() {
    }
}
