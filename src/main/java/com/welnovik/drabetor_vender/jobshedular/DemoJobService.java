/*
 * The job asks the fused location client for one high-accuracy fix, delivered on the main looper.
 * When the fix arrives, its coordinates go into AppState's shared fields, the callback unregisters
 * itself, and the fix is posted. The post carries the session's user, device and token ids, the
 * current load inquiry number and the device's android id. The job is finished only from the
 * network callbacks, whether the call succeeds or fails.
 */
package com.welnovik.drabetor_vender.jobshedular;

import android.os.Looper;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.welnovik.drabetor_vender.Helper.AppState;
import com.welnovik.drabetor_vender.Helper.SessionManager;
import com.welnovik.drabetor_vender.Utils.ApiUrls;
import com.welnovik.drabetor_vender.api.ApiClient;
import com.welnovik.drabetor_vender.model.RequestPOJO.LocationReqParams;
import com.welnovik.drabetor_vender.model.ResponcePOJO.GeneralPOJO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The "LocationGet" job: takes one location fix, keeps it as the driver's current position and sends it to the backend. */
public class DemoJobService extends JobService {
    @Override
    public boolean onStartJob(final JobParameters job) {
        final FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(this);
        LocationRequest request = new LocationRequest().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setNumUpdates(1);
        client.requestLocationUpdates(request, new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult result) {
                // The first location of the result is taken. The request asks for a single update,
                // and the callback also removes itself on the next line.
                AppState.currentLat = result.getLocations().get(0).getLatitude();
                AppState.currentLng = result.getLocations().get(0).getLongitude();
                client.removeLocationUpdates(this);
                SessionManager session = new SessionManager(DemoJobService.this);
                LocationReqParams params = new LocationReqParams(AppState.loadInquiryNo, "", "", session.getUserId(), session.getDeviceId(), session.getTokenId(),
                        "", String.valueOf(AppState.currentLat), String.valueOf(AppState.currentLng), "", null, session.getCreatedBy(), AppState.androidId, "Android-Mobile");
                ApiClient.getInstance().getService().sendLocation(ApiUrls.LOCATION_URL, params).enqueue(new Callback<GeneralPOJO>() {
                    @Override
                    public void onResponse(Call<GeneralPOJO> call, Response<GeneralPOJO> response) {
                        // false asks for no reschedule, so a reply with an error status is not
                        // retried by the job.
                        jobFinished(job, false);
                    }

                    @Override
                    public void onFailure(Call<GeneralPOJO> call, Throwable t) {
                        jobFinished(job, false);
                    }
                });
            }
        }, Looper.getMainLooper());
        // true tells the dispatcher the work continues in the background; jobFinished in the
        // network callbacks ends it.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        // true asks the dispatcher to retry the job if the system stops it before jobFinished was
        // called.
        return true;
    }
}
