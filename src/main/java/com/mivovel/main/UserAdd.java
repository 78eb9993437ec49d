/*
 * Registers or refreshes this device's user with the backend and mirrors the server's answer into
 * local settings. The constructor starts the flow at once. If no advertising id is stored yet, the
 * request waits for the udid callback; otherwise it is sent right away. callUserAdd builds a form
 * map from stored settings and device data and posts it asynchronously with Retrofit.
 * handleResponse then checks the header states, saves profile, bets, settings, pick settings,
 * notifications and streaks, and reports one outcome through the UserAddAsyncResponse given to the
 * constructor.
 */
package com.mivovel.main;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.mivovel.retrofit.api.ApiUtil;
import com.mivovel.retrofit.services.UserAddService;
import com.mivovel.services.Bets;
import com.mivovel.services.Game;
import com.mivovel.services.Parlay;
import com.mivovel.services.PickSet;
import com.mivovel.services.SettingsPick;
import com.mivovel.services.UserAddServ;
import com.mivovel.services.UserBets;
import com.mivovel.services.UserSettings;
import com.mivovel.services.Wager;
import com.mivovel.settings.SbConstants;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.mivovel.settings.UdidAsyncResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implementing UdidAsyncResponse lets SbUtil.createUdid call back into this object once an id has
 * been produced, which is what resumes the deferred request.
 */
public class UserAdd implements UdidAsyncResponse {

    /**
     * Every outcome, success or failure, is reported here without a null check, so the constructor
     * must receive a non-null listener.
     */
    public UserAddAsyncResponse asyncResponse = null;
    private Context context;
    private String response = "";
    /**
     * Replaced with a new map on each callUserAdd, so it only holds the parameters of the latest
     * request.
     */
    private HashMap<String, String> userData = new HashMap<>();
    /**
     * Sent unchanged as the "lgn" request parameter.
     */
    private String logging;

    public UserAdd(Context context, UserAddAsyncResponse ad, String logging) {
        this.context = context;
        asyncResponse = ad;
        this.logging = logging;
        // A stored advertising id of "0" means none is known yet. In that case this object is
        // passed as the listener, and callUserAdd runs only from udidAsyncDelegate. Otherwise
        // createUdid gets no listener, and the request goes out immediately with the id already
        // stored.
        if (SbSettings.getAdvertisingId(context).equals("0")) {
            SbUtil.createUdid(context, this);
        } else {
            SbUtil.createUdid(context, null);
            callUserAdd();
        }
    }

    private void callUserAdd() {
        // Manufacturer and model are joined with no separator, e.g. "Foo" and "Bar" give "FooBar".
        String devModel = Build.MANUFACTURER + Build.MODEL;
        String osVersion = Build.VERSION.RELEASE;
        String version = "";
        String getData = "";
        // If the package lookup throws, version stays "" and an empty "ver" parameter is sent.
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo
                    (context.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (Exception e) {
        }
        userData = new HashMap<>();
        userData.put("key", "YOUR_API_KEY");
        userData.put("udid", SbSettings.getAdvertisingId(context));
        userData.put("device_id", SbSettings.getDeviceId(context));
        userData.put("dtype", "2");
        String lang = SbSettings.getLanguage(context);
        userData.put("lang", lang);
        userData.put("user_d", SbSettings.getUserD(context));
        userData.put("user_r", SbSettings.getUserR(context));
        userData.put("device", devModel);
        userData.put("os", osVersion);

        // The stored time is copied into "sec" and reset to "0" before the request is even
        // enqueued. It is therefore reported once, whether or not the call later succeeds.
        String time = SbSettings.getTime(context);

        userData.put("sec", time);
        SbSettings.setTime(context, "0");

        userData.put("ver", version);

        userData.put("advert", SbSettings.getAppsFlyerMediaSource(context));
        userData.put("store", "2");
        userData.put("lgn", logging);
        // Builds a "&name=value" string for the log only; its order follows HashMap iteration, not
        // insertion order.
        Iterator<Map.Entry<String, String>> iterator = userData.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> pair = iterator.next();
            // the API key is left out of the logged request data
            if (pair.getKey().equals("key")) {
                continue;
            }
            getData += "&" + pair.getKey() + "=" + pair.getValue();
        }
        Log.i("user_add_data", getData);
        UserAddService userAddService = ApiUtil.getUserAddService();
        // The current time in milliseconds travels with every call as a separate argument to
        // getPost.
        String ts = String.valueOf(System.currentTimeMillis());
        Call<UserAddServ> userAddServCall = userAddService.getPost(userData, ts);
        userAddServCall.enqueue(new Callback<UserAddServ>() {
            @Override
            public void onResponse(Call<UserAddServ> call, Response<UserAddServ> response) {
                // Only a 2xx status reaches handleResponse. There a null body is still possible
                // and reported as "Error". Other statuses pass the HTTP status message as the
                // result string.
                if (response.isSuccessful()) {
                    handleResponse(response.body());
                    // Runs after handleResponse has finished storing the response, whatever
                    // outcome handleResponse reported.
                    SbUtil.callAdvertAppsflyerService(context);
                } else {
                    asyncResponse.userAddDelegate(response.message(), null, null, false);
                }
            }

            @Override
            public void onFailure(Call<UserAddServ> call, Throwable t) {
                // Network or conversion failures are reported as the plain string "Error" with no
                // data.
                asyncResponse.userAddDelegate("Error", null, null, false);
                t.printStackTrace();
            }
        });
    }

