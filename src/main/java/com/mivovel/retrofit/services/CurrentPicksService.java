package com.mivovel.retrofit.services;

import com.mivovel.services.MeritumPickData;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The caller builds the whole form in params; no "ts" field is added here, unlike most
 * user_common.php calls.
 */
public interface CurrentPicksService {

    /**
     * Getting the current picks.
     *
     * @param params Field name (key) and value
     * @return Response Model of the current picks
     */
    @FormUrlEncoded
    @POST("services/current_picks.php")
    Call<MeritumPickData> getPost(@FieldMap HashMap<String, String> params);

}
