/*
 * One country record read by Gson from the keys sys_code, country_name and country_code, which
 * differ from the camel-case field names.
 */
package com.welnovik.drabetor_vender.model;

import com.google.gson.annotations.SerializedName;

public class CountryItems {

    @SerializedName("sys_code")
    private String sysCode;

    @SerializedName("country_name")
    private String countryName;

    @SerializedName("country_code")
    private String countryCode;

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getSysCode() {
        return sysCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }

    /**
     * Returns only the country name, so any toString-based display shows the name, or null if that
     * key was absent.
     */
    @Override
    public String toString() {
        return countryName;
    }
}