    /**
     * The advertiserId argument is ignored; callUserAdd reads the id back from SbSettings.
     */
    @Override
    public void udidAsyncDelegate(String advertiserId) {
        callUserAdd();
    }


    /**
     * Indexes the pick settings by league id, so a later entry with the same league id replaces
     * the earlier value but keeps its position in the LinkedHashMap. The map is stored as Gson
     * JSON only when non-empty. A null or empty list leaves the previously stored pick settings
     * untouched.
     */
    private void setPickSettings(SettingsPick settingsPick) {
        LinkedHashMap<String, PickSet> pickSetting = new LinkedHashMap<>();
        if (settingsPick != null && settingsPick.getPickSetArrayList() != null && settingsPick.getPickSetArrayList().size() > 0) {
            for (int i = 0; i < settingsPick.getPickSetArrayList().size(); i++) {
                pickSetting.put(settingsPick.getPickSetArrayList().get(i).getLeagueId(), settingsPick.getPickSetArrayList().get(i));
            }
        }
        if (pickSetting.size() > 0) {
            Gson gsonmap = new Gson();
            String mapJson = gsonmap.toJson(pickSetting);
            SbSettings.setPickSettings(context, mapJson);
        }
    }

    /**
     * Each field is a string flag: "" or any unrecognised value leaves the stored setting
     * unchanged, and "1"/"0" set it true/false. Every getter result is dereferenced with equals,
     * so each must be non-null whenever userSettings is.
     */
    private void setuserSettings(UserSettings userSettings) {
        if (userSettings != null) {
            if (!userSettings.getStartPush().equals("")) {
                if (userSettings.getStartPush().equals("1"))
                    SbSettings.setStartGame(context, true);
                else if (userSettings.getStartPush().equals("0"))
                    SbSettings.setStartGame(context, false);
            }
            if (!userSettings.getEndPush().equals("")) {
                if (userSettings.getEndPush().equals("1"))
                    SbSettings.setEndGame(context, true);
                else if (userSettings.getEndPush().equals("0"))
                    SbSettings.setEndGame(context, false);
            }
            if (!userSettings.getBetSlider().equals("")) {
                if (userSettings.getBetSlider().equals("1"))
                    SbSettings.setPredefinedWagerAmount(context, true);
                else if (userSettings.getBetSlider().equals("0"))
                    SbSettings.setPredefinedWagerAmount(context, false);
            }
            if (!userSettings.getConfirmBet().equals("")) {
                if (userSettings.getConfirmBet().equals("1"))
                    SbSettings.setBetConfirm(context, true);
                else if (userSettings.getConfirmBet().equals("0"))
                    SbSettings.setBetConfirm(context, false);
            }
            // Team order uses "1" and "2" rather than a "0"/"1" flag; both values are stored as
            // the matching int.
            if (!userSettings.getTeamOrder().equals("")) {
                if (userSettings.getTeamOrder().equals("1"))
                    SbSettings.setTeamOrderType(context, 1);
                else if (userSettings.getTeamOrder().equals("2"))
                    SbSettings.setTeamOrderType(context, 2);
            }
            // Maps "1", "2" and "3" to US, decimal and fractional odds respectively; "0" or other
            // values change nothing.
            if (!userSettings.getOddType().equals("")) {
                if (userSettings.getOddType().equals("1"))
                    SbSettings.setOddType(context, SbConstants.C_US_ODDS);
                else if (userSettings.getOddType().equals("2"))
                    SbSettings.setOddType(context, SbConstants.C_DECIMAL_ODDS);
                else if (userSettings.getOddType().equals("3"))
                    SbSettings.setOddType(context, SbConstants.C_FRACTIONAL_ODDS);
            }
            if (!userSettings.getShowInactive().equals("")) {
                if (userSettings.getShowInactive().equals("1"))
                    SbSettings.setShowEmpty(context, true);
                else if (userSettings.getShowInactive().equals("0"))
                    SbSettings.setShowEmpty(context, false);
            }
            if (!userSettings.getWinType().equals("")) {
                if (userSettings.getWinType().equals("1"))
                    SbSettings.setWinType(context, true);
                else if (userSettings.getWinType().equals("0"))
                    SbSettings.setWinType(context, false);
            }
        }
    }

