/*
 * Shows the live betting games held in the application's shared "mainObject" as league-grouped
 * rows in a single-column RecyclerView, and keeps those rows current from stream data.
 * refreshGames rebuilds the adapter, sorts the games and adds header and game rows.
 * downloadStartData then fetches a first snapshot for every type 29 row, which handleFirstResponse
 * and setNewOdds write into the rows' Game objects. After that, parseData routes each stream
 * message to changeDataInAdapter, defrozeRow or setFrozenRow, which edit the same Game objects and
 * post row notifications on the UI thread. handleResponse and refresh update score entries and odd
 * selections on the rows already built.
 */
package com.fenvenor.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.mivovel.retrofit.api.ApiUtil;
import com.mivovel.retrofit.services.DownloadLiveDataService;
import com.mivovel.services.Game;
import com.mivovel.services.LiveEvent;
import com.mivovel.services.LiveScores;
import com.mivovel.services.SortedData;
import com.mivovel.services.MainXml;
import com.mivovel.services.Odd;
import com.mivovel.services.Odds;
import com.mivovel.services.StreamData;
import com.mivovel.services.StreamEventParserNew;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.activities.MainActivity;
import com.fenvenor.adapters.Item;
import com.fenvenor.adapters.games.GameHeaderItem;
import com.fenvenor.adapters.games.HomeGamesAdapter;
import com.fenvenor.adapters.games.MainGameItem;
import com.fenvenor.adapters.games.OtherGameItem;
import com.fenvenor.adapters.games.SoccerGameItem;
import com.fenvenor.adapters.live.LiveGameItem;
import com.fenvenor.databinding.FragmentLiveBettingBinding;
import com.fenvenor.dialogs.StreakRedirectDialog;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment whose rows share their Game objects with the list in mainObject, so edits made by the
 * stream handlers are also seen through that list.
 */
public class LiveBettingFragment extends Fragment {

    /**
     * View binding created in onCreateView; every view access in this class goes through it.
     */
    FragmentLiveBettingBinding binding;
    /**
     * Replaced by a new adapter on each refreshGames that finds games, and null until the first
     * such call, which is why the stream handlers check it first.
     */
    HomeGamesAdapter liveBettingAdapter;
    /**
     * Read from MyApplication on each refreshGames; changeDataInAdapter reads its other-games list
     * and adds newly live games to its live list.
     */
    SortedData mainObject;
    /**
     * Loaded in prepareStreakImage; supplies the banner settings and the per-sport bet type names
     * that setOdd looks up.
     */
    MainXml mainXml;
    /**
     * Scan position used by changeDataInAdapter; it is reset to 0 at the start of every call.
     */
    int changeRowIndex = 0;
    /**
     * Scan position used by defrozeRow; it is reset to 0 at the start of every call.
     */
    int defrozeRowIndex = 0;
    /**
     * True when no game in the last scanned list had status "1". addData uses it to choose between
     * Util.sortGameType rows and LiveGameItem rows, and changeDataInAdapter recomputes it from the
     * current rows.
     */
    boolean preGame = false;

