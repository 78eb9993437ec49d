package com.fenvenor.ui.fragments.statistics.parlaydetails;

public class Header extends Item {

    @Override
    public int getTypeItem() {
        // Returns the literal 0, which has to stay equal to Item.HEADER so header rows are told
        // apart from child rows.
        return 0;
    }
}
