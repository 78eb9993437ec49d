/*
 * Declares a Retrofit form POST to services/user_common.php with key, p, user_id, lang and ts
 * fields; the raw ResponseBody comes back, so the caller must read and close it.
 */
package com.mivovel.retrofit.services;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MessageNotifService {
    @FormUrlEncoded
    @POST("services/user_common.php")
    Call<ResponseBody> getResponse(@Field("key") String key,
                                   @Field("p") String p,
                                   @Field("user_id") String user_id,
                                   @Field("lang") String lang,
                                   @Field("ts") String time);
}
