/*
 * Shows one load order to a driver or mover and lets them move it to its next status. onCreate
 * binds the views, asks for the map asynchronously, starts a short run of fused location updates,
 * and posts the load inquiry number from AppState to fetch the order. The order reply fills the
 * screen, loads a help contact, and places source and destination markers. It also fetches a route
 * through two chained AsyncTasks, or stores the coordinates in pendingRoute until onMapReady
 * replays them. Pressing the status button and confirming posts nextStatusValue together with the
 * coordinates held in AppState. That reply either updates the button or opens an order-complete
 * screen, and the result from that screen triggers another post through onActivityResult.
 */
package com.welnovik.drabetor_vender.Driver;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.developer.kalert.KAlertDialog;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.welnovik.drabetor_vender.Activity_Documents;
import com.welnovik.drabetor_vender.Helper.ApiClient;
import com.welnovik.drabetor_vender.Helper.AppState;
import com.welnovik.drabetor_vender.Helper.NetworkChecker;
import com.welnovik.drabetor_vender.Helper.SessionManager;
import com.welnovik.drabetor_vender.R;
import com.welnovik.drabetor_vender.Utils.ApiUrls;
import com.welnovik.drabetor_vender.Utils.AppConstants;
import com.welnovik.drabetor_vender.Utils.AppUtils;
import com.welnovik.drabetor_vender.Utils.BaseActivity;
import com.welnovik.drabetor_vender.Utils.DirectionsJsonParser;
import com.welnovik.drabetor_vender.Utils.IntentKeys;
import com.welnovik.drabetor_vender.Utils.VolleySingleton;
import com.welnovik.drabetor_vender.bottombar.Activity_one;
import com.welnovik.drabetor_vender.model.HelpModel;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * The activity is its own map callback and location listener, but positions actually arrive
 * through the fused LocationCallback built in startLocationUpdates. Its state is split between the
 * fields below and static AppState values that other screens also read.
 */
