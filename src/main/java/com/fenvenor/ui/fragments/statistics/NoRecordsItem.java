package com.fenvenor.ui.fragments.statistics;

/**
 * Row shown in place of a winnings section that has no wagers.
 */
public class NoRecordsItem extends Item {
    private String text;

    public NoRecordsItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public int getTypeItem() {
        // This view type stands in for a section with no wagers, in place of wager rows.
        return TYPE_NO_RECORDS;
    }
}
