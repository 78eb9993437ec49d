/*
 * List entry for the statistics screens that holds a header's text and always reports TYPE_HEADER,
 * so an adapter can choose the header layout for it.
 */
package com.fenvenor.ui.fragments.statistics;

public class HeaderItem extends Item {

    private String headerTxt;

    public HeaderItem(String headerTxt) {
        this.headerTxt = headerTxt;
    }

    public String getHeaderTxt() {
        return headerTxt;
    }

    public void setHeaderTxt(String headerTxt) {
        this.headerTxt = headerTxt;
    }

    @Override
    public int getTypeItem() {
        return TYPE_HEADER;
    }
}
