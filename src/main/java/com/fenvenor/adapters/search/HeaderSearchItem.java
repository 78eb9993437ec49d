/*
 * Row model for a search-list header: the text given in the constructor, reported as
 * TYPE_SEARCH_HEADER.
 */
package com.fenvenor.adapters.search;

import com.fenvenor.adapters.Item;

public class HeaderSearchItem extends Item {

    String text;

    public String getText() {
        return text;
    }

    public HeaderSearchItem(String text) {
        this.text = text;
    }

    @Override
    public int getTypeItem() {
        return TYPE_SEARCH_HEADER;
    }
}
