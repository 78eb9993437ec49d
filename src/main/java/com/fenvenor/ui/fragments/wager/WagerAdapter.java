/*
 * Drives an outer list in which the row at position 0 holds a nested list of current wagers and
 * the row at position 1 holds a paged nested list of wager history, each with its own child
 * adapter and layout manager. Current wagers are read and labelled by checkRVList in the
 * constructor and again in updateWagersAdapter, which then rebinds row 0 so its child adapter is
 * rebuilt. History pages are requested through GeneralUtil.downloadHistoryData with this adapter
 * and an offset. downloadIsOver takes a page, drops the loading row, labels the page and submits
 * or appends it, then refreshes row 1's header through a payload. The scroll listener,
 * downloadNewHistoryData and downloadIsOver share the pagination offset and the loadingNewData
 * flag, so scrolling starts no new request until the previous one has been handled.
 */
package com.fenvenor.ui.fragments.wager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivovel.services.HistoryBets;
import com.mivovel.services.SortedData;
import com.mivovel.services.Wager;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.base.BaseListAdapter;
import com.fenvenor.ui.base.RecyclerViewMarginItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WagerAdapter extends BaseListAdapter<String, WagerViewHolder> {
    /**
     * Adapter positions of the live row and the history row. WAGER_HISTORY is also sent as the
     * Integer payload that asks row 1 to refresh only its header.
     */
    private static int WAGER_LIVE = 0;
    private static int WAGER_HISTORY = 1;
    /**
     * Row type of the loading placeholder appended to the history list while a page downloads.
     * downloadIsOver removes the last row when its view type equals this value.
     */
    private static final int DOWNLOAD = 3;
    private Context context;
    private WagerAdapter wagerAdapter;
    /**
     * Current wagers after checkRVList has labelled and filtered them, in the reverse of the order
     * SbUtil.getWagers returns.
     */
    private List<Wager> wagers;
    private SortedData sortedData;
    private RecyclerView horizontalRV;
    private WagerHistoryAdapter wagerHistoryAdapter;
    private WagerLiveAdapter wagerLiveAdapter;
    /**
     * Row types set on each Wager: fewer than two bets gives a straight bet, two or more gives a
     * multi bet.
     */
    private int STRAIGHT_BET = 1;
    private int MULTY_BET = 2;
    private ArrayList<Wager> wagersList;
    private int margin25dp;
    private LinearLayoutManager layoutManagerWagerLive;
    private LinearLayoutManager layoutManagerWagerHistory;
    private RelativeLayout rlNoGame;
    /**
     * Latest history page turned into Wager rows. Each download replaces it rather than extending
     * it, and row 1 submits it when it first binds.
     */
    private List<Wager> historyBetsList = new ArrayList<>();
    /**
     * Offset of the next history page to request. It grows by counterForPagination after each
     * request and is also the item count the history list must reach before scrolling asks for
     * more.
     */
    private int pagination;
    private int counterForPagination = 20;
    /**
     * Set when a page request is posted and cleared in downloadIsOver, so repeated onScrolled
     * calls at the bottom start only one request.
     */
    private boolean loadingNewData = false;

    /**
     * Builds the live list first, then asks for history page "0" and moves the offset to 20, so
     * the first request made by scrolling asks for offset 20. checkRVList receives the context
     * argument because the context field is not yet assigned at that point.
     */
    protected WagerAdapter(@NonNull DiffUtil.ItemCallback<String> diffCallback, SortedData sortedData, Context context, RecyclerView rv, int margin25dp) {
        super(diffCallback);
        this.sortedData = sortedData;
        checkRVList(context);
        this.context = context;
        this.horizontalRV = rv;
        wagerAdapter = this;
        pagination = 0;
        GeneralUtil.downloadHistoryData("0", context, wagerAdapter);
        pagination = pagination + counterForPagination; //starts from 0
        this.margin25dp = margin25dp;
    }

    /**
     * Fills a row's header. For row 0 it shows the summed risk and to-win amounts in the app
     * currency, plus a no-wagers panel below the header when the live list is empty. Each text
     * comes from the app terms map, falls back to built-in English when the key is missing, and
     * becomes an empty string when the map itself is null.
     */
    private void setHeaderData(WagerViewHolder holder, boolean isLiveWagerHeader) {
        String cents = GeneralUtil.getAppCurrency(context);
        String wagersRisk = SbUtil.formatMoney(SbUtil.getWagersRisk(context), cents);
        String wagersToWin = SbUtil.formatMoney(SbUtil.getWagerWinAmount(context), cents);
        rlNoGame = holder.rlNoGame;

        if (isLiveWagerHeader) {
            holder.rlHeader.setVisibility(View.VISIBLE);

            if (wagers.isEmpty()) {
                holder.rlNoGame.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.rlNoGame.getLayoutParams();
                // The panel is anchored under the header here. The history header hides the header
                // and removes this rule, so the same layout serves both rows.
                layoutParams.addRule(RelativeLayout.BELOW, holder.rlHeader.getId());
                holder.tvNoBets1.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("wagersNoData") != null ? sortedData.getAppTerms().get("wagersNoData") : "No wagers placed!" : "");
                holder.tvNoBets2.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("no_wagers_desc") != null ? sortedData.getAppTerms().get("no_wagers_desc") : "Don't wait to long. You are missing some good bets!" : "");
            } else {
                holder.rlNoGame.setVisibility(View.GONE);
            }

            holder.tvRiskHeader.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("wager_txt") != null ? sortedData.getAppTerms().get("wager_txt") : "Risk:" : "");
            holder.tvToWin.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("to_win_txt") != null ? sortedData.getAppTerms().get("to_win_txt") : "To win" : "");

            holder.tvRiskValue.setText(SbUtil.parseMoneyBet(wagersRisk));
            holder.tvToWinValue.setText(SbUtil.parseMoneyBet(wagersToWin));
        } else {
            setupWagerHistoryHeader(holder);
        }
    }

    /**
     * Row 1 has no totals header. The no-wagers panel shows only when neither the stored page nor
     * the child adapter holds any rows, and it is detached from the hidden header.
     */
    private void setupWagerHistoryHeader(WagerViewHolder holder) {

        holder.rlHeader.setVisibility(View.GONE);

        if (historyBetsList.isEmpty() && (wagerHistoryAdapter == null || wagerHistoryAdapter.getItems().isEmpty())) {
            holder.rlNoGame.setVisibility(View.VISIBLE);
            holder.tvNoBets1.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("wagersNoData") != null ? sortedData.getAppTerms().get("wagersNoData") : "No wagers placed!" : "");
            holder.tvNoBets2.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("no_wagers_desc") != null ? sortedData.getAppTerms().get("no_wagers_desc") : "Don't wait too long. You are missing some good bets!" : "");

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.rlNoGame.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.BELOW);
        } else {
            holder.rlNoGame.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public WagerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WagerViewHolder(parent,R.layout.wager_rv_container);
    }

    /**
     * Row 0 is rebuilt on every bind. Row 1 creates its child adapter and scroll listener only on
     * its first full bind; after that it reacts only to Integer payloads, which refresh its
     * header.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull WagerViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);

        if (position == WAGER_LIVE) {
            setHeaderData(holder,true);

            // Both checks return false, so DiffUtil treats every submitted wager as a new item and
            // redraws the whole list.
            DiffUtil.ItemCallback<Wager> diffCallback = new DiffUtil.ItemCallback<Wager>() {
                @Override
                public boolean areItemsTheSame(@NonNull Wager oldItem, @NonNull Wager newItem) {
                    return false;
                }

                @Override
                public boolean areContentsTheSame(@NonNull Wager oldItem, @NonNull Wager newItem) {
                    return false;
                }
            };
            // A new child adapter is made on each bind, which is why notifyItemChanged(WAGER_LIVE)
            // in updateWagersAdapter is what displays the rebuilt wagers list.
            wagerLiveAdapter = new WagerLiveAdapter(diffCallback, sortedData, holder.itemView.getContext());
            wagerLiveAdapter.submitList(wagers);
            layoutManagerWagerLive = new LinearLayoutManager(holder.itemView.getContext());
            layoutManagerWagerLive.setInitialPrefetchItemCount(3);
            holder.recyclerView.setLayoutManager(layoutManagerWagerLive);
            holder.recyclerView.setAdapter(wagerLiveAdapter);
            // rebinding must not stack another margin decoration
            if (holder.recyclerView.getItemDecorationCount() == 0) {
                holder.recyclerView.addItemDecoration(new RecyclerViewMarginItemDecoration(margin25dp));
            }



        } else if (position == WAGER_HISTORY) {

            if (payloads.isEmpty()) {
                // The null check makes this block run only once. Later full rebinds keep the
                // existing adapter, decoration and scroll listener, which is why the decoration
                // here is added without a count check.
                if (wagerHistoryAdapter == null) {
                    setHeaderData(holder, false);
                    DiffUtil.ItemCallback<Wager> diffCallback = new DiffUtil.ItemCallback<Wager>() {
                        @Override
                        public boolean areItemsTheSame(@NonNull Wager oldItem, @NonNull Wager newItem) {
                            // Rows match by row type alone, so a placeholder row and a wager row
                            // never count as the same item, while any two wagers of the same type
                            // do.
                            return oldItem.getRvType() == newItem.getRvType();
                        }

                        @Override
                        public boolean areContentsTheSame(@NonNull Wager oldItem, @NonNull Wager newItem) {
                            return false;
                        }
                    };
                    wagerHistoryAdapter = new WagerHistoryAdapter(diffCallback, sortedData, holder.itemView.getContext());
                    wagerHistoryAdapter.submitList(historyBetsList);
                    layoutManagerWagerHistory = new LinearLayoutManager(holder.itemView.getContext());
                    layoutManagerWagerHistory.setInitialPrefetchItemCount(3);
                    holder.recyclerView.addItemDecoration(new RecyclerViewMarginItemDecoration(margin25dp));
                    holder.recyclerView.setLayoutManager(layoutManagerWagerHistory);
                    holder.recyclerView.setAdapter(wagerHistoryAdapter);
                    GeneralUtil.setCollectStatsWindowId(context, "4001");
                    holder.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);

                            // Loads the next page when the last row is visible and the list holds
                            // at least as many rows as the current offset. For example, after the
                            // first page the offset is 20. A page of 20 rows passes (20 >= 20) and
                            // asks for offset 20, while a page of 12 fails (12 < 20), so no
                            // further page is requested.
                            if ((layoutManagerWagerHistory.findLastVisibleItemPosition() == wagerHistoryAdapter.getItemCount() - 1)) {
                                if (wagerHistoryAdapter.getItemCount() >= pagination) {
                                    if (!loadingNewData) {
                                        downloadNewHistoryData(holder);
                                    }
                                }
                            }

                        }
                    });

                }
            } else {
                // Only Integer payloads, as sent by downloadIsOver, are handled here. They redo
                // the header without touching the child list.
                for (Object o : payloads) {
                    if (o instanceof Integer) {
                        setHeaderData(holder, false);
                        Log.d("wagerhistory", "set header data");
                    }
                }
            }
        }

    }

    /**
     * The flag is set before posting, so further onScrolled calls skip this method until
     * downloadIsOver clears it. The work is posted because RecyclerView rejects adapter changes
     * made from inside a scroll callback.
     */
    private void downloadNewHistoryData(@NonNull WagerViewHolder holder) {
        loadingNewData = true;
        holder.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                Wager wager = new Wager();
                wager.setRvType(DOWNLOAD);
                // The placeholder goes at getItemCount(), which is after the current last row.
                wagerHistoryAdapter.addItem(wager, wagerHistoryAdapter.getItemCount());
                // The request uses the offset before it is advanced. With pagination at 20 it asks
                // for "20" and then sets pagination to 40.
                GeneralUtil.downloadHistoryData(String.valueOf(pagination), context, wagerAdapter);
                pagination = pagination + counterForPagination;
                Log.d("wagerhistory", "download more");
            }
        });
    }

    /**
     * Labels each stored wager and keeps it for the live list. Fewer than two bets makes a
     * straight bet. Two or more bets with both teaser fields empty makes a parlay, and two or more
     * with both fields filled makes a teaser. A multi bet with only one teaser field filled gets
     * the multi type but is left out of the list. The result is reversed from SbUtil's order.
     */
    private void checkRVList(Context context) {
        wagers = new ArrayList<>();
        for (Wager w : SbUtil.getWagers(context)) {
            if (w.getAllBets().size() < 2) {
                w.setRvType(STRAIGHT_BET);
                w.setStraightOrMulty(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("wagers_straight") != null ? sortedData.getAppTerms().get("wagers_straight") : "Straight bet" : "Straight bet");
                wagers.add(w);
            } else {
                if (w.getAllBets().size() > 1) {
                    w.setRvType(MULTY_BET);
                    if (w.getTeaserOdd().equals("") && w.getTeaserPoints().equals("")) {
                        w.setStraightOrMulty(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("wagers_parlay") != null ? sortedData.getAppTerms().get("wagers_parlay") : "Parlay" : "Parlay");
                        wagers.add(w);
                    } else {
                        if (!w.getTeaserOdd().equals("") && !w.getTeaserPoints().equals("")) {
                            w.setStraightOrMulty(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("wagers_teaser") != null ? sortedData.getAppTerms().get("wagers_teaser") : "Teaser" : "Teaser");
                            wagers.add(w);
                        }
                    }
                }
            }
        }
        Collections.reverse(wagers);
    }

    /**
     * Handles a downloaded history page. The trailing placeholder is removed before the page is
     * added, so new rows follow the last real wager.
     */
    public void downloadIsOver(HistoryBets historyBets, @Nullable String pagination) {

        if (wagerHistoryAdapter != null && !wagerHistoryAdapter.getItems().isEmpty()) {
            if (wagerHistoryAdapter.getItemViewType(wagerHistoryAdapter.getItemCount() - 1) == DOWNLOAD) {
                wagerHistoryAdapter.removeItem(wagerHistoryAdapter.getItemCount() - 1);
            }
        }

        historyBetsList = GeneralUtil.prepareHistoryWagers(historyBets,
                GeneralUtil.getMainXml(context), context);

        prepareData(historyBetsList);

        if (wagerHistoryAdapter != null) {
            if (!wagerHistoryAdapter.getItems().isEmpty()) {
                // The pagination argument, not the field, decides the action: page "0" replaces
                // the whole list, and later pages are appended at the end.
                if (pagination.equals("0")) {
                    wagerHistoryAdapter.submitList(historyBetsList);
                } else {
                    wagerHistoryAdapter.addItems(historyBetsList, wagerHistoryAdapter.getItemCount());
                }
            } else {
                wagerHistoryAdapter.submitList(historyBetsList);
            }
            // Rebinds row 1 with payload WAGER_HISTORY. This reaches the Integer branch of
            // onBindViewHolder and updates only the no-wagers panel.
            notifyItemChanged(WAGER_HISTORY, WAGER_HISTORY);
        }
        // Cleared even when the history adapter does not exist yet, so a later scroll can request
        // again.
        loadingNewData = false;
    }

    /**
     * Labels history wagers in place with the same rules as checkRVList but keeps every row. A
     * multi bet with only one teaser field filled stays in the list with its existing label.
     */
    private void prepareData(List<Wager> historyBets) {
        for (Wager w : historyBets) {
            if (w.getAllBets().size() < 2) {
                w.setRvType(STRAIGHT_BET);
                w.setStraightOrMulty(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("wagers_straight") != null ? sortedData.getAppTerms().get("wagers_straight") : "Straight bet" : "Straight bet");

            } else {
                if (w.getAllBets().size() > 1) {
                    w.setRvType(MULTY_BET);
                    if (w.getTeaserOdd().equals("") && w.getTeaserPoints().equals("")) {
                        w.setStraightOrMulty(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("wagers_parlay") != null ? sortedData.getAppTerms().get("wagers_parlay") : "Parlay" : "Parlay");
                    } else {
                        if (!w.getTeaserOdd().equals("") && !w.getTeaserPoints().equals("")) {
                            w.setStraightOrMulty(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("wagers_teaser") != null ? sortedData.getAppTerms().get("wagers_teaser") : "Teaser" : "Teaser");
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the offset from a numeric string (Integer.valueOf throws on anything else) and reloads
     * the current wagers. Row 0 is rebound only once it has built its child adapter.
     */
    public void updateWagersAdapter(String pagination) {
        this.pagination = Integer.valueOf(pagination);
        checkRVList(context);
        if (wagerLiveAdapter != null) {
            notifyItemChanged(WAGER_LIVE);
        }
    }

    /**
     * Builds the same labelled, reversed list as checkRVList but returns it instead of storing it.
     * It still sets the type and label on each Wager it reads.
     */
    private List<Wager> getRvList(Context context) {

        List<Wager> wagers = new ArrayList<>();
        for (Wager w : SbUtil.getWagers(context)) {
            if (w.getAllBets().size() < 2) {
                w.setRvType(STRAIGHT_BET);
                w.setStraightOrMulty(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("wagers_straight") != null ? sortedData.getAppTerms().get("wagers_straight") : "Straight bet" : "Straight bet");
                wagers.add(w);
            } else {
                if (w.getAllBets().size() > 1) {
                    w.setRvType(MULTY_BET);
                    if (w.getTeaserOdd().equals("") && w.getTeaserPoints().equals("")) {
                        w.setStraightOrMulty(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("wagers_parlay") != null ? sortedData.getAppTerms().get("wagers_parlay") : "Parlay" : "Parlay");
                        wagers.add(w);
                    } else {
                        if (!w.getTeaserOdd().equals("") && !w.getTeaserPoints().equals("")) {
                            w.setStraightOrMulty(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("wagers_teaser") != null ? sortedData.getAppTerms().get("wagers_teaser") : "Teaser" : "Teaser");
                            wagers.add(w);
                        }
                    }
                }
            }
        }

        Collections.reverse(wagers);
        return wagers;
    }

    public WagerHistoryAdapter getWagerHistoryAdapter() {
        return wagerHistoryAdapter;
    }

    /**
     * Returns the next history offset as a string, for example "40" after the first page and one
     * further request.
     */
    public String getPagination() {
        if(pagination == 0){
            return String.valueOf(0);
        }
        return String.valueOf(pagination);
    }
}
