/*
 * Shows a scrolling list of mixed rows: section headers, a no-records message, single-bet
 * (straight) wagers and multi-bet (parlay or teaser) wagers. Callers append rows through addItem.
 * For each position, getItemViewType reads the item's type code, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder hands the holder to a bind method that casts the item to
 * its concrete class and fills the views. Labels come from the appTerms map with English
 * fallbacks, or are blank when the map is null. Tapping a multi-bet row pushes a details fragment
 * through the shared FragmentManager.
 */
package com.fenvenor.ui.fragments.statistics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivovel.services.Game;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.settings.utils.GeneralUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Holds no per-row state apart from the shared mItems list. Each row's position indexes straight
 * into mItems, so the list order is the on-screen order.
 */
public class WinningsAdapter extends RecyclerView.Adapter<Holder>{

    // Indices into the array returned by GeneralUtil.getRightDateFormat / getRightDateFormatAM
    private static int DATE = 0;
    /**
     * AT is printed between the date and the time. See the concatenation in the bind methods for
     * how the three parts are joined.
     */
    private static int AT = 1;
    private static int TIME = 2;

    private Context context;
    private FragmentManager fragmentManager;
    /**
     * Grows only through addItem, and nothing here removes or reorders it. Each element's runtime
     * class must match its type code, or the casts in the bind methods throw ClassCastException.
     */
    private ArrayList<Item> mItems = new ArrayList<>();
    /**
     * A single fade from full opacity down to 0.2 alpha. It is shared by the click listener of
     * every multi-bet row and started on whichever row view was tapped.
     */
    private AlphaAnimation animation = new AlphaAnimation(1f, 0.2f);
    /**
     * May be null. Every label lookup tests it for null first and then shows an empty string. A
     * non-null map missing a key falls back to a hard-coded English word instead.
     */
    private LinkedHashMap<String, String> appTerms;

