package com.mivovel.retrofit.services;

import com.mivovel.services.MainXml;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Fetches and parses the main xml from a url given at call time.
 */
public interface MainXmlService {

       /**Getting the main xml.
     * @return Response Model map of the main xml*/
    @GET
    Call<MainXml> getMainXml(@Url String url);
}
