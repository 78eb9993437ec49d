/*
 * Declares a form POST to services/place_bet_streak.php that sends the caller's map as form fields
 * plus a ts field and returns the raw body.
 */
package com.mivovel.retrofit.services;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface StreakBetService {

    @FormUrlEncoded
    @POST("services/place_bet_streak.php")
    Call<ResponseBody> getPost(@FieldMap HashMap<String, String> params,
                               @Field("ts") String time);
}
