/*
 * Holds one device registration record from a response: app name and version, os, tokenid,
 * uniqueid and two forced-logout fields. The fields carry @SerializedName but no @Expose, so a
 * Gson instance that keeps only exposed fields would leave every field null.
 */
package com.welnovik.drabetor_vender.model.ResponcePOJO;

import com.google.gson.annotations.SerializedName;

public class GetInfoItem {

    @SerializedName("appname")
    private String appname;
    @SerializedName("appversion")
    private String appversion;
    @SerializedName("os")
    private String os;
    @SerializedName("tokenid")
    private String tokenid;
    @SerializedName("uniqueid")
    private String uniqueid;
    /**
     * forcefullylogout is a String, not a boolean, so callers must compare its text; a missing key
     * gives null.
     */
    @SerializedName("forcefullylogout")
    private String forcefullylogout;
    @SerializedName("lastForceLoggedoutAppVersion")
    private String lastForceLoggedoutAppVersion;


    public String getAppname() {
        return appname;
    }

    public String getAppversion() {
        return appversion;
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

    public String getforcefullylogout() {
        return forcefullylogout;
    }
    /**
     * Kept as text, so ordering it against appversion without parsing is lexicographic, where "10"
     * sorts before "9".
     */
    public String getlastForceLoggedoutAppVersion() {
        return lastForceLoggedoutAppVersion;
    }


    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setAppversion(String appversion) {
        this.appversion = appversion;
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

    public void setforcefullylogout(String forcefullylogout) {
        this.forcefullylogout = forcefullylogout;
    }

    public void setlastForceLoggedoutAppVersion(String lastForceLoggedoutAppVersion) {
        this.lastForceLoggedoutAppVersion = lastForceLoggedoutAppVersion;
    }
}
