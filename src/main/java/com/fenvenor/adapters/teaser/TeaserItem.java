/*
 * Wraps one Teaser option as a TYPE_TEASER_ROW list item with a checked flag that TeaserAdapter
 * sets and clears.
 */
package com.fenvenor.adapters.teaser;

import com.mivovel.services.Teaser;
import com.fenvenor.adapters.Item;

public class TeaserItem extends Item {

    /**
     * Starts false; TeaserAdapter clears it on every option row before checking the clicked one.
     */
    private boolean checked = false;
    Teaser teaser;

    public TeaserItem(Teaser teaser) {
        this.teaser = teaser;
    }

    public Teaser getTeaser() {
        return teaser;
    }

    public void setTeaser(Teaser teaser) {
        this.teaser = teaser;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int getTypeItem() {
        return TYPE_TEASER_ROW;
    }
}
