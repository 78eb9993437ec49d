/*
 * Shows one parlay or teaser wager as a header line followed by a list of its selections.
 * newInstance stores the wager in the argument bundle. onCreateView binds the views, loads the
 * shared SortedData and reads the wager back before building the header and the list, because both
 * steps read those two fields. The list is a WagerMultyAdapter fed with the wager's getAllBets().
 */
package com.fenvenor.ui.fragments.wager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivovel.services.Game;
import com.mivovel.services.SortedData;
import com.mivovel.services.Wager;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.base.RecyclerViewMarginItemDecoration;

public class WagerMultyFragment extends Fragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_header_name)
    TextView tvHeaderName;

    private View view;

    private SortedData sortedData;

    private LinearLayoutManager layoutManagerWagerLive;

    private WagerMultyAdapter wagerMultyAdapter;

    private Wager wager;

    /**
     * Bundle key shared by newInstance, which writes the wager, and onCreateView, which reads it.
     */
    private static String wagerMultyItemKey = "wagerMultyItemKey";

    /**
     * The wager goes through the argument bundle as a Serializable, so it is still there when the
     * system recreates the fragment.
     */
    public static WagerMultyFragment newInstance(Wager wager) {
        Bundle args = new Bundle();
        args.putSerializable(wagerMultyItemKey, wager);
        WagerMultyFragment fragmentTimelineInfoFragment = new WagerMultyFragment();
        fragmentTimelineInfoFragment.setArguments(args);
        return fragmentTimelineInfoFragment;
    }

    /**
     * The framework needs this no-argument constructor to recreate the fragment; data arrives only
     * through the arguments.
     */
    public WagerMultyFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_wager_multy, container, false);
        // Binding must come before setupHeader and setupRecyclerView, which use the bound
        // tvHeaderName and recyclerView.
        ButterKnife.bind(this, view);
        sortedData = GeneralUtil.getMainData(getContext());
        Bundle args = getArguments();
        if (args != null) {
            wager = (Wager) args.getSerializable(wagerMultyItemKey);
        }

        setupHeader();

        setupRecyclerView();


        return view;
    }

    private void setupRecyclerView() {
        // Both checks return false, so DiffUtil treats every item of a submitted list as new and
        // rebinds each row; here the list is submitted once.
        DiffUtil.ItemCallback<Game> diffUtilCallback = new DiffUtil.ItemCallback<Game>() {
            @Override
            public boolean areItemsTheSame(Game oldItem, Game newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(Game oldItem, Game newItem) {
                return false;
            }
        };

        wagerMultyAdapter = new WagerMultyAdapter(diffUtilCallback, sortedData, getContext(), wager);
        wagerMultyAdapter.submitList(wager.getAllBets());

        layoutManagerWagerLive = new LinearLayoutManager(getContext());
        // The prefetch count takes effect only when this list is nested inside another scrolling
        // RecyclerView.
        layoutManagerWagerLive.setInitialPrefetchItemCount(3);
        recyclerView.setLayoutManager(layoutManagerWagerLive);
        recyclerView.setAdapter(wagerMultyAdapter);
        // The dimension resource is converted to whole pixels and used as the margin around each
        // item.
        recyclerView.addItemDecoration(new RecyclerViewMarginItemDecoration((int) getResources().getDimension(R.dimen._25dp)));

    }

    private void setupHeader() {
        // A non-empty teaser odd or non-empty teaser points marks the wager as a teaser, the same
        // test the adapters use to drop per-selection odds.
        if (!wager.getTeaserOdd().isEmpty() || !wager.getTeaserPoints().isEmpty()) {
            String teaser = sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("teaserTab") != null ? sortedData.getAppTerms().get("teaserTab") : "Teaser" : "Teaser";
            // Unlike the title, the team and points words fall back to an empty string when the
            // terms map is null, and to English only when just the key is missing.
            String team = sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("teaser_team") != null ? sortedData.getAppTerms().get("teaser_team") : "Team" : "";
            String pts = sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("teaser_pts") != null ? sortedData.getAppTerms().get("teaser_pts") : "Pts" : "";
            // With 3 bets and teaser points 6 and no terms keys, this reads "Teaser  (3 Team, 6
            // Pts " followed by the formatted teaser odd and ")", with two spaces after the title.
            tvHeaderName.setText(teaser + "  (" + String.valueOf(wager.getAllBets().size()) + " " + team + ", " + wager.getTeaserPoints() + " " + pts + " " + SbUtil.formatOdds(getContext(), wager.getTeaserOdd()) + ")");
        } else {
            tvHeaderName.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("parlayTab") != null ? (CharSequence) sortedData.getAppTerms().get("parlayTab") : "Parlay" : "Parlay");
        }
    }
}
