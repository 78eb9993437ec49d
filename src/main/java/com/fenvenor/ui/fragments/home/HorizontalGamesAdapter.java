/*
 * Binds a RecyclerView list of Game items into five kinds of rows: a text header, a sponsor
 * banner, a live-stream header, a three-cell soccer row, and a six-cell row for other sports.
 * getItemViewType picks the layout from the item's rvType and then its sport id, and
 * onBindViewHolder sends each row to the matching bind method. A bind with no payloads redraws the
 * whole row, while Integer payloads only regray one bet cell. The two game binders share
 * HOME_VALUE and AWAY_VALUE, which each bind sets from teamOrder before comparing odds and the
 * pending bet slip against them. Cells that match a slip entry get a red border and write a bet
 * type back into the Game.
 */
package com.fenvenor.ui.fragments.home;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.mivovel.services.Game;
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
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.adapters.GameBetTypeAdapter;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Items are read through the base class's getItem, so list content and diffing live in
 * GameBetTypeAdapter, driven by the DiffUtil callback passed to the constructor.
 */
public class HorizontalGamesAdapter extends GameBetTypeAdapter<Game, BetsViewHolder> {


    /**
     * Localised UI terms keyed by strings such as "odd_moreWager". Every lookup here yields an
     * English default when the key is missing and an empty string when the map itself is null.
     */
    private LinkedHashMap<String, String> appTerms;
    /**
     * Read once in the constructor. Only the values 1 and 2 are handled: 1 places participant 0 in
     * the home slot, and 2 swaps the two participants. A changed setting reaches the rows only
     * through a new adapter.
     */
    private int teamOrder;
    /**
     * Bet values of the teams shown in the home and away slots. Both start empty, and each game
     * bind overwrites them from teamOrder; for example, teamOrder 2 gives HOME_VALUE "2" and
     * AWAY_VALUE "1". They hold whatever the latest bind wrote, so each bind must set them before
     * it compares anything against them.
     */
    private String HOME_VALUE = "";
    private String AWAY_VALUE = "";
    /**
     * Compared only in bindSoccer, to find the middle cell's price among the money-line odds and
     * the slip.
     */
    private String DRAW_VALUE = "3";
    /**
     * Bet type ids are compared as strings with Odd.getBetTypeId and the slip's
     * getSelectedBetTypeId. Soccer rows use only BET_TYPE_MONEY and tell their three cells apart
     * by bet value.
     */
    private String BET_TYPE_MONEY = "1";
    private String BET_TYPE_SPREAD = "3";
    private String BET_TYPE_TOTAL = "7";
    /**
     * Visibility triples for setViewsVisibility, ordered single, line, odd.
     * visibleMiddleValue shows only the centred single text,
     * for odds without a line. visibleBothValues hides it and shows the line and odd pair.
     */
    private int visibleMiddleValue[] = {View.VISIBLE, View.GONE, View.GONE};
    private int visibleBothValues[] = {View.GONE, View.VISIBLE, View.VISIBLE};
    /**
     * Loaded in the constructor. It stays null when the fragment had no context at that time, and
     * it is handed to every view holder as it is.
     */
    private Typeface bold;
    /**
     * Supplies the pending bet slip for rows that are not soccer.
     */
    private HomeHorizontalGamesFragment homeHorizontalGamesFragment;
    /**
     * Passed to each BetsViewHolder. Soccer rows read their slip from the item view's context
     * instead.
     */
    private MainActivity mainActivity;

    /**
     * HEADER, SPONSOR and LIVE_STREAM_HEADER are matched against Game.getRvType and reused as view
     * types. SOCCER is matched against the sport id as the string "6" and also serves as the
     * soccer view type. All four must stay distinct from each other and from 0, which selects the
     * general game layout.
     */
    private final static int HEADER = 1;
    private final static int SPONSOR = 200;
    private final static int SOCCER= 6;
    private final static int LIVE_STREAM_HEADER= 5000;

    /**
     * The fragment provides a context during construction and the pending slip during binds; the
     * activity is passed on to every holder.
     */
    protected HorizontalGamesAdapter(@NonNull DiffUtil.ItemCallback<Game> diffCallback, HomeHorizontalGamesFragment homeHorizontalGamesFragment, MainActivity mainActivity) {
        super(diffCallback);
        // In-memory main data is preferred. The stored copy from SharedPref is taken without a
        // null check on its terms, which is why every lookup below tests appTerms for null.
        if (MainObjSingletone.getInstance().getMainData().getAppTerms() != null){
            this.appTerms = MainObjSingletone.getInstance().getMainData().getAppTerms();
        }else {
            this.appTerms = SharedPref.getMainObject(homeHorizontalGamesFragment.getContext()).getAppTerms();
        }

        // teamOrder is taken from the fragment's context at this moment only.
        teamOrder = SbSettings.getTeamOrderType(homeHorizontalGamesFragment.getContext());
        // Without a context no font can be read from the assets, so bold stays null.
        if(homeHorizontalGamesFragment.getContext() != null){
            bold = Typeface.createFromAsset(homeHorizontalGamesFragment.getContext().getAssets(), "fonts/seguisb.ttf");
        }

        this.homeHorizontalGamesFragment = homeHorizontalGamesFragment;
        this.mainActivity = mainActivity;
    }

