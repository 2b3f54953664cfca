/*
 * Request body naming a message to delete, together with an app name and a last-message timestamp.
 * It is filled only through setters, since no constructor is declared.
 */
package com.welnovik.drabetor_vender.model.RequestPOJO;

import com.google.gson.annotations.SerializedName;

public class DeleteMsgReqPOJO {

    @SerializedName("AppName")
    private String appName;
    @SerializedName("MessageId")
    private String messageId;
    @SerializedName("LastMessageDateTime")
    private String lastMessageDateTime;

    public String getAppName() {
        return appName;
    }

    public String getLastMessageDateTime() {
        return lastMessageDateTime;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setLastMessageDateTime(String lastMessageDateTime) {
        this.lastMessageDateTime = lastMessageDateTime;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
