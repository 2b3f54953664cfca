package com.welnovik.drabetor_vender.Driver;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.fragment.app.DialogFragment;

/** Dialogs of the driver's screens: the prompt to switch the location service on. */
public class DialogHelper {
    public static final DialogHelper INSTANCE = new DialogHelper();

    /** Asks the driver to turn on location; "Settings" opens the device's location settings. */
    public static class SettingsDialog extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(requireActivity()).setMessage("Location is off. Turn on location to continue.")
                    .setPositiveButton("Settings", (dialog, which) -> startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                    .setNegativeButton(android.R.string.cancel, null).create();
        }
    }

    public DialogFragment createSettingsDialog() {
        return new SettingsDialog();
    }
}
