/*
 * Binds the sportsbook betting list of Game rows. Each row gets one of several layouts and is
 * filled with team names, odds and bet-slip highlights. getItemViewType sorts rows first by sport
 * id and then by the row's rvType; onCreateViewHolder inflates the matching layout;
 * onBindViewHolder sends each row to one bind method per type. A bind without payloads rebuilds
 * the whole row, while Integer payloads only reset the border of single bet slots. During each
 * full bind, the shared fields HOME_VALUE and AWAY_VALUE are set from the team order setting and
 * then used to match odds and bet-slip entries to the two columns.
 */
package com.fenvenor.ui.fragments.sportsbookBetting;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.mivovel.services.Game;
import com.mivovel.services.MainXml;
import com.mivovel.services.Odd;
import com.mivovel.services.ParticipiantGame;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.SharedPref;
import com.fenvenor.settings.utils.BetUtils;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.singletones.MainObjSingletone;
import com.fenvenor.singletones.SignInEvent;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.adapters.GameBetTypeAdapter;
import com.fenvenor.ui.dialogs.StreakRedirectDialog;
import com.fenvenor.ui.fragments.home.BetsViewHolder;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * Adapter for Game items shown with BetsViewHolder. Its settings (terms, team order, font,
 * MainXml) are read once in the constructor. Everything else is read again on each bind from the
 * Game, the bet slip and GeneralUtil.getMainXml.
 */
public class SportsBookBettingAdapter extends GameBetTypeAdapter<Game, BetsViewHolder> {
    /**
     * Serves as a view type and, as the string "6", as the sport id that selects the soccer
     * layout. clearAllRedBorders and setEmptyValues use the same sport id test to choose between
     * the three soccer slots and the six home/away slots.
     */
    private static final int SOCCER = 6;
    /**
     * SPONSOR, HEADER and STREAK are compared with Game.getRvType and returned unchanged as view
     * types. BOXING is returned for sport ids "7" and "8" but has no case in onCreateViewHolder,
     * so those rows inflate the default game_layout and differ only in how they are bound.
     */
    private static final int SPONSOR = 200;
    private static final int HEADER = 1;
    private static final int BOXING = 7;
    private static final int STREAK = 170;


    /**
     * Bet values that stand for the left and right columns of the current row. Each full bind of a
     * game, box or soccer row writes them: "1" and "2" when teamOrder is 1, swapped when it is 2.
     * The same bind then reads them to match Odd.getBetValue and the bet-slip selection. If
     * teamOrder is neither 1 nor 2 they are not written and keep the previous bind's values, which
     * are empty before the first such bind.
     */
    private String HOME_VALUE = "";
    private String AWAY_VALUE = "";
    /**
     * Team order read once from SbSettings in the constructor. 1 puts the first participant in the
     * home views and 2 puts it in the away views. A changed setting only takes effect in a new
     * adapter.
     */
    private int teamOrder;
    /**
     * Font loaded from the assets in the constructor and handed to every BetsViewHolder. It stays
     * null when the fragment has no context at construction time.
     */
    private Typeface bold;
    /**
     * These values are compared as strings with Odd and bet-slip fields. DRAW_VALUE is only used
     * by the soccer row. The bet type ids select the money, spread and total slots: money "1",
     * spread "3", total "7".
     */
    private String DRAW_VALUE = "3";
    private String BET_TYPE_MONEY = "1";
    private String BET_TYPE_SPREAD = "3";
    private String BET_TYPE_TOTAL = "7";
    /**
     * Source of the temporary bet slip for the game and box rows. Soccer rows read the slip from
     * the hosting MainActivity instead.
     */
    private SportsBookBettingFragment sportsBookBettingFragment;
    /**
     * Localised labels looked up by key, such as "odd_moreWager" and "free_hot_pick_txt". Each
     * lookup falls back to an English default when the key is missing, and to an empty string when
     * the whole map is null.
     */
    private LinkedHashMap<String, String> appTerms;
    /**
     * Visibility triple for setViewsVisibility in the order single odd, line, odd. With
     * View.VISIBLE being 0 and View.GONE being 8, {0, 8, 8} shows only the centred single odd
     * text. It is used when an odd has no line or when a slot shows "-".
     */
    private int[] visibleMiddleValue = new int[]{0, 8, 8};
    private MainActivity mainActivity;
    /**
     * The opposite triple, {8, 0, 0}. It hides the single odd text and shows the line and odd
     * pair, and is used when an Odd has a non-empty out bet line.
     */
    private int[] visibleBothValues = new int[]{8, 0, 0};
    /**
     * Fetched once in the constructor and used only for the streak banner. The other bind methods
     * call GeneralUtil.getMainXml again on each bind and each click.
     */
    private MainXml mainXml;

    /**
     * Reads every setting the bind methods rely on. It uses the fragment's context for the terms
     * fallback, team order and font, and the activity's application context for MainXml. So the
     * fragment must be attached for its context to be non-null.
     */
    protected SportsBookBettingAdapter(@NonNull DiffUtil.ItemCallback<Game> diffCallback, SportsBookBettingFragment sportsBookBettingFragment, MainActivity mainActivity) {
        super(diffCallback);
        // Terms come from the in-memory MainObjSingletone data when present. Otherwise they come
        // from the copy stored through SharedPref.
        if (MainObjSingletone.getInstance().getMainData().getAppTerms() != null) {
            appTerms = MainObjSingletone.getInstance().getMainData().getAppTerms();
        } else {
            appTerms = SharedPref.getMainObject(sportsBookBettingFragment.getContext()).getAppTerms();
        }
        teamOrder = SbSettings.getTeamOrderType(sportsBookBettingFragment.getContext());

        // The font is only created when the context is non-null. With no context, view holders
        // receive a null typeface.
        if (sportsBookBettingFragment.getContext() != null) {
            bold = Typeface.createFromAsset(sportsBookBettingFragment.getContext().getAssets(), "fonts/seguisb.ttf");
        }

        this.sportsBookBettingFragment = sportsBookBettingFragment;
        this.mainActivity = mainActivity;

         mainXml = GeneralUtil.getMainXml(mainActivity.getApplicationContext());
    }

    @NonNull
    @Override
    public BetsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId = R.layout.game_layout;

        if (viewType == SOCCER) {
            layoutId = R.layout.game_layout_soccer;
        } else if (viewType == SPONSOR) {
            layoutId = R.layout.sponsor_home_row;
        } else if (viewType == HEADER) {
            layoutId = R.layout.home_header;
        } else if (viewType == STREAK) {
            layoutId = R.layout.streak_row;
        }

