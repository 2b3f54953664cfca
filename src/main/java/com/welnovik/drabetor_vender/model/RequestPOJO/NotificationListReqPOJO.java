/*
 * Asks for a notification list by app name and unique id, with a LastMessageDateTime string passed
 * as given; nothing here parses its format.
 */
package com.welnovik.drabetor_vender.model.RequestPOJO;

import com.google.gson.annotations.SerializedName;

public class NotificationListReqPOJO {

    @SerializedName("AppName")
    private String appName;
    @SerializedName("UniqueId")
    private String uniqueId;
    /**
     * Left null, this key is dropped from default Gson output rather than sent as null.
     */
    @SerializedName("LastMessageDateTime")
    private String lastMessageDateTime;

    public String getAppName() {
        return appName;
    }

    public String getLastMessageDateTime() {
        return lastMessageDateTime;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setLastMessageDateTime(String lastMessageDateTime) {
        this.lastMessageDateTime = lastMessageDateTime;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
