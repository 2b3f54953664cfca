/*
 * Holds one load inquiry record as Gson reads it from, or writes it to, JSON. Each field pairs
 * @SerializedName, which gives its exact JSON key, with @Expose, so the field is kept even when a
 * Gson instance excludes unannotated fields. Values get in through Gson's reflection or through
 * the setters, and the getters hand them back unchanged, so nothing here validates, converts or
 * derives a value. A key missing from the JSON leaves its boxed field null, so any getter may
 * return null. Three flags each have two getter-and-setter pairs over one field, so a write
 * through either pair is read back by both.
 */
package com.welnovik.drabetor_vender.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization of an instance succeeds only if each Object-typed field holds a serializable
 * value or null at the time it is written.
 */
public class LoadsInquiriesModel implements Serializable {


    /**
     * Gson's Integer handling rejects a JSON number with a fraction or outside int range, such as
     * 1.5 or 3000000000, and fails the whole parse instead of truncating.
     */
    @Expose
    @SerializedName("SrNo")
    private Integer srNo;
    @Expose
    @SerializedName("TotalRowCount")
    private Integer totalRowCount;
    /**
     * Dates and times in this class stay as the text the JSON sent, with no parsing, so their
     * format is whatever the server writes.
     */
    @Expose
    @SerializedName("InquiryDate")
    private String inquiryDate;
    @Expose
    @SerializedName("BiddingId")
    private String biddingId;
    /**
     * This JSON key starts lowercase, unlike most of its neighbours, and Gson matches keys
     * case-sensitively, so a key spelled "VendorId" would leave this field null.
     */
    @Expose
    @SerializedName("vendorId")
    private String vendorId;
    @Expose
    @SerializedName("InquiryTruckId")
    private Integer inquiryTruckId;
    @Expose
    @SerializedName("InvoiceNumber")
    private String invoiceNumber;
    @Expose
    @SerializedName("DriverId")
    private String driverId;
    @Expose
    @SerializedName("DriverName")
    private String driverName;
    @Expose
    @SerializedName("DriverNumber")
    private String driverNumber;
    @Expose
    @SerializedName("ReferenceNumber")
    private String referenceNumber;
    /**
     * An address comes as free text, apart from its coordinates, and nothing here checks that the
     * two agree.
     */
    @Expose
    @SerializedName("SourceAdd")
    private String sourceAdd;
    /**
     * The coordinates are boxed Doubles, so a missing coordinate is null rather than 0.0 and must
     * be checked before it is unboxed into a double.
     */
    @Expose
    @SerializedName("SourceLatitude")
    private Double sourceLatitude;
    @Expose
    @SerializedName("SourceLongitude")
    private Double sourceLongitude;
    @Expose
    @SerializedName("DestinationAdd")
    private String destinationAdd;
    @Expose
    @SerializedName("DestinationLatitude")
    private Double destinationLatitude;
    @Expose
    @SerializedName("DestinationLongitude")
    private Double destinationLongitude;
    @Expose
    @SerializedName("MoveDate")
    private String moveDate;
    @Expose
    @SerializedName("MoveTime")
    private String moveTime;
    @Expose
    @SerializedName("Commodity")
    private String commodity;
    /**
     * Weight and its unit are separate keys, so a weight of 12.5 means nothing until it is read
     * together with weightUOM.
     */
    @Expose
    @SerializedName("Weight")
    private Double weight;
    @Expose
    @SerializedName("WeightUOM")
    private String weightUOM;
    /**
     * BidWonprice, bidwon and IsBidWon are three distinct JSON keys with three types, and nothing
     * in this class keeps them consistent with one another.
     */
    @Expose
    @SerializedName("BidWonprice")
    private String bidWonprice;
    /**
     * This key is all lowercase and maps to an Integer, separate from the Boolean read from
     * "IsBidWon".
     */
    @Expose
    @SerializedName("bidwon")
    private Integer bidwon;
    @Expose
    @SerializedName("CurrencyCode")
    private String currencyCode;
    /**
     * Two getter pairs read this field (getBidWon and getIsBidWon) and two setter pairs write it,
     * so either spelling sees the other's writes.
     */
    @Expose
    @SerializedName("IsBidWon")
    private Boolean isBidWon;
    @Expose
    @SerializedName("IsBidStarted")
    private Boolean isBidStarted;
    @Expose
    @SerializedName("BidCloseDate")
    private String bidCloseDate;
    @Expose
    @SerializedName("MoveType")
    private String moveType;
    /**
     * Although the name reads like a flag, this is a String. Gson fills a String field from a JSON
     * string, number or boolean, so a JSON true arrives as the text "true" and has to be compared
     * as text.
     */
    @Expose
    @SerializedName("IsApproved")
    private String isApproved;
    @Expose
    @SerializedName("IsFreshBid")
    private Boolean isFreshBid;
    @Expose
    @SerializedName("IsBidAvailable")
    private String IsBidAvailable;
    /**
     * Some keys are snake_case and others PascalCase. Each annotation must match the server's
     * spelling exactly, or that field silently stays null.
     */
    @Expose
    @SerializedName("booked_from_device")
    private String bookedFromDevice;
    @Expose
    @SerializedName("booked_from")
    private String bookedFrom;
    @Expose
    @SerializedName("EgyptInquiryStatus")
    private Boolean egyptInquiryStatus;
    @Expose
    @SerializedName("CustPhone")
    private String custPhone;
    @Expose
    @SerializedName("TruckType")
    private String truckType;
    @Expose
    @SerializedName("CustName")
    private String custName;
    @Expose
    @SerializedName("email_id")
    private String emailId;
    @Expose
    @SerializedName("Typeofcommodity")
    private String typeofcommodity;
    @Expose
    @SerializedName("type_of_packing")
    private String typeOfPacking;
    @Expose
    @SerializedName("others_type_of_packing")
    private String othersTypeOfPacking;
    @Expose
    @SerializedName("sa")
    private String sa;
    @Expose
    @SerializedName("inquiry_destination_city")
    private String inquiryDestinationCity;
    @Expose
    @SerializedName("inquiry_source_city")
    private String inquirySourceCity;
    /**
     * Gson fills an Object field with whatever the JSON holds: a string becomes a String, a number
     * a Double, a boolean a Boolean, an object a map and an array a list. Callers must check the
     * runtime type before casting.
     */
    @Expose
    @SerializedName("ClientRemarks")
    private Object clientRemarks;
    @Expose
    @SerializedName("source_country")
    private String sourceCountry;
    @Expose
    @SerializedName("destination_country")
    private String destinationCountry;
    @Expose
    @SerializedName("StatusDesc")
    private String statusDesc;
    @Expose
    @SerializedName("driverEmail")
    private String driverEmail;
    @Expose
    @SerializedName("YourRemarks")
    private String yourRemarks;
    /**
     * The distance is held as text, with its unit in TotalDistanceUOM, so any arithmetic first
     * needs the text parsed into a number.
     */
    @Expose
    @SerializedName("TotalDistance")
    private String totalDistance;
    @Expose
    @SerializedName("TotalDistanceUOM")
    private String totalDistanceUOM;
    /**
     * These Object-typed keys accept any JSON shape. A number such as 45 arrives as the Double
     * 45.0, not as an Integer.
     */
    @Expose
    @SerializedName("InquiryType")
    private Object inquiryType;
    @Expose
    @SerializedName("TimeToTravelInMinute")
    private Object timeToTravelInMinute;
    @Expose
    @SerializedName("source_full_add")
    private Object sourceFullAdd;
    @Expose
    @SerializedName("destination_full_add")
    private Object destinationFullAdd;
    @Expose
    @SerializedName("Remarks")
    private Object remarks;
    /**
     * Bid amounts are binary floating-point Doubles, so sums can drift slightly; for example, 0.1
     * + 0.2 gives 0.30000000000000004, not 0.3.
     */
    @Expose
    @SerializedName("MaxBidAmount")
    private Double maxBidAmount;
    @Expose
    @SerializedName("SuggestedBidAmount")
    private Double suggestedBidAmount;
    @Expose
    @SerializedName("TargetBuying")
    private Double targetBuying;
    @Expose
    @SerializedName("BidMargin")
    private Double bidMargin;
    @Expose
    @SerializedName("NoOfBids")
    private Integer noOfBids;
    /**
     * Loading and unloading times are Doubles with no unit field in this class.
     */
    @Expose
    @SerializedName("unloading_time")
    private Double unloadingTime;
    @Expose
    @SerializedName("others_size_type_code")
    private Object othersSizeTypeCode;
    @Expose
    @SerializedName("loading_time")
    private Double loadingTime;
    /**
     * When the JSON sends a number here, it arrives as a Double; for example, 1500 is read back as
     * 1500.0.
     */
    @Expose
    @SerializedName("LastBidPlaced")
    private Object lastBidPlaced;
    @Expose
    @SerializedName("LowestBid")
    private Object lowestBid;

