/*
 * Drives a two-page live view: position 0 hosts a nested list of live betting games, refreshed by
 * a DownloadLiveBetting task every 20 seconds, and position 1 hosts a nested list of live score
 * games. Binding builds each nested adapter from sortedData and keeps it in a field. The public
 * update methods then edit Game objects in place: parseLiveScores merges a LiveScores feed into
 * the live scores list, and the StreamData methods change scores, freeze or unfreeze rows and
 * refresh prices. Refreshes reach the screen through notify calls, which the stream methods send
 * via mainActivity.runOnUiThread. The update methods depend on binding having happened first,
 * because the nested adapters and sorted lists are only created there.
 */
package com.fenvenor.ui.fragments.live;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivovel.services.Game;
import com.mivovel.services.LiveScores;
import com.mivovel.services.MainXml;
import com.mivovel.services.Odd;
import com.mivovel.services.SortedData;
import com.mivovel.services.StreamData;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.asynctasks.DownloadLiveBetting;
import com.fenvenor.pojo.EventDismissProgressBar;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.singletones.CustomProgresDialogHolder;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.base.BaseListAdapter;
import com.fenvenor.ui.base.RecyclerViewMarginItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Outer list with one row per page, each row holding its own vertical RecyclerView. The bind code
 * below picks the page by position and reads its data from sortedData, not from the String item.
 */
public class LiveAdapter extends BaseListAdapter<String, LiveViewHolder> {

    /**
     * Source of the live betting games, the live scores games, the full game list and the app and
     * live terms. Several of these lists are edited in place by the update methods.
     */
    private SortedData sortedData;
    /**
     * Used as the context for odd formatting and for loading MainXml, and to post adapter
     * notifications to the UI thread. Each stream method checks it for null before posting.
     */
    private MainActivity mainActivity;
    /**
     * Replaced by a new adapter on each bind of position 0 and null before that. Every stream
     * method that touches the betting list checks it for null first.
     */
    private LiveBettingAdapter liveBettingAdapter;
    /**
     * Replaced on each bind of position 1 and fed with liveGamesSorted. parseLiveScores and
     * changeDataInLiveScoresAdapter read its items.
     */
    private LiveScoresAdapter liveScoresAdapter;
    /**
     * Compared against the adapter position in onBindViewHolder, not against a view type, since
     * both pages share one layout.
     */
    private static final int LIVE_BETTING = 0;
    private static final int LIVE_SCORES = 1;
    /**
     * Status value that marks a game as live. The stream and score feeds write it, and the betting
     * lookups only match games that carry it.
     */
    private static final String LIVE_STATUS = "1";
    /**
     * Created by the no-argument constructor, so it posts to the Looper of the thread that built
     * this adapter. It carries only the polling chain of downloadNewData.
     */
    private Handler handler;
    /**
     * Left true after the scan in changeDataInLiveBettingAdapter only when no betting item has
     * LIVE_STATUS. It tells that method to clear liveBettingGames before adding a live game.
     */
    private boolean preGames = false;
    /**
     * Index variables kept as fields because the runnables posted to the UI thread read them, and
     * a lambda cannot capture a local that the loop keeps changing.
     */
    private int z = 0, c = 0, x=0;
    /**
     * Pixel value handed in as dpConvert. It is used as the spacing of the item decoration added
     * to each nested list.
     */
    private int margin25dp;
    private final int TIME = 20000;
    /**
     * Set by prepareLiveGames to whatever sortedData.getLiveScoresGames() returns, then sorted and
     * reordered there. It is submitted to liveScoresAdapter, and parseLiveScores adds, updates and
     * removes games in it.
     */
    private List<Game> liveGamesSorted;
    /**
     * Sorted betting list from bindLiveBetting, submitted to liveBettingAdapter.
     * changeDataInLiveBettingAdapter may clear it or append to it, and setLiveBettingGames swaps
     * the reference.
     */
    private List<Game> liveBettingGames;
    /**
     * Maps lowercase entry types and period codes to display text. When a key is missing, the
     * score code falls back to the raw code.
     */
    private LinkedHashMap<String, String> liveTerms;
    /**
     * Read by SbSettings.getTeamOrderType to decide whether home or away scores come first in
     * score text.
     */
    private Context context;
    /**
     * False until the first parseLiveScores call, which sets it whatever the feed holds. It routes
     * later calls to addedSecondTime.
     */
    private boolean addedFirstTime = false;


    /**
     * Opens the progress dialog as soon as the adapter is built. The dialog is closed by
     * dismissProgressBar, and bindLiveBetting posts EventDismissProgressBar when there are no live
     * betting games. The liveFragment argument is not stored.
     */
    protected LiveAdapter(DiffUtil.ItemCallback<String> diffCallback, SortedData sortedData, MainActivity mainActivity, LiveFragment liveFragment,int dpConvert, Context context) {
        super(diffCallback);
        this.sortedData = sortedData;
        this.mainActivity = mainActivity;
        // Must run on a thread that has a Looper, because the no-argument Handler constructor
        // throws otherwise.
        this.handler = new Handler();
        // Read once, so a map that sortedData replaces later is not seen here.
        this.liveTerms = sortedData.getLiveTerms();
        this.context = context;

        // Nothing is shown for a finishing activity. The text is the "prepare_data" app term,
        // "Running security check..." if that term is missing, or an empty string when there are
        // no app terms at all.
        if (mainActivity != null && !mainActivity.isFinishing()) {
            CustomProgresDialogHolder.getInstance().callDialog(mainActivity, sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("prepare_data")  != null ? sortedData.getAppTerms().get("prepare_data") : "Running security check..." : "");
        }

        margin25dp = dpConvert;
    }

