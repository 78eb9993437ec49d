/*
 * Declares a form POST to services/user_common.php sending key, p, user_id and ts; its endpoint
 * and fields match ConnectDisconectUserService, so only the values passed tell the two apart.
 */
package com.mivovel.retrofit.services;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PingUserService {
    @FormUrlEncoded
    @POST("services/user_common.php")
    Call<ResponseBody> getResponse(@Field("key") String key,
                                   @Field("p") String p,
                                   @Field("user_id") String userId,
                                   @Field("ts") String time);
}
