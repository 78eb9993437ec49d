package com.fenvenor.ui.fragments.betSlip;

import com.mivovel.services.Teaser;

/**
 * Bet slip list item wrapping one Teaser.
 */
public class TeaserRow extends Item {

    Teaser teaser;

    public TeaserRow(Teaser teaser) {
        this.teaser = teaser;
    }

    public Teaser getTeaser() {
        return teaser;
    }

    public void setTeaser(Teaser teaser) {
        this.teaser = teaser;
    }

    /**
     * Type code 0 identifies this row among Item subclasses.
     */
    @Override
    public int getTypeItem() {
        return 0;
    }
}
