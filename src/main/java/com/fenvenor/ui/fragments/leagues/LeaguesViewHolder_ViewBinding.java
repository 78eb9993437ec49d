/*
 * Generated ButterKnife binding for LeaguesViewHolder: it assigns the game-count and league-name
 * TextViews from the row view and throws if either id is missing or has a different type. unbind()
 * sets them back to null and refuses a second call.
 */
package com.fenvenor.ui.fragments.leagues;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvenor.R;

public class LeaguesViewHolder_ViewBinding implements Unbinder {
  private LeaguesViewHolder target;

  public LeaguesViewHolder_ViewBinding(LeaguesViewHolder target, View source) {
    this.target = target;

    target.tvNumberOfGames = Utils.findRequiredViewAsType(source, R.id.tv_number_games, "field 'tvNumberOfGames'", TextView.class);
    target.leagueName = Utils.findRequiredViewAsType(source, R.id.sport_name, "field 'leagueName'", TextView.class);
  }

  @Override
  public void unbind() {
    LeaguesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumberOfGames = null;
    target.leagueName = null;
  }
}
