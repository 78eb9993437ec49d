/*
 * Drives a two-page list of bet slips, with a parlay page at position 0 and a teaser page at
 * position 1, each holding a nested RecyclerView with its own child adapter. Teaser eligibility
 * comes from two steps: prepareTeasers keeps the teasers whose team count matches the slip size,
 * and prepareTeaserFlags records whether the games allow teasers, share one sport and use only
 * spread or total bets. When the teaser page binds, setHeaderData picks the header message, sets
 * hasEnoughGames and calls addItemsToList, which builds the teaser rows and game rows that are
 * then submitted to the teaser adapter. The bet slip list is the same one handed to the parlay
 * adapter.
 */
package com.fenvenor.ui.fragments.betSlip;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivovel.services.Game;
import com.mivovel.services.SortedData;
import com.mivovel.services.Teaser;
import com.fenvenor.R;
import com.fenvenor.customClasses.CustomSimpleTouchRVListener;
import com.fenvenor.pojo.EventClearParlayStraightBetItem;
import com.fenvenor.pojo.EventStraightBetSlip;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.base.BaseListAdapter;
import com.fenvenor.ui.base.RecyclerViewMarginItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class BetSlipAdapter extends BaseListAdapter<String, BetSlipViewHolder> {
    private LinearLayoutManager layoutManagerParlay;
    private BetSlipParlayAdapter betSlipParlayAdapter;
    private BetSlipTeaserAdapter betSlipTeaserAdapter;

    /**
     * The notifiers are recreated on every bind of their page, so the getters return the latest
     * instance, or null before that page has bound.
     */
    private StreamDataNotifierBetSlipParlay streamDataNotifierBetSlipParlay;
    private StreamDataNotifierBetSlipTeaser streamDataNotifierBetSlipTeaser;
    private MainActivity mainActivity;
    private BetSlipFragment betSlipFragment;
    private List<Game> betSlip;
    private List<Teaser> teasers;
    private SortedData sortedData;
    /**
     * PARLAY and TEASER are compared with adapter positions, not view types; both pages inflate
     * the same layout.
     */
    private int PARLAY = 0;
    private int TEASER = 1;
    private RelativeLayout rlNoGame;
    private int margin5dp;

    /**
     * enableTeaser starts true and the other two flags start false until prepareTeaserFlags runs.
     * hasEnoughGames is written only by the teaser branch of setHeaderData.
     */
    private boolean enableTeaser = true;
    private boolean enableTeaserSameSport = false;
    private boolean enableTeaserPointSpreadTotal = false;
    private boolean hasEnoughGames = false;
    /**
     * Bet type ids are strings compared against Game.getSelectedBetTypeId.
     */
    private String BET_TYPE_MONEY = "1";
    private String BET_TYPE_SPREAD = "3";
    private String BET_TYPE_TOTAL = "7";
    /**
     * teaserAdapterList stays null until addItemsToList runs. When filled, it holds every
     * TeaserRow first, followed by one GameRow per game.
     */
    private List<Item> teaserAdapterList;
    private List<Game> tempRemovableItems;

    protected BetSlipAdapter(DiffUtil.ItemCallback<String> parent, SortedData sortedData, Context context, RecyclerView recyclerView, MainActivity mainActivity, BetSlipFragment betSlipFragment, List<Game> betSlip, int margin5dp) {
        super(parent);
        this.betSlip = betSlip;
        this.sortedData = sortedData;
        this.mainActivity = mainActivity;
        this.betSlipFragment = betSlipFragment;
        // sortedData and betSlip are assigned above because both prepare calls read them.
        prepareTeasers(betSlip);
        prepareTeaserFlags();
        this.margin5dp = margin5dp;
    }

    /**
     * Walks betSlip and sets the three teaser flags. The enableTeaser flag ends false when any
     * game visited has teasers disabled. The loop stops at the first sport mismatch or
     * at the first bet type other than spread ("3") or total ("7"), so later games are not
     * checked. An empty slip returns early and leaves the flags at their last values.
     */
    public void prepareTeaserFlags() {
        if (this.betSlip.isEmpty()) {
            return;
        }
        String selectedBetTypeId;
        // The first game's sport is never updated inside the loop, so every game is compared with
        // the first one, not with its neighbour.
        String previousSportId = betSlip.get(0).getSportId();
        Log.d("", "");
        enableTeaser = true;
        for (Game game : betSlip) {
            String teaserEnabled = game.getTeaserEnabled();
            if (teaserEnabled
                .equals("0")) {
                enableTeaser = false;
            }
            // Example: for [sport A spread, sport A total, sport B spread], the first two games
            // set both flags true. The third game sets enableTeaserSameSport false and breaks,
            // leaving enableTeaserPointSpreadTotal true; its teaser check has already run. A
            // one-game slip ends with enableTeaserSameSport true.
            if (!previousSportId.equals(game.getSportId())) {
                enableTeaserSameSport = false;
                break;
            } else {
                enableTeaserSameSport = true;
            }
            selectedBetTypeId = game.getSelectedBetTypeId();
            if (!(selectedBetTypeId
                .equals(BET_TYPE_SPREAD) || selectedBetTypeId
                .equals(BET_TYPE_TOTAL))) {
                enableTeaserPointSpreadTotal = false;
                break;
            } else {
                enableTeaserPointSpreadTotal = true;
            }
        }
    }

    /**
     * Keeps only the teasers whose getTeams text equals the slip size in decimal, so a 3-game slip
     * keeps teasers with teams "3". this.teasers is always replaced with a new list, empty when
     * sortedData has none, so later size checks never see null. The parameter shadows the field.
     */
    public void prepareTeasers(@NonNull List<Game> betSlip) {
        ArrayList<Teaser> teasers = sortedData.getTeasers();
        this.teasers = new ArrayList<>();
        if (teasers != null) {
            for (int i = 0; i < teasers.size(); i++) {
                if (teasers.get(i).getTeams().equals(String.valueOf(betSlip.size()))) {
                    this.teasers.add(teasers.get(i));
                }
            }
        }
    }

    /**
     * Same filter as the overload above, but it counts the stored betSlip.
     */
    public void prepareTeasers() {
        ArrayList<Teaser> teasers = sortedData.getTeasers();
        this.teasers = new ArrayList<>();
        if (teasers != null) {
            for (int i = 0; i < teasers.size(); i++) {
                if (teasers.get(i).getTeams().equals(String.valueOf(betSlip.size()))) {
                    this.teasers.add(teasers.get(i));
                }
            }
        }
    }

    @Override
    public BetSlipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BetSlipViewHolder(parent, R.layout.fragment_bet_slip);
    }

    @Override
    public void onBindViewHolder(BetSlipViewHolder holder,
                                 int position,
                                 List<Object> payloads) {
        // The base bind runs before the page is built.
        super.onBindViewHolder(holder, position, payloads);
        if (position == PARLAY) {
            GeneralUtil.setCollectStatsWindowId(holder.itemView.getContext(), "30");
            setHeaderData(holder, true);
            // Both callbacks return false, so DiffUtil treats every row as replaced and rebinds
            // all of them on each submitList.
            DiffUtil.ItemCallback<Game> gameDiffUtil = new DiffUtil.ItemCallback<Game>() {
                @Override
                public boolean areItemsTheSame(@NonNull Game oldItem, @NonNull Game newItem) {
                    return false;
                }

                @Override
                public boolean areContentsTheSame(@NonNull Game oldItem, @NonNull Game newItem) {
                    return false;
                }
            };
            // Each bind of position 0 creates a new parlay adapter and notifier, replacing the
            // ones the getters return.
            betSlipParlayAdapter = new BetSlipParlayAdapter(gameDiffUtil, sortedData, holder.itemView.getContext(), mainActivity, betSlipFragment, this);
            betSlipParlayAdapter.submitList(betSlip);
            streamDataNotifierBetSlipParlay = new StreamDataNotifierBetSlipParlay(betSlipParlayAdapter, mainActivity);

            layoutManagerParlay = new LinearLayoutManager(holder.itemView.getContext());
            layoutManagerParlay.setInitialPrefetchItemCount(3);
            holder.recyclerView.setLayoutManager(layoutManagerParlay);
            holder.recyclerView.setAdapter(betSlipParlayAdapter);
            holder.recyclerView.addItemDecoration(new RecyclerViewMarginItemDecoration(margin5dp));


            new CustomSimpleTouchRVListener(holder.itemView.getContext(), holder.recyclerView);
        } else if (position == TEASER) {
            GeneralUtil.setCollectStatsWindowId(holder.itemView.getContext(), "3001");
            // For the teaser page, setHeaderData also calls addItemsToList, which fills
            // teaserAdapterList; so it must run before the submitList below.
            setHeaderData(holder, false);
            DiffUtil.ItemCallback<Item> gameDiffUtil = new DiffUtil.ItemCallback<Item>() {
                @Override
                public boolean areItemsTheSame(@NonNull Item oldItem, @NonNull Item newItem) {
                    return false;
                }

                @Override
                public boolean areContentsTheSame(@NonNull Item oldItem, @NonNull Item newItem) {
                    return false;
                }
            };

            betSlipTeaserAdapter = new BetSlipTeaserAdapter(gameDiffUtil, sortedData, holder.itemView.getContext(), betSlipFragment, this);
            betSlipTeaserAdapter.submitList(teaserAdapterList);
            streamDataNotifierBetSlipTeaser = new StreamDataNotifierBetSlipTeaser(betSlipTeaserAdapter, mainActivity);
            layoutManagerParlay = new LinearLayoutManager(holder.itemView.getContext());
            layoutManagerParlay.setInitialPrefetchItemCount(3);
            holder.recyclerView.setLayoutManager(layoutManagerParlay);
            holder.recyclerView.setAdapter(betSlipTeaserAdapter);
            holder.recyclerView.addItemDecoration(new RecyclerViewMarginItemDecoration(margin5dp));

            new CustomSimpleTouchRVListener(holder.itemView.getContext(), holder.recyclerView);
        }

    }

    /**
     * Rebuilds the teaser list using the flags from the last prepareTeaserFlags call and the
     * hasEnoughGames value from the last teaser header bind; it does not recompute them. Example:
     * with three spread or total games of one sport, each matching teaser for 3 teams and that
     * sport becomes a TeaserRow, followed by three GameRows. Otherwise the existing list is
     * emptied in place, or a new empty list is created.
     */
    public void addItemsToList() {
        prepareTeasers(betSlip);
        if (enableTeaser && enableTeaserSameSport && enableTeaserPointSpreadTotal && hasEnoughGames) {
            teaserAdapterList = new ArrayList<>();

            for (int i = 0; i < teasers.size(); i++) {
                if (betSlip.size() > 0) {
                    // When the flags are current, being true together means the loop visited every
                    // game and every game shares the first game's sport, so matching teasers on
                    // game 0's sport covers the whole slip.
                    if (teasers.get(i).getSportid().equals(betSlip.get(0).getSportId())) {
                        teaserAdapterList.add(new TeaserRow(teasers.get(i)));
                    }
                }
            }
            for (Game game:betSlip) {
                teaserAdapterList.add(new GameRow(game));
            }
        } else {
            if (teaserAdapterList != null) {
                teaserAdapterList.clear();
            } else {
                teaserAdapterList = new ArrayList<>();
            }
        }
    }

    /**
     * Also stores the holder's no-game layout in rlNoGame. For each message, a null app terms map
     * gives empty text, and a missing key gives the English default shown.
     */
    private void setHeaderData(BetSlipViewHolder holder, boolean isParlay) {
        rlNoGame = holder.rlNoGame;
        if (isParlay) {
            holder.rlTeaserHeader.setVisibility(View.GONE);
            if (betSlip.isEmpty()) {
                holder.rlNoGame.setVisibility(View.VISIBLE);
                holder.tvNoBets1.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("no_bets_yet") != null ? sortedData.getAppTerms().get("no_bets_yet") : "No bets placed yet" : "");
                holder.tvNoBets2.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("no_wagers_desc") != null ? sortedData.getAppTerms().get("no_wagers_desc") : "Don't wait to long. You are missing some good bets!" : "");
            } else {
                holder.rlNoGame.setVisibility(View.GONE);
            }
        } else {
            if (betSlip.isEmpty()) {
//                Empty Item Case
                holder.rlNoGame.setVisibility(View.VISIBLE);
                holder.rlTeaserHeader.setVisibility(View.GONE);
                holder.tvNoBets1.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("no_bets_yet") != null ? sortedData.getAppTerms().get("no_bets_yet") : "No bets placed yet" : "");
                holder.tvNoBets2.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("no_wagers_desc") != null ? sortedData.getAppTerms().get("no_wagers_desc") : "Don't wait to long. You are missing some good bets!" : "");
                hasEnoughGames = false;
            } else {
                holder.rlNoGame.setVisibility(View.GONE);
                holder.rlTeaserHeader.setVisibility(View.VISIBLE);
                // Both cases show err_teaser5. Example: an 8-game slip with no teaser whose teams
                // value is "8" takes the first branch, and a 1-game slip takes the second.
                if (teasers.size() == 0) {
                    holder.tvTeaserHeader.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("err_teaser5") != null ? sortedData.getAppTerms().get("err_teaser5") : "Teaser Supports Only 2-7 Wagers." : "");
                    hasEnoughGames = false;
                } else if (betSlip.size() < 2) {
                    holder.tvTeaserHeader.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("err_teaser5") != null ? sortedData.getAppTerms().get("err_teaser5") : "Teaser Supports Only 2-7 Wagers." : "");
                    hasEnoughGames = false;
                } else {
                    hasEnoughGames = true;
                    // When all three flags are true the teaser is valid and the header is hidden.
                    // Otherwise, enableTeaser false always shows err_teaser1. With enableTeaser
                    // true, a mixed-sport slip of spread and total bets shows err_teaser2, and any
                    // other bet type shows err_teaser4. The eight branches cover every
                    // combination.
                    if (enableTeaser && enableTeaserSameSport && enableTeaserPointSpreadTotal) {
                        holder.rlTeaserHeader.setVisibility(View.GONE);
                    } else if (enableTeaser && !enableTeaserSameSport && enableTeaserPointSpreadTotal) {
                        holder.tvTeaserHeader.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("err_teaser2") != null ? sortedData.getAppTerms().get("err_teaser2") : "Teaser Doesn't Support Mixed Sports." : "");
                    } else if (!enableTeaser && enableTeaserSameSport && enableTeaserPointSpreadTotal) {
                        holder.tvTeaserHeader.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("err_teaser1") != null ? sortedData.getAppTerms().get("err_teaser1") : "Available For Football and Basketball Only." : "");
                    } else if (!enableTeaser && !enableTeaserSameSport && enableTeaserPointSpreadTotal) {
                        holder.tvTeaserHeader.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("err_teaser1") != null ? sortedData.getAppTerms().get("err_teaser1") : "Available For Football and Basketball Only." : "");
                    } else if (enableTeaser && !enableTeaserSameSport && !enableTeaserPointSpreadTotal) {
                        holder.tvTeaserHeader.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("err_teaser4") != null ? sortedData.getAppTerms().get("err_teaser4") : "Supports Only Point Spreads and Total Points." : "");
                    } else if (!enableTeaser && enableTeaserSameSport && !enableTeaserPointSpreadTotal) {
                        holder.tvTeaserHeader.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("err_teaser1") != null ? sortedData.getAppTerms().get("err_teaser1") : "Available For Football and Basketball Only." : "");
                    } else if (!enableTeaser && !enableTeaserSameSport && !enableTeaserPointSpreadTotal) {
                        holder.tvTeaserHeader.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("err_teaser1") != null ? sortedData.getAppTerms().get("err_teaser1") : "Available For Football and Basketball Only." : "");
                    } else if (enableTeaser && enableTeaserSameSport && !enableTeaserPointSpreadTotal) {
                        holder.tvTeaserHeader.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("err_teaser4") != null ? sortedData.getAppTerms().get("err_teaser4") : "Supports Only Point Spreads and Total Points." : "");
                    }
                }
            }
            // This runs even for an empty slip; hasEnoughGames is false then, so the teaser list
            // is cleared.
            addItemsToList();
        }
    }

    /**
     * Payload 1 asks the parlay adapter for a partial rebind of that row; nothing happens before
     * the parlay page has bound.
     */
    public void change(EventStraightBetSlip eventStraightBetSlip) {
        if (betSlipParlayAdapter != null) {
            betSlipParlayAdapter.notifyItemChanged(eventStraightBetSlip.getPosition(), 1);
        }
    }

    public void change(EventClearParlayStraightBetItem eventClearParlayStraightBetItem) {
        if (betSlipParlayAdapter != null) {
            betSlipParlayAdapter.notifyItemChanged(eventClearParlayStraightBetItem.getPosition(), 1);
        }
    }

    /**
     * Leaves betSlip untouched. Rebinding both pages recreates their child adapters from the
     * current list.
     */
    public void deleteAllItems() {
        notifyDataSetChanged();
    }

    /**
     * Requires position 0 to have been bound first, since betSlipParlayAdapter is null until then.
     */
    public void chooseAllItems(boolean updateRequired) {
        betSlipParlayAdapter.chooseAllItems(updateRequired);
    }

    public BetSlipTeaserAdapter getBetSlipTeaserAdapter() {
        return betSlipTeaserAdapter;
    }

    public BetSlipParlayAdapter getBetSlipParlayAdapter() {
        return betSlipParlayAdapter;
    }

    public StreamDataNotifierBetSlipParlay getStreamDataNotifierBetSlipParlay() {
        return streamDataNotifierBetSlipParlay;
    }

    public StreamDataNotifierBetSlipTeaser getStreamDataNotifierBetSlipTeaser() {
        return streamDataNotifierBetSlipTeaser;
    }

    /**
     * Returns the field itself, not a copy.
     */
    public List<Game> getBetSlip() {
        return betSlip;
    }

}
