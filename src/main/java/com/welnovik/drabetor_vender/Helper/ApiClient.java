/*
 * Makes blocking HTTP calls on HttpURLConnection and offers toast and dialog helpers bound to the
 * stored context. Every get and post variant leads to request, and the JSON variants send the
 * object's toString as a UTF-8 body. A call can block up to 15 seconds to connect and 30 seconds
 * per read, so callers run it on a background thread, as the screens' AsyncTasks do.
 */
package com.welnovik.drabetor_vender.Helper;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import com.welnovik.drabetor_vender.Utils.ApiUrls;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The synchronous HTTP helper of the screens' background tasks. Paths are relative to {@link #BASE_URL}.
 * Answers the response body, "lost" when the server can't be reached, "0" when the request fails.
 */
public class ApiClient {
    public static final String BASE_URL = ApiUrls.BASE_URL;
    /**
     * Several aliases of BASE_URL, all holding the same value.
     */
    public static final String API_BASE_URL = BASE_URL, apiBaseUrl = BASE_URL, baseUrl = BASE_URL;
    public static final String IMAGE_BASE_URL = BASE_URL + "files/";
    public static final String maps_key = "", GOOGLE_API_KEY = maps_key;
    public final String imageBaseUrl = IMAGE_BASE_URL;

    private final Context context;

    public ApiClient(Context context) {
        this.context = context;
    }

    private String request(String method, String path, String body) {
        HttpURLConnection connection;
        try {
            // A path starting with "http" is used as is. Any other path is appended straight to
            // BASE_URL with nothing added between, so "login" becomes BASE_URL followed by
            // "login".
            connection = (HttpURLConnection) new URL(path.startsWith("http") ? path : BASE_URL + path).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            // Only requests with a body turn on output and send a JSON content type. GET passes
            // null here.
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // getResponseCode sends the request if it hasn't been sent yet. Integer division keeps
            // the hundreds digit, so 200 and 204 pass while 404 or 500 give "0".
            if (connection.getResponseCode() / 100 != 2) {
                return "0";
            }
        } catch (IOException e) {
            // Any IOException up to this point, such as a malformed URL, a refused connection or a
            // timeout, is reported as "lost".
            return "lost";
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies the stream in 8 KB chunks until read signals end of stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            // Decodes the whole body at once, so a multi-byte UTF-8 character split across two
            // chunks is still decoded correctly.
            return bytes.toString("UTF-8");
        } catch (IOException e) {
            return "0";
        } finally {
            // Disconnect runs after a successful read and after a failed one alike.
            connection.disconnect();
        }
    }

    public String get(String path) {
        return request("GET", path, null);
    }

    public String fetch(String path) {
        return get(path);
    }

    public String fetchData(String path) {
        return get(path);
    }

    public String fetchFile(String url) {
        return get(url);
    }

    public String getData(String path) {
        return get(path);
    }

    public String getRequest(String path) {
        return get(path);
    }

    public String post(String path, JSONObject body) {
        return request("POST", path, body.toString());
    }

    public String postRequest(String path, JSONObject body) {
        return post(path, body);
    }

    public String postData(String path, JSONObject body) {
        return post(path, body);
    }

    public String postByUrl(String path, JSONObject body) {
        return post(path, body);
    }

    /**
     * Same as post, but for a JSON array body.
     */
    public String postArray(String path, JSONArray body) {
        return request("POST", path, body.toString());
    }

    public void showMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void showToast(String message) {
        showMessage(message);
    }

    public void getMessage(String message) {
        showMessage(message);
    }

    /**
     * A dialog needs an activity context to show, while the toast helpers work with any context.
     */
    public void showMessageDialog(String message) {
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }
}