    /**
     * This flag and the bid status are text, for the same reason as IsApproved: any JSON scalar is
     * kept as its string form.
     */
    @Expose
    @SerializedName("IsDrabetorBid")
    private String isDrabetorBid;
    @Expose
    @SerializedName("BidStatus")
    private String bidStatus;
    @Expose
    @SerializedName("IsApprovalNotified")
    private String IsApprovalNotified;
    /**
     * These are counts, and they stay null rather than 0 when the keys are absent.
     */
    @Expose
    @SerializedName("ApprovedTrucks")
    private Integer approvedTrucks;
    @Expose
    @SerializedName("ApprovedDrivers")
    private Integer approvedDrivers;



    /**
     * Gson never calls this constructor. With no no-argument constructor declared, Gson allocates
     * instances without running a constructor, then sets only the fields whose keys appear in the
     * JSON.
     */
    public LoadsInquiriesModel(String sourceCountry, String destinationCountry, String typeofcommodity, String typeOfPacking, String othersTypeOfPacking, String totalDistance,
                               String sa,
                               String destinationAdd, String inquiryDestinationCity, String weight,String inquirySourceCity,String weightUOM, String custPhone,
                               String custName, String emailId, String clientRemarks, String remarks,String moveDate,String inquiryDate) {
    }
    /**
     * Every getter returns the field reference itself, so a map or list held in an Object field is
     * shared with this record, and changes made through it show here.
     */
    public Integer getApprovedDrivers() {
        return approvedDrivers;
    }

