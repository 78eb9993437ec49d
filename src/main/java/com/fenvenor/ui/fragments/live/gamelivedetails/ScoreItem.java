/*
 * Item holding one ScoreEntryLive. It always reports TYPE_SCORE, so GameLiveAdapter inflates
 * score_row for it and casts back to read the entry type and both scores.
 */
package com.fenvenor.ui.fragments.live.gamelivedetails;

import com.mivovel.services.ScoreEntryLive;

public class ScoreItem extends Item {
    private ScoreEntryLive scoreEntryLive;

    public ScoreItem(ScoreEntryLive scoreEntryLive) {
        this.scoreEntryLive = scoreEntryLive;
    }

    public ScoreEntryLive getScoreEntryLive() {
        return scoreEntryLive;
    }

    /**
     * Swapping the entry in place shows on screen only after the adapter is notified.
     */
    public void setScoreEntryLive(ScoreEntryLive scoreEntryLive) {
        this.scoreEntryLive = scoreEntryLive;
    }

    @Override
    public int getTypeItem() {
        return TYPE_SCORE;
    }
}
