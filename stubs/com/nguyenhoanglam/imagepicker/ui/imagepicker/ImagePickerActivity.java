// Stand-in for nguyenhoanglam ImagePicker's picker screen: asks the system camera (camera only) or the system gallery
// for a picture, and hands the picked file back as it is, as an Image list under "ImagePickerImages". The host has no
// media store: each picture handed out is kept under the id its Image carries, where the cropper stand-in reads it.
package com.nguyenhoanglam.imagepicker.ui.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.nguyenhoanglam.imagepicker.model.Image;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ImagePickerActivity extends Activity {
    public static final String EXTRA_IMAGES = "ImagePickerImages";
    static final String EXTRA_CAMERA_ONLY = "cameraOnly", EXTRA_MAX_SIZE = "maxSize", EXTRA_DIRECTORY = "directoryName";
    private static final Map<Long, File> PICKED = new ConcurrentHashMap<>();
    private File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File folder = new File(getExternalFilesDir(null), String.valueOf(getIntent().getStringExtra(EXTRA_DIRECTORY)));
        folder.mkdirs();
        photo = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
        if (getIntent().getBooleanExtra(EXTRA_CAMERA_ONLY, false)) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo)), 1);
        } else {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 2);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            try {
                if (requestCode == 2) {
                    try (InputStream in = getContentResolver().openInputStream(data.getData()); OutputStream out = new FileOutputStream(photo)) {
                        in.transferTo(out);
                    }
                }
                long id = PICKED.size() + 1;
                PICKED.put(id, photo);
                ArrayList<Image> images = new ArrayList<>();
                images.add(new Image(id, photo.getName(), photo.getAbsolutePath()));
                setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_IMAGES, images));
            } catch (Exception e) {
                setResult(RESULT_CANCELED);
            }
        }
        finish();
    }

    /** The picture handed out under a media store id, or null. */
    public static File picked(long id) {
        return PICKED.get(id);
    }
}
