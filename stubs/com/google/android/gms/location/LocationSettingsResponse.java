// Stand-in for Play services location's LocationSettingsResponse (the Task form of a successful settings check).
package com.google.android.gms.location;

public class LocationSettingsResponse {
    final LocationSettingsResult result;

    LocationSettingsResponse(LocationSettingsResult result) {
        this.result = result;
    }
}
