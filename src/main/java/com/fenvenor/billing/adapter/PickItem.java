/*
 * Pick row model pairing a PickData with a live/history flag; getTypeItem returns TYPE_PICK_ROW,
 * so the adapter inflates pick_row for it.
 */
package com.fenvenor.billing.adapter;

import com.mivovel.services.PickData;

public class PickItem extends Item{

    PickData pickData;
    /**
     * SubscriptionsAdapter shows the row fully opaque when this is 1 and at half opacity when it
     * is 2; any other value leaves the view's alpha unchanged.
     */
    int liveHistory = 0;

    public PickItem(PickData pickData, int liveHistory){
        this.pickData = pickData;
        this.liveHistory = liveHistory;
    }

    public int getLiveHistory() {
        return liveHistory;
    }

    public void setLiveHistory(int liveHistory) {
        this.liveHistory = liveHistory;
    }

    public PickData getPickData() {
        return pickData;
    }

    public void setPickData(PickData pickData) {
        this.pickData = pickData;
    }

    @Override
    public int getTypeItem() {
        return TYPE_PICK_ROW;
    }
}
