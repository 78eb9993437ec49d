/*
 * Binds a mixed RecyclerView list to its rows and lets a search replace that list through a
 * Filter. The rows are game and league rows, score and live rows, sponsor and notification cards,
 * casino game tiles, sportsbook banners and bet-slip entries. onBindViewHolder reads each
 * position's view type and hands the row to one bind method, which casts the item from the
 * inherited mItems list and fills that row's binding, mostly through static helpers in Util and
 * SbUtil. Taps lead to activities, navigation destinations, dialogs, or launches through an
 * ActivityResultLauncher kept in MyApplication. The constructors fill different subsets of the
 * fields, so a binder that reads context, userAddServ, mainObject, fragmentManager, rlNotification
 * or betSlipFragment needs an adapter built with that field. Bet-slip rows write the stake and win
 * into their items and push the running totals to the BetSlipFragment.
 */
package com.fenvenor.adapters.games;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.brideno.activities.BlackJackActivity;
import com.mivovel.notifications.GFMinimalNotificationStyle;
import com.mivovel.services.Game;
import com.mivovel.services.League;
import com.mivovel.services.SortedData;
import com.mivovel.services.Odd;
import com.mivovel.services.Sport;
import com.mivovel.services.UserAddServ;
import com.mivovel.settings.SbConstants;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;
import com.fenvenor.R;
import com.fenvenor.activities.BaccaratActivity;
import com.fenvenor.activities.CaribbeanActivity;
import com.fenvenor.activities.MainActivity;
import com.fenvenor.activities.RouletteActivity;
import com.fenvenor.activities.SlotsActivity;
import com.fenvenor.activities.VideoPokerActivity;
import com.fenvenor.activities.WebActivity;
import com.fenvenor.adapters.CustomAdapter;
import com.fenvenor.adapters.Holder;
import com.fenvenor.adapters.Item;
import com.fenvenor.adapters.betslip.BetSlipItem;
import com.fenvenor.adapters.home.BlackJackItem;
import com.fenvenor.adapters.home.BookersItem;
import com.fenvenor.adapters.home.HomeNotifSponsorItem;
import com.fenvenor.adapters.home.MainHeaderItem;
import com.fenvenor.adapters.home.MarchMadnessItem;
import com.fenvenor.adapters.home.MyBookersHeaderItem;
import com.fenvenor.adapters.home.NotificationItem;
import com.fenvenor.adapters.home.WelcomeSponsorNotifItem;
import com.fenvenor.adapters.leagues.LeagueItem;
import com.fenvenor.adapters.live.LiveGameItem;
import com.fenvenor.adapters.live.LiveScoreItem;
import com.fenvenor.adapters.live.ScoreEntryHeaderItem;
import com.fenvenor.adapters.live.ScoreEntryItem;
import com.fenvenor.adapters.search.HeaderSearchItem;
import com.fenvenor.databinding.BetSlipItemLayoutBinding;
import com.fenvenor.databinding.GameHeaderRowBinding;
import com.fenvenor.databinding.LiveScoreGameLayoutBinding;
import com.fenvenor.databinding.MainGameLayoutBinding;
import com.fenvenor.databinding.MainHeaderRowBinding;
import com.fenvenor.databinding.MarchLayoutBinding;
import com.fenvenor.databinding.MyBookersHeaderLayoutBinding;
import com.fenvenor.databinding.OtherGameLayoutBinding;
import com.fenvenor.databinding.ScoreEntryHeaderLayoutBinding;
import com.fenvenor.databinding.ScoreEntryLayoutBinding;
import com.fenvenor.databinding.SearchHeaderLayoutBinding;
import com.fenvenor.databinding.SoccerGameLayoutBinding;
import com.fenvenor.databinding.WelcomeSponsorLayoutBinding;
import com.fenvenor.dialogs.BookersDialog;
import com.fenvenor.dialogs.PasswordSuggestionDialog;
import com.brideno.util.SafeClickListener;
import com.fenvenor.fragments.BetSlipFragment;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.Util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Map;
import java.util.Random;

/**
 * mItems, the item list inherited from CustomAdapter, is what every binder reads by position and
 * what the filter replaces as a whole.
 */
public class HomeGamesAdapter extends CustomAdapter implements Filterable {

    /**
     * Source for the search, for the blackjack terms and for the list of sponsor ids that skip the
     * password suggestion; it stays null in the constructors that don't take it, so those paths
     * need an adapter built with it.
     */
    private SortedData mainObject;
    FragmentManager fragmentManager;
    /**
     * Loop index for the sportsbook banners. Because it is a field, it has moved on by the time a
     * banner is tapped, which is why each banner stores its own index as its view id and the click
     * handler reads it back from there.
     */
    private int x;
    /**
     * Container for the short info message shown when a league row with no games is tapped.
     */
    private RelativeLayout rlNotification;
    /**
     * Replaced with a new list on each filter run, and publishResults makes it the adapter's
     * mItems, so a later search never refills the list being shown.
     */
    private ArrayList<Item> newFilteredList = new ArrayList<>();
    /**
     * Matched games, with a GameHeaderItem before each new league, and matched leagues; both are
     * rebuilt at the start of every filter run and copied into the result after their section
     * header.
     */
    private ArrayList<Item> tempGames = new ArrayList<>();
    private ArrayList<Item> tempLeagues = new ArrayList<>();
    UserAddServ userAddServ;
    Context context;
    RecyclerView recyclerView;
    BetSlipFragment betSlipFragment;
    /**
     * Defaults to empty; only the value "1" makes main game rows show the pregame text.
     */
    String fragmentId = "";

