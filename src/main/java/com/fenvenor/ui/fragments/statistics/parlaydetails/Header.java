/*
 * Reports the HEADER type so an adapter can render this item as a header.
 */
package com.fenvenor.ui.fragments.statistics.parlaydetails;

public class Header extends Item {

    @Override
    public int getTypeItem() {
        return HEADER;
    }
}
