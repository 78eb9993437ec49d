/*
 * Connects WagerLiveViewHolder's fields to views in its row layout and clears them again. The
 * constructor looks up each id in the source view and assigns the matching field. unbind nulls
 * those fields and can run only once per binding instance.
 */
package com.fenvenor.ui.fragments.wager;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvenor.R;

/**
 * Implements ButterKnife's Unbinder so the binding can be cleared when the holder's views are
 * discarded.
 */
public class WagerLiveViewHolder_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind; that is how a second call is detected.
     */
    private WagerLiveViewHolder target;

    @UiThread
    public WagerLiveViewHolder_ViewBinding(WagerLiveViewHolder target, View source) {
        this.target = target;

        // Optional lookups return null instead of throwing when an id is absent. This matters
        // because the straight and multi layouts need not contain every view, for example the
        // team-name views.
        target.tvBetType = Utils.findOptionalViewAsType(source, R.id.tv_bet_type, "field 'tvBetType'", TextView.class);
        target.tvSportName = Utils.findOptionalViewAsType(source, R.id.sport_name, "field 'tvSportName'", TextView.class);
        target.tvClubName = Utils.findOptionalViewAsType(source, R.id.tv_club_name, "field 'tvClubName'", TextView.class);
        target.tvBetType2 = Utils.findOptionalViewAsType(source, R.id.tv_bet_type_2, "field 'tvBetType2'", TextView.class);
        target.tvPlacedBetValue = Utils.findOptionalViewAsType(source, R.id.tv_placed_bet_value, "field 'tvPlacedBetValue'", TextView.class);
        target.tvTotalBetValue = Utils.findOptionalViewAsType(source, R.id.tv_total_bet_value, "field 'tvTotalBetValue'", TextView.class);
        target.tvClubName1 = Utils.findOptionalViewAsType(source, R.id.tv_club_name_1, "field 'tvClubName1'", TextView.class);
        target.tvClubName2 = Utils.findOptionalViewAsType(source, R.id.tv_club_name_2, "field 'tvClubName2'", TextView.class);
        target.tvDate = Utils.findOptionalViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvDateHeader = Utils.findOptionalViewAsType(source, R.id.tv_date_text, "field 'tvDateHeader'", TextView.class);
        target.tvWinState = Utils.findOptionalViewAsType(source, R.id.tv_win_state, "field 'tvWinState'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WagerLiveViewHolder target = this.target;
        // Calling unbind twice fails fast instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so the binding no longer references the holder
        // even if a later step fails.
        this.target = null;

        // Nulling each view field releases the holder's references to the row views. Any later
        // access to these fields sees null.
        target.tvBetType = null;
        target.tvSportName = null;
        target.tvClubName = null;
        target.tvBetType2 = null;
        target.tvPlacedBetValue = null;
        target.tvTotalBetValue = null;
        target.tvClubName1 = null;
        target.tvClubName2 = null;
        target.tvDate = null;
        target.tvDateHeader = null;
        target.tvWinState = null;
    }
}
