/*
 * Shows the user's sportsbook preferences, saves each change through SbSettings and pushes it to
 * other screens. onCreateView fills the labels, then the account row, the two seek bars and the
 * four toggle images, in that order, all through the binding it has just inflated. Each change is
 * saved, sent with SbUtil.callChangeService, and the fragments that MyApplication holds under
 * known keys are told to refresh. Turning the empty-schedule toggle on starts a fresh DownloadData
 * whose result comes back through downloadDelegate. Turning it off prunes the cached main object
 * in place and stores it again.
 */
package com.fenvenor.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.mivovel.main.DownloadData;
import com.mivovel.main.DownloadDataResponse;
import com.mivovel.main.UserAdd;
import com.mivovel.services.HomeListData;
import com.mivovel.services.SortedData;
import com.mivovel.services.MainXml;
import com.mivovel.services.Sport;
import com.mivovel.services.UserAddServ;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.activities.MainActivity;
import com.fenvenor.databinding.FragmentSettingsBinding;
import com.brideno.util.SafeClickListener;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.Util;
import com.fenvenor.ui.dialogs.AccountSettingsDialogFragment;
import com.fenvenor.ui.fragments.sportsbook.SportsBookFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Implements DownloadDataResponse so this fragment can be passed to DownloadData as the receiver
 * of its result.
 */
public class SettingsFragment extends Fragment implements DownloadDataResponse {

    FragmentSettingsBinding binding;
    UserAdd userAddServ;
    /**
     * Snapshot of the stored toggles taken by the last setupOtherSettings call. Each click handler
     * writes the inverse of its snapshot, so the snapshot must be read again after every write.
     */
    boolean startGameBool,endGameBool,predefinedBool,showEmptyBool, winAmountBool;
    /**
     * Main object last read from MyApplication in callGamesService or received in
     * downloadDelegate.
     */
    SortedData sortedData;


    public SettingsFragment() {
        // Required empty public constructor
    }

    public static SettingsFragment newInstance(String param1, String param2) {
        SettingsFragment fragment = new SettingsFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // The helpers below all write to this binding, so it must be inflated before they run.
        binding = FragmentSettingsBinding.inflate(getLayoutInflater(), container, false);

        addTexts();
        setupAccountDelete();
        setupSeekBars();
        setupOtherSettings();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first display, passing fixed arguments to
        // SbUtil.collectUserStats.
        SbUtil.collectUserStats(getContext(), "1", "80");
    }

