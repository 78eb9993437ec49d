/*
 * Shows the live score of one game, picked by the "game_id" argument. The game is looked up by
 * event id in the shared SortedData, and the list gets an optional sponsor row, a live score row,
 * and a header plus one row per score entry. changeData applies incoming LiveScores updates: it
 * copies the matching event's score entries, period, scores and time onto the held Game, then
 * rebuilds the score entry rows. The fragment registers itself in MyApplication under
 * Constants.liveGameDetailsFragment in onCreateView and onResume. onStop clears that entry and
 * stops data downloading, and onResume restarts the downloading.
 */
package com.fenvenor.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mivovel.services.Game;
import com.mivovel.services.LiveEvent;
import com.mivovel.services.LiveScores;
import com.mivovel.services.SortedData;
import com.mivovel.services.ScoreEntryLive;
import com.mivovel.services.UserAddServ;
import com.mivovel.settings.SbUtil;
import com.fenvenor.adapters.SponsorItem;
import com.fenvenor.adapters.games.HomeGamesAdapter;
import com.fenvenor.adapters.live.LiveScoreItem;
import com.fenvenor.adapters.live.ScoreEntryHeaderItem;
import com.fenvenor.adapters.live.ScoreEntryItem;
import com.fenvenor.databinding.FragmentLiveScoreDetailsBinding;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.Util;

public class LiveScoreDetailsFragment extends Fragment {
    FragmentLiveScoreDetailsBinding binding;
    HomeGamesAdapter homeGamesAdapter;
    SortedData mainObject;
    String gameId = "";
    Bundle bundle;
    UserAddServ userAddServ;
    Game game;

    public LiveScoreDetailsFragment() {
        // Required empty public constructor
    }

    public static LiveScoreDetailsFragment newInstance(String eventId, String sportId) {
        LiveScoreDetailsFragment fragment = new LiveScoreDetailsFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLiveScoreDetailsBinding.inflate(getLayoutInflater(), container, false);
        bundle = getArguments();
        if (bundle != null) {
            gameId = bundle.getString("game_id");
            // With an empty id nothing is built. The game then stays null, so changeData makes no
            // changes.
            if (!gameId.equals("")) {
                addData();
            }
        }
        MyApplication.getInstance().set(Constants.liveGameDetailsFragment, this);
        return binding.getRoot();
    }

    @Override
    public void onStop() {
        super.onStop();
        MyApplication.getInstance().set(Constants.liveGameDetailsFragment, null);
        Util.stopDownloadingData();
    }

    private void addSponsor() {

        userAddServ = (UserAddServ) MyApplication.getInstance().get("userAddServ");
        // The sponsor row is added only when real money is enabled, the ad service object is
        // stored, and its game-details placement flag is "1". It is added first, so it sits above
        // the score rows.
        if (SbUtil.isRealMoneyEnabled(getContext(), userAddServ)) {
            if (userAddServ != null) {
                if (userAddServ.getUserAddHeader().getSponsorInfo().getPlacementGameDetails().equals("1")) {
                    homeGamesAdapter.addItem(new SponsorItem(userAddServ));
                }
            }
        }
    }

    private void addData() {
        mainObject = (SortedData) MyApplication.getInstance().get("mainObject");

        if (mainObject != null && mainObject.getLiveScoresGames() != null) {
            if (mainObject.getLiveScoresGames().size() > 0) {
                // The first live scores game whose event id equals gameId is kept. If none
                // matches, game stays null and no list is built.
                for (Game g : mainObject.getLiveScoresGames()) {
                    if (gameId.equals(g.getEventId())) {
                        this.game = g;
                        updateDataInAdapter();
                        break;
                    }
                }
            }
        }
    }

    private void prepareAdapter() {
        // Every updateDataInAdapter call creates a fresh adapter, so the list is rebuilt from
        // scratch each time.
        homeGamesAdapter = new HomeGamesAdapter();
        homeGamesAdapter.clearList();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(binding.getRoot().getContext(), 1);
        binding.recycler.setLayoutManager(gridLayoutManager);
        binding.recycler.setAdapter(homeGamesAdapter);
    }

