/*
 * ButterKnife binder for HomeHorizontalGamesFragment. It fills recyclerView and rlNotification
 * from the inflated layout when onCreateView calls ButterKnife.bind, and nulls them on unbind.
 */
package com.fenvenor.ui.fragments.home;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvenor.R;

public class HomeHorizontalGamesFragment_ViewBinding implements Unbinder {
    private HomeHorizontalGamesFragment target;

    public HomeHorizontalGamesFragment_ViewBinding(HomeHorizontalGamesFragment target, View source) {
        this.target = target;

        // Required lookups throw at once if the inflated layout lacks either id or holds a view of
        // another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'recyclerView'", RecyclerView.class);
        target.rlNotification = Utils.findRequiredViewAsType(source, R.id.rlNotification, "field 'rlNotification'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        HomeHorizontalGamesFragment target = this.target;
        // A second unbind throws, because the target reference was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.rlNotification = null;
    }
}
