/*
 * Bundles three optional child elements that Simple XML reads: "gamesListNew", "gamesList" and
 * "featuredGame". No field has an initializer, so each getter returns null when its element was
 * absent, and callers must check for null before use.
 */
package com.mivovel.services;

import org.simpleframework.xml.Element;

public class CasinoGames {
    @Element(name="gamesListNew", required = false)
    private GamesListNew gamesListNew;
    @Element(name="gamesList", required = false)
    private GameList gameList;
    @Element(name="featuredGame", required = false)
    private FeaturedGame featuredGame;

    public GamesListNew getGamesListNew() {
        return gamesListNew;
    }

    public void setGamesListNew(GamesListNew gamesListNew) {
        this.gamesListNew = gamesListNew;
    }

    public GameList getGameList() {
        return gameList;
    }

    public void setGameList(GameList gameList) {
        this.gameList = gameList;
    }

    public FeaturedGame getFeaturedGame() {
        return featuredGame;
    }

    public void setFeaturedGame(FeaturedGame featuredGame) {
        this.featuredGame = featuredGame;
    }
}