    /**
     * The one constructor that sets context, recyclerView, userAddServ, mainObject and
     * fragmentManager together, which the casino tile, sportsbook banners, password dialog and
     * search all read.
     */
    public HomeGamesAdapter(Context c, RecyclerView recyclerView, UserAddServ userAddServ, SortedData mainObject, FragmentManager fragmentManager) {
        this.context = c;
        this.recyclerView = recyclerView;
        this.userAddServ = userAddServ;
        this.mainObject = mainObject;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Sets only betSlipFragment, which bet-slip rows need for their totals; context stays null, so
     * the bet-slip binder takes its context from the holder's view throughout.
     */
    public HomeGamesAdapter(BetSlipFragment betSlipFragment) {
        this.betSlipFragment = betSlipFragment;
    }

    public HomeGamesAdapter(Context c) {
        this.context = c;
    }

    /**
     * Sets what notification and league rows read: context for the sponsor click handler, and
     * rlNotification for the empty-league message.
     */
    public HomeGamesAdapter(Context c, SortedData mainObject, RelativeLayout rlNotification) {
        this.context = c;
        this.mainObject = mainObject;
        this.rlNotification = rlNotification;
    }

    public HomeGamesAdapter() {
    }

    /**
     * Only fragmentId is set; with "1" main game rows show the pregame label.
     */
    public HomeGamesAdapter(String fragmentId) {
        this.fragmentId = fragmentId;
    }

    public HomeGamesAdapter(RelativeLayout rlNotification) {
        this.rlNotification = rlNotification;
    }

    /**
     * Dispatches on the view type reported for the position. Each binder casts
     * mItems.get(position) to its own item class, so the type an item reports and its class must
     * agree or the cast throws; a type with no case leaves the row as it was inflated or last
     * bound.
     */
    @Override
    public void onBindViewHolder(Holder holder, int position) {

        switch (getItemViewType(position)) {
            case 24:
                bindMainHeaderRow(holder, position);
                break;
            case 13:
                bindMainGameRow(holder, position);
                break;
            case 15:
                bindOtherRow(holder, position);
                break;
            case 16:
                bindGameHeader(holder, position);
                break;
            case 14:
                bindSoccerRow(holder, position);
                break;
            case 25:
                bindWelcomeSponsor(holder, position);
                break;
            case 26:
                bindHomeSponsor(holder, position);
                break;
            case 27:
                bindNotification(holder, position);
                break;
            case 36:
                bindBetSlipBet(holder, position);
                break;
            case 50:
                bindHeader(holder, position);
                break;
            case 12:
                bindLeagueRow(holder, position);
                break;
            case 21:
                bindMarchMaddness(holder, position);
                break;
            case 31:
                bindScoreEntry(holder, position);
                break;
            case 30:
                bindScoreEntryHeader(holder, position);
                break;
            case 28:
                bindLiveScoreDetailsGame(holder, position);
                break;
            case 29:
                bindLiveGame(holder, position);
                break;
            case 20:
                bindSponsorRow(holder, position);
                break;
            case 56:
                bindBlackJack(holder, position);
                break;
            case 54:
                bindMyBookers(holder, position);
                break;
            case 55:
                bindMyBookersHeader(holder, position);
                break;
        }
    }

    /**
     * Loads the featured game's banner and wires a tap that sends a user with getUserR of "0" to
     * sign-in, or starts one casino activity chosen from the featured game. A slotOrder other than
     * -1 always means slots and is checked before the game id; otherwise ids "1" to "5" pick the
     * activity, and any other id does nothing on tap.
     */
    private void bindBlackJack(Holder holder, int position) {

        final BlackJackItem blackJackItem = (BlackJackItem) mItems.get(position);

        ImageView imageView = holder.itemView.findViewById(R.id.game_img);

        // The banner timestamp is both appended to the URL and used as the Glide signature, so a
        // new timestamp gives a new cache key and the image is loaded again instead of served from
        // the resource cache.
        Glide.with(context).load(blackJackItem.getFeaturedGame().getFeatured_banner() + "?=" + blackJackItem.getFeaturedGame().getFeatured_banner_ts())
                .signature(new ObjectKey(blackJackItem.getFeaturedGame().getFeatured_banner_ts()))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The sign-in call in the else branch casts context to MainActivity, so the
                // adapter's context must be one.
                if (!SbSettings.getUserR(context).equals("0")) {

                    if (blackJackItem.getFeaturedGame().getSlotOrder() != -1) {
                        Intent intent = new Intent(context, SlotsActivity.class);
                        // Every branch launches through the ActivityResultLauncher stored in
                        // MyApplication under "result_launcher"; when none is stored the tap does
                        // nothing and no analytics event is logged either.
                        if (MyApplication.getInstance().get("result_launcher") != null) {
                            // The same event name goes to AppsFlyer and to Firebase; Firebase also
                            // gets a "method" parameter naming the game.
                            AppsFlyerLib.getInstance().logEvent(context, "slot_start", null);

                            Bundle bundle = new Bundle();
                            bundle.putString("method", "slots");

                            FirebaseAnalytics.getInstance(context).logEvent("slot_start", bundle);

                            // The subtitle term has its *sponsor_name* placeholder replaced with
                            // the casino sponsor's name, which needs userAddServ, its header and
                            // its sponsor casino to be non-null at tap time.
                            intent.putExtra("casino_game_cash_desc", Util.getTerm(Constants.casino_popup_subtitle).replace("*sponsor_name*", userAddServ.getUserAddHeader().getSponsorCasino().getSponsor_name()));
                            intent.putExtra("casino_game_cash_btn", Util.getTerm(Constants.casino_popup_playBtn));
                            intent.putExtra("casino_game_cash_virtual_btn", Util.getTerm(Constants.casino_popup_nextTime));
                            intent.putExtra("slot_id", blackJackItem.getFeaturedGame().getGame_id());
                            ((ActivityResultLauncher) MyApplication.getInstance().get("result_launcher")).launch(intent);
                        }
                    } else if (blackJackItem.getFeaturedGame().getGame_id().equals("1")) {
                        // video poker
                        Intent intent = new Intent(context, VideoPokerActivity.class);
                        if (MyApplication.getInstance().get("result_launcher") != null) {
                            AppsFlyerLib.getInstance().logEvent(context, "video_poker_start", null);

                            Bundle bundle = new Bundle();
                            bundle.putString("method", "video_poker");

                            FirebaseAnalytics.getInstance(context).logEvent("video_poker_start", bundle);

                            intent.putExtra("casino_game_cash_desc", Util.getTerm(Constants.casino_popup_subtitle).replace("*sponsor_name*", userAddServ.getUserAddHeader().getSponsorCasino().getSponsor_name()));
                            intent.putExtra("casino_game_cash_btn", Util.getTerm(Constants.casino_popup_playBtn));
                            intent.putExtra("casino_game_cash_virtual_btn", Util.getTerm(Constants.casino_popup_nextTime));
                            ((ActivityResultLauncher) MyApplication.getInstance().get("result_launcher")).launch(intent);

                        }
                    } else if (blackJackItem.getFeaturedGame().getGame_id().equals("2")) {
                        // roulette
                        Intent intent = new Intent(context, RouletteActivity.class);
                        if (MyApplication.getInstance().get("result_launcher") != null) {
                            AppsFlyerLib.getInstance().logEvent(context, "roulette_start", null);

                            Bundle bundle = new Bundle();
                            bundle.putString("method", "roulette");

                            FirebaseAnalytics.getInstance(context).logEvent("roulette_start", bundle);

                            intent.putExtra("casino_game_cash_desc", Util.getTerm(Constants.casino_popup_subtitle).replace("*sponsor_name*", userAddServ.getUserAddHeader().getSponsorCasino().getSponsor_name()));
                            intent.putExtra("casino_game_cash_btn", Util.getTerm(Constants.casino_popup_playBtn));
                            intent.putExtra("casino_game_cash_virtual_btn", Util.getTerm(Constants.casino_popup_nextTime));
                            ((ActivityResultLauncher) MyApplication.getInstance().get("result_launcher")).launch(intent);
                        }
                    } else if (blackJackItem.getFeaturedGame().getGame_id().equals("3")) {
                        // Blackjack differs from the other games: its extras are built before the
                        // launcher check, it carries mainObject's blackjack terms as JSON, and it
                        // passes the popup texts under its own extra keys together with the
                        // loading, error, exit and retry terms.
                        Intent intent = new Intent(context, BlackJackActivity.class);
                        Random rn = new Random();

                        intent.putExtra("blackjack_terms", new Gson().toJson(mainObject.getBlackJackTerms()));
                        intent.putExtra("subtitle", Util.getTerm(Constants.casino_popup_subtitle).replace("*sponsor_name*", userAddServ.getUserAddHeader().getSponsorCasino().getSponsor_name()));
                        intent.putExtra("btn_yes", Util.getTerm(Constants.casino_popup_playBtn));
                        intent.putExtra("btn_no", Util.getTerm(Constants.casino_popup_nextTime));

                        intent.putExtra("casino_game_loading", Util.getTerm(Constants.casino_game_loading));
                        intent.putExtra("casino_game_error", Util.getTerm(Constants.casino_game_error));
                        intent.putExtra("casino_game_exit", Util.getTerm(Constants.casino_game_exit));
                        intent.putExtra("casino_game_retry", Util.getTerm(Constants.casino_game_retry));

                        // True only when all four hold: userAddServ exists, real money is enabled
                        // for all sponsors, a sponsor casino is set, and its URL is not empty. The
                        // checks are ordered so that no getter is called on a null value.
                        intent.putExtra("sponsorActive", (userAddServ != null
                                && SbUtil.isRealMoneyEnabledForAllSponsors(context, userAddServ)
                                && userAddServ.getUserAddHeader().getSponsorCasino() != null
                                && !userAddServ.getUserAddHeader().getSponsorCasino().getSponsor_url().equals("")));
                        // Always true here, because this code runs only inside the branch where
                        // getUserR is not "0".
                        intent.putExtra("guest_reg_user", !SbSettings.getUserR(context).equals("0"));

                        if (MyApplication.getInstance().get("result_launcher") != null) {
                            AppsFlyerLib.getInstance().logEvent(context, "blackjack_start", null);

                            Bundle bundle = new Bundle();
                            bundle.putString("method", "blackjack");

                            FirebaseAnalytics.getInstance(context).logEvent("blackjack_start", bundle);

                            ((ActivityResultLauncher) MyApplication.getInstance().get("result_launcher")).launch(intent);
                        }

                    } else if (blackJackItem.getFeaturedGame().getGame_id().equals("4")) {
                        Intent intent = new Intent(context, BaccaratActivity.class);
                        if (MyApplication.getInstance().get("result_launcher") != null) {
                            AppsFlyerLib.getInstance().logEvent(context, "baccarat_start", null);

                            Bundle bundle = new Bundle();
                            bundle.putString("method", "baccarat");

                            FirebaseAnalytics.getInstance(context).logEvent("baccarat_start", bundle);

                            intent.putExtra("casino_game_cash_desc", Util.getTerm(Constants.casino_popup_subtitle).replace("*sponsor_name*", userAddServ.getUserAddHeader().getSponsorCasino().getSponsor_name()));
                            intent.putExtra("casino_game_cash_btn", Util.getTerm(Constants.casino_popup_playBtn));
                            intent.putExtra("casino_game_cash_virtual_btn", Util.getTerm(Constants.casino_popup_nextTime));
                            ((ActivityResultLauncher) MyApplication.getInstance().get("result_launcher")).launch(intent);

                        }

                    } else if (blackJackItem.getFeaturedGame().getGame_id().equals("5")) {
                        Intent intent = new Intent(context, CaribbeanActivity.class);
                        if (MyApplication.getInstance().get("result_launcher") != null) {
                            AppsFlyerLib.getInstance().logEvent(context, "caribbean_start", null);

                            Bundle bundle = new Bundle();
                            bundle.putString("method", "caribbean");

                            FirebaseAnalytics.getInstance(context).logEvent("caribbean_start", bundle);

                            intent.putExtra("casino_game_cash_desc", Util.getTerm(Constants.casino_popup_subtitle).replace("*sponsor_name*", userAddServ.getUserAddHeader().getSponsorCasino().getSponsor_name()));
                            intent.putExtra("casino_game_cash_btn", Util.getTerm(Constants.casino_popup_playBtn));
                            intent.putExtra("casino_game_cash_virtual_btn", Util.getTerm(Constants.casino_popup_nextTime));
                            ((ActivityResultLauncher) MyApplication.getInstance().get("result_launcher")).launch(intent);
                        }

                    }

                } else {
                    ((MainActivity) context).callSignInActivity();
                }
            }
        });
    }

    private void bindMyBookersHeader(Holder holder, int position) {
        MyBookersHeaderLayoutBinding myBookersHeaderLayoutBinding = holder.myBookersHeaderLayoutBinding;
        MyBookersHeaderItem myBookersHeaderItem = (MyBookersHeaderItem) mItems.get(position);
        myBookersHeaderLayoutBinding.date.setText(myBookersHeaderItem.getTitle());
    }

    /**
     * Builds the sportsbook banner strip. With three or fewer user sportsbooks it adds one equally
     * weighted banner per book, each opening that book; with more it adds a single banner that
     * opens a BookersDialog. For example, two books give a weightSum of 2 and two views of weight
     * 1, each taking half the width.
     */
    private void bindMyBookers(Holder holder, int position) {
        // Banners are added to bookers_holder on every bind and never removed, so the holder is
        // kept out of recycling; if it were reused it would gather another set of banners each
        // time.
        holder.setIsRecyclable(false);
        final View view = holder.itemView;
        final BookersItem bookersItem = (BookersItem) mItems.get(position);
        LinearLayout bookersLayout = view.findViewById(R.id.bookers_holder);
        bookersLayout.setWeightSum(bookersItem.getUserAddServ().getUserAddHeader().getUserSportsBooks().getSportBooks().size());

        if (bookersItem.getUserAddServ().getUserAddHeader().getUserSportsBooks().getSportBooks().size() <= 3) {
            for (x = 0; x < bookersItem.getUserAddServ().getUserAddHeader().getUserSportsBooks().getSportBooks().size(); x++) {
                ImageView imageView = new ImageView(holder.itemView.getContext());
                // Width 0 with weight 1 lets the layout split the width by the weight sum set
                // above.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.weight = 1;
                params.setMargins(7, 7, 7, 7);
                imageView.setLayoutParams(params);

                bookersLayout.addView(imageView);

                Glide.with(holder.itemView.getContext()).load(bookersItem.getUserAddServ().getUserAddHeader().getUserSportsBooks().getSportBooks().get(x).getBannerUrl() + "?=" + bookersItem.getUserAddServ().getUserAddHeader().getUserSportsBooks().getSportBooks().get(x).getBannerTs())
                        .signature(new ObjectKey(bookersItem.getUserAddServ().getUserAddHeader().getUserSportsBooks().getSportBooks().get(x).getBannerTs())).into(imageView);

                // The id records this banner's book index because the click handler runs after the
                // loop, when the x field no longer holds it.
                imageView.setId(x);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Registered users get a password-suggestion dialog when SbUtil allows one
                        // for this sponsor and mainObject does not list the sponsor in its
                        // no-suggestion list. Otherwise they get the sportsbook integration plus a
                        // click count. Stats are collected in both cases.
                        if (!SbSettings.getUserR(context).equals("0")) {
                            if (SbUtil.showPassSuggestion(context, bookersItem.getUserAddServ().getUserAddHeader().getUserSportsBooks().getSportBooks().get(imageView.getId()).getSponsorId(),
                                    bookersItem.getUserAddServ().getUserAddHeader().getUserSportsBooks().getSponsorPassRemind()) && mainObject != null
                                    && !mainObject.getNoPassSuggestionList().contains(bookersItem.getUserAddServ().getUserAddHeader().getUserSportsBooks().getSportBooks().get(imageView.getId()).getSponsorId())
                            ) {
                                PasswordSuggestionDialog cdd = new PasswordSuggestionDialog(context, bookersItem.getUserAddServ().getUserAddHeader().getUserSportsBooks().getSportBooks().get(imageView.getId()));
                                cdd.show(fragmentManager, "pass_suggestion_dialog");
                                // The dialog is handed to MainActivity; if context is not a
                                // MainActivity the cast throws, the exception is ignored, and the
                                // dialog stays shown.
                                try {
                                    ((MainActivity) context).setPassSuggestionDialog(cdd);
                                } catch (Exception e) {
                                }
                            } else {
                                delegateSportsBookIntegration(
                                        context,
                                        bookersItem.getUserAddServ().getUserAddHeader().getUserSportsBooks().getSportBooks().get(imageView.getId()),
                                        bookersItem.getUserAddServ());

                                SbSettings.setCountRegisteredSponsorClicked(context);
                            }

                            SbUtil.collectUserStats(context, "1", "301");
                        } else {
                            // For guests, a book with integration type "1" sends them to sign-in;
                            // any other type counts the click and opens the sponsor URL through
                            // checkWebViewActive.
                            if (bookersItem.getUserAddServ().getUserAddHeader().getUserSportsBooks().getSportBooks().get(imageView.getId()).getIntegrationType().equals("1")) {
                                ((MainActivity) context).callSignInActivity();
                            } else {
                                SbSettings.setCountRegisteredSponsorClicked(context);

                                checkWebViewActive(context,
                                        bookersItem.getUserAddServ().getUserAddHeader().getUserSportsBooks().getSportBooks().get(imageView.getId()).getSponsorUrl(),
                                        bookersItem.getUserAddServ(),
                                        bookersItem.getUserAddServ().getUserAddHeader().getUserSportsBooks().getSportBooks().get(imageView.getId()).getSponsorId());
                            }
                        }
                    }
                });
            }
        } else {

            // With more than three books the single banner comes from the adapter's userAddServ
            // field, not from the item, so it needs an adapter built with that field.
            final ImageView imageView = new ImageView(holder.itemView.getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.weight = 1;
            params.setMargins(7, 7, 7, 7);
            imageView.setLayoutParams(params);
            imageView.setAdjustViewBounds(true);


            Glide.with(context).load(userAddServ.getUserAddHeader().getUserSportsBooks().getMoreSportsBooks().getBannerUrl() + "?=" + userAddServ.getUserAddHeader().getUserSportsBooks().getMoreSportsBooks().getBannerTs())
                    .signature(new ObjectKey(userAddServ.getUserAddHeader().getUserSportsBooks().getMoreSportsBooks().getBannerTs())).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            imageView.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }

            });

            bookersLayout.addView(imageView);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is shown on the activity's support fragment manager, so context
                    // must be a FragmentActivity.
                    BookersDialog cdd = new BookersDialog();
                    cdd.setData(userAddServ);
                    cdd.show(((FragmentActivity) context).getSupportFragmentManager(), "booker_dialog");
                }
            });
        }
    }

    /**
     * Both branches set alpha, game count and click listener, so a recycled row never keeps the
     * state of the league bound to it before.
     */
    private void bindLeagueRow(Holder holder, int position) {
        final LeagueItem leagueItem = (LeagueItem) mItems.get(position);
        holder.leaguesRowBinding.leagueName.setText(leagueItem.getLeague().getLeagueName());

        Util.getIconPicture(holder.itemView.getContext(), leagueItem.getLeague().getLeagueFlagUrl(), leagueItem.getLeague().getLeagueFlagTimeStamp(),
                holder.leaguesRowBinding.icon, R.drawable.league_icon_placeholcer);


        // A league counts as active when its game list is non-null and non-empty; the number shown
        // is that list's size.
        if (leagueItem.getLeague().getAllActiveGames() != null && leagueItem.getLeague().getAllActiveGames().size() > 0) {

            holder.leaguesRowBinding.getRoot().setAlpha(1f);
            holder.leaguesRowBinding.gamesNumber.setText(String.valueOf(leagueItem.getLeague().getAllActiveGames().size()));

            holder.leaguesRowBinding.getRoot().setOnClickListener(new SafeClickListener() {
                @Override
                public void onSingleClick(View v) {

                    Bundle data = new Bundle();
                    data.putString("league_id", leagueItem.getLeague().getLeagueId());
                    data.putString("sport_id", leagueItem.getLeague().getSportId());

                    // Opens gamesFragment with the league and sport ids, sliding in from the right
                    // and back out on pop; the holder's context must be MainActivity for
                    // getNavControler.
                    NavOptions navOptions = new NavOptions.Builder()
                            .setEnterAnim(R.anim.slide_in_right)
                            .setExitAnim(R.anim.slide_out_left)
                            .setPopEnterAnim(R.anim.slide_in)
                            .setPopExitAnim(R.anim.slide_out)
                            .build();

                    ((MainActivity) holder.itemView.getContext()).getNavControler().navigate(R.id.gamesFragment, data, navOptions);
                }
            });
        } else {
            holder.leaguesRowBinding.gamesNumber.setText("0");
            holder.leaguesRowBinding.getRoot().setAlpha(0.6f);
            holder.leaguesRowBinding.getRoot().setOnClickListener(new SafeClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The message shows for 2000 ms inside rlNotification, which is set only by
                    // the constructors that take it.
                    SbUtil.makeNotification(GFMinimalNotificationStyle.INFO, holder.itemView.getContext(),
                            Util.getTerm("league_no_games"), rlNotification, 2000);
                }
            });
        }
    }

    int betAmount = 0;
    int betWin = 0;

    /**
     * Fills one straight-bet row of the slip: it colors the row by game state, shows stake, odds
     * and possible win, and wires deletion plus a stake watcher that recomputes the win and the
     * slip totals. Both stake paths compute the win the same way. With the win-type setting on,
     * the win is odds times stake minus stake; with it off, it is odds times stake. For stake 10
     * at odds 1.85 that gives 8.5 or 18.5. With US odds type the odds go through SbUtil.roundMoney
     * first.
     */
    public void bindBetSlipBet(Holder holder, int position) {

        final BetSlipItem betSlipBet = (BetSlipItem) mItems.get(position);

        final BetSlipItemLayoutBinding betSlipItemLayoutBinding = holder.betSlipItemLayoutBinding;
        // The last watcher added is kept in the view's tag. Removing it before the setText calls
        // below keeps those programmatic changes from reaching the watcher of the item this view
        // showed before.
        Object oldWatcher = betSlipItemLayoutBinding.betAmount.getTag();
        if (oldWatcher instanceof TextWatcher) {
            betSlipItemLayoutBinding.betAmount.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // Passed and frozen games share the darker background; all others get the lighter one.
        if (betSlipBet.getGame().isGamePassed()) {
            betSlipItemLayoutBinding.gameHolder.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), com.mivovel.R.color.grayscale7));
        } else if (betSlipBet.getGame().isFrozen()) {
            betSlipItemLayoutBinding.gameHolder.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), com.mivovel.R.color.grayscale7));
        } else {
            betSlipItemLayoutBinding.gameHolder.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), com.mivovel.R.color.grayscale10));
        }

        // These three fields are cleared first because later only one of noOdd and oddValue is
        // filled, and oddLine may receive an empty line.
        betSlipItemLayoutBinding.oddLine.setText("");
        betSlipItemLayoutBinding.noOdd.setText("");
        betSlipItemLayoutBinding.oddValue.setText("");


        // A stored stake is shown as a whole number: 12.75 displays as 12, while the computation
        // below still uses 12.75.
        if (betSlipBet.getGame().getStraightBetAmount() != 0) {
            betSlipItemLayoutBinding.betAmount.setText(String.valueOf((int) betSlipBet.getGame().getStraightBetAmount()));

            try {
                float betAmount = betSlipBet.getGame().getStraightBetAmount();

                betSlipBet.setBetAmount(betAmount);
                betSlipBet.getGame().setStraightBetAmount(betAmount);

                float odd = Float.parseFloat(SbUtil.formatOddsForBackground(holder.itemView.getContext(), betSlipBet.getGame().getSelectedBetOdd(), 2));
                float wallet = Float.parseFloat(SbSettings.getWalletAmount(holder.itemView.getContext()));

                // Above the wallet balance the win text becomes the amountBiggerWallet message,
                // and the item's win is not recomputed in this branch.
                if (betAmount > Float.valueOf(wallet)) {
                    betSlipItemLayoutBinding.toWinAmount.setText(Util.getTerm("amountBiggerWallet"));
                } else {
                    // getWinType picks between profit only (win minus stake) and total return; the
                    // stake watcher below applies the same rule.
                    if (SbSettings.getWinType(holder.itemView.getContext())) {
                        betSlipItemLayoutBinding.toWinAmount.setText(SbUtil.formatString((String) MyApplication.getInstance().get("mainCurrency"),
                                ((SbSettings.getOddType(holder.itemView.getContext()) == SbConstants.C_US_ODDS ? SbUtil.roundMoney(odd) : odd) * betAmount) - betAmount).replace(",", "."));
                        betSlipBet.setBetWin(((SbSettings.getOddType(holder.itemView.getContext()) == SbConstants.C_US_ODDS ? SbUtil.roundMoney(odd) : odd) * betAmount) - betAmount);
                    } else if (!SbSettings.getWinType(holder.itemView.getContext())) {
                        float toWin = betAmount * (SbSettings.getOddType(holder.itemView.getContext()) == SbConstants.C_US_ODDS ? SbUtil.roundMoney(odd) : odd);
                        betSlipBet.setBetWin(toWin);
                        betSlipItemLayoutBinding.toWinAmount.setText(SbUtil.formatString((String) MyApplication.getInstance().get("mainCurrency"), toWin).replace(",", "."));
                    }
                }

            } catch (Exception e) {
                // Any failure, such as odds or wallet text that doesn't parse as a float, zeroes
                // the item's stake and win and shows the currency followed by 0.
                e.printStackTrace();
                betSlipBet.setBetAmount(0f);
                betSlipBet.setBetWin(0f);
                betSlipItemLayoutBinding.toWinAmount.setText((String) MyApplication.getInstance().get("mainCurrency") + "0");
            }

            // Totals go to betSlipFragment, so bet-slip rows need the constructor that sets it.
            countBetAmountAndWinAmount();

        } else {
            betSlipItemLayoutBinding.betAmount.setText("");
        }

        betSlipItemLayoutBinding.wagerTxt.setText(Util.getTerm("wagersRisk"));
        betSlipItemLayoutBinding.toWinTxt.setText(Util.getTerm("to_win_txt"));
        // A bet without a stake shows a zero win amount; a staked bet keeps the text set above.
        if (betSlipBet.getGame().getStraightBetAmount() == 0) {
            betSlipItemLayoutBinding.toWinAmount.setText((String) MyApplication.getInstance().get("mainCurrency") + "0");
        }

        // Draw, under and over picks are stored as term keys and translated; any other pick is a
        // team name and is shown as it is.
        if (betSlipBet.getGame().getSelectedBetClub().equals("bettype_draw") ||
                betSlipBet.getGame().getSelectedBetClub().equals("bettype_under") ||
                betSlipBet.getGame().getSelectedBetClub().equals("bettype_over")) {
            betSlipItemLayoutBinding.firstClubName.setText(Util.getTerm(betSlipBet.getGame().getSelectedBetClub()));
        } else {
            betSlipItemLayoutBinding.firstClubName.setText(betSlipBet.getGame().getSelectedBetClub());
        }

        betSlipItemLayoutBinding.secondClubName.setText(Util.handleBetNames(holder.itemView.getContext(), betSlipBet.getGame()));

        betSlipItemLayoutBinding.betName.setText(betSlipBet.getGame().getSelectedBetName());
        betSlipItemLayoutBinding.leagueDate.setText(betSlipBet.getGame().getLeagueName() + " - " + betSlipBet.getGame().getDate() + " - " + betSlipBet.getGame().getTime());

        if (betSlipBet.getGame().getSelectedBetClub().equals("bettype_under") ||
                betSlipBet.getGame().getSelectedBetClub().equals("bettype_over")) {
            // Under and over lines are shortened to the first letter of the translated term: a
            // term "Over" with line "2.5" shows "O 2.5".
            betSlipItemLayoutBinding.oddLine.setText(Util.getTerm(betSlipBet.getGame().getSelectedBetClub()).charAt(0) + " " + betSlipBet.getGame().getSelectedOutBetLine());
        } else {
            betSlipItemLayoutBinding.oddLine.setText(betSlipBet.getGame().getSelectedOutBetLine());
        }

        // Bet types "1", "2", "9", "12", "15", "18" and "21" show their odds in noOdd, all others
        // in oddValue; the other field stays empty from the clearing above.
        if (betSlipBet.getGame().getSelectedBetTypeId().equals("1") || betSlipBet.getGame().getSelectedBetTypeId().equals("2")
                || betSlipBet.getGame().getSelectedBetTypeId().equals("9") || betSlipBet.getGame().getSelectedBetTypeId().equals("12") ||
                betSlipBet.getGame().getSelectedBetTypeId().equals("15") || betSlipBet.getGame().getSelectedBetTypeId().equals("18") ||
                betSlipBet.getGame().getSelectedBetTypeId().equals("21")) {

            betSlipItemLayoutBinding.noOdd.setText(SbUtil.formatOdds(holder.itemView.getContext(), betSlipBet.getGame().getSelectedBetOdd()));
        } else {
            betSlipItemLayoutBinding.oddValue.setText(SbUtil.formatOdds(holder.itemView.getContext(), betSlipBet.getGame().getSelectedBetOdd()));
        }


        // The last row hides its separator and every other row shows it, so a row recycled from
        // the end gets its separator back.
        if (position == getItemCount() - 1) {
            betSlipItemLayoutBinding.bottomLine.setVisibility(View.GONE);
        } else {
            betSlipItemLayoutBinding.bottomLine.setVisibility(View.VISIBLE);
        }

        // Deleting clears every selected-bet field and deselects each odd in the game's
        // more-wagers groups, so screens that still hold this game show no pick. It then removes
        // the game from the slip, updates the parlay holder and refreshes the open screen for the
        // event.
        betSlipItemLayoutBinding.delete.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {

                betSlipBet.getGame().setSelectedBetClub("");
                betSlipBet.getGame().setNotSelectedBetClub("");
                betSlipBet.getGame().setSelectedBetName("");
                betSlipBet.getGame().setSelectedBetOdd("");
                betSlipBet.getGame().setSelectedOutBetLine("");
                betSlipBet.getGame().setSelectedOutValue("");
                betSlipBet.getGame().setSelectedBetLine("");
                betSlipBet.getGame().setSelectedBetTypeId("");
                betSlipBet.getGame().setSelectedBetValue("");

                for (Map.Entry<String, ArrayList<Odd>> odds : betSlipBet.getGame().getOdds().getGroupOddsForMoreWagers().entrySet()) {
                    for (Odd odd : odds.getValue()) {
                        odd.setOddSelected(false);
                    }
                }

                Util.removeGameFromBetSlip(betSlipBet.getGame());
                ((MainActivity) holder.itemView.getContext()).handleParlayHolder(null);
                ((MainActivity) holder.itemView.getContext()).refreshOpenedScreen(betSlipBet.getGame().getEventId());

                // position is the one captured at bind time; the row is removed there and the
                // whole list is redrawn, which also rebinds later rows with their new positions.
                remove(position);
                notifyDataSetChanged();

                // Totals and the one-game handling run only when a BetSlipFragment was given.
                if (betSlipFragment != null) {
                    countBetAmountAndWinAmount();
                    betSlipFragment.handleOneGame();
                }
            }
        });

        // The watcher from an earlier bind is removed at the top of this method, so the field
        // writes only to the item bound now.
        TextWatcher amountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // The text is parsed as an integer, so empty text, a decimal such as 12.5 or
                    // any non-digit throws and goes to the catch, which zeroes stake and win. A
                    // valid stake is stored on the item and on its game before the odds are
                    // parsed.
                    float betAmount = Integer.parseInt(s.toString().trim());
                    betSlipBet.setBetAmount(betAmount);
                    betSlipBet.getGame().setStraightBetAmount(betAmount);

                    float odd = Float.parseFloat(SbUtil.formatOddsForBackground(holder.itemView.getContext(), betSlipBet.getGame().getSelectedBetOdd(), 2));
                    float wallet = Float.parseFloat(SbSettings.getWalletAmount(holder.itemView.getContext()));

                    // Over the wallet balance the to-win label is hidden next to the message; the
                    // else branch makes it visible again.
                    if (betAmount > Float.valueOf(wallet)) {
                        betSlipItemLayoutBinding.toWinAmount.setText(Util.getTerm("amountBiggerWallet"));
                        betSlipItemLayoutBinding.toWinTxt.setVisibility(View.INVISIBLE);
                    } else {
                        betSlipItemLayoutBinding.toWinTxt.setVisibility(View.VISIBLE);

                        if (SbSettings.getWinType(holder.itemView.getContext())) {
                            betSlipItemLayoutBinding.toWinAmount.setText(SbUtil.formatString((String) MyApplication.getInstance().get("mainCurrency"),
                                    ((SbSettings.getOddType(holder.itemView.getContext()) == SbConstants.C_US_ODDS ? SbUtil.roundMoney(odd) : odd) * betAmount) - betAmount).replace(",", "."));
                            betSlipBet.setBetWin(((SbSettings.getOddType(holder.itemView.getContext()) == SbConstants.C_US_ODDS ? SbUtil.roundMoney(odd) : odd) * betAmount) - betAmount);
                        } else if (!SbSettings.getWinType(holder.itemView.getContext())) {
                            float toWin = betAmount * (SbSettings.getOddType(holder.itemView.getContext()) == SbConstants.C_US_ODDS ? SbUtil.roundMoney(odd) : odd);
                            betSlipBet.setBetWin(toWin);
                            betSlipItemLayoutBinding.toWinAmount.setText(SbUtil.formatString((String) MyApplication.getInstance().get("mainCurrency"), toWin).replace(",", "."));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    betSlipBet.setBetAmount(0f);
                    betSlipBet.setBetWin(0f);
                    betSlipItemLayoutBinding.toWinAmount.setText((String) MyApplication.getInstance().get("mainCurrency") + "0");
                }

                // Runs after both success and the catch, so the slip totals follow every edit.
                countBetAmountAndWinAmount();
            }
        };
        // Storing the watcher in the tag lets the next bind of this view find it and remove it.
        betSlipItemLayoutBinding.betAmount.addTextChangedListener(amountWatcher);
        betSlipItemLayoutBinding.betAmount.setTag(amountWatcher);

        // The tutorial balloon is for registered users and is shown once: the flag is set in
        // MyApplication and SbSettings before showing, so later binds skip it. The MyApplication
        // value is cast to boolean, so it must be set before the first bind or the unboxing
        // throws.
        if (!SbSettings.getUserR(holder.itemView.getContext()).equals("0")) {
            if (!(boolean) MyApplication.getInstance().get(Constants.tutorialFourthShown)) {
                MyApplication.getInstance().set(Constants.tutorialFourthShown, true);
                SbSettings.setTutorialFourth(holder.itemView.getContext(), true);
                final Balloon balloon = new Balloon.Builder(holder.itemView.getContext())
                        .setText_2(Util.getTerm(Constants.tutorial_text_4))
                        .setTextSize_2(17f)
                        .setCornerRadius_2(5f)
                        .setPadding(5)
                        .setDismissWhenClicked_2(true)
                        .setBalloonAnimation_2(BalloonAnimation.FADE)
                        .setBackgroundColor_2(ContextCompat.getColor(holder.itemView.getContext(), com.mivovel.R.color.blue_btn))
                        .build();

                // This replaces the stake field's click listener, so a tap on the field dismisses
                // the balloon while it is showing.
                betSlipItemLayoutBinding.betAmount.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        if (balloon.isShowing()) {
                            balloon.dismiss();
                        }
                    }
                });

                // The balloon is shown 2000 ms after the bind, anchored below the stake field.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        balloon.showAlignBottom(betSlipItemLayoutBinding.betAmount);
                    }
                }, 2000);
            }
        }
    }

    /**
     * Sums stake and win over every item of type 36 in mItems and sends both totals to
     * betSlipFragment, which must be non-null. Rows at 10/8.5 and 5/4 send 15 and 12.5; an item
     * zeroed after a failed parse adds nothing.
     */
    private void countBetAmountAndWinAmount() {
        float betAmount = 0;
        float betWin = 0;

        for (Item item : mItems) {
            if (item.getTypeItem() == 36) {
                BetSlipItem bsb = (BetSlipItem) item;
                betAmount += bsb.getBetAmount();
                betWin += bsb.getBetWin();
            }
        }

        betSlipFragment.updateStraightWageramounts(betAmount, betWin);
    }

    /**
     * Shows one scoring entry: the entry type's live term in the middle and the two scores at the
     * sides, in the user's team order.
     */
    private void bindScoreEntry(Holder holder, int position) {
        final ScoreEntryLayoutBinding scoreEntryLayoutBinding = holder.scoreEntryLayoutBinding;
        ScoreEntryItem scoreEntryItem = (ScoreEntryItem) mItems.get(position);

        scoreEntryLayoutBinding.middle.setText(Util.getLiveTerm(scoreEntryItem.getScoreEntryLive().getEntryType()));

        // Team order type 1 puts home first; any other value puts away first.
        if (SbSettings.getTeamOrderType(holder.itemView.getContext()) == 1) {
            scoreEntryLayoutBinding.first.setText(scoreEntryItem.getScoreEntryLive().getHomeScore());
            scoreEntryLayoutBinding.second.setText(scoreEntryItem.getScoreEntryLive().getAwayScore());
        } else {
            scoreEntryLayoutBinding.first.setText(scoreEntryItem.getScoreEntryLive().getAwayScore());
            scoreEntryLayoutBinding.second.setText(scoreEntryItem.getScoreEntryLive().getHomeScore());
        }

        if (position == getItemCount() - 1) {
            scoreEntryLayoutBinding.line.setVisibility(View.GONE);
        } else {
            scoreEntryLayoutBinding.line.setVisibility(View.VISIBLE);
        }

        // The higher score is colored yellow and the other gray; equal scores are both gray. With
        // order 1, home "3" and away "1" turn the first field yellow. With another order the first
        // field shows the away 1 and the second field, holding home 3, turns yellow. Scores that
        // aren't integers throw, the catch does nothing, and the colors stay as the reused view
        // had them.
        try {
            if (SbSettings.getTeamOrderType(holder.itemView.getContext()) == 1) {
                if (Integer.parseInt(scoreEntryItem.getScoreEntryLive().getHomeScore()) > Integer.parseInt(scoreEntryItem.getScoreEntryLive().getAwayScore())) {
                    scoreEntryLayoutBinding.first.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), com.mivovel.R.color.yellow));
                    scoreEntryLayoutBinding.second.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), com.mivovel.R.color.grayscale11));
                } else if (Integer.parseInt(scoreEntryItem.getScoreEntryLive().getHomeScore()) < Integer.parseInt(scoreEntryItem.getScoreEntryLive().getAwayScore())) {
                    scoreEntryLayoutBinding.first.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), com.mivovel.R.color.grayscale11));
                    scoreEntryLayoutBinding.second.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), com.mivovel.R.color.yellow));
                } else {
                    scoreEntryLayoutBinding.first.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), com.mivovel.R.color.grayscale11));
                    scoreEntryLayoutBinding.second.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), com.mivovel.R.color.grayscale11));
                }
            } else {

                if (Integer.parseInt(scoreEntryItem.getScoreEntryLive().getHomeScore()) > Integer.parseInt(scoreEntryItem.getScoreEntryLive().getAwayScore())) {
                    scoreEntryLayoutBinding.second.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), com.mivovel.R.color.yellow));
                    scoreEntryLayoutBinding.first.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), com.mivovel.R.color.grayscale11));
                } else if (Integer.parseInt(scoreEntryItem.getScoreEntryLive().getHomeScore()) < Integer.parseInt(scoreEntryItem.getScoreEntryLive().getAwayScore())) {
                    scoreEntryLayoutBinding.second.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), com.mivovel.R.color.grayscale11));
                    scoreEntryLayoutBinding.first.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), com.mivovel.R.color.yellow));
                } else {
                    scoreEntryLayoutBinding.first.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), com.mivovel.R.color.grayscale11));
                    scoreEntryLayoutBinding.second.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), com.mivovel.R.color.grayscale11));
                }
            }
        } catch (Exception e) {
        }
    }

    private void bindScoreEntryHeader(Holder holder, int position) {
        final ScoreEntryHeaderLayoutBinding scoreEntryHeaderLayoutBinding = holder.scoreEntryHeaderLayoutBinding;
        ScoreEntryHeaderItem scoreEntryHeaderItem = (ScoreEntryHeaderItem) mItems.get(position);
        Util.handleNamesAndDates(holder.itemView.getContext(), scoreEntryHeaderItem.getGame(), scoreEntryHeaderLayoutBinding.first, scoreEntryHeaderLayoutBinding.second,
                null, null, null, null);
    }

    private void bindLiveScoreDetailsGame(Holder holder, int position) {
        final LiveScoreGameLayoutBinding liveScoreGameLayoutBinding = holder.liveScoreGameLayoutBinding;
        LiveScoreItem liveScoreItem = (LiveScoreItem) mItems.get(position);
        liveScoreGameLayoutBinding.leagueName.setText(liveScoreItem.getGame().getLeagueName());

        Util.getIconPicture(holder.itemView.getContext(), liveScoreItem.getGame().getLeagueIcon(), liveScoreItem.getGame().getLeagueIconTs(), liveScoreGameLayoutBinding.icon,
                R.drawable.league_icon_placeholcer);

        Util.handleNamesAndDates(holder.itemView.getContext(), liveScoreItem.getGame(), liveScoreGameLayoutBinding.firstClubName, liveScoreGameLayoutBinding.secondClubName,
                null, null, liveScoreGameLayoutBinding.firstPitcherName, liveScoreGameLayoutBinding.secondPitcherName);

        // homeResult and awayResult follow the team order, not their names: with an order other
        // than 1, homeResult shows the away score.
        if (SbSettings.getTeamOrderType(holder.itemView.getContext()) == 1) {
            liveScoreGameLayoutBinding.homeResult.setText(liveScoreItem.getGame().getLiveHomeScore());
            liveScoreGameLayoutBinding.awayResult.setText(liveScoreItem.getGame().getLiveAwayScore());
        } else {
            liveScoreGameLayoutBinding.homeResult.setText(liveScoreItem.getGame().getLiveAwayScore());
            liveScoreGameLayoutBinding.awayResult.setText(liveScoreItem.getGame().getLiveHomeScore());
        }

        Util.setPeriodTime(liveScoreItem.getGame(), liveScoreGameLayoutBinding.time);

        // The description is set up to scroll and marquee but is then hidden, so on these rows it
        // never shows.
        liveScoreGameLayoutBinding.scoreDesc.setMovementMethod(new ScrollingMovementMethod());
        liveScoreGameLayoutBinding.scoreDesc.setSelected(true);
        liveScoreGameLayoutBinding.scoreDesc.setVisibility(View.GONE);
    }

    /**
     * Live games reuse the main game layout with the live part shown and the date part hidden.
     * bindMainGameRow sets the reverse, so both set these views on every bind and a recycled row
     * shows the right part.
     */
    private void bindLiveGame(Holder holder, int position) {

        final MainGameLayoutBinding mainGameLayoutBinding = holder.mainGameLayoutBinding;
        LiveGameItem liveGameItem = (LiveGameItem) mItems.get(position);

        Util.handleNamesAndDates(holder.itemView.getContext(), liveGameItem.getGame(), mainGameLayoutBinding.firstClubName, mainGameLayoutBinding.secondClubName,
                null, null, mainGameLayoutBinding.firstPitcherName, mainGameLayoutBinding.secondPitcherName);

        Util.handleMainGameOdds(holder.itemView.getContext(), liveGameItem.getGame(), mainGameLayoutBinding);
        // The game's live-odd flag is set to "1" on each bind, after its odds are drawn.
        liveGameItem.getGame().setLiveOddFlag("1");

        if (SbSettings.getTeamOrderType(holder.itemView.getContext()) == 1) {
            mainGameLayoutBinding.homeScore.setText(liveGameItem.getGame().getLiveHomeScore());
            mainGameLayoutBinding.awayScore.setText(liveGameItem.getGame().getLiveAwayScore());
        } else {
            mainGameLayoutBinding.homeScore.setText(liveGameItem.getGame().getLiveAwayScore());
            mainGameLayoutBinding.awayScore.setText(liveGameItem.getGame().getLiveHomeScore());
        }

        mainGameLayoutBinding.liveHolder.setVisibility(View.VISIBLE);
        mainGameLayoutBinding.dateHolder.setVisibility(View.GONE);

        // A final1 of "true" shows the end term in place of the period time.
        if (liveGameItem.getGame().getFinal1().equals("true")) {
            mainGameLayoutBinding.time.setText(Util.getLiveTerm("end-"));
        } else {
            Util.setPeriodTime(liveGameItem.getGame(), mainGameLayoutBinding.time);
        }

        mainGameLayoutBinding.gameDesc.setVisibility(View.GONE);
    }

    /**
     * Guests who tap are sent to sign-in; registered users open the target URL through Util with
     * the item's open-in-web-view setting.
     */
    private void bindMarchMaddness(Holder holder, int position) {

        final MarchMadnessItem marchMadnessItem = (MarchMadnessItem) mItems.get(position);
        MarchLayoutBinding marchLayoutBinding = holder.marchLayoutBinding;

        Util.getPicture(holder.itemView.getContext(), marchMadnessItem.getMarchMadnessNew().getImageUrl(), marchMadnessItem.getMarchMadnessNew().getImageTimeStamp(), marchLayoutBinding.marchImage);

        marchLayoutBinding.getRoot().setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {

                if (!SbSettings.getUserR(holder.itemView.getContext()).equals("0")) {
                    Util.checkWebViewActiveMarchMadness(holder.itemView.getContext(), marchMadnessItem.getMarchMadnessNew().getTargetUrl(), marchMadnessItem.getMarchMadnessNew().getOpenWebView());
                } else {
                    ((MainActivity) holder.itemView.getContext()).callSignInActivity();
                }
            }
        });
    }

    /**
     * The dismissable value decides the close button. "0" hides it; "1" hides it and marks the
     * notification as shown as soon as it is bound; "2" shows it only while isShowed is "0", and a
     * tap marks it shown and removes the row. Any other value leaves the button as the reused view
     * had it.
     */
    private void bindNotification(Holder holder, int position) {
        WelcomeSponsorLayoutBinding welcomeSponsorLayoutBinding = holder.welcomeSponsorLayoutBinding;
        final NotificationItem notificationItem = (NotificationItem) mItems.get(position);

        // Disk caching is off for this icon, and home_icon serves as both the placeholder and the
        // error image.
        Glide.with(holder.itemView.getContext()).load(notificationItem.getNotification().getIcon())
                .placeholder(R.drawable.home_icon).error(R.drawable.home_icon).diskCacheStrategy(DiskCacheStrategy.NONE).into(welcomeSponsorLayoutBinding.icon);

        welcomeSponsorLayoutBinding.title.setText(notificationItem.getNotification().getTitle());
        welcomeSponsorLayoutBinding.text.setText(notificationItem.getNotification().getText());

        if (notificationItem.getNotification().getDismissable().equals("0")) {
            welcomeSponsorLayoutBinding.exit.setVisibility(View.GONE);
        } else if (notificationItem.getNotification().getDismissable().equals("1")) {
            welcomeSponsorLayoutBinding.exit.setVisibility(View.GONE);
            SbUtil.editNotification(holder.itemView.getContext(), notificationItem.getNotification(), "1");
        } else if (notificationItem.getNotification().getDismissable().equals("2") && notificationItem.getNotification().getIsShowed().equals("0")) {
            welcomeSponsorLayoutBinding.exit.setVisibility(View.VISIBLE);
            welcomeSponsorLayoutBinding.exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SbUtil.editNotification(holder.itemView.getContext(), notificationItem.getNotification(), "1");
                    // position is captured when the row is bound; the removal uses that value.
                    checkAndDeleteItem(position);
                }
            });
        }

        // The card is tappable only when the notification's sponsor is active and real money is
        // enabled; the click passes the adapter's context field to handleSponsorClick.
        if (notificationItem.getNotification().getSponsorActive().equals("1") &&
                SbUtil.isRealMoneyEnabled(holder.itemView.getContext(), notificationItem.getUserAddServ())) {
            welcomeSponsorLayoutBinding.getRoot().setOnClickListener(new SafeClickListener() {
                @Override
                public void onSingleClick(View v) {
                    handleSponsorClick(context, notificationItem.getUserAddServ());
                }
            });
        }
    }

    /**
     * Home sponsor cards use the shared sponsor layout: icon, title and text, no close button, and
     * a tap that hands the item's open-in-web-view flag and target URL to openWeb.
     */
    private void bindHomeSponsor(Holder holder, int position) {
        WelcomeSponsorLayoutBinding welcomeSponsorLayoutBinding = holder.welcomeSponsorLayoutBinding;
        final HomeNotifSponsorItem homeNotifSponsorItem = (HomeNotifSponsorItem) mItems.get(position);

        Util.getIconPicture(holder.itemView.getContext(), homeNotifSponsorItem.getHomeNotificationSponsor().getIcon(), homeNotifSponsorItem.getHomeNotificationSponsor().getIconTimeStamp(), welcomeSponsorLayoutBinding.icon, R.drawable.home_icon);
        welcomeSponsorLayoutBinding.title.setText(homeNotifSponsorItem.getHomeNotificationSponsor().getTitle());
        welcomeSponsorLayoutBinding.text.setText(homeNotifSponsorItem.getHomeNotificationSponsor().getText());
        welcomeSponsorLayoutBinding.exit.setVisibility(View.GONE);

        welcomeSponsorLayoutBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWeb(holder.itemView.getContext(),
                        homeNotifSponsorItem.getHomeNotificationSponsor().getOpenWebView(),
                        homeNotifSponsorItem.getHomeNotificationSponsor().getTargetUrl());
            }
        });
    }

    /**
     * Behaves like the home sponsor card, reading from the welcome sponsor notification instead.
     */
    private void bindWelcomeSponsor(Holder holder, int position) {
        WelcomeSponsorLayoutBinding welcomeSponsorLayoutBinding = holder.welcomeSponsorLayoutBinding;
        final WelcomeSponsorNotifItem welcomeSponsorItem = (WelcomeSponsorNotifItem) mItems.get(position);

        Util.getIconPicture(holder.itemView.getContext(), welcomeSponsorItem.getWelcomeSponsorNotification().getIcon(), welcomeSponsorItem.getWelcomeSponsorNotification().getIconTimeStamp(), welcomeSponsorLayoutBinding.icon, R.drawable.home_icon);
        welcomeSponsorLayoutBinding.title.setText(welcomeSponsorItem.getWelcomeSponsorNotification().getTitle());
        welcomeSponsorLayoutBinding.text.setText(welcomeSponsorItem.getWelcomeSponsorNotification().getText());
        welcomeSponsorLayoutBinding.exit.setVisibility(View.GONE);

        welcomeSponsorLayoutBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWeb(holder.itemView.getContext(),
                        welcomeSponsorItem.getWelcomeSponsorNotification().getOpenWebView(),
                        welcomeSponsorItem.getWelcomeSponsorNotification().getTargetUrl());
            }
        });
    }

    /**
     * Sets the column titles by sport id; the three fields are cleared first because two of the
     * branches leave some of them empty.
     */
    private void bindGameHeader(Holder holder, int position) {
        GameHeaderRowBinding gameHeaderRowBinding = holder.gameHeaderRowBinding;
        GameHeaderItem gameHeaderItem = (GameHeaderItem) mItems.get(position);

        gameHeaderRowBinding.firstHeaderTxt.setText("");
        gameHeaderRowBinding.middleHeaderTxt.setText("");
        gameHeaderRowBinding.secondHeaderTxt.setText("");

        // Sport "6" gets three columns (home, tie and away), flipped when team order is not 1.
        // Sports "7" to "10" get only the money title in the last column. Every other sport gets
        // spread, money in the middle, and total.
        if (gameHeaderItem.getGame().getSportId().equals("6")) {
            if (SbSettings.getTeamOrderType(holder.itemView.getContext()) == 1) {
                gameHeaderRowBinding.firstHeaderTxt.setText(Util.getTerm("odd_Home"));
                gameHeaderRowBinding.middleHeaderTxt.setText(Util.getTerm("odd_Tie"));
                gameHeaderRowBinding.secondHeaderTxt.setText(Util.getTerm("odd_Away"));
            } else {
                gameHeaderRowBinding.firstHeaderTxt.setText(Util.getTerm("odd_Away"));
                gameHeaderRowBinding.middleHeaderTxt.setText(Util.getTerm("odd_Tie"));
                gameHeaderRowBinding.secondHeaderTxt.setText(Util.getTerm("odd_Home"));
            }
        } else if (gameHeaderItem.getGame().getSportId().equals("7") ||
                gameHeaderItem.getGame().getSportId().equals("8") ||
                gameHeaderItem.getGame().getSportId().equals("9") ||
                gameHeaderItem.getGame().getSportId().equals("10")) {
            gameHeaderRowBinding.secondHeaderTxt.setText(Util.getTerm("odd_Money"));
        } else {
            gameHeaderRowBinding.firstHeaderTxt.setText(Util.getTerm("odd_Spread"));
            gameHeaderRowBinding.secondHeaderTxt.setText(Util.getTerm("odd_Total"));
            gameHeaderRowBinding.middleHeaderTxt.setText(Util.getTerm("odd_Money"));
        }

        gameHeaderRowBinding.leagueName.setText(gameHeaderItem.getGame().getLeagueName());

        Util.getIconPicture(holder.itemView.getContext(), gameHeaderItem.getGame().getLeagueIcon(), gameHeaderItem.getGame().getLeagueIconTs(), gameHeaderRowBinding.icon, R.drawable.league_icon_placeholcer);
    }

    private void bindMainHeaderRow(Holder holder, int position) {
        MainHeaderRowBinding mainHeaderRowBinding = holder.mainHeaderRowBinding;
        MainHeaderItem mainHeaderItem = (MainHeaderItem) mItems.get(position);
        mainHeaderRowBinding.date.setText(mainHeaderItem.getTitle());
        mainHeaderRowBinding.numOfGames.setText(String.valueOf(mainHeaderItem.getNumOfGames()));
    }

    private void bindOtherRow(Holder holder, int position) {
        OtherGameItem otherGameItem = (OtherGameItem) mItems.get(position);
        final OtherGameLayoutBinding otherGameLayoutBinding = holder.otherGameLayoutBinding;

        Util.handleNamesAndDates(holder.itemView.getContext(), otherGameItem.getGame(), otherGameLayoutBinding.firstClubName, otherGameLayoutBinding.secondClubName,
                otherGameLayoutBinding.date, otherGameLayoutBinding.gameDesc, otherGameLayoutBinding.firstPitcherName, otherGameLayoutBinding.secondPitcherName);
        Util.handleOtherGameOdds(holder.itemView.getContext(), otherGameLayoutBinding, otherGameItem.getGame());
    }

    /**
     * More wagers work as in main game rows, marked by alpha 1 or 0.5 instead of color; clearing
     * the listener in the else stops a recycled row from opening another game's wagers.
     */
    private void bindSoccerRow(Holder holder, int position) {
        final SoccerGameLayoutBinding soccerLayoutBinding = holder.soccerGameLayoutBinding;
        final SoccerGameItem soccerGameItem = (SoccerGameItem) mItems.get(position);

        Util.handleNamesAndDates(holder.itemView.getContext(), soccerGameItem.getGame(), soccerLayoutBinding.firstClubName, soccerLayoutBinding.secondClubName,
                soccerLayoutBinding.date, soccerLayoutBinding.gameDesc, soccerLayoutBinding.firstPitcherName, soccerLayoutBinding.secondPitcherName);
        Util.handleSoccerGameOdds(holder.itemView.getContext(), soccerLayoutBinding, soccerGameItem.getGame());

        soccerLayoutBinding.moreWagers.setText(Util.getTerm("odd_moreWager"));
        if (Util.hasMoreWagers(soccerGameItem)) {
            soccerLayoutBinding.moreWagers.setAlpha(1f);

            soccerLayoutBinding.moreWagers.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSingleClick(View v) {

                    Bundle data = new Bundle();
                    data.putString("league_id", soccerGameItem.getGame().getLeagueId());
                    data.putString("sport_id", soccerGameItem.getGame().getSportId());
                    data.putString("game_id", soccerGameItem.getGame().getEventId());

                    NavOptions navOptions = new NavOptions.Builder()
                            .setEnterAnim(R.anim.slide_in_right)
                            .setExitAnim(R.anim.slide_out_left)
                            .setPopEnterAnim(R.anim.slide_in)
                            .setPopExitAnim(R.anim.slide_out)
                            .build();

                    ((MainActivity) holder.itemView.getContext()).getNavControler().navigate(R.id.moreWagersFragment, data, navOptions);
                }
            });
        } else {
            soccerLayoutBinding.moreWagers.setAlpha(0.5f);
            soccerLayoutBinding.moreWagers.setOnClickListener(null);
        }
    }

    private void bindMainGameRow(Holder holder, int position) {
        final MainGameLayoutBinding mainGameLayoutBinding = holder.mainGameLayoutBinding;
        final MainGameItem mainGameItem = (MainGameItem) mItems.get(position);

        Util.handleNamesAndDates(holder.itemView.getContext(), mainGameItem.getGame(), mainGameLayoutBinding.firstClubName, mainGameLayoutBinding.secondClubName,
                mainGameLayoutBinding.date, mainGameLayoutBinding.gameDesc, mainGameLayoutBinding.firstPitcherName, mainGameLayoutBinding.secondPitcherName);

        Util.handleMainGameOdds(holder.itemView.getContext(), mainGameItem.getGame(), mainGameLayoutBinding);

        mainGameLayoutBinding.moreWagers.setText(Util.getTerm("odd_moreWager"));
        // When the game has more wagers the label is green and opens moreWagersFragment with the
        // league, sport and game ids; otherwise it is gray and its listener is cleared.
        if (Util.hasMoreWagers(mainGameItem)) {
            mainGameLayoutBinding.moreWagers.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), com.mivovel.R.color.green));

            mainGameLayoutBinding.moreWagers.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSingleClick(View v) {

                    Bundle data = new Bundle();
                    data.putString("league_id", mainGameItem.getGame().getLeagueId());
                    data.putString("sport_id", mainGameItem.getGame().getSportId());
                    data.putString("game_id", mainGameItem.getGame().getEventId());

                    NavOptions navOptions = new NavOptions.Builder()
                            .setEnterAnim(R.anim.slide_in_right)
                            .setExitAnim(R.anim.slide_out_left)
                            .setPopEnterAnim(R.anim.slide_in)
                            .setPopExitAnim(R.anim.slide_out)
                            .build();

                    ((MainActivity) holder.itemView.getContext()).getNavControler().navigate(R.id.moreWagersFragment, data, navOptions);
                }
            });
        } else {
            mainGameLayoutBinding.moreWagers.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), com.mivovel.R.color.grayscale6));
            mainGameLayoutBinding.moreWagers.setOnClickListener(null);
        }

        // Shows the date part and hides the live part, the reverse of bindLiveGame, which uses the
        // same layout.
        mainGameLayoutBinding.liveHolder.setVisibility(View.GONE);
        mainGameLayoutBinding.dateHolder.setVisibility(View.VISIBLE);

        // Only an adapter built with fragmentId "1" shows the pregame text; the default empty id
        // hides it.
        if (fragmentId.equals("1")) {
            mainGameLayoutBinding.pregameTxt.setVisibility(View.VISIBLE);
            mainGameLayoutBinding.pregameTxt.setText(Util.getTerm(Constants.pregame_text));
        } else {
            mainGameLayoutBinding.pregameTxt.setVisibility(View.GONE);
        }

        // The first tutorial balloon follows the same show-once rule as the bet-slip one, with its
        // own flag, and points at firstMoneyHolder 2000 ms after the bind.
        if (!SbSettings.getUserR(holder.itemView.getContext()).equals("0")) {
            if (!(boolean) MyApplication.getInstance().get(Constants.tutorialFirstShown)) {
                MyApplication.getInstance().set(Constants.tutorialFirstShown, true);
                SbSettings.setTutorialFirst(holder.itemView.getContext(), true);
                final Balloon balloon = new Balloon.Builder(holder.itemView.getContext())
                        .setText_2(Util.getTerm(Constants.tutorial_text_1))
                        .setTextSize_2(17f)
                        .setCornerRadius_2(5f)
                        .setPadding(5)
                        .setDismissWhenClicked_2(true)
                        .setBalloonAnimation_2(BalloonAnimation.FADE)
                        .setBackgroundColor_2(ContextCompat.getColor(holder.itemView.getContext(), com.mivovel.R.color.blue_btn))
                        .build();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        balloon.showAlignTop(mainGameLayoutBinding.firstMoneyHolder);
                    }
                }, 2000);
            }
        }
    }

    /**
     * Decodes the URL-encoded target and opens it either in WebActivity, when openWebView is "1",
     * or through an ACTION_VIEW intent for an outside app. Decoding turns "%20" into a space, and
     * "+" into a space as well.
     */
    private void openWeb(Context context, String openWebView, String targetUrl) {

        String openTarget = "";
        try {
            openTarget = URLDecoder.decode(targetUrl, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if (openWebView.equals("1")) {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("web_link", openTarget);
            context.startActivity(intent);
        } else {
            try {
                // The openedBrowser flag is set before the activity starts, so it is true even
                // when the start fails; a failure, such as no app for the URI, is caught and only
                // printed.
                MyApplication.getInstance().set("openedBrowser", true);
                context
                        .startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(openTarget)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Removes a dismissed notification. If no item of type 27 is left, it also removes the row
     * before it, or the row that moved into index 0, and reports both as one range of two. For [A,
     * N, B] with N the only notification at 1, N goes, none is left, A at 0 goes, and range (0, 2)
     * is reported, leaving [B].
     */
    private void checkAndDeleteItem(int position) {
        mItems.remove(position);

        boolean checkGameExist = false;

        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i).getTypeItem() == 27) {
                checkGameExist = true;
            }
        }

        if (checkGameExist) {
            notifyItemRemoved(position);
            // Every row from position onward shifts up by one, so their positions are refreshed
            // along with the removal.
            notifyItemRangeChanged(position, getItemCount());
        } else {
            if (position == 0) {
                mItems.remove(position);
                notifyItemRangeRemoved(position, 2);
            } else {
                mItems.remove(position - 1);
                notifyItemRangeRemoved(position - 1, 2);
            }
        }
    }

    private void bindHeader(Holder holder, int position) {
        SearchHeaderLayoutBinding headerLayoutBinding = holder.searchHeaderLayoutBinding;
        final HeaderSearchItem headerItem = (HeaderSearchItem) mItems.get(position);
        headerLayoutBinding.text.setText(headerItem.getText());
    }

    /**
     * Each call returns a new Filter. Per the Filter contract, performFiltering runs on a worker
     * thread and reads mainObject, context and Util terms; publishResults then swaps mItems on the
     * UI thread.
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                // Matching is a case-insensitive substring test on the raw text with no trimming,
                // so a lone space is not empty and matches only names that contain a space.
                String filterPattern = constraint.toString();
                tempGames = new ArrayList<>();
                tempLeagues = new ArrayList<>();

                if (!filterPattern.isEmpty()) {
                    newFilteredList = new ArrayList<>();

                    // tempLeague holds the league id of the last matched game across all sports,
                    // and a GameHeaderItem is added whenever a match comes from a different league
                    // than the previous match. Matches from leagues L1, L1, L2 give header, game,
                    // game, header, game.
                    String tempLeague = "";
                    for (Sport sport : mainObject.getSportBooks()) {
                        for (League league : sport.getLeagues()) {

                            // League names are tested even for leagues whose game list is null;
                            // those leagues then skip the game loop.
                            if (league.getLeagueName().toLowerCase().contains(filterPattern.toLowerCase())) {
                                tempLeagues.add(new LeagueItem(league));
                            }

                            if (league.getAllActiveGames() == null) {
                                continue;
                            }

                            for (Game game : league.getAllActiveGames()) {

                                // With market short names set to "1", team short names match too;
                                // otherwise only full names do. Each game needs at least two
                                // participants, because indexes 0 and 1 are both read.
                                if (SbSettings.getMarketShortNameActive(context).equals("1")) {

                                    if (game.getParticipiants().getParticipiants().get(0).getTeamName().toLowerCase().contains(filterPattern.toLowerCase()) ||
                                            game.getParticipiants().getParticipiants().get(1).getTeamName().toLowerCase().contains(filterPattern.toLowerCase()) ||
                                            game.getParticipiants().getParticipiants().get(0).getTeamShortName().toLowerCase().contains(filterPattern.toLowerCase()) ||
                                            game.getParticipiants().getParticipiants().get(1).getTeamShortName().toLowerCase().contains(filterPattern.toLowerCase()))  {
                                        if (!tempLeague.equals(game.getLeagueId())) {
                                            tempLeague = game.getLeagueId();
                                            tempGames.add(new GameHeaderItem(game));
                                        }
                                        // Util.sortGameType decides which row item class the
                                        // matched game becomes.
                                        tempGames.add(Util.sortGameType(game));
                                    }
                                } else {

                                    if (game.getParticipiants().getParticipiants().get(0).getTeamName().toLowerCase().contains(filterPattern.toLowerCase()) ||
                                            game.getParticipiants().getParticipiants().get(1).getTeamName().toLowerCase().contains(filterPattern.toLowerCase())) {
                                        if (!tempLeague.equals(game.getLeagueId())) {
                                            tempLeague = game.getLeagueId();
                                            tempGames.add(new GameHeaderItem(game));
                                        }
                                        tempGames.add(Util.sortGameType(game));
                                    }
                                }
                            }
                        }
                    }


                    // The result lists leagues first, under the leagues_search header, then events
                    // under the events header. A section with no matches gets no header, so a
                    // pattern that matches nothing gives an empty list.
                    if (tempLeagues.size() > 0) {
                        newFilteredList.add(new HeaderSearchItem(Util.getTerm("leagues_search")));
                        for (int i = 0; i < tempLeagues.size(); i++) {
                            newFilteredList.add(tempLeagues.get(i));
                        }
                    }

                    if (tempGames.size() > 0) {
                        newFilteredList.add(new HeaderSearchItem(Util.getTerm("events")));
                        for (int i = 0; i < tempGames.size(); i++) {
                            newFilteredList.add(tempGames.get(i));
                        }
                    }
                } else {
                    // Empty text yields a single header showing the no_events term.
                    newFilteredList = new ArrayList<>();
                    newFilteredList.add(new HeaderSearchItem(Util.getTerm("no_events")));
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = newFilteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The result list replaces mItems outright, so the previous items are dropped; the
                // next filter run builds a new list rather than clearing this one.
                mItems = (ArrayList<Item>) results.values;
                notifyDataSetChanged();
            }
        };
    }

}
