// Stand-in for Play services location's SettingsClient (the Task form of the settings check).
package com.google.android.gms.location;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {
    private final Context context;

    SettingsClient(Context context) {
        this.context = context;
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationSettingsResult result = LocationServices.check(context);
        // Failure is a plain ApiException here, not Play services' ResolvableApiException.
        return result.getStatus().isSuccess() ? Tasks.forResult(new LocationSettingsResponse(result))
                : Tasks.forException(new ApiException(result.getStatus()));
    }
}
