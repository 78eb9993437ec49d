/*
 * Shows a two-page live screen, betting and scores, in a horizontal RecyclerView where touch
 * swiping is off, so the header tabs change the page and are restyled as the visible page changes.
 * onCreateView loads fonts and colors, reads the shared SortedData, builds the header and the
 * LiveAdapter, then sets up the streak banner. While started, the fragment listens on the default
 * EventBus. Stream updates go to the adapter based on lastPosition, bet selections become
 * item-changed payloads on the betting list, and redownload events re-sort the stored games and
 * restart downloading. On stop it stops downloads and writes the betting list back into
 * SortedData.
 */
package com.fenvenor.ui.fragments.live;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.mivovel.services.Game;
import com.mivovel.services.MainXml;
import com.mivovel.services.SortedData;
import com.mivovel.settings.SbSettings;
import com.fenvenor.R;
import com.fenvenor.customClasses.PagerSnapHelperCustom;
import com.fenvenor.pojo.EventAutoRedownloadData;
import com.fenvenor.pojo.EventDismissProgressBar;
import com.fenvenor.pojo.EventParseStreamData;
import com.fenvenor.pojo.EventRedownloadData;
import com.fenvenor.pojo.EventStraightBet;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.singletones.SignInEvent;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.dialogs.StreakRedirectDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveFragment extends Fragment {

    /**
     * Adapter positions of the two pages. They match the order in which prepareData adds items to
     * mainRVItems and are compared with lastPosition to route stream events.
     */
    private static final int LIVE_BETTING = 0;
    private static final int LIVE_SCORES = 1;

    public static final String LIVE_TAG = "liveScreen";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_live_betting)
    TextView tvLiveBetting;

    @BindView(R.id.tv_live_scores)
    TextView tvLiveScores;

    @BindView(R.id.streak_img)
    ImageView streakImage;

    private LiveAdapter liveAdapter;
    private PagerSnapHelperCustom pagerSnapHelper;
    private LinearLayoutManager layoutManager;
    private List<String> mainRVItems;
    /**
     * Index of the page last seen fully visible. It starts at LIVE_BETTING and only the scroll
     * listener changes it, so stream updates go to the betting list until the scores page has been
     * shown.
     */
    private int lastPosition = 0;
    private Typeface bold;
    private Typeface regular;
    private int redColor;
    private int grayColor;
    private MainActivity mainActivity;
    private SortedData sortedData;
    private View view;
    private MainXml mainXml;
    private LinkedHashMap<String, String> appTerms;
    /**
     * Side codes compared with a bet's home/away value. HOME_VALUE and AWAY_VALUE are not
     * constants because itemRefreash swaps them according to the team order setting.
     */
    private String HOME_VALUE = "1";
    private String AWAY_VALUE = "2";
    private String DRAW_VALUE = "3";
    private String SOCCER_ID = "6";
    private String BET_TYPE_MONEY = "1";
    private String BET_TYPE_SPREAD = "3";
    private String BET_TYPE_TOTAL = "7";
    private static final String MATCHUP_SCORE = "matchup_score";


    /**
     * Tab clicks jump straight to a page. Header restyling then relies on the scroll listener
     * seeing the new fully visible position after layout.
     */
    @OnClick(R.id.tv_live_betting)
    void onLiveBettingClick() {
        if (layoutManager != null)
            layoutManager.scrollToPosition(LIVE_BETTING);
    }

    @OnClick(R.id.tv_live_scores)
    void onLiveScoresClick() {
        if (layoutManager != null)
            layoutManager.scrollToPosition(LIVE_SCORES);
    }

    public static LiveFragment newInstance() {
        Bundle args = new Bundle();
        LiveFragment fragment = new LiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the screen awake while this fragment is resumed; onPause clears the same flag.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams
                .FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_live, container, false);
        ButterKnife.bind(this, view);

        // Fonts and colors must be set before setupHeader, which applies bold and regular. In dark
        // mode both colors are popup_white, so the selected tab differs only by font and size.
        if (getContext() != null) {
            bold = Typeface.createFromAsset(getContext().getAssets(), "fonts/seguisb.ttf");
            regular = Typeface.createFromAsset(getContext().getAssets(), "fonts/segoeuisl.ttf");
            if (SbSettings.getDarkModeOn(getContext())) {
                redColor = ContextCompat.getColor(getContext(), R.color.popup_white);
                grayColor = ContextCompat.getColor(getContext(), R.color.popup_white);
            } else {
                redColor = ContextCompat.getColor(getContext(), R.color.main_color_dark_red);
                grayColor = ContextCompat.getColor(getContext(), R.color.main_gray_color);
            }
        }

        mainActivity = (MainActivity) getActivity();
        // sortedData must be set before setupHeader and setupRecyclerView, which read its app
        // terms. mainXml and appTerms are only used by prepareStreakImage, so they are loaded just
        // before it.
        sortedData = GeneralUtil.getMainData(getContext());
        setupHeader();
        setupRecyclerView();
        mainXml = GeneralUtil.getMainXml(view.getContext());
        appTerms = GeneralUtil.getMainData(view.getContext()).getAppTerms();
        prepareStreakImage();

        return view;
    }

    private void prepareStreakImage() {
        if (mainXml != null) {
            // The banner appears only when the header flag equals "1". Its timestamp is appended
            // to the URL and also used as the Glide signature, so a new timestamp makes Glide load
            // a fresh image instead of the cached one.
            if (mainXml.getHeader().getAdvertStreakBanner().equals("1")) {
                Glide.with(view.getContext()).load(mainXml.getHeader().getAdditionalBanners().getStreakBanner().getStreakBannerUrl()
                        + "?=" + mainXml.getHeader().getAdditionalBanners().getStreakBanner().getStreakBannerTs())
                        .signature(new ObjectKey(mainXml.getHeader().getAdditionalBanners().getStreakBanner().getStreakBannerTs()))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(streakImage);

                // A stored user value other than "0" makes a tap open the streak dialog; with "0"
                // a tap posts SignInEvent instead.
                if (!SbSettings.getUserR(view.getContext()).equals("0")) {
                    streakImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            StreakRedirectDialog streakRedirectDialog = new StreakRedirectDialog(view.getContext(), appTerms);
                            streakRedirectDialog.openDialog();
                        }
                    });
                } else {
                    streakImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            EventBus.getDefault().post(new SignInEvent());
                        }
                    });
                }
            }
        }
    }

    private void setupHeader() {
        // Nested ternary: with no app terms at all the label is empty, with app terms but no key
        // it uses the English default, and otherwise it uses the stored term.
        tvLiveBetting.setText(sortedData.getAppTerms() != null ?
                sortedData.getAppTerms().get("liveBettingTab") != null ?
                        sortedData.getAppTerms().get("liveBettingTab")
                        : "Live Betting"
                : "");

        tvLiveScores.setText(sortedData.getAppTerms() != null ?
                sortedData.getAppTerms().get("liveScoresTab") != null ?
                        sortedData.getAppTerms().get("liveScoresTab")
                        : "Live Scores"
                : "");
        // The starting style matches the LIVE_BETTING case of updateHeaderState, except that text
        // colors stay as the layout defines them until the first page change.
        tvLiveBetting.setTypeface(bold);
        tvLiveScores.setTypeface(regular);
        tvLiveBetting.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._18sp));
        tvLiveScores.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._15sp));
    }

    private void setupRecyclerView() {
        // Both checks return false, so DiffUtil treats every old and new item as different and
        // each submitList replaces all pages rather than updating them in place.
        DiffUtil.ItemCallback<String> callback = new DiffUtil.ItemCallback<String>() {
            @Override
            public boolean areItemsTheSame(String oldItem, String newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(String oldItem, String newItem) {
                return false;
            }
        };
        // prepareData must run first. It creates mainRVItems, submitted below, and
        // pagerSnapHelper, attached below; without it both would be null.
        prepareData();
        liveAdapter = new LiveAdapter(callback, sortedData, mainActivity,
                this, (int) getResources().getDimension(R.dimen._25dp),
                getContext());
        recyclerView.setAdapter(liveAdapter);
        liveAdapter.submitList(mainRVItems);
        // Touch scrolling is disabled, so pages change through scrollToPosition from the header
        // tabs.
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        pagerSnapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // findFirstCompletelyVisibleItemPosition returns -1 while no page is fully
                // visible, and those callbacks are skipped. The header is restyled only when the
                // page index actually changes.
                int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (position != -1) {
                    if (lastPosition != position) {
                        lastPosition = position;
                        updateHeaderState(lastPosition);
                    }
                }
            }
        });
    }

    private void prepareData() {
        pagerSnapHelper = new PagerSnapHelperCustom();
        mainRVItems = new ArrayList<>();
        // Exactly two items are added, betting first and scores second, which gives LIVE_BETTING
        // index 0 and LIVE_SCORES index 1. Each falls back to an English title when its term is
        // missing.
        mainRVItems.add(sortedData.getAppTerms().get("liveBettingTab") != null ?
                sortedData.getAppTerms().get("liveBettingTab")
                : "Live Betting");

        mainRVItems.add(sortedData.getAppTerms().get("liveScoresTab") != null ?
                sortedData.getAppTerms().get("liveScoresTab")
                : "Live Scores");
    }

    /**
     * The selected tab gets bold, 18sp and redColor, and the other gets regular, 15sp and
     * grayColor. Any position other than 0 or 1 leaves the header unchanged.
     */
    private void updateHeaderState(int position) {
        switch (position) {
            case LIVE_BETTING:
                tvLiveBetting.setTypeface(bold);
                tvLiveBetting.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._18sp));
                tvLiveBetting.setTextColor(redColor);

                tvLiveScores.setTypeface(regular);
                tvLiveScores.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._15sp));
                tvLiveScores.setTextColor(grayColor);
                break;
            case LIVE_SCORES:
                tvLiveBetting.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._15sp));
                tvLiveBetting.setTypeface(regular);
                tvLiveBetting.setTextColor(grayColor);

                tvLiveScores.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._18sp));
                tvLiveScores.setTypeface(bold);
                tvLiveScores.setTextColor(redColor);
                break;
        }
    }

    /**
     * Runs on the main thread and ignores null stream data. On the betting page, "matchup_score"
     * updates scores, "line" unfreezes a row and "take_down" freezes one. On the scores page only
     * "matchup_score" is applied, and other keys do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pareLiveData(EventParseStreamData streamData) {
        if (streamData.getStreamData() != null) {
            if (lastPosition == LIVE_BETTING) {
                if (streamData.getKey().equals(MATCHUP_SCORE)) {
                    liveAdapter.changeDataInLiveBettingAdapter(streamData.getStreamData());
                } else if (streamData.getKey().equals("line")) {
                    liveAdapter.defrozeRow(streamData.getStreamData());
                } else if (streamData.getKey().equals("take_down")){
                    liveAdapter.setFrozenRow(streamData.getStreamData());
                }
            } else if (lastPosition == LIVE_SCORES) {
                Log.d("", "");
                if (streamData.getKey().equals(MATCHUP_SCORE)) {
                    liveAdapter.changeDataInLiveScoresAdapter(streamData.getStreamData());
                }
            }
        }
    }

    /**
     * Turns a bet selection into a payload for notifyItemChanged on the betting list at the bet's
     * position. Team order 1 keeps home "1" and away "2", order 2 swaps them, and any other order
     * keeps the previous values. Soccer maps only money-line bets: home 1, away 2, draw 3. Other
     * sports map home spread 1, total 2, money 3 and away spread 4, total 5, money 6. For example,
     * order 2 with odd type "7" and side "1" matches AWAY_VALUE and gives payload 5.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void itemRefreash(EventStraightBet straightBet) {
        int teamOrderType = SbSettings.getTeamOrderType(getContext());
        if (teamOrderType == 1) {
            HOME_VALUE = "1";
            AWAY_VALUE = "2";
        } else if (teamOrderType == 2) {
            HOME_VALUE = "2";
            AWAY_VALUE = "1";
        }
        if (straightBet.getClickedGame().getSportId().equals(SOCCER_ID)) {
            if (straightBet.getOddTypeID().equals(BET_TYPE_MONEY) && straightBet.getOddBetHomeOrAway().equals(HOME_VALUE)) {
                liveAdapter.getLiveBettingAdapter().notifyItemChanged(straightBet.getPosition(), 1);
            } else if (straightBet.getOddTypeID().equals(BET_TYPE_MONEY) && straightBet.getOddBetHomeOrAway().equals(AWAY_VALUE)) {
                liveAdapter.getLiveBettingAdapter().notifyItemChanged(straightBet.getPosition(), 2);
            } else if (straightBet.getOddTypeID().equals(BET_TYPE_MONEY) && straightBet.getOddBetHomeOrAway().equals(DRAW_VALUE)) {
                liveAdapter.getLiveBettingAdapter().notifyItemChanged(straightBet.getPosition(), 3);
            }
        } else {
            if (straightBet.getOddTypeID().equals(BET_TYPE_SPREAD) && straightBet.getOddBetHomeOrAway().equals(HOME_VALUE)) {
                liveAdapter.getLiveBettingAdapter().notifyItemChanged(straightBet.getPosition(), 1);
            } else if (straightBet.getOddTypeID().equals(BET_TYPE_TOTAL) && straightBet.getOddBetHomeOrAway().equals(HOME_VALUE)) {
                liveAdapter.getLiveBettingAdapter().notifyItemChanged(straightBet.getPosition(), 2);
            } else if (straightBet.getOddTypeID().equals(BET_TYPE_MONEY) && straightBet.getOddBetHomeOrAway().equals(HOME_VALUE)) {
                liveAdapter.getLiveBettingAdapter().notifyItemChanged(straightBet.getPosition(), 3);
            } else if (straightBet.getOddTypeID().equals(BET_TYPE_SPREAD) && straightBet.getOddBetHomeOrAway().equals(AWAY_VALUE)) {
                liveAdapter.getLiveBettingAdapter().notifyItemChanged(straightBet.getPosition(), 4);
            } else if (straightBet.getOddTypeID().equals(BET_TYPE_TOTAL) && straightBet.getOddBetHomeOrAway().equals(AWAY_VALUE)) {
                liveAdapter.getLiveBettingAdapter().notifyItemChanged(straightBet.getPosition(), 5);
            } else if (straightBet.getOddTypeID().equals(BET_TYPE_MONEY) && straightBet.getOddBetHomeOrAway().equals(AWAY_VALUE)) {
                liveAdapter.getLiveBettingAdapter().notifyItemChanged(straightBet.getPosition(), 6);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dismissProgressBar(EventDismissProgressBar dismissProgressBar) {
        if (liveAdapter != null)
            liveAdapter.dismissProgressBar();
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams
                .FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events are delivered only between onStart and onStop, matching register and unregister.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Downloading stops and the subscription ends first. Then, if the betting list exists, its
        // current rows are copied back into sortedData, which is where the refresh handlers read
        // the games they re-sort.
        GeneralUtil.stopDownloadingData();
        EventBus.getDefault().unregister(this);
        super.onStop();
        if (liveAdapter.getLiveBettingAdapter() != null){
            List<Game> bettingGames = liveAdapter.getLiveBettingAdapter().getItems();
            sortedData.setLiveBettingGames((ArrayList) bettingGames);
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the adapter's own downloading before the view hierarchy is destroyed.
        liveAdapter.stopDownloadNewData();
        super.onDestroyView();
    }

    /**
     * Re-sorts the games held in sortedData, gives them to the adapter and to its betting list,
     * then restarts downloading.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAutoDownload(EventAutoRedownloadData data){
        List<Game> gameList = GeneralUtil.sortLiveBettingData(sortedData.getLiveBettingGames());
        liveAdapter.setLiveBettingGames(gameList);
        liveAdapter.getLiveBettingAdapter().submitList(gameList);
        liveAdapter.downloadNewData();
    }

    /**
     * Same steps as refreshAutoDownload, triggered by EventRedownloadData instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreashWithDownloadData(EventRedownloadData eventRedownloadData){
        List<Game> gameList = GeneralUtil.sortLiveBettingData(sortedData.getLiveBettingGames());
        liveAdapter.setLiveBettingGames(gameList);
        liveAdapter.getLiveBettingAdapter().submitList(gameList);
        liveAdapter.downloadNewData();
    }


}
