/*
 * Connects the fragment's recyclerView and rlNotification fields to views in the inflated layout
 * and clears them again. The constructor looks up each id and casts the view to the field's type.
 * unbind nulls both fields and drops the target, so the fields are unusable afterwards.
 */
package com.fenvenor.ui.fragments.morewagerssecond;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvenor.R;

public class MoreWagersSecondFragment_ViewBinding implements Unbinder {
    private MoreWagersSecondFragment target;

    @UiThread
    public MoreWagersSecondFragment_ViewBinding(MoreWagersSecondFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.rlNotification = Utils.findRequiredViewAsType(source, R.id.rlNotification, "field 'rlNotification'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreWagersSecondFragment target = this.target;
        // The first call sets target to null, so a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.rlNotification = null;
    }
}
