package com.fenvenor.adapters.casinogames;

/**
 * The header of the casino grid, with view type 0.
 */
public class HeaderItem extends Item {

    String header;

    public HeaderItem(String header) {
        this.header = header;
    }

    public String getHeader() {
        return header;
    }

    @Override
    public int getTypeItem() {
        // TYPE_HEADER comes from this package's own Item, since com.fenvenor.adapters.Item is not
        // imported.
        return TYPE_HEADER;
    }
}
