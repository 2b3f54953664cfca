package com.welnovik.drabetor_vender.Utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.welnovik.drabetor_vender.R;

/** The dialogs the screens share: the forced update, a "please wait" dialog and a full image. */
public class AppUpdateDialog {
    private Dialog dialog;

    /** The app is older than the server's version: update (opens the store) or nothing. */
    public void showUpdateDialog(final Activity activity) {
        dialog = new AlertDialog.Builder(activity).setTitle(R.string.update).setMessage(R.string.updatetrukker)
                .setCancelable(false)
                .setPositiveButton(R.string.update, (d, which) -> {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + activity.getPackageName())));
                    activity.finish();
                }).show();
    }

    public void show(Activity activity) {
        dialog = ProgressDialog.show(activity, null, activity.getString(R.string.please_wait), true, false);
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            dialog.dismiss();
        }
    }

    public void showImage(Activity activity, String url) {
        ImageView image = new ImageView(activity);
        Glide.with(activity).load(url).into(image);
        dialog = new AlertDialog.Builder(activity).setView(image).setPositiveButton(android.R.string.ok, null).show();
    }

    public String convertDateFormat(String date, String fromFormat, String toFormat) {
        return AppUtils.convertDate(date, fromFormat, toFormat);
    }
}
