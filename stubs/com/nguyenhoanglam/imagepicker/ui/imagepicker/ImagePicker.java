// Stand-in for nguyenhoanglam ImagePicker (not served by the registry): the builder the screens call. start() asks
// the system for an image (camera or gallery) for the request code; the picked images come back under
// "ImagePickerImages" as Image parcelables.
package com.nguyenhoanglam.imagepicker.ui.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

public class ImagePicker {
    public static final String EXTRA_IMAGES = "ImagePickerImages";

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private boolean cameraOnly;
        private int requestCode = 100;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setToolbarColor(String color) { return this; }

        public Builder setStatusBarColor(String color) { return this; }

        public Builder setToolbarTextColor(String color) { return this; }

        public Builder setToolbarIconColor(String color) { return this; }

        public Builder setProgressBarColor(String color) { return this; }

        public Builder setBackgroundColor(String color) { return this; }

        public Builder setCameraOnly(boolean cameraOnly) {
            this.cameraOnly = cameraOnly;
            return this;
        }

        public Builder setMultipleMode(boolean multipleMode) { return this; }

        public Builder setShowCamera(boolean showCamera) { return this; }

        public Builder setFolderMode(boolean folderMode) { return this; }

        public Builder setFolderTitle(String title) { return this; }

        public Builder setImageTitle(String title) { return this; }

        public Builder setDoneTitle(String title) { return this; }

        public Builder setLimitMessage(String message) { return this; }

        public Builder setMaxSize(int maxSize) { return this; }

        public Builder setDirectoryName(String name) { return this; }

        public Builder setAlwaysShowDoneButton(boolean always) { return this; }

        public Builder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public void start() {
            activity.startActivityForResult(cameraOnly ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode);
        }
    }
}
