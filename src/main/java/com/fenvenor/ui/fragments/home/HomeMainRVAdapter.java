/*
 * Binds a mixed home-screen list of Game rows into BetsViewHolder views: section headers, user
 * notifications, sponsor and subscription banners, an image row, and betting rows in a two-team or
 * a three-slot layout. getItemViewType derives a view type from each Game, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder routes to one bind method per type. Betting
 * rows read the hosting MainActivity's temporary bet slip to restore the red selection border, and
 * Integer payloads only clear borders. HOME_VALUE and AWAY_VALUE are rewritten by every
 * betting-row bind from the team order. Notification clicks may call a sponsor service whose reply
 * leads to a web dialog, the browser, sign-in or an error message.
 */
package com.fenvenor.ui.fragments.home;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.SparseArrayCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DiffUtil;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.mivovel.notifications.GFMinimalNotificationStyle;
import com.mivovel.retrofit.api.ApiUtil;
import com.mivovel.retrofit.services.IntegrationService;
import com.mivovel.services.Game;
import com.mivovel.services.MainXml;
import com.mivovel.services.Notification;
import com.mivovel.services.Odd;
import com.mivovel.services.ParticipiantGame;
import com.mivovel.services.UserAddServ;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.billing.SubsAvailableGamesFragment;
import com.fenvenor.esports.fragments.HomeEsportsFragment;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.utils.BetUtils;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.singletones.SignInEvent;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.activites.WebActivity;
import com.fenvenor.ui.adapters.GameBetTypeAdapter;
import com.fenvenor.ui.dialogs.CustomProgressDialog;
import com.fenvenor.ui.dialogs.WebViewSponsorDialog;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeMainRVAdapter extends GameBetTypeAdapter<Game, BetsViewHolder> {

    /**
     * View-type ids that are also compared against Game.getRvType(). SOCCER has a second role:
     * getItemViewType, clearAllRedBorders and setEmptyValues compare String.valueOf(SOCCER), which
     * is "6", with the row's sport id. Changing this value therefore changes which sport gets the
     * three-slot layout, not just a view-type number.
     */
    private final static int HEADER = 1;
    private final static int NOTIFICATION = 100;
    private final static int SOCCER = 6;
    private final static int CHILD = 2;
    private final static int SPONSOR = 200;
    /**
     * Strings compared with Odd.getBetValue()/getBetTypeId() and with the bet slip's selected
     * value and type id. DRAW_VALUE is only used by three-slot rows. BET_TYPE_SPREAD and
     * BET_TYPE_TOTAL are only used by two-team rows, because the three-slot rows show money-line
     * odds only.
     */
    private String DRAW_VALUE = "3";
    private String BET_TYPE_MONEY = "1";
    private String BET_TYPE_SPREAD = "3";
    private String BET_TYPE_TOTAL = "7";
    /**
     * Visibility triples for setViewsVisibility, in the order lone-odd view, line view, odd view.
     * The first shows only the lone odd, which is used when an Odd has no out bet line. The second
     * hides the lone odd and shows the line next to the odd.
     */
    private int visibleMiddleValue[] = {View.VISIBLE, View.GONE, View.GONE};
    private int visibleBothValues[] = {View.GONE, View.VISIBLE, View.VISIBLE};
    /**
     * Bet values of the team shown on the home side. Every betting-row bind sets them from
     * teamOrder (1 gives "1"/"2", 2 gives "2"/"1") and reads them later in the same bind. They are
     * shared by all rows, so they only describe the current row while its bind is running.
     */
    private String HOME_VALUE;
    private String AWAY_VALUE;
    private HomeFragment homeFragment;
    private HomeEsportsFragment homeEsportsFragment;
    private LinkedHashMap<String, String> appTerms;
    private Typeface bold;
    /**
     * Team order setting, read once in the constructor. The binders handle only 1 and 2; 2 swaps
     * which participant appears on the home side, along with its scores and extra info.
     */
    private int teamOrder;
    /**
     * User notifications keyed by adapter position, replaced through setNotificationsArray.
     */
    private SparseArrayCompat<Notification> notificationsArray;
    private MainActivity mainActivity;
    /**
     * Loaded once at construction and used only by bindSubsRow. The other binders fetch a MainXml
     * through GeneralUtil each time they need one.
     */
    private MainXml mainXml;
    private Bundle bundle;
    private Fragment fragment;
    /**
     * Created on the first sponsor integration and reused afterwards. It is dismissed in
     * handleResponse or, for non-API integrations, right away in delegateMainIntegration.
     */
    private CustomProgressDialog customProgressDialog;
    private FragmentManager fragmentManager;
    private Game tempGame;

    /**
     * Public view-type ids that also serve as Game rvType values. TYPE_SUBSCRIPTION_ROW below
     * works the same way.
     */
    public final static int TYPE_HOME_SPONSOR = 7;
    public final static int TYPE_WELCOME_SPONSOR = 8;
    public final static int TYPE_MARCH_MADNESS_NEW = 9;

    public final static int TYPE_SUBSCRIPTION_ROW = 150;

    /**
     * The hosting context comes from homeFragment when it is non-null, otherwise from
     * homeEsportsFragment, so at least one of the two must be non-null or the constructor throws a
     * NullPointerException. The bold typeface is loaded only when that fragment already has a
     * context; otherwise bold stays null and every holder receives null. mainActivity must be
     * non-null because its application context is read at once to load mainXml.
     */
    public HomeMainRVAdapter(DiffUtil.ItemCallback<Game> diffCallback, HomeFragment homeFragment,
                             HomeEsportsFragment homeEsportsFragment,
                             LinkedHashMap<String, String> appTerms,
                             MainActivity mainActivity,
                             SparseArrayCompat<Notification> notificationsArray,
                             FragmentManager fragmentManager) {
        super(diffCallback);
        this.appTerms = appTerms;
        this.mainActivity = mainActivity;
        this.fragmentManager = fragmentManager;
        this.mainXml = GeneralUtil.getMainXml(mainActivity.getApplicationContext());
        if (homeFragment != null) {
            this.teamOrder = SbSettings.getTeamOrderType(homeFragment.getContext());
            if (homeFragment.getContext() != null) {
                this.bold = Typeface.createFromAsset(homeFragment.getContext().getAssets(), "fonts/seguisb.ttf");
            }
        } else {
            this.teamOrder = SbSettings.getTeamOrderType(homeEsportsFragment.getContext());
            if (homeEsportsFragment.getContext() != null) {
                this.bold = Typeface.createFromAsset(homeEsportsFragment.getContext().getAssets(), "fonts/seguisb.ttf");
            }
        }
        this.homeFragment = homeFragment;
        this.homeEsportsFragment = homeEsportsFragment;
        this.notificationsArray = notificationsArray;
    }

    @Override
    public BetsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout;
        if (viewType == HEADER) {
            layout = R.layout.home_header;
        } else if (viewType == NOTIFICATION) {
            layout = R.layout.notification_user_notification;
        } else if (viewType == SOCCER) {
            layout = R.layout.game_layout_soccer;
        } else if (viewType == SPONSOR) {
            layout = R.layout.sponsor_home_row;
        } else if (viewType == TYPE_HOME_SPONSOR) {
            layout = R.layout.home_sponsor_notification;
        } else if (viewType == TYPE_WELCOME_SPONSOR) {
            layout = R.layout.welcome_sponsor_notification;
        } else if (viewType == TYPE_MARCH_MADNESS_NEW) {
            layout = R.layout.march_madness_home;
        } else if (viewType == TYPE_SUBSCRIPTION_ROW) {
            layout = R.layout.subs_home_row;
        } else {
            layout = R.layout.game_layout;
        }
        return new BetsViewHolder(parent, layout, bold, mainActivity, this, this);
    }

    @Override
    public int getItemViewType(int position) {
        if (getItem(position).getRvType() == HEADER) {
            return HEADER;
        } else if (getItem(position).getRvType() == NOTIFICATION) {
            return NOTIFICATION;
        } else if (getItem(position).getSportId().equals(String.valueOf(SOCCER)) || getItem(position).getLeagueChangeOrderOdds().equals("1")) {
            return SOCCER;
        } else if (getItem(position).getRvType() == SPONSOR) {
            return SPONSOR;
        } else if (getItem(position).getRvType() == TYPE_HOME_SPONSOR) {
            return TYPE_HOME_SPONSOR;
        } else if (getItem(position).getRvType() == TYPE_WELCOME_SPONSOR) {
            return TYPE_WELCOME_SPONSOR;
        } else if (getItem(position).getRvType() == TYPE_MARCH_MADNESS_NEW) {
            return TYPE_MARCH_MADNESS_NEW;
        } else if (getItem(position).getRvType() == TYPE_SUBSCRIPTION_ROW) {
            return TYPE_SUBSCRIPTION_ROW;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(BetsViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (getItemViewType(position) == HEADER) {
            bindHeader(holder, position, payloads);
        } else if (getItemViewType(position) == NOTIFICATION) {
            bindUserNotification(holder, position, payloads);
        } else if (getItemViewType(position) == SOCCER) {
            bindSoccer(holder, position, payloads);
        } else if (getItemViewType(position) == SPONSOR) {
            bindSponsorItem(holder, position, payloads);
        } else if (getItemViewType(position) == TYPE_HOME_SPONSOR) {
            bindHomeSponsorNotification(holder, position, payloads);
        } else if (getItemViewType(position) == TYPE_WELCOME_SPONSOR) {
            bindWelcomeNotification(holder, position, payloads);
        } else if (getItemViewType(position) == TYPE_MARCH_MADNESS_NEW) {
            bindMarchMadnessNew(holder, position, payloads);
        } else if (getItemViewType(position) == TYPE_SUBSCRIPTION_ROW){
            bindSubsRow(holder, position);
        } else {
            bindChild(holder, position, payloads);
        }
    }

    /**
     * Picks one of two banners from MainXml's additional banners. If MyApplication holds an
     * existing purchase, a user whose getUserR is "0" sees the no-subscription banner and everyone
     * else sees the subscription banner. Without a purchase, checkIfUserHasWebSub decides. The
     * banner timestamp is appended to the URL and also used as the Glide signature, so a new
     * timestamp gives a new cache key and a reload, while the same timestamp reuses the
     * disk-cached resource.
     */
    private void bindSubsRow(BetsViewHolder holder, int position){
        ImageView subsImage = holder.itemView.findViewById(R.id.subs_image);
        if (MyApplication.getInstance().get(Constants.existingPurchase) != null){
            if (SbSettings.getUserR(holder.itemView.getContext()).equals("0")){
                Glide.with(holder.itemView.getContext()).load(this.mainXml.getHeader().getAdditionalBanners().getNoSubBanner().getNoSubBannerUrl()+"?="+this.mainXml.getHeader().getAdditionalBanners().getNoSubBanner().getNoSubBannerTs())
                        .signature(new ObjectKey(this.mainXml.getHeader().getAdditionalBanners().getNoSubBanner().getNoSubBannerTs())).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(subsImage);
            } else {
                Glide.with(holder.itemView.getContext()).load(this.mainXml.getHeader().getAdditionalBanners().getSubBanner().getSubBannerUrl()+"?="+this.mainXml.getHeader().getAdditionalBanners().getSubBanner().getSubBannerTs())
                        .signature(new ObjectKey(this.mainXml.getHeader().getAdditionalBanners().getSubBanner().getSubBannerTs())).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(subsImage);
            }
        } else {
            if (GeneralUtil.checkIfUserHasWebSub(holder.itemView.getContext())){
                Glide.with(holder.itemView.getContext()).load(this.mainXml.getHeader().getAdditionalBanners().getSubBanner().getSubBannerUrl()+"?="+this.mainXml.getHeader().getAdditionalBanners().getSubBanner().getSubBannerTs())
                        .signature(new ObjectKey(this.mainXml.getHeader().getAdditionalBanners().getSubBanner().getSubBannerTs())).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(subsImage);
            } else {
                Glide.with(holder.itemView.getContext()).load(this.mainXml.getHeader().getAdditionalBanners().getNoSubBanner().getNoSubBannerUrl()+"?="+this.mainXml.getHeader().getAdditionalBanners().getNoSubBanner().getNoSubBannerTs())
                        .signature(new ObjectKey(this.mainXml.getHeader().getAdditionalBanners().getNoSubBanner().getNoSubBannerTs())).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(subsImage);
            }
        }
        // The click listener is chosen at bind time from the getUserR value at that moment. "0"
        // posts a SignInEvent on the default EventBus; any other value opens the subscription
        // flow.
        if (SbSettings.getUserR(holder.itemView.getContext()).equals("0")){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new SignInEvent());
                }
            });
        } else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The purchase and web-subscription checks run again at click time, so a
                    // purchase made after binding is honored. A user with either one gets
                    // SubsAvailableGamesFragment in R.id.fragment_holder when the network is up;
                    // it is added to the back stack, so Back returns here. Without a connection
                    // they get an info notification instead. A user with neither gets the
                    // activity's subscription dialogs.
                    if (MyApplication.getInstance().get(Constants.existingPurchase) != null){
                        if (SbUtil.isNetworkConnected(holder.itemView.getContext())){
                            fragment = new SubsAvailableGamesFragment();
                            fragment.setArguments(bundle);
                            fragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_in, R.anim.slide_out).replace(R.id.fragment_holder, fragment).addToBackStack(null).commit();
                        } else {
                            // The message falls back to "No Internet Connection" when appTerms
                            // lacks the key, and is empty when appTerms itself is null. The other
                            // appTerms lookups in this class use the same three-way pattern with
                            // their own fallback text. The cast requires the item view's context
                            // to be a MainActivity, as every such cast in this class does.
                            SbUtil.makeNotification(GFMinimalNotificationStyle.INFO,
                                    holder.itemView.getContext(),
                                    appTerms != null ? appTerms.get("networkProblem") != null ? appTerms.get("networkProblem"): "No Internet Connection": "",
                                    160L,
                                    14,
                                    ((MainActivity) holder.itemView.getContext()).getRlNotification(),
                                    2000,
                                    500);
                        }
                    } else {
                        if (GeneralUtil.checkIfUserHasWebSub(holder.itemView.getContext())){
                            if (SbUtil.isNetworkConnected(holder.itemView.getContext())){
                                fragment = new SubsAvailableGamesFragment();
                                fragment.setArguments(bundle);
                                fragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_in, R.anim.slide_out).replace(R.id.fragment_holder, fragment).addToBackStack(null).commit();
                            } else {
                                SbUtil.makeNotification(GFMinimalNotificationStyle.INFO,
                                        holder.itemView.getContext(),
                                        appTerms != null ? appTerms.get("networkProblem") != null ? appTerms.get("networkProblem"): "No Internet Connection": "",
                                        160L,
                                        14,
                                        ((MainActivity) holder.itemView.getContext()).getRlNotification(),
                                        2000,
                                        500);
                            }
                        } else {
                            ((MainActivity) holder.itemView.getContext()).callSubscriptionsDialogs();
                        }
                    }
                }
            });
        }
    }

    /**
     * Loads the row image with its timestamp as the Glide signature. getMarchMadnessNew must be
     * non-null for rows of this type.
     */
    private void bindMarchMadnessNew(BetsViewHolder holder, int position, List<Object> payloads) {
        Game game = getItem(position);
        Glide.with(holder.itemView.getContext()).load(game.getMarchMadnessNew().getImageUrl()).signature(new ObjectKey(game.getMarchMadnessNew().getImageTimeStamp()))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(holder.marchMadnessImage);
    }

    /**
     * Skips the whole bind when the row or its welcome sponsor data is null; a recycled holder
     * then keeps its previous texts, icon and click listener. A click logs the
     * "homeWelcomeSponsor" AppsFlyer event and passes the sponsor's open-web flag and target URL
     * to openWeb.
     */
    private void bindWelcomeNotification(BetsViewHolder holder, int position, List<Object> payloads) {
        Game welcomeNotif = getItem(position);
        if (welcomeNotif != null && welcomeNotif.getWelcomeSponsorNotification() != null) {
            holder.title.setText(welcomeNotif.getWelcomeSponsorNotification().getTitle());
            holder.text.setText(welcomeNotif.getWelcomeSponsorNotification().getText());
            Glide.with(holder.itemView.getContext()).load(welcomeNotif.getWelcomeSponsorNotification().getIcon())
                    .signature(new ObjectKey(welcomeNotif.getWelcomeSponsorNotification().getIconTimeStamp())).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(holder.icon);
            holder.mainLayoutWelcome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppsFlyerLib.getInstance().logEvent(holder.itemView.getContext(), "homeWelcomeSponsor", null);
                    openWeb(holder, welcomeNotif.getWelcomeSponsorNotification().getOpenWebView(),
                            welcomeNotif.getWelcomeSponsorNotification().getTargetUrl());
                }
            });
        }
    }

    /**
     * Follows the same flow as bindWelcomeNotification. It reads getHomeNotificationSponsor, binds
     * the click to homeMainlayout and logs "homeNotifSponsor".
     */
    private void bindHomeSponsorNotification(BetsViewHolder holder, int position, List<Object> payloads) {
        Game homeSponsor = getItem(position);
        if (homeSponsor != null && homeSponsor.getHomeNotificationSponsor() != null) {
            holder.title.setText(homeSponsor.getHomeNotificationSponsor().getTitle());
            holder.text.setText(homeSponsor.getHomeNotificationSponsor().getText());
            Glide.with(holder.itemView.getContext()).load(homeSponsor.getHomeNotificationSponsor().getIcon())
                    .signature(new ObjectKey(homeSponsor.getHomeNotificationSponsor().getIconTimeStamp()))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(holder.icon);
            holder.homeMainlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppsFlyerLib.getInstance().logEvent(holder.itemView.getContext(), "homeNotifSponsor", null);
                    openWeb(holder, homeSponsor.getHomeNotificationSponsor().getOpenWebView(),
                            homeSponsor.getHomeNotificationSponsor().getTargetUrl());
                }
            });
        }
    }

    /**
     * Flag "1" opens the URL inside WebActivity through the "web_link" extra. Flag "0" sets the
     * app-wide "openedBrowser" flag and sends an ACTION_VIEW intent, catching any exception, for
     * example ActivityNotFoundException when nothing can handle the URI. Any other flag does
     * nothing. The URL is passed on without URL-decoding, and openWebView must be non-null.
     */
    private void openWeb(BetsViewHolder holder, String openWebView, String targetUrl) {
        if (openWebView.equals("1")) {
            Intent i = new Intent(holder.itemView.getContext(), WebActivity.class);
            i.putExtra("web_link", targetUrl);
            holder.itemView.getContext().startActivity(i);
        } else if (openWebView.equals("0")) {
            try {
                MyApplication.getInstance().set("openedBrowser", true);
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl));
                holder.itemView.getContext().startActivity(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * An empty header text hides the info view rather than leaving an empty gap. The image comes
     * from the row's sport icon link, with its timestamp as the cache signature.
     */
    private void bindSponsorItem(BetsViewHolder holder, int position, List<Object> payloads) {
        Game game = getItem(position);
        if (game.getHeaderTxt().isEmpty()) {
            holder.tvSponsorInfo.setVisibility(View.GONE);
        } else {
            holder.tvSponsorInfo.setText(game.getHeaderTxt());
            holder.tvSponsorInfo.setVisibility(View.VISIBLE);
        }
        Glide.with(holder.itemView.getContext()).load(game.getSportIconLink()).
                signature(new ObjectKey(game.getSportIconTimeStamp()))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(holder.ivSponsorImage);
    }

    /**
     * A full bind (no payloads) fills the three-slot layout: badge, live state, team names,
     * restored selection border and money-line odds. The slot names do not match their content.
     * rlSpreadSoccer shows the home-side win, rlTotalSoccer the draw and rlMoneySoccer the
     * away-side win, all with bet type id BET_TYPE_MONEY. A bind with payloads only clears
     * borders.
     */
    private void bindSoccer(BetsViewHolder holder, int position, List<Object> payloads) {
        Game game = getItem(position);
        if (payloads.isEmpty()) {
            holder.ivLiveIconOther.setVisibility(View.GONE);
            // A free-hot-pick badge takes precedence over a huge-parlay badge, and each is shown
            // only when its URL in the MainXml header is non-empty. A shown badge hides the
            // regular live icon and, for live games (status "1"), shows ivLiveIconOther instead.
            // Rows with neither flag hide the badge and show ivLiveIcon only for live games.
            if (game.isHotPickEnabled()) {
                if (!GeneralUtil.getMainXml(holder.itemView.getContext()).getHeader().getUrlFreeHotPicks().equals("")) {
                    holder.rlHotPick.setVisibility(View.VISIBLE);
                    holder.ivLiveIcon.setVisibility(View.GONE);
                    if (game.getStatus().equals("1")) {
                        holder.ivLiveIconOther.setVisibility(View.VISIBLE);
                    }
                    holder.hotPickIcon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.flame_hotpick));
                    holder.hotPickParlayTxt.setText(this.appTerms != null ? this.appTerms.get("free_hot_pick_txt") != null ? this.appTerms.get("free_hot_pick_txt") : "FREE HOT PICK" : "");
                    holder.rlHotPick.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MyApplication.getInstance().set("openedBrowser", true);
                            String mainLink;
                            try {
                                mainLink = URLDecoder.decode(GeneralUtil.getMainXml(holder.itemView.getContext()).getHeader().getUrlFreeHotPicks(), "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                                mainLink = GeneralUtil.getMainXml(holder.itemView.getContext()).getHeader().getUrlFreeHotPicks();
                            }
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(mainLink));
                            holder.itemView.getContext().startActivity(i);
                            GeneralUtil.setCollectStatsWindowId(v.getContext(), "303");
                        }
                    });
                }
            } else if (game.isHugeParlayEnabled()) {
                if (!GeneralUtil.getMainXml(holder.itemView.getContext()).getHeader().getUrlHugeParlay().equals("")) {
                    holder.ivLiveIcon.setVisibility(View.GONE);
                    if (game.getStatus().equals("1")) {
                        holder.ivLiveIconOther.setVisibility(View.VISIBLE);
                    }
                    holder.rlHotPick.setVisibility(View.VISIBLE);
                    holder.hotPickIcon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.star_icon_parlay));
                    holder.hotPickParlayTxt.setText(this.appTerms != null ? this.appTerms.get("huge_parlay_txt") != null ? this.appTerms.get("huge_parlay_txt") : "HUGE PARLAY" : "");
                    // Same click flow as the hot-pick badge, using the huge-parlay URL and a
                    // different stats window id.
                    holder.rlHotPick.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MyApplication.getInstance().set("openedBrowser", true);
                            String mainLink;
                            try {
                                mainLink = URLDecoder.decode(GeneralUtil.getMainXml(holder.itemView.getContext()).getHeader().getUrlHugeParlay(), "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                                mainLink = GeneralUtil.getMainXml(holder.itemView.getContext()).getHeader().getUrlHugeParlay();
                            }
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(mainLink));
                            holder.itemView.getContext().startActivity(i);
                            GeneralUtil.setCollectStatsWindowId(v.getContext(), "304");
                        }
                    });
                }
            } else {
                holder.rlHotPick.setVisibility(View.GONE);
                if (game.getStatus().equals("1")) {
                    holder.ivLiveIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.ivLiveIcon.setVisibility(View.GONE);
                }
            }

            // Finds this event in the activity's temporary bet slip by event id. Only the first
            // match is used; null means nothing from this row is in the slip, so no border is
            // restored.
            Game tempGame = null;
            for (Game g : ((MainActivity) holder.itemView.getContext()).getTempBetSlip()) {
                if (g.getEventId().equals(game.getEventId())) {
                    tempGame = g;
                    break;
                }
            }

            // Live games (status "1") are dimmed to 0.3 and marked not clickable; all others are
            // fully opaque and clickable. The frozen or unfrozen step further down sets alpha and
            // clickability again.
            if (game.getStatus().equals("1")) {
                holder.ivLiveIcon.setVisibility(View.VISIBLE);
                holder.rlMoneySoccer.setAlpha(0.3f);
                holder.rlSpreadSoccer.setAlpha(0.3f);
                holder.rlTotalSoccer.setAlpha(0.3f);
                game.setClickable(false);
            } else if (!game.getStatus().equals("1")) {
                holder.ivLiveIcon.setVisibility(View.GONE);
                holder.rlMoneySoccer.setAlpha(1f);
                holder.rlSpreadSoccer.setAlpha(1f);
                holder.rlTotalSoccer.setAlpha(1f);
                game.setClickable(true);
            }


            // Team order 1 shows participant 0 on the home side and order 2 shows participant 1
            // there. When the short-name setting is "1", a participant's short name is used unless
            // it is empty. HOME_VALUE always ends up as the bet value of the team in
            // tvHomeTeamSoccer; for example, order 2 gives HOME_VALUE "2" for participant 1. The
            // header labels swap with the order, and the participants list needs at least two
            // entries.
            if (teamOrder == 1) {
                if (SbSettings.getMarketShortNameActive(holder.itemView.getContext()).equals("1")) {
                    if (game.getParticipiants().getParticipiants().get(0).getTeamShortName().isEmpty()) {
                        holder.tvHomeTeamSoccer.setText(game.getParticipiants().getParticipiants().get(0).getTeamName());
                    } else {
                        holder.tvHomeTeamSoccer.setText(game.getParticipiants().getParticipiants().get(0).getTeamShortName());
                    }
                    if (game.getParticipiants().getParticipiants().get(1).getTeamShortName().isEmpty()) {
                        holder.tvAwayTeamSoccer.setText(game.getParticipiants().getParticipiants().get(1).getTeamName());
                    } else {
                        holder.tvAwayTeamSoccer.setText(game.getParticipiants().getParticipiants().get(1).getTeamShortName());
                    }
                } else {
                    holder.tvHomeTeamSoccer.setText(game.getParticipiants().getParticipiants().get(0).getTeamName());
                    holder.tvAwayTeamSoccer.setText(game.getParticipiants().getParticipiants().get(1).getTeamName());
                }
                HOME_VALUE = "1";
                AWAY_VALUE = "2";
                holder.tvHeaderHome.setText(this.appTerms != null ? this.appTerms.get("odd_Home") != null ? this.appTerms.get("odd_Home") : "Home" : "");
                holder.tvHeaderAway.setText(this.appTerms != null ? this.appTerms.get("odd_Away") != null ? this.appTerms.get("odd_Away") : "Away" : "");
            } else if (teamOrder == 2) {
                if (SbSettings.getMarketShortNameActive(holder.itemView.getContext()).equals("1")) {
                    if (game.getParticipiants().getParticipiants().get(0).getTeamShortName().isEmpty()) {
                        holder.tvAwayTeamSoccer.setText(game.getParticipiants().getParticipiants().get(0).getTeamName());
                    } else {
                        holder.tvAwayTeamSoccer.setText(game.getParticipiants().getParticipiants().get(0).getTeamShortName());
                    }
                    if (game.getParticipiants().getParticipiants().get(1).getTeamShortName().isEmpty()) {
                        holder.tvHomeTeamSoccer.setText(game.getParticipiants().getParticipiants().get(1).getTeamName());
                    } else {
                        holder.tvHomeTeamSoccer.setText(game.getParticipiants().getParticipiants().get(1).getTeamShortName());
                    }
                } else {
                    holder.tvHomeTeamSoccer.setText(game.getParticipiants().getParticipiants().get(1).getTeamName());
                    holder.tvAwayTeamSoccer.setText(game.getParticipiants().getParticipiants().get(0).getTeamName());
                }
                HOME_VALUE = "2";
                AWAY_VALUE = "1";
                holder.tvHeaderHome.setText(this.appTerms != null ? this.appTerms.get("odd_Away") != null ? this.appTerms.get("odd_Away") : "Away" : "");
                holder.tvHeaderAway.setText(this.appTerms != null ? this.appTerms.get("odd_Home") != null ? this.appTerms.get("odd_Home") : "Home" : "");
            }

            // A frozen row is marked not clickable and gets the 0.2-alpha frozen look. The method
            // then returns before any border or odds are set, so the odd texts keep their old
            // values but are hidden.
            if (game.isFrozen()) {
                getItem(position).setClickable(false);
                setAllSoccerViewsAsFrozen(holder);
                return;
            } else {
                // An unfrozen row is first reset to gray borders with bet type EMPTY. The bet slip
                // entry, if there is one, then adds the red border back on the selected slot and
                // sets the matching bet type. Only money-line selections are recognized: home side
                // gives rlSpreadSoccer/SPREAD_SOCCER, away gives rlMoneySoccer/MONEY_SOCCER, and
                // draw gives rlTotalSoccer/TOTAL_SOCCER.
                setAllSoccerViewAsUnfrozen(holder);
                game.setClickable(true);
                clearAllRedBorders(holder, game);
                if (tempGame != null) {
                    if (tempGame.getSelectedBetValue().equals(HOME_VALUE) && tempGame.getSelectedBetTypeId().equals(BET_TYPE_MONEY)) {
                        holder.rlSpreadSoccer.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                        game.setBetType(Game.BET_TYPE.SPREAD_SOCCER);
                    }
                    if (tempGame.getSelectedBetValue().equals(AWAY_VALUE) && tempGame.getSelectedBetTypeId().equals(BET_TYPE_MONEY)) {
                        holder.rlMoneySoccer.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                        game.setBetType(Game.BET_TYPE.MONEY_SOCCER);
                    }
                    if (tempGame.getSelectedBetValue().equals(DRAW_VALUE) && tempGame.getSelectedBetTypeId().equals(BET_TYPE_MONEY)) {
                        holder.rlTotalSoccer.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                        game.setBetType(Game.BET_TYPE.TOTAL_SOCCER);
                    }
                } else {
                    clearAllRedBorders(holder, game);
                }
                holder.tvMoreWagers.setText(this.appTerms != null ? this.appTerms.get("odd_moreWager") != null ? this.appTerms.get("odd_moreWager") : "More Wagers" : "");
                boolean home = false;
                boolean away = false;
                boolean draw = false;
                // Each Odd with a non-empty price fills the slot it matches. For each slot it does
                // not match, "-" is written and the slot disabled, but only while no earlier Odd
                // has filled that slot; the home, draw and away flags track this, named after the
                // order-1 slots. Example for order 1, with odds written as bet value:price,
                // [1:"2.10", 3:"3.40", 2:"3.00"]: the first pass fills rlSpreadSoccer and dashes
                // the other two, the second fills the draw and the third fills the away slot. With
                // no odds at all, every slot is blank and disabled.
                if (!game.getOdds().getOdds().isEmpty()) {
                    for (Odd o : game.getOdds().getOdds()) {
                        if (!o.getBetOdd().isEmpty()) {
                            if (teamOrder == 1) {
                                if (o.getBetTypeId().equals(BET_TYPE_MONEY) && o.getBetValue().equals(HOME_VALUE)) {
                                    holder.rlSpreadSoccer.setEnabled(true);
                                    holder.tvSpreadSoccer.setText(SbUtil.formatOdds(holder.itemView.getContext(), o.getBetOdd()));
                                    home = true;
                                } else if (!home) {
                                    holder.rlSpreadSoccer.setEnabled(false);
                                    holder.tvSpreadSoccer.setText("-");
                                }
                                if (o.getBetTypeId().equals(BET_TYPE_MONEY) && o.getBetValue().equals(DRAW_VALUE)) {
                                    holder.rlTotalSoccer.setEnabled(true);
                                    holder.tvTotalSoccer.setText(SbUtil.formatOdds(holder.itemView.getContext(), o.getBetOdd()));
                                    draw = true;
                                } else if (!draw) {
                                    holder.rlTotalSoccer.setEnabled(false);
                                    holder.tvTotalSoccer.setText("-");
                                }
                                if (o.getBetTypeId().equals(BET_TYPE_MONEY) && o.getBetValue().equals(AWAY_VALUE)) {
                                    holder.rlMoneySoccer.setEnabled(true);
                                    holder.tvMoneySoccer.setText(SbUtil.formatOdds(holder.itemView.getContext(), o.getBetOdd()));
                                    away = true;
                                } else if (!away) {
                                    holder.rlMoneySoccer.setEnabled(false);
                                    holder.tvMoneySoccer.setText("-");
                                }
                            } else if (teamOrder == 2) {
                                if (o.getBetTypeId().equals(BET_TYPE_MONEY) && o.getBetValue().equals(AWAY_VALUE)) {
                                    holder.rlMoneySoccer.setEnabled(true);
                                    holder.tvMoneySoccer.setText(SbUtil.formatOdds(holder.itemView.getContext(), o.getBetOdd()));
                                    home = true;
                                } else if (!home) {
                                    holder.rlMoneySoccer.setEnabled(false);
                                    holder.tvMoneySoccer.setText("-");
                                }
                                if (o.getBetTypeId().equals(BET_TYPE_MONEY) && o.getBetValue().equals(DRAW_VALUE)) {
                                    holder.rlTotalSoccer.setEnabled(true);
                                    holder.tvTotalSoccer.setText(SbUtil.formatOdds(holder.itemView.getContext(), o.getBetOdd()));
                                    draw = true;
                                } else if (!draw) {
                                    holder.rlTotalSoccer.setEnabled(false);
                                    holder.tvTotalSoccer.setText("-");
                                }
                                if (o.getBetTypeId().equals(BET_TYPE_MONEY) && o.getBetValue().equals(HOME_VALUE)) {
                                    holder.rlSpreadSoccer.setEnabled(true);
                                    holder.tvSpreadSoccer.setText(SbUtil.formatOdds(holder.itemView.getContext(), o.getBetOdd()));
                                    away = true;
                                } else if (!away) {
                                    holder.rlSpreadSoccer.setEnabled(false);
                                    holder.tvSpreadSoccer.setText("-");
                                }
                            }
                        } else {
                            // An Odd with an empty price blanks and disables all three slots
                            // through setEmptyValues, including slots filled earlier in the loop.
                            // Such a slot stays "-" unless a later Odd for it follows; for
                            // example, [1:"2.10", 2:""] leaves all three slots showing "-".
                            setEmptyValues(holder, game);
                        }
                    }
                } else {
                    setEmptyValues(holder, game);
                }
            }
        } else {
            // Border-only update. Each Integer payload 1, 2 or 3 resets every slot to gray and the
            // bet type to EMPTY, then grays rlSpreadSoccer, rlMoneySoccer or rlTotalSoccer
            // respectively. Other payload objects or values are ignored, and odds, names and live
            // state are left as they were.
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    int check = (int) payload;
                    if (check == 1) {
                        clearAllRedBorders(holder, game);
                        clearSection(holder.rlSpreadSoccer);
                    }
                    if (check == 2) {
                        clearAllRedBorders(holder, game);
                        clearSection(holder.rlMoneySoccer);
                    }
                    if (check == 3) {
                        clearAllRedBorders(holder, game);
                        clearSection(holder.rlTotalSoccer);
                    }
                }
            }
        }
    }

    /**
     * Undoes setAllSoccerViewsAsFrozen: full alpha, the three soccer overlay views hidden and the
     * odd texts shown again.
     */
    private void setAllSoccerViewAsUnfrozen(BetsViewHolder holder) {
        holder.rlSpreadSoccer.setAlpha(1f);
        holder.rlMoneySoccer.setAlpha(1f);
        holder.rlTotalSoccer.setAlpha(1f);
        holder.soccerHome.setVisibility(View.GONE);
        holder.soccerDraw.setVisibility(View.GONE);
        holder.soccerAway.setVisibility(View.GONE);
        holder.tvSpreadSoccer.setVisibility(View.VISIBLE);
        holder.tvTotalSoccer.setVisibility(View.VISIBLE);
        holder.tvMoneySoccer.setVisibility(View.VISIBLE);
    }

    /**
     * Frozen look: the three slots at 0.2 alpha, with the soccerHome, soccerDraw and soccerAway
     * views shown in place of the odd texts.
     */
    private void setAllSoccerViewsAsFrozen(BetsViewHolder holder) {
        holder.rlSpreadSoccer.setAlpha(0.2f);
        holder.rlMoneySoccer.setAlpha(0.2f);
        holder.rlTotalSoccer.setAlpha(0.2f);
        holder.soccerHome.setVisibility(View.VISIBLE);
        holder.soccerDraw.setVisibility(View.VISIBLE);
        holder.soccerAway.setVisibility(View.VISIBLE);
        holder.tvSpreadSoccer.setVisibility(View.GONE);
        holder.tvTotalSoccer.setVisibility(View.GONE);
        holder.tvMoneySoccer.setVisibility(View.GONE);
    }


    /**
     * Looks the notification up by adapter position, so the array's keys must be adapter
     * positions. With a null or empty array, or no entry for this position, it returns without
     * touching the holder, which keeps whatever an earlier bind left there. The dismiss control
     * appears only when dismissable is "2" and isShowed is "0". The icon bypasses Glide's disk
     * cache and shows notification_default while loading and on error.
     */
    private void bindUserNotification(BetsViewHolder holder, int position, List<Object> payloads) {
        Notification notification;

        if (notificationsArray == null || notificationsArray.isEmpty() || !notificationsArray.containsKey(position)) {
            return;
        }
        notification = notificationsArray.get(position);
        holder.tvNotificationText.setText(notification.getText());
        holder.tvNotificationTitle.setText(notification.getTitle());
        if (notification.getDismissable().equals("2")) {
            if (notification.getIsShowed().equals("0"))
                holder.rlDismissNotification.setVisibility(View.VISIBLE);
            else holder.rlDismissNotification.setVisibility(View.GONE);
        } else {
            holder.rlDismissNotification.setVisibility(View.GONE);
        }

        Glide.with(holder.itemView.getContext())
                .load(notification.getIcon())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.notification_default)
                .error(R.drawable.notification_default)
                .into(holder.ivNotificationIcon);

        // Only rows whose sponsor GeneralUtil reports as active get a click handler. Other rows
        // get null explicitly, so a recycled holder does not keep a handler bound to another row.
        if (GeneralUtil.checkIfSponsorIsActive(notification, holder.itemView.getContext())) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On click, a fade to 0.2 alpha runs as feedback, and nothing else happens
                    // when no UserAddServ is stored. A user whose getUserR is not "0" goes through
                    // delegateMainIntegration and the click is recorded with collectUserStats. A
                    // user with "0" is asked to sign in when the sponsor's integration type is
                    // "1"; otherwise the sponsor URL goes straight to checkWebViewActive.
                    final AlphaAnimation buttonClick = new AlphaAnimation(1.0f, 0.2f);
                    v.startAnimation(buttonClick);
                    UserAddServ userAddServ = GeneralUtil.getUserAddServ(holder.itemView.getContext());
                    if (userAddServ != null) {
                        if (!SbSettings.getUserR(holder.itemView.getContext()).equals("0")) {
                            delegateMainIntegration(userAddServ, holder);
                            if (SbSettings.getUserR(holder.itemView.getContext()).equals("0")) {
                                SbUtil.collectUserStats(holder.itemView.getContext(), "1", SbSettings.getUserD(holder.itemView.getContext()), "301");
                            } else {
                                SbUtil.collectUserStats(holder.itemView.getContext(), "1", SbSettings.getUserR(holder.itemView.getContext()), "301");
                            }
                        } else {
                            if (userAddServ.getUserAddHeader().getSponsorInfo().getIntegrationType().equals("1")) {
                                EventBus.getDefault().post(new SignInEvent());
                            } else {
                                checkWebViewActive(userAddServ.getUserAddHeader().getSponsorInfo().getSponsorUrl(), userAddServ,holder);
                            }
                        }
                    }
                }
            });
        } else {
            holder.itemView.setOnClickListener(null);
        }
    }

    /**
     * Shows the progress dialog, then builds the request map: an integration key, the app language
     * and a user id. The user id is getUserR unless that is "0", in which case getUserD is sent.
     * The timeout defaults to 15 and is replaced by the MainXml header's external link timeout
     * when that parses as an int; "30" gives 30, while "abc" keeps 15.
     */
    private void delegateMainIntegration(UserAddServ userAddServ, BetsViewHolder holder) {
        if (customProgressDialog == null) {
            customProgressDialog = new CustomProgressDialog(holder.itemView.getContext(), appTerms != null ? appTerms.get("security_check") != null ? appTerms.get("security_check") : "Running security check..." : "");
            customProgressDialog.show();
        } else {
            customProgressDialog.show();
        }
        LinkedHashMap<String, String> signUpMap = new LinkedHashMap<>();
        signUpMap.put("key", "YOUR_INTEGRATION_KEY");
        signUpMap.put("lang", SbSettings.getLanguage(holder.itemView.getContext()));
        signUpMap.put("user_id", !SbSettings.getUserR(holder.itemView.getContext()).equals("0") ? SbSettings.getUserR(holder.itemView.getContext()) : SbSettings.getUserD(holder.itemView.getContext()));

        int integrationTimeout = 15;
        MainXml mainXml = GeneralUtil.getMainXml(holder.itemView.getContext());
        if (mainXml != null && !mainXml.getHeader().getExternalLinkTimeout().equals("")) {
            try {
                integrationTimeout = Integer.parseInt(mainXml.getHeader().getExternalLinkTimeout());
            } catch (Exception ignored) {
            }
        }

        // Integration type "1" calls the sponsor URL through Retrofit asynchronously, sending the
        // map and the current time in milliseconds. Retrofit delivers the callback on the Android
        // main thread, so handleResponse can update views and show dialogs. Only a successful
        // response reaches handleResponse, which is where the dialog is dismissed; an unsuccessful
        // status or a failure only prints the error. Any other integration type dismisses the
        // dialog at once and opens the sponsor URL through checkWebViewActive.
        if (userAddServ.getUserAddHeader().getSponsorInfo().getIntegrationType().equals("1")) {
            AppsFlyerLib.getInstance().logEvent(holder.itemView.getContext(), "Sponsor API", null);
            IntegrationService integrationService = ApiUtil.getIntegrationService(integrationTimeout);

            String timeMillis = String.valueOf(System.currentTimeMillis());
            Call<ResponseBody> call = integrationService.getResponse(userAddServ.getUserAddHeader().getSponsorInfo().getSponsorUrl(), signUpMap, timeMillis);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        try {
                            handleResponse(response.body().string(), userAddServ, holder);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    t.printStackTrace();
                }
            });
        } else {
            AppsFlyerLib.getInstance().logEvent(holder.itemView.getContext(), "Sponsor Classic", null);
            if (customProgressDialog != null) {
                customProgressDialog.dismiss();
            }
            checkWebViewActive(userAddServ.getUserAddHeader().getSponsorInfo().getSponsorUrl(), userAddServ, holder);
        }
    }

    /**
     * Reads the sponsor reply as a status message and a link. SbUtil.explode splits the reply;
     * when it returns null, the whole reply is used as both message and link. The link is
     * URL-decoded as UTF-8, and if decoding throws, mainLink stays "" while link keeps the raw
     * text.
     */
    private void handleResponse(String response, UserAddServ userAddServ, BetsViewHolder holder) {
        if (customProgressDialog != null) {
            customProgressDialog.dismiss();
        }

        String[] temp = SbUtil.explode(response);

        String linkMsg = null;
        String link = null;
        if (temp == null) {
            linkMsg = response;
            link = linkMsg;
        } else {
            linkMsg = temp[0];
            link = temp[1];
        }

        String mainLink = "";
        try {
            mainLink = URLDecoder.decode(link, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
        }

        // Status "OK" with deposit restriction "1" opens the decoded link in WebViewSponsorDialog,
        // with arguments "userObject" and "main_link" and tag "real_money_web". Otherwise the raw
        // link goes to checkWebViewActive, which decodes it itself and chooses the dialog or the
        // browser from the sponsor web-view flag.
        if (linkMsg.equals("OK")) {
            if (userAddServ.getUserAddHeader().getDepositRestricitionDroid().equals("1")) {
                WebViewSponsorDialog webViewSponsorDialog = new WebViewSponsorDialog();
                Bundle bundle = new Bundle();
                bundle.putParcelable("userObject", userAddServ);
                bundle.putString("main_link", mainLink);
                webViewSponsorDialog.setArguments(bundle);
                webViewSponsorDialog.show(fragmentManager, "real_money_web");
            } else {
                checkWebViewActive(link, userAddServ, holder);
            }
        } else if (SbSettings.getUserR(holder.itemView.getContext()).equals("0")) {
            SbSettings.setUserR(holder.itemView.getContext(), "0");
            SbSettings.setUserName(holder.itemView.getContext(), "-");
            SbSettings.setUserNameMarchMadness(holder.itemView.getContext(), "-");
            SbSettings.setFacebookProfilePicture(holder.itemView.getContext(), "");
            SbUtil.clearBetSlip(holder.itemView.getContext());
            EventBus.getDefault().post(new SignInEvent());
        } else {
            // For other users, the link part of the reply is shown as the error message, or the
            // under-construction term when the link is empty. A null link shows nothing.
            if (link != null) {
                if (link.equals("")) {
                    SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR,
                            holder.itemView.getContext(),
                            appTerms != null ? appTerms.get("under_construction_txt") != null ? appTerms.get("under_construction_txt") : "Under Construction!" : "",
                            160L,
                            14,
                            ((MainActivity) holder.itemView.getContext()).getRlNotification(),
                            2000,
                            500
                    );
                } else {
                    SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR,
                            holder.itemView.getContext(),
                            link,
                            160L,
                            14,
                            ((MainActivity) holder.itemView.getContext()).getRlNotification(),
                            2000,
                            500
                    );
                }
            }
        }
    }


    /**
     * Handles the flag like openWeb(holder, ...), but URL-decodes the link first as UTF-8. If
     * decoding is unsupported, the link stays empty, and that empty link is what gets opened.
     */
    private void openWeb(String flag, String link, BetsViewHolder holder) {
        String mainLink = "";
        try {
            mainLink = URLDecoder.decode(link, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (flag.equals("1")) {
            Intent i = new Intent(holder.itemView.getContext(), WebActivity.class);
            i.putExtra("web_link", mainLink);
            holder.itemView.getContext().startActivity(i);
        } else if (flag.equals("0")) {
            try {
                MyApplication.getInstance().set("openedBrowser", true);
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(mainLink));
                holder.itemView.getContext().startActivity(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Decodes the URL as UTF-8, then acts on getSponsorWebViewDroid. "1" opens
     * WebViewSponsorDialog with the decoded link and the UserAddServ. "0" opens the decoded link
     * in the external browser after setting "openedBrowser". Any other value does nothing. If
     * decoding fails, mainLink stays empty.
     */
    private void checkWebViewActive(String url, UserAddServ userAddServ, BetsViewHolder holder) {
        String mainLink = "";
        try {
            mainLink = URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if (userAddServ.getUserAddHeader().getSponsorWebViewDroid().equals("1")) {
            WebViewSponsorDialog webViewSponsorDialog = new WebViewSponsorDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelable("userObject", userAddServ);
            bundle.putString("main_link", mainLink);
            webViewSponsorDialog.setArguments(bundle);
            webViewSponsorDialog.show(fragmentManager, "real_money_web");
        } else if (userAddServ.getUserAddHeader().getSponsorWebViewDroid().equals("0")) {
            try {
                MyApplication.getInstance().set("openedBrowser", true);
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(mainLink));
                holder.itemView.getContext().startActivity(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private void bindHeader(BetsViewHolder holder, int position, List<Object> payload) {
        Game game = getItem(position);
        holder.tvHomeHeader.setText(game.getHeaderTxt());
    }

    /**
     * Binds a two-team row with six odds slots: spread, total and money for each side. Each slot
     * has three text views: a lone odd view used when there is no out bet line, and a line view
     * plus odd view used together when there is one.
     */
    private void bindChild(BetsViewHolder holder, int position, List<Object> payloads) {
        Game game = getItem(position);
        if (payloads.isEmpty()) {//handle full binding
            // Starts from the line-plus-odd visibility. setAllViewAsUnfrozen or
            // setAllViewsAsFrozen later in this bind resets these visibilities again, and the odds
            // loop then sets them per slot.
            initViewsSetup(holder);
            Game tempGame = null;

            //check for data in tempbetslip list
            for (Game g : ((MainActivity) holder.itemView.getContext()).getTempBetSlip()) {
                if (g.getEventId().equals(game.getEventId())) {
                    tempGame = g;
                    break;
                }
            }
            holder.ivLiveIconOther.setVisibility(View.GONE);
            // Same badge rules as bindSoccer: free hot pick before huge parlay, each only with a
            // non-empty URL, and ivLiveIconOther replaces ivLiveIcon for live games with a badge.
            if (game.isHotPickEnabled()) {
                if (!GeneralUtil.getMainXml(holder.itemView.getContext()).getHeader().getUrlFreeHotPicks().equals("")) {
                    holder.rlHotPick.setVisibility(View.VISIBLE);
                    holder.ivLiveIcon.setVisibility(View.GONE);
                    if (game.getStatus().equals("1"))
                        holder.ivLiveIconOther.setVisibility(View.VISIBLE);
                    holder.hotPickIcon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.flame_hotpick));
                    holder.hotPickParlayTxt.setText(this.appTerms != null ? this.appTerms.get("free_hot_pick_txt") != null ? this.appTerms.get("free_hot_pick_txt") : "FREE HOT PICK" : "");
                    holder.rlHotPick.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MyApplication.getInstance().set("openedBrowser", true);
                            String mainLink;
                            try {
                                mainLink = URLDecoder.decode(GeneralUtil.getMainXml(holder.itemView.getContext()).getHeader().getUrlFreeHotPicks(), "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                                mainLink = GeneralUtil.getMainXml(holder.itemView.getContext()).getHeader().getUrlFreeHotPicks();
                            }
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(mainLink));
                            holder.itemView.getContext().startActivity(i);
                            GeneralUtil.setCollectStatsWindowId(v.getContext(), "303");
                        }
                    });
                }
            } else if (game.isHugeParlayEnabled()) {
                if (!GeneralUtil.getMainXml(holder.itemView.getContext()).getHeader().getUrlHugeParlay().equals("")) {
                    holder.ivLiveIcon.setVisibility(View.GONE);
                    if (game.getStatus().equals("1"))
                        holder.ivLiveIconOther.setVisibility(View.VISIBLE);
                    holder.rlHotPick.setVisibility(View.VISIBLE);
                    holder.hotPickIcon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.star_icon_parlay));
                    holder.hotPickParlayTxt.setText(this.appTerms != null ? this.appTerms.get("huge_parlay_txt") != null ? this.appTerms.get("huge_parlay_txt") : "HUGE PARLAY" : "");
                    holder.rlHotPick.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MyApplication.getInstance().set("openedBrowser", true);
                            String mainLink;
                            try {
                                mainLink = URLDecoder.decode(GeneralUtil.getMainXml(holder.itemView.getContext()).getHeader().getUrlHugeParlay(), "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                                mainLink = GeneralUtil.getMainXml(holder.itemView.getContext()).getHeader().getUrlHugeParlay();
                            }
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(mainLink));
                            holder.itemView.getContext().startActivity(i);
                            GeneralUtil.setCollectStatsWindowId(v.getContext(), "304");
                        }
                    });
                }
            } else {
                holder.rlHotPick.setVisibility(View.GONE);
                if (game.getStatus().equals("1")) {
                    holder.ivLiveIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.ivLiveIcon.setVisibility(View.GONE);
                }
            }

            // Names and extra info start empty, so a null participant shows blank text. Extra info
            // joins both parts with ", " when both are non-empty; otherwise it takes whichever is
            // non-empty. So ("A","B") gives "A, B", ("A","") gives "A", ("","B") gives "B" and
            // ("","") gives "". The list needs at least two entries or get(1) throws.
            String awayTeamFull = "";
            String homeTeamFull = "";
            String awayTeamShort = "";
            String homeTeamShort = "";
            String awayExtraInfo = "";
            String homeExtraInfo = "";

            final List<ParticipiantGame> participiantGameList = game.getParticipiants().getParticipiants();
            final ParticipiantGame participiantOne = participiantGameList.get(0);
            final ParticipiantGame participiantTwo = participiantGameList.get(1);

            if (participiantOne != null) {
                homeTeamFull = participiantOne.getTeamName();
                homeTeamShort = participiantOne.getTeamShortName();
                if (!participiantOne.getExtraInfo1().isEmpty() && !participiantOne.getExtraInfo2().isEmpty()) {
                    homeExtraInfo = participiantOne.getExtraInfo1() + ", " + participiantOne.getExtraInfo2();
                } else {
                    homeExtraInfo = participiantOne.getExtraInfo1().isEmpty() ? "" : participiantOne.getExtraInfo1();
                    homeExtraInfo = participiantOne.getExtraInfo2().isEmpty() ? homeExtraInfo : participiantOne.getExtraInfo2();
                }
            }

            if (participiantTwo != null) {
                awayTeamFull = participiantTwo.getTeamName();
                awayTeamShort = participiantTwo.getTeamShortName();
                if (!participiantTwo.getExtraInfo1().isEmpty() && !participiantTwo.getExtraInfo2().isEmpty()) {
                    awayExtraInfo = participiantTwo.getExtraInfo1() + ", " + participiantTwo.getExtraInfo2();
                } else {
                    awayExtraInfo = participiantTwo.getExtraInfo1().isEmpty() ? "" : participiantTwo.getExtraInfo1();
                    awayExtraInfo = participiantTwo.getExtraInfo2().isEmpty() ? awayExtraInfo : participiantTwo.getExtraInfo2();
                }
            }

            // Order 1 puts participant 0 on the home side, with its extra info in tvPitcher1.
            // Order 2 swaps both the names and the extra info. Short names are used when the
            // short-name setting is "1" and the short name is non-empty. As in bindSoccer,
            // HOME_VALUE ends up as the bet value of the team shown in tvHomeTeam.
            if (teamOrder == 1) {
                if (SbSettings.getMarketShortNameActive(holder.itemView.getContext()).equals("1")) {
                    if (homeTeamShort.isEmpty()) {
                        holder.tvHomeTeam.setText(homeTeamFull);
                    } else {
                        holder.tvHomeTeam.setText(homeTeamShort);
                    }
                    if (awayTeamShort.isEmpty()) {
                        holder.tvAwayTeam.setText(awayTeamFull);
                    } else {
                        holder.tvAwayTeam.setText(awayTeamShort);
                    }
                } else {
                    holder.tvHomeTeam.setText(homeTeamFull);
                    holder.tvAwayTeam.setText(awayTeamFull);
                }
                holder.tvPitcher1.setText(homeExtraInfo);
                holder.tvPitcher2.setText(awayExtraInfo);
                HOME_VALUE = "1";
                AWAY_VALUE = "2";
            } else if (teamOrder == 2) {
                if (SbSettings.getMarketShortNameActive(holder.itemView.getContext()).equals("1")) {
                    if (homeTeamShort.isEmpty()) {
                        holder.tvAwayTeam.setText(homeTeamFull);
                    } else {
                        holder.tvAwayTeam.setText(homeTeamShort);
                    }
                    if (awayTeamShort.isEmpty()) {
                        holder.tvHomeTeam.setText(awayTeamFull);
                    } else {
                        holder.tvHomeTeam.setText(awayTeamShort);
                    }
                } else {
                    holder.tvAwayTeam.setText(homeTeamFull);
                    holder.tvHomeTeam.setText(awayTeamFull);
                }
                holder.tvPitcher1.setText(awayExtraInfo);
                holder.tvPitcher2.setText(homeExtraInfo);
                HOME_VALUE = "2";
                AWAY_VALUE = "1";
            }

            // The divider's top margin depends only on participant 0's first extra info, whatever
            // the team order: 10dp when it is present, 5dp otherwise. getDimension returns pixels,
            // which are truncated to int here.
            if (!game.getParticipiants().getParticipiants().get(0).getExtraInfo1().equals("")) {
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) holder.littleLine.getLayoutParams();
                lp.setMargins(0, (int) holder.itemView.getContext().getResources().getDimension(R.dimen._10dp), (int) holder.itemView.getContext().getResources().getDimension(R.dimen._10dp), (int) holder.itemView.getContext().getResources().getDimension(R.dimen._10dp));
                holder.littleLine.setLayoutParams(lp);
            } else {
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) holder.littleLine.getLayoutParams();
                //set custom homeholder view margin in pixels
                lp.setMargins(0, (int) holder.itemView.getContext().getResources().getDimension(R.dimen._5dp), (int) holder.itemView.getContext().getResources().getDimension(R.dimen._10dp), (int) holder.itemView.getContext().getResources().getDimension(R.dimen._10dp));
                holder.littleLine.setLayoutParams(lp);
            }

            // setLiveIcons runs before the frozen check, so a frozen row still shows its live or
            // pregame state. A frozen row then gets 0.2 alpha and its slot images, and returns
            // before borders and odds are set.
            setLiveIcons(holder, game);
            if (game.isFrozen()) {
                getItem(position).setClickable(false);
                setAllViewsAsFrozen(holder);
                return;
            } else {
                setAllViewAsUnfrozen(holder);
                // Runs again because setAllViewAsUnfrozen has just set every slot to alpha 1.
                // Without this call, the 0.3 dimming that setLiveIcons gives live games without
                // live data would be lost.
                setLiveIcons(holder, game);
                clearAllRedBorders(holder, game);
                // Restores the red border from the bet slip entry. The selected bet value picks
                // the side, the selected bet type id picks spread, total or money, and the game's
                // bet type is set to match. Because the two side values differ and the three type
                // ids differ, at most one slot is highlighted.
                if (tempGame != null) {
                    if (tempGame.getSelectedBetValue().equals(HOME_VALUE) && tempGame.getSelectedBetTypeId().equals(BET_TYPE_SPREAD)) {
                        holder.rlSpreadHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                        game.setBetType(Game.BET_TYPE.SPREAD_HOME);
                    }
                    if (tempGame.getSelectedBetValue().equals(HOME_VALUE) && tempGame.getSelectedBetTypeId().equals(BET_TYPE_TOTAL)) {
                        holder.rlTotalHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                        game.setBetType(Game.BET_TYPE.TOTAL_HOME);
                    }
                    if (tempGame.getSelectedBetValue().equals(HOME_VALUE) && tempGame.getSelectedBetTypeId().equals(BET_TYPE_MONEY)) {
                        holder.rlMoneyHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                        game.setBetType(Game.BET_TYPE.MONEY_HOME);
                    }
                    if (tempGame.getSelectedBetValue().equals(AWAY_VALUE) && tempGame.getSelectedBetTypeId().equals(BET_TYPE_SPREAD)) {
                        holder.rlSpreadAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                        game.setBetType(Game.BET_TYPE.SPREAD_AWAY);
                    }
                    if (tempGame.getSelectedBetValue().equals(AWAY_VALUE) && tempGame.getSelectedBetTypeId().equals(BET_TYPE_TOTAL)) {
                        holder.rlTotalAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                        game.setBetType(Game.BET_TYPE.TOTAL_AWAY);
                    }
                    if (tempGame.getSelectedBetValue().equals(AWAY_VALUE) && tempGame.getSelectedBetTypeId().equals(BET_TYPE_MONEY)) {
                        holder.rlMoneyAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                        game.setBetType(Game.BET_TYPE.MONEY_AWAY);
                    }
                } else {
                    clearAllRedBorders(holder);
                }

                holder.tvMoreWagers.setText(this.appTerms != null ? this.appTerms.get("odd_moreWager") != null ? this.appTerms.get("odd_moreWager") : "More Wagers" : "");

                // One flag per slot records that an Odd has filled it. A later Odd for the same
                // side but a different type writes "-" only into slots whose flag is still false.
                // An Odd whose bet value is neither side value and whose price is non-empty
                // changes nothing.
                boolean awaySpread = false;
                boolean awayTotal = false;
                boolean awayMoney = false;
                boolean homeSpread = false;
                boolean homeTotal = false;
                boolean homeMoney = false;

                if (!game.getOdds().getOdds().isEmpty()) {
                    for (Odd o : game.getOdds().getOdds()) {
                        if (!o.getBetOdd().isEmpty()) {
                            // Example for the home side, with odds [spread, line "-3.5", price
                            // "1.90"] and [money, no line, price "2.10"]. The first pass shows the
                            // spread line and odd, and dashes total and money. The second leaves
                            // spread alone, dashes total again and shows "2.10" in money's lone
                            // view. Total ends up "-" and disabled.
                            if (o.getBetValue().equals(HOME_VALUE)) {
                                if (o.getBetTypeId().equals(BET_TYPE_SPREAD)) {
                                    holder.rlSpreadHome.setEnabled(true);
                                    if (o.getOutBetLine().isEmpty()) {
                                        setViewsVisibility(holder.tvSpreadOddHomeSingle, holder.tvSpreadHomeLine, holder.tvSpreadOddHome, visibleMiddleValue);
                                        holder.tvSpreadOddHomeSingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), o.getBetOdd()));
                                    } else {
                                        setViewsVisibility(holder.tvSpreadOddHomeSingle, holder.tvSpreadHomeLine, holder.tvSpreadOddHome, visibleBothValues);
                                        holder.tvSpreadHomeLine.setText(o.getOutBetLine());
                                        holder.tvSpreadOddHome.setText(SbUtil.formatOdds(holder.itemView.getContext(), o.getBetOdd()));
                                    }
                                    homeSpread = true;
                                } else if (!homeSpread) {
                                    holder.rlSpreadHome.setEnabled(false);
                                    setViewsVisibility(holder.tvSpreadOddHomeSingle, holder.tvSpreadHomeLine, holder.tvSpreadOddHome, visibleMiddleValue);
                                    holder.tvSpreadOddHomeSingle.setText("-");
                                }
                                if (o.getBetTypeId().equals(BET_TYPE_TOTAL)) {
                                    holder.rlTotalHome.setEnabled(true);
                                    if (o.getOutBetLine().isEmpty()) {
                                        setViewsVisibility(holder.tvTotalOddHomeSingle, holder.tvTotalHomeLine, holder.tvTotalOddHome, visibleMiddleValue);
                                        holder.tvTotalOddHomeSingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), o.getBetOdd()));
                                    } else {
                                        // The total line is prefixed with what
                                        // BetUtils.getOnlyFirstLetter returns for the total term
                                        // of the Odd's out value, then a space. The away side
                                        // below uses the same rule.
                                        String ou = BetUtils.getOnlyFirstLetter(BetUtils.getTotalBetTypeTerm(o.getOutValue(), appTerms));
                                        setViewsVisibility(holder.tvTotalOddHomeSingle, holder.tvTotalHomeLine, holder.tvTotalOddHome, visibleBothValues);
                                        holder.tvTotalHomeLine.setText(ou + " " + o.getOutBetLine());
                                        holder.tvTotalOddHome.setText(SbUtil.formatOdds(holder.itemView.getContext(), o.getBetOdd()));
                                    }
                                    homeTotal = true;
                                } else if (!homeTotal) {
                                    holder.rlTotalHome.setEnabled(false);
                                    setViewsVisibility(holder.tvTotalOddHomeSingle, holder.tvTotalHomeLine, holder.tvTotalOddHome, visibleMiddleValue);
                                    holder.tvTotalOddHomeSingle.setText("-");
                                }
                                if (o.getBetTypeId().equals(BET_TYPE_MONEY)) {
                                    holder.rlMoneyHome.setEnabled(true);
                                    if (o.getOutBetLine().isEmpty()) {
                                        setViewsVisibility(holder.tvMoneyOddHomeSingle, holder.tvMoneyHomeLine, holder.tvMoneyOddHome, visibleMiddleValue);
                                        holder.tvMoneyOddHomeSingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), o.getBetOdd()));
                                    } else {
                                        setViewsVisibility(holder.tvMoneyOddHomeSingle, holder.tvMoneyHomeLine, holder.tvMoneyOddHome, visibleBothValues);
                                        holder.tvMoneyHomeLine.setText(o.getOutBetLine());
                                        holder.tvMoneyOddHome.setText(SbUtil.formatOdds(holder.itemView.getContext(), o.getBetOdd()));
                                    }
                                    homeMoney = true;
                                } else if (!homeMoney) {
                                    holder.rlMoneyHome.setEnabled(false);
                                    setViewsVisibility(holder.tvMoneyOddHomeSingle, holder.tvMoneyHomeLine, holder.tvMoneyOddHome, visibleMiddleValue);
                                    holder.tvMoneyOddHomeSingle.setText("-");
                                }
                            } else if (o.getBetValue().equals(AWAY_VALUE)) {
                                if (o.getBetTypeId().equals(BET_TYPE_SPREAD)) {
                                    holder.rlSpreadAway.setEnabled(true);
                                    if (o.getOutBetLine().isEmpty()) {
                                        setViewsVisibility(holder.tvSpreadOddAwaySingle, holder.tvSpreadAwayLine, holder.tvSpreadOddAway, visibleMiddleValue);
                                        holder.tvSpreadOddAwaySingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), o.getBetOdd()));
                                    } else {
                                        setViewsVisibility(holder.tvSpreadOddAwaySingle, holder.tvSpreadAwayLine, holder.tvSpreadOddAway, visibleBothValues);
                                        holder.tvSpreadAwayLine.setText(o.getOutBetLine());
                                        holder.tvSpreadOddAway.setText(SbUtil.formatOdds(holder.itemView.getContext(), o.getBetOdd()));
                                    }
                                    awaySpread = true;
                                } else if (!awaySpread) {
                                    holder.rlSpreadAway.setEnabled(false);
                                    setViewsVisibility(holder.tvSpreadOddAwaySingle, holder.tvSpreadAwayLine, holder.tvSpreadOddAway, visibleMiddleValue);
                                    holder.tvSpreadOddAwaySingle.setText("-");
                                }
                                if (o.getBetTypeId().equals(BET_TYPE_TOTAL)) {
                                    holder.rlTotalAway.setEnabled(true);
                                    if (o.getOutBetLine().isEmpty()) {
                                        setViewsVisibility(holder.tvTotalOddAwaySingle, holder.tvTotalAwayLine, holder.tvTotalOddAway, visibleMiddleValue);
                                        holder.tvTotalOddAwaySingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), o.getBetOdd()));
                                    } else {
                                        String oa = BetUtils.getOnlyFirstLetter(BetUtils.getTotalBetTypeTerm(o.getOutValue(), appTerms));
                                        setViewsVisibility(holder.tvTotalOddAwaySingle, holder.tvTotalAwayLine, holder.tvTotalOddAway, visibleBothValues);
                                        holder.tvTotalAwayLine.setText(oa + " " + o.getOutBetLine());
                                        holder.tvTotalOddAway.setText(SbUtil.formatOdds(holder.itemView.getContext(), o.getBetOdd()));
                                    }
                                    awayTotal = true;
                                } else if (!awayTotal) {
                                    holder.rlTotalAway.setEnabled(false);
                                    setViewsVisibility(holder.tvTotalOddAwaySingle, holder.tvTotalAwayLine, holder.tvTotalOddAway, visibleMiddleValue);
                                    holder.tvTotalOddAwaySingle.setText("-");
                                }
                                if (o.getBetTypeId().equals(BET_TYPE_MONEY)) {
                                    holder.rlMoneyAway.setEnabled(true);
                                    if (o.getOutBetLine().isEmpty()) {
                                        setViewsVisibility(holder.tvMoneyOddAwaySingle, holder.tvMoneyAwayLine, holder.tvMoneyOddAway, visibleMiddleValue);
                                        holder.tvMoneyOddAwaySingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), o.getBetOdd()));
                                    } else {
                                        setViewsVisibility(holder.tvMoneyOddAwaySingle, holder.tvMoneyAwayLine, holder.tvMoneyOddAway, visibleBothValues);
                                        holder.tvMoneyAwayLine.setText(o.getOutBetLine());
                                        holder.tvMoneyOddAway.setText(SbUtil.formatOdds(holder.itemView.getContext(), o.getBetOdd()));
                                    }
                                    awayMoney = true;
                                } else if (!awayMoney) {
                                    holder.rlMoneyAway.setEnabled(false);
                                    setViewsVisibility(holder.tvMoneyOddAwaySingle, holder.tvMoneyAwayLine, holder.tvMoneyOddAway, visibleMiddleValue);
                                    holder.tvMoneyOddAwaySingle.setText("-");
                                }
                            }
                        } else {
                            // An Odd with an empty price blanks and disables all six slots through
                            // setEmptyValues, including slots filled earlier in the loop. Such a
                            // slot stays "-" unless a later Odd for it follows. With no odds at
                            // all, every slot is blank.
                            setEmptyValues(holder, game);
                        }
                    }
                } else {
                    setEmptyValues(holder, game);
                }
            }

        } else {
            // Border-only update. Payloads 1 to 6 map to spread, total and money home, then
            // spread, total and money away. Each one first resets every slot and the bet type
            // through clearAllRedBorders(holder, game). Other payloads are ignored, and odds and
            // live state are not touched.
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    int check = (int) payload;
                    if (check == 1) {
                        clearAllRedBorders(holder, game);
                        clearSection(holder.rlSpreadHome);
                    }
                    if (check == 2) {
                        clearAllRedBorders(holder, game);
                        clearSection(holder.rlTotalHome);
                    }
                    if (check == 3) {
                        clearAllRedBorders(holder, game);
                        clearSection(holder.rlMoneyHome);
                    }
                    if (check == 4) {
                        clearAllRedBorders(holder, game);
                        clearSection(holder.rlSpreadAway);
                    }
                    if (check == 5) {
                        clearAllRedBorders(holder, game);
                        clearSection(holder.rlTotalAway);
                    }
                    if (check == 6) {
                        clearAllRedBorders(holder, game);
                        clearSection(holder.rlMoneyAway);
                    }
                }
            }

        }
    }

    /**
     * Live rows (status "1") hide the pregame icon and show both scores, in home/away order for
     * team order 1 and swapped for 2. Sport id "11" shows esportsLive instead of ivLiveIcon.
     * GeneralUtil.isLiveSport then chooses between two views. One is the live-data panel with
     * period time, slots at full alpha and clickable. The other is the date, with slots dimmed to
     * 0.3 and clickability left as it was.
     */
    private void setLiveIcons(BetsViewHolder rowHolder, Game game) {
        if (game.getStatus().equals("1")) {
            if (game.getSportId().equals("11")) {
                rowHolder.esportsLive.setVisibility(View.VISIBLE);
                rowHolder.esportsLogo.setVisibility(View.GONE);
                rowHolder.ivLiveIcon.setVisibility(View.GONE);
            } else {
                rowHolder.esportsLive.setVisibility(View.GONE);
                rowHolder.esportsLogo.setVisibility(View.GONE);
                rowHolder.ivLiveIcon.setVisibility(View.VISIBLE);
            }
            rowHolder.ivPregame.setVisibility(View.GONE);

            rowHolder.tvLiveScore1.setVisibility(View.VISIBLE);
            rowHolder.tvLiveScore2.setVisibility(View.VISIBLE);
            if (teamOrder == 1) {
                rowHolder.tvLiveScore1.setText(game.getLiveHomeScore());
                rowHolder.tvLiveScore2.setText(game.getLiveAwayScore());
            } else if (teamOrder == 2) {
                rowHolder.tvLiveScore2.setText(game.getLiveHomeScore());
                rowHolder.tvLiveScore1.setText(game.getLiveAwayScore());
            }

            boolean showLiveData = GeneralUtil.isLiveSport(game);
            Log.d("", "");
            if (showLiveData) { //live game
                rowHolder.rlSpreadAway.setAlpha(1f);
                rowHolder.rlSpreadHome.setAlpha(1f);
                rowHolder.rlTotalAway.setAlpha(1f);
                rowHolder.rlTotalHome.setAlpha(1f);
                rowHolder.rlMoneyHome.setAlpha(1f);
                rowHolder.rlMoneyAway.setAlpha(1f);
                rowHolder.rlLiveData.setVisibility(View.VISIBLE);
                rowHolder.tvDate.setVisibility(View.GONE);
                game.setClickable(true);
                GeneralUtil.setPeriodTime(game, rowHolder.time, rowHolder.timeSecFirst, rowHolder.timeSec2nd, GeneralUtil.getMainData(rowHolder.itemView.getContext()).getLiveTerms());
            } else {
                rowHolder.rlLiveData.setVisibility(View.GONE);
                rowHolder.rlSpreadAway.setAlpha(0.3f);
                rowHolder.rlSpreadHome.setAlpha(0.3f);
                rowHolder.rlTotalAway.setAlpha(0.3f);
                rowHolder.rlTotalHome.setAlpha(0.3f);
                rowHolder.rlMoneyHome.setAlpha(0.3f);
                rowHolder.rlMoneyAway.setAlpha(0.3f);
                rowHolder.tvDate.setVisibility(View.VISIBLE);
            }
        } else {
            // Non-live rows show the esports logo for sport "11", or otherwise the pregame icon
            // when isPregame is true. They hide scores and live icons and reset every slot to full
            // alpha and clickable.
            if (game.getSportId().equals("11")) {
                rowHolder.esportsLogo.setVisibility(View.VISIBLE);
                rowHolder.ivPregame.setVisibility(View.GONE);
            } else {
                rowHolder.esportsLogo.setVisibility(View.GONE);
                if (game.isPregame()) {
                    rowHolder.ivPregame.setVisibility(View.VISIBLE);
                } else {
                    rowHolder.ivPregame.setVisibility(View.GONE);
                }
            }
            rowHolder.esportsLive.setVisibility(View.GONE);
            rowHolder.ivLiveIcon.setVisibility(View.GONE);
            rowHolder.tvLiveScore1.setVisibility(View.GONE);
            rowHolder.tvLiveScore2.setVisibility(View.GONE);
            rowHolder.rlSpreadAway.setAlpha(1f);
            rowHolder.rlSpreadHome.setAlpha(1f);
            rowHolder.rlTotalAway.setAlpha(1f);
            rowHolder.rlTotalHome.setAlpha(1f);
            rowHolder.rlMoneyHome.setAlpha(1f);
            rowHolder.rlMoneyAway.setAlpha(1f);
            game.setClickable(true);
            rowHolder.rlLiveData.setVisibility(View.GONE);
            rowHolder.tvDate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resets all six slots to the no-line state: slot images hidden, full alpha, and only the lone
     * odd view visible, showing "-". The odds loop then overwrites the slots it finds prices for.
     */
    private void setAllViewAsUnfrozen(BetsViewHolder viewHolder) {
        viewHolder.ivSpreadHome.setVisibility(View.GONE);
        viewHolder.ivSpreadAway.setVisibility(View.GONE);
        viewHolder.ivTotalHome.setVisibility(View.GONE);
        viewHolder.ivTotalAway.setVisibility(View.GONE);
        viewHolder.ivMoneyAway.setVisibility(View.GONE);
        viewHolder.ivMoneyHome.setVisibility(View.GONE);

        viewHolder.rlSpreadHome.setAlpha(1f);
        viewHolder.rlSpreadAway.setAlpha(1f);
        viewHolder.rlTotalHome.setAlpha(1f);
        viewHolder.rlTotalAway.setAlpha(1f);
        viewHolder.rlMoneyAway.setAlpha(1f);
        viewHolder.rlMoneyHome.setAlpha(1f);

        viewHolder.tvSpreadOddHomeSingle.setVisibility(View.VISIBLE);
        viewHolder.tvSpreadHomeLine.setVisibility(View.GONE);
        viewHolder.tvSpreadOddHome.setVisibility(View.GONE);
        viewHolder.tvSpreadOddAwaySingle.setVisibility(View.VISIBLE);
        viewHolder.tvSpreadAwayLine.setVisibility(View.GONE);
        viewHolder.tvSpreadOddAway.setVisibility(View.GONE);

        viewHolder.tvTotalOddHomeSingle.setVisibility(View.VISIBLE);
        viewHolder.tvTotalHomeLine.setVisibility(View.GONE);
        viewHolder.tvTotalOddHome.setVisibility(View.GONE);
        viewHolder.tvTotalOddAwaySingle.setVisibility(View.VISIBLE);
        viewHolder.tvTotalAwayLine.setVisibility(View.GONE);
        viewHolder.tvTotalOddAway.setVisibility(View.GONE);

        viewHolder.tvMoneyOddHomeSingle.setVisibility(View.VISIBLE);
        viewHolder.tvMoneyHomeLine.setVisibility(View.GONE);
        viewHolder.tvMoneyOddHome.setVisibility(View.GONE);
        viewHolder.tvMoneyOddAwaySingle.setVisibility(View.VISIBLE);
        viewHolder.tvMoneyAwayLine.setVisibility(View.GONE);
        viewHolder.tvMoneyOddAway.setVisibility(View.GONE);

        viewHolder.tvSpreadOddHomeSingle.setText("-");
        viewHolder.tvSpreadOddAwaySingle.setText("-");
        viewHolder.tvTotalOddHomeSingle.setText("-");
        viewHolder.tvTotalOddAwaySingle.setText("-");
        viewHolder.tvMoneyOddHomeSingle.setText("-");
        viewHolder.tvMoneyOddAwaySingle.setText("-");
    }

    /**
     * Frozen look: slot images shown, slots at 0.2 alpha and every odd view hidden, so no price is
     * visible.
     */
    private void setAllViewsAsFrozen(BetsViewHolder viewHolder) {
        viewHolder.ivSpreadHome.setVisibility(View.VISIBLE);
        viewHolder.ivSpreadAway.setVisibility(View.VISIBLE);
        viewHolder.ivTotalHome.setVisibility(View.VISIBLE);
        viewHolder.ivTotalAway.setVisibility(View.VISIBLE);
        viewHolder.ivMoneyAway.setVisibility(View.VISIBLE);
        viewHolder.ivMoneyHome.setVisibility(View.VISIBLE);

        viewHolder.rlSpreadHome.setAlpha(0.2f);
        viewHolder.rlSpreadAway.setAlpha(0.2f);
        viewHolder.rlTotalHome.setAlpha(0.2f);
        viewHolder.rlTotalAway.setAlpha(0.2f);
        viewHolder.rlMoneyAway.setAlpha(0.2f);
        viewHolder.rlMoneyHome.setAlpha(0.2f);

        viewHolder.tvSpreadOddHomeSingle.setVisibility(View.GONE);
        viewHolder.tvSpreadHomeLine.setVisibility(View.GONE);
        viewHolder.tvSpreadOddHome.setVisibility(View.GONE);
        viewHolder.tvSpreadOddAwaySingle.setVisibility(View.GONE);
        viewHolder.tvSpreadAwayLine.setVisibility(View.GONE);
        viewHolder.tvSpreadOddAway.setVisibility(View.GONE);

        viewHolder.tvTotalOddHomeSingle.setVisibility(View.GONE);
        viewHolder.tvTotalHomeLine.setVisibility(View.GONE);
        viewHolder.tvTotalOddHome.setVisibility(View.GONE);
        viewHolder.tvTotalOddAwaySingle.setVisibility(View.GONE);
        viewHolder.tvTotalAwayLine.setVisibility(View.GONE);
        viewHolder.tvTotalOddAway.setVisibility(View.GONE);

        viewHolder.tvMoneyOddHomeSingle.setVisibility(View.GONE);
        viewHolder.tvMoneyHomeLine.setVisibility(View.GONE);
        viewHolder.tvMoneyOddHome.setVisibility(View.GONE);
        viewHolder.tvMoneyOddAwaySingle.setVisibility(View.GONE);
        viewHolder.tvMoneyAwayLine.setVisibility(View.GONE);
        viewHolder.tvMoneyOddAway.setVisibility(View.GONE);
    }

    /**
     * Grays all six two-team slots without touching the game's bet type. It is used where
     * clearAllRedBorders(holder, game) has already reset the bet type to EMPTY.
     */
    private void clearAllRedBorders(BetsViewHolder viewHolder) {
        viewHolder.rlSpreadHome.setBackground(ContextCompat.getDrawable(viewHolder.itemView.getContext(), R.drawable.rounded_gray_view));
        viewHolder.rlTotalHome.setBackground(ContextCompat.getDrawable(viewHolder.itemView.getContext(), R.drawable.rounded_gray_view));
        viewHolder.rlMoneyHome.setBackground(ContextCompat.getDrawable(viewHolder.itemView.getContext(), R.drawable.rounded_gray_view));
        viewHolder.rlSpreadAway.setBackground(ContextCompat.getDrawable(viewHolder.itemView.getContext(), R.drawable.rounded_gray_view));
        viewHolder.rlTotalAway.setBackground(ContextCompat.getDrawable(viewHolder.itemView.getContext(), R.drawable.rounded_gray_view));
        viewHolder.rlMoneyAway.setBackground(ContextCompat.getDrawable(viewHolder.itemView.getContext(), R.drawable.rounded_gray_view));
    }

    /**
     * Also resets the game's bet type to EMPTY. Rows shown with the soccer layout reset only the
     * three soccer slots.
     */
    private void clearAllRedBorders(BetsViewHolder holder, Game game) {
        game.setBetType(Game.BET_TYPE.EMPTY);
        if (game.getSportId().equals(String.valueOf(SOCCER)) || game.getLeagueChangeOrderOdds().equals("1")) {
            holder.rlSpreadSoccer.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_gray_view));
            holder.rlTotalSoccer.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_gray_view));
            holder.rlMoneySoccer.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_gray_view));
        } else {
            holder.rlSpreadHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_gray_view));
            holder.rlTotalHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_gray_view));
            holder.rlMoneyHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_gray_view));
            holder.rlSpreadAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_gray_view));
            holder.rlTotalAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_gray_view));
            holder.rlMoneyAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_gray_view));
        }
    }

    /**
     * Grays a single slot. The payload paths call it right after clearAllRedBorders, for the slot
     * named by the payload.
     */
    public void clearSection(View view) {
        view.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.rounded_gray_view));
    }

    /**
     * Applies a visibility triple such as visibleMiddleValue to one slot's lone-odd, line and odd
     * views, in that order. The array must hold at least three entries.
     */
    private void setViewsVisibility(TextView visOne, TextView visTwo, TextView visThree, int array[]) {
        visOne.setVisibility(array[0]);
        visTwo.setVisibility(array[1]);
        visThree.setVisibility(array[2]);
    }

    private void initViewsSetup(BetsViewHolder viewHolder) {
        viewHolder.tvSpreadOddHomeSingle.setVisibility(View.GONE);
        viewHolder.tvMoneyOddHomeSingle.setVisibility(View.GONE);
        viewHolder.tvTotalOddHomeSingle.setVisibility(View.GONE);
        viewHolder.tvSpreadOddAwaySingle.setVisibility(View.GONE);
        viewHolder.tvTotalOddAwaySingle.setVisibility(View.GONE);
        viewHolder.tvMoneyOddAwaySingle.setVisibility(View.GONE);

        viewHolder.tvSpreadOddHome.setVisibility(View.VISIBLE);
        viewHolder.tvMoneyOddHome.setVisibility(View.VISIBLE);
        viewHolder.tvTotalOddHome.setVisibility(View.VISIBLE);
        viewHolder.tvSpreadOddAway.setVisibility(View.VISIBLE);
        viewHolder.tvTotalOddAway.setVisibility(View.VISIBLE);
        viewHolder.tvMoneyOddAway.setVisibility(View.VISIBLE);

        viewHolder.tvSpreadHomeLine.setVisibility(View.VISIBLE);
        viewHolder.tvMoneyHomeLine.setVisibility(View.VISIBLE);
        viewHolder.tvTotalHomeLine.setVisibility(View.VISIBLE);
        viewHolder.tvSpreadAwayLine.setVisibility(View.VISIBLE);
        viewHolder.tvTotalAwayLine.setVisibility(View.VISIBLE);
        viewHolder.tvMoneyAwayLine.setVisibility(View.VISIBLE);
    }

    /**
     * Uses the same soccer test as getItemViewType, so it writes to the views of the layout the
     * row was actually inflated with. Three-slot rows get three disabled slots showing "-".
     * Two-team rows get six disabled slots switched to the lone view showing "-".
     */
    private void setEmptyValues(BetsViewHolder holder, Game game) {
        if (game.getSportId().equals(String.valueOf(SOCCER)) || game.getLeagueChangeOrderOdds().equals("1")) {
            holder.rlMoneySoccer.setEnabled(false);
            holder.rlTotalSoccer.setEnabled(false);
            holder.rlSpreadSoccer.setEnabled(false);

            holder.tvSpreadSoccer.setText("-");
            holder.tvMoneySoccer.setText("-");
            holder.tvTotalSoccer.setText("-");

        } else {
            holder.rlSpreadHome.setEnabled(false);
            holder.rlTotalHome.setEnabled(false);
            holder.rlMoneyHome.setEnabled(false);
            holder.rlSpreadAway.setEnabled(false);
            holder.rlTotalAway.setEnabled(false);
            holder.rlMoneyAway.setEnabled(false);

            holder.tvSpreadOddHomeSingle.setVisibility(View.VISIBLE);
            holder.tvMoneyOddHomeSingle.setVisibility(View.VISIBLE);
            holder.tvTotalOddHomeSingle.setVisibility(View.VISIBLE);
            holder.tvSpreadOddAwaySingle.setVisibility(View.VISIBLE);
            holder.tvTotalOddAwaySingle.setVisibility(View.VISIBLE);
            holder.tvMoneyOddAwaySingle.setVisibility(View.VISIBLE);

            holder.tvSpreadOddHome.setVisibility(View.GONE);
            holder.tvMoneyOddHome.setVisibility(View.GONE);
            holder.tvTotalOddHome.setVisibility(View.GONE);
            holder.tvSpreadOddAway.setVisibility(View.GONE);
            holder.tvTotalOddAway.setVisibility(View.GONE);
            holder.tvMoneyOddAway.setVisibility(View.GONE);

            holder.tvSpreadHomeLine.setVisibility(View.GONE);
            holder.tvMoneyHomeLine.setVisibility(View.GONE);
            holder.tvTotalHomeLine.setVisibility(View.GONE);
            holder.tvSpreadAwayLine.setVisibility(View.GONE);
            holder.tvTotalAwayLine.setVisibility(View.GONE);
            holder.tvMoneyAwayLine.setVisibility(View.GONE);

            holder.tvSpreadOddHomeSingle.setText("-");
            holder.tvMoneyOddHomeSingle.setText("-");
            holder.tvTotalOddHomeSingle.setText("-");
            holder.tvSpreadOddAwaySingle.setText("-");
            holder.tvTotalOddAwaySingle.setText("-");
            holder.tvMoneyOddAwaySingle.setText("-");
        }
    }

    @Override
    public boolean isLiveMatches() {
        return true;
    }

    /**
     * Replaces the position-keyed notifications read by bindUserNotification. It does not refresh
     * any rows, so rows already bound keep their old notification until they are bound again.
     */
    public void setNotificationsArray(SparseArrayCompat<Notification> notificationsArray) {
        this.notificationsArray = notificationsArray;
    }
}
