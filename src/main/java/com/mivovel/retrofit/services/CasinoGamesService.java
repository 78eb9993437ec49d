package com.mivovel.retrofit.services;

import com.mivovel.services.Games;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The url is absolute or resolved against the Retrofit base url, and the body is parsed into
 * Games.
 */
public interface CasinoGamesService {
    /**
     * Getting All casino games list.
     *
     *@return Response Model map of all games
     */
    @GET
    Call<Games> getXml(@Url String url);
}
