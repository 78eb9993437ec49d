package com.mivovel.retrofit.services;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The POST reads live data with a "ts" field, while the GET overload fetches a fixed sample file.
 * Its leading slash makes it resolve from the host root and ignore any base url path.
 */
public interface DownloadLiveDataService {

    /**Getting All Game list.
     * @param key token name
     * @param event  event name
     * @param xml xml by the name
     * @return Response Model map of all games*/
    @FormUrlEncoded
    @POST("services/getLive.php")
    Call<ResponseBody> getData(@Field("key") String key,
                          @Field("ev") String event,
                          @Field("xml") String xml,
                          @Field("ts") String time);

    /**
     * The same request without the xml field.
     */
    @FormUrlEncoded
    @POST("services/getLive.php")
    Call<ResponseBody> getData(@Field("key") String key,
                          @Field("ev") String event,
                          @Field("ts") String time);
    /**
     * used for local sample xml downloading
     * @return Response Model map of all games
     */
    @GET("/sample_getLive.xml")
    Call<ResponseBody> getData();

}
