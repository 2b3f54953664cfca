package com.welnovik.drabetor_vender.model.ResponcePOJO;

import com.google.gson.annotations.SerializedName;

/** The IP look-up's answer: the country of the device's address. */
public class IpPOJO {
    @SerializedName("countryCode")
    private String countryCode;

    public String getCountryCode() {
        return countryCode;
    }
}
