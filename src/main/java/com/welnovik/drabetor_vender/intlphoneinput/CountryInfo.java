package com.welnovik.drabetor_vender.intlphoneinput;

import java.util.Locale;

/** A country of the phone input: its ISO region code and dial code. */
public class CountryInfo {
    private final String iso;
    private final int dialCode;

    public CountryInfo(String iso, int dialCode) {
        this.iso = iso;
        this.dialCode = dialCode;
    }

    public String getIso() {
        return iso;
    }

    public int getDialCode() {
        return dialCode;
    }

    @Override
    public String toString() {
        return new Locale("", iso).getDisplayCountry(Locale.ENGLISH) + " (+" + dialCode + ")";
    }
}
