/*
 * ButterKnife binder for HeaderLeaguesViewHolder. Its constructor looks up four views in the item
 * view and writes them into the holder's package-private fields, and unbind sets them to null
 * again.
 */
package com.fenvenor.ui.fragments.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvenor.R;

public class HeaderLeaguesViewHolder_ViewBinding implements Unbinder {
    private HeaderLeaguesViewHolder target;

    public HeaderLeaguesViewHolder_ViewBinding(HeaderLeaguesViewHolder target, View source) {
        this.target = target;

        // The optional lookup returns null instead of throwing when an id is absent, so a layout
        // without one of these ids leaves that holder field null.
        target.leagueIcon = Utils.findOptionalViewAsType(source, R.id.icon_league, "field 'leagueIcon'", ImageView.class);
        target.leagueName = Utils.findOptionalViewAsType(source, R.id.tv_league_name, "field 'leagueName'", TextView.class);
        target.rl_image = Utils.findOptionalViewAsType(source, R.id.img_container, "field 'rl_image'", RelativeLayout.class);
        target.rlWholeLayout = Utils.findOptionalViewAsType(source, R.id.rl_horiz_header, "field 'rlWholeLayout'", RelativeLayout.class);

    }

    @Override
    public void unbind() {
        HeaderLeaguesViewHolder target = this.target;
        // Unbinding twice throws, because the first call clears target before the fields are
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leagueIcon = null;
        target.leagueName = null;
        target.rl_image = null;
        target.rlWholeLayout = null;

    }
}
