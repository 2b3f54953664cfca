/*
 * Holds one driver record that Gson fills from JSON by matching each field's @SerializedName key,
 * exposed through plain getters and setters; toString builds the label shown for a driver from its
 * name, country code and mobile number.
 */
package com.welnovik.drabetor_vender.model;

import com.google.gson.annotations.SerializedName;

public class DriversItem {


        @SerializedName("truck_id")
        private String truckId;

        @SerializedName("vehicle_reg_no")
        private String vehicleRegNo;

        /**
         * Gson matches keys by exact case, so this field reads only the capitalised "Name" key,
         * unlike the snake_case keys around it.
         */
        @SerializedName("Name")
        private String name;

        @SerializedName("country_code")
        private String countryCode;

        @SerializedName("mobile_no")
        private String mobileNo;

        @SerializedName("driver_id")
        private String driverId;

    /**
     * These two keys are matched exactly as written, including the lower-case "id" in
     * "GPSDeviceid".
     */
    @SerializedName("GPSDeviceName")
    private String gPSDeviceName;

    @SerializedName("GPSDeviceid")
    private String gPSDeviceid;

    public String getCountryCode() {
            return countryCode;
        }

        public String getDriverId() {
            return driverId;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public String getName() {
            return name;
        }

        public String getTruckId() {
            return truckId;
        }

        public String getVehicleRegNo() {
            return vehicleRegNo;
        }

    public String getgPSDeviceName() {
        return gPSDeviceName;
    }

    public String getgPSDeviceid() {
        return gPSDeviceid;
    }

    public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTruckId(String truckId) {
            this.truckId = truckId;
        }

        public void setVehicleRegNo(String vehicleRegNo) {
            this.vehicleRegNo = vehicleRegNo;
        }

    public void setgPSDeviceName(String gPSDeviceName) {
        this.gPSDeviceName = gPSDeviceName;
    }

    public void setgPSDeviceid(String gPSDeviceid) {
        this.gPSDeviceid = gPSDeviceid;
    }

    @Override
        public String toString(){
            // For name "Ann", country code "91" and mobile "55501" this yields "Ann (+91 55501)";
            // a field missing from the JSON stays null and is printed as the text "null".
            return this.getName()+" (+"+ this.getCountryCode() +" "+ this.getMobileNo() +")";
        }


}