    private void prepareStreaks() {

    }

    /**
     * Outcome order: a null body gives "Error". A body whose response is "OK" is processed.
     * Otherwise the maintenance flag "1" gives "maintenance_mode_on", and anything else gives
     * "Error".
     */
    private void handleResponse(UserAddServ response) {
        Log.d("", "");
        if (response != null) {
            if (response.getUserInfo().getResponse().equals("OK")) {
                // The sponsor flag is set on the object before any delegate call, so every
                // listener receiving it sees the flag.
                prepareIntegrationSponsor(response);
                // A geo app state of "0" reports "app_state_on" and stores nothing from the
                // response.
                if (response.getUserAddHeader().getAppStateGeo().equals("0")) {
                    asyncResponse.userAddDelegate("app_state_on", null, null, false);
                } else {
                    // Both app-state branches store the same data. The "0" branch also calls
                    // prepareStreaks and may pass true as the last delegate argument; the other
                    // branch always passes false.
                    if (response.getUserAddHeader().getAppState().equals("0")) {
                        // Storing the returned user id here replaces the value that the next
                        // request will send as "user_d".
                        SbSettings.setDeviceId(context, response.getUserInfo().getDeviceId());
                        SbSettings.setUserD(context, response.getUserInfo().getUserId());
                        SbSettings.setDefaultCountry(context, response.getUserInfo().getCountry());
                        SbSettings.setWalletAmount(context, response.getUserInfo().getWalletAmount());
                        SbSettings.setSpecialBonus(context, response.getUserInfo().getSpecialBonus());
                        SbSettings.setFirstRunDate(context, response.getUserInfo().getFirstRunDate());
                        SbSettings.setMarketId(context, response.getUserInfo().getMarketId());
                        SbSettings.setTokenExists(context, response.getUserInfo().getHaveToken());
                        SbSettings.setUserNameMarchMadness(context, response.getUserInfo().getUserName());
                        SbSettings.setUserName(context, response.getUserInfo().getUserName());
                        // Bets, settings and pick settings are saved before the delegate is
                        // called, so the listener can read them from local storage.
                        setUserBets(response.getUserBets());
                        setuserSettings(response.getUserSettings());
                        setPickSettings(response.getSettingsPick());
                        // getNotifications() and getDailiyWin() are dereferenced directly, so the
                        // server must include both objects in an "OK" response.
                        SbUtil.saveNotifications(context, response.getNotifications().getUserNotifications());
                        prepareStreaks();
                        SbUtil.saveStreaks(context, response.getStreakBets());
                        // The final flag is true only when the stored "user_r" value is "0" at
                        // this point.
                        if (SbSettings.getUserR(context).equals("0")) {
                            asyncResponse.userAddDelegate(response.getUserInfo().getResponse(), response.getDailiyWin().getParlayNotifs(), response, true);
                        } else {
                            asyncResponse.userAddDelegate(response.getUserInfo().getResponse(), response.getDailiyWin().getParlayNotifs(), response, false);
                        }
                    } else {
                        SbSettings.setDeviceId(context, response.getUserInfo().getDeviceId());
                        SbSettings.setUserD(context, response.getUserInfo().getUserId());
                        SbSettings.setDefaultCountry(context, response.getUserInfo().getCountry());
                        SbSettings.setWalletAmount(context, response.getUserInfo().getWalletAmount());
                        SbSettings.setSpecialBonus(context, response.getUserInfo().getSpecialBonus());
                        SbSettings.setFirstRunDate(context, response.getUserInfo().getFirstRunDate());
                        SbSettings.setMarketId(context, response.getUserInfo().getMarketId());
                        SbSettings.setTokenExists(context, response.getUserInfo().getHaveToken());
                        SbSettings.setUserNameMarchMadness(context, response.getUserInfo().getUserName());
                        SbSettings.setUserName(context, response.getUserInfo().getUserName());
                        setUserBets(response.getUserBets());
                        setuserSettings(response.getUserSettings());
                        setPickSettings(response.getSettingsPick());
                        SbUtil.saveNotifications(context, response.getNotifications().getUserNotifications());
                        SbUtil.saveStreaks(context, response.getStreakBets());
                        asyncResponse.userAddDelegate(response.getUserInfo().getResponse(), response.getDailiyWin().getParlayNotifs(), response, false);
                    }
                }
            } else if (response.getUserAddHeader().getAppMaintenance().equals("1")) {
                asyncResponse.userAddDelegate("maintenance_mode_on", null, null, false);
            } else {
                asyncResponse.userAddDelegate("Error", null, null, false);
            }

        } else {
            asyncResponse.userAddDelegate("Error", null, null, false);
        }
    }

