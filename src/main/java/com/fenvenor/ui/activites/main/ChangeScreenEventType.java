/*
 * Event object posted on EventBus to request a screen change. It carries the chosen MenuClickType
 * and, from the longer constructors, optional Parcelable list and Bundle payloads.
 */
package com.fenvenor.ui.activites.main;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.List;

public class ChangeScreenEventType {

    /**
     * Menu destinations; RightMenu posts MY_BETS, BRACKET, NOTIFICATIONS and HORSE_RACING.
     */
    public enum MenuClickType{
        MY_BETS,
        BRACKET,
        HORSE_RACING,
        NOTIFICATIONS,
        LOGOUT,
        SEARCH,
        SIGN_IN
    }

    private MenuClickType type;
    private List<Parcelable> parcelables;
    private Bundle bundle;

    public MenuClickType getType() {
        return type;
    }

    public ChangeScreenEventType(MenuClickType type) {
        this.type = type;
    }

    public ChangeScreenEventType(List<Parcelable> parcelables, MenuClickType type) {
        this.parcelables = parcelables;
        this.type = type;
    }

    public ChangeScreenEventType(List<Parcelable> parcelables, Bundle bundle, MenuClickType type) {
        this.parcelables = parcelables;
        this.bundle = bundle;
        this.type = type;
    }
}
