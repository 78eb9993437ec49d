/*
 * Fetches the user record through UserAdd, then, on its "OK" reply, requests the language-specific
 * main data file, URL-decodes the links held in both payloads, and builds a SortedData on an I/O
 * thread before handing it to DownloadDataResponse on the main thread. The constructor starts this
 * chain, so a caller only supplies the listener. The user step stores parlayNotifs, userAddServ
 * and showLoginScreen in fields that the later conversion and the final report read. The error
 * branches report "Error", or the user step's own output, with null objects, an empty currency and
 * login number 0.
 */
package com.mivovel.main;

import android.content.Context;

import com.mivovel.retrofit.api.ApiUtil;
import com.mivovel.retrofit.services.MainXmlService;
import com.mivovel.services.SortedData;
import com.mivovel.services.MainXml;
import com.mivovel.services.ParlayNotif;
import com.mivovel.services.Sport;
import com.mivovel.services.UserAddServ;
import com.mivovel.settings.PrepareDataService;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads user data first and the main data second, then builds a SortedData off the main thread and
 * reports through DownloadDataResponse. Construction starts the chain at once.
 */
public class DownloadData implements UserAddAsyncResponse
{
    private Context context;
    /**
     * Holds the UserAdd started by the constructor; it reports back through userAddDelegate on
     * this object.
     */
    private UserAdd userAdd;
    /**
     * Main data after decodeAllMainXmlLinks has rewritten its links; addRaceBook reads its header
     * URL and language terms from this field.
     */
    private MainXml mainXml;
    /**
     * Assigned on the I/O thread inside convertData's callable and read there by
     * prepareWelcomeAndHomeSponsorNotification, so it must be set before that call runs.
     */
    private SortedData mainObject;
    /**
     * Set by userAddDelegate with its links already decoded; the conversion reads its sponsor
     * notifications and race book flag, and the success report reads its currency and login
     * number.
     */
    private UserAddServ userAddServ;
    private DownloadDataResponse downloadDataResponse;
    private MainXmlService mainXmlService;
    /**
     * Parlay notifications from the user step; passed to PrepareDataService when the main data is
     * converted.
     */
    private ArrayList<ParlayNotif> parlayNotifs;
    /**
     * Comes from the user step and is passed unchanged in every report, whether success or error.
     */
    private boolean showLoginScreen;
    /**
     * Forwarded to UserAdd as its third argument; the two-argument constructor passes "0" here.
     */
    private String logging;

    /**
     * Starts a download that is not a login ("lgn" sent as "0").
     */
    public DownloadData(Context context, DownloadDataResponse downloadDataResponse)
    {
        this(context, downloadDataResponse, "0");
    }

    /**
     * Starts the chain at once: a UserAdd is created with this object as its callback, so the
     * listener is stored before that happens and its reply arrives in userAddDelegate.
     */
    public DownloadData(Context context, DownloadDataResponse downloadDataResponse, String logging)
    {
        this.context = context;
        this.downloadDataResponse = downloadDataResponse;
        this.logging = logging;
        // The fields above are assigned first because UserAdd receives this object and reports
        // back through it.
        callAdduser();
    }

    private void callAdduser()
    {
        userAdd = new UserAdd(context, this, logging);
    }

    /**
     * Requests the main data file for the current language with a millisecond timestamp query; for
     * language "en" and timestamp 12345 the path is "app_data/main_data_en.gz?ts=12345", so each
     * request path differs. enqueue runs the call asynchronously and returns immediately; the
     * outcome arrives in one of the two callbacks below.
     */
    private void callMainXml()
    {
        mainXmlService = ApiUtil.getMainXmlService();
        String ts = String.valueOf(System.currentTimeMillis());
        Call<MainXml> call = mainXmlService.getMainXml("app_data/main_data_" + SbSettings.getLanguage(context) + ".gz?ts=" + ts);
        call.enqueue(new Callback<MainXml>()
        {
            @Override
            public void onResponse(Call<MainXml> call, Response<MainXml> response)
            {
                // Non-2xx statuses skip conversion and report "Error"; a successful body has its
                // links decoded in place and is then converted off the main thread.
                if (response.isSuccessful())
                {
                    mainXml = response.body();
                    mainXml = decodeAllMainXmlLinks(mainXml);
                    convertData(mainXml);
                }
                else
                    downloadDataResponse.downloadDelegate("Error", null, null, null, showLoginScreen, "", 0);
            }

            @Override
            public void onFailure(Call<MainXml> call, Throwable t)
            {
                // Network failures and Retrofit parsing failures arrive here and are reported as
                // "Error" along with the stored login-screen flag.
                t.printStackTrace();
                downloadDataResponse.downloadDelegate("Error", null, null, null, showLoginScreen, "", 0);
            }
        });
    }

