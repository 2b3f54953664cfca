/*
 * Describes one driver's duty update: the driver, the on-duty and free flags, and the modifier,
 * host and device details. An instance starts empty and is filled by setters. It is the element
 * type of the list that DutyChangeReqPOJO carries.
 */
package com.welnovik.drabetor_vender.model.RequestPOJO;

import com.google.gson.annotations.SerializedName;

public class DutyChangeReqItem {

    @SerializedName("driver_id")
    private String driverId;
    /**
     * IsOnDuty and isfree are Strings, so whatever text the caller sets, such as "1" or "true",
     * reaches the JSON unchanged and quoted. Note that the two keys also differ in letter case.
     */
    @SerializedName("IsOnDuty")
    private String isOnDuty;
    @SerializedName("isfree")
    private String isfree;
    /**
     * Any of the four modified_* values left null is omitted from the JSON under Gson's default
     * settings, not sent as null.
     */
    @SerializedName("modified_by")
    private String modifiedBy;
    @SerializedName("modified_host")
    private String modifiedHost;
    @SerializedName("modified_device_id")
    private String modifiedDeviceId;
    @SerializedName("modified_device_type")
    private String modifiedDeviceType;

    public String getDriverId() {
        return driverId;
    }

    public String getIsOnDuty() {
        return isOnDuty;
    }

    public String getIsfree() {
        return isfree;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public String getModifiedDeviceId() {
        return modifiedDeviceId;
    }

    public String getModifiedDeviceType() {
        return modifiedDeviceType;
    }

    public String getModifiedHost() {
        return modifiedHost;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setIsOnDuty(String isOnDuty) {
        this.isOnDuty = isOnDuty;
    }

    public void setIsfree(String isfree) {
        this.isfree = isfree;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public void setModifiedDeviceId(String modifiedDeviceId) {
        this.modifiedDeviceId = modifiedDeviceId;
    }

    public void setModifiedDeviceType(String modifiedDeviceType) {
        this.modifiedDeviceType = modifiedDeviceType;
    }

    public void setModifiedHost(String modifiedHost) {
        this.modifiedHost = modifiedHost;
    }
}
