/*
 * Holds the filter and paging values of a dashboard query, which Gson writes under the mixed-case
 * keys set on each field. A caller passes all thirteen values to the constructor in
 * field-declaration order. The setters then change single values on an existing instance, such as
 * the page number.
 */
package com.welnovik.drabetor_vender.model.RequestPOJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashBoardReqParams {

    /**
     * Both dates travel as plain strings, so their format is whatever the caller supplies; nothing
     * here parses or checks them.
     */
    @SerializedName("fromdate")
    @Expose
    private String fromdate;

    @SerializedName("todate")
    @Expose
    private String todate;

    @SerializedName("mover_id")
    @Expose
    private String moverId;
    @SerializedName("driver_id")
    @Expose
    private String driverId;
    @SerializedName("truck_id")
    @Expose
    private String truckId;
    /**
     * RowsPerPage is a String while PageNo is an int, so the JSON carries "RowsPerPage":"10"
     * quoted but "PageNo":2 as a bare number.
     */
    @SerializedName("RowsPerPage")
    @Expose
    private String rowsPerPage;
    /**
     * Being primitive, pageNo is never null and is always written, going out as 0 if the caller
     * passes 0. Null String fields, by contrast, are dropped under Gson's default settings.
     */
    @SerializedName("PageNo")
    @Expose
    private int pageNo;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("device_id")
    @Expose
    private String deviceId;
    @SerializedName("tokenid")
    @Expose
    private String tokenid;
    /**
     * The flag is sent verbatim as a string; no set of allowed values is enforced here.
     */
    @SerializedName("order_type_flag")
    @Expose
    private String orderTypeFlag;
    @SerializedName("trucktype")
    @Expose
    private String trucktype;
    @SerializedName("load_inquiry_no")
    @Expose
    private String loadInquiryNo;

    /**
     * Each argument maps one-to-one onto the field of the same name. There is no no-argument
     * constructor, so every instance starts from this full list, and passing null for a String
     * leaves that key out of default Gson output.
     */
    public DashBoardReqParams(String fromdate, String todate, String moverId, String driverId, String truckId, String rowsPerPage, int pageNo, String status, String deviceId, String tokenid, String orderTypeFlag, String trucktype, String loadInquiryNo) {
        this.fromdate = fromdate;
        this.todate = todate;
        this.moverId = moverId;
        this.driverId = driverId;
        this.truckId = truckId;
        this.rowsPerPage = rowsPerPage;
        this.pageNo = pageNo;
        this.status = status;
        this.deviceId = deviceId;
        this.tokenid = tokenid;
        this.orderTypeFlag = orderTypeFlag;
        this.trucktype = trucktype;
        this.loadInquiryNo = loadInquiryNo;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getFromdate() {
        return fromdate;
    }

    public String getLoadInquiryNo() {
        return loadInquiryNo;
    }

    public String getMoverId() {
        return moverId;
    }

    public String getOrderTypeFlag() {
        return orderTypeFlag;
    }

    public int getPageNo() {
        return pageNo;
    }

    public String getRowsPerPage() {
        return rowsPerPage;
    }

    public String getStatus() {
        return status;
    }

    public String getTodate() {
        return todate;
    }

    public String getTokenid() {
        return tokenid;
    }

    public String getTruckId() {
        return truckId;
    }

    public String getTrucktype() {
        return trucktype;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setFromdate(String fromdate) {
        this.fromdate = fromdate;
    }

    public void setLoadInquiryNo(String loadInquiryNo) {
        this.loadInquiryNo = loadInquiryNo;
    }

    public void setMoverId(String moverId) {
        this.moverId = moverId;
    }

    public void setOrderTypeFlag(String orderTypeFlag) {
        this.orderTypeFlag = orderTypeFlag;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setRowsPerPage(String rowsPerPage) {
        this.rowsPerPage = rowsPerPage;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTodate(String todate) {
        this.todate = todate;
    }

    public void setTokenid(String tokenid) {
        this.tokenid = tokenid;
    }

    public void setTruckId(String truckId) {
        this.truckId = truckId;
    }

    public void setTrucktype(String trucktype) {
        this.trucktype = trucktype;
    }
}
