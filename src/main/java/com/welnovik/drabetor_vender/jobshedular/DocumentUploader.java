/*
 * queue stores each document as a Room row under the registration id with its uploaded flag false,
 * then enqueues one network-constrained work request with linear backoff. upload handles one row:
 * it resolves the URI to a file path and posts the file as a multipart part named by its document
 * type, together with the unique id and creator. It marks the row uploaded only when the server
 * answers status "1" with a data row whose UploadStatus is Success.
 */
package com.welnovik.drabetor_vender.jobshedular;

import android.content.Context;
import android.net.Uri;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.welnovik.drabetor_vender.Helper.RoomDB;
import com.welnovik.drabetor_vender.Utils.ApiUrls;
import com.welnovik.drabetor_vender.Utils.FileUtils;
import com.welnovik.drabetor_vender.api.ApiClient;
import com.welnovik.drabetor_vender.model.RequestPOJO.UriData;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Uploads one queued registration document (DownloadWorker) and marks it uploaded in Room when the server took it. */
public class DocumentUploader {
    /** Queues a registration's documents (upload key → URI) in Room and starts DownloadWorker to upload them. */
    public static void queue(Context context, Map<String, String> documents, String uniqueId) {
        for (Map.Entry<String, String> document : documents.entrySet()) {
            RoomDB.getInstance(context).mainDao().insert(new UriData(0, document.getKey(), document.getValue(), uniqueId, uniqueId, false));
        }
        // A single request covers the whole batch and runs only while a network is connected. If
        // the worker asks to retry, the waits grow linearly: 10 s, 20 s, 30 s and so on.
        WorkManager.getInstance(context).enqueue(new OneTimeWorkRequest.Builder(DownloadWorker.class).addTag("upload_doc")
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS).build());
    }

    public boolean upload(UriData data, Context context) {
        try {
            File file = new File(FileUtils.getPath(context, Uri.parse(data.ImageUriPath)));
            MultipartBody.Part part = MultipartBody.Part.createFormData(data.docType, file.getName(),
                    RequestBody.create(MediaType.parse("*/*"), file));
            // execute() is synchronous and blocks until the server answers, so upload must run off
            // the main thread, as it does inside a worker.
            String result = ApiClient.getInstance().getApi().uploadDocuments(ApiUrls.UPLOAD_DOCUMENT_URL,
                    RequestBody.create(MediaType.parse("multipart/form-data"), data.UniqueId),
                    RequestBody.create(MediaType.parse("multipart/form-data"), data.CreatedBy),
                    Collections.singletonList(part)).execute().body();
            JSONObject answer = new JSONObject(result);
            // Any status other than "1" gives an empty array, so the loop does nothing and upload
            // returns false.
            JSONArray rows = answer.getString("status").equals("1") ? answer.getJSONArray("data") : new JSONArray();
            for (int i = 0; i < rows.length(); i++) {
                if (rows.getJSONObject(i).getString("UploadStatus").equals("Success")) {
                    RoomDB.getInstance(context).mainDao().updateUploadStatus(data.uid, true);
                    return true;
                }
            }
        } catch (Exception e) {
            // Any exception, whether an unresolvable path, a network error, or a null or non-JSON
            // body, ends here and yields false, leaving the row marked not uploaded.
            e.printStackTrace();
        }
        return false;
    }
}
