/*
 * Holds one document image record in public mutable fields and is Serializable; the constructor
 * sets every field except imagekeys, which stays null until assigned directly.
 */
package com.welnovik.drabetor_vender.model.RequestPOJO;

import java.io.Serializable;

public class UriData implements Serializable {

    public long uid;
    public String docType;
    public String ImageUriPath;
    public String UniqueId;
    public String CreatedBy;
    public String imagekeys;
    public boolean status;

    public long getUid() {
        return uid;
    }

    /**
     * The int argument is widened to the long field.
     */
    public void setUid(int id) {
        this.uid = id;
    }

    public UriData() {

    }

    public UriData(long uid, String docType, String imageUriPath, String uniqueId, String createdBy, boolean status) {
        this.uid = uid;
        this.ImageUriPath = imageUriPath;
        this.UniqueId = uniqueId;
        this.CreatedBy = createdBy;
        this.docType = docType;
        this.status = status;
    }

}
