/*
 * Hands out Retrofit service proxies, one static method per service interface, each asking
 * RetrofitClient for a configured Retrofit instance and calling create on it. Most methods go
 * through getXmlClient(), which builds a fresh Retrofit and OkHttp client on every call, so each
 * call here returns a proxy backed by its own client rather than a shared one. The main XML and
 * overall-stats services use the cached gzip XML client, and the local main XML service uses the
 * private-network client. The integration, delete-user and subscription services take a timeout in
 * seconds and use the timeout-taking builders. No state is kept here, so callers that want to
 * reuse a proxy must hold on to it themselves.
 */
package com.mivovel.retrofit.api;

import com.mivovel.retrofit.services.AdvertAppsFlyerService;
import com.mivovel.retrofit.services.CasinoGamesService;
import com.mivovel.retrofit.services.ConnectDisconectUserService;
import com.mivovel.retrofit.services.CurrentPicksService;
import com.mivovel.retrofit.services.DownloadLiveDataService;
import com.mivovel.retrofit.services.EsportsGamesService;
import com.mivovel.retrofit.services.HistoryStreakService;
import com.mivovel.retrofit.services.IntegrationService;
import com.mivovel.retrofit.services.LiveScoresService;
import com.mivovel.retrofit.services.MainXmlService;
import com.mivovel.retrofit.services.MessageNotifService;
import com.mivovel.retrofit.services.NonApiService;
import com.mivovel.retrofit.services.OddsService;
import com.mivovel.retrofit.services.PingUserService;
import com.mivovel.retrofit.services.RateAppService;
import com.mivovel.retrofit.services.SendTokenService;
import com.mivovel.retrofit.services.SettingsChangeService;
import com.mivovel.retrofit.services.SlotService;
import com.mivovel.retrofit.services.StatsOverallService;
import com.mivovel.retrofit.services.StreakBetService;
import com.mivovel.retrofit.services.SubscriptionsService;
import com.mivovel.retrofit.services.UserAccountService;
import com.mivovel.retrofit.services.UserAddService;
import com.mivovel.retrofit.services.UserBetService;
import com.mivovel.retrofit.services.UserCasinoWalletService;
import com.mivovel.retrofit.services.UserDeleteService;
import com.mivovel.retrofit.services.UserHistoryBetsListService;
import com.mivovel.retrofit.services.UserHistoryEventService;
import com.mivovel.retrofit.services.UserLoginService;
import com.mivovel.retrofit.services.WidgetService;
import com.mivovel.retrofit.services.WinningsAndWeeklyStatsService;

public class ApiUtil {
    /**
     * Private so the class is used only through its static factories.
     */
    private ApiUtil() {}     // Constructor

    // Add user
    public static UserAddService getUserAddService() {
        // Each call gives a new proxy over a newly built client; replies are parsed by the
        // non-strict Simple XML converter, so unknown elements or attributes in the XML do not
        // fail parsing.
        return RetrofitClient.getXmlClient().create(UserAddService.class);
    }

    // User account
    public static UserAccountService getuserAccountService() {
        return RetrofitClient.getXmlClient().create(UserAccountService.class);
    }

    // User login
    public static UserLoginService getUserLoginService() {
        return RetrofitClient.getXmlClient().create(UserLoginService.class);
    }

    //Main xml data (gzip client)
    public static MainXmlService getMainXmlService() {
        // Uses the cached gzip XML client, so the same Retrofit instance comes back on every call
        // and all proxies made here share one OkHttp client and its connection pool.
        return RetrofitClient.getGzipXmlClient().create(MainXmlService.class);
    }

    //Main xml data from the local server
    public static MainXmlService getLocalMainXmlService() {
        // Same MainXmlService interface as getMainXmlService, but its relative paths resolve
        // against the local client's base URL instead of the sportsbook host, and responses are
        // not marked as gzip.
        return RetrofitClient.getXmlLocalClient().create(MainXmlService.class);
    }

    //Betting - place bet
    public static UserBetService getUserBetService() {
        return RetrofitClient.getXmlClient().create(UserBetService.class);
    }

    //Betting - place streak bets
    public static StreakBetService getStreakBetService() {
        return RetrofitClient.getXmlClient().create(StreakBetService.class);
    }

    //Betting history list
    public static UserHistoryBetsListService getUserHistoryBetsService() {
        return RetrofitClient.getXmlClient().create(UserHistoryBetsListService.class);
    }

    //Ping user
    public static PingUserService getPingUserService() {
        return RetrofitClient.getXmlClient().create(PingUserService.class);
    }