    /**
     * Both parameters are ignored; the fragment is created with no arguments bundle.
     */
    public static LiveBettingFragment newInstance(String param1, String param2) {
        LiveBettingFragment fragment = new LiveBettingFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentLiveBettingBinding.inflate(getLayoutInflater(), container, false);
        // The placeholder text comes from the app's term lookup under the "no_live_games" key.
        binding.noDataTxt.setText(Util.getTerm("no_live_games"));
        // Loads mainXml here, before any stream update reaches setOdd, which reads the bet type
        // names from it.
        prepareStreakImage();
        // Registers this instance under "liveBettingFragment" in the application object for as
        // long as the fragment exists.
        MyApplication.getInstance().set("liveBettingFragment", this);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the registration made in onCreateView, so the application object no longer holds
        // this fragment.
        MyApplication.getInstance().set("liveBettingFragment", null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is rebuilt on every resume, so the rows always reflect the current shared
        // mainObject.
        refreshGames();
        // Records a usage stat with the fixed codes "1" and "20".
        SbUtil.collectUserStats(getContext(), "1", "20");
    }

    /**
     * Chooses between the placeholder and the list. A missing mainObject and an empty or null live
     * list both show the placeholder. Otherwise the method builds new rows and asks for start
     * data.
     */
    public void refreshGames() {
        mainObject = (SortedData) MyApplication.getInstance().get("mainObject");
        if (mainObject != null) {
            // A list with at least one game is needed before any rows are built; otherwise the
            // earlier adapter, if any, stays attached but the recycler is hidden.
            if (mainObject.getLiveBettingGames() != null && mainObject.getLiveBettingGames().size() > 0) {
                binding.noDataHolder.setVisibility(View.GONE);
                binding.recycler.setVisibility(View.VISIBLE);
                // A fresh adapter drops every row from the previous refresh, so addData below
                // never appends duplicates.
                prepareAdapter();
                // Sorting happens in place on the shared list, and it must come before addData
                // because headers are inserted whenever the league changes between consecutive
                // games.
                sortData(mainObject.getLiveBettingGames());
                addData(mainObject.getLiveBettingGames());
                // Runs after addData because it collects event ids from the rows just added.
                downloadStartData();
            } else {
                binding.noDataHolder.setVisibility(View.VISIBLE);
                binding.recycler.setVisibility(View.GONE);
            }
        } else {
            binding.noDataHolder.setVisibility(View.VISIBLE);
            binding.recycler.setVisibility(View.GONE);
        }
    }

    /**
     * Asks the live data service for the current state of every type 29 row. The request sends one
     * comma-joined id string; for example, rows with event ids 11 and 42 give "11,42,", with a
     * comma after each id.
     */
    public void downloadStartData() {
        String newStr = "";
        DownloadLiveDataService downloadLiveData = ApiUtil.getLiveData();
        for (int i = 0; i < liveBettingAdapter.getItems().size(); i++) {
            // Only rows of type 29 are cast to LiveGameItem; header and other row types add
            // nothing to the id list.
            if (liveBettingAdapter.getItems().get(i).getTypeItem() == 29) {
                newStr = newStr + ((LiveGameItem) liveBettingAdapter.getItems().get(i)).getGame().getEventId() + ",";
            }
        }
        // With no type 29 rows, for example when every game was built as a pre-game row, no
        // request is made.
        if (newStr.length() > 0) {
            String stringHash = "YOUR_LIVE_DATA_KEY";
            // The current time in milliseconds is passed as the last argument, so every request
            // carries a different value.
            downloadLiveData.getData(stringHash, newStr, "1", String.valueOf(System.currentTimeMillis())).enqueue(new Callback<ResponseBody>() {
                // With Retrofit on Android this callback runs on the main thread, so
                // handleFirstResponse can notify the adapter directly.
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Unsuccessful responses are dropped without a message, and the rows keep the
                    // values they got from mainObject.
                    if (response.isSuccessful()) {
                        StreamEventParserNew parser = new StreamEventParserNew();
                        try {
                            // Reads the whole body as text and parses it into StreamData entries;
                            // a read failure lands in the catch below.
                            ArrayList<StreamData> arrayList = parser.parseXml(response.body().string());
                            // A null or empty parse result leaves every row unchanged.
                            if (arrayList != null && arrayList.size() > 0) {
                                handleFirstResponse(arrayList);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Network failures are only logged, and the list keeps its current values.
                    t.printStackTrace();
                }
            });
        }
    }

    /**
     * Applies the first snapshot. Each parsed entry is compared with every type 29 row, so the
     * work grows with entries times rows. Three independent checks run per pair: provider event id
     * for scores and period, live event id for odds, and the frozen flag.
     */
    private void handleFirstResponse(ArrayList<StreamData> arrayList) {
        for (StreamData data : arrayList) {
            for (Item item : liveBettingAdapter.getItems()) {
                // Null entries and rows of any other type are skipped before the LiveGameItem
                // cast.
                if (item.getTypeItem() == 29 && data != null) {
                    // Scores, period, description and sequence are matched on the provider event
                    // id, not the live event id used for odds below.
                    if (((LiveGameItem) item).getGame().getProviderEventId().equals(data.getProviderEventId())) {
                        ((LiveGameItem) item).getGame().setLiveHomeScore(data.getHomeScore());
                        ((LiveGameItem) item).getGame().setLiveAwayScore(data.getAwayScore());
                        ((LiveGameItem) item).getGame().setPeriod(data.getPeriod());
                        ((LiveGameItem) item).getGame().setPeriodDescription(data.getDescription());
                        ((LiveGameItem) item).getGame().setSequence(data.getSequence());
                    }

                    // Odds are matched on the live event id; setNewOdds freezes or unfreezes each
                    // odd depending on whether the entry carries a live or a grayed value.
                    if (((LiveGameItem) item).getGame().getLiveEventId().equals(data.getLiveEventId())) {
                        setNewOdds(((LiveGameItem) item).getGame(), data);
                    }

                    // A frozen entry freezes only the row with its live event id.
                    if (data.isFrozen() && ((LiveGameItem) item).getGame().getLiveEventId().equals(data.getLiveEventId())) {
                        // Runs after setNewOdds, so a frozen entry ends with all group "1" odds
                        // frozen even where setNewOdds had just unfrozen them.
                        frozeGameAndOdds(((LiveGameItem) item).getGame());
                    }
                }
            }
        }
        // One full refresh after all entries are applied, rather than one notify per changed row.
        if (liveBettingAdapter != null) {
            liveBettingAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Marks the game and every odd under group key "1" as frozen without notifying the adapter;
     * the caller does that. Odds in other groups keep their flags.
     */
    private void frozeGameAndOdds(Game game) {
        game.setFrozen(true);
        // Only the "1" group is touched; a null or empty list under that key is skipped.
        for (Map.Entry<String, ArrayList<Odd>> entry : game.getOdds().getGroupOddsForMoreWagers().entrySet()) {
            if (entry.getKey().equals("1")) {
                if (entry.getValue() != null && entry.getValue().size() > 0) {
                    for (Odd odd : entry.getValue()) {
                        odd.setFrozen(true);
                    }
                }
            }
        }
    }

    /**
     * Writes stream prices into the game's group "1" odds by bet type and value. Type "3" uses the
     * Ps fields, type "1" the Ml fields, and type "7" the total fields. Value "1" of types "3" and
     * "1" gets participant 0's team id and value "2" gets participant 1's. For example, an empty
     * home Ps odd makes the type "3" value "1" odd take the grayed odd and lines and become
     * frozen.
     */
    private void setNewOdds(Game game, StreamData data) {
        // A missing or empty odds map means there is nothing to update, so the stream entry is
        // ignored for odds.
        if (game.getOdds().getGroupOddsForMoreWagers() != null && game.getOdds().getGroupOddsForMoreWagers().size() > 0) {
            for (Map.Entry<String, ArrayList<Odd>> entry : game.getOdds().getGroupOddsForMoreWagers().entrySet()) {
                if (entry.getKey().equals("1")) {
                    if (entry.getValue() != null && entry.getValue().size() > 0) {
                        for (Odd odd : entry.getValue()) {
                            // Each of the six checks below is independent, so one odd can match at
                            // most one pair, and odds with other type or value pairs keep their
                            // values.
                            if (odd.getBetTypeId().equals("3") && odd.getBetValue().equals("1")) {
                                if (!data.getHomePsOdd().equals("")) {
                                    setOdd(game, odd, false, data.getHomePsOdd(), data.getHomePsOutBetLine(), data.getHomePsBetLine(), game.getParticipiants().getParticipiants().get(0).getTeamId());
                                } else {
                                    setOdd(game, odd, true, data.getHomePsGrayedOdd(), data.getHomePsGrayedOutBetLine(), data.getHomePsGrayedBetLine(), game.getParticipiants().getParticipiants().get(0).getTeamId());
                                }
                            }
                            if (odd.getBetTypeId().equals("3") && odd.getBetValue().equals("2")) {
                                if (!data.getAwayPsOdd().equals("")) {
                                    setOdd(game, odd, false, data.getAwayPsOdd(), data.getAwayPSOutBetLine(), data.getAwayPsBetLine(), game.getParticipiants().getParticipiants().get(1).getTeamId());
                                } else {
                                    setOdd(game, odd, true, data.getAwayPsGrayedOdd(), data.getAwayPSGrayedOutBetLine(), data.getAwayPsGrayedBetLine(), game.getParticipiants().getParticipiants().get(1).getTeamId());
                                }
                            }
                            if (odd.getBetTypeId().equals("1") && odd.getBetValue().equals("1")) {
                                if (!data.getHomeMlOdd().equals("")) {
                                    // Ml prices carry no lines, so null is passed and setOdd keeps
                                    // whatever lines the odd already had.
                                    setOdd(game, odd, false, data.getHomeMlOdd(), null, null, game.getParticipiants().getParticipiants().get(0).getTeamId());
                                } else {
                                    setOdd(game, odd, true, data.getHomeMlGrayedOdd(), null, null, game.getParticipiants().getParticipiants().get(0).getTeamId());
                                }
                            }
                            if (odd.getBetTypeId().equals("1") && odd.getBetValue().equals("2")) {
                                if (!data.getAwayMlOdd().equals("")) {
                                    setOdd(game, odd, false, data.getAwayMlOdd(), null, null, game.getParticipiants().getParticipiants().get(1).getTeamId());
                                } else {
                                    setOdd(game, odd, true, data.getAwayMlGrayedOdd(), null, null, game.getParticipiants().getParticipiants().get(1).getTeamId());
                                }
                            }
                            // For type "7" the out value is set to the "bettype_under" term key
                            // before the price, and no team id is passed, so the odd keeps its
                            // existing one.
                            if (odd.getBetTypeId().equals("7") && odd.getBetValue().equals("2")) {
                                odd.setOutValue("bettype_under");
                                if (!data.getUnderTotalOdd().equals("")) {
                                    setOdd(game, odd, false, data.getUnderTotalOdd(), data.getOverUnder(), data.getTotalBetLine(), null);
                                } else {
                                    setOdd(game, odd, true, data.getUnderTotalGrayedOdd(), data.getOverUnderGrayed(), data.getTotalBetLineGrayed(), null);
                                }
                            }
                            // Value "1" of type "7" is the over side; it shares the over/under and
                            // total bet line fields with the under side above.
                            if (odd.getBetTypeId().equals("7") && odd.getBetValue().equals("1")) {
                                odd.setOutValue("bettype_over");
                                if (!data.getOverTotalOdd().equals("")) {
                                    setOdd(game, odd, false, data.getOverTotalOdd(), data.getOverUnder(), data.getTotalBetLine(), null);
                                } else {
                                    setOdd(game, odd, true, data.getOverTotalGrayedOdd(), data.getOverUnderGrayed(), data.getTotalBetLineGrayed(), null);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies one price onto an odd and sets its frozen flag. A null outBetLine, betLine or teamId
     * keeps the odd's current value, which is how the Ml and total calls avoid wiping fields they
     * don't carry.
     */
    private void setOdd(Game game, Odd odd, boolean isFrozen, String betOdd, String outBetLine, String betLine, String teamId) {
        odd.setBetOdd(betOdd);
        odd.setFrozen(isFrozen);
        if (outBetLine != null) {
            odd.setOutBetLine(outBetLine);
        }
        if (betLine != null) {
            odd.setBetLine(betLine);
        }
        if (teamId != null) {
            odd.setTeamId(teamId);
        }
        // Resolve the localized bet name from the bet types of the game's sport
        for (int i = 0; i < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
            // The first sport entry whose ID equals the game's sport id wins, and the loop stops
            // there; with no match the bet name stays as it was.
            if (game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                // The name is looked up by the odd's bet type id in that sport's bet type table.
                odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                break;
            }
        }
    }

    /**
     * Turns the sorted games into adapter rows. It first decides preGame, then copies any saved
     * selection onto each game, adds a league header when the league changes, and adds the game
     * row.
     */
    private void addData(ArrayList<Game> gameArrayList) {
        // preGame ends false as soon as any game has status "1" and true only if none does. For
        // statuses "2","1" it goes true, then false and stops. An empty list leaves the previous
        // value.
        for (Game game : gameArrayList) {
            if (game.getStatus().equals("1")) {
                preGame = false;
                break;
            } else {
                preGame = true;
            }
        }

        // Tracks the previous game's league; a league that appears again after another league gets
        // a second header.
        String leagueId = "";
        for (Game game : gameArrayList) {

            // A saved bet for this event comes from Util.checkIfBetExistReturn. Each selected odd
            // in it is matched to this game's odds by bet type id and bet value, and the fresh
            // odd's details are copied onto the game as its selection.
            Game betOnGame = Util.checkIfBetExistReturn(game.getEventId());
            if (betOnGame != null) {
                for (Map.Entry<String, ArrayList<Odd>> entry : betOnGame.getOdds().getGroupOddsForMoreWagers().entrySet()) {
                    for (Odd oddBeon : entry.getValue()) {
                        for (Odd odd : game.getOdds().getOdds()) {
                            if (oddBeon.isOddSelected()) {
                                if (odd.getBetTypeId().equals(oddBeon.getBetTypeId())) {
                                    if (odd.getBetValue().equals(oddBeon.getBetValue())) {
                                        // When the fresh odd has a non-empty out value, the saved
                                        // odd's out value becomes the selected club; otherwise
                                        // SbUtil works it out from the game and odd.
                                        game.setSelectedBetClub(!odd.getOutValue().equals("") ? oddBeon.getOutValue() : SbUtil.handleSelectedClub(getContext(), game, odd));
                                        game.setNotSelectedBetClub(SbUtil.handleNotSelectedClub(getContext(), game, oddBeon));
                                        game.setSelectedBetName(odd.getBetName());
                                        game.setSelectedBetOdd(odd.getBetOdd());
                                        game.setSelectedOutBetLine(odd.getOutBetLine());
                                        game.setSelectedOutValue(odd.getOutValue());
                                        game.setSelectedBetLine(odd.getBetLine());
                                        game.setSelectedBetTypeId(odd.getBetTypeId());
                                        game.setSelectedBetValue(odd.getBetValue());
                                        // Marks the fresh odd as selected so its row shows the
                                        // earlier choice.
                                        odd.setOddSelected(true);
                                        // This break ends only the scan of the game's odds for the
                                        // current saved odd; the remaining saved odds are still
                                        // checked.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (!leagueId.equals(game.getLeagueId())) {
                leagueId = game.getLeagueId();
                liveBettingAdapter.addItem(new GameHeaderItem(game));
            }
            // preGame was set once for the whole list, so every game becomes the same kind of row.
            if (preGame) {
                liveBettingAdapter.addItem(Util.sortGameType(game));
            } else {
                liveBettingAdapter.addItem(new LiveGameItem(game));
            }
        }

    }

    /**
     * Creates a new adapter and attaches it to a single-column grid.
     */
    private void prepareAdapter() {
        liveBettingAdapter = new HomeGamesAdapter("1");
        binding.recycler.setItemAnimator(new DefaultItemAnimator());
        binding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 1));
        binding.recycler.setNestedScrollingEnabled(false);
        binding.recycler.setHasFixedSize(false);
        // The cast holds because the animator set just above is a DefaultItemAnimator, which
        // extends SimpleItemAnimator.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.recycler.getItemAnimator();
        // Turning off change animations keeps the frequent notifyItemChanged calls from the stream
        // from cross-fading each updated row.
        itemAnimator.setSupportsChangeAnimations(false);
        binding.recycler.setAdapter(liveBettingAdapter);
    }

    /**
     * Sorts the shared list in place in two passes: first by sport name, then by the rank SbUtil
     * gives each sport and league. Collections.sort is stable, so games with equal rank keep their
     * sport-name order; ranks 3 and 1 put the rank 1 game first.
     */
    private void sortData(ArrayList<Game> gameArrayList) {
        Collections.sort(gameArrayList, new Comparator<Game>() {
            public int compare(Game o1, Game o2) {
                return o1.getSportName().compareTo(o2.getSportName());
            }
        });

        for (int i = 0; i < gameArrayList.size(); i++) {
            // The rank is stored on each game before the second sort so the comparator only reads
            // a field.
            gameArrayList.get(i).setSortLiveGame(SbUtil.sortLiveGames(gameArrayList.get(i).getSportId(), gameArrayList.get(i).getLeagueId()));
        }

        Collections.sort(gameArrayList, new Comparator<Game>() {
            public int compare(Game o1, Game o2) {
                return o1.getSortLiveGame() - o2.getSortLiveGame();
            }
        });
    }

    /**
     * Copies score entries from a LiveScores result onto live rows with the same event id. An
     * event with an empty entry list leaves the row's entries untouched. A null or empty result
     * returns without a notify.
     */
    public void handleResponse(LiveScores liveScores) {
        if (liveScores != null && liveScores.getLiveEvents() != null && liveScores.getLiveEvents().size() > 0) {
            if (liveBettingAdapter.getItems().size() > 0) {
                for (Item item : liveBettingAdapter.getItems()) {
                    // instanceof filters the rows here, where the other methods compare
                    // getTypeItem with 29.
                    if (item instanceof LiveGameItem) {
                        for (LiveEvent liveEvent : liveScores.getLiveEvents()) {
                            if (((LiveGameItem) item).getGame().getEventId().equals(liveEvent.getEventId())) {
                                if (liveEvent.getScoreEntries().size() > 0) {
                                    ((LiveGameItem) item).getGame().setScoreEntryLives(liveEvent.getScoreEntries());
                                }
                            }
                        }
                    }
                }
            }
            // Refreshes the whole list once, even when there were no rows to match.
            liveBettingAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Loads the streak banner and its click action, but only when mainXml exists and its header
     * flag equals "1".
     */
    private void prepareStreakImage() {
        mainXml = (MainXml) MyApplication.getInstance().get("mainXml");
        if (mainXml != null) {
            if (mainXml.getHeader().getAdvertStreakBanner().equals("1")) {
                // Records a usage stat with the codes "1" and "101" each time the banner is set
                // up.
                SbUtil.collectUserStats(getContext(), "1", "101");
                // The banner timestamp is appended to the URL and also used as the Glide
                // signature. A new timestamp therefore gets a new cache key and a fresh download,
                // and RESOURCE caches only the decoded image on disk.
                Glide.with(getContext())
                        .load(mainXml.getHeader().getAdditionalBanners().getStreakBanner().getStreakBannerUrl() + "?=" + mainXml.getHeader().getAdditionalBanners().getStreakBanner().getStreakBannerTs())
                        .signature(new ObjectKey(mainXml.getHeader().getAdditionalBanners().getStreakBanner().getStreakBannerTs()))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(binding.streakImage);
                // A user value other than "0" opens the redirect dialog; "0" sends the user to
                // sign in instead.
                if (!SbSettings.getUserR(getContext()).equals("0")) {
                    binding.streakImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new StreakRedirectDialog(view.getContext()).openDialog();
                        }
                    });
                } else {
                    // The sign-in branch casts the host context to MainActivity, so this banner
                    // needs that activity as its host.
                    binding.streakImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ((MainActivity) getContext()).callSignInActivity();
                        }
                    });
                }
            }
        }
    }

    /**
     * Routes one stream message by type: "matchup_score" updates scores, "line" reopens odds and
     * "take_down" freezes a row. A null data, any other type, and any data with league id "109"
     * are ignored.
     */
    public void parseData(String response, StreamData data) {
        if (data != null) {
            if (response.equals("matchup_score") && !data.getLeagueId().equals("109")) {
                changeDataInAdapter(data);
            } else if (response.equals("line") && !data.getLeagueId().equals("109")) {
                defrozeRow(data);
            } else if (response.equals("take_down") && !data.getLeagueId().equals("109")) {
                setFrozenRow(data);
            }
        }
    }

    /**
     * Reopens the first type 29 row whose live event id matches. Each group "1" odd with a
     * matching type and value reacts to its stream price. A price other than empty or "0" is
     * copied in and the odd unfrozen. A "0" blanks the odd: type "1" odds become frozen, while
     * types "3" and "7" have their lines cleared and stay unfrozen. An empty price leaves the odd
     * untouched.
     */
    private void defrozeRow(StreamData data) {
        if (liveBettingAdapter != null) {
            defrozeRowIndex = 0;
            // The posted runnable does not read this field: it gets the matched index copied into
            // a final local when it is posted.
            while (defrozeRowIndex < liveBettingAdapter.getItems().size()) {
                // Only type 29 rows are cast, so header rows and any other row types are passed
                // over.
                if (liveBettingAdapter.getItems().get(defrozeRowIndex).getTypeItem() == 29) {
                    if (((LiveGameItem) liveBettingAdapter.getItems().get(defrozeRowIndex)).getGame().getLiveEventId().equals(data.getLiveEventId())) {
                        ((LiveGameItem) liveBettingAdapter.getItems().get(defrozeRowIndex)).getGame().setFrozen(false);
                        // Stays false when no odd matched or every price was empty, which decides
                        // whether setNewOdds runs below.
                        boolean oddsUpdated = false;
                        for (Map.Entry<String, ArrayList<Odd>> entry : ((LiveGameItem) liveBettingAdapter.getItems().get(defrozeRowIndex)).getGame().getOdds().getGroupOddsForMoreWagers().entrySet()) {
                            if (entry.getKey().equals("1")) {
                                if (entry.getValue() != null && entry.getValue().size() > 0) {
                                    for (Odd odd : entry.getValue()) {
                                        if (odd.getBetTypeId().equals("1") && odd.getBetValue().equals("1")) {
                                            if (!data.getHomeMlOdd().equals("") && !data.getHomeMlOdd().equals("0")) {
                                                odd.setBetOdd(data.getHomeMlOdd());
                                                odd.setFrozen(false);
                                                oddsUpdated = true;
                                            } else if (data.getHomeMlOdd().equals("0")) {
                                                odd.setBetOdd("");
                                                oddsUpdated = true;
                                                odd.setFrozen(true);
                                            }
                                        }
                                        if (odd.getBetTypeId().equals("1") && odd.getBetValue().equals("2")) {
                                            if (!data.getAwayMlOdd().equals("") && !data.getAwayMlOdd().equals("0")) {
                                                odd.setBetOdd(data.getAwayMlOdd());
                                                odd.setFrozen(false);
                                                oddsUpdated = true;
                                            } else if (data.getAwayMlOdd().equals("0")) {
                                                odd.setBetOdd("");
                                                oddsUpdated = true;
                                                odd.setFrozen(true);
                                            }
                                        }
                                        if (odd.getBetTypeId().equals("3") && odd.getBetValue().equals("1")) {
                                            if (!data.getHomePsOdd().equals("") && !data.getHomePsOdd().equals("0")) {
                                                odd.setBetLine(data.getHomePsBetLine());
                                                odd.setOutBetLine(data.getHomePsOutBetLine());
                                                odd.setBetOdd(data.getHomePsOdd());
                                                odd.setFrozen(false);
                                                oddsUpdated = true;
                                            } else if (data.getHomePsOdd().equals("0")) {
                                                odd.setBetLine("");
                                                odd.setOutBetLine("");
                                                odd.setBetOdd("");
                                                odd.setFrozen(false);
                                                oddsUpdated = true;
                                            }
                                        }
                                        if (odd.getBetTypeId().equals("3") && odd.getBetValue().equals("2")) {
                                            if (!data.getAwayPsOdd().equals("") && !data.getAwayPsOdd().equals("0")) {
                                                odd.setBetLine(data.getAwayPsBetLine());
                                                odd.setOutBetLine(data.getAwayPSOutBetLine());
                                                odd.setBetOdd(data.getAwayPsOdd());
                                                odd.setFrozen(false);
                                                oddsUpdated = true;
                                            } else if (data.getAwayPsOdd().equals("0")) {
                                                odd.setBetLine("");
                                                odd.setOutBetLine("");
                                                odd.setBetOdd("");
                                                odd.setFrozen(false);
                                                oddsUpdated = true;
                                            }
                                        }
                                        if (odd.getBetTypeId().equals("7") && odd.getBetValue().equals("1")) {
                                            if (!data.getOverTotalOdd().equals("") && !data.getOverTotalOdd().equals("0")) {
                                                odd.setBetLine(data.getTotalBetLine());
                                                // Both total odds take the same over/under and total
                                                // bet line values; only their prices differ.
                                                odd.setOutBetLine(data.getOverUnder());
                                                odd.setBetOdd(data.getOverTotalOdd());
                                                odd.setFrozen(false);
                                                oddsUpdated = true;
                                            } else if (data.getOverTotalOdd().equals("0")) {
                                                odd.setBetLine("");
                                                odd.setOutBetLine("");
                                                odd.setBetOdd("");
                                                odd.setFrozen(false);
                                                oddsUpdated = true;
                                            }
                                        }
                                        if (odd.getBetTypeId().equals("7") && odd.getBetValue().equals("2")) {
                                            if (!data.getUnderTotalOdd().equals("") && !data.getUnderTotalOdd().equals("0")) {
                                                odd.setBetLine(data.getTotalBetLine());
                                                odd.setOutBetLine(data.getOverUnder());
                                                odd.setBetOdd(data.getUnderTotalOdd());
                                                odd.setFrozen(false);
                                                oddsUpdated = true;
                                            } else if (data.getUnderTotalOdd().equals("0")) {
                                                odd.setBetLine("");
                                                odd.setOutBetLine("");
                                                odd.setBetOdd("");
                                                odd.setFrozen(false);
                                                oddsUpdated = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // No odd could be updated in place, so rebuild the odds from the stream data
                        if (!oddsUpdated) {
                            // Falls back to setNewOdds, which also uses the grayed fields and
                            // freezes odds that have no live price.
                            setNewOdds(((LiveGameItem) liveBettingAdapter.getItems().get(defrozeRowIndex)).getGame(), data);
                        }
                        // With no activity attached the game data is still changed, but no notify
                        // is posted.
                        if (getActivity() != null) {
                            final int defrozenRow = defrozeRowIndex;
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The matched index is copied when posted, so a later call
                                    // that resets or moves the field cannot change the row.
                                    liveBettingAdapter.notifyItemChanged(defrozenRow);
                                }
                            });
                        }
                        // Stops after the first matching row; the increment below is skipped for
                        // it.
                        break;
                    }
                }
                defrozeRowIndex++;
            }
        }
    }

    /**
     * Freezes every row with the matching live id and all of its group "1" odds, and posts a
     * notify of each frozen row on the UI thread.
     */
    private void setFrozenRow(StreamData data) {
        if (liveBettingAdapter != null) {
            // Unlike defrozeRow, the scan continues after a match, so each row with the same live
            // event id is frozen.
            for (int i = 0; i < liveBettingAdapter.getItems().size(); i++) {
                if (liveBettingAdapter.getItems().get(i).getTypeItem() == 29) {
                    if (((LiveGameItem) liveBettingAdapter.getItems().get(i)).getGame().getLiveEventId().equals(data.getLiveEventId())) {
                        ((LiveGameItem) liveBettingAdapter.getItems().get(i)).getGame().setFrozen(true);
                        for (Map.Entry<String, ArrayList<Odd>> entry : ((LiveGameItem) liveBettingAdapter.getItems().get(i)).getGame().getOdds().getGroupOddsForMoreWagers().entrySet()) {
                            if (entry.getKey().equals("1")) {
                                if (entry.getValue() != null && entry.getValue().size() > 0) {
                                    for (Odd odd : entry.getValue()) {
                                        odd.setFrozen(true);
                                    }
                                }
                            }
                        }
                        if (getActivity() != null) {
                            // The loop index is copied into a final local so each posted runnable
                            // keeps its own row.
                            final int frozenRow = i;
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    liveBettingAdapter.notifyItemChanged(frozenRow);
                                }
                            });
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies a "matchup_score" message. The first type 29 row with the same provider event id
     * gets new scores, period, sequence and final value, has its stream flag set, and is notified.
     * If no row matches, the game is looked up among mainObject's other games and added as a new
     * frozen live row.
     */
    private void changeDataInAdapter(StreamData data) {
        if (liveBettingAdapter != null) {
            changeRowIndex = 0;
            // As with defrozeRowIndex, the posted runnable gets the matched index copied into a
            // final local, not this field.
            while (changeRowIndex < liveBettingAdapter.getItems().size()) {
                if (liveBettingAdapter.getItems().get(changeRowIndex).getTypeItem() == 29) {
                    // Matching uses the provider event id, the same key handleFirstResponse uses
                    // for scores.
                    if (((LiveGameItem) liveBettingAdapter.getItems().get(changeRowIndex)).getGame().getProviderEventId().equals(data.getProviderEventId())) {
                        ((LiveGameItem) liveBettingAdapter.getItems().get(changeRowIndex)).getGame().setLiveHomeScore(data.getHomeScore());
                        ((LiveGameItem) liveBettingAdapter.getItems().get(changeRowIndex)).getGame().setLiveAwayScore(data.getAwayScore());
                        ((LiveGameItem) liveBettingAdapter.getItems().get(changeRowIndex)).getGame().setPeriod(data.getPeriod());
                        ((LiveGameItem) liveBettingAdapter.getItems().get(changeRowIndex)).getGame().setPeriodDescription(data.getDescription());
                        ((LiveGameItem) liveBettingAdapter.getItems().get(changeRowIndex)).getGame().setSequence(data.getSequence());
                        ((LiveGameItem) liveBettingAdapter.getItems().get(changeRowIndex)).getGame().setFinal1(data.getFinal1());
                        ((LiveGameItem) liveBettingAdapter.getItems().get(changeRowIndex)).getGame().setStreamData(true);
                        if (getActivity() != null) {
                            final int changedRow = changeRowIndex;
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The matched index is copied when posted, so a later
                                    // changeDataInAdapter call that resets the field cannot move it.
                                    liveBettingAdapter.notifyItemChanged(changedRow);
                                }
                            });
                        }
                        // Returning here skips the lookup below, which is only for games that have
                        // no row yet.
                        return;
                    }
                }
                changeRowIndex++;
            }
            // The game is not listed yet: look it up among the other games that may have gone live
            Game game1 = null;
            if (mainObject.getOtherGamesForLive() != null && mainObject.getOtherGamesForLive().size() > 0) {
                // The first other game with the same provider event id gets the scores and stream
                // flag; setFinal1 is not applied on this path.
                for (Game game : mainObject.getOtherGamesForLive()) {
                    if (game.getProviderEventId().equals(data.getProviderEventId())) {
                        game1 = game;
                        game1.setLiveHomeScore(data.getHomeScore());
                        game1.setLiveAwayScore(data.getAwayScore());
                        game1.setPeriod(data.getPeriod());
                        game1.setPeriodDescription(data.getDescription());
                        game1.setSequence(data.getSequence());
                        game1.setStreamData(true);
                        break;
                    }
                }
            }
            if (game1 != null) {
                // The added game starts with an empty Odds object, a status of "1" so later
                // preGame checks count it as live, and a frozen flag until a "line" message
                // reopens it.
                game1.setOdds(new Odds());
                game1.setStatus("1");
                game1.setFrozen(true);
                // With no rows yet the game gets its own header and row.
                if (liveBettingAdapter.getItems().size() == 0) {
                    liveBettingAdapter.addItem(new GameHeaderItem(game1));
                    liveBettingAdapter.addItem(new LiveGameItem(game1));
                } else if (liveBettingAdapter.getItems().size() > 0) {
                    // preGame is recomputed from the current type 29 rows: false as soon as one
                    // has status "1". With no type 29 rows it keeps its previous value.
                    for (int i = 0; i < liveBettingAdapter.getItems().size(); i++) {
                        if (liveBettingAdapter.getItems().get(i).getTypeItem() == 29) {
                            if (((LiveGameItem) liveBettingAdapter.getItems().get(i)).getGame().getStatus().equals("1")) {
                                preGame = false;
                                break;
                            } else {
                                preGame = true;
                            }
                        }
                    }
                    // When only pre-game games are listed, both the rows and the shared live list
                    // are cleared, so the new live game replaces them and the loop below finds
                    // nothing.
                    if (preGame) {
                        liveBettingAdapter.clearList();
                        mainObject.getLiveBettingGames().clear();
                    }
                    for (int i = 0; i < liveBettingAdapter.getItems().size(); i++) {
                        if (liveBettingAdapter.getItems().get(i).getTypeItem() == 29) {
                            // Inserting at index i places the new row just before the first row
                            // from the same league name, under that league's existing header.
                            if (((LiveGameItem) liveBettingAdapter.getItems().get(i)).getGame().getLeagueName().equals(game1.getLeagueName())) {
                                liveBettingAdapter.addItemAtPosition(i, new LiveGameItem(game1));
                                mainObject.getLiveBettingGames().add(game1);
                                // This path returns right after inserting, so the notify at the
                                // end of the method does not run for it.
                                return;
                            }
                        }
                    }
                    // With no row from the same league, the game gets a new header and row at the
                    // end of the list.
                    liveBettingAdapter.addItem(new GameHeaderItem(game1));
                    liveBettingAdapter.addItem(new LiveGameItem(game1));
                    mainObject.getLiveBettingGames().add(game1);
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                liveBettingAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Clears odd selections and refreshes the list. An empty eventId clears every selected odd in
     * every group of rows of types 29, 13, 14 and 15. Any other eventId touches only rows with
     * that event id.
     */
    public void refresh(String eventId){
        if (liveBettingAdapter != null) {
            // Each row type is cast to its own item class (29 LiveGameItem, 13 MainGameItem, 14
            // SoccerGameItem, 15 OtherGameItem) before its game's odds are read.
            if (eventId.equals("")) {
                for (int i = 0; i < liveBettingAdapter.getItems().size(); i++) {
                    if (liveBettingAdapter.getItems().get(i).getTypeItem() == 29) {
                        for (Map.Entry<String, ArrayList<Odd>> entry : ((LiveGameItem) liveBettingAdapter.getItems().get(i)).getGame().getOdds().getGroupOddsForMoreWagers().entrySet()) {
                            for (Odd odd : entry.getValue()) {
                                if (odd.isOddSelected()) {
                                    odd.setOddSelected(false);
                                }
                            }
                        }
                    }
                    if (liveBettingAdapter.getItems().get(i).getTypeItem() == 13) {
                        for (Map.Entry<String, ArrayList<Odd>> entry : ((MainGameItem) liveBettingAdapter.getItems().get(i)).getGame().getOdds().getGroupOddsForMoreWagers().entrySet()) {
                            for (Odd odd : entry.getValue()) {
                                if (odd.isOddSelected()) {
                                    odd.setOddSelected(false);
                                }
                            }
                        }
                    }
                    if (liveBettingAdapter.getItems().get(i).getTypeItem() == 14) {
                        for (Map.Entry<String, ArrayList<Odd>> entry : ((SoccerGameItem) liveBettingAdapter.getItems().get(i)).getGame().getOdds().getGroupOddsForMoreWagers().entrySet()) {
                            for (Odd odd : entry.getValue()) {
                                if (odd.isOddSelected()) {
                                    odd.setOddSelected(false);
                                }
                            }
                        }
                    }
                    if (liveBettingAdapter.getItems().get(i).getTypeItem() == 15) {
                        for (Map.Entry<String, ArrayList<Odd>> entry : ((OtherGameItem) liveBettingAdapter.getItems().get(i)).getGame().getOdds().getGroupOddsForMoreWagers().entrySet()) {
                            for (Odd odd : entry.getValue()) {
                                if (odd.isOddSelected()) {
                                    odd.setOddSelected(false);
                                }
                            }
                        }
                    }
                }
            } else {
                for (int i = 0; i < liveBettingAdapter.getItems().size(); i++) {
                    // For a single event, the breaks below stop after the first selected odd in
                    // each group, so at most one odd per group is cleared.
                    if (liveBettingAdapter.getItems().get(i).getTypeItem() == 29 && ((LiveGameItem) liveBettingAdapter.getItems().get(i)).getGame().getEventId().equals(eventId)) {
                        for (Map.Entry<String, ArrayList<Odd>> entry : ((LiveGameItem) liveBettingAdapter.getItems().get(i)).getGame().getOdds().getGroupOddsForMoreWagers().entrySet()) {
                            for (Odd odd : entry.getValue()) {
                                if (odd.isOddSelected()) {
                                    odd.setOddSelected(false);
                                    break;
                                }
                            }
                        }
                    }
                    if (liveBettingAdapter.getItems().get(i).getTypeItem() == 13 && ((MainGameItem) liveBettingAdapter.getItems().get(i)).getGame().getEventId().equals(eventId)) {
                        for (Map.Entry<String, ArrayList<Odd>> entry : ((MainGameItem) liveBettingAdapter.getItems().get(i)).getGame().getOdds().getGroupOddsForMoreWagers().entrySet()) {
                            for (Odd odd : entry.getValue()) {
                                if (odd.isOddSelected()) {
                                    odd.setOddSelected(false);
                                    break;
                                }
                            }
                        }
                    }

                    if (liveBettingAdapter.getItems().get(i).getTypeItem() == 14 && ((SoccerGameItem) liveBettingAdapter.getItems().get(i)).getGame().getEventId().equals(eventId)) {
                        for (Map.Entry<String, ArrayList<Odd>> entry : ((SoccerGameItem) liveBettingAdapter.getItems().get(i)).getGame().getOdds().getGroupOddsForMoreWagers().entrySet()) {
                            for (Odd odd : entry.getValue()) {
                                if (odd.isOddSelected()) {
                                    odd.setOddSelected(false);
                                    break;
                                }
                            }
                        }
                    }
                    if (liveBettingAdapter.getItems().get(i).getTypeItem() == 15 && ((OtherGameItem) liveBettingAdapter.getItems().get(i)).getGame().getEventId().equals(eventId)) {
                        for (Map.Entry<String, ArrayList<Odd>> entry : ((OtherGameItem) liveBettingAdapter.getItems().get(i)).getGame().getOdds().getGroupOddsForMoreWagers().entrySet()) {
                            for (Odd odd : entry.getValue()) {
                                if (odd.isOddSelected()) {
                                    odd.setOddSelected(false);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            // Refreshes the whole list once after all selections are cleared; nothing happens
            // before the adapter exists.
            liveBettingAdapter.notifyDataSetChanged();
        }
    }
}