    /**
     * Converts each server parlay into a Wager holding one Game per leg. The list is always passed
     * to SbUtil.setWagerList, so a null userBets or null wager list yields an empty list rather
     * than no call.
     */
    private void setUserBets(UserBets userBets) {
        ArrayList<Wager> wagerList = new ArrayList<>();
        if (userBets != null && userBets.getWagers() != null) {
            ArrayList<Parlay> parlayWagers = userBets.getWagers();
            for (int i = 0; i < parlayWagers.size(); i++) {
                Wager wager = new Wager();
                wager.setMoneyBet(parlayWagers.get(i).getAmount());
                wager.setTeaserOdd(parlayWagers.get(i).getTeaserOdd());
                wager.setTeaserPoints(parlayWagers.get(i).getTeaserPoints());
                wager.setBetPlacedTime(SbUtil.conDateWithTimeZoneTotime(context, parlayWagers.get(i).getTime()));
                wager.setBetPlacedDate(SbUtil.convertDateWithTimezoneToDate(parlayWagers.get(i).getTime()));
                // The running product of the legs' odds as formatted by formatOddsForBackground.
                // For example, legs of 1.50 and 2.00 give 3.0, and a stake of "10" gives moneyWin
                // "30.00". With US odds, roundMoney is applied after each multiplication.
                float odds = 1;
                for (int j = 0; j < parlayWagers.get(i).getBets().size(); j++) {
                    Game game = new Game();
                    game.setEventId(parlayWagers.get(i).getBets().get(j).getEventId());
                    game.setStartDate(parlayWagers.get(i).getBets().get(j).getStartDate());
                    game.setDate(SbUtil.convertDateWithTimezoneToDate(parlayWagers.get(i).getBets().get(j).getStartDate()));
                    game.setTime(SbUtil.conDateWithTimeZoneTotime(context, parlayWagers.get(i).getBets().get(j).getStartDate()));
                    game.setSportId(parlayWagers.get(i).getBets().get(j).getSportId());
                    game.setLeagueId(parlayWagers.get(i).getBets().get(j).getLeagueId());
                    game.setSelectedBetTypeId(parlayWagers.get(i).getBets().get(j).getBetTypeId());
                    game.setSelectedBetClub(parlayWagers.get(i).getBets().get(j).getTypeLangValue());
                    game.setSelectedOutBetLine(parlayWagers.get(i).getBets().get(j).getTypeLangLine());
                    game.setSelectedBetLine(parlayWagers.get(i).getBets().get(j).getBetLine());
                    game.setSelectedBetValue(parlayWagers.get(i).getBets().get(j).getBetValue());
                    game.setSelectedBetOdd(parlayWagers.get(i).getBets().get(j).getBetOdd());
                    game.setSelectedClubId(parlayWagers.get(i).getBets().get(j).getTeamId());
                    // The not-selected club becomes whichever of home or away differs from the
                    // picked team. If the team matches neither, the away id wins because it is set
                    // last.
                    if (!parlayWagers.get(i).getBets().get(j).getTeamId().equals(parlayWagers.get(i).getBets().get(j).getHomeId())) {
                        game.setNotSelectedClubId(parlayWagers.get(i).getBets().get(j).getHomeId());
                    }
                    if (!parlayWagers.get(i).getBets().get(j).getTeamId().equals(parlayWagers.get(i).getBets().get(j).getAwayId())) {
                        game.setNotSelectedClubId(parlayWagers.get(i).getBets().get(j).getAwayId());
                    }
                    game.setHomeId(parlayWagers.get(i).getBets().get(j).getHomeId());
                    game.setAwayId(parlayWagers.get(i).getBets().get(j).getAwayId());


                    // A parse failure skips the rest of this block for the leg, but the Game is
                    // still added below. If the odds string fails to parse, the product keeps its
                    // value from the earlier legs. If only the stake fails to parse, the product
                    // has already been updated.
                    try {
                        odds *= Float.parseFloat(SbUtil.formatOddsForBackground(context, parlayWagers.get(i).getBets().get(j).getBetOdd(), 2));

                        if (SbSettings.getOddType(context) == SbConstants.C_US_ODDS) {
                            odds = SbUtil.roundMoney(odds);
                        }
                        wager.setOddAmount(String.valueOf(odds));
                        wager.setMoneyWin(String.format("%.2f", Float.parseFloat(parlayWagers.get(i).getAmount()) * odds));
                        // With a non-empty teaser odd, moneyWin is recomputed as stake times
                        // teaser odd alone, replacing the accumulated-odds result. Because it is
                        // recomputed on every leg, the last successful leg decides the value.
                        if (!wager.getTeaserOdd().equals("")) {
                            wager.setMoneyWin(String.format("%.2f", Float.parseFloat(parlayWagers.get(i).getAmount()) * Float.parseFloat(SbUtil.formatOddsForBackground(context, wager.getTeaserOdd(), 2))));

                        }
                    } catch (Exception e) {

                    }


                    wager.getAllBets().add(game);
                }
                wagerList.add(wager);
            }
        }

        SbUtil.setWagerList(context, wagerList);
    }

    /**
     * Sets hasSponsorIntegration in place from whether the header lists any integrations, and
     * returns the same instance. The integrations list must be non-null.
     */
    private UserAddServ prepareIntegrationSponsor(UserAddServ userAddServ) {
        if (userAddServ.getUserAddHeader().getSponsorIntegration().getIntegrations().size() > 0) {
            userAddServ.setHasSponsorItegration(true);
        } else {
            userAddServ.setHasSponsorItegration(false);
        }
        return userAddServ;
    }


}
