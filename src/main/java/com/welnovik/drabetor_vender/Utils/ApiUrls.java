/*
 * Builds every backend address from one base URL that is read once, when the class is initialised.
 * The base comes from the system property "drabetor.server" and defaults to a local server on port
 * 8080. Each endpoint is the base plus a path, and several constants are other names for the same
 * address.
 */
package com.welnovik.drabetor_vender.Utils;

/** Backend URLs (the paths are the stand-in's, see stubs/). */
public class ApiUrls {
    /** The one setting: every base URL of the app points at the backend named by the system property "drabetor.server". */
    public static final String BASE_URL = System.getProperty("drabetor.server", "http://localhost:8080/");
    /**
     * Paths are appended with no separator, so the base URL must end with "/".
     */
    public static final String APPROVAL_STATUS_URL = BASE_URL + "api/approval/status";
    public static final String APP_INFO_URL = BASE_URL + "api/app/info";
    public static final String BID_DETAILS_URL = BASE_URL + "api/bid/details";
    public static final String COMPLETED_ORDERS = BASE_URL + "api/completed/orders";
    public static final String COUNTRIES = BASE_URL + "api/countries";
    public static final String DASHBOARD_URL = BASE_URL + "api/dashboard";
    public static final String DUTY_URL = BASE_URL + "api/duty";
    public static final String FLEET_SUMMARY = BASE_URL + "api/fleet/summary";
    public static final String GET_PROFILE_DOCUMENTS = BASE_URL + "api/get/profile/documents";
    public static final String LOADS_INQUIRIES_URL = BASE_URL + "api/loads/inquiries";
    public static final String LOCATION_URL = BASE_URL + "api/driver/location";
    /** Google Directions, answered by the stand-in from the two points it is given. */
    public static final String DIRECTIONS_URL = BASE_URL + "maps/api/directions/";
    /**
     * Ends with "uniqueid=", so callers append the id value directly.
     */
    public static final String GET_VENDOR_PROFILE = BASE_URL + "api/get/vendor/profile?uniqueid=";
    /**
     * Ends with "country=", so callers append the country value directly.
     */
    public static final String HELP_CONTACTS = BASE_URL + "api/help/contacts?country=";
    public static final String IP_INFO_URL = BASE_URL + "api/ip/info";
    public static final String MARK_AS_READ_URL = BASE_URL + "api/mark/as/read";
    public static final String NOTIFICATION_LIST_URL = BASE_URL + "api/notification/list";
    public static final String ORDER_DOCUMENTS = BASE_URL + "api/order/documents";
    public static final String PLACE_BID_URL = BASE_URL + "api/place/bid";
    public static final String REGISTER_SINGLE_DRIVER_URL = BASE_URL + "api/register/single/driver";
    public static final String REGISTER_TRANSPORTER = BASE_URL + "api/register/transporter";
    public static final String TRADE_ACTIVITIES = BASE_URL + "api/trade/activities";
    public static final String TRUCK_DETAILS = BASE_URL + "api/truck/details";
    public static final String TRUCK_TYPE_URL = BASE_URL + "api/truck/type";
    public static final String TRUCK_VIEW_ORDERS = BASE_URL + "api/truck/view/orders";
    public static final String UPLOAD_DOCUMENT_URL = BASE_URL + "api/upload/document";
    public static final String driverOrdersUrl = BASE_URL + "api/driver/orders";
    public static final String forgotPasswordUrl = BASE_URL + "api/login/forgotpassword";
    public static final String resetPasswordUrl = BASE_URL + "api/login/resetpassword";
    /**
     * This and the following constants are aliases for addresses defined above.
     */
    public static final String dashboardUrl = DASHBOARD_URL;
    public static final String FLEET_SUMMARY_URL = FLEET_SUMMARY;
    public static final String HELP_CONTACTS_URL = HELP_CONTACTS;
    /**
     * The same path as HELP_CONTACTS but without the "?country=" query.
     */
    public static final String HELP_URL = BASE_URL + "api/help/contacts";
    public static final String COUNTRY_LIST_URL = COUNTRIES;
    public static final String baseUrl = BASE_URL;
}
