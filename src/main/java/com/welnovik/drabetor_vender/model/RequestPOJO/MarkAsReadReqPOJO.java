/*
 * Request body with only an app name and a unique id, both Strings under the capitalized keys
 * "AppName" and "UniqueId", filled through setters; null values are omitted by default Gson.
 */
package com.welnovik.drabetor_vender.model.RequestPOJO;

import com.google.gson.annotations.SerializedName;

public class MarkAsReadReqPOJO {

    @SerializedName("AppName")
    private String appName;
    @SerializedName("UniqueId")
    private String uniqueId;

    public String getAppName() {
        return appName;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
