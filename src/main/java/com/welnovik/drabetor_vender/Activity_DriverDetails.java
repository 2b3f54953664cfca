/*
 * Lets a vendor enter driver details for one load inquiry and attach driver and truck files to it,
 * talking to a backend through AsyncTasks. On start it loads the saved details and uploaded files
 * for the inquiry number passed in the launching Intent. These fill four fixed slots (truck front
 * and back, proof front and back) and a row of extra files. Tapping a slot sets selectedImageType,
 * and a camera, crop and compress chain or a file pick and resize chain ends in onActivityResult,
 * which previews the file and starts UploadDriverImageTask; a successful upload reloads
 * everything. Delete buttons pass stored transaction ids to DeleteUploadedFileTask through shared
 * fields, and Submit validates the form and posts it with SaveDriverDetailsTask.
 */
package com.welnovik.drabetor_vender;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnovik.drabetor_vender.Helper.ApiClient;
import com.welnovik.drabetor_vender.Helper.FilePathResolver;
import com.welnovik.drabetor_vender.Helper.NetworkChecker;
import com.welnovik.drabetor_vender.Helper.SessionManager;
import com.welnovik.drabetor_vender.Utils.AppConstants;
import com.welnovik.drabetor_vender.Utils.BaseActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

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

/**
 * The activity is its own click listener; onClick tells its sources apart by comparing the clicked
 * view with the widget fields below by identity.
 */
public class Activity_DriverDetails extends BaseActivity implements View.OnClickListener
{

   /**
    * Path of the file most recently captured or picked. It is static, so every instance of this
    * activity shares it. onActivityResult rewrites it at each step, for example from the resolved
    * gallery path to the resized copy.
    */
   static String imagePath;
   /**
    * File sent as the photo part when selectedImageType is img_more. For a gallery pick it keeps
    * the originally picked file, not the resized copy. Being public static, it is reachable from
    * outside this class and holds whatever was chosen last.
    */
   public static File selectedFile;

   TextView submitButton;

   /**
    * Both must be non-empty before Submit posts anything; LoadDriverDetailsTask fills them from
    * the server's saved details.
    */
   EditText driverNameInput,truckRegNoInput;       //Trucker Details

   com.welnovik.drabetor_vender.intlphoneinput.IntlPhoneInput sourcePhoneInput;
   com.welnovik.drabetor_vender.intlphoneinput.IntlPhoneInputdesc destPhoneInput;

   /**
    * Set on Submit from the two phone inputs. Only their dial codes are used, to split each full
    * number into a code and local digits.
    */
   com.welnovik.drabetor_vender.intlphoneinput.CountryInfo sourceCountry, destCountry;
   NetworkChecker networkUtil;
   ApiClient apiService;
   /**
    * Raw reply of the last JSON API call. The load, save and delete tasks write it in
    * doInBackground and read it back in onPostExecute, so tasks running at the same time share
    * this one field.
    */
   String apiResponse;

   TextView loadInquiryNoText;

   SessionManager sessionManager;

   ImageView truckFrontDeleteButton, truckBackDeleteButton, proofFrontDeleteButton, proofBackDeleteButton;
   ImageView truckFrontImage,truckBackImage,proofFrontImage,proofBackImage,addMoreImageButton;
   LinearLayout imageSliderLayout;
  ImageView backButton;
   private FirebaseAnalytics analytics;

   /**
    * Body of the last multipart upload. uploadFiles stores it and
    * UploadDriverImageTask.onPostExecute trims and reads it, because that task's doInBackground
    * returns null instead of this text.
    */
   String serverResponse;

   //Image For Additional Details
   File truckFrontFile,truckBackFile,proofFrontFile,proofBackFile,moreImageFile;
   /**
    * Local files added to the extra-files row in this session. A row's delete button removes the
    * entry whose path equals the text in that row's hidden path view.
    */
   ArrayList<File> extraImageFiles;
   /**
    * Slot that the next captured or picked file belongs to: img_truck, img_truck2, img_proof,
    * img_proof2 or img_more. Tapping a slot sets it, and it must still hold that value when
    * onActivityResult runs and again when the upload builds its request.
    */
   String selectedImageType = "";
   String destCountryCode,sourceCountryCode,destNumberDigits,sourceNumberDigits;
   Uri captureUri;
   /**
    * Camera file that the crop activity is asked to edit; set from imageName when the camera
    * returns.
    */
   Uri cropSourceUri = null;
   /**
    * Server ids of the files shown in the four fixed slots, stored by LoadDriverDetailsTask. A
    * slot's delete button copies its id into selectedTransactionId, which DeleteUploadedFileTask
    * sends.
    */
   String selectedTransactionId = "", truckFrontTransactionId, truckBackTransactionId, proofFrontTransactionId, proofBackTransactionId;
   /**
    * Base name, without .jpg, of the camera file in DrabetorCache. The camera dialog sets it to
    * the typed name or a time stamp. compressCapturedImage and the request-0 result rebuild the
    * same path from it, so it must not change between capture and crop.
    */
   String imageName = "";
   String sourceNumber = "", destNumber = "";
   /**
    * Read from order_additional_details by LoadDriverDetailsTask and sent back as transaction_id
    * on save; it stays empty if no details were loaded.
    */
   String driverTransactionId = "";
   /**
    * Slot whose view DeleteUploadedFileTask resets after a successful delete: 1 truck front, 2
    * truck back, 3 proof front, 4 proof back. Extra-file rows use 0, which resets none.
    */
   int selectedSlot = 0;

