/*
 * Gathers static helpers that screens call for shared app state, notifications, bet history, bet
 * slip upkeep and live data. Cached objects (main data, user data, currency, bet slip, main XML)
 * are read from their singletons first. When a singleton has none, the value is loaded from
 * SharedPref or SbUtil, or newly created, and stored back so later calls hit the cache. History
 * responses become Wager lists by joining each leg with the lookup tables in MainXml. The bet slip
 * is frozen, checked or repriced from StreamData and then written back as JSON through SbSettings.
 * Live scores are polled on a static Timer that downloadStartData starts and stopDownloadingData
 * cancels, while esports statuses are refreshed on demand and reported through EventBus.
 */
package com.fenvenor.settings.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.mivovel.dialogs.notificationSponsorDelegate;
import com.mivovel.main.EventDownloadData;
import com.mivovel.main.EventSetupMenu;
import com.mivovel.notifications.GFMinimalNotificationStyle;
import com.mivovel.notifications.UserNotification;
import com.mivovel.retrofit.api.ApiUtil;
import com.mivovel.retrofit.services.LiveScoresService;
import com.mivovel.retrofit.services.UserHistoryBetsListService;
import com.mivovel.services.Esports;
import com.mivovel.services.Game;
import com.mivovel.services.Odd;
import com.mivovel.services.HistoryBets;
import com.mivovel.services.LiveScores;
import com.mivovel.services.MainXml;
import com.mivovel.services.Notification;
import com.mivovel.services.Parlay;
import com.mivovel.services.SortedData;
import com.mivovel.services.StreamData;
import com.mivovel.services.UserAddServ;
import com.mivovel.services.Wager;
import com.mivovel.settings.SbConstants;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.notifications.ui.AddNotificationPopupDialog;
import com.fenvenor.notifications.ui.ClearNotifNumber;
import com.fenvenor.pojo.EventEsportsRefresh;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.SharedPref;
import com.fenvenor.singletones.AppCurrencySingletone;
import com.fenvenor.singletones.BetSlipSingletone;
import com.fenvenor.singletones.MainObjSingletone;
import com.fenvenor.singletones.MainXmlSingletone;
import com.fenvenor.singletones.UserAddServSingleton;
import com.fenvenor.ui.activites.WebActivity;
import com.fenvenor.ui.fragments.favoriteSportsPicker.FavoritesListHolderSingleton;
import com.fenvenor.ui.fragments.live.LiveAdapter;
import com.fenvenor.ui.fragments.live.LiveScoreDetailsFragment;
import com.fenvenor.ui.fragments.wager.WagerAdapter;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Has only static members; the three static fields declared further down hold the polling state
 * shared by downloadStartData and stopDownloadingData.
 */
public class GeneralUtil {

    /**
     * Scans the subscriptions of the cached user data and returns true if any has sub type "3".
     * The loop keeps going after a match, which does not change the result. A missing user object,
     * user info, subscriptions object or list, or an empty list, gives false. For example, types
     * ["1", "3"] give true and ["1", "2"] give false.
     */
    public static boolean checkIfUserHasWebSub(Context context) {
        boolean flag = false;
        UserAddServ userAddServ = getUserAddServ(context);
        // Each link of the getter chain is checked before the loop dereferences it, so the loop
        // can index the list directly.
        if (userAddServ != null &&
                userAddServ.getUserInfo() != null && userAddServ.getUserInfo().getUserSubscriptions() != null &&
                userAddServ.getUserInfo().getUserSubscriptions() != null &&
                userAddServ.getUserInfo().getUserSubscriptions().getSubscriptionArrayList() != null &&
                userAddServ.getUserInfo().getUserSubscriptions().getSubscriptionArrayList().size() > 0
        ) {
            for (int i = 0; i < userAddServ.getUserInfo().getUserSubscriptions().getSubscriptionArrayList().size(); i++) {
                if (userAddServ.getUserInfo().getUserSubscriptions().getSubscriptionArrayList().get(i).getSubType().equals("3")) {
                    flag = true;
                }
            }
        }
        return flag;
    }

    /**
     * Asks the input method service to hide the soft keyboard for the window that holds the given
     * view; the view must be attached so that its window token identifies that window.
     */
    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Shows a short banner inside the given layout through SbUtil.makeNotification. This method
     * and the two after it pass identical numeric arguments and differ only in the style, ERROR
     * here and SUCCESS and INFO below, so a change to timing or size has to be made in all three.
     */
    public static void showNoticationErr(Context context, String message,RelativeLayout relativeLayout){
        SbUtil.makeNotification(
                GFMinimalNotificationStyle.ERROR,
                context,
                message,
                160L,
                14,
                relativeLayout,
                2000,
                500);
    }
    /**
     * Same call as showNoticationErr, with the SUCCESS style.
     */
    public static void showNoticationSucess(Context context, String message,RelativeLayout relativeLayout){
        SbUtil.makeNotification(
                GFMinimalNotificationStyle.SUCCESS,
                context,
                message,
                160L,
                14,
                relativeLayout,
                2000,
                500);
    }
    /**
     * Same call as showNoticationErr, with the INFO style.
     */
    public static void showNoticationOrange(Context context, String message,RelativeLayout relativeLayout) {
        SbUtil.makeNotification(
                GFMinimalNotificationStyle.INFO,
                context,
                message,
                160L,
                14,
                relativeLayout,
                2000,
                500);
    }

    /**
     * Shows a server notification depending on its flags, and nothing happens unless getIsShowed
     * is "0". Dismissable "0" shows it with removeShowed "0" and leaves the stored record alone,
     * so the next call shows it again. Dismissable "1" shows it the same way and then marks the
     * record. Dismissable "2" shows it with removeShowed "1", and any other dismissable value
     * shows nothing.
     */
    public static void showNotification(Context context, Notification notification, ViewGroup notificationViewGroup,
                                        LinkedHashMap<String, String> languageList, notificationSponsorDelegate notificationSponsorDelegate,
                                        UserAddServ userAddServ) {
        if (notification.getIsShowed().equals("0")) {
            if (notification.getDismissable().equals("0")) {
                makeUserNotification(GFMinimalNotificationStyle.DEFAULT, context, notification.getTitle(), notification.getText(), notificationViewGroup, 10000, 500, "0", notification,
                        languageList, notificationSponsorDelegate, userAddServ);
            } else if (notification.getDismissable().equals("1")) {
                if (notification.getIsShowed().equals("0")) {
                    makeUserNotification(GFMinimalNotificationStyle.DEFAULT, context, notification.getTitle(), notification.getText(), notificationViewGroup, 10000, 500, "0", notification, languageList,
                            notificationSponsorDelegate, userAddServ);
                    // The record is edited through SbUtil.editNotification after the notification
                    // is started, so an exception in makeUserNotification leaves it unmarked. Type
                    // "4" records are never marked here and keep passing the shown check. For
                    // example, type "1", dismissable "1", not yet shown: the banner appears with
                    // its right image hidden and the record becomes "1", so a repeat call skips
                    // it.
                    if (!notification.getType().equals("4"))
                        SbUtil.editNotification(context, notification, "1");
                }
            } else if (notification.getDismissable().equals("2")) {
                if (notification.getIsShowed().equals("0")) {
                    // removeShowed "1" leaves the banner's right image at its default and travels
                    // with the popup event for type "2" notifications.
                    makeUserNotification(GFMinimalNotificationStyle.DEFAULT, context, notification.getTitle(), notification.getText(), notificationViewGroup, 10000, 500, "1", notification, languageList,
                            notificationSponsorDelegate, userAddServ);
                }
            }
        }
    }

