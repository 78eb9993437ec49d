/*
 * ButterKnife binder for LiveViewHolder. It fills the no-game panel, its text view and the nested
 * RecyclerView from ids under the source view, each of which is required and must match its
 * declared class. unbind nulls them once.
 */
package com.fenvenor.ui.fragments.live;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvenor.R;

public class LiveViewHolder_ViewBinding implements Unbinder {
  private LiveViewHolder target;

  @UiThread
  public LiveViewHolder_ViewBinding(LiveViewHolder target, View source) {
    this.target = target;

    target.rlNoGame = Utils.findRequiredViewAsType(source, R.id.rl_no_game, "field 'rlNoGame'", RelativeLayout.class);
    target.tvNoLiveGames = Utils.findRequiredViewAsType(source, R.id.tv_no_live_games, "field 'tvNoLiveGames'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvLiveBetting, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveViewHolder target = this.target;
    // Calling unbind twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoGame = null;
    target.tvNoLiveGames = null;
    target.recyclerView = null;
  }
}
