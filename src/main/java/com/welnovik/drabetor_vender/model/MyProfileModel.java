/*
 * Describes the shape of a profile response that Gson parses: a top-level status string and a
 * message object, which holds four lists of vendor details, origins, destinations and
 * trade-licence activities. Gson walks from MyProfileModel into Message and then into the element
 * types by matching each @SerializedName key exactly, case included. Nothing here validates,
 * copies or combines data; callers read the nested objects through getters after parsing. Every
 * nested type is a non-static inner class tied to an enclosing MyProfileModel.
 */
package com.welnovik.drabetor_vender.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike MyProfileImagesModel, this class does not implement Serializable, so neither it nor its
 * inner types can be written by Java serialization as they stand.
 */
public class MyProfileModel {

    /**
     * message is a single JSON object, not an array. If the key is missing or null, getMessage
     * returns null, so any chained call such as getMessage().getOrigin() must guard against that.
     */
    @SerializedName("message")
    @Expose
    private Message message;
    /**
     * status is kept as text with no meaning assigned here; a JSON boolean or number under this
     * key is also accepted and stored as its text, so true becomes "true".
     */
    @SerializedName("status")
    @Expose
    private String status;

    public Message getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }



    public void setMessage(Message message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Message is an inner class, not a static one, so Java code creating one with new needs an
     * enclosing MyProfileModel, written outer.new Message(). Each of its four lists stays null,
     * not empty, when its key is absent, so every getter result needs a null check before
     * iteration.
     */
    public class Message {
        @SerializedName("VendorDetails")
        @Expose
        private List<VendorDetail> vendorDetails = null;
        /**
         * The key destinations is lowercase, while the other list keys here start with a capital.
         * Matching is exact, so "Destinations" would leave this field null. The field is declared
         * as ArrayList rather than List, so setDestination accepts only ArrayList values.
         */
        @SerializedName("destinations")
        @Expose
        private ArrayList<Destination> destination = null;
        @SerializedName("Origin")
        @Expose
        private List<Origin> origin = null;

        /**
         * The key spelling ActivitiesOfTradeLisence must match the response character for
         * character; changing its spelling here alone would stop this list from filling.
         */
        @SerializedName("ActivitiesOfTradeLisence")
        @Expose
        private List<ActTradeLicence> activityOftradeLicence=null;

        public List<ActTradeLicence> getActivityOftradeLicence() {
            return activityOftradeLicence;
        }

        public ArrayList<Destination> getDestination() {
            return destination;
        }

        public List<Origin> getOrigin() {
            return origin;
        }

        /**
         * Returns the list Gson built itself, not a copy, so changes made through it are seen by
         * every holder of this Message.
         */
        public List<VendorDetail> getVendorDetails() {
            return vendorDetails;
        }

        public void setActivityOftradeLicence(List<ActTradeLicence> activityOftradeLicence) {
            this.activityOftradeLicence = activityOftradeLicence;
        }

        public void setDestination(ArrayList<Destination> destination) {
            this.destination = destination;
        }

        public void setOrigin(List<Origin> origin) {
            this.origin = origin;
        }

        public void setVendorDetails(List<VendorDetail> vendorDetails) {
            this.vendorDetails = vendorDetails;
        }
    }

    /**
     * VendorDetail mirrors one entry of VendorDetails. Fields typed String accept JSON strings,
     * numbers and booleans as text, but parsing throws if the value is a JSON object or array.
     * Fields typed Object accept any JSON shape, so those keys may arrive as strings, numbers,
     * maps or null.
     */
    public class VendorDetail {
        /**
         * Object fields hold whatever Gson built: a String for a JSON string, a Double for any
         * number (7 arrives as 7.0), a Boolean, a Map for an object, a List for an array, or null.
         * Callers must check the runtime type before casting; String.valueOf on such a number
         * gives "7.0", not "7".
         */
        @SerializedName("base_location")
        @Expose
        private Object baseLocation;
        @SerializedName("cargo_insurance_details")
        @Expose
        private Object cargoInsuranceDetails;
        @SerializedName("cargo_insurance_expiry_date")
        @Expose
        private Object cargoInsuranceExpiryDate;
        @SerializedName("cargo_insurance_policy_no")
        @Expose
        private Object cargoInsurancePolicyNo;
        @SerializedName("cham_com_reg_no")
        @Expose
        private Object chamComRegNo;
        @SerializedName("company_name")
        @Expose
        private String companyName;
        @SerializedName("country_code")
        @Expose
        private Object countryCode;
        @SerializedName("created_by_name")
        @Expose
        private Object createdByName;
        @SerializedName("created_date")
        @Expose
        private String createdDate;
        @SerializedName("email_id")
        @Expose
        private String emailId;
        @SerializedName("emirates_id")
        @Expose
        private String emiratesId;
        @SerializedName("emirates_id_exp_date")
        @Expose
        private Object emiratesIdExpDate;
        /**
         * language_details, transporter_country_details and transporter_movetype_details are
         * single Strings. If the response sends one of them as a JSON array or object, parsing
         * fails rather than building a list.
         */
        @SerializedName("language_details")
        @Expose
        private String languageDetails;
        @SerializedName("license_exp_date")
        @Expose
        private Object licenseExpDate;
        /**
         * The key License_no starts with a capital L while most keys here are lowercase. The match
         * is case-sensitive, and the same holds for Name and SrNo.
         */
        @SerializedName("License_no")
        @Expose
        private String licenseNo;
        @SerializedName("mobile_no")
        @Expose
        private String mobileNo;
        @SerializedName("mot_exp_date")
        @Expose
        private Object motExpDate;
        @SerializedName("mot_license_no")
        @Expose
        private Object motLicenseNo;
        @SerializedName("Name")
        @Expose
        private String name;
        @SerializedName("nationality")
        @Expose
        private Object nationality;
        @SerializedName("passport_exp_date")
        @Expose
        private Object passportExpDate;
        @SerializedName("passport_id")
        @Expose
        private Object passportId;
        @SerializedName("password")
        @Expose
        private String password;
        /**
         * srNo is a boxed Integer that stays null when the key is missing, so assigning getSrNo()
         * to an int throws NullPointerException in that case.
         */
        @SerializedName("SrNo")
        @Expose
        private Integer srNo;
        @SerializedName("tax_card_no")
        @Expose
        private Object taxCardNo;
        /**
         * totalNoofTrucks is an Object, so a count sent as the number 3 reads back as the Double
         * 3.0; getting an int needs a cast to Number and then intValue().
         */
        @SerializedName("total_noof_trucks")
        @Expose
        private Object totalNoofTrucks;
        @SerializedName("trade_license_no")
        @Expose
        private Object tradeLicenseNo;
        @SerializedName("transporter_country_details")
        @Expose
        private String transporterCountryDetails;
        @SerializedName("transporter_movetype_details")
        @Expose
        private String transporterMovetypeDetails;
        @SerializedName("truck_id")
        @Expose
        private Object truckId;
        @SerializedName("unique_id")
        @Expose
        private String uniqueId;
        @SerializedName("vat_reg_no")
        @Expose
        private Object vatRegNo;
        @SerializedName("vehicle_head_exp_date")
        @Expose
        private Object vehicleHeadExpDate;
        @SerializedName("vehicle_head_no")
        @Expose
        private Object vehicleHeadNo;
        @SerializedName("vehicle_reg_date")
        @Expose
        private Object vehicleRegDate;
        @SerializedName("vehicle_reg_exp_date")
        @Expose
        private Object vehicleRegExpDate;
        @SerializedName("vehicle_reg_no")
        @Expose
        private Object vehicleRegNo;
        @SerializedName("vehicle_tail_exp_date")
        @Expose
        private Object vehicleTailExpDate;
        @SerializedName("vehicle_tail_no")
        @Expose
        private Object vehicleTailNo;
        @SerializedName("visa_exp_date")
        @Expose
        private Object visaExpDate;
        @SerializedName("visa_id")
        @Expose
        private Object visaId;
        @SerializedName("visa_issuers_name")
        @Expose
        private Object visaIssuersName;
        /**
         * whatsapp_no is an Object while mobile_no is a String. A long digit run sent as a JSON
         * number comes back as a Double and prints in exponent form, so 123456789012 turns into
         * "1.23456789012E11".
         */
        @SerializedName("whatsapp_no")
        @Expose
        private Object whatsappNo;

        public Object getBaseLocation() {
            return baseLocation;
        }

        public Object getCargoInsuranceDetails() {
            return cargoInsuranceDetails;
        }

        public Object getCargoInsuranceExpiryDate() {
            return cargoInsuranceExpiryDate;
        }

        public Object getCargoInsurancePolicyNo() {
            return cargoInsurancePolicyNo;
        }

        public Object getChamComRegNo() {
            return chamComRegNo;
        }

        public String getCompanyName() {
            return companyName;
        }

        public Object getCountryCode() {
            return countryCode;
        }

        public Object getCreatedByName() {
            return createdByName;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public String getEmailId() {
            return emailId;
        }

        public String getEmiratesId() {
            return emiratesId;
        }

        public Object getEmiratesIdExpDate() {
            return emiratesIdExpDate;
        }

        public String getLanguageDetails() {
            return languageDetails;
        }

        public Object getLicenseExpDate() {
            return licenseExpDate;
        }

        public String getLicenseNo() {
            return licenseNo;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public Object getMotExpDate() {
            return motExpDate;
        }

        public Object getMotLicenseNo() {
            return motLicenseNo;
        }

        public String getName() {
            return name;
        }

        public Object getNationality() {
            return nationality;
        }

        public Object getPassportExpDate() {
            return passportExpDate;
        }

        public Object getPassportId() {
            return passportId;
        }

        public String getPassword() {
            return password;
        }

        public Integer getSrNo() {
            return srNo;
        }

        public Object getTaxCardNo() {
            return taxCardNo;
        }

        public Object getTotalNoofTrucks() {
            return totalNoofTrucks;
        }

        public Object getTradeLicenseNo() {
            return tradeLicenseNo;
        }

        public String getTransporterCountryDetails() {
            return transporterCountryDetails;
        }

        public String getTransporterMovetypeDetails() {
            return transporterMovetypeDetails;
        }

        public Object getTruckId() {
            return truckId;
        }

        public String getUniqueId() {
            return uniqueId;
        }

        public Object getVatRegNo() {
            return vatRegNo;
        }

        public Object getVehicleHeadExpDate() {
            return vehicleHeadExpDate;
        }

        public Object getVehicleHeadNo() {
            return vehicleHeadNo;
        }

        public Object getVehicleRegDate() {
            return vehicleRegDate;
        }

        public Object getVehicleRegExpDate() {
            return vehicleRegExpDate;
        }

        public Object getVehicleRegNo() {
            return vehicleRegNo;
        }

        public Object getVehicleTailExpDate() {
            return vehicleTailExpDate;
        }

        public Object getVehicleTailNo() {
            return vehicleTailNo;
        }

        public Object getVisaExpDate() {
            return visaExpDate;
        }

        public Object getVisaId() {
            return visaId;
        }

        public Object getVisaIssuersName() {
            return visaIssuersName;
        }

        public Object getWhatsappNo() {
            return whatsappNo;
        }

        /**
         * Setters only replace the field. The Object-typed ones accept any value, and when Gson
         * serializes this object again it writes each such value in the JSON shape of its runtime
         * type.
         */
        public void setBaseLocation(Object baseLocation) {
            this.baseLocation = baseLocation;
        }

        public void setCargoInsuranceDetails(Object cargoInsuranceDetails) {
            this.cargoInsuranceDetails = cargoInsuranceDetails;
        }

        public void setCargoInsuranceExpiryDate(Object cargoInsuranceExpiryDate) {
            this.cargoInsuranceExpiryDate = cargoInsuranceExpiryDate;
        }

        public void setCargoInsurancePolicyNo(Object cargoInsurancePolicyNo) {
            this.cargoInsurancePolicyNo = cargoInsurancePolicyNo;
        }

        public void setChamComRegNo(Object chamComRegNo) {
            this.chamComRegNo = chamComRegNo;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCountryCode(Object countryCode) {
            this.countryCode = countryCode;
        }

        public void setCreatedByName(Object createdByName) {
            this.createdByName = createdByName;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public void setEmailId(String emailId) {
            this.emailId = emailId;
        }

        public void setEmiratesId(String emiratesId) {
            this.emiratesId = emiratesId;
        }

        public void setEmiratesIdExpDate(Object emiratesIdExpDate) {
            this.emiratesIdExpDate = emiratesIdExpDate;
        }

        public void setLanguageDetails(String languageDetails) {
            this.languageDetails = languageDetails;
        }

        public void setLicenseExpDate(Object licenseExpDate) {
            this.licenseExpDate = licenseExpDate;
        }

        public void setLicenseNo(String licenseNo) {
            this.licenseNo = licenseNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public void setMotExpDate(Object motExpDate) {
            this.motExpDate = motExpDate;
        }

        public void setMotLicenseNo(Object motLicenseNo) {
            this.motLicenseNo = motLicenseNo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNationality(Object nationality) {
            this.nationality = nationality;
        }

        public void setPassportExpDate(Object passportExpDate) {
            this.passportExpDate = passportExpDate;
        }

        public void setPassportId(Object passportId) {
            this.passportId = passportId;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        /**
         * Passing null is allowed and gives the same state as a missing SrNo key.
         */
        public void setSrNo(Integer srNo) {
            this.srNo = srNo;
        }

        public void setTaxCardNo(Object taxCardNo) {
            this.taxCardNo = taxCardNo;
        }

        public void setTotalNoofTrucks(Object totalNoofTrucks) {
            this.totalNoofTrucks = totalNoofTrucks;
        }

        public void setTradeLicenseNo(Object tradeLicenseNo) {
            this.tradeLicenseNo = tradeLicenseNo;
        }

        public void setTransporterCountryDetails(String transporterCountryDetails) {
            this.transporterCountryDetails = transporterCountryDetails;
        }

        public void setTransporterMovetypeDetails(String transporterMovetypeDetails) {
            this.transporterMovetypeDetails = transporterMovetypeDetails;
        }

        public void setTruckId(Object truckId) {
            this.truckId = truckId;
        }

        public void setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
        }

        public void setVatRegNo(Object vatRegNo) {
            this.vatRegNo = vatRegNo;
        }

        public void setVehicleHeadExpDate(Object vehicleHeadExpDate) {
            this.vehicleHeadExpDate = vehicleHeadExpDate;
        }

        public void setVehicleHeadNo(Object vehicleHeadNo) {
            this.vehicleHeadNo = vehicleHeadNo;
        }

        public void setVehicleRegDate(Object vehicleRegDate) {
            this.vehicleRegDate = vehicleRegDate;
        }

        public void setVehicleRegExpDate(Object vehicleRegExpDate) {
            this.vehicleRegExpDate = vehicleRegExpDate;
        }

        public void setVehicleRegNo(Object vehicleRegNo) {
            this.vehicleRegNo = vehicleRegNo;
        }

        public void setVehicleTailExpDate(Object vehicleTailExpDate) {
            this.vehicleTailExpDate = vehicleTailExpDate;
        }

        public void setVehicleTailNo(Object vehicleTailNo) {
            this.vehicleTailNo = vehicleTailNo;
        }

        public void setVisaExpDate(Object visaExpDate) {
            this.visaExpDate = visaExpDate;
        }

        public void setVisaId(Object visaId) {
            this.visaId = visaId;
        }

        public void setVisaIssuersName(Object visaIssuersName) {
            this.visaIssuersName = visaIssuersName;
        }

        public void setWhatsappNo(Object whatsappNo) {
            this.whatsappNo = whatsappNo;
        }

    }

    /**
     * Origin keeps its value in a field named sys_code, but Gson fills that field from the JSON
     * key country_name. getSys_code here therefore returns whatever the response puts under
     * country_name.
     */
    public class Origin{
        @SerializedName("country_name")
        @Expose
        private String sys_code;
        public String getSys_code() {
            return sys_code;
        }

        /**
         * A value set here is written back under country_name, not sys_code, when Gson serializes
         * it.
         */
        public void setSys_code(String sys_code) {
            this.sys_code = sys_code;
        }

    }

    /**
     * Destination fills sys_code from the key sys_code itself, so the same getter name reads a
     * different JSON key in each of Origin, Destination and ActTradeLicence.
     */
    public class Destination
    {
        @SerializedName("sys_code")
        @Expose
        private String sys_code;

        public String getSys_code() {
            return sys_code;
        }

        public void setSys_code(String sys_code) {
            this.sys_code = sys_code;
        }

    }

    /**
     * ActTradeLicence fills sys_code from the key description. Each element of
     * ActivitiesOfTradeLisence gives one such string, and an element without that key gives null.
     */
    public class ActTradeLicence
    {
        @SerializedName("description")
        @Expose
        private String sys_code;

        public String getSys_code() {
            return sys_code;
        }

        public void setSys_code(String sys_code) {
            this.sys_code = sys_code;
        }

    }

}
