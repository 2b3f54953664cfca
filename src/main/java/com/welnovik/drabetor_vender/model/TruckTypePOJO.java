/*
 * One truck size type as read from JSON: code, description, serial number, body description and
 * subtype count, all kept as Strings.
 */
package com.welnovik.drabetor_vender.model;

import com.google.gson.annotations.SerializedName;

public class TruckTypePOJO {

    @SerializedName("sizetypecode")
    private String sizetypecode;
    /**
     * The JSON key "SizeTypeDescKSA" differs from the field and accessor name sizeTypeDesc, so a
     * key change is made only on this annotation.
     */
    @SerializedName("SizeTypeDescKSA")
    private String sizeTypeDesc;
    @SerializedName("sr_no")
    private String srNo;
    @SerializedName("truck_body_desc")
    private String truckBodyDesc;
    /**
     * The count is a String, so a value such as "3" must be parsed before any arithmetic.
     */
    @SerializedName("SubtypeCnt")
    private String subtypeCnt;

    public String getSizeTypeDesc() {
        return sizeTypeDesc;
    }

    public String getSizetypecode() {
        return sizetypecode;
    }

    public String getSrNo() {
        return srNo;
    }

    public String getSubtypeCnt() {
        return subtypeCnt;
    }

    public String getTruckBodyDesc() {
        return truckBodyDesc;
    }

    public void setSizeTypeDesc(String sizeTypeDesc) {
        this.sizeTypeDesc = sizeTypeDesc;
    }

    public void setSizetypecode(String sizetypecode) {
        this.sizetypecode = sizetypecode;
    }

    public void setSrNo(String srNo) {
        this.srNo = srNo;
    }

    public void setSubtypeCnt(String subtypeCnt) {
        this.subtypeCnt = subtypeCnt;
    }

    public void setTruckBodyDesc(String truckBodyDesc) {
        this.truckBodyDesc = truckBodyDesc;
    }

    /**
     * Anything that shows this object as text gets only the body description, and null if that
     * field was absent.
     */
    @Override
    public String toString() {
        return truckBodyDesc;
    }
}
