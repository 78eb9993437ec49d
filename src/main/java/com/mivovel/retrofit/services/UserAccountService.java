/*
 * Declares a form POST to services/user_account.php; map entries and the ts value become form
 * fields, and the reply is returned as an unparsed ResponseBody.
 */
package com.mivovel.retrofit.services;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserAccountService {

    @FormUrlEncoded
    @POST("services/user_account.php")
    Call<ResponseBody> getPost(@FieldMap HashMap<String, String> params,
                               @Field("ts") String time);
}
