package com.fenvenor.adapters.statistics;

import com.fenvenor.adapters.Item;

/**
 * The date header above a week of the weekly info, view type 44.
 */
public class HeaderDateItem extends Item {

    String header;

    public HeaderDateItem(String header) {
        this.header = header;
    }

    public String getHeader() {
        return header;
    }

    @Override
    public int getTypeItem() {
        // Uses its own TYPE_WEEKLY_HEADER rather than TYPE_HEADER, so date headers get their own
        // view type.
        return TYPE_WEEKLY_HEADER;
    }
}
