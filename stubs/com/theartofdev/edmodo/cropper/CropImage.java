// Stand-in for Android-Image-Cropper 2.x (com.theartofdev.edmodo, not served by the registry): no cropping UI here;
// the crop request hands the image on, and the result is the image as it is (its Uri in the result's data).
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;
    public static final String ACTION_CROP = "com.theartofdev.edmodo.cropper.CROP";

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    public static CropImageView.CropResult getActivityResult(Intent data) {
        return data == null ? null : new CropImageView.CropResult(data.getData(), data.getData() == null ? new Exception("No image") : null);
    }

    public static class ActivityBuilder {
        private final Uri uri;

        ActivityBuilder(Uri uri) {
            this.uri = uri;
        }

        public void start(Activity activity) {
            activity.startActivityForResult(new Intent(ACTION_CROP).setData(uri), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }
}