    //Connect / disconnect user
    public static ConnectDisconectUserService getConnectDisconectUserService() {
        return RetrofitClient.getXmlClient().create(ConnectDisconectUserService.class);
    }

    //User history events
    public static UserHistoryEventService getUserHistoryEventService() {
        return RetrofitClient.getXmlClient().create(UserHistoryEventService.class);
    }

    //Live data
    public static DownloadLiveDataService getLiveData() {
        return RetrofitClient.getXmlClient().create(DownloadLiveDataService.class);
    }

    //Odds
    public static OddsService getOddsService() {
        return RetrofitClient.getXmlClient().create(OddsService.class);
    }

    //Message notifications
    public static MessageNotifService getMessageNotifService() {
        return RetrofitClient.getXmlClient().create(MessageNotifService.class);
    }

    //Send token
    public static SendTokenService getSendTokenService() {
        return RetrofitClient.getXmlClient().create(SendTokenService.class);
    }

    //History streak
    public static HistoryStreakService getHistoryStreakService() {
        return RetrofitClient.getXmlClient().create(HistoryStreakService.class);
    }

    //Overall stats (gzip client)
    public static StatsOverallService getStatsOVerallService() {
        // Shares the cached gzip instance with getMainXmlService, so both services go through one
        // OkHttp client whose interceptor stamps every response as gzip-encoded XML.
        return RetrofitClient.getGzipXmlClient().create(StatsOverallService.class);
    }

    //Winning stats - Weekly stats
    public static WinningsAndWeeklyStatsService getWinnigsAndWeeklyStatsService() {
        return RetrofitClient.getXmlClient().create(WinningsAndWeeklyStatsService.class);
    }

    //Integration service
    public static IntegrationService getIntegrationService(int timeout) {
        // timeout, in seconds, sets both the connect and read limits of a freshly built client; in
        // OkHttp 0 means no limit and a negative value throws IllegalArgumentException. Relative
        // paths resolve against the fixed base URL of getXmlNoUrlClient, not the sportsbook host,
        // unless sportsbook.url overrides it.
        return RetrofitClient.getXmlNoUrlClient(timeout).create(IntegrationService.class);
    }

    //User settings
    public static SettingsChangeService getSettingsService() {
        return RetrofitClient.getXmlClient().create(SettingsChangeService.class);
    }

    //Widget
    public static WidgetService getWidgetService() {
        return RetrofitClient.getXmlClient().create(WidgetService.class);
    }

    //Esports games
    public static EsportsGamesService getEsportGamesService() {
        return RetrofitClient.getXmlClient().create(EsportsGamesService.class);
    }

    //AppsFlyer advert
    public static AdvertAppsFlyerService getAdvertAppsFlyerService() {
        return RetrofitClient.getXmlClient().create(AdvertAppsFlyerService.class);
    }

    //Rate app
    public static RateAppService getRateAppService() {
        return RetrofitClient.getXmlClient().create(RateAppService.class);
    }

    //Delete user
    public static UserDeleteService getUserDeleteService(int timeout) {
        // Same sportsbook base URL as getXmlClient(), but with the caller's timeout in place of
        // SbConstants.timeout; for example, 60 gives 60 seconds to connect and 60 seconds to read.
        return RetrofitClient.getXmlClient(timeout).create(UserDeleteService.class);
    }

    //Live scores
    public static LiveScoresService getLiveScoresService() {
        return RetrofitClient.getXmlClient().create(LiveScoresService.class);
    }

    //Subscriptions
    public static SubscriptionsService getSubscriptionService(int timeout) {
        // Goes to the sportsbook host through getXmlClient(timeout), not to the subscription host
        // of getXmlNoUrlClientSubs, with the timeout applied as in getUserDeleteService.
        return RetrofitClient.getXmlClient(timeout).create(SubscriptionsService.class);
    }

    //Current picks
    public static CurrentPicksService getCurrentPickService() {
        return RetrofitClient.getXmlClient().create(CurrentPicksService.class);
    }

    //Casino wallet
    public static UserCasinoWalletService getCasinoWalletService() {
        return RetrofitClient.getXmlClient().create(UserCasinoWalletService.class);
    }

    //Casino Games
    public static CasinoGamesService getCasinoGamesService() {
        return RetrofitClient.getXmlClient().create(CasinoGamesService.class);
    }
    //Non-API click
    public static NonApiService nonApiClickService() {
        // Unlike the other factories this one has no get prefix, so callers must look it up as
        // nonApiClickService.
        return RetrofitClient.getXmlClient().create(NonApiService.class);
    }


    //Casino slot
    public static SlotService getSlotService() {
        return RetrofitClient.getXmlClient().create(SlotService.class);
    }
}
