/*
 * Declares a form POST to services/user_common_subscription.php that sends only the map's entries,
 * with no ts field, and converts the reply into SubsServ.
 */
package com.mivovel.retrofit.services;

import com.mivovel.services.SubsServ;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SubscriptionsService {

    @FormUrlEncoded
    @POST("services/user_common_subscription.php")
    Call<SubsServ> getPost(@FieldMap HashMap<String, String> params);
}
