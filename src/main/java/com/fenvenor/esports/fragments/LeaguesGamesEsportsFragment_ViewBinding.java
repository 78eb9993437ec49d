/*
 * Binds the four views the leagues fragment uses: the league list, notification layout, header
 * image and header name. Each is looked up by id and cast, and binding fails if any is missing or
 * of another type. unbind nulls those fields so the fragment no longer holds the views. It clears
 * the stored target first, so a second call throws IllegalStateException.
 */
package com.fenvenor.esports.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvenor.R;

public class LeaguesGamesEsportsFragment_ViewBinding implements Unbinder {
    private LeaguesGamesEsportsFragment target;

    public LeaguesGamesEsportsFragment_ViewBinding(LeaguesGamesEsportsFragment target, View source) {
        this.target = target;

        target.leaguesRecycler = Utils.findRequiredViewAsType(source, R.id.recyler_leagues, "field 'leaguesRecycler'", RecyclerView.class);
        target.rlNotification = Utils.findRequiredViewAsType(source, R.id.rlNotification, "field 'rlNotification'", RelativeLayout.class);
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
        target.tvHeaderName = Utils.findRequiredViewAsType(source, R.id.tv_header_name, "field 'tvHeaderName'", TextView.class);
    }

    @Override
    public void unbind() {
        LeaguesGamesEsportsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leaguesRecycler = null;
        target.rlNotification = null;
        target.ivHeader = null;
        target.tvHeaderName = null;
    }
}
