/*
 * Generated ButterKnife binding for LiveFragment: it assigns the recycler, both header tabs and
 * the streak image, and wires the two tabs' click listeners to onLiveBettingClick and
 * onLiveScoresClick. The tab views are also kept in their own fields so unbind() can detach those
 * listeners before clearing the references.
 */
package com.fenvenor.ui.fragments.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvenor.R;

public class LiveFragment_ViewBinding implements Unbinder {
  private LiveFragment target;

  private View viewLiveBetting;

  private View viewLiveScores;

  public LiveFragment_ViewBinding(final LiveFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // This lookup message names both the field and the click method because one view serves both;
    // castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_live_betting, "field 'tvLiveBetting' and method 'onLiveBettingClick'");
    target.tvLiveBetting = Utils.castView(view, R.id.tv_live_betting, "field 'tvLiveBetting'", TextView.class);
    viewLiveBetting = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // processed, so a quick double tap on a tab triggers only one scroll.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLiveBettingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_scores, "field 'tvLiveScores' and method 'onLiveScoresClick'");
    target.tvLiveScores = Utils.castView(view, R.id.tv_live_scores, "field 'tvLiveScores'", TextView.class);
    viewLiveScores = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLiveScoresClick();
      }
    });
    target.streakImage = Utils.findRequiredViewAsType(source, R.id.streak_img, "field 'streakImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvLiveBetting = null;
    target.tvLiveScores = null;
    target.streakImage = null;

    // Listeners are removed as well as the fields being cleared. The anonymous listeners capture
    // target, so leaving them attached would keep the fragment reachable from its old views.
    viewLiveBetting.setOnClickListener(null);
    viewLiveBetting = null;
    viewLiveScores.setOnClickListener(null);
    viewLiveScores = null;
  }
}
