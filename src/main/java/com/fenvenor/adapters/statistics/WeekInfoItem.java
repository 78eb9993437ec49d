/*
 * Wraps one WeekInfo record as a TYPE_INFO_ROW list item so an adapter can bind its weekly wallet
 * and bet figures.
 */
package com.fenvenor.adapters.statistics;

import com.mivovel.services.WeekInfo;
import com.fenvenor.adapters.Item;

public class WeekInfoItem extends Item {

    WeekInfo weekInfo;

    public WeekInfoItem(WeekInfo weekInfo) {
        this.weekInfo = weekInfo;
    }

    public WeekInfo getWeekInfo() {
        return weekInfo;
    }

    @Override
    public int getTypeItem() {
        return TYPE_INFO_ROW;
    }
}
