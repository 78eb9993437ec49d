/*
 * Base for rows in GameLiveAdapter. getTypeItem returns one of the four TYPE codes, which the
 * adapter uses directly as view types.
 */
package com.fenvenor.ui.fragments.live.gamelivedetails;

public abstract class Item {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ROW = 1;
    public static final int TYPE_SCORE = 2;
    public static final int TYPE_TEAMS = 3;


    public abstract int getTypeItem();
}
