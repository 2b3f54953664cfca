/*
 * This class adds no behaviour: its constructor only runs the parent's setup, so it acts exactly
 * like IntlPhoneInput.
 */
package com.welnovik.drabetor_vender.intlphoneinput;

import android.content.Context;
import android.util.AttributeSet;

/** The destination-number copy of {@link IntlPhoneInput}. */
public class IntlPhoneInputdesc extends IntlPhoneInput {
    public IntlPhoneInputdesc(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
