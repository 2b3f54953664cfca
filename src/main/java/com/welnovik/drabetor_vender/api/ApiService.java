/*
 * Declares the backend calls for Retrofit, which turns each method into a Call that the caller
 * runs or enqueues. Every first parameter is annotated @Url, so the endpoint is given at call time
 * rather than fixed in an annotation. GET methods add their other arguments as query parameters,
 * POST methods send one body object through the client's converters, and the upload sends a
 * multipart form.
 */
package com.welnovik.drabetor_vender.api;

import com.welnovik.drabetor_vender.model.RequestPOJO.DashBoardReqParams;
import com.welnovik.drabetor_vender.model.RequestPOJO.DutyChangeReqPOJO;
import com.welnovik.drabetor_vender.model.RequestPOJO.GetInfoReqPOJO;
import com.welnovik.drabetor_vender.model.RequestPOJO.LocationReqParams;
import com.welnovik.drabetor_vender.model.RequestPOJO.MarkAsReadReqPOJO;
import com.welnovik.drabetor_vender.model.RequestPOJO.NotificationListReqPOJO;
import com.welnovik.drabetor_vender.model.ResponcePOJO.DashBoardResponce;
import com.welnovik.drabetor_vender.model.ResponcePOJO.GeneralPOJO;
import com.welnovik.drabetor_vender.model.ResponcePOJO.GetInfoResPOJO;
import com.welnovik.drabetor_vender.model.ResponcePOJO.HelpResPOJO;
import com.welnovik.drabetor_vender.model.ResponcePOJO.IpPOJO;
import com.welnovik.drabetor_vender.model.ResponcePOJO.NotificationListResPOJO;
import com.welnovik.drabetor_vender.model.ResponcePOJO.OrderDocumentResParams;

import org.json.JSONObject;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/** The backend calls made through Retrofit; each takes its full URL (Utils.ApiUrls) first. */
public interface ApiService {
    @GET
    Call<IpPOJO> getIpInfo(@Url String url);

    @POST
    Call<GetInfoResPOJO> postAppInfo(@Url String url, @Body GetInfoReqPOJO request);

    /**
     * Like postAppInfo, this is a POST with the same request and response types; only the URL
     * passed differs.
     */
    @POST
    Call<GetInfoResPOJO> getAppInfo(@Url String url, @Body GetInfoReqPOJO request);

    /**
     * The country argument is appended as a country query parameter.
     */
    @GET
    Call<HelpResPOJO> getHelpDetails(@Url String url, @Query("country") String country);

    @POST
    Call<DashBoardResponce> getDashboard(@Url String url, @Body DashBoardReqParams request);

    @POST
    Call<GeneralPOJO> updateDuty(@Url String url, @Body DutyChangeReqPOJO request);

    @POST
    Call<GeneralPOJO> sendLocation(@Url String url, @Body LocationReqParams request);

    @POST
    Call<NotificationListResPOJO> fetchNotifications(@Url String url, @Body NotificationListReqPOJO request);

    @POST
    Call<JSONObject> markNotificationsAsRead(@Url String url, @Body MarkAsReadReqPOJO request);

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null status, number, user id
     * or token drops that key from the URL.
     */
    @GET
    Call<OrderDocumentResParams> getOrderDocuments(@Url String url, @Query("status") String status,
                                                   @Query("load_inquiry_no") String loadInquiryNo,
                                                   @Query("user_id") String userId, @Query("token") String token);

    @Multipart
    @POST
    Call<String> uploadDocuments(@Url String url, @Part("activity_from_id") RequestBody id,
                                 @Part("feature_list_data") RequestBody features, @Part List<MultipartBody.Part> files);
}
