// Stand-in for Android-Image-Cropper's crop screen: writes the source image as it is (no cropping) to a file of the
// cache, as the real one writes its output, and answers that file's address. A media store address is read from the
// picture the image picker stand-in keeps under that id (the host has no media store).
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        try {
            File output = File.createTempFile("cropped", ".jpg", getCacheDir());
            boolean media = MediaStore.AUTHORITY.equals(source.getAuthority());
            try (InputStream in = media ? new FileInputStream(ImagePickerActivity.picked(ContentUris.parseId(source)))
                    : getContentResolver().openInputStream(source); OutputStream out = new FileOutputStream(output)) {
                in.transferTo(out);
            }
            setResult(RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImageView.CropResult(Uri.fromFile(output), null)));
        } catch (Exception e) {
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE,
                    new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImageView.CropResult(null, e)));
        }
        finish();
    }
}
