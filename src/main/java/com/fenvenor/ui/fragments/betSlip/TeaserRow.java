/*
 * Wraps one Teaser as an Item whose type is TYPE_TEASER_ROW; the teaser can be read or replaced
 * after construction.
 */
package com.fenvenor.ui.fragments.betSlip;

import com.mivovel.services.Teaser;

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
     * TYPE_TEASER_ROW identifies this row among Item subclasses.
     */
    @Override
    public int getTypeItem() {
        return TYPE_TEASER_ROW;
    }
}
