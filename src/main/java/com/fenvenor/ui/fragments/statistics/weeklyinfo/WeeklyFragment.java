/*
 * Shows weekly betting statistics in a single-column RecyclerView. On view creation it binds
 * views, reads the text terms from the main data and then calls refresh. refresh takes the
 * WeeklyMoneyInfo stored under "weeklyInfo" in the application object, builds a fresh adapter, and
 * fills it with a date header and a stats row for each week, newest first. While visible, the
 * fragment registers itself under "weeklyFragment" (set on create and resume, cleared on stop), so
 * other code can fetch it and call refresh. Resuming also reports a stats event through SbUtil.
 */
package com.fenvenor.ui.fragments.statistics.weeklyinfo;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivovel.services.SortedData;
import com.mivovel.services.WeekInfo;
import com.mivovel.services.WeeklyMoneyInfo;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.fragments.statistics.RowItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;

public class WeeklyFragment extends Fragment {
    private View view;
    private Context context;
    @BindView(R.id.weekly_recycler)
    RecyclerView recyclerView;
    private WeeklyInfoAdapter weeklyInfoAdapter;
    /**
     * Kept across refresh calls: if "weeklyInfo" is absent, the list from the previous call is
     * reused.
     */
    private ArrayList<WeekInfo> weekInfoArrayList;
    private SortedData sortedData;
    /**
     * Labels keyed by term name; stays null when no main data is available, and labels then fall
     * back to empty strings.
     */
    private LinkedHashMap<String, String> appTerms;


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle bundle) {
        view = inflater.inflate(R.layout.fragment_weekly, container, false);
        context = view.getContext();
        // Binding must happen before refresh, which uses recyclerView.
        ButterKnife.bind(this, view);

        if (GeneralUtil.getMainData(context) != null) {
            sortedData = GeneralUtil.getMainData(context);
            if (sortedData != null) {
                appTerms = sortedData.getAppTerms();
            }
        }

        // appTerms is read before this call because prepareRecyclerView hands it to the new
        // adapter.
        refresh();

        MyApplication.getInstance().set("weeklyFragment", this);
        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
        MyApplication.getInstance().set("weeklyFragment", null);
    }

    @Override
    public void onResume() {
        super.onResume();
        MyApplication.getInstance().set("weeklyFragment", this);

        // When getUserR returns "0", the value from getUserD is reported instead.
        if (SbSettings.getUserR(context).equals("0")){
            SbUtil.collectUserStats(context, "1", SbSettings.getUserD(context), "7001");
        } else {
            SbUtil.collectUserStats(context, "1", SbSettings.getUserR(context), "7001");
        }
    }

    /**
     * Rebuilds the list from scratch: prepareRecyclerView installs a new empty adapter on each
     * call, so repeated calls replace the items rather than appending to them.
     */
    public void refresh() {
        if (MyApplication.getInstance().get("weeklyInfo") != null) {
            WeeklyMoneyInfo weeklyMoneyInfo = (WeeklyMoneyInfo) MyApplication.getInstance().get("weeklyInfo");

            weekInfoArrayList = weeklyMoneyInfo.getWeekInfos();
        }

        prepareRecyclerView();
        // Only a null list gets the no-records row; a non-null but empty list leaves the adapter
        // with no items.
        if (weekInfoArrayList != null) {
            if (weekInfoArrayList.size() > 0) {
                addDataToRecycler();
            }
        } else {
            //if no records for weekly statistics fragment
            weeklyInfoAdapter.addItem(new NoRecordsItem(appTerms != null ? appTerms.get("no_records_txt") != null ? appTerms.get("no_records_txt") : "No records found" : ""));
        }
    }

    /**
     * The order is important in the List, because we are displaying the items by the order we put them into
     */
    private void addDataToRecycler() {
        // Sorts newest week first, so positions alternate: position 2k is the header of week k and
        // 2k+1 is its stats row.
        Collections.sort(weekInfoArrayList, byDate);
        for (int i = 0; i < weekInfoArrayList.size(); i++) {

            //for each item of the sorted list, a header with its week date is added, followed by its row
            weeklyInfoAdapter.addItem(new HeaderItem(SbUtil.convertDateForWeeklyInfo(weekInfoArrayList.get(i).getWeekDate())));

            weeklyInfoAdapter.addItem(new RowItem(weekInfoArrayList.get(i)));

        }
    }

    private void prepareRecyclerView() {
        weeklyInfoAdapter = new WeeklyInfoAdapter(context, appTerms);

        // A span count of 1 makes the grid a plain vertical list.
        GridLayoutManager glm = new GridLayoutManager(context, 1);
        recyclerView.setLayoutManager(glm);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(weeklyInfoAdapter);
    }

    /**
     * Week dates are parsed as yyyy-MM-dd with one format instance shared by every comparison,
     * because the comparator is static. For a later and an earlier week, compare returns -1, which
     * puts the later week first.
     */
    static final Comparator<WeekInfo> byDate = new Comparator<WeekInfo>() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        @Override
        public int compare(WeekInfo arg0, WeekInfo arg1) {

            Date date0 = null;
            Date date1 = null;
            try {
                date0 = sdf.parse(arg0.getWeekDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            try {
                date1 = sdf.parse(arg1.getWeekDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Descending order. Equal dates return 1 rather than 0, so the order of ties is not
            // stable in either direction. A date that fails to parse sorts after all parsed dates.
            if (date0 == null || date1 == null) {
                // If only arg0 fails to parse this returns 1, if only arg1 fails it returns -1,
                // and two failures count as equal.
                return date0 == null ? (date1 == null ? 0 : 1) : -1;
            }
            return date0.getTime() > date1.getTime() ? -1 : 1;
        }
    };
}
