/*
 * Declares a Retrofit form POST to services/user_common.php sending four named fields (key, p,
 * user_id and ts) and handing the raw response body back unparsed.
 */
package com.mivovel.retrofit.services;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ConnectDisconectUserService {

    @FormUrlEncoded
    @POST("services/user_common.php")
    Call<ResponseBody> getResponse(@Field("key") String key,
                                   @Field("p") String p,
                                   @Field("user_id") String userId,
                                   @Field("ts") String time);

}
