// Stand-in for Google Maps (play-services-maps needs Google Play services at run time, which Robolectric lacks).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
