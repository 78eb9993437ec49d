package com.mivovel.retrofit.services;

import com.mivovel.services.LiveScores;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Both methods are identical GETs by url; they differ only in name, for local and remote sources.
 */
public interface LiveScoresService {
    /**
     * Getting the live scores from a local url
     *
     * @return Response Model map of local model
     */
    @GET
    Call<LiveScores> getLocalLive(@Url String url);

    /**Getting the live scores.
     * @return Response Model map of the live scores*/
    @GET
    Call<LiveScores> getLiveScores(@Url String url);

}
