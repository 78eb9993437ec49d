/*
 * Declares a form POST to services/user_common.php; each map entry becomes a form field and ts is
 * added as one more, so a map that also holds "ts" sends it twice.
 */
package com.mivovel.retrofit.services;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SettingsChangeService {

    @FormUrlEncoded
    @POST("services/user_common.php")
    Call<ResponseBody> getPost(@FieldMap HashMap<String, String> params,
                               @Field("ts") String time);
}