    public void changeData(LiveScores data) {
        if (data != null) {
            if (data.getLiveEvents() != null && data.getLiveEvents().size() > 0) {
                for (LiveEvent game : data.getLiveEvents()) {
                    if (this.game != null) {
                        // Only the event that has the held game's id is applied. Every non-CFS
                        // entry overwrites the period, so the last such entry in the list wins.
                        // Each entry, including CFS, is also stored in the event's map under its
                        // type.
                        if (game.getEventId().equals(this.game.getEventId())) {
                            this.game.setScoreEntryLives(game.getScoreEntries());
                            for (ScoreEntryLive scoreEntryLive : game.getScoreEntries()) {
                                if (!scoreEntryLive.getEntryType().equals("CFS")) {
                                    this.game.setPeriod(Util.getLiveTerm(scoreEntryLive.getEntryType().toLowerCase()));
                                }

                                game.getHashMap().put(scoreEntryLive.getEntryType(), scoreEntryLive);
                            }

                            // The CFS entry supplies the overall home and away score. For any
                            // sport id other than "3", it also supplies the live time from ex-info
                            // 2 and the period from ex-info 1, overriding the period set in the
                            // loop.
                            if (game.getHashMap().size() > 0 && game.getHashMap().containsKey("CFS")) {
                                this.game.setLiveHomeScore(game.getHashMap().get("CFS").getHomeScore());
                                this.game.setLiveAwayScore(game.getHashMap().get("CFS").getAwayScore());
                                if (!this.game.getSportId().equals("3")) {
                                    this.game.setLiveTime(game.getHashMap().get("CFS").getExInfo2());
                                    this.game.setPeriod(Util.getLiveTerm(game.getHashMap().get("CFS").getExInfo1().toLowerCase()));
                                }
                            }
                        }

                        // A non-null game here means updateDataInAdapter has already run, so the
                        // adapter used by updateScoreEntries exists.
                        updateScoreEntries();
                    }
                }
            }
        }

    }

    private void updateScoreEntries() {
        if (game != null) {
            if (game.getScoreEntryLives() != null && game.getScoreEntryLives().size() > 0) {
                // Old score entry rows are removed in place, and i-- offsets the shift after each
                // removal so the next item is not skipped. New rows are then appended at the end,
                // after the existing header and score rows.
                for (int i = 0; i < homeGamesAdapter.getItems().size(); i++) {
                    if (homeGamesAdapter.getItems().get(i) instanceof ScoreEntryItem) {
                        homeGamesAdapter.getItems().remove(i);
                        i--;
                    }
                }

                for (ScoreEntryLive entry : game.getScoreEntryLives()) {
                    if (!entry.getEntryType().equals("CFS")) {
                        homeGamesAdapter.addItem(new ScoreEntryItem(entry));
                    }
                }
                homeGamesAdapter.notifyDataSetChanged();
            }
        }
    }

    public void updateDataInAdapter() {
        prepareAdapter();
        this.addSponsor();
        if (this.game != null) {
            homeGamesAdapter.addItem(new LiveScoreItem(this.game));
            // CFS entries are skipped here and in updateScoreEntries; changeData reads them into
            // the game's overall score instead.
            if (game.getScoreEntryLives() != null && game.getScoreEntryLives().size() > 0) {
                homeGamesAdapter.addItem(new ScoreEntryHeaderItem(this.game));
                for (ScoreEntryLive entry : game.getScoreEntryLives()) {
                    if (!entry.getEntryType().equals("CFS")) {
                        homeGamesAdapter.addItem(new ScoreEntryItem(entry));
                    }

                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-registers on resume because onStop clears the entry.
        MyApplication.getInstance().set(Constants.liveGameDetailsFragment, this);
        Util.downloadStartData();
    }
}
