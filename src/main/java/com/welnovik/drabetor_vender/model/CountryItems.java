package com.welnovik.drabetor_vender.model;

import d.d.d.y.c_2;

public class CountryItems {

    @c_2("sys_code")
    private String sysCode;

    @c_2("country_name")
    private String countryName;

    @c_2("country_code")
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

    @Override
    public String toString() {
        return countryName;
    }
}
