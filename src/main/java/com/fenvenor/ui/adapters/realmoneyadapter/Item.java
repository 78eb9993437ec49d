package com.fenvenor.ui.adapters.realmoneyadapter;

/**
 * Row of the real-money list; getTypeItem is the view type RealMoneyAdapter switches on.
 */
public abstract class Item {
    /**
     * These are RecyclerView view types, so each must stay distinct. A clash would inflate the
     * wrong row.
     */
    public static final int TYPE_MAIN_SPONSOR = 0;
    public static final int TYPE_INTEGRATION_SPONSOR = 1;
    public static final int TYPE_GAME_MODE = 2;
    public static final int TYPE_SECOND_SPONSOR = 3;

    public abstract int getTypeItem();
}
