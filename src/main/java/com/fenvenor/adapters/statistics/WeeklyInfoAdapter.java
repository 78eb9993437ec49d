/*
 * Binds the weekly statistics list, choosing a binder from each row's view type: a no-data
 * message, a date header or a weekly summary. Row data comes from mItems in CustomAdapter, and
 * each binder casts the item at its position to the class it expects, so the item list and view
 * types must agree. Labels come from Util.getTerm, and every money value is prefixed with the
 * "mainCurrency" string held by MyApplication.
 */
package com.fenvenor.adapters.statistics;

import android.view.View;

import com.mivovel.settings.SbUtil;
import com.fenvenor.adapters.CustomAdapter;
import com.fenvenor.adapters.Holder;
import com.fenvenor.databinding.WeeklyInfoRowBinding;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.Util;

public class WeeklyInfoAdapter extends CustomAdapter {

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Each case calls a binder that casts mItems at this position, so type 44 rows must hold
        // HeaderDateItem and type 45 rows WeekInfoItem; other types are left unbound.
        int itemViewType = getItemViewType(position);
        switch (itemViewType){
            case 43:
                bindNoDataRow(holder, position);
                break;
            case 44:
                bindHeaderRow(holder, position);
                break;
            case 45:
                bindInfoRow(holder, position);
                break;
        }
    }

    private void bindNoDataRow(Holder holder, int position) {
        // The no-data row only shows a localized message; position is not used.
        holder.noDataWinLayoutBinding.header.setText(Util.getTerm("no_records_txt"));

    }

    private void bindInfoRow(Holder holder, int position) {
        WeekInfoItem weekInfoItem = (WeekInfoItem) mItems.get(position);

        WeeklyInfoRowBinding weeklyHolder = holder.infoRowBinding;
        weeklyHolder.startedWith.setText(Util.getTerm(Constants.stats_started_week));
        weeklyHolder.endedWith.setText(Util.getTerm(Constants.stats_ended_week));
        // Start and end balances are set before the visibility check below, so the text is filled
        // even when the row ends up hidden.
        weeklyHolder.startedWithMoney.setText((String) MyApplication.getInstance().get("mainCurrency") + SbUtil.parseMoneyBet(weekInfoItem.getWeekInfo().getWalletStart()));
        weeklyHolder.endedWithMoney.setText((String) MyApplication.getInstance().get("mainCurrency") + SbUtil.parseMoneyBet(weekInfoItem.getWeekInfo().getWalletEnd()));

        // The whole start/end row is hidden when either wallet value is an empty string, and shown
        // again otherwise, because holders are recycled.
        if(weekInfoItem.getWeekInfo().getWalletStart().equals("") || weekInfoItem.getWeekInfo().getWalletEnd().equals(""))
            weeklyHolder.firstRow.setVisibility(View.GONE);
        else
            weeklyHolder.firstRow.setVisibility(View.VISIBLE);

        weeklyHolder.totalBets.setText(Util.getTerm("stats_totalBets"));
        weeklyHolder.totalBetsNum.setText(weekInfoItem.getWeekInfo().getCountBet());
        // Totals are shown as given by WeekInfo, without parsing; the count strings feed the
        // percentages below.
        weeklyHolder.totalBetsValue.setText("(" + (String) MyApplication.getInstance().get("mainCurrency") + weekInfoItem.getWeekInfo().getBetAmount() + ")");

        weeklyHolder.won.setText(Util.getTerm("stats_winnings"));
        weeklyHolder.wonNum.setText(weekInfoItem.getWeekInfo().getCountWin());
        // Win share is countWin over countBet times 100, to two decimals: for countWin "3" and
        // countBet "12", 3 / 12 * 100 gives "25.00% (" plus currency, betWin and ")".
        weeklyHolder.wonValue.setText(String.format("%.2f", Float.parseFloat(weekInfoItem.getWeekInfo().getCountWin()) / Float.parseFloat(weekInfoItem.getWeekInfo().getCountBet()) * 100) + "% (" + (String) MyApplication.getInstance().get("mainCurrency") + weekInfoItem.getWeekInfo().getBetWin() + ")");

        weeklyHolder.lost.setText(Util.getTerm("stats_lost"));
        weeklyHolder.lostNum.setText(weekInfoItem.getWeekInfo().getCountLost());
        // Same share formula with countLost; replace strips every minus sign from betLost, so
        // "-40.00" is shown as "40.00".
        weeklyHolder.lostValue.setText(String.format("%.2f", Float.parseFloat(weekInfoItem.getWeekInfo().getCountLost()) / Float.parseFloat(weekInfoItem.getWeekInfo().getCountBet()) * 100) + "% (" + (String) MyApplication.getInstance().get("mainCurrency") + weekInfoItem.getWeekInfo().getBetLost().replace("-", "") + ")");

        weeklyHolder.push.setText(Util.getTerm("stats_push"));
        weeklyHolder.pushNum.setText(weekInfoItem.getWeekInfo().getCountReturn());
        // Push share uses countReturn over countBet, e.g. "2" of "8" gives "25.00%".
        weeklyHolder.pushValue.setText(String.format("%.2f", Float.parseFloat(weekInfoItem.getWeekInfo().getCountReturn()) / Float.parseFloat(weekInfoItem.getWeekInfo().getCountBet()) * 100) + "% (" + (String) MyApplication.getInstance().get("mainCurrency") + weekInfoItem.getWeekInfo().getBetReturn() + ")");

    }

    private void bindHeaderRow(Holder holder, int position) {
        // Header rows only display the stored header text.
        HeaderDateItem headerDateItem = (HeaderDateItem) mItems.get(position);
        holder.headerWinLayoutBinding.header.setText(headerDateItem.getHeader());
    }
}