   /**
    * Binds all views and listeners, reads the inquiry number from the Intent and starts the first
    * load when a connection is available.
    */
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.driverdetail);

      analytics = FirebaseAnalytics.getInstance(this);

      getSupportActionBar().hide();
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      // Dark status bar icons on a white bar, applied only from API 21, where setStatusBarColor
      // exists.
      if (Build.VERSION.SDK_INT >= 21) {
         getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
         getWindow().setStatusBarColor(Color.WHITE);
      }
      getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

      networkUtil = new NetworkChecker(this);
      apiService = new ApiClient(this);
      sessionManager = new SessionManager(this);
      extraImageFiles = new ArrayList<File>();

      loadInquiryNoText = (TextView) findViewById(R.id.txt_no);
      proofFrontImage = (ImageView) findViewById(R.id.img_proof);
      proofBackImage = (ImageView) findViewById(R.id.img_proof2);
      truckFrontDeleteButton = (ImageView) findViewById(R.id.btn_delete);
      truckBackDeleteButton = (ImageView) findViewById(R.id.btn_delete2);
      proofFrontDeleteButton = (ImageView) findViewById(R.id.btn_delete3);
      proofBackDeleteButton = (ImageView) findViewById(R.id.btn_delete4);
      backButton=(ImageView)findViewById(R.id.back_btn);

      proofFrontDeleteButton.setOnClickListener(this);
      truckBackDeleteButton.setOnClickListener(this);
      proofBackDeleteButton.setOnClickListener(this);
      truckFrontDeleteButton.setOnClickListener(this);


      // Delete buttons start hidden. LoadDriverDetailsTask shows a slot's button once the server
      // lists a file for it, and a camera result also shows it right away.
      truckFrontDeleteButton.setVisibility(View.GONE);
      truckBackDeleteButton.setVisibility(View.GONE);
      proofFrontDeleteButton.setVisibility(View.GONE);
      proofBackDeleteButton.setVisibility(View.GONE);
      truckFrontImage = (ImageView) findViewById(R.id.img_truck);
      truckBackImage = (ImageView) findViewById(R.id.img_truck2);
      addMoreImageButton = (ImageView) findViewById(R.id.img_more);
      submitButton = (TextView) findViewById(R.id.txt_submit);
      driverNameInput = (EditText) findViewById(R.id.txt_drivername);
      truckRegNoInput = (EditText) findViewById(R.id.txt_truckregno);
      sourcePhoneInput = (com.welnovik.drabetor_vender.intlphoneinput.IntlPhoneInput) findViewById(R.id.txt_soumobno);
      destPhoneInput = (com.welnovik.drabetor_vender.intlphoneinput.IntlPhoneInputdesc) findViewById(R.id.txt_desmobno);

      proofFrontImage.setOnClickListener(this);
      proofBackImage.setOnClickListener(this);
      truckFrontImage.setOnClickListener(this);
      truckBackImage.setOnClickListener(this);
      addMoreImageButton.setOnClickListener(this);
      submitButton.setOnClickListener(this);
      // The back arrow and the hardware back key show the same dialog. Yes only closes the dialog,
      // so the user stays on the form; No finishes the activity without saving.
      backButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(Activity_DriverDetails.this);
            alertDialogBuilder.setMessage(getString(R.string.Doyouwanttosaveanychanges)).setPositiveButton(getString(R.string.yes),
                    new DialogInterface.OnClickListener() {

                       public void onClick(DialogInterface dialog, int id) {
                          dialog.dismiss();
                       }
                    }).setNegativeButton(getString(R.string.no),new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialog, int which) {
                  finish();
              }
            }).show();

         }
      });

      imageSliderLayout = (LinearLayout) findViewById(R.id.layout_imageslider);
      // The launching Intent must carry a load_inquiry_no extra. getExtras() returns null for an
      // Intent with no extras, and the next line would then throw. The text view set here supplies
      // the inquiry number for every later request.
      Bundle extras = getIntent().getExtras();
      String inqNo = extras.getString("load_inquiry_no");
      loadInquiryNoText.setText(inqNo);

      // Without a connection the form stays empty and only a red Snackbar is shown.
      if (networkUtil.isConnected()) {
         new LoadDriverDetailsTask().execute();
      } else {
         Snackbar snackbar = Snackbar
                 .make(getWindow().getDecorView().getRootView(), "Check your internet connection.", Snackbar.LENGTH_LONG)
                 .setAction("Action", null);
         View sbView = snackbar.getView();
         sbView.setBackgroundColor(Color.RED);
         snackbar.show();
      }

      // Touching the name field, or leaving it, turns the Submit button green; onActivityResult
      // does the same whenever a picker returns.
      driverNameInput.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            submitButton.setBackgroundColor(getResources().getColor(R.color.green_bg));

         }
      });

      driverNameInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
         @Override
         public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
               submitButton.setBackgroundColor(getResources().getColor(R.color.green_bg));

            }

         }
      });


   }
   /**
    * Posts the form as one flat JSON object and closes the screen when the server's status is 1.
    * The phone fields come from sourceCountryCode, sourceNumberDigits and their destination twins,
    * so onClick must set those before calling execute().
    */
   private class SaveDriverDetailsTask extends AsyncTask<Void, Void, String> {

      KProgressHUD progressHud;
      ApiClient apiService = new ApiClient(getApplicationContext());
      ProgressDialog progressDialog = new ProgressDialog(getApplicationContext());
      String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

      @Override
      protected String doInBackground(Void... params) {

         JSONObject reqObj = new JSONObject();
         JSONObject jsonObject = new JSONObject();
         JSONArray ordersJSONArray = new JSONArray();

         try {

            // This is whatever LoadDriverDetailsTask last stored, or empty when no details were
            // loaded.
            jsonObject.put("transaction_id", driverTransactionId);
            jsonObject.put("load_inquiry_no", loadInquiryNoText.getText().toString());
            jsonObject.put("driver_name", driverNameInput.getText().toString());
            // Code and digits are joined with one space; for example, +44 and 1234567 become "+44
            // 1234567".
            jsonObject.put("driver_source_no", sourceCountryCode+" "+sourceNumberDigits);
            jsonObject.put("driver_destination_no", destCountryCode + " " + destNumberDigits);
            jsonObject.put("truck_reg_no", truckRegNoInput.getText().toString());
            jsonObject.put("vendor_id", sessionManager.getVendorId());


        } catch (JSONException e) {
            e.printStackTrace();
         }

         Log.e("feedback json >>>>>", "" + jsonObject);

         // This runs on the worker thread. The reply is also kept in the shared apiResponse field,
         // which onPostExecute reads instead of its result parameter.
         apiResponse = apiService.post("postorder/add_driver_details_by_vendor", jsonObject);

         return apiResponse;
      }

      @Override
      protected void onPostExecute(String result) {
         super.onPostExecute(result);




         // progressHud is created in onPreExecute, which always runs before this method on the UI
         // thread, so it is set here.
         if (progressHud.isShowing())
            progressHud.dismiss();

         // The reply is sorted three ways: "lost" is reported as a connection problem, "0" is
         // shown as Invalid, and anything else is parsed as JSON with status and message keys.
         if (apiResponse.equals("lost")) {

            apiService.showMessage("Connection Problem.");

         } else {

            if (apiResponse.equalsIgnoreCase("0")) {

               apiService.showMessage("Invalid");

            } else {

               try {
                  JSONObject jsonObject = new JSONObject(apiResponse);

                  Log.e("feedback  data get ", jsonObject.toString());
                  String status = jsonObject.getString("status").toString();
                  String message = jsonObject.getString("message").toString();

                  // Status "1" shows the server message and finishes the activity. Any other
                  // status shows the message and keeps the form open for correction.
                  if (status.equalsIgnoreCase("1")) {


                     apiService.showMessage(message + "");
                     finish();

                  } else {
                     apiService.showMessage(message + "");
                  }

               } catch (JSONException e) {
                  e.printStackTrace();
               }
            }
         }
      }

      /**
       * Shows a spinner that cannot be cancelled on the UI thread before the request starts, so
       * the form cannot be used until the request completes.
       */
      @Override
      protected void onPreExecute() {
         super.onPreExecute();

         progressHud = KProgressHUD.create(Activity_DriverDetails.this)
                 .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                 .setLabel("Please wait")
                 .setWindowColor(getResources().getColor(R.color.app_orange_tra))
                 .setCancellable(false)
                 .setAnimationSpeed(2)
                 .setDimAmount(0.5f)
                 .show();
      }
   }


   /**
    * Deletes one uploaded file by selectedTransactionId and, on success, clears the fixed slot
    * named by selectedSlot. The caller sets both fields before execute(). They are read again
    * after the request returns, so a second delete started before the first finishes overwrites
    * them.
    */
   class DeleteUploadedFileTask extends AsyncTask<Void, Void, String> {

      KProgressHUD progressHud;
      ApiClient apiService = new ApiClient(getApplicationContext());
      ProgressDialog progressDialog = new ProgressDialog(getApplicationContext());
      String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

      @Override
      protected String doInBackground(Void... params) {

         JSONObject reqObj = new JSONObject();
         JSONObject jsonObject = new JSONObject();
         JSONArray ordersJSONArray = new JSONArray();

         try {

            // The id is wrapped as {"orders":[{"transaction_id":...}]}, unlike the flat object
            // that SaveDriverDetailsTask sends.
            jsonObject.put("transaction_id", selectedTransactionId);

            ordersJSONArray.put(jsonObject);
            reqObj.put("orders", ordersJSONArray);

         } catch (JSONException e) {
            e.printStackTrace();
         }

         Log.e("feedback json >>>>>", "" + reqObj);


         apiResponse = apiService.post("driver/delete_uploded_files", reqObj);



         return apiResponse;

      }

      @Override
      protected void onPostExecute(String result) {
         super.onPostExecute(result);

         if (progressHud.isShowing())
            progressHud.dismiss();

         if (apiResponse.equals("lost")) {

            apiService.showMessage("Connection Problem.");

         } else {

            if (apiResponse.equalsIgnoreCase("0")) {

               apiService.showMessage("Invalid");

            } else {

               try {
                  JSONObject jsonObject = new JSONObject(apiResponse);
                  // Cleared once the reply parses as JSON, whatever its status, so any later
                  // delete must set it again.
                  selectedTransactionId = "";

                  Log.e("feedback  data get ", jsonObject.toString());
                  String status = jsonObject.getString("status").toString();
                  String message = jsonObject.getString("message").toString();

                  if (status.equalsIgnoreCase("1")) {

                     apiService.showMessage(message + "");

                     // A fixed slot goes back to its empty look: no image, its placeholder
                     // background and a hidden delete button. Slot 0, for extra rows, needs
                     // nothing here because its click handler already removed the row.
                     if (selectedSlot == 1) {
                        truckFrontDeleteButton.setVisibility(View.GONE);
                        truckFrontImage.setImageResource(0);
                        truckFrontImage.setBackgroundResource(R.drawable.side1);
                     } else if (selectedSlot == 2) {
                        truckBackDeleteButton.setVisibility(View.GONE);
                        truckBackImage.setImageResource(0);
                        truckBackImage.setBackgroundResource(R.drawable.side2);
                     } else if (selectedSlot == 3) {
                        proofFrontDeleteButton.setVisibility(View.GONE);
                        proofFrontImage.setImageResource(0);
                        proofFrontImage.setBackgroundResource(R.drawable.side1);
                     } else if (selectedSlot == 4) {
                        proofBackDeleteButton.setVisibility(View.GONE);
                        proofBackImage.setImageResource(0);
                        proofBackImage.setBackgroundResource(R.drawable.side2);
                     }

                  } else {
                     apiService.showMessage("" + message);
                  }

               } catch (JSONException e) {
                  e.printStackTrace();
               }
            }
         }
      }

      @Override
      protected void onPreExecute() {
         super.onPreExecute();

         progressHud = KProgressHUD.create(Activity_DriverDetails.this)
                 .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                 .setLabel("Please wait")
                 .setWindowColor(getResources().getColor(R.color.app_orange_tra))
                 .setCancellable(false)
                 .setAnimationSpeed(2)
                 .setDimAmount(0.5f)
                 .show();
      }
   }

   /**
    * One handler for Submit, the four delete buttons, the four slot images and the add-more
    * button.
    */
   @Override
   public void onClick(View view) {

      if (view == submitButton) {

         // Checks run in this order and stop at the first failure: source number, destination
         // number, driver name, then truck registration. Each failure puts an error on its own
         // field, and nothing is sent.
         if (sourcePhoneInput.isValid()) {
            if (destPhoneInput.isValid()) {

               if (driverNameInput.getText().toString().equalsIgnoreCase("")) {
                  driverNameInput.setError(getString(R.string.enter_driver_name));
               } else {
                  if (truckRegNoInput.getText().toString().equals("")) {
                     truckRegNoInput.setError(getString(R.string.enter_truck_regi_num));
                  } else {

                     sourceNumber = sourcePhoneInput.getNumber();
                     sourceCountry = sourcePhoneInput.getSelectedCountry();

                     destNumber = destPhoneInput.getNumber();
                     destCountry = destPhoneInput.getSelectedCountry();

                     // The dial-code prefix is removed from the full number to leave the local
                     // digits. For example, dial code 44 and the number +441234567 give +44 and
                     // 1234567.
                     sourceCountryCode = "+" + sourceCountry.getDialCode();
                     String phoneNumber = "" + sourcePhoneInput.getNumber();
                     sourceNumberDigits = phoneNumber.replace(sourceCountryCode, "");

                     destCountryCode = "+" + destCountry.getDialCode();
                     String destNo = "" + destPhoneInput.getNumber();
                     destNumberDigits = destNo.replace(destCountryCode, "");

                     if (networkUtil.isConnected()) {
                        new SaveDriverDetailsTask().execute();
                     } else {
                        Snackbar snackbar = Snackbar
                                .make(getWindow().getDecorView().getRootView(), "Check your internet connection.", Snackbar.LENGTH_LONG)
                                .setAction("Action", null);
                        View sbView = snackbar.getView();
                        sbView.setBackgroundColor(Color.RED);
                        snackbar.show();
                     }
                  }
               }
            } else {
               destPhoneInput.setError("Enter Valid Destination Number");
            }
         } else {
            sourcePhoneInput.setError("Enter Valid source Number");
         }
      }  else if (view == proofBackDeleteButton) {

         // Each delete button records its slot number and that slot's stored transaction id before
         // starting the task, because the task reads both fields instead of taking parameters.
         selectedSlot = 4;
         selectedTransactionId = proofBackTransactionId;

         if (networkUtil.isConnected()) {
            new DeleteUploadedFileTask().execute();
         } else {
            Snackbar snackbar = Snackbar
                    .make(getWindow().getDecorView().getRootView(), "Check your internet connection.", Snackbar.LENGTH_LONG)
                    .setAction("Action", null);
            View sbView = snackbar.getView();
            sbView.setBackgroundColor(Color.RED);
            snackbar.show();
         }

      } else if (view == proofFrontDeleteButton) {

         selectedSlot = 3;
         selectedTransactionId = proofFrontTransactionId;

         if (networkUtil.isConnected()) {
            new DeleteUploadedFileTask().execute();
         } else {
            Snackbar snackbar = Snackbar
                    .make(getWindow().getDecorView().getRootView(), "Check your internet connection.", Snackbar.LENGTH_LONG)
                    .setAction("Action", null);
            View sbView = snackbar.getView();
            sbView.setBackgroundColor(Color.RED);
            snackbar.show();
         }

      } else if (view == truckBackDeleteButton) {

         selectedSlot = 2;
         selectedTransactionId = truckBackTransactionId;

         if (networkUtil.isConnected()) {
            new DeleteUploadedFileTask().execute();
         } else {
            Snackbar snackbar = Snackbar
                    .make(getWindow().getDecorView().getRootView(), "Check your internet connection.", Snackbar.LENGTH_LONG)
                    .setAction("Action", null);
            View sbView = snackbar.getView();
            sbView.setBackgroundColor(Color.RED);
            snackbar.show();
         }

      }  else if (view == truckFrontDeleteButton) {

         selectedSlot = 1;
         selectedTransactionId = truckFrontTransactionId;


         if (networkUtil.isConnected()) {
            new DeleteUploadedFileTask().execute();
         } else {
            Snackbar snackbar = Snackbar
                    .make(getWindow().getDecorView().getRootView(), "Check your internet connection.", Snackbar.LENGTH_LONG)
                    .setAction("Action", null);
            View sbView = snackbar.getView();
            sbView.setBackgroundColor(Color.RED);
            snackbar.show();
         }

      }

      else if (view == proofFrontImage) {
         // Tapping a slot hides the keyboard, records which slot it is, then offers the camera or
         // a file picker; the result comes back through onActivityResult.
         hidekey(view);
         selectedImageType = "img_proof";
         showImageSourceDialog();
      } else if (view == proofBackImage) {
         hidekey(view);
         selectedImageType = "img_proof2";
         showImageSourceDialog();
      } else if (view == truckFrontImage) {
         hidekey(view);
         selectedImageType = "img_truck";
         showImageSourceDialog();
      } else if (view == truckBackImage) {
         hidekey(view);
         selectedImageType = "img_truck2";

         showImageSourceDialog();
      }  else if (view == addMoreImageButton) {
         hidekey(view);
         selectedImageType = "img_more";
         showImageSourceDialog();
      }

   }

   /**
    * Re-encodes the camera file DrabetorCache/<imageName>.jpg as a quality-20 JPEG with the same
    * name in DrabetorImages, and points captureUri at the new file. Any failure is caught and only
    * logged. One example is a missing source file: decodeFile then returns null and the next call
    * throws.
    */
   private void compressCapturedImage() {

      String root = Environment.getExternalStorageDirectory().toString();
      File myDir = new File(root + "/DrabetorImages");
      File cacheDir = new File(root + "/DrabetorCache");
      // Only the output folder is created here; the cache folder was created when the camera
      // intent was built.
      myDir.mkdirs();

      String filename = imageName + ".jpg";
      File file = new File (myDir, filename);
      File cacheFile = new File (cacheDir, filename);
      captureUri = Uri.fromFile(file);

      // Any older file with the same name is removed first, so reusing a typed name replaces the
      // earlier image.
      if (file.exists ()) file.delete ();
      try {
         FileOutputStream out;
         Bitmap scaledBitmap = null;
         BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();

         Bitmap bm = BitmapFactory.decodeFile(cacheFile.getAbsolutePath(), bitmapOptions);

         int actualHeight = bm.getHeight();
         int actualWidth = bm.getWidth();

         // The target size equals the bitmap's own size, so this produces a same-size copy; the
         // size reduction comes from the JPEG quality below.
         scaledBitmap = Bitmap.createScaledBitmap(bm, actualWidth, actualHeight, true);


         out = new FileOutputStream(file);

         BufferedOutputStream outStream = new BufferedOutputStream(out);

         // Quality 20 on the 0 to 100 JPEG scale; the pixel dimensions stay unchanged.
         scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 20, outStream);

         Log.e("Compressed size",scaledBitmap.getHeight()+" "+scaledBitmap.getWidth());
         outStream.flush();
         outStream.close();

      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Turns a URI string into a filesystem path by reading the MediaStore DATA column of the first
    * row the content resolver returns. When the query yields no cursor, the URI's own path part is
    * returned.
    */
   private String resolveFilePath(String URI) {

      Uri uri = Uri.parse(URI);
      String filePath = "";
      String [] filePathColumn = {MediaStore.Images.Media.DATA};
      Cursor cursor = getContentResolver().query(uri, null, null, null, null);

      if (cursor == null) {
         filePath = uri.getPath();
      } else {
         cursor.moveToFirst();
         int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
         filePath = cursor.getString(columnIndex);
      }

      return filePath;
   }

   /**
    * Offers three choices, matched by the item's localized text. Take photo leads to the camera
    * with request code 0, writing into DrabetorCache. Choose from SD card opens a chooser for any
    * MIME type with request code 1. Cancel just closes the dialog.
    */
   private void showImageSourceDialog() {

      CharSequence[] items = {getString(R.string.takephoto),
              getString(R.string.choosefromsdcard),
              getString(R.string.cancel)};

      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setTitle(getString(R.string.updatedocument));
      builder.setItems(items, new DialogInterface.OnClickListener() {
         @Override
         public void onClick(DialogInterface dialog, int item) {
            if (items[item].equals(getString(R.string.takephoto))) {

               if (selectedImageType.equalsIgnoreCase("personal_selectimg")) {
                  Intent take_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                  SimpleDateFormat date = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);
                  String idDate = date.format(new Date());
                  imageName = idDate;

                  File mediaFile = new File(Environment.getExternalStorageDirectory(), "DrabetorCache");
                  mediaFile.mkdirs();
                  File imageFileName = new File(mediaFile, imageName + ".jpg");

                  if (imageFileName.exists())
                     imageFileName.delete();

                  take_intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFileName));

                  startActivityForResult(take_intent, 0);

               } else {

                  // Asks for a name for the capture before the camera starts. The dialog cannot be
                  // cancelled and has only a Done button.
                  LayoutInflater li = LayoutInflater.from(Activity_DriverDetails.this);
                  View promptsView = li.inflate(R.layout.dialog_image_name, null);

                  AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Activity_DriverDetails.this);
                  alertDialogBuilder.setView(promptsView);

                  final AutoCompleteTextView userInput = (AutoCompleteTextView) promptsView.findViewById(R.id.editTextDialogUserInput);

                  userInput.setOnTouchListener(new View.OnTouchListener() {
                     @Override
                     public boolean onTouch(View v, MotionEvent event) {
                        userInput.showDropDown();
                        return false;
                     }
                  });
                  alertDialogBuilder.setCancelable(false);

                  // set dialog message
                  alertDialogBuilder.setPositiveButton("Done",
                          new DialogInterface.OnClickListener() {
                             public void onClick(DialogInterface dialog,int id) {

                                // A blank entry falls back to a yyyyMMdd_HHmmss time stamp in the
                                // US locale, so two captures within the same second share a name
                                // and the later one replaces the earlier file.
                                if (userInput.getText().toString().trim().equals("") || userInput.getText().toString().length() == 0) {

                                   Intent take_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                   SimpleDateFormat date = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);
                                   String idDate = date.format(new Date());
                                   imageName = idDate;

                                   File mediaFile = new File(Environment.getExternalStorageDirectory(), "DrabetorCache");
                                   mediaFile.mkdirs();
                                   File imageFileName = new File(mediaFile, imageName + ".jpg");

                                   if (imageFileName.exists())
                                      imageFileName.delete();

                                   take_intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFileName));

                                   startActivityForResult(take_intent, 0);

                                } else {

                                   Intent take_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                   // Typed names are trimmed and spaces become underscores, so
                                   // "front side" is stored as front_side.jpg.
                                   imageName = userInput.getText().toString().trim().replace(" ", "_");

                                   File mediaFile = new File(Environment.getExternalStorageDirectory(), "DrabetorCache");
                                   mediaFile.mkdirs();
                                   File imageFileName = new File(mediaFile, imageName + ".jpg");

                                   if (imageFileName.exists())
                                      imageFileName.delete();
                                   take_intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFileName));

                                   startActivityForResult(take_intent, 0);

                                }
                             }
                          });

                  // create alert dialog
                  AlertDialog alertDialog = alertDialogBuilder.create();

                  // show it
                  alertDialog.show();
               }

            } else {

               if (items[item].equals(getString(R.string.choosefromsdcard))) {
                  // imageName is emptied for file picks; the picked file keeps its own name on
                  // disk, and UploadDriverImageTask empties imageName again after each upload.
                  imageName = "";
                  Intent intent = new Intent();
                  intent.setType("*/*");
                  intent.setAction(Intent.ACTION_GET_CONTENT);
                  startActivityForResult(Intent.createChooser(intent, "Complete action using"), 1);

               } else if (items[item].equals(getString(R.string.cancel))) {
                  dialog.dismiss();
               }
            }
         }
      });
      builder.show();
   }

   /**
    * Asks a crop activity to edit cropSourceUri, using request code 2. On a device where no
    * activity handles the crop action, a toast is shown and this capture goes no further, so
    * nothing is uploaded.
    */
   private void launchCropIntent() {

      try {

         Intent intent = new Intent("com.android.camera.action.CROP");

         intent.setDataAndType(cropSourceUri, "image/*");

         intent.putExtra("crop", "true");
         intent.putExtra("return-data", true);

         startActivityForResult(intent, 2);

      } catch (ActivityNotFoundException ex) {

         Toast.makeText(Activity_DriverDetails.this, getString(R.string.your_device_doesnt_support), Toast.LENGTH_SHORT).show();
      }
   }

   /**
    * Hides the soft keyboard for the window that the given view belongs to.
    */
   public void hidekey(View view) {
      InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
   }

   /**
    * Three request codes arrive here. Code 0 comes from the camera and only chains to the cropper.
    * Code 2 comes from cropping and compresses and uploads the capture. Code 1 comes from a file
    * pick and resizes and uploads it. Each upload branch stores the file in the field for
    * selectedImageType, shows a preview at most 200 px on its longer side, and starts
    * UploadDriverImageTask when online.
    */
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {

      super.onActivityResult(requestCode, resultCode, data);

      submitButton.setBackgroundColor(getResources().getColor(R.color.green_bg));



      if (requestCode == 2) {

         if (resultCode == RESULT_OK) {

            try {

               compressCapturedImage();

               if (selectedImageType.equalsIgnoreCase("img_truck")) {
                  truckFrontFile = new File(captureUri.toString().replace("file://", ""));

                  imagePath = truckFrontFile.getAbsolutePath();
                  selectedFile = new File(imagePath);
                  Log.e("Image Path0....", "" + truckFrontFile);

                  Bitmap bitmap = BitmapFactory.decodeFile(truckFrontFile.getAbsolutePath());
                  // If decodeFile returns null, scaleBitmap throws and the catch at the end of
                  // this branch skips the rest of it, including the delete button and the upload.
                  truckFrontImage.setImageBitmap(scaleBitmap(bitmap, 200));


                  truckFrontDeleteButton.setVisibility(View.VISIBLE);

                  if (networkUtil.isConnected()) {
                     new UploadDriverImageTask().execute();
                  } else {
                     Snackbar snackbar = Snackbar.make(getWindow().getDecorView().getRootView(), "Check your internet connection.", Snackbar.LENGTH_LONG)
                             .setAction("Action", null);
                     View sbView = snackbar.getView();
                     sbView.setBackgroundColor(Color.RED);
                     snackbar.show();
                  }

               } else if (selectedImageType.equalsIgnoreCase("img_truck2")) {
                  truckBackFile = new File(captureUri.toString().replace("file://", ""));

                  imagePath = truckBackFile.getAbsolutePath();
                  selectedFile = new File(imagePath);
                  Log.e("Image Path0....", "" + truckBackFile);
                  Bitmap bitmap = BitmapFactory.decodeFile(truckBackFile.getAbsolutePath());

                  truckBackImage.setImageBitmap(scaleBitmap(bitmap, 200));

                  truckBackDeleteButton.setVisibility(View.VISIBLE);

                  if (networkUtil.isConnected()) {
                     new UploadDriverImageTask().execute();
                  } else {
                     Snackbar snackbar = Snackbar.make(getWindow().getDecorView().getRootView(), "Check your internet connection.", Snackbar.LENGTH_LONG)
                             .setAction("Action", null);
                     View sbView = snackbar.getView();
                     sbView.setBackgroundColor(Color.RED);
                     snackbar.show();
                  }

               }

               // A separate if chain starts here, but selectedImageType holds a single value, so
               // at most one of the five branches runs.
               if (selectedImageType.equalsIgnoreCase("img_proof")) {
                  proofFrontFile = new File(captureUri.toString().replace("file://", ""));

                  imagePath = proofFrontFile.getAbsolutePath();
                  selectedFile = new File(imagePath);
                  Log.e("Image Path0....", "" + proofFrontFile);
                  Bitmap bitmap = BitmapFactory.decodeFile(proofFrontFile.getAbsolutePath());
                  proofFrontImage.setImageBitmap(scaleBitmap(bitmap, 200));


                  proofFrontDeleteButton.setVisibility(View.VISIBLE);


                  if (networkUtil.isConnected()) {
                     new UploadDriverImageTask().execute();
                  } else {
                     Snackbar snackbar = Snackbar.make(getWindow().getDecorView().getRootView(), "Check your internet connection.", Snackbar.LENGTH_LONG)
                             .setAction("Action", null);
                     View sbView = snackbar.getView();
                     sbView.setBackgroundColor(Color.RED);
                     snackbar.show();
                  }
               } else if (selectedImageType.equalsIgnoreCase("img_proof2")) {
                  proofBackFile = new File(captureUri.toString().replace("file://", ""));

                  imagePath = proofBackFile.getAbsolutePath();
                  selectedFile = new File(imagePath);
                  Log.e("Image Path0....", "" + proofBackFile);
                  Bitmap bitmap = BitmapFactory.decodeFile(proofBackFile.getAbsolutePath());
                  proofBackImage.setImageBitmap(scaleBitmap(bitmap, 200));

                  proofBackDeleteButton.setVisibility(View.VISIBLE);

                  if (networkUtil.isConnected()) {
                     new UploadDriverImageTask().execute();
                  } else {
                     Snackbar snackbar = Snackbar.make(getWindow().getDecorView().getRootView(), "Check your internet connection.", Snackbar.LENGTH_LONG)
                             .setAction("Action", null);
                     View sbView = snackbar.getView();
                     sbView.setBackgroundColor(Color.RED);
                     snackbar.show();
                  }
               } else if (selectedImageType.equalsIgnoreCase("img_more")) {
                  // An extra file gets its own inflated row. The row's hidden path view holds the
                  // file path so that its delete handler can find the matching File in
                  // extraImageFiles.
                  LayoutInflater mInflater = (LayoutInflater) getBaseContext().getSystemService(getApplication().LAYOUT_INFLATER_SERVICE);
                  final View rowview = mInflater.inflate(R.layout.list_addotherimages, null);
                  final ImageView image =rowview.findViewById(R.id.images);
                  final ImageView delete =rowview.findViewById(R.id.btn_delete);
                  final TextView path =(TextView)rowview.findViewById(R.id.path);
                  moreImageFile = new File(captureUri.toString().replace("file://", ""));

                  imagePath = moreImageFile.getAbsolutePath();
                  selectedFile = new File(imagePath);
                  Log.e("Image Path0....", "" + moreImageFile);
                  path.setText(moreImageFile + "");
                  Bitmap bitmap1 = BitmapFactory.decodeFile(moreImageFile.getAbsolutePath());
                  image.setImageBitmap(scaleBitmap(bitmap1,200));
                  extraImageFiles.add(moreImageFile);

                  if (networkUtil.isConnected()) {
                     new UploadDriverImageTask().execute();
                  } else {
                     Snackbar snackbar = Snackbar
                             .make(getWindow().getDecorView().getRootView(), "Check your internet connection.", Snackbar.LENGTH_LONG)
                             .setAction("Action", null);
                     View sbView = snackbar.getView();
                     sbView.setBackgroundColor(Color.RED);
                     snackbar.show();
                  }
                  delete.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {

                        // File.equals compares paths, so a new File built from the same text
                        // removes the stored entry. Only the local list and the row change; no
                        // request is sent to the server.
                        extraImageFiles.remove(new File(path.getText().toString()));
                        ((LinearLayout) rowview.getParent()).removeView(rowview);
                     }
                  });

                  // The row is added after the upload has been started, so it appears while the
                  // spinner is showing.
                  imageSliderLayout.addView(rowview);

               }


            } catch (Exception e) {

            }
         }
         //ONSELECT GALLERY IMAGE
      } else if (requestCode == 1) {

         if (resultCode == RESULT_OK) {
            try {

               // The picked URI is turned into a path by a helper chosen by API level: below 11,
               // 11 to 18, and 19 or above.
               if (Build.VERSION.SDK_INT < 11)
                  imagePath = FilePathResolver.getPathBelowApi11(this, data.getData());
               else if (Build.VERSION.SDK_INT < 19)
                  imagePath = FilePathResolver.getPathApi11To18(this, data.getData());
               else
                  imagePath = FilePathResolver.getPathApi19(this, data.getData());

               // selectedFile keeps the original pick, while imagePath and the slot fields switch
               // to the resized copy; for img_more, the upload sends selectedFile.
               selectedFile = new File(imagePath);
               // Writes a resized JPEG under MyFolder/Images and returns its path. If any step of
               // this image path throws, control goes to the document fallback below.
               imagePath = resizeImageFile(imagePath);
               if (selectedImageType.equalsIgnoreCase("img_truck")) {
                  truckFrontFile = new File(imagePath);
                  Log.e("Image Path1....", "" + truckFrontFile);
                  Bitmap bitmap = BitmapFactory.decodeFile(truckFrontFile.getAbsolutePath());
                  truckFrontImage.setImageBitmap(scaleBitmap(bitmap, 200));
                  if (networkUtil.isConnected()) {
                     new UploadDriverImageTask().execute();
                  } else {
                     Snackbar snackbar = Snackbar
                             .make(getWindow().getDecorView().getRootView(), "Check your internet connection.", Snackbar.LENGTH_LONG)
                             .setAction("Action", null);
                     View sbView = snackbar.getView();
                     sbView.setBackgroundColor(Color.RED);
                     snackbar.show();
                  }
               } else if (selectedImageType.equalsIgnoreCase("img_truck2")) {
                  truckBackFile = new File(imagePath);
                  Log.e("Image Path1....", "" + truckBackFile);
                  Bitmap bitmap = BitmapFactory.decodeFile(truckBackFile.getAbsolutePath());
                  truckBackImage.setImageBitmap(scaleBitmap(bitmap, 200));
                  if (networkUtil.isConnected()) {
                     new UploadDriverImageTask().execute();
                  } else {
                     Snackbar snackbar = Snackbar
                             .make(getWindow().getDecorView().getRootView(), "Check your internet connection.", Snackbar.LENGTH_LONG)
                             .setAction("Action", null);
                     View sbView = snackbar.getView();
                     sbView.setBackgroundColor(Color.RED);
                     snackbar.show();
                  }
               } else if (selectedImageType.equalsIgnoreCase("img_proof")) {
                  proofFrontFile = new File(imagePath);
                  Log.e("Image Path1....", "" + proofFrontFile);
                  Bitmap bitmap = BitmapFactory.decodeFile(proofFrontFile.getAbsolutePath());
                  proofFrontImage.setImageBitmap(scaleBitmap(bitmap, 200));

                  if (networkUtil.isConnected()) {
                     new UploadDriverImageTask().execute();
                  } else {
                     Snackbar snackbar = Snackbar
                             .make(getWindow().getDecorView().getRootView(), "Check your internet connection.", Snackbar.LENGTH_LONG)
                             .setAction("Action", null);
                     View sbView = snackbar.getView();
                     sbView.setBackgroundColor(Color.RED);
                     snackbar.show();
                  }
               } else if (selectedImageType.equalsIgnoreCase("img_proof2")) {
                  proofBackFile = new File(imagePath);
                  Log.e("Image Path1....", "" + proofBackFile);
                  Bitmap bitmap = BitmapFactory.decodeFile(proofBackFile.getAbsolutePath());
                  proofBackImage.setImageBitmap(scaleBitmap(bitmap, 200));
                  if (networkUtil.isConnected()) {
                     new UploadDriverImageTask().execute();
                  } else {
                     Snackbar snackbar = Snackbar
                             .make(getWindow().getDecorView().getRootView(), "Check your internet connection.", Snackbar.LENGTH_LONG)
                             .setAction("Action", null);
                     View sbView = snackbar.getView();
                     sbView.setBackgroundColor(Color.RED);
                     snackbar.show();
                  }
               } else if (selectedImageType.equalsIgnoreCase("img_more")) {

                  LayoutInflater mInflater = (LayoutInflater) getBaseContext().getSystemService(getApplication().LAYOUT_INFLATER_SERVICE);
                  final View rowview = mInflater.inflate(R.layout.list_addotherimages, null);
                  final ImageView image = (ImageView) rowview.findViewById(R.id.images);
                  final ImageView delete =(ImageView)rowview.findViewById(R.id.btn_delete);
                  final TextView path =(TextView)rowview.findViewById(R.id.path);

                  moreImageFile = new File(imagePath);
                  path.setText(moreImageFile + "");
                  Log.e("Image Path1....", "" + moreImageFile);
                  Bitmap bitmap = BitmapFactory.decodeFile(moreImageFile.getAbsolutePath());
                  image.setImageBitmap(scaleBitmap(bitmap, 200));

                  if (networkUtil.isConnected()) {
                     new UploadDriverImageTask().execute();
                  } else {
                     Snackbar snackbar = Snackbar
                             .make(getWindow().getDecorView().getRootView(), "Check your internet connection.", Snackbar.LENGTH_LONG)
                             .setAction("Action", null);
                     View sbView = snackbar.getView();
                     sbView.setBackgroundColor(Color.RED);
                     snackbar.show();
                  }
                  extraImageFiles.add(moreImageFile);

                  delete.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {

                        extraImageFiles.remove(new File(path.getText().toString()));
                        ((LinearLayout) rowview.getParent()).removeView(rowview);
                     }
                  });
                  imageSliderLayout.addView(rowview);
               }


            } catch (Exception e) {
               // not a decodable image: keep the file as a document
               try {
                  // The path is resolved again from the Intent, because imagePath may hold an
                  // intermediate value from the failed image attempt. The file is then uploaded
                  // unchanged, and its slot shows the generic document icon.
                  imagePath = FilePathHelper.getPath(this, data.getData());

                  selectedFile = new File(imagePath);

                  if (selectedImageType.equalsIgnoreCase("img_truck")) {
                     truckFrontFile = new File(imagePath);
                     Log.e("Image Path1....", "" + truckFrontFile);
                     truckFrontImage.setBackgroundResource(R.drawable.default_doc);
                     if (networkUtil.isConnected()) {
                        new UploadDriverImageTask().execute();
                     } else {
                        Snackbar snackbar = Snackbar
                                .make(getWindow().getDecorView().getRootView(), "Check your internet connection.", Snackbar.LENGTH_LONG)
                                .setAction("Action", null);
                        View sbView = snackbar.getView();
                        sbView.setBackgroundColor(Color.RED);
                        snackbar.show();
                     }
                  } else if (selectedImageType.equalsIgnoreCase("img_truck2")) {
                     truckBackFile = new File(imagePath);
                     Log.e("Image Path1....", "" + truckBackFile);
                     truckBackImage.setBackgroundResource(R.drawable.default_doc);
                     if (networkUtil.isConnected()) {
                        new UploadDriverImageTask().execute();
                     } else {
                        Snackbar snackbar = Snackbar
                                .make(getWindow().getDecorView().getRootView(), "Check your internet connection.", Snackbar.LENGTH_LONG)
                                .setAction("Action", null);
                        View sbView = snackbar.getView();
                        sbView.setBackgroundColor(Color.RED);
                        snackbar.show();
                     }
                  } else if (selectedImageType.equalsIgnoreCase("img_proof")) {
                     proofFrontFile = new File(imagePath);
                     Log.e("Image Path1....", "" + proofFrontFile);
                     proofFrontImage.setBackgroundResource(R.drawable.default_doc);

                     if (networkUtil.isConnected()) {
                        new UploadDriverImageTask().execute();
                     } else {
                        Snackbar snackbar = Snackbar
                                .make(getWindow().getDecorView().getRootView(), "Check your internet connection.", Snackbar.LENGTH_LONG)
                                .setAction("Action", null);
                        View sbView = snackbar.getView();
                        sbView.setBackgroundColor(Color.RED);
                        snackbar.show();
                     }
                  } else if (selectedImageType.equalsIgnoreCase("img_proof2")) {
                     proofBackFile = new File(imagePath);
                     Log.e("Image Path1....", "" + proofBackFile);
                     proofBackImage.setBackgroundResource(R.drawable.default_doc);

                     if (networkUtil.isConnected()) {
                        new UploadDriverImageTask().execute();
                     } else {
                        Snackbar snackbar = Snackbar
                                .make(getWindow().getDecorView().getRootView(), "Check your internet connection.", Snackbar.LENGTH_LONG)
                                .setAction("Action", null);
                        View sbView = snackbar.getView();
                        sbView.setBackgroundColor(Color.RED);
                        snackbar.show();
                     }

                  } else if (selectedImageType.equalsIgnoreCase("img_more")) {
                     LayoutInflater mInflater = (LayoutInflater) getBaseContext().getSystemService(getApplication().LAYOUT_INFLATER_SERVICE);
                     final View rowview = mInflater.inflate(R.layout.list_addotherimages, null);
                     final ImageView image = (ImageView) rowview.findViewById(R.id.images);
                     final ImageView delete =(ImageView)rowview.findViewById(R.id.btn_delete);
                     final TextView path =(TextView)rowview.findViewById(R.id.path);

                     moreImageFile = new File(imagePath);
                     path.setText(moreImageFile + "");
                     Log.e("Image Path1....", "" + moreImageFile);
                     image.setBackgroundResource(R.drawable.default_doc);

                     if (networkUtil.isConnected()) {
                        new UploadDriverImageTask().execute();
                     } else {
                        Snackbar snackbar = Snackbar
                                .make(getWindow().getDecorView().getRootView(), "Check your internet connection.", Snackbar.LENGTH_LONG)
                                .setAction("Action", null);
                        View sbView = snackbar.getView();
                        sbView.setBackgroundColor(Color.RED);
                        snackbar.show();
                     }
                     extraImageFiles.add(moreImageFile);

                     delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                           extraImageFiles.remove(new File(path.getText().toString()));
                           ((LinearLayout) rowview.getParent()).removeView(rowview);
                        }
                     });
                     imageSliderLayout.addView(rowview);

                  }


               } catch (Exception ex) {
                  // If the fallback fails as well, the error is only logged and nothing is
                  // uploaded.
                  Log.e("dddd", ex.toString());
               }
            }
            //ON TAKE IMAGE
         }
      } else if (requestCode == 0) {
         // The capture is at DrabetorCache/<imageName>.jpg, the same path given to EXTRA_OUTPUT.
         // It goes to the cropper next, and the upload waits for request code 2.
         if (resultCode == RESULT_OK) {
            try {

               String root = Environment.getExternalStorageDirectory().toString();
               File cacheDir = new File(root + "/DrabetorCache");
               String filename = imageName + ".jpg";
               cropSourceUri = Uri.fromFile(new File(cacheDir, filename));
               launchCropIntent();

            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      }
   }

   /**
    * The Back key shows the save dialog, and only the dialog's No button finishes the activity.
    */
   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      if (keyCode == KeyEvent.KEYCODE_BACK) {
         androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
         alertDialogBuilder.setMessage(getString(R.string.Doyouwanttosaveanychanges))
                 .setPositiveButton(getString(R.string.yes),
                         new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog,int id) {
                               dialog.dismiss();
                            }
                         })
                 .setNegativeButton(getString(R.string.no),new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                       finish();
                    }
                 }).show();

      }
      // Returning true for Back stops the default finish from running; every other key goes to the
      // superclass.
      return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
   }
   /**
    * Logs a screen_view analytics event on every resume, including returns from the camera, picker
    * and crop activities.
    */
   @Override
   protected void onResume() {
      super.onResume();
      Bundle params = new Bundle();
      params.putString(FirebaseAnalytics.Param.SCREEN_NAME, AppConstants.DRIVER_DETAILS_SCREEN);
      params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, Activity_DriverDetails.class.getSimpleName());
      analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
   }

   /**
    * Starts from the rounded smaller of the two side ratios, then raises it until the decoded
    * pixel count is at most twice the requested count. For a 4000x3000 source and a 612x459
    * target, both ratios round to 7. 12,000,000 / 49 is about 244,898, which is under the cap of
    * 561,816, so the method returns 7.
    */
   public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
      final int height = options.outHeight;
      final int width = options.outWidth;
      int inSampleSize = 1;

      if (height > reqHeight || width > reqWidth) {
         // Calculate ratios of height and width to requested height and width
         final int heightRatio = Math.round((float) height / (float) reqHeight);
         final int widthRatio = Math.round((float) width / (float) reqWidth);
         // Choose the smallest ratio as inSampleSize value
         inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
      }
      // Keep increasing the sample size while the total pixel count is still
      // more than twice the requested pixel count
      final float totalPixels = width * height;
      final float totalReqPixelsCap = reqWidth * reqHeight * 2;
      // This loop handles sources much longer on one side than the target. For a 4000x1000 source
      // and a 1000x1000 target, the ratios are 1 and 4, giving 1. Then 4,000,000 pixels is over
      // the 2,000,000 cap, so the value rises to 2, and 4,000,000 / 4 = 1,000,000 ends the loop.
      while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
         inSampleSize++;
      }
      return inSampleSize;
   }


   /**
    * Fits a picked image within 612x816, applies its EXIF rotation and writes a quality-50 JPEG
    * under MyFolder/Images, returning the new path. It decodes twice: first bounds only, to choose
    * the target size and sample size, then the subsampled pixels.
    */
   public String resizeImageFile(String path){
      path = resolveFilePath(path);

      final float MAX_HEIGHT = 816.0f;
      final float MAX_WIDTH = 612.0f;
      final BitmapFactory.Options options = new BitmapFactory.Options();
      // With inJustDecodeBounds set, decodeFile reads only the header. It returns no pixels and
      // fills outWidth and outHeight.
      options.inJustDecodeBounds = true;
      Bitmap bitmap = BitmapFactory.decodeFile(path, options);
      int actualHeight = options.outHeight;
      int actualWidth = options.outWidth;
      float imgRatio = actualWidth / actualHeight;

      // A 1000x2000 portrait takes the first branch: the width becomes (816/2000)*1000 = 408 and
      // the height 816. A 4000x3000 landscape takes the second: the height becomes (612/4000)*3000
      // = 459 and the width 612. Images already within 612x816 keep their size.
      if ((actualHeight > MAX_HEIGHT) || (actualWidth > MAX_WIDTH)) {
         if(imgRatio < 0.75f) {
            actualWidth = (int) ((MAX_HEIGHT / actualHeight) * actualWidth);
            actualHeight = (int) MAX_HEIGHT;
         } else if(imgRatio > 0.75f) {
            actualHeight = (int) ((MAX_WIDTH / actualWidth) * actualHeight);
            actualWidth = (int) MAX_WIDTH;
         } else {
            actualHeight = (int) MAX_HEIGHT;
            actualWidth = (int) MAX_WIDTH;
         }
      }

      // The sample size is chosen for the target computed above, then the same options object
      // decodes the real pixels.
      options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight);
      options.inJustDecodeBounds = false;
      options.inPurgeable = true;
      options.inInputShareable = true;
      options.inTempStorage = new byte[16 * 1024];

      try {
         bitmap = BitmapFactory.decodeFile(path, options);
      } catch (OutOfMemoryError exception) {
         exception.printStackTrace();
      }
      Bitmap scaledBitmap = null;
      try {
         scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);
      } catch (OutOfMemoryError exception) {
         exception.printStackTrace();
      }

      // After the second decode, options.outWidth and outHeight describe the subsampled bitmap, so
      // these ratios stretch it to exactly actualWidth by actualHeight.
      float ratioX = actualWidth / (float) options.outWidth;
      float ratioY = actualHeight / (float) options.outHeight;
      float middleX = actualWidth / 2.0f;
      float middleY = actualHeight / 2.0f;

      Matrix scaleMatrix = new Matrix();
      scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

      Canvas canvas = new Canvas(scaledBitmap);
      canvas.setMatrix(scaleMatrix);
      // The bitmap is drawn centred on the target, and the matrix scales about that same centre,
      // so the scaled image fills the canvas edge to edge.
      canvas.drawBitmap(bitmap, middleX - bitmap.getWidth() / 2, middleY - bitmap.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));

      ExifInterface exif = null;
      try {
         exif = new ExifInterface(path);
         // 6, 3 and 8 are the EXIF orientation codes for 90, 180 and 270 degree rotation. Any
         // other value leaves the matrix as identity, so createBitmap makes an unrotated copy.
         int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
         Log.d("EXIF", "Exif: " + orientation);
         Matrix matrix = new Matrix();
         if (orientation == 6) {
            matrix.postRotate(90);
            Log.d("EXIF", "Exif: " + orientation);
         } else if (orientation == 3) {
            matrix.postRotate(180);
            Log.d("EXIF", "Exif: " + orientation);
         } else if (orientation == 8) {
            matrix.postRotate(270);
            Log.d("EXIF", "Exif: " + orientation);
         }
         // The rotation produces a new bitmap, so a 90 or 270 degree turn swaps the saved width
         // and height, for example 612x459 becomes 459x612.
         scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
      } catch (IOException e) {
         e.printStackTrace();
      }

      // Each call writes a new file named by time; earlier resized copies stay on disk.
      String filename = createImageOutputPath();
      try {
         FileOutputStream out = new FileOutputStream(filename);
         scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
      } catch (FileNotFoundException e) {
         e.printStackTrace();
      }
      return filename;
   }

   /**
    * Builds MyFolder/Images/<current millis>.jpg on external storage, creating the folders if they
    * are missing. Two calls in the same millisecond return the same path.
    */
   public String createImageOutputPath() {
      String path = Environment.getExternalStorageDirectory().getPath();
      File rootFile = new File(path, "MyFolder/Images");
      if (!rootFile.exists())
         rootFile.mkdirs();
      return rootFile.getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg";
   }

   /**
    * Fits the bitmap in a size by size square while keeping its aspect ratio. A 400x300 image
    * gives w = 1.333, so the width stays 200 and the height is (int)(200/1.333) = 150. A 300x600
    * image gives w = 0.5, so the width is 100 and the height 200. A square image keeps 200x200.
    */
   public  Bitmap scaleBitmap(Bitmap bitmap,int size) {
      float w = (float) bitmap.getWidth()/(float)bitmap.getHeight();
      int scaleH=size,scaleW=size;
      if(w>1){
         scaleH=(int)(scaleW/w);
      }else{
         scaleW=(int)(scaleW*w);
      }
      return Bitmap.createScaledBitmap(bitmap, scaleW,scaleH, true);
   }


   /**
    * Uploads one file as multipart form data. The file and its order_type are chosen from
    * selectedImageType when the background work runs. After a non-empty reply it reloads the
    * details, which refreshes the previews and transaction ids from the server.
    */
   private class UploadDriverImageTask extends AsyncTask<String,String,String>{

      KProgressHUD progressHud;

      private String uploadFiles(){

         try{

            HttpClient client = new DefaultHttpClient();

            MultipartEntity entity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);

            String url = ApiClient.baseUrl+"driver/UploadFilesByDriver_OnChangeStatus";


            HttpPost post = new HttpPost(url);

            // The four fixed slots send their own File fields, and img_more sends selectedFile.
            // For any other type no photo part is added, but the remaining parts are still sent.
            if (selectedImageType.equalsIgnoreCase("img_more")) {

               entity.addPart("photo", new FileBody(selectedFile));
               entity.addPart("order_type", new StringBody("DR_OT"));

            } else if (selectedImageType.equalsIgnoreCase("img_truck")) {

               entity.addPart("photo", new FileBody(truckFrontFile));
               entity.addPart("order_type", new StringBody("DR_MUL_FR"));

            } else if (selectedImageType.equalsIgnoreCase("img_truck2")) {

               entity.addPart("photo", new FileBody(truckBackFile));
               entity.addPart("order_type", new StringBody("DR_MUL_BK"));

            } else if (selectedImageType.equalsIgnoreCase("img_proof")) {

               entity.addPart("photo", new FileBody(proofFrontFile));
               entity.addPart("order_type", new StringBody("DR_ID_FR"));

            } else  if (selectedImageType.equalsIgnoreCase("img_proof2")) {

               entity.addPart("photo", new FileBody(proofBackFile));
               entity.addPart("order_type", new StringBody("DR_ID_BK"));

            }



            entity.addPart("remarks", new StringBody(""));

            String inqno = loadInquiryNoText.getText().toString();

            entity.addPart("load_inquiry_no", new StringBody(inqno));

            // driver_id carries the vendor id from SessionManager, the same value that the save
            // request sends as vendor_id.
            String driverId = sessionManager.getVendorId();
            entity.addPart("driver_id", new StringBody(driverId));
            post.setEntity(entity);
            HttpResponse response  = client.execute(post);
            HttpEntity resEntity = response.getEntity();
            serverResponse = EntityUtils.toString(resEntity);

            Log.e("Update_Propic_res->",serverResponse);


         } catch (ClientProtocolException e) {
            e.printStackTrace();
         }catch (IOException e) {
            e.printStackTrace();
         }catch(Exception e){
            e.printStackTrace();
         }

         return serverResponse;


      }



      @Override
      protected String doInBackground(String... params) {

         // uploadFiles runs on an extra thread that doInBackground waits for with join. By the
         // time onPostExecute runs, the upload has finished, and its result arrives only through
         // the serverResponse field, since this method returns null.
         Thread obj = new Thread(new Runnable() {
            public void run() {
               uploadFiles();

            }
         });
         obj.start();
         try {
            obj.join();
         } catch (InterruptedException e) {
            e.printStackTrace();
         }

         return null;
      }
      @Override
      protected void onPostExecute(String s) {
         super.onPostExecute(s);
         try {
            imageName = "";
            // The reply is trimmed, its first and last characters are cut off, and every backslash
            // is removed. For a trimmed body of 20 characters, substring(1, 19) keeps the middle
            // 18 characters before the backslashes are stripped. An empty result counts as a
            // failed upload.
            serverResponse = serverResponse == null ? "" : serverResponse.trim();
            if(serverResponse.length()>0){
               serverResponse = serverResponse.substring(1,(serverResponse.length()-1));
               serverResponse = serverResponse.replace("\\","");
            }else{
               serverResponse = "";
            }

            if(serverResponse.equalsIgnoreCase("")){

               Toast.makeText(getApplicationContext(), getString(R.string.photos_upload_images_only),
                       Toast.LENGTH_SHORT).show();

            } else{
               Toast.makeText(getApplicationContext(), getString(R.string.files_uploaded_succesfully),
                       Toast.LENGTH_SHORT).show();
               // A successful upload reloads the details and files, so the previews are replaced
               // by the server's copies and slot transaction ids become available for deletion.
               new LoadDriverDetailsTask().execute();
            }
         }catch(Exception e){

         }

         if (progressHud.isShowing())
            progressHud.dismiss();


      }
      @Override
      protected void onPreExecute() {
         super.onPreExecute();

         progressHud = KProgressHUD.create(Activity_DriverDetails.this)
                 .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                 .setLabel("Please wait")
                 .setWindowColor(getResources().getColor(R.color.app_orange_tra))
                 .setCancellable(false)
                 .setAnimationSpeed(2)
                 .setDimAmount(0.5f)
                 .show();
      }

   }

   /**
    * Fetches the saved details and uploaded files for the inquiry and rebuilds the screen from
    * them. It runs at start and after each successful upload.
    */
   private class LoadDriverDetailsTask extends AsyncTask<Void, Void, String> {

      KProgressHUD progressHud;

      @Override
      protected String doInBackground(Void... params) {

            try {

               // transaction_id is sent empty, so only the inquiry number gives the query a value.
               apiResponse = apiService.get("postorder/Get_vendor_uploads_driver_details?loadinqno=" + loadInquiryNoText.getText().toString()+"&transaction_id=");

               Log.e("GetAllDriverOrders", apiResponse);

            } catch (Exception e) {
               e.printStackTrace();
            }

         return apiResponse;
      }

      @Override
      protected void onPostExecute(String result) {
         super.onPostExecute(result);
         progressHud.dismiss();
         if (apiResponse.equals("lost")) {
            apiService.showMessage("Connection Problem.");
         } else {
            if (apiResponse.equalsIgnoreCase("0")) {

               apiService.showMessage("Invalid");

            } else {


               try {
                  JSONObject jsonObject = new JSONObject(apiResponse);

                  Log.e("Goods Get--", "" + apiResponse.toString());


                  // Extra-file rows are removed before rebuilding, so a reload after an upload
                  // does not duplicate them. Fixed slots are overwritten only for the types
                  // present in the reply.
                  imageSliderLayout.removeAllViews();

                  // Form fields come from the first entry of order_additional_details. Any error
                  // here, such as a missing array or key, is swallowed, the form keeps its current
                  // contents, and the file list below still loads.
                  try {

                     JSONArray jsonArray = jsonObject.getJSONArray("order_additional_details");
                     JSONObject detailsObject = jsonArray.getJSONObject(0);
                     driverTransactionId = detailsObject.getString("transaction_id");
                     String driverName = detailsObject.getString("driver_name");
                     String truckRegiNo = detailsObject.getString("truck_reg_no");
                     String desNo = detailsObject.getString("driver_destination_no");
                     String souNo = detailsObject.getString("driver_source_no");

                     driverNameInput.setText(driverName);
                     truckRegNoInput.setText(truckRegiNo);
                     sourcePhoneInput.setNumber(souNo);
                     destPhoneInput.setNumber(desNo);

                  } catch (Exception e) {
                     
                  }

                  // If Order_upload_files is missing, a JSONException caught below skips the whole
                  // file list.
                  JSONArray jsonArray = jsonObject.getJSONArray("Order_upload_files");

                  // a JSON error in any entry, including reading index length(), ends the loop
                  for (int i = 0; i <= jsonArray.length(); i++) {

                        jsonObject = jsonArray.getJSONObject(i);

                        // order_type decides where each file goes. DR_OT adds a row to the extras
                        // list, DR_MUL_FR and DR_MUL_BK fill the truck front and back slots, and
                        // DR_ID_FR and DR_ID_BK fill the proof front and back slots. Any other
                        // type is skipped.
                        String orderType = jsonObject.getString("order_type");

                        String loadInquiryNo = jsonObject.getString("order_type");

                        String fileData = jsonObject.getString("filedata");

                        String fileName = jsonObject.getString("filename");

                        String transactionId = jsonObject.getString("transaction_id");



                        if (orderType.equalsIgnoreCase("DR_OT")) {
                           LayoutInflater mInflater = (LayoutInflater) getBaseContext().getSystemService(getApplication().LAYOUT_INFLATER_SERVICE);
                           final View rowview = mInflater.inflate(R.layout.list_addotherimages, null);
                           final ImageView image =rowview.findViewById(R.id.images);
                           final ImageView delete =rowview.findViewById(R.id.btn_delete);
                           final TextView path =(TextView)rowview.findViewById(R.id.path);
                           TextView filename =(TextView)rowview.findViewById(R.id.filename);
                           filename.setText(fileName+"");
                           path.setText(transactionId);
                           // Names containing .pdf or .docx get a static icon. Everything else is
                           // treated as Base64 image data, decoded and shown at most 200 px on its
                           // longer side.
                           if(fileName.contains(".pdf")){
                              image.setBackgroundResource(R.drawable.pdf_icon);
                           }else if(fileName.contains(".docx")){
                              image.setBackgroundResource(R.drawable.word_icon);
                           }else {
                              byte[] decodedString = Base64.decode(fileData, Base64.DEFAULT);
                              Bitmap bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                              image.setImageBitmap(scaleBitmap(bitmap, 200));
                           }
                           // The row's delete handler captures this entry's transaction id and
                           // sets selectedSlot to 0, so the task resets no fixed slot. It removes
                           // the row at once, before the server answers. Here the path view holds
                           // the transaction id rather than a file path.
                           delete.setOnClickListener(new View.OnClickListener() {
                              @Override
                              public void onClick(View v) {
                                 selectedTransactionId  = transactionId;
                                 selectedSlot = 0;

                                 if (networkUtil.isConnected()) {
                                    new DeleteUploadedFileTask().execute();
                                 } else {
                                    Snackbar snackbar = Snackbar.make(getWindow().getDecorView().getRootView(),
                                            "Check your internet connection.", Snackbar.LENGTH_LONG)
                                            .setAction("Action", null);
                                    View sbView = snackbar.getView();
                                    sbView.setBackgroundColor(Color.RED);
                                    snackbar.show();
                                 }
                                 extraImageFiles.remove(new File(path.getText().toString()));
                                 ((LinearLayout) rowview.getParent()).removeView(rowview);
                              }
                           });

                           imageSliderLayout.addView(rowview);

                        } else if (orderType.equalsIgnoreCase("DR_MUL_FR")) {

                           // Showing the button and storing the transaction id lets this slot's
                           // delete button target this server file. Fixed-slot images are shown at
                           // their full decoded size, unlike extra rows.
                           truckFrontDeleteButton.setVisibility(View.VISIBLE);
                           truckFrontTransactionId = transactionId;
                           if(fileName.contains(".pdf")){
                              truckFrontImage.setBackgroundResource(R.drawable.pdf_icon);
                           }else if(fileName.contains(".docx")){
                              truckFrontImage.setBackgroundResource(R.drawable.word_icon);
                           }else {
                              byte[] decodedString = Base64.decode(fileData, Base64.DEFAULT);
                              Bitmap bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                              truckFrontImage.setImageBitmap(bitmap);
                           }
                        } else if (orderType.equalsIgnoreCase("DR_MUL_BK")) {

                           truckBackDeleteButton.setVisibility(View.VISIBLE);
                           truckBackTransactionId = transactionId;
                           if(fileName.contains(".pdf")){
                              truckBackImage.setBackgroundResource(R.drawable.pdf_icon);
                           }
                           else
                              if(fileName.contains(".docx")){
                              truckBackImage.setBackgroundResource(R.drawable.word_icon);
                           }else {
                              byte[] decodedString = Base64.decode(fileData, Base64.DEFAULT);
                              Bitmap bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                              truckBackImage.setImageBitmap(bitmap);
                           }
                        } else if (orderType.equalsIgnoreCase("DR_ID_FR")) {

                           proofFrontDeleteButton.setVisibility(View.VISIBLE);
                           proofFrontTransactionId = transactionId;
                           if(fileName.contains(".pdf")){
                              proofFrontImage.setBackgroundResource(R.drawable.pdf_icon);
                           }
                           else if(fileName.contains(".docx")){
                              proofFrontImage.setBackgroundResource(R.drawable.word_icon);
                           }else {
                              byte[] decodedString = Base64.decode(fileData, Base64.DEFAULT);
                              Bitmap bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                              proofFrontImage.setImageBitmap(bitmap);
                           }
                        } else if (orderType.equalsIgnoreCase("DR_ID_BK")) {

                           proofBackDeleteButton.setVisibility(View.VISIBLE);
                           proofBackTransactionId = transactionId;
                           if(fileName.contains(".pdf")){
                              proofBackImage.setBackgroundResource(R.drawable.pdf_icon);
                           }
                           else  if(fileName.contains(".docx")){
                              proofBackImage.setBackgroundResource(R.drawable.word_icon);
                           }else {
                              byte[] decodedString = Base64.decode(fileData, Base64.DEFAULT);
                              Bitmap bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                              proofBackImage.setImageBitmap(bitmap);
                           }
                        }

                  }

                  Log.e("--------------------", "----------------------------------");

               } catch (JSONException e) {
                  e.printStackTrace();
               }
            }
         }
      }

      @Override
      protected void onPreExecute() {
         super.onPreExecute();

         progressHud = KProgressHUD.create(Activity_DriverDetails.this)
                 .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                 .setLabel("Please wait")
                 .setWindowColor(getResources().getColor(R.color.app_orange_tra))
                 .setCancellable(false)
                 .setAnimationSpeed(2)
                 .setDimAmount(0.5f)
                 .show();
      }

   }

}
