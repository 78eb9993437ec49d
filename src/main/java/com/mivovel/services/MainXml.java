/*
 * Maps the MainGameData XML root onto its sections: header, sports, streak leagues, delete survey,
 * active games, markets, coming-up data and language data. The Simple XML framework reads each
 * section into its own type. Only AllActiveGames is required, so a document without it fails to
 * parse. The other sections are optional, and when one is absent its field keeps the empty
 * instance created at construction, so its getter stays non-null. Elements this class does not map
 * are ignored because strict is false.
 */
package com.mivovel.services;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name="MainGameData", strict = false)
public class MainXml implements Serializable {


    @Element(name = "Header", required = false)
    private Header header = new Header();

    @Element(name = "AllSports", required = false)
    private AllSports allSports = new AllSports();

    @Element(name = "streakLeagues", required = false)
    private StreakLeagues streakLeagues = new StreakLeagues();

    @Element(name = "deleteSurvey", required = false)
    private DeleteSurvey deleteSurvey = new DeleteSurvey();

    /**
     * The one required section: unlike the others, its absence throws during parsing instead of
     * leaving the default object in place.
     */
    @Element(name = "AllActiveGames")
    private AllActiveGames allActiveGames = new AllActiveGames();

    @Element(name = "marketsData" , required = false)
    private MarketsData marketsData=new MarketsData();

    /**
     * The XML element is spelled commingUp, so the annotation name has to keep the feed's spelling
     * rather than follow the field name.
     */
    @Element(name = "commingUp" , required = false)
    private ComingUp comingUp =new ComingUp();

    @Element(name = "languageData" , required = false)
    private LanguageData languageData=new LanguageData();

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public AllSports getAllSports() {
        return allSports;
    }

    public void setAllSports(AllSports allSports) {
        this.allSports = allSports;
    }

    public StreakLeagues getStreakLeagues() {
        return streakLeagues;
    }

    public void setStreakLeagues(StreakLeagues streakLeagues) {
        this.streakLeagues = streakLeagues;
    }

    public DeleteSurvey getDeleteSurvey() {
        return deleteSurvey;
    }

    public void setDeleteSurvey(DeleteSurvey deleteSurvey) {
        this.deleteSurvey = deleteSurvey;
    }

    public AllActiveGames getAllActiveGames() {
        return allActiveGames;
    }

    public void setAllActiveGames(AllActiveGames allActiveGames) {
        this.allActiveGames = allActiveGames;
    }

    public MarketsData getMarketsData() {
        return marketsData;
    }

    public void setMarketsData(MarketsData marketsData) {
        this.marketsData = marketsData;
    }

    public ComingUp getComingUp() {
        return comingUp;
    }

    public void setComingUp(ComingUp comingUp) {
        this.comingUp = comingUp;
    }

    public LanguageData getLanguageData() {
        return languageData;
    }

    public void setLanguageData(LanguageData languageData) {
        this.languageData = languageData;
    }
}
