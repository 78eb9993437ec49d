/*
 * Binds a horizontal strip of tabs, made of one top tab and league tabs, and marks the chosen tab
 * with an underline. Both kinds of tab share selectedView, selectedPosition and firstTimeOnScreen,
 * so choosing either kind hides the other kind's underline. The first tab bound becomes the
 * selected one, and every later bind recomputes the underline from selectedPosition. A click moves
 * the underline, scrolls the strip through scrollToCenter, and calls the HomeFragment with
 * updateTopTab or updateLeagues.
 */
package com.fenvenor.adapters.leagues;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvenor.R;
import com.fenvenor.adapters.CustomAdapter;
import com.fenvenor.adapters.Holder;
import com.fenvenor.adapters.home.LeagueHomeItem;
import com.fenvenor.databinding.LeagueTabLayoutBinding;
import com.fenvenor.databinding.TopTabLayoutBinding;
import com.fenvenor.elements.CenterLayoutManager;
import com.fenvenor.fragments.HomeFragment;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.Util;

public class HorizontalLeaguesAdapter extends CustomAdapter {

    /**
     * Underline view of the selected tab, hidden when another tab is clicked; null until the first
     * bind.
     */
    private View selectedView = null;
    /**
     * Whichever tab binds first sets this to false and claims the selection.
     */
    private boolean firstTimeOnScreen = true;
    /**
     * Adapter position of the selected tab; it stays -1 until the first bind sets it.
     */
    private int selectedPosition = -1;
    HomeFragment homeFragment;

    RecyclerView recyclerView;
    CenterLayoutManager centerLayoutManager;

    /**
     * The recycler view and layout manager are used only to scroll a clicked tab, and the fragment
     * receives the selection.
     */
    public HorizontalLeaguesAdapter(HomeFragment homeFragment, RecyclerView recyclerView, CenterLayoutManager centerLayoutManager) {
        this.homeFragment = homeFragment;
        this.recyclerView = recyclerView;
        this.centerLayoutManager = centerLayoutManager;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

        // 22: top tab, 23: league tab
        switch (getItemViewType(position)) {
            case 22:
                bindTopTab(holder, position);
                break;
            case 23:

                bindLeagueTab(holder, position);
                break;
        }
    }

    private void bindLeagueTab(Holder holder, int position) {

        LeagueTabLayoutBinding binding = holder.leagueTabLayoutBinding;
        // The cast requires every league-tab position to hold a LeagueHomeItem.
        LeagueHomeItem item = (LeagueHomeItem) mItems.get(position);

        Util.getIconPicture(holder.itemView.getContext(),
                item.getLeague().getSportIconUrl(),
                item.getLeague().getSportIconUrlTimeStamp(),
                binding.icon,
                R.drawable.league_icon_placeholcer);

        binding.topTxt.setText(item.getLeague().getLeagueName());

        if (firstTimeOnScreen) {
            firstTimeOnScreen = false;
            binding.line.setVisibility(View.VISIBLE);
            selectedView = binding.line;
            selectedPosition = position;
        }
        // Recycled holders are re-evaluated on each bind, because a view reused for another
        // position would otherwise keep its old underline. selectedView is also pointed at the
        // current view of the selected tab, so the next click hides the right line.
        if (selectedView != null) {
            if (selectedPosition == position) {
                binding.line.setVisibility(View.VISIBLE);
                selectedView = binding.line;
            } else {
                binding.line.setVisibility(View.GONE);
            }
        }
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The old underline is hidden before this one is shown. Clicking the tab that is
                // already selected therefore hides its own line and then shows it again.
                selectedView.setVisibility(View.GONE);
                binding.line.setVisibility(View.VISIBLE);
                selectedView = binding.line;
                // This is the position captured when the row was bound, not one read at click
                // time.
                selectedPosition = position;

                scrollToCenter(view);

                homeFragment.updateLeagues(item.getLeague());
            }
        });

    }

    /**
     * Binds the top tab; like league tabs, it sets its underline from selectedPosition on every
     * bind.
     */
    private void bindTopTab(Holder holder, int position) {
        TopTabLayoutBinding binding = holder.topTabLayoutBinding;
        // The label text comes from Util.getTerm, looked up by a key in Constants, not from the
        // item list.
        binding.topTxt.setText(Util.getTerm(Constants.top_league_txt));

        if (firstTimeOnScreen) {
            firstTimeOnScreen = false;
            binding.line.setVisibility(View.VISIBLE);
            selectedView = binding.line;
            selectedPosition = position;
        }
        if (selectedView != null) {
            if (selectedPosition == position) {
                binding.line.setVisibility(View.VISIBLE);
                selectedView = binding.line;
            } else {
                binding.line.setVisibility(View.GONE);
            }
        }

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedView.setVisibility(View.GONE);
                binding.line.setVisibility(View.VISIBLE);
                selectedView = binding.line;
                selectedPosition = position;

                scrollToCenter(view);

                homeFragment.updateTopTab();
            }
        });

    }

    private void scrollToCenter(View view) {
        int myChildPos = recyclerView.getChildAdapterPosition(view);
        // The clicked row's adapter position is handed to the layout manager together with a
        // freshly built RecyclerView.State.
        centerLayoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), myChildPos);

    }

}
