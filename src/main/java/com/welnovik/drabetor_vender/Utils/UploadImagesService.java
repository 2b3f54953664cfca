/*
 * Uploads locally stored image records one at a time. Every record from the DAO's getAll is sent
 * as a multipart request carrying its UniqueId, CreatedBy and image file, and the JSON reply
 * decides whether the record is marked uploaded. The request blocks until the reply arrives, which
 * the JobIntentService's background thread allows. A record is updated only when the reply has
 * status "1" and a data entry whose UploadStatus is "Success". Any other outcome, including a
 * thrown exception, leaves its stored status as it was.
 */
package com.welnovik.drabetor_vender.Utils;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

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

public class UploadImagesService extends JobIntentService
{
    RoomDB roomDb;

    boolean uploadSucceeded=false;

    @Override
    protected void onHandleWork(@NonNull Intent intent)
    {
        roomDb = RoomDB.getInstance(this);
        List<UriData> kmsRecords = roomDb.getLoadBoardDao().getAll();
        for(UriData kmRecord : kmsRecords)
        {
            uploadImage(kmRecord);
            System.out.println("status"+uploadSucceeded);
        }
        List<UriData> kmsbefore = roomDb.getLoadBoardDao().getAll();
    }
    private MultipartBody.Part buildImagePart(String docType, Uri uri) {
        String paths=FileUtils.getPath(this,uri);
        System.out.println("path"+"---"+paths);

        File file = new File(FileUtils.getPath(this, uri));
        RequestBody requestBody = RequestBody.create(MediaType.parse("*/*"),file);
        return MultipartBody.Part.createFormData(docType, file.getName(), requestBody);

    }

    void uploadImage(UriData km)
    {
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
            // execute() waits for the response on this thread, and the body is then parsed as the
            // JSON reply text.
            String result=(String) ApiClient.getInstance().getApi().uploadDocuments(ApiUrls.UPLOAD_DOCUMENT_URL,activity_from_id,feature_List_data,parts).execute().body();


            JSONObject jsonObject = new JSONObject(result.toString());
            System.out.println(jsonObject.toString());
            String status = jsonObject.getString("status");
            System.out.println("status1222"+status);
            // Any other status skips the data array, so the record stays unmarked.
            if(status.equals("1"))
            {

                JSONArray jsonArray = jsonObject.getJSONArray("data");
                System.out.println("jsonArray"+jsonArray);
                // Each entry is checked, so two "Success" entries simply write the same true
                // status for this uid twice.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                    String value = jsonObject1.getString("UploadStatus").toString();
                    System.out.println("UploadStatus" + value);
                    if (value.equals("Success"))
                    {
                        uploadSucceeded=true;
                        System.out.println("chittu"+uploadSucceeded);
                        roomDb.getLoadBoardDao().updateUploadStatus(km.uid, uploadSucceeded);
                    }
                }
            }
            
        }
        catch(Exception e)
        {
            // Network, file or JSON failures, and a missing body, end here without touching the
            // record.
            e.printStackTrace();
        }
    }
}
