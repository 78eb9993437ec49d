/*
 * Shows statistics in a wide, untitled dialog by hosting a StatsFragment child and giving it a
 * reference back to this holder. Creating the view starts the stats requests through Util, then
 * wires back handling so that the back key and the back view both pop the child back stack while
 * it holds more than one entry and otherwise dismiss. On stop it clears the cached stats lists,
 * the country and weekly entries and the downloaded flag in the app-wide store, so the next
 * opening starts from nothing.
 */
package com.fenvenor.dialogfragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.fenvenor.R;
import com.fenvenor.databinding.FragmentStatsHolderBinding;
import com.fenvenor.fragments.StatsFragment;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.Util;

public class StatsHolderFragment extends DialogFragment {

    FragmentStatsHolderBinding binding;
    StatsFragment statsFragment;

    public static StatsHolderFragment newInstance(String title, String contentText) {
        StatsHolderFragment fragment = new StatsHolderFragment();

        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentStatsHolderBinding.inflate(getLayoutInflater(), container, false);
        Util.callWinningAndWeeklyUserStats(getContext());
        Util.callOverallStats();
        prepareClicks();
        // On first creation a new child is added under the tag "stats_fragment" and also put on
        // the back stack, so that first entry alone gives a count of 1; after recreation the
        // restored child is found by that tag and linked back to this holder.
        if (savedInstanceState == null) {
            statsFragment = new StatsFragment();
            statsFragment.setStatsHolderFragment(this);
            getChildFragmentManager().beginTransaction().add(R.id.fragment_stats, statsFragment, "stats_fragment").addToBackStack("stats_fragment").commit();
        } else {
            statsFragment = (StatsFragment) getChildFragmentManager().findFragmentByTag("stats_fragment");
            if (statsFragment != null) {
                statsFragment.setStatsHolderFragment(this);
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.WideDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setWindowAnimations(R.style.EntryAnimation);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing these entries together with setting stats_downloaded to false makes the next
        // showing depend on a fresh download rather than stale lists.
        MyApplication.getInstance().set(Constants.best_wins_list, null);
        MyApplication.getInstance().set(Constants.last_bets_list, null);
        MyApplication.getInstance().set("countryStats", null);
        MyApplication.getInstance().set("weeklyInfo", null);
        MyApplication.getInstance().set(Constants.stats_downloaded, false);
    }

    /**
     * Relies on the dialog already existing when onCreateView runs, since it sets the key listener
     * on getDialog directly.
     */
    private void prepareClicks() {
        getDialog().setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the down event of the back key is handled and consumed, so one press acts
                // once; every other key returns false and goes to default handling. Example: with
                // 2 back stack entries the press pops back to the stats screen, and with 1 it
                // dismisses the dialog.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (getChildFragmentManager().getBackStackEntryCount() > 1) {
                            getChildFragmentManager().popBackStack();
                        } else {
                            dismiss();
                        }
                        return true;
                    }
                }
                return false;
            }
        });
        // Mirrors the back key logic so the on-screen back view and the hardware key behave the
        // same way.
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getChildFragmentManager().getBackStackEntryCount() > 1) {
                    getChildFragmentManager().popBackStack();
                } else {
                    dismiss();
                }
            }
        });
    }
}
