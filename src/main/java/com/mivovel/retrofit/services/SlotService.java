package com.mivovel.retrofit.services;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Relative path, so it is resolved against the Retrofit base url.
 */
public interface SlotService {

    /**
     * Getting the slots xml.
     *
     * @return Response of the slots xml
     */
    @GET("app_data/casino/gfx/slots/slots.xml")
    Call<ResponseBody> getResponse();
}