        return new BetsViewHolder(parent, layoutId, bold, mainActivity, this, null);
    }

    @Override
    public int getItemViewType(int position) {
        if (getItem(position).getSportId().equals(String.valueOf(SOCCER))) {
            return SOCCER;
        } else if (getItem(position).getSportId().equals(String.valueOf(7))) {
            return BOXING;
        } else if (getItem(position).getSportId().equals(String.valueOf(8))) {
            return BOXING;
        } else if (getItem(position).getRvType() == SPONSOR) {
            return SPONSOR;
        } else if (getItem(position).getRvType() == HEADER) {
            return HEADER;
        } else if (getItem(position).getRvType() == STREAK) {
            return STREAK;
        }
        return 0;
    }

    @Override
    public boolean isLiveMatches() {
        return false;
    }

    @Override
    public void onBindViewHolder(@NonNull BetsViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (getItemViewType(position) == SOCCER) {
            bindSoccer(holder, position, payloads);
        } else if (getItemViewType(position) == SPONSOR) {
            bindSponsorItem(holder, position, payloads);
        } else if (getItemViewType(position) == HEADER) {
            bindHeader(holder, position, payloads);
        } else if (getItemViewType(position) == BOXING) {
            bindBoxLayout(holder, position, payloads);
        } else if (getItemViewType(position) == STREAK) {
            bindStreakLayout(holder, position, payloads);
        } else {
            bindGames(holder, position, payloads);
        }
    }

    /**
     * Streak rows load one banner image and pick a click action by the user setting. The position
     * and payloads are not used, so a payload bind redraws the banner in full.
     */
    private void bindStreakLayout(BetsViewHolder holder, int position, @NotNull List<Object> payloads) {
        View view = holder.itemView;

        ImageView streakImage = view.findViewById(R.id.streak_image);
        // The banner timestamp is appended to the URL after "?=" and is also the Glide signature.
        // Combined with the RESOURCE disk cache, a new timestamp loads a new image while an
        // unchanged one reuses the cached copy.
        Glide.with(holder.itemView.getContext()).load(mainXml.getHeader().getAdditionalBanners().getStreakBanner().getStreakBannerUrl()  + "?=" +mainXml.getHeader().getAdditionalBanners().getStreakBanner().getStreakBannerTs()).signature(new ObjectKey( mainXml.getHeader().getAdditionalBanners().getStreakBanner().getStreakBannerTs())).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(streakImage);

        // Any user value other than "0" opens the streak dialog with the current terms. "0" posts
        // a SignInEvent on the default EventBus instead. A new listener is set on each bind, so a
        // recycled row never keeps the old action.
        if (!SbSettings.getUserR(holder.itemView.getContext()).equals("0")) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new StreakRedirectDialog(holder.itemView.getContext(), appTerms).openDialog();
                }
            });
        } else {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new SignInEvent());
                }
            });
        }
    }

    /**
     * Box rows use the default game layout with only the two money slots. Without payloads the
     * whole row is rebuilt. With Integer payloads only the home or away money border is reset.
     */
    private void bindBoxLayout(BetsViewHolder holder, int position, @NotNull List<Object> payloads) {
        Game currentGame = getItem(position);

        if (payloads.isEmpty()) {
            // Runs before anything else so that spread, total, their headers and "More Wagers" are
            // hidden before the money slots are filled.
            initViewsSetupBoxing(holder);

            // Only sport id "11" keeps the esports live and logo views. For other sports they are
            // hidden, and for "11" their visibility is left as the layout or an earlier bind set
            // it.
            if(!currentGame.getSportId().equals("11")) {
                holder.esportsLive.setVisibility(View.GONE);
                holder.esportsLogo.setVisibility(View.GONE);
            }

            // Hot pick takes precedence over huge parlay. Either badge is shown only when its URL
            // in MainXml is non-empty. If the flag is set but the URL is empty, rlHotPick keeps the
            // state of the recycled holder.
            holder.ivLiveIconOther.setVisibility(View.GONE);
            if(currentGame.isHotPickEnabled()) {
                if(!GeneralUtil.getMainXml(holder.itemView.getContext()).getHeader().getUrlFreeHotPicks().equals("")) {
                    holder.rlHotPick.setVisibility(View.VISIBLE);
                    // With a badge shown the regular live icon is hidden and the alternate live
                    // icon is used for live games. It is hidden above for every other game.
                    holder.ivLiveIcon.setVisibility(View.GONE);
                    if(currentGame.getStatus().equals("1")) {
                        holder.ivLiveIconOther.setVisibility(View.VISIBLE);
                    }
                    holder.hotPickIcon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.flame_hotpick));
                    holder.hotPickParlayTxt.setText(appTerms != null ? appTerms.get("free_hot_pick_txt") != null ? appTerms.get("free_hot_pick_txt") : "FREE HOT PICK" : "");

                    holder.rlHotPick.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MyApplication.getInstance().set("openedBrowser", true);

                            String url = "";
                            try {
                                url = URLDecoder.decode(GeneralUtil.getMainXml(holder.itemView.getContext()).getHeader().getUrlFreeHotPicks(), "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                                url = GeneralUtil.getMainXml(holder.itemView.getContext()).getHeader().getUrlFreeHotPicks();
                            }
                            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            holder.itemView.getContext().startActivity(myIntent);
                            GeneralUtil.setCollectStatsWindowId(view.getContext(), "303");
                        }
                    });
                }
            } else if(currentGame.isHugeParlayEnabled()){
                if(!GeneralUtil.getMainXml(holder.itemView.getContext()).getHeader().getUrlHugeParlay().equals("")) {
                    holder.ivLiveIcon.setVisibility(View.GONE);
                    if(currentGame.getStatus().equals("1")) {
                        holder.ivLiveIconOther.setVisibility(View.VISIBLE);
                    }
                    holder.rlHotPick.setVisibility(View.VISIBLE);
                    holder.hotPickIcon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.star_icon_parlay));
                    holder.hotPickParlayTxt.setText(appTerms != null ? appTerms.get("huge_parlay_txt") != null ? appTerms.get("huge_parlay_txt") : "HUGE PARLAY" : "");

                    holder.rlHotPick.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MyApplication.getInstance().set("openedBrowser", true);

                            String url = "";
                            try {
                                url = URLDecoder.decode(GeneralUtil.getMainXml(holder.itemView.getContext()).getHeader().getUrlHugeParlay(), "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                                url = GeneralUtil.getMainXml(holder.itemView.getContext()).getHeader().getUrlHugeParlay();
                            }

                            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            holder.itemView.getContext().startActivity(myIntent);
                            GeneralUtil.setCollectStatsWindowId(view.getContext(), "304");
                        }
                    });
                }
            } else {
                holder.rlHotPick.setVisibility(View.GONE);
                if(currentGame.getStatus().equals("1")) {
                    holder.ivLiveIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.ivLiveIcon.setVisibility(View.GONE);
                }
            }

            // Finds the first bet-slip game with the same event id. A null slip list leaves
            // tempBetSlipGame null, which clears every highlight below. Both games need a non-null
            // event id for equals to work.
            Game tempBetSlipGame = null;


            List<Game> betSlipList = sportsBookBettingFragment.getTempBetSlip();
            if (betSlipList != null) {
                for (Game game : betSlipList) {
                    if (game.getEventId().equals(currentGame.getEventId())) {
                        tempBetSlipGame = game;
                        break;
                    }
                }
            }

            // The small divider's top margin depends on whether the first participant has a
            // non-empty first extra field: 10dp when it does, 5dp when it does not. Right and
            // bottom are 10dp in both cases. Margins are set on each bind because holders are
            // reused between rows with and without that field.
            if(currentGame.getParticipiants().getParticipiants().get(0) != null && !currentGame.getParticipiants().getParticipiants().get(0).getExtraInfo1().equals("")){
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.littleLine.getLayoutParams();
                layoutParams.setMargins(0, (int) holder.itemView.getContext().getResources().getDimension(R.dimen._10dp), (int) holder.itemView.getContext().getResources().getDimension(R.dimen._10dp), (int) holder.itemView.getContext().getResources().getDimension(R.dimen._10dp));
                holder.littleLine.setLayoutParams(layoutParams);
            } else {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.littleLine.getLayoutParams();
                layoutParams.setMargins(0, (int) holder.itemView.getContext().getResources().getDimension(R.dimen._5dp), (int) holder.itemView.getContext().getResources().getDimension(R.dimen._10dp), (int) holder.itemView.getContext().getResources().getDimension(R.dimen._10dp));
                holder.littleLine.setLayoutParams(layoutParams);
            }

            // Status "1" shows the live icon and fades both money slots to 30% opacity. Any other
            // status hides the icon and restores full opacity. This runs after the badge block, so
            // with status "1" the live icon is visible even when a badge is shown.
            if(currentGame.getStatus().equals("1")){
                holder.ivLiveIcon.setVisibility((View.VISIBLE));

                holder.rlMoneyHome.setAlpha(0.3f);
                holder.rlMoneyAway.setAlpha(0.3f);

            } else if(!currentGame.getStatus().equals("1")){
                holder.ivLiveIcon.setVisibility((View.GONE));

                holder.rlMoneyHome.setAlpha(1f);
                holder.rlMoneyAway.setAlpha(1f);

            }

            // The list must hold at least two participants, since get(1) on a shorter list throws
            // IndexOutOfBoundsException. A null entry leaves that side's names and extra text
            // empty.
            List<ParticipiantGame> participiantGames = currentGame.getParticipiants().getParticipiants();

            ParticipiantGame firstParticipiantGame = participiantGames.get(0);
            ParticipiantGame secondParticipiantGame = participiantGames.get(1);

            String homeTeamName = "";
            String awayTeamName = "";
            String homeTeamShortName = "";
            String awayTeamShortName = "";
            String starterHome = "";
            String starterAway = "";

            // The extra text joins both extra fields with ", " when both are non-empty. When one
            // is empty it uses the other one alone. For example, fields "A" and "B" give "A, B",
            // and "A" with "" gives "A".
            if (firstParticipiantGame != null) {
                homeTeamName = firstParticipiantGame.getTeamName();
                homeTeamShortName = firstParticipiantGame.getTeamShortName();
                if (!firstParticipiantGame.getExtraInfo1().isEmpty() && !firstParticipiantGame.getExtraInfo2().isEmpty()) {
                    starterHome = firstParticipiantGame.getExtraInfo1() + ", " + firstParticipiantGame.getExtraInfo2();
                } else {
                    if (!firstParticipiantGame.getExtraInfo1().isEmpty()) {
                        starterHome = firstParticipiantGame.getExtraInfo1();
                    }
                    if (!firstParticipiantGame.getExtraInfo2().isEmpty()) {
                        starterHome = firstParticipiantGame.getExtraInfo2();
                    }
                }
            }

            if (secondParticipiantGame != null) {
                awayTeamName = secondParticipiantGame.getTeamName();
                awayTeamShortName = secondParticipiantGame.getTeamShortName();

                if (!secondParticipiantGame.getExtraInfo1().isEmpty() && !secondParticipiantGame.getExtraInfo2().isEmpty()) {
                    starterAway = secondParticipiantGame.getExtraInfo1() + ", " + secondParticipiantGame.getExtraInfo2();
                } else {
                    if (!secondParticipiantGame.getExtraInfo1().isEmpty()) {
                        starterAway = secondParticipiantGame.getExtraInfo1();
                    }
                    if (!secondParticipiantGame.getExtraInfo2().isEmpty()) {
                        starterAway = secondParticipiantGame.getExtraInfo2();
                    }
                }
            }


            // Order 1 puts the first participant in the home views and the second in the away
            // views. When the short-name setting is "1", each side uses its short name unless that
            // is empty, in which case it falls back to the full name.
            if (teamOrder == 1) {
                if (SbSettings.getMarketShortNameActive(holder.itemView.getContext()).equals("1")) {
                    if (homeTeamShortName.isEmpty()) {
                        holder.tvHomeTeam.setText(homeTeamName);
                    } else {
                        holder.tvHomeTeam.setText(homeTeamShortName);
                    }

                    if (awayTeamShortName.isEmpty()) {
                        holder.tvAwayTeam.setText(awayTeamName);
                    } else {
                        holder.tvAwayTeam.setText(awayTeamShortName);
                    }
                } else {
                    holder.tvHomeTeam.setText(homeTeamName);
                    holder.tvAwayTeam.setText(awayTeamName);
                }

                holder.tvPitcher1.setText(starterHome);
                holder.tvPitcher2.setText(starterAway);


                // These values must be set before the bet-slip and odds checks below, which
                // compare against them.
                HOME_VALUE = "1";
                AWAY_VALUE = "2";
            } else if (teamOrder == 2) {
                if (SbSettings.getMarketShortNameActive(holder.itemView.getContext()).equals("1")) {
                    if (homeTeamShortName.isEmpty()) {
                        holder.tvAwayTeam.setText(homeTeamName);
                    } else {
                        holder.tvAwayTeam.setText(homeTeamShortName);
                    }

                    if (awayTeamShortName.isEmpty()) {
                        holder.tvHomeTeam.setText(awayTeamName);
                    } else {
                        holder.tvHomeTeam.setText(awayTeamShortName);
                    }
                } else {
                    holder.tvAwayTeam.setText(homeTeamName);
                    holder.tvHomeTeam.setText(awayTeamName);
                }

                holder.tvPitcher1.setText(starterAway);
                holder.tvPitcher2.setText(starterHome);


                HOME_VALUE = "2";
                AWAY_VALUE = "1";
            }

            // Resets every slot to the gray background and the game's bet type to EMPTY. This
            // keeps a recycled holder from showing the previous row's red selection.
            clearAllRedBorders(holder, currentGame);


            // Of the two money tests, at most one holds, because they need different bet values.
            // That test turns its slot red and records the matching bet type on the game.
            if (tempBetSlipGame != null) {
                if (tempBetSlipGame.getSelectedBetValue().equals(HOME_VALUE) && tempBetSlipGame.getSelectedBetTypeId().equals(BET_TYPE_MONEY)) {
                    holder.rlMoneyHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    currentGame.setBetType(Game.BET_TYPE.MONEY_HOME);
                }

                if (tempBetSlipGame.getSelectedBetValue().equals(AWAY_VALUE) && tempBetSlipGame.getSelectedBetTypeId().equals(BET_TYPE_MONEY)) {
                    holder.rlMoneyAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    currentGame.setBetType(Game.BET_TYPE.MONEY_AWAY);
                }
            } else {
                clearAllRedBorders(holder, currentGame);
            }

            // The label is set even though tvMoreWagers was hidden by initViewsSetupBoxing, so it
            // only shows if something else makes the view visible.
            holder.tvMoreWagers.setText(appTerms != null ? appTerms.get("odd_moreWager") != null ? appTerms.get("odd_moreWager") : "More Wagers" : "");


            // With no odds at all, setEmptyValues alone runs and leaves both slots disabled with
            // "-".
            if (!currentGame.getOdds().getOdds().isEmpty()) {
                boolean hasMoneyHome = false;
                boolean hasMoneyAway = false;
                // Starts from the empty state: all slots disabled and showing a centred "-". The
                // loop then fills the slots that have a priced money odd.
                setEmptyValues(holder, currentGame);
                // For status "1" both slots are enabled again up front. Because the slot-missing
                // branches below only disable when the status is not "1", these rows stay enabled
                // even where they show "-".
                if (currentGame.getStatus().equals("1")) {
                    holder.rlMoneyHome.setEnabled(true);
                    holder.rlMoneyAway.setEnabled(true);
                }

                // Each odd with a price is matched by side through its bet value and then by type.
                // A slot gets "-" only while it has not yet been filled, so an earlier match is
                // never overwritten by a later odd of another type. Example: odds [spread home,
                // money home] first set money home to "-" and then fill it from the second odd.
                for (Odd odd : currentGame.getOdds().getOdds()) {
                    if (!odd.getBetOdd().isEmpty()) {
                        if (odd.getBetValue().equals(HOME_VALUE)) {
                            if (odd.getBetTypeId().equals(BET_TYPE_MONEY)) {
                                holder.rlMoneyHome.setEnabled(true);

                                // An empty out bet line shows only the formatted odd in the
                                // centre. Otherwise the line and the formatted odd are shown as a
                                // pair.
                                if (odd.getOutBetLine().isEmpty()) {
                                    setViewsVisibility(holder.tvMoneyOddHomeSingle, holder.tvMoneyHomeLine, holder.tvMoneyOddHome, visibleMiddleValue);
                                    holder.tvMoneyOddHomeSingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                } else {
                                    setViewsVisibility(holder.tvMoneyOddHomeSingle, holder.tvMoneyHomeLine, holder.tvMoneyOddHome, visibleBothValues);
                                    holder.tvMoneyHomeLine.setText(odd.getOutBetLine());
                                    holder.tvMoneyOddHome.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                }

                                hasMoneyHome = true;

                            } else if (!hasMoneyHome) {
                                if (!currentGame.getStatus().equals("1")) {
                                    holder.rlMoneyHome.setEnabled(false);
                                }
                                setViewsVisibility(holder.tvMoneyOddHomeSingle, holder.tvMoneyHomeLine, holder.tvMoneyOddHome, visibleMiddleValue);
                                holder.tvMoneyOddHomeSingle.setText("-");
                            }

                        } else if (odd.getBetValue().equals(AWAY_VALUE)) {
                            if (odd.getBetTypeId().equals(BET_TYPE_MONEY)) {
                                holder.rlMoneyAway.setEnabled(true);

                                if (odd.getOutBetLine().isEmpty()) {
                                    setViewsVisibility(holder.tvMoneyOddAwaySingle, holder.tvMoneyAwayLine, holder.tvMoneyOddAway, visibleMiddleValue);
                                    holder.tvMoneyOddAwaySingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                } else {
                                    setViewsVisibility(holder.tvMoneyOddAwaySingle, holder.tvMoneyAwayLine, holder.tvMoneyOddAway, visibleBothValues);
                                    holder.tvMoneyAwayLine.setText(odd.getOutBetLine());
                                    holder.tvMoneyOddAway.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                }

                                hasMoneyAway = true;
                            } else if (!hasMoneyAway) {
                                if (!currentGame.getStatus().equals("1")) {
                                    holder.rlMoneyAway.setEnabled(false);
                                }
                                setViewsVisibility(holder.tvMoneyOddAwaySingle, holder.tvMoneyAwayLine, holder.tvMoneyOddAway, visibleMiddleValue);
                                holder.tvMoneyOddAwaySingle.setText("-");
                            }
                        }
                    } else {
                        // An odd without a price calls setEmptyValues. This resets both slots to
                        // disabled "-", including any slot an earlier odd in the loop already
                        // filled.
                        setEmptyValues(holder, currentGame);
                    }
                }
            } else {
                setEmptyValues(holder, currentGame);
            }
        } else {
            // Payload binds only touch selection borders; names, odds and badges keep their last
            // full bind. Only Integer payloads are acted on: 3 clears the home money slot and 6
            // the away money slot. Each first sets the game's bet type to EMPTY and resets all
            // borders.
            for (Object payload : payloads) {
                if (payload instanceof Integer) {

                    int data = (int) payload;
                    if (data == 3) {
                        currentGame.setBetType(Game.BET_TYPE.EMPTY);
                        clearAllRedBorders(holder, currentGame);
                        clearSection(holder.rlMoneyHome);
                    }
                    if (data == 6) {
                        currentGame.setBetType(Game.BET_TYPE.EMPTY);
                        clearAllRedBorders(holder, currentGame);
                        clearSection(holder.rlMoneyAway);
                    }
                }
            }
        }
    }


    /**
     * Header rows only show the game's header text. Payloads are ignored, so a payload bind sets
     * the same text again.
     */
    private void bindHeader(BetsViewHolder holder, int position, @NotNull List<Object> payloads) {
        Game currentGame = getItem(position);

        holder.tvHomeHeader.setText(currentGame.getHeaderTxt());
    }

    /**
     * An empty header text hides the sponsor info view and a non-empty one shows it. Visibility is
     * set in both cases because holders are reused. The icon is cached under the game's icon
     * timestamp, so a new timestamp loads a new image.
     */
    private void bindSponsorItem(BetsViewHolder holder, int position, @NotNull List<Object> payloads) {
        Game currentGame = getItem(position);

        if (currentGame.getHeaderTxt().isEmpty()) {
            holder.tvSponsorInfo.setVisibility(View.GONE);
        } else {
            holder.tvSponsorInfo.setText(currentGame.getHeaderTxt());
            holder.tvSponsorInfo.setVisibility(View.VISIBLE);
        }
        Glide.with(holder.itemView.getContext()).load(currentGame.getSportIconLink()).signature(new ObjectKey(currentGame.getSportIconTimeStamp())).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(holder.ivSponsorImage);
    }

    /**
     * Full game rows show spread, total and money for both sides, six slots in all. Without
     * payloads the whole row is rebuilt. With Integer payloads 1 to 6 one slot's border is reset.
     */
    private void bindGames(BetsViewHolder holder, int position, @NotNull List<Object> payloads) {
        Game currentGame = getItem(position);

        if (payloads.isEmpty()) {
            // Resets every slot to the line-and-odd layout. This undoes the single-text state that
            // setEmptyValues or an earlier row left on a recycled holder.
            initViewsSetup(holder);

            if(!currentGame.getSportId().equals("11")) {
                holder.esportsLive.setVisibility(View.GONE);
                holder.esportsLogo.setVisibility(View.GONE);
            }

            // The badge and live icon rules here are the same as in bindBoxLayout: hot pick first,
            // then huge parlay, each only with a non-empty URL.
            holder.ivLiveIconOther.setVisibility(View.GONE);
            if(currentGame.isHotPickEnabled()) {
                if(!GeneralUtil.getMainXml(holder.itemView.getContext()).getHeader().getUrlFreeHotPicks().equals("")) {
                    holder.rlHotPick.setVisibility(View.VISIBLE);
                    holder.ivLiveIcon.setVisibility(View.GONE);
                    if(currentGame.getStatus().equals("1")) {
                        holder.ivLiveIconOther.setVisibility(View.VISIBLE);
                    }
                    holder.hotPickIcon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.flame_hotpick));
                    holder.hotPickParlayTxt.setText(appTerms != null ? appTerms.get("free_hot_pick_txt") != null ? appTerms.get("free_hot_pick_txt") : "FREE HOT PICK" : "");

                    holder.rlHotPick.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Before opening the URL the click stores "openedBrowser" as true on
                            // the application instance. It then tries to URL-decode the configured
                            // link as UTF-8, keeps the raw link if decoding throws, opens it with
                            // ACTION_VIEW and records stats window id "303".
                            MyApplication.getInstance().set("openedBrowser", true);

                            String url = "";
                            try {
                                url = URLDecoder.decode(GeneralUtil.getMainXml(holder.itemView.getContext()).getHeader().getUrlFreeHotPicks(), "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                                url = GeneralUtil.getMainXml(holder.itemView.getContext()).getHeader().getUrlFreeHotPicks();
                            }
                            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            holder.itemView.getContext().startActivity(myIntent);
                            GeneralUtil.setCollectStatsWindowId(view.getContext(), "303");
                        }
                    });
                }
            } else if(currentGame.isHugeParlayEnabled()){
                if(!GeneralUtil.getMainXml(holder.itemView.getContext()).getHeader().getUrlHugeParlay().equals("")) {
                    holder.ivLiveIcon.setVisibility(View.GONE);
                    if(currentGame.getStatus().equals("1")) {
                        holder.ivLiveIconOther.setVisibility(View.VISIBLE);
                    }
                    holder.rlHotPick.setVisibility(View.VISIBLE);
                    holder.hotPickIcon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.star_icon_parlay));
                    holder.hotPickParlayTxt.setText(appTerms != null ? appTerms.get("huge_parlay_txt") != null ? appTerms.get("huge_parlay_txt") : "HUGE PARLAY" : "");

                    holder.rlHotPick.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Same click flow as the hot pick badge, but it uses the huge parlay
                            // URL and stats window id "304".
                            MyApplication.getInstance().set("openedBrowser", true);

                            String url = "";
                            try {
                                url = URLDecoder.decode(GeneralUtil.getMainXml(holder.itemView.getContext()).getHeader().getUrlHugeParlay(), "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                                url = GeneralUtil.getMainXml(holder.itemView.getContext()).getHeader().getUrlHugeParlay();
                            }

                            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            holder.itemView.getContext().startActivity(myIntent);
                            GeneralUtil.setCollectStatsWindowId(view.getContext(), "304");
                        }
                    });
                }
            } else {
                holder.rlHotPick.setVisibility(View.GONE);
                if(currentGame.getStatus().equals("1")) {
                    holder.ivLiveIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.ivLiveIcon.setVisibility(View.GONE);
                }
            }

            // The first bet-slip game with the same event id is used for highlighting. A null list
            // means no entry, so every slot keeps the gray border set below.
            Game tempBetSlipGame = null;


            List<Game> betSlipList = sportsBookBettingFragment.getTempBetSlip();
            if (betSlipList != null) {
                for (Game game : betSlipList) {
                    if (game.getEventId().equals(currentGame.getEventId())) {
                        tempBetSlipGame = game;
                        break;
                    }
                }
            }

            if(currentGame.getParticipiants().getParticipiants().get(0) != null && !currentGame.getParticipiants().getParticipiants().get(0).getExtraInfo1().equals("")){
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.littleLine.getLayoutParams();
                layoutParams.setMargins(0, (int) holder.itemView.getContext().getResources().getDimension(R.dimen._10dp), (int) holder.itemView.getContext().getResources().getDimension(R.dimen._10dp), (int) holder.itemView.getContext().getResources().getDimension(R.dimen._10dp));
                holder.littleLine.setLayoutParams(layoutParams);
            } else {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.littleLine.getLayoutParams();
                layoutParams.setMargins(0, (int) holder.itemView.getContext().getResources().getDimension(R.dimen._5dp), (int) holder.itemView.getContext().getResources().getDimension(R.dimen._10dp), (int) holder.itemView.getContext().getResources().getDimension(R.dimen._10dp));
                holder.littleLine.setLayoutParams(layoutParams);
            }

            // Status "1" shows the live icon and fades all six slots to 30% opacity. Every other
            // status hides it and restores full opacity. Both branches set all six slots, so no
            // recycled value survives.
            if(currentGame.getStatus().equals("1")){
                holder.ivLiveIcon.setVisibility((View.VISIBLE));

                holder.rlSpreadAway.setAlpha(0.3f);
                holder.rlSpreadHome.setAlpha(0.3f);
                holder.rlTotalAway.setAlpha(0.3f);
                holder.rlTotalHome.setAlpha(0.3f);
                holder.rlMoneyHome.setAlpha(0.3f);
                holder.rlMoneyAway.setAlpha(0.3f);

            } else if(!currentGame.getStatus().equals("1")){
                holder.ivLiveIcon.setVisibility((View.GONE));

                holder.rlSpreadAway.setAlpha(1f);
                holder.rlSpreadHome.setAlpha(1f);
                holder.rlTotalAway.setAlpha(1f);
                holder.rlTotalHome.setAlpha(1f);
                holder.rlMoneyHome.setAlpha(1f);
                holder.rlMoneyAway.setAlpha(1f);

            }

            // Requires at least two participants. Either entry may be null, and a null entry
            // leaves that side's name, short name and extra text empty.
            List<ParticipiantGame> participiantGames = currentGame.getParticipiants().getParticipiants();

            ParticipiantGame firstParticipiantGame = participiantGames.get(0);
            ParticipiantGame secondParticipiantGame = participiantGames.get(1);

            String homeTeamName = "";
            String awayTeamName = "";
            String homeTeamShortName = "";
            String awayTeamShortName = "";
            String starterHome = "";
            String starterAway = "";

            if (firstParticipiantGame != null) {
                homeTeamName = firstParticipiantGame.getTeamName();
                homeTeamShortName = firstParticipiantGame.getTeamShortName();
                if (!firstParticipiantGame.getExtraInfo1().isEmpty() && !firstParticipiantGame.getExtraInfo2().isEmpty()) {
                    starterHome = firstParticipiantGame.getExtraInfo1() + ", " + firstParticipiantGame.getExtraInfo2();
                } else {
                    if (!firstParticipiantGame.getExtraInfo1().isEmpty()) {
                        starterHome = firstParticipiantGame.getExtraInfo1();
                    }
                    if (!firstParticipiantGame.getExtraInfo2().isEmpty()) {
                        starterHome = firstParticipiantGame.getExtraInfo2();
                    }
                }
            }

            if (secondParticipiantGame != null) {
                awayTeamName = secondParticipiantGame.getTeamName();
                awayTeamShortName = secondParticipiantGame.getTeamShortName();

                if (!secondParticipiantGame.getExtraInfo1().isEmpty() && !secondParticipiantGame.getExtraInfo2().isEmpty()) {
                    starterAway = secondParticipiantGame.getExtraInfo1() + ", " + secondParticipiantGame.getExtraInfo2();
                } else {
                    if (!secondParticipiantGame.getExtraInfo1().isEmpty()) {
                        starterAway = secondParticipiantGame.getExtraInfo1();
                    }
                    if (!secondParticipiantGame.getExtraInfo2().isEmpty()) {
                        starterAway = secondParticipiantGame.getExtraInfo2();
                    }
                }
            }


            // Name choice follows the box row: with order 1 the first participant fills the home
            // views, and with short names on ("1") an empty short name falls back to the full
            // name.
            if (teamOrder == 1) {
                if (SbSettings.getMarketShortNameActive(holder.itemView.getContext()).equals("1")) {
                    if (homeTeamShortName.isEmpty()) {
                        holder.tvHomeTeam.setText(homeTeamName);
                    } else {
                        holder.tvHomeTeam.setText(homeTeamShortName);
                    }

                    if (awayTeamShortName.isEmpty()) {
                        holder.tvAwayTeam.setText(awayTeamName);
                    } else {
                        holder.tvAwayTeam.setText(awayTeamShortName);
                    }
                } else {
                    holder.tvHomeTeam.setText(homeTeamName);
                    holder.tvAwayTeam.setText(awayTeamName);
                }

                holder.tvPitcher1.setText(starterHome);
                holder.tvPitcher2.setText(starterAway);


                HOME_VALUE = "1";
                AWAY_VALUE = "2";
            } else if (teamOrder == 2) {
                if (SbSettings.getMarketShortNameActive(holder.itemView.getContext()).equals("1")) {
                    if (homeTeamShortName.isEmpty()) {
                        holder.tvAwayTeam.setText(homeTeamName);
                    } else {
                        holder.tvAwayTeam.setText(homeTeamShortName);
                    }

                    if (awayTeamShortName.isEmpty()) {
                        holder.tvHomeTeam.setText(awayTeamName);
                    } else {
                        holder.tvHomeTeam.setText(awayTeamShortName);
                    }
                } else {
                    holder.tvAwayTeam.setText(homeTeamName);
                    holder.tvHomeTeam.setText(awayTeamName);
                }

                holder.tvPitcher1.setText(starterAway);
                holder.tvPitcher2.setText(starterHome);


                HOME_VALUE = "2";
                AWAY_VALUE = "1";
            }

            // Clearing before the slip check means only the current slip entry can leave a red
            // border.
            clearAllRedBorders(holder, currentGame);


            // A slip game has one selected value and one type id, so at most one of the six value
            // and type tests holds. That test marks its slot red and sets the matching bet type.
            // For example, value "2" with type "3" under order 2 marks the home spread slot.
            if (tempBetSlipGame != null) {
                if (tempBetSlipGame.getSelectedBetValue().equals(HOME_VALUE) && tempBetSlipGame.getSelectedBetTypeId().equals(BET_TYPE_SPREAD)) {
                    holder.rlSpreadHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    currentGame.setBetType(Game.BET_TYPE.SPREAD_HOME);
                }

                if (tempBetSlipGame.getSelectedBetValue().equals(HOME_VALUE) && tempBetSlipGame.getSelectedBetTypeId().equals(BET_TYPE_TOTAL)) {
                    holder.rlTotalHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    currentGame.setBetType(Game.BET_TYPE.TOTAL_HOME);
                }

                if (tempBetSlipGame.getSelectedBetValue().equals(HOME_VALUE) && tempBetSlipGame.getSelectedBetTypeId().equals(BET_TYPE_MONEY)) {
                    holder.rlMoneyHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    currentGame.setBetType(Game.BET_TYPE.MONEY_HOME);
                }

                if (tempBetSlipGame.getSelectedBetValue().equals(AWAY_VALUE) && tempBetSlipGame.getSelectedBetTypeId().equals(BET_TYPE_SPREAD)) {

                    holder.rlSpreadAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    currentGame.setBetType(Game.BET_TYPE.SPREAD_AWAY);
                }

                if (tempBetSlipGame.getSelectedBetValue().equals(AWAY_VALUE) && tempBetSlipGame.getSelectedBetTypeId().equals(BET_TYPE_TOTAL)) {

                    holder.rlTotalAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    currentGame.setBetType(Game.BET_TYPE.TOTAL_AWAY);
                }

                if (tempBetSlipGame.getSelectedBetValue().equals(AWAY_VALUE) && tempBetSlipGame.getSelectedBetTypeId().equals(BET_TYPE_MONEY)) {
                    holder.rlMoneyAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    currentGame.setBetType(Game.BET_TYPE.MONEY_AWAY);
                }
            } else {
                clearAllRedBorders(holder, currentGame);
            }

            // Unlike the box row, the "More Wagers" view stays visible here, so this label is
            // shown.
            holder.tvMoreWagers.setText(appTerms != null ? appTerms.get("odd_moreWager") != null ? appTerms.get("odd_moreWager") : "More Wagers" : "");


            // With an empty odds list the row goes straight to setEmptyValues: six disabled slots
            // showing a centred "-".
            if (!currentGame.getOdds().getOdds().isEmpty()) {
                boolean hasSpreadHome = false;
                boolean hasSpreadAway = false;

                boolean hasTotalHome = false;
                boolean hasTotalAway = false;

                boolean hasMoneyHome = false;
                boolean hasMoneyAway = false;
                // Starts from the empty state. For status "1" all six slots are enabled again
                // right away, and the branches that find no odd only disable slots when the status
                // is not "1".
                setEmptyValues(holder, currentGame);
                if (currentGame.getStatus().equals("1")) {
                    holder.rlSpreadHome.setEnabled(true);
                    holder.rlTotalHome.setEnabled(true);
                    holder.rlMoneyHome.setEnabled(true);
                    holder.rlSpreadAway.setEnabled(true);
                    holder.rlTotalAway.setEnabled(true);
                    holder.rlMoneyAway.setEnabled(true);
                }
                // Each priced odd is tested against all three types for its side. A type that does
                // not match writes "-" only while that slot is still unfilled. Example for home:
                // odds [total, spread] first give spread "-", total filled and money "-". Then
                // spread is filled, total keeps its value and money stays "-".
                for (Odd odd : currentGame.getOdds().getOdds()) {
                    if (!odd.getBetOdd().isEmpty()) {
                        if (odd.getBetValue().equals(HOME_VALUE)) {
                            if (odd.getBetTypeId().equals(BET_TYPE_SPREAD)) {
                                holder.rlSpreadHome.setEnabled(true);

                                if (odd.getOutBetLine().isEmpty()) {
                                    setViewsVisibility(holder.tvSpreadOddHomeSingle, holder.tvSpreadHomeLine, holder.tvSpreadOddHome, visibleMiddleValue);
                                    holder.tvSpreadOddHomeSingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                } else {
                                    setViewsVisibility(holder.tvSpreadOddHomeSingle, holder.tvSpreadHomeLine, holder.tvSpreadOddHome, visibleBothValues);
                                    holder.tvSpreadHomeLine.setText(odd.getOutBetLine());
                                    holder.tvSpreadOddHome.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                }

                                hasSpreadHome = true;

                            } else if (!hasSpreadHome) {
                                if (!currentGame.getStatus().equals("1")) {
                                    holder.rlSpreadHome.setEnabled(false);
                                }
                                setViewsVisibility(holder.tvSpreadOddHomeSingle, holder.tvSpreadHomeLine, holder.tvSpreadOddHome, visibleMiddleValue);
                                holder.tvSpreadOddHomeSingle.setText("-");
                            }

                            if (odd.getBetTypeId().equals(BET_TYPE_TOTAL)) {
                                holder.rlTotalHome.setEnabled(true);

                                if (odd.getOutBetLine().isEmpty()) {
                                    setViewsVisibility(holder.tvTotalOddHomeSingle, holder.tvTotalHomeLine, holder.tvTotalOddHome, visibleMiddleValue);
                                    holder.tvTotalOddHomeSingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                } else {

                                    // The line text is the term that BetUtils resolves for the
                                    // odd's out value, shortened by getOnlyFirstLetter, followed
                                    // by a space and the line.
                                    String temp = BetUtils.getOnlyFirstLetter(BetUtils.getTotalBetTypeTerm(odd.getOutValue(), appTerms));
                                    setViewsVisibility(holder.tvTotalOddHomeSingle, holder.tvTotalHomeLine, holder.tvTotalOddHome, visibleBothValues);
                                    holder.tvTotalHomeLine.setText(String.valueOf(temp + " " + odd.getOutBetLine()));
                                    holder.tvTotalOddHome.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                }

                                hasTotalHome = true;
                            } else if (!hasTotalHome) {
                                if (!currentGame.getStatus().equals("1")) {
                                    holder.rlTotalHome.setEnabled(false);
                                }

                                setViewsVisibility(holder.tvTotalOddHomeSingle, holder.tvTotalHomeLine, holder.tvTotalOddHome, visibleMiddleValue);
                                holder.tvTotalOddHomeSingle.setText("-");
                            }

                            if (odd.getBetTypeId().equals(BET_TYPE_MONEY)) {
                                holder.rlMoneyHome.setEnabled(true);

                                if (odd.getOutBetLine().isEmpty()) {
                                    setViewsVisibility(holder.tvMoneyOddHomeSingle, holder.tvMoneyHomeLine, holder.tvMoneyOddHome, visibleMiddleValue);
                                    holder.tvMoneyOddHomeSingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                } else {
                                    setViewsVisibility(holder.tvMoneyOddHomeSingle, holder.tvMoneyHomeLine, holder.tvMoneyOddHome, visibleBothValues);
                                    holder.tvMoneyHomeLine.setText(odd.getOutBetLine());
                                    holder.tvMoneyOddHome.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                }

                                hasMoneyHome = true;

                            } else if (!hasMoneyHome) {
                                if (!currentGame.getStatus().equals("1")) {
                                    holder.rlMoneyHome.setEnabled(false);
                                }
                                setViewsVisibility(holder.tvMoneyOddHomeSingle, holder.tvMoneyHomeLine, holder.tvMoneyOddHome, visibleMiddleValue);
                                holder.tvMoneyOddHomeSingle.setText("-");
                            }

                        } else if (odd.getBetValue().equals(AWAY_VALUE)) {
                            if (odd.getBetTypeId().equals(BET_TYPE_SPREAD)) {
                                holder.rlSpreadAway.setEnabled(true);

                                if (odd.getOutBetLine().isEmpty()) {
                                    setViewsVisibility(holder.tvSpreadOddAwaySingle, holder.tvSpreadAwayLine, holder.tvSpreadOddAway, visibleMiddleValue);
                                    holder.tvSpreadOddAwaySingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                } else {
                                    setViewsVisibility(holder.tvSpreadOddAwaySingle, holder.tvSpreadAwayLine, holder.tvSpreadOddAway, visibleBothValues);
                                    holder.tvSpreadAwayLine.setText(odd.getOutBetLine());
                                    holder.tvSpreadOddAway.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                }

                                hasSpreadAway = true;
                            } else if (!hasSpreadAway) {
                                if (!currentGame.getStatus().equals("1")) {
                                    holder.rlSpreadAway.setEnabled(false);
                                }
                                setViewsVisibility(holder.tvSpreadOddAwaySingle, holder.tvSpreadAwayLine, holder.tvSpreadOddAway, visibleMiddleValue);
                                holder.tvSpreadOddAwaySingle.setText("-");
                            }
                            if (odd.getBetTypeId().equals(BET_TYPE_TOTAL)) {
                                holder.rlTotalAway.setEnabled(true);

                                if (odd.getOutBetLine().isEmpty()) {
                                    setViewsVisibility(holder.tvTotalOddAwaySingle, holder.tvTotalAwayLine, holder.tvTotalOddAway, visibleMiddleValue);
                                    holder.tvTotalOddAwaySingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                } else {
                                    String temp = BetUtils.getOnlyFirstLetter(BetUtils.getTotalBetTypeTerm(odd.getOutValue(), appTerms));
                                    setViewsVisibility(holder.tvTotalOddAwaySingle, holder.tvTotalAwayLine, holder.tvTotalOddAway, visibleBothValues);
                                    holder.tvTotalAwayLine.setText(temp + " " + odd.getOutBetLine());
                                    holder.tvTotalOddAway.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                }

                                hasTotalAway = true;
                            } else if (!hasTotalAway) {
                                if (!currentGame.getStatus().equals("1")) {
                                    holder.rlTotalAway.setEnabled(false);
                                }
                                setViewsVisibility(holder.tvTotalOddAwaySingle, holder.tvTotalAwayLine, holder.tvTotalOddAway, visibleMiddleValue);
                                holder.tvTotalOddAwaySingle.setText("-");
                            }


                            if (odd.getBetTypeId().equals(BET_TYPE_MONEY)) {
                                holder.rlMoneyAway.setEnabled(true);

                                if (odd.getOutBetLine().isEmpty()) {
                                    setViewsVisibility(holder.tvMoneyOddAwaySingle, holder.tvMoneyAwayLine, holder.tvMoneyOddAway, visibleMiddleValue);
                                    holder.tvMoneyOddAwaySingle.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                } else {
                                    setViewsVisibility(holder.tvMoneyOddAwaySingle, holder.tvMoneyAwayLine, holder.tvMoneyOddAway, visibleBothValues);
                                    holder.tvMoneyAwayLine.setText(odd.getOutBetLine());
                                    holder.tvMoneyOddAway.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                }

                                hasMoneyAway = true;
                            } else if (!hasMoneyAway) {
                                if (!currentGame.getStatus().equals("1")) {
                                    holder.rlMoneyAway.setEnabled(false);
                                }
                                setViewsVisibility(holder.tvMoneyOddAwaySingle, holder.tvMoneyAwayLine, holder.tvMoneyOddAway, visibleMiddleValue);
                                holder.tvMoneyOddAwaySingle.setText("-");
                            }
                        }

                    } else {
                        // An odd with an empty price resets all six slots through setEmptyValues,
                        // including those earlier odds in this loop already filled.
                        setEmptyValues(holder, currentGame);
                    }
                }
            } else {
                setEmptyValues(holder, currentGame);
            }
        } else {
            // The payload numbers map to slots as follows: 1 spread home, 2 total home, 3 money
            // home, 4 spread away, 5 total away, 6 money away. Every matching payload sets the bet
            // type to EMPTY and resets all borders before its own slot, so several payloads
            // together all end gray.
            for (Object payload : payloads) {
                if (payload instanceof Integer) {

                    int data = (int) payload;
                    if (data == 1) {
                        currentGame.setBetType(Game.BET_TYPE.EMPTY);
                        clearAllRedBorders(holder, currentGame);
                        clearSection(holder.rlSpreadHome);

                    }
                    if (data == 2) {
                        currentGame.setBetType(Game.BET_TYPE.EMPTY);
                        clearAllRedBorders(holder, currentGame);
                        clearSection(holder.rlTotalHome);
                    }
                    if (data == 3) {
                        currentGame.setBetType(Game.BET_TYPE.EMPTY);
                        clearAllRedBorders(holder, currentGame);
                        clearSection(holder.rlMoneyHome);
                    }

                    if (data == 4) {
                        currentGame.setBetType(Game.BET_TYPE.EMPTY);
                        clearAllRedBorders(holder, currentGame);
                        clearSection(holder.rlSpreadAway);
                    }
                    if (data == 5) {
                        currentGame.setBetType(Game.BET_TYPE.EMPTY);
                        clearAllRedBorders(holder, currentGame);
                        clearSection(holder.rlTotalAway);
                    }
                    if (data == 6) {
                        currentGame.setBetType(Game.BET_TYPE.EMPTY);
                        clearAllRedBorders(holder, currentGame);
                        clearSection(holder.rlMoneyAway);
                    }
                }
            }
        }

    }

    /**
     * Soccer rows show three money outcomes in the reused spread, total and money slots, with no
     * line texts. A full bind sets badges, opacity, names, column headers, selection and odds.
     * Payloads 1 to 3 reset one slot's border.
     */
    private void bindSoccer(@NotNull BetsViewHolder holder, int position, @NotNull List<Object> payloads) {
        Game currentGame = getItem(position);

        if (payloads.isEmpty()) {

            // No initViewsSetup call here: the soccer layout only uses the three single-text
            // slots, which every full bind sets again.
            holder.ivLiveIconOther.setVisibility(View.GONE);
            if(currentGame.isHotPickEnabled()) {
                if(!GeneralUtil.getMainXml(holder.itemView.getContext()).getHeader().getUrlFreeHotPicks().equals("")) {
                    holder.rlHotPick.setVisibility(View.VISIBLE);
                    holder.ivLiveIcon.setVisibility(View.GONE);
                    if(currentGame.getStatus().equals("1")) {
                        holder.ivLiveIconOther.setVisibility(View.VISIBLE);
                    }
                    holder.hotPickIcon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.flame_hotpick));
                    holder.hotPickParlayTxt.setText(appTerms != null ? appTerms.get("free_hot_pick_txt") != null ? appTerms.get("free_hot_pick_txt") : "FREE HOT PICK" : "");

                    holder.rlHotPick.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MyApplication.getInstance().set("openedBrowser", true);

                            String url = "";
                            try {
                                url = URLDecoder.decode(GeneralUtil.getMainXml(holder.itemView.getContext()).getHeader().getUrlFreeHotPicks(), "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                                url = GeneralUtil.getMainXml(holder.itemView.getContext()).getHeader().getUrlFreeHotPicks();
                            }
                            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            holder.itemView.getContext().startActivity(myIntent);
                            GeneralUtil.setCollectStatsWindowId(view.getContext(), "303");
                        }
                    });
                }
            } else if(currentGame.isHugeParlayEnabled()){
                if(!GeneralUtil.getMainXml(holder.itemView.getContext()).getHeader().getUrlHugeParlay().equals("")) {
                    holder.ivLiveIcon.setVisibility(View.GONE);
                    if(currentGame.getStatus().equals("1")) {
                        holder.ivLiveIconOther.setVisibility(View.VISIBLE);
                    }
                    holder.rlHotPick.setVisibility(View.VISIBLE);
                    holder.hotPickIcon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.star_icon_parlay));
                    holder.hotPickParlayTxt.setText(appTerms != null ? appTerms.get("huge_parlay_txt") != null ? appTerms.get("huge_parlay_txt") : "HUGE PARLAY" : "");

                    holder.rlHotPick.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MyApplication.getInstance().set("openedBrowser", true);

                            String url = "";
                            try {
                                url = URLDecoder.decode(GeneralUtil.getMainXml(holder.itemView.getContext()).getHeader().getUrlHugeParlay(), "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                                url = GeneralUtil.getMainXml(holder.itemView.getContext()).getHeader().getUrlHugeParlay();
                            }

                            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            holder.itemView.getContext().startActivity(myIntent);
                            GeneralUtil.setCollectStatsWindowId(view.getContext(), "304");
                        }
                    });
                }
            } else {
                holder.rlHotPick.setVisibility(View.GONE);
                if(currentGame.getStatus().equals("1")) {
                    holder.ivLiveIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.ivLiveIcon.setVisibility(View.GONE);
                }
            }

            Game tempBetSlipGame = null;
            // The slip is taken from the hosting activity, reached through the item view's
            // context, so that context must be a MainActivity. The loop also needs a non-null
            // list, since there is no null check here.
            List<Game> betSlipList = ((MainActivity) holder.itemView.getContext()).getTempBetSlip();

            for (Game game : betSlipList) {
                if (game.getEventId().equals(currentGame.getEventId())) {
                    tempBetSlipGame = game;
                    break;
                }
            }


            // Status "1" shows the live icon and fades the three soccer slots to 30% opacity.
            // Other statuses hide it and restore full opacity.
            if(currentGame.getStatus().equals("1")){
                holder.ivLiveIcon.setVisibility((View.VISIBLE));

                holder.rlMoneySoccer.setAlpha(0.3f);
                holder.rlSpreadSoccer.setAlpha(0.3f);
                holder.rlTotalSoccer.setAlpha(0.3f);
            } else if(!currentGame.getStatus().equals("1")){
                holder.ivLiveIcon.setVisibility((View.GONE));

                holder.rlMoneySoccer.setAlpha(1f);
                holder.rlSpreadSoccer.setAlpha(1f);
                holder.rlTotalSoccer.setAlpha(1f);
            }

            // With order 1 the first participant is shown as home and the second as away. Short
            // names are used when the setting is "1" and the short name is non-empty.
            if (teamOrder == 1) {
                if (SbSettings.getMarketShortNameActive(holder.itemView.getContext()).equals("1")) {

                    if (currentGame.getParticipiants().getParticipiants().get(0).getTeamShortName().isEmpty()) {
                        holder.tvHomeTeamSoccer.setText(currentGame.getParticipiants().getParticipiants().get(0).getTeamName());
                    } else {
                        holder.tvHomeTeamSoccer.setText(currentGame.getParticipiants().getParticipiants().get(0).getTeamShortName());
                    }

                    if (currentGame.getParticipiants().getParticipiants().get(1).getTeamShortName().isEmpty()) {
                        holder.tvAwayTeamSoccer.setText(currentGame.getParticipiants().getParticipiants().get(1).getTeamName());
                    } else {
                        holder.tvAwayTeamSoccer.setText(currentGame.getParticipiants().getParticipiants().get(1).getTeamShortName());
                    }

                } else {
                    holder.tvHomeTeamSoccer.setText(currentGame.getParticipiants().getParticipiants().get(0).getTeamName());
                    holder.tvAwayTeamSoccer.setText(currentGame.getParticipiants().getParticipiants().get(1).getTeamName());
                }

                HOME_VALUE = "1";
                AWAY_VALUE = "2";

                // The column headers use the "odd_Home" and "odd_Away" terms, falling back to
                // "Home" and "Away". With order 2 they are swapped, so the header above each slot
                // matches the team shown there.
                holder.tvHeaderHome.setText(appTerms != null ? appTerms.get("odd_Home") != null ? appTerms.get("odd_Home") : "Home" : "");
                holder.tvHeaderAway.setText(appTerms != null ? appTerms.get("odd_Away") != null ? appTerms.get("odd_Away") : "Away" : "");
            } else if (teamOrder == 2) {
                // With order 2 the second participant moves to the home views and the first to the
                // away views. HOME_VALUE then becomes "2", so the first money slot still belongs
                // to the team shown on the home side.
                if (SbSettings.getMarketShortNameActive(holder.itemView.getContext()).equals("1")) {

                    if (currentGame.getParticipiants().getParticipiants().get(0).getTeamShortName().isEmpty()) {
                        holder.tvAwayTeamSoccer.setText(currentGame.getParticipiants().getParticipiants().get(0).getTeamName());
                    } else {
                        holder.tvAwayTeamSoccer.setText(currentGame.getParticipiants().getParticipiants().get(0).getTeamShortName());
                    }

                    if (currentGame.getParticipiants().getParticipiants().get(1).getTeamShortName().isEmpty()) {
                        holder.tvHomeTeamSoccer.setText(currentGame.getParticipiants().getParticipiants().get(1).getTeamName());
                    } else {
                        holder.tvHomeTeamSoccer.setText(currentGame.getParticipiants().getParticipiants().get(1).getTeamShortName());
                    }
                } else {

                    holder.tvHomeTeamSoccer.setText(currentGame.getParticipiants().getParticipiants().get(1).getTeamName());
                    holder.tvAwayTeamSoccer.setText(currentGame.getParticipiants().getParticipiants().get(0).getTeamName());
                }

                HOME_VALUE = "2";
                AWAY_VALUE = "1";
                holder.tvHeaderHome.setText(appTerms != null ? appTerms.get("odd_Away") != null ? appTerms.get("odd_Away") : "Away" : "");
                holder.tvHeaderAway.setText(appTerms != null ? appTerms.get("odd_Home") != null ? appTerms.get("odd_Home") : "Home" : "");
            }

            clearAllRedBorders(holder, currentGame);

            // Soccer reuses the slots: spread shows the home win, total the draw, money the away win
            if (tempBetSlipGame != null) {
                if (tempBetSlipGame.getSelectedBetValue().equals(HOME_VALUE) && tempBetSlipGame.getSelectedBetTypeId().equals(BET_TYPE_MONEY)) {
                    holder.rlSpreadSoccer.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    currentGame.setBetType(Game.BET_TYPE.SPREAD_SOCCER);
                }

                if (tempBetSlipGame.getSelectedBetValue().equals(AWAY_VALUE) && tempBetSlipGame.getSelectedBetTypeId().equals(BET_TYPE_MONEY)) {
                    holder.rlMoneySoccer.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    currentGame.setBetType(Game.BET_TYPE.MONEY_SOCCER);
                }

                // Draw is the fixed bet value "3" and does not depend on team order. It always
                // maps to the middle slot and the TOTAL_SOCCER bet type.
                if (tempBetSlipGame.getSelectedBetValue().equals(DRAW_VALUE) && tempBetSlipGame.getSelectedBetTypeId().equals(BET_TYPE_MONEY)) {

                    holder.rlTotalSoccer.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    currentGame.setBetType(Game.BET_TYPE.TOTAL_SOCCER);
                }

            } else {
                clearAllRedBorders(holder, currentGame);
            }

            holder.tvMoreWagers.setText(appTerms != null ? appTerms.get("odd_moreWager") != null ? appTerms.get("odd_moreWager") : "More Wagers" : "");


            // No setEmptyValues runs before this loop. Slots without a priced match get "-" from
            // the unfilled branches, and the enabled state of a slot is only changed when its odd
            // is found or when the status is not "1".
            if (!currentGame.getOdds().getOdds().isEmpty()) {
                boolean hasSpreadSoccer = false;
                boolean hasMoneySoccer = false;
                boolean hasTotalSoccer = false;

                for (Odd odd : currentGame.getOdds().getOdds()) {
                    if (!odd.getBetOdd().isEmpty()) {
                        // Order 1 fills the first slot from the home money odd, the middle slot
                        // from the draw and the last slot from the away money odd. Each has its
                        // own flag, so a filled slot keeps its price while later odds are
                        // processed.
                        if (teamOrder == 1) {
                            if (odd.getBetTypeId().equals(BET_TYPE_MONEY) && odd.getBetValue().equals(HOME_VALUE)) {
                                holder.rlSpreadSoccer.setEnabled(true);
                                holder.tvSpreadSoccer.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                hasSpreadSoccer = true;
                            } else if (!hasSpreadSoccer) {
                                if (!currentGame.getStatus().equals("1")) {
                                    holder.rlSpreadSoccer.setEnabled(false);
                                }
                                holder.tvSpreadSoccer.setText("-");
                            }

                            if (odd.getBetTypeId().equals(BET_TYPE_MONEY) && odd.getBetValue().equals(DRAW_VALUE)) {
                                holder.rlTotalSoccer.setEnabled(true);
                                holder.tvTotalSoccer.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                hasTotalSoccer = true;
                            } else if (!hasTotalSoccer) {
                                if (!currentGame.getStatus().equals("1")) {
                                    holder.rlTotalSoccer.setEnabled(false);
                                }
                                holder.tvTotalSoccer.setText("-");
                            }

                            if (odd.getBetTypeId().equals(BET_TYPE_MONEY) && odd.getBetValue().equals(AWAY_VALUE)) {
                                holder.rlMoneySoccer.setEnabled(true);
                                holder.tvMoneySoccer.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                hasMoneySoccer = true;
                            } else if (!hasMoneySoccer) {
                                if (!currentGame.getStatus().equals("1")) {
                                    holder.rlMoneySoccer.setEnabled(false);
                                }
                                holder.tvMoneySoccer.setText("-");
                            }
                        } else if (teamOrder == 2) {
                            // Order 2 checks the same three money outcomes in away, draw, home
                            // order against the swapped HOME_VALUE and AWAY_VALUE, so each slot
                            // still shows the team placed above it.
                            if (odd.getBetTypeId().equals(BET_TYPE_MONEY) && odd.getBetValue().equals(AWAY_VALUE)) {
                                holder.rlMoneySoccer.setEnabled(true);
                                holder.tvMoneySoccer.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                hasSpreadSoccer = true;
                            } else if (!hasSpreadSoccer) {
                                if (!currentGame.getStatus().equals("1")) {
                                    holder.rlMoneySoccer.setEnabled(false);
                                }
                                holder.tvMoneySoccer.setText("-");
                            }

                            if (odd.getBetTypeId().equals(BET_TYPE_MONEY) && odd.getBetValue().equals(DRAW_VALUE)) {
                                holder.rlTotalSoccer.setEnabled(true);
                                holder.tvTotalSoccer.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                hasTotalSoccer = true;
                            } else if (!hasTotalSoccer) {
                                if (!currentGame.getStatus().equals("1")) {
                                    holder.rlTotalSoccer.setEnabled(false);
                                }
                                holder.tvTotalSoccer.setText("-");
                            }

                            if (odd.getBetTypeId().equals(BET_TYPE_MONEY) && odd.getBetValue().equals(HOME_VALUE)) {
                                holder.rlSpreadSoccer.setEnabled(true);
                                holder.tvSpreadSoccer.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                hasMoneySoccer = true;
                            } else if (!hasMoneySoccer) {
                                if (!currentGame.getStatus().equals("1")) {
                                    holder.rlSpreadSoccer.setEnabled(false);
                                }
                                holder.tvSpreadSoccer.setText("-");
                            }
                        }
                    } else {
                        // An unpriced odd sets all three soccer slots to disabled "-", including
                        // slots already filled earlier in the loop.
                        setEmptyValues(holder, currentGame);
                    }
                }
            } else {
                setEmptyValues(holder, currentGame);
            }
        } else {
            // Soccer payloads map to slots as follows: 1 spread, 2 money, 3 total. Here the single
            // slot is cleared first and then all borders are reset along with the bet type.
            for (Object payload : payloads) {
                if (payload instanceof Integer) {

                    int data = (int) payload;
                    if (data == 1) {

                        currentGame.setBetType(Game.BET_TYPE.EMPTY);
                        clearSection(holder.rlSpreadSoccer);
                        clearAllRedBorders(holder, currentGame);
                    }
                    if (data == 2) {
                        currentGame.setBetType(Game.BET_TYPE.EMPTY);
                        clearSection(holder.rlMoneySoccer);
                        clearAllRedBorders(holder, currentGame);
                    }
                    if (data == 3) {
                        currentGame.setBetType(Game.BET_TYPE.EMPTY);
                        clearSection(holder.rlTotalSoccer);
                        clearAllRedBorders(holder, currentGame);
                    }
                }
            }
        }
    }


    /**
     * Sets the game's bet type to EMPTY and gives every slot of the row the gray background. It
     * chooses between the three soccer slots and the six home/away slots by the game's sport id,
     * the same test getItemViewType uses for soccer.
     */
    private void clearAllRedBorders(@NotNull BetsViewHolder holder, Game currentGame) {
        currentGame.setBetType(Game.BET_TYPE.EMPTY);
        if (currentGame.getSportId().equals(String.valueOf(SOCCER))) {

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
     * Gives a single slot the gray background, using the view's own context for the drawable. It
     * does not touch the game's bet type.
     */
    public void clearSection(View view) {
        view.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.rounded_gray_view));
    }

    /**
     * Applies a visibility triple, normally visibleMiddleValue or visibleBothValues, to one slot's
     * three texts. Index 0 goes to the first view, 1 to the second and 2 to the third, whatever
     * the parameter names say.
     */
    private void setViewsVisibility(TextView tvMoneyOddHomeSingle, TextView tvMoneyHomeLine, TextView tvMoneyOddHome, int[] visibleBothValues) {
        tvMoneyOddHomeSingle.setVisibility(visibleBothValues[0]);
        tvMoneyHomeLine.setVisibility(visibleBothValues[1]);
        tvMoneyOddHome.setVisibility(visibleBothValues[2]);
    }

    /**
     * The line-and-odd default for the six slots: the single texts are gone and the line and odd
     * texts are visible. bindGames runs it first on each full bind, so a recycled holder never
     * keeps single-text state from another row.
     */
    private void initViewsSetup(BetsViewHolder holder) {
        holder.tvSpreadOddHomeSingle.setVisibility(View.GONE);
        holder.tvMoneyOddHomeSingle.setVisibility(View.GONE);
        holder.tvTotalOddHomeSingle.setVisibility(View.GONE);
        holder.tvSpreadOddAwaySingle.setVisibility(View.GONE);
        holder.tvTotalOddAwaySingle.setVisibility(View.GONE);
        holder.tvMoneyOddAwaySingle.setVisibility(View.GONE);

        holder.tvSpreadOddHome.setVisibility(View.VISIBLE);
        holder.tvMoneyOddHome.setVisibility(View.VISIBLE);
        holder.tvTotalOddHome.setVisibility(View.VISIBLE);
        holder.tvSpreadOddAway.setVisibility(View.VISIBLE);
        holder.tvTotalOddAway.setVisibility(View.VISIBLE);
        holder.tvMoneyOddAway.setVisibility(View.VISIBLE);

        holder.tvSpreadHomeLine.setVisibility(View.VISIBLE);
        holder.tvMoneyHomeLine.setVisibility(View.VISIBLE);
        holder.tvTotalHomeLine.setVisibility(View.VISIBLE);
        holder.tvSpreadAwayLine.setVisibility(View.VISIBLE);
        holder.tvTotalAwayLine.setVisibility(View.VISIBLE);
        holder.tvMoneyAwayLine.setVisibility(View.VISIBLE);

    }

    /**
     * Turns a default game layout into the money-only box layout. It shows both money single
     * texts, makes the spread and total slots and their headers INVISIBLE so they still take up
     * their space, and removes "More Wagers" entirely. Nothing here sets them visible again.
     */
    private void initViewsSetupBoxing(BetsViewHolder holder) {
        holder.tvMoneyOddHomeSingle.setVisibility(View.VISIBLE);
        holder.tvMoneyOddAwaySingle.setVisibility(View.VISIBLE);

        holder.rlSpreadHome.setVisibility(View.INVISIBLE);
        holder.rlSpreadAway.setVisibility(View.INVISIBLE);
        holder.rlTotalHome.setVisibility(View.INVISIBLE);
        holder.rlTotalAway.setVisibility(View.INVISIBLE);
        holder.tvMoreWagers.setVisibility(View.GONE);
        holder.tvSpreadHeader.setVisibility(View.INVISIBLE);
        holder.tvTotalHeader.setVisibility(View.INVISIBLE);
    }


    /**
     * Puts the row in its no-odds state: every slot disabled and showing a single centred "-". The
     * bind methods call it before filling odds and whenever an odd has no price.
     */
    private void setEmptyValues(BetsViewHolder holder, Game game) {
        // Soccer uses only its three single-text slots, so only they are disabled and reset. The
        // other branch also switches all six home/away slots to the single-text layout.
        if (game.getSportId().equals(String.valueOf(SOCCER))) {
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

}
