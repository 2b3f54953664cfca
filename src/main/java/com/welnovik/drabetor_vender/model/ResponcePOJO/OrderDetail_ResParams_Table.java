/*
 * Holds one record parsed from JSON by Gson, with status, route, cost, goods, driver and shipper
 * details. Each private String field is bound to one JSON key by its @SerializedName. Gson creates
 * the object through the public no-argument constructor and then writes the fields by reflection.
 * Every value, including counts, amounts, coordinates, flags and dates, is kept as text, so any
 * numeric or date meaning is left to whoever reads the getters. No method here checks or converts
 * a value, so null, empty or malformed text passes through unchanged.
 */
package com.welnovik.drabetor_vender.model.ResponcePOJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderDetail_ResParams_Table {

    /**
     * The field name repeats the JSON key with its underscores, and its accessors,
     * getNext_status_name_arabic and setNext_status_name_arabic, keep that form. It is the one
     * field the long constructor does not take, so a record built that way has it null until the
     * setter is called.
     */
    @SerializedName("next_status_name_arabic")
    @Expose
    private String next_status_name_arabic;
    /**
     * This is the raw string from the response, stored as is. A JSON null or an absent key leaves
     * it null, so callers must test for null before using its content.
     */
    @SerializedName("signature_loading")
    @Expose
    private String signatureLoading;
    /**
     * This pairs with signatureLoading and follows the same rule: the text is unprocessed and may
     * be null when the response omits the key.
     */
    @SerializedName("signature_unloading")
    @Expose
    private String signatureUnloading;
    /**
     * JSON keys match case by case, so only "LoadingPhotoCount" binds here, and
     * "loadingPhotoCount" in a response would be ignored. A JSON number is still stored as text: 3
     * arrives as "3", and Integer.parseInt("3") gives 3. Integer.parseInt on null or on "" throws
     * NumberFormatException, so the absent case must be handled before parsing.
     */
    @SerializedName("LoadingPhotoCount")
    @Expose
    private String loadingPhotoCount;
    /**
     * The stored text works like loadingPhotoCount. A response with "UnloadingPhotoCount": 0
     * stores "0", which is a non-null, non-empty string, so a null test alone does not tell zero
     * from a real count.
     */
    @SerializedName("UnloadingPhotoCount")
    @Expose
    private String unloadingPhotoCount;
    /**
     * The value is a String, so any test against it must use equals rather than ==. A form such as
     * "x".equals(getNextStatusValue()) stays false instead of throwing when the key is absent and
     * the field is null.
     */
    @SerializedName("next_status_value")
    @Expose
    private String nextStatusValue;
    /**
     * This is display text for the next status, kept exactly as the response gives it. It is
     * independent of nextStatusValue: no method here keeps the two consistent.
     */
    @SerializedName("next_status_name")
    @Expose
    private String nextStatusName;
    /**
     * The flag is held as text, not boolean. A JSON true becomes "true" and a JSON 1 becomes "1",
     * so a check must compare against the exact string form the response uses.
     */
    @SerializedName("next_status_doc_required")
    @Expose
    private String nextStatusDocRequired;
    /**
     * This is text as received, with nothing derived from the other next-status fields.
     */
    @SerializedName("order_additional_next_status")
    @Expose
    private String orderAdditionalNextStatus;
    /**
     * The key is capitalised as "MoveType", and the match is case-sensitive.
     */
    @SerializedName("MoveType")
    @Expose
    private String moveType;
    /**
     * The date is kept as the server's text. No format is parsed or checked here, so a reader that
     * parses it decides the pattern and must handle failure.
     */
    @SerializedName("MoveDate")
    @Expose
    private String moveDate;
    /**
     * This is unparsed date text and may be null or empty when the order has none in the response.
     */
    @SerializedName("completiondate")
    @Expose
    private String completiondate;
    /**
     * Identifiers stay as strings, so a numeric id such as JSON 42 is stored as "42" and must be
     * compared as text.
     */
    @SerializedName("truck_id")
    @Expose
    private String truckId;
    @SerializedName("driver_id")
    @Expose
    private String driverId;
    @SerializedName("moverId")
    @Expose
    private String moverId;
    /**
     * Keeping the amount as text preserves the server's digits exactly. JSON 120.50 is stored as
     * "120.50", while Double.parseDouble would give 120.5 and drop the trailing zero. new
     * BigDecimal("120.50") keeps the scale of 2.
     */
    @SerializedName("Amount")
    @Expose
    private String amount;
    /**
     * The amount and currency are separate fields with no link enforced here. Code that shows a
     * price must read both.
     */
    @SerializedName("CurrencyCode")
    @Expose
    private String currencyCode;
    /**
     * This is distinct from the "status" key below. Each binds only its own JSON name, and neither
     * is derived from the other.
     */
    @SerializedName("drstatus")
    @Expose
    private String drstatus;
    /**
     * The identifier is kept as text, so leading zeros survive: "007" stays "007", whereas parsing
     * to a number would give 7.
     */
    @SerializedName("load_inquiry_no")
    @Expose
    private String loadInquiryNo;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The combined date-time text is stored independently of the separate date and time fields
     * below. Nothing here checks that they agree.
     */
    @SerializedName("shippingdatetime")
    @Expose
    private String shippingdatetime;
    @SerializedName("load_inquiry_shipping_date")
    @Expose
    private String loadInquiryShippingDate;
    @SerializedName("load_inquiry_shipping_time")
    @Expose
    private String loadInquiryShippingTime;
    @SerializedName("order_type_flag")
    @Expose
    private String orderTypeFlag;
    @SerializedName("inquiry_source_addr")
    @Expose
    private String inquirySourceAddr;
    @SerializedName("inquiry_source_city")
    @Expose
    private String inquirySourceCity;
    @SerializedName("inquiry_source_pincode")
    @Expose
    private String inquirySourcePincode;
    @SerializedName("inquiry_source_state")
    @Expose
    private String inquirySourceState;
    /**
     * Latitude is held as text. Double.parseDouble("24.71") gives 24.71, but parseDouble throws
     * NullPointerException on null and NumberFormatException on "", so map code must guard both
     * cases.
     */
    @SerializedName("inquiry_source_lat")
    @Expose
    private String inquirySourceLat;
    /**
     * Longitude has the same parsing rules as inquirySourceLat. Both must parse successfully
     * before a coordinate pair can be formed.
     */
    @SerializedName("inquiry_source_lng")
    @Expose
    private String inquirySourceLng;
    @SerializedName("inquiry_destination_addr")
    @Expose
    private String inquiryDestinationAddr;
    @SerializedName("inquiry_destination_city")
    @Expose
    private String inquiryDestinationCity;
    @SerializedName("inquiry_destination_pincode")
    @Expose
    private String inquiryDestinationPincode;
    @SerializedName("inquiry_destination_state")
    @Expose
    private String inquiryDestinationState;
    /**
     * The binding is decided by the annotation string, which is matched letter for letter against
     * the response. Renaming the Java field is harmless, but editing the string as written would
     * detach the field, and it would then stay null.
     */
    @SerializedName("inquiry_destionation_lat")
    @Expose
    private String inquiryDestionationLat;
    /**
     * This follows the same rule as the latitude above: the key text must stay exactly as the
     * response spells it for the value to arrive.
     */
    @SerializedName("inquiry_destionation_lng")
    @Expose
    private String inquiryDestionationLng;

    /**
     * The distance number and its unit arrive in two fields. A display needs both, for example
     * "12.5" with its unit, and nothing here converts between units.
     */
    @SerializedName("TotalDistance")
    @Expose
    private String totalDistance;
    @SerializedName("TotalDistanceUOM")
    @Expose
    private String totalDistanceUOM;
    /**
     * The key name suggests minutes, but the value is plain text. Integer.parseInt fails on a
     * decimal such as "12.5", so Double.parseDouble is the safer parse if fractions can appear.
     */
    @SerializedName("TimeToTravelInMinute")
    @Expose
    private String timeToTravelInMinute;
    /**
     * Each NoOf... count is stored as text. A JSON 2 becomes "2", and a missing key leaves null
     * rather than "0".
     */
    @SerializedName("NoOfTruck")
    @Expose
    private String noOfTruck;
    @SerializedName("NoOfDriver")
    @Expose
    private String noOfDriver;
    @SerializedName("NoOfLabour")
    @Expose
    private String noOfLabour;
    @SerializedName("NoOfHandiman")
    @Expose
    private String noOfHandiman;
    @SerializedName("NoOfSupervisor")
    @Expose
    private String noOfSupervisor;
    /**
     * This is unparsed date-time text. It has no enforced relation to hiretruckNoofDay or to any
     * start time field.
     */
    @SerializedName("Hiretruck_To_datetime")
    @Expose
    private String hiretruckToDatetime;
    @SerializedName("Hiretruck_NoofDay")
    @Expose
    private String hiretruckNoofDay;
    /**
     * The flag is kept as text. JSON true or false arrive as "true" or "false", so
     * Boolean.parseBoolean gives false for null and for any other spelling.
     */
    @SerializedName("IncludePackingCharge")
    @Expose
    private String includePackingCharge;
    /**
     * The packing charge is kept as text. Whether it is already part of totalCost is not decided
     * here, since no method adds or compares the two.
     */
    @SerializedName("TotalPackingCharge")
    @Expose
    private String totalPackingCharge;
    /**
     * No method of this class derives the total from the discount or any other field. All three
     * cost fields hold whatever the response sent.
     */
    @SerializedName("Total_cost")
    @Expose
    private String totalCost;
    @SerializedName("coupon_code")
    @Expose
    private String couponCode;
    /**
     * The discount text is independent of couponCode. An absent coupon does not force this field
     * to null or "0".
     */
    @SerializedName("Discount")
    @Expose
    private String discount;
    @SerializedName("Total_cost_without_discount")
    @Expose
    private String totalCostWithoutDiscount;
    /**
     * The remaining amount is text only. Any subtraction from totalCost is done by the server, if
     * anywhere, and not here.
     */
    @SerializedName("rem_amt_to_receive")
    @Expose
    private String remAmtToReceive;
    @SerializedName("billing_name")
    @Expose
    private String billingName;
    /**
     * This full address is stored separately from the inquiry_source_* parts above. The class
     * never joins or compares them.
     */
    @SerializedName("source_full_add")
    @Expose
    private String sourceFullAdd;
    @SerializedName("destination_full_add")
    @Expose
    private String destinationFullAdd;
    @SerializedName("billing_add")
    @Expose
    private String billingAdd;
    @SerializedName("goods_details")
    @Expose
    private String goodsDetails;
    /**
     * The weight and its unit, goodsWeightUOM, are split the same way as distance. Parsing the
     * number is up to the caller, and it fails on null or "".
     */
    @SerializedName("goods_weight")
    @Expose
    private String goodsWeight;
    @SerializedName("goods_weightUOM")
    @Expose
    private String goodsWeightUOM;
    @SerializedName("booked_from")
    @Expose
    private String bookedFrom;
    @SerializedName("booked_from_device")
    @Expose
    private String bookedFromDevice;
    @SerializedName("source_country")
    @Expose
    private String sourceCountry;
    @SerializedName("source_city")
    @Expose
    private String sourceCity;
    @SerializedName("destination_country")
    @Expose
    private String destinationCountry;
    @SerializedName("destination_city")
    @Expose
    private String destinationCity;
    @SerializedName("truck_type_subcategory")
    @Expose
    private String truckTypeSubcategory;
    @SerializedName("Typeofcommodity")
    @Expose
    private String typeofcommodity;
    /**
     * Loading and unloading times are free text here. No format is checked and no ordering between
     * them is enforced.
     */
    @SerializedName("loading_time")
    @Expose
    private String loadingTime;
    @SerializedName("unloading_time")
    @Expose
    private String unloadingTime;
    @SerializedName("type_of_packing")
    @Expose
    private String typeOfPacking;
    @SerializedName("others_type_of_packing")
    @Expose
    private String othersTypeOfPacking;
    @SerializedName("source")
    @Expose
    private String source;
    @SerializedName("SizeTypeDesc")
    @Expose
    private String sizeTypeDesc;
    /**
     * The getter is named getIsActive. Gson ignores accessors and binds by field name and
     * annotation, so renaming the getter does not affect parsing.
     */
    @SerializedName("IsActive")
    @Expose
    private String isActive;
    /**
     * The flag strings are compared as text by any reader. Hiretruck_flag, CrossBorder_flag and
     * crossborder_b2b_flag are independent keys with no rule linking them.
     */
    @SerializedName("Hiretruck_flag")
    @Expose
    private String hiretruckFlag;
    @SerializedName("CrossBorder_flag")
    @Expose
    private String crossBorderFlag;
    @SerializedName("crossborder_b2b_flag")
    @Expose
    private String crossborderB2bFlag;
    @SerializedName("capacity")
    @Expose
    private String capacity;
    @SerializedName("statusdesc")
    @Expose
    private String statusdesc;
    @SerializedName("driverName")
    @Expose
    private String driverName;
    @SerializedName("driverMobile")
    @Expose
    private String driverMobile;
    @SerializedName("shipper_name")
    @Expose
    private String shipperName;
    @SerializedName("shipper_number")
    @Expose
    private String shipperNumber;
    @SerializedName("Remarks")
    @Expose
    private String remarks;
    /**
     * The key "unloading_time1" is distinct from "unloading_time", so both can be present at once
     * and each fills only its own field.
     */
    @SerializedName("unloading_time1")
    @Expose
    private String unloadingTime1;
    /**
     * This pairs with nextStatusDocRequired but is bound to its own key. The two are never
     * reconciled here.
     */
    @SerializedName("current_status_doc_required")
    @Expose
    private String currentStatusDocRequired;

    /**
     * Gson calls this constructor to create each instance before writing the fields. Any default
     * set here would survive for keys absent from the response, and anything added here runs on
     * every parse.
     */
    public OrderDetail_ResParams_Table() {
    }

    /**
     * This returns the stored text without a copy or check. The result is null when the response
     * lacked the key or sent JSON null.
     */
    public String getSignatureLoading() {
        return signatureLoading;
    }

    /**
     * Gson writes the field directly and does not call this setter. Validation or conversion added
     * to setters would therefore not apply to parsed data.
     */
    public void setSignatureLoading(String signatureLoading) {
        this.signatureLoading = signatureLoading;
    }

    public String getSignatureUnloading() {
        return signatureUnloading;
    }

    public void setSignatureUnloading(String signatureUnloading) {
        this.signatureUnloading = signatureUnloading;
    }

    public String getLoadingPhotoCount() {
        return loadingPhotoCount;
    }

    public void setLoadingPhotoCount(String loadingPhotoCount) {
        this.loadingPhotoCount = loadingPhotoCount;
    }

    public String getUnloadingPhotoCount() {
        return unloadingPhotoCount;
    }

    public void setUnloadingPhotoCount(String unloadingPhotoCount) {
        this.unloadingPhotoCount = unloadingPhotoCount;
    }

    /**
     * A test against the returned text needs equals and a null guard, because the key may be
     * absent.
     */
    public String getNextStatusValue() {
        return nextStatusValue;
    }

    public void setNextStatusValue(String nextStatusValue) {
        this.nextStatusValue = nextStatusValue;
    }

    public String getNextStatusName() {
        return nextStatusName;
    }

    public void setNextStatusName(String nextStatusName) {
        this.nextStatusName = nextStatusName;
    }

    public String getNextStatusDocRequired() {
        return nextStatusDocRequired;
    }

    public void setNextStatusDocRequired(String nextStatusDocRequired) {
        this.nextStatusDocRequired = nextStatusDocRequired;
    }

    /**
     * 
     * @return
     *     The orderAdditionalNextStatus
     */
    public String getOrderAdditionalNextStatus() {
        // The text is returned as received, null included.
        return orderAdditionalNextStatus;
    }

    /**
     * 
     * @param orderAdditionalNextStatus
     *     The order_additional_next_status
     */
    public void setOrderAdditionalNextStatus(String orderAdditionalNextStatus) {
        this.orderAdditionalNextStatus = orderAdditionalNextStatus;
    }

    /**
     * 
     * @return
     *     The moveType
     */
    public String getMoveType() {
        return moveType;
    }

    /**
     * 
     * @param moveType
     *     The MoveType
     */
    public void setMoveType(String moveType) {
        this.moveType = moveType;
    }

    /**
     * 
     * @return
     *     The moveDate
     */
    public String getMoveDate() {
        return moveDate;
    }

    /**
     * 
     * @param moveDate
     *     The MoveDate
     */
    public void setMoveDate(String moveDate) {
        this.moveDate = moveDate;
    }

    /**
     * 
     * @return
     *     The completiondate
     */
    public String getCompletiondate() {
        return completiondate;
    }

    /**
     * 
     * @param completiondate
     *     The completiondate
     */
    public void setCompletiondate(String completiondate) {
        this.completiondate = completiondate;
    }

    /**
     * 
     * @return
     *     The truckId
     */
    public String getTruckId() {
        return truckId;
    }

    /**
     * 
     * @param truckId
     *     The truck_id
     */
    public void setTruckId(String truckId) {
        this.truckId = truckId;
    }

    /**
     * 
     * @return
     *     The driverId
     */
    public String getDriverId() {
        return driverId;
    }

    /**
     * 
     * @param driverId
     *     The driver_id
     */
    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    /**
     * 
     * @return
     *     The moverId
     */
    public String getMoverId() {
        return moverId;
    }

    /**
     * 
     * @param moverId
     *     The moverId
     */
    public void setMoverId(String moverId) {
        this.moverId = moverId;
    }

    /**
     * 
     * @return
     *     The amount
     */
    public String getAmount() {
        // Callers needing arithmetic must parse this text, and BigDecimal keeps the scale the
        // server sent, such as "120.50".
        return amount;
    }

    /**
     * 
     * @param amount
     *     The Amount
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * 
     * @return
     *     The currencyCode
     */
    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * 
     * @param currencyCode
     *     The CurrencyCode
     */
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * 
     * @return
     *     The drstatus
     */
    public String getDrstatus() {
        // The returned value is the "drstatus" key's text, unrelated to getStatus.
        return drstatus;
    }

    /**
     * 
     * @param drstatus
     *     The drstatus
     */
    public void setDrstatus(String drstatus) {
        this.drstatus = drstatus;
    }

    /**
     * 
     * @return
     *     The loadInquiryNo
     */
    public String getLoadInquiryNo() {
        // This is text, so numeric formatting and leading zeros from the response are preserved.
        return loadInquiryNo;
    }

    /**
     * 
     * @param loadInquiryNo
     *     The load_inquiry_no
     */
    public void setLoadInquiryNo(String loadInquiryNo) {
        this.loadInquiryNo = loadInquiryNo;
    }

    /**
     * 
     * @return
     *     The status
     */
    public String getStatus() {
        return status;
    }

    /**
     * 
     * @param status
     *     The status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * 
     * @return
     *     The shippingdatetime
     */
    public String getShippingdatetime() {
        return shippingdatetime;
    }

    /**
     * 
     * @param shippingdatetime
     *     The shippingdatetime
     */
    public void setShippingdatetime(String shippingdatetime) {
        this.shippingdatetime = shippingdatetime;
    }

    /**
     * 
     * @return
     *     The loadInquiryShippingDate
     */
    public String getLoadInquiryShippingDate() {
        return loadInquiryShippingDate;
    }

    /**
     * 
     * @param loadInquiryShippingDate
     *     The load_inquiry_shipping_date
     */
    public void setLoadInquiryShippingDate(String loadInquiryShippingDate) {
        this.loadInquiryShippingDate = loadInquiryShippingDate;
    }

    /**
     * 
     * @return
     *     The loadInquiryShippingTime
     */
    public String getLoadInquiryShippingTime() {
        return loadInquiryShippingTime;
    }

    /**
     * 
     * @param loadInquiryShippingTime
     *     The load_inquiry_shipping_time
     */
    public void setLoadInquiryShippingTime(String loadInquiryShippingTime) {
        this.loadInquiryShippingTime = loadInquiryShippingTime;
    }

    /**
     * 
     * @return
     *     The orderTypeFlag
     */
    public String getOrderTypeFlag() {
        return orderTypeFlag;
    }

    /**
     * 
     * @param orderTypeFlag
     *     The order_type_flag
     */
    public void setOrderTypeFlag(String orderTypeFlag) {
        this.orderTypeFlag = orderTypeFlag;
    }

    /**
     * 
     * @return
     *     The inquirySourceAddr
     */
    public String getInquirySourceAddr() {
        return inquirySourceAddr;
    }

    /**
     * 
     * @param inquirySourceAddr
     *     The inquiry_source_addr
     */
    public void setInquirySourceAddr(String inquirySourceAddr) {
        this.inquirySourceAddr = inquirySourceAddr;
    }

    /**
     * 
     * @return
     *     The inquirySourceCity
     */
    public String getInquirySourceCity() {
        return inquirySourceCity;
    }

    /**
     * 
     * @param inquirySourceCity
     *     The inquiry_source_city
     */
    public void setInquirySourceCity(String inquirySourceCity) {
        this.inquirySourceCity = inquirySourceCity;
    }

    /**
     * 
     * @return
     *     The inquirySourcePincode
     */
    public String getInquirySourcePincode() {
        return inquirySourcePincode;
    }

    /**
     * 
     * @param inquirySourcePincode
     *     The inquiry_source_pincode
     */
    public void setInquirySourcePincode(String inquirySourcePincode) {
        this.inquirySourcePincode = inquirySourcePincode;
    }

    /**
     * 
     * @return
     *     The inquirySourceState
     */
    public String getInquirySourceState() {
        return inquirySourceState;
    }

    /**
     * 
     * @param inquirySourceState
     *     The inquiry_source_state
     */
    public void setInquirySourceState(String inquirySourceState) {
        this.inquirySourceState = inquirySourceState;
    }

    /**
     * 
     * @return
     *     The inquirySourceLat
     */
    public String getInquirySourceLat() {
        // This returns the raw latitude text. Parsing it throws on null or empty values, so check
        // both before building a map position.
        return inquirySourceLat;
    }

    /**
     * 
     * @param inquirySourceLat
     *     The inquiry_source_lat
     */
    public void setInquirySourceLat(String inquirySourceLat) {
        this.inquirySourceLat = inquirySourceLat;
    }

    /**
     * 
     * @return
     *     The inquirySourceLng
     */
    public String getInquirySourceLng() {
        return inquirySourceLng;
    }

    /**
     * 
     * @param inquirySourceLng
     *     The inquiry_source_lng
     */
    public void setInquirySourceLng(String inquirySourceLng) {
        this.inquirySourceLng = inquirySourceLng;
    }

    /**
     * 
     * @return
     *     The inquiryDestinationAddr
     */
    public String getInquiryDestinationAddr() {
        return inquiryDestinationAddr;
    }

    /**
     * 
     * @param inquiryDestinationAddr
     *     The inquiry_destination_addr
     */
    public void setInquiryDestinationAddr(String inquiryDestinationAddr) {
        this.inquiryDestinationAddr = inquiryDestinationAddr;
    }

    /**
     * 
     * @return
     *     The inquiryDestinationCity
     */
    public String getInquiryDestinationCity() {
        return inquiryDestinationCity;
    }

    /**
     * 
     * @param inquiryDestinationCity
     *     The inquiry_destination_city
     */
    public void setInquiryDestinationCity(String inquiryDestinationCity) {
        this.inquiryDestinationCity = inquiryDestinationCity;
    }

    /**
     * 
     * @return
     *     The inquiryDestinationPincode
     */
    public String getInquiryDestinationPincode() {
        return inquiryDestinationPincode;
    }

    /**
     * 
     * @param inquiryDestinationPincode
     *     The inquiry_destination_pincode
     */
    public void setInquiryDestinationPincode(String inquiryDestinationPincode) {
        this.inquiryDestinationPincode = inquiryDestinationPincode;
    }

    /**
     * 
     * @return
     *     The inquiryDestinationState
     */
    public String getInquiryDestinationState() {
        return inquiryDestinationState;
    }

    /**
     * 
     * @param inquiryDestinationState
     *     The inquiry_destination_state
     */
    public void setInquiryDestinationState(String inquiryDestinationState) {
        this.inquiryDestinationState = inquiryDestinationState;
    }

    /**
     * 
     * @return
     *     The inquiryDestionationLat
     */
    public String getInquiryDestionationLat() {
        return inquiryDestionationLat;
    }

    /**
     * 
     * @param inquiryDestionationLat
     *     The inquiry_destionation_lat
     */
    public void setInquiryDestionationLat(String inquiryDestionationLat) {
        this.inquiryDestionationLat = inquiryDestionationLat;
    }

    /**
     * 
     * @return
     *     The inquiryDestionationLng
     */
    public String getInquiryDestionationLng() {
        return inquiryDestionationLng;
    }

    /**
     * 
     * @param inquiryDestionationLng
     *     The inquiry_destionation_lng
     */
    public void setInquiryDestionationLng(String inquiryDestionationLng) {
        this.inquiryDestionationLng = inquiryDestionationLng;
    }

    /**
     * 
     * @return
     *     The totalDistance
     */
    public String getTotalDistance() {
        // The returned distance has no unit attached. Pair it with getTotalDistanceUOM for
        // display.
        return totalDistance;
    }

    /**
     * 
     * @param totalDistance
     *     The TotalDistance
     */
    public void setTotalDistance(String totalDistance) {
        this.totalDistance = totalDistance;
    }

    /**
     * 
     * @return
     *     The totalDistanceUOM
     */
    public String getTotalDistanceUOM() {
        return totalDistanceUOM;
    }

    /**
     * 
     * @param totalDistanceUOM
     *     The TotalDistanceUOM
     */
    public void setTotalDistanceUOM(String totalDistanceUOM) {
        this.totalDistanceUOM = totalDistanceUOM;
    }

    /**
     * 
     * @return
     *     The timeToTravelInMinute
     */
    public String getTimeToTravelInMinute() {
        return timeToTravelInMinute;
    }

    /**
     * 
     * @param timeToTravelInMinute
     *     The TimeToTravelInMinute
     */
    public void setTimeToTravelInMinute(String timeToTravelInMinute) {
        this.timeToTravelInMinute = timeToTravelInMinute;
    }

    /**
     * 
     * @return
     *     The noOfTruck
     */
    public String getNoOfTruck() {
        return noOfTruck;
    }

    /**
     * 
     * @param noOfTruck
     *     The NoOfTruck
     */
    public void setNoOfTruck(String noOfTruck) {
        this.noOfTruck = noOfTruck;
    }

    /**
     * 
     * @return
     *     The noOfDriver
     */
    public String getNoOfDriver() {
        return noOfDriver;
    }

    /**
     * 
     * @param noOfDriver
     *     The NoOfDriver
     */
    public void setNoOfDriver(String noOfDriver) {
        this.noOfDriver = noOfDriver;
    }

    /**
     * 
     * @return
     *     The noOfLabour
     */
    public String getNoOfLabour() {
        return noOfLabour;
    }

    /**
     * 
     * @param noOfLabour
     *     The NoOfLabour
     */
    public void setNoOfLabour(String noOfLabour) {
        this.noOfLabour = noOfLabour;
    }

    /**
     * 
     * @return
     *     The noOfHandiman
     */
    public String getNoOfHandiman() {
        return noOfHandiman;
    }

    /**
     * 
     * @param noOfHandiman
     *     The NoOfHandiman
     */
    public void setNoOfHandiman(String noOfHandiman) {
        this.noOfHandiman = noOfHandiman;
    }

    /**
     * 
     * @return
     *     The noOfSupervisor
     */
    public String getNoOfSupervisor() {
        return noOfSupervisor;
    }

    /**
     * 
     * @param noOfSupervisor
     *     The NoOfSupervisor
     */
    public void setNoOfSupervisor(String noOfSupervisor) {
        this.noOfSupervisor = noOfSupervisor;
    }

    /**
     * 
     * @return
     *     The hiretruckToDatetime
     */
    public String getHiretruckToDatetime() {
        return hiretruckToDatetime;
    }

    /**
     * 
     * @param hiretruckToDatetime
     *     The Hiretruck_To_datetime
     */
    public void setHiretruckToDatetime(String hiretruckToDatetime) {
        this.hiretruckToDatetime = hiretruckToDatetime;
    }

    /**
     * 
     * @return
     *     The hiretruckNoofDay
     */
    public String getHiretruckNoofDay() {
        return hiretruckNoofDay;
    }

    /**
     * 
     * @param hiretruckNoofDay
     *     The Hiretruck_NoofDay
     */
    public void setHiretruckNoofDay(String hiretruckNoofDay) {
        this.hiretruckNoofDay = hiretruckNoofDay;
    }

    /**
     * 
     * @return
     *     The includePackingCharge
     */
    public String getIncludePackingCharge() {
        // The value is text. Boolean.parseBoolean treats null and any value other than "true",
        // ignoring case, as false.
        return includePackingCharge;
    }

    /**
     * 
     * @param includePackingCharge
     *     The IncludePackingCharge
     */
    public void setIncludePackingCharge(String includePackingCharge) {
        this.includePackingCharge = includePackingCharge;
    }

    /**
     * 
     * @return
     *     The totalPackingCharge
     */
    public String getTotalPackingCharge() {
        return totalPackingCharge;
    }

    /**
     * 
     * @param totalPackingCharge
     *     The TotalPackingCharge
     */
    public void setTotalPackingCharge(String totalPackingCharge) {
        this.totalPackingCharge = totalPackingCharge;
    }

    /**
     * 
     * @return
     *     The totalCost
     */
    public String getTotalCost() {
        // No discount or packing charge is applied on read. This is exactly the "Total_cost" text.
        return totalCost;
    }

    /**
     * 
     * @param totalCost
     *     The Total_cost
     */
    public void setTotalCost(String totalCost) {
        this.totalCost = totalCost;
    }

    /**
     * 
     * @return
     *     The couponCode
     */
    public String getCouponCode() {
        return couponCode;
    }

    /**
     * 
     * @param couponCode
     *     The coupon_code
     */
    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    /**
     * 
     * @return
     *     The discount
     */
    public String getDiscount() {
        return discount;
    }

    /**
     * 
     * @param discount
     *     The Discount
     */
    public void setDiscount(String discount) {
        this.discount = discount;
    }

    /**
     * 
     * @return
     *     The totalCostWithoutDiscount
     */
    public String getTotalCostWithoutDiscount() {
        return totalCostWithoutDiscount;
    }

    /**
     * 
     * @param totalCostWithoutDiscount
     *     The Total_cost_without_discount
     */
    public void setTotalCostWithoutDiscount(String totalCostWithoutDiscount) {
        this.totalCostWithoutDiscount = totalCostWithoutDiscount;
    }

    /**
     * 
     * @return
     *     The remAmtToReceive
     */
    public String getRemAmtToReceive() {
        // The returned value is not recomputed from the cost and discount fields.
        return remAmtToReceive;
    }

    /**
     * 
     * @param remAmtToReceive
     *     The rem_amt_to_receive
     */
    public void setRemAmtToReceive(String remAmtToReceive) {
        this.remAmtToReceive = remAmtToReceive;
    }

    /**
     * 
     * @return
     *     The billingName
     */
    public String getBillingName() {
        return billingName;
    }

    /**
     * 
     * @param billingName
     *     The billing_name
     */
    public void setBillingName(String billingName) {
        this.billingName = billingName;
    }

    /**
     * 
     * @return
     *     The sourceFullAdd
     */
    public String getSourceFullAdd() {
        return sourceFullAdd;
    }

    /**
     * 
     * @param sourceFullAdd
     *     The source_full_add
     */
    public void setSourceFullAdd(String sourceFullAdd) {
        this.sourceFullAdd = sourceFullAdd;
    }

    /**
     * 
     * @return
     *     The destinationFullAdd
     */
    public String getDestinationFullAdd() {
        return destinationFullAdd;
    }

    /**
     * 
     * @param destinationFullAdd
     *     The destination_full_add
     */
    public void setDestinationFullAdd(String destinationFullAdd) {
        this.destinationFullAdd = destinationFullAdd;
    }

    /**
     * 
     * @return
     *     The billingAdd
     */
    public String getBillingAdd() {
        return billingAdd;
    }

    /**
     * 
     * @param billingAdd
     *     The billing_add
     */
    public void setBillingAdd(String billingAdd) {
        this.billingAdd = billingAdd;
    }

    /**
     * 
     * @return
     *     The goodsDetails
     */
    public String getGoodsDetails() {
        return goodsDetails;
    }

    /**
     * 
     * @param goodsDetails
     *     The goods_details
     */
    public void setGoodsDetails(String goodsDetails) {
        this.goodsDetails = goodsDetails;
    }

    /**
     * 
     * @return
     *     The goodsWeight
     */
    public String getGoodsWeight() {
        return goodsWeight;
    }

    /**
     * 
     * @param goodsWeight
     *     The goods_weight
     */
    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    /**
     * 
     * @return
     *     The goodsWeightUOM
     */
    public String getGoodsWeightUOM() {
        return goodsWeightUOM;
    }

    /**
     * 
     * @param goodsWeightUOM
     *     The goods_weightUOM
     */
    public void setGoodsWeightUOM(String goodsWeightUOM) {
        this.goodsWeightUOM = goodsWeightUOM;
    }

    /**
     * 
     * @return
     *     The bookedFrom
     */
    public String getBookedFrom() {
        return bookedFrom;
    }

    /**
     * 
     * @param bookedFrom
     *     The booked_from
     */
    public void setBookedFrom(String bookedFrom) {
        this.bookedFrom = bookedFrom;
    }

    /**
     * 
     * @return
     *     The bookedFromDevice
     */
    public String getBookedFromDevice() {
        return bookedFromDevice;
    }

    /**
     * 
     * @param bookedFromDevice
     *     The booked_from_device
     */
    public void setBookedFromDevice(String bookedFromDevice) {
        this.bookedFromDevice = bookedFromDevice;
    }

    /**
     * 
     * @return
     *     The sourceCountry
     */
    public String getSourceCountry() {
        return sourceCountry;
    }

    /**
     * 
     * @param sourceCountry
     *     The source_country
     */
    public void setSourceCountry(String sourceCountry) {
        this.sourceCountry = sourceCountry;
    }

    /**
     * 
     * @return
     *     The sourceCity
     */
    public String getSourceCity() {
        return sourceCity;
    }

    /**
     * 
     * @param sourceCity
     *     The source_city
     */
    public void setSourceCity(String sourceCity) {
        this.sourceCity = sourceCity;
    }

    /**
     * 
     * @return
     *     The destinationCountry
     */
    public String getDestinationCountry() {
        return destinationCountry;
    }

    /**
     * 
     * @param destinationCountry
     *     The destination_country
     */
    public void setDestinationCountry(String destinationCountry) {
        this.destinationCountry = destinationCountry;
    }

    /**
     * 
     * @return
     *     The destinationCity
     */
    public String getDestinationCity() {
        return destinationCity;
    }

    /**
     * 
     * @param destinationCity
     *     The destination_city
     */
    public void setDestinationCity(String destinationCity) {
        this.destinationCity = destinationCity;
    }

    /**
     * 
     * @return
     *     The truckTypeSubcategory
     */
    public String getTruckTypeSubcategory() {
        return truckTypeSubcategory;
    }

    /**
     * 
     * @param truckTypeSubcategory
     *     The truck_type_subcategory
     */
    public void setTruckTypeSubcategory(String truckTypeSubcategory) {
        this.truckTypeSubcategory = truckTypeSubcategory;
    }

    /**
     * 
     * @return
     *     The typeofcommodity
     */
    public String getTypeofcommodity() {
        return typeofcommodity;
    }

    /**
     * 
     * @param typeofcommodity
     *     The Typeofcommodity
     */
    public void setTypeofcommodity(String typeofcommodity) {
        this.typeofcommodity = typeofcommodity;
    }

    /**
     * 
     * @return
     *     The loadingTime
     */
    public String getLoadingTime() {
        return loadingTime;
    }

    /**
     * 
     * @param loadingTime
     *     The loading_time
     */
    public void setLoadingTime(String loadingTime) {
        this.loadingTime = loadingTime;
    }

    /**
     * 
     * @return
     *     The unloadingTime
     */
    public String getUnloadingTime() {
        return unloadingTime;
    }

    /**
     * 
     * @param unloadingTime
     *     The unloading_time
     */
    public void setUnloadingTime(String unloadingTime) {
        this.unloadingTime = unloadingTime;
    }

    /**
     * 
     * @return
     *     The typeOfPacking
     */
    public String getTypeOfPacking() {
        return typeOfPacking;
    }

    /**
     * 
     * @param typeOfPacking
     *     The type_of_packing
     */
    public void setTypeOfPacking(String typeOfPacking) {
        this.typeOfPacking = typeOfPacking;
    }

    /**
     * 
     * @return
     *     The othersTypeOfPacking
     */
    public String getOthersTypeOfPacking() {
        return othersTypeOfPacking;
    }

    /**
     * 
     * @param othersTypeOfPacking
     *     The others_type_of_packing
     */
    public void setOthersTypeOfPacking(String othersTypeOfPacking) {
        this.othersTypeOfPacking = othersTypeOfPacking;
    }

    /**
     * 
     * @return
     *     The source
     */
    public String getSource() {
        return source;
    }

    /**
     * 
     * @param source
     *     The source
     */
    public void setSource(String source) {
        this.source = source;
    }

    /**
     * 
     * @return
     *     The sizeTypeDesc
     */
    public String getSizeTypeDesc() {
        return sizeTypeDesc;
    }

    /**
     * 
     * @param sizeTypeDesc
     *     The SizeTypeDesc
     */
    public void setSizeTypeDesc(String sizeTypeDesc) {
        this.sizeTypeDesc = sizeTypeDesc;
    }

    /**
     * 
     * @return
     *     The isActive
     */
    public String getIsActive() {
        // This reads the field bound to "IsActive". The method name has no role in binding.
        return isActive;
    }

    /**
     * 
     * @param isActive
     *     The IsActive
     */
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    /**
     * 
     * @return
     *     The hiretruckFlag
     */
    public String getHiretruckFlag() {
        return hiretruckFlag;
    }

    /**
     * 
     * @param hiretruckFlag
     *     The Hiretruck_flag
     */
    public void setHiretruckFlag(String hiretruckFlag) {
        this.hiretruckFlag = hiretruckFlag;
    }

    /**
     * 
     * @return
     *     The crossBorderFlag
     */
    public String getCrossBorderFlag() {
        return crossBorderFlag;
    }

    /**
     * 
     * @param crossBorderFlag
     *     The CrossBorder_flag
     */
    public void setCrossBorderFlag(String crossBorderFlag) {
        this.crossBorderFlag = crossBorderFlag;
    }

    /**
     * 
     * @return
     *     The crossborderB2bFlag
     */
    public String getCrossborderB2bFlag() {
        return crossborderB2bFlag;
    }

    /**
     * 
     * @param crossborderB2bFlag
     *     The crossborder_b2b_flag
     */
    public void setCrossborderB2bFlag(String crossborderB2bFlag) {
        this.crossborderB2bFlag = crossborderB2bFlag;
    }

    /**
     * 
     * @return
     *     The capacity
     */
    public String getCapacity() {
        return capacity;
    }

    /**
     * 
     * @param capacity
     *     The capacity
     */
    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    /**
     * 
     * @return
     *     The statusdesc
     */
    public String getStatusdesc() {
        return statusdesc;
    }

    /**
     * 
     * @param statusdesc
     *     The statusdesc
     */
    public void setStatusdesc(String statusdesc) {
        this.statusdesc = statusdesc;
    }

    /**
     * 
     * @return
     *     The driverName
     */
    public String getDriverName() {
        return driverName;
    }

    /**
     * 
     * @param driverName
     *     The driverName
     */
    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    /**
     * 
     * @return
     *     The driverMobile
     */
    public String getDriverMobile() {
        return driverMobile;
    }

    /**
     * 
     * @param driverMobile
     *     The driverMobile
     */
    public void setDriverMobile(String driverMobile) {
        this.driverMobile = driverMobile;
    }

    /**
     * 
     * @return
     *     The shipperName
     */
    public String getShipperName() {
        return shipperName;
    }

    /**
     * 
     * @param shipperName
     *     The shipper_name
     */
    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    /**
     * 
     * @return
     *     The shipperNumber
     */
    public String getShipperNumber() {
        return shipperNumber;
    }

    /**
     * 
     * @param shipperNumber
     *     The shipper_number
     */
    public void setShipperNumber(String shipperNumber) {
        this.shipperNumber = shipperNumber;
    }

    /**
     * 
     * @return
     *     The remarks
     */
    public String getRemarks() {
        return remarks;
    }

    /**
     * 
     * @param remarks
     *     The Remarks
     */
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * 
     * @return
     *     The unloadingTime1
     */
    public String getUnloadingTime1() {
        // This is distinct from getUnloadingTime. Each returns only its own key's value.
        return unloadingTime1;
    }

    /**
     * 
     * @param unloadingTime1
     *     The unloading_time1
     */
    public void setUnloadingTime1(String unloadingTime1) {
        this.unloadingTime1 = unloadingTime1;
    }

    /**
     * 
     * @return
     *     The currentStatusDocRequired
     */
    public String getCurrentStatusDocRequired() {
        // A string comparison is needed to read this flag, and it is null when the key is absent.
        return currentStatusDocRequired;
    }

    /**
     * 
     * @param currentStatusDocRequired
     *     The current_status_doc_required
     */
    public void setCurrentStatusDocRequired(String currentStatusDocRequired) {
        this.currentStatusDocRequired = currentStatusDocRequired;
    }

    /**
     * The accessor keeps the field's underscore form. It is the only way to read this value after
     * the long constructor, which leaves it unset.
     */
    public String getNext_status_name_arabic() {
        return next_status_name_arabic;
    }

    /**
     * After the long constructor, this is the only way to fill next_status_name_arabic. Gson
     * writes the field itself when parsing.
     */
    public void setNext_status_name_arabic(String next_status_name_arabic) {
        this.next_status_name_arabic = next_status_name_arabic;
    }

    /**
     * It takes 86 String arguments in the exact order of the assignments below and covers every
     * field except next_status_name_arabic. All parameters share one type, so swapped arguments
     * compile without error and land in the wrong fields. Callers must keep the order exactly as
     * declared.
     */
    public OrderDetail_ResParams_Table(String signatureLoading, String signatureUnloading, String loadingPhotoCount, String unloadingPhotoCount, String nextStatusValue, String nextStatusName, String nextStatusDocRequired, String orderAdditionalNextStatus, String moveType, String moveDate, String completiondate, String truckId, String driverId, String moverId, String amount, String currencyCode, String drstatus, String loadInquiryNo, String status, String shippingdatetime, String loadInquiryShippingDate, String loadInquiryShippingTime, String orderTypeFlag, String inquirySourceAddr, String inquirySourceCity, String inquirySourcePincode, String inquirySourceState, String inquirySourceLat, String inquirySourceLng, String inquiryDestinationAddr, String inquiryDestinationCity, String inquiryDestinationPincode, String inquiryDestinationState, String inquiryDestionationLat, String inquiryDestionationLng, String totalDistance, String totalDistanceUOM, String timeToTravelInMinute, String noOfTruck, String noOfDriver, String noOfLabour, String noOfHandiman, String noOfSupervisor, String hiretruckToDatetime, String hiretruckNoofDay, String includePackingCharge, String totalPackingCharge, String totalCost, String couponCode, String discount, String totalCostWithoutDiscount, String remAmtToReceive, String billingName, String sourceFullAdd, String destinationFullAdd, String billingAdd, String goodsDetails, String goodsWeight, String goodsWeightUOM, String bookedFrom, String bookedFromDevice, String sourceCountry, String sourceCity, String destinationCountry, String destinationCity, String truckTypeSubcategory, String typeofcommodity, String loadingTime, String unloadingTime, String typeOfPacking, String othersTypeOfPacking, String source, String sizeTypeDesc, String isActive, String hiretruckFlag, String crossBorderFlag, String crossborderB2bFlag, String capacity, String statusdesc, String driverName, String driverMobile, String shipperName, String shipperNumber, String remarks, String unloadingTime1, String currentStatusDocRequired) {
        // The parameters are assigned one to one with no checks, so null or empty arguments are
        // stored as they are.
        this.signatureLoading = signatureLoading;
        this.signatureUnloading = signatureUnloading;
        this.loadingPhotoCount = loadingPhotoCount;
        this.unloadingPhotoCount = unloadingPhotoCount;
        this.nextStatusValue = nextStatusValue;
        this.nextStatusName = nextStatusName;
        this.nextStatusDocRequired = nextStatusDocRequired;
        this.orderAdditionalNextStatus = orderAdditionalNextStatus;
        this.moveType = moveType;
        this.moveDate = moveDate;
        this.completiondate = completiondate;
        this.truckId = truckId;
        this.driverId = driverId;
        this.moverId = moverId;
        this.amount = amount;
        this.currencyCode = currencyCode;
        this.drstatus = drstatus;
        // This argument is stored as text, as it would be when parsed, so a caller passing a
        // number must convert it to a String first.
        this.loadInquiryNo = loadInquiryNo;
        this.status = status;
        this.shippingdatetime = shippingdatetime;
        this.loadInquiryShippingDate = loadInquiryShippingDate;
        this.loadInquiryShippingTime = loadInquiryShippingTime;
        this.orderTypeFlag = orderTypeFlag;
        this.inquirySourceAddr = inquirySourceAddr;
        this.inquirySourceCity = inquirySourceCity;
        this.inquirySourcePincode = inquirySourcePincode;
        this.inquirySourceState = inquirySourceState;
        this.inquirySourceLat = inquirySourceLat;
        this.inquirySourceLng = inquirySourceLng;
        this.inquiryDestinationAddr = inquiryDestinationAddr;
        this.inquiryDestinationCity = inquiryDestinationCity;
        this.inquiryDestinationPincode = inquiryDestinationPincode;
        this.inquiryDestinationState = inquiryDestinationState;
        this.inquiryDestionationLat = inquiryDestionationLat;
        this.inquiryDestionationLng = inquiryDestionationLng;
        // The distance and its unit in the next assignment are separate arguments. The constructor
        // does not check that both are given.
        this.totalDistance = totalDistance;
        this.totalDistanceUOM = totalDistanceUOM;
        this.timeToTravelInMinute = timeToTravelInMinute;
        this.noOfTruck = noOfTruck;
        this.noOfDriver = noOfDriver;
        this.noOfLabour = noOfLabour;
        this.noOfHandiman = noOfHandiman;
        this.noOfSupervisor = noOfSupervisor;
        this.hiretruckToDatetime = hiretruckToDatetime;
        this.hiretruckNoofDay = hiretruckNoofDay;
        this.includePackingCharge = includePackingCharge;
        this.totalPackingCharge = totalPackingCharge;
        // The cost, discount and remaining amount are stored independently. The constructor
        // computes none of them from the others.
        this.totalCost = totalCost;
        this.couponCode = couponCode;
        this.discount = discount;
        this.totalCostWithoutDiscount = totalCostWithoutDiscount;
        this.remAmtToReceive = remAmtToReceive;
        this.billingName = billingName;
        this.sourceFullAdd = sourceFullAdd;
        this.destinationFullAdd = destinationFullAdd;
        this.billingAdd = billingAdd;
        this.goodsDetails = goodsDetails;
        this.goodsWeight = goodsWeight;
        this.goodsWeightUOM = goodsWeightUOM;
        this.bookedFrom = bookedFrom;
        this.bookedFromDevice = bookedFromDevice;
        this.sourceCountry = sourceCountry;
        this.sourceCity = sourceCity;
        this.destinationCountry = destinationCountry;
        this.destinationCity = destinationCity;
        this.truckTypeSubcategory = truckTypeSubcategory;
        this.typeofcommodity = typeofcommodity;
        this.loadingTime = loadingTime;
        this.unloadingTime = unloadingTime;
        this.typeOfPacking = typeOfPacking;
        this.othersTypeOfPacking = othersTypeOfPacking;
        this.source = source;
        this.sizeTypeDesc = sizeTypeDesc;
        // The flag arguments are kept as given, so callers must pass the same text forms the
        // response uses for comparisons elsewhere to match.
        this.isActive = isActive;
        this.hiretruckFlag = hiretruckFlag;
        this.crossBorderFlag = crossBorderFlag;
        this.crossborderB2bFlag = crossborderB2bFlag;
        this.capacity = capacity;
        this.statusdesc = statusdesc;
        this.driverName = driverName;
        this.driverMobile = driverMobile;
        this.shipperName = shipperName;
        this.shipperNumber = shipperNumber;
        this.remarks = remarks;
        this.unloadingTime1 = unloadingTime1;
        // This is the last assignment. next_status_name_arabic is left null here and must be set
        // through its setter.
        this.currentStatusDocRequired = currentStatusDocRequired;
    }
}
