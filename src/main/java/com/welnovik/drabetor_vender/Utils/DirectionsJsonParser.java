/*
 * Turns a Directions JSON answer into one list of points per route. For each route it walks every
 * leg and every step, and adds the decoded points of each step's polyline to one path in order.
 * Missing keys throw JSONException to the caller.
 */
package com.welnovik.drabetor_vender.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Reads a Directions answer: for each route, the points ("lat", "lng") of its steps' encoded polylines. */
public class DirectionsJsonParser {
    public List<List<HashMap<String, String>>> parse(JSONObject json) throws JSONException {
        List<List<HashMap<String, String>>> routes = new ArrayList<>();
        JSONArray jRoutes = json.getJSONArray("routes");
        for (int i = 0; i < jRoutes.length(); i++) {
            List<HashMap<String, String>> path = new ArrayList<>();
            JSONArray jLegs = jRoutes.getJSONObject(i).getJSONArray("legs");
            for (int j = 0; j < jLegs.length(); j++) {
                JSONArray jSteps = jLegs.getJSONObject(j).getJSONArray("steps");
                for (int k = 0; k < jSteps.length(); k++) {
                    // The points of all steps of all legs are joined into a single path, so a
                    // route's legs are not kept apart.
                    path.addAll(decodePolyline(jSteps.getJSONObject(k).getJSONObject("polyline").getString("points")));
                }
            }
            routes.add(path);
        }
        return routes;
    }

    /** Google's encoded polyline format: zig-zag deltas of 1e-5 degrees in 5-bit chunks. */
    private List<HashMap<String, String>> decodePolyline(String encoded) {
        List<HashMap<String, String>> points = new ArrayList<>();
        // lat and lng are running totals across the whole encoded string, because each point is a
        // delta from the one before it.
        int index = 0, lat = 0, lng = 0;
        while (index < encoded.length()) {
            int[] deltas = new int[2];
            for (int d = 0; d < 2; d++) {
                int shift = 0, result = 0, b;
                do {
                    // Each character minus 63 carries 5 bits of data; a value of 0x20 or more
                    // means another chunk follows.
                    b = encoded.charAt(index++) - 63;
                    result |= (b & 0x1f) << shift;
                    shift += 5;
                } while (b >= 0x20);
                // The lowest bit is the sign: result 4 gives 2, and result 3 gives ~1, which is
                // -2.
                deltas[d] = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
            }
            lat += deltas[0];
            lng += deltas[1];
            HashMap<String, String> point = new HashMap<>();
            // The totals are in 1e-5 degrees, so 3850000 becomes 38.5.
            point.put("lat", Double.toString(lat / 1E5));
            point.put("lng", Double.toString(lng / 1E5));
            points.add(point);
        }
        return points;
    }
}
