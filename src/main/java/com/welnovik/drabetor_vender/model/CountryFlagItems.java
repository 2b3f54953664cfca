/*
 * Pairs a country name with an Android Drawable; it has no Gson annotations, and toString returns
 * the name so it renders as plain text.
 */
package com.welnovik.drabetor_vender.model;

import android.graphics.drawable.Drawable;

public class CountryFlagItems {
    String country;
    Drawable img;

    public String getCountry() {
        return country;
    }

    public Drawable getImg() {
        return img;
    }


    public void setCountry(String country) {
        this.country = country;
    }

    public void setImg(Drawable img) {
        this.img = img;
    }

    @Override
    public String toString() {
        return country;
    }
}
