/*
 * Computes bet payout strings and numbers, and builds the short game lists for the home screen
 * from a SortedData snapshot. The payout methods choose between two formulas by the boolean from
 * SbSettings.getWinType. The list methods work on copies of the input lists and match games by
 * event id and by status "1". They sort by start date and return at most five games.
 * getSortedLiveGames moves status "1" games to the front, and sortHorizontalGames groups them
 * first.
 */
package com.fenvenor.settings.utils;

import android.content.Context;
import android.util.Log;

import com.mivovel.services.Game;
import com.mivovel.services.SortedData;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;

public class BetUtils {

    /**
     * With win type true this returns the net profit, odd × stake − stake; otherwise it returns
     * the gross return, odd × stake. For example, stake 10 and odd 1.86 give "8.60" or "18.60"
     * after the currency prefix. The replace turns comma decimals from comma locales into dots,
     * and it also changes any comma in the currency text.
     */
    public static String calculateTotalValue(Context context, float multiplyWithBetAmount, float multiplyWithOdd) {

        if(SbSettings.getWinType(context)) {

            return (String.format(GeneralUtil.getAppCurrency(context) + "%.02f", (multiplyWithOdd * multiplyWithBetAmount - multiplyWithBetAmount))).replace(",", ".");
        }
        else if (!SbSettings.getWinType(context)){
            return  (String.format(GeneralUtil.getAppCurrency(context) + "%.02f", (multiplyWithOdd * multiplyWithBetAmount))).replace(",", ".");
        }
        return "";
    }

    /**
     * With win type true this returns stake / (odd − 1), so stake 10 and odd 3 give 5.00.
     * Otherwise it returns the net profit, 10 × 3 − 10 = 20.00. An odd of exactly 1 divides a
     * float by zero, which yields Infinity or NaN instead of throwing.
     */
    public static String calculateTotalValueType2(Context context, float multiplyWithBetAmount, float multiplyWithOdd){
        if(SbSettings.getWinType(context)) {
            return SbUtil.formatString(GeneralUtil.getAppCurrency(context),(multiplyWithBetAmount/ (multiplyWithOdd - 1))).replace(",", ".");
        } else if (!SbSettings.getWinType(context)){
            return SbUtil.formatString(GeneralUtil.getAppCurrency(context),(multiplyWithOdd * multiplyWithBetAmount - multiplyWithBetAmount)).replace(",", ".");
        }
        return "";
    }

    /**
     * Uses the same two formulas as calculateTotalValueType2 but returns the raw float, for
     * callers that compute with the value rather than display it.
     */
    public static float calculateTotalValueType2JustNumber(Context context, float multiplyWithBetAmount, float multiplyWithOdd){
        if(SbSettings.getWinType(context)) {
            return (multiplyWithBetAmount/ (multiplyWithOdd - 1));
        } else if (!SbSettings.getWinType(context)){
            return (multiplyWithOdd * multiplyWithBetAmount - multiplyWithBetAmount);
        }
        return -1;
    }

    /**
     * Returns the term put in front of the odd value for Draw, Over or Under,
     * for instance D 1.86, U 1.45 etc.
     * @param currentType : e.g under, over e.t.c.
     * @param text : translations keyed by bet type, e.g. "U", "O", "D"
     */
    public static String getTotalBetTypeTerm(String currentType, LinkedHashMap<String, String> text) {

        // Stays empty for any type other than draw, under or over, so callers get "" for unknown
        // types.
        String typeText = "";

        if(currentType.equals("bettype_draw")) {
             // The single-letter fallback is used when the map has no entry for the key or maps it
             // to null.
             typeText = text.get("bettype_draw") != null ? text.get("bettype_draw") : "D";
        }
        else if(currentType.equals("bettype_under")) {
            typeText = text.get("bettype_under") != null ? text.get("bettype_under") : "U";
        }
        else if(currentType.equals("bettype_over")) {
            typeText = text.get("bettype_over") != null ? text.get("bettype_over") : "O";
        }
        return typeText;
    }

    public static String getOnlyFirstLetter(String s) {
        // An empty string gives "" rather than letting charAt(0) throw; a null argument still
        // throws.
        return !s.isEmpty()?String.valueOf(s.charAt(0)):"";
    }

    public static List<Game> getSortedFeaturedGames(SortedData sortedData) {
        List<Game> filtered;
        // Copied so that removals below never change the list held inside SortedData.
        filtered = new ArrayList<>(sortedData.getHomeListData().getFeaturedGames());

        Log.d("","");
        List<Game> listliveBetOfGames = sortedData.getLiveBettingGames();

        ListIterator<Game> iterator = filtered.listIterator();
        // Drops a featured game when some live betting game has the same event id and both games
        // have status "1".
        while (iterator.hasNext()){
            Game gameA = iterator.next();
            for (Game gameB : listliveBetOfGames) {
                if(gameA.getEventId().equals(gameB.getEventId())
                        && gameA.getStatus().equals("1")
                        && gameB.getStatus().equals("1")
                ){
                    iterator.remove();
                }
            }
        }

        List<Game> sortedDataLive = GeneralUtil.sortLiveBettingData(filtered);

        /* WE SORT ACCORDING TO START DATE */
        Collections.sort(sortedDataLive, (game1, game2) -> {

            String game1Date = game1.getStartDate();
            String game2Date = game2.getStartDate();

            SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            try {
                return input.parse(game1Date).compareTo(input.parse(game2Date));

            } catch (ParseException e) {
                e.printStackTrace();
                return game1Date.compareTo(game2Date);
            }
        });

        ListIterator<Game> iterator1 = sortedDataLive.listIterator();

        // Clears the pregame flag on every game left in the list, then removes all games with
        // status "1".
        while (iterator1.hasNext()){
            Game game = iterator1.next();

            if(game.isPregame()){
                game.setPregame(false);
            }

            if(game.getStatus().equals("1")){
                iterator1.remove();
            }
        }

        // Caps the result at five games: seven games give the first five, and three games give all
        // three.
        return sortedDataLive.size()>=5?sortedDataLive.subList(0,5):sortedDataLive.subList(0,sortedDataLive.size());
    }

