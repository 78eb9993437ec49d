/*
 * Adapts a flat list of weekly Items to RecyclerView rows of three kinds: date headers, stats rows
 * and a no-records message. Items are appended one at a time through addItem and shown in
 * insertion order. Each item's type code selects both the layout inflated in onCreateViewHolder
 * and the bind method run in onBindViewHolder. Stats rows take their labels from the appTerms map
 * passed in at construction and their figures from the row's WeekInfo.
 */
package com.fenvenor.ui.fragments.statistics.weeklyinfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvenor.R;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.fragments.statistics.Holder;
import com.fenvenor.ui.fragments.statistics.RowItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class WeeklyInfoAdapter extends RecyclerView.Adapter<Holder> {

    private Context context;
    private LinkedHashMap<String, String> appTerms;

    /**
     * Display order equals insertion order: RecyclerView position n is index n of this list.
     */
    private ArrayList<Item> mItems = new ArrayList<>();

    public WeeklyInfoAdapter(Context context, LinkedHashMap<String, String> appTerms) {
        this.context = context;
        this.appTerms = appTerms;
    }

    @Override
    public int getItemViewType(int position) {
        // Type codes other than the three known ones map to -1, which matches none of the branches
        // below.
        return mItems.get(position).getTypeItem() == Item.TYPE_HEADER ? Item.TYPE_HEADER :
                mItems.get(position).getTypeItem() == Item.TYPE_INFO_ROW ? Item.TYPE_INFO_ROW :
                        mItems.get(position).getTypeItem() == Item.TYPE_NO_RECORDS ? Item.TYPE_NO_RECORDS : -1;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == Item.TYPE_HEADER) {
            view = LayoutInflater.from(context).inflate(R.layout.weekly_info_header, parent, false);
        } else if (viewType == Item.TYPE_INFO_ROW) {
            view = LayoutInflater.from(context).inflate(R.layout.weekly_info_row, parent, false);
        } else if (viewType == Item.TYPE_NO_RECORDS) {
            view = LayoutInflater.from(context).inflate(R.layout.no_records_winning, parent, false);
        }

        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

        int type = getItemViewType(position);

        switch (type) {
            case Item.TYPE_INFO_ROW:
                bindInfoRow(holder, position);
                break;
            case Item.TYPE_HEADER:
                bindHeaderRow(holder, position);
                break;
            case Item.TYPE_NO_RECORDS:
                bindNoRecords(holder, position);
                break;
        }

    }

    private void bindNoRecords(Holder holder, int position) {
        View view = holder.itemView;
        // The cast relies on onBindViewHolder routing only TYPE_NO_RECORDS positions here.
        NoRecordsItem noRecordsItem = (NoRecordsItem) mItems.get(position);

        TextView tv = view.findViewById(R.id.text);
        tv.setText(noRecordsItem.getText());

    }

    private void bindInfoRow(Holder holder, final int position) {
        View view = holder.itemView;
        RowItem rowItem = (RowItem) mItems.get(position);

        TextView total_bets = view.findViewById(R.id.total_bets);
        TextView total_bets_num = view.findViewById(R.id.total_bets_num);
        TextView total_bets_value = view.findViewById(R.id.total_bets_value);
        TextView won = view.findViewById(R.id.won);
        TextView won_num = view.findViewById(R.id.won_num);
        TextView won_value = view.findViewById(R.id.won_value);
        TextView lost = view.findViewById(R.id.lost);
        TextView lost_num = view.findViewById(R.id.lost_num);
        TextView lost_value = view.findViewById(R.id.lost_value);
        TextView push = view.findViewById(R.id.push);
        TextView push_num = view.findViewById(R.id.push_num);
        TextView push_value = view.findViewById(R.id.push_value);

        // Each label falls back to an English default when its term is missing, and to an empty
        // string when no terms map was supplied.
        total_bets.setText(appTerms != null ? appTerms.get("stats_totalBets") != null ? appTerms.get("stats_totalBets") : "Total Bets:" : "");
        total_bets_num.setText(rowItem.getWeekInfo().getCountBet());
        // Amounts are shown in parentheses as the currency symbol followed by the raw amount
        // string.
        total_bets_value.setText("(" + GeneralUtil.getAppCurrency(context) + rowItem.getWeekInfo().getBetAmount() + ")");

        won.setText(appTerms != null ? appTerms.get("stats_winnings") != null ? appTerms.get("stats_winnings") : "Won:" : "");
        won_num.setText(rowItem.getWeekInfo().getCountWin());
        // Win share is countWin / countBet * 100, rounded to two decimals in the default locale.
        // For example, 3 wins of 4 bets gives "75.00% (" plus the currency, the amount and ")".
        // Counts are strings read with Float.parseFloat, so a non-numeric count throws
        // NumberFormatException, and a countBet of 0 yields Infinity or NaN instead of throwing.
        won_value.setText(String.format("%.2f", (Float.parseFloat(rowItem.getWeekInfo().getCountWin()) / Float.parseFloat(rowItem.getWeekInfo().getCountBet())) * 100f) + "% (" + GeneralUtil.getAppCurrency(context) + rowItem.getWeekInfo().getBetWin() + ")");

        lost.setText(appTerms != null ? appTerms.get("stats_lost") != null ? appTerms.get("stats_lost") : "Lost:" : "");
        lost_num.setText(rowItem.getWeekInfo().getCountLost());
        // Uses the same ratio for losses; any minus sign in the lost amount is removed so it
        // displays as a positive figure.
        lost_value.setText(String.format("%.2f", (Float.parseFloat(rowItem.getWeekInfo().getCountLost()) / Float.parseFloat(rowItem.getWeekInfo().getCountBet())) * 100f) + "% (" + GeneralUtil.getAppCurrency(context) + rowItem.getWeekInfo().getBetLost().replace("-", "") + ")");

        push.setText(appTerms != null ? appTerms.get("stats_push") != null ? appTerms.get("stats_push") : "Push:" : "");
        push_num.setText(rowItem.getWeekInfo().getCountReturn());
        // Pushes use the returned-bet count and amount with the same formula.
        push_value.setText(String.format("%.2f", (Float.parseFloat(rowItem.getWeekInfo().getCountReturn()) / Float.parseFloat(rowItem.getWeekInfo().getCountBet())) * 100f) + "% (" + GeneralUtil.getAppCurrency(context) + rowItem.getWeekInfo().getBetReturn() + ")");

    }

    private void bindHeaderRow(Holder holder, final int position) {
        View view = holder.itemView;
        HeaderItem headerItemView = (HeaderItem) mItems.get(position);

        TextView header_date = view.findViewById(R.id.header_text);

        header_date.setText(headerItemView.getHeader());
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Each add triggers a full notifyDataSetChanged, so filling the list notifies once per item,
     * twice per week when WeeklyFragment fills it.
     */
    public void addItem(Item item) {
        mItems.add(item);
        notifyDataSetChanged();
    }

}