    @NonNull
    @Override
    public LiveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both pages inflate the same layout and differ only in the nested adapter installed on
        // its RecyclerView.
        return new LiveViewHolder(parent, R.layout.live_betting_layout);
    }

    @Override
    public void onBindViewHolder(@NonNull LiveViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The payload overload runs the base binding first. Positions other than 0 and 1 get only
        // that base binding.
        super.onBindViewHolder(holder, position, payloads);
        if(position == LIVE_BETTING){
            bindLiveBetting(holder, position, payloads);
            // Stores a stats window id for the page now bound through GeneralUtil; position 1
            // stores a different id.
            GeneralUtil.setCollectStatsWindowId(holder.itemView.getContext(),"20");
        }else if(position == LIVE_SCORES) {
            bindLiveScores(holder, position, payloads);
            GeneralUtil.setCollectStatsWindowId(holder.itemView.getContext(),"2001");
        }
    }

    private void bindLiveBetting(LiveViewHolder holder,int position, @NonNull List<Object> payloads){
        // With no live betting games, the no-game panel is shown and the dismiss event is posted,
        // since no nested list will load to end the progress dialog. Polling is not started on
        // this path.
        if(sortedData.getLiveBettingGames().isEmpty()){
            holder.rlNoGame.setVisibility(View.VISIBLE);
            holder.tvNoLiveGames.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("no_live_games") != null ? sortedData.getAppTerms().get("no_live_games") : "There are no live events available" : "");
            EventBus.getDefault().post(new EventDismissProgressBar());
        } else {
            holder.rlNoGame.setVisibility(View.GONE);
            // Order matters: the list is sorted, then the nested adapter is built from it, then
            // polling starts. The polling runnable reads liveBettingAdapter only when it runs, so
            // it receives the adapter built just above.
            liveBettingGames = GeneralUtil.sortLiveBettingData(sortedData.getLiveBettingGames());
            prepareLiveBettingAdapter(holder);
            downloadNewData();
        }
    }

    /**
     * Only swaps the field. The list already submitted to liveBettingAdapter is not replaced until
     * position 0 is bound again.
     */
    public void setLiveBettingGames(List<Game> newList) {
        this.liveBettingGames = newList;
    }

    public void downloadNewData() {
        // The first download starts at once, because the delay is 0. After that the runnable
        // re-posts itself every TIME ms, which is 20000 ms, or 20 seconds. Every call to this
        // method replaces any chain already running on the same handler.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each tick builds a new task from the adapter current at that moment and needs
                // mainActivity to be non-null. On the thread pool executor, tasks from successive
                // ticks can run at the same time.
                DownloadLiveBetting downloadLiveBetting = new DownloadLiveBetting(liveBettingAdapter,mainActivity.getBaseContext());
                downloadLiveBetting.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                handler.postDelayed(this, TIME);
            }
        }, 0);
    }

    /**
     * Removes the pending polling tick along with any other message on this handler. A task that
     * has already started is not cancelled.
     */
    public void stopDownloadNewData() {
        handler.removeCallbacksAndMessages(null);
    }

    private void bindLiveScores(LiveViewHolder holder,int position, @NonNull List<Object> payloads){
        // Same no-game panel as the betting page, but no dismiss event is posted here.
        if(sortedData.getLiveScoresGames().isEmpty()){
            holder.rlNoGame.setVisibility(View.VISIBLE);
            holder.tvNoLiveGames.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("no_live_games") != null ? sortedData.getAppTerms().get("no_live_games") : "There are no live events available" : "");
        } else {
            holder.rlNoGame.setVisibility(View.GONE);
            // prepareLiveGames must run first, because prepareLiveScoresAdapter submits the
            // liveGamesSorted list it builds.
            prepareLiveGames(holder.itemView.getContext());
            prepareLiveScoresAdapter(holder);
        }

    }

    /**
     * Builds a new nested betting adapter on every bind. A decoration with margin25dp is added to
     * the holder's RecyclerView each time.
     */
    private void prepareLiveBettingAdapter(LiveViewHolder holder) {
        // Both checks return false, so DiffUtil treats every item of a newly submitted list as
        // removed and inserted again, never as moved or unchanged.
        DiffUtil.ItemCallback<Game> diffCallback = new DiffUtil.ItemCallback<Game>() {
            @Override
            public boolean areItemsTheSame(Game oldItem, Game newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(Game oldItem, Game newItem) {
                return false;
            }
        };
        // The app terms are passed so the nested rows can show translated texts.
        liveBettingAdapter = new LiveBettingAdapter(diffCallback, holder.itemView.getContext(), sortedData, mainActivity, sortedData.getAppTerms());
        liveBettingAdapter.submitList(liveBettingGames);
        LinearLayoutManager gameMatchLayoutManager = new LinearLayoutManager(holder.itemView.getContext(), RecyclerView.VERTICAL, false);
        holder.recyclerView.setLayoutManager(gameMatchLayoutManager);
        holder.recyclerView.setAdapter(liveBettingAdapter);
        holder.recyclerView.addItemDecoration(new RecyclerViewMarginItemDecoration(margin25dp));
    }

    private void prepareLiveScoresAdapter(LiveViewHolder holder) {
        DiffUtil.ItemCallback<Game> diffCallback = new DiffUtil.ItemCallback<Game>() {
            @Override
            public boolean areItemsTheSame(Game oldItem, Game newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(Game oldItem, Game newItem) {
                return false;
            }
        };

        // Same false-returning diff callback as the betting page, so a new list replaces every
        // row.
        liveScoresAdapter = new LiveScoresAdapter(diffCallback, holder.itemView.getContext(), sortedData, mainActivity);
        // Stores this outer adapter in the MyApplication instance under
        // Constants.liveScoresAdapter, then starts GeneralUtil.downloadStartData. Registration
        // comes first, so it is already in place when the download starts.
        MyApplication.getInstance().set(Constants.liveScoresAdapter, this);
        GeneralUtil.downloadStartData();
        liveScoresAdapter.submitList(liveGamesSorted);
        LinearLayoutManager gameMatchLayoutManager = new LinearLayoutManager(holder.itemView.getContext(), RecyclerView.VERTICAL, false);
        holder.recyclerView.setLayoutManager(gameMatchLayoutManager);
        holder.recyclerView.setAdapter(liveScoresAdapter);

        holder.recyclerView.addItemDecoration(new RecyclerViewMarginItemDecoration(margin25dp));
    }

    /**
     * The first call merges the feed without removing games. Every later call also resets the live
     * flag of each game and drops those the feed no longer lists.
     */
    public void parseLiveScores(LiveScores liveScores) {
        if(addedFirstTime){
            addedSecondTime(liveScores);
        } else {
            addedFirstTime(liveScores);
        }
    }

    /**
     * The outer loop is bounded by liveScoresAdapter's item count but indexes liveGamesSorted, so
     * both must hold the same number of games, and liveScoresAdapter must not be null. A null or
     * empty feed, or an empty adapter, changes nothing.
     */
    private void addedSecondTime(LiveScores liveScores){
        if(liveScores != null && liveScores.getLiveEvents() != null && liveScores.getLiveEvents().size() > 0 && liveScoresAdapter.getItems().size()>0) {
            for (int i = 0; i < liveScoresAdapter.getItems().size(); i++) {
                // Every game starts as not live. Only a match below sets it again, and games left
                // false are removed by the cleanup at the end.
                liveGamesSorted.get(i).setGameIsLive(false);
                for (int j = 0; j < liveScores.getLiveEvents().size(); j++) {
                    // Games and feed events are matched by event id. A matched event is still
                    // consumed when it has no score entries, and only the live flag changes.
                    if (liveGamesSorted.get(i).getEventId().equals(liveScores.getLiveEvents().get(j).getEventId())) {
                        liveGamesSorted.get(i).setGameIsLive(true);
                        if (liveScores.getLiveEvents().get(j).getScoreEntries().size() > 0) {
                            liveGamesSorted.get(i).setScoreEntryLives(liveScores.getLiveEvents().get(j).getScoreEntries());
                            // Example with team order 1 and entries P1 (1:0), P2 (0:2), CFS. At
                            // k=0 and k=1 the text grows to " • p1 - 1:0 • p2 - 0:2 • ", with each
                            // entry type mapped through liveTerms. The last index, here CFS, is
                            // never appended, and nothing is appended at all when there are
                            // exactly 2 entries.
                            String score = " \u2022 ";
                            for (int k = 0; k < liveScores.getLiveEvents().get(j).getScoreEntries().size(); k++) {
                                if (!liveScores.getLiveEvents().get(j).getScoreEntries().get(k).getEntryType().equals("CFS")) {
                                    // Each non-CFS entry overwrites the period in turn, so the
                                    // last one wins unless the CFS block below sets it again.
                                    liveGamesSorted.get(i).setPeriod((liveTerms.get(liveScores.getLiveEvents().get(j).getScoreEntries().get(k).getEntryType().toLowerCase()) != null ? liveTerms.get(liveScores.getLiveEvents().get(j).getScoreEntries().get(k).getEntryType().toLowerCase()) : liveScores.getLiveEvents().get(j).getScoreEntries().get(k).getEntryType().toLowerCase()));
                                    if (liveScores.getLiveEvents().get(j).getScoreEntries().size() != 2 && (k < (liveScores.getLiveEvents().get(j).getScoreEntries().size() - 1))) {
                                        // With team order type 1 the home score comes first, and
                                        // with any other value the away score comes first.
                                        score = score + (liveTerms.get(liveScores.getLiveEvents().get(j).getScoreEntries().get(k).getEntryType().toLowerCase()) != null ? liveTerms.get(liveScores.getLiveEvents().get(j).getScoreEntries().get(k).getEntryType().toLowerCase()) : liveScores.getLiveEvents().get(j).getScoreEntries().get(k).getEntryType().toLowerCase()) + " - " + (SbSettings.getTeamOrderType(context) == 1 ? liveScores.getLiveEvents().get(j).getScoreEntries().get(k).getHomeScore() : liveScores.getLiveEvents().get(j).getScoreEntries().get(k).getAwayScore()) + ":" + (SbSettings.getTeamOrderType(context) == 1 ? liveScores.getLiveEvents().get(j).getScoreEntries().get(k).getAwayScore() : liveScores.getLiveEvents().get(j).getScoreEntries().get(k).getHomeScore()) + " \u2022 ";
                                    }
                                }
                                // Every entry, CFS included, is stored under its raw entry type in
                                // the event's map. A later entry with the same type replaces an
                                // earlier one.
                                liveScores.getLiveEvents().get(j).getHashMap().put(liveScores.getLiveEvents().get(j).getScoreEntries().get(k).getEntryType(), liveScores.getLiveEvents().get(j).getScoreEntries().get(k));
                            }
                            // Drops the last two characters, the bullet and its trailing space.
                            // The example above ends as " • p1 - 1:0 • p2 - 0:2 ", and the bare "
                            // • " becomes " ".
                            score = score.substring(0, score.length() - 2);
                            liveGamesSorted.get(i).setScoreDesc(score);
                            if (liveScores.getLiveEvents().get(j).getHashMap().size() > 0) {
                                // Only a CFS entry sets the live home and away scores. For sport
                                // ids other than "3" it also sets the live time from exInfo2 and
                                // the period from exInfo1, mapped through liveTerms, or left raw
                                // and not lowercased when no term matches.
                                if (liveScores.getLiveEvents().get(j).getHashMap().containsKey("CFS")) {
                                    liveGamesSorted.get(i).setLiveHomeScore(liveScores.getLiveEvents().get(j).getHashMap().get("CFS").getHomeScore());
                                    liveGamesSorted.get(i).setLiveAwayScore(liveScores.getLiveEvents().get(j).getHashMap().get("CFS").getAwayScore());
                                    if (!liveGamesSorted.get(i).getSportId().equals("3")) {
                                        liveGamesSorted.get(i).setLiveTime(liveScores.getLiveEvents().get(j).getHashMap().get("CFS").getExInfo2());
                                        liveGamesSorted.get(i).setPeriod((liveTerms.get(liveScores.getLiveEvents().get(j).getHashMap().get("CFS").getExInfo1().toLowerCase()) != null ? liveTerms.get(liveScores.getLiveEvents().get(j).getHashMap().get("CFS").getExInfo1().toLowerCase()) : liveScores.getLiveEvents().get(j).getHashMap().get("CFS").getExInfo1()));
                                    }
                                }
                            }
                        }
                        // The matched event is removed and j steps back, so the event shifted into
                        // slot j is still checked. An event therefore matches at most one game,
                        // and the events left afterwards match no game in the list.
                        liveScores.getLiveEvents().remove(j);
                        j--;
                    }
                }
            }
            // Each leftover event marks every game with its event id in the full list as live. A
            // game joins the live list only when its liveEventId is "0" and its sport id is none
            // of 7, 8, 9, 10, 11 or 50, and it is flagged live so the cleanup keeps it.
            if (liveScores.getLiveEvents().size() > 0) {
                for (int i = 0; i < liveScores.getLiveEvents().size(); i++) {
                    for (int j = 0; j < sortedData.getAllSetedGames().size(); j++) {
                        if (liveScores.getLiveEvents().get(i).getEventId().equals(sortedData.getAllSetedGames().get(j).getEventId())) {
                            sortedData.getAllSetedGames().get(j).setStatus(LIVE_STATUS);
                            if (sortedData.getAllSetedGames().get(j).getLiveEventId().equals("0") && !(sortedData.getAllSetedGames().get(j).getSportId().equals("7") || sortedData.getAllSetedGames().get(j).getSportId().equals("8") || sortedData.getAllSetedGames().get(j).getSportId().equals("9") || sortedData.getAllSetedGames().get(j).getSportId().equals("10") || sortedData.getAllSetedGames().get(j).getSportId().equals("11") || sortedData.getAllSetedGames().get(j).getSportId().equals("50"))) {
                                sortedData.getAllSetedGames().get(j).setGameIsLive(true);
                                liveGamesSorted.add(sortedData.getAllSetedGames().get(j));
                            }
                        }
                    }
                }
            }
            // Removes every game whose flag was not set, stepping h back after each removal so the
            // shifted game is checked. Any exception is swallowed, which leaves the list partly
            // cleaned.
            try {
                if(liveGamesSorted.size() > 0){
                    for (int h = 0; h < liveGamesSorted.size(); h++) {
                        if (!liveGamesSorted.get(h).isGameIsLive()) {
                            liveGamesSorted.remove(h);
                            h--;
                        }
                    }
                }
            }catch (Exception e){}

            // A full refresh, because games may have been added, removed or changed anywhere in
            // the list.
            if (liveScoresAdapter != null) {
                liveScoresAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The flag is set before any check, so a null or empty first feed still uses up the first-call
     * path. This path never clears live flags or removes games, and it needs liveGamesSorted to be
     * set by a bind of position 1.
     */
    private void addedFirstTime(LiveScores liveScores) {
        addedFirstTime = true;
        if (liveScores != null && liveScores.getLiveEvents() != null && liveScores.getLiveEvents().size() > 0 && liveGamesSorted.size()>0) {
            for(int i = 0; i < liveGamesSorted.size(); i++){
                for(int j = 0; j < liveScores.getLiveEvents().size(); j++){
                    // Matching, score text, CFS handling and the consuming of matched events work
                    // as in addedSecondTime, except that no live flag is set here.
                    if(liveGamesSorted.get(i).getEventId().equals(liveScores.getLiveEvents().get(j).getEventId())) {
                        if (liveScores.getLiveEvents().get(j).getScoreEntries().size() > 0) {
                             liveGamesSorted.get(i).setScoreEntryLives(liveScores.getLiveEvents().get(j).getScoreEntries());
                            String score = " \u2022 ";
                            for (int k = 0; k < liveScores.getLiveEvents().get(j).getScoreEntries().size(); k++) {
                                if (!liveScores.getLiveEvents().get(j).getScoreEntries().get(k).getEntryType().equals("CFS")) {
                                     liveGamesSorted.get(i).setPeriod((liveTerms.get(liveScores.getLiveEvents().get(j).getScoreEntries().get(k).getEntryType().toLowerCase()) != null ? liveTerms.get(liveScores.getLiveEvents().get(j).getScoreEntries().get(k).getEntryType().toLowerCase()) : liveScores.getLiveEvents().get(j).getScoreEntries().get(k).getEntryType().toLowerCase()));
                                    if (liveScores.getLiveEvents().get(j).getScoreEntries().size() != 2 && (k < (liveScores.getLiveEvents().get(j).getScoreEntries().size() - 1))) {
                                        score = score + (liveTerms.get(liveScores.getLiveEvents().get(j).getScoreEntries().get(k).getEntryType().toLowerCase()) != null ? liveTerms.get(liveScores.getLiveEvents().get(j).getScoreEntries().get(k).getEntryType().toLowerCase()) : liveScores.getLiveEvents().get(j).getScoreEntries().get(k).getEntryType().toLowerCase()) + " - " + (SbSettings.getTeamOrderType(context) == 1 ? liveScores.getLiveEvents().get(j).getScoreEntries().get(k).getHomeScore() : liveScores.getLiveEvents().get(j).getScoreEntries().get(k).getAwayScore()) + ":" + (SbSettings.getTeamOrderType(context) == 1 ? liveScores.getLiveEvents().get(j).getScoreEntries().get(k).getAwayScore() : liveScores.getLiveEvents().get(j).getScoreEntries().get(k).getHomeScore()) + " \u2022 ";
                                    }
                                }
                                liveScores.getLiveEvents().get(j).getHashMap().put(liveScores.getLiveEvents().get(j).getScoreEntries().get(k).getEntryType(),liveScores.getLiveEvents().get(j).getScoreEntries().get(k));
                            }
                            score = score.substring(0, score.length() - 2);
                             liveGamesSorted.get(i).setScoreDesc(score);
                            if (liveScores.getLiveEvents().get(j).getHashMap().size() > 0) {
                                if (liveScores.getLiveEvents().get(j).getHashMap().containsKey("CFS")) {
                                     liveGamesSorted.get(i).setLiveHomeScore(liveScores.getLiveEvents().get(j).getHashMap().get("CFS").getHomeScore());
                                     liveGamesSorted.get(i).setLiveAwayScore(liveScores.getLiveEvents().get(j).getHashMap().get("CFS").getAwayScore());
                                    if (!liveGamesSorted.get(i).getSportId().equals("3")) {
                                         liveGamesSorted.get(i).setLiveTime(liveScores.getLiveEvents().get(j).getHashMap().get("CFS").getExInfo2());
                                         liveGamesSorted.get(i).setPeriod((liveTerms.get(liveScores.getLiveEvents().get(j).getHashMap().get("CFS").getExInfo1().toLowerCase()) != null ? liveTerms.get(liveScores.getLiveEvents().get(j).getHashMap().get("CFS").getExInfo1().toLowerCase()) : liveScores.getLiveEvents().get(j).getHashMap().get("CFS").getExInfo1()));
                                    }
                                }
                            }
                        }
                        liveScores.getLiveEvents().remove(j);
                        j--;
                    }
                }
            }
            // Leftover events mark matching games in the full list as live, using the same
            // liveEventId and sport id rule as addedSecondTime. The added games are not flagged
            // live here, and the next call's cleanup removes them unless that feed marks them
            // again.
            if(liveScores.getLiveEvents().size() > 0) {
                for (int i = 0; i < liveScores.getLiveEvents().size(); i++) {
                    for (int j = 0; j < sortedData.getAllSetedGames().size(); j++) {
                        if (liveScores.getLiveEvents().get(i).getEventId().equals(sortedData.getAllSetedGames().get(j).getEventId())) {
                            sortedData.getAllSetedGames().get(j).setStatus(LIVE_STATUS);
                            if (sortedData.getAllSetedGames().get(j).getLiveEventId().equals("0") && !(sortedData.getAllSetedGames().get(j).getSportId().equals("7") || sortedData.getAllSetedGames().get(j).getSportId().equals("8") || sortedData.getAllSetedGames().get(j).getSportId().equals("9") || sortedData.getAllSetedGames().get(j).getSportId().equals("10") || sortedData.getAllSetedGames().get(j).getSportId().equals("11") || sortedData.getAllSetedGames().get(j).getSportId().equals("50"))){
                                liveGamesSorted.add(sortedData.getAllSetedGames().get(j));
                            }
                        }
                    }
                }
            }

            if (liveScoresAdapter != null) {
                liveScoresAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Sorts by sport name using String.compareTo, which is case-sensitive, then moves games found
     * in the bet slip to the front. The sort works in place on the list returned by sortedData.
     */
    private void prepareLiveGames(Context context) {
        liveGamesSorted = sortedData.getLiveScoresGames();

        if(liveGamesSorted.size() > 0) {
            Collections.sort(liveGamesSorted, (a1, a2) -> a1.getSportName().compareTo(a2.getSportName()));
        }

        try {
            for(int i = 0; i < liveGamesSorted.size(); i++){
                //If is game in bet slip put in the first place
                if(GeneralUtil.gameExistsInBetSlip(context, liveGamesSorted.get(i).getLiveEventId())){
                    // Example: in [A,B,C,D] with B in the slip at i=1, add(0,B) gives [B,A,B,C,D]
                    // and remove(2) gives [B,A,C,D]. Index 2 then holds C, so nothing is skipped
                    // or checked twice. Each moved game goes to index 0, so slip games end up in
                    // reverse order of finding.
                    liveGamesSorted.add(0, liveGamesSorted.get(i));
                    liveGamesSorted.remove(i + 1);
                }
            }
        } catch (Exception e) {}
    }

    /**
     * If the nested scores adapter holds a game with the stream's provider event id, the first
     * such game gets the new scores, period and sequence, and the whole list is refreshed. A null
     * adapter counts as not found.
     */
    public void changeDataInLiveScoresAdapter(StreamData streamData) {
        boolean haveThatGame = false;
        Log.d("", "");
        if(liveScoresAdapter != null){
            for (int i = 0; i < liveScoresAdapter.getItems().size(); i++) {
                if (liveScoresAdapter.getItems().get(i).getProviderEventId().equals(streamData.getProviderEventId())) {
                    haveThatGame = true;
                    break;
                }
            }
        }
        if (haveThatGame) {
            for (int i = 0; i < liveScoresAdapter.getItems().size(); i++) {
                if (liveScoresAdapter != null) {
                    if (liveScoresAdapter.getItems().get(i).getProviderEventId().equals(streamData.getProviderEventId())) {
                        liveScoresAdapter.getItems().get(i).setLiveHomeScore(streamData.getHomeScore());
                        liveScoresAdapter.getItems().get(i).setLiveAwayScore(streamData.getAwayScore());
                        liveScoresAdapter.getItems().get(i).setPeriod(streamData.getPeriod());
                        liveScoresAdapter.getItems().get(i).setPeriodDescription(streamData.getDescription());
                        liveScoresAdapter.getItems().get(i).setSequence(streamData.getSequence());
                        liveScoresAdapter.getItems().get(i).setFinal1(streamData.getFinal1());
                        liveScoresAdapter.getItems().get(i).setStreamData(true);

                        if (mainActivity != null) {
                            mainActivity.runOnUiThread(() -> liveScoresAdapter.notifyDataSetChanged());
                        }
                        break;
                    }
                }
            }
        } else {
            // Otherwise the first game with that provider event id in the full list is updated,
            // marked live and appended to sortedData's live scores list, without a notification.
            // final1 is not copied on this path. The live list is not checked first, so a repeat
            // call for the same game appends it again.
            for (int i = 0; i < sortedData.getAllSetedGames().size(); i++) {
                if (streamData.getProviderEventId().equals(sortedData.getAllSetedGames().get(i).getProviderEventId())) {
                    sortedData.getAllSetedGames().get(i).setLiveHomeScore(streamData.getHomeScore());
                    sortedData.getAllSetedGames().get(i).setLiveAwayScore(streamData.getAwayScore());
                    sortedData.getAllSetedGames().get(i).setPeriod(streamData.getPeriod());
                    sortedData.getAllSetedGames().get(i).setPeriodDescription(streamData.getDescription());
                    sortedData.getAllSetedGames().get(i).setSequence(streamData.getSequence());
                    sortedData.getAllSetedGames().get(i).setStreamData(true);
                    sortedData.getAllSetedGames().get(i).setStatus(LIVE_STATUS);
                    Game game = sortedData.getAllSetedGames().get(i);
                    sortedData.getLiveScoresGames().add(game);
                    break;
                }
            }
        }
    }


    /**
     * The first pass only looks at live betting games, and on the first match it already sets the
     * stream flag. A null betting adapter counts as not found.
     */
    public void changeDataInLiveBettingAdapter(StreamData streamData) {
        boolean haveThatGame = false;

        if(liveBettingAdapter != null){
            for (int i = 0; i < liveBettingAdapter.getItems().size(); i++) {
                if (liveBettingAdapter.getItems().get(i).getStatus().equals(LIVE_STATUS) && liveBettingAdapter.getItems().get(i).getProviderEventId().equals(streamData.getProviderEventId())) {
                    haveThatGame = true;
                    liveBettingAdapter.getItems().get(i).setStreamData(true);
                    break;
                }
            }
        }

        if (haveThatGame) {
            // Updates the first live game with the stream's provider event id and refreshes that
            // single row, whose index is read from field x when the runnable runs.
            for ( x = 0; x < liveBettingAdapter.getItems().size(); x++) {
                if (liveBettingAdapter != null && liveBettingAdapter.getItems().get(x).getStatus().equals(LIVE_STATUS) && liveBettingAdapter.getItems().get(x).getProviderEventId().equals(streamData.getProviderEventId())) {
                    liveBettingAdapter.getItems().get(x).setLiveHomeScore(streamData.getHomeScore());
                    liveBettingAdapter.getItems().get(x).setLiveAwayScore(streamData.getAwayScore());
                    liveBettingAdapter.getItems().get(x).setPeriod(streamData.getPeriod());
                    liveBettingAdapter.getItems().get(x).setPeriodDescription(streamData.getDescription());
                    liveBettingAdapter.getItems().get(x).setSequence(streamData.getSequence());
                    liveBettingAdapter.getItems().get(x).setFinal1(streamData.getFinal1());
                    liveBettingAdapter.getItems().get(x).setStreamData(true);

                    if (mainActivity != null) {
                        mainActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                liveBettingAdapter.notifyItemChanged(x);
                            }
                        });
                    }
                    break;
                }
            }
        } else {
            Game game = null;
            // Only games with a liveEventId other than "0" qualify here, the opposite of the rule
            // used when games join the live scores list.
            for (int i = 0; i < sortedData.getAllSetedGames().size(); i++) {
                if (streamData.getProviderEventId().equals(sortedData.getAllSetedGames().get(i).getProviderEventId()) && !sortedData.getAllSetedGames().get(i).getLiveEventId().equals("0")) {
                    game = new Game();
                    sortedData.getAllSetedGames().get(i).setLiveHomeScore(streamData.getHomeScore());
                    sortedData.getAllSetedGames().get(i).setLiveAwayScore(streamData.getAwayScore());
                    sortedData.getAllSetedGames().get(i).setPeriod(streamData.getPeriod());
                    sortedData.getAllSetedGames().get(i).setPeriodDescription(streamData.getDescription());
                    sortedData.getAllSetedGames().get(i).setSequence(streamData.getSequence());
                    sortedData.getAllSetedGames().get(i).setStreamData(true);
                    game = sortedData.getAllSetedGames().get(i);
                    break;
                }
            }

            // The odds are emptied and the game is frozen, so it appears without prices. A later
            // defrozeRow finds no odds and builds them from the stream through setNewOdd.
            if(game != null && liveBettingAdapter != null) {
                game.getOdds().setOdds(new ArrayList<>());
                game.setStatus(LIVE_STATUS);
                game.setFrozen(true);
                // With an empty nested list the game is only appended to liveBettingGames, and no
                // notification is sent.
                if (liveBettingAdapter.getItems().size() == 0) {
                    liveBettingGames.add(game);
                } else if (liveBettingAdapter.getItems().size() > 0) {
                    for (int i = 0; i < liveBettingAdapter.getItems().size(); i++) {
                        if (liveBettingAdapter.getItems().get(i).getStatus().equals(LIVE_STATUS)) {
                            preGames = false;
                            break;
                        } else {
                            preGames = true;
                        }
                    }
                    // When the nested list holds no live game, liveBettingGames is cleared first,
                    // so the new live game is added to an empty list.
                    if (preGames) {
                        liveBettingGames.clear();
                    }
                    int j = 0;
                    String s = "";

                    // Finds the last live game of the same sport. Either way the game is then
                    // appended at the end, because j is either a found index or 0 in a non-empty
                    // list, so the size check passes.
                    for (int i = 0; i < liveBettingAdapter.getItems().size(); i++) {
                        if (liveBettingAdapter.getItems().get(i).getStatus().equals(LIVE_STATUS)) {
                            if (liveBettingAdapter.getItems().get(i).getSportName().equals(game.getSportName())) {
                                s = liveBettingAdapter.getItems().get(i).getSportName();
                                j = i;
                            }
                        }
                    }

                    if (s.equals(game.getSportName())) {
                        if(j < liveBettingAdapter.getItems().size()) {
                            liveBettingGames.add(game);
                        }
                    } else {
                        liveBettingGames.add(game);
                    }
                    if (mainActivity != null) {
                        mainActivity.runOnUiThread(() -> liveBettingAdapter.notifyDataSetChanged());
                    }
                }
            }
        }
    }

    /**
     * Unfreezes the first live betting game whose liveEventId matches the stream's, then updates
     * its prices. For each existing odd, a stream price that is non-empty and not "0" goes through
     * setOdd, "0" blanks that odd and freezes only it, and an empty price leaves it unchanged.
     */
    public void defrozeRow(StreamData stream) {
        Log.d("", "");
        if(liveBettingAdapter !=null){
            Log.d("", "");
            for (c = 0; c < liveBettingAdapter.getItems().size(); c++) {
                if (liveBettingAdapter.getItems().get(c).getStatus().equals(LIVE_STATUS)) {
                    Log.d("", "");
                    if (liveBettingAdapter.getItems().get(c).getLiveEventId().equals(stream.getLiveEventId())) {
                        liveBettingAdapter.getItems().get(c).setFrozen(false);
                        if(liveBettingAdapter.getItems().get(c).getOdds().getOdds().size() > 0) {
                            for (int k = 0; k < liveBettingAdapter.getItems().get(c).getOdds().getOdds().size(); k++) {
                                // Under bet type "1", bet values 1, 2 and 3 take the home, away
                                // and draw ML prices. Any other value is skipped.
                                if (liveBettingAdapter.getItems().get(c).getOdds().getOdds().get(k).getBetTypeId().equals("1")) {
                                    if (liveBettingAdapter.getItems().get(c).getOdds().getOdds().get(k).getBetValue().equals("1")) {
                                        if (!stream.getHomeMlOdd().equals("") && !stream.getHomeMlOdd().equals("0")) {
                                            setOdd(k, liveBettingAdapter.getItems().get(c), stream.getHomeMlOdd());
                                        } else if(stream.getHomeMlOdd().equals("0")){
                                            liveBettingAdapter.getItems().get(c).getOdds().getOdds().get(k).setBetOdd("");
                                            liveBettingAdapter.getItems().get(c).getOdds().getOdds().get(k).setFrozen(true);
                                        } else {
                                            // This leaves the odd as it is and goes on to the
                                            // next one.
                                            continue;
                                        }
                                    } else if (liveBettingAdapter.getItems().get(c).getOdds().getOdds().get(k).getBetValue().equals("2")) {
                                        if (!stream.getAwayMlOdd().equals("") && !stream.getAwayMlOdd().equals("0")) {
                                            setOdd(k, liveBettingAdapter.getItems().get(c), stream.getAwayMlOdd());
                                        } else if(stream.getAwayMlOdd().equals("0")){
                                            liveBettingAdapter.getItems().get(c).getOdds().getOdds().get(k).setBetOdd("");
                                            liveBettingAdapter.getItems().get(c).getOdds().getOdds().get(k).setFrozen(true);
                                        } else {
                                            continue;
                                        }
                                    } else if (liveBettingAdapter.getItems().get(c).getOdds().getOdds().get(k).getBetValue().equals("3")) {
                                        if (!stream.getDrawMlOdd().equals("") && !stream.getDrawMlOdd().equals("0")) {
                                            setOdd(k, liveBettingAdapter.getItems().get(c), stream.getDrawMlOdd());
                                        } else  if(stream.getDrawMlOdd().equals("0")){
                                            liveBettingAdapter.getItems().get(c).getOdds().getOdds().get(k).setBetOdd("");
                                            liveBettingAdapter.getItems().get(c).getOdds().getOdds().get(k).setFrozen(true);
                                        } else {
                                            continue;
                                        }
                                    } else {
                                        continue;
                                    }
                                } else if (liveBettingAdapter.getItems().get(c).getOdds().getOdds().get(k).getBetTypeId().equals("3")) {
                                    if (liveBettingAdapter.getItems().get(c).getOdds().getOdds().get(k).getBetValue().equals("1")) {
                                        if (!stream.getHomePsOdd().equals("") && !stream.getHomePsOdd().equals("0")) {
                                            liveBettingAdapter.getItems().get(c).getOdds().getOdds().get(k).setOutBetLine(stream.getHomePsOutBetLine());
                                            liveBettingAdapter.getItems().get(c).getOdds().getOdds().get(k).setBetLine(stream.getHomePsBetLine());
                                            setOdd(k, liveBettingAdapter.getItems().get(c), stream.getHomePsOdd());
                                        } else if(stream.getHomePsOdd().equals("0")){
                                            liveBettingAdapter.getItems().get(c).getOdds().getOdds().get(k).setBetOdd("");
                                            liveBettingAdapter.getItems().get(c).getOdds().getOdds().get(k).setOutBetLine("");
                                            liveBettingAdapter.getItems().get(c).getOdds().getOdds().get(k).setBetLine("");
                                            liveBettingAdapter.getItems().get(c).getOdds().getOdds().get(k).setFrozen(true);
                                        } else {
                                            continue;
                                        }
                                    } else if (liveBettingAdapter.getItems().get(c).getOdds().getOdds().get(k).getBetValue().equals("2")) {
                                        if (!stream.getAwayPsOdd().equals("") && !stream.getAwayPsOdd().equals("0")) {
                                            liveBettingAdapter.getItems().get(c).getOdds().getOdds().get(k).setOutBetLine(stream.getAwayPSOutBetLine());
                                            liveBettingAdapter.getItems().get(c).getOdds().getOdds().get(k).setBetLine(stream.getAwayPsBetLine());
                                            setOdd(k, liveBettingAdapter.getItems().get(c), stream.getAwayPsOdd());
                                        } else if(stream.getAwayPsOdd().equals("0")){
                                            liveBettingAdapter.getItems().get(c).getOdds().getOdds().get(k).setBetOdd("");
                                            liveBettingAdapter.getItems().get(c).getOdds().getOdds().get(k).setOutBetLine("");
                                            liveBettingAdapter.getItems().get(c).getOdds().getOdds().get(k).setBetLine("");
                                            liveBettingAdapter.getItems().get(c).getOdds().getOdds().get(k).setFrozen(true);
                                        } else {
                                            continue;
                                        }
                                    } else {
                                        continue;
                                    }
                                } else if (liveBettingAdapter.getItems().get(c).getOdds().getOdds().get(k).getBetTypeId().equals("7")) {
                                    if (liveBettingAdapter.getItems().get(c).getOdds().getOdds().get(k).getBetValue().equals("1")) {
                                        if (!stream.getOverTotalOdd().equals("") && !stream.getOverTotalOdd().equals("0")) {
                                            setOdd(k, liveBettingAdapter.getItems().get(c), stream.getOverTotalOdd());
                                            liveBettingAdapter.getItems().get(c).getOdds().getOdds().get(k).setOutBetLine(stream.getOverUnder());
                                            liveBettingAdapter.getItems().get(c).getOdds().getOdds().get(k).setBetLine(stream.getTotalBetLine());
                                        } else if(stream.getOverTotalOdd().equals("0")){
                                            liveBettingAdapter.getItems().get(c).getOdds().getOdds().get(k).setBetOdd("");
                                            liveBettingAdapter.getItems().get(c).getOdds().getOdds().get(k).setOutBetLine("");
                                            liveBettingAdapter.getItems().get(c).getOdds().getOdds().get(k).setBetLine("");
                                            liveBettingAdapter.getItems().get(c).getOdds().getOdds().get(k).setFrozen(true);
                                        } else {
                                            continue;
                                        }
                                    } else if (liveBettingAdapter.getItems().get(c).getOdds().getOdds().get(k).getBetValue().equals("2")) {
                                        if (!stream.getUnderTotalOdd().equals("") && !stream.getUnderTotalOdd().equals("0")) {
                                            setOdd(k, liveBettingAdapter.getItems().get(c), stream.getUnderTotalOdd());
                                            liveBettingAdapter.getItems().get(c).getOdds().getOdds().get(k).setBetLine(stream.getTotalBetLine());
                                            liveBettingAdapter.getItems().get(c).getOdds().getOdds().get(k).setOutBetLine(stream.getOverUnder());
                                        } else if(stream.getUnderTotalOdd().equals("0")){
                                            liveBettingAdapter.getItems().get(c).getOdds().getOdds().get(k).setBetOdd("");
                                            liveBettingAdapter.getItems().get(c).getOdds().getOdds().get(k).setOutBetLine("");
                                            liveBettingAdapter.getItems().get(c).getOdds().getOdds().get(k).setBetLine("");
                                            liveBettingAdapter.getItems().get(c).getOdds().getOdds().get(k).setFrozen(true);
                                        } else {
                                            continue;
                                        }
                                    } else {
                                        continue;
                                    }
                                }
                            }
                            // Streamed prices of markets the game does not hold yet are appended
                            // by setNewOdd. Existing odds are kept.
                            setNewOdd(liveBettingAdapter.getItems().get(c), stream);
                        } else {
                            // A game without odds, such as one emptied by
                            // changeDataInLiveBettingAdapter, gets all of its odds from setNewOdd.
                            setNewOdd(liveBettingAdapter.getItems().get(c), stream);
                        }
                        if (mainActivity != null) {
                            // Refreshes only the matched row, using the index held in field c.
                            mainActivity.runOnUiThread(() -> liveBettingAdapter.notifyItemChanged(c));
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Freezes the whole first live betting game whose liveEventId matches the stream's, leaving
     * its odds as they are. defrozeRow lifts the freeze again.
     */
    public void setFrozenRow(StreamData streamData) {
        if(liveBettingAdapter != null) {
            for (z = 0; z < liveBettingAdapter.getItems().size(); z++) {
                if (liveBettingAdapter.getItems().get(z).getStatus().equals(LIVE_STATUS)) {
                    if (liveBettingAdapter.getItems().get(z).getLiveEventId().equals(streamData.getLiveEventId())) {
                        liveBettingAdapter.getItems().get(z).setFrozen(true);
                        if (mainActivity != null) {
                            // Refreshes only the matched row, using the index held in field z.
                            mainActivity.runOnUiThread(() -> liveBettingAdapter.notifyItemChanged(z));
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Compares the old and new prices after formatting each with SbUtil.formatOddsForBackground to
     * 2 places and parsing the result as a float. The raw new string is what gets stored. If the
     * formatted old price reads 1.85 and the new one 1.90, the change flag is 2; equal prices give
     * 0 and a lower price gives 1.
     */
    private void setOdd(int i, Game game, String newValueOdd) {
        // If either parsed value is NaN, none of the three comparisons is true, so the odd stays
        // untouched but groupOdds still runs. An unparsable formatted string throws
        // NumberFormatException.
        if (Float.parseFloat(SbUtil.formatOddsForBackground(mainActivity, game.getOdds().getOdds().get(i).getBetOdd(), 2)) < Float.parseFloat(SbUtil.formatOddsForBackground(mainActivity, newValueOdd, 2))) {
            game.getOdds().getOdds().get(i).setBetOdd(newValueOdd);
            game.getOdds().getOdds().get(i).setOddChanged(2);
            game.getOdds().getOdds().get(i).setFrozen(false);
        } else if (Float.parseFloat(SbUtil.formatOddsForBackground(mainActivity, game.getOdds().getOdds().get(i).getBetOdd(), 2)) == Float.parseFloat(SbUtil.formatOddsForBackground(mainActivity, newValueOdd, 2))) {
            game.getOdds().getOdds().get(i).setBetOdd(newValueOdd);
            game.getOdds().getOdds().get(i).setOddChanged(0);
            game.getOdds().getOdds().get(i).setFrozen(false);
        } else if (Float.parseFloat(SbUtil.formatOddsForBackground(mainActivity, game.getOdds().getOdds().get(i).getBetOdd(), 2)) > Float.parseFloat(SbUtil.formatOddsForBackground(mainActivity, newValueOdd, 2))) {
            game.getOdds().getOdds().get(i).setBetOdd(newValueOdd);
            game.getOdds().getOdds().get(i).setOddChanged(1);
            game.getOdds().getOdds().get(i).setFrozen(false);
        }
        // Regroups the game's odds after every call, even when no branch changed anything.
        SbUtil.groupOdds(game);
    }

    /**
     * One Odd is created for each non-empty stream price whose bet type and bet value the game
     * does not hold yet. Spread and moneyline use the first participant for home and the second
     * for away. The draw and total odds carry no team.
     */
    private void setNewOdd(Game game, StreamData stream){
        // Loaded once for every odd created below. Each odd takes its bet name from the first
        // sport entry whose id matches the game's sport id, and keeps no name if no entry matches.
        MainXml mainXml = GeneralUtil.getMainXml(mainActivity);
        Odd odd = new Odd();
        // Only an empty stream price is skipped here, so, unlike in defrozeRow, a price of "0"
        // still creates an odd. GeneralUtil.holdsOdd keeps a bet type and value pair from being
        // added twice.
        if (!stream.getHomePsOdd().equals("") && !GeneralUtil.holdsOdd(game, "3", "1")) {
            odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(stream.getHomePsOdd());
            odd.setBetValue("1");
            odd.setOutBetLine(stream.getHomePsOutBetLine());
            odd.setTeamId(game.getParticipiants().getParticipiants().get(0).getTeamId());
            odd.setBetTypeId("3");
            // The sort id depends only on the bet type id, so both sides of a market share it.
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));
            for(int i = 0; i<mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }
            game.getOdds().getOdds().add(odd);
        }
        if (!stream.getAwayPsOdd().equals("") && !GeneralUtil.holdsOdd(game, "3", "2")) {
            odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(stream.getAwayPsOdd());
            odd.setBetValue("2");
            odd.setOutBetLine(stream.getAwayPSOutBetLine());
            // Reading the away team needs the game to list at least two participants.
            odd.setTeamId(game.getParticipiants().getParticipiants().get(1).getTeamId());
            odd.setBetTypeId("3");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));
            for(int i = 0; i<mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }
            game.getOdds().getOdds().add(odd);
        }
        if (!stream.getHomeMlOdd().equals("") && !GeneralUtil.holdsOdd(game, "1", "1")) {
            odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(stream.getHomeMlOdd());
            odd.setBetValue("1");
            odd.setTeamId(game.getParticipiants().getParticipiants().get(0).getTeamId());
            odd.setBetTypeId("1");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));
            for(int i = 0; i<mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }
            game.getOdds().getOdds().add(odd);
        }

        if (!stream.getAwayMlOdd().equals("") && !GeneralUtil.holdsOdd(game, "1", "2")) {
            odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(stream.getAwayMlOdd());
            odd.setBetValue("2");
            odd.setTeamId(game.getParticipiants().getParticipiants().get(1).getTeamId());
            odd.setBetTypeId("1");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));
            for(int i = 0; i<mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }
            game.getOdds().getOdds().add(odd);
        }

        if (!stream.getDrawMlOdd().equals("") && !GeneralUtil.holdsOdd(game, "1", "3")) {
            odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(stream.getDrawMlOdd());
            odd.setBetValue("3");
            // The draw odd is labelled by its out value rather than by a team id.
            odd.setOutValue("bettype_draw");
            odd.setBetTypeId("1");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));
            for(int i = 0; i<mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }
            game.getOdds().getOdds().add(odd);
        }

        // Under is appended before over. Any reordering is left to SbUtil.groupOdds at the end.
        if (!stream.getUnderTotalOdd().equals("") && !GeneralUtil.holdsOdd(game, "7", "2")) {
            odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(stream.getUnderTotalOdd());
            // For totals built here, over uses bet value "1" and under "2", as defrozeRow reads them.
            odd.setBetValue("2");
            odd.setOutValue("bettype_under");
            odd.setOutBetLine(stream.getOverUnder());
            odd.setBetTypeId("7");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));
            for(int i = 0; i<mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }
            game.getOdds().getOdds().add(odd);
        }

        if (!stream.getOverTotalOdd().equals("") && !GeneralUtil.holdsOdd(game, "7", "1")) {
            odd = new Odd();
            odd.setFrozen(false);
            odd.setBetOdd(stream.getOverTotalOdd());
            odd.setBetValue("1");
            odd.setOutValue("bettype_over");
            odd.setOutBetLine(stream.getOverUnder());
            odd.setBetTypeId("7");
            odd.setSortId(SbUtil.sortOdds(odd.getBetTypeId()));
            for(int i = 0; i<mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); i++) {
                if (game.getSportId().equals(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getSportID())) {
                    odd.setBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(i).getBetTypes().get(odd.getBetTypeId()));
                    break;
                }
            }
            game.getOdds().getOdds().add(odd);
        }
        // Regroups once after all additions, whether or not any odd was added.
        SbUtil.groupOdds(game);
    }

    /**
     * Closes the progress dialog opened in the constructor, through the shared holder instance.
     */
    public void dismissProgressBar() {
        CustomProgresDialogHolder.getInstance().dismissDialog();
    }

    /**
     * Returns null until position 0 has been bound with a non-empty betting list.
     */
    public LiveBettingAdapter getLiveBettingAdapter(){
        return liveBettingAdapter;
    }
}