    /**
     * URL-decodes each link in the header, including the MarchMadness URL, plus every sport URL,
     * and writes each result back into the same object, which is then returned. A null link
     * becomes "", so later equals checks see a string. Decoding follows form rules, so "a%2Fb+c"
     * becomes "a/b c". The header and its MarchMadness object are read without null checks and
     * must be present; a null mainXml is returned as is.
     */
    public static MainXml decodeAllMainXmlLinks(MainXml mainXml)
    {
        if (mainXml != null)
        {
            String urlHugeParlay;

            try
            {
                urlHugeParlay = URLDecoder.decode(mainXml.getHeader().getUrlHugeParlay() != null ? mainXml.getHeader().getUrlHugeParlay() : "", "UTF-8");
            }
            catch (UnsupportedEncodingException e)
            {
                urlHugeParlay = mainXml.getHeader().getUrlHugeParlay() != null ? mainXml.getHeader().getUrlHugeParlay() : "";
            }

            mainXml.getHeader().setUrlHugeParlay(urlHugeParlay);

            String urlFreeHotPicks;

            try
            {
                urlFreeHotPicks = URLDecoder.decode(mainXml.getHeader().getUrlFreeHotPicks() != null ? mainXml.getHeader().getUrlFreeHotPicks() : "", "UTF-8");
            }
            catch (UnsupportedEncodingException e)
            {
                urlFreeHotPicks = mainXml.getHeader().getUrlFreeHotPicks() != null ? mainXml.getHeader().getUrlFreeHotPicks() : "";
            }

            mainXml.getHeader().setUrlFreeHotPicks(urlFreeHotPicks);

            String raceBookUrl;

            try
            {
                raceBookUrl = URLDecoder.decode(mainXml.getHeader().getRaceBookUrl() != null ? mainXml.getHeader().getRaceBookUrl() : "", "UTF-8");
            }
            catch (UnsupportedEncodingException e)
            {
                raceBookUrl = mainXml.getHeader().getRaceBookUrl() != null ? mainXml.getHeader().getRaceBookUrl() : "";
            }

            mainXml.getHeader().setRaceBookUrl(raceBookUrl);

            String urlFaq;

            try
            {
                urlFaq = URLDecoder.decode(mainXml.getHeader().getUrlFaq() != null ? mainXml.getHeader().getUrlFaq() : "", "UTF-8");
            }
            catch (UnsupportedEncodingException e)
            {
                urlFaq = mainXml.getHeader().getUrlFaq() != null ? mainXml.getHeader().getUrlFaq() : "";
            }

            mainXml.getHeader().setUrlFaq(urlFaq);

            String urlTutorial;

            try
            {
                urlTutorial = URLDecoder.decode(mainXml.getHeader().getUrlTutorial() != null ? mainXml.getHeader().getUrlTutorial() : "", "UTF-8");
            }
            catch (UnsupportedEncodingException e)
            {
                urlTutorial = mainXml.getHeader().getUrlTutorial() != null ? mainXml.getHeader().getUrlTutorial() : "";
            }

            mainXml.getHeader().setUrlTutorial(urlTutorial);

            String appTermsLink;

            try
            {
                appTermsLink = URLDecoder.decode(mainXml.getHeader().getAppTermsLink() != null ? mainXml.getHeader().getAppTermsLink() : "", "UTF-8");
            }
            catch (UnsupportedEncodingException e)
            {
                appTermsLink = mainXml.getHeader().getAppTermsLink() != null ? mainXml.getHeader().getAppTermsLink() : "";
            }

            mainXml.getHeader().setAppTermsLink(appTermsLink);

            String appPrivacyLink;

            try
            {
                appPrivacyLink = URLDecoder.decode(mainXml.getHeader().getAppPrivacyLink() != null ? mainXml.getHeader().getAppPrivacyLink() : "", "UTF-8");
            }
            catch (UnsupportedEncodingException e)
            {
                appPrivacyLink = mainXml.getHeader().getAppPrivacyLink() != null ? mainXml.getHeader().getAppPrivacyLink() : "";
            }

            mainXml.getHeader().setAppPrivacyLink(appPrivacyLink);

            String marchUrl;

            try
            {
                // Unlike the sport list below, the MarchMadness object is not checked for null
                // before its URL is read.
                marchUrl = URLDecoder.decode(mainXml.getHeader().getMarchMadness().getMarchUrl() != null ? mainXml.getHeader().getMarchMadness().getMarchUrl(): "", "UTF-8");
            }
            catch (UnsupportedEncodingException e)
            {
                marchUrl = mainXml.getHeader().getMarchMadness().getMarchUrl() != null ? mainXml.getHeader().getMarchMadness().getMarchUrl(): "";
            }

            mainXml.getHeader().getMarchMadness().setMarchUrl(marchUrl);

            // The sport list is optional; when it is present, each entry's URL is decoded and
            // stored back at the same index.
            if (mainXml.getAllSports() != null)
            {
                for (int i = 0; i < mainXml.getAllSports().getSportInfos().size(); i++)
                {
                    String sportUrl;

                    try
                    {
                        sportUrl = URLDecoder.decode(mainXml.getAllSports().getSportInfos().get(i).getSportUrl() != null ? mainXml.getAllSports().getSportInfos().get(i).getSportUrl() : "", "UTF-8");
                    }
                    catch (UnsupportedEncodingException e)
                    {
                        sportUrl = mainXml.getAllSports().getSportInfos().get(i).getSportUrl() != null ? mainXml.getAllSports().getSportInfos().get(i).getSportUrl() : "";
                    }

                    mainXml.getAllSports().getSportInfos().get(i).setSportUrl(sportUrl);
                }
            }
        }

        return mainXml;
    }

