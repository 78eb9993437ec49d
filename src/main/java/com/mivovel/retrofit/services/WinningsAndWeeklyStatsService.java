/*
 * Declares a form POST to services/user_common.php sending map entries plus ts, with the reply
 * converted into a WinningsAndWeeklyUserStats object by the configured Retrofit converter.
 */
package com.mivovel.retrofit.services;

import com.mivovel.services.WinningsAndWeeklyUserStats;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WinningsAndWeeklyStatsService {
    @FormUrlEncoded
    @POST("services/user_common.php")
    Call<WinningsAndWeeklyUserStats> getPost(@FieldMap HashMap<String, String> params,
                               @Field("ts") String time);
}
