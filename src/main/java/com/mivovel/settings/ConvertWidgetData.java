package com.mivovel.settings;

import android.content.Context;

import com.mivovel.services.WidgetData;
import com.mivovel.services.WidgetGames;

import java.util.ArrayList;

/**
 * Turns the downloaded widget document into the widget's game rows: each game's UTC start becomes
 * the local date and time the rows show.
 */
public class ConvertWidgetData {

    private WidgetData widgetData;
    private Context context;

    public ConvertWidgetData(WidgetData widgetData, Context context) {
        this.widgetData = widgetData;
        this.context = context;
    }

    public ArrayList<WidgetGames> convert() {
        // The parsed objects are changed in place and the same list is returned, so the WidgetData
        // also holds the local values afterwards.
        ArrayList<WidgetGames> games = widgetData.getFeaturedGames().getWidgetGames();
        for (WidgetGames game : games) {
            game.setGameDate(SbUtil.convertDateWithTimezoneToDate(game.getStartDate()));
            // The date and the time both come from the same UTC start string.
            game.setGameTime(SbUtil.conDateWithTimeZoneTotime(context, game.getStartDate()));
        }
        return games;
    }
}
