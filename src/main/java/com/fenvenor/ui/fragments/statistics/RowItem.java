/*
 * Wraps one WeekInfo as a weekly-info list entry. It extends the Item in the weeklyinfo package,
 * not the one in this package, and reports that class's TYPE_INFO_ROW.
 */
package com.fenvenor.ui.fragments.statistics;

import com.mivovel.services.WeekInfo;

public class RowItem extends com.fenvenor.ui.fragments.statistics.weeklyinfo.Item {

    WeekInfo weekInfo;

    public RowItem(WeekInfo weekInfo) {
        this.weekInfo = weekInfo;
    }

    public WeekInfo getWeekInfo() {
        return weekInfo;
    }

    public void setWeekInfo(WeekInfo weekInfo) {
        this.weekInfo = weekInfo;
    }

    @Override
    public int getTypeItem() {
        return TYPE_INFO_ROW;
    }
}
