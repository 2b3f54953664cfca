/*
 * Carries the body of an accept-or-reject request for a load inquiry, which Gson turns into JSON
 * under the key given in each @SerializedName. Callers fill it through the four-argument
 * constructor, and only the inquiry number and vendor id have setters afterwards.
 */
package com.welnovik.drabetor_vender.model.RequestPOJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AcceptRejectReqparams {
    @SerializedName("DriverId")
    @Expose
    private Object driverId;
    @SerializedName("VendorId")
    @Expose
    private String vendorId;
    @SerializedName("Load_Inquiry_no")
    @Expose
    private String loadInquiryNo;
    @SerializedName("AcceptReject")
    @Expose
    private String acceptReject;


    /**
     * The parameter order (inquiry, vendor, decision, driver) differs from the field order, so
     * positional calls must follow this signature and not the declarations above.
     */
    public AcceptRejectReqparams(String loadInquiryNo, String vendorId, String acceptReject, Object driverId) {
        this.loadInquiryNo = loadInquiryNo;
        this.vendorId = vendorId;
        this.acceptReject = acceptReject;
        this.driverId = driverId;
    }

    public AcceptRejectReqparams() {

    }

    public String getAcceptReject() {
        return acceptReject;
    }

    public String getLoadInquiryNo() {
        return loadInquiryNo;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setLoadInquiryNo(String loadInquiryNo) {
        this.loadInquiryNo = loadInquiryNo;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }
}
