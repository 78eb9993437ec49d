/*
 * Base for search list rows; the diff callback compares each subclass's type against these
 * constants.
 */
package com.fenvenor.ui.fragments.search;

public abstract class Item {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_LEAGUE_ROW = 1;
    public static final int TYPE_GAME_ROW = 2;
    public static final int TYPE_SOCCER_ROW = 3;


    public abstract int getTypeItem();
}