public class Order_Details extends BaseActivity implements OnMapReadyCallback,
        LocationListener, View.OnClickListener {

    /**
     * Stays null until onMapReady runs. Every map call in this class either checks for null or is
     * reached only after that check.
     */
    private GoogleMap googleMap;
    /**
     * Layout is {sourceLat, sourceLng, destinationLat, destinationLng}, the same argument order
     * that onMapReady passes back into addMarkersAndRoute.
     */
    private double[] pendingRoute;
    ImageView btnBack, imgPhoto, imgCommodityArrow, imgLoadArrow, imgShipperArrow, imgContactArrow;
    TextView txtType, txtTitle, txtPrice, txtSourceCity, txtDestCity, txtSourceAddress, txtCommodityType,
            txtGoodsWeight, txtDescription, txtLoadingTime, txtUnloadingTime, txtShipperName, txtShipperNo,
            txtTruckerNames, txtTruckerNos, txtDestAddress, txtShipperRemarks;
    LinearLayout layoutCommodity, layoutCommodityDetail, layoutLoadInfo, layoutLoadInfoDetail, layoutShipper,
            layoutShipperDetail, layoutContact, layoutContactDetail, layoutDestination,
            layoutCommodityType, layoutLoadUnload, bottomPanel;
    LinearLayout commodityArrowLayout, loadArrowLayout, shipperArrowLayout, contactArrowLayout;
    Button btnStatus;

    /**
     * Both are filled from the order reply. SaveStatusTask sends nextStatusValue as the "status"
     * field and replaces it with the value from its own reply, so each successful save advances
     * the next post.
     */
    String orderStatus = "", nextStatusValue = "";

    SessionManager sessionManager;
    NetworkChecker networkChecker;
    ApiClient apiHelper;
    /**
     * Each is assigned on the background thread of its task and read again in that task's
     * onPostExecute instead of the result parameter.
     */
    String drabetorResponse, saveResponse;
    /**
     * Shared by both tasks: each onPreExecute assigns a new dialog here, and each onPostExecute
     * dismisses whatever the field holds at that moment.
     */
    Dialog progressDialog;
    Polyline routePolyline;

    /**
     * Filled from the order reply's truck_id. SaveStatusTask posts it unchanged.
     */
    String truckId = "";
    Polyline routeLine = null;

    private final Handler handler = new Handler();
    FirebaseAnalytics firebaseAnalytics;
    private LocationRequest locationRequest;
    private FusedLocationProviderClient fusedLocationClient;
    private LocationCallback locationCallback;
    private Location currentLocation;
    /**
     * Set once in onCreate from LocationManager. locationProvider ends up as GPS, network, or
     * null, and startLocationUpdates uses it to choose the request priority.
     */
    private boolean gpsEnabled, networkEnabled;
    private String locationProvider;
    String statusCode = "02";
    String deviceIdCache = "";
    String orderNotes = "";

    /**
     * Empty: positions for this screen come through the fused LocationCallback in
     * startLocationUpdates, not through this listener.
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    /**
     * Fetches a help contact list for the user's country and shows one entry in the trucker name
     * and number fields. The request is queued from LoadOrderTask.onPostExecute before txtType is
     * set. Volley delivers its response later on the main thread, though, so the move-type text is
     * already in place when the response handler reads it.
     */
    private void loadHelpContact() {
        try {
            String countryDetails = sessionManager.getCountryDetails();
            // Only the text before the first ", " is used. A value whose first part matches
            // IntentKeys.COUNTRY_UAE yields code "ae", COUNTRY_KSA yields "sa", and anything else
            // leaves the code empty, so the bare HELP_CONTACTS URL is requested.
            String[] parts = countryDetails.split(", ");
            String countryCode = parts[0];
            AppUtils.log("Country Code:::>>> " + countryCode);
            String code = "";
            if (countryCode.equalsIgnoreCase(IntentKeys.COUNTRY_UAE)) {
                code = "ae";
            } else if (countryCode.equalsIgnoreCase(IntentKeys.COUNTRY_KSA)) {
                code = "sa";
            }
            String url = ApiUrls.HELP_CONTACTS + code;
            AppUtils.log("URL:::>>> " + url);
            // The overridden getBodyContentType below marks the request as JSON. The response
            // arrives as a raw string that is parsed by hand.
            StringRequest stringRequest = new StringRequest(0, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            AppUtils.log("Response:::>>> " + response);
                            try {
                                // The body is tokenized and then re-parsed as an object. A reply
                                // whose top level is an array or plain text throws here, and the
                                // catch below swallows it, so the contact fields stay unchanged.
                                Object json = new JSONTokener(response).nextValue();
                                String mResponse = json.toString();
                                JSONObject mainObject = new JSONObject(mResponse);
                                String mStatus = mainObject.getString("status");
                                AppUtils.log("mStatus:::> " + mStatus);
                                if (mStatus.equalsIgnoreCase("1")) {
                                    JsonParser parser = new JsonParser();
                                    // The "message" field holds a JSON array encoded as a string.
                                    // Gson parses it into HelpModel objects, filling only fields
                                    // marked with @Expose.
                                    List<HelpModel> userList = new ArrayList<>(Arrays.asList(
                                            (HelpModel[]) new com.google.gson.GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
                                                    .fromJson(parser.parse(mainObject.getString("message")).getAsJsonArray(),
                                                            HelpModel[].class)));
                                    Random rand = new Random();
                                    rand.nextInt(userList.size());
                                    // The entry is picked by move type: index 1 when txtType reads
                                    // "Cross border", otherwise index 0. If the list has a single
                                    // entry and the type is cross border, get(1) throws and the
                                    // catch leaves the fields unset.
                                    int idx = 0;
                                    String source = txtType.getText().toString();
                                    if (source.equalsIgnoreCase("Cross border")) {
                                        idx = 1;
                                    }
                                    String phone = userList.get(idx).getMobile();
                                    userList.get(idx).getEmail();
                                    txtTruckerNames.setText(userList.get(idx).getName());
                                    // A missing mobile shows "-". Otherwise the value is rendered
                                    // as HTML with LinkMovementMethod, so any link markup in it
                                    // becomes tappable in blue.
                                    if (phone == null) {
                                        txtTruckerNos.setText("-");
                                    } else {
                                        Spanned fromHtml = Html.fromHtml(phone);
                                        txtTruckerNos.setText(fromHtml);
                                        txtTruckerNos.setLinkTextColor(getResources().getColor(R.color.color_blue));
                                        txtTruckerNos.setMovementMethod(LinkMovementMethod.getInstance());
                                    }
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(com.android.volley.VolleyError error) {
                    error.printStackTrace();
                    AppUtils.showAlert(Order_Details.this,
                            getResources().getString(R.string.alert_something_went_wrong));
                }
            }) {
                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }
            };
            VolleySingleton.getInstance(this).addToRequestQueue(stringRequest);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Starts updates right away when fine location is already granted. Otherwise it asks through
     * PermissionUtils, and the grant is handled in onRequestPermissionsResult, which starts
     * updates for request code 400. Any exception here is swallowed.
     */
    private void checkLocationPermission() {
        try {
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                PermissionUtils.requestLocationPermission(this);
            } else {
                startLocationUpdates();

            }
        } catch (Exception ex) {
        }
    }

    /**
     * Performs a blocking HTTP GET and returns the whole body as one string. It must run off the
     * main thread, which is why only FetchDirectionsTask calls it. A failure while reading is
     * logged, and the empty string is returned.
     */
    private String downloadUrl(String strUrl) throws IOException {
        String data = "";
        InputStream iStream = null;
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(strUrl);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.connect();
            iStream = urlConnection.getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(iStream));
            StringBuffer sb = new StringBuffer();
            String line = "";
            while ((line = br.readLine()) != null) {
                // Lines are joined without separators. That is harmless for the JSON directions
                // reply, where line breaks are only whitespace.
                sb.append(line);
            }
            data = sb.toString();
            br.close();
        } catch (Exception e) {
            AppUtils.log("Exception" + e.toString());
        } finally {
            iStream.close();
            urlConnection.disconnect();
        }
        return data;
    }


    /**
     * Adds source and destination markers and starts the route download. Each call adds a fresh
     * pair of markers and nothing removes earlier ones, so calling it twice for the same map shows
     * duplicates.
     */
    private void addMarkersAndRoute
            (GoogleMap mGoogleMap,
             double sourceLat, double sourceLng,
             double destinationLat, double destinationLng, String progress) {
        try {
            if (mGoogleMap == null) { // the order came before the map: the route is drawn when the map is ready
                pendingRoute = new double[]{sourceLat, sourceLng, destinationLat, destinationLng};
                return;
            }
            LatLng fromSource = new LatLng(sourceLat, sourceLng);
            LatLng toDestination = new LatLng(destinationLat, destinationLng);
            MarkerOptions markerOptionsFrom = new MarkerOptions()
                    .position(fromSource)
                    .title("Source Location")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.source_map))
                    .snippet("Source Location");
            MarkerOptions markerOptionsTo = new MarkerOptions()
                    .position(toDestination)
                    .title("Destination Location")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.destination_map))
                    .snippet("Destination Location");
            mGoogleMap.addMarker(markerOptionsFrom);
            mGoogleMap.addMarker(markerOptionsTo);

            // When offline, only the markers appear and no route line is requested. There is no
            // retry once the connection returns.
            if (networkChecker.isInternetActive()) {
                String url = buildDirectionsUrl(fromSource, toDestination);
                FetchDirectionsTask fetchDirectionsTask = new FetchDirectionsTask();
                fetchDirectionsTask.execute(url);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds the directions query from the two points. For example, source (25.2, 55.3) and
     * destination (24.4, 54.4) give "origin=25.2,55.3&destination=24.4,54.4&sensor=false&key="
     * plus ApiClient.maps_key, appended to ApiUrls.BASE_URL + "maps/api/directions/json?".
     */
    private String buildDirectionsUrl(LatLng fromSource, LatLng toDestination) {
        String str_origin = "origin=" + fromSource.latitude + "," + fromSource.longitude;
        String str_dest = "destination=" + toDestination.latitude + "," + toDestination.longitude;
        String sensor = "key=" + ApiClient.maps_key;

        String parameters = str_origin + "&" + str_dest + "&" + "sensor=false" + "&" + sensor;
        String url = ApiUrls.BASE_URL + "maps/api/directions/json?" + parameters;

        AppUtils.log("Map URL:::> " + url);
        return url;
    }

    /**
     * First stage of the route pipeline: downloads the directions JSON in the background. Any
     * error yields an empty string, which the parse stage turns into no route.
     */
    private class FetchDirectionsTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            String data = "";
            try {
                data = downloadUrl(params[0]);
            } catch (Exception ex) {
            }
            return data;
        }

        @Override
        protected void onPostExecute(String directionResponse) {
            super.onPostExecute(directionResponse);

            try {
                RouteParseTask parseTask = new RouteParseTask();
                // Parsing is handed to a second AsyncTask so that JSON walking also stays off the
                // main thread. Only RouteParseTask.onPostExecute touches the map.
                parseTask.execute(directionResponse);
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Second stage: DirectionsJsonParser turns the reply into a list of routes, each a list of
     * maps with "lat" and "lng" string entries. Malformed or empty input leaves the result null,
     * and nothing is drawn.
     */
    private class RouteParseTask extends AsyncTask<String, Integer, List<List<HashMap<String, String>>>> {

        @Override
        protected List<List<HashMap<String, String>>> doInBackground(String... params) {

            JSONObject jsonObject;
            List<List<HashMap<String, String>>> routes = null;
            try {
                jsonObject = new JSONObject(params[0]);
                DirectionsJsonParser parser = new DirectionsJsonParser();
                routes = parser.parse(jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return routes;
        }

        @Override
        protected void onPostExecute(List<List<HashMap<String, String>>> result) {

            ArrayList<LatLng> points;
            PolylineOptions polylineOptions = null;

            // A new PolylineOptions is built for each route, but addPolyline runs once after the
            // loop. With several routes in the reply, only the last one's points are drawn.
            try {
                new MarkerOptions();
                if (result != null) {
                    if (result.size() > 0) {
                        for (int i = 0; i < result.size(); i++) {
                            points = new ArrayList<LatLng>();
                            polylineOptions = new PolylineOptions();
                            List<HashMap<String, String>> path = result.get(i);
                            for (int j = 0; j < path.size(); j++) {
                                HashMap<String, String> point = path.get(j);

                                // A point without "lat" or "lng" makes parseDouble throw. The
                                // empty catch below then drops the whole route silently.
                                double lat = Double.parseDouble(point.get("lat"));
                                double lng = Double.parseDouble(point.get("lng"));
                                LatLng position = new LatLng(lat, lng);

                                points.add(position);
                            }
                            polylineOptions.addAll(points);
                            // The route is drawn 8 pixels wide in black, and geodesic(true) makes
                            // each segment follow the earth's curvature.
                            polylineOptions.width(8.0f);
                            polylineOptions.color(Color.parseColor("#000000")).geodesic(true);

                        }
                        // googleMap is not null here, because addMarkersAndRoute starts the
                        // download only after its own null check on the map.
                        routePolyline = googleMap.addPolyline(polylineOptions);
                    }
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Sets up a fused location request and first verifies the device's location settings,
     * registering the callback only if that check succeeds. It is called from onCreate, after the
     * order loads, on each status-button press and after a permission grant, and each call
     * replaces the client, callback and request fields.
     */
    private void startLocationUpdates() {

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        final SettingsClient settingsClient = LocationServices.getSettingsClient(this);

        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                // Only the first location in the batch is used. Its coordinates go into AppState,
                // and SaveStatusTask later posts them as current_lat and current_lng.
                currentLocation = locationResult.getLocations().get(0);
                if (currentLocation != null) {
                    Log.e("Location(Lat)==", currentLocation.getLatitude() + "");
                    Log.e("Location(Long)==", currentLocation.getLongitude() + "");

                    AppState.currentLat =
                            currentLocation.getLatitude();
                    AppState.currentLng =
                            currentLocation.getLongitude();
                }

                // If the map is not ready yet, this returns without removing updates, so a later
                // update (at most three are requested) can still place the marker.
                if (currentLocation == null || googleMap == null) {
                    return;
                }
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(currentLocation.getLatitude(),
                        currentLocation.getLongitude()));
                BitmapDescriptorFactory.defaultMarker(30.0f);
                // Each fix drawn adds a new truck marker at zoom 5. Because this method runs
                // several times per visit, earlier truck markers stay on the map.
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.truck_new));
                Marker customMarker = googleMap.addMarker(markerOptions);
                //move map camera
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(customMarker.getPosition(), 5.0f));
                // Updates stop after the first fix shown on the map. Later positions are picked up
                // only when startLocationUpdates is called again.
                fusedLocationClient.removeLocationUpdates(locationCallback);
            }

            @Override
            public void onLocationAvailability(LocationAvailability locationAvailability) {
            }
        };

        // Updates arrive at most every 5000 ms, and setNumUpdates(3) ends the request after three
        // results even if the map never became ready.
        locationRequest = new LocationRequest();
        locationRequest.setInterval(5000L);
        locationRequest.setFastestInterval(5000L);
        locationRequest.setNumUpdates(3);
        // The priority follows the provider chosen in onCreate. A null locationProvider, when
        // neither provider was enabled, falls to the else branch.
        if (LocationManager.GPS_PROVIDER.equalsIgnoreCase(locationProvider)) {
            locationRequest.setPriority(100);
        } else {
            locationRequest.setPriority(102);
        }

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        com.google.android.gms.tasks.Task<LocationSettingsResponse> task =
                settingsClient.checkLocationSettings(builder.build());
        task.addOnSuccessListener(this, new com.google.android.gms.tasks.OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                Log.e("Response", "Successful acquisition of location information!!");
                // Permission is checked again because this listener runs asynchronously, after the
                // settings check completes.
                if (androidx.core.content.ContextCompat.checkSelfPermission(Order_Details.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // This listener was registered against the activity, so it runs on the main
                // thread, and Looper.myLooper() delivers location callbacks there too.
                fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback,
                        Looper.myLooper());
            }
        });

        task.addOnFailureListener(this, new com.google.android.gms.tasks.OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // The failure is cast to ApiException, and only two status codes are logged. No
                // other action is taken for any code, so location simply does not start.
                int statusCode = ((com.google.android.gms.common.api.ApiException) e).getStatusCode();
                switch (statusCode) {
                    case 6:
                        Log.e("onFailure", "Location environment check");
                        break;
                    case 8502:
                        Log.e("onFailure", "Check location setting");
                        break;
                }
            }

        });
    }

    /**
     * Delegates to LogoutHelper with the application context. Both tasks call this when the server
     * replies with status "3".
     */
    private void openLogin() {
        LogoutHelper.openLogin(getApplicationContext());

    }

    /**
     * Must run before any task: LoadOrderTask and SaveStatusTask use apiHelper and sessionManager,
     * and onCreate checks networkChecker. The ANDROID_ID stored here is posted as created_host by
     * SaveStatusTask.
     */
    public void initHelpers() {

        AppState.androidId = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        apiHelper = new ApiClient(this);
        sessionManager = new SessionManager(this);
        networkChecker = new NetworkChecker(this);

    }

    /**
     * Applies the style chosen by AppState.mapStyle (1 and 2 pick specific raw styles, any other
     * value the default), turns on the my-location layer, and replays a route stored in
     * pendingRoute if the order reply arrived first.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(GoogleMap googleMap) {

        try {
            this.googleMap = googleMap;

            if (AppState.mapStyle == 1) {
                this.googleMap.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(getApplicationContext(),
                                R.raw.style_json_normal));
            } else if (AppState.mapStyle == 2) {
                this.googleMap.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(getApplicationContext(),
                                R.raw.style_json_dark));
            } else {

                this.googleMap.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(getApplicationContext(),
                                R.raw.style_json));
            }

            this.googleMap.setTrafficEnabled(false);
            this.googleMap.getUiSettings().setMyLocationButtonEnabled(true);
            this.googleMap.getUiSettings().setCompassEnabled(false);
            this.googleMap.setMyLocationEnabled(true);
            if (pendingRoute != null) {
                addMarkersAndRoute(this.googleMap, pendingRoute[0], pendingRoute[1], pendingRoute[2], pendingRoute[3], "");
            }

        } catch (Resources.NotFoundException e) {
        }
    }

    /**
     * Binds every view and wires the collapsible sections. The document image stays hidden until
     * an order or status reply says a document is required, and back simply finishes the activity.
     */
    public void initViews() {

        btnBack = (ImageView) findViewById(R.id.btn_back);
        imgPhoto = (ImageView) findViewById(R.id.img_photo);
        imgPhoto.setVisibility(View.GONE);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        bottomPanel = (LinearLayout) findViewById(R.id.bottom_panel);
        layoutDestination = (LinearLayout) findViewById(R.id.layout_destination);
        layoutCommodityType = (LinearLayout) findViewById(R.id.layout_commidity);
        layoutLoadUnload = (LinearLayout) findViewById(R.id.layout_lodingunloading);
        layoutCommodity = (LinearLayout) findViewById(R.id.layout_Commodity);
        layoutCommodityDetail = (LinearLayout) findViewById(R.id.layout_Commodity_detail);
        layoutLoadInfo = (LinearLayout) findViewById(R.id.layout_LoadInformation);
        layoutLoadInfoDetail = (LinearLayout) findViewById(R.id.layout_LoadInformation_detail);
        layoutShipper = (LinearLayout) findViewById(R.id.layout_ShipperDetails);
        layoutShipperDetail = (LinearLayout) findViewById(R.id.layout_ShipperDetails_detail);
        layoutContact = (LinearLayout) findViewById(R.id.layout_DrabetorContact);
        layoutContactDetail = (LinearLayout) findViewById(R.id.layout_DrabetorContact__detail);
        commodityArrowLayout = (LinearLayout) findViewById(R.id.linear_order_details_commodity_details_arrow);
        loadArrowLayout = (LinearLayout) findViewById(R.id.linear_order_details_load_information_details_arrow);
        shipperArrowLayout = (LinearLayout) findViewById(R.id.linear_order_details_shipper_source_details_arrow);
        contactArrowLayout = (LinearLayout) findViewById(R.id.linear_order_details_drabetor_contact_details_arrow);
        imgCommodityArrow = (ImageView) findViewById(R.id.image_order_details_commodity_details_arrow);
        imgLoadArrow = (ImageView) findViewById(R.id.image_order_details_load_information_details_arrow);
        imgShipperArrow = (ImageView) findViewById(R.id.image_order_details_shipper_source_details_arrow);
        imgContactArrow = (ImageView) findViewById(R.id.image_order_details_drabetor_contact_details_arrow);

        // Each section header toggles its detail panel. Collapsing shows the up arrow and
        // expanding shows the down arrow, and the arrow image is the only record of that state.
        layoutCommodity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (layoutCommodityDetail.getVisibility() == View.VISIBLE) {
                    layoutCommodityDetail.setVisibility(View.GONE);
                    imgCommodityArrow.setImageResource(R.drawable.arrow_up_icon);
                } else {
                    layoutCommodityDetail.setVisibility(View.VISIBLE);
                    imgCommodityArrow.setImageResource(R.drawable.arrow_down_icon);
                }
            }
        });

        layoutLoadInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (layoutLoadInfoDetail.getVisibility() == View.VISIBLE) {
                    layoutLoadInfoDetail.setVisibility(View.GONE);
                    imgLoadArrow.setImageResource(R.drawable.arrow_up_icon);
                } else {
                    layoutLoadInfoDetail.setVisibility(View.VISIBLE);
                    imgLoadArrow.setImageResource(R.drawable.arrow_down_icon);
                }
            }
        });

        layoutShipper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (layoutShipperDetail.getVisibility() == View.VISIBLE) {
                    layoutShipperDetail.setVisibility(View.GONE);
                    imgShipperArrow.setImageResource(R.drawable.arrow_up_icon);
                } else {
                    layoutShipperDetail.setVisibility(View.VISIBLE);
                    imgShipperArrow.setImageResource(R.drawable.arrow_down_icon);
                }
            }
        });

        layoutContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (layoutContactDetail.getVisibility() == View.VISIBLE) {
                    layoutContactDetail.setVisibility(View.GONE);
                    imgContactArrow.setImageResource(R.drawable.arrow_up_icon);
                } else {
                    layoutContactDetail.setVisibility(View.VISIBLE);
                    imgContactArrow.setImageResource(R.drawable.arrow_down_icon);
                }
            }
        });

        // The arrow containers repeat the header toggles, so tapping either the header or its
        // arrow flips the same panel.
        commodityArrowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (layoutCommodityDetail.getVisibility() == View.VISIBLE) {
                    layoutCommodityDetail.setVisibility(View.GONE);
                    imgCommodityArrow.setImageResource(R.drawable.arrow_up_icon);
                } else {
                    layoutCommodityDetail.setVisibility(View.VISIBLE);
                    imgCommodityArrow.setImageResource(R.drawable.arrow_down_icon);
                }
            }
        });

        loadArrowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (layoutLoadInfoDetail.getVisibility() == View.VISIBLE) {
                    layoutLoadInfoDetail.setVisibility(View.GONE);
                    imgLoadArrow.setImageResource(R.drawable.arrow_up_icon);
                } else {
                    layoutLoadInfoDetail.setVisibility(View.VISIBLE);
                    imgLoadArrow.setImageResource(R.drawable.arrow_down_icon);
                }
            }
        });

        shipperArrowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (layoutShipperDetail.getVisibility() == View.VISIBLE) {
                    layoutShipperDetail.setVisibility(View.GONE);
                    imgShipperArrow.setImageResource(R.drawable.arrow_up_icon);
                } else {
                    layoutShipperDetail.setVisibility(View.VISIBLE);
                    imgShipperArrow.setImageResource(R.drawable.arrow_down_icon);
                }

            }
        });

        contactArrowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (layoutContactDetail.getVisibility() == View.VISIBLE) {
                    layoutContactDetail.setVisibility(View.GONE);
                    imgContactArrow.setImageResource(R.drawable.arrow_up_icon);
                } else {
                    layoutContactDetail.setVisibility(View.VISIBLE);
                    imgContactArrow.setImageResource(R.drawable.arrow_down_icon);
                }
            }
        });

        txtTitle = (TextView) findViewById(R.id.txt_title);
        txtPrice = (TextView) findViewById(R.id.txt_price);
        txtType = (TextView) findViewById(R.id.txt_type);
        txtSourceCity = (TextView) findViewById(R.id.txt_sourcecity);
        txtSourceAddress = (TextView) findViewById(R.id.txt_sourceadd);
        txtDestCity = (TextView) findViewById(R.id.txt_descity);
        txtDestAddress = (TextView) findViewById(R.id.txt_desaddress);
        txtCommodityType = (TextView) findViewById(R.id.txt_commtype);
        txtGoodsWeight = (TextView) findViewById(R.id.txt_goodsweight);
        txtDescription = (TextView) findViewById(R.id.txt_desc);
        txtLoadingTime = (TextView) findViewById(R.id.txt_loadingtime);
        txtUnloadingTime = (TextView) findViewById(R.id.txt_unloadingtime);
        txtShipperRemarks = (TextView) findViewById(R.id.txt_shipper_remarks);
        txtShipperName = (TextView) findViewById(R.id.txt_shippername);
        txtShipperNo = (TextView) findViewById(R.id.txt_shipperno);
        txtTruckerNames = (TextView) findViewById(R.id.txt_trukkernames);
        txtTruckerNos = (TextView) findViewById(R.id.txt_trukkernos);

        btnStatus = (Button) findViewById(R.id.btn_status);
    }

    /**
     * Handles the order-complete screen's result. For request code 10 with "completed", all three
     * status fields are forced to "45" before saving, so the post sends status "45". Code 11 saves
     * with the nextStatusValue already held. Missing data or MESSAGE throws inside the try, which
     * is ignored, and nothing is saved.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == 10) {
                String status = data.getStringExtra("MESSAGE");
                if (status.equalsIgnoreCase("completed")) {

                    AppState.orderCompleteStatus =
                            "";
                    statusCode = "45";
                    orderStatus = "45";
                    nextStatusValue = "45";
                    SaveStatusTask saveStatusTask = new SaveStatusTask();
                    saveStatusTask.execute();
                }
            } else if (requestCode == 11) {
                String status = data.getStringExtra("MESSAGE");
                if (status.equalsIgnoreCase("completed")) {

                    SaveStatusTask saveStatusTask = new SaveStatusTask();
                    saveStatusTask.execute();


                }
            }


        } catch (Exception e) {

        }

    }

    /**
     * Order matters: initViews must run before initHelpers and the listeners, because imgPhoto,
     * btnStatus and bottomPanel are used below. initHelpers must run before the network check that
     * starts LoadOrderTask.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_details_new);

        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.WHITE);
        }

        initViews();
        initHelpers();
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        try {
            SupportMapFragment mapFragment = (SupportMapFragment)
                    getSupportFragmentManager().findFragmentById(R.id.driver_map);

            // If the map fragment is absent, this throws and the catch skips provider detection,
            // leaving both flags false and locationProvider null.
            mapFragment.getMapAsync(this);

            LocationManager myLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (myLocationManager != null) {
                gpsEnabled =
                        myLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                networkEnabled =
                        myLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                Log.e("gps, network", String.valueOf(gpsEnabled + "," + networkEnabled));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            // GPS is preferred over network. With neither enabled, a PermissionUtils dialog tagged
            // "Setting" is shown instead of choosing a provider.
            if (gpsEnabled) {
                locationProvider = LocationManager.GPS_PROVIDER;
            } else if (networkEnabled) {
                locationProvider = LocationManager.NETWORK_PROVIDER;
            } else {
                PermissionUtils.Builder.create().show(getSupportFragmentManager(),
                        "Setting");
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                checkLocationPermission();

            } else {
                startLocationUpdates();
            }
        } catch (Exception ex) {
        }
        imgPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the documents screen for the same AppState.loadInquiryNo that the order
                // request uses.
                Intent intent = new Intent(getApplicationContext(), Activity_Documents.class).putExtra("load_inquiry_no", AppState.loadInquiryNo);
                startActivity(intent);
            }
        });

        try {
            // Without a connection, the order is never fetched and the screen keeps its layout
            // defaults. Only a message is shown.
            if (networkChecker.isInternetActive()) {
                LoadOrderTask loadOrderTask = new LoadOrderTask();
                loadOrderTask.execute();
            } else {
                apiHelper.getMessage("Internet connection lost or slow");
            }
        } catch (Exception ex) {
        }

        try {
            // The status controls are visible to drivers, or to other user types whose status
            // update flag is "Y". The order reply can still hide the button later, when there is
            // no next status.
            if (sessionManager.getUserType().equalsIgnoreCase("Driver")) {
                btnStatus.setVisibility(View.VISIBLE);
                bottomPanel.setVisibility(View.VISIBLE);
            } else if (sessionManager.getStatusUpdateFlag().equalsIgnoreCase("Y")) {
                btnStatus.setVisibility(View.VISIBLE);
                bottomPanel.setVisibility(View.VISIBLE);
            } else {
                btnStatus.setVisibility(View.GONE);
                bottomPanel.setVisibility(View.GONE);
            }

        } catch (Exception e) {
        }

        // Each press logs an analytics event and starts a fresh location request before the dialog
        // appears. That fix arrives asynchronously, so the save posts whatever coordinates
        // AppState holds when the user confirms.
        btnStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.METHOD, "btn_status");
                firebaseAnalytics.logEvent("login", bundle);
                firebaseAnalytics.setAnalyticsCollectionEnabled(true);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    checkLocationPermission();

                } else {
                    startLocationUpdates();
                }

                new KAlertDialog(Order_Details.this,
                        3)
                        .setTitleText(getString(R.string.confirmation))
                        .setContentText(getString(R.string.Areyousureyouwanttoupdateyourstatus))
                        .setCancelText(getString(R.string.no))
                        .setConfirmText(getString(R.string.yes))
                        .showCancelButton(true)
                        .cancelButtonColor(R.color.red, Order_Details.this)
                        .confirmButtonColor(R.color.orange_button, Order_Details.this)
                        .setCancelClickListener(new KAlertDialog.KAlertClickListener() {
                            @Override
                            public void onClick(KAlertDialog kAlertDialog) {
                                kAlertDialog.cancel();
                            }
                        })
                        .setConfirmClickListener(new KAlertDialog.KAlertClickListener() {
                            @Override
                            public void onClick(KAlertDialog kAlertDialog) {

                                // Cancelling only closes the dialog. Confirming closes it and
                                // posts the status change.
                                kAlertDialog.cancel();
                                SaveStatusTask saveStatusTask = new SaveStatusTask();
                                saveStatusTask.execute();

                            }
                        })
                        .show();

            }
        });


    }

    /**
     * Only request code 400 is handled: a grant starts location updates, and a denial shows a
     * short toast, leaving the AppState coordinates unchanged.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 400:
                if (PermissionUtils.isLocationPermissionGranted(
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, grantResults)) {
                    // Location Permission granted
                    startLocationUpdates();
                } else {
                    Toast.makeText(Order_Details.this, R.string.stop_without_permission_location_information,
                            Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Fetches the order for AppState.loadInquiryNo and fills the whole screen from the first row
     * of the reply's Table array, under a modal progress dialog.
     */
    private class LoadOrderTask extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialogFactory().getProgressDialog(Order_Details.this, "Please wait...", false);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {

            JSONObject obj = new JSONObject();
            JSONObject request = new JSONObject();
            JSONArray arrayRequest = new JSONArray();

            try {

                // The user id goes in driver_id for drivers and in mover_id for every other user
                // type, with the other field sent empty.
                request.put("load_inquiry_no", AppState.loadInquiryNo);
                if (sessionManager.getUserType().equalsIgnoreCase("Driver")) {
                    request.put("driver_id", sessionManager.getUserId());
                    request.put("mover_id", "");
                } else {
                    request.put("driver_id", "");
                    request.put("mover_id", sessionManager.getUserId());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // postByUrl runs on this background thread. Its string result is kept in
            // drabetorResponse, which onPostExecute reads.
            drabetorResponse = apiHelper.postByUrl("loadboard/GetOrderDetailsByVendorDriverIDs", request);

            return drabetorResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            try {
                progressDialog.dismiss();
                // A null reply shows the server error alert. A reply of exactly "0" dismisses the
                // dialog and shows nothing.
                if (drabetorResponse == null) {
                    new KAlertDialog(Order_Details.this, 1)
                            .setTitleText("Oops...")
                            .confirmButtonColor(R.color.orange_button, Order_Details.this)
                            .setConfirmText("OK")
                            .setContentText("Something went wrong from server!")
                            .show();
                } else if (!drabetorResponse.equalsIgnoreCase("0")) {
                    String status = "";

                    JSONObject mainObj = new JSONObject(drabetorResponse);
                    status = mainObj.getString("status");


                    // Status "1" fills the screen, "0" shows the server's message, "3" goes to
                    // login, and any other value shows a generic alert.
                    if (status.equalsIgnoreCase("1")) {

                        JSONObject messageObj = mainObj.getJSONObject("message");
                        JSONArray tableArr = messageObj.getJSONArray("Table");
                        // Only the first row is used. An empty Table throws, and the outer catch
                        // shows the "Something went wrong from server!" alert.
                        JSONObject dict = tableArr.getJSONObject(0);
                        String inquirySourceCity = dict.getString("inquiry_source_city");
                        String inquiryDestCity = dict.getString("inquiry_destination_city");

                        orderStatus = dict.getString("status");
                        AppState.currentOrderStatus =
                                orderStatus;

                        nextStatusValue = dict.getString("next_status_value");

                        // A JSON null comes back from getString as the text "null", which is why
                        // this and the checks below compare with that word.
                        if (dict.getString("next_status_name").equalsIgnoreCase("null")) {
                            btnStatus.setVisibility(View.GONE);
                        } else {
                            btnStatus.setText(dict.getString("next_status_name"));
                        }
                        // A value of "0" or "False" (case ignored) hides the document image; any
                        // other value shows it.
                        String isDocRequired = dict.getString("current_status_doc_required");
                        if (isDocRequired.equalsIgnoreCase("0")) {
                            imgPhoto.setVisibility(View.GONE);
                        } else if (isDocRequired.equalsIgnoreCase("False")) {
                            imgPhoto.setVisibility(View.GONE);
                        } else {
                            imgPhoto.setVisibility(View.VISIBLE);
                        }

                        truckId = dict.getString("truck_id");


                        String moveType = dict.getString("MoveType");


                        String amount = dict.getString("Amount");
                        String price;
                        // A null amount gives the currency code, " 0 " and a trailing space.
                        // Otherwise it is the code, a space and the amount. Trailing ".0…" is
                        // trimmed when displayed, so "USD 1500.00" shows as "USD 1500", while "USD
                        // 1500.50" stays as is.
                        if (amount.equalsIgnoreCase("null")) {
                            price = dict.getString("CurrencyCode") + " " + "0" + " ";
                        } else {
                            price = dict.getString("CurrencyCode") + " " + dict.getString("Amount");
                        }
                        String inquirySourceAddress = dict.getString("inquiry_source_addr");
                        String sourceFullAdd = dict.getString("source_full_add");
                        String inquiryDestinationAddress = dict.getString("inquiry_destination_addr");
                        String destinationFullAdd = dict.getString("destination_full_add");
                        String goodsWeight = dict.getString("goods_weight") + " " + dict.getString("goods_weightUOM");
                        String goodsDetails = dict.getString("goods_details");
                        String commodityType = dict.getString("Typeofcommodity");
                        String loadingTime = "";
                        // A null loading time shows "0 Hours". Otherwise only an exact trailing
                        // ".00" is removed, so "3.00" becomes "3 Hours" and "3.50" stays "3.50
                        // Hours". Unloading time below follows the same rule.
                        if (dict.getString("loading_time").equalsIgnoreCase("null")) {
                            loadingTime = "0" + " " + "Hours";
                        } else {
                            String lTime = "";
                            lTime = dict.getString("loading_time");
                            String str_loading = lTime.replaceAll("\\.00$", "");
                            loadingTime = str_loading + " " + "Hours";
                        }
                        String unloadingTime;
                        if (dict.getString("unloading_time").equalsIgnoreCase("null")) {
                            unloadingTime = "0" + " " + "Hours";
                        } else {
                            String ulTime = "";
                            ulTime = dict.getString("unloading_time");
                            String str_unloading = ulTime.replaceAll("\\.00$", "");
                            unloadingTime = str_unloading + " " + "Hours";
                        }
                        String shipperContact = dict.getString("shipper_number");
                        String shipperName = dict.getString("shipper_name");
                        String shipperRemarks = dict.getString("Remarks");


                        // The order type flag is kept in AppState, and orderTypeDetail is reset to
                        // empty for this order.
                        AppState.orderTypeFlag =
                                dict.getString("order_type_flag");
                        AppState.orderTypeDetail = "";

                        // Started before any text is set. Its response handler reads txtType,
                        // which is filled further down in this same main-thread call.
                        loadHelpContact();

                        // Failures while filling the screen are ignored; only parse failures show the alert
                        try {
                            // "Rent Truck By Day" orders show only the source city as the title,
                            // hide the destination, loading and commodity sections, and draw no
                            // markers or route.
                            if (moveType.equalsIgnoreCase("Rent Truck By Day")) {
                                layoutDestination.setVisibility(View.GONE);
                                txtTitle.setText(inquirySourceCity);
                                layoutLoadUnload.setVisibility(View.GONE);
                                layoutCommodityType.setVisibility(View.GONE);
                            } else {

                                // "Home Move" hides the loading and commodity sections but still
                                // gets markers and a route, like every other move type.
                                if (moveType.equalsIgnoreCase("Home Move")) {
                                    layoutLoadUnload.setVisibility(View.GONE);
                                    layoutCommodityType.setVisibility(View.GONE);
                                }
                                // The coordinates are parsed from strings. A "null" or non-numeric
                                // value throws, the inner catch ends filling, and the texts below
                                // stay unset.
                                addMarkersAndRoute(googleMap, Double.parseDouble(dict.getString("inquiry_source_lat")), Double.parseDouble(dict.getString("inquiry_source_lng")), Double.parseDouble(dict.getString("inquiry_destionation_lat")), Double.parseDouble(dict.getString("inquiry_destionation_lng")), "");
                                txtTitle.setText(inquirySourceCity + " > " + inquiryDestCity);
                            }
                            txtPrice.setText((price.replaceAll("\\.0+$", "")));
                            txtType.setText(moveType);
                            txtSourceCity.setText(AppUtils.formatCityName(inquirySourceCity));
                            // A full address that is empty or "null" leaves only the inquiry
                            // address. Otherwise the two are joined with ", ", and the result is
                            // rendered as HTML.
                            if (sourceFullAdd.equalsIgnoreCase("null") || sourceFullAdd.equalsIgnoreCase("")) {
                                txtSourceAddress.setText(Html.fromHtml(inquirySourceAddress));
                            } else {
                                txtSourceAddress.setText(Html.fromHtml(inquirySourceAddress + ", " + sourceFullAdd));
                            }
                            if (destinationFullAdd.equalsIgnoreCase("null") || destinationFullAdd.equalsIgnoreCase("")) {
                                txtDestAddress.setText(Html.fromHtml(inquiryDestinationAddress));
                            } else {
                                txtDestAddress.setText(Html.fromHtml(inquiryDestinationAddress + ", " + destinationFullAdd));
                            }
                            txtDestCity.setText(Html.fromHtml(AppUtils.formatCityName(inquiryDestCity)));
                            if (commodityType.equalsIgnoreCase("null")) {
                                txtCommodityType.setText("-");
                            } else {
                                txtCommodityType.setText(commodityType);
                            }

                            txtGoodsWeight.setText(AppUtils.formatWeight(goodsWeight));

                            if (goodsDetails.equalsIgnoreCase("null")) {
                                txtDescription.setText("-");
                            } else {
                                txtDescription.setText(goodsDetails);
                            }
                            txtLoadingTime.setText(loadingTime);
                            txtUnloadingTime.setText(unloadingTime);
                            if (shipperRemarks.equalsIgnoreCase("null")) {
                                txtShipperRemarks.setText("-");
                            } else {
                                txtShipperRemarks.setText(shipperRemarks);
                            }
                            txtShipperName.setText(shipperName);
                            // A usable shipper number is rendered as HTML and made tappable. An
                            // empty string or "null" shows "-".
                            if (!(shipperContact.equals("")) && !(shipperContact.equals("null"))) {
                                Spanned fromHtml = Html.fromHtml(shipperContact);
                                txtShipperNo.setText(fromHtml);
                                txtShipperNo.setLinkTextColor(getResources().getColor(R.color.color_blue));
                                txtShipperNo.setMovementMethod(LinkMovementMethod.getInstance());
                            } else {
                                txtShipperNo.setText("-");
                            }

                            // Location is requested again once the order is shown, so AppState
                            // holds a recent position before any status post.
                            try {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    checkLocationPermission();

                                } else {
                                    startLocationUpdates();
                                }
                            } catch (Exception ex) {
                            }

                            // When AppState.broadRecevierCount is 1, the counter is reset and, for
                            // the matching statusdesc values, the order-complete screen opens at
                            // once. Request code 10 covers the unloading and destination-border
                            // values, and 11 covers the two loading values. The results come back
                            // to onActivityResult.
                            if (AppState.broadRecevierCount == 1) {
                                AppState.broadRecevierCount = 0;
                                if (dict.getString("statusdesc").equalsIgnoreCase("Unloading Started") || dict.getString("statusdesc").equalsIgnoreCase("At destination border-Waiting to submit docs")) {
                                    AppState.orderCompleteRemarks = "";
                                    AppState.orderCompleteStatus =
                                            "";
                                    mainObj.getString("message");
                                    AppState.orderCompleteRequestCode =
                                            10;
                                    Intent intent = new Intent(getApplicationContext(), Activity_ordercomplete.class);
                                    startActivityForResult(intent, 10);
                                } else if (dict.getString("statusdesc").equalsIgnoreCase("Loading Started") || dict.getString("statusdesc").equalsIgnoreCase("At Loading")) {
                                    AppState.orderCompleteRemarks = "";
                                    AppState.orderCompleteStatus =
                                            "";
                                    AppState.orderCompleteRequestCode =
                                            11;
                                    mainObj.getString("message");
                                    Intent intent = new Intent(getApplicationContext(), Activity_ordercomplete.class);
                                    startActivityForResult(intent, 11);
                                }
                            }
                        } catch (Exception ex) {
                        }


                    } else if (status.equalsIgnoreCase("0")) {
                        // The server's message text is passed to apiHelper.getMessage.
                        String message = mainObj.getString("message");
                        apiHelper.getMessage(message);

                    } else if (status.equalsIgnoreCase("3")) {
                        openLogin();
                    } else {
                        new KAlertDialog(Order_Details.this, 1)
                                .setTitleText("Oops...")
                                .confirmButtonColor(R.color.orange_button, Order_Details.this)
                                .setConfirmText(getString(R.string.ok))
                                .setContentText(getString(R.string.Somethingwentwrongfromserverside))
                                .show();
                    }
                }

            } catch (Exception ex) {
                // Any parse failure in the reply, or a missing key outside the inner try, ends
                // here with the server error alert. The progress dialog is already dismissed at
                // that point.
                new KAlertDialog(Order_Details.this, 1)
                        .setTitleText("Oops...")
                        .confirmButtonColor(R.color.orange_button, Order_Details.this)
                        .setConfirmText("OK")
                        .setContentText("Something went wrong from server!")
                        .show();
            }
        }
    }


    /**
     * Logs a screen_view event with this screen's name and class on every resume, including
     * returns from the order-complete and documents screens.
     */
    @Override
    protected void onResume() {
        super.onResume();

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, AppConstants.SCREEN_ORDER_DETAILS);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, Order_Details.class.getSimpleName());
        firebaseAnalytics.logEvent("screen_view", bundle);
    }

    /**
     * Empty: each view gets its own anonymous listener in initViews and onCreate.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Posts the next status for this order and applies the reply. Three callers start it: the
     * confirmation dialog, onActivityResult for both request codes, and nothing else.
     */
    private class SaveStatusTask extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialogFactory().getProgressDialog(Order_Details.this, "Please wait...", false);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {

            FirebaseInstanceId.getInstance().getToken();
            JSONObject request = new JSONObject();
            JSONObject dictArray = new JSONObject();
            JSONArray orderArray = new JSONArray();
            try {
                // The body is {"orders":[{...}]} with a single order. It combines AppState values
                // (inquiry number, coordinates, device host, note, rating), session values,
                // truckId and nextStatusValue, and leaves the shipper, owner, OTP and receiver
                // fields blank.
                dictArray.put("load_inquiry_no", AppState.loadInquiryNo);
                dictArray.put("shipper_id", "");
                dictArray.put("truck_id", truckId);
                dictArray.put("owner_id", "");
                dictArray.put("current_lat", AppState.currentLat);
                dictArray.put("current_lng", AppState.currentLng);
                dictArray.put("otp", "");
                dictArray.put("receiver_mobile", "");
                dictArray.put("status", nextStatusValue);
                dictArray.put("driver_id", sessionManager.getUserId());
                dictArray.put("distance_kms_to_origin", "0.0");
                dictArray.put("approx_time_to_reach", "");
                dictArray.put("created_by", sessionManager.getCreatedBy());
                dictArray.put("created_host", AppState.androidId);
                dictArray.put("device_id", sessionManager.getDeviceId());
                dictArray.put("device_type", "Android-Mobile");
                dictArray.put("notes", AppState.note);
                dictArray.put("rating", AppState.rating);
                orderArray.put(dictArray);
                request.put("orders", orderArray);

                Log.e("SaveDriverNoti_req", "" + request);

                // If building the JSON throws, this post is skipped and saveResponse keeps its
                // value from any earlier run, which onPostExecute then handles again.
                saveResponse = apiHelper.postByUrl("driver/SaveDriverNotificationNew", request);
                Log.e("SaveDriverNoti_res", "" + saveResponse);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return saveResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            progressDialog.dismiss();
            // A null reply or one of exactly "0" only dismisses the dialog, with no message to the
            // user.
            if (saveResponse != null && !saveResponse.equalsIgnoreCase("0")) {
                try {

                    JSONObject mainObj = new JSONObject(saveResponse);
                    Log.e("STATUS JSON:---", mainObj.toString());
                    String status = mainObj.getString("status");
                    Log.e("STATUS STATUS:---", status.toString());
                    // On success, the stored note and rating are cleared so they are not posted
                    // again. The button and the document image are then updated from the first
                    // entry of "data".
                    if (status.equalsIgnoreCase("1")) {

                        AppState.note =
                                "";
                        AppState.rating =
                                "";

                        JSONArray array = new JSONArray();
                        JSONArray jsonArray = mainObj.getJSONArray("data");
                        nextStatusValue = jsonArray.getJSONObject(0).getString("next_status_value");
                        if (jsonArray.getJSONObject(0).getString("next_status_name").equalsIgnoreCase("null")) {
                            btnStatus.setVisibility(View.GONE);
                        } else {
                            btnStatus.setText(jsonArray.getJSONObject(0).getString("next_status_name"));
                        }

                        // The document rule here reads next_status_doc_required, while the order
                        // load reads current_status_doc_required. The same "0"/"False" test
                        // applies.
                        String docRequied = jsonArray.getJSONObject(0).getString("next_status_doc_required");

                        if (docRequied.equalsIgnoreCase("0")) {
                            imgPhoto.setVisibility(View.GONE);
                        } else if (docRequied.equalsIgnoreCase("False")) {
                            imgPhoto.setVisibility(View.GONE);
                        } else {
                            imgPhoto.setVisibility(View.VISIBLE);
                        }
                        // Captured for the dialog: a "null" next value means no further status.
                        // Pressing OK then opens the driver dashboard or Activity_one, chosen by
                        // user type, with CLEAR_TOP and NEW_TASK, and finishes this screen.
                        // Otherwise OK just closes the dialog.
                        String nextvalue = jsonArray.getJSONObject(0).getString("next_status_value");

                        new KAlertDialog(Order_Details.this, 2)
                                .setTitleText("Done")
                                .setConfirmText("OK")
                                .confirmButtonColor(R.color.orange_button, Order_Details.this)
                                .setContentText("Sucessfully Change Status!")
                                .setConfirmClickListener(new KAlertDialog.KAlertClickListener() {
                                    @Override
                                    public void onClick(KAlertDialog kAlertDialog) {
                                        if (nextvalue.equalsIgnoreCase("null")) {
                                            if (sessionManager.getUserType().equalsIgnoreCase("Driver")) {
                                                kAlertDialog.cancel();
                                                Intent i = new Intent(Order_Details.this, Driver_Dashboard.class);
                                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(i);
                                                finish();
                                            } else {
                                                kAlertDialog.cancel();
                                                Intent i = new Intent(Order_Details.this, Activity_one.class);
                                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(i);
                                                finish();
                                            }
                                        } else {


                                            kAlertDialog.cancel();
                                        }

                                    }
                                })
                                .show();


                    } else if (status.equalsIgnoreCase("3")) {
                        openLogin();
                    } else if (status.equalsIgnoreCase("45")) {
                        String message = mainObj.getString("message");
                        apiHelper.getMessage("" + message);
                        finish();
                    } else if (status.equalsIgnoreCase("10")) {
                        AppState.orderCompleteStatus =
                                "";
                        AppState.orderCompleteRemarks = "";
                        String message = mainObj.getString("message");
                        apiHelper.getMessage("" + message);
                        AppState.orderCompleteRequestCode =
                                10;
                        // The request code passed here decides how onActivityResult saves when the
                        // screen returns "completed": code 10 forces status "45", while code 11
                        // resends nextStatusValue.
                        Intent intent = new Intent(getApplicationContext(), Activity_ordercomplete.class);
                        startActivityForResult(intent, 10);
                    } else if (status.equalsIgnoreCase("11")) {
                        AppState.orderCompleteStatus =
                                "";
                        AppState.orderCompleteRequestCode =
                                11;
                        AppState.orderCompleteRemarks = "";
                        String message = mainObj.getString("message");
                        apiHelper.getMessage("" + message);
                        Intent intent = new Intent(getApplicationContext(), Activity_ordercomplete.class);
                        startActivityForResult(intent, 11);
                    } else {
                        String message = mainObj.getString("message");
                        new KAlertDialog(Order_Details.this, 1)
                                .setTitleText("Something went wrong!")
                                .confirmButtonColor(R.color.orange_button, Order_Details.this)
                                .setConfirmText("OK")
                                .setContentText(message)
                                .show();
                    }
                } catch (Exception e) {
                    // A reply that is not valid JSON, or lacks status, data or message where
                    // needed, shows the server error alert.
                    new KAlertDialog(Order_Details.this, 1)
                            .setTitleText("Oops...")
                            .setContentText("Something went wrong from server!")
                            .confirmButtonColor(R.color.orange_button, Order_Details.this)
                            .setConfirmText("OK")
                            .show();
                }
            }
        }
    }
}
