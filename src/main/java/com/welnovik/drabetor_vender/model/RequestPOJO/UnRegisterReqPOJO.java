/*
 * Carries appname, deviceid and tokenid as the JSON body of an unregister request through plain
 * getters and setters. Its fields have @SerializedName but no @Expose, so a Gson instance set to
 * keep only exposed fields would write an empty object.
 */
package com.welnovik.drabetor_vender.model.RequestPOJO;

import com.google.gson.annotations.SerializedName;

public class UnRegisterReqPOJO {

    @SerializedName("appname")
    private String appname;
    @SerializedName("deviceid")
    private String deviceid;
    @SerializedName("tokenid")
    private String tokenid;

    public String getAppname() {
        return appname;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public String getTokenid() {
        return tokenid;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setTokenid(String tokenid) {
        this.tokenid = tokenid;
    }

}
