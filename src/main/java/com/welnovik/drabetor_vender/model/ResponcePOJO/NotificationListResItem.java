/*
 * Holds one notification message row from a JSON response, with sender, subject, message text,
 * status, dates and optional attachment details. Every value is a String, including row_num, SrNo
 * and the IsAnyAttachment flag, and the fields have @SerializedName without @Expose. Gson fills
 * fields by reflection, so a key absent from the JSON leaves its field null, and the getters
 * return it unchanged.
 */
package com.welnovik.drabetor_vender.model.ResponcePOJO;

import com.google.gson.annotations.SerializedName;

public class NotificationListResItem {

    /**
     * Keys are PascalCase except row_num, and Gson matches them case-sensitively, so a key written
     * date instead of Date would leave this field null.
     */
    @SerializedName("Date")
    private String date;
    /**
     * IsAnyAttachment is text, so deciding whether an attachment exists means comparing strings;
     * the three Attachment fields below are separate keys and may be null independently of it.
     */
    @SerializedName("IsAnyAttachment")
    private String isAnyAttachment;
    @SerializedName("Message")
    private String message;
    @SerializedName("MessageId")
    private String messageId;
    /**
     * row_num and SrNo are Strings, so sorting by them as text puts "10" before "2"; parse them
     * first for numeric order.
     */
    @SerializedName("row_num")
    private String rowNum;
    @SerializedName("Sender")
    private String sender;
    @SerializedName("SrNo")
    private String srNo;
    @SerializedName("Status")
    private String status;
    @SerializedName("Subject")
    private String subject;
    @SerializedName("TerritoryNum")
    private String territoryNum;
    @SerializedName("UniqueId")
    private String uniqueId;
    @SerializedName("AttachmentName")
    private String attachmentName;
    @SerializedName("AttachmentType")
    private String attachmentType;
    @SerializedName("AttachmentPath")
    private String attachmentPath;
    /**
     * LastUpdateDateTime is a separate key from Date, and both are kept as unparsed text.
     */
    @SerializedName("LastUpdateDateTime")
    private String lastUpdateDateTime;

    public String getAttachmentName() {
        return attachmentName;
    }

    public void setAttachmentName(String attachmentName) {
        this.attachmentName = attachmentName;
    }

    public String getAttachmentType() {
        return attachmentType;
    }

    public void setAttachmentType(String attachmentType) {
        this.attachmentType = attachmentType;
    }

    public String getAttachmentPath() {
        return attachmentPath;
    }

    public void setAttachmentPath(String attachmentPath) {
        this.attachmentPath = attachmentPath;
    }

    public String getLastUpdateDateTime() {
        return lastUpdateDateTime;
    }

    public void setLastUpdateDateTime(String lastUpdateDateTime) {
        this.lastUpdateDateTime = lastUpdateDateTime;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getIsAnyAttachment() {
        return isAnyAttachment;
    }

    public void setIsAnyAttachment(String isAnyAttachment) {
        this.isAnyAttachment = isAnyAttachment;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getRowNum() {
        return rowNum;
    }

    public void setRowNum(String rowNum) {
        this.rowNum = rowNum;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getSrNo() {
        return srNo;
    }

    public void setSrNo(String srNo) {
        this.srNo = srNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getTerritoryNum() {
        return territoryNum;
    }

    public void setTerritoryNum(String territoryNum) {
        this.territoryNum = territoryNum;
    }

    /**
     * uniqueId is returned as received; no accessor in this class trims, parses or validates its
     * value.
     */
    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
