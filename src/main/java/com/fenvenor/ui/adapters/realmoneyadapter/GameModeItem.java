package com.fenvenor.ui.adapters.realmoneyadapter;

/**
 * Last row of the real-money list, which keeps the user in game mode.
 */
public class GameModeItem extends Item {
    private String txt;

    public GameModeItem(String txt) {
        this.txt = txt;
    }

    public String getTxt() {
        return txt;
    }

    /**
     * RealMoneyAdapter uses this to pick the game-mode row layout.
     */
    @Override
    public int getTypeItem() {
        return TYPE_GAME_MODE;
    }
}