    /**
     * Decodes the user payload's links the same way: the market and streaming links, the icon and
     * button URL of each footer button under each sponsor web view button, the sponsor info links
     * when sponsor info exists, and each integration's icon and URL. The header, its sponsor web
     * view and its sponsor integration are dereferenced without checks, so all three must be
     * non-null. Null links become "" and the same object is returned.
     */
    private UserAddServ decodeUserAddServLinks(UserAddServ userAddServ)
    {
        if (userAddServ != null)
        {
            String marketLink;

            try
            {
                marketLink = URLDecoder.decode(userAddServ.getUserAddHeader().getMarketLink() != null ? userAddServ.getUserAddHeader().getMarketLink() : "", "UTF-8");
            }
            catch (UnsupportedEncodingException e)
            {
                marketLink = userAddServ.getUserAddHeader().getMarketLink() != null ? userAddServ.getUserAddHeader().getMarketLink() : "";
            }

            userAddServ.getUserAddHeader().setMarketLink(marketLink);


            String urlStraming;

            try
            {
                urlStraming = URLDecoder.decode(userAddServ.getUserAddHeader().getUrlStraming() != null ? userAddServ.getUserAddHeader().getUrlStraming() : "", "UTF-8");
            }
            catch (UnsupportedEncodingException e)
            {
                urlStraming = userAddServ.getUserAddHeader().getUrlStraming() != null ? userAddServ.getUserAddHeader().getUrlStraming() : "";
            }

            userAddServ.getUserAddHeader().setUrlStraming(urlStraming);


            // Two nested levels: j walks the web view buttons and k walks the footer buttons of
            // button j; both the icon and the target URL of each footer button are decoded.
            if (userAddServ.getUserAddHeader().getSponsorWebView().getWebViewButtons().size() > 0)
            {
                for (int j = 0; j < userAddServ.getUserAddHeader().getSponsorWebView().getWebViewButtons().size(); j++)
                {
                    if (userAddServ.getUserAddHeader().getSponsorWebView().getWebViewButtons().get(j).getFooterButtons().size() > 0)
                    {
                        for (int k = 0; k < userAddServ.getUserAddHeader().getSponsorWebView().getWebViewButtons().get(j).getFooterButtons().size(); k++)
                        {
                            String iconUrl;

                            try
                            {
                                iconUrl = URLDecoder.decode(userAddServ.getUserAddHeader().getSponsorWebView().getWebViewButtons().get(j).getFooterButtons().get(k).getIconUrl() != null ? userAddServ.getUserAddHeader().getSponsorWebView().getWebViewButtons().get(j).getFooterButtons().get(k).getIconUrl() : "", "UTF-8");
                            }
                            catch (UnsupportedEncodingException e)
                            {
                                iconUrl = userAddServ.getUserAddHeader().getSponsorWebView().getWebViewButtons().get(j).getFooterButtons().get(k).getIconUrl() != null ? userAddServ.getUserAddHeader().getSponsorWebView().getWebViewButtons().get(j).getFooterButtons().get(k).getIconUrl() : "";
                            }

                            userAddServ.getUserAddHeader().getSponsorWebView().getWebViewButtons().get(j).getFooterButtons().get(k).setIconUrl(iconUrl);

                            String buttonUrl;

                            try
                            {
                                buttonUrl = URLDecoder.decode(userAddServ.getUserAddHeader().getSponsorWebView().getWebViewButtons().get(j).getFooterButtons().get(k).getButtonUrl() != null ? userAddServ.getUserAddHeader().getSponsorWebView().getWebViewButtons().get(j).getFooterButtons().get(k).getButtonUrl() : "", "UTF-8");
                            }
                            catch (UnsupportedEncodingException e)
                            {
                                buttonUrl = userAddServ.getUserAddHeader().getSponsorWebView().getWebViewButtons().get(j).getFooterButtons().get(k).getButtonUrl() != null ? userAddServ.getUserAddHeader().getSponsorWebView().getWebViewButtons().get(j).getFooterButtons().get(k).getButtonUrl() : "";
                            }

                            userAddServ.getUserAddHeader().getSponsorWebView().getWebViewButtons().get(j).getFooterButtons().get(k).setButtonUrl(buttonUrl);
                        }
                    }
                }
            }

            // Sponsor info is optional here, unlike the web view and integration sections, which
            // are always dereferenced.
            if (userAddServ.getUserAddHeader().getSponsorInfo() != null)
            {
                String sponsorBannerSmallLink;

                try
                {
                    sponsorBannerSmallLink = URLDecoder.decode(userAddServ.getUserAddHeader().getSponsorInfo().getSponsorBannerSmallLink() != null ? userAddServ.getUserAddHeader().getSponsorInfo().getSponsorBannerSmallLink() : "", "UTF-8");
                }
                catch (UnsupportedEncodingException e)
                {
                    sponsorBannerSmallLink = userAddServ.getUserAddHeader().getSponsorInfo().getSponsorBannerSmallLink() != null ? userAddServ.getUserAddHeader().getSponsorInfo().getSponsorBannerSmallLink() : "";
                }

                userAddServ.getUserAddHeader().getSponsorInfo().setSponsorBannerSmallLink(sponsorBannerSmallLink);

                String sponsorBannerLargeLink;

                try
                {
                    sponsorBannerLargeLink = URLDecoder.decode(userAddServ.getUserAddHeader().getSponsorInfo().getSponsorBannerLargeLink() != null ? userAddServ.getUserAddHeader().getSponsorInfo().getSponsorBannerLargeLink() : "", "UTF-8");
                }
                catch (UnsupportedEncodingException e)
                {
                    sponsorBannerLargeLink = userAddServ.getUserAddHeader().getSponsorInfo().getSponsorBannerLargeLink() != null ? userAddServ.getUserAddHeader().getSponsorInfo().getSponsorBannerLargeLink() : "";
                }

                userAddServ.getUserAddHeader().getSponsorInfo().setSponsorBannerLargeLink(sponsorBannerLargeLink);

                String sponsorIcon;

                try
                {
                    sponsorIcon = URLDecoder.decode(userAddServ.getUserAddHeader().getSponsorInfo().getSponsorIcon() != null ? userAddServ.getUserAddHeader().getSponsorInfo().getSponsorIcon() : "", "UTF-8");
                }
                catch (UnsupportedEncodingException e)
                {
                    sponsorIcon = userAddServ.getUserAddHeader().getSponsorInfo().getSponsorIcon() != null ? userAddServ.getUserAddHeader().getSponsorInfo().getSponsorIcon() : "";
                }

                userAddServ.getUserAddHeader().getSponsorInfo().setSponsorIcon(sponsorIcon);

                String sponsorUrl;

                try
                {
                    sponsorUrl = URLDecoder.decode(userAddServ.getUserAddHeader().getSponsorInfo().getSponsorUrl() != null ? userAddServ.getUserAddHeader().getSponsorInfo().getSponsorUrl() : "", "UTF-8");
                }
                catch (UnsupportedEncodingException e)
                {
                    sponsorUrl = userAddServ.getUserAddHeader().getSponsorInfo().getSponsorUrl() != null ? userAddServ.getUserAddHeader().getSponsorInfo().getSponsorUrl() : "";
                }

                userAddServ.getUserAddHeader().getSponsorInfo().setSponsorUrl(sponsorUrl);

                String welcomeScreenUrl;

                try
                {
                    welcomeScreenUrl = URLDecoder.decode(userAddServ.getUserAddHeader().getSponsorInfo().getWelcomeScreenUrl() != null ? userAddServ.getUserAddHeader().getSponsorInfo().getWelcomeScreenUrl() : "", "UTF-8");
                }
                catch (UnsupportedEncodingException e)
                {
                    welcomeScreenUrl = userAddServ.getUserAddHeader().getSponsorInfo().getWelcomeScreenUrl() != null ? userAddServ.getUserAddHeader().getSponsorInfo().getWelcomeScreenUrl() : "";
                }

                userAddServ.getUserAddHeader().getSponsorInfo().setWelcomeScreenUrl(welcomeScreenUrl);
            }

            // Each integration has its icon and its URL decoded in place, in list order.
            if (userAddServ.getUserAddHeader().getSponsorIntegration().getIntegrations().size() > 0)
            {
                for (int j = 0; j < userAddServ.getUserAddHeader().getSponsorIntegration().getIntegrations().size(); j++)
                {
                    String sponsorIcon;

                    try
                    {
                        sponsorIcon = URLDecoder.decode(userAddServ.getUserAddHeader().getSponsorIntegration().getIntegrations().get(j).getSponsorIcon() != null ? userAddServ.getUserAddHeader().getSponsorIntegration().getIntegrations().get(j).getSponsorIcon() : "", "UTF-8");
                    }
                    catch (UnsupportedEncodingException e)
                    {
                        sponsorIcon = userAddServ.getUserAddHeader().getSponsorIntegration().getIntegrations().get(j).getSponsorIcon() != null ? userAddServ.getUserAddHeader().getSponsorIntegration().getIntegrations().get(j).getSponsorIcon() : "";
                    }

                    userAddServ.getUserAddHeader().getSponsorIntegration().getIntegrations().get(j).setSponsorIcon(sponsorIcon);

                    String sponsorUrl;

                    try
                    {
                        sponsorUrl = URLDecoder.decode(userAddServ.getUserAddHeader().getSponsorIntegration().getIntegrations().get(j).getSponsorUrl() != null ? userAddServ.getUserAddHeader().getSponsorIntegration().getIntegrations().get(j).getSponsorUrl() : "", "UTF-8");
                    }
                    catch (UnsupportedEncodingException e)
                    {
                        sponsorUrl = userAddServ.getUserAddHeader().getSponsorIntegration().getIntegrations().get(j).getSponsorUrl() != null ? userAddServ.getUserAddHeader().getSponsorIntegration().getIntegrations().get(j).getSponsorUrl() : "";
                    }

                    userAddServ.getUserAddHeader().getSponsorIntegration().getIntegrations().get(j).setSponsorUrl(sponsorUrl);
                }
            }
        }

        return userAddServ;
    }


