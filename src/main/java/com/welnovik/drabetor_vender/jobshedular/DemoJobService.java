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

/** The "LocationGet" job: takes one location fix and keeps it as the driver's current position. */
public class DemoJobService extends JobService {
    @Override
    public boolean onStartJob(final JobParameters job) {
        final FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(this);
        LocationRequest request = new LocationRequest().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setNumUpdates(1);
        client.requestLocationUpdates(request, new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult result) {
                AppState.currentLat = result.getLocations().get(0).getLatitude();
                AppState.currentLng = result.getLocations().get(0).getLongitude();
                client.removeLocationUpdates(this);
                jobFinished(job, false);
            }
        }, Looper.getMainLooper());
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        return true;
    }
}
