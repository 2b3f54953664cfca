/*
 * Captures a signature drawn on a pad, saves it as an image in a subfolder of the public Pictures
 * directory, uploads it as a multipart POST with load and driver identifiers, and hands the
 * server's signature value back to the calling screen. onCreate requests permissions, reads shared
 * AppState to decide whether the description text shows, and wires the pad and its three buttons.
 * Save checks the storage permissions and the network, writes the bitmap through saveSignature,
 * then runs UploadSignatureTask, whose background step fills uploadResponse and whose post step
 * parses it. Back, close and a successful upload each set result code 5 with a "MESSAGE" extra
 * holding signatureData. AppState.signatureFilePath is shared state: saveSignature stores the
 * local path in it, and a successful upload overwrites it with the server value.
 */
package com.welnovik.drabetor_vender.Driver;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.welnovik.drabetor_vender.R;
import com.welnovik.drabetor_vender.Helper.ApiClient;
import com.welnovik.drabetor_vender.Helper.AppState;
import com.welnovik.drabetor_vender.Helper.NetworkChecker;
import com.welnovik.drabetor_vender.Helper.SessionManager;
import com.welnovik.drabetor_vender.Utils.AppConstants;
import com.welnovik.drabetor_vender.Utils.BaseActivity;
import com.welnovik.drabetor_vender.signaturepad.views.SignaturePad;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class Activity_Signaturepade extends BaseActivity {
	/**
	 * Request code handled in onRequestPermissionsResult; any other code is ignored there.
	 */
	private static final int REQUEST_EXTERNAL_STORAGE = 1;

	FirebaseAnalytics analytics;
	private static String[] storagePermissions = {
			Manifest.permission.WRITE_EXTERNAL_STORAGE };
	ImageView signatureImage;
	TextView signatureDesc;

	/**
	 * Asks for location, camera and both storage permissions in one Dexter request; if any is
	 * refused the activity toasts and finishes, so the pad stays open only with all four granted.
	 */
	private void requestPermissions() {
		Dexter.withActivity(Activity_Signaturepade.this)
				.withPermissions(
						Manifest.permission.ACCESS_FINE_LOCATION,
						Manifest.permission.CAMERA,
						Manifest.permission.WRITE_EXTERNAL_STORAGE,
						Manifest.permission.READ_EXTERNAL_STORAGE)
				.withListener(new MultiplePermissionsListener() {
					@Override
					public void onPermissionsChecked(MultiplePermissionsReport report) {
						if (!report.areAllPermissionsGranted()) {
							Toast.makeText(getApplicationContext(),
									R.string.without_granted_permission,
									Toast.LENGTH_SHORT).show();
							finish();
						}
						if (report.isAnyPermissionPermanentlyDenied()) {

						}
					}

					@Override
					public void onPermissionRationaleShouldBeShown(
							List<PermissionRequest> list, PermissionToken token) {
						// Skips any custom explanation and lets the system prompt continue.
						token.continuePermissionRequest();
					}

				})
				.withErrorListener(new PermissionRequestErrorListener() {
					@Override
					public void onError(DexterError error) {

					}
				})
				.onSameThread()
				.check();
	}

	private SignaturePad signaturePad;
	private ImageView clearButton;
	private ImageView saveButton;
	private ImageView closeButton;
	int signCount=0;
	/**
	 * Server-returned signature value sent back to the caller; it stays "" until an upload
	 * succeeds, so leaving early returns an empty MESSAGE.
	 */
	String signatureData="";

	String loadType="";
	SessionManager sessionManager;
	ApiClient messageHelper;
	NetworkChecker connectivityHelper;
	/**
	 * Set by saveSignature and read by the upload task, so a save must finish before the task
	 * starts.
	 */
	File signatureFile;
	/**
	 * Raw response body shared between the background step and onPostExecute; it stays null if the
	 * request throws, which makes the JSON parse fail and shows the error dialog.
	 */
	String uploadResponse;
	/**
	 * Created in onPreExecute and dismissed on both the success and the error path of
	 * onPostExecute.
	 */
	Dialog progressDialog;
	/**
	 * Broadcasts a media-scanner request for the file so gallery apps can list it.
	 */
	private void scanMediaFile(File photo) {
		Intent mediaScanIntent = new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		Uri contentUri = Uri.fromFile(photo);
		mediaScanIntent.setData(contentUri);
		sendBroadcast(mediaScanIntent);
	}

	@Override
	public void onBackPressed() {
		String new_signature=signatureData.toString();
		Intent resultIntent = new Intent();
		resultIntent.putExtra("MESSAGE",new_signature);
		// Same result contract as the close button and a successful upload: code 5 with the
		// signature under "MESSAGE".
		setResult(5,resultIntent);
		finish();
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_signaturepad);

		requestPermissions();
		sessionManager = new SessionManager(Activity_Signaturepade.this);
		messageHelper = new ApiClient(Activity_Signaturepade.this);
		connectivityHelper=new NetworkChecker(Activity_Signaturepade.this);
		signaturePad = (SignaturePad) findViewById(R.id.signature_pad);
		signatureImage=findViewById(R.id.signature_pad_image);
		signatureDesc=findViewById(R.id.signature_desc);
		analytics = FirebaseAnalytics.getInstance(this);

		try {
			// A null category or file path throws in this block, and the empty catch skips the
			// rest of the visibility setup.
			loadType = AppState.loadCategory;

			// The description shows only when signatures are enabled and the category is neither
			// "GL" nor "CB", compared case-insensitively.
			if (AppState.signatureEnabled == 1) {

				if (loadType.equalsIgnoreCase("GL")) {

					signatureDesc.setVisibility(View.GONE);
				} else if (loadType.equalsIgnoreCase("CB")) {
					signatureDesc.setVisibility(View.GONE);

				} else {
					signatureDesc.setVisibility(View.VISIBLE);

				}
			}else {
				signatureDesc.setVisibility(View.GONE);
			}
			// In either branch the pad is shown and the preview image hidden.
			if(AppState.signatureFilePath.equalsIgnoreCase(""))
			{
				  signaturePad.setVisibility(View.VISIBLE);
				  signatureImage.setVisibility(View.GONE);
			}else{
				signaturePad.setVisibility(View.VISIBLE);
				signatureImage.setVisibility(View.GONE);
			}
		}catch (Exception e)
		{

		}
		// onSigned enables save and clear, onClear disables both and shows the pad again, and
		// onStartSigning enables save as soon as a stroke begins.
		signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
			@Override
			public void onSigned() {
				saveButton.setEnabled(true);
				clearButton.setEnabled(true);
			}

			@Override
			public void onClear() {
				saveButton.setEnabled(false);
				clearButton.setEnabled(false);
				signaturePad.setVisibility(View.VISIBLE);
				signatureImage.setVisibility(View.GONE);
			}

			@Override
			public void onStartSigning() {
				saveButton.setEnabled(true);

			}
		});

		clearButton = (ImageView) findViewById(R.id.clear_button);
		saveButton = (ImageView) findViewById(R.id.save_button);
		closeButton = (ImageView) findViewById(R.id.close_button);
		// Save starts disabled until the pad reports drawing.
		saveButton.setEnabled(false);

		clearButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				signCount=0;
				signaturePad.setVisibility(View.VISIBLE);
				signaturePad.clear();
			}
		});

		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Returns whatever signatureData holds, which is empty when nothing has been
				// uploaded yet.
				String new_signature=signatureData.toString();
				Intent resultIntent = new Intent();
				resultIntent.putExtra("MESSAGE",new_signature);
				setResult(5,resultIntent);
				finish();
			}
		});

		saveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// Save re-checks only the two storage permissions, then requires a connection
				// before it reads the pad.
				Dexter.withActivity(Activity_Signaturepade.this)
						.withPermissions(
								Manifest.permission.WRITE_EXTERNAL_STORAGE,
								Manifest.permission.READ_EXTERNAL_STORAGE)
						.withListener(new MultiplePermissionsListener() {

							@Override
							public void onPermissionsChecked(MultiplePermissionsReport report) {
								if (report.areAllPermissionsGranted()) {

									if(connectivityHelper.isConnected())
									{
										// A null bitmap and a failed save both show the same
										// size-related toast.
										Bitmap signatureBitmap = signaturePad.getSignatureBitmap();
										if (signatureBitmap != null) {
											if (saveSignature(signatureBitmap)) {
												try {
													// The task reads the signatureFile that
													// saveSignature has just set.
													new UploadSignatureTask().execute();
												} catch (Exception e) {
													e.printStackTrace();
												}

											} else {
												Toast.makeText(getApplicationContext(), getString(R.string.someissueswithsignaturesize), Toast.LENGTH_LONG).show();
											}
										} else {
											Toast.makeText(getApplicationContext(), getString(R.string.someissueswithsignaturesize), Toast.LENGTH_LONG).show();
										}
									}
									else
									{
										messageHelper.showMessageDialog(getString(R.string.no_internet));
									}

								} else {
									Toast.makeText(getApplicationContext(), getString(R.string.WithoutgrantedpermissionyoucannotaccessDrabetor), Toast.LENGTH_SHORT).show();
								}


							}

							@Override
							public void onPermissionRationaleShouldBeShown(
									List<PermissionRequest> list, PermissionToken token) {
								token.continuePermissionRequest();
							}


						})
						.withErrorListener(new PermissionRequestErrorListener() {
							@Override
							public void onError(DexterError error) {
								Toast.makeText(getApplicationContext(), getString(R.string.someerroronpermission), Toast.LENGTH_SHORT).show();
							}
						})
						.onSameThread()
						.check();

			}
		});

	}

	@Override
	@SuppressLint("MissingSuperCall")
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Only REQUEST_EXTERNAL_STORAGE is handled: an empty or denied first result shows a toast,
		// and other codes fall through with no action.
		switch (requestCode) {
			case REQUEST_EXTERNAL_STORAGE: {
				if (grantResults.length <= 0
						|| grantResults[0] != PackageManager.PERMISSION_GRANTED) {
					Toast.makeText(this, getString(R.string.cannotwriteimages), Toast.LENGTH_SHORT).show();
				}
				return;
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Logs a screen-view event on every resume, not only the first.
		Bundle params = new Bundle();
		params.putString("screen_name", AppConstants.SCREEN_NAME_SIGNATURE_PAD);
		params.putString("screen_class", Activity_Signaturepade.class.getSimpleName());
		analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,params);

	}

	/**
	 * Builds a name from the current milliseconds (123456 gives "Signature_123456.jpg") and stores
	 * the path in signatureFile and AppState before writing, so both are set even if the write
	 * fails. Returns true only when writeBitmapToFile finishes without throwing; its
	 * RuntimeException is caught here and yields false.
	 */
	public boolean saveSignature(Bitmap signature) {
		boolean result = false;
		try {
			File photo = new File(getSignatureDirectory("SignaturePad"), String.format(Locale.US,
					"Signature_%d.jpg", System.currentTimeMillis()));
			Activity_Signaturepade.this.signatureFile=photo;

			String new_signatyre=signatureFile.toString();
			AppState.signatureFilePath=new_signatyre;

			Log.v("phototostring",signatureFile.toString());

			writeBitmapToFile(signature, photo);
			scanMediaFile(photo);
			result = true;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * mkdirs returns false both when the folder already exists and when it cannot be made, and the
	 * path is returned in every case, so a real failure only shows up when the file is opened.
	 */
	public File getSignatureDirectory(String name) {
		File file = new File(Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_PICTURES), name);
		if (!file.mkdirs()) {
			file.mkdirs();
		}
		return file;
	}

	/**
	 * Compresses as PNG, which is lossless, so Android ignores the quality value 80. On any
	 * failure it toasts and rethrows as a RuntimeException, which saveSignature turns into false.
	 */
	public void writeBitmapToFile(Bitmap bitmap, File signatureFile) {

		try {
			FileOutputStream fos = new FileOutputStream(signatureFile);
			BufferedOutputStream bos = new BufferedOutputStream(fos);
			bitmap.compress(Bitmap.CompressFormat.PNG, 80, bos);
			bos.flush();

		}
		catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(getApplicationContext(), R.string.some_issue_with_signature_size, Toast.LENGTH_SHORT).show();
			throw new RuntimeException(e);
		}
	}

	/**
	 * onPreExecute shows a blocking dialog on the UI thread, doInBackground sends the request off
	 * it, and onPostExecute parses the stored response back on the UI thread.
	 */
	private class UploadSignatureTask extends AsyncTask<String, String, String> {
		private String uploadSignature() {
			try {
				HttpClient httpclient = new DefaultHttpClient();
				// The endpoint is appended to the base URL held by ApiClient.
				HttpEntityEnclosingRequestBase httppost = new HttpPost(messageHelper.baseUrl + "driver/UploadSignatureNewV1");

				MultipartEntity mpEntity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);

				// Any load status other than 11 or 10 adds no status part.
				String load_inquiry_no = AppState.loadInquiryNo;
				// the status code sent depends on the current load status
				if (AppState.loadStatus == 11) {
					mpEntity.addPart("status", new StringBody("07"));

				} else if (AppState.loadStatus == 10) {
					mpEntity.addPart("status", new StringBody("45"));
				}

				// Relies on saveSignature having run first; the file part is sent under the key
				// "image_upload " exactly as written.
				File sigFile = signatureFile;
				FileBody fb = new FileBody(sigFile);
				mpEntity.addPart("image_upload ", fb);
				String image_name = AppState.loadInquiryNo;
				mpEntity.addPart("load_inquiry_no", new StringBody(image_name));
				String driver_id;
				// Login ids starting with "D" are sent as the driver id; any other login sends the
				// session's separate driver id.
				if (sessionManager.getLoginId().startsWith("D")) {
					driver_id = sessionManager.getLoginId();
					mpEntity.addPart("driver_id", new StringBody(driver_id));

				} else {
					driver_id = sessionManager.getDriverId();
					mpEntity.addPart("driver_id", new StringBody(driver_id));

				}

				httppost.setEntity(mpEntity);
				HttpResponse response = httpclient.execute(httppost);
				HttpEntity resEntity = response.getEntity();


				// Kept in the field because doInBackground returns null, so onPostExecute reads
				// this field instead of its argument.
				uploadResponse = EntityUtils.toString(resEntity);
				Log.e("Update_Propic_res->", uploadResponse);

			} catch (Exception e) {
				e.printStackTrace();
			}
			return uploadResponse;
		}

		@Override
		protected String doInBackground(String... uri) {
			uploadSignature();
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			try {
				JSONObject jsonObject = null;
				// Expects "status" and "message" strings, plus a "data" string holding a JSON
				// array whose first element carries the signature value.
				jsonObject = new JSONObject(uploadResponse);
				Log.e("sig_response", String.valueOf(jsonObject));
				String status = jsonObject.getString("status");
				String message = jsonObject.getString("message");
				Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
				Log.v("reference", message);
				// Only status "1" reads data; any other status just shows the message and
				// dismisses the dialog, leaving the screen open for another try.
				if (status.equalsIgnoreCase("1")) {
					String data_arr = jsonObject.getString("data");
					try {
						JSONArray jsonArray_data = new JSONArray(data_arr);
						JSONObject jsonObject_data = jsonArray_data.getJSONObject(0);

						// Status 11 reads "signature_loading" and 10 reads "signature"; any other
						// value leaves signatureData unchanged before it is returned.
						if (AppState.loadStatus == 11) {
							signatureData = jsonObject_data.getString("signature_loading");
						} else if (AppState.loadStatus == 10) {
							signatureData = jsonObject_data.getString("signature");
							Log.e("sig_res", signatureData);
						}
                    AppState.signatureFilePath=signatureData;
                    String new_signature=signatureData.toString();

						Intent resultIntent = new Intent();
						resultIntent.putExtra("MESSAGE",new_signature);
						setResult(5,resultIntent);
						finish();
					} catch (Exception e) {
						JSONArray jsonArray_data = new JSONArray(data_arr);
						JSONObject jsonObject_data = jsonArray_data.getJSONObject(0);
						signatureData = jsonObject_data.getString("signature_loading");
						Log.v("sig_res1", signatureData);

                        AppState.signatureFilePath=signatureData;
						String new_signatyre=signatureData.toString();
						Log.v("noteimage", new_signatyre);
						Intent resultIntent = new Intent();
						resultIntent.putExtra("MESSAGE",new_signatyre);
						setResult(5,resultIntent);
						finish();
					}


				}
				// finish does not stop this method, so the dialog is still dismissed after the
				// result is set.
				progressDialog.dismiss();
			} catch (Exception e) {
				progressDialog.dismiss();
				messageHelper.showMessageDialog("something went wrong with server try again");
			}
		}


		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			ProgressDialogFactory progressDialogFactory = new ProgressDialogFactory();
			progressDialog = progressDialogFactory.createDialog(Activity_Signaturepade.this,
					"Please wait...", false);
			// Non-cancelable so the user cannot dismiss it while the upload runs.
			progressDialog.setCancelable(false);
			progressDialog.show();
		}
	}

}
