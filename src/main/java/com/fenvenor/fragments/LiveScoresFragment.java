/*
 * Shows a single-column list of live games and keeps it in step with the live score responses that
 * other code passes to handleResponse while this fragment is registered in MyApplication under
 * "liveScoresFragment". The first response after a start builds the list from the shared
 * SortedData object: matching games are appended to its live list, that list is sorted with
 * betslip games pulled to the front, and each item then gets score fields from the response. Later
 * responses update items in place, mark games missing from the response as not live, append newly
 * live games and remove games that are no longer live. The addedFirstTime flag picks between these
 * two paths, and the shared SortedData lists and their Game objects are changed directly rather
 * than copied.
 */
package com.fenvenor.fragments;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.mivovel.services.Game;
import com.mivovel.services.LiveEvent;
import com.mivovel.services.LiveScores;
import com.mivovel.services.SortedData;
import com.mivovel.services.MainXml;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.activities.MainActivity;
import com.fenvenor.adapters.Item;
import com.fenvenor.adapters.live.LiveScoreItem;
import com.fenvenor.adapters.live.LiveScoresAdapter;
import com.fenvenor.databinding.FragmentLiveScoresBinding;
import com.fenvenor.dialogs.StreakRedirectDialog;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.Util;

import java.util.Collections;
import java.util.Comparator;

public class LiveScoresFragment extends Fragment {

    /**
     * Chooses the path in handleResponse: false means the next response builds the list, true
     * means it updates the existing items. It is set at the end of the build path even when only
     * the empty state was shown.
     */
    private boolean addedFirstTime = false;

    FragmentLiveScoresBinding binding;

    LiveScoresAdapter liveScoresAdapter;

    /**
     * Shared game data whose lists are sorted and appended to, and whose Game objects are edited,
     * by this fragment. It may be null, in which case the build path shows the empty state.
     */
    SortedData mainObject;
    /**
     * Header config read by prepareStreakImage; only its streak-banner settings are used here.
     */
    MainXml mainXml;

