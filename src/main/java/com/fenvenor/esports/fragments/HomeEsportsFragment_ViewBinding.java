/*
 * Binds four views of the home fragment's layout into its fields and later clears them. The
 * constructor looks up each view by id in the source view and assigns it to the target, failing if
 * a view is absent or of another type. unbind nulls the same fields and can succeed only once.
 */
package com.fenvenor.esports.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvenor.R;
import com.wang.avi.AVLoadingIndicatorView;

public class HomeEsportsFragment_ViewBinding implements Unbinder {
    private HomeEsportsFragment target;

    public HomeEsportsFragment_ViewBinding(HomeEsportsFragment target, View source) {
        this.target = target;

        target.horizontalRv = Utils.findRequiredViewAsType(source, R.id.rv_header, "field 'horizontalRv'", RecyclerView.class);
        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvMain'", RecyclerView.class);
        target.rlNotification = Utils.findRequiredViewAsType(source, R.id.rlNotification, "field 'rlNotification'", RelativeLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", AVLoadingIndicatorView.class);
    }

    @Override
    public void unbind() {
        HomeEsportsFragment target = this.target;
        // The stored target doubles as the bound-state flag, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.horizontalRv = null;
        target.rvMain = null;
        target.rlNotification = null;
        target.progressBar = null;
    }
}
