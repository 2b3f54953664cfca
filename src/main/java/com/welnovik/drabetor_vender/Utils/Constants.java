package com.welnovik.drabetor_vender.Utils;

/** Extra keys of the registration path and screen names. */
public class Constants {
    public static final String EXTRA_ONE = "extra_mobile";
    public static final String EXTRA_THREE = "extra_user_data";
    public static final String EXTRA_TWO = "extra_dial_code";
    public static final String SCREEN_ROLE_SELECTION = "SCREEN_ROLE_SELECTION";
    public static final String SCREEN_TRACK_NOW = "SCREEN_TRACK_NOW";
}
