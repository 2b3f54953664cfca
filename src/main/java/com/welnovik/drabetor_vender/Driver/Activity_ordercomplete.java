/*
 * Screen where a driver or user finishes an order step by attaching a signature, a proof photo,
 * optional extra images, a note and a rating, and then returns a result to the caller. On creation
 * it copies the request code into the shared AppState, resets the signature and photo state, and
 * fetches documents already uploaded for the order so the views can be filled in. A picked photo
 * goes from the image picker (request 101) through the cropper into uploadImage, which posts it as
 * a multipart request. The server's transaction ids are kept in views and fields so
 * DeleteUploadedFilesTask can later remove the file. Submit finishes with orderStatusCode as the
 * result code only when AppState holds both a signature URL and a signing photo path.
 */
package com.welnovik.drabetor_vender.Driver;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.developer.kalert.KAlertDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.welnovik.drabetor_vender.Helper.ApiClient;
import com.welnovik.drabetor_vender.Helper.TaskRunner;
import com.welnovik.drabetor_vender.R;
import com.welnovik.drabetor_vender.Smilerating.SmileRating;
import com.welnovik.drabetor_vender.Utils.ApiUrls;
import com.welnovik.drabetor_vender.Utils.AppConstants;
import com.welnovik.drabetor_vender.Utils.BaseActivity;
import com.welnovik.drabetor_vender.Utils.EventLogger;
import com.welnovik.drabetor_vender.Utils.FileUtils;
import com.welnovik.drabetor_vender.model.ResponcePOJO.OrderDocumentResParams;
import com.welnovik.drabetor_vender.model.ResponcePOJO.OrderDocumentResParams_Data;
import com.welnovik.drabetor_vender.network.RetrofitClient;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered on ratingView in onCreate for both callbacks. Only onRatingSelected changes state, by
 * writing AppState.rating. The smiley callback only logs.
 */
public class Activity_ordercomplete extends BaseActivity implements SmileRating.OnSmileySelectionListener, SmileRating.OnRatingSelectedListener {

    /**
     * Holds the last MESSAGE extra returned by the signature pad (request code 5).
     */
    String message="";
    com.welnovik.drabetor_vender.Helper.ApiClient apiService;
    com.welnovik.drabetor_vender.Helper.NetworkChecker connectivity ;
    com.welnovik.drabetor_vender.Helper.SessionManager session ;

    FirebaseAnalytics analytics;

    /**
     * Replaced on every uploadImage call, so this field only refers to the most recently started
     * upload.
     */
    net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest uploadRequest;
    String orderNumber = "",orderStatus="",orderDate="";
    File photoFile;
    ImageView signatureView;
    Uri selectedImage = null;
    TextView submitButton,noteLabel,personSignLabel,ratingLabel,uploadPhotoLabel;
    EditText noteEditText;
    LinearLayout addNoteLayout , noteLayout,ratingLayout ,imageSliderLayout;
    ImageView noteToggleButton,addImageButton,addPhotoButton,deletePhotoButton;
    /**
     * Relative endpoint that uploadImage appends to ApiClient.BASE_URL. Both photo buttons set it
     * to "FileUpload/orderdocsV1" before opening the picker.
     */
    String documentPath="";
    Dialog loadingDialog;
    TextView titleView;
    /**
     * Transaction id that DeleteUploadedFilesTask reads when it runs in the background. It must be
     * set before each TaskRunner.execute call.
     */
    String pendingDeleteId="";
    /**
     * Server id of the current proof photo. It is set from a fetched PROOF07/PROOF45 row or from a
     * successful proof upload's "data" field, and cleared by the delete button.
     */
    String proofTransactionId="";
    /**
     * Set to 1 while a proof photo picked with addPhotoButton waits for its upload. onSuccess then
     * shows the delete button, stores the proof id and resets this to 0.
     */
    int pendingUploadState=0;
    /**
     * 1 routes a cropped image to the proof photo slot, and 0 routes it to a new extra-image row.
     * The crop handler and uploadImage both read it, and onSuccess reads whatever value is current
     * when the server replies.
     */
    int photoMode=0;
    private SmileRating ratingView;
    /**
     * Result list from the image picker. It is reversed before each image is sent to the cropper.
     */
    ArrayList<com.nguyenhoanglam.imagepicker.model.Image>selectedImages=new ArrayList<>();


