/*
 * Groups the translated lookup sections of a language response into one Serializable object read
 * by Simple XML. Every field starts as an empty container, so getters return non-null unless a
 * setter passes null.
 */
package com.mivovel.services;

import java.io.Serializable;

import org.simpleframework.xml.Element;

public class LanguageData implements Serializable {

    /**
     * With no required flag, Simple XML's default of required = true applies to this and the next
     * six elements: if any is missing, the parse fails instead of keeping the empty initializer.
     */
    @Element(name = "Sports")
    private Sports sports = new Sports();
    @Element(name = "Leagues")
    private Leagues leagues = new Leagues();
    @Element(name = "betTypes")
    private BetTypes betTypes = new BetTypes();
    @Element(name = "Teams")
    private Teams teams = new Teams();
    @Element(name = "Teasers")
    private Teasers teasers = new Teasers();
    @Element(name = "liveTerms")
    private LiveTerms liveTerms = new LiveTerms();
    /**
     * The XML name appLangTerms differs from the field name allTerms; search by the XML name when
     * matching server output to this field.
     */
    @Element(name = "appLangTerms")
    private AllTerms allTerms = new AllTerms();

    /**
     * Optional, unlike the seven above: when casinoGames or continentsList is absent, the empty
     * object from the initializer stays in place.
     */
    @Element(name = "casinoGames", required = false)
    private CasinoGames casinoGames = new CasinoGames();
    @Element(name = "continentsList", required = false)
    private Continents continents = new Continents();



    public Sports getSports() {
        return sports;
    }

    public void setSports(Sports sports) {
        this.sports = sports;
    }

    public Leagues getLeagues() {
        return leagues;
    }

    public void setLeagues(Leagues leagues) {
        this.leagues = leagues;
    }

    public BetTypes getBetTypes() {
        return betTypes;
    }

    public void setBetTypes(BetTypes betTypes) {
        this.betTypes = betTypes;
    }

    public Teams getTeams() {
        return teams;
    }

    public void setTeams(Teams teams) {
        this.teams = teams;
    }

    public Teasers getTeasers() {
        return teasers;
    }

    public void setTeasers(Teasers teasers) {
        this.teasers = teasers;
    }

    public LiveTerms getLiveTerms() {
        return liveTerms;
    }

    public void setLiveTerms(LiveTerms liveTerms) {
        this.liveTerms = liveTerms;
    }

    public Continents getContinents() {
        return continents;
    }

    public void setContinents(Continents continents) {
        this.continents = continents;
    }

    public CasinoGames getCasinoGames() {
        return casinoGames;
    }

    public void setCasinoGames(CasinoGames casinoGames) {
        this.casinoGames = casinoGames;
    }

    public AllTerms getAllTerms() {
        return allTerms;
    }

    public void setAllTerms(AllTerms allTerms) {
        this.allTerms = allTerms;
    }
}