    /**
     * Only stores the three references. context is used for inflation, currency and odds
     * formatting, fragmentManager is used to open the wager details screen, and appTerms is used
     * for all translated labels.
     */
    public WinningsAdapter(Context context, FragmentManager fragmentManager, LinkedHashMap<String, String> appTerms) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.appTerms = appTerms;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the item's own type code when it is one of the four known codes. Any other code
        // returns -1, which no branch in onCreateViewHolder or onBindViewHolder handles.
        if (mItems.get(position).getTypeItem() == Item.TYPE_STRAIGHT) {
            return Item.TYPE_STRAIGHT;
        } else if (mItems.get(position).getTypeItem() == Item.TYPE_MULTIPLE) {
            return Item.TYPE_MULTIPLE;
        } else if (mItems.get(position).getTypeItem() == Item.TYPE_HEADER) {
            return Item.TYPE_HEADER;
        } else if (mItems.get(position).getTypeItem() == Item.TYPE_NO_RECORDS) {
            return Item.TYPE_NO_RECORDS;
        }
        return -1;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null unless one of the four type branches below assigns an inflated layout.
        View view = null;
        if (viewType == Item.TYPE_STRAIGHT) {
            // Passing false for attachToRoot leaves attaching the row to RecyclerView, which adds
            // the view itself. Each of the four view types has its own layout, so holders are
            // recycled only among rows of the same type.
            view = LayoutInflater.from(context).inflate(R.layout.wager_history, parent, false);
        } else if (viewType == Item.TYPE_MULTIPLE) {
            view = LayoutInflater.from(context).inflate(R.layout.wager_history_multy, parent, false);
        } else if (viewType == Item.TYPE_HEADER) {
            view = LayoutInflater.from(context).inflate(R.layout.header_row, parent, false);
        } else if (viewType == Item.TYPE_NO_RECORDS) {
            view = LayoutInflater.from(context).inflate(R.layout.no_records_winning, parent, false);
        }
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Reads the type again from mItems at bind time, so the item at this position must still
        // have the type used when the holder was created.
        switch (getItemViewType(position)) {
            case Item.TYPE_STRAIGHT:
                bindStraightRow(holder, position);
                break;
            case Item.TYPE_MULTIPLE:
                bindMultipleRow(holder, position);
                break;
            case Item.TYPE_HEADER:
                bindHeaderRow(holder, position);
                break;
            case Item.TYPE_NO_RECORDS:
                bindNoRecords(holder, position);
                break;
        }
    }

    /**
     * Expects the item to be a NoRecordsItem and copies its text into the layout's single text
     * view.
     */
    private void bindNoRecords(Holder holder, int position) {
        View view = holder.itemView;
        NoRecordsItem noRecordsItem = (NoRecordsItem) mItems.get(position);
        TextView txtNoRecords = view.findViewById(R.id.text);
        txtNoRecords.setText(noRecordsItem.getText());
    }

    /**
     * Expects the item to be a HeaderItem and shows its header text.
     */
    private void bindHeaderRow(Holder holder, int position) {
        View view = holder.itemView;
        HeaderItem headerItem = (HeaderItem) mItems.get(position);
        TextView tvNameHeader = view.findViewById(R.id.header_text);
        tvNameHeader.setText(headerItem.getHeaderTxt());
    }

    /**
     * Fills a parlay or teaser row. Every value comes from the wrapped wager, and only the first
     * bet in getAllBets supplies the result code and sport name. An empty bet list therefore
     * throws IndexOutOfBoundsException at the first get(0).
     */
    @SuppressLint("SetTextI18n")
    private void bindMultipleRow(Holder holder, int position) {
        View view = holder.itemView;
        MultipleWager multipleWager = (MultipleWager) mItems.get(position);

        TextView tvWinState = view.findViewById(R.id.tv_win_state);
        TextView tvBetType = view.findViewById(R.id.tv_bet_type);
        TextView tvDateText = view.findViewById(R.id.tv_date_text);
        TextView tvDate = view.findViewById(R.id.tv_date);
        TextView tvClubName = view.findViewById(R.id.tv_club_name);
        TextView tvPlacedBetValue = view.findViewById(R.id.tv_placed_bet_value);
        TextView tvPotencialWinValue = view.findViewById(R.id.tv_total_bet_value);

        // Fixed English text that is not taken from appTerms, unlike the other labels.
        tvDateText.setText("BET PLACED");

        // Colours the result label from the first bet's result code, before the text for that code
        // is chosen below.
        SbUtil.setBetColor(context, tvWinState, multipleWager.getWager().getAllBets().get(0).getBetResultWonLose());

        // Treats the wager as a parlay only when both teaser fields are empty strings. If either
        // is non-empty it is a teaser: for example, odd "" with points "6" goes to the else
        // branch. Both getters must return non-null, since equals is called on them.
        if(multipleWager.getWager().getTeaserOdd().equals("") && multipleWager.getWager().getTeaserPoints().equals("")){
            tvBetType.setText(appTerms != null ? appTerms.get("wagers_parlay") != null ? appTerms.get("wagers_parlay") : "Parlay" : "");

            // Result codes map to labels: "1" is won, "2" is lost, and "3" to "6" are push
            // variants (draw, canceled, postponed, interrupted). Any other code, including an
            // empty one, shows the plain push label.
            if(multipleWager.getWager().getAllBets().get(0).getBetResultWonLose().equals("1")){
                tvWinState.setText(appTerms != null ? appTerms.get("other_won") != null ? appTerms.get("other_won") : "Won" : "");
            } else if(multipleWager.getWager().getAllBets().get(0).getBetResultWonLose().equals("2")){
                tvWinState.setText(appTerms != null ? appTerms.get("other_lost") != null ? appTerms.get("other_lost") : "Lost" : "");
            } else if(multipleWager.getWager().getAllBets().get(0).getBetResultWonLose().equals("3")){
                tvWinState.setText(appTerms != null ? appTerms.get("other_push3") != null ? appTerms.get("other_push3") : "Push (Draw)" : "");
            } else if(multipleWager.getWager().getAllBets().get(0).getBetResultWonLose().equals("4")){
                tvWinState.setText(appTerms != null ? appTerms.get("other_push4") != null ? appTerms.get("other_push4") : "Push (Canceled)" : "");
            } else if(multipleWager.getWager().getAllBets().get(0).getBetResultWonLose().equals("5")){
                tvWinState.setText(appTerms != null ? appTerms.get("other_push5") != null ? appTerms.get("other_push5") : "Push (Postponed)" : "");
            } else if(multipleWager.getWager().getAllBets().get(0).getBetResultWonLose().equals("6")){
                tvWinState.setText(appTerms != null ? appTerms.get("other_push6") != null ? appTerms.get("other_push6") : "Push (Interrupted)" : "");
            }  else{
                tvWinState.setText(appTerms != null ? appTerms.get("other_push") != null ? appTerms.get("other_push") : "Push" : "");
            }
        } else{
            // The teaser branch sets a different bet-type label but uses the same result-code
            // mapping as the parlay branch.
            tvBetType.setText(appTerms != null ? appTerms.get("wagers_teaser") != null ? appTerms.get("wagers_teaser") : "Teaser" : "");

            if(multipleWager.getWager().getAllBets().get(0).getBetResultWonLose().equals("1")){
                tvWinState.setText(appTerms != null ? appTerms.get("other_won") != null ? appTerms.get("other_won") : "Won" : "");
            } else if(multipleWager.getWager().getAllBets().get(0).getBetResultWonLose().equals("2")){
                tvWinState.setText(appTerms != null ? appTerms.get("other_lost") != null ? appTerms.get("other_lost") : "Lost" : "");
            } else if(multipleWager.getWager().getAllBets().get(0).getBetResultWonLose().equals("3")){
                tvWinState.setText(appTerms != null ? appTerms.get("other_push3") != null ? appTerms.get("other_push3") : "Push (Draw)" : "");
            } else if(multipleWager.getWager().getAllBets().get(0).getBetResultWonLose().equals("4")){
                tvWinState.setText(appTerms != null ? appTerms.get("other_push4") != null ? appTerms.get("other_push4") : "Push (Canceled)" : "");
            } else if(multipleWager.getWager().getAllBets().get(0).getBetResultWonLose().equals("5")){
                tvWinState.setText(appTerms != null ? appTerms.get("other_push5") != null ? appTerms.get("other_push5") : "Push (Postponed)" : "");
            } else if(multipleWager.getWager().getAllBets().get(0).getBetResultWonLose().equals("6")){
                tvWinState.setText(appTerms != null ? appTerms.get("other_push6") != null ? appTerms.get("other_push6") : "Push (Interrupted)" : "");
            }  else{
                tvWinState.setText(appTerms != null ? appTerms.get("other_push") != null ? appTerms.get("other_push") : "Push" : "");
            }
        }

        // The stake shown is the app currency symbol directly followed by SbUtil's formatted bet
        // amount, with no space between them.
        tvPlacedBetValue.setText(GeneralUtil.getAppCurrency(context) + SbUtil.parseMoneyBet(multipleWager.getWager().getMoneyBet()));
        // The potential-win figure is worked out by SbUtil from both the wager's win amount and
        // its bet amount, then prefixed with the currency symbol.
        tvPotencialWinValue.setText(GeneralUtil.getAppCurrency(view.getContext()) + SbUtil.getMoneyWin(view.getContext(), multipleWager.getWager().getMoneyWin(), multipleWager.getWager().getMoneyBet()));

        String[] date;
        // The device's 24-hour setting chooses between the two GeneralUtil formatters. For
        // multi-bet rows both are fed the wager's placement date and time, not an event time.
        if (DateFormat.is24HourFormat(view.getContext())) {
            date = GeneralUtil.getRightDateFormat(multipleWager.getWager().getBetPlacedDate(), multipleWager.getWager().getBetPlacedTime());
        } else {
            date = GeneralUtil.getRightDateFormatAM(multipleWager.getWager().getBetPlacedDate(), multipleWager.getWager().getBetPlacedTime());
        }

        // Inserts a space only between the date and the AT part. Any gap between AT and the time
        // must already be inside the strings GeneralUtil returns.
        tvDate.setText(date[DATE] + " " + date[AT] + date[TIME]);

        // This check repeats the teaser/parlay test on getTeaserOdd and getTeaserPoints used
        // above. Keep the two in step.
        if(!(multipleWager.getWager().getTeaserOdd().equals("") && multipleWager.getWager().getTeaserPoints().equals(""))){
            // A teaser summary is built from the first bet's sport, the bet count, the teaser
            // points and the formatted teaser odds. With default labels and three bets at points
            // "6", it reads like "<sport> (3 Team, 6 Pts <odds>)".
            tvClubName.setText(multipleWager.getWager().getAllBets().get(0).getSportName()
                    + " (" + multipleWager.getWager().getAllBets().size()
                    + " " + (appTerms != null ? appTerms.get("teaser_team") != null ? appTerms.get("teaser_team") : "Team" : "") + ", "
                    + multipleWager.getWager().getTeaserPoints() + " "
                    + (appTerms != null ? appTerms.get("teaser_pts") != null ? appTerms.get("teaser_pts") : "Pts" : "")
                    + " "  + SbUtil.formatOdds(view.getContext(), multipleWager.getWager().getTeaserOdd())
                    + ")");
        } else{
            // A parlay summary is the bet count plus the combined odds, for example "4 selections
            // (<odds>)". getOddAmount must parse as a double, or Double.parseDouble throws
            // NumberFormatException.
            tvClubName.setText(String.valueOf(multipleWager.getWager().getAllBets().size())
                    + " selections ("
                    + SbUtil.formatDecimalOdds(view.getContext(), Double.parseDouble(multipleWager.getWager().getOddAmount()))
                    + ")");
        }

        // Replaced on every bind, so the lambda always captures the wager of the row currently
        // shown in this view. Straight rows use their own view type and are not given a listener
        // here.
        view.setOnClickListener(view1 -> {
            view1.startAnimation(animation);
            WagerHistoryDetailsFragment wagerHistoryDetailsFragment = new WagerHistoryDetailsFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("wager", multipleWager.getWager());
            wagerHistoryDetailsFragment.setArguments(bundle);
            // Adds the details fragment on top of the fragment_stats container instead of
            // replacing it. The back-stack entry lets Back remove it again. In
            // setCustomAnimations, slide_in is the enter animation and slide_out the pop-exit
            // animation. commitAllowingStateLoss lets the commit go through even after the
            // activity has saved its state.
            fragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.slide_in,0,
                            0,R.anim.slide_out)
                    .add(R.id.fragment_stats,wagerHistoryDetailsFragment)
                    .addToBackStack(null)
                    .commitAllowingStateLoss();
        });
    }

    /**
     * Fills a single-bet row entirely from the first element of getAllBets and the wager's odds
     * and money fields. The labels set first are fixed English text.
     */
    @SuppressLint("SetTextI18n")
    private void bindStraightRow(Holder holder, int position) {
        View view = holder.itemView;
        StraightWager straightWager = (StraightWager) mItems.get(position);

        TextView tvClubName         = view.findViewById(R.id.tv_club_name);
        TextView tvWinState         = view.findViewById(R.id.tv_win_state);
        TextView tvClubName1         = view.findViewById(R.id.tv_club_name_1);
        TextView tvClubName2         = view.findViewById(R.id.tv_club_name_2);
        TextView tvDate             = view.findViewById(R.id.tv_date);
        TextView tvBetType2         = view.findViewById(R.id.tv_bet_type_2);
        TextView tvSport            = view.findViewById(R.id.sport_name);
        TextView tvPlacedBetValue   = view.findViewById(R.id.tv_placed_bet_value);
        TextView tvPotencialWinValue= view.findViewById(R.id.tv_total_bet_value);
        TextView tvBetType          = view.findViewById(R.id.tv_bet_type);
        TextView tvDateText         = view.findViewById(R.id.tv_date_text);

        tvBetType.setText("STRAIGHT BET");
        tvDateText.setText("START DATE");

        // For the draw, under and over selections, the selection key itself is looked up in
        // appTerms, falling back to an English word. For example, "bettype_over" with line "2.5"
        // shows "Over 2.5 (<odds>)". Any other selection value is printed as it stands.
        if(straightWager.getWager().getAllBets().get(0).getSelectedBetClub().equals("bettype_draw")){
            tvClubName.setText((appTerms != null ? appTerms.get(straightWager.getWager().getAllBets().get(0).getSelectedBetClub()) != null ? appTerms.get(straightWager.getWager().getAllBets().get(0).getSelectedBetClub()) : "Draw" : "")
                    + " " + straightWager.getWager().getAllBets().get(0).getSelectedOutBetLine()
                    + " (" + SbUtil.formatDecimalOdds(context, Double.parseDouble(straightWager.getWager().getOddAmount())) + ")"
            );
        } else if(straightWager.getWager().getAllBets().get(0).getSelectedBetClub().equals("bettype_under")){
            tvClubName.setText((appTerms != null ? appTerms.get(straightWager.getWager().getAllBets().get(0).getSelectedBetClub()) != null ? appTerms.get(straightWager.getWager().getAllBets().get(0).getSelectedBetClub()) : "Under" : "")
                    + " " + straightWager.getWager().getAllBets().get(0).getSelectedOutBetLine()
                    + " (" + SbUtil.formatDecimalOdds(context, Double.parseDouble(straightWager.getWager().getOddAmount())) + ")"
            );
        } else if(straightWager.getWager().getAllBets().get(0).getSelectedBetClub().equals("bettype_over")){
            tvClubName.setText((appTerms != null ? appTerms.get(straightWager.getWager().getAllBets().get(0).getSelectedBetClub()) != null ? appTerms.get(straightWager.getWager().getAllBets().get(0).getSelectedBetClub()) : "Over" : "")
                    + " " + straightWager.getWager().getAllBets().get(0).getSelectedOutBetLine()
                    + " (" + SbUtil.formatDecimalOdds(context, Double.parseDouble(straightWager.getWager().getOddAmount())) + ")"
            );
        }
        else{
            // The odds part is parsed with Double.parseDouble, the same way as in the three
            // branches above, so a non-numeric odd amount throws here too.
            tvClubName.setText(straightWager.getWager().getAllBets().get(0).getSelectedBetClub()
                    + " " + straightWager.getWager().getAllBets().get(0).getSelectedOutBetLine()
                    + " (" + SbUtil.formatDecimalOdds(context, Double.parseDouble(straightWager.getWager().getOddAmount())) + ")"
            );
        }

        // The colour is set from the raw result code, independently of the label text chosen just
        // below.
        SbUtil.setBetColor(context, tvWinState, straightWager.getWager().getAllBets().get(0).getBetResultWonLose());

        // Uses the same code-to-label mapping as the multi-bet rows: "1" won, "2" lost, "3" to "6"
        // push variants, anything else plain push.
        if (straightWager.getWager().getAllBets().get(0).getBetResultWonLose().equals("1")) {
            tvWinState.setText(appTerms != null ? appTerms.get("other_won") != null ? appTerms.get("other_won") : "Won" : "");
        } else if (straightWager.getWager().getAllBets().get(0).getBetResultWonLose().equals("2")) {
            tvWinState.setText(appTerms != null ? appTerms.get("other_lost") != null ? appTerms.get("other_lost") : "Lost" : "");
        } else if(straightWager.getWager().getAllBets().get(0).getBetResultWonLose().equals("3")){
            tvWinState.setText(appTerms != null ? appTerms.get("other_push3") != null ? appTerms.get("other_push3") : "Push (Draw)" : "");
        } else if(straightWager.getWager().getAllBets().get(0).getBetResultWonLose().equals("4")){
            tvWinState.setText(appTerms != null ? appTerms.get("other_push4") != null ? appTerms.get("other_push4") : "Push (Canceled)" : "");
        } else if(straightWager.getWager().getAllBets().get(0).getBetResultWonLose().equals("5")){
            tvWinState.setText(appTerms != null ? appTerms.get("other_push5") != null ? appTerms.get("other_push5") : "Push (Postponed)" : "");
        } else if(straightWager.getWager().getAllBets().get(0).getBetResultWonLose().equals("6")){
            tvWinState.setText(appTerms != null ? appTerms.get("other_push6") != null ? appTerms.get("other_push6") : "Push (Interrupted)" : "");
        }  else{
            tvWinState.setText(appTerms != null ? appTerms.get("other_push") != null ? appTerms.get("other_push") : "Push" : "");
        }

        // A team-order setting of 1 puts the home team first and 2 puts the away team first. Any
        // other value sets neither view, so they keep whatever text they held before.
        if(SbSettings.getTeamOrderType(context) == 1){
            tvClubName1.setText(straightWager.getWager().getAllBets().get(0).getHomeTeamName());
            tvClubName2.setText(straightWager.getWager().getAllBets().get(0).getAwayTeamName());
        } else if(SbSettings.getTeamOrderType(context) == 2){
            tvClubName1.setText(straightWager.getWager().getAllBets().get(0).getAwayTeamName());
            tvClubName2.setText(straightWager.getWager().getAllBets().get(0).getHomeTeamName());
        }
        // The league name goes into the view with the sport_name id, and the selected bet's name
        // goes into the second bet-type view.
        tvSport.setText(straightWager.getWager().getAllBets().get(0).getLeagueName());
        tvBetType2.setText(straightWager.getWager().getAllBets().get(0).getSelectedBetName());

        tvPlacedBetValue.setText(GeneralUtil.getAppCurrency(context)+SbUtil.parseMoneyBet(straightWager.getWager().getMoneyBet()));
        tvPotencialWinValue.setText(GeneralUtil.getAppCurrency(view.getContext())+SbUtil.getMoneyWin(view.getContext(), straightWager.getWager().getMoneyWin(), straightWager.getWager().getMoneyBet()));

        String[] date;
        if (DateFormat.is24HourFormat(view.getContext())) {
            // Unlike multi-bet rows, the date here is the first bet's own date and time, which
            // matches the "START DATE" label set above.
            date = GeneralUtil.getRightDateFormat(straightWager.getWager().getAllBets().get(0).getDate(), straightWager.getWager().getAllBets().get(0).getTime());
        } else {
            date = GeneralUtil.getRightDateFormatAM(straightWager.getWager().getAllBets().get(0).getDate(), straightWager.getWager().getAllBets().get(0).getTime());
        }

        tvDate.setText(date[DATE] + " " + date[AT] + date[TIME]);
    }

    @Override
    public int getItemCount() {
        // Counts every row, headers and the no-records row included.
        return mItems.size();
    }

    /**
     * Appends one row at a time and calls notifyDataSetChanged, which rebinds all visible rows.
     * Adding many items in a loop repeats that full refresh after each one.
     */
    public void addItem(Item item) {
        mItems.add(item);
        notifyDataSetChanged();
    }
}