    @NonNull
    @Override
    public BetsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than the four named constants, including the 0 returned for ordinary
        // games, inflates game_layout.
        int layoutId;
        if (viewType == HEADER) {
            layoutId = R.layout.home_header;
        } else if (viewType == SPONSOR) {
            layoutId = R.layout.sponsor_home_row;
        } else if (viewType == LIVE_STREAM_HEADER) {
            layoutId = R.layout.live_stream_header;
        }else if (viewType == SOCCER) {
            layoutId = R.layout.game_layout_soccer;
        } else {
            layoutId = R.layout.game_layout;
        }
        // Every holder gets the same shared typeface, the activity and this adapter, so holders
        // can call back into it; the last argument is null for all view types.
        return new BetsViewHolder(parent, layoutId, bold, mainActivity, this, null);
    }


    @Override
    public int getItemViewType(int position) {
        // rvType is tested before the sport id, so a header, sponsor or live-stream item keeps its
        // own layout even when its sport id is "6". getSportId is only read for items that pass
        // none of the three rvType checks.
        if (getItem(position).getRvType() == HEADER){
            return HEADER;
        }else if (getItem(position).getRvType() == SPONSOR) {
            return SPONSOR;
        }else if (getItem(position).getRvType() == LIVE_STREAM_HEADER) {
            return LIVE_STREAM_HEADER;
        }else if (getItem(position).getSportId().equals(String.valueOf(SOCCER))){
            return SOCCER;
        }else{
            return 0;
        }
    }

    @Override
    public boolean isLiveMatches() {
        return true;
    }

    @Override
    public void onBindViewHolder(@NonNull BetsViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The base class binds first. The row-specific bind is chosen by the same view type that
        // picked the layout, so each holder meets a binder for the views its own layout inflated.
        super.onBindViewHolder(holder, position, payloads);

        if (getItemViewType(position)== HEADER) {
            bindHeader(holder, position, payloads);
        }else  if (getItemViewType(position)== SPONSOR) {
            bindSponsorItem(holder,position,payloads);
        }else  if (getItemViewType(position)== LIVE_STREAM_HEADER) {
            bindLiveStreamHeader(holder,position,payloads);
        }else  if (getItemViewType(position)== SOCCER) {
            bindSoccer(holder,position,payloads);
        }else{
            bindGames(holder,position,payloads);
        }
    }

    private void bindLiveStreamHeader(BetsViewHolder holder, int position, @NonNull List<Object> payloads) {
        Game item= getItem(position);
        // The live-stream header shows one fixed drawable; none of the item's fields are used.
        Glide.with(holder.itemView.getContext()).load(R.drawable.live_stream_game_odd).into(holder.liveStreamImage);
    }

    private void bindSponsorItem(BetsViewHolder holder, int position, @NonNull List<Object> payloads) {
        Game item= getItem(position);
        // An empty header text hides the info line completely. A non-empty text makes the line
        // visible again, because a recycled holder may have hidden it.
        if (item.getHeaderTxt().isEmpty()){
            holder.tvSponsorInfo.setVisibility(View.GONE);
        }else{
            holder.tvSponsorInfo.setText(item.getHeaderTxt());
            holder.tvSponsorInfo.setVisibility(View.VISIBLE);
        }
        // The timestamp is used as the Glide signature. A new timestamp makes Glide treat the same
        // link as a new image and reload it, while an unchanged one lets the decoded resource
        // cached on disk be reused.
        Glide.with(holder.itemView.getContext())
                .load(item.getSportIconLink())
                .signature(new ObjectKey(item.getSportIconTimeStamp()))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(holder.ivSponsorImage);
    }

    private void bindHeader(BetsViewHolder holder, int position, @NonNull List<Object> payloads) {
        Game game = getItem(position);
        holder.tvHomeHeader.setText(game.getHeaderTxt());
    }




    private void bindGames (BetsViewHolder holder, int position, @NonNull List<Object> payloads){
        Game game = getItem(position);

        // An empty payload list means a full bind of the row. A non-empty list comes from a
        // partial change notification: it only resets the bet cells named by Integer payloads and
        // leaves names, odds and live data as they were.
        if (payloads.isEmpty()) {
            // Shows every line and odd pair and hides every single value. The frozen or unfrozen
            // setup below then sets all eighteen of these views again.
            initViewsSetup(holder);

            // Reset first so a recycled holder does not keep the secondary live icon; only the
            // banner branches below turn it back on.
            holder.ivLiveIconOther.setVisibility(View.GONE);
            // Hot pick takes precedence over huge parlay when both flags are set, and each banner
            // appears only when its URL in the main XML header is non-empty. When a banner shows,
            // a status "1" game is marked by ivLiveIconOther instead of ivLiveIcon.
            if (game.isHotPickEnabled()){

                if (!GeneralUtil.getMainXml(holder.itemView.getContext()).getHeader().getUrlFreeHotPicks().equals("")) {
                    holder.rlHotPick.setVisibility(View.VISIBLE);
                    holder.ivLiveIcon.setVisibility(View.GONE);
                    if (game.getStatus().equals("1")){
                        holder.ivLiveIconOther.setVisibility(View.VISIBLE);
                    }
                    holder.hotPickIcon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.flame_hotpick));
                    // A null map gives an empty label; a missing key gives "FREE HOT PICK".
                    holder.hotPickParlayTxt.setText(appTerms != null? appTerms.get("free_hot_pick_txt") != null ?
                            appTerms.get("free_hot_pick_txt") : "FREE HOT PICK":"");
                    holder.rlHotPick.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Records "openedBrowser" as true in the application object before the
                            // browser intent is sent.
                            MyApplication.getInstance().set("openedBrowser",true);

                            String toBrowser = null;
                            // The URL is read again at click time, so the main XML current at the
                            // click is used rather than the one seen during bind. Decoding turns
                            // escapes such as "%20" into characters and "+" into spaces. Every
                            // Java platform supports UTF-8, so the fallback to the raw URL is not
                            // reached in practice.
                            try {
                                toBrowser = URLDecoder.decode(GeneralUtil.getMainXml(holder.itemView.getContext()).getHeader().getUrlFreeHotPicks(),"UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                                toBrowser = GeneralUtil.getMainXml(holder.itemView.getContext()).getHeader().getUrlFreeHotPicks();
                            }
                            // ACTION_VIEW with the parsed URI lets the system choose an app for
                            // the link, usually a browser, started from the item view's context.
                            Intent openUrlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(toBrowser));
                            holder.itemView.getContext().startActivity(openUrlIntent);
                            // The stats window id is recorded after the activity start; the huge
                            // parlay click records "304" instead.
                            GeneralUtil.setCollectStatsWindowId(view.getContext(), "303");
                        }
                    });
                }
            }else if (game.isHugeParlayEnabled()){
                // Follows the same flow as the hot pick branch, with the parlay URL, the star
                // icon, the "HUGE PARLAY" fallback label and stats id "304".
                if (!GeneralUtil.getMainXml(holder.itemView.getContext()).getHeader().getUrlHugeParlay().equals("")) {
                    holder.ivLiveIcon.setVisibility(View.GONE);
                    if (game.getStatus().equals("1")){
                        holder.ivLiveIconOther.setVisibility(View.VISIBLE);
                    }
                    holder.rlHotPick.setVisibility(View.VISIBLE);
                    holder.hotPickIcon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.star_icon_parlay));
                    holder.hotPickParlayTxt.setText(appTerms != null ? appTerms.get("huge_parlay_txt") != null ?
                            appTerms.get("huge_parlay_txt") : "HUGE PARLAY" : "");
                    holder.rlHotPick.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MyApplication.getInstance().set("openedBrowser",true);

                            String toBrowser = null;
                            try {
                                toBrowser = URLDecoder.decode(GeneralUtil.getMainXml(holder.itemView.getContext()).getHeader().getUrlHugeParlay(),"UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                                toBrowser = GeneralUtil.getMainXml(holder.itemView.getContext()).getHeader().getUrlHugeParlay();
                            }
                            Intent openUrlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(toBrowser));
                            holder.itemView.getContext().startActivity(openUrlIntent);
                            GeneralUtil.setCollectStatsWindowId(view.getContext(), "304");
                        }
                    });
                }

            }else {
                // With no banner, ivLiveIcon alone marks a status "1" game.
                holder.rlHotPick.setVisibility(View.GONE);
                if (game.getStatus().equals("1")) {
                    holder.ivLiveIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.ivLiveIcon.setVisibility(View.GONE);

                }
            }

            // Searches the pending slip linearly by event id, and the first match wins. A null
            // slip or no match leaves game1 null, and every red border is then cleared below.
            Game game1 = null;
            List<Game> tempGame = homeHorizontalGamesFragment.getTempBetSlip();
            if (tempGame != null) {
                for (Game item : tempGame) {
                    if (item.getEventId().equals(game.getEventId())) {
                        game1 = item;
                        break;
                    }
                }
            }

            // The divider's top margin is 5dp when the first participant has no extra info and
            // 10dp otherwise; the right and bottom margins are 10dp in both cases. Dimensions come
            // from resources and are truncated to whole pixels.
            if (game.getParticipiants().getParticipiants() != null && game.getParticipiants().getParticipiants().size() > 0) {
                if (game.getParticipiants().getParticipiants().get(0).getExtraInfo1().equals("")) {
                    ConstraintLayout.LayoutParams layoutParamsLinearLayout = (ConstraintLayout.LayoutParams) holder.littleLine.getLayoutParams();
                    layoutParamsLinearLayout.setMargins(0, (int) holder.itemView.getContext().getResources().getDimension(R.dimen._5dp), (int) holder.itemView.getContext().getResources().getDimension(R.dimen._10dp), (int) holder.itemView.getContext().getResources().getDimension(R.dimen._10dp));
                    holder.littleLine.setLayoutParams(layoutParamsLinearLayout);
                } else {
                    ConstraintLayout.LayoutParams layoutParamsLinearLayout = (ConstraintLayout.LayoutParams) holder.littleLine.getLayoutParams();
                    layoutParamsLinearLayout.setMargins(0, (int) holder.itemView.getContext().getResources().getDimension(R.dimen._10dp), (int) holder.itemView.getContext().getResources().getDimension(R.dimen._10dp), (int) holder.itemView.getContext().getResources().getDimension(R.dimen._10dp));
                    holder.littleLine.setLayoutParams(layoutParamsLinearLayout);
                }
            }


            // Binding requires at least two participants: get(0) and get(1) are read without a
            // size check, and get(1) throws on a shorter list. A null element leaves that team's
            // name and extra info empty.
            List<ParticipiantGame> participiants = game.getParticipiants().getParticipiants();


            ParticipiantGame participiantGame1 = participiants.get(0);
            ParticipiantGame participiantGame2 = participiants.get(1);

            String team1Name = "", team1Ex1 = "", team2Name = "", team2Ex1 = "";

            if (participiantGame1 != null) {
                team1Name = participiantGame1.getTeamName();

                // Extra info text: when both parts are present the result is "A, B". Otherwise the
                // second part is used when present, then the first, then an empty string; for
                // example ("A","") gives "A" and ("","B") gives "B". The second participant
                // reaches the same results by a slightly different route.
                if (!participiantGame1.getExtraInfo1().isEmpty() && !participiantGame1.getExtraInfo2().isEmpty()) {
                    team1Ex1 = participiantGame1.getExtraInfo1() + ", " + participiantGame1.getExtraInfo2();
                } else {
                    if (participiantGame1.getExtraInfo1().isEmpty()) {
                        team1Ex1 = "";
                    } else {
                        team1Ex1 = participiantGame1.getExtraInfo1();
                    }

                    if (!participiantGame1.getExtraInfo2().isEmpty()) {
                        team1Ex1 = participiantGame1.getExtraInfo2();
                    }
                }
            }

            if (participiantGame2 != null) {
                team2Name = participiantGame2.getTeamName();

                if (!participiantGame2.getExtraInfo1().isEmpty() && !participiantGame2.getExtraInfo2().isEmpty()) {
                    team2Ex1 = participiantGame2.getExtraInfo1() + ", " + participiantGame2.getExtraInfo2();
                } else {
                    if (!participiantGame2.getExtraInfo1().isEmpty()) {
                        team2Ex1 = participiantGame2.getExtraInfo1();
                    }

                    if (!participiantGame2.getExtraInfo2().isEmpty()) {
                        team2Ex1 = participiantGame2.getExtraInfo2();
                    }
                }
            }

            // teamOrder 1 shows participant 0 in the home slot with bet value "1". teamOrder 2
            // swaps the names and extra info and sets HOME_VALUE to "2", so in both cases
            // HOME_VALUE matches the team shown in tvHomeTeam.
            if (teamOrder == 1) {
                holder.tvPitcher1.setText(team1Ex1);
                holder.tvPitcher2.setText(team2Ex1);
                holder.tvHomeTeam.setText(team1Name);
                holder.tvAwayTeam.setText(team2Name);
                HOME_VALUE = "1";
                AWAY_VALUE = "2";
            } else if (teamOrder == 2) {
                holder.tvPitcher1.setText(team2Ex1);
                holder.tvPitcher2.setText(team1Ex1);
                holder.tvHomeTeam.setText(team2Name);
                holder.tvAwayTeam.setText(team1Name);
                HOME_VALUE = "2";
                AWAY_VALUE = "1";
            }

            // Starts from gray cells and an EMPTY bet type; the selection code below paints at
            // most one cell red again.
            clearAllRedBorders(holder, game);
            // Sets live scores, date or live data, and cell opacity from the game status.
            setLiveIcons(holder, game);

            // A frozen game is marked unclickable on the list item itself and shows lock icons
            // over dimmed cells with every price hidden. Selection highlights and odds are not
            // drawn for it.
            if (game.isFrozen()) {
                getItem(position).setClickable(false);
                setAllViewsAsFrozen(holder);
            } else {

                // Unfreezing restores full opacity on all six cells. setLiveIcons must therefore
                // run again after it to reapply the 0.3 dimming for status "1" games whose sport
                // is not live, which this call had overwritten.
                setAllViewAsUnfrozen(holder);

                setLiveIcons(holder, game);


                //SELECTED BUTTONS
                if (game1 != null) {
                    // A slip entry holds one bet value and one type id, and HOME_VALUE differs
                    // from AWAY_VALUE, so at most one of these six checks matches. For example,
                    // value "2" with BET_TYPE_TOTAL under teamOrder 1 paints rlTotalAway and sets
                    // TOTAL_AWAY.
                    if (game1.getSelectedBetValue().equals(HOME_VALUE) && game1.getSelectedBetTypeId().equals(BET_TYPE_SPREAD)) {
                        holder.rlSpreadHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                        game.setBetType(Game.BET_TYPE.SPREAD_HOME);
                    }
                    if (game1.getSelectedBetValue().equals(HOME_VALUE) && game1.getSelectedBetTypeId().equals(BET_TYPE_TOTAL)) {
                        holder.rlTotalHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                        game.setBetType(Game.BET_TYPE.TOTAL_HOME);
                    }
                    if (game1.getSelectedBetValue().equals(HOME_VALUE) && game1.getSelectedBetTypeId().equals(BET_TYPE_MONEY)) {
                        holder.rlMoneyHome.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                        game.setBetType(Game.BET_TYPE.MONEY_HOME);
                    }
                    if (game1.getSelectedBetValue().equals(AWAY_VALUE) && game1.getSelectedBetTypeId().equals(BET_TYPE_SPREAD)) {
                        holder.rlSpreadAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));

                        game.setBetType(Game.BET_TYPE.SPREAD_AWAY);
                    }
                    if (game1.getSelectedBetValue().equals(AWAY_VALUE) && game1.getSelectedBetTypeId().equals(BET_TYPE_TOTAL)) {
                        holder.rlTotalAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                        game.setBetType(Game.BET_TYPE.TOTAL_AWAY);
                    }
                    if (game1.getSelectedBetValue().equals(AWAY_VALUE) && game1.getSelectedBetTypeId().equals(BET_TYPE_MONEY)) {
                        holder.rlMoneyAway.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                        game.setBetType(Game.BET_TYPE.MONEY_AWAY);
                    }
                } else {
                    // No slip entry exists for this event, so no cell may stay red from a recycled
                    // holder.
                    clearAllRedBorders(holder, game);
                }
                // A null map gives an empty label; a missing key gives "More Wagers".
                holder.tvMoreWagers.setText(appTerms != null ? appTerms.get("odd_moreWager") != null ? appTerms.get("odd_moreWager") : "More Wagers" : "");
                // A game with no odds at all has every cell turned into a disabled "-".
                if (!game.getOdds().getOdds().isEmpty()) {
                    boolean homeSpread = false;
                    boolean awaySpread = false;
                    boolean homeTotal = false;
                    boolean awayTotal = false;
                    boolean homeMoney = false;
                    boolean awayMoney = false;
                    // Each side has one filled flag per bet type. An odd of the matching type
                    // fills its cell and sets the flag. Any other odd for that side writes "-"
                    // only while the flag is unset, so a filled cell is never blanked by later
                    // odds for that side. Example with home odds [money, spread]: the money odd
                    // dashes spread and total and fills money; the spread odd then fills spread,
                    // leaves total dashed and keeps money.
                    for (Odd odd : game.getOdds().getOdds()) {
                        // An odd with an empty price calls setEmptyValues, which disables and
                        // dashes all six cells. Cells filled by earlier odds are reset, while
                        // later odds fill their cells again, so the order of the list decides the
                        // final state.
                        if (!odd.getBetOdd().isEmpty()) {
                            {
                                // Odds whose bet value matches neither slot, such as a draw value,
                                // are skipped here.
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
                                        homeSpread = true;
                                    } else if (!homeSpread) {
                                        if (!game.getStatus().equals("1")) {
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
                                            // The total line is the term BetUtils derives from the
                                            // odd's out value and appTerms, shortened by
                                            // BetUtils.getOnlyFirstLetter, then a space and the
                                            // line.
                                            String type = BetUtils.getTotalBetTypeTerm(odd.getOutValue(), appTerms);
                                            type = BetUtils.getOnlyFirstLetter(type);
                                            setViewsVisibility(holder.tvTotalOddHomeSingle, holder.tvTotalHomeLine, holder.tvTotalOddHome, visibleBothValues);
                                            holder.tvTotalHomeLine.setText(String.valueOf(type + " " + odd.getOutBetLine()));
                                            holder.tvTotalOddHome.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                        }
                                        homeTotal = true;
                                    } else if (!homeTotal) {
                                        if (!game.getStatus().equals("1")) {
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
                                        homeMoney = true;
                                    } else if (!homeMoney) {
                                        if (!game.getStatus().equals("1")) {
                                            holder.rlMoneyHome.setEnabled(false);
                                        }
                                        setViewsVisibility(holder.tvMoneyOddHomeSingle, holder.tvMoneyHomeLine, holder.tvMoneyOddHome, visibleMiddleValue);
                                        holder.tvMoneyOddHomeSingle.setText("-");
                                    }

                                } else if (odd.getBetValue().equals(AWAY_VALUE)) {

                                    // The away side mirrors the home logic with its own three
                                    // flags and cells.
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
                                        awaySpread = true;
                                    } else if (!awaySpread) {
                                        if (!game.getStatus().equals("1")) {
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
                                            String type = BetUtils.getTotalBetTypeTerm(odd.getOutValue(), appTerms);
                                            type = BetUtils.getOnlyFirstLetter(type);
                                            setViewsVisibility(holder.tvTotalOddAwaySingle, holder.tvTotalAwayLine, holder.tvTotalOddAway, visibleBothValues);
                                            holder.tvTotalAwayLine.setText(type + " " + odd.getOutBetLine());
                                            holder.tvTotalOddAway.setText(SbUtil.formatOdds(holder.itemView.getContext(), odd.getBetOdd()));
                                        }
                                        awayTotal = true;
                                    } else if (!awayTotal) {
                                        if (!game.getStatus().equals("1")) {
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
                                        awayMoney = true;
                                    } else if (!awayMoney) {
                                        if (!game.getStatus().equals("1")) {
                                            holder.rlMoneyAway.setEnabled(false);
                                        }
                                        setViewsVisibility(holder.tvMoneyOddAwaySingle, holder.tvMoneyAwayLine, holder.tvMoneyOddAway, visibleMiddleValue);
                                        holder.tvMoneyOddAwaySingle.setText("-");
                                    }


                                }
                            }
                        } else {
                            setEmptyValues(holder, game);
                        }
                    }
                } else {
                    setEmptyValues(holder, game);

                }

            }

        } else {

            // Integer payloads 1 to 6 name one cell each: spread, total and money for home, then
            // the same for away. Each hit clears all red borders and resets the game's bet type to
            // EMPTY, then grays the named cell. Payload objects that are not Integers are ignored.
            for (Object object : payloads) {

                if (object instanceof Integer) {
                    Integer payload = (Integer) object;
                    if (payload == 1) {
                        // spread_home
                        clearAllRedBorders(holder, game);
                        clearSection(holder.rlSpreadHome);
                    }
                    if (payload == 2) {
                        // total_home
                        clearAllRedBorders(holder, game);
                        clearSection(holder.rlTotalHome);
                    }
                    if (payload == 3) {
                        // money_home
                        clearAllRedBorders(holder, game);
                        clearSection(holder.rlMoneyHome);
                    }
                    if (payload == 4) {
                        // spread_away
                        clearAllRedBorders(holder, game);
                        clearSection(holder.rlSpreadAway);
                    }
                    if (payload == 5) {
                        // total_away
                        clearAllRedBorders(holder, game);
                        clearSection(holder.rlTotalAway);
                    }
                    if (payload == 6) {
                        // money_away
                        clearAllRedBorders(holder, game);
                        clearSection(holder.rlMoneyAway);
                    }

                }
            }
        }
    }

    /**
     * Status "1" with a sport that GeneralUtil counts as live shows scores, period time and live
     * data at full opacity, and hides the date. Status "1" otherwise hides the scores and dims the
     * six cells to 0.3 while keeping the date. Any other status hides the live icon and scores,
     * restores opacity and marks the game clickable.
     */
    private void setLiveIcons(BetsViewHolder holder, Game game) {
        if (game.getStatus().equals("1")) {

            holder.ivLiveIcon.setVisibility(View.VISIBLE);

            boolean liveSport = GeneralUtil.isLiveSport(game);
            Log.d("","");
            if (liveSport){
                holder.tvLiveScore1.setVisibility(View.VISIBLE);
                holder.tvLiveScore2.setVisibility(View.VISIBLE);

                // Scores follow the order of the team names. Under teamOrder 2, home 3 and away 1
                // show "1" in tvLiveScore1 and "3" in tvLiveScore2.
                if(teamOrder ==1){
                    holder.tvLiveScore1.setText(game.getLiveHomeScore());
                    holder.tvLiveScore2.setText(game.getLiveAwayScore());

                }else if(teamOrder ==2){

                    holder.tvLiveScore2.setText(game.getLiveHomeScore());
                    holder.tvLiveScore1.setText(game.getLiveAwayScore());
                }

                holder.rlSpreadAway.setAlpha(1.0f);
                holder.rlSpreadHome.setAlpha(1.0f);
                holder.rlTotalAway.setAlpha(1.0f);
                holder.rlTotalHome.setAlpha(1.0f);
                holder.rlMoneyHome.setAlpha(1.0f);
                holder.rlMoneyAway.setAlpha(1.0f);
                holder.rlLiveData.setVisibility(View.VISIBLE);
                holder.tvDate.setVisibility(View.GONE);
                // Clickability is set to true only in this branch and for other statuses; the
                // dimmed branch leaves the game's clickable flag as it was.
                game.setClickable(true);
                // GeneralUtil fills the period and clock texts from the game and the live terms of
                // the main data.
                GeneralUtil.setPeriodTime(game,holder.time,holder.timeSecFirst,holder.timeSec2nd, GeneralUtil.getMainData(holder.itemView.getContext()).getLiveTerms());
            }else{
                holder.tvLiveScore1.setVisibility(View.GONE);
                holder.tvLiveScore2.setVisibility(View.GONE);
                holder.rlLiveData.setVisibility(View.GONE);
                holder.rlSpreadAway.setAlpha(0.3f);
                holder.rlSpreadHome.setAlpha(0.3f);
                holder.rlTotalAway.setAlpha(0.3f);
                holder.rlTotalHome.setAlpha(0.3f);
                holder.rlMoneyHome.setAlpha(0.3f);
                holder.rlMoneyAway.setAlpha(0.3f);
                holder.tvDate.setVisibility(View.VISIBLE);
            }


        } else {

            holder.ivLiveIcon.setVisibility(View.GONE);
            holder.tvLiveScore1.setVisibility(View.GONE);
            holder.tvLiveScore2.setVisibility(View.GONE);
            holder.rlSpreadAway.setAlpha(1.0f);
            holder.rlSpreadHome.setAlpha(1.0f);
            holder.rlTotalAway.setAlpha(1.0f);
            holder.rlTotalHome.setAlpha(1.0f);
            holder.rlMoneyHome.setAlpha(1.0f);
            holder.rlMoneyAway.setAlpha(1.0f);
            game.setClickable(true);
            holder.rlLiveData.setVisibility(View.GONE);
            holder.tvDate.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Soccer version of bindGames with one money-line market in three cells: rlSpreadSoccer takes
     * HOME_VALUE, rlTotalSoccer the draw value "3", and rlMoneySoccer AWAY_VALUE. It has no frozen
     * state, no line texts and no divider margin. A status "1" game is dimmed and made
     * unclickable. Partial binds with Integer payloads 1, 2 and 3 regray the spread, money and
     * total cell respectively.
     */
    private void bindSoccer (BetsViewHolder holder, int position, @NonNull List<Object> payloads){
        Game game = getItem(position);

        if (payloads.isEmpty()) {


            //FREE HOT PICKS
            holder.ivLiveIconOther.setVisibility(View.GONE);
            // The banner logic is the same as in bindGames, including hot pick taking precedence
            // and the stats ids.
            if (game.isHotPickEnabled()){

                if (!GeneralUtil.getMainXml(holder.itemView.getContext()).getHeader().getUrlFreeHotPicks().equals("")) {
                    holder.rlHotPick.setVisibility(View.VISIBLE);
                    holder.ivLiveIcon.setVisibility(View.GONE);
                    if (game.getStatus().equals("1")){
                        holder.ivLiveIconOther.setVisibility(View.VISIBLE);
                    }
                    holder.hotPickIcon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.flame_hotpick));
                    holder.hotPickParlayTxt.setText(appTerms != null? appTerms.get("free_hot_pick_txt") != null ?
                            appTerms.get("free_hot_pick_txt") : "FREE HOT PICK":"");
                    holder.rlHotPick.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MyApplication.getInstance().set("openedBrowser",true);

                            String toBrowser = null;
                            try {
                                toBrowser = URLDecoder.decode(GeneralUtil.getMainXml(holder.itemView.getContext()).getHeader().getUrlFreeHotPicks(),"UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                                toBrowser = GeneralUtil.getMainXml(holder.itemView.getContext()).getHeader().getUrlFreeHotPicks();
                            }
                            Intent openUrlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(toBrowser));
                            holder.itemView.getContext().startActivity(openUrlIntent);
                            GeneralUtil.setCollectStatsWindowId(view.getContext(), "303");
                        }
                    });
                }
            }else if (game.isHugeParlayEnabled()){
                if (!GeneralUtil.getMainXml(holder.itemView.getContext()).getHeader().getUrlHugeParlay().equals("")) {
                    holder.ivLiveIcon.setVisibility(View.GONE);
                    if (game.getStatus().equals("1")){
                        holder.ivLiveIconOther.setVisibility(View.VISIBLE);
                    }
                    holder.rlHotPick.setVisibility(View.VISIBLE);
                    holder.hotPickIcon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.star_icon_parlay));
                    holder.hotPickParlayTxt.setText(appTerms != null? appTerms.get("huge_parlay_txt") != null ?
                            appTerms.get("huge_parlay_txt") : "HUGE PARLAY":"");

                    holder.rlHotPick.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MyApplication.getInstance().set("openedBrowser",true);

                            String toBrowser = null;
                            try {
                                toBrowser = URLDecoder.decode(GeneralUtil.getMainXml(holder.itemView.getContext()).getHeader().getUrlHugeParlay(),"UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                                toBrowser = GeneralUtil.getMainXml(holder.itemView.getContext()).getHeader().getUrlHugeParlay();
                            }
                            Intent openUrlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(toBrowser));
                            holder.itemView.getContext().startActivity(openUrlIntent);
                            GeneralUtil.setCollectStatsWindowId(view.getContext(), "304");
                        }
                    });
                }
            }else {
                holder.rlHotPick.setVisibility(View.GONE);
                if (game.getStatus().equals("1")) {
                    holder.ivLiveIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.ivLiveIcon.setVisibility(View.GONE);

                }
            }

            Game game1 = null;
            // The slip comes from the activity behind the item view, not from the fragment. That
            // context must be a MainActivity and the list must be non-null, because neither the
            // cast nor the loop is guarded.
            List<Game> tempGame = ((MainActivity)holder.itemView.getContext()).getTempBetSlip();

            for (Game item : tempGame){
                if (item.getEventId().equals(game.getEventId())){
                    game1= item;
                    break;
                }
            }

            // Soccer rows with status "1" are dimmed to 0.3 and set unclickable, with no
            // live-sport check and no scores.
            if (game.getStatus().equals("1")) {
                holder.ivLiveIcon.setVisibility(View.VISIBLE);

                holder.rlMoneySoccer.setAlpha(0.3f);
                holder.rlSpreadSoccer.setAlpha(0.3f);
                holder.rlTotalSoccer.setAlpha(0.3f);
                game.setClickable(false);

            } else if (!game.getStatus().equals("1")){
                holder.ivLiveIcon.setVisibility(View.GONE);
                holder.rlMoneySoccer.setAlpha(1.0f);
                holder.rlSpreadSoccer.setAlpha(1.0f);
                holder.rlTotalSoccer.setAlpha(1.0f);
                game.setClickable(true);

            }

            // Needs at least two participants, as in bindGames. Team names and Home/Away column
            // headers swap together under teamOrder 2, so tvHeaderHome always labels the team
            // shown in tvHomeTeamSoccer.
            if (teamOrder ==1){
                holder.tvHomeTeamSoccer.setText(game.getParticipiants().getParticipiants().get(0).getTeamName());
                holder.tvAwayTeamSoccer.setText(game.getParticipiants().getParticipiants().get(1).getTeamName());
                HOME_VALUE = "1";
                AWAY_VALUE = "2";
                holder.tvHeaderHome.setText(appTerms != null? appTerms.get("odd_Home") != null ?
                        appTerms.get("odd_Home"):"Home":"");
                holder.tvHeaderAway.setText(appTerms != null? appTerms.get("odd_Away") != null ?
                        appTerms.get("odd_Away"):"Away":"");
            }else if (teamOrder ==2){
                holder.tvHomeTeamSoccer.setText(game.getParticipiants().getParticipiants().get(1).getTeamName());
                holder.tvAwayTeamSoccer.setText(game.getParticipiants().getParticipiants().get(0).getTeamName());
                HOME_VALUE = "2";
                AWAY_VALUE = "1";
                holder.tvHeaderHome.setText(appTerms != null? appTerms.get("odd_Away") != null ?
                        appTerms.get("odd_Away"):"Away":"");
                holder.tvHeaderAway.setText(appTerms != null? appTerms.get("odd_Home") != null ?
                        appTerms.get("odd_Home"):"Home":"");
            }

            // Starts from three gray cells and an EMPTY bet type before any selection is painted.
            clearAllRedBorders(holder, game);

            //SELECTED BETS
            if (game1 != null) {
                // All soccer selections are money-line bets, and the bet value picks the cell:
                // HOME_VALUE goes to rlSpreadSoccer (SPREAD_SOCCER), AWAY_VALUE to rlMoneySoccer
                // (MONEY_SOCCER), and "3" to rlTotalSoccer (TOTAL_SOCCER). For example, teamOrder
                // 2 with slip value "2" paints rlSpreadSoccer.
                if (game1.getSelectedBetValue().equals(HOME_VALUE) && game1.getSelectedBetTypeId().equals(BET_TYPE_MONEY)) {
                    holder.rlSpreadSoccer.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    game.setBetType(Game.BET_TYPE.SPREAD_SOCCER);
                }
                if (game1.getSelectedBetValue().equals(AWAY_VALUE) && game1.getSelectedBetTypeId().equals(BET_TYPE_MONEY)) {
                    holder.rlMoneySoccer.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    game.setBetType(Game.BET_TYPE.MONEY_SOCCER);
                }
                if (game1.getSelectedBetValue().equals(DRAW_VALUE) && game1.getSelectedBetTypeId().equals(BET_TYPE_MONEY)) {
                    holder.rlTotalSoccer.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rounded_red_view_click));
                    game.setBetType(Game.BET_TYPE.TOTAL_SOCCER);
                }
            } else {
                clearAllRedBorders(holder, game);
            }

            // A null map gives an empty label; a missing key gives "More Wagers".
            holder.tvMoreWagers.setText(appTerms != null? appTerms.get("odd_moreWager") != null ?
                    appTerms.get("odd_moreWager"):"More Wagers":"");
            if (!game.getOdds().getOdds().isEmpty()) {

                boolean spread = false;
                boolean total = false;
                boolean money = false;

                // Only money-line odds fill cells, with the same filled-flag rule as bindGames: a
                // filled cell is not dashed by later odds. Under both orders HOME_VALUE fills
                // rlSpreadSoccer, the draw fills rlTotalSoccer and AWAY_VALUE fills rlMoneySoccer;
                // in the teamOrder 2 branch only the flag names differ.
                for (Odd odd : game.getOdds().getOdds()) {

                    if (!odd.getBetOdd().isEmpty()) {

                        // Under teamOrder 1 a missing home or draw price disables its cell
                        // whatever the status, while a missing away price disables its cell only
                        // when the status is not "1". Under teamOrder 2 all three cells are
                        // disabled only when the status is not "1".
                        if (teamOrder ==1){
                            if (odd.getBetTypeId().equals(BET_TYPE_MONEY) && odd.getBetValue().equals(HOME_VALUE)){
                                holder.rlSpreadSoccer.setEnabled(true);
                                holder.tvSpreadSoccer.setText(SbUtil.formatOdds(holder.itemView.getContext(),odd.getBetOdd()));
                                spread = true;
                            }else if (!spread){
                                holder.rlSpreadSoccer.setEnabled(false);
                                holder.tvSpreadSoccer.setText("-");
                            }

                            if (odd.getBetTypeId().equals(BET_TYPE_MONEY) && odd.getBetValue().equals(DRAW_VALUE)) {

                                holder.rlTotalSoccer.setEnabled(true);
                                holder.tvTotalSoccer.setText(SbUtil.formatOdds(holder.itemView.getContext(),odd.getBetOdd()));
                                total = true;
                            }else if (!total){
                                holder.rlTotalSoccer.setEnabled(false);
                                holder.tvTotalSoccer.setText("-");
                            }
                            if (odd.getBetTypeId().equals(BET_TYPE_MONEY) && odd.getBetValue().equals(AWAY_VALUE)) {
                                holder.rlMoneySoccer.setEnabled(true);
                                holder.tvMoneySoccer.setText(SbUtil.formatOdds(holder.itemView.getContext(),odd.getBetOdd()));
                                money = true;
                            }else if (!money){
                                if (!game.getStatus().equals("1")){
                                    holder.rlMoneySoccer.setEnabled(false);
                                }
                                holder.tvMoneySoccer.setText("-");
                            }

                        }else if (teamOrder ==2){
                            if (odd.getBetTypeId().equals(BET_TYPE_MONEY) && odd.getBetValue().equals(AWAY_VALUE)){
                                holder.rlMoneySoccer.setEnabled(true);
                                holder.tvMoneySoccer.setText(SbUtil.formatOdds(holder.itemView.getContext(),odd.getBetOdd()));
                                spread = true;
                            }else if (!spread){
                                if (!game.getStatus().equals("1")){
                                    holder.rlMoneySoccer.setEnabled(false);
                                }
                                holder.tvMoneySoccer.setText("-");
                            }

                            if (odd.getBetTypeId().equals(BET_TYPE_MONEY) && odd.getBetValue().equals(DRAW_VALUE)) {
                                holder.rlTotalSoccer.setEnabled(true);
                                holder.tvTotalSoccer.setText(SbUtil.formatOdds(holder.itemView.getContext(),odd.getBetOdd()));
                                total = true;
                            }else if (!total){
                                if (!game.getStatus().equals("1")){
                                    holder.rlTotalSoccer.setEnabled(false);
                                }
                                holder.tvTotalSoccer.setText("-");
                            }
                            if (odd.getBetTypeId().equals(BET_TYPE_MONEY) && odd.getBetValue().equals(HOME_VALUE)) {
                                holder.rlSpreadSoccer.setEnabled(true);
                                holder.tvSpreadSoccer.setText(SbUtil.formatOdds(holder.itemView.getContext(),odd.getBetOdd()));
                                money = true;
                            }else if (!money){
                                if (!game.getStatus().equals("1")){
                                    holder.rlSpreadSoccer.setEnabled(false);
                                }
                                holder.tvSpreadSoccer.setText("-");
                            }

                        }

                    }else{
                        // As in bindGames, an odd with an empty price resets all three cells, and
                        // later odds in the list fill them again.
                        setEmptyValues(holder,game);
                    }
                }
            } else {
                setEmptyValues(holder,game);

            }
        }else {

            // Payload 1 regrays rlSpreadSoccer, 2 rlMoneySoccer and 3 rlTotalSoccer, each after
            // all borders are cleared and the bet type is reset to EMPTY.
            for (Object object : payloads) {
                if (object instanceof Integer) {
                    Integer payload = (Integer) object;
                    if (payload == 1) {
                        // spread_home
                        clearAllRedBorders(holder, game);
                        clearSection(holder.rlSpreadSoccer);
                    }
                    if (payload == 2) {
                        // money_home
                        clearAllRedBorders(holder, game);
                        clearSection(holder.rlMoneySoccer);
                    }
                    if (payload == 3) {
                        clearAllRedBorders(holder, game);
                        clearSection(holder.rlTotalSoccer);
                    }
                }
            }
        }
    }

    /**
     * Resets the game's bet type to EMPTY as well as the visuals, so a caller that paints a
     * selection must set the bet type after calling it. Sport id "6" grays the three soccer cells;
     * any other sport grays the six cells. The other layout's cells are left untouched.
     */
    private void clearAllRedBorders(BetsViewHolder holder, Game game) {
        game.setBetType(Game.BET_TYPE.EMPTY);
        if (game.getSportId().equals(String.valueOf(SOCCER))) {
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
     * Grays one cell only; the bet type stored in the Game is not changed.
     */
    public void clearSection(View view) {
        view.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.rounded_gray_view));
    }

    /**
     * Applies a triple ordered single, line, odd. The parameter takes either triple, despite its
     * name.
     */
    private void setViewsVisibility(TextView singleView, TextView home, TextView away, int[] visibleMiddleValue) {
        singleView.setVisibility(visibleMiddleValue[0]);
        home.setVisibility(visibleMiddleValue[1]);
        away.setVisibility(visibleMiddleValue[2]);
    }

    /**
     * Switches the six-cell layout to line and odd pairs by visibility alone; texts, enabled state
     * and lock icons are left as they are.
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
     * Hides the lock icons and restores full opacity. Every cell is reset to a centred "-" here;
     * the odds loop switches them again through setViewsVisibility or setEmptyValues.
     */
    private void setAllViewAsUnfrozen(BetsViewHolder holder) {
        holder.ivSpreadHome.setVisibility(View.GONE);
        holder.ivSpreadAway.setVisibility(View.GONE);
        holder.ivTotalHome.setVisibility(View.GONE);
        holder.ivTotalAway.setVisibility(View.GONE);
        holder.ivMoneyAway.setVisibility(View.GONE);
        holder.ivMoneyHome.setVisibility(View.GONE);
        holder.rlSpreadHome.setAlpha(1.0f);
        holder.rlSpreadAway.setAlpha(1.0f);
        holder.rlTotalHome.setAlpha(1.0f);
        holder.rlTotalAway.setAlpha(1.0f);
        holder.rlMoneyAway.setAlpha(1.0f);
        holder.rlMoneyHome.setAlpha(1.0f);
        holder.tvSpreadOddHomeSingle.setVisibility(View.VISIBLE);
        holder.tvSpreadHomeLine.setVisibility(View.GONE);
        holder.tvSpreadOddHome.setVisibility(View.GONE);
        holder.tvSpreadOddAwaySingle.setVisibility(View.VISIBLE);
        holder.tvSpreadAwayLine.setVisibility(View.GONE);
        holder.tvSpreadOddAway.setVisibility(View.GONE);
        holder.tvTotalOddHomeSingle.setVisibility(View.VISIBLE);
        holder.tvTotalHomeLine.setVisibility(View.GONE);
        holder.tvTotalOddHome.setVisibility(View.GONE);
        holder.tvTotalOddAwaySingle.setVisibility(View.VISIBLE);
        holder.tvTotalAwayLine.setVisibility(View.GONE);
        holder.tvTotalOddAway.setVisibility(View.GONE);
        holder.tvMoneyOddHomeSingle.setVisibility(View.VISIBLE);
        holder.tvMoneyHomeLine.setVisibility(View.GONE);
        holder.tvMoneyOddHome.setVisibility(View.GONE);
        holder.tvMoneyOddAwaySingle.setVisibility(View.VISIBLE);
        holder.tvMoneyAwayLine.setVisibility(View.GONE);
        holder.tvMoneyOddAway.setVisibility(View.GONE);
        holder.tvSpreadOddHomeSingle.setText("-");
        holder.tvSpreadOddAwaySingle.setText("-");
        holder.tvTotalOddHomeSingle.setText("-");
        holder.tvTotalOddAwaySingle.setText("-");
        holder.tvMoneyOddHomeSingle.setText("-");
        holder.tvMoneyOddAwaySingle.setText("-");
    }

    /**
     * Shows all six lock icons, dims the cells to 0.2 and hides every price text. Enabled state
     * and backgrounds are left as they are, and only the six-cell layout is affected.
     */
    private void setAllViewsAsFrozen(BetsViewHolder holder) {
        holder.ivSpreadHome.setVisibility(View.VISIBLE);
        holder.ivSpreadAway.setVisibility(View.VISIBLE);
        holder.ivTotalHome.setVisibility(View.VISIBLE);
        holder.ivTotalAway.setVisibility(View.VISIBLE);
        holder.ivMoneyAway.setVisibility(View.VISIBLE);
        holder.ivMoneyHome.setVisibility(View.VISIBLE);
        holder.rlSpreadHome.setAlpha(0.2f);
        holder.rlSpreadAway.setAlpha(0.2f);
        holder.rlTotalHome.setAlpha(0.2f);
        holder.rlTotalAway.setAlpha(0.2f);
        holder.rlMoneyAway.setAlpha(0.2f);
        holder.rlMoneyHome.setAlpha(0.2f);
        holder.tvSpreadOddHomeSingle.setVisibility(View.GONE);
        holder.tvSpreadHomeLine.setVisibility(View.GONE);
        holder.tvSpreadOddHome.setVisibility(View.GONE);
        holder.tvSpreadOddAwaySingle.setVisibility(View.GONE);
        holder.tvSpreadAwayLine.setVisibility(View.GONE);
        holder.tvSpreadOddAway.setVisibility(View.GONE);
        holder.tvTotalOddHomeSingle.setVisibility(View.GONE);
        holder.tvTotalHomeLine.setVisibility(View.GONE);
        holder.tvTotalOddHome.setVisibility(View.GONE);
        holder.tvTotalOddAwaySingle.setVisibility(View.GONE);
        holder.tvTotalAwayLine.setVisibility(View.GONE);
        holder.tvTotalOddAway.setVisibility(View.GONE);
        holder.tvMoneyOddHomeSingle.setVisibility(View.GONE);
        holder.tvMoneyHomeLine.setVisibility(View.GONE);
        holder.tvMoneyOddHome.setVisibility(View.GONE);
        holder.tvMoneyOddAwaySingle.setVisibility(View.GONE);
        holder.tvMoneyAwayLine.setVisibility(View.GONE);
        holder.tvMoneyOddAway.setVisibility(View.GONE);
    }

    /**
     * Disables every cell and puts "-" in each, choosing the soccer or six-cell views by sport id.
     * Here cells are disabled whatever the status, unlike the per-odd fallback in the odds loops.
     */
    private void setEmptyValues(BetsViewHolder holder ,  Game game) {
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
            // In six-cell rows each cell ends as the centred single value with its line and odd
            // pair hidden, the same state that visibleMiddleValue produces.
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