    /**
     * Shows a non-cancellable progress dialog and works out the status argument from the app
     * variant and AppState.orderStatusCode. It then requests the order's documents and fills the
     * signature, proof and extra-image views from the reply.
     */
    private void fetchOrderDocuments() {
        ProgressDialogFactory progressDialogFactory = new ProgressDialogFactory();
        loadingDialog= progressDialogFactory.create(Activity_ordercomplete.this,
                "Please wait...",
                false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();

        // fetch order docs
        retrofit2.Call<OrderDocumentResParams> call;


        String recievedVariable =  "";

        // Status argument per case: for variant "EGPTRUKKER", code 11 gives "" and code 10 gives
        // "45"; for other variants, code 11 gives "07" and code 10 gives "45". Any other code
        // leaves "". Example: a non-EGPTRUKKER session at code 11 sends "07".
        if(session.getAppVariant().equals("EGPTRUKKER")) {
            if(com.welnovik.drabetor_vender.Helper.AppState.orderStatusCode ==11){
                recievedVariable = "";

            }
            else if(com.welnovik.drabetor_vender.Helper.AppState.orderStatusCode ==10){
                recievedVariable = "45";
            }
        }else{

            if(com.welnovik.drabetor_vender.Helper.AppState.orderStatusCode ==11) {
                recievedVariable = "07";
            }
            else if(com.welnovik.drabetor_vender.Helper.AppState.orderStatusCode ==10){
                recievedVariable = "45";
            }
        }


        // Driver ids starting with "D" are sent as the owner id; otherwise the session's user id
        // is sent. The token comes from a fresh SessionManager.
        if(session.getDriverId().startsWith("D")) {
            call = RetrofitClient.getInstance().getApi().getOrderDocuments(ApiUrls.ORDER_DOCUMENTS,recievedVariable, com.welnovik.drabetor_vender.Helper.AppState.loadInquiryNo,session.getDriverId(),
                    new com.welnovik.drabetor_vender.Helper.SessionManager(this).getToken());
        }else{
            call = RetrofitClient.getInstance().getApi().getOrderDocuments(ApiUrls.ORDER_DOCUMENTS, recievedVariable, com.welnovik.drabetor_vender.Helper.AppState.loadInquiryNo,session.getUserId(),
                    new com.welnovik.drabetor_vender.Helper.SessionManager(this).getToken());
        }
        new com.google.gson.GsonBuilder().setLenient().create();
        call.enqueue(new retrofit2.Callback<OrderDocumentResParams>() {
            @Override
            public void onResponse(retrofit2.Call<OrderDocumentResParams> call, retrofit2.Response<OrderDocumentResParams> response) {
                // The dialog is cancelled first in both callbacks, so it never stays on screen
                // after the call ends.
                loadingDialog.cancel();
                // A response that is not 2xx, or a status other than "1", leaves every view
                // unchanged.
                if (response.isSuccessful()) {
                    OrderDocumentResParams orderDocResponse = response.body();
                    Log.e("postordestatus",orderDocResponse.getMessage());
                    if (orderDocResponse.getStatus().equals("1")) {
                        List<OrderDocumentResParams_Data> data= orderDocResponse.getData();
                        // Each row is routed by a case-insensitive type. SIGN fills the signature,
                        // PROOF07/PROOF45 fill the proof photo slot, and POD adds a thumbnail row.
                        // POD is tested separately, but the types exclude each other, so each row
                        // matches at most one branch.
                        for(int i=0;i<data.size();i++){

                            final String type = data.get(i).getType();
                            if(type.equalsIgnoreCase("SIGN")){
                                String imageUrl = data.get(i).getFilepathThumb();
                                if(imageUrl!=null){
                                    // Storing the URL here satisfies submit's signature check
                                    // without another visit to the signature pad.
                                    com.welnovik.drabetor_vender.Helper.AppState.signatureUrl =imageUrl;
                                    Picasso.get().load(imageUrl).placeholder(getResources().getDrawable(R.drawable.create_sign)).error(getResources().getDrawable(R.drawable.create_sign)).into(signatureView);
                                }
                            }
                            else if (type.equalsIgnoreCase("PROOF07")||type.equalsIgnoreCase("PROOF45")){
                                String imageUrl = data.get(i).getFilepathThumb();
                                // The id is stored even when the thumbnail is null, so the delete
                                // button can still target this proof.
                                proofTransactionId =data.get(i).getTransactionId();
                                if(imageUrl!=null){
                                    // Submit only checks that this path is non-empty, so any text
                                    // marks the proof photo as present.
                                    com.welnovik.drabetor_vender.Helper.AppState.signingPhotoPath ="photoname";
                                    // Disabling the add button and showing delete keeps one proof
                                    // photo at a time; it must be deleted before another can be
                                    // picked.
                                    addPhotoButton.setEnabled(false);
                                    deletePhotoButton.setVisibility(View.VISIBLE);
                                    Picasso.get().load(imageUrl).placeholder(getResources().getDrawable(R.drawable.take_photo_icon)).error(getResources().getDrawable(R.drawable.take_photo_icon)).into(addPhotoButton);
                                }
                            }
                            if(type.equalsIgnoreCase("POD")){
                                String imageUrl = data.get(i).getFilepathThumb();
                                // The row uses the same list_orderimage_feedback layout as new
                                // uploads. Its path TextView carries the transaction id, and an
                                // exception while building one row skips only that row.
                                try {
                                    LayoutInflater li = (LayoutInflater) getBaseContext().getSystemService(getBaseContext().LAYOUT_INFLATER_SERVICE);
                                    final View itemView = li.inflate(R.layout.list_orderimage_feedback, null);
                                    ImageView imageView = (ImageView) itemView.findViewById(R.id.images_oned);
                                    ImageView delete = (ImageView) itemView.findViewById(R.id.btn_delete);
                                    TextView path = (TextView) itemView.findViewById(R.id.path);
                                    Picasso.get().load(imageUrl).placeholder(getResources().getDrawable(R.drawable.no_img)).error(getResources().getDrawable(R.drawable.no_img)).into(imageView);
                                    final String transactionId= data.get(i).getTransactionId();
                                    path.setText(transactionId);
                                    delete.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // The row is removed right away, without waiting for
                                            // the server's answer to the delete.
                                            pendingDeleteId = transactionId;
                                            TaskRunner.execute(new DeleteUploadedFilesTask());
                                            ((LinearLayout)itemView.getParent()).removeView(itemView);
                                        }
                                    });
                                    imageSliderLayout.addView(itemView);
                                } catch (Exception e){

                                }
                            }
                        }

                    } else if (orderDocResponse.getStatus().equals("0")) {
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<OrderDocumentResParams> call, Throwable throwable) {
                // Shows the throwable's text in an error dialog. No views are filled.
                loadingDialog.cancel();
                KAlertDialog kAlertDialog = new KAlertDialog(Activity_ordercomplete.this, KAlertDialog.ERROR_TYPE);
                kAlertDialog.setTitleText("Oops...")
                        .confirmButtonColor(R.color.orange_button, Activity_ordercomplete.this)
                        .setConfirmText("OK")
                        .setContentText(throwable.toString())
                        .show();

            }
        });

    }

