/*
 * List entry carrying only a heading string, reported as the header type so the leagues adapter
 * inflates and binds it as a section title.
 */
package com.fenvenor.esports.adapters.leagues;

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
