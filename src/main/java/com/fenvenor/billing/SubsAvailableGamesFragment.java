/*
 * A fragment that shows subscription picks, or hides them behind an unlock overlay when the user
 * has neither a stored purchase nor a web subscription. onCreateView fills its labels from the
 * cached app terms and then calls refresh, which either calls blur or calls downloadData.
 * downloadData fetches picks asynchronously, and handleResponse rebuilds the adapter and has
 * addData attach league icons and parsed dates before adding current picks, then history. An
 * EventBus refresh event repeats the access decision later using the same state.
 */
package com.fenvenor.billing;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivovel.retrofit.api.ApiUtil;
import com.mivovel.services.MainXml;
import com.mivovel.services.MeritumPickData;
import com.mivovel.services.PickData;
import com.mivovel.services.PickHistory;
import com.mivovel.services.SortedData;
import com.mivovel.settings.SbSettings;
import com.fenvenor.R;
import com.fenvenor.billing.adapter.PickItem;
import com.fenvenor.billing.adapter.SubscriptionsAdapter;
import com.fenvenor.pojo.EventRefreshSubsLeagues;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.singletones.SignInEvent;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.dialogs.InfoSubsDialog;
import com.wang.avi.AVLoadingIndicatorView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubsAvailableGamesFragment extends Fragment {

    private View view;
    private Context context;

    @BindView(R.id.header_text)
    TextView headerTxt;
    @BindView(R.id.recyler)
    RecyclerView recyclerView;
    private SubscriptionsAdapter subscriptionsAdapter;
    @BindView(R.id.progress_bar)
    AVLoadingIndicatorView progressBar;
    @BindView(R.id.no_pick_txt)
    TextView noPickTxt;
    @BindView(R.id.no_data)
    RelativeLayout noData;
    @BindView(R.id.blur_image)
    ImageView blurImage;
    @BindView(R.id.blur_holder)
    RelativeLayout blurHolder;
    @BindView(R.id.info)
    ImageView infoImg;
    @BindView(R.id.buy_sub)
    RelativeLayout buySubs;
    @BindView(R.id.info_txt)
    TextView infoTxt;
    @BindView(R.id.unlock_picks)
    TextView unlockPicksTxt;
    @BindView(R.id.trial_unlock)
    TextView trialUnlockTxt;

    /**
     * An empty string means no league filter, and in that case downloadData sends no league_id
     * query.
     */
    private String leagueId = "";
    private MainXml mainXml;
    private SortedData sortedData;
    /**
     * This stays null when no cached SortedData exists, so every label lookup below checks it
     * before reading.
     */
    private LinkedHashMap<String, String> appTerms;


    public static SubsAvailableGamesFragment newInstance(String myLeague, String messageStream) {
        SubsAvailableGamesFragment fragmetHome = new SubsAvailableGamesFragment();
        return fragmetHome;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binding must happen before any label is set, and the context taken from the view is the
        // one later cast to MainActivity in blur.
        view = inflater.inflate(R.layout.fragment_subs_available_games, container, false);
        ButterKnife.bind(this, view);
        context = view.getContext();
        // Registering is what lets eventRefreshSubsLeagues receive refresh events on the main
        // thread.
        EventBus.getDefault().register(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            leagueId = bundle.getString("league_id");
        }

        mainXml = GeneralUtil.getMainXml(context);
        sortedData = GeneralUtil.getMainData(context);

        if (sortedData != null) {
            appTerms = sortedData.getAppTerms();
        }

        // Each label falls back to an empty string when the terms map or its key is missing.
        headerTxt.setText(appTerms != null&&appTerms.get(Constants.subs_home_picks)!=null ? appTerms.get(Constants.subs_home_picks) : "");

        noPickTxt.setText(appTerms != null&&appTerms.get(Constants.no_pick_txt)!=null ? appTerms.get(Constants.no_pick_txt) : "");

        infoTxt.setText(appTerms != null&&appTerms.get(Constants.subs_unlock_msg)!=null ? appTerms.get(Constants.subs_unlock_msg) : "");
        // In the trial text, "**" is a placeholder for the trial period. For example, "Try **
        // free" with a period of "7 days" becomes "Try 7 days free". Empty text is left untouched.
        String unlockPickTrialTxt = appTerms != null&&appTerms.get(Constants.subs_unlock_trial_iOS)!=null ? appTerms.get(Constants.subs_unlock_trial_iOS) : "";
        if(unlockPickTrialTxt.length()>0){
            if(unlockPickTrialTxt.contains("**")){
               String period = appTerms != null&&appTerms.get(Constants.subs_unlock_trial_period)!=null ? appTerms.get(Constants.subs_unlock_trial_period) : "";
               unlockPickTrialTxt = unlockPickTrialTxt.replace("**",period);
            }
        }
        trialUnlockTxt.setText(unlockPickTrialTxt);
        unlockPicksTxt.setText(appTerms != null&&appTerms.get(Constants.subs_unlock_btn)!=null ? appTerms.get(Constants.subs_unlock_btn) : "");

        // Starts with the no-data panel hidden. Only a failed or empty fetch shows it.
        noData.setVisibility(View.GONE);
        refresh();
        return view;
    }

    /**
     * Shows the spinner, then queries the pick service with the key, the stored user id and, if
     * set, the league filter. Retrofit's Android callbacks run on the main thread, so they can
     * touch views directly.
     */
    private void downloadData() {
        progressBar.setVisibility(View.VISIBLE);

        LinkedHashMap<String, String> queries = new LinkedHashMap<>();
        queries.put("key", "YOUR_API_KEY");
        queries.put("user_id", SbSettings.getUserR(context));
        if (!leagueId.equals("")) {
            queries.put("league_id", leagueId);
        }
        Call<MeritumPickData> call = ApiUtil.getCurrentPickService().getPost(queries);
        call.enqueue(new Callback<MeritumPickData>() {
            @Override
            public void onResponse(Call<MeritumPickData> call, Response<MeritumPickData> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    MeritumPickData meritumPickData = response.body();
                    handleResponse(meritumPickData);
                } else {
                    noData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<MeritumPickData> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                noData.setVisibility(View.VISIBLE);
                t.printStackTrace();
            }
        });
    }

    /**
     * The list is shown if either current picks or history has entries. A null body, or both lists
     * empty, shows the no-data panel instead.
     */
    private void handleResponse(MeritumPickData meritumPickData) {
        if (meritumPickData != null) {
            if (meritumPickData.getPickData().size() > 0 || meritumPickData.getPickHistory().getPickHistoryData().size() > 0) {
                // A fresh adapter is built on every successful load, so a repeated refresh
                // replaces the old rows rather than appending to them.
                prepareAdapter();
                addData(meritumPickData.getPickData(), meritumPickData.getPickHistory());

            } else {
                noData.setVisibility(View.VISIBLE);
            }
        } else {
            noData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the lock overlay. The info icon opens a dialog built from the app terms. A user id of
     * "0" makes the buy button post a sign-in event. Any other id opens the subscription dialogs
     * through the host, which must be a MainActivity.
     */
    private void blur() {
        blurHolder.setVisibility(View.VISIBLE);
        infoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new InfoSubsDialog(getActivity(),appTerms).showDialog();
            }
        });
        if (SbSettings.getUserR(context).equals("0")) {
            buySubs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new SignInEvent());
                }
            });
        } else {
            buySubs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MainActivity) context).callSubscriptionsDialogs();
                }

            });
        }
    }

    /**
     * For each pick, a linear search of the cached leagues finds the matching league id and copies
     * its sport icon URL and timestamp, stopping at the first match. Picks with no match keep no
     * icon.
     */
    private void addData(ArrayList<PickData> pickData, PickHistory pickHistory) {

        for (int i = 0; i < pickData.size(); i++) {
            for (int j = 0; j < mainXml.getLanguageData().getLeagues().getLeagues().size(); ++j) {
                if (pickData.get(i).getLeagueId().equals(mainXml.getLanguageData().getLeagues().getLeagues().get(j).getLeagueId())) {
                    pickData.get(i).setLeagueIconUrl(mainXml.getLanguageData().getLeagues().getLeagues().get(j).getSportIconUrl());
                    pickData.get(i).setLeagueIconTs(mainXml.getLanguageData().getLeagues().getLeagues().get(j).getSportIconUrlTimeStamp());
                    break;
                }
            }
            try {
                // If the date does not match "yyyy-MM-dd HH:mm:ss", the error is only printed and
                // the converted date stays unset.
                Date inputDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(pickData.get(i).getDate());
                pickData.get(i).setConvertedDate(inputDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        for (PickData pickDat : pickData) {
            // Current picks are added as item type 1 before any history, so they always come first
            // in the list.
            PickItem pickItem = new PickItem(pickDat, 1);
            subscriptionsAdapter.addItem(pickItem);
        }

        // History is optional. Its entries get the same icon and date treatment and are appended
        // as item type 2.
        if (pickHistory != null && pickHistory.getPickHistoryData()!=null &&pickHistory.getPickHistoryData().size() > 0) {

            for (int i = 0; i < pickHistory.getPickHistoryData().size(); i++) {
                for (int j = 0; j < mainXml.getLanguageData().getLeagues().getLeagues().size(); ++j) {
                    if (pickHistory.getPickHistoryData().get(i).getLeagueId().equals(mainXml.getLanguageData().getLeagues().getLeagues().get(j).getLeagueId())) {
                        pickHistory.getPickHistoryData().get(i).setLeagueIconUrl(mainXml.getLanguageData().getLeagues().getLeagues().get(j).getSportIconUrl());
                        pickHistory.getPickHistoryData().get(i).setLeagueIconTs(mainXml.getLanguageData().getLeagues().getLeagues().get(j).getSportIconUrlTimeStamp());
                        break;
                    }
                }
                try {
                    Date inputDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(pickHistory.getPickHistoryData().get(i).getDate());
                    pickHistory.getPickHistoryData().get(i).setConvertedDate(inputDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            for (PickData pickDat : pickHistory.getPickHistoryData()) {
                PickItem pickItem = new PickItem(pickDat, 2);
                subscriptionsAdapter.addItem(pickItem);
            }
        }

    }

    private void prepareAdapter() {

        subscriptionsAdapter = new SubscriptionsAdapter(context,appTerms);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A one-column grid, so items stack vertically.
        recyclerView.setLayoutManager(new GridLayoutManager(context,1));
        recyclerView.setAdapter(subscriptionsAdapter);
    }

    /**
     * Handles the refresh event on the main thread. A stored purchase hides the overlay and
     * reloads. Otherwise a web subscription reloads without touching the overlay, and anything
     * else shows the lock. Unlike refresh, this path does not check for user id "0".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventRefreshSubsLeagues(EventRefreshSubsLeagues eventRefreshSubsLeagues) {
        if (MyApplication.getInstance().get(Constants.existingPurchase) != null) {
            blurHolder.setVisibility(View.GONE);
            downloadData();
        } else {
            if (GeneralUtil.checkIfUserHasWebSub(context)) {
                downloadData();
            } else {
                blur();
            }
        }
    }

    /**
     * The access decision runs in this order: user id "0" locks the screen, a stored purchase
     * unlocks it and loads, a web subscription loads, and anything else locks.
     */
    public void refresh() {
        if (SbSettings.getUserR(context).equals("0")) {
            blur();
        } else {
            if (MyApplication.getInstance().get(Constants.existingPurchase) != null) {
                blurHolder.setVisibility(View.GONE);
                downloadData();
            } else {
                if (GeneralUtil.checkIfUserHasWebSub(context)) {
                    downloadData();
                } else {
                    blur();
                }
            }
        }
    }

}
