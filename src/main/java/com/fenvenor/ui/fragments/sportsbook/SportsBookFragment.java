/*
 * Shows the sorted sport list from the stored main data in a single-column RecyclerView. The
 * fragment is registered with EventBus from onStart to onStop. From onResume until onStop it also
 * sits in MyApplication under the fragment key, which is how the settings screen finds it to call
 * refresh. Both refresh and the download event rebuild the list from scratch: first a new adapter,
 * then one row per sorted sport.
 */
package com.fenvenor.ui.fragments.sportsbook;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mivovel.services.SortedData;
import com.mivovel.services.Sport;
import com.mivovel.settings.SbUtil;
import com.fenvenor.databinding.FragmentSportsBookBinding;
import com.fenvenor.pojo.EventRedownloadData;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.utils.GeneralUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Collections;
import java.util.Comparator;

/**
 * Lists all sports of the downloaded main data, using a racebook row or a regular sport row for
 * each; a sport row opens that sport's leagues.
 */
public class SportsBookFragment extends Fragment {

    private FragmentSportsBookBinding binding;
    private SortedData mainObject;
    private SportsBookAdapter sportsBookAdapter;

    public SportsBookFragment() {
        // Required empty public constructor
    }

    public static SportsBookFragment newInstance() {
        return new SportsBookFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentSportsBookBinding.inflate(getLayoutInflater(), container, false);
        refresh();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared again in onStop, so other screens stop calling refresh once this one is no
        // longer visible.
        MyApplication.getInstance().set("fragment",this);
        SbUtil.collectUserStats(getContext(), "1", "10");
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        MyApplication.getInstance().set("fragment",null);
    }

    private void createAdapter() {

        binding.header.icon.setVisibility(View.GONE);
        // The title falls back to "Sportsbook" when there are no app terms or no menuSportsBook
        // entry.
        binding.header.title.setText(mainObject.getAppTerms() != null && mainObject.getAppTerms().get("menuSportsBook") != null ? mainObject.getAppTerms().get("menuSportsBook") : "Sportsbook");

        // A new adapter on each call means a rebuild never adds rows on top of old ones.
        sportsBookAdapter = new SportsBookAdapter();
        sportsBookAdapter.clearList();

        GridLayoutManager layoutManager = new GridLayoutManager(binding.getRoot().getContext(), 1);

        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setItemAnimator(new DefaultItemAnimator());
        binding.recycler.setAdapter(sportsBookAdapter);
    }

    private void prepareData() {

        if (mainObject.getSportBooks() != null && mainObject.getSportBooks().size() > 0) {

            // Sorts the stored list itself by sport name, so every holder of the main object sees
            // the new order. A null sport name would throw here.
            Collections.sort(mainObject.getSportBooks(), new Comparator<Sport>() {
                @Override
                public int compare(Sport sport, Sport t1) {
                    return sport.getSportName().compareTo(t1.getSportName());
                }
            });

            for (Sport sport : mainObject.getSportBooks()) {
                // The racebook flag picks the row type; this includes the racebook sport that
                // SettingsFragment can append.
                if (sport.isRaceBookEnabled())
                    sportsBookAdapter.addItem(new RaceBookItem(sport));
                else
                    sportsBookAdapter.addItem(new SportsBookItem(sport));
            }
        }
    }


    /**
     * Does nothing while no main data is stored. It can be called from onCreateView and from other
     * fragments, and it assumes the binding already exists.
     */
    public void refresh() {
        mainObject = GeneralUtil.getMainData(getContext());

        if (mainObject != null) {
            createAdapter();
            prepareData();
        }
    }

    /**
     * A new download replaces the stored main data, so the list is rebuilt from it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreashWithDownloadData(EventRedownloadData data) {
        // Uses the event payload rather than GeneralUtil.getMainData. A null payload leaves the
        // current list on screen.
        mainObject = data.getSortedData();

        if (mainObject != null) {
            createAdapter();
            prepareData();
        }
    }
}
