package com.welnovik.drabetor_vender;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import com.google.gson.JsonObject;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.welnovik.drabetor_vender.Helper.SessionManager;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Starts the backend stand-in once per test run, on a free port that the app's base-URL setting points at. */
public final class TestBackend {
    /**
     * Shared by every test in the run. The port and the system property are set once, and later
     * calls only reset the data.
     */
    private static BackendServer server;

    private TestBackend() {
    }

    /** The stand-in, back in its seeded state. */
    public static synchronized BackendServer start() throws Exception {
        if (server == null) {
            server = new BackendServer();
            // Port 0 asks for any free port. The port actually bound goes into the property the
            // app's base URL comes from, and it is set before any screen in the run is built.
            System.setProperty("drabetor.server", "http://localhost:" + server.start(0) + "/");
        }
        // Restores the seeded rows, so one test's inserts and edits never reach the next.
        server.reset();
        // A connected, validated network (Robolectric's default one is neither)
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Capabilities are keyed by the active Network, so the network info above must be set
        // first.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        try { // Robolectric doesn't run the manifest's startup provider, which initialises WorkManager
            // start() runs before every test, and a second initialize in the same process throws
            // IllegalStateException, which the catch swallows.
            WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
        } catch (IllegalStateException alreadyInitialised) {
        }
        // as Android does at the app's start: the manifest's content providers (Picasso's) are created
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.welnovik.drabetor_vender.com.squareup.picasso");
        return server;
    }

    /** Grants the permissions the screens ask for (location, camera, storage), as a user would. */
    public static void grantPermissions() {
        // Granted on the application, so every activity built afterwards sees them. Call this
        // before building the screen that checks them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Picks a picture through the image picker and the cropper that the screen has started, from the camera (which
     * writes it where the picker asks) or the gallery (which answers its address): the cropper's file.
     */
    public static File pickPicture(Activity screen, File picture, boolean camera) throws Exception {
        // Each step takes the next started-for-result intent, so the order must hold: screen,
        // picker, system app, screen, cropper, screen.
        Intent pickerIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, pickerIntent).setup().get();
        Intent system = shadowOf(picker).getNextStartedActivityForResult().intent;
        if (camera) {
            // Files.copy without options throws if the target already exists, so the picker's
            // output file must not be there yet.
            Files.copy(picture.toPath(), Paths.get(((Uri) system.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        }
        shadowOf(picker).receiveResult(system, Activity.RESULT_OK, camera ? new Intent() : new Intent().setData(Uri.fromFile(picture)));
        // Hands the picker's result to the screen, which reacts by starting the cropper read
        // below.
        shadowOf(screen).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Intent cropIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, cropIntent).setup().get();
        shadowOf(screen).receiveResult(cropIntent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // The crop result carries a file Uri, so its path is the cropped file on disk.
        return new File(CropImage.getActivityResult(shadowOf(cropper).getResultIntent()).getUri().getPath());
    }

    /** Runs the main looper until the condition holds (background requests finish on other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms, about 5 s. On timeout it returns without failing, so
        // callers assert afterwards. waitFor(() -> false) is therefore a plain 5 s pause.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One last idle, so callbacks posted by the request that met the condition still run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A signed-in session as the login saves it. */
    public static SessionManager signIn(String userId, String userType) {
        Context context = RuntimeEnvironment.getApplication();
        SessionManager session = new SessionManager(context);
        // When the user row exists, its unique_id and is_approved are used, so the approval state
        // follows the seed. Otherwise the values are made up, with approval "Y".
        com.google.gson.JsonObject user = server == null ? null : server.find("users", "user_id", userId);
        // Drivers get their own id and "DR" here; every other type gets "0" and "TR".
        session.saveUserDetails(userId, "Driver".equals(userType) ? userId : "0", "Y", "Test User", "Test", "User", "",
                "", "N", user == null ? "U" + userId : user.get("unique_id").getAsString(), "Driver".equals(userType) ? "DR" : "TR",
                "test@example.com", "DRABETOR", "DRABETOR", "N", "", "N", userType, user == null ? "Y" : user.get("is_approved").getAsString(),
                1, 1, "", "token", 12);
        return session;
    }
}
