package com.fenvenor.widget;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.mivovel.retrofit.api.ApiUtil;
import com.mivovel.services.WidgetData;
import com.mivovel.services.WidgetGames;
import com.mivovel.settings.ConvertWidgetData;
import com.mivovel.settings.SbConstants;
import com.mivovel.settings.SbSettings;
import com.fenvenor.R;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Response;

/**
 * Rows of the featured-games widget list, one child_widget_layout per game. The games are
 * downloaded in onDataSetChanged, which the widget host runs off the main thread.
 */
public class ListProvider implements RemoteViewsService.RemoteViewsFactory {

    private final Context context;
    /**
     * Starts empty, so getCount is 0 until the first download succeeds. A download replaces the
     * whole list and never merges into it.
     */
    private ArrayList<WidgetGames> games = new ArrayList<>();

    /**
     * Every widget shows the same featured games, so the intent's widget id is not needed.
     */
    public ListProvider(Context context, Intent intent) {
        this.context = context;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDataSetChanged() {
        // Same file as Widget's download: the market's widget data, with a time stamp so no cached
        // copy is served.
        try {
            Response<WidgetData> response = ApiUtil.getWidgetService().getResponse(SbConstants.widgetData + SbSettings.getmarketId(context) + ".xml?ts=" + System.currentTimeMillis()).execute();
            // A failed answer or an empty body keeps the previous rows, as a network error does.
            if (response.isSuccessful() && response.body() != null) {
                games = new ConvertWidgetData(response.body(), context).convert();
            }
        } catch (IOException e) {
            // The rows of the last successful download stay.
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        games.clear();
    }

    @Override
    public int getCount() {
        return games.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        // The host asks only for positions below getCount.
        WidgetGames game = games.get(position);
        RemoteViews row = new RemoteViews(context.getPackageName(), R.layout.child_widget_layout);
        row.setTextViewText(R.id.league_name, game.getLeagueName());
        // Team order 1 lists the home team first, as in Widget.
        if (SbSettings.getTeamOrderType(context) == 1) {
            row.setTextViewText(R.id.home_team, game.getHomeTeamName());
            row.setTextViewText(R.id.away_team, game.getAwayTeamName());
        } else {
            row.setTextViewText(R.id.home_team, game.getAwayTeamName());
            row.setTextViewText(R.id.away_team, game.getHomeTeamName());
        }
        row.setTextViewText(R.id.game_date, game.getGameDate() + " at " + game.getGameTime());
        return row;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Null lets the host show its default loading row.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions and not stable, because a new download may reorder the games.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
}