    /**
     * Displays one notification by its type. Type "1" builds an in-app UserNotification banner
     * inside root_notification_bg, and type "2" posts an AddNotificationPopupDialog event on
     * EventBus for a subscriber to display. Any other type shows nothing. The duration and
     * animation values are used only on the banner path.
     */
    private static void makeUserNotification(GFMinimalNotificationStyle style, Context context, String title, String text,
                                             ViewGroup root_notification_bg, int notificationDuration, int animDuration, String removeShowed, Notification notification,
                                             LinkedHashMap<String, String> languageList, notificationSponsorDelegate notificationSponsorDelegate, UserAddServ userAddServ) {
        if (notification.getType().equals("1")) {
            // Measures the container with its current width and height; the measured height
            // becomes the banner height handed to UserNotification.
            root_notification_bg.measure(root_notification_bg.getWidth(), root_notification_bg.getHeight());
            long notificationheight = root_notification_bg.getMeasuredHeight();
            UserNotification userNotification = new UserNotification(context, style, title, text, notificationheight, notification);
            userNotification.setSlideDirection(0);
            userNotification.setDuration(notificationDuration);
            userNotification.setAnimationDuration(animDuration);
            userNotification.setLeftImageVisible(true);
            // With removeShowed "0" the right image is hidden; with "1" it is left as
            // UserNotification sets it.
            if (removeShowed.equals("0"))
                userNotification.setRightImageVisible(false);

            // Prepares the fallback icon. The default drawable is wrapped and mutated before
            // tinting, so the yellow tint lands on this drawable's own state and not on the state
            // shared with other drawables from the same resource.
            Drawable mDrawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, R.drawable.notification_default)).mutate();
            DrawableCompat.setTint(mDrawable, ContextCompat.getColor(context, R.color.gf_notification_text_yellow));
            // A separate local that the anonymous Glide target below captures.
            Drawable finalMDrawable = mDrawable;
            // Loads the notification icon as a bitmap asynchronously. The banner is shown before
            // the load finishes, so the left image is filled in later: with the loaded bitmap on
            // success, and with the tinted default when loading fails or the target is cleared.
            Glide.with(context)
                    .asBitmap()
                    .load(notification.getIcon())
                    .centerCrop()
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            userNotification.setLeftImageDrawable(null, resource);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            userNotification.setLeftImageDrawable(finalMDrawable, null);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            userNotification.setLeftImageDrawable(finalMDrawable, null);
                        }
                    });

            // The container is made visible, the banner is shown in it, and the container is
            // hidden again after notificationDuration milliseconds, which is 10000 when called
            // from showNotification. The no-argument Handler binds to the calling thread's Looper,
            // so this must run on a thread that has one, such as the main thread.
            root_notification_bg.setVisibility(View.VISIBLE);
            userNotification.show(root_notification_bg);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    root_notification_bg.setVisibility(View.GONE);
                }
            }, notificationDuration);
        } else if (notification.getType().equals("2")) {
            // The event carries the notification, removeShowed, the sponsor delegate and the user
            // data; nothing is displayed here.
            EventBus.getDefault().post(new AddNotificationPopupDialog(notification, removeShowed, notificationSponsorDelegate, userAddServ));
        }
    }

    /**
     * Returns the favorite league IDs from the in-memory holder when it has them, otherwise from
     * SharedPref. Unlike the getters below, the SharedPref value is not stored in the holder, so
     * each call reads SharedPref again until the holder gets a list.
     */
    public static List<String> getLeaguesID(Context context) {
        if (FavoritesListHolderSingleton.getInstance().getLeaguesIDs() != null)
            return FavoritesListHolderSingleton.getInstance().getLeaguesIDs();
        else
            return SharedPref.getFavLeaguesID(context);
    }

    /**
     * Returns the cached main data, and on a miss loads it from SharedPref and stores it in
     * MainObjSingletone. If SharedPref also yields null, null is stored and returned, and the next
     * call tries SharedPref again.
     */
    public static SortedData getMainData(Context context) {
        SortedData mainObject = null;
        if (MainObjSingletone.getInstance().getMainData() != null)
            mainObject = MainObjSingletone.getInstance().getMainData();
        else {
            mainObject = SharedPref.getMainObject(context);
            MainObjSingletone.getInstance().setMainData(mainObject);
        }
        return mainObject;
    }

    /**
     * Same cache pattern for the user data: singleton first, then SharedPref, with the loaded
     * value stored back. Each caller in this class checks the result for null.
     */
    public static UserAddServ getUserAddServ(Context context) {
        UserAddServ userAddServ = null;
        if (UserAddServSingleton.getInstance().getUserAddServ() != null)
            userAddServ = UserAddServSingleton.getInstance().getUserAddServ();
        else {
            userAddServ = SharedPref.getUserAddServ(context);
            UserAddServSingleton.getInstance().setUserAddServ(userAddServ);
        }
        return userAddServ;
    }

    /**
     * Same cache pattern for the app currency string.
     */
    public static String getAppCurrency(Context context) {
        String appCurrency = null;
        if (AppCurrencySingletone.getInstance().getAppCurrency() != null)
            appCurrency = AppCurrencySingletone.getInstance().getAppCurrency();
        else {
            appCurrency = SharedPref.getAppCurrency(context);
            AppCurrencySingletone.getInstance().setAppCurrency(appCurrency);
        }
        return appCurrency;
    }

    /**
     * Returns the bet slip from BetSlipSingletone, and on a miss loads it through
     * SbUtil.getUserBetForBetSlip and stores it. The freeze and reprice methods below change games
     * in the list they get here and then save the whole list through SbSettings.
     */
    public static List<Game> getBetSlip(Context context) {
        List<Game> betSlip;
        if (BetSlipSingletone.getInstance().getBetSlipList() == null) {
            betSlip = SbUtil.getUserBetForBetSlip(context);
            BetSlipSingletone.getInstance().setBetSlipList(betSlip);
        } else {
            betSlip = BetSlipSingletone.getInstance().getBetSlipList();
        }
        return betSlip;
    }

    /**
     * Returns the cached MainXml, or creates a new one with the no-argument constructor and caches
     * it, so the result is never null.
     */
    public static MainXml getMainXml(Context context) {
        MainXml mainXml = null;
        if (MainXmlSingletone.getInstance().getMainXml() != null) {
            mainXml = MainXmlSingletone.getInstance().getMainXml();
        } else {
            mainXml = new MainXml();
            MainXmlSingletone.getInstance().setMainXml(mainXml);
        }
        return mainXml;
    }

    /**
     * Reformats a date such as "Mon, 4.3.2024" (as SbUtil.convertDateWithTimezoneToDate writes it)
     * into "Mon, March 04,  yyyy" style text, with two spaces before the year, and returns [date,
     * "at ", time]. On a parse failure, [0] and [2] are empty and [1] stays null. Patterns use the
     * default locale, so day and month names must be in that locale.
     */
    public static String[] getRightDateFormat(String dateGot, String time) {
        // New formatters are built on each call, so no SimpleDateFormat state is shared between
        // calls or threads.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, d.M.yyyy");
        String[] gotDate = new String[3];
        gotDate[0] = "";
        gotDate[2] = "";
        SimpleDateFormat sdf2 = new SimpleDateFormat("EEE, MMMM dd,  yyyy");
        try {
            Date date = sdf.parse(dateGot);
            gotDate[0] = sdf2.format(date);
            gotDate[1] = "at ";
            gotDate[2] = time;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return gotDate;
    }

    /**
     * Returns true only when the notification's sponsor flag is "1", cached user data exists, and
     * SbUtil.isRealMoneyEnabled accepts that user data. The user data is read only after the flag
     * check passes.
     */
    public static boolean checkIfSponsorIsActive(Notification notification, Context context) {
        boolean flag = false;
        if (notification.getSponsorActive().equals("1")) {
            UserAddServ userAddServ = getUserAddServ(context);
            if (userAddServ != null && SbUtil.isRealMoneyEnabled(context, userAddServ)) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Returns [date, "at ", time]. The date is written as "EEE, dd MMMM yyyy", and the time is
     * moved from 24-hour "HH:mm" to 12-hour "h:mm a". With an English default locale, "Mon,
     * 4.3.2024" and "14:05" give "Mon, 04 March 2024" and "2:05 PM". Both values are parsed before
     * anything is stored, so if either parse fails, [0] and [1] stay empty and [2] stays null.
     */
    public static String[] getRightDateFormatAM(String dateGot, String timeGot) {
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, d.M.yyyy");
        String[] gotDate = new String[3];
        gotDate[0] = "";
        gotDate[1] = "";
        SimpleDateFormat sdf2 = new SimpleDateFormat("EEE, dd MMMM yyyy");
        SimpleDateFormat timeSdf = new SimpleDateFormat("HH:mm");
        SimpleDateFormat timeSdf2 = new SimpleDateFormat("h:mm a");
        try {
            String date = sdf2.format(sdf.parse(dateGot));
            String time = timeSdf2.format(timeSdf.parse(timeGot));
            gotDate[0] = date;
            gotDate[1] = "at ";
            gotDate[2] = time;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return gotDate;
    }

    /**
     * Requests one page of the user's bet history and passes the body to
     * wagerAdapter.downloadIsOver, together with the same pagination value it was called with.
     * user_id is the getUserR value unless that is "0", in which case getUserD is sent;
     * isUserRegistered uses the same rule.
     */
    public static void downloadHistoryData(String pagination, Context context, WagerAdapter wagerAdapter) {
        UserHistoryBetsListService userHistoryBetsListService = ApiUtil.getUserHistoryBetsService();
        HashMap<String, String> data = new HashMap<>();
        data.put("key", "YOUR_API_KEY");
        data.put("lang", SbSettings.getLanguage(context));
        data.put("p", SbConstants.historyParameter);
        data.put("start", pagination);
        if (SbSettings.getUserR(context).equals("0"))
            data.put("user_id", SbSettings.getUserD(context));
        else
            data.put("user_id", SbSettings.getUserR(context));
        // The current time in milliseconds is the second argument, so each request carries a
        // different value. Retrofit on Android runs the callback on the main thread.
        userHistoryBetsListService.getPost(data, String.valueOf(System.currentTimeMillis()))
                .enqueue(new Callback<HistoryBets>() {
                    @Override
                    public void onResponse(Call<HistoryBets> call, Response<HistoryBets> response) {
                        // Only a successful HTTP response reaches the adapter. An error status or
                        // a network failure ends without any call, so the adapter is not told that
                        // this page failed.
                        if (response.isSuccessful()) {
                            wagerAdapter.downloadIsOver(response.body(), pagination);
                        }
                    }

                    @Override
                    public void onFailure(Call<HistoryBets> call, Throwable t) {

                    }
                });
    }

    /**
     * Turns a history response into one Wager per parlay, each holding one Game per leg, and fills
     * names and icons from the lookup tables in mainXml. A null response, or a missing or empty
     * wager list, gives an empty list, but getUserBets itself is not checked. mainXml must already
     * hold language data, leagues, bet types and sports, and cached user data, when present, must
     * have daily-win data, because these are dereferenced without checks.
     */
    public static List<Wager> prepareHistoryWagers(HistoryBets historyBets, MainXml mainXml, Context context) {
        UserAddServ userAddServ = GeneralUtil.getUserAddServ(context);
        List<Wager> wagers = new ArrayList<>();
        if (historyBets != null && historyBets.getUserBets().getWagers() != null &&
                !historyBets.getUserBets().getWagers().isEmpty()) {
            ArrayList<Parlay> ousrBets = historyBets.getUserBets().getWagers();
            for (int i = 0; i < ousrBets.size(); i++) {
                Wager wager = new Wager();

                // Flags the wager to show its won or lost result when its parlay ID appears among
                // the user's daily-win parlay notifications and the wager is not marked as read.
                if (userAddServ != null && userAddServ.getDailiyWin().getParlayNotifs().size() > 0) {
                    for (int j = 0; j < userAddServ.getDailiyWin().getParlayNotifs().size(); j++) {
                        if (ousrBets.get(i).getParlayId().equals(userAddServ.getDailiyWin().getParlayNotifs().get(j).getParlayId())) {
                            if (!wager.isReadWonLost()) {
                                wager.setShowWonBetLost(true);
                            }
                        }
                    }
                }
                // Amount, teaser values, winnings, and the date and time the bet was placed are
                // copied per parlay; SbUtil splits the date and time out of the same timestamp.
                wager.setMoneyBet(ousrBets.get(i).getAmount());
                wager.setTeaserOdd(ousrBets.get(i).getTeaserOdd());
                wager.setTeaserPoints(ousrBets.get(i).getTeaserPoints());
                wager.setMoneyWin(ousrBets.get(i).getBetWin());
                wager.setBetPlacedTime(SbUtil.conDateWithTimeZoneTotime(ousrBets.get(i).getTime()));
                wager.setBetPlacedDate(SbUtil.convertDateWithTimezoneToDate(ousrBets.get(i).getTime()));
                // Running product of the legs' odds. Each leg's odd goes through
                // SbUtil.formatOddsForBackground, is parsed as a float and multiplied in. The
                // wager's odd amount is rewritten after every leg, so the last write holds the
                // full product: legs at 1.50 and 2.00 give "1.5" and then "3.0". A parlay with no
                // legs never sets it.
                float historyOdds = 1;
                for (int j = 0; j < ousrBets.get(i).getBets().size(); j++) {
                    Game game = new Game();
                    // The team name is only a starting value for the bet name; the bet type lookup
                    // below replaces it when the leg's sport is found.
                    game.setSelectedBetName(ousrBets.get(i).getBets().get(j).getTeamName());
                    game.setEventId(ousrBets.get(i).getBets().get(j).getEventId());
                    game.setStartDate(ousrBets.get(i).getBets().get(j).getStartDate());
                    game.setDate(SbUtil.convertDateWithTimezoneToDate(ousrBets.get(i).getBets().get(j).getStartDate()));
                    game.setTime(SbUtil.conDateWithTimeZoneTotime(ousrBets.get(i).getBets().get(j).getStartDate()));
                    game.setSportId(ousrBets.get(i).getBets().get(j).getSportId());
                    game.setLeagueId(ousrBets.get(i).getBets().get(j).getLeagueId());
                    game.setSelectedBetTypeId(ousrBets.get(i).getBets().get(j).getBetTypeId());
                    game.setSelectedBetClub(ousrBets.get(i).getBets().get(j).getTypeLangValue());
                    game.setSelectedOutBetLine(ousrBets.get(i).getBets().get(j).getTypeLangLine());
                    game.setSelectedBetValue(ousrBets.get(i).getBets().get(j).getBetValue());
                    game.setSelectedBetOdd(ousrBets.get(i).getBets().get(j).getBetOdd());
                    game.setSelectedClubId(ousrBets.get(i).getBets().get(j).getTeamId());
                    game.setHomeId(ousrBets.get(i).getBets().get(j).getHomeId());
                    game.setAwayId(ousrBets.get(i).getBets().get(j).getAwayId());
                    historyOdds = historyOdds * Float.parseFloat(SbUtil.formatOddsForBackground(context,ousrBets.get(i).getBets().get(j).getBetOdd(),2));
                    wager.setOddAmount(String.valueOf(historyOdds));

                    // Every leg takes the parlay's overall result, not a result of its own.
                    game.setBetResultWonLose(ousrBets.get(i).getBetResult());
                    // Home and away names come from the team map by ID and are null when the ID is
                    // not in the map.
                    game.setHomeTeamName(mainXml.getLanguageData().getTeams().getTeamNamesHashMap().get(game.getHomeId()) != null
                            ? mainXml.getLanguageData().getTeams().getTeamNamesHashMap().get(game.getHomeId()).getTeamName() : null);
                    game.setAwayTeamName(mainXml.getLanguageData().getTeams().getTeamNamesHashMap().get(game.getAwayId()) != null
                            ? mainXml.getLanguageData().getTeams().getTeamNamesHashMap().get(game.getAwayId()).getTeamName() : null);
                    // Only an empty club value from the server is replaced. It becomes the team
                    // name for the selected club ID when the map has that ID, and otherwise stays
                    // empty.
                    if (game.getSelectedBetClub().equals("")) {
                        game.setSelectedBetClub(mainXml.getLanguageData().getTeams().getTeamNamesHashMap().get(game.getSelectedClubId()) != null
                                ? mainXml.getLanguageData().getTeams().getTeamNamesHashMap().get(game.getSelectedClubId()).getTeamName() : game.getSelectedBetClub());
                    }
                    // Each lookup below is a linear scan that stops at the first match; a game
                    // with no match keeps the value it already had.
                    for (int k = 0; k < mainXml.getLanguageData().getLeagues().getLeagues().size(); k++) {
                        if (mainXml.getLanguageData().getLeagues().getLeagues().get(k).getLeagueId().equals(game.getLeagueId())) {
                            game.setLeagueName(mainXml.getLanguageData().getLeagues().getLeagues().get(k).getLeagueName());
                            break;
                        }
                    }
                    for (int k = 0; k < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); k++) {
                        if (mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(k).getSportID().equals(game.getSportId())) {
                            // The bet name is looked up by the leg's bet type ID in the bet type
                            // table of the leg's sport.
                            game.setSelectedBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(k).getBetTypes().get(game.getSelectedBetTypeId()));
                            break;
                        }
                    }
                    // The sport icon link and icon timestamp come from the all-sports list, and
                    // the sport name from the language data, each matched by sport ID.
                    for (int k = 0; k < mainXml.getAllSports().getSportInfos().size(); k++) {
                        if (mainXml.getAllSports().getSportInfos().get(k).getSportId().equals(game.getSportId())) {
                            game.setSportIconLink(mainXml.getAllSports().getSportInfos().get(k).getSportUrl());
                            game.setSportIconTimeStamp(mainXml.getAllSports().getSportInfos().get(k).getIconTimeStamp());
                            break;
                        }
                    }
                    for (int k = 0; k < mainXml.getLanguageData().getSports().getSports().size(); k++) {
                        if (mainXml.getLanguageData().getSports().getSports().get(k).getSportId().equals(game.getSportId())) {
                            game.setSportName(mainXml.getLanguageData().getSports().getSports().get(k).getSportName());
                            break;
                        }
                    }
                    wager.getAllBets().add(game);
                }
                wagers.add(wager);
            }
        }
        return wagers;
    }

    /**
     * Builds the terms footer as one SpannableString of four parts joined by single spaces; part 2
     * opens the terms page and part 4 the privacy page. Each part has an English default that the
     * app terms entries terms_cond_0 to terms_cond_3 replace when present. Only parts 2 and 4 get
     * bold, click and color spans. The TextView showing the result needs a movement method such as
     * LinkMovementMethod for taps on the spans to register.
     */
    public static SpannableString getFooterNote(SortedData data, Context context, int isSettings) {
        String pt1 = "By using the Oddsfield™ app you agree to";
        String pt2 = " Conditions";
        String pt3 = "&";
        String pt4 = "Privacy policy.";
        // A missing key keeps the default, but a present empty string replaces it, and every span
        // offset computed below shifts with the new lengths.
        if (data.getAppTerms().get("terms_cond_0") != null) {
            pt1 = data.getAppTerms().get("terms_cond_0");
        }
        if (data.getAppTerms().get("terms_cond_1") != null) {
            pt2 = data.getAppTerms().get("terms_cond_1");
        }
        if (data.getAppTerms().get("terms_cond_2") != null) {
            pt3 = data.getAppTerms().get("terms_cond_2");
        }
        if (data.getAppTerms().get("terms_cond_3") != null) {
            pt4 = data.getAppTerms().get("terms_cond_3");
        }
        // Terms link: opens WebActivity with the URL-decoded terms link followed by the current
        // language. It then records a stats event with window ID "20004", under getUserR, or under
        // getUserD when getUserR is "0".
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                try {
                    Intent intent = new Intent(context, WebActivity.class);
                    // The language code is appended before decoding, so the whole string passes
                    // through URLDecoder, which also turns any "+" into a space.
                    intent.putExtra("web_link", URLDecoder.decode((getMainXml(context) != null ? getMainXml(context).getHeader().getAppTermsLink() : "") + SbSettings.getLanguage(context), "UTF-8"));
                    context.startActivity(intent);

                    if (SbSettings.getUserR(context).equals("0"))
                        SbUtil.collectUserStats(context, "1", SbSettings.getUserD(context), "20004");
                    else
                        SbUtil.collectUserStats(context, "1", SbSettings.getUserR(context), "20004");

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        };
        // Privacy link: works like the terms link with the privacy URL, but records no stats
        // event.
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                try {
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.putExtra("web_link", URLDecoder.decode((getMainXml(context) != null ? getMainXml(context).getHeader().getAppPrivacyLink() : "") + SbSettings.getLanguage(context), "UTF-8"));
                    context.startActivity(intent);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        };
        // Offsets follow from the single spaces in this string: part 2 starts at pt1.length() + 1
        // and part 4 at pt1.length() + pt2.length() + pt3.length() + 3. With parts "Agree",
        // "Terms", "&" and "Privacy", the text is "Agree Terms & Privacy", part 2 spans 6 to 11
        // and part 4 spans 14 to 21. The default pt2 begins with a space, so its spans include
        // that space.
        SpannableString ss = new SpannableString(pt1 + " " + pt2 + " " + pt3 + " " + pt4);
        // The clickable span on pt2 is inclusive at its end, so it would also cover text inserted
        // right after pt2.
        ss.setSpan(new StyleSpan(Typeface.BOLD), pt1.length() + 1, pt1.length() + 1 + pt2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), pt1.length() + 1 + pt2.length() + 1 + pt3.length() + 1, pt1.length() + 1 + pt2.length() + 1 + pt3.length() + 1 + pt4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(clickableSpan, pt1.length() + 1, pt1.length() + 1 + pt2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ss.setSpan(clickableSpan2, pt1.length() + 1 + pt2.length() + 1 + pt3.length() + 1, pt1.length() + 1 + pt2.length() + 1 + pt3.length() + 1 + pt4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // isSettings 0 colors both links with popup gray. Any other value picks popup white in
        // dark mode and header gray otherwise.
        if (isSettings == 0) {
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.popup_color_gray_txt)), pt1.length() + 1, pt1.length() + 1 + pt2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.popup_color_gray_txt)), pt1.length() + 1 + pt2.length() + 1 + pt3.length() + 1, pt1.length() + 1 + pt2.length() + 1 + pt3.length() + 1 + pt4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            if (SbSettings.getDarkModeOn(context)) {
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.popup_white)), pt1.length() + 1, pt1.length() + 1 + pt2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.popup_white)), pt1.length() + 1 + pt2.length() + 1 + pt3.length() + 1, pt1.length() + 1 + pt2.length() + 1 + pt3.length() + 1 + pt4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.header_color_gray_txt)), pt1.length() + 1, pt1.length() + 1 + pt2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.header_color_gray_txt)), pt1.length() + 1 + pt2.length() + 1 + pt3.length() + 1, pt1.length() + 1 + pt2.length() + 1 + pt3.length() + 1 + pt4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return ss;
    }

    /**
     * A user counts as registered unless the stored getUserR value is "0", which is what
     * logoutUser writes.
     */
    public static boolean isUserRegistered(Context context) {
        boolean factor = true;
        if (SbSettings.getUserR(context).equals("0")) {
            factor = false;
        }
        return factor;
    }

    /**
     * Writes "0" to the registered ID, "-" to both user names and "" to the profile picture. It
     * then posts EventDownloadData, EventSetupMenu and ClearNotifNumber on EventBus in that order.
     * The getUserD value is not touched, so later requests fall back to it.
     */
    public static void logoutUser(Context context) {
        SbSettings.setUserR(context, "0");
        SbSettings.setUserName(context, "-");
        SbSettings.setUserNameMarchMadness(context, "-");
        SbSettings.setFacebookProfilePicture(context, "");
        EventBus.getDefault().post(new EventDownloadData());
        EventBus.getDefault().post(new EventSetupMenu());
        EventBus.getDefault().post(new ClearNotifNumber());
    }

    /**
     * Matches the bet type ID against the fixed set "5", "6", "7", "8", "11", "14", "17", "20" and
     * "23"; for example "7" gives true and "9" false. betTypeId must not be null.
     */
    public static boolean isTotalBetType(String betTypeId) {
        return betTypeId.equals("5") || betTypeId.equals("6") || betTypeId.equals("7") || betTypeId.equals("8")
                || betTypeId.equals("11") || betTypeId.equals("14") || betTypeId.equals("17") || betTypeId.equals("20")
                || betTypeId.equals("23");
    }

    /**
     * Delegates to checkFrozenOdds, which reads the current bet slip.
     */
    public static boolean checkIfOddsAreFrozen(Context context) {
        return checkFrozenOdds(context);
    }

    /**
     * Fills the period display of a live game in one of two layouts: text alone, or topText with
     * midText. Labels come from languageList by key, with "" for a missing key, and nothing
     * happens when languageList is null. A finished game shows the "end-" label for any sport.
     * Sports "1", "2", "4" and "6" show a clock or an end-of-period label, sports "3", "5", "7"
     * and "8" show the raw period, and other sports leave all three views unchanged.
     */
    public static void setPeriodTime(Game gameS, TextView text, TextView topText, TextView midText, LinkedHashMap<String, String> languageList) {
        if (languageList != null) {
            if (gameS.getFinal1().equals("true")) {
                text.setVisibility(View.VISIBLE);
                topText.setVisibility(View.GONE);
                midText.setVisibility(View.GONE);
                text.setText(languageList.get("end-") != null ? languageList.get("end-") : "");
            } else if (gameS.getSportId().equals("1")) {
                // A description containing a digit, such as "12:34", is a running clock. topText
                // shows the minutes with an apostrophe, "12'", and midText shows the label for the
                // lowercased period.
                if (containsDigit(gameS.getPeriodDescription())) {
                    topText.setText(gameS.getPeriodDescription().split(":")[0] + "\'");
                    midText.setText(languageList.get(gameS.getPeriod().toLowerCase()) != null ? languageList.get(gameS.getPeriod().toLowerCase()) : "");
                    text.setVisibility(View.GONE);
                    topText.setVisibility(View.VISIBLE);
                    midText.setVisibility(View.VISIBLE);
                } else {
                    text.setVisibility(View.VISIBLE);
                    topText.setVisibility(View.GONE);
                    midText.setVisibility(View.GONE);
                    // Otherwise only an "end-" description fills text, as "<period label> - <end
                    // label>". The keys are "1st p", "2nd p" and "3nd p" for sequences 1 to 3, and
                    // the period itself above 3. For any other description, text is made visible
                    // but keeps what it held before. A sequence that is not a number makes
                    // parseInt throw; the catch drops the exception and text stays unchanged.
                    try {
                        if (gameS.getSequence().equals("1") && gameS.getPeriodDescription().toLowerCase().equals("end-")) {
                            text.setText((languageList.get("1st p") != null ? languageList.get("1st p") : "") + " - " + (languageList.get("end-") != null ? languageList.get("end-") : ""));
                        } else if (gameS.getSequence().equals("2") && gameS.getPeriodDescription().toLowerCase().equals("end-")) {
                            text.setText((languageList.get("2nd p") != null ? languageList.get("2nd p") : "") + " - " + (languageList.get("end-") != null ? languageList.get("end-") : ""));
                        } else if (gameS.getSequence().equals("3") && gameS.getPeriodDescription().toLowerCase().equals("end-")) {
                            text.setText((languageList.get("3nd p") != null ? languageList.get("3nd p") : "") + " - " + (languageList.get("end-") != null ? languageList.get("end-") : ""));
                        } else if (Integer.parseInt(gameS.getSequence()) > 3 && gameS.getPeriodDescription().toLowerCase().equals("end-")) {
                            text.setText((languageList.get(gameS.getPeriod()) != null ? languageList.get(gameS.getPeriod()) : "") + " - " + (languageList.get("end-") != null ? languageList.get("end-") : ""));
                        }
                    } catch (Exception ignored) {
                    }
                }
            } else if (gameS.getSportId().equals("2")) {
                // Same clock handling as sport "1".
                if (containsDigit(gameS.getPeriodDescription())) {
                    topText.setText(gameS.getPeriodDescription().split(":")[0] + "\'");
                    midText.setText(languageList.get(gameS.getPeriod().toLowerCase()) != null ? languageList.get(gameS.getPeriod().toLowerCase()) : "");
                    text.setVisibility(View.GONE);
                    topText.setVisibility(View.VISIBLE);
                    midText.setVisibility(View.VISIBLE);
                } else {
                    text.setVisibility(View.VISIBLE);
                    topText.setVisibility(View.GONE);
                    midText.setVisibility(View.GONE);
                    // Quarter keys "1st q" to "4th q" cover sequences 1 to 4 and the period is the
                    // key above 4; otherwise the same as sport "1".
                    try {
                        if (gameS.getSequence().equals("1") && gameS.getPeriodDescription().toLowerCase().equals("end-")) {
                            text.setText((languageList.get("1st q") != null ? languageList.get("1st q") : "") + " - " + (languageList.get("end-") != null ? languageList.get("end-") : ""));
                        } else if (gameS.getSequence().equals("2") && gameS.getPeriodDescription().toLowerCase().equals("end-")) {
                            text.setText((languageList.get("2nd q") != null ? languageList.get("2nd q") : "") + " - " + (languageList.get("end-") != null ? languageList.get("end-") : ""));
                        } else if (gameS.getSequence().equals("3") && gameS.getPeriodDescription().toLowerCase().equals("end-")) {
                            text.setText((languageList.get("3nd q") != null ? languageList.get("3nd q") : "") + " - " + (languageList.get("end-") != null ? languageList.get("end-") : ""));
                        } else if (gameS.getSequence().equals("4") && gameS.getPeriodDescription().toLowerCase().equals("end-")) {
                            text.setText((languageList.get("4th q") != null ? languageList.get("4th q") : "") + " - " + (languageList.get("end-") != null ? languageList.get("end-") : ""));
                        } else if (Integer.parseInt(gameS.getSequence()) > 4 && gameS.getPeriodDescription().toLowerCase().equals("end-")) {
                            text.setText((languageList.get(gameS.getPeriod()) != null ? languageList.get(gameS.getPeriod()) : "") + " - " + (languageList.get("end-") != null ? languageList.get("end-") : ""));
                        }
                    } catch (Exception ignored) {
                    }
                }
            } else if (gameS.getSportId().equals("3")) {
                // Shows the raw period string with no lookup in languageList.
                text.setText(gameS.getPeriod());
                text.setVisibility(View.VISIBLE);
                topText.setVisibility(View.GONE);
                midText.setVisibility(View.GONE);
            } else if (gameS.getSportId().equals("4")) {
                // Handled the same way as sport "2".
                if (containsDigit(gameS.getPeriodDescription())) {
                    topText.setText(gameS.getPeriodDescription().split(":")[0] + "\'");
                    midText.setText(languageList.get(gameS.getPeriod().toLowerCase()) != null ? languageList.get(gameS.getPeriod().toLowerCase()) : "");
                    text.setVisibility(View.GONE);
                    topText.setVisibility(View.VISIBLE);
                    midText.setVisibility(View.VISIBLE);
                } else {
                    text.setVisibility(View.VISIBLE);
                    topText.setVisibility(View.GONE);
                    midText.setVisibility(View.GONE);
                    try {
                        if (gameS.getSequence().equals("1") && gameS.getPeriodDescription().toLowerCase().equals("end-")) {
                            text.setText((languageList.get("1st q") != null ? languageList.get("1st q") : "") + " - " + (languageList.get("end-") != null ? languageList.get("end-") : ""));
                        } else if (gameS.getSequence().equals("2") && gameS.getPeriodDescription().toLowerCase().equals("end-")) {
                            text.setText((languageList.get("2nd q") != null ? languageList.get("2nd q") : "") + " - " + (languageList.get("end-") != null ? languageList.get("end-") : ""));
                        } else if (gameS.getSequence().equals("3") && gameS.getPeriodDescription().toLowerCase().equals("end-")) {
                            text.setText((languageList.get("3nd q") != null ? languageList.get("3nd q") : "") + " - " + (languageList.get("end-") != null ? languageList.get("end-") : ""));
                        } else if (gameS.getSequence().equals("4") && gameS.getPeriodDescription().toLowerCase().equals("end-")) {
                            text.setText((languageList.get("4th q") != null ? languageList.get("4th q") : "") + " - " + (languageList.get("end-") != null ? languageList.get("end-") : ""));
                        } else if (Integer.parseInt(gameS.getSequence()) > 4 && gameS.getPeriodDescription().toLowerCase().equals("end-")) {
                            text.setText((languageList.get(gameS.getPeriod()) != null ? languageList.get(gameS.getPeriod()) : "") + " - " + (languageList.get("end-") != null ? languageList.get("end-") : ""));
                        }
                    } catch (Exception ignored) {
                    }
                }
            } else if (gameS.getSportId().equals("5")) {
                // Raw period, as for sport "3".
                text.setText(gameS.getPeriod());
                text.setVisibility(View.VISIBLE);
                topText.setVisibility(View.GONE);
                midText.setVisibility(View.GONE);
            } else if (gameS.getSportId().equals("6")) {
                if (containsDigit(gameS.getPeriodDescription())) {
                    topText.setText(gameS.getPeriodDescription().split(":")[0] + "\'");
                    midText.setText(languageList.get(gameS.getPeriod().toLowerCase()) != null ? languageList.get(gameS.getPeriod().toLowerCase()) : "");
                    text.setVisibility(View.GONE);
                    topText.setVisibility(View.VISIBLE);
                    midText.setVisibility(View.VISIBLE);
                } else {
                    text.setVisibility(View.VISIBLE);
                    topText.setVisibility(View.GONE);
                    midText.setVisibility(View.GONE);
                    // Halves: the end of sequence "1" shows "<half label> - <end label>", and the
                    // end of sequence "2" shows the end label alone. No number is parsed here, so
                    // there is no try block.
                    if (gameS.getSequence().equals("1") && gameS.getPeriodDescription().toLowerCase().equals("end-")) {
                        text.setText((languageList.get("half") != null ? languageList.get("half") : "") + " - " + (languageList.get("end-") != null ? languageList.get("end-") : ""));
                    } else if (gameS.getSequence().equals("2") && gameS.getPeriodDescription().toLowerCase().equals("end-")) {
                        text.setText(languageList.get("end-") != null ? languageList.get("end-") : "");
                    }
                }
            } else if (gameS.getSportId().equals("7")) {
                // Raw period, as for sport "3".
                text.setText(gameS.getPeriod());
                text.setVisibility(View.VISIBLE);
                topText.setVisibility(View.GONE);
                midText.setVisibility(View.GONE);
            } else if (gameS.getSportId().equals("8")) {
                // Raw period, as for sport "3".
                text.setText(gameS.getPeriod());
                text.setVisibility(View.VISIBLE);
                topText.setVisibility(View.GONE);
                midText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns true at the first digit, and null or empty strings give false. Character.isDigit
     * also accepts non-ASCII digits. For example "45:10" gives true and "end-" false.
     */
    public static boolean containsDigit(String s) {
        if(s != null && !s.isEmpty()) {
            for (char c : s.toCharArray()) {
                if (Character.isDigit(c)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sorts the given list in place and returns the same list. It sorts first by sport name, then
     * by the key SbUtil.sortLiveGames gives for each game's sport and league, and finally marks
     * every game as pregame. Sport names must be non-null for the first comparison.
     */
    public static List<Game> sortLiveBettingData(List<Game> result) {
        Log.d("","");
        Collections.sort(result, (game1, game2) -> game1.getSportName().compareTo(game2.getSportName()));
        for(int i=0; i<result.size(); i++){
            result.get(i).setSortLiveGame(SbUtil.sortLiveGames(result.get(i).getSportId(),result.get(i).getLeagueId()));
            Log.d("","");
        }
        // Collections.sort is stable, so games with equal keys keep the sport-name order from the
        // first pass. For example, Golf key 2, Hockey key 2 and Tennis key 1 come out as Tennis,
        // Golf, Hockey.
        Collections.sort(result, (game1, game2) -> game1.getSortLiveGame() - game2.getSortLiveGame());

        for(Game game: result){
            game.setPregame(true);
        }
        return result;
    }

    /**
     * Polling state. downloadStartData assigns the timer and the task, each run of the task
     * assigns the service, and stopDownloadingData cancels and clears them. Only the latest timer
     * is held, so each start needs a stop before the next start.
     */
    private static TimerTask timerTask;
    private static Timer timer;
    private static LiveScoresService liveScoresService;

    /**
     * Returns true when any bet slip game has this live event ID. Any exception, including a slip
     * game whose live event ID is null, is logged and gives false.
     */
    public static boolean gameExistsInBetSlip(Context context, String liveEventId){
        try {
            List<Game> betSlip = new ArrayList<>();
            betSlip = GeneralUtil.getBetSlip(context);
            Log.d("","");
            if(betSlip != null && betSlip.size() > 0){
                for(int i=0;i<betSlip.size(); i++){
                    if(betSlip.get(i).getLiveEventId().equals(liveEventId)){
                        return true;
                    }
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Marks every bet slip game with this live event ID as frozen, together with each of its odds.
     * It then saves the whole slip as JSON through SbSettings, even when nothing matched or gameS
     * is null. A null slip fails at size(); the catch logs it and nothing is saved.
     * changeOddsInBetSlip clears these flags when new prices arrive.
     */
    public static void frozeOddsInBetSlip(Context context, StreamData gameS){
        try {
            List<Game> betSlip = new ArrayList<>();
            betSlip = GeneralUtil.getBetSlip(context);
            if(betSlip.size() > 0 && gameS != null){
                for(int j=0; j<betSlip.size(); j++){
                    if(gameS.getLiveEventId().equals(betSlip.get(j).getLiveEventId())){
                        betSlip.get(j).setFrozen(true);
                        if(betSlip.get(j).getOdds().getOdds().size() > 0){
                            for(int k=0; k<betSlip.get(j).getOdds().getOdds().size(); k++){
                                betSlip.get(j).getOdds().getOdds().get(k).setFrozen(true);
                            }
                        }
                    }
                }
            }
            SbSettings.setUserBetSlipBets(context, new Gson().toJson(betSlip));
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns true when any bet slip game, or any odd of any game, is frozen. The inner break
     * leaves only the odds loop, but found is already true and nothing resets it, so the result is
     * the same. Exceptions are swallowed and the value found so far is returned.
     */
    public static boolean checkFrozenOdds(Context context){
        boolean found = false;
        try {
            List<Game> betSlip = new ArrayList<>();
            betSlip = GeneralUtil.getBetSlip(context);
            if(betSlip == null){
                betSlip = new ArrayList<>();
            }
            Log.d("","");
            if(betSlip != null && betSlip.size() > 0){
                for(int i=0;i<betSlip.size(); i++){
                    if(betSlip.get(i).isFrozen()){
                        found = true;
                        break;
                    }
                    if(betSlip.get(i).getOdds().getOdds().size() > 0){
                        for(int j=0; j<betSlip.get(i).getOdds().getOdds().size(); j++){
                            if(betSlip.get(i).getOdds().getOdds().get(j).isFrozen()){
                                found = true;
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e){

        }
        return found;
    }

    /**
     * Reprices bet slip games that have this live event ID from the stream data. Each matching
     * game is unfrozen, and each odd of a handled bet type and value takes the stream price
     * through setOdd. The slip is then saved as JSON.
     */
    public static void changeOddsInBetSlip(Context context, StreamData gameS){
        try {
            List<Game> betSlip = new ArrayList<>();
            betSlip = GeneralUtil.getBetSlip(context);
            if(betSlip == null){
                betSlip = new ArrayList<>();
            }
            if(betSlip.size() > 0 && gameS != null){
                for(int j=0; j<betSlip.size(); j++){
                    if(gameS.getLiveEventId().equals(betSlip.get(j).getLiveEventId())){
                        betSlip.get(j).setFrozen(false);
                        if(betSlip.get(j).getOdds().getOdds().size() > 0){
                            for(int k=0; k<betSlip.get(j).getOdds().getOdds().size(); k++){
                                // Pairs handled: type "1" with values "1", "2", "3" from
                                // getHomeMlOdd, getAwayMlOdd and getDrawMlOdd. Type "3" with "1",
                                // "2" from getHomePsOdd and getAwayPsOdd. Type "7" with "1", "2"
                                // from the over and under total odds. Other pairs are left as they
                                // are. An empty stream price skips the odd, which keeps its old
                                // price and frozen flag.
                                if(betSlip.get(j).getOdds().getOdds().get(k).getBetTypeId().equals("1")){
                                    if(betSlip.get(j).getOdds().getOdds().get(k).getBetValue().equals("1")){
                                        if(!gameS.getHomeMlOdd().equals("")){
                                            setOdd(context,k,betSlip.get(j),gameS.getHomeMlOdd());
                                        }
                                    } else if(betSlip.get(j).getOdds().getOdds().get(k).getBetValue().equals("2")){
                                        if(!gameS.getAwayMlOdd().equals("")){
                                            setOdd(context,k,betSlip.get(j),gameS.getAwayMlOdd());
                                        }
                                    } else if(betSlip.get(j).getOdds().getOdds().get(k).getBetValue().equals("3")){
                                        if(!gameS.getDrawMlOdd().equals("")){
                                            setOdd(context,k,betSlip.get(j),gameS.getDrawMlOdd());
                                        }
                                    }
                                } else if(betSlip.get(j).getOdds().getOdds().get(k).getBetTypeId().equals("3")){
                                    if(betSlip.get(j).getOdds().getOdds().get(k).getBetValue().equals("1")){
                                        if(!gameS.getHomePsOdd().equals("")){
                                            setOdd(context,k,betSlip.get(j),gameS.getHomePsOdd());
                                        }
                                    } else if(betSlip.get(j).getOdds().getOdds().get(k).getBetValue().equals("2")){
                                        if(!gameS.getAwayPsOdd().equals("")){
                                            setOdd(context,k,betSlip.get(j),gameS.getAwayPsOdd());
                                        }
                                    }
                                } else if(betSlip.get(j).getOdds().getOdds().get(k).getBetTypeId().equals("7")){
                                    if(betSlip.get(j).getOdds().getOdds().get(k).getBetValue().equals("1")){
                                        if(!gameS.getOverTotalOdd().equals("")){
                                            setOdd(context,k,betSlip.get(j),gameS.getOverTotalOdd());
                                            // A total also takes getOverUnder as its line, but
                                            // only when its price is not empty.
                                            betSlip.get(j).getOdds().getOdds().get(k).setOutBetLine(gameS.getOverUnder());
                                        }
                                    } else if(betSlip.get(j).getOdds().getOdds().get(k).getBetValue().equals("2")){
                                        if(!gameS.getUnderTotalOdd().equals("")){
                                            setOdd(context,k,betSlip.get(j),gameS.getUnderTotalOdd());
                                            betSlip.get(j).getOdds().getOdds().get(k).setOutBetLine(gameS.getOverUnder());
                                        }
                                    }
                                }
                                // The pick's own price (and a total's line) follow its odd, as
                                // the open slip's StreamDataNotifier sets them, so a reopened slip
                                // shows them.
                                if(betSlip.get(j).getOdds().getOdds().get(k).getBetTypeId().equals(betSlip.get(j).getSelectedBetTypeId())
                                        && betSlip.get(j).getOdds().getOdds().get(k).getBetValue().equals(betSlip.get(j).getSelectedBetValue())){
                                    betSlip.get(j).setSelectedBetOdd(betSlip.get(j).getOdds().getOdds().get(k).getBetOdd());
                                    if(betSlip.get(j).getSelectedBetTypeId().equals("7")){
                                        betSlip.get(j).setSelectedOutBetLine(betSlip.get(j).getOdds().getOdds().get(k).getOutBetLine());
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Saved even when nothing matched; a null slip was replaced by an empty list above, so
            // "[]" is saved in that case.
            SbSettings.setUserBetSlipBets(context, new Gson().toJson(betSlip));
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Stores the new price in odd k, clears its frozen flag and records the direction: 2 when the
     * new price is higher, 0 when equal, 1 when lower. Both prices pass through
     * SbUtil.formatOddsForBackground and are parsed as floats before comparing; if they format as
     * "1.80" and "1.95", the result is 2. If no comparison holds, as with NaN, the odd is
     * untouched. A non-numeric string throws, and the caller's catch then skips the save.
     */
    private static void setOdd(Context context, int k,Game betSlip,String gotOdd){
        if(Float.parseFloat(SbUtil.formatOddsForBackground(context,betSlip.getOdds().getOdds().get(k).getBetOdd(),2)) < Float.parseFloat(SbUtil.formatOddsForBackground(context,gotOdd,2))){
            betSlip.getOdds().getOdds().get(k).setBetOdd(gotOdd);
            betSlip.getOdds().getOdds().get(k).setOddChanged(2);
            betSlip.getOdds().getOdds().get(k).setFrozen(false);
        } else if(Float.parseFloat(SbUtil.formatOddsForBackground(context,betSlip.getOdds().getOdds().get(k).getBetOdd(),2)) == Float.parseFloat(SbUtil.formatOddsForBackground(context,gotOdd,2))){
            betSlip.getOdds().getOdds().get(k).setBetOdd(gotOdd);
            betSlip.getOdds().getOdds().get(k).setOddChanged(0);
            betSlip.getOdds().getOdds().get(k).setFrozen(false);
        } else if(Float.parseFloat(SbUtil.formatOddsForBackground(context,betSlip.getOdds().getOdds().get(k).getBetOdd(),2)) > Float.parseFloat(SbUtil.formatOddsForBackground(context,gotOdd,2))){
            betSlip.getOdds().getOdds().get(k).setBetOdd(gotOdd);
            betSlip.getOdds().getOdds().get(k).setOddChanged(1);
            betSlip.getOdds().getOdds().get(k).setFrozen(false);
        }
    }

    /**
     * A game is live only if its live event ID is neither "0" nor empty and its sport ID is
     * neither "9" nor "10". ID "123" with sport "1" gives true; the same ID with sport "9" gives
     * false.
     */
    public static boolean isLiveSport(Game game) {
        boolean flag = false;
        if ((game.getLiveEventId().equals("0") || game.getLiveEventId().equals("")) || game.getSportId().equals("9")
                || game.getSportId().equals("10")) {
            flag = false;
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * Whether the game already holds an odd of this bet type and bet value.
     */
    public static boolean holdsOdd(Game game, String betTypeId, String betValue) {
        // Stops at the first match; an empty odds list gives false.
        for (Odd odd : game.getOdds().getOdds()) {
            if (odd.getBetTypeId().equals(betTypeId) && odd.getBetValue().equals(betValue)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Records a stats event for windowId under getUserR when the user is registered, and under
     * getUserD otherwise.
     */
    public static void setCollectStatsWindowId(Context context, String windowId) {
        if (GeneralUtil.isUserRegistered(context)) {
            SbUtil.collectUserStats(context, "1", SbSettings.getUserR(context), windowId);
        } else {
            SbUtil.collectUserStats(context, "1", SbSettings.getUserD(context), windowId);
        }
    }

    /**
     * Fetches esports.xml with the current time as the ts value, and copies statuses from the
     * returned ID-to-status map into the cached main data. Only games whose event ID is in the map
     * and whose status differs are changed. The data is stored back in MainObjSingletone, and
     * EventEsportsRefresh is posted only if some status changed. An exception is logged and no
     * event is posted.
     */
    public static void updateEsportsLiveGameStatuses(Context context){
        String timeStamp = String.valueOf(System.currentTimeMillis());
        ApiUtil.getEsportGamesService().getEsports("app_data/esports.xml?ts=" + timeStamp)
                .enqueue(new Callback<Esports>() {
                    @Override
                    public void onResponse(Call<Esports> call, Response<Esports> response) {
                        if (response.isSuccessful()) {
                            try {
                                SortedData sortedData = GeneralUtil.getMainData(context);
                                boolean changed = false;
                                if(response.body().geteGames().getEgamesInfo().size() > 0){
                                    //update the game statuses with the received map<id,status>
                                    for(int i=0; i<sortedData.getSportBooks().size(); i++){
                                        // Searches sport books with sport ID "11". The break after
                                        // an update leaves only the game loop of that league, so
                                        // each league gets at most one status change per response
                                        // before the next league is checked.
                                        if(sortedData.getSportBooks().get(i).getSportId().equals("11")){
                                            for(int j=0; j<sortedData.getSportBooks().get(i).getLeagues().size(); j++){
                                                for(int k=0; k<sortedData.getSportBooks().get(i).getLeagues().get(j).getAllActiveGames().size(); k++){
                                                    // For example, a map {"E1": "B"} and an active game
                                                    // E1 with status "A" sets the status to "B" and
                                                    // marks the data as changed, while a game E1 already
                                                    // at "B" is skipped.
                                                    if(response.body().geteGames().getEgamesInfo().containsKey(sortedData.getSportBooks().get(i).getLeagues().get(j).getAllActiveGames().get(k).getEventId())
                                                    && !sortedData.getSportBooks().get(i).getLeagues().get(j).getAllActiveGames().get(k).getStatus().equals(response.body().geteGames().getEgamesInfo().get(sortedData.getSportBooks().get(i).getLeagues().get(j).getAllActiveGames().get(k).getEventId()))
                                                    ){
                                                        sortedData.getSportBooks().get(i).getLeagues().get(j).getAllActiveGames().get(k).setStatus(response.body().geteGames().getEgamesInfo().get(sortedData.getSportBooks().get(i).getLeagues().get(j).getAllActiveGames().get(k).getEventId()));
                                                        changed = true;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // The home list's live esports, upcoming and featured games
                                    // are updated the same way, but with no break, so every
                                    // matching game in these lists changes.
                                    for(int i=0; i<sortedData.getHomeListData().getLiveEsportsGames().size(); i++){
                                        if(response.body().geteGames().getEgamesInfo().containsKey(sortedData.getHomeListData().getLiveEsportsGames().get(i).getEventId())
                                        && !sortedData.getHomeListData().getLiveEsportsGames().get(i).getStatus().equals(response.body().geteGames().getEgamesInfo().get(sortedData.getHomeListData().getLiveEsportsGames().get(i).getEventId()))
                                        ){
                                            sortedData.getHomeListData().getLiveEsportsGames().get(i).setStatus(response.body().geteGames().getEgamesInfo().get(sortedData.getHomeListData().getLiveEsportsGames().get(i).getEventId()));
                                            changed = true;
                                        }
                                    }

                                    for(int i=0; i<sortedData.getHomeListData().getUpcomingGames().size(); i++){
                                        if(response.body().geteGames().getEgamesInfo().containsKey(sortedData.getHomeListData().getUpcomingGames().get(i).getEventId())
                                        && !sortedData.getHomeListData().getUpcomingGames().get(i).getStatus().equals(response.body().geteGames().getEgamesInfo().get(sortedData.getHomeListData().getUpcomingGames().get(i).getEventId()))
                                        ){
                                            sortedData.getHomeListData().getUpcomingGames().get(i).setStatus(response.body().geteGames().getEgamesInfo().get(sortedData.getHomeListData().getUpcomingGames().get(i).getEventId()));
                                            changed = true;
                                        }
                                    }

                                    for(int i=0; i<sortedData.getHomeListData().getFeaturedGames().size(); i++){
                                        if(response.body().geteGames().getEgamesInfo().containsKey(sortedData.getHomeListData().getFeaturedGames().get(i).getEventId())
                                        && !sortedData.getHomeListData().getFeaturedGames().get(i).getStatus().equals(response.body().geteGames().getEgamesInfo().get(sortedData.getHomeListData().getFeaturedGames().get(i).getEventId()))
                                        ){
                                            sortedData.getHomeListData().getFeaturedGames().get(i).setStatus(response.body().geteGames().getEgamesInfo().get(sortedData.getHomeListData().getFeaturedGames().get(i).getEventId()));
                                            changed = true;
                                        }
                                    }
                                }
                                // Stored back even when nothing changed or the map was empty.
                                MainObjSingletone.getInstance().setMainData(sortedData);

                                if(changed){
                                    EventBus.getDefault().post(new EventEsportsRefresh());
                                }
                            } catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Esports> call, Throwable t) {
                        // A network failure only logs; cached statuses stay as they were.
                        t.printStackTrace();
                    }
                });
    }

    /**
     * Starts polling live scores on the Timer's own thread. Each run gets the service from
     * ApiUtil, adds the current time as the ts value and enqueues the request. A successful body
     * goes to the details fragment when MyApplication holds one under its key, and to the
     * LiveAdapter under the adapter key when that entry is not null. Call stopDownloadingData
     * before calling this again.
     */
    public static void downloadStartData() {
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                liveScoresService = ApiUtil.getLiveScoresService();
                String timeStamp = String.valueOf(System.currentTimeMillis());
                // enqueue returns at once, so the Timer thread never waits for a response;
                // Retrofit on Android delivers the callback on the main thread.
                liveScoresService.getLiveScores(SbConstants.liveScoresLink + "?ts=" + timeStamp).enqueue(new Callback<LiveScores>() {
                    @Override
                    public void onResponse(Call<LiveScores> call, Response<LiveScores> response) {
                        if (response.isSuccessful()) {
                            // The instanceof test also rules out null. The adapter entry below is
                            // only null-checked and then cast, so it must be a LiveAdapter.
                            if (MyApplication.getInstance().get(Constants.liveScoreDetialsFragment) instanceof LiveScoreDetailsFragment) {
                                ((LiveScoreDetailsFragment) MyApplication.getInstance().get(Constants.liveScoreDetialsFragment)).changeData(response.body());
                            }
                            if (MyApplication.getInstance().get(Constants.liveScoresAdapter) != null) {
                                ((LiveAdapter) MyApplication.getInstance().get(Constants.liveScoresAdapter)).parseLiveScores(response.body());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<LiveScores> call, Throwable t) {
                        t.printStackTrace();
                    }
                });
            }
        };
        // The first run starts at once and later runs follow every 15000 ms. Timer.schedule uses
        // fixed-delay timing, so a late run pushes the later ones back.
        timer.schedule(timerTask, 0, 15000L);
    }

    /**
     * Cancels the task and the Timer and clears the fields, so a second call, or a call before any
     * start, has no effect, and the next downloadStartData begins fresh. Requests already enqueued
     * are not cancelled, so one last callback can still reach the fragment or adapter after this
     * returns.
     */
    public static void stopDownloadingData() {
        if (timerTask != null){
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null){
            timer.cancel();
            timer = null;
        }
        // Only the reference is dropped; each run of a new timer fetches the service from ApiUtil
        // again.
        if (liveScoresService != null)
            liveScoresService = null;
    }

}
