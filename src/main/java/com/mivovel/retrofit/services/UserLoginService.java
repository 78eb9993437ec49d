/*
 * Declares a form POST to services/user_login.php sending the map's entries and a ts field, and
 * returns the server's reply as a raw ResponseBody.
 */
package com.mivovel.retrofit.services;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserLoginService {

    @FormUrlEncoded
    @POST("services/user_login.php")
    Call<ResponseBody> getPost(@FieldMap HashMap<String, String> params,
                          @Field("ts") String time);
}
