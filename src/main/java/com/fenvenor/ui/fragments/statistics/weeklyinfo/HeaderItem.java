package com.fenvenor.ui.fragments.statistics.weeklyinfo;

/**
 * Week date header of the weekly info list.
 */
public class HeaderItem extends Item {
    private String header;

    public HeaderItem(String header) {
        this.header = header;
    }

    public String getHeader() {
        return header;
    }

    @Override
    public int getTypeItem() {
        // Week headers use their own view type, separate from the info rows.
        return TYPE_HEADER;
    }
}
