/*
 * Static fields shared by every screen in the process, with no accessors or locking: one screen
 * writes a value and a later one reads it. Values last only as long as the process and go back to
 * their initial values after a restart. Readers must therefore cope with those defaults, such as
 * empty strings, "0" and zero.
 */
package com.welnovik.drabetor_vender.Helper;

import java.util.ArrayList;
import java.util.HashMap;

/** Process-wide state shared between screens (filters, versions, the trip being completed). */
public class AppState {
    // device and versions
    public static String deviceId = "", androidId = "", currentAppVersion = "0", serverAppVersion = "0",
            currentVersion = "0", serverVersion = "0", currentVersionCode = "0", latestVersionCode = "0",
            installedVersion = "0", playStoreVersion = "0", updateUrl = "", detailMessage = "";
    /**
     * isInternetConnected starts true, so the app assumes a connection until something updates it.
     * The other booleans start false.
     */
    public static boolean isActivityActive, isInternetConnected = true, skipSyncOnResume;
    /**
     * These ints start at 0. broadRecevierCount takes the value of uploadPending when the first
     * trip tab opens Order_Details.
     */
    public static int autoOpenDone, broadRecevierCount, logoutStatus, isDriver, mapStyle, trackingStopped, uploadPending;
    public static double currentLat, currentLng;

    // lists filled from the server
    public static ArrayList<String> inquiryStatusNames = new ArrayList<>(), inquiryStatusCodes = new ArrayList<>(),
            moveTypeNames = new ArrayList<>(), moveTypeCodes = new ArrayList<>(), moveTypeDescs = new ArrayList<>(),
            truckTypeNames = new ArrayList<>(), truckTypeCodes = new ArrayList<>(),
            rtTruckTypeNames = new ArrayList<>(), rtTruckTypeCodes = new ArrayList<>();

    // filters of the list screens
    public static boolean isFilterApplied, filterApplied;
    public static int filterSortSelectedTabPosition, filterCreatedByPosition, filterDriverPosition,
            filterTruckTypePosition, selectedTab, refreshTrucks, driverAssignState;
    /**
     * Every string starts non-null, so screens can compare them without null checks. The sort and
     * list-mode fields start at "M" or "E" instead of empty.
     */
    public static String filterOrderId = "", filterDateSelection = "", filterDateOption = "", filterStartDate = "",
            filterEndDate = "", filterTruckTypeCode = "", filterTruckTypeDesc = "", filterTruckTypeName = "",
            filterSortByType = "M", filterSortType = "M", filterRtTruckCode = "", filterRtTruckDesc = "",
            filterCountryCode = "", filterMoveTypeCode = "", filterMoveTypeDesc = "", filterDriverName = "",
            filterDriverCode = "", filterName = "", filterMobile = "", filterVehicleNo = "", filterGps = "",
            filterFromDate = "", filterToDate = "", filterTruckBodyId = "", filterFrom = "", filterTo = "",
            filterStatus = "", filterText = "", filterType = "", sortCode = "E", sortBy = "M", sortOrder = "E",
            sortType = "M", listMode = "M", selectedId = "", country = "", countryCode = "", fromDate = "",
            toDate = "", orderBy = "", orderId = "", loadInquiryNo = "", moveType = "", moveTypeDesc = "",
            truckType = "", truckTypeCode = "", truckTypeName = "", truckTypeDesc = "", truckTypeLabel = "",
            dateRange = "", dateSelection = "", createdByName = "", driverAvailability = "", mobileNo = "",
            statusLabel = "";

    // the trip being worked on by the driver
    public static int orderCompleteRequestCode, orderStatusCode, loadStatus, tripStage, signatureEnabled;
    public static boolean autoRating;
    public static String currentOrderStatus = "", orderTypeFlag = "", orderTypeDetail = "", orderCompleteRemarks = "",
            orderCompleteStatus = "", statusNotes = "", statusRating = "", rating = "", note = "", signatureUrl = "",
            signingPhotoPath = "", signatureFilePath = "", loadCategory = "";

    // notifications
    public static String[] notificationColumns = {"Subject", "Message", "Date", "MessageId"};
    /**
     * A single mutable list shared by all screens, so changing its contents affects every reader.
     */
    public static ArrayList<HashMap<String, String>> notificationList = new ArrayList<>();
}