    /**
     * Asks for location, camera and both storage permissions in one request. If any is refused,
     * the screen shows a toast and finishes. Callbacks run on the calling thread because of
     * onSameThread.
     */
    private void requestPermissions() {
        Dexter.withActivity(this)
                .withPermissions( Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {

                        if(report.areAllPermissionsGranted()) {
                        } else {
                            Toast.makeText(getApplicationContext(), getString(R.string.WithoutgrantedpermissionyoucannotaccessDrabetor), Toast.LENGTH_SHORT).show();
                            finish();
                        }

                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continuing here lets the system permission dialog appear again instead
                        // of stopping the request.
                        token.continuePermissionRequest();
                    }

                }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {

            }
        })
                .onSameThread()
                .check();

    }

    /**
     * Values -1 to 4 map to log labels from "None" to "Great". Nothing is stored, so the stored
     * rating comes from onRatingSelected.
     */
    @Override
    public void onSmileySelected(int smiley, boolean reselected) {
        switch (smiley) {
            case 1:
                Log.i("MainActivity", "Bad");
                break;
            case 3:
                Log.i("MainActivity", "Good");
                break;
            case 4:
                Log.i("MainActivity", "Great");
                break;
            case 2:
                Log.i("MainActivity", "Okay");
                break;
            case 0:
                Log.i("MainActivity", "Terrible");
                break;
            case -1:
                Log.i("MainActivity", "None");
                break;
        }
    }

    /**
     * Level 0 clears the rating to an empty string; any other level is stored as its decimal text,
     * for example 4 becomes "4". onCreate starts it at "0", and submit overwrites it with "5" when
     * autoRating is set.
     */
    @Override
    public void onRatingSelected(int level, boolean reselected) {
        if(level==0){
            com.welnovik.drabetor_vender.Helper.AppState.rating="";
        }
        else{
            com.welnovik.drabetor_vender.Helper.AppState.rating=level+"";
        }
    }


    /**
     * Posts {"orders":[{"transaction_id": pendingDeleteId}]} to
     * "driver/delete_driver_uploded_files" on a background thread. It then toasts either a
     * connection problem or the server's message. The id is read when doInBackground runs, not
     * when the task is created.
     */
    private class DeleteUploadedFilesTask extends AsyncTask<Void, Void, String> {
        ProgressDialog loadingDialog = new ProgressDialog(Activity_ordercomplete.this);
        String deleteResponse ;
        @Override
        protected String doInBackground(Void... voids) {
            try {
                JSONArray jsonArray = new JSONArray();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("transaction_id", pendingDeleteId);
                jsonArray.put(jsonObject);
                JSONObject mainJson = new JSONObject();
                mainJson.put("orders" , jsonArray);
                // postRequest blocks, which is why it runs in doInBackground rather than on the
                // main thread.
                deleteResponse= apiService.postRequest("driver/delete_driver_uploded_files", mainJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Stays null if building the JSON threw, and onPostExecute then shows nothing.
            return deleteResponse;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                if (deleteResponse != null) {
                    // "lost" is the string postRequest returns for a connection failure; any other
                    // text is parsed as JSON. A parse error or a missing key is swallowed by the
                    // outer catch.
                    if (deleteResponse.equals("lost")) {
                        apiService.showToast("Connection Problem.");
                    }else {
                        JSONObject jobj = new JSONObject(deleteResponse);
                        String message = jobj.getString("message");
                        apiService.showToast(message);
                        if (jobj.getString("status").equalsIgnoreCase("1")) {
                        }
                        else {
                        }
                    }
                }
            } catch (Exception e) {
            }

        }

    }
    /**
     * Replaces the default back action with a non-cancelable notice whose OK button only dismisses
     * it. Back therefore never leaves this screen; it closes through submit or after a refused
     * permission.
     */
    @Override
    public void onBackPressed() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.Youcannotmovebackwithoutcompletingorder)).setCancelable(false).setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // User clicked OK button
            }
        });

        //Creating dialog box
        AlertDialog dialog  = builder.create();
        dialog.show();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The AppState reset below has to run before fetchOrderDocuments. Otherwise it could wipe
        // the signature URL and proof path that the fetch sets when its reply arrives.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_completedorder);
        // the step (10 unloading, 11 loading) comes from Order_Details as orderCompleteRequestCode; its proofs start empty
        com.welnovik.drabetor_vender.Helper.AppState.orderStatusCode = com.welnovik.drabetor_vender.Helper.AppState.loadStatus = com.welnovik.drabetor_vender.Helper.AppState.orderCompleteRequestCode;
        com.welnovik.drabetor_vender.Helper.AppState.signatureUrl = com.welnovik.drabetor_vender.Helper.AppState.signingPhotoPath = "";
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // Runs before the views are set up. A refusal finishes the activity once the permission
        // report arrives.
        requestPermissions();
        Activity_ordercomplete.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        session = new com.welnovik.drabetor_vender.Helper.SessionManager(Activity_ordercomplete.this);
        analytics = FirebaseAnalytics.getInstance(Activity_ordercomplete.this);
        apiService = new com.welnovik.drabetor_vender.Helper.ApiClient(Activity_ordercomplete.this);
        connectivity = new com.welnovik.drabetor_vender.Helper.NetworkChecker(Activity_ordercomplete.this);
        // Default rating text before the user touches the rating view.
        com.welnovik.drabetor_vender.Helper.AppState.rating="0";
        personSignLabel=(TextView)findViewById(R.id.personsignphoto);
        // The label above the proof photo depends on the app variant only; the upload logic is the
        // same for both.
        if(session.getAppVariant().equals("EGPTRUKKER")) {
            Log.v("bookedfrom",session.getBookedFrom());
            personSignLabel.setText(R.string.podupload);
        }else  {
            personSignLabel.setText(getString(R.string.person_signing_photo));

        }
        titleView = (TextView) findViewById(R.id.txt_title);
        titleView.setText(com.welnovik.drabetor_vender.Helper.AppState.loadInquiryNo);
        deletePhotoButton = (ImageView)findViewById(R.id.img_delete_sigphoto) ;
        deletePhotoButton.setVisibility(View.GONE);
        addPhotoButton = (ImageView)findViewById(R.id.btn_addphoto) ;
        imageSliderLayout = (LinearLayout)findViewById(R.id. layout_imageslider) ;
        addNoteLayout = (LinearLayout)findViewById(R.id. layout_addnote) ;
        noteLayout = (LinearLayout) findViewById(R.id. ll_note);
        ratingLayout = (LinearLayout) findViewById(R.id.ll_ratting);
        submitButton = (TextView) findViewById(R.id.submit_btn);
        noteLabel = (TextView)findViewById(R.id.txt_note);
        ratingLabel = (TextView)findViewById(R.id.txt_rating);
        uploadPhotoLabel = (TextView)findViewById(R.id.txt_uploadphoto);
        ratingView = findViewById(R.id.ratingView);
        ratingView.setOnSmileySelectionListener(this);
        ratingView.setOnRatingSelectedListener(this);
        noteLabel.setText(Html.fromHtml("<font color='#575b60'>Note</font><font color='#575b60'> (optional)</font> "));
        uploadPhotoLabel.setText(getString(R.string.upload_photos_optional));

        noteEditText = (EditText)findViewById(R.id.text_addnote) ;
        noteToggleButton = (ImageView)findViewById(R.id.img_note);
        signatureView=(ImageView)findViewById(R.id.btn_addsignature) ;
        addImageButton=(ImageView)findViewById(R.id.add_image);
        if(!com.welnovik.drabetor_vender.Helper.AppState.signatureUrl.equalsIgnoreCase("")){
            Picasso.get().load(com.welnovik.drabetor_vender.Helper.AppState.signatureUrl).into(signatureView);
        }

        //check for internet to get order docs
        if(connectivity.isConnected()){
            // Without a connection nothing is prefilled and no message is shown.
            fetchOrderDocuments();
        }
        // The proof photo skips the source dialog and opens the camera-only picker for one image.
        // photoMode 1 and pendingUploadState 1 route the crop result and the upload reply to the
        // proof slot.
        addPhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pendingUploadState =1;
                documentPath ="FileUpload/orderdocsV1";
                photoMode = 1;
                launchImagePicker("",1,true);
            }
        });

        // Clearing signingPhotoPath blocks submit again. pendingDeleteId is copied before
        // proofTransactionId is cleared, so the server deletes the right file.
        deletePhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.welnovik.drabetor_vender.Helper.AppState.signingPhotoPath ="";
                pendingDeleteId = proofTransactionId;
                proofTransactionId ="";
                deletePhotoButton.setVisibility(View.GONE);
                addPhotoButton.setEnabled(true);
                addPhotoButton.setImageDrawable(getResources().getDrawable(R.drawable.take_photo_icon));
                TaskRunner.execute(new DeleteUploadedFilesTask());

            }
        });

        // The note is copied into AppState on every tap, and autoRating forces the rating to "5".
        // The checks run signature first, then proof photo, so only the first missing item is
        // reported.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (com.welnovik.drabetor_vender.Helper.AppState.autoRating==true) {
                    com.welnovik.drabetor_vender.Helper.AppState.rating = "5";
                    com.welnovik.drabetor_vender.Helper.AppState.note = noteEditText.getText().toString();
                }
                else
                {
                    com.welnovik.drabetor_vender.Helper.AppState.note = noteEditText.getText().toString();                }

                if(com.welnovik.drabetor_vender.Helper.AppState.signatureUrl.equalsIgnoreCase("")){
                    Toast.makeText(getApplicationContext(),R.string.signature_is_mandatory, Toast.LENGTH_SHORT).show();
                }
                else if(com.welnovik.drabetor_vender.Helper.AppState.signingPhotoPath.equalsIgnoreCase("")){
                    Toast.makeText(getApplicationContext(), "Person Signing photo is mandatory", Toast.LENGTH_SHORT).show();
                }

                else{
                    Intent i = new Intent();
                    i.putExtra("MESSAGE","completed");
                    // The result code is the order status code itself, with MESSAGE "completed",
                    // so the caller can tell which step finished from resultCode.
                    setResult(com.welnovik.drabetor_vender.Helper.AppState.orderStatusCode, i);
                    EventLogger.log(4,"Activity_ordercomplete","Activity_ordercomplete_signature_uploaded");
                    finish();
                }
            }
        });
        signatureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Request code 5 matches the signature branch in onActivityResult, which takes the
                // returned MESSAGE as the signature URL.
                Intent intent = new Intent(getApplicationContext(), Activity_Signaturepade.class);
                startActivityForResult(intent, 5);
            }
        });
        addImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Extra images use photoMode 0 and the camera/gallery dialog. isDocType is false,
                // so there is no file option, and the limit of 1 keeps the picker to single
                // selection.
                photoMode = 0;
                documentPath ="FileUpload/orderdocsV1";
                showImageSourceDialog("",1,false);
            }
        });
        noteToggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the note area's visibility and swaps the arrow icon to match.
                if(addNoteLayout.getVisibility()==View.VISIBLE) {
                    addNoteLayout.setVisibility(View.GONE);
                    noteToggleButton.setBackground(getResources().getDrawable(R.mipmap.up_arrownote));
                }else {
                    addNoteLayout.setVisibility(View.VISIBLE);
                    noteToggleButton.setBackground(getResources().getDrawable(R.mipmap.down_arrownote));
                }
            }
        });
        // Rating stays hidden by default. It is shown only when autoRating is off and the code is
        // neither 11 nor 12; those codes also hide the note. With autoRating on, the note area
        // keeps its layout visibility.
        ratingLayout.setVisibility(View.GONE);
        if (com.welnovik.drabetor_vender.Helper.AppState.autoRating==true) {
            ratingLayout.setVisibility(View.GONE);
            ratingLabel.setText("Rating");
        }else {
            if (com.welnovik.drabetor_vender.Helper.AppState.orderStatusCode==11 || com.welnovik.drabetor_vender.Helper.AppState.orderStatusCode==12) {
                noteLayout.setVisibility(View.GONE);
                ratingLayout.setVisibility(View.GONE);
            }
            else
            {
                noteLayout.setVisibility(View.VISIBLE);
                ratingLayout.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Only request code 1 is handled, and only the first grant result is checked. An empty array,
     * as on cancellation, counts as denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getApplicationContext(), "Permission granted", Toast.LENGTH_SHORT).show();

                } else {

                    Toast.makeText(getApplicationContext(), "Permission denied", Toast.LENGTH_SHORT).show();

                }
                return;
            }
        }
    }

    @Override
    protected void onResume() {
        // Logs a screen view on every resume, not only on the first creation.
        super.onResume();
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, AppConstants.SCREEN_ORDER_COMPLETE);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, Activity_ordercomplete.class.getSimpleName());
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,bundle);
    }

    /**
     * Handles three results: 5 from the signature pad, 101 from the image picker, and the
     * cropper's own request code. Each crop result arrives separately.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 5 ) {
        try {
            // An empty MESSAGE keeps any earlier signature. Any other value is stored as the
            // signature URL and loaded into the view. A null intent or extra falls into the catch
            // and only prints a stack trace.
            message = data.getStringExtra("MESSAGE");
            if(message.equalsIgnoreCase("")) {
            }
            else{
                com.welnovik.drabetor_vender.Helper.AppState.signatureUrl = message;
                Picasso.get().load(message).placeholder(R.drawable.loader).into(signatureView);
            }

        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                Toast.makeText(getApplicationContext(), "some error occurred during uploading image. Please try again.", Toast.LENGTH_SHORT).show();
            }
        }
        }
        else if (requestCode == 101 && resultCode == RESULT_OK && data != null){
            try {
                selectedImages = data.getParcelableArrayListExtra("ImagePickerImages");
                Collections.reverse(selectedImages);
                // From API 29 each picked image is addressed by a MediaStore content Uri built
                // from its id; earlier versions use a file Uri built from its path. Every image
                // gets its own crop activity.
                if(Build.VERSION.SDK_INT>=29){
                    for (int i=0;i<selectedImages.size();i++){
                        Uri uri= Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,String.valueOf(selectedImages.get(i).getId()));

                        CropImage.activity(uri)
                                .start(this);
                    }

                }else{
                    for (int i=0;i<selectedImages.size();i++){
                        CropImage.activity(Uri.fromFile(new File(selectedImages.get(i).getPath())))
                                .start(this);
                    }
                }
            }catch (Exception e){
                Toast.makeText(getApplicationContext(), "some error occurred during uploading image. Please try again.", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            try {
                CropImageView.CropResult result = CropImage.getActivityResult(data);
                if (resultCode == RESULT_OK) {
                    // photoFile is resolved from the cropped Uri here, because onSuccess later
                    // stores its text as the signing photo path.
                    photoFile  = new File(FileUtils.getPath(this,result.getUri()));
                    photoFile.getAbsolutePath();
                    // photoMode 1 shows the crop in the proof button, locks the button and uploads
                    // with no row view. Otherwise a thumbnail row is added, and its path view is
                    // filled by the upload.
                    if (photoMode == 1 ) {
                        Glide.with(this).load(result.getUri()).into(addPhotoButton);
                        addPhotoButton.setEnabled(false);
                        uploadImage(result.getUri(),null);

                    } else {

                        // The thumbnail is decoded from the cropped file at full size; no sampling
                        // options are passed to BitmapFactory.
                        Bitmap thumbImage = BitmapFactory.decodeFile(photoFile.getAbsolutePath());

                        LayoutInflater li = (LayoutInflater) getBaseContext().getSystemService(getBaseContext().LAYOUT_INFLATER_SERVICE);
                        final View itemView = li.inflate(R.layout.list_orderimage_feedback, null);

                        ImageView imageView = (ImageView) itemView.findViewById(R.id.images_oned);
                        final TextView path1 = (TextView) itemView.findViewById(R.id.path);
                        ImageView delete = (ImageView) itemView.findViewById(R.id.btn_delete);

                        imageView.setImageBitmap(thumbImage);

                        delete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The path view holds the server's transaction id only after the
                                // upload succeeds. Until then this delete click does nothing.
                                if(!path1.getText().toString().equalsIgnoreCase("")) {
                                    pendingDeleteId = path1.getText().toString();
                                    TaskRunner.execute(new DeleteUploadedFilesTask());
                                    ((LinearLayout) itemView.getParent()).removeView(itemView);

                                }
                            }
                        });
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        });
                        imageSliderLayout.addView(itemView);
                        // Passing path1 lets onSuccess write the new transaction id into this row,
                        // which enables its delete button.
                        uploadImage(result.getUri(), path1);
                    }

                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    // A crop error is only printed; no view changes and nothing is uploaded.
                    Exception error = result.getError();
                    error.printStackTrace();
                }
            }catch (Exception e){
                Toast.makeText(getApplicationContext(), "some error occurred during uploading image. Please try again.", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Camera always opens the camera-only picker for a single image, whatever limt is. Gallery
     * opens the picker with limt and without camera-only mode. The file option, offered only when
     * isDocType is true, just closes the dialog. Choices are matched by their displayed strings.
     */
    public void showImageSourceDialog(String path,int limt ,boolean isDocType){
        final CharSequence[] items;
        if(isDocType)
            items = new CharSequence[]{getString(R.string.camera), getString(R.string.gallery),getString(R.string.file)};
        else
            items = new CharSequence[]{getString(R.string.camera), getString(R.string.gallery)};
        //create alert for user to select from camera or gallery
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select Document type");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (items[which].equals(getString(R.string.camera))) {
                    dialog.dismiss();
                    launchImagePicker(path,1,true);
                } else if (items[which].equals(getString(R.string.gallery))) {
                    dialog.dismiss();
                    launchImagePicker(path,limt,false);
                } else if (items[which].equals(getString(R.string.file))) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * onlySingleImage turns on camera-only mode, and multiple selection is on whenever limit is
     * not 1. For example, limit 1 gives a single pick, and limit 5 allows up to five. Request code
     * 101 matches the picker branch in onActivityResult.
     */
    public void launchImagePicker(String path,int limit,boolean onlySingleImage){
        com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePicker.with(this)
                .setToolbarColor("#212121")
                .setStatusBarColor("#000000")
                .setToolbarTextColor("#FFFFFF")
                .setToolbarIconColor("#FFFFFF")
                .setProgressBarColor("#4CAF50")
                .setBackgroundColor("#212121")
                .setCameraOnly(onlySingleImage)
                .setMultipleMode(limit != 1)
                .setShowCamera(false)
                .setFolderMode(true)
                .setFolderTitle("Albums")
                .setImageTitle("Galleries")
                .setDoneTitle("Done")
                .setLimitMessage("You have reached selection limit")
                .setMaxSize(limit)
                .setDirectoryName("Drabetor")
                .setAlwaysShowDoneButton(true)
                .setRequestCode(101)
                .start();
    }

    /**
     * Builds a multipart POST to BASE_URL plus documentPath, with the file under "signing_photo"
     * and fields taken from the order state and session. It subscribes to the reply with this
     * activity as the lifecycle owner.
     */
    public void uploadImage(Uri uri,TextView path1){
        try {
            uploadRequest = new net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest(this, ApiClient.BASE_URL + documentPath);
            uploadRequest.addFileToUpload(FileUtils.getPath(this, uri), "signing_photo");
            // Example: code 10 with photoMode 1 sends status "45" and order_type "PROOF45", and
            // photoMode 0 sends "POD". For codes other than 10 or 11, no status is sent, and a
            // proof upload also sends no order_type.
            if (com.welnovik.drabetor_vender.Helper.AppState.orderStatusCode ==11) {
                uploadRequest.addParameter("status", "07");
            }else if(com.welnovik.drabetor_vender.Helper.AppState.orderStatusCode ==10){
                uploadRequest.addParameter("status", "45");
            }
            if(photoMode==1){
                if (com.welnovik.drabetor_vender.Helper.AppState.orderStatusCode ==11) {
                    uploadRequest.addParameter("order_type", "PROOF07");
                }else if(com.welnovik.drabetor_vender.Helper.AppState.orderStatusCode ==10){
                    uploadRequest.addParameter("order_type", "PROOF45");
                }
            }else{
                uploadRequest.addParameter("order_type", "POD");
            }
            // unique_id uses the driver id unless it is null or the literal text "null".
            // uploaded_by and driver_id use it only when it starts with "D".
            if(session.getDriverId() !=null && !session.getDriverId().equalsIgnoreCase("null")){
                uploadRequest.addParameter("unique_id",session.getDriverId());
            }else {
                uploadRequest.addParameter("unique_id",session.getUserId());
            }
            if(session.getDriverId().startsWith("D")) {
                uploadRequest.addParameter("uploaded_by",session.getDriverId());
            }else{
                uploadRequest.addParameter("uploaded_by",session.getUserId());
            }
            // Sends the note as it reads when the upload starts, not when the order is submitted.
            uploadRequest.addParameter("remarks",noteEditText.getText().toString());
            uploadRequest.addParameter("load_inquiry_no",com.welnovik.drabetor_vender.Helper.AppState.loadInquiryNo);

            if(session.getDriverId().startsWith("D")) {
                uploadRequest.addParameter("driver_id", session.getDriverId());
            }else{
                uploadRequest.addParameter("driver_id", session.getUserId() );
            }
            uploadRequest.setMethod("POST");
            // Up to 20 retries are allowed before onError is reported.
            uploadRequest.setMaxRetries(20);
            try{
                uploadRequest.subscribe(this, this, new net.gotev.uploadservice.observer.request.RequestObserverDelegate() {
                    @Override
                    public void onProgress(Context context, net.gotev.uploadservice.data.UploadInfo uploadInfo) {

                    }

                    @Override
                    public void onCompleted(Context context, net.gotev.uploadservice.data.UploadInfo uploadInfo) {
                    }

                    @Override
                    public void onError(Context context, net.gotev.uploadservice.data.UploadInfo uploadInfo, Throwable exception) {
                        exception.getStackTrace();
                        exception.printStackTrace();
                    }

                    @Override
                    public void onSuccess(Context context, net.gotev.uploadservice.data.UploadInfo uploadInfo, net.gotev.uploadservice.network.ServerResponse serverResponse) {
                        // On status "1", a proof upload stores photoFile's path as
                        // signingPhotoPath, which lets submit pass its photo check. The "data"
                        // field is the transaction id, used as proofTransactionId for a pending
                        // proof and as the row's path text. Any exception here is swallowed.
                        try{
                            JSONObject objJson = new JSONObject(serverResponse.getBodyString());
                            if (objJson.getString("status").equalsIgnoreCase("1")) {
                                if(photoMode==1)
                                    com.welnovik.drabetor_vender.Helper.AppState.signingPhotoPath =photoFile+"";
                                String message = objJson.getString("data");
                                if(pendingUploadState ==1){
                                        deletePhotoButton.setVisibility(View.VISIBLE);
                                        pendingUploadState =0;
                                        proofTransactionId = objJson.getString("data");
                                }
                                    path1.setText(message);
                            }
                        } catch (Exception e){
                        }
                    }

                    @Override
                    public void onCompletedWhileNotObserving() {
                    }
                });
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
