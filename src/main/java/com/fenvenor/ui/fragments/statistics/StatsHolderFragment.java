package com.fenvenor.ui.fragments.statistics;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.mivovel.services.SortedData;
import com.fenvenor.R;
import com.fenvenor.settings.utils.GeneralUtil;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

/**
 * This fragment implements Parcelable so that it can be put into argument bundles. A fragment
 * can't be written to a parcel, so writeToParcel writes nothing and CREATOR gives back the holder
 * whose view was created last: the one whose restored children read their arguments.
 */
public class StatsHolderFragment extends Fragment implements Parcelable{

    private View view;
    private Context context;

    private SortedData sortedData;
    private LinkedHashMap<String, String> appTerms;

    public static final String STATS_TAG = "statsScreen";
    private Fragment fragment;
    private FragmentManager fragmentManager;
    private static WeakReference<StatsHolderFragment> shown = new WeakReference<>(null);

    public static StatsHolderFragment newInstance() {
        Bundle args = new Bundle();
        StatsHolderFragment fragment = new StatsHolderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_stats_holder, container, false);
        ButterKnife.bind(this, view);
        context = view.getContext();
        // The lookup runs twice, and appTerms stays null if the main data is absent.
        if (GeneralUtil.getMainData(context) != null) {
            sortedData = GeneralUtil.getMainData(context);
            if (sortedData != null) {
                appTerms = sortedData.getAppTerms();
            }
        }

        fragment = new StatisticsFragment();
        fragmentManager = getChildFragmentManager();
        Bundle bundle = new Bundle();
        shown = new WeakReference<>(this);
        // The statistics screen is passed this holder under "stats_holder", which is the key that
        // StatisticsFragment reads.
        bundle.putParcelable("stats_holder",this);
        fragment.setArguments(bundle);
        // The statistics screen is a child fragment placed in fragment_stats and added to the
        // child back stack. It is added only when no child is already restored there.
        if (fragmentManager.findFragmentById(R.id.fragment_stats) == null) {
            fragmentManager.beginTransaction().add(R.id.fragment_stats, fragment).addToBackStack("stats_fragment").commit();
        }

        return view;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Creator<StatsHolderFragment> CREATOR = new Creator<StatsHolderFragment>() {
        @Override
        public StatsHolderFragment createFromParcel(Parcel in) {
            return shown.get();
        }

        @Override
        public StatsHolderFragment[] newArray(int size) {
            return new StatsHolderFragment[size];
        }
    };
}
