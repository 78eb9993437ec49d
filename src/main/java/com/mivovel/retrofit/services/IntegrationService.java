package com.mivovel.retrofit.services;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Posts to any url given at call time. Params and "ts" are both sent, so params must not repeat
 * "ts".
 */
public interface IntegrationService {
    /**Posting the params to the given url.
     * @return Response of the server*/
    @FormUrlEncoded
    @POST
    Call<ResponseBody> getResponse(@Url String url,
                          @FieldMap HashMap<String, String> params,
                          @Field("ts") String time);

}
