/*
 * Gson fills the three fields from the JSON keys name, mobile and email. There are no setters, so
 * values arrive only through deserialization.
 */
package com.welnovik.drabetor_vender.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A help contact: name, mobile and email. */
public class HelpModel implements Serializable {
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("mobile")
    private String mobile;
    @Expose
    @SerializedName("email")
    private String email;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }
}
