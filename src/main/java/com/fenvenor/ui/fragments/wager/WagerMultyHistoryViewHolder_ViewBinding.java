/*
 * Links each annotated TextView field of WagerMultyHistoryViewHolder to the view with the matching
 * id in the item layout, and clears them on unbind.
 */
package com.fenvenor.ui.fragments.wager;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvenor.R;

public class WagerMultyHistoryViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind uses null to detect a second call.
     */
    private WagerMultyHistoryViewHolder target;

    /**
     * Every lookup is optional: findOptionalViewAsType leaves the field null when the id is
     * absent, so a layout may omit these views. A view with the id but another type still throws.
     * onBind and handleResponse use tvDetails without a null check, so layouts given to this
     * holder need tv_details.
     */
    public WagerMultyHistoryViewHolder_ViewBinding(WagerMultyHistoryViewHolder target, View source) {
        this.target = target;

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
        target.tvDetails = Utils.findOptionalViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
    }

    @Override
    public void unbind() {
        // The local copy lets this.target be nulled before the fields, so a repeated unbind throws
        // IllegalStateException instead of clearing again.
        WagerMultyHistoryViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the references to the row's views, after which every bound field of the holder is
        // null.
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
        target.tvDetails = null;
    }
}
