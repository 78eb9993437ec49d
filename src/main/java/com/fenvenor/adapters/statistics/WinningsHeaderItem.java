package com.fenvenor.adapters.statistics;

import com.fenvenor.adapters.Item;

/**
 * Header row with view type 42.
 */
public class WinningsHeaderItem extends Item {

    String header;

    public WinningsHeaderItem(String header) {
        this.header = header;
    }

    public String getHeader(){
        return header;
    }

    @Override
    public int getTypeItem() {
        return TYPE_WININGS_HEADER;
    }
}
