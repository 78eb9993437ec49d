/*
 * Shows a two-page, horizontally laid out pager of wagers and wager history, with two header tabs
 * above it that mark which page is active. onCreateView loads fonts and tab colours based on dark
 * mode, reads the open-history flag, fetches the shared SortedData, then builds the header and the
 * pager in that order. When won/lost bets exist, it asks the server to dismiss their messages and
 * posts a UserBetsDeleteEvent. Tab clicks and the flag move the pager, and the scroll listener
 * restyles the header to match the page shown. Between onStart and onStop the fragment is
 * subscribed to EventBus, and a refresh event reloads history data through the adapter.
 */
package com.fenvenor.ui.fragments.wager;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivovel.retrofit.api.ApiUtil;
import com.mivovel.retrofit.services.MessageNotifService;
import com.mivovel.services.SortedData;
import com.mivovel.services.Wager;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.customClasses.PagerSnapHelperCustom;
import com.fenvenor.notifications.ui.UserBetsDeleteEvent;
import com.fenvenor.pojo.EventRefreshData;
import com.fenvenor.settings.utils.GeneralUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WagerFragment extends Fragment {
    public static final String WAGERS_TAG = "wagersScreen";
    /**
     * Page indexes in mainRVItems and the adapter: 0 is the wagers page and 1 is the history page,
     * and the tab click handlers scroll to these.
     */
    private int WAGERS_LIVE = 0;
    private int WAGERS_HISTORY = 1;
    private View view;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private WagerAdapter wagerAdapter;
    private List<String> mainRVItems;
    private ArrayList<Wager> wagers;
    private LinearLayoutManager layoutManager;

    private PagerSnapHelperCustom pagerSnapHelper;
    private SortedData sortedData;
    private Typeface bold;
    private Typeface regular;
    @BindView(R.id.wagers)
    TextView tvWagers;
    @BindView(R.id.history)
    TextView tvHistory;

    @OnClick(R.id.wagers)
    void onClickWagersLive() {
        if (layoutManager != null) {
            layoutManager.scrollToPosition(WAGERS_LIVE);
        }
    }

    @OnClick(R.id.history)
    void onClickHistory() {
        if (layoutManager != null) {
            layoutManager.scrollToPosition(WAGERS_HISTORY);
        }
    }

    private boolean openHistoryScreen = false;

    /**
     * Stores the flag under the same key that onCreateView reads; without arguments the flag stays
     * false and the wagers page opens first.
     */
    public static WagerFragment newInstance(boolean openHistoryScreen) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("openHistoryScreen", openHistoryScreen);

        WagerFragment fragment = new WagerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering only while started, and unregistering in onStop, keeps each register paired
        // with one unregister, since EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_wager, container, false);
        ButterKnife.bind(this, view);
        if (getContext() != null) {
            bold = Typeface.createFromAsset(getContext().getAssets(), "fonts/seguisb.ttf");
            regular = Typeface.createFromAsset(getContext().getAssets(), "fonts/segoeuisl.ttf");
            // In dark mode both colours are the same, so the active and inactive tabs differ only
            // by typeface and size.
            if (SbSettings.getDarkModeOn(getContext())) {
                redColor = ContextCompat.getColor(getContext(), R.color.popup_white);
                grayColor = ContextCompat.getColor(getContext(), R.color.popup_white);
            } else {
                redColor = ContextCompat.getColor(getContext(), R.color.main_color_dark_red);
                grayColor = ContextCompat.getColor(getContext(), R.color.main_gray_color);
            }
        }
        if (getArguments() != null) {
            openHistoryScreen = getArguments().getBoolean("openHistoryScreen");
        }
        // sortedData must be set before setupHeader and setupRecyclerView, because both read its
        // app terms.
        sortedData = GeneralUtil.getMainData(getContext());
        setupHeader();
        setupRecyclerView();
        // The dismiss request is only enqueued, and the UserBetsDeleteEvent is posted at once
        // without waiting for the server's reply.
        if (sortedData.getNumWonLostBets() > 0) {
            callService();
            EventBus.getDefault().post(new UserBetsDeleteEvent());
        }
        return view;
    }

    // Tells the server to dismiss the won/lost bet messages for the current user.
    private void callService() {
        if (SbUtil.isNetworkConnected(requireContext())) {
            MessageNotifService messageNotifService = ApiUtil.getMessageNotifService();
            String timestamp = String.valueOf(System.currentTimeMillis());


            // The user id sent is getUserR unless that equals "0", in which case getUserD is sent;
            // the timestamp is the current epoch time in milliseconds, as a string.
            Call<ResponseBody> call =
                    messageNotifService.getResponse("API_KEY_PLACEHOLDER", "dismissMsg"
                            , !SbSettings.getUserR(requireContext()).equals("0") ? SbSettings.getUserR(requireContext()) : SbSettings.getUserD(requireContext())
                            , SbSettings.getLanguage(requireContext()), timestamp);


            // The call runs asynchronously, and neither success nor failure changes anything in
            // the fragment.
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    response.isSuccessful();
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                }
            });


        }


    }

    private int grayColor;
    private int redColor;

    private void setupHeader() {
        // If app terms are null, both tabs get empty text; if only a key is missing, the English
        // default is shown instead.
        tvWagers.setText(sortedData.getAppTerms() != null ? (sortedData.getAppTerms().get("wagersTab") != null ? (CharSequence) sortedData.getAppTerms().get("wagersTab") : "Wagers") : "");
        tvHistory.setText(sortedData.getAppTerms() != null ? (sortedData.getAppTerms().get("wagersHistTab") != null ? (CharSequence) sortedData.getAppTerms().get("wagersHistTab") : "History") : "");
        // The initial styling marks the wagers tab as active, matching page 0, which is shown
        // first unless the flag scrolls to history.
        tvWagers.setTypeface(bold);
        tvHistory.setTypeface(regular);

        tvWagers.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._18sp));
        tvHistory.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._15sp));


    }

    private void setupRecyclerView() {
        // Every old/new pair compares as the same item with changed contents, so matched rows are
        // rebound on each submitted list.
        DiffUtil.ItemCallback<String> diffCallback = new DiffUtil.ItemCallback<String>() {
            @Override
            public boolean areItemsTheSame(@NonNull String oldItem, @NonNull String newItem) {
                return true;
            }

            @Override
            public boolean areContentsTheSame(@NonNull String oldItem, @NonNull String newItem) {
                return false;
            }
        };

        // prepareData must run first, because it creates pagerSnapHelper, which is attached
        // further down.
        prepareData();
        wagerAdapter = new WagerAdapter(diffCallback, sortedData, view.getContext(), recyclerView, (int) getResources().getDimension(R.dimen._25dp));

        recyclerView.setAdapter(wagerAdapter);
        wagerAdapter.submitList(mainRVItems);

        // Dragging is disabled, so pages change only through scrollToPosition, either from tab
        // clicks or from the openHistoryScreen flag.
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        pagerSnapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Starts at 0 because page 0 is shown first and setupHeader has already styled it as
            // active.
            private int lastPosition = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // RecyclerView also calls onScrolled with zero deltas after a layout changes the
                // visible range, which is how scrollToPosition reaches updateHeaderState. For
                // example, tapping History gives position 1, which differs from lastPosition 0, so
                // the history tab becomes active.
                int currentPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                // NO_POSITION means no page is fully visible mid-scroll; skipped to avoid flicker.
                if (currentPosition != RecyclerView.NO_POSITION) {
                    if (lastPosition != currentPosition) {
                        lastPosition = currentPosition;
                        updateHeaderState(currentPosition);
                    }
                }
            }
        });


        if (openHistoryScreen) {
            recyclerView.scrollToPosition(1);
        }

    }

    /**
     * Builds the two page titles in index order, with the wager text at 0 and history at 1, and
     * creates the snap helper that setupRecyclerView attaches.
     */
    private void prepareData() {
        pagerSnapHelper = new PagerSnapHelperCustom();
        mainRVItems = new ArrayList<>();
        mainRVItems.add(sortedData.getAppTerms().get("wager_txt") != null ? sortedData.getAppTerms().get("wager_txt") : "Wager");
        mainRVItems.add(sortedData.getAppTerms().get("wagersHistTab") != null ? sortedData.getAppTerms().get("wagersHistTab") : "History");


    }


    /**
     * Swaps bold, 18sp and red with regular, 15sp and gray between the two tabs; any position
     * other than 0 or 1 leaves the header unchanged.
     */
    private void updateHeaderState(int position) {

        switch (position) {
            case 0: {
                tvWagers.setTypeface(bold);
                tvWagers.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._18sp));
                tvWagers.setTextColor(redColor);

                tvHistory.setTypeface(regular);

                tvHistory.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._15sp));
                tvHistory.setTextColor(grayColor);

                break;
            }
            case 1: {
                tvWagers.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._15sp));
                tvWagers.setTypeface(regular);
                tvWagers.setTextColor(grayColor);

                tvHistory.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._18sp));
                tvHistory.setTypeface(bold);
                tvHistory.setTextColor(redColor);


                break;
            }

        }


    }

    @Override
    public void onDestroyView() {
        // Detaches the snap helper and scroll listeners from the old RecyclerView before the view
        // goes away; onCreateView creates new ones each time.
        pagerSnapHelper.attachToRecyclerView(null);
        recyclerView.clearOnScrollListeners();
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefreshData data) {
        wagerAdapter.updateWagersAdapter("0");
        GeneralUtil.downloadHistoryData("0", getContext(), wagerAdapter);


    }
}
