/*
 * ButterKnife binder for HomeFragment. It assigns the header and main RecyclerViews, the
 * notification container and the loading indicator from the inflated view, and nulls them again on
 * unbind.
 */
package com.fenvenor.ui.fragments.home;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvenor.R;
import com.wang.avi.AVLoadingIndicatorView;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        // These required lookups throw at bind time if an id is missing or its view has another
        // type. The league header binder instead uses optional lookups, which leave fields null.
        target.horizontalRv = Utils.findRequiredViewAsType(source, R.id.rv_header, "field 'horizontalRv'", RecyclerView.class);
        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvMain'", RecyclerView.class);
        target.rlNotification = Utils.findRequiredViewAsType(source, R.id.rlNotification, "field 'rlNotification'", RelativeLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", AVLoadingIndicatorView.class);
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // Dropping the target reference first makes any later unbind call fail fast instead of
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.horizontalRv = null;
        target.rvMain = null;
        target.rlNotification = null;
        target.progressBar = null;
    }
}
