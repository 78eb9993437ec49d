package com.mivovel.retrofit.services;

import com.mivovel.services.UserAddServ;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * getPost sends registration fields plus "ts" to add_user.php. getLocalFile reads the same
 * UserAddServ model from any url, so both paths can be handled the same way.
 */
public interface UserAddService {

    /**
     * Sending the new user's data to the server
     *
     * @param params Field name (key) and value
     * @return Response Model map of response
     */
    @FormUrlEncoded
    @POST("services/add_user.php")
    Call<UserAddServ> getPost(@FieldMap HashMap<String, String> params,
                              @Field("ts") String time);

    /**
     * Getting the user data from a local url
     *
     * @return Response Model map of local model
     */
    @GET
    Call<UserAddServ> getLocalFile(@Url String url);
}
