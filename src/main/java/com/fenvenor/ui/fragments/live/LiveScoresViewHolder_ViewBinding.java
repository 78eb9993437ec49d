/*
 * ButterKnife binder for LiveScoresViewHolder. The constructor looks up each @BindView id inside
 * the holder's root view and writes the typed view into the matching package-private field. unbind
 * drops those references again and can run only once per binder.
 */
package com.fenvenor.ui.fragments.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvenor.R;

public class LiveScoresViewHolder_ViewBinding implements Unbinder {
  private LiveScoresViewHolder target;

  /**
   * Must run after the holder's view is inflated, because every id is looked up under source.
   */
  @UiThread
  public LiveScoresViewHolder_ViewBinding(LiveScoresViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another class. The quoted
    // field name only labels that error message.
    target.sportName = Utils.findRequiredViewAsType(source, R.id.sport_name, "field 'sportName'", TextView.class);
    target.ivSportIcon = Utils.findRequiredViewAsType(source, R.id.iv_sport_icon, "field 'ivSportIcon'", ImageView.class);
    target.tvScore1 = Utils.findRequiredViewAsType(source, R.id.tv_score_1, "field 'tvScore1'", TextView.class);
    target.tvScore2 = Utils.findRequiredViewAsType(source, R.id.tv_score_2, "field 'tvScore2'", TextView.class);
    target.tvTeam1 = Utils.findRequiredViewAsType(source, R.id.tv_team_1, "field 'tvTeam1'", TextView.class);
    target.tvTeam2 = Utils.findRequiredViewAsType(source, R.id.tv_team_2, "field 'tvTeam2'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.timeSecFirst = Utils.findRequiredViewAsType(source, R.id.time_sec_first, "field 'timeSecFirst'", TextView.class);
    target.timeSec2nd = Utils.findRequiredViewAsType(source, R.id.time_sec_sec, "field 'timeSec2nd'", TextView.class);
    target.gameScoreDesc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'gameScoreDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveScoresViewHolder target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any nested or repeated call also hits the guard
    // above.
    this.target = null;

    // Nulling every field lets the holder outlive its views without keeping them reachable.
    target.sportName = null;
    target.ivSportIcon = null;
    target.tvScore1 = null;
    target.tvScore2 = null;
    target.tvTeam1 = null;
    target.tvTeam2 = null;
    target.time = null;
    target.timeSecFirst = null;
    target.timeSec2nd = null;
    target.gameScoreDesc = null;
  }
}
