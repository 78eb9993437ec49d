/*
 * Holds one ScoreEntryLive as a row of view type TYPE_SCORE_ENTRY. The object passed in is stored
 * as is and returned by getScoreEntryLive.
 */
package com.fenvenor.adapters.live;

import com.mivovel.services.ScoreEntryLive;
import com.fenvenor.adapters.Item;

public class ScoreEntryItem extends Item {

    ScoreEntryLive scoreEntryLive;

    public ScoreEntryItem(ScoreEntryLive scoreEntryLive) {
        this.scoreEntryLive = scoreEntryLive;
    }

    public ScoreEntryLive getScoreEntryLive() {
        return scoreEntryLive;
    }

    @Override
    public int getTypeItem() {
        return TYPE_SCORE_ENTRY;
    }
}
