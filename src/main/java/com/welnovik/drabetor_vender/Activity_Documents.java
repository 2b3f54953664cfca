/*
 * Shows the documents a driver has uploaded for one load inquiry and lets the driver add,
 * annotate, delete and open them. onCreate reads the inquiry number from the launching intent and
 * runs init, which builds the network, session and API helpers that every later task needs, so
 * init must run before any task starts. LoadDocumentsTask fetches a JSON array and builds one row
 * per entry; the row buttons put a transaction id into a field and then start the delete, remark
 * or download task, which reads that field. New files come either from the camera, through request
 * codes 0 (capture) and 2 (crop), or from a content picker through request code 1, and both paths
 * end in UploadPhotosTask, which reloads the list after a successful upload. Request state such as
 * the photo name, the selected file, the upload mode and the transaction ids lives in activity
 * fields shared by the dialogs, result callbacks and tasks.
 */
package com.welnovik.drabetor_vender;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.welnovik.drabetor_vender.Helper.ApiClient;
import com.welnovik.drabetor_vender.Helper.FilePathResolver;
import com.welnovik.drabetor_vender.Helper.NetworkChecker;
import com.welnovik.drabetor_vender.Helper.SessionManager;
import com.welnovik.drabetor_vender.Utils.AppConstants;
import com.welnovik.drabetor_vender.Utils.BaseActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Documents extends BaseActivity {

    /**
     * The loaded inquiry number is sent with every upload and list request; responseText holds the
     * raw upload reply that UploadPhotosTask writes and then reads back, and resultText holds the
     * reply shared by the delete and remark tasks.
     */
    String driverId, loadInquiryNo, responseText, resultText = "";
    String androidId;
    ProgressDialog progressDialog;
    LinearLayout imageContainer;
    ApiClient apiClient;
    NetworkChecker networkChecker;
    SessionManager sessionManager;
    SwipeRefreshLayout swipeRefresh;
    ImageView addImageButton, backButton;
    /**
     * Both lists are recreated each time the add button passes its permission check, so after one
     * pick or capture they hold just that file at index 0.
     */
    ArrayList<File> imageFiles, selectedFiles;
    /**
     * Set to 0 once a file is chosen; a successful upload reloads the list only when the mode is
     * 0.
     */
    int uploadMode = 2;
    int imageIndex = 0;
    File selectedFile;
    String photoName = "";
    /**
     * Points at the camera output file in DrabetorCache; it is set when the capture result
     * (request 0) arrives and read again when the crop result (request 2) arrives.
     */
    private Uri photoUri;
    /**
     * Set by saveCompressedImage to the compressed copy in DrabetorImages; the crop result handler
     * turns it back into the file to upload.
     */
    Uri fileUri = null;
    TextView noDataView;
    /**
     * Filled by a row's edit button just before UpdateRemarksTask runs, which reads both values.
     */
    String remarks, transactionId;
    ShimmerFrameLayout shimmerView;
    /**
     * Absolute path of the most recently captured or picked file, also kept as imageFile in the
     * static field below.
     */
    static String filePath;

    public static File imageFile;
    /**
     * deleteTransactionId is read by DeleteUploadedFilesTask and detailTransactionId by
     * DownloadFileTask; each is set by a row click right before its task starts.
     */
    String deleteTransactionId = "", detailTransactionId = "";

    /**
     * fileType tells DownloadFileTask whether to save the result as a pdf, as a docx or show it as
     * an image; fallbackData is the list thumbnail's Base64 data, shown if the detail request
     * returns nothing.
     */
    String fallbackData = "", fileType = "image";
    RelativeLayout fullImageLayout;
    SubsamplingScaleImageView fullImageView;

    FirebaseAnalytics analytics;

    /**
     * Builds the screen, starts the first document load and wires the refresh, add and back
     * controls.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_documents);

        // The translucent flag is added and then cleared at once so that the status bar colour set
        // below takes effect; on Lollipop and later the bar turns white with the light-status-bar
        // flag asking for dark icons.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // clear FLAG_TRANSLUCENT_STATUS flag:
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // finally change the color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.WHITE);
        }
        analytics = FirebaseAnalytics.getInstance(this);

        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        swipeRefresh = findViewById(R.id.simpleSwipeRefreshLayout);
        imageContainer = findViewById(R.id.layout_imageslider);
        addImageButton = findViewById(R.id.add_image);
        backButton = findViewById(R.id.back_btn);
        noDataView = findViewById(R.id.nodata);
        noDataView.setVisibility(View.GONE);
        shimmerView = findViewById(R.id.shimmer_view_container);

        // The launching intent must carry a load_inquiry_no extra; it is used in the list URL and
        // in every upload.
        loadInquiryNo = getIntent().getExtras().getString("load_inquiry_no");
        swipeRefresh.setRefreshing(true);
        // Must run before the network checks below, since networkChecker and apiClient are only
        // assigned inside init.
        init();
        // Code for refresh
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Code for refresh
                Handler handler = new Handler();
                // Runnable to run the task of SwipeRefreshLayout
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Stopping the animation
                        swipeRefresh.setRefreshing(false);
                        if (networkChecker.isConnected()) {
                            swipeRefresh.setRefreshing(true);
                            new LoadDocumentsTask().execute();
                        } else {
                            Snackbar snackbar = Snackbar.make(getWindow().getDecorView().getRootView(), "Check your internet connection.", Snackbar.LENGTH_LONG)
                                    .setAction("Action", null);
                            snackbar.getView().setBackgroundColor(Color.RED);
                            snackbar.show();
                        }
                    }
                }, 1000);
            }
        });

        // Load the uploaded documents
        if (networkChecker.isConnected()) {
            new LoadDocumentsTask().execute();
        } else {
            // Without a connection the spinner switched on earlier is turned off so it does not
            // spin forever.
            swipeRefresh.setRefreshing(false);
            Snackbar snackbar = Snackbar.make(getWindow().getDecorView().getRootView(), "Check your internet connection.", Snackbar.LENGTH_LONG)
                    .setAction("Action", null);
            snackbar.getView().setBackgroundColor(Color.RED);
            snackbar.show();
        }

        addImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Camera and both storage permissions are requested together; the source dialog
                // opens only when all three are granted, and a denial does nothing.
                Dexter.withActivity(Activity_Documents.this)
                        .withPermissions(
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        ).withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            // Resetting the lists here is what makes index 0 the newly added file
                            // in the result handlers.
                            imageFiles = new ArrayList<>();
                            selectedFiles = new ArrayList<>();
                            imageIndex = 0;
                            deleteTransactionId = "";
                            showImageSourceDialog();
                        }
                        if (report.isAnyPermissionPermanentlyDenied()) {
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                    }
                }).withErrorListener(new PermissionRequestErrorListener() {
                    @Override
                    public void onError(DexterError error) {
                    }
                }).onSameThread().check();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(Activity_Documents.this);
                builder.setMessage(getString(R.string.doyouwanttogobak));
                builder.setPositiveButton(getString(R.string.yes),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                if (fullImageLayout.getVisibility() == View.VISIBLE) {
                                    fullImageLayout.setVisibility(View.GONE);
                                }
                                finish();
                            }
                        });
                builder.setNegativeButton(getString(R.string.no),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        }).show();
            }
        });
    }

    /**
     * Offers camera, file picker or cancel; the camera path first asks for a file name, the picker
     * path accepts any MIME type.
     */
    private void showImageSourceDialog() {
        final CharSequence[] items = {getString(R.string.takephoto), getString(R.string.choosefromsdcard),
                getString(R.string.cancel)};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.updatedocument));
        builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        // Items are matched by their displayed text, so the three string resources
                        // must stay distinct from one another.
                        if (items[item].equals(getString(R.string.takephoto))) {
                            LayoutInflater li = LayoutInflater.from(Activity_Documents.this);
                            View promptsView = li.inflate(R.layout.dialog_image_name, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                                    Activity_Documents.this);
                            alertDialogBuilder.setView(promptsView);
                            final EditText userInput = (EditText) promptsView.findViewById(R.id.editTextDialogUserInput);

                            // set dialog message
                            alertDialogBuilder.setCancelable(false)
                                    .setPositiveButton("Done",
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    // get user input and set it to result
                                                    if (userInput.getText().toString().trim().equals("") || userInput.getText().toString().length() == 0) {
                                                        Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                                                        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
                                                        photoName = timeStamp;
                                                        File photosFolder = new File(Environment.getExternalStorageDirectory(), "DrabetorCache");
                                                        photosFolder.mkdirs();
                                                        File photoFile = new File(photosFolder, photoName + ".jpg");
                                                        // Any old file with the same name is removed so the
                                                        // camera writes a fresh file that the capture result
                                                        // handler then finds by photoName.
                                                        if (photoFile.exists()) {
                                                            photoFile.delete();
                                                        }
                                                        cameraIntent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                                                        // Request code 0 marks a camera capture; its result
                                                        // handler rebuilds the same path from photoName and
                                                        // sends it to the cropper.
                                                        startActivityForResult(cameraIntent, 0);
                                                    } else {
                                                        Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                                                        // A typed name is trimmed and its spaces become
                                                        // underscores, so "fuel receipt" is saved as
                                                        // fuel_receipt.jpg in DrabetorCache.
                                                        photoName = userInput.getText().toString().trim().replace(" ", "_");
                                                        File photosFolder = new File(Environment.getExternalStorageDirectory(), "DrabetorCache");
                                                        photosFolder.mkdirs();
                                                        File photoFile = new File(photosFolder, photoName + ".jpg");
                                                        if (photoFile.exists()) {
                                                            photoFile.delete();
                                                        }
                                                        cameraIntent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                                                        startActivityForResult(cameraIntent, 0);
                                                    }
                                                }
                                            });
                            AlertDialog alertDialog = alertDialogBuilder.create();
                            alertDialog.show();
                        } else if (items[item].equals(getString(R.string.choosefromsdcard))) {
                            // Clearing photoName keeps a later capture result from reusing an old
                            // name; request code 1 marks a picker result.
                            photoName = "";
                            Intent intent = new Intent();
                            intent.setType("*/*");
                            intent.setAction(Intent.ACTION_GET_CONTENT);
                            startActivityForResult(Intent.createChooser(intent, "Complete action using"), 1);
                        } else if (items[item].equals(getString(R.string.cancel))) {
                            dialog.dismiss();
                        }
                    }
                }

        );
        builder.show();
    }

    /**
     * Request codes: 0 is the camera capture, which leads to the crop request 2, whose result is
     * compressed and uploaded; 1 is the file picker, whose result is resolved to a path and
     * uploaded directly.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    // Writes a JPEG copy into DrabetorImages and sets fileUri to it; the file
                    // uploaded below is that compressed copy, not the camera original.
                    saveCompressedImage(photoUri.toString());
                    selectedFile = new File(fileUri.toString().replace("file://", ""));
                    filePath = selectedFile.getAbsolutePath();
                    imageFile = new File(filePath);
                    Log.e("Image Path....", "" + selectedFile);
                    imageFiles.add(selectedFile);
                    selectedFiles.add(selectedFile);
                    uploadMode = 0;
                    // Index 0 is the file just added, because the list was recreated empty in the
                    // permission callback.
                    selectedFile = new File("" + imageFiles.get(0));
                    new UploadPhotosTask().execute();
                } catch (Exception e) {
                }
            }
        } else {
            if (requestCode == 1) {
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // Content URIs are resolved to a filesystem path in different ways
                        // depending on the SDK level; any failure here falls through to the catch
                        // block below.
                        int currentapiVersion = Build.VERSION.SDK_INT;
                        if (currentapiVersion < Build.VERSION_CODES.HONEYCOMB) {
                            filePath = FilePathResolver.getPathBelowApi11(this, data.getData());
                        } else if (currentapiVersion < Build.VERSION_CODES.KITKAT) {
                            filePath = FilePathResolver.getPathApi11To18(this, data.getData());
                        } else {
                            filePath = FilePathResolver.getPathApi19(this, data.getData());
                        }
                        imageFile = new File(filePath);
                        selectedFile = new File(filePath);
                        Log.e("Image Path....", "" + selectedFile);
                        imageFiles.add(selectedFile);
                        selectedFiles.add(selectedFile);
                    } catch (Exception e) {
                        // On a resolution failure another helper tries to resolve the path; this
                        // branch then uploads on its own and returns so the upload below does not
                        // run a second time.
                        String tempPath = FilePathHelper.getPath(this, data.getData());
                        imageFile = new File(tempPath);
                        selectedFile = new File(tempPath);
                        Log.e("Image Path....", "" + selectedFile);
                        imageFiles.add(selectedFile);
                        selectedFiles.add(selectedFile);
                        try {
                            uploadMode = 0;
                            selectedFile = new File("" + imageFiles.get(0));
                            if (networkChecker.isConnected()) {
                                new UploadPhotosTask().execute();
                            } else {
                                Snackbar snackbar = Snackbar.make(getWindow().getDecorView().getRootView(), "Check your internet connection.", Snackbar.LENGTH_LONG)
                                        .setAction("Action", null);
                                snackbar.getView().setBackgroundColor(Color.RED);
                                snackbar.show();
                            }
                        } catch (Exception ex) {
                        }
                        return;
                    }
                    // Only the normal resolution path reaches here; the upload runs only with a
                    // connection, otherwise a red snackbar is shown.
                    try {
                        uploadMode = 0;
                        selectedFile = new File("" + imageFiles.get(0));
                        if (networkChecker.isConnected()) {
                            new UploadPhotosTask().execute();
                        } else {
                            Snackbar snackbar = Snackbar.make(getWindow().getDecorView().getRootView(), "Check your internet connection.", Snackbar.LENGTH_LONG)
                                    .setAction("Action", null);
                            snackbar.getView().setBackgroundColor(Color.RED);
                            snackbar.show();
                        }
                    } catch (Exception e) {
                    }
                }
            } else if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
                try {
                    // The capture path is rebuilt from the shared photoName, so that field must
                    // still hold the name chosen before the camera was launched.
                    File photosFolder = new File(Environment.getExternalStorageDirectory().toString() + "/DrabetorCache");
                    String nameFile = photoName + ".jpg";
                    File photoFile = new File(photosFolder, nameFile);
                    photoUri = Uri.fromFile(photoFile);
                    cropImage(Uri.fromFile(photoFile));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Makes a low-quality JPEG copy of a captured photo: the name is taken from the given URI
     * string, the bitmap is read from DrabetorCache and written under the same name into
     * DrabetorImages.
     */
    private void saveCompressedImage(String imagePath) {
        File photosFolder = new File(Environment.getExternalStorageDirectory().toString() + "/DrabetorImages");
        File tempFolder = new File(Environment.getExternalStorageDirectory().toString() + "/DrabetorCache");
        photosFolder.mkdirs();
        String photoName = imagePath.replace(Environment.getExternalStorageDirectory().toString() + "/DrabetorCache/", "")
                .replace("file://", "");
        File photoFile = new File(photosFolder, photoName);
        File tempFile = new File(tempFolder, photoName);
        fileUri = Uri.fromFile(photoFile);
        // fileUri is set before the write, so callers get the destination URI even if decoding or
        // compression fails.
        if (photoFile.exists()) {
            photoFile.delete();
        }
        try {
            // The options set no bounds-only or sample-size flags, so the whole image is decoded
            // at full resolution.
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            Bitmap originalBitmap = BitmapFactory.decodeFile(tempFile.getAbsolutePath(), bounds);
            // Scaling to the bitmap's own width and height keeps its dimensions unchanged; only
            // the JPEG quality below reduces the file size.
            Bitmap resizedBitmap = Bitmap.createScaledBitmap(originalBitmap,
                    originalBitmap.getWidth(), originalBitmap.getHeight(), true);
            FileOutputStream fileOutputStream = new FileOutputStream(photoFile);
            BufferedOutputStream bos = new BufferedOutputStream(fileOutputStream);
            // Quality 20 on the 0 to 100 JPEG scale gives a much smaller file than the camera
            // original, at the cost of visible detail.
            resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 20, bos);
            Log.e("Compressed size", resizedBitmap.getHeight() + " " + resizedBitmap.getWidth());
            bos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks a crop activity to handle the photo and reports back with request code 2; devices with
     * no crop handler get a toast and nothing is uploaded.
     */
    private void cropImage(Uri picUri) {
        try {
            Intent cropIntent = new Intent("com.android.camera.action.CROP");
            cropIntent.setDataAndType(picUri, "image/*");
            cropIntent.putExtra("crop", "true");
            // return-data asks the cropper to return the bitmap in the result intent; the request
            // 2 handler does not read it and works from photoUri instead.
            cropIntent.putExtra("return-data", true);
            startActivityForResult(cropIntent, 2);
        } catch (ActivityNotFoundException anfe) {
            Toast toast = Toast.makeText(this, getString(R.string.your_device_doesnt_support), Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    /**
     * Creates the helpers that the load, upload, delete and remark tasks all use, reads the stored
     * driver and device ids, and looks up the full-screen image overlay.
     */
    public void init() {
        apiClient = new ApiClient(Activity_Documents.this);
        networkChecker = new NetworkChecker(Activity_Documents.this);
        sessionManager = new SessionManager(Activity_Documents.this);
        progressDialog = new ProgressDialog(Activity_Documents.this);
        driverId = sessionManager.getDriverId();
        androidId = android.provider.Settings.Secure.getString(this.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
        addImageButton.setVisibility(View.VISIBLE);

        fullImageLayout = findViewById(R.id.rel_view_image);
        fullImageView = findViewById(R.id.img_full);
    }

    /**
     * Mirrors the back button: the back key opens the same confirmation dialog instead of leaving
     * right away.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(Activity_Documents.this);
            builder.setMessage(getString(R.string.doyouwanttogobak));
            builder.setPositiveButton(getString(R.string.yes),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            if (fullImageLayout.getVisibility() == View.VISIBLE) {
                                fullImageLayout.setVisibility(View.GONE);
                            }
                            finish();
                        }
                    });
            builder.setNegativeButton(getString(R.string.no),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    }).show();
            // Returning true consumes the key so the default back action does not also close the
            // screen.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The shimmer placeholder is stopped while the screen is hidden and restarted in onResume.
     */
    @Override
    public void onPause() {
        shimmerView.stopShimmer();
        super.onPause();
    }

    /**
     * Logs a screen_view event for this screen each time it comes to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, AppConstants.SCREEN_NAME);
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, Activity_Documents.class.getSimpleName());
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);

        shimmerView.startShimmer();
    }

    /**
     * Sends the selected file with the inquiry number, driver id, an empty remark and order type
     * OT as a multipart POST, then reloads the list if the server reports success.
     */
    private class UploadPhotosTask extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            swipeRefresh.setRefreshing(true);
            noDataView.setVisibility(View.GONE);
        }

        /**
         * The upload runs on a second thread that is joined right away, so doInBackground waits
         * for it to finish and onPostExecute sees the finished response in responseText.
         */
        @Override
        protected String doInBackground(String... args0) {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    uploadFiles();
                }
            });
            thread.start();
            try {
                thread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Resets responseText first, so any failure leaves it empty and onPostExecute falls into
         * the not-uploaded toast.
         */
        private String uploadFiles() {
            try {
                responseText = "";
                HttpClient client = new DefaultHttpClient();
                final String requestURL = ApiClient.BASE_URL + "driver/UploadFilesByDriver_OnChangeStatus";
                HttpPost post = new HttpPost(requestURL);
                MultipartEntity multipartEntity = new MultipartEntity(
                        HttpMultipartMode.BROWSER_COMPATIBLE);
                // With no selected file the request is still sent, carrying only the text parts.
                if (selectedFile != null) {
                    FileBody image = new FileBody(selectedFile);
                    multipartEntity.addPart("photo", image);
                }
                String loadInquiryNo = Activity_Documents.this.loadInquiryNo;
                multipartEntity.addPart("load_inquiry_no",
                        new StringBody(loadInquiryNo));
                // The driver id sent here comes from getDriverIdentifier, not from the driverId
                // field read by init.
                String driverId = sessionManager.getDriverIdentifier();
                multipartEntity.addPart("driver_id",
                        new StringBody(driverId));
                multipartEntity.addPart("remarks", new StringBody(""));
                multipartEntity.addPart("order_type", new StringBody("OT"));
                post.setEntity(multipartEntity);
                HttpResponse response = client.execute(post);
                HttpEntity resEntity = response.getEntity();
                responseText = EntityUtils.toString(resEntity);
                Log.e("Upload_Pics_res->", responseText);
            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return responseText;
        }

        /**
         * Works on the responseText field rather than the returned value, and any exception while
         * checking it is silently ignored.
         */
        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            try {
                responseText = responseText.trim();
                if (responseText.length() > 0) {
                    // One character is cut from each end, then every backslash is removed; a body
                    // of "File uploaded sucessfully" including its quotes becomes the bare text
                    // without them.
                    responseText = responseText.substring(1, responseText.length() - 1);
                    responseText = responseText.replace("\\", "");
                } else {
                    responseText = "";
                }
                // The match is against the server's exact text, so the spelling here has to stay
                // as the server sends it.
                if (responseText.contains("File uploaded sucessfully")) {
                    swipeRefresh.setRefreshing(false);
                    if (uploadMode == 0) {
                        if (networkChecker.isConnected()) {
                            swipeRefresh.setRefreshing(true);
                            new LoadDocumentsTask().execute();
                        } else {
                            Snackbar snackbar = Snackbar.make(getWindow().getDecorView().getRootView(), "Check your internet connection.", Snackbar.LENGTH_LONG)
                                    .setAction("Action", null);
                            snackbar.getView().setBackgroundColor(Color.RED);
                            snackbar.show();
                        }
                    }
                } else if (responseText.contains("page was not displayed because the request entity is too large")) {
                    // The server's own text is shown in the toast, prefixed with the letter T.
                    Toast.makeText(getApplicationContext(), "T" + responseText, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.photos_not_uploaded), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Fetches every uploaded file for the inquiry and rebuilds the list; only entries whose order
     * type is OT get a row.
     */
    class LoadDocumentsTask extends AsyncTask<Void, Void, String> {
        /**
         * This responseText shadows the activity field of the same name, so the upload and list
         * replies never overwrite each other.
         */
        String responseText = "";
        int count = 0;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            swipeRefresh.setRefreshing(true);
        }

        @Override
        protected String doInBackground(Void... arg0) {
            try {
                // status and driver_id are sent empty, so the request filters only by the load
                // inquiry number.
                responseText = apiClient.get("driver/GetDriverCrossBorderUploadfiles?status=&load_inquiry_no=" + loadInquiryNo + "&driver_id=");
                Log.e("Image-response=====", "" + responseText);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return responseText;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            swipeRefresh.setRefreshing(false);
            // The list is cleared before parsing, so a failed or empty reply leaves no stale rows
            // on screen.
            imageContainer.removeAllViews();
            shimmerView.stopShimmer();
            shimmerView.setVisibility(View.GONE);
            noDataView.setVisibility(View.GONE);
            try {
                // Empty, the text null and 0 are treated as no documents; anything else must parse
                // as a JSON array or the catch below shows a connection snackbar.
                if (!responseText.equals(null) && !responseText.equals("") && !responseText.equals("null")
                        && !responseText.equalsIgnoreCase("0")) {
                    JSONArray jsonArray = new JSONArray(responseText);
                    deleteTransactionId = "";
                    if (uploadMode == 0) {
                        imageContainer.removeAllViews();
                    }
                    for (int i = 0; i < jsonArray.length(); i++) {
                        final String transactionId = jsonArray.getJSONObject(i).getString("transaction_id");
                        String uploadedDate = "";
                        String fileName = jsonArray.getJSONObject(i).getString("filename");
                        String imagePath = jsonArray.getJSONObject(i).getString("filedata");
                        uploadedDate = jsonArray.getJSONObject(i).getString("uploaded_date");
                        // uploadby and status are read but unused; reading them still makes an
                        // entry without those keys throw and end the whole list build.
                        jsonArray.getJSONObject(i).getString("uploadby");
                        jsonArray.getJSONObject(i).getString("status");
                        String order_type = jsonArray.getJSONObject(i).getString("order_type");
                        String remarks = jsonArray.getJSONObject(i).getString("remarks");
                        // A value of the form yyyy-MM-ddTHH:mm:ss becomes yyyy-MM-dd-HH:mm:ss to
                        // match the parse pattern below; parse reads from the start and ignores
                        // any trailing text such as fractional seconds.
                        uploadedDate = uploadedDate.replace("T", "-");
                        if (order_type.equalsIgnoreCase("OT")) {
                            String originalDateTime = "";
                            try {
                                // The upload time is read as UTC and shown in the device's time
                                // zone; if parsing fails, the date text stays empty.
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss", Locale.US);
                                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                                Date truck_loadDate = sdf.parse(uploadedDate);
                                SimpleDateFormat df = new SimpleDateFormat("dd MMM, yyyy hh:mm a", Locale.US);
                                df.setTimeZone(TimeZone.getDefault());
                                originalDateTime = df.format(truck_loadDate);
                                Log.e("time..", originalDateTime.toString());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // The file content arrives as Base64; a first bounds-only decode reads
                            // the size, which picks a sample size so the thumbnail is decoded near
                            // 250 by 250 instead of at full resolution.
                            final byte[] imageArray = Base64.decode(imagePath, Base64.DEFAULT);

                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeByteArray(imageArray, 0, imageArray.length, options);
                            options.inSampleSize = calculateInSampleSize(options, 250, 250);
                            options.inJustDecodeBounds = false;
                            final Bitmap bitmap = BitmapFactory.decodeByteArray(imageArray, 0, imageArray.length, options);

                            LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View feedView = mInflater.inflate(R.layout.list_image, null);
                            final ImageView imageView0 = feedView.findViewById(R.id.images_oned);
                            final ImageView deleteImageView0 = feedView.findViewById(R.id.btn_delete);
                            final TextView titleView0 = feedView.findViewById(R.id.path);
                            final EditText remarksView0 = feedView.findViewById(R.id.path1);
                            final TextView dateView0 = feedView.findViewById(R.id.path2);
                            final ImageView editRemarkView0 = feedView.findViewById(R.id.edit_remark);
                            imageView0.setImageBitmap(bitmap);
                            // Only a real remark is shown; an empty one or the literal text null
                            // leaves the field blank but visible so a remark can be typed in.
                            if (!remarks.equalsIgnoreCase("null") && !remarks.equalsIgnoreCase("")) {
                                remarksView0.setText(remarks);
                            } else {
                                remarksView0.setVisibility(View.VISIBLE);
                            }
                            dateView0.setText(originalDateTime);
                            titleView0.setText(fileName);
                            deleteImageView0.setVisibility(View.VISIBLE);
                            // The edit icon saves the field's current text through
                            // UpdateRemarksTask; the icon is cleared while saving and comes back
                            // when the field regains focus.
                            editRemarkView0.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Activity_Documents.this.transactionId = transactionId;
                                    Activity_Documents.this.remarks = remarksView0.getText().toString();
                                    if (networkChecker.isConnected()) {
                                        editRemarkView0.setImageDrawable(null);
                                        remarksView0.clearFocus();
                                        new UpdateRemarksTask().execute();
                                    } else {
                                        Snackbar snackbar = Snackbar.make(getWindow().getDecorView().getRootView(), "Check your internet connection.", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null);
                                        snackbar.getView().setBackgroundColor(Color.RED);
                                        snackbar.show();
                                    }
                                }
                            });
                            remarksView0.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                                @Override
                                public void onFocusChange(View view, boolean b) {
                                    if (b == true) {
                                        editRemarkView0.setImageDrawable(getResources().getDrawable(R.drawable.edit_icon));
                                    }
                                }
                            });

                            // The delete icon removes the row from the screen at once and then
                            // asks the server to delete it; the list is not reloaded after the
                            // delete result.
                            deleteImageView0.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    deleteTransactionId = transactionId;
                                    if (networkChecker.isConnected()) {
                                        // feedView is captured from this loop pass, so only this
                                        // entry's row is removed.
                                        imageContainer.removeView(feedView);
                                        new DeleteUploadedFilesTask().execute();
                                    } else {
                                        Snackbar snackbar = Snackbar.make(getWindow().getDecorView().getRootView(), "Check your internet connection.", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null);
                                        snackbar.getView().setBackgroundColor(Color.RED);
                                        snackbar.show();
                                    }
                                }
                            });
                            // The type is taken from the text after the last dot; a name with no
                            // dot yields the whole name, which then goes to the image branch
                            // unless it happens to contain pdf, doc or docx.
                            String mimeType[] = fileName.split("\\.");
                            if (mimeType[mimeType.length - 1].contains("pdf")) {
                                // The decoded thumbnail set above is replaced by a pdf icon; a tap
                                // downloads the full file and opens it with an outside app.
                                imageView0.setImageResource(R.drawable.pdf_icon);
                                imageView0.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        try {
                                            fileType = "pdf";
                                            detailTransactionId = transactionId;
                                            if (networkChecker.isConnected()) {
                                                new DownloadFileTask().execute();
                                            } else {
                                                Snackbar snackbar = Snackbar.make(getWindow().getDecorView().getRootView(), "Check your internet connection.", Snackbar.LENGTH_LONG)
                                                        .setAction("Action", null);
                                                snackbar.getView().setBackgroundColor(Color.RED);
                                                snackbar.show();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            } else if (mimeType[mimeType.length - 1].contains("docx") || mimeType[mimeType.length - 1].contains("doc")) {
                                // The doc check also matches docx, and both are saved under a
                                // .docx name by DownloadFileTask.
                                imageView0.setImageResource(R.drawable.word_icon);
                                imageView0.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        try {
                                            fileType = "docx";
                                            detailTransactionId = transactionId;
                                            if (networkChecker.isConnected()) {
                                                new DownloadFileTask().execute();
                                            } else {
                                                Snackbar snackbar = Snackbar.make(getWindow().getDecorView().getRootView(), "Check your internet connection.", Snackbar.LENGTH_LONG)
                                                        .setAction("Action", null);
                                                snackbar.getView().setBackgroundColor(Color.RED);
                                                snackbar.show();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            } else {
                                // Any other extension is treated as an image; its thumbnail data
                                // is saved as fallbackData so the viewer can still show something
                                // if the detail request returns nothing.
                                imageView0.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        try {
                                            fileType = "image";
                                            fallbackData = imagePath;
                                            detailTransactionId = transactionId;
                                            if (networkChecker.isConnected()) {
                                                new DownloadFileTask().execute();
                                            } else {
                                                Snackbar snackbar = Snackbar.make(getWindow().getDecorView().getRootView(), "Check your internet connection.", Snackbar.LENGTH_LONG)
                                                        .setAction("Action", null);
                                                snackbar.getView().setBackgroundColor(Color.RED);
                                                snackbar.show();
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                });
                            }

                            // Rows are appended in the server's order.
                            imageContainer.addView(feedView);
                        }
                    }
                } else {
                    // Shown when the reply is empty, null or 0; an array with no OT entries leaves
                    // the list empty without this message.
                    noDataView.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                // Any parse or missing-key error ends the build here; rows added before the
                // failure stay on screen.
                Snackbar snackbar = Snackbar.make(getWindow().getDecorView().getRootView(), "Server Connection Lost.", Snackbar.LENGTH_LONG)
                        .setAction("Action", null);
                snackbar.getView().setBackgroundColor(Color.RED);
                snackbar.show();
            }
        }
    }

    /**
     * Asks the server to delete the file whose id was stored in deleteTransactionId, then shows
     * the server's message.
     */
    class DeleteUploadedFilesTask extends AsyncTask<Void, Void, String> {
        ApiClient apiClient = new ApiClient(getApplicationContext());
        ProgressDialog progressDialog = new ProgressDialog(getApplicationContext());
        String android_id = android.provider.Settings.Secure.getString(getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            swipeRefresh.setRefreshing(true);
        }

        @Override
        protected String doInBackground(Void... arg0) {
            // The body has the form {"orders":[{"transaction_id":id}]}, a one-element array
            // holding the stored id.
            JSONObject jsonMain = new JSONObject();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("transaction_id", deleteTransactionId);
                JSONArray jsonArray = new JSONArray();
                jsonArray.put(jsonObject);
                jsonMain.put("orders", jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.e("feedback json >>>>>", "" + jsonMain);
            // The reply goes into the shared resultText field, which onPostExecute reads instead
            // of its parameter.
            resultText = apiClient.post("driver/delete_uploded_files", jsonMain);
            return resultText;

        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            swipeRefresh.setRefreshing(false);
            // lost and 0 are handled before JSON parsing; any other reply must be an object with
            // status and message keys.
            if (resultText.equals("lost")) {
                apiClient.showMessage("Connection Problem.");
            } else {
                if (resultText.equalsIgnoreCase("0")) {
                    apiClient.showMessage("Invalid");
                } else {
                    try {
                        JSONObject results = new JSONObject(resultText);
                        Log.e("feedback  data get ", results.toString());
                        String mStatus = results.getString("status");
                        String mMessage = results.getString("message").toString();
                        // The server's message is shown whatever the status, so a failure is
                        // reported only through the message text.
                        if (mStatus.equalsIgnoreCase("1")) {
                            apiClient.showMessage("" + mMessage);
                        } else {
                            apiClient.showMessage("" + mMessage);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Saves the remark typed into one row for the stored transaction id and reloads the list when
     * the server reports status 1.
     */
    class UpdateRemarksTask extends AsyncTask<Void, Void, String> {
        ApiClient apiClient = new ApiClient(getApplicationContext());
        ProgressDialog progressDialog = new ProgressDialog(getApplicationContext());
        String android_id = android.provider.Settings.Secure.getString(getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            swipeRefresh.setRefreshing(true);
        }

        @Override
        protected String doInBackground(Void... arg0) {

            // Unlike the delete request, the body is a flat object holding just transaction_id and
            // remarks.
            JSONObject jsonMain = new JSONObject();

            try {
                jsonMain.put("transaction_id", transactionId);
                jsonMain.put("remarks", remarks);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.e("remarks json >>>>>", "" + jsonMain);
            resultText = apiClient.post("driver/Add_vendor_remarks", jsonMain);
            return resultText;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            swipeRefresh.setRefreshing(false);
            if (resultText.equals("lost")) {
                apiClient.showMessage("Connection Problem.");
            } else {
                if (resultText.equalsIgnoreCase("0")) {
                    apiClient.showMessage("Invalid");
                } else {
                    try {
                        JSONObject results = new JSONObject(resultText);
                        Log.e("feedback  data get ", results.toString());
                        String mStatus = results.getString("status");
                        String mMessage = results.getString("message").toString();
                        if (mStatus.equalsIgnoreCase("1")) {
                            apiClient.showMessage("" + mMessage);
                            // Reloading rebuilds every row, so the edit icons and focus states
                            // start over.
                            swipeRefresh.setRefreshing(true);
                            new LoadDocumentsTask().execute();
                        } else {
                            apiClient.showMessage("" + mMessage);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Returns the largest power of two that keeps both halves of the image at least as big as the
     * requested size; for a 2000 by 1500 image and 250 by 250 it goes 1, 2, 4 and stops when 750
     * divided by 4 gives 187, giving 4 and a 500 by 375 decode.
     */
    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        // Images already within the requested size on both sides are decoded at full size, with a
        // sample size of 1.
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Fetches one uploaded file's full content by detailTransactionId and either writes it to
     * storage and opens it with another app or shows it in the image overlay, depending on
     * fileType.
     */
    private class DownloadFileTask extends AsyncTask<Void, Void, String> {
        /**
         * This dialog uses the activity context because it is shown; it is dismissed in
         * onPostExecute and cannot be cancelled by the user.
         */
        ProgressDialog progressDialog = new ProgressDialog(Activity_Documents.this);
        String fileData = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.setMessage("Loading...");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... arg0) {
            try {
                fileData = apiClient.get("driver/Get_uploaded_files_details?transaction_id=" + detailTransactionId);
                Log.e("Url", "driver/Get_uploaded_files_details?transaction_id=" + detailTransactionId);
                Log.e("Image-response=====", "" + fileData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return fileData;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            noDataView.setVisibility(View.GONE);
            try {
                // An empty, null or 0 reply falls back to the thumbnail data stored by the last
                // image row tap.
                if (!fileData.equals(null) && !fileData.equals("") && !fileData.equals("null")
                        && !fileData.equalsIgnoreCase("0")) {

                    JSONArray jsonArray = new JSONArray(fileData);
                    // Each entry in the reply is handled in turn, so a reply with several entries
                    // opens or shows each one, the last one ending up on top.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String imagePath = jsonArray.getJSONObject(i).getString("filedata");
                        if (fileType.equals("pdf")) {
                            byte[] pdfAsBytes = Base64.decode(imagePath, 0);
                            // The file name is fixed, so each pdf download overwrites the previous
                            // one in the storage root.
                            File outputFile = new File(Environment.getExternalStorageDirectory(), "drabetor_sample" + ".pdf");
                            FileOutputStream os;
                            os = new FileOutputStream(outputFile);
                            os.write(pdfAsBytes);
                            os.flush();
                            openFile(outputFile);
                        } else if (fileType.equals("docx")) {
                            byte[] docAsBytes = Base64.decode(imagePath, 0);
                            // Same fixed-name scheme for Word files, written as
                            // drabetor_sample.docx.
                            File outputFile = new File(Environment.getExternalStorageDirectory(), "drabetor_sample" + ".docx");
                            FileOutputStream os;
                            os = new FileOutputStream(outputFile);
                            os.write(docAsBytes);
                            os.flush();
                            openFile(outputFile);
                        } else {
                            // Any type other than pdf or docx is decoded straight into the
                            // full-screen overlay.
                            showBase64Image("" + imagePath);
                        }
                    }
                } else {
                    showBase64Image("" + fallbackData);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens a file through a chooser with a MIME type guessed from its extension, so
     * drabetor_sample.pdf is offered to apps registered for application/pdf.
     */
    public void openFile(File url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(url).toString());
        String mimetype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (extension.equalsIgnoreCase("") || mimetype == null) {
            // if there is no extension or there is no definite mimetype, still try to open the file
            intent.setDataAndType(Uri.fromFile(url), "text/*");
        } else {
            intent.setDataAndType(Uri.fromFile(url), mimetype);
        }

        // The chooser opens even when a default app exists, letting the user pick the viewer each
        // time.
        startActivity( Intent.createChooser(intent, "Choose an Application:") );
    }

    /**
     * Decodes Base64 image data into the zoomable full-screen view and shows the overlay; a tap on
     * the overlay hides it again.
     */
    public void showBase64Image(String data) {
        fullImageLayout.setVisibility(View.VISIBLE);
        final byte[] imageArray = Base64.decode(data, Base64.DEFAULT);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // No bounds-only decode runs before this, so outWidth and outHeight are still 0 and the
        // sample size comes back as 1, meaning a full-size decode.
        options.inSampleSize = calculateInSampleSize(options, 250, 250);
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageArray, 0, imageArray.length, options);
        // SubsamplingScaleImageView supplies pinch zoom and panning for the decoded bitmap.
        fullImageView.setImage(ImageSource.bitmap(bitmap));
        fullImageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fullImageLayout.setVisibility(View.GONE);
            }
        });
    }
}
