/*
 * Shows the rows of an esports video screen in a RecyclerView: a match header, straight bets, and
 * parlay or teaser wagers. Callers append rows through addItem into mItems. getItemViewType reads
 * each row's getTypeItem, onCreateViewHolder inflates the layout for that type, and
 * onBindViewHolder sends the holder to a bind method that casts the row back to its subclass.
 * Labels come from appTerms with English fallbacks, and amounts carry the app currency. SbSettings
 * decides team order, short names, and whether the won column shows payout or profit. Tapping a
 * wager row opens an EsportsParlayDialog for that wager.
 */
package com.fenvenor.esports.adapters.esportsvideoadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.esports.EsportVideoActivity;
import com.fenvenor.esports.dialogs.EsportsParlayDialog;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.fragments.statistics.Holder;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class EsportsVideoAdapter extends RecyclerView.Adapter<Holder> {
    /**
     * The only data source: getItemCount, getItemViewType and every bind method read it by
     * position, and only addItem changes it.
     */
    private ArrayList<Item> mItems=new ArrayList<>();
    private Context context;
    private LinkedHashMap<String, String> appTerms;
    private EsportVideoActivity esportVideoActivity;
    /**
     * appTerms may be null; the binders then fall back to English literals for some keys and to
     * empty strings for others. The activity is used only to host the parlay dialog.
     */
    public EsportsVideoAdapter(Context context, LinkedHashMap<String, String> appTerms,EsportVideoActivity esportVideoActivity){
        this.context=context;
        this.appTerms=appTerms;
        this.esportVideoActivity=esportVideoActivity;
    }

    @Override
    public int getItemViewType(int position) {
        // Any value other than the four Item constants stays -1, and onBindViewHolder then binds
        // nothing.
        int type = -1; //Default for unknown item types

        if(mItems.get(position).getTypeItem() == Item.TYPE_NO_BET){
            type = Item.TYPE_NO_BET;
        } else if(mItems.get(position).getTypeItem() == Item.TYPE_WAGER){
            type = Item.TYPE_WAGER;
        } else if(mItems.get(position).getTypeItem() == Item.TYPE_STRAIGHT){
            type = Item.TYPE_STRAIGHT;
        }else if(mItems.get(position).getTypeItem() == Item.TYPE_HEADER){
            type = Item.TYPE_HEADER;
        }
        return type;
    }
    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // TYPE_NO_BET and -1 inflate nothing, so the Holder is built around an empty view.
        View rootView=null;
        if(viewType == Item.TYPE_WAGER){
            rootView = LayoutInflater.from(context).inflate(R.layout.wager_multiple_row_esports,parent,false);
        } else if(viewType == Item.TYPE_STRAIGHT){
            rootView = LayoutInflater.from(context).inflate(R.layout.wager_straight_row_esports,parent,false);
        } else if(viewType==Item.TYPE_HEADER){
            rootView = LayoutInflater.from(context).inflate(R.layout.wager_header_esports,parent,false);
        } else {
            rootView = new View(context);
        }
        return new Holder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // TYPE_NO_BET and -1 have no case, so their empty views get nothing bound.
        switch (getItemViewType(position)) {
            case Item.TYPE_WAGER:
                bindWagerRow(holder, position);
                break;
            case Item.TYPE_STRAIGHT:
                bindStraightRow(holder, position);
                break;
            case Item.TYPE_HEADER:
                bindHeaderRow(holder, position);
                break;

        }
    }
    private void bindHeaderRow(Holder holder,final int position){
        View itemView=holder.itemView;
        TextView homeTeam=itemView.findViewById(R.id.home_team);
        TextView awayTeam=itemView.findViewById(R.id.away_team);
        TextView vsTxt=itemView.findViewById(R.id.vs_txt);
        TextView sport=itemView.findViewById(R.id.sport);
        TextView pendingBets = itemView.findViewById(R.id.pending_bets);
        TextView liveMatch= itemView.findViewById(R.id.live_match);


        // The && check makes a null map and a missing key both show "LIVE MATCH".
        liveMatch.setText(appTerms!=null && appTerms.get("live_match")!=null?appTerms.get("live_match"):"LIVE MATCH");

        // The cast relies on every row reporting TYPE_HEADER being a HeaderItem; any other class
        // throws ClassCastException here.
        HeaderItem item = (HeaderItem) mItems.get(position);

                // Visibility is set in both branches because holders are reused. Without the GONE
                // branch, a header view bound earlier with pending bets would keep showing them.
                if(item.isPendingbetsVisible()){
                    pendingBets.setVisibility(View.VISIBLE);
                    pendingBets.setText(appTerms!=null && appTerms.get("pending_wagers")!=null?appTerms.get("pending_wagers"):"Pending Wagers");
                }else pendingBets.setVisibility(View.GONE);

        // Unlike live_match, a null appTerms gives an empty string here, while a map that lacks
        // vs_txt gives "vs".
        vsTxt.setText(appTerms!=null?appTerms.get("vs_txt")!=null?appTerms.get("vs_txt"):"vs":"");
             // Order 1 puts participant 0 in the home slot and participant 1 in the away slot, and
             // order 2 swaps them. Any other value leaves both team texts as they were. Both cases
             // read indexes 0 and 1, so the game needs at least two participants.
             switch (SbSettings.getTeamOrderType(context)){
                    case 1:
                        // With short names active ("1"), each team falls back to its full name
                        // only when its short name is the empty string.
                        if(SbSettings.getMarketShortNameActive(context).equals("1")){
                            if(item.getGame().getParticipiants().getParticipiants().get(0).getTeamShortName().equals("")) {
                                homeTeam.setText(item.getGame().getParticipiants().getParticipiants().get(0).getTeamName());
                            }else homeTeam.setText(item.getGame().getParticipiants().getParticipiants().get(0).getTeamShortName());
                            if(item.getGame().getParticipiants().getParticipiants().get(1).getTeamShortName().equals("")) {
                                awayTeam.setText(item.getGame().getParticipiants().getParticipiants().get(1).getTeamName());
                            }else awayTeam.setText(item.getGame().getParticipiants().getParticipiants().get(1).getTeamShortName());
                        }
                        else {
                            homeTeam.setText(item.getGame().getParticipiants().getParticipiants().get(0).getTeamName());
                            awayTeam.setText(item.getGame().getParticipiants().getParticipiants().get(1).getTeamName());
                        }
                        break;
                    case 2:
                        if(SbSettings.getMarketShortNameActive(context).equals("1")){
                            if(item.getGame().getParticipiants().getParticipiants().get(1).getTeamShortName().equals("")) {
                                homeTeam.setText(item.getGame().getParticipiants().getParticipiants().get(1).getTeamName());
                            }else homeTeam.setText(item.getGame().getParticipiants().getParticipiants().get(1).getTeamShortName());
                            if(item.getGame().getParticipiants().getParticipiants().get(0).getTeamShortName().equals("")) {
                                awayTeam.setText(item.getGame().getParticipiants().getParticipiants().get(0).getTeamName());
                            }else awayTeam.setText(item.getGame().getParticipiants().getParticipiants().get(0).getTeamShortName());
                        }
                        else {
                            homeTeam.setText(item.getGame().getParticipiants().getParticipiants().get(1).getTeamName());
                            awayTeam.setText(item.getGame().getParticipiants().getParticipiants().get(0).getTeamName());
                        }
                        break;
                }

        sport.setText(item.getGame().getLeagueName());
    }


    private void bindStraightRow(Holder holder,final int position) {
        View itemView = holder.itemView;
        // The cast relies on rows typed TYPE_STRAIGHT being StraightRow instances.
        final StraightRow row = (StraightRow) mItems.get(position);
        TextView betName=itemView.findViewById(R.id.tv_club_name);
        TextView betCategory=itemView.findViewById(R.id.bet_name);
        TextView betPlaced=itemView.findViewById(R.id.tv_placed_bet_value);
        TextView betWon=itemView.findViewById(R.id.tv_total_bet_value);

        //default values in english language
        if(row.getWager().getAllBets().get(0).getSelectedBetClub().equals("bettype_draw")) {
            // Only the first bet of the wager is shown. For draw, under and over, the club key
            // itself is looked up in appTerms, falling back to the English word, or to an empty
            // string if the map is null. The text reads "<label> <line> (<odds>)". getOddAmount
            // must parse as a double, because parseDouble sits outside any try.
            betName.setText((appTerms!=null?appTerms.get(row.getWager().getAllBets().get(0).getSelectedBetClub())!=null?appTerms.get(row.getWager().getAllBets().get(0).getSelectedBetClub()):"Draw":"") + " " + row.getWager().getAllBets().get(0).getSelectedOutBetLine() + " (" + SbUtil.formatDecimalOdds(context, Double.parseDouble(row.getWager().getOddAmount())) + ")");
        } else if (row.getWager().getAllBets().get(0).getSelectedBetClub().equals("bettype_under")){
            betName.setText((appTerms!=null?appTerms.get(row.getWager().getAllBets().get(0).getSelectedBetClub())!=null?appTerms.get(row.getWager().getAllBets().get(0).getSelectedBetClub()):"Under":"") + " " + row.getWager().getAllBets().get(0).getSelectedOutBetLine() + " (" + SbUtil.formatDecimalOdds(context, Double.parseDouble(row.getWager().getOddAmount())) + ")");
        } else if (row.getWager().getAllBets().get(0).getSelectedBetClub().equals("bettype_over")){
            betName.setText((appTerms!=null?appTerms.get(row.getWager().getAllBets().get(0).getSelectedBetClub())!=null?appTerms.get(row.getWager().getAllBets().get(0).getSelectedBetClub()):"Over":"") + " " + row.getWager().getAllBets().get(0).getSelectedOutBetLine() + " (" + SbUtil.formatDecimalOdds(context, Double.parseDouble(row.getWager().getOddAmount())) + ")");
        } else {
            // Any other club is shown exactly as stored, without a lookup.
            betName.setText(row.getWager().getAllBets().get(0).getSelectedBetClub() + " " + row.getWager().getAllBets().get(0).getSelectedOutBetLine() + " (" + SbUtil.formatDecimalOdds(context, Double.parseDouble(row.getWager().getOddAmount())) + ")");
        }

        betCategory.setText(row.getWager().getAllBets().get(0).getSelectedBetName());
        // Commas become dots first, so a stake of "10,50" reaches stripZeros as "10.50" before the
        // currency prefix is added.
        betPlaced.setText(GeneralUtil.getAppCurrency(context)+SbUtil.stripZeros(row.getWager().getMoneyBet().replace(",", ".")));
        // When getWinType is true, the won column shows profit, which is moneyWin minus moneyBet.
        // For example, a bet of "10,50" and a win of "25.00" give 25.00 - 10.50 = 14.50, formatted
        // "%.02f". The trailing replace turns a comma produced by a comma-decimal locale back into
        // a dot. Otherwise moneyWin is shown as the payout.
        if(SbSettings.getWinType(context)){
            try {
                float betPlacedFloat = Float.parseFloat(row.getWager().getMoneyBet().replace(",", "."));
                float playaBetWonFloat = Float.parseFloat(row.getWager().getMoneyWin().replace(",", "."));
                betWon.setText(GeneralUtil.getAppCurrency(context)+SbUtil.stripZeros(String.format("%.02f", playaBetWonFloat - betPlacedFloat).replace(",", ".")));
            } catch (Exception ex){}
        } else if(!SbSettings.getWinType(context)) {
            betWon.setText(GeneralUtil.getAppCurrency(context)+SbUtil.stripZeros(row.getWager().getMoneyWin().replace(",", ".")));
        }
    }


    private void bindWagerRow(Holder holder,final int position) {
        View itemView = holder.itemView;
        // The cast relies on rows typed TYPE_WAGER being WagerRow instances.
        final WagerRow wagerRow = (WagerRow) mItems.get(position);
        TextView tvBetType =  itemView.findViewById(R.id.tv_bet_type);
        TextView tvNumOdd =  itemView.findViewById(R.id.wager_num_odd);
        TextView tvPlaced =  itemView.findViewById(R.id.tv_placed_bet_value);
        TextView tvBetWon =  itemView.findViewById(R.id.tv_total_bet_value);
        tvPlaced.setText(GeneralUtil.getAppCurrency(context)+SbUtil.stripZeros(wagerRow.getWager().getMoneyBet().replace(",", ".")));
        // Uses the same profit-or-payout choice as straight rows.
        if(SbSettings.getWinType(context)) {
            try {
                float betPlacedFloat = Float.parseFloat(wagerRow.getWager().getMoneyBet().replace(",", "."));
                float playaBetWonFloat = Float.parseFloat(wagerRow.getWager().getMoneyWin().replace(",", "."));
                tvBetWon.setText(GeneralUtil.getAppCurrency(context)+SbUtil.stripZeros(String.format("%.02f", playaBetWonFloat - betPlacedFloat).replace(",", ".")));
            } catch (Exception ex){}
        } else if(!SbSettings.getWinType(context)) {
            tvBetWon.setText(GeneralUtil.getAppCurrency(context)+SbUtil.stripZeros(wagerRow.getWager().getMoneyWin().replace(",", ".")));
        }
        // A wager counts as a parlay only when both teaser fields are empty strings; any non-empty
        // teaser field makes it a teaser. For example, a parlay with three bets reads "3
        // selections (<odds>)".
        if (wagerRow.getWager().getTeaserOdd().equals("") && wagerRow.getWager().getTeaserPoints().equals("")) {
            tvBetType.setText(appTerms!=null && appTerms.get("wagers_parlay")!=null?appTerms.get("wagers_parlay"):"Parlay");
            tvNumOdd.setText(String.valueOf(wagerRow.getWager().getAllBets().size()) + " " +
                    (appTerms!=null?appTerms.get("appBetEntries")!=null?appTerms.get("appBetEntries"):"selections":"")+" (" + SbUtil.formatDecimalOdds(context, Double.parseDouble(wagerRow.getWager().getOddAmount())) + ")");

        } else {
            tvBetType.setText(appTerms!=null && appTerms.get("wagers_teaser")!=null?appTerms.get("wagers_teaser"):"Teaser");
                // Reads "<sport of first bet> (<bet count> Team, <points> Pts <teaser odds>)" with
                // the English defaults. The teaser odd goes to formatOdds as a string rather than
                // being parsed here.
                tvNumOdd.setText(
                        wagerRow.getWager().getAllBets().get(0).getSportName() + " ("
                        + String.valueOf(wagerRow.getWager().getAllBets().size())
                        + " " + (appTerms!=null?appTerms.get("teaser_team")!=null?appTerms.get("teaser_team"):"Team":"")+"," +
                        " " + wagerRow.getWager().getTeaserPoints() + " "
                        + (appTerms!=null?appTerms.get("teaser_pts")!=null?appTerms.get("teaser_pts"):"Pts":"")+" "
                        + SbUtil.formatOdds(context, wagerRow.getWager().getTeaserOdd()) + ")");


        }
        // Each bind replaces the previous listener, so the dialog always receives the wager of the
        // row currently bound. RecyclerView pools holders by view type, so only wager-row views
        // ever carry this listener.
        itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                    public void onClick(View v) {
                    EsportsParlayDialog parlayDialog = new EsportsParlayDialog(esportVideoActivity, wagerRow.getWager());
                    parlayDialog.showDialog();

                }
            });
        }



    @Override
    public int getItemCount() {
        return mItems.size();
    }
    private void bindNoBetsRow(Holder holder,final int position){

    }
    /**
     * Each add calls notifyDataSetChanged, which rebinds every visible row; rows display in the
     * order they were added.
     */
    public void addItem(Item item){
        mItems.add(item);
        notifyDataSetChanged();
    }

}
