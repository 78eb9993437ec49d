/*
 * Shows the legs of one settled parlay or teaser wager as a single-column list under a title line.
 * onCreateView takes the wager from the fragment arguments and loads the app and live terms from
 * the main data. It then writes the title, builds the adapter with one header row followed by one
 * row per bet, and attaches the adapter to the recycler. The terms only affect labels: a missing
 * term falls back to an English default, and missing terms as a whole leave those labels empty.
 */
package com.fenvenor.ui.fragments.statistics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivovel.services.Game;
import com.mivovel.services.SortedData;
import com.mivovel.services.Wager;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.fragments.statistics.parlaydetails.Child;
import com.fenvenor.ui.fragments.statistics.parlaydetails.Header;
import com.fenvenor.ui.fragments.statistics.parlaydetails.ParlayDetailsHistoryAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class WagerHistoryDetailsFragment extends Fragment {

    @BindView(R.id.bets_recycler)
    RecyclerView betsRecycler;

    @BindView(R.id.tv_header)
    TextView tvHeader;
    /**
     * Arguments bundle; the wager is read from it under the "wager" key.
     */
    private Bundle bundle;
    private Wager wager;
    private View view;
    private ParlayDetailsHistoryAdapter parlayDetailsAdapter;
    private SortedData sortedData;
    /**
     * Label terms keyed by name; both maps stay null when no main data is available.
     */
    private LinkedHashMap<String, String> appTerms;
    private LinkedHashMap<String, String> liveTerms;
    private Context context;
    /**
     * Bets of the wager, each shown as one child row; this is never null after onCreateView.
     */
    private ArrayList<Game> games;

    public WagerHistoryDetailsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_wager_history_details, container, false);
        // Binding must run before tvHeader or betsRecycler is touched below.
        ButterKnife.bind(this, view);

        context = view.getContext();

        bundle = getArguments();

        if (bundle != null) {
            wager = bundle.getParcelable("wager");
        }

        // When the main data is missing, both term maps stay null, so every label built below
        // becomes an empty string instead of its default.
        if (GeneralUtil.getMainData(context) != null) {
            sortedData = GeneralUtil.getMainData(context);

            if (sortedData != null) {
                appTerms = sortedData.getAppTerms();
                liveTerms = sortedData.getLiveTerms();
            }
        }

        // A null bet list becomes an empty list, which leaves the list with only its header row.
        if ((games = (ArrayList<Game>) wager.getAllBets()) == null)
            games = new ArrayList<>();

        // A wager counts as a teaser when either teaser field is non-empty; for example, 3 bets
        // with points "6" and default terms give "Teaser (3 Team, 6 Pts ", then the odds as
        // SbUtil.formatOdds renders them, then ")".
        if (!wager.getTeaserOdd().equals("") || !wager.getTeaserPoints().equals("")) {
            tvHeader.setText(new StringBuilder()
                    .append((appTerms != null) ?
                    (((appTerms.get("wagers_teaser") != null) ?
                            appTerms.get("wagers_teaser") : "Teaser")) : "")
                    .append(" (")
                    .append(String.valueOf(wager.getAllBets().size()))
                    .append(" ")
                    .append((appTerms != null) ?
                            (((appTerms.get("teaser_team") != null) ?
                                    appTerms.get("teaser_team") : "Team")) : "")
                    .append(", ")
                    .append(wager.getTeaserPoints())
                    .append(" ")
                    .append((appTerms != null) ?
                            (((appTerms.get("teaser_pts") != null) ?
                                    appTerms.get("teaser_pts") : "Pts")) : "")
                    .append(" ")
                    .append(SbUtil.formatOdds(context, wager.getTeaserOdd()))
                    .append(")")
                    .toString());
        } else {
            // Any other wager is titled as a parlay.
            tvHeader.setText((appTerms != null) ?
                    (((appTerms.get("wagers_parlay") != null) ?
                            appTerms.get("wagers_parlay") : "Parlay")) : "");
        }

        // The adapter must exist before prepareRecycleView attaches it, so the data is prepared
        // first.
        prepareRecyclerData();
        prepareRecycleView();

        return view;
    }

    private void prepareRecyclerData() {
        parlayDetailsAdapter = new ParlayDetailsHistoryAdapter(context, appTerms, wager, liveTerms);

        // The header row is added before the bets so it stays at the top; the rows after it keep
        // the order of the bet list.
        parlayDetailsAdapter.addItem(new Header());

        for (Game game : games) {
            parlayDetailsAdapter.addItem(new Child(game));
        }
    }

    private void prepareRecycleView() {
        // A one-column grid lays the rows out as a plain vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1);
        betsRecycler.setLayoutManager(gridLayoutManager);
        betsRecycler.setItemAnimator(new DefaultItemAnimator());
        betsRecycler.setAdapter(parlayDetailsAdapter);
    }
}
