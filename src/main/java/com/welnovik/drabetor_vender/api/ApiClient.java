package com.welnovik.drabetor_vender.api;

import android.os.Handler;
import android.os.Looper;

import com.welnovik.drabetor_vender.Utils.ApiUrls;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/** The app's Retrofit client for the backend; the screens reach its service under three accessor names. */
public class ApiClient {
    private static ApiClient instance;
    private final ApiService service;

    protected ApiClient() {
        // callbacks on the main thread, as on Android (Retrofit can't tell a Robolectric JVM from a desktop one)
        service = new Retrofit.Builder().baseUrl(ApiUrls.BASE_URL).callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(ApiService.class);
    }

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public ApiService getService() {
        return service;
    }

    public ApiService getApi() {
        return service;
    }

    public ApiService getApiService() {
        return service;
    }
}
