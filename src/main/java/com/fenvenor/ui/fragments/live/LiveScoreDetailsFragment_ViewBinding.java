/*
 * Connects LiveScoreDetailsFragment's view fields to the views of an inflated layout and releases
 * them again. The constructor looks up each id in the source view and assigns the matching
 * fragment field, and unbind sets every one of those fields back to null. timeSecSec has no
 * binding and is never touched here.
 */
package com.fenvenor.ui.fragments.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvenor.R;

public class LiveScoreDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; null once unbind has run.
   */
  private LiveScoreDetailsFragment target;

  public LiveScoreDetailsFragment_ViewBinding(LiveScoreDetailsFragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails when the id is absent or the view has another type; the
    // quoted field name is used in that error message.
    target.gameRecycler = Utils.findRequiredViewAsType(source, R.id.game_recycler, "field 'gameRecycler'", RecyclerView.class);
    target.homeTeam = Utils.findRequiredViewAsType(source, R.id.home_team, "field 'homeTeam'", TextView.class);
    target.awayTeam = Utils.findRequiredViewAsType(source, R.id.away_team, "field 'awayTeam'", TextView.class);
    target.homeResult = Utils.findRequiredViewAsType(source, R.id.home_result, "field 'homeResult'", TextView.class);
    target.awayResult = Utils.findRequiredViewAsType(source, R.id.away_result, "field 'awayResult'", TextView.class);
    target.leagueName = Utils.findRequiredViewAsType(source, R.id.league_name, "field 'leagueName'", TextView.class);
    target.headerGame = Utils.findRequiredViewAsType(source, R.id.header_game, "field 'headerGame'", LinearLayout.class);
    target.liveImage = Utils.findRequiredViewAsType(source, R.id.live_label, "field 'liveImage'", TextView.class);
    target.noOddsLayout = Utils.findRequiredViewAsType(source, R.id.no_odds, "field 'noOddsLayout'", RelativeLayout.class);
    target.homeTeamSecond = Utils.findRequiredViewAsType(source, R.id.home_team_second, "field 'homeTeamSecond'", TextView.class);
    target.awayTeamSecond = Utils.findRequiredViewAsType(source, R.id.away_team_second, "field 'awayTeamSecond'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.noOddsTxt = Utils.findRequiredViewAsType(source, R.id.no_odds_txt, "field 'noOddsTxt'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.noOddsTxt2 = Utils.findRequiredViewAsType(source, R.id.no_odds_txt_2, "field 'noOddsTxt2'", TextView.class);
    target.gameDate = Utils.findRequiredViewAsType(source, R.id.game_date, "field 'gameDate'", TextView.class);
    target.gameTime = Utils.findRequiredViewAsType(source, R.id.game_time, "field 'gameTime'", TextView.class);
    target.timeMinutes = Utils.findRequiredViewAsType(source, R.id.time_minutes, "field 'timeMinutes'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveScoreDetailsFragment target = this.target;
    // target is cleared before the fields, so a second unbind call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameRecycler = null;
    target.homeTeam = null;
    target.awayTeam = null;
    target.homeResult = null;
    target.awayResult = null;
    target.leagueName = null;
    target.headerGame = null;
    target.liveImage = null;
    target.noOddsLayout = null;
    target.homeTeamSecond = null;
    target.awayTeamSecond = null;
    target.time = null;
    target.noOddsTxt = null;
    target.icon = null;
    target.noOddsTxt2 = null;
    target.gameDate = null;
    target.gameTime = null;
    target.timeMinutes = null;
  }
}
