/*
 * Runs as a WorkManager task that uploads every stored image record and asks to be retried while
 * records remain. doWork walks the DAO's getAll list and calls uploadRecord for each record.
 * uploadRecord builds a multipart request from the record's UniqueId, CreatedBy and image file,
 * sends it synchronously and reads the JSON reply. The record's upload status is written in every
 * case, and it is true only when the reply has status "1" and a "Success" entry. The context from
 * the most recently constructed worker is kept in a static field and used for the database and
 * file lookups.
 */
package com.welnovik.drabetor_vender.Utils;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.welnovik.drabetor_vender.Helper.RoomDB;
import com.welnovik.drabetor_vender.api.ApiClient;
import com.welnovik.drabetor_vender.model.RequestPOJO.UriData;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadWorkerService extends Worker
{
    private static Context appContext;
    public UploadWorkerService(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        // The static field is shared by all instances, and each new worker overwrites it with its
        // own context.
        appContext = context;

    }

    RoomDB roomDb;

    @NonNull
    @Override
    public ListenableWorker.Result doWork()
    {
        roomDb = RoomDB.getInstance(appContext);
        List<UriData> kmsRecords = roomDb.getLoadBoardDao().getAll();
        for(UriData kmRecord : kmsRecords)
        {
            boolean status = uploadRecord(kmRecord);
            // The result is only logged; the retry decision below comes from reading the records
            // again.
            Log.d("status", "uploade - " + status);
        }
        // Records still left after the uploads mean the work has to be retried
        List<UriData> kmsbefore = roomDb.getLoadBoardDao().getAll();
        // A null or empty list returns success. If, say, two records are read back, retry() lets
        // WorkManager run this work again later.
        if(kmsbefore != null && kmsbefore.size() != 0)
            return ListenableWorker.Result.retry();
        return ListenableWorker.Result.success();
    }

    private MultipartBody.Part buildImagePart(String docType, Uri uri) {
        String paths=FileUtils.getPath(appContext,uri);
        System.out.println("path"+"---"+paths);

        File file = new File(FileUtils.getPath(appContext, uri));
        RequestBody requestBody = RequestBody.create(MediaType.parse("*/*"),file);
        return MultipartBody.Part.createFormData(docType, file.getName(), requestBody);

    }

    boolean uploadRecord(UriData km)
    {
        // Stays false unless a "Success" entry is found, so an exception or any reply other than
        // status "1" reports failure.
        boolean success = false;//assume success = false
        try
        {
            RequestBody activity_from_id = RequestBody.create(MediaType.parse("mutipart/form-data"),km.UniqueId);
            RequestBody feature_List_data= RequestBody.create(MediaType.parse("mutipart/form-data"),km.CreatedBy);

            final List<MultipartBody.Part> parts = new ArrayList<>();
            Uri uri_for_lorry = Uri.parse(km.ImageUriPath);
            if (!uri_for_lorry.equals(""))
            {
                parts.add(buildImagePart(km.docType, uri_for_lorry));
            }
            String result=(String) ApiClient.getInstance().getApi().uploadDocuments(ApiUrls.UPLOAD_DOCUMENT_URL,activity_from_id,feature_List_data,parts).execute().body();


            JSONObject jsonObject = new JSONObject(result.toString());
            System.out.println(jsonObject.toString());
            String status = jsonObject.getString("status");
            System.out.println("status1222"+status);
            if(status.equals("1"))
            {

                JSONArray jsonArray = jsonObject.getJSONArray("data");
                System.out.println("jsonArray"+jsonArray);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                    String value = jsonObject1.getString("UploadStatus").toString();
                    System.out.println("UploadStatus" + value);
                    if (value.equals("Success"))
                    {
                        success =true;
                        System.out.println("chittu"+success);
                        roomDb.getLoadBoardDao().updateUploadStatus(km.uid, true);


                    }
                }
            }
            

        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            // Runs after either branch, so every record gets a status written. For example, a
            // status "0" reply skips the loop and stores false, while a success stores true again
            // after the write inside the loop.
            roomDb.getLoadBoardDao().updateUploadStatus(km.uid, success);

        }
        return  success;
    }
}
