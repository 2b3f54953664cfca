/*
 * Request body carrying a token id, app name, device id, OS and unique id, plus an updatetoken
 * value. All six are Strings, set through setters on a default-constructed instance.
 */
package com.welnovik.drabetor_vender.model.RequestPOJO;

import com.google.gson.annotations.SerializedName;

public class GetInfoReqPOJO {

    @SerializedName("tokenid")
    private String tokenid;
    @SerializedName("appname")
    private String appname;
    /**
     * updatetoken is a separate key from tokenid; both are sent verbatim, and Gson omits either
     * one when it is null under default settings.
     */
    @SerializedName("updatetoken")
    private String updatetoken;
    @SerializedName("deviceid")
    private String deviceid;
    /**
     * os is free text, and nothing here restricts it to particular platform names.
     */
    @SerializedName("os")
    private String os;
    @SerializedName("uniqueid")
    private String uniqueid;

    public String getAppname() {
        return appname;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public String getOs() {
        return os;
    }

    public String getTokenid() {
        return tokenid;
    }

    public String getUniqueid() {
        return uniqueid;
    }

    public String getUpdatetoken() {
        return updatetoken;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setTokenid(String tokenid) {
        this.tokenid = tokenid;
    }

    public void setUniqueid(String uniqueid) {
        this.uniqueid = uniqueid;
    }

    public void setUpdatetoken(String updatetoken) {
        this.updatetoken = updatetoken;
    }
}
