/*
 * Builds one Game filled with fixed sample values for a basketball match between two teams, with a
 * pair of point-spread odds. The caller supplies the dates, ids, status and frozen flag. Teams and
 * odds are linked by matching team ids. SbUtil.groupOdds runs only after odds and all other fields
 * are set, and getG returns the finished game.
 */
package com.fenvenor.customClasses;

import com.mivovel.services.Game;
import com.mivovel.services.Odd;
import com.mivovel.services.Odds;
import com.mivovel.services.Participiant;
import com.mivovel.services.ParticipiantGame;
import com.mivovel.settings.SbUtil;

import java.util.ArrayList;

public class FakeGame {
    Game g;
    public FakeGame(String date, String liveEventId, String eventId, String providerEventId, String startDate, boolean isFrozen, String status)
    {
        g=new Game();
        ParticipiantGame parGame = new ParticipiantGame();
        ArrayList<ParticipiantGame> parGames = new ArrayList<>();
        Odds odds=new Odds();
        // This team id must match the one on homeOdd, and 45761 must match the one on guestOdd,
        // for the odds to refer to these teams.
        parGame.setTeamId("45759");
        parGame.setTeamName("Team Alpha");
        parGame.setTeamStatus("1");
        ParticipiantGame parGame2=new ParticipiantGame();
        parGame2.setTeamId("45761");
        parGame2.setTeamName("Team Beta");
        parGame2.setTeamStatus("1");
        Participiant parti=new Participiant();
        parGames.add(parGame);
        parGames.add(parGame2);
        parti.setParticipiants(parGames);
        Odd homeOdd=new Odd();
        // The same frozen flag goes on both odds and on the game itself.
        homeOdd.setFrozen(isFrozen);
        homeOdd.setBetName("Point Spread");
        homeOdd.setBetOdd("-165.00");
        homeOdd.setBetValue("1");
        // The two sides carry mirrored lines, +1.5 and -1.5, within the same bet type 3.
        homeOdd.setOutBetLine("+1.5");
        homeOdd.setTeamId("45759");
        homeOdd.setBetTypeId("3");
        homeOdd.setSortId("1");
        // Odds are appended to the list returned by getOdds, so a new Odds must already hold a
        // list.
        odds.getOdds().add(homeOdd);
        Odd guestOdd=new Odd();
        guestOdd.setFrozen(isFrozen);
        guestOdd.setBetName("Point Spread");
        guestOdd.setBetOdd("140.00");
        guestOdd.setBetValue("2");
        guestOdd.setOutBetLine("-1.5");
        guestOdd.setTeamId("45761");
        guestOdd.setBetTypeId("3");
        guestOdd.setSortId("1");
        odds.getOdds().add(guestOdd);

        g.setOdds(odds);
        g.setParticipiants(parti);
        g.setStatus(status);
        g.setDate(date);
        g.setEventId(eventId);
        g.setEventType("1");
        g.setGameDesc("Programming FINALS 2019 (Game 1)");
        g.setLeagueId("104");
        g.setLeagueName("Sample League");
        g.setLeagueStatus("1");
        g.setLeagueType("1");
        g.setFrozen(isFrozen);
        g.setLiveEventId(liveEventId);
        g.setOriginalLeague("104");
        g.setProviderEventId(providerEventId);
        g.setSportIconLink("http://icons.example/app_data/icons/sport_basket@3x.png");
        g.setSportIconTimeStamp("20190115093108");
        g.setSportId("2");
        g.setSportName("Basketball");
        g.setStartDate(startDate);
        g.setTime("03:07");
        g.setPeriod("2");
        // Called last, so it sees the odds, participants and every game field set above.
        SbUtil.groupOdds(g);
    }
    public Game getG(){
        return g;
    }
}
