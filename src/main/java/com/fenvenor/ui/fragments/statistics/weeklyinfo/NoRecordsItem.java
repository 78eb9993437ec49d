package com.fenvenor.ui.fragments.statistics.weeklyinfo;

/**
 * Row shown when there is no weekly info.
 */
public class NoRecordsItem extends Item {
    private String text;

    public NoRecordsItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public int getTypeItem() {
        // Distinguishes this row from the other Item types sharing the weekly list.
        return TYPE_NO_RECORDS;
    }
}
