/*
 * Keeps the signed-in account's profile in one private SharedPreferences file and reads it back
 * through getters, many of which return the same stored key under different names. saveUserDetails
 * writes the whole profile in one edit and marks the session as logged in; the single-field
 * setters change one key each. A key never written reads as an empty string, 0 or false, except
 * the language, which reads as "en". Clearing the session wipes every key but the language. The
 * device id getters read AppState.deviceId instead of the preferences.
 */
package com.welnovik.drabetor_vender.Helper;

import android.content.Context;
import android.content.SharedPreferences;

/** The signed-in user, kept in the app's preferences. The user type is "Driver" or "Vendor". */
public class SessionManager {
    /**
     * On Android, the same file name returns the same preferences object, so instances built from
     * different contexts share all values.
     */
    private static final String PREFS = "drabetor_session";
    private final SharedPreferences prefs;

    public SessionManager(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * A missing key gives an empty string rather than null, so callers can compare the result
     * without null checks.
     */
    private String get(String key) {
        return prefs.getString(key, "");
    }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so a
     * following read on any instance already sees the new value.
     */
    private void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /**
     * Uses commit(), which blocks until the write is done and reports success. Counts and the app
     * version code are stored as ints, and every other field as a string.
     */
    public boolean saveUserDetails(String userId, String driverId, String isVendorAvailable, String fullName, String firstName,
                                   String lastName, String middleName, String password, String clientType, String uniqueId,
                                   String roleId, String email, String country, String countryIn, String isOwnerDriver,
                                   String photo, String isOnDuty, String userType, String isApproved, int truckCount,
                                   int driverCount, String extraInfo, String tokenId, int appVersionCode) {
        return prefs.edit().putBoolean("logged_in", true).putString("user_id", userId).putString("driver_id", driverId)
                .putString("vendor_available", isVendorAvailable).putString("full_name", fullName)
                .putString("first_name", firstName).putString("last_name", lastName).putString("middle_name", middleName)
                .putString("client_type", clientType).putString("unique_id", uniqueId)
                .putString("role_id", roleId).putString("email", email).putString("country", country)
                .putString("country_in", countryIn).putString("owner_driver", isOwnerDriver).putString("photo", photo)
                .putString("duty", isOnDuty).putString("user_type", userType).putString("approved", isApproved)
                .putInt("trucks", truckCount).putInt("drivers", driverCount).putString("extra_info", extraInfo)
                .putString("token", tokenId).putInt("app_version", appVersionCode).commit();
    }

    /**
     * True only after saveUserDetails. clearSession removes the flag, so this reads false again
     * after logout.
     */
    public boolean isLoggedIn() {
        return prefs.getBoolean("logged_in", false);
    }

    /**
     * In a preferences editor, clear() is applied before the puts of the same edit. The language
     * read here therefore survives, while the profile, the logged-in, logout and remember-me
     * flags, the mobile number and the pending message are all removed.
     */
    public boolean clearSession() {
        String language = getLanguage();
        return prefs.edit().clear().putString("language", language).commit();
    }

    public void clearSession(boolean rememberLogin) {
        clearSession();
    }

    /**
     * Logout is the same full clear, keeping only the language.
     */
    public void logoutUser() {
        clearSession();
    }

    /**
     * The only stored user id. The vendor, mover, owner, login, created-by and modified-by getters
     * all return this same value.
     */
    public String getUserId() {
        return get("user_id");
    }

    public String getVendorId() {
        return getUserId();
    }

    public String getMoverId() {
        return getUserId();
    }

    public String getOwnerId() {
        return getUserId();
    }

    public String getLoginId() {
        return getUserId();
    }

    /**
     * Kept under its own key, separate from the user id.
     */
    public String getDriverId() {
        return get("driver_id");
    }

    public String getDriverIdentifier() {
        return getDriverId();
    }

    public String getUniqueId() {
        return get("unique_id");
    }

    public String getUserCode() {
        return getUniqueId();
    }

    public String getUserType() {
        return get("user_type");
    }

    /**
     * The user, display and driver name getters all return this same full-name value.
     */
    public String getFullName() {
        return get("full_name");
    }

    public String getUserName() {
        return getFullName();
    }

    public String getDisplayName() {
        return getFullName();
    }

    public String getDriverName() {
        return getFullName();
    }

    /**
     * Holds the photo value given to saveUserDetails until savePhotoPath replaces it with a local
     * path.
     */
    public String getDriverImage() {
        return get("photo");
    }

    public void savePhotoPath(String path) {
        put("photo", path);
    }

    public String getMobileNumber() {
        return get("mobile");
    }

    public void saveMobileNumber(String mobile) {
        put("mobile", mobile);
    }

    /**
     * The location, country info, country details, booked-from and app-variant getters all return
     * this country value.
     */
    public String getCountry() {
        return get("country");
    }

    public void setCountry(String country) {
        put("country", country);
    }

    public String getLocation() {
        return getCountry();
    }

    public String getCountryInfo() {
        return getCountry();
    }

    public String getCountryDetails() {
        return getCountry();
    }

    public String getBookedFrom() {
        return getCountry();
    }

    public String getAppVariant() {
        return getCountry();
    }

    public String getIsApproved() {
        return get("approved");
    }

    public String getApprovalStatus() {
        return getIsApproved();
    }

    /**
     * Both counts read 0 when saveUserDetails has not run.
     */
    public int getNoOfTrucks() {
        return prefs.getInt("trucks", 0);
    }

    public int getNoOfDrivers() {
        return prefs.getInt("drivers", 0);
    }

    public String getOwnerDriver() {
        return get("owner_driver");
    }

    public String getDriverFlag() {
        return getOwnerDriver();
    }

    public String getDedicatedFlag() {
        return get("client_type");
    }

    public String getPermissionFlag() {
        return get("vendor_available");
    }

    public String getDriverState() {
        return get("vendor_available");
    }

    /**
     * The tracking flag and the duty status share the duty key, which setDutyStatus also writes.
     */
    public String getTrackingFlag() {
        return get("duty");
    }

    public String getDutyStatus() {
        return get("duty");
    }

    public void setDutyStatus(String status) {
        put("duty", status);
    }

    public String getStatusUpdateFlag() {
        return get("extra_info");
    }

    /**
     * Returns the stored extra_info string itself, not a boolean.
     */
    public String isFleetSummaryEnabled() {
        return get("extra_info");
    }

    public String getToken() {
        return get("token");
    }

    public String getTokenId() {
        return getToken();
    }

    /**
     * Comes from AppState, not the preferences, so clearing the session leaves it untouched.
     */
    public String getDeviceId() {
        return AppState.deviceId;
    }

    public String getCreatedBy() {
        return getUserId();
    }

    public String getModifiedBy() {
        return getUserId();
    }

    public String getModifiedHost() {
        return AppState.deviceId;
    }

    public int getAppVersionCode() {
        return prefs.getInt("app_version", 0);
    }

    public int getSavedVersionCode() {
        return getAppVersionCode();
    }

    /**
     * Defaults to "en". It is the only key that clearSession carries over.
     */
    public String getLanguage() {
        return prefs.getString("language", "en");
    }

    public void setLanguage(String language) {
        put("language", language);
    }

    public boolean getLogoutFlag() {
        return prefs.getBoolean("logout", false);
    }

    /**
     * Written with apply() like the string setters. clearSession removes it, so it reads false
     * after logout.
     */
    public void setLogoutFlag(boolean logout) {
        prefs.edit().putBoolean("logout", logout).apply();
    }

    public void setPendingMessage(String message) {
        put("pending_message", message);
    }

    /**
     * Removed by every clear, so it reads false after logout until setRememberMe is called again.
     */
    public boolean isRememberMe() {
        return prefs.getBoolean("remember", false);
    }

    public boolean isRememberLogin() {
        return isRememberMe();
    }

    public void setRememberMe(boolean remember) {
        prefs.edit().putBoolean("remember", remember).apply();
    }
}
