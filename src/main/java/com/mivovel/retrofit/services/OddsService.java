package com.mivovel.retrofit.services;

import com.mivovel.services.OddsUpdate;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Odds update fetched from a url chosen at call time.
 */
public interface OddsService {
    /**Getting the odds update.
     * @return Response Model map of the odds*/
    @GET()
    Call<OddsUpdate> getOdds(@Url String url);
}
