// Stand-in for Google Maps: a map style read from a raw resource.
package com.google.android.gms.maps.model;

import android.content.Context;

public final class MapStyleOptions {
    final int resourceId;

    private MapStyleOptions(int resourceId) {
        this.resourceId = resourceId;
    }

    public static MapStyleOptions loadRawResourceStyle(Context context, int resourceId) {
        return new MapStyleOptions(resourceId);
    }
}
