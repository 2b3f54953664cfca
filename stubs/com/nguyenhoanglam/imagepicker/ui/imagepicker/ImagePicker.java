// Stand-in for nguyenhoanglam ImagePicker (com.nguyenhoanglam:imagepicker, not served by the registry): the builder keeps
// its settings as extras and starts ImagePickerActivity for a result; the look settings are accepted and ignored.
package com.nguyenhoanglam.imagepicker.ui.imagepicker;

import android.app.Activity;
import android.content.Intent;

/**
 * Builder puts the camera-only, max size and directory options into an Intent for
 * ImagePickerActivity, and start launches it for a result under the request code, which is 100
 * unless set.
 */
public class ImagePicker {
    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private final Intent intent;
        private int requestCode = 100;

        Builder(Activity activity) {
            this.activity = activity;
            this.intent = new Intent(activity, ImagePickerActivity.class);
        }

        /**
         * These setters ignore their argument, unlike the library, whose picker screen applies the
         * colors, titles and modes.
         */
        public Builder setToolbarColor(String color) { return this; }
        public Builder setStatusBarColor(String color) { return this; }
        public Builder setToolbarTextColor(String color) { return this; }
        public Builder setToolbarIconColor(String color) { return this; }
        public Builder setProgressBarColor(String color) { return this; }
        public Builder setBackgroundColor(String color) { return this; }
        public Builder setFolderTitle(String title) { return this; }
        public Builder setImageTitle(String title) { return this; }
        public Builder setDoneTitle(String title) { return this; }
        public Builder setLimitMessage(String message) { return this; }
        public Builder setAlwaysShowDoneButton(boolean show) { return this; }
        public Builder setShowCamera(boolean show) { return this; }
        public Builder setFolderMode(boolean folderMode) { return this; }
        public Builder setMultipleMode(boolean multipleMode) { return this; }

        public Builder setCameraOnly(boolean cameraOnly) {
            intent.putExtra(ImagePickerActivity.EXTRA_CAMERA_ONLY, cameraOnly);
            return this;
        }

        public Builder setMaxSize(int maxSize) {
            intent.putExtra(ImagePickerActivity.EXTRA_MAX_SIZE, maxSize);
            return this;
        }

        public Builder setDirectoryName(String directoryName) {
            intent.putExtra(ImagePickerActivity.EXTRA_DIRECTORY, directoryName);
            return this;
        }

        public Builder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public void start() {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