    public static LiveScoresFragment newInstance(String param1, String param2) {
        LiveScoresFragment fragment = new LiveScoresFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding must exist before prepareStreakImage and prepareAdapter, because both write
        // to its views. The spinner stays up and the empty-state view stays hidden until the first
        // response reaches addedFirstTime.
        binding = FragmentLiveScoresBinding.inflate(getLayoutInflater(), container, false);
        binding.noDataTxt.setText(Util.getTerm("no_live_games"));
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.noDataHolder.setVisibility(View.GONE);
        // Read only here, so the fragment keeps using the object that was present when its view
        // was created.
        mainObject = (SortedData) MyApplication.getInstance().get("mainObject");
        prepareStreakImage();
        prepareAdapter();
        // Publishes this fragment so that responses can be delivered to it. onStop clears the
        // entry and the first-time flag, so the next start rebuilds the list from scratch.
        MyApplication.getInstance().set("liveScoresFragment", this);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Replaces the adapter with a new empty one, so after a stop the list stays empty until
        // the next response rebuilds it through addedFirstTime; on first creation this replaces
        // the adapter just made in onCreateView.
        prepareAdapter();
        // Registration is repeated here because onCreateView does not run again when the fragment
        // restarts with its view kept.
        MyApplication.getInstance().set("liveScoresFragment", this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a usage stat on every resume, so each return to this screen is counted again.
        SbUtil.collectUserStats(getContext(), "1", "2001");
    }

    @Override
    public void onStop() {
        super.onStop();
        MyApplication.getInstance().set("liveScoresFragment", null);
        addedFirstTime = false;
    }

    private void prepareStreakImage() {
        mainXml = (MainXml) MyApplication.getInstance().get("mainXml");
        if (mainXml != null) {
            // The banner is shown, counted and made clickable only when the header flag is exactly
            // "1".
            if (mainXml.getHeader().getAdvertStreakBanner().equals("1")) {
                SbUtil.collectUserStats(getContext(), "1", "101");
                // The timestamp is both appended to the URL and used as the Glide signature, so a
                // new timestamp gives a new cache key and forces a reload, while an unchanged one
                // reuses the disk-cached resource.
                Glide.with(getContext()).load(mainXml.getHeader().getAdditionalBanners().getStreakBanner().getStreakBannerUrl() + "?=" + mainXml.getHeader().getAdditionalBanners().getStreakBanner().getStreakBannerTs()).signature(new ObjectKey(mainXml.getHeader().getAdditionalBanners().getStreakBanner().getStreakBannerTs())).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(binding.streakImage);
                // Any stored user value other than "0" opens the redirect dialog; "0" asks the
                // host to start sign-in, which requires the host to be a MainActivity.
                if (!SbSettings.getUserR(getContext()).equals("0")) {
                    binding.streakImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            StreakRedirectDialog streakDialog = new StreakRedirectDialog(v.getContext());
                            streakDialog.openDialog();
                        }
                    });
                } else {
                    binding.streakImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((MainActivity) getContext()).callSignInActivity();
                        }
                    });
                }
            }
        }
    }

    /**
     * Builds a fresh adapter on each call, dropping the items held by the previous one; a
     * GridLayoutManager with span 1 lays the items out as a single column.
     */
    private void prepareAdapter() {
        liveScoresAdapter = new LiveScoresAdapter();
        binding.recycler.setItemAnimator(new DefaultItemAnimator());
        binding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 1));
        binding.recycler.setAdapter(liveScoresAdapter);
    }

    /**
     * Entry point for each live score response: the first call after creation or a restart builds
     * the list, and every later call merges into it.
     */
    public void handleResponse(LiveScores liveResponse) {
        if (addedFirstTime) {
            addedSecondTime(liveResponse);
        } else {
            addedFirstTime(liveResponse);
        }
    }

    /**
     * Merges a later response into the current items. Returns at once when the response has no
     * events or the list is empty, so an empty list is not refilled here. The response's event
     * list is consumed: matched events are removed from it, and whatever remains is treated as
     * newly live games.
     */
    private void addedSecondTime(LiveScores liveResponse) {
        if(liveResponse == null || liveResponse.getLiveEvents() == null || liveResponse.getLiveEvents().size() <= 0 || liveScoresAdapter.getItems().size() <= 0){
            return;
        }
        for (Item item : liveScoresAdapter.getItems()) {
            LiveScoreItem liveScoreItem = (LiveScoreItem) item;
            // Every item starts this pass as not live; only the items that match an event are set
            // back to live, and the rest are removed at the end of the method.
            liveScoreItem.getGame().setGameIsLive(false);
            for (int k = 0; k < liveResponse.getLiveEvents().size(); k++) {
                if (liveScoreItem.getGame().getEventId().equals(liveResponse.getLiveEvents().get(k).getEventId())) {
                    liveScoreItem.getGame().setGameIsLive(true);
                    if (liveResponse.getLiveEvents().get(k).getScoreEntries().size() > 0) {
                        liveScoreItem.getGame().setScoreEntryLives(liveResponse.getLiveEvents().get(k).getScoreEntries());
                        String scoreDesc = " • ";
                        for (int l = 0; l < liveResponse.getLiveEvents().get(k).getScoreEntries().size(); l++) {
                            // Every non-CFS entry sets the period in turn, so the last one wins
                            // unless the CFS block below overrides it.
                            if (!liveResponse.getLiveEvents().get(k).getScoreEntries().get(l).getEntryType().equals("CFS")) {
                                liveScoreItem.getGame().setPeriod(Util.getLiveTerm(liveResponse.getLiveEvents().get(k).getScoreEntries().get(l).getEntryType().toLowerCase()));
                                // No breakdown is built when there are exactly two entries, and
                                // the last entry is always left out. Team order type 1 prints
                                // home:away; any other value prints away:home.
                                if (liveResponse.getLiveEvents().get(k).getScoreEntries().size() != 2 && l < liveResponse.getLiveEvents().get(k).getScoreEntries().size() - 1) {
                                    scoreDesc = scoreDesc + Util.getLiveTerm(liveResponse.getLiveEvents().get(k).getScoreEntries().get(l).getEntryType().toLowerCase()) + " - " + (SbSettings.getTeamOrderType(getContext()) == 1 ? liveResponse.getLiveEvents().get(k).getScoreEntries().get(l).getHomeScore() : liveResponse.getLiveEvents().get(k).getScoreEntries().get(l).getAwayScore()) + ":" + (SbSettings.getTeamOrderType(getContext()) == 1 ? liveResponse.getLiveEvents().get(k).getScoreEntries().get(l).getAwayScore() : liveResponse.getLiveEvents().get(k).getScoreEntries().get(l).getHomeScore()) + " • ";
                                }
                            }
                            // Every entry, CFS included, is stored in the event's map under its
                            // entry type, so a repeated type keeps only its last entry; the CFS
                            // lookup below reads from this map.
                            liveResponse.getLiveEvents().get(k).getHashMap().put(liveResponse.getLiveEvents().get(k).getScoreEntries().get(l).getEntryType(), liveResponse.getLiveEvents().get(k).getScoreEntries().get(l));
                        }
                        // Drops the trailing "• ". With entries P1 (1:0), P2 (0:2), CFS and t1, t2
                        // as their live terms, the text " • t1 - 1:0 • t2 - 0:2 • " becomes " • t1
                        // - 1:0 • t2 - 0:2 ", and an event with nothing appended ends as a single
                        // space.
                        String finalScore = scoreDesc.substring(0, scoreDesc.length() - 2);
                        liveScoreItem.getGame().setScoreDesc(finalScore);
                        if (liveResponse.getLiveEvents().get(k).getHashMap().size() > 0) {
                            if (liveResponse.getLiveEvents().get(k).getHashMap().containsKey("CFS")) {
                                liveScoreItem.getGame().setLiveHomeScore(liveResponse.getLiveEvents().get(k).getHashMap().get("CFS").getHomeScore());
                                liveScoreItem.getGame().setLiveAwayScore(liveResponse.getLiveEvents().get(k).getHashMap().get("CFS").getAwayScore());
                                // The CFS entry supplies the headline score; for sport id "3" the
                                // live time and the CFS period are not applied, so the period
                                // taken from the last non-CFS entry stays.
                                if (!liveScoreItem.getGame().getSportId().equals("3")) {
                                    liveScoreItem.getGame().setLiveTime(liveResponse.getLiveEvents().get(k).getHashMap().get("CFS").getExInfo2());
                                    liveScoreItem.getGame().setPeriod(Util.getLiveTerm(liveResponse.getLiveEvents().get(k).getHashMap().get("CFS").getExInfo1().toLowerCase()));
                                }
                            }
                        }
                    }
                    // Removing the matched event and stepping k back keeps the loop on the next
                    // event; each event therefore updates at most one item and is left out of the
                    // new-game pass below.
                    liveResponse.getLiveEvents().remove(k);
                    k--;
                }
            }
        }

        // Events left over had no item in the list. Each one is matched against all set games by
        // event id; a match is marked with status "1" and appended only if its live event id is
        // "0" and its sport id is none of 7, 8, 9, 10, 11 or 50.
        if (liveResponse.getLiveEvents().size() > 0) {
            for (int k = 0; k < liveResponse.getLiveEvents().size(); k++) {
                for (int j = 0; j < mainObject.getAllSetedGames().size(); j++) {
                    if (liveResponse.getLiveEvents().get(k).getEventId().equals(mainObject.getAllSetedGames().get(j).getEventId())) {
                        mainObject.getAllSetedGames().get(j).setStatus("1");
                        if (mainObject.getAllSetedGames().get(j).getLiveEventId().equals("0")){
                            if (!mainObject.getAllSetedGames().get(j).getSportId().equals("7") && !mainObject.getAllSetedGames().get(j).getSportId().equals("8") && !mainObject.getAllSetedGames().get(j).getSportId().equals("9") && !mainObject.getAllSetedGames().get(j).getSportId().equals("10") && !mainObject.getAllSetedGames().get(j).getSportId().equals("11") && !mainObject.getAllSetedGames().get(j).getSportId().equals("50")) {
                                addNewGameToAdapter(mainObject.getAllSetedGames().get(j), liveResponse.getLiveEvents().get(k));
                            }
                        }
                    }
                }
            }
        }

        // remove games that are no longer live
        try {
            // Items still marked not live are removed, and i is stepped back after each removal so
            // the item that shifts into that slot is also checked. Any exception here is
            // swallowed, and the notify below still runs.
            if (liveScoresAdapter.getItems().size() > 0) {
                for (int i = 0; i < liveScoresAdapter.getItems().size(); i++) {
                    if (!((LiveScoreItem) liveScoresAdapter.getItems().get(i)).getGame().isGameIsLive()){
                        liveScoresAdapter.remove(i);
                        i--;
                    }
                }
            }
        } catch (Exception e){

        }

        // A full refresh is needed because Game fields were changed in place, not only items added
        // or removed.
        liveScoresAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the list from the shared data on the first response. The spinner is hidden on every
     * path, and the empty-state view is shown when mainObject, its live game list, or any content
     * in that list is missing.
     */
    private void addedFirstTime(LiveScores liveResponse) {
        if (binding.progressBar != null) {
            binding.progressBar.setVisibility(View.GONE);
        }

        if (mainObject != null) {
            if (mainObject.getLiveScoresGames() != null) {
                // Response events are merged into the live list before it is sorted and turned
                // into items, so newly live games appear in their sorted place.
                if (liveResponse != null && liveResponse.getLiveEvents() != null) {
                    sortAndAddNewGames(liveResponse);
                }
                if (mainObject.getLiveScoresGames().size() > 0) {
                    binding.noDataHolder.setVisibility(View.GONE);
                    binding.recycler.setVisibility(View.VISIBLE);
                    prepareLiveGames();
                    for (Game game : mainObject.getLiveScoresGames()) {
                        liveScoresAdapter.addItem(new LiveScoreItem(game));
                    }
                } else {
                    binding.noDataHolder.setVisibility(View.VISIBLE);
                    binding.recycler.setVisibility(View.GONE);
                }
            } else {
                binding.noDataHolder.setVisibility(View.VISIBLE);
                binding.recycler.setVisibility(View.GONE);
            }
        } else {
            binding.noDataHolder.setVisibility(View.VISIBLE);
            binding.recycler.setVisibility(View.GONE);
        }
        // Set before the score pass so that the next response updates the list rather than
        // rebuilding it, even when the empty state was shown.
        addedFirstTime = true;

        // The remaining steps mirror the score pass in addedSecondTime, but they leave the live
        // flags unchanged and remove nothing from the list.
        if(liveResponse == null || liveResponse.getLiveEvents() == null || liveResponse.getLiveEvents().size() <= 0 || liveScoresAdapter.getItems().size() <= 0){
            return;
        }
        for (Item item : liveScoresAdapter.getItems()) {
            for (int k = 0; k < liveResponse.getLiveEvents().size(); k++) {
                LiveScoreItem liveScoreItem = (LiveScoreItem) item;
                if (liveScoreItem.getGame().getEventId().equals(liveResponse.getLiveEvents().get(k).getEventId())) {
                    if (liveResponse.getLiveEvents().get(k).getScoreEntries().size() > 0) {
                        liveScoreItem.getGame().setScoreEntryLives(liveResponse.getLiveEvents().get(k).getScoreEntries());
                        String scoreDesc = " • ";
                        for (int l = 0; l < liveResponse.getLiveEvents().get(k).getScoreEntries().size(); l++) {
                            if (!liveResponse.getLiveEvents().get(k).getScoreEntries().get(l).getEntryType().equals("CFS")) {
                                liveScoreItem.getGame().setPeriod(Util.getLiveTerm(liveResponse.getLiveEvents().get(k).getScoreEntries().get(l).getEntryType().toLowerCase()));
                                if (liveResponse.getLiveEvents().get(k).getScoreEntries().size() != 2 && l < liveResponse.getLiveEvents().get(k).getScoreEntries().size() - 1) {
                                    scoreDesc = scoreDesc + Util.getLiveTerm(liveResponse.getLiveEvents().get(k).getScoreEntries().get(l).getEntryType().toLowerCase()) + " - " + (SbSettings.getTeamOrderType(getContext()) == 1 ? liveResponse.getLiveEvents().get(k).getScoreEntries().get(l).getHomeScore() : liveResponse.getLiveEvents().get(k).getScoreEntries().get(l).getAwayScore()) + ":" + (SbSettings.getTeamOrderType(getContext()) == 1 ? liveResponse.getLiveEvents().get(k).getScoreEntries().get(l).getAwayScore() : liveResponse.getLiveEvents().get(k).getScoreEntries().get(l).getHomeScore()) + " • ";
                                }
                            }
                            liveResponse.getLiveEvents().get(k).getHashMap().put(liveResponse.getLiveEvents().get(k).getScoreEntries().get(l).getEntryType(), liveResponse.getLiveEvents().get(k).getScoreEntries().get(l));
                        }
                        String finalScore = scoreDesc.substring(0, scoreDesc.length() - 2);
                        liveScoreItem.getGame().setScoreDesc(finalScore);
                        if (liveResponse.getLiveEvents().get(k).getHashMap().size() > 0) {
                            if (liveResponse.getLiveEvents().get(k).getHashMap().containsKey("CFS")) {
                                liveScoreItem.getGame().setLiveHomeScore(liveResponse.getLiveEvents().get(k).getHashMap().get("CFS").getHomeScore());
                                liveScoreItem.getGame().setLiveAwayScore(liveResponse.getLiveEvents().get(k).getHashMap().get("CFS").getAwayScore());
                                if (!liveScoreItem.getGame().getSportId().equals("3")) {
                                    liveScoreItem.getGame().setLiveTime(liveResponse.getLiveEvents().get(k).getHashMap().get("CFS").getExInfo2());
                                    liveScoreItem.getGame().setPeriod(Util.getLiveTerm(liveResponse.getLiveEvents().get(k).getHashMap().get("CFS").getExInfo1().toLowerCase()));
                                }
                            }
                        }
                    }
                    // As in the update path, the matched event is removed so that it is not
                    // treated as a new game below.
                    liveResponse.getLiveEvents().remove(k);
                    k--;
                }
            }
        }

        // Leftover events go through the same live-event-id and sport-id filters as in
        // addedSecondTime before they are added.
        if (liveResponse.getLiveEvents().size() > 0) {
            for (int k = 0; k < liveResponse.getLiveEvents().size(); k++) {
                for (int j = 0; j < mainObject.getAllSetedGames().size(); j++) {
                    if (liveResponse.getLiveEvents().get(k).getEventId().equals(mainObject.getAllSetedGames().get(j).getEventId())) {
                        mainObject.getAllSetedGames().get(j).setStatus("1");
                        if (mainObject.getAllSetedGames().get(j).getLiveEventId().equals("0")){
                            if (!mainObject.getAllSetedGames().get(j).getSportId().equals("7") && !mainObject.getAllSetedGames().get(j).getSportId().equals("8") && !mainObject.getAllSetedGames().get(j).getSportId().equals("9") && !mainObject.getAllSetedGames().get(j).getSportId().equals("10") && !mainObject.getAllSetedGames().get(j).getSportId().equals("11") && !mainObject.getAllSetedGames().get(j).getSportId().equals("50")) {
                                addNewGameToAdapter(mainObject.getAllSetedGames().get(j), liveResponse.getLiveEvents().get(k));
                            }
                        }
                    }
                }
            }
        }

        // Redraws the list, because the score fields of existing items were set in place.
        liveScoresAdapter.notifyDataSetChanged();
    }

    /**
     * Fills a game from one live event and appends it as a new item at the end of the list,
     * outside the sorted order. The text follows the same rules as the in-place update, except
     * that the period is not taken from non-CFS entries. The item is appended even when the event
     * has no score entries, and the game's score fields are then left as they were.
     */
    private void addNewGameToAdapter(Game game, LiveEvent liveEvent) {
        if (liveEvent.getScoreEntries().size() > 0) {
            game.setScoreEntryLives(liveEvent.getScoreEntries());
            String scoreDesc = " • ";
            for (int i = 0; i < liveEvent.getScoreEntries().size(); i++) {
                if (!liveEvent.getScoreEntries().get(i).getEntryType().equals("CFS")) {
                    if (liveEvent.getScoreEntries().size() != 2 && i < liveEvent.getScoreEntries().size() - 1) {
                        scoreDesc = scoreDesc + Util.getLiveTerm(liveEvent.getScoreEntries().get(i).getEntryType().toLowerCase()) + " - " + (SbSettings.getTeamOrderType(getContext()) == 1 ? liveEvent.getScoreEntries().get(i).getHomeScore() : liveEvent.getScoreEntries().get(i).getAwayScore()) + ":" + (SbSettings.getTeamOrderType(getContext()) == 1 ? liveEvent.getScoreEntries().get(i).getAwayScore() : liveEvent.getScoreEntries().get(i).getHomeScore()) + " • ";
                    }
                }
                liveEvent.getHashMap().put(liveEvent.getScoreEntries().get(i).getEntryType(), liveEvent.getScoreEntries().get(i));
            }
            String finalScore = scoreDesc.substring(0, scoreDesc.length() - 2);
            game.setScoreDesc(finalScore);
            if (liveEvent.getHashMap().size() > 0) {
                if (liveEvent.getHashMap().containsKey("CFS")) {
                    game.setLiveHomeScore(liveEvent.getHashMap().get("CFS").getHomeScore());
                    game.setLiveAwayScore(liveEvent.getHashMap().get("CFS").getAwayScore());
                    if (!game.getSportId().equals("3")) {
                        game.setLiveTime(liveEvent.getHashMap().get("CFS").getExInfo2());
                        game.setPeriod(Util.getLiveTerm(liveEvent.getHashMap().get("CFS").getExInfo1().toLowerCase()));
                    }
                }
            }
        }
        liveScoresAdapter.addItem(new LiveScoreItem(game));
    }

    /**
     * Appends to the live list every set game whose event id appears in the response and that the
     * live list does not already hold, marking it with status "1". The while loop scans the live
     * list and stops at the first match; reaching the end means there is no match. If two set
     * games share an event id, only the first is appended, because the second then finds it. Does
     * nothing when the set game list is null.
     */
    private void sortAndAddNewGames(LiveScores liveResponse) {
        if (mainObject.getAllSetedGames() != null) {
            for (int i = 0; i < liveResponse.getLiveEvents().size(); i++) {
                for (int j = 0; j < mainObject.getAllSetedGames().size(); j++) {
                    if (liveResponse.getLiveEvents().get(i).getEventId().equals(mainObject.getAllSetedGames().get(j).getEventId())) {
                        int k = 0;
                        while (true) {
                            if (k < mainObject.getLiveScoresGames().size()) {
                                if (liveResponse.getLiveEvents().get(i).getEventId().equals(mainObject.getLiveScoresGames().get(k).getEventId()))
                                    break;
                            } else {
                                mainObject.getAllSetedGames().get(j).setStatus("1");
                                mainObject.getLiveScoresGames().add(mainObject.getAllSetedGames().get(j));
                                break;
                            }
                            k++;
                        }
                    }
                }
            }
        }
    }

    // sort games by sport name and date, and move games in betslip first
    private void prepareLiveGames() {
        try {
            if (mainObject.getLiveScoresGames().size() > 0) {
                // thenComparing is a default method that is available only from API 24, so on
                // older versions the list keeps its order and only the betslip move applies.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Collections.sort(mainObject.getLiveScoresGames(), new Comparator<Game>() {
                        @Override
                        public int compare(Game o1, Game o2) {
                            // sort by sport
                            return o1.getSportName().compareTo(o2.getSportName());
                        }
                    }.thenComparing(new Comparator<Game>() {
                        @Override
                        public int compare(Game o1, Game o2) {
                            // sort by date
                            return o1.getStartDate().compareTo(o2.getStartDate());
                        }
                    }));
                }
            }
            // move games in betslip first
            for (int i = 0; i < mainObject.getLiveScoresGames().size(); i++) {
                // Each betslip game is copied to index 0 and its old copy, now at i + 1, is
                // removed; earlier items shift right by one, so the next index is the next
                // unchecked game. Example: [A, B, C] with B and C in the betslip becomes [B, A,
                // C], then [C, B, A], so betslip games lead in reverse order. Membership is looked
                // up by live event id.
                if (SbUtil.gameExistsInBetSlip(getContext(), mainObject.getLiveScoresGames().get(i).getLiveEventId())) {
                    mainObject.getLiveScoresGames().add(0, mainObject.getLiveScoresGames().get(i));
                    mainObject.getLiveScoresGames().remove(i + 1);
                }
            }
        } catch (Exception e){

        }
    }
}
