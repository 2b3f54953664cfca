/*
 * Collects the values of a registration into one mutable object that is filled step by step
 * through setters and read back through getters. Text values start as empty strings, and the base
 * location, a Place from the Google Places SDK, starts as null. The five lists also start as null,
 * and the one-piece-truck flag starts as true. Apart from those field defaults the class has no
 * logic: nothing validates, converts or cross-checks a value, and nothing decides which fields are
 * required or when the object is complete.
 */
package com.welnovik.drabetor_vender.model;

import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;

/**
 * Only the implicit no-argument constructor exists, so every value arrives through a setter after
 * construction. There is no way to build a filled instance in one call.
 */
public class RegistrationModelToSend {

    //All data to send
    private String fullName = "";
    /**
     * Every String field below is initialised to an empty string, so reading an unset text field
     * yields an empty string rather than null. A setter called with null still overwrites that
     * default, so code that reads these values cannot assume they are non-null.
     */
    private String businessName = "";
    private String email = "";
    private String password = "";
    private String whatsAppNo = "";
    /**
     * Unlike the text fields, this Place has no initializer and is null until setPlaceBaseLocation
     * runs, so code reading it must check for null first.
     */
    private Place placeBaseLocation;
    private String nationality = "";
    private String tradLicenseNo = "";
    /**
     * Most documents are stored as a number, an expiry and one or two URI strings (front and back,
     * or a single one). The URI fields are plain strings, so nothing here checks what they refer
     * to.
     */
    private String tradeURI = "";
    private String vatNo = "";
    private String vatURI = "";
    private String emiratesID = "";
    /**
     * Expiry values are plain strings with no date parsing, so any format the caller supplies is
     * stored and returned unchanged, and no comparison with the current date happens here.
     */
    private String emiratesExpiry = "";
    private String emiratesFrontURI = "";
    private String emiratesBackURI = "";
    private String drivingNo = "";
    private String drivingExpiry = "";
    private String drivingFrontURI = "";
    private String drivingBackURI = "";
    /**
     * This field starts with a capital letter, unlike its neighbours; its accessors are
     * getVehicleNO and setVehicleNO.
     */
    private String VehicleNO = "";
    private String vehicleExpiry = "";
    private String vehicleFrontURI = "";
    private String vehicleBackURI = "";
    private String passportNO = "";
    private String passportExpiry = "";
    private String passportFrontURI = "";
    private String passportBackURI = "";
    private String visaIssuerName = "";
    private String visaNo = "";
    private String visaExpiry = "";
    private String visaURI = "";
    private String cargoNo = "";
    private String cargoExpiry = "";
    private String coverageDetails = "";
    private String cargoURI = "";
    private String service = "";
    private String nocURI = "";
    private String truckType = "";
    private String subTruckType = "";
    private String strUniqueNo = "";
    private String motNo = "";
    private String motExpiry = "";
    private String motURI = "";
    private String cocNo = "";
    private String cocExpiry = "";
    private String cocURI = "";
    private String taxNo = "";
    private String taxURI = "";
    /**
     * The truck head and truck tail values are kept in separate number, expiry and front/back URI
     * fields. Nothing in this class links them to isOnePieceTruck or requires either set to be
     * filled.
     */
    private String truckHeadNo = "";
    private String truckHeadExpiry = "";
    private String truckTailNo = "";
    private String truckTailExpiry = "";
    private String truckHeadFrontURI = "";
    private String truckHeadBackURI = "";
    private String truckTailFrontURI = "";
    private String truckTailBackURI = "";
    private String otherActivity = "";

    /**
     * The five list fields have no initializer and stay null until their setters run, unlike the
     * empty-string text fields. Iterating over one that was never set throws a
     * NullPointerException.
     */
    private ArrayList<String> arrLanguages;
    private ArrayList<CountryItems> origin;
    private ArrayList<CountryItems> arrDestination;
    private ArrayList<ActivitiesOfTradeLicenseItems> activitiesOfTradeLicense;
    private ArrayList<TruckAddedModel> arrTruckAdded;
    /**
     * Defaults to true. The accessors follow the JavaBean boolean style: isOnePieceTruck reads the
     * flag and setOnePieceTruck writes it.
     */
    private boolean isOnePieceTruck = true;

