package com.welnovik.drabetor_vender.model;

import d.d.d.y.a;
import d.d.d.y.c_2;

import java.io.Serializable;

public class LoadsInquiriesModel implements Serializable {


    @a
    @c_2("SrNo")
    private Integer srNo;
    @a
    @c_2("TotalRowCount")
    private Integer totalRowCount;
    @a
    @c_2("InquiryDate")
    private String inquiryDate;
    @a
    @c_2("BiddingId")
    private String biddingId;
    @a
    @c_2("vendorId")
    private String vendorId;
    @a
    @c_2("InquiryTruckId")
    private Integer inquiryTruckId;
    @a
    @c_2("InvoiceNumber")
    private String invoiceNumber;
    @a
    @c_2("DriverId")
    private String driverId;
    @a
    @c_2("DriverName")
    private String driverName;
    @a
    @c_2("DriverNumber")
    private String driverNumber;
    @a
    @c_2("ReferenceNumber")
    private String referenceNumber;
    @a
    @c_2("SourceAdd")
    private String sourceAdd;
    @a
    @c_2("SourceLatitude")
    private Double sourceLatitude;
    @a
    @c_2("SourceLongitude")
    private Double sourceLongitude;
    @a
    @c_2("DestinationAdd")
    private String destinationAdd;
    @a
    @c_2("DestinationLatitude")
    private Double destinationLatitude;
    @a
    @c_2("DestinationLongitude")
    private Double destinationLongitude;
    @a
    @c_2("MoveDate")
    private String moveDate;
    @a
    @c_2("MoveTime")
    private String moveTime;
    @a
    @c_2("Commodity")
    private String commodity;
    @a
    @c_2("Weight")
    private Double weight;
    @a
    @c_2("WeightUOM")
    private String weightUOM;
    @a
    @c_2("BidWonprice")
    private String bidWonprice;
    @a
    @c_2("bidwon")
    private Integer bidwon;
    @a
    @c_2("CurrencyCode")
    private String currencyCode;
    @a
    @c_2("IsBidWon")
    private Boolean isBidWon;
    @a
    @c_2("IsBidStarted")
    private Boolean isBidStarted;
    @a
    @c_2("BidCloseDate")
    private String bidCloseDate;
    @a
    @c_2("MoveType")
    private String moveType;
    @a
    @c_2("IsApproved")
    private String isApproved;
    @a
    @c_2("IsFreshBid")
    private Boolean isFreshBid;
    @a
    @c_2("IsBidAvailable")
    private String IsBidAvailable;
    @a
    @c_2("booked_from_device")
    private String bookedFromDevice;
    @a
    @c_2("booked_from")
    private String bookedFrom;
    @a
    @c_2("EgyptInquiryStatus")
    private Boolean egyptInquiryStatus;
    @a
    @c_2("CustPhone")
    private String custPhone;
    @a
    @c_2("TruckType")
    private String truckType;
    @a
    @c_2("CustName")
    private String custName;
    @a
    @c_2("email_id")
    private String emailId;
    @a
    @c_2("Typeofcommodity")
    private String typeofcommodity;
    @a
    @c_2("type_of_packing")
    private String typeOfPacking;
    @a
    @c_2("others_type_of_packing")
    private String othersTypeOfPacking;
    @a
    @c_2("sa")
    private String sa;
    @a
    @c_2("inquiry_destination_city")
    private String inquiryDestinationCity;
    @a
    @c_2("inquiry_source_city")
    private String inquirySourceCity;
    @a
    @c_2("ClientRemarks")
    private Object clientRemarks;
    @a
    @c_2("source_country")
    private String sourceCountry;
    @a
    @c_2("destination_country")
    private String destinationCountry;
    @a
    @c_2("StatusDesc")
    private String statusDesc;
    @a
    @c_2("driverEmail")
    private String driverEmail;
    @a
    @c_2("YourRemarks")
    private String yourRemarks;
    @a
    @c_2("TotalDistance")
    private String totalDistance;
    @a
    @c_2("TotalDistanceUOM")
    private String totalDistanceUOM;
    @a
    @c_2("InquiryType")
    private Object inquiryType;
    @a
    @c_2("TimeToTravelInMinute")
    private Object timeToTravelInMinute;
    @a
    @c_2("source_full_add")
    private Object sourceFullAdd;
    @a
    @c_2("destination_full_add")
    private Object destinationFullAdd;
    @a
    @c_2("Remarks")
    private Object remarks;
    @a
    @c_2("MaxBidAmount")
    private Double maxBidAmount;
    @a
    @c_2("SuggestedBidAmount")
    private Double suggestedBidAmount;
    @a
    @c_2("TargetBuying")
    private Double targetBuying;
    @a
    @c_2("BidMargin")
    private Double bidMargin;
    @a
    @c_2("NoOfBids")
    private Integer noOfBids;
    @a
    @c_2("unloading_time")
    private Double unloadingTime;
    @a
    @c_2("others_size_type_code")
    private Object othersSizeTypeCode;
    @a
    @c_2("loading_time")
    private Double loadingTime;
    @a
    @c_2("LastBidPlaced")
    private Object lastBidPlaced;
    @a
    @c_2("LowestBid")
    private Object lowestBid;

    @a
    @c_2("IsDrabetorBid")
    private String isDrabetorBid;
    @a
    @c_2("BidStatus")
    private String bidStatus;
    @a
    @c_2("IsApprovalNotified")
    private String IsApprovalNotified;
    @a
    @c_2("ApprovedTrucks")
    private Integer approvedTrucks;
    @a
    @c_2("ApprovedDrivers")
    private Integer approvedDrivers;



    public LoadsInquiriesModel(String sourceCountry, String destinationCountry, String typeofcommodity, String typeOfPacking, String othersTypeOfPacking, String totalDistance,
                               String sa,
                               String destinationAdd, String inquiryDestinationCity, String weight,String inquirySourceCity,String weightUOM, String custPhone,
                               String custName, String emailId, String clientRemarks, String remarks,String moveDate,String inquiryDate) {
    }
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

    public Boolean getBidStarted() {
        return isBidStarted;
    }

    public String getBidStatus() {
        return bidStatus;
    }

    public Boolean getBidWon() {
        return isBidWon;
    }

    public String getBidWonprice() {
        return bidWonprice;
    }

    public String getBiddingId() {
        return biddingId;
    }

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

    public Boolean getEgyptInquiryStatus() {
        return egyptInquiryStatus;
    }

    public String getEmailId() {
        return emailId;
    }

    public Boolean getFreshBid() {
        return isFreshBid;
    }

    public String getInquiryDate() {
        return inquiryDate;
    }

    public String getInquiryDestinationCity() {
        return inquiryDestinationCity;
    }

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

    public void setBidStarted(Boolean bidStarted) {
        isBidStarted = bidStarted;
    }

    public void setBidStatus(String bidStatus) {
        this.bidStatus = bidStatus;
    }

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

    public void setFreshBid(Boolean freshBid) {
        isFreshBid = freshBid;
    }

    public void setInquiryDate(String inquiryDate) {
        this.inquiryDate = inquiryDate;
    }

    public void setInquiryDestinationCity(String inquiryDestinationCity) {
        this.inquiryDestinationCity = inquiryDestinationCity;
    }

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

    public void setIsBidAvailable(String isBidAvailable) {
        IsBidAvailable = isBidAvailable;
    }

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

    @a
    @c_2("source")
    private String source;
    @a
    @c_2("InquiryID")
    private String InquiryID;
    @a
    @c_2("SubTruckType")
    private String subTruckType;

}
