package com.mivovel.retrofit.services;

import com.mivovel.services.Esports;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Each call passes a full or relative url, so one interface serves any esports xml location.
 */
public interface EsportsGamesService {

    /**
     * Getting All esports games list.
     *@param url the url of the esports xml file.
     * @return Response Model map of all games
     */
    @GET
    Call<Esports> getEsports(@Url String url);

}