    /**
     * The list getters return the stored list itself, not a copy, so adding to or removing from
     * the returned list changes this model directly.
     */
    public ArrayList<ActivitiesOfTradeLicenseItems> getActivitiesOfTradeLicense() {
        return activitiesOfTradeLicense;
    }

    public ArrayList<CountryItems> getArrDestination() {
        return arrDestination;
    }

    public ArrayList<String> getArrLanguages() {
        return arrLanguages;
    }

    public ArrayList<TruckAddedModel> getArrTruckAdded() {
        return arrTruckAdded;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getCargoExpiry() {
        return cargoExpiry;
    }

    public String getCargoNo() {
        return cargoNo;
    }

    public String getCargoURI() {
        return cargoURI;
    }

    public String getCocExpiry() {
        return cocExpiry;
    }

    public String getCocNo() {
        return cocNo;
    }

    public String getCocURI() {
        return cocURI;
    }

    public String getCoverageDetails() {
        return coverageDetails;
    }

    public String getDrivingBackURI() {
        return drivingBackURI;
    }

    public String getDrivingExpiry() {
        return drivingExpiry;
    }

    public String getDrivingFrontURI() {
        return drivingFrontURI;
    }

    public String getDrivingNo() {
        return drivingNo;
    }

    public String getEmail() {
        return email;
    }

    public String getEmiratesBackURI() {
        return emiratesBackURI;
    }

    public String getEmiratesExpiry() {
        return emiratesExpiry;
    }

    public String getEmiratesFrontURI() {
        return emiratesFrontURI;
    }

    public String getEmiratesID() {
        return emiratesID;
    }

    public String getFullName() {
        return fullName;
    }

    public String getMotExpiry() {
        return motExpiry;
    }

    public String getMotNo() {
        return motNo;
    }

    public String getMotURI() {
        return motURI;
    }

    public String getNationality() {
        return nationality;
    }

    public String getNocURI() {
        return nocURI;
    }

    public ArrayList<CountryItems> getOrigin() {
        return origin;
    }

    public String getOtherActivity() {
        return otherActivity;
    }

    public String getPassportBackURI() {
        return passportBackURI;
    }

    public String getPassportExpiry() {
        return passportExpiry;
    }

    public String getPassportFrontURI() {
        return passportFrontURI;
    }

    public String getPassportNO() {
        return passportNO;
    }

    public String getPassword() {
        return password;
    }

    public Place getPlaceBaseLocation() {
        return placeBaseLocation;
    }

    public String getService() {
        return service;
    }

    public String getStrUniqueNo() {
        return strUniqueNo;
    }

    public String getSubTruckType() {
        return subTruckType;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public String getTaxURI() {
        return taxURI;
    }

    public String getTradLicenseNo() {
        return tradLicenseNo;
    }

    public String getTradeURI() {
        return tradeURI;
    }

    public String getTruckHeadBackURI() {
        return truckHeadBackURI;
    }

    public String getTruckHeadExpiry() {
        return truckHeadExpiry;
    }

    public String getTruckHeadFrontURI() {
        return truckHeadFrontURI;
    }

    public String getTruckHeadNo() {
        return truckHeadNo;
    }

    public String getTruckTailBackURI() {
        return truckTailBackURI;
    }

    public String getTruckTailExpiry() {
        return truckTailExpiry;
    }

    public String getTruckTailFrontURI() {
        return truckTailFrontURI;
    }

    public String getTruckTailNo() {
        return truckTailNo;
    }

    public String getTruckType() {
        return truckType;
    }

    public String getVatNo() {
        return vatNo;
    }

    public String getVatURI() {
        return vatURI;
    }

    public String getVehicleBackURI() {
        return vehicleBackURI;
    }

    public String getVehicleExpiry() {
        return vehicleExpiry;
    }

    public String getVehicleFrontURI() {
        return vehicleFrontURI;
    }

    public String getVehicleNO() {
        return VehicleNO;
    }

    public String getVisaExpiry() {
        return visaExpiry;
    }

    public String getVisaIssuerName() {
        return visaIssuerName;
    }

    public String getVisaNo() {
        return visaNo;
    }

    public String getVisaURI() {
        return visaURI;
    }

    public String getWhatsAppNo() {
        return whatsAppNo;
    }

    /**
     * Returns the default true until setOnePieceTruck(false) is called.
     */
    public boolean isOnePieceTruck() {
        return isOnePieceTruck;
    }

    /**
     * Each list setter keeps the reference it is given without copying, so later changes the
     * caller makes to that list are seen through this model. Passing null returns the field to its
     * unset state.
     */
    public void setActivitiesOfTradeLicense(ArrayList<ActivitiesOfTradeLicenseItems> activitiesOfTradeLicense) {
        this.activitiesOfTradeLicense = activitiesOfTradeLicense;
    }

    public void setArrDestination(ArrayList<CountryItems> arrDestination) {
        this.arrDestination = arrDestination;
    }

    public void setArrLanguages(ArrayList<String> arrLanguages) {
        this.arrLanguages = arrLanguages;
    }

    public void setArrTruckAdded(ArrayList<TruckAddedModel> arrTruckAdded) {
        this.arrTruckAdded = arrTruckAdded;
    }

    /**
     * The String setters store the argument as given and do not fall back to the empty-string
     * default when passed null.
     */
    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setCargoExpiry(String cargoExpiry) {
        this.cargoExpiry = cargoExpiry;
    }

    public void setCargoNo(String cargoNo) {
        this.cargoNo = cargoNo;
    }

    public void setCargoURI(String cargoURI) {
        this.cargoURI = cargoURI;
    }

    public void setCocExpiry(String cocExpiry) {
        this.cocExpiry = cocExpiry;
    }

    public void setCocNo(String cocNo) {
        this.cocNo = cocNo;
    }

    public void setCocURI(String cocURI) {
        this.cocURI = cocURI;
    }

    public void setCoverageDetails(String coverageDetails) {
        this.coverageDetails = coverageDetails;
    }

    public void setDrivingBackURI(String drivingBackURI) {
        this.drivingBackURI = drivingBackURI;
    }

    public void setDrivingExpiry(String drivingExpiry) {
        this.drivingExpiry = drivingExpiry;
    }

    public void setDrivingFrontURI(String drivingFrontURI) {
        this.drivingFrontURI = drivingFrontURI;
    }

    public void setDrivingNo(String drivingNo) {
        this.drivingNo = drivingNo;
    }

    /**
     * Stores the address as given; no format check or case normalisation happens here.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmiratesBackURI(String emiratesBackURI) {
        this.emiratesBackURI = emiratesBackURI;
    }

    public void setEmiratesExpiry(String emiratesExpiry) {
        this.emiratesExpiry = emiratesExpiry;
    }

    public void setEmiratesFrontURI(String emiratesFrontURI) {
        this.emiratesFrontURI = emiratesFrontURI;
    }

    public void setEmiratesID(String emiratesID) {
        this.emiratesID = emiratesID;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setMotExpiry(String motExpiry) {
        this.motExpiry = motExpiry;
    }

    public void setMotNo(String motNo) {
        this.motNo = motNo;
    }

    public void setMotURI(String motURI) {
        this.motURI = motURI;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setNocURI(String nocURI) {
        this.nocURI = nocURI;
    }

    /**
     * The assignment needs no this. prefix because the parameter onePieceTruck differs in name
     * from the field isOnePieceTruck.
     */
    public void setOnePieceTruck(boolean onePieceTruck) {
        isOnePieceTruck = onePieceTruck;
    }

    public void setOrigin(ArrayList<CountryItems> origin) {
        this.origin = origin;
    }

    public void setOtherActivity(String otherActivity) {
        this.otherActivity = otherActivity;
    }

    public void setPassportBackURI(String passportBackURI) {
        this.passportBackURI = passportBackURI;
    }

    public void setPassportExpiry(String passportExpiry) {
        this.passportExpiry = passportExpiry;
    }

    public void setPassportFrontURI(String passportFrontURI) {
        this.passportFrontURI = passportFrontURI;
    }

    public void setPassportNO(String passportNO) {
        this.passportNO = passportNO;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Passing null puts the base location back to its initial unset state.
     */
    public void setPlaceBaseLocation(Place placeBaseLocation) {
        this.placeBaseLocation = placeBaseLocation;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setStrUniqueNo(String strUniqueNo) {
        this.strUniqueNo = strUniqueNo;
    }

    public void setSubTruckType(String subTruckType) {
        this.subTruckType = subTruckType;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public void setTaxURI(String taxURI) {
        this.taxURI = taxURI;
    }

    public void setTradLicenseNo(String tradLicenseNo) {
        this.tradLicenseNo = tradLicenseNo;
    }

    public void setTradeURI(String tradeURI) {
        this.tradeURI = tradeURI;
    }

    public void setTruckHeadBackURI(String truckHeadBackURI) {
        this.truckHeadBackURI = truckHeadBackURI;
    }

    public void setTruckHeadExpiry(String truckHeadExpiry) {
        this.truckHeadExpiry = truckHeadExpiry;
    }

    public void setTruckHeadFrontURI(String truckHeadFrontURI) {
        this.truckHeadFrontURI = truckHeadFrontURI;
    }

    public void setTruckHeadNo(String truckHeadNo) {
        this.truckHeadNo = truckHeadNo;
    }

    public void setTruckTailBackURI(String truckTailBackURI) {
        this.truckTailBackURI = truckTailBackURI;
    }

    public void setTruckTailExpiry(String truckTailExpiry) {
        this.truckTailExpiry = truckTailExpiry;
    }

    public void setTruckTailFrontURI(String truckTailFrontURI) {
        this.truckTailFrontURI = truckTailFrontURI;
    }

    public void setTruckTailNo(String truckTailNo) {
        this.truckTailNo = truckTailNo;
    }

    public void setTruckType(String truckType) {
        this.truckType = truckType;
    }

    public void setVatNo(String vatNo) {
        this.vatNo = vatNo;
    }

    public void setVatURI(String vatURI) {
        this.vatURI = vatURI;
    }

    public void setVehicleBackURI(String vehicleBackURI) {
        this.vehicleBackURI = vehicleBackURI;
    }

    public void setVehicleExpiry(String vehicleExpiry) {
        this.vehicleExpiry = vehicleExpiry;
    }

    public void setVehicleFrontURI(String vehicleFrontURI) {
        this.vehicleFrontURI = vehicleFrontURI;
    }

    /**
     * No this. prefix is needed here either. The parameter vehicleNO and the field VehicleNO
     * differ only in the case of their first letter, and Java names are case-sensitive, so the
     * field is not shadowed.
     */
    public void setVehicleNO(String vehicleNO) {
        VehicleNO = vehicleNO;
    }

    public void setVisaExpiry(String visaExpiry) {
        this.visaExpiry = visaExpiry;
    }

    public void setVisaIssuerName(String visaIssuerName) {
        this.visaIssuerName = visaIssuerName;
    }

    public void setVisaNo(String visaNo) {
        this.visaNo = visaNo;
    }

    public void setVisaURI(String visaURI) {
        this.visaURI = visaURI;
    }

    /**
     * Stores the number as a string exactly as given, so leading zeros and a plus sign survive. No
     * check of its format or length is made here.
     */
    public void setWhatsAppNo(String whatsAppNo) {
        this.whatsAppNo = whatsAppNo;
    }
}
