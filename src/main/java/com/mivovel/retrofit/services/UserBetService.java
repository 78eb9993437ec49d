package com.mivovel.retrofit.services;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Singles go to place_bet.php and multi straights go to place_bet_multi.php. Choosing the wrong
 * method sends the bet to the other endpoint; both add "ts" to params.
 */
public interface UserBetService {

    /**
     * Placing a new bet for straights and halves/fulls bets singular
     *
     * @param params Field name (key) and value
     * @return Response Model map of response
     */
    @FormUrlEncoded
    @POST("services/place_bet.php")
    Call<ResponseBody> getPost(@FieldMap HashMap<String, String> params,
                               @Field("ts") String time);

    /**
     * Placing a new bet for straights bets multi bets
     *
     * @param params Field name (key) and value
     * @return Response Model map of response
     */
    @FormUrlEncoded
    @POST("services/place_bet_multi.php")
    Call<ResponseBody> getPostMultiStraights(@FieldMap HashMap<String, String> params,
                                             @Field("ts") String time);
}
