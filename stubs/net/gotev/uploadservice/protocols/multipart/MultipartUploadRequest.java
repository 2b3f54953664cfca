// Stand-in for gotev upload-service 4.x (not served by the registry): a multipart/form-data upload of files and
// parameters, sent on a background thread with OkHttp (retried up to the maximum); the subscribed delegate hears
// the outcome on the main thread. subscribe() starts the upload, as in the library.
package net.gotev.uploadservice.protocols.multipart;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import net.gotev.uploadservice.data.UploadInfo;
import net.gotev.uploadservice.network.ServerResponse;
import net.gotev.uploadservice.observer.request.RequestObserverDelegate;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class MultipartUploadRequest {
    private final Context context;
    private final String serverUrl;
    private final List<String[]> files = new ArrayList<>();
    private final List<String[]> parameters = new ArrayList<>();
    private String method = "POST";
    private int maxRetries = 3;
    private RequestObserverDelegate delegate;

    public MultipartUploadRequest(Context context, String serverUrl) {
        this.context = context;
        this.serverUrl = serverUrl;
    }

    public MultipartUploadRequest addFileToUpload(String filePath, String parameterName) {
        files.add(new String[]{parameterName, filePath});
        return this;
    }

    public MultipartUploadRequest addParameter(String paramName, String paramValue) {
        parameters.add(new String[]{paramName, paramValue});
        return this;
    }

    public MultipartUploadRequest setMethod(String method) {
        this.method = method;
        return this;
    }

    public MultipartUploadRequest setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
        return this;
    }

    public String startUpload() {
        String uploadId = UUID.randomUUID().toString();
        UploadInfo info = new UploadInfo(uploadId);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ServerResponse response = null;
            Exception error = null;
            for (int attempt = 0; response == null && attempt <= maxRetries; attempt++) {
                try {
                    response = send();
                } catch (IOException | RuntimeException e) {
                    error = e;
                }
            }
            final ServerResponse answer = response;
            final Exception failure = error;
            main.post(() -> {
                if (delegate == null) {
                    return;
                }
                // Progress is reported once, just before onSuccess; the library reports progress
                // while the bytes are being sent.
                if (answer != null && answer.getCode() / 100 == 2) {
                    delegate.onProgress(context, info);
                    delegate.onSuccess(context, info, answer);
                } else {
                    // A non-2xx reply becomes an IOException that names the code; the library
                    // instead passes an UploadError that holds the server response.
                    delegate.onError(context, info, failure != null ? failure : new IOException("HTTP " + answer.getCode()));
                }
                delegate.onCompleted(context, info);
            });
        }).start();
        return uploadId;
    }

    /**
     * The lifecycle owner and this context are ignored, so the delegate is still called after the
     * owner is destroyed; the library's subscribe ties the observer to that lifecycle and returns
     * a RequestObserver, not the request.
     */
    public MultipartUploadRequest subscribe(Context context, LifecycleOwner lifecycleOwner, RequestObserverDelegate delegate) {
        this.delegate = delegate;
        startUpload();
        return this;
    }

    private ServerResponse send() throws IOException {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String[] parameter : parameters) {
            body.addFormDataPart(parameter[0], parameter[1]);
        }
        for (String[] file : files) {
            File f = new File(file[1]);
            body.addFormDataPart(file[0], f.getName(), RequestBody.create(f, MediaType.parse("application/octet-stream")));
        }
        Request request = new Request.Builder().url(serverUrl).method(method, body.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new ServerResponse(response.code(), response.body() == null ? "" : response.body().string());
        }
    }
}
