/*
 * Declares a form POST to services/user_common.php sending the map's entries and a ts field, with
 * the reply converted into a HistoryEvent object by the Retrofit converter.
 */
package com.mivovel.retrofit.services;

import com.mivovel.services.HistoryEvent;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserHistoryEventService {

    @FormUrlEncoded
    @POST("services/user_common.php")
    Call<HistoryEvent> getPost(@FieldMap HashMap<String, String> params,
                               @Field("ts") String time);
}