    public static List<Game> getSortedComingUpGames(List<Game> serverList, SortedData sortedData) {

        // Only the copy of the upcoming games is sorted and trimmed; the serverList argument is
        // not read.
        List<Game> filtered = new ArrayList<>(sortedData.getHomeListData().getUpcomingGames());
        Collections.sort(filtered, (game1, game2) -> {

            String game1Date = game1.getStartDate();
            String game2Date = game2.getStartDate();

            SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            try {
                return input.parse(game1Date).compareTo(input.parse(game2Date));

            } catch (ParseException e) {
                e.printStackTrace();
                return game1Date.compareTo(game2Date);
            }
        });

        return filtered.size()>=5?filtered.subList(0,5):filtered.subList(0,filtered.size());
    }

    public static boolean liveBettingGamesExist(List<Game> filtered){

        // Returns true at the first game that has a live event id other than "0" and status "1";
        // an empty list gives false.
        for (Game game : filtered) {
            if (!game.getLiveEventId().equals("0")
                    && game.getStatus().equals("1")) {
                return true;
            }
        }
        return false;
    }

    public static List<Game> getSortedLiveGames(List<Game> sortedData, List<Game> filtered) {

        List<Game> listWhereWeRemovedLiveGames = new ArrayList<>(filtered);

        // Iterates backwards so that removing index i does not shift games not yet visited; each
        // game whose event id appears in sortedData is removed, and the break stops after the
        // first match.
        for (int i = listWhereWeRemovedLiveGames.size() - 1; i >= 0; i--) {
            for (Game gameB : sortedData) {
                if (listWhereWeRemovedLiveGames.get(i).getEventId().equals(gameB.getEventId())) {
                    listWhereWeRemovedLiveGames.remove(i);
                    break;
                }
            }
        }

        // Compares start dates as plain strings, not as parsed dates as the other sorts do.
        Collections.sort(listWhereWeRemovedLiveGames, (game1, game2) -> {

            return game1.getStartDate().compareTo(game2.getStartDate());
        });

        List<Game> finalData = GeneralUtil.sortLiveBettingData(listWhereWeRemovedLiveGames);

        for (int i = 0; i < finalData.size(); i++){
            if(finalData.get(i).getStatus().equals("1")){
                // Each status "1" game is moved to the front and marked with the live odd flag; a
                // game already at index 0 is marked but not moved. Moving a game to the front shifts
                // earlier ones down one place, so the loop index still moves to the next unvisited
                // game.
                finalData.get(i).setLiveOddFlag("1");
                finalData.get(i).setPregame(false);
                if(i!=0) {
                    Game game = finalData.get(i);
                    finalData.remove(i);
                    finalData.add(0, game);
                }
            } else{
                // Every game without status "1" is marked as pregame.
                finalData.get(i).setPregame(true);
            }
        }

        List<Game> bookBetGamesTrimmed = finalData.size() >= 5 ? finalData.subList(0,5) : finalData.subList(0,finalData.size());

        Log.d("", "");

        return bookBetGamesTrimmed;
    }

    public static List<Game> sortHorizontalGames(List<Game> filtered, Context context) {

        // Collects the status "1" games in their original order; the rest are appended after them.
        List<Game> listWhiteStatus = new ArrayList<>();
        List<Game> copyList = new ArrayList<>(filtered);

        /*------ Collect the games with status "1" first -------*/

        for (Game game : copyList) {
                if (game.getStatus().equals("1")) {
                    listWhiteStatus.add(game);
                }
        }


        /*------ We remove the elements that already have been added to listWhiteStatus -------*/

        for (int i=copyList.size()-1;i>=0; i--) {
            for (int j = listWhiteStatus.size() - 1; j >= 0; j--) {
                if (copyList.get(i).getEventId().equals(listWhiteStatus.get(j).getEventId())) {
                    copyList.remove(i);
                    break;
                }
            }
        }

       listWhiteStatus.addAll(copyList);

        return listWhiteStatus;
    }

    public static boolean hasZero(String valueStr) {

        // Only these three exact strings count as zero; "0.000" or "00" give false, and a null
        // argument throws.
        if ((valueStr.equals("0") || valueStr.equals("0.0") || valueStr.equals("0.00"))){
            return true;
        }
        else return false;
    }


}
