package com.mivovel.retrofit.services;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Rating fields go in params and "ts" is appended, so params must not also contain "ts".
 */
public interface RateAppService {

    /**
     * Sending the app rating to the server
     *
     * @param params Field name (key) and value
     * @return Response Model map of response
     */
    @FormUrlEncoded
    @POST("services/user_common.php")
    Call<ResponseBody> getPost(@FieldMap HashMap<String, String> params,
                               @Field("ts") String time);

}