    /**
     * Builds SortedData on the RxJava I/O scheduler and delivers it on the Android main thread.
     * Inside the callable the order matters: the converted object is stored in mainObject first,
     * because prepareWelcomeAndHomeSponsorNotification reads that field rather than a parameter.
     * After that the race book entry is appended and the books are sorted, and finally user bets
     * are prepared from the raw main data.
     */
    public void convertData(MainXml mainXml)
    {
        Observable.fromCallable(new Callable<SortedData>()
        {
            @Override
            public SortedData call() throws Exception
            {
                // parlayNotifs must already be set by userAddDelegate; it is passed here together
                // with the decoded main data.
                PrepareDataService prepareDataService = new PrepareDataService(context, mainXml, parlayNotifs);
                mainObject = prepareDataService.convertData();
                prepareWelcomeAndHomeSponsorNotification();
                addRaceBook(mainObject);
                // Runs after sorting; it works from the raw mainXml and does not change the
                // returned object.
                SbUtil.prepareUserBets(context, mainXml);
                return mainObject;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<SortedData>()
        {
            @Override
            public void accept(SortedData mainObject) throws Throwable
            {
                // Success needs at least one sport book. An empty list is reported as "Error", for
                // example when no sports came back and no race book entry was added. On success
                // the currency and login number come from the stored user info.
                if (mainObject != null)
                {
                    if (mainObject.getSportBooks().size() > 0)
                        downloadDataResponse.downloadDelegate("OK", mainObject, mainXml, userAddServ, showLoginScreen, userAddServ.getUserInfo().getCountryCurrency(), userAddServ.getUserInfo().getLoginNumber());
                    else
                        downloadDataResponse.downloadDelegate("Error", null, null, null, showLoginScreen, "", 0);
                }
            }
        }, new Consumer<Throwable>()
        {
            // An exception thrown anywhere in the callable, including inside PrepareDataService or
            // while preparing user bets, ends here and is reported as "Error".
            @Override
            public void accept(Throwable throwable) throws Throwable
            {
                throwable.printStackTrace();
                downloadDataResponse.downloadDelegate("Error", null, null, null, showLoginScreen, "", 0);
            }
        });
    }

    /**
     * Copies the welcome and home sponsor notifications from the user payload onto the home list
     * data. A null notification leaves whatever the home list already holds. Nothing is copied
     * when there is no converted object or it has no home list data.
     */
    private void prepareWelcomeAndHomeSponsorNotification()
    {
        if (mainObject != null && mainObject.getHomeListData() != null)
        {
            if (userAddServ.getWelcomeSponsorNotification() != null)
                mainObject.getHomeListData().setWelcomeSponsorNotification(userAddServ.getWelcomeSponsorNotification());

            if (userAddServ.getHomeNotificationSponsor() != null)
                mainObject.getHomeListData().setHomeNotificationSponsor(userAddServ.getHomeNotificationSponsor());
        }
    }

    /**
     * Appends a horse racing entry when the user's race book flag equals "1" and the race book URL
     * is not empty, then sorts all books by name with String.compareTo. That order is
     * case-sensitive, so "Tennis" sorts before "basketball" because uppercase letters come first.
     * The entry is added before sorting so it lands in name order. An exception stops the
     * remaining work; for example, a null sport name aborts the sort and the list keeps its
     * current contents.
     */
    public void addRaceBook(SortedData mainObject)
    {
        try
        {
            if (userAddServ != null)
            {
                // Only the exact string "1" enables the race book; any other value skips adding
                // the entry but still lets the sort run.
                if (userAddServ.getUserInfo().getRaceBookSportsBook().equals("1"))
                {
                    // When reached through callMainXml, decodeAllMainXmlLinks has already replaced
                    // a null race book URL with "", so this compares against a string.
                    if (!mainXml.getHeader().getRaceBookUrl().equals(""))
                    {
                        Sport raceSport = new Sport();
                        raceSport.setRaceBookEnabled(true);
                        // The display name is looked up in the language terms under the key
                        // "horse_racing", so it follows the language of the downloaded file.
                        raceSport.setSportName(mainXml.getLanguageData().getAllTerms().getAppTerms().get("horse_racing"));
                        raceSport.setRaceBookLink(mainXml.getHeader().getRaceBookUrl());
                        mainObject.getSportBooks().add(raceSport);
                    }
                }
            }

            Collections.sort(mainObject.getSportBooks(), (sport1, sport2) -> sport1.getSportName().compareTo(sport2.getSportName()));
        }
        catch (Exception e)
        {
            // failures while adding or sorting books are ignored
        }
    }

    /**
     * Callback from UserAdd. On "OK" it starts the main data request and stores the decoded user
     * payload, the parlay notifications and the login-screen flag for convertData. Any other
     * output is forwarded unchanged to the listener with null data, an empty currency and login
     * number 0.
     */
    @Override
    public void userAddDelegate(String output, ArrayList<ParlayNotif> parlayNotifs, UserAddServ userAddServ, boolean showLoginScreen)
    {
        if (output.equals("OK"))
        {
            // enqueue returns at once; the fields assigned below are the values the request's
            // callback later reads during conversion.
            callMainXml();
            // Decoding rewrites the links in place on the received object before it is stored.
            userAddServ = decodeUserAddServLinks(userAddServ);
            this.parlayNotifs = parlayNotifs;
            this.userAddServ = userAddServ;
            this.showLoginScreen = showLoginScreen;
        }
        else
            downloadDataResponse.downloadDelegate(output, null, null, null, showLoginScreen, "", 0);
    }
}
