/*
 * Holds one record about an uploaded file, filled by Gson from JSON whose keys are given in each
 * @SerializedName and read back through plain getters and setters. Every field is a String, so
 * values stay as text, and a key absent from the JSON leaves its field null.
 */
package com.welnovik.drabetor_vender.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances go through Java serialization. No serialVersionUID is
 * declared, so the runtime derives one from the class shape, and adding or renaming a field makes
 * earlier serialized copies fail to read back.
 */
public class MyProfileImagesModel implements Serializable {
    @SerializedName("created_by")
    @Expose
    private String createdBy;
     @SerializedName("filename")
     @Expose
    private String filename;
     @SerializedName("load_inquiry_no")
     @Expose
    private String loadInquiryNo;
     @SerializedName("Name")
     @Expose
    private String name;
    @SerializedName("transaction_id")
    @Expose
    private String transactionId;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("unique_id")
    @Expose
    private String uniqueId;
    /**
     * uploaded_date is kept as raw text; no date parsing happens here, so any format handling is
     * up to the reader.
     */
    @SerializedName("uploaded_date")
    @Expose
    private String uploadedDate;

    public String getCreatedBy() {
        return createdBy;
    }

    public String getFilename() {
        return filename;
    }

    public String getLoadInquiryNo() {
        return loadInquiryNo;
    }

    public String getName() {
        return name;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getType() {
        return type;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getUploadedDate() {
        return uploadedDate;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setLoadInquiryNo(String loadInquiryNo) {
        this.loadInquiryNo = loadInquiryNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUploadedDate(String uploadedDate) {
        this.uploadedDate = uploadedDate;
    }
}
