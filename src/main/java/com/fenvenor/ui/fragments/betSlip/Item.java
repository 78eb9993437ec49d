package com.fenvenor.ui.fragments.betSlip;

/**
 * Base for bet slip list rows; getTypeItem returns one of the TYPE_ constants and is used as the
 * view type.
 */
public abstract class Item {

    public abstract int getTypeItem();

    // type of TeaserRow
    public static final int TYPE_TEASER_ROW = 0;

    // type of GameRow
    public static final int TYPE_GAME_ROW = 1;
}
