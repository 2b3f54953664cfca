/*
 * Static helpers. Several names are aliases that delegate to one implementation each: log,
 * showMessage, showAlert, convertDate, displayText, formatNumber and loadImage.
 */
package com.welnovik.drabetor_vender.Utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/** Small helpers shared by the screens: logging, messages, calls and mails, and display formats. */
public class AppUtils {
    /**
     * Every debug line from these helpers goes out under this one tag.
     */
    private static final String TAG = "Drabetor";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logMessage(String message) {
        log(message);
    }

    public static void printLog(String message) {
        log(message);
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String message) {
        showMessage(context, message);
    }

    public static void showAlert(Context context, String message) {
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    public static void errorDialog(Context context, String message) {
        showAlert(context, message);
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
     */
    public static void callPhone(Activity activity, String phone) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /**
     * ACTION_SENDTO with a mailto: URI offers only mail apps, with the address filled in.
     */
    public static void sendEmail(Activity activity, String email) {
        activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
    }

    /** The date in another format, or the text as it is when it doesn't parse. */
    public static String convertDate(String date, String fromFormat, String toFormat) {
        try {
            // Both formats use Locale.ENGLISH, so parsing and output don't follow the device
            // language. For example, "dd-MM-yyyy" into "yyyy-MM-dd" just reorders day, month and
            // year.
            return new SimpleDateFormat(toFormat, Locale.ENGLISH).format(new SimpleDateFormat(fromFormat, Locale.ENGLISH).parse(date));
        } catch (ParseException | RuntimeException e) {
            return date;
        }
    }

    public static String convertDateFormat(String date, String fromFormat, String toFormat) {
        return convertDate(date, fromFormat, toFormat);
    }

    /** The first and the last day of last month, as the filters' "Last Month" takes them (dd-MM-yyyy). */
    public static String[] lastMonth() {
        Calendar calendar = new GregorianCalendar();
        // The day is set to 1 before stepping back a month, so stepping from the 31st can't
        // overflow into the wrong month.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, -1);
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        String firstDay = sdf.format(calendar.getTime());
        // getActualMaximum gives that month's real length. Run in March, the pair is the 1st of
        // February and its 28th or 29th.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new String[] {firstDay, sdf.format(calendar.getTime())};
    }

    /** A date of the filters (dd-MM-yyyy) as the server takes it (yyyy-MM-dd). */
    public static String formatDate(String date) {
        // A null or empty date becomes "". Text that doesn't match dd-MM-yyyy is passed through
        // unchanged by convertDate.
        return date == null || date.isEmpty() ? "" : convertDate(date, "dd-MM-yyyy", "yyyy-MM-dd");
    }

    /** The text, or "-" for an empty or null value. */
    public static String displayText(String text) {
        // The literal text "null", and whitespace-only text, also show as "-".
        return text == null || text.trim().isEmpty() || text.equals("null") ? "-" : text;
    }

    public static String getDisplayValue(String text) {
        return displayText(text);
    }

    public static String valueOrDash(String text) {
        return displayText(text);
    }

    /** A number without trailing zeros ("1500.00" → "1500"), or the text as it is. */
    public static String formatNumber(Object number) {
        String text = String.valueOf(number);
        try {
            // toPlainString is needed because stripTrailingZeros turns "1500.00" into 1.5E+3,
            // which toString would print in that form. Another example: "2.50" becomes "2.5".
            return new BigDecimal(text.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            // A null argument becomes "null" through valueOf, fails to parse, and shows as "-".
            // Other non-numeric text, such as "abc", is returned as it is.
            return displayText(text);
        }
    }

    public static String formatWeight(String weight) {
        return formatNumber(weight);
    }

    public static String formatCityName(String city) {
        // Keeps the part before the first comma, trimmed: "City, Region" becomes "City". Text with
        // no comma is only trimmed.
        return city == null ? "" : city.split(",")[0].trim();
    }

    public static String capitalize(String text) {
        // The first letter is upper-cased and the rest lower-cased, so "nEW york" becomes "New
        // york".
        return text == null || text.isEmpty() ? "" : text.substring(0, 1).toUpperCase(Locale.ENGLISH) + text.substring(1).toLowerCase(Locale.ENGLISH);
    }

    public static void loadImage(String url, ImageView view, Context context) {
        // Glide ties the load to the given context's lifecycle.
        Glide.with(context).load(url).into(view);
    }

    public static void loadThumbnail(String url, ImageView view, Context context) {
        loadImage(url, view, context);
    }
}
