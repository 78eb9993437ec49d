package com.fenvenor.adapters.groupedleagues;

import com.fenvenor.adapters.Item;

/**
 * A section header of the grouped league list (major, highlighted, all leagues), view type 58.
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
        // This TYPE_HEADER is com.fenvenor.adapters.Item's constant, not the casinogames Item's
        // one of the same name.
        return TYPE_HEADER;
    }
}