    public Integer getApprovedTrucks() {
        return approvedTrucks;
    }

    public String getBidCloseDate() {
        return bidCloseDate;
    }

    public Double getBidMargin() {
        return bidMargin;
    }

    /**
     * This reads the same field as getIsBidStarted. Unboxing its null result into a boolean throws
     * NullPointerException when the key was absent.
     */
    public Boolean getBidStarted() {
        return isBidStarted;
    }

    public String getBidStatus() {
        return bidStatus;
    }

    /**
     * This reads the same field as getIsBidWon, not the Integer from the "bidwon" key.
     */
    public Boolean getBidWon() {
        return isBidWon;
    }

    public String getBidWonprice() {
        return bidWonprice;
    }

    public String getBiddingId() {
        return biddingId;
    }

    /**
     * This returns the Integer from the lowercase "bidwon" key, which is independent of the
     * Boolean isBidWon.
     */
    public Integer getBidwon() {
        return bidwon;
    }

    public String getBookedFrom() {
        return bookedFrom;
    }

    public String getBookedFromDevice() {
        return bookedFromDevice;
    }

    public Object getClientRemarks() {
        return clientRemarks;
    }

    public String getCommodity() {
        return commodity;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCustName() {
        return custName;
    }

    public String getCustPhone() {
        return custPhone;
    }

    public String getDestinationAdd() {
        return destinationAdd;
    }

    public String getDestinationCountry() {
        return destinationCountry;
    }

    public Object getDestinationFullAdd() {
        return destinationFullAdd;
    }

    public Double getDestinationLatitude() {
        return destinationLatitude;
    }

    public Double getDestinationLongitude() {
        return destinationLongitude;
    }

    public String getDriverEmail() {
        return driverEmail;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverNumber() {
        return driverNumber;
    }

    /**
     * This is a boxed Boolean, so a missing key yields null, which is neither true nor false.
     */
    public Boolean getEgyptInquiryStatus() {
        return egyptInquiryStatus;
    }

    public String getEmailId() {
        return emailId;
    }

    /**
     * This reads the same field as getIsFreshBid.
     */
    public Boolean getFreshBid() {
        return isFreshBid;
    }

    public String getInquiryDate() {
        return inquiryDate;
    }

    public String getInquiryDestinationCity() {
        return inquiryDestinationCity;
    }

    /**
     * The field is declared near the end of the class. Java lets a method use a field declared
     * after it.
     */
    public String getInquiryID() {
        return InquiryID;
    }

    public String getInquirySourceCity() {
        return inquirySourceCity;
    }

    public Integer getInquiryTruckId() {
        return inquiryTruckId;
    }

    public Object getInquiryType() {
        return inquiryType;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getIsApprovalNotified() {
        return IsApprovalNotified;
    }

    public String getIsApproved() {
        return isApproved;
    }

    public String getIsBidAvailable() {
        return IsBidAvailable;
    }

    /**
     * This duplicates getBidStarted over the same field.
     */
    public Boolean getIsBidStarted() {
        return isBidStarted;
    }

    public Boolean getIsBidWon() {
        return isBidWon;
    }

    public Boolean getIsFreshBid() {
        return isFreshBid;
    }

    public String getIsDrabetorBid() {
        return isDrabetorBid;
    }

    public Object getLastBidPlaced() {
        return lastBidPlaced;
    }

    public Double getLoadingTime() {
        return loadingTime;
    }

    public Object getLowestBid() {
        return lowestBid;
    }

    public Double getMaxBidAmount() {
        return maxBidAmount;
    }

    public String getMoveDate() {
        return moveDate;
    }

    public String getMoveTime() {
        return moveTime;
    }

    public String getMoveType() {
        return moveType;
    }

    public Integer getNoOfBids() {
        return noOfBids;
    }

    public Object getOthersSizeTypeCode() {
        return othersSizeTypeCode;
    }

    public String getOthersTypeOfPacking() {
        return othersTypeOfPacking;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public Object getRemarks() {
        return remarks;
    }

    public String getSa() {
        return sa;
    }

    /**
     * The backing field is one of the three declared after the methods.
     */
    public String getSource() {
        return source;
    }

    public String getSourceAdd() {
        return sourceAdd;
    }

    public String getSourceCountry() {
        return sourceCountry;
    }

    public Object getSourceFullAdd() {
        return sourceFullAdd;
    }

    public Double getSourceLatitude() {
        return sourceLatitude;
    }

    public Double getSourceLongitude() {
        return sourceLongitude;
    }

    public Integer getSrNo() {
        return srNo;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    /**
     * The backing field is declared at the end of the class and maps to the "SubTruckType" key.
     */
    public String getSubTruckType() {
        return subTruckType;
    }

    public Double getSuggestedBidAmount() {
        return suggestedBidAmount;
    }

    public Double getTargetBuying() {
        return targetBuying;
    }

    public Object getTimeToTravelInMinute() {
        return timeToTravelInMinute;
    }

    public String getTotalDistance() {
        return totalDistance;
    }

    public String getTotalDistanceUOM() {
        return totalDistanceUOM;
    }

    public Integer getTotalRowCount() {
        return totalRowCount;
    }

    public String getTruckType() {
        return truckType;
    }

    public String getTypeOfPacking() {
        return typeOfPacking;
    }

    public String getTypeofcommodity() {
        return typeofcommodity;
    }

    public Double getUnloadingTime() {
        return unloadingTime;
    }

    public String getVendorId() {
        return vendorId;
    }

    public Double getWeight() {
        return weight;
    }

    public String getWeightUOM() {
        return weightUOM;
    }

    public String getYourRemarks() {
        return yourRemarks;
    }

    /**
     * Setters store the argument as given, null included, with no check. A field set to null is
     * left out of Gson's output unless the Gson instance is built with serializeNulls.
     */
    public void setApprovedDrivers(Integer approvedDrivers) {
        this.approvedDrivers = approvedDrivers;
    }

    public void setApprovedTrucks(Integer approvedTrucks) {
        this.approvedTrucks = approvedTrucks;
    }

    public void setBidCloseDate(String bidCloseDate) {
        this.bidCloseDate = bidCloseDate;
    }

    public void setBidMargin(Double bidMargin) {
        this.bidMargin = bidMargin;
    }

    /**
     * This writes the same field as setIsBidStarted.
     */
    public void setBidStarted(Boolean bidStarted) {
        isBidStarted = bidStarted;
    }

    public void setBidStatus(String bidStatus) {
        this.bidStatus = bidStatus;
    }

    /**
     * This writes the same field as setIsBidWon, and it leaves the Integer bidwon untouched.
     */
    public void setBidWon(Boolean bidWon) {
        isBidWon = bidWon;
    }

    public void setBidWonprice(String bidWonprice) {
        this.bidWonprice = bidWonprice;
    }

    public void setBiddingId(String biddingId) {
        this.biddingId = biddingId;
    }

    public void setBidwon(Integer bidwon) {
        this.bidwon = bidwon;
    }

    public void setBookedFrom(String bookedFrom) {
        this.bookedFrom = bookedFrom;
    }

    public void setBookedFromDevice(String bookedFromDevice) {
        this.bookedFromDevice = bookedFromDevice;
    }

    public void setClientRemarks(Object clientRemarks) {
        this.clientRemarks = clientRemarks;
    }

    public void setCommodity(String commodity) {
        this.commodity = commodity;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setCustPhone(String custPhone) {
        this.custPhone = custPhone;
    }

    public void setDestinationAdd(String destinationAdd) {
        this.destinationAdd = destinationAdd;
    }

    public void setDestinationCountry(String destinationCountry) {
        this.destinationCountry = destinationCountry;
    }

    public void setDestinationFullAdd(Object destinationFullAdd) {
        this.destinationFullAdd = destinationFullAdd;
    }

    public void setDestinationLatitude(Double destinationLatitude) {
        this.destinationLatitude = destinationLatitude;
    }

    public void setDestinationLongitude(Double destinationLongitude) {
        this.destinationLongitude = destinationLongitude;
    }

    public void setDriverEmail(String driverEmail) {
        this.driverEmail = driverEmail;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverNumber(String driverNumber) {
        this.driverNumber = driverNumber;
    }

    public void setEgyptInquiryStatus(Boolean egyptInquiryStatus) {
        this.egyptInquiryStatus = egyptInquiryStatus;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    /**
     * This writes the same field as setIsFreshBid.
     */
    public void setFreshBid(Boolean freshBid) {
        isFreshBid = freshBid;
    }

    public void setInquiryDate(String inquiryDate) {
        this.inquiryDate = inquiryDate;
    }

    public void setInquiryDestinationCity(String inquiryDestinationCity) {
        this.inquiryDestinationCity = inquiryDestinationCity;
    }

    /**
     * The parameter and the field differ only in the case of the first letter, so the plain name
     * on the left refers to the field.
     */
    public void setInquiryID(String inquiryID) {
        InquiryID = inquiryID;
    }

    public void setInquirySourceCity(String inquirySourceCity) {
        this.inquirySourceCity = inquirySourceCity;
    }

    public void setInquiryTruckId(Integer inquiryTruckId) {
        this.inquiryTruckId = inquiryTruckId;
    }

    public void setInquiryType(Object inquiryType) {
        this.inquiryType = inquiryType;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public void setIsApprovalNotified(String isApprovalNotified) {
        IsApprovalNotified = isApprovalNotified;
    }

    public void setIsApproved(String isApproved) {
        this.isApproved = isApproved;
    }

    /**
     * As in setIsApprovalNotified, only letter case separates the field from the parameter.
     */
    public void setIsBidAvailable(String isBidAvailable) {
        IsBidAvailable = isBidAvailable;
    }

    /**
     * This shares its field with setBidStarted, so whichever of the two runs last decides the
     * value.
     */
    public void setIsBidStarted(Boolean isBidStarted) {
        this.isBidStarted = isBidStarted;
    }

    public void setIsBidWon(Boolean isBidWon) {
        this.isBidWon = isBidWon;
    }

    public void setIsFreshBid(Boolean isFreshBid) {
        this.isFreshBid = isFreshBid;
    }

    public void setIsDrabetorBid(String isDrabetorBid) {
        this.isDrabetorBid = isDrabetorBid;
    }

    public void setLastBidPlaced(Object lastBidPlaced) {
        this.lastBidPlaced = lastBidPlaced;
    }

    public void setLoadingTime(Double loadingTime) {
        this.loadingTime = loadingTime;
    }

    public void setLowestBid(Object lowestBid) {
        this.lowestBid = lowestBid;
    }

    public void setMaxBidAmount(Double maxBidAmount) {
        this.maxBidAmount = maxBidAmount;
    }

    public void setMoveDate(String moveDate) {
        this.moveDate = moveDate;
    }

    public void setMoveTime(String moveTime) {
        this.moveTime = moveTime;
    }

    public void setMoveType(String moveType) {
        this.moveType = moveType;
    }

    public void setNoOfBids(Integer noOfBids) {
        this.noOfBids = noOfBids;
    }

    public void setOthersSizeTypeCode(Object othersSizeTypeCode) {
        this.othersSizeTypeCode = othersSizeTypeCode;
    }

    public void setOthersTypeOfPacking(String othersTypeOfPacking) {
        this.othersTypeOfPacking = othersTypeOfPacking;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }

    public void setSa(String sa) {
        this.sa = sa;
    }

    /**
     * This writes the "source" key's field, which is separate from sourceAdd and sourceCountry.
     */
    public void setSource(String source) {
        this.source = source;
    }

    public void setSourceAdd(String sourceAdd) {
        this.sourceAdd = sourceAdd;
    }

    public void setSourceCountry(String sourceCountry) {
        this.sourceCountry = sourceCountry;
    }

    public void setSourceFullAdd(Object sourceFullAdd) {
        this.sourceFullAdd = sourceFullAdd;
    }

    public void setSourceLatitude(Double sourceLatitude) {
        this.sourceLatitude = sourceLatitude;
    }

    public void setSourceLongitude(Double sourceLongitude) {
        this.sourceLongitude = sourceLongitude;
    }

    public void setSrNo(Integer srNo) {
        this.srNo = srNo;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    /**
     * The sub type is kept apart from truckType, and nothing here links the two.
     */
    public void setSubTruckType(String subTruckType) {
        this.subTruckType = subTruckType;
    }

    public void setSuggestedBidAmount(Double suggestedBidAmount) {
        this.suggestedBidAmount = suggestedBidAmount;
    }

    public void setTargetBuying(Double targetBuying) {
        this.targetBuying = targetBuying;
    }

    public void setTimeToTravelInMinute(Object timeToTravelInMinute) {
        this.timeToTravelInMinute = timeToTravelInMinute;
    }

    public void setTotalDistance(String totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void setTotalDistanceUOM(String totalDistanceUOM) {
        this.totalDistanceUOM = totalDistanceUOM;
    }

    public void setTotalRowCount(Integer totalRowCount) {
        this.totalRowCount = totalRowCount;
    }

    public void setTruckType(String truckType) {
        this.truckType = truckType;
    }

    public void setTypeOfPacking(String typeOfPacking) {
        this.typeOfPacking = typeOfPacking;
    }

    public void setTypeofcommodity(String typeofcommodity) {
        this.typeofcommodity = typeofcommodity;
    }

    public void setUnloadingTime(Double unloadingTime) {
        this.unloadingTime = unloadingTime;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public void setWeightUOM(String weightUOM) {
        this.weightUOM = weightUOM;
    }

    public void setYourRemarks(String yourRemarks) {
        this.yourRemarks = yourRemarks;
    }

    /**
     * Declared after the methods, these are still ordinary instance fields, and Gson maps them by
     * their annotations just like the others.
     */
    @Expose
    @SerializedName("source")
    private String source;
    /**
     * The key ends in uppercase "ID", so JSON spelled "InquiryId" would not fill this field.
     */
    @Expose
    @SerializedName("InquiryID")
    private String InquiryID;
    @Expose
    @SerializedName("SubTruckType")
    private String subTruckType;

}
