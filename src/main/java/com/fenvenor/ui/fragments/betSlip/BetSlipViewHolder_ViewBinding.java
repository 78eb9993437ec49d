/*
 * Connects each field of BetSlipViewHolder to a view found under the source view, and clears them
 * again through ButterKnife's Unbinder contract. Each lookup uses findOptionalViewAsType, so an id
 * missing from the layout leaves its field null instead of failing, matching the @Nullable fields.
 * The string argument names the field in error messages.
 */
package com.fenvenor.ui.fragments.betSlip;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvenor.R;

public class BetSlipViewHolder_ViewBinding implements Unbinder {
  private BetSlipViewHolder target;

  @UiThread
  public BetSlipViewHolder_ViewBinding(BetSlipViewHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.rv_bet_slip, "field 'recyclerView'", RecyclerView.class);
    target.tvNoBets1 = Utils.findOptionalViewAsType(source, R.id.tv_no_bets_1, "field 'tvNoBets1'", TextView.class);
    target.tvNoBets2 = Utils.findOptionalViewAsType(source, R.id.tv_no_bets_2, "field 'tvNoBets2'", TextView.class);
    target.rlNoGame = Utils.findOptionalViewAsType(source, R.id.rl_no_game, "field 'rlNoGame'", RelativeLayout.class);
    target.rlTeaserHeader = Utils.findOptionalViewAsType(source, R.id.rl_teaser_header, "field 'rlTeaserHeader'", RelativeLayout.class);
    target.tvTeaserHeader = Utils.findOptionalViewAsType(source, R.id.tv_teaser_header, "field 'tvTeaserHeader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BetSlipViewHolder target = this.target;
    // Unbinding works only once. The target reference is cleared before the fields are set to
    // null, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvNoBets1 = null;
    target.tvNoBets2 = null;
    target.rlNoGame = null;
    target.rlTeaserHeader = null;
    target.tvTeaserHeader = null;
  }
}
