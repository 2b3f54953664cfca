/*
 * Holds the dialogs the screens share, plus a few small helpers. One Dialog field is reused by the
 * update, progress and image dialogs, so each show replaces the reference to the last one, and
 * dismiss acts on whichever was opened last. processFile scales a large image down and rewrites it
 * as JPEG before it is uploaded.
 */
package com.welnovik.drabetor_vender.Utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.welnovik.drabetor_vender.Driver.ProgressDialogFactory;
import com.welnovik.drabetor_vender.R;

import java.io.FileOutputStream;
import java.io.IOException;

/** The dialogs the screens share: the forced update, a "please wait" dialog and a full image. */
public class AppUpdateDialog {
    /**
     * Only the most recently shown dialog is kept; an earlier one that is still open can no longer
     * be dismissed through this object.
     */
    private Dialog dialog;

    /** The app is older than the server's version: update (opens the store) or nothing. */
    public void showUpdateDialog(final Activity activity) {
        // Not cancelable and with no negative button, so back or an outside tap does not close it;
        // the only way out is Update.
        dialog = new AlertDialog.Builder(activity).setTitle(R.string.update).setMessage(R.string.updatetrukker)
                .setCancelable(false)
                .setPositiveButton(R.string.update, (d, which) -> {
                    // Opens the store page for this package, then finishes the calling activity.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + activity.getPackageName())));
                    activity.finish();
                }).show();
    }

    public void show(Activity activity) {
        // Indeterminate and not cancelable, so it stays until dismiss() is called.
        dialog = ProgressDialog.show(activity, null, activity.getString(R.string.please_wait), true, false);
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        // The check skips the call when nothing was shown or the dialog was already closed.
        if (isShowing()) {
            dialog.dismiss();
        }
    }

    public void showImage(Activity activity, String url) {
        ImageView image = new ImageView(activity);
        // Glide fills the ImageView asynchronously, so the dialog may open before the image
        // appears.
        Glide.with(activity).load(url).into(image);
        dialog = new AlertDialog.Builder(activity).setView(image).setPositiveButton(android.R.string.ok, null).show();
    }

    public void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With no focused view there is no window token to use, so nothing is done.
        if (focus != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public Dialog createProgressDialog(Context context, String message, boolean cancelable) {
        return new ProgressDialogFactory().getProgressDialog(context, message, cancelable);
    }

    /** Shrinks a picked document image in place (at most 1280 px on its longer side, JPEG) before it is uploaded. */
    public static void processFile(String path) {
        // A null path or an undecodable file gives a null bitmap, and the file is left untouched.
        Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
        if (bitmap == null || Math.max(bitmap.getWidth(), bitmap.getHeight()) <= 1280) {
            return;
        }
        // Example: 4000×3000 gives scale 0.32, which becomes 1280×960.
        float scale = 1280f / Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Overwrites the same path, always as JPEG at quality 85, whatever the original format.
        try (FileOutputStream out = new FileOutputStream(path)) {
            Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true)
                    .compress(Bitmap.CompressFormat.JPEG, 85, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void processImageFile(String path) {
        processFile(path);
    }

    public String convertDateFormat(String date, String fromFormat, String toFormat) {
        return AppUtils.convertDate(date, fromFormat, toFormat);
    }
}
