/*
 * Lists weekly money summaries, newest week first, from data held in the MyApplication store. If
 * the stats_downloaded flag is already set when the view is created, the list is filled at once.
 * Otherwise a progress bar shows and the public setData is left for a later call. Between onResume
 * and onStop the fragment is stored under "weeklyFragment", so other code can reach it, and the
 * entry is cleared again afterwards.
 */
package com.fenvenor.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mivovel.services.WeekInfo;
import com.mivovel.services.WeeklyMoneyInfo;
import com.mivovel.settings.SbUtil;
import com.fenvenor.adapters.statistics.HeaderDateItem;
import com.fenvenor.adapters.statistics.NoDataItem;
import com.fenvenor.adapters.statistics.WeekInfoItem;
import com.fenvenor.adapters.statistics.WeeklyInfoAdapter;
import com.fenvenor.databinding.FragmentWeeklyBinding;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.MyApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

public class WeeklyFragment extends Fragment {
    FragmentWeeklyBinding binding;
    /**
     * Orders newest first: it parses each week date as yyyy-MM-dd and returns -1 when the first
     * date is later, so a later week sorts before an earlier one. Equal dates compare as 1. The
     * single formatter instance is shared by every use of this static comparator.
     */
    static final Comparator<WeekInfo> byDate = new Comparator<WeekInfo>() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        @Override
        public int compare(WeekInfo o1, WeekInfo o2)
        {
            Date date1 = null;
            Date date2 = null;
            try {
                date1 = sdf.parse(o1.getWeekDate());
                date2 = sdf.parse(o2.getWeekDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return date1.getTime() > date2.getTime() ? -1 : 1;
        }
    };
    /**
     * Filled from the store in setData, and it keeps its previous value when the store has no
     * "weeklyInfo" entry.
     */
    private ArrayList<WeekInfo> weekInfoArrayList;
    WeeklyInfoAdapter weeklyInfoAdapter;
    
    public WeeklyFragment() {

    }

    public static WeeklyFragment newInstance(String param1, String param2) {
        WeeklyFragment fragment = new WeeklyFragment();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentWeeklyBinding.inflate(getLayoutInflater(), container, false);
        
        // The adapter must exist before setData runs, because setData only appends to it.
        prepareAdapter();
        
        if (((boolean)MyApplication.getInstance().get(Constants.stats_downloaded)))
        {
            binding.progressBar.setVisibility(View.GONE);
            setData();
        }
        else
            binding.progressBar.setVisibility(View.VISIBLE);
        
        return binding.getRoot();
    }

    public void setData()
    {
        // Hides the progress bar whether or not any data is found.
        binding.progressBar.setVisibility(View.GONE);
        if (MyApplication.getInstance().get("weeklyInfo") != null)
            weekInfoArrayList = ((WeeklyMoneyInfo)MyApplication.getInstance().get("weeklyInfo")).getWeekInfos();
        // A null or empty list produces a single NoDataItem row instead of week rows.
        if (weekInfoArrayList != null)
        {
            if (weekInfoArrayList.size() > 0)
            {
                // Sorted in place before any rows are added, so the row order follows byDate.
                Collections.sort(weekInfoArrayList, byDate);
                for (int i = 0; i < weekInfoArrayList.size(); i++)
                {
                    // Each week adds two rows, a date header converted by
                    // SbUtil.convertDateForWeeklyInfo and then that week's info item, so n weeks
                    // give 2n rows.
                    weeklyInfoAdapter.addItem(new HeaderDateItem(SbUtil.convertDateForWeeklyInfo(weekInfoArrayList.get(i).getWeekDate())));
                    weeklyInfoAdapter.addItem(new WeekInfoItem(weekInfoArrayList.get(i)));
                }
            }
            else
                weeklyInfoAdapter.addItem(new NoDataItem());
        }
        else
            weeklyInfoAdapter.addItem(new NoDataItem());
    }

    private void prepareAdapter()
    {
        weeklyInfoAdapter = new WeeklyInfoAdapter();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        binding.recycler.setLayoutManager(gridLayoutManager);
        binding.recycler.setItemAnimator(new DefaultItemAnimator());
        binding.recycler.setAdapter(weeklyInfoAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registering in onResume and removing in onStop keep the stored reference limited to the
        // time the fragment is started.
        MyApplication.getInstance().set("weeklyFragment", this);

        SbUtil.collectUserStats(getContext(), "1", "7001");
    }

    @Override
    public void onStop() {
        super.onStop();

        MyApplication.getInstance().set("weeklyFragment", null);
    }
}
