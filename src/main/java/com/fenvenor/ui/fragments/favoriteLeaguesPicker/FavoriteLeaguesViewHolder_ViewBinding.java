/*
 * Looks up the row views for a FavoriteLeaguesViewHolder and clears them again on unbind.
 */
package com.fenvenor.ui.fragments.favoriteLeaguesPicker;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvenor.R;

public class FavoriteLeaguesViewHolder_ViewBinding implements Unbinder {
  private FavoriteLeaguesViewHolder target;

  @UiThread
  public FavoriteLeaguesViewHolder_ViewBinding(FavoriteLeaguesViewHolder target, View source) {
    this.target = target;

    // Every lookup is optional because header and league layouts hold different views; a missing
    // view leaves its field null instead of throwing.
    target.backView = Utils.findOptionalViewAsType(source, R.id.back_view, "field 'backView'", LinearLayout.class);
    // Plain lookup, which is also null when the layout has no divider line.
    target.line = source.findViewById(R.id.line);
    target.leagueName = Utils.findOptionalViewAsType(source, R.id.league_name, "field 'leagueName'", TextView.class);
    target.leaguesName = Utils.findOptionalViewAsType(source, R.id.leagues_name, "field 'leaguesName'", TextView.class);
    target.ivChosen = Utils.findOptionalViewAsType(source, R.id.iv_chosen, "field 'ivChosen'", ImageView.class);
    target.ivSportIcon = Utils.findOptionalViewAsType(source, R.id.icon_sport, "field 'ivSportIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteLeaguesViewHolder target = this.target;
    // Calling unbind twice is an error and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backView = null;
    target.line = null;
    target.leagueName = null;
    target.leaguesName = null;
    target.ivChosen = null;
    target.ivSportIcon = null;
  }
}