    private void setupOtherSettings(){

        // Each toggle is an image rather than a switch widget: a yellow thumb shows the stored
        // value is true, a gray circle that it is false.
        binding.switchStartGame.setImageDrawable(SbSettings.getStartGame(getContext()) ? ContextCompat.getDrawable(getContext(),R.drawable.yellow_thumb) :
                ContextCompat.getDrawable(getContext(),R.drawable.gray_circle_thumb));

        binding.switchEndGame.setImageDrawable(SbSettings.getEndGame(getContext()) ? ContextCompat.getDrawable(getContext(),R.drawable.yellow_thumb) :
                ContextCompat.getDrawable(getContext(),R.drawable.gray_circle_thumb));

        binding.switchShowEmpty.setImageDrawable(SbSettings.getShowEmpty(getContext()) ? ContextCompat.getDrawable(getContext(),R.drawable.yellow_thumb) :
                ContextCompat.getDrawable(getContext(),R.drawable.gray_circle_thumb));

        binding.switchWinAmount.setImageDrawable(SbSettings.getWinType(getContext()) ? ContextCompat.getDrawable(getContext(),R.drawable.yellow_thumb) :
                ContextCompat.getDrawable(getContext(),R.drawable.gray_circle_thumb));

        startGameBool = SbSettings.getStartGame(getContext());
        endGameBool = SbSettings.getEndGame(getContext());
        predefinedBool = SbSettings.getPredefinedWagerAmount(getContext());
        showEmptyBool = SbSettings.getShowEmpty(getContext());
        winAmountBool = SbSettings.getWinType(getContext());

        // The handler writes the inverse of the snapshot, notifies through callChangeService, then
        // reruns this method so the images, snapshots and listeners match the new value. Without
        // the rerun a second tap would write the same value again.
        binding.switchStartGame.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                SbSettings.setStartGame(getContext(), !startGameBool);
                SbUtil.callChangeService(getContext());
                setupOtherSettings();
            }
        });

        binding.switchEndGame.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                SbSettings.setEndGame(getContext(), !endGameBool);
                SbUtil.callChangeService(getContext());
                setupOtherSettings();
            }
        });

        binding.switchShowEmpty.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                SbSettings.setShowEmpty(getContext(),!showEmptyBool);
                SbUtil.callChangeService(getContext());
                setupOtherSettings();
                // Showing or hiding empty schedules also changes which games the lists hold, so
                // the cached data is reworked after the setting is saved.
                callGamesService();
            }
        });

        binding.switchWinAmount.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                SbSettings.setWinType(getContext(),!winAmountBool);
                SbUtil.callChangeService(getContext());
                setupOtherSettings();
            }
        });
    }

    private void setupSeekBars(){

        // Maps stored odd type 1, 2 or 3 to progress 0, 1 or 2, and any other stored value leaves
        // the bar at its layout position. The position is set before the listener is attached, so
        // restoring it neither writes settings back nor refreshes other screens.
        if(SbSettings.getOddType(getContext()) == 1){
            binding.seekbar1.setProgress(0);
        }else if(SbSettings.getOddType(getContext()) == 2){
            binding.seekbar1.setProgress(1);
        }else if(SbSettings.getOddType(getContext()) == 3){
            binding.seekbar1.setProgress(2);
        }

        binding.seekbar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                // Inverse mapping, for example progress 1 stores odd type 2. The from-user flag is
                // not checked, so programmatic changes made after this point also save and
                // refresh.
                if(i == 0){
                    SbSettings.setOddType(getContext(), 1);
                }else if(i == 1){
                    SbSettings.setOddType(getContext(), 2);
                }else if(i == 2){
                    SbSettings.setOddType(getContext(), 3);
                }
                // Only fragments that have put themselves into MyApplication under these keys are
                // refreshed; a missing entry or one of another type is skipped.
                if (MyApplication.getInstance().get("homeFragment") != null && MyApplication.getInstance().get("homeFragment") instanceof HomeFragment)
                    ((HomeFragment) MyApplication.getInstance().get("homeFragment")).refreshItems();

                if (MyApplication.getInstance().get("gamesFragment") != null && MyApplication.getInstance().get("gamesFragment") instanceof GamesFragment)
                    ((GamesFragment) MyApplication.getInstance().get("gamesFragment")).refreshGames();

                if (MyApplication.getInstance().get("liveBettingFragment") != null && MyApplication.getInstance().get("liveBettingFragment") instanceof LiveBettingFragment)
                    ((LiveBettingFragment) MyApplication.getInstance().get("liveBettingFragment")).refreshGames();

                if (MyApplication.getInstance().get("moreWagersFragment") != null && MyApplication.getInstance().get("moreWagersFragment") instanceof MoreWagersFragment)
                    ((MoreWagersFragment) MyApplication.getInstance().get("moreWagersFragment")).refreshGames();

                // The change service is called after the local refreshes, once the new value is
                // already saved.
                SbUtil.callChangeService(getContext());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Team order uses the same scheme with two positions: stored 1 or 2 becomes progress 0 or
        // 1, and the listener is attached only afterwards.
        if(SbSettings.getTeamOrderType(getContext()) == 1){
            binding.seekbar2.setProgress(0);
        }else if(SbSettings.getTeamOrderType(getContext()) == 2){
            binding.seekbar2.setProgress(1);
        }

        binding.seekbar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                // Progress 0 stores 1 and progress 1 stores 2; the same four fragments are
                // refreshed afterwards as for odd type.
                if(i == 0){
                    SbSettings.setTeamOrderType(getContext(), 1);
                }else if(i == 1){
                    SbSettings.setTeamOrderType(getContext(), 2);
                }
                if (MyApplication.getInstance().get("homeFragment") != null && MyApplication.getInstance().get("homeFragment") instanceof HomeFragment)
                    ((HomeFragment) MyApplication.getInstance().get("homeFragment")).refreshItems();

                if (MyApplication.getInstance().get("gamesFragment") != null && MyApplication.getInstance().get("gamesFragment") instanceof GamesFragment)
                    ((GamesFragment) MyApplication.getInstance().get("gamesFragment")).refreshGames();

                if (MyApplication.getInstance().get("liveBettingFragment") != null && MyApplication.getInstance().get("liveBettingFragment") instanceof LiveBettingFragment)
                    ((LiveBettingFragment) MyApplication.getInstance().get("liveBettingFragment")).refreshGames();

                if (MyApplication.getInstance().get("moreWagersFragment") != null && MyApplication.getInstance().get("moreWagersFragment") instanceof MoreWagersFragment)
                    ((MoreWagersFragment) MyApplication.getInstance().get("moreWagersFragment")).refreshGames();

                SbUtil.callChangeService(getContext());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void setupAccountDelete(){

        // Any getUserR value other than "0" shows the account row, which opens
        // AccountSettingsDialogFragment as a child of this fragment. equals is called on the
        // returned value, so it must not be null.
        if(!SbSettings.getUserR(getContext()).equals("0")){
            binding.accountHolder.setVisibility(View.VISIBLE);
            binding.accountHolder.setOnClickListener(view -> {
                AccountSettingsDialogFragment dialog = new AccountSettingsDialogFragment();
                dialog.show(getChildFragmentManager(), "account_settings_fragment");
            });
        }else{
            binding.accountHolder.setVisibility(View.GONE);
            // Hiding the row also replaces its click listener with a no-op, so a listener set by
            // an earlier call cannot open the dialog.
            binding.accountHolder.setOnClickListener(view -> {});
        }
    }

    private void addTexts(){

        // Every label comes from a Util.getTerm lookup by key rather than from string resources.
        binding.headerTitle.setText(Util.getTerm("settings_header"));
        binding.tvOddType.setText(Util.getTerm("odd_type"));
        binding.tvTeamOrder.setText(Util.getTerm("team_order"));
        binding.tvOddType1.setText(Util.getTerm("odd_type_us"));
        binding.tvOddType2.setText(Util.getTerm("odd_type_decimal"));
        binding.tvOddType3.setText(Util.getTerm("odd_type_fractional"));
        binding.tvHome.setText(Util.getTerm("home_vs_away_txt"));
        binding.tvOddAway.setText(Util.getTerm("away_vs_home_txt"));

        binding.tvStartGameHeader.setText(Util.getTerm("start_game_notif"));
        binding.tvStartGameDescription.setText(Util.getTerm("start_game_desc"));

        binding.tvEndGameHeader.setText(Util.getTerm("end_game_notif"));
        binding.tvEndGameDescription.setText(Util.getTerm("end_game_desc"));

        binding.tvShowEmptyHeader.setText(Util.getTerm("show_empty_schedule"));
        binding.tvShowEmptyDescription.setText(Util.getTerm("show_empty_desc"));

        binding.tvWinAmountHeader.setText(Util.getTerm("win_amount"));
        binding.tvWinAmountDescription.setText(Util.getTerm("win_amount_desc"));

        binding.accountSettingsHeader.setText(Util.getTerm(Constants.acc_settings));
        binding.accountSettingsDescTxt.setText(Util.getTerm(Constants.acc_settings_desc));

    }

    private void callGamesService(){

        // Reads the shared main object. If none is stored, the first call on it throws and the
        // outer catch only logs it.
        sortedData = (SortedData) MyApplication.getInstance().get("mainObject");

        try {
            ArrayList<Sport> sports = sortedData.getSportBooks();

            // Showing empty schedules needs entries that an earlier pruning may have removed. So a
            // fresh download is requested with this fragment as callback, and the progress bar
            // stays until downloadDelegate removes it.
            if (SbSettings.getShowEmpty(getContext())) {
                new DownloadData(getContext(), this, "1");
                ((MainActivity) getActivity()).showProgressBar();
            } else if (!SbSettings.getShowEmpty(getContext())) {

                /** Here we filter games that have no odds! ****/
                for (int i = 0; i < sports.size(); i++) {
                    for (int j = 0; j < sports.get(i).getLeagues().size(); j++) {
                        for (int k = 0; k < sports.get(i).getLeagues().get(j).getAllActiveGames().size(); k++) {
                            // Removing at index k shifts the next game into k, so k is stepped
                            // back to examine it. Example: for games [A without odds, B without
                            // odds, C], A is removed at k 0, then B at k 0 again, leaving [C].
                            if (sports.get(i).getLeagues().get(j).getAllActiveGames().get(k).getOdds().getOdds().size() == 0) {
                                sports.get(i).getLeagues().get(j).getAllActiveGames().remove(k);
                                k--;
                            }
                        }
                    }
                }

                /** Here we filter leagues that have no games! ****/
                for (int i = 0; i < sports.size(); i++) {
                    // Runs after the game pass so that leagues it emptied are dropped too. The
                    // sport pass follows for the same reason, and both step the index back after
                    // each removal.
                    for (int j = 0; j < sports.get(i).getLeagues().size(); j++) {
                        if (sports.get(i).getLeagues().get(j).getAllActiveGames().size() == 0) {
                            sports.get(i).getLeagues().remove(j);
                            j--;
                        }
                    }
                }

                /** Here we filter sports that have no leagues! ****/
                for (int i = 0; i < sports.size(); i++) {
                    if (sports.get(i).getLeagues().size() == 0) {
                        sports.remove(i);
                        i--;
                    }
                }

                // These locals are read fresh from MyApplication, where downloadDelegate stores
                // them, and are separate from the field of the same name.
                UserAddServ userAddServ = (UserAddServ) MyApplication.getInstance().get("userAddServ");

                MainXml mainXml = (MainXml) MyApplication.getInstance().get("mainXml");

                try {
                    // A racebook row is added only when the user info flag equals "1" and the
                    // header's racebook URL is non-empty. Its name comes from the horse_racing app
                    // term.
                    if (userAddServ != null && userAddServ.getUserInfo().getRaceBookSportsBook().equals("1") && !mainXml.getHeader().getRaceBookUrl().equals("")) {
                        Sport sport = new Sport();

                        sport.setRaceBookEnabled(true);
                        sport.setSportName((String) mainXml.getLanguageData().getAllTerms().getAppTerms().get("horse_racing"));
                        sport.setRaceBookLink(mainXml.getHeader().getRaceBookUrl() != null ? mainXml.getHeader().getRaceBookUrl() : "");

                        sports.add(sport);

                    }
                    // Sorting by sport name places any added racebook row among the others. An
                    // exception in this block, such as from a null name, is ignored and pruning of
                    // the home lists continues.
                    Collections.sort(sports, new Comparator<Sport>() {
                        @Override
                        public int compare(Sport sport, Sport t1) {
                            return sport.getSportName().compareTo(t1.getSportName());
                        }
                    });

                } catch (Exception ex) {

                }
                /** Here we arrange arrays on home tab **/

                HomeListData homeListData = sortedData.getHomeListData();

                /*** Here we remove featured games that have no odds ****/
                for (int i = 0; i < homeListData.getFeaturedGames().size(); i++) {
                    // Featured and upcoming games without odds are removed with the same step-back
                    // indexing as above.
                    if (homeListData.getFeaturedGames().get(i).getOdds().getOdds().size() == 0) {
                        homeListData.getFeaturedGames().remove(i);
                        i--;
                    }
                }

                /*** Here we remove upcoming games that have no odds ****/
                for (int i = 0; i < homeListData.getUpcomingGames().size(); i++) {
                    if (homeListData.getUpcomingGames().get(i).getOdds().getOdds().size() == 0) {
                        homeListData.getUpcomingGames().remove(i);
                        i--;
                    }
                }

                /*** Here we remove featured leagues that have no games ****/
                for (int i = 0; i < homeListData.getFeaturedLeagues().size(); i++) {
                    // A featured league is removed when its active game list is empty.
                    if (homeListData.getFeaturedLeagues().get(i).getAllActiveGames().size() == 0) {
                        homeListData.getFeaturedLeagues().remove(i);
                        i--;
                    }
                }


                // The pruned list is written back and the object is stored again under mainObject.
                // Each registered screen is then refreshed to show it, including
                // SportsBookFragment under the fragment key.
                sortedData.setSportBooks(sports);

                MyApplication.getInstance().set("mainObject", sortedData);

                if (MyApplication.getInstance().get("fragment") != null && MyApplication.getInstance().get("fragment") instanceof SportsBookFragment)
                    ((SportsBookFragment) MyApplication.getInstance().get("fragment")).refresh();

                if (MyApplication.getInstance().get("homeFragment") != null && MyApplication.getInstance().get("homeFragment") instanceof HomeFragment)
                    ((HomeFragment) MyApplication.getInstance().get("homeFragment")).refreshItems();

                if (MyApplication.getInstance().get("gamesFragment") != null && MyApplication.getInstance().get("gamesFragment") instanceof GamesFragment)
                    ((GamesFragment) MyApplication.getInstance().get("gamesFragment")).refreshGames();

                if (MyApplication.getInstance().get("liveBettingFragment") != null && MyApplication.getInstance().get("liveBettingFragment") instanceof LiveBettingFragment)
                    ((LiveBettingFragment) MyApplication.getInstance().get("liveBettingFragment")).refreshGames();

                if (MyApplication.getInstance().get("moreWagersFragment") != null && MyApplication.getInstance().get("moreWagersFragment") instanceof MoreWagersFragment)
                    ((MoreWagersFragment) MyApplication.getInstance().get("moreWagersFragment")).refreshGames();


            }
        } catch (Exception e) {
            // Any failure during pruning or refreshing ends the method here after logging, with no
            // retry.
            e.printStackTrace();
        }
    }

    @Override
    public void downloadDelegate(String status, SortedData mainObject, MainXml mainXml, UserAddServ userAddServ, boolean isFirstCall, String symbol, int logedIn) {
        // Called by the DownloadData started in callGamesService. The progress bar is removed
        // whatever the status, but only while the fragment is attached to an activity.
        if(getActivity() != null)
         ((MainActivity) getActivity()).removeProgressbar();

        // Only an OK status updates shared state; any other status leaves the cached objects as
        // they were.
        if (status.equals("OK")) {

            // The currency symbol is stored even when it is null.
            MyApplication.getInstance().set("mainCurrency",symbol);

            // Each returned object is stored only when non-null, so a partial response keeps the
            // earlier values of the rest. Screens are refreshed only while an activity is
            // attached.
            if(mainObject != null) {
                this.sortedData = mainObject;
                MyApplication.getInstance().set("mainObject", mainObject);
                if (getActivity() != null) {
                    if (MyApplication.getInstance().get("fragment") != null && MyApplication.getInstance().get("fragment") instanceof SportsBookFragment)
                        ((SportsBookFragment) MyApplication.getInstance().get("fragment")).refresh();

                    if (MyApplication.getInstance().get("homeFragment") != null && MyApplication.getInstance().get("homeFragment") instanceof HomeFragment)
                        ((HomeFragment) MyApplication.getInstance().get("homeFragment")).refreshItems();

                    if (MyApplication.getInstance().get("gamesFragment") != null && MyApplication.getInstance().get("gamesFragment") instanceof GamesFragment)
                        ((GamesFragment) MyApplication.getInstance().get("gamesFragment")).refreshGames();

                    if (MyApplication.getInstance().get("liveBettingFragment") != null && MyApplication.getInstance().get("liveBettingFragment") instanceof LiveBettingFragment)
                        ((LiveBettingFragment) MyApplication.getInstance().get("liveBettingFragment")).refreshGames();

                    if (MyApplication.getInstance().get("moreWagersFragment") != null && MyApplication.getInstance().get("moreWagersFragment") instanceof MoreWagersFragment)
                        ((MoreWagersFragment) MyApplication.getInstance().get("moreWagersFragment")).refreshGames();
                }
            }

            if (mainXml != null) {
                MyApplication.getInstance().set("mainXml", mainXml);
            }

            if (userAddServ != null) {
                MyApplication.getInstance().set("userAddServ", userAddServ);
            }
        }
    }
}
