/*
 * The view is built in code as a horizontal layout. It holds a country spinner listing every
 * region libphonenumber supports, next to a phone-type text input that takes the remaining width.
 * The spinner's selection is the default region for parsing, so getNumber, isValid and setNumber
 * all read the typed text against the chosen country. UAE is selected at construction.
 */
package com.welnovik.drabetor_vender.intlphoneinput;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/** International phone number input: a country spinner and the number, checked with libphonenumber. */
public class IntlPhoneInput extends LinearLayout {
    private static final String DEFAULT_REGION = "AE";
    private final PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
    private final List<CountryInfo> countries = new ArrayList<>();
    private final Spinner countrySpinner;
    private final EditText numberInput;

    public IntlPhoneInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The TreeSet sorts the region codes, so the list runs in ISO code order (AD before AE),
        // not by display name.
        for (String region : new TreeSet<>(phoneUtil.getSupportedRegions())) {
            countries.add(new CountryInfo(region, phoneUtil.getCountryCodeForRegion(region)));
        }
        countrySpinner = new Spinner(context);
        countrySpinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, countries));
        numberInput = new EditText(context);
        numberInput.setInputType(InputType.TYPE_CLASS_PHONE);
        addView(countrySpinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(numberInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        selectRegion(DEFAULT_REGION);
    }

    private void selectRegion(String region) {
        // The whole list is scanned. A null or unmatched region, such as one with no region for
        // its number, leaves the current selection unchanged.
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).getIso().equals(region)) {
                countrySpinner.setSelection(i);
            }
        }
    }

    private Phonenumber.PhoneNumber parse() {
        try {
            // A parse failure becomes null, so callers treat unreadable text like an absent
            // number. Text starting with + is read by its own country code rather than the
            // selected one.
            return phoneUtil.parse(numberInput.getText().toString(), getSelectedCountry().getIso());
        } catch (NumberParseException e) {
            return null;
        }
    }

    public CountryInfo getSelectedCountry() {
        return (CountryInfo) countrySpinner.getSelectedItem();
    }

    /** The number in E.164 form (+971501234567), or null when it can't be read. */
    public String getNumber() {
        Phonenumber.PhoneNumber number = parse();
        return number == null ? null : phoneUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.E164);
    }

    /** Shows a number given with its country code: selects the country and shows the national number. */
    public void setNumber(String number) {
        try {
            // The current selection is only the fallback region, and a leading + decides the
            // country. For example, "+201001234567" selects EG and shows 1001234567.
            Phonenumber.PhoneNumber parsed = phoneUtil.parse(number, getSelectedCountry().getIso());
            selectRegion(phoneUtil.getRegionCodeForNumber(parsed));
            numberInput.setText(phoneUtil.getNationalSignificantNumber(parsed));
        } catch (NumberParseException e) {
            // Text that libphonenumber can't parse is shown exactly as given, and the selected
            // country stays as it was.
            numberInput.setText(number);
        }
    }

    public boolean isValid() {
        Phonenumber.PhoneNumber number = parse();
        // Parsing accepts many numbers that can't exist, so the result also has to pass
        // isValidNumber's length and prefix rules for its region.
        return number != null && phoneUtil.isValidNumber(number);
    }

    public void setError(String error) {
        numberInput.setError(error);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        countrySpinner.setEnabled(enabled);
        numberInput.setEnabled(enabled);
    }

    @Override
    public boolean requestFocus(int direction, android.graphics.Rect previouslyFocusedRect) {
        // Focus requests go to the number field, so focusing the control puts the cursor straight
        // into it.
        return numberInput.requestFocus(direction, previouslyFocusedRect);
    }
}
