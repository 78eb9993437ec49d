/*
 * Declares two GET overloads fetching OverallStats from a caller-supplied URL; the second appends
 * the time as a ts query parameter.
 */
package com.mivovel.retrofit.services;

import com.mivovel.services.OverallStats;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface StatsOverallService {

    @GET
    Call<OverallStats> getData(@Url String url);

    @GET
    Call<OverallStats> getData(@Url String url, @Query("ts") String time);

}
