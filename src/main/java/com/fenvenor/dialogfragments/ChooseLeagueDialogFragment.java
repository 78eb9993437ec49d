/*
 * Lets the user pick favorite leagues in a wide, untitled dialog, with a horizontal strip of
 * sports taken from the app-wide "mainObject" data above a one-column list of the chosen sport's
 * leagues. onCreateView first loads the stored favorites list, then builds both adapters in
 * prepareAdapter, fills the sport strip in addSports (which shows the first sport's leagues
 * through updateSport), and finally wires the bottom bar in refreshBottom. The favorites list is
 * passed to the league list adapter, and refreshBottom reads its size each time it runs to set the
 * counter and turn submit on or off. Submitting saves the list and asks the user dialog and the
 * registered home fragment, where present, to refresh before dismissing.
 */
package com.fenvenor.dialogfragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mivovel.R;
import com.mivovel.services.League;
import com.mivovel.services.SortedData;
import com.mivovel.services.MainXml;
import com.mivovel.services.Sport;
import com.mivovel.settings.SbUtil;
import com.fenvenor.adapters.favoriteleagues.FavoriteLeaguesAdapter;
import com.fenvenor.adapters.favoriteleagues.SportItem;
import com.fenvenor.adapters.groupedleagues.LeagueGroupedAdapter;
import com.fenvenor.adapters.leagues.LeagueFavoriteItem;
import com.fenvenor.databinding.FragmentChooseLeagueDialogBinding;
import com.fenvenor.elements.CenterLayoutManager;
import com.brideno.util.SafeClickListener;
import com.fenvenor.fragments.HomeFragment;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.Util;

import java.util.ArrayList;

public class ChooseLeagueDialogFragment extends DialogFragment {
    FragmentChooseLeagueDialogBinding binding;
    SortedData mainObject;
    MainXml mainXml;
    UserDialogFragment userDialogFragment;
    FavoriteLeaguesAdapter sportsAdapter;
    CenterLayoutManager layoutManager;
    int changeColorCount = 0;
    LeagueGroupedAdapter leagueGroupedAdapter;
    /**
     * Loaded from storage in onCreateView before any adapter or the bottom bar uses it, so it must
     * not be null by the time prepareAdapter or refreshBottom runs.
     */
    ArrayList<String> favoriteLeagues;
    FavoriteLeaguesAdapter favoriteLeaguesAdapter;

