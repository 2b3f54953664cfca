/*
 * Declares, in one companion object, the fixed text and numbers the app compares and passes
 * around: keys, server status and bid codes, labels in English, Turkish and Russian, date
 * patterns, file extensions and MIME types, plus a few mutable fields. Each const val is copied
 * into every call site at compile time, so changing a value takes effect only in code that is
 * rebuilt. The var fields are plain static state. They last only as long as the process, are never
 * saved, and have no locking, so the last write wins. Most codes are Strings, so == compares them
 * by exact, case-sensitive text.
 */
package com.drabetor.fms.utils

/**
 * The class has no instance members, and every value sits on its companion. Kotlin callers write
 * Constantss.NAME. Java callers see the const values as static fields and reach the var fields
 * through Constantss.Companion getters and setters.
 */
class Constantss {
    companion object{
        /**
         * The two flags are independent and both start false. Nothing here stops both from being
         * true at once, and both go back to false whenever the process restarts.
         */
        var IS_KAZAKHSTAN_COUNTRY = false
        var IS_TURKEY_COUNTRY = false
        const val ANDROID_MOBILE = "Android-Mobile"

        /**
         * Metric identifiers are plain Ints. METRICS_APP_TYPE and METRICS_DEVICE_TYPE share the
         * value 2, while the six click events take the distinct values 10 through 15.
         */
        const val METRICS_TYPE_LOADING_PAGE = 1
        const val METRICS_APP_TYPE = 2
        const val METRICS_DEVICE_TYPE = 2
        const val METRICS_BID_NOW_CLICK = 10
        const val METRICS_REVISE_BID_CLICK = 11
        const val METRICS_ORDERS_TAB_CLICK = 12
        const val METRICS_FLEET_TAB_CLICK = 13
        const val METRICS_UPDATE_STATUS_CLICK = 14
        const val METRICS_ASSIGN_DRIVER_CLICK = 15

        const val POST_VENDOR_DETAILS_POJO = "postvendordetailspojo"
        const val CURRENCY_USD = "USD"
        const val CURRENCY_EUR = "EUR"
        const val CURRENCY_TRY = "TRY"
        const val CURRENCY_RUB = "RUB"
        const val CURRENCY_KZT = "KZT"

        const val IS_FROM_DRIVERPROFILE = "ISFROMDRIVERPROFILE"
        const val IS_FROM_TRUCK_PROFILE = "ISFROMTRUCKPROFILE"
        const val IS_FROM_COMPLETEP_ROFILE = "ISFROMCOMPLETEPROFILE"
        const val IS_ASSIGN_DRIVER = "ISASSIGNDRIVER"
        const val IS_ADD_NEW_DRIVER = "ISADDNEWDRIVER"
        const val SHOW_MY_TRIP = "showMytrip"
        const val MOBILE_NO = "mobileNo"
        const val IS_FROM_LOADS = "ISFROMCOMPLETEPROFILE"
        /**
         * TRUCKTYPE and SUBTRUCKTYPE are uppercase, while TRUCK_TYPE and SUB_TRUCK_TYPE further
         * down hold the lowercase forms. They are different strings, so a value stored under one
         * name is not found under the other.
         */
        const val TRUCKTYPE = "TRUCKTYPE"
        const val SUBTRUCKTYPE = "SUBTRUCKTYPE"
        const val ORDER_ID = "ORDER_ID"
        const val FROM_ADD_DRIVER = "fromAddDriver"
        const val ROLE_ID="roleid"
        const val CLASS_TYPE = "classtype"
        const val CLASS_TYPE_LIST = "CLASS_TYPE_LIST"
        const val TRUCK_LIST = "TRUCK_LIST"
        const val SUB_TRUCK_LIST = "SUB_TRUCK_LIST"
        /**
         * These lowercase strings match only text spelled exactly that way. "At Loading" with
         * capitals is not == ORDER_CB_ENROUTE, and "Completed" is not == ORDER_COMPLETED.
         */
        const val ORDER_CB_ENROUTE = "at loading"
        const val ORDER_DELIVERED = "delivered"
        const val ORDER_COMPLETED = "completed"
        /**
         * Driver order filters are Strings that keep their leading zero. "02" equals
         * UPCOMING_DRIVER_ORDER but "2" does not, even though both parse to 2.
         * DELIVERED_DRIVER_ORDER packs two codes into one comma-separated value: split on "," it
         * gives "44" and "45".
         */
        const val ONGOING_DRIVER_ORDER = "22"
        const val UPCOMING_DRIVER_ORDER = "02"
        const val DELIVERED_DRIVER_ORDER = "44,45"
        /**
         * In Java date patterns, text inside single quotes, such as 'T' and 'Z', is matched
         * literally. The Z is therefore not read as a time-zone offset, and the zone comes from
         * the formatter's own setting. The two TRUCK_DRIVER patterns carry a second HH:mm:ss after
         * the literal Z, while the plain ones end at the Z.
         */
        const val TRUCK_DRIVER_DATE_FORMAT_WITH_MS_TIMEZONE = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'HH:mm:ss"
        const val TRUCK_DRIVER_ORDER_LISTING_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'HH:mm:ss"
        const val DRIVER_DOC_ORDER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS"
        const val DATE_FORMAT_WITH_MS_TIMEZONE = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        const val ORDER_LISTING_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        /**
         * This pattern is the same as ORDER_LISTING_DATE_FORMAT, so both read text ending in
         * 14:05:00Z. Text with milliseconds, such as 14:05:00.123Z, fails to parse at the dot and
         * needs DATE_FORMAT_WITH_MS_TIMEZONE instead.
         */
        const val SAVED_TEMPLATE_SRC_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"

        const val DEST_CITY = "destcity"
        const val DEST_COUNTRY = "destcountry"

        /**
         * TRUCKID and BOOKINGID are uppercase, while TRUCK_ID and BOOKING_ID further down hold
         * lowercase text. They are separate keys, so writing under one and reading under the other
         * finds nothing.
         */
        const val TRUCKID = "TRUCKID"
        const val BOOKINGID = "BOOKINGID"
        const val BIDS = "BIDS"
        const val SRC_COUNTRY = "SRC_COUNTRY"
        const val SRC_CITY = "SRC_CITY"
        const val DEST_COUNTRY_NAME = "DEST_COUNTRY_NAME"

        const val NO_DATA_FOUND = "No Data Found"
        const val AND_COND_PRICE_PER_TONE = "Price per Ton"
        const val AND_COND_PRICE_PER_TRUCK = "Price Per Truck"
        const val AND_COND_SPOT_RATE = "Spot Rate"
        const val AND_COND_CONTRACTUAL = "Contractual"

        /**
         * These labels differ only in wording and letter case. "contracted rate", "Contracted
         * Rate" and "contracted Rate" are three unequal strings under ==, so each check matches
         * one spelling only, unless the caller passes ignoreCase = true.
         */
        const val AND_COND_CONTRACTED_RATE = "contracted rate"
        const val AND_COND_CONTRACT_RATE = "contract rate"
        const val AND_COND_CONTRACT_RATE_TYPE = "Contracted Rate"
        const val AND_COND_CONTRACT_NAME_TYPE = "contracted Rate"
        const val AND_COND_CONTRACT_TONNAGE_TYPE = "Tonnage"
        const val AND_COND_CONTRACT_TRUCK_TYPE = "Truck"


        const val AND_COND_CONTRACT_TRUCK = "Contract Truck"

        /**
         * The "B" plus three digits codes are spread over several blocks below. The ten of them
         * (B000 to B008, and B011) are all distinct, so check a new code against every block
         * before reusing a value.
         */
        const val AND_COND_CANCEL_SELF = "B002"
        const val AND_COND_CANCELLED_SELF = "Cancelled(Self)"
        const val AND_COND_DOMESTIC = "Domestic"
        const val AND_COND_CB = "CB"
        const val AND_COND_PT = "PT"
        const val AND_COND_SUBMITTED = "Submitted"
        const val AND_COND_GL = "GL"
        const val AND_COND_SIGN = "SIGN"
        const val AND_COND_BID_CLOSED = "Bid Closed"
        /**
         * AND_COND_AED ends in a space, so no separator is needed before an amount: "AED " + "150"
         * gives "AED 150". Trimming the constant would run the two together.
         */
        const val AND_COND_AED = "AED "

        /**
         * These are single-letter flags. A lowercase "y" or a full "Yes" does not equal
         * AND_COND_YES.
         */
        const val AND_COND_YES = "Y"
        const val NO = "N"

        const val AND_COND_LIVE = "Live"
        const val AND_COND_MY = "My"

        /**
         * AND_KYC_PENDING holds "Pending", while AND_COND_KYC_PENDING holds "KYC pending". The
         * strings differ, so one cannot stand in for the other in a comparison.
         */
        const val AND_KYC_PENDING = "Pending"
        const val APPROVED = "Approved"
        const val AND_COND_TR = "TR"

        const val AND_COND_KYC_PENDING = "KYC pending"
        /**
         * AND_COND_DR and DR both hold "DR". AND_COND_TR and TRUCK_TYPE_TURKEY both hold "TR", and
         * AND_COND_LIVE and LIVE both hold "Live". Either name in each pair therefore matches the
         * same value.
         */
        const val AND_COND_DR = "DR"

        const val AND_COND_UNDER_REVIEW = "B008"
        const val AND_COND_PARTIALLY_ASSIGNEDDRIVER = "B011"
        const val AND_COND_ASSIGNEDDRIVER = "B000"

        /**
         * These statuses start with a capital letter, so AND_COND_COMPLETED_STATUS ("Completed")
         * and ORDER_COMPLETED ("completed") are not equal under ==.
         */
        const val AND_COND_COMPLETED_STATUS = "Completed"
        const val AND_COND_COMPLETED_BY_DRIVER_STATUS = "Completed By Driver"
        const val AND_COND_DELEVERED_STATUS = "Delivered"
        const val AND_COND_LOCATION = "Location"
        const val AND_COND_SH = "SH"

        const val AND_COND_STATUS_ACCEPTED = "Accepted"
        const val AND_COND_BID_UNDER_REVIEW = "B005"

        const val AND_COND_STATUS_REJECTED = "Rejected"
        const val AND_COND_STATUS_WINNER = "Winner"
        const val DAYSLEFT = "B007"
        const val AND_COND_ACCEPTED = "B001"
        const val AND_COND_REJECTED = "B004"
        const val AND_COND_WINNER = "B003"
        const val AND_COND_BID_EXPIRED = "B006"
        /**
         * The longer KYC message begins with the shorter one, so
         * startsWith(AND_COND_MESSAGE_KYC_NOT_COMPLETED) is true for both. Only == tells them
         * apart.
         */
        const val AND_COND_MESSAGE_KYC_NOT_COMPLETED = "Kyc is not completed"
        const val AND_COND_MESSAGE_KYC_NOT_COMPLETED_KYC = "Kyc is not completed. Please update KYC details OR connect with administrator."

        const val TR_TRIP_STATUS_READY = "Haz\u0131r"
        const val TR_TRIP_STATUS_START_FOR_PICK_UP = "Y\u00fckleme Yolunda"
        const val TR_TRIP_STATUS_ENROUTE = "Yolda"
        const val TR_TRIP_STATUS_AT_LOADING = "Y\u00fckleme S\u0131ras\u0131nda"
        const val TR_TRIP_STATUS_COMPLETED_LOADING = "Y\u00fckleme tamamland\u0131"

        const val TR_TRIP_STATUS_AT_ORIGIN_BORDER = "Men\u015fe S\u0131n\u0131r\u0131nda"

        const val TR_TRIP_STATUS_ENROUTE_TO_DESTINATION_BORDER = "Hedef S\u0131n\u0131r\u0131na Giden Yolda"

        const val TR_TRIP_STATUS_AT_DESTINATION_BORDER_WAITING_TO_SUBMIT_DOCS = "Hedef S\u0131n\u0131r\u0131nda Dok\u00fcmanlar\u0131n G\u00f6nderilmesi Bekleniyor"

        const val TR_TRIP_STATUS_AT_DESTINATION_BORDER_DOCS_SUBMITTED = "Var\u0131\u015f Noktas\u0131nda S\u0131n\u0131rda G\u00f6nderilen Belgeler"

        const val TR_TRIP_STATUS_AT_DESTINATION_BORDER_DOCS_CLEARED = "Hedef s\u0131n\u0131rda Dok\u00fcmanlar temizlendi"
        const val TR_TRIP_STATUS_AT_UNLOADING = "Bo\u015faltmada"
        const val TR_TRIP_STATUS_EXIT_CUSTOMS = "\u00c7\u0131k\u0131\u015f G\u00fcmr\u00fc\u011f\u00fc"

        const val TR_TRIP_STATUS_ENROUTE_TO_ORIGIN_BORDER = "Ba\u015flang\u0131\u00e7 S\u0131n\u0131r\u0131na Giderken"
        const val TR_TRIP_STATUS_ENROUTE_TO_DESTINATION = "Hedefe Giderken"
        const val TR_TRIP_STATUS_ORDER_CANCELLED = "Sipari\u015f iptal edildi"
        const val TR_TRIP_STATUS_COMPLETED = "Tamamlanm\u0131\u015f"
        const val TR_TRIP_TRIP_STATUS_LOADING_COMPLETED = "Y\u00fckleme Tamamland\u0131"

        const val TR_TRIP_STATUS_UPCOMING = "Yakla\u015fan"
        /**
         * These are short truck-type codes. COUNTRY_KAZAKHSTAN and COUNTRY_TURKEY further down
         * hold full country names, so a code compared with a name never matches.
         */
        const val TRUCK_TYPE_KAZAKHSTAN = "KAZ"
        const val TRUCK_TYPE_TURKEY = "TR"

        const val ACCEPT_BID_ERROR_MESSAGE = "Please refresh the page,someone has already performed this action."
        const val BLANK_STRING = ""
        const val CITY_LIST = "citylist"
        const val CODE_NAME = "codename"
        const val SOURCE_CITY = "sourcecity"
        const val MIN_BID_PRICE = "minBidprice"
        const val MAX_BID_PRICE = "maxbidprice"
        const val MY_BID_PRICE = "mybidprice"
        const val UNIQUE_ID = "uniqueid"
        const val SHOW_MY_BID = "showMyBid"
        const val BID_ID = "bidid"
        const val DRIV_ID = "drivid"
        const val BOOKING_ID = "bookingid"
        const val START_COUNTRY = "startcountry"
        const val FROM_BID = "frombid"
        const val TRUCK_ID = "truckid"
        const val MS_WORD = "application/msword"
        const val APP_PDF = "application/pdf"
        /**
         * This is the HTTP 401 status held as text. Compare it with a String, for example
         * code.toString(), because the Int 401 never equals it.
         */
        const val UNAUTHORIZED_CODE = "401"

        const val OTP_LENGTH: Int = 6
        const val FORGOT_OTP = "forgototp"
        const val STORAGE_CODE = 122

        const val EMIRATE_PHOTO1 = "emirate_photo1"
        const val EMIRATE_PHOTO2 = "emirate_photo2"

        const val LICENSE_PHOTO1 = "license_photo1"
        const val LICENSE_PHOTO2 = "license_photo2"

        const val CRIMINAL_CLEARANCE_ID = "criminal_clearance_id"

        const val DRIVER_PHOTO = "driver_photo"
        const val MOVER_ID = "mover_id"

        const val FILE_NAME_SIGN = "FILE_NAME_SIGN"
        const val FILE_NAME_PHOTO = "FILE_NAME_PHOTO"

        const val FILE_THUMBNAME_SIGN = "FILE_THUMBNAME_SIGN"
        const val FILE_THUMBNAME_PHOTO = "FILE_THUMBNAME_PHOTO"
        const val FILE_THUMB_SIGN_URL = "FILE_THUMB_SIGN_URL"
        const val DOC_FLAG = "Insert"

        /**
         * The value ends with an underscore, so a name built as TRUCK_FILE + suffix keeps an
         * underscore between the two parts.
         */
        const val TRUCK_FILE = "Trukkerfile_"
        const val TOTAL_NO_OF_TRUCK = "totalNoOfTrucks"



        const val QUOTED_TRUCKS = "quotedtrucks"
        const val MY_BIDS = "mybids"
        const val SERVICE_LINE = "serviceline"
        const val TIME_LEFT = "timeleft"
        const val DAYS_LEFT = "daysleft"
        const val TOTAL_WEIGHT = "totalweight"
        const val TRUCK_TYPE = "trucktype"
        const val SUB_TRUCK_TYPE = "subtrucktype"
        /**
         * Patterns that use "hh" with "a" give a 12-hour clock with a marker: 14:05 formats as
         * "02:05 PM" in an English locale. "HH" patterns, such as ETA_DATE_TIME_SRC_FORMAT, keep
         * "14:05".
         */
        const val SPOTRATE_DATE = "dd/MM/yyyy"
        const val SPOTRATE_TIME = "hh:mm a"
        const val INVITATION_CODE = "invitation_code"

        const val MOB_NO_STR = "mobno_str"
        const val SUB_ORDER_ID = "subOrderId"

        const val DRIVER_ID = "Driver_id"

        /**
         * The single d and M accept a day and month without padding when parsing. The target
         * pattern writes the day as two digits and the month as its short name, so day 5 becomes
         * "05" and month 3 becomes "Mar".
         */
        const val ETA_DATE_TIME_SRC_FORMAT = "d-M-yyyy, HH:mm"

        const val ETA_DATE_TIME_TARGET_FORMAT = "dd MMM yyyy, HH:mm"
        const val ETA_TYPE_INQUIRY =  "Inquiry"

        const val PASS = "pass"
        const val MOB_NO = "mobno"
        /**
         * The language codes are lowercase two-letter ISO 639-1 codes. "EN" in capitals does not
         * equal LANG_CODE_ENGLISH_EN.
         */
        const val LANG_CODE_ENGLISH_EN ="en"
        const val LANG_CODE_RUSSIA_RU ="ru"
        const val LANG_CODE_TURKEY_TR ="tr"

        const val COUNTRYCODE = "countrycode"
        const val COUNTRY_CODE = "971"
        const val COUNTRY_KAZAKHSTAN = "Kazakhstan"
        const val COUNTRY_TURKEY = "Turkey"

        const val IS_OWNER_DRIVER = "isownerdriver"

        const val TRUCK_DETAIL = "truckDetail"
        const val DRIVER_DETAILS = "driverDetail"
        const val NATIONAL_ID = "nationalId"
        const val NAT_ID = "natid"
        const val COMP_REG = "compreg"
        const val VAT_REG = "vatreg"
        const val TRUCKER_DETAILS = "truckdetailsactivity"

        const val EXTRA = "EXTRA"
        const val LONG = "lang"
        const val DASHED_STRING = "-"
        const val OPERATION_GET = "get"
        const val OPERATION_DELETE = "delete"

        const val CREATE_INQUIRY_ID = "CREATE_INQUIRY_ID"
        /**
         * NOT_APPLICABLE ("N/A") and NOT_AVAILABLE ("NA") differ only by the slash, so a check
         * against one does not match text written with the other.
         */
        const val NOT_APPLICABLE = "N/A"
        const val NOT_AVAILABLE = "NA"
        const val SERVICE_TYPE_LIST = "SERVICE_TYPE_LIST"
        const val VEHICLE_NO_LIST = "VEHICLE_NO_LIST"
        const val LOAD_INQUIRY_NO = "load_inquiry_no"
        const val STATUS_CHANGE_LIST = "STATUS_CHANGE_LIST"
        /**
         * HTTP is a bare prefix. A value starting with https also starts with "http", so
         * startsWith(HTTP) accepts both schemes.
         */
        const val HTTP = "http"
        const val LOADS_FRAG_POSITION = "LOADS_FRAG_POSITION"

        const val STATUS_NAME_POS = "status_name_pos"
        const val NEXT_STATUS_VALUE = "NEXT_STATUS_VALUE"
        const val VEHICLE_REG_NO = "VEHICLE_REG_NO"

        const val SRC_COUNTRY_NAME = "SRC_COUNTRY_NAME"
        const val TRUCK_TYPE_NAME = "TRUCK_TYPE_NAME"

        const val SHIPPER_NAME_LIST = "SHIPPER_NAME_LIST"

        const val STATUS_NAME = "STATUS_NAME"
        const val NEXT_STATUS_NAME = "NEXT_STATUS_NAME"

        /**
         * This pattern puts the time before the date, uses a two-digit year and has no space after
         * the comma.
         */
        const val LOADING_AND_TRIP_MAP_HISTORY_FORMAT = "hh:mm aa,dd MMM yy"
        const val LOADS_USER_SELECTED_PREF_DATA = "LOADS_USER_SELECTED_PREF_DATA"

        const val IS_BID_CLOSE_DATE_AND_TIME = "IS_BID_CLOSE_DATE_AND_TIME"
        /**
         * The source pattern is month first with a 24-hour clock. The two target patterns below
         * hold the same day-first 12-hour pattern, so 14:05:00 in the source comes out as 02:05
         * PM, with no space after the comma.
         */
        const val MOVE_BID_CLOSE_SRC_DATE_FORMAT = "MM/dd/yyyy HH:mm:ss"
        const val MOVE_BID_CLOSE_DEST_DATE_FORMAT = "dd MMM yyyy,hh:mm a"
        const val LOADING_AND_BID_TARGET_DATE_FORMAT = "dd MMM yyyy,hh:mm a"

        const val SELECT_COUNTRY_CODE = "selectedCountryCode"
        const val SELECT_COUNTRY_CODE_POS = "selectedcountrycodepos"
        const val COUNTRY_LIST = "countrylist"
        const val ALL_COUNTRY_LIST = "allcountrylist"
        const val BASE_COUNTRY_LIST = "basecountrylist"
        const val CURRENCY_TYPE_INTENT = "CURRENCY_TYPE_INTENT"

        const val LOAD_POS = "load_pos"

        const val CREATED_BY = "createdBy"

        const val LOGIN_FLAG = "loginFlag"

        const val COLUMN_COUNT = "column-count"


        const val DR = "DR"
        const val SRC_COUNTRY_POS = "SRC_COUNTRY_POS"
        const val DEST_COUNTRY_POS = "dest_country_pos"
        const val MOVE_TYPE_POS = "move_type_pos"
        const val SHIPPER_POS = "shipper_pos"
        const val TRUCK_TYPE_POS = "truck_type_pos"
        const val SUB_TRUCK_TYPE_POS = "sub_truck_type_pos"
        const val SORT_LIST_NAME = "SORT_LIST_NAME"
        const val CLASS_TYPE_POS = "class_type_pos"
        const val MOVE_TYPE = "movetype"
        const val FROM_CITY = "fromcity"
        const val TO_CITY = "tocity"
        const val FROM_WEIGHT = "fromweight"
        const val TO_WEIGHT = "toweight"
        const val FROM_DATE = "fromdate"
        const val TO_DATE = "todate"
        const val NO_OF_TRUCK = "nooftrucks"
        const val PRICE = "price"
        const val TRUCK_TYPE_GCC = "GCC"
        const val SORT_ORDER = "SORT_ORDER"
        const val SORT_INQUIRY = "SORT_INQUIRY"
        const val SORT_TYPE_NAME_INTENT = "SORT_TYPE_NAME_INTENT"
        const val SORT_TYPE_DIR_INTENT = "SORT_TYPE_DIR_INTENT"
        const val SORT_TYPE_LAST_MODIFIED = ""
        const val SORT_TYPE_MOVE_DATE = "MoveDate"
        const val SORT_TYPE_BID_CLOSE_DATE = "BidClosingDate"
        const val SORT_TYPE_BID_PRICE = "BidPrice"
        const val SORT_TYPE_ORDER_AMOUNT = "Amount"
        const val IS_SHOW_SORT_PRICE = "IS_SHOW_SORT_PRICE"


        /**
         * ROW_PER_PAGE is the String "20", not an Int. Arithmetic on it needs toInt() first, while
         * sending it as text needs no conversion.
         */
        const val ROW_PER_PAGE = "20"
        const val SORT_DIRECTION_ASC = "ASC"
        const val SORT_DIRECTION_DESC = "DESC"
        const val FILTER_BY_ORDER_ID = "orderId"
        /*Inquiry filter keys*/
        const val FILTER_BY_STATUS_NAME = "StatusName"
        /**
         * The filter keys mix their casing ("Movetype", "inquiryType", "orderId"). Each key counts
         * only as spelled, so a different casing is a different string.
         */
        const val FILTER_BY_DESTINATION_COUNTRY = "DestinationCountry"
        const val FILTER_BY_DESTINATION_CITY = "DestinationCity"
        const val FILTER_BY_TRUCK_TYPE = "TruckType"
        const val FILTER_BY_MOVE_TYPE = "Movetype"
        const val FILTER_BY_INQUIRY_ID = "InquiryId"
        const val FILTER_BY_INQUIRY_TYPE = "inquiryType"

        const val IS_SHOW_INQUIRY_STATUS_FILTER = "IS_SHOW_INQUIRY_STATUS_FILTER"


        const val SHIPPER_NAME = "shipperName"
        const val SRC_LAT = "srcLat"
        const val SRC_LNG = "srcLng"
        /**
         * The _DOT keys are the plain keys with a colon added, so SRC_LAT_DOT + "12.5" gives
         * "srcLat:12.5". Removing that prefix gives back the number.
         */
        const val SRC_LAT_DOT = "srcLat:"
        const val SRC_LNG_DOT = "srcLng:"
        const val DEST_LAT = "destLat"
        const val DEST_LNG = "destLng"

        const val DEST_LAT_DOT = "destLat:"
        const val DEST_LNG_DOT = "destLng:"
        /**
         * Trip codes are zero-padded two-digit Strings: "06" matches ATLOADING, but "6" does not.
         */
        const val ATLOADING = "06"
        const val COMPLETEDLOADING = "31"
        const val TRIP_ID = "TRIP_ID"
        const val IS_SRC_COUNTRY = "IS_SRC_COUNTRY"
        const val IS_SRC_CITY = "IS_SRC_CITY"
        const val LIVE = "Live"
        const val ATTRANSITORDER = "32"
        const val STARTFORPICKUP = "05"
        const val ATORIGINBORDER = "09"


        /** Trip status codes */
        const val COMPLETED = "45"
        /**
         * COMPLETED and Delivered hold the same code, so a check against either name matches the
         * same status.
         */
        const val Delivered = "45"

        const val ENROUTE = "07"

        /**
         * The domestic codes repeat the values above. STARTFORPICKUP_DOMESTIC equals
         * STARTFORPICKUP ("05"), ENROUTE_DOMESTIC equals ENROUTE ("07"), LOADINGSTARTED_DOMESTIC
         * equals ATLOADING ("06"), and ATUNLOADING_DOMESTIC equals AtUnloading ("08").
         */
        const val STARTFORPICKUP_DOMESTIC = "05"
        const val ENROUTE_DOMESTIC = "07"
        const val LOADINGSTARTED_DOMESTIC = "06"
        const val AtUnloading = "08"
        const val Unloadingcompleted = "36"
        const val AtDestinationborderWaitingtosubmitdocs = "37"
        const val AtDestinationborderDocssubmitted = "33"
        const val AtDestinationborderDocscleared = "34"
        const val ATUNLOADING_DOMESTIC = "08"
        const val EnroutetoDestination = "35"
        const val ORDER_TYPE_UPCOMING = "01"
        const val ORDER_TYPE_ONGOING = "02"
        const val ORDER_TYPE_DELIVERED = "03"
        const val UPCOMING = "02"

        /**
         * These are single characters without padding, so "2" here differs from the "02" used by
         * the order and trip codes.
         */
        const val STATUS_ZERO = "0"
        const val STATUS_ONE = "1"
        const val STATUS_TWO = "2"

        const val MESSAGE = "MESSAGE"
        const val NOTIFICATION_PACKAGE = "com.welnovik.drabetor_vender.ACTION_SEND"
        const val NOTIFICATION_COUNT = "NOTIFICATION_COUNT"
        const val NOTIFICATION_ITEM = "NOTIFICATION_ITEM"
        const val HOME_ORDER_REDIRECTION = "HOME_ORDER_REDIRECTION"
        /**
         * Each English trip label has a Turkish and a Russian constant for the same step, so
         * adding a step means adding all three. The labels are full display text, and
         * EN_TRIP_STATUS_ORDER_CANCELLED has no space between its words, so it matches only
         * "OrderCancelled".
         */
        const val EN_TRIP_STATUS_UPCOMING = "Upcoming"
        const val EN_TRIP_STATUS_READY = "Ready"
        const val EN_TRIP_STATUS_START_FOR_PICK_UP = "Start For Pick Up"
        const val EN_TRIP_STATUS_ENROUTE = "Enroute"
        const val EN_TRIP_STATUS_ENROUTE_TO_ORIGIN_BORDER = "Enroute to Origin border"
        const val EN_TRIP_STATUS_AT_ORIGIN_BORDER = "At origin border"
        const val EN_TRIP_STATUS_AT_LOADING = "At Loading"
        const val EN_TRIP_STATUS_COMPLETED_LOADING = "Completed loading"
        const val EN_TRIP_STATUS_ENROUTE_TO_DESTINATION_BORDER = "Enroute to destination border"
        const val EN_TRIP_STATUS_AT_DESTINATION_BORDER_DOCS_CLEARED = "At destination border-Docs cleared"
        const val EN_TRIP_STATUS_AT_DESTINATION_BORDER_WAITING_TO_SUBMIT_DOCS = "At destination border-Waiting to submit docs"
        const val EN_TRIP_STATUS_AT_DESTINATION_BORDER_DOCS_SUBMITTED = "At destination border-Docs submitted"
        const val EN_TRIP_STATUS_AT_UNLOADING = "At Unloading"
        const val EN_TRIP_STATUS_EXIT_CUSTOMS = "Exit Customs"
        const val EN_TRIP_STATUS_ENROUTE_TO_DESTINATION = "Enroute to destination"
        const val EN_TRIP_STATUS_ORDER_CANCELLED = "OrderCancelled"
        const val EN_TRIP_STATUS_COMPLETED = "Completed"
        const val EN_TRIP_TRIP_STATUS_LOADING_COMPLETED = "Loading Completed"

        /**
         * The Russian labels are typed as literal Cyrillic, so they depend on the source file
         * being saved as UTF-8. RS_TRIP_STATUS_COMPLETED_LOADING and
         * RS_TRIP_STATUS_LOADING_COMPLETED begin with different words and are not equal.
         */
        const val RS_TRIP_STATUS_AT_DESTINATION_BORDER_DOCS_CLEARED = "На границе назначения – документы очищены"
        const val RS_TRIP_STATUS_AT_DESTINATION_BORDER_WAITING_TO_SUBMIT_DOCS = "На границе назначения – ожидание подачи документов"
        const val RS_TRIP_STATUS_AT_DESTINATION_BORDER_DOCS_SUBMITTED = "На границе пункта назначения– документы отправлены"

        const val RS_TRIP_STATUS_UPCOMING = "Предстоящие"
        const val RS_TRIP_STATUS_ENROUTE = "В пути"

        const val RS_TRIP_STATUS_READY = "Готово"
        const val RS_TRIP_STATUS_START_FOR_PICK_UP = "В пути на погрузку"
        const val RS_TRIP_STATUS_ENROUTE_TO_ORIGIN_BORDER = "На пути к границе происхождения"
        const val RS_TRIP_STATUS_AT_ORIGIN_BORDER = "На границе происхождения"
        const val RS_TRIP_STATUS_AT_LOADING = "Погрузка"
        const val RS_TRIP_STATUS_COMPLETED_LOADING = "Погрузка завершена"
        const val RS_TRIP_STATUS_ENROUTE_TO_DESTINATION_BORDER = "На пути к границе назначения"

        const val RS_TRIP_STATUS_AT_UNLOADING = "Выгрузка"
        const val RS_TRIP_STATUS_EXIT_CUSTOMS = "Выход из таможни"


        const val RS_TRIP_STATUS_ENROUTE_TO_DESTINATION = "На пути к месту назначения"
        const val RS_TRIP_STATUS_ORDER_CANCELLED = "Заказ отменен"
        const val RS_TRIP_STATUS_COMPLETED = "Завершено"
        const val RS_TRIP_STATUS_LOADING_COMPLETED = "Загрузка завершена"

        /**
         * INCENTIVE_TYPE_INQUIRY and ETA_TYPE_INQUIRY both hold "Inquiry", so either name matches
         * the same value.
         */
        const val INCENTIVE_TYPE_INQUIRY = "Inquiry"
        const val INCENTIVE_TYPE_ORDER = "Order"
        const val STATUS_BOOKING = "Booked"
        /**
         * The extensions include the leading dot and are lowercase. name.endsWith(PDF) is true for
         * "report.pdf" but false for "report.PDF" unless ignoreCase is passed. ".jpg" and ".jpeg"
         * are separate entries, so both must be checked to catch either ending.
         */
        const val PNG = ".png"
        const val JPEG = ".jpeg"
        const val JPG = ".jpg"
        const val PDF = ".pdf"
        const val DOC = ".doc"
        const val DOCX = ".docx"
        const val STATUS = "status"

        // Mutable values shared across screens at runtime
        var device_id = ""
        /**
         * Every later reader sees the value most recently written, until something overwrites it.
         * Nothing saves these fields, so they are lost when the process is killed, and no
         * synchronisation guards access from several threads.
         */
        var statuschangenextdriver = ""
        var driver_signature = ""
        var driver_note = ""
        var driver_rate = ""
        /**
         * LOGIN_FLAG_PIN begins with the same text as LOGIN_FLAG, so startsWith(LOGIN_FLAG) also
         * accepts it. An equality test tells the two apart.
         */
        const val LOGIN_FLAG_PIN = "loginFlagfrompinactivity"
        /**
         * Both values share the "TIN-" prefix and differ only after the hyphen, so a prefix test
         * cannot separate them.
         */
        const val TIN_TRUCK = "TIN-TRUCK"
        const val TIN_TON = "TIN-TON"
        const val LOADS_INQUIRY_CURRENCY_CHANGED = "Inquiry currency has been changed, page will reload once."
    }
}
