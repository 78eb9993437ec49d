/*
 * Declares a GET to a caller-given URL whose reply is converted into WidgetData.
 */
package com.mivovel.retrofit.services;

import com.mivovel.services.WidgetData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface WidgetService {

    @GET()
    Call<WidgetData> getResponse(@Url String url);

}
