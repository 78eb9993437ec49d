/*
 * Builds a home-screen widget that lists games, each row showing league, teams, date and time and
 * a sport icon, under a header and with a tap action that opens SplashActivity. onUpdate stores
 * the context, manager and widget id in fields, then runs setupLayout, setupClickListener and
 * setupDownload in that order, because the latter two act on the RemoteViews that setupLayout
 * creates. setupDownload starts DownloadDataWidget only when a network is connected and passes
 * downloadDelegate as its callback. That callback fills the view flipper with one child layout per
 * game, or shows the no-games text, then pushes the result to the AppWidgetManager. Labels fall
 * back to built-in English strings when the supplied term maps lack them.
 */
package com.fenvenor.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import com.mivovel.main.DownloadDataWidget;
import com.mivovel.main.DownloadDataWidgetResponse;
import com.mivovel.services.WidgetGames;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.ui.activites.SplashActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Random;

public class Widget extends AppWidgetProvider implements DownloadDataWidgetResponse {
    /**
     * Root widget layout, rebuilt by setupLayout on each update and filled in later by
     * downloadDelegate.
     */
    private RemoteViews views;
    private RemoteViews viewFlipper;
    private LinkedHashMap<String, String> appTerms;
    private Context context;
    private int appWidgetIds[];
    private int appWidgetId;
    private AppWidgetManager appWidgetManager;
    /**
     * Child row layouts made by the latest downloadDelegate run, kept so the next layout or empty
     * result can drain the list.
     */
    private ArrayList<RemoteViews> listRemoveViews;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIdsList) {
        this.context = context;
        this.appWidgetManager = appWidgetManager;
        this.appWidgetIds = appWidgetIdsList;

        // After this loop appWidgetId holds the last id in the array, and that single id is the
        // one updated here and in downloadDelegate; an empty array leaves the previous value.
        for (int w : appWidgetIds) {
            appWidgetId = w;
        }

        setupLayout();

        setupClickListener();

        setupDownload();

        // This first push shows the header, tap action and either the progress bar or the no-games
        // view.
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    private void setupClickListener() {
        try {
            Intent intent = new Intent(context, SplashActivity.class);
            // CLEAR_TOP reuses an existing SplashActivity in the task and finishes any activities
            // above it.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pendingIntent;

            // From Android S on, a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
            // added there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(context, getRandomNumber(1, 100), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                pendingIntent = PendingIntent.getActivity(context, getRandomNumber(1, 100), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            // The tap target is the whole main_layout, so a tap anywhere on the widget opens the
            // app; if anything above throws, the widget keeps no click action.
            views.setOnClickPendingIntent(R.id.main_layout, pendingIntent);
        } catch (Exception ex) {
        }
    }

    /**
     * Gives a value in min..max inclusive: for 1 and 100, nextInt(100) yields 0..99 and adding 1
     * gives 1..100.
     */
    public static int getRandomNumber(int min, int max) {
        return (new Random()).nextInt((max - min) + 1) + min;
    }

    private void setupDownload() {
        // The callback only runs when a network is present; offline, the no-games view is shown at
        // once and no download starts.
        if (SbUtil.isNetworkConnected(context)) {
            new DownloadDataWidget(context, this::downloadDelegate);
            views.setViewVisibility(R.id.no_games, View.GONE);
            views.setViewVisibility(R.id.progress_bar, View.VISIBLE);
        } else {
            views.setViewVisibility(R.id.no_games, View.VISIBLE);
            views.setViewVisibility(R.id.progress_bar, View.GONE);
        }
    }

    private void setupLayout() {
        views = new RemoteViews(context.getPackageName(), R.layout.widget_inital_layout);
        String headerTxt = "Featured games";

        // A term under headFeaturedGame replaces the default header; a missing map or key keeps
        // "Featured games".
        if (appTerms != null) {
            if (appTerms.get("headFeaturedGame") != null) headerTxt = appTerms.get("headFeaturedGame");
        }

        views.setTextViewText(R.id.header_text, headerTxt);

        // Rows from an earlier download are drained from the list so they are not carried into the
        // new layout.
        if (listRemoveViews != null) {
            while (listRemoveViews.size() > 0) {
                listRemoveViews.get(0).setViewVisibility(R.layout.child_widget_layout, View.GONE);
                listRemoveViews.remove(0);
            }
        }
    }

    @Override
    public void downloadDelegate(ArrayList<WidgetGames> gamesList, LinkedHashMap<String, String> name_values) {
        RemoteViews rvChild;
        final String atTxt = "at";
        String txt_no_records;
        // Hidden first so every branch below ends without the spinner.
        views.setViewVisibility(R.id.progress_bar, View.GONE);

        if (gamesList != null) {
            if (gamesList.size() > 0) {
                // A fresh list replaces the previous one, so it holds only this run's rows.
                listRemoveViews = new ArrayList<>();

                for (int i = 0; i < gamesList.size(); i++) {
                    rvChild = new RemoteViews(context.getPackageName(), R.layout.child_widget_layout);
                    listRemoveViews.add(rvChild);

                    rvChild.setTextViewText(R.id.league_name, gamesList.get(i).getLeagueName());

                    // Setting 1 keeps home then away; any other value swaps the two team names.
                    if (SbSettings.getTeamOrderType(context) == 1) {
                        //Natural
                        rvChild.setTextViewText(R.id.home_team, gamesList.get(i).getHomeTeamName());
                        rvChild.setTextViewText(R.id.away_team, gamesList.get(i).getAwayTeamName());
                    } else {
                        //Opposite
                        rvChild.setTextViewText(R.id.home_team, gamesList.get(i).getAwayTeamName());
                        rvChild.setTextViewText(R.id.away_team, gamesList.get(i).getHomeTeamName());
                    }

                    // With date D, time T and no at_txt term, the row reads "D at T".
                    String date_txt = atTxt;

                    if (name_values != null) {
                        if (name_values.get("at_txt") != null) date_txt = name_values.get("at_txt");
                    }

                    rvChild.setTextViewText(R.id.game_date, gamesList.get(i).getGameDate() +
                            " " + date_txt + " " + gamesList.get(i).getGameTime());

                    changeRemoteImage(rvChild, gamesList.get(i).getSportId());

                    // Each row is appended to the flipper in list order.
                    views.addView(R.id.view_flipper, rvChild);
                }

                views.setViewVisibility(R.id.no_games, View.GONE);
                views.setViewVisibility(R.id.progress_bar, View.GONE);
                appWidgetManager.updateAppWidget(appWidgetId, views);
            } else {
                // An empty list shows the no_records_txt term, or "No games available", and clears
                // the stored rows.
                views.setViewVisibility(R.id.no_games, View.VISIBLE);

                txt_no_records = "No games available";
                if (name_values != null) {
                    if (name_values.get("no_records_txt") != null) {
                        txt_no_records = name_values.get("no_records_txt");
                    }
                }

                views.setTextViewText(R.id.no_games, txt_no_records);
                views.setViewVisibility(R.id.progress_bar, View.GONE);

                if (listRemoveViews != null) {
                    while (listRemoveViews.size() > 0) {
                        listRemoveViews.get(0).setViewVisibility(R.layout.child_widget_layout, View.GONE);
                        listRemoveViews.remove(0);
                    }
                }
                appWidgetManager.updateAppWidget(appWidgetId, views);
            }
        } else {
            // A null list gets the same treatment as an empty one.
            views.setViewVisibility(R.id.no_games, View.VISIBLE);

            txt_no_records = "No games available";
            if (name_values != null) {
                if (name_values.get("no_records_txt") != null) {
                    txt_no_records = name_values.get("no_records_txt");
                }
            }

            views.setTextViewText(R.id.no_games, txt_no_records);
            views.setViewVisibility(R.id.progress_bar, View.GONE);

            if (listRemoveViews != null) {
                while (listRemoveViews.size() > 0) {
                    listRemoveViews.get(0).setViewVisibility(R.layout.child_widget_layout, View.GONE);
                    listRemoveViews.remove(0);
                }
            }
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }

    }

    /**
     * Ids "1" to "9" pick a sport icon; any other id leaves the layout's default icon, and a null
     * id throws NullPointerException from the string switch.
     */
    private void changeRemoteImage(RemoteViews rvChild, String sportId) {
        switch (sportId) {
            case "1":
                // Hockey
                rvChild.setImageViewResource(R.id.icon, R.drawable.hockey_x4);
                break;
            case "2":
                // Basketball
                rvChild.setImageViewResource(R.id.icon, R.drawable.basketball_x4);
                break;
            case "3":
                // Tennis
                rvChild.setImageViewResource(R.id.icon, R.drawable.tennis_x4);
                break;
            case "4":
                // Football
                rvChild.setImageViewResource(R.id.icon, R.drawable.football_x4);
                break;
            case "5":
                // Baseball
                rvChild.setImageViewResource(R.id.icon, R.drawable.baseball_x4);
                break;
            case "6":
                // soccer
                rvChild.setImageViewResource(R.id.icon, R.drawable.soccer_x4);
                break;
            case "7":
                // Boxing
                rvChild.setImageViewResource(R.id.icon, R.drawable.boxing_x4);
                break;
            case "8":
                // MMA
                rvChild.setImageViewResource(R.id.icon, R.drawable.mma_x4);
                break;
            case "9":
                // Golf
                rvChild.setImageViewResource(R.id.icon, R.drawable.golf_x4);
                break;
        }
    }
}