    /**
     * Optional; when it is never set, submitting simply skips asking the user dialog to reload its
     * favorites.
     */
    public void setUserDialogFragment(UserDialogFragment userDialogFragment) {
        this.userDialogFragment = userDialogFragment;
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them after a
     * configuration change or process restore.
     */
    public ChooseLeagueDialogFragment() {

    }

    public static ChooseLeagueDialogFragment newInstance(String title, String contentText) {
        ChooseLeagueDialogFragment fragment = new ChooseLeagueDialogFragment();

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChooseLeagueDialogBinding.inflate(getLayoutInflater(), container, false);
        binding.chooseLeagueHeader.setText(Util.getTerm(Constants.favourite_leagues_choose));
        binding.skipBtn.setText(Util.getTerm("close_btn"));
        binding.doneBtn.setText(Util.getTerm("submit_btn"));
        // Read before prepareAdapter and refreshBottom because the league adapter receives this
        // list and the bottom bar counts it.
        favoriteLeagues = SbUtil.getFavoriteArray(getContext());
        binding.back.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        // Order matters: addSports adds to sportsAdapter and updateSport fills
        // favoriteLeaguesAdapter, and both exist only after prepareAdapter.
        prepareAdapter();
        addSports();
        refreshBottom();
        return binding.getRoot();
    }

    /**
     * Rebinds every bottom listener on each call, so running it again after the favorites change
     * brings the button state and counter up to date. Example: with 3 favorites the counter reads
     * "3/5" on the yellow thumb and submit is yellow and active; with 0 it reads "0/5" on the grey
     * thumb and submit is grey with no listener, so tapping it does nothing.
     */
    public void refreshBottom() {
        binding.skipBtn.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        if (favoriteLeagues.size() > 0) {
            binding.doneBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.yellow));
            binding.doneBtn.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSingleClick(View v) {
                    SbUtil.saveFavorite(
                            getContext(),
                            favoriteLeagues
                    );
                    if (userDialogFragment != null) {
                        userDialogFragment.prepareFavoriteLeagues();
                    }
                    // The home fragment is looked up in the app-wide store and cast, so whatever
                    // is stored under "homeFragment" has to be a HomeFragment.
                    if (MyApplication.getInstance().get("homeFragment") != null) {
                        ((HomeFragment) MyApplication.getInstance().get("homeFragment")).refreshItems();
                    }
                    dismissAllowingStateLoss();
                }
            });
        } else {
            binding.doneBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.grayscale7));
            binding.doneBtn.setOnClickListener(null);
        }
        binding.numOfFavBottom.setText(String.valueOf(favoriteLeagues.size()) + "/5");
        if (favoriteLeagues.size() == 0) {
            binding.numOfFavBottom.setBackground(ContextCompat.getDrawable(getContext(), com.fenvenor.R.drawable.grey_thumb));
        } else {
            binding.numOfFavBottom.setBackground(ContextCompat.getDrawable(getContext(), com.fenvenor.R.drawable.yellow_thumb));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the dialog reports this stats event again.
        SbUtil.collectUserStats(getContext(), "1", "50001");
    }

    /**
     * When "mainObject" is missing or has no sports, both lists stay empty; otherwise every sport
     * is added and the first one's leagues fill the list below.
     */
    private void addSports() {
        mainObject = (SortedData) MyApplication.getInstance().get("mainObject");
        if (mainObject != null && mainObject.getSportBooks().size() > 0) {
            for (int i = 0; i < mainObject.getSportBooks().size(); i++) {
                sportsAdapter.addItem(new SportItem(mainObject.getSportBooks().get(i)));
                if (i == 0) {
                    updateSport(mainObject.getSportBooks().get(i));
                }
            }
        }
    }

    private void prepareAdapter() {
        if (binding.horizontalRecycler != null) {
            binding.horizontalRecycler.scrollToPosition(0);
        }
        layoutManager = new CenterLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        sportsAdapter = new FavoriteLeaguesAdapter(this, binding.horizontalRecycler, layoutManager);
        sportsAdapter.clearList();
        binding.horizontalRecycler.setLayoutManager(layoutManager);
        binding.horizontalRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.horizontalRecycler.scrollToPosition(0);
        binding.horizontalRecycler.setAdapter(sportsAdapter);
        mainXml = (MainXml) MyApplication.getInstance().get("mainXml");
        // This adapter also gets the favorites list and the notification view, so it works on the
        // same list object that refreshBottom counts.
        favoriteLeaguesAdapter = new FavoriteLeaguesAdapter(this,
                favoriteLeagues,
                binding.rlNotification);
        // A grid with a span count of 1 lays the leagues out as a single column.
        binding.mainRecycler.setLayoutManager(new GridLayoutManager(getContext(), 1));
        binding.mainRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.mainRecycler.setAdapter(favoriteLeaguesAdapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, com.fenvenor.R.style.WideDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The window animation is set here because the dialog window exists by onStart;
            // getDialog is null when the fragment is not shown as a dialog, hence the check.
            dialog.getWindow().setWindowAnimations(com.fenvenor.R.style.EntryAnimationBet);
        }
    }

    /**
     * Replaces the league list with the given sport's leagues; it must run after prepareAdapter
     * has created the league adapter.
     */
    public void updateSport(Sport sport) {
        if (favoriteLeaguesAdapter != null) {
            favoriteLeaguesAdapter.clearList();
        }
        for (League league : sport.getLeagues()) {
            favoriteLeaguesAdapter.addItem(new LeagueFavoriteItem(league));
        }
    }
}
