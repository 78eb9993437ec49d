/*
 * A fragment that lists the leagues of the one sport chosen by the "sportId" argument, with a
 * header row before each group of leagues that share the same extra info. onCreateView binds
 * views, loads the main data and builds the adapter in prepareRecycleView. Only when main data
 * exists does it fill the list in addItems and show the sport's name and image in prepareHeader.
 * That order matters because addItems sets the sport that prepareHeader reads. The fragment
 * registers itself in the application object under "fragment", and each resume reports a stat.
 */
package com.fenvenor.esports.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.mivovel.services.League;
import com.mivovel.services.SortedData;
import com.mivovel.services.Sport;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.esports.adapters.leagues.HeaderItem;
import com.fenvenor.esports.adapters.leagues.LeagueItem;
import com.fenvenor.esports.adapters.leagues.LeaguesEsportsAdapter;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.utils.GeneralUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;

/**
 * This fragment shows the leagues of a specific sport, grouped under
 * header items.
 */
public class LeaguesGamesEsportsFragment extends Fragment {

    private View view;

    @BindView(R.id.recyler_leagues)
    RecyclerView leaguesRecycler;

    @BindView(R.id.rlNotification)
    RelativeLayout rlNotification;

    @BindView(R.id.iv_header)
    ImageView ivHeader;

    @BindView(R.id.tv_header_name)
    TextView tvHeaderName;

    private Context context;
    private Sport sport;
    /**
     * Starts empty, and the size check in addItems also covers getLeagues returning null.
     */
    private ArrayList<League> leagues1 = new ArrayList<>();
    private LeaguesEsportsAdapter leaguesAdapter;
    private Bundle bundle;
    /**
     * Holds the extra-info label of the last header added in addItems, not the name of a sport.
     */
    private String sportName = "";
    private String sportId = "";

    private SortedData sortedData;
    private LinkedHashMap<String, String> appTerms;

    public LeaguesGamesEsportsFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_leagues_games, container, false);
        ButterKnife.bind(this, view);
        context = view.getContext();

        bundle = getArguments();

        sortedData = GeneralUtil.getMainData(context);
        if (sortedData != null) {
            appTerms = sortedData.getAppTerms();
        }

        Bundle bundle = getArguments();
        this.bundle = bundle;

        if (bundle != null) {
            // sportId stays empty when the arguments are missing, and prepareHeader relies on
            // addItems having matched a sport with this id.
            sportId = (String) bundle.getSerializable("sportId");
        }

        // The adapter must exist before addItems adds rows to it.
        prepareRecycleView();
        if (sortedData != null) {
            addItems();
            prepareHeader();
        }

        MyApplication.getInstance().set("fragment", this);

        return view;
    }

    /**
     * Prepares sport header which is shown on top.
     */
    private void prepareHeader() {
        tvHeaderName.setText(sport.getSportName());

        // The timestamp is appended to the URL and also used as the Glide signature. A changed
        // timestamp forces a fresh load, while an unchanged one reuses the disk-cached resource.
        Glide.with(getContext()).load(sport.getImageLink() + "?=" +
                sport.getImageLinkTimeStamp()).signature(new ObjectKey
                (sport.getImageLinkTimeStamp())).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(ivHeader);

        ivHeader.setColorFilter(ContextCompat.getColor(requireContext(),R.color.main_color_dark_red));
    }

    /**
     * Adds leagues and header items to the recycler view.
     */
    private void addItems() {
        sportName = "";
        // The scan does not stop at a match, so when several sports share the id, the last one
        // wins.
        for (int i = 0; i < sortedData.getSportBooks().size(); i++) {
            if (sortedData.getSportBooks().get(i).getSportId().equals(sportId)) {
                sport = sortedData.getSportBooks().get(i);
                leagues1 = sortedData.getSportBooks().get(i).getLeagues();
            }
        }

        if (leagues1 != null && leagues1.size() > 0) {
            // The first sort moves leagues with active games ahead of leagues without any. Leagues
            // in the same group compare equal and keep their order.
            Collections.sort(leagues1, new Comparator<League>() {
                @Override
                public int compare(League o1, League o2) {
                    if (o1.getAllActiveGames().size() > 0) {
                        if (o2.getAllActiveGames().size() == 0) {
                            return -1;
                        }
                    }
                    if (o1.getAllActiveGames().size() == 0) {
                        if (o2.getAllActiveGames().size() > 0) {
                            return 1;
                        }
                    }
                    return 0;
                }
            });

            // Collections.sort is stable, so sorting by extra info keeps the active-first order
            // within each extra-info group. For example, A(x, no games), B(x, games), C(w, games)
            // becomes B, C, A and then C, B, A. Every extra info must be non-null, because
            // compareTo is called on it.
            Collections.sort(leagues1, new Comparator<League>() {
                @Override
                public int compare(League o1, League o2) {
                    return o1.getExtraInfo().compareTo(o2.getExtraInfo());
                }
            });

            // A header is added whenever a league's extra info differs from the previous one.
            // After sorting, each distinct value therefore gets exactly one header: the example
            // above yields header w, C, header x, B, A.
            for (int i = 0; i < leagues1.size(); i++) {
                if (sportName.equals("")) {
                    sportName = leagues1.get(i).getExtraInfo();
                    leaguesAdapter.addItem(new HeaderItem(sportName));
                } else {
                    if (!sportName.equals(leagues1.get(i).getExtraInfo())) {
                        sportName = leagues1.get(i).getExtraInfo();
                        leaguesAdapter.addItem(new HeaderItem(sportName));
                    }
                }
                leaguesAdapter.addItem(new LeagueItem(leagues1.get(i)));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The R setting is reported unless it equals "0", in which case the D setting is sent
        // instead. Both calls pass "1" and "1001" unchanged.
        if (SbSettings.getUserR(context).equals("0")) {
            SbUtil.collectUserStats(context, "1", SbSettings.getUserD(context), "1001");
        } else {
            SbUtil.collectUserStats(context, "1", SbSettings.getUserR(context), "1001");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Prepares recycle view to hold all the corresponding leagues with
     * sub games.
     */
    public void prepareRecycleView() {
        // Missing terms fall back to English defaults, but when appTerms is null both messages
        // become empty strings.
        leaguesAdapter = new LeaguesEsportsAdapter(context,
                getFragmentManager(), rlNotification,
                appTerms != null ? appTerms.get("four_favorites_message") != null ?
                        appTerms.get("four_favorites_message") : "Only four favorites can be in list" : ""
                , appTerms != null ? appTerms.get("league_no_games") != null ?
                appTerms.get("league_no_games") : "No games available!" : "");
        // A one-column grid gives each header and league one full-width row.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(context, 1);
        leaguesRecycler.setLayoutManager(mLayoutManager);
        leaguesRecycler.setItemAnimator(new DefaultItemAnimator());
        leaguesRecycler.setAdapter(leaguesAdapter);
    }
}
