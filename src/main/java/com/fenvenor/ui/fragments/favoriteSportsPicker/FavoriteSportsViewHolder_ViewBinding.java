/*
 * ButterKnife binding that fills the view holder's name, chosen-mark and icon fields from its row
 * view. unbind nulls them and throws if called a second time.
 */
package com.fenvenor.ui.fragments.favoriteSportsPicker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvenor.R;

public class FavoriteSportsViewHolder_ViewBinding implements Unbinder {
    private FavoriteSportsViewHolder target;

    public FavoriteSportsViewHolder_ViewBinding(FavoriteSportsViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the row layout lacks the id or the view has another type.
        target.sportName = Utils.findRequiredViewAsType(source, R.id.sport_name, "field 'sportName'", TextView.class);
        target.ivChosen = Utils.findRequiredViewAsType(source, R.id.iv_chosen, "field 'ivChosen'", ImageView.class);
        target.ivSportIcon = Utils.findRequiredViewAsType(source, R.id.icon_sport, "field 'ivSportIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        FavoriteSportsViewHolder target = this.target;
        // The target is nulled on the first call, which makes any later call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sportName = null;
        target.ivChosen = null;
        target.ivSportIcon = null;
    }
}
