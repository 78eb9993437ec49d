/*
 * Holds one header string for the search list and reports TYPE_HEADER as its view type.
 */
package com.fenvenor.ui.fragments.search;

/**
 * Section header of the search results.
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
        return TYPE_HEADER;
    }
}
