/*
 * String constants, each equal to its own field name.
 */
package com.welnovik.drabetor_vender.Utils;

/** Screen names for analytics. */
public class ScreenNames {
    public static final String DASHBOARD = "DASHBOARD";
    public static final String LOADS_INQUIRY_DETAILS_SCREEN = "LOADS_INQUIRY_DETAILS_SCREEN";
}
