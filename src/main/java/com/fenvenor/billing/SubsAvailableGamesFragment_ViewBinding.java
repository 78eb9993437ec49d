/*
 * Binds SubsAvailableGamesFragment's annotated view fields to the views in its inflated layout.
 * The ButterKnife.bind call in onCreateView finds this class by its name.
 */
package com.fenvenor.billing;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvenor.R;
import com.wang.avi.AVLoadingIndicatorView;

public class SubsAvailableGamesFragment_ViewBinding implements Unbinder {
    private SubsAvailableGamesFragment target;

    /**
     * Each lookup requires that view to exist in source with the stated type. Otherwise
     * ButterKnife throws an exception that names the field, so a layout change that drops or
     * retypes one of these ids fails here, at bind time.
     */
    public SubsAvailableGamesFragment_ViewBinding(SubsAvailableGamesFragment target, View source) {
        this.target = target;

        // The order of these assignments does not matter: each one sets one independent field on
        // target from one view id.
        target.headerTxt = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerTxt'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyler, "field 'recyclerView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", AVLoadingIndicatorView.class);
        target.noPickTxt = Utils.findRequiredViewAsType(source, R.id.no_pick_txt, "field 'noPickTxt'", TextView.class);
        target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
        target.blurImage = Utils.findRequiredViewAsType(source, R.id.blur_image, "field 'blurImage'", ImageView.class);
        target.blurHolder = Utils.findRequiredViewAsType(source, R.id.blur_holder, "field 'blurHolder'", RelativeLayout.class);
        target.infoImg = Utils.findRequiredViewAsType(source, R.id.info, "field 'infoImg'", ImageView.class);
        target.buySubs = Utils.findRequiredViewAsType(source, R.id.buy_sub, "field 'buySubs'", RelativeLayout.class);
        target.infoTxt = Utils.findRequiredViewAsType(source, R.id.info_txt, "field 'infoTxt'", TextView.class);
        target.unlockPicksTxt = Utils.findRequiredViewAsType(source, R.id.unlock_picks, "field 'unlockPicksTxt'", TextView.class);
        target.trialUnlockTxt = Utils.findRequiredViewAsType(source, R.id.trial_unlock, "field 'trialUnlockTxt'", TextView.class);
    }

    /**
     * Releases the fragment's references to its views so they are not kept after the view is
     * destroyed.
     */
    @Override
    public void unbind() {
        SubsAvailableGamesFragment target = this.target;
        // A second call to unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields are nulled, so any repeat call is rejected even if
        // nulling partly fails.
        this.target = null;

        target.headerTxt = null;
        target.recyclerView = null;
        target.progressBar = null;
        target.noPickTxt = null;
        target.noData = null;
        target.blurImage = null;
        target.blurHolder = null;
        target.infoImg = null;
        target.buySubs = null;
        target.infoTxt = null;
        target.unlockPicksTxt = null;
        target.trialUnlockTxt = null;
    }
}
