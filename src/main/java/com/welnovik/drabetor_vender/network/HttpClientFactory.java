package com.welnovik.drabetor_vender.network;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;

/** Apache HTTP clients for the screens that call the backend directly (as Activity_Documents does). */
public class HttpClientFactory {
    public static HttpClient createClient(boolean https) {
        return new DefaultHttpClient();
    }
}
