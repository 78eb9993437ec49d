/*
 * Declares a form POST to services/user_common.php that sends the map's entries and ts as form
 * fields and returns the raw ResponseBody for the caller to read.
 */
package com.mivovel.retrofit.services;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserDeleteService {

    @FormUrlEncoded
    @POST("services/user_common.php")
    Call<ResponseBody> sendDeleteAccount(@FieldMap HashMap<String, String> params,
                               @Field("ts") String time);
}
