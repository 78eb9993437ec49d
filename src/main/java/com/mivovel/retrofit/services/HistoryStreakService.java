/*
 * Declares a Retrofit form POST to services/user_common.php with fields key, p, lang, user_id and
 * ts, whose response the Retrofit converter turns into a HistoryStreaks object.
 */
package com.mivovel.retrofit.services;

import com.mivovel.services.HistoryStreaks;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HistoryStreakService {
    @FormUrlEncoded
    @POST("services/user_common.php")
    Call<HistoryStreaks> getData(@Field("key") String key,
                      @Field("p") String p,
                      @Field("lang") String lang,
                      @Field("user_id") String user_id,
                      @Field("ts") String time);
}
