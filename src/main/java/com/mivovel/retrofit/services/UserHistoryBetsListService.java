/*
 * Declares a form POST to services/user_common.php with map entries plus ts as fields, whose
 * response the Retrofit converter turns into a HistoryBets object.
 */
package com.mivovel.retrofit.services;

import com.mivovel.services.HistoryBets;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserHistoryBetsListService {
    @FormUrlEncoded
    @POST("services/user_common.php")
    Call<HistoryBets> getPost(@FieldMap HashMap<String, String> params,
                              @Field("ts") String time);
}
