/*
 * Declares two form POSTs to services/user_common.php with identical signatures, each sending the
 * map's entries plus ts and returning the raw body.
 */
package com.mivovel.retrofit.services;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserCasinoWalletService {

    /**
     * Getting the user's casino wallet
     */
    @FormUrlEncoded
    @POST("services/user_common.php")
    Call<ResponseBody> getWallet(@FieldMap HashMap<String, String> params,
                                    @Field("ts") String time);

    /**
     * Same endpoint and field layout as getWallet, so the map's contents alone decide what the
     * server receives.
     */
    @FormUrlEncoded
    @POST("services/user_common.php")
    Call<ResponseBody> sendUserStats(@FieldMap HashMap<String, String> params,
                                     @Field("ts") String time);
}
