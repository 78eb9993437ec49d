/*
 * Binds a search list row's views to the fields of a SearchViewHolder with the Butterknife library
 * and later undoes that binding. The constructor looks up each view by its resource id in the
 * row's root view and stores it on the holder. It wraps ten clickable views in debounced click
 * listeners that forward taps to holder methods. The clickable views are also kept in this
 * object's own fields so unbind() can detach their listeners. Call the constructor once per row
 * view and unbind() at most once afterwards; a second unbind() throws.
 */
package com.fenvenor.ui.fragments.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvenor.R;

/**
 * Implements Unbinder so callers can release every reference taken here through a single unbind()
 * call.
 */
public class SearchViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; it is set to null by unbind(), which is how a repeated
   * unbind() is detected.
   */
  private SearchViewHolder target;

  /**
   * Each view field below holds one view that got a click listener, or stays null when its id is
   * missing, so unbind() knows which listeners it must clear.
   */
  private View view7f0903f4;

  private View view7f0902d8;

  private View view7f0902e1;

  private View view7f0902c6;

  private View view7f0902d7;

  private View view7f0902e0;

  private View view7f0902c5;

  private View view7f0902d9;

  private View view7f0902e4;

  private View view7f0902c7;

  /**
   * Binding is tolerant of incomplete layouts: every lookup accepts a missing id and leaves that
   * holder field null instead of failing, so the holder must null-check any of these fields before
   * use.
   */
  public SearchViewHolder_ViewBinding(SearchViewHolder target, View source) {
    this.target = target;

    // Reused scratch reference for each clickable view, kept so the looked-up view can be both
    // cast into a typed field and given a listener without a second search.
    View view;
    // Plain findViewById with no cast, so littleLine keeps whatever view type the holder field
    // declares and no type check is made.
    target.littleLine = source.findViewById(R.id.little_line_2);
    // findOptionalViewAsType returns null when the id is absent and throws if the view found is
    // not the given class; the quoted field name only appears in that error message.
    target.tvPitcher2 = Utils.findOptionalViewAsType(source, R.id.tv_pitcher_2, "field 'tvPitcher2'", TextView.class);
    target.tvPitcher1 = Utils.findOptionalViewAsType(source, R.id.tv_pitcher_1, "field 'tvPitcher1'", TextView.class);
    target.ClGame = Utils.findOptionalViewAsType(source, R.id.cl_game, "field 'ClGame'", ConstraintLayout.class);
    target.gameDesc = Utils.findOptionalViewAsType(source, R.id.game_desc, "field 'gameDesc'", TextView.class);
    target.ivLiveIcon = Utils.findOptionalViewAsType(source, R.id.iv_live, "field 'ivLiveIcon'", ImageView.class);
    target.tvNumberOfGames = Utils.findOptionalViewAsType(source, R.id.tv_number_games, "field 'tvNumberOfGames'", TextView.class);
    target.rlLeagues = Utils.findOptionalViewAsType(source, R.id.rl_leagues, "field 'rlLeagues'", RelativeLayout.class);
    target.tvHomeHeader = Utils.findOptionalViewAsType(source, R.id.tv_home_header, "field 'tvHomeHeader'", TextView.class);
    target.sportName = Utils.findOptionalViewAsType(source, R.id.sport_name, "field 'sportName'", TextView.class);
    target.tvSpreadHeader = Utils.findOptionalViewAsType(source, R.id.tv_spread, "field 'tvSpreadHeader'", TextView.class);
    target.tvTotalHeader = Utils.findOptionalViewAsType(source, R.id.tv_total, "field 'tvTotalHeader'", TextView.class);
    target.tvMoneyHeader = Utils.findOptionalViewAsType(source, R.id.tv_money, "field 'tvMoneyHeader'", TextView.class);
    target.tvHomeTeam = Utils.findOptionalViewAsType(source, R.id.tv_team_1, "field 'tvHomeTeam'", TextView.class);
    target.tvAwayTeam = Utils.findOptionalViewAsType(source, R.id.tv_team_2, "field 'tvAwayTeam'", TextView.class);
    target.tvSpreadHomeLine = Utils.findOptionalViewAsType(source, R.id.tv_spread1, "field 'tvSpreadHomeLine'", TextView.class);
    target.tvMoneyHomeLine = Utils.findOptionalViewAsType(source, R.id.tv_money_1, "field 'tvMoneyHomeLine'", TextView.class);
    target.tvTotalHomeLine = Utils.findOptionalViewAsType(source, R.id.tv_total_1, "field 'tvTotalHomeLine'", TextView.class);
    target.tvSpreadAwayLine = Utils.findOptionalViewAsType(source, R.id.tv_spread_2, "field 'tvSpreadAwayLine'", TextView.class);
    target.tvMoneyAwayLine = Utils.findOptionalViewAsType(source, R.id.tv_money_2, "field 'tvMoneyAwayLine'", TextView.class);
    target.tvTotalAwayLine = Utils.findOptionalViewAsType(source, R.id.tv_total_2, "field 'tvTotalAwayLine'", TextView.class);
    target.tvSpreadOddHome = Utils.findOptionalViewAsType(source, R.id.tv_spread_1_odd, "field 'tvSpreadOddHome'", TextView.class);
    target.tvTotalOddHome = Utils.findOptionalViewAsType(source, R.id.tv_total_1_odd, "field 'tvTotalOddHome'", TextView.class);
    target.tvMoneyOddHome = Utils.findOptionalViewAsType(source, R.id.tv_money_1_odd, "field 'tvMoneyOddHome'", TextView.class);
    target.tvSpreadOddAway = Utils.findOptionalViewAsType(source, R.id.tv_spread_2_odd, "field 'tvSpreadOddAway'", TextView.class);
    target.tvTotalOddAway = Utils.findOptionalViewAsType(source, R.id.tv_total_2_odd, "field 'tvTotalOddAway'", TextView.class);
    target.tvMoneyOddAway = Utils.findOptionalViewAsType(source, R.id.tv_money_2_odd, "field 'tvMoneyOddAway'", TextView.class);
    target.tvDate = Utils.findOptionalViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // Clickable views follow one pattern: find, cast-check into the holder field, then attach a
    // listener only if the view exists.
    view = source.findViewById(R.id.tv_more);
    target.tvMoreWagers = Utils.castView(view, R.id.tv_more, "field 'tvMoreWagers'", TextView.class);
    // Skipping a null view here means a layout without tv_more leaves view7f0903f4 null, so
    // unbind() also skips it.
    if (view != null) {
      view7f0903f4 = view;
      // DebouncingOnClickListener filters rapid repeated taps before doClick runs, so one quick
      // double tap does not fire the holder action twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          // Captures the constructor parameter rather than this.target, so the listener keeps
          // calling the holder even after unbind() nulls this.target; only clearing the listener
          // breaks that link.
          target.moreClick();
        }
      });
    }
    target.tvMoneyOddAwaySingle = Utils.findOptionalViewAsType(source, R.id.tv_money_2_odd_single, "field 'tvMoneyOddAwaySingle'", TextView.class);
    target.tvMoneyOddHomeSingle = Utils.findOptionalViewAsType(source, R.id.tv_money_1_odd_single, "field 'tvMoneyOddHomeSingle'", TextView.class);
    target.tvSpreadOddHomeSingle = Utils.findOptionalViewAsType(source, R.id.tv_spread_1_odd_single, "field 'tvSpreadOddHomeSingle'", TextView.class);
    target.tvSpreadOddAwaySingle = Utils.findOptionalViewAsType(source, R.id.tv_spread_2_odd_single, "field 'tvSpreadOddAwaySingle'", TextView.class);
    target.tvTotalOddHomeSingle = Utils.findOptionalViewAsType(source, R.id.tv_total_1_odd_single, "field 'tvTotalOddHomeSingle'", TextView.class);
    target.tvTotalOddAwaySingle = Utils.findOptionalViewAsType(source, R.id.tv_total_2_odd_single, "field 'tvTotalOddAwaySingle'", TextView.class);
    target.sportsIcon = Utils.findOptionalViewAsType(source, R.id.iv_sport_icon, "field 'sportsIcon'", ImageView.class);
    // Example: if rl_spread_home is absent, view is null, rlSpreadHome becomes null, no listener
    // is set and view7f0902d8 stays null.
    view = source.findViewById(R.id.rl_spread_home);
    target.rlSpreadHome = Utils.castView(view, R.id.rl_spread_home, "field 'rlSpreadHome'", RelativeLayout.class);
    if (view != null) {
      view7f0902d8 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          // Unlike moreClick(), the six line handlers and the three soccer handlers receive the
          // tapped view, so one holder method can act on the view that was clicked.
          target.spreadHome(clicked);
        }
      });
    }
    view = source.findViewById(R.id.rl_total_home);
    target.rlTotalHome = Utils.castView(view, R.id.rl_total_home, "field 'rlTotalHome'", RelativeLayout.class);
    if (view != null) {
      view7f0902e1 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.totalHome(clicked);
        }
      });
    }
    view = source.findViewById(R.id.rl_money_home);
    target.rlMoneyHome = Utils.castView(view, R.id.rl_money_home, "field 'rlMoneyHome'", RelativeLayout.class);
    if (view != null) {
      view7f0902c6 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.moneyHome(clicked);
        }
      });
    }
    view = source.findViewById(R.id.rl_spread_away);
    target.rlSpreadAway = Utils.castView(view, R.id.rl_spread_away, "field 'rlSpreadAway'", RelativeLayout.class);
    if (view != null) {
      view7f0902d7 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.spreadAway(clicked);
        }
      });
    }
    view = source.findViewById(R.id.rl_total_away);
    target.rlTotalAway = Utils.castView(view, R.id.rl_total_away, "field 'rlTotalAway'", RelativeLayout.class);
    if (view != null) {
      view7f0902e0 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.totalAway(clicked);
        }
      });
    }
    view = source.findViewById(R.id.rl_money_away);
    target.rlMoneyAway = Utils.castView(view, R.id.rl_money_away, "field 'rlMoneyAway'", RelativeLayout.class);
    if (view != null) {
      view7f0902c5 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.moneyAway(clicked);
        }
      });
    }
    // Header and team text fields for the two-sided layout are bound between the clickable cells;
    // order here does not matter because each lookup is independent.
    target.tvHeaderHome = Utils.findOptionalViewAsType(source, R.id.tv_home, "field 'tvHeaderHome'", TextView.class);
    target.tvHeaderAway = Utils.findOptionalViewAsType(source, R.id.tv_away, "field 'tvHeaderAway'", TextView.class);
    // The three soccer cells use the same null-guarded listener pattern as the home and away
    // cells, each forwarding to its own holder method.
    view = source.findViewById(R.id.rl_spread_soccer);
    target.rlSpreadSoccer = Utils.castView(view, R.id.rl_spread_soccer, "field 'rlSpreadSoccer'", RelativeLayout.class);
    if (view != null) {
      view7f0902d9 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.spreadSoccer(clicked);
        }
      });
    }
    view = source.findViewById(R.id.rl_total_soccer);
    target.rlTotalSoccer = Utils.castView(view, R.id.rl_total_soccer, "field 'rlTotalSoccer'", RelativeLayout.class);
    if (view != null) {
      view7f0902e4 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.totalSoccer(clicked);
        }
      });
    }
    view = source.findViewById(R.id.rl_money_soccer);
    target.rlMoneySoccer = Utils.castView(view, R.id.rl_money_soccer, "field 'rlMoneySoccer'", RelativeLayout.class);
    if (view != null) {
      view7f0902c7 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.moneySoccer(clicked);
        }
      });
    }
    // Soccer text fields and the draw header are optional like the rest, so a layout without them
    // binds without error.
    target.tvSpreadSoccer = Utils.findOptionalViewAsType(source, R.id.tv_spread_soccer, "field 'tvSpreadSoccer'", TextView.class);
    target.tvTotalSoccer = Utils.findOptionalViewAsType(source, R.id.tv_total_soccer, "field 'tvTotalSoccer'", TextView.class);
    target.tvMoneySoccer = Utils.findOptionalViewAsType(source, R.id.tv_money_soccer, "field 'tvMoneySoccer'", TextView.class);
    target.tvHomeTeamSoccer = Utils.findOptionalViewAsType(source, R.id.tv_team_1_soccer, "field 'tvHomeTeamSoccer'", TextView.class);
    target.tvAwayTeamSoccer = Utils.findOptionalViewAsType(source, R.id.tv_team_2_soccer, "field 'tvAwayTeamSoccer'", TextView.class);
    // tvHeaderDraw is the last binding; nothing else runs after the lookups, so the holder is
    // usable as soon as the constructor returns.
    target.tvHeaderDraw = Utils.findOptionalViewAsType(source, R.id.tv_draw, "field 'tvHeaderDraw'", TextView.class);
  }

  /**
   * Releases the holder's view fields and detaches every listener this object attached, so the row
   * views stop referring back to the holder.
   */
  @Override
  public void unbind() {
    SearchViewHolder target = this.target;
    // Guards against a second call: this.target is null only after a previous unbind(), and the
    // call then fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the guard above trips on any later call, even though the
    // local copy is still used below.
    this.target = null;

    // Every field the constructor set on the holder is reset to null here, including ones that
    // were already null because their id was missing.
    target.littleLine = null;
    target.tvPitcher2 = null;
    target.tvPitcher1 = null;
    target.ClGame = null;
    target.gameDesc = null;
    target.ivLiveIcon = null;
    target.tvNumberOfGames = null;
    target.rlLeagues = null;
    target.tvHomeHeader = null;
    target.sportName = null;
    target.tvSpreadHeader = null;
    target.tvTotalHeader = null;
    target.tvMoneyHeader = null;
    target.tvHomeTeam = null;
    target.tvAwayTeam = null;
    target.tvSpreadHomeLine = null;
    target.tvMoneyHomeLine = null;
    target.tvTotalHomeLine = null;
    target.tvSpreadAwayLine = null;
    target.tvMoneyAwayLine = null;
    target.tvTotalAwayLine = null;
    target.tvSpreadOddHome = null;
    target.tvTotalOddHome = null;
    target.tvMoneyOddHome = null;
    target.tvSpreadOddAway = null;
    target.tvTotalOddAway = null;
    target.tvMoneyOddAway = null;
    target.tvDate = null;
    target.tvMoreWagers = null;
    target.tvMoneyOddAwaySingle = null;
    target.tvMoneyOddHomeSingle = null;
    target.tvSpreadOddHomeSingle = null;
    target.tvSpreadOddAwaySingle = null;
    target.tvTotalOddHomeSingle = null;
    target.tvTotalOddAwaySingle = null;
    target.sportsIcon = null;
    target.rlSpreadHome = null;
    target.rlTotalHome = null;
    target.rlMoneyHome = null;
    target.rlSpreadAway = null;
    target.rlTotalAway = null;
    target.rlMoneyAway = null;
    target.tvHeaderHome = null;
    target.tvHeaderAway = null;
    target.rlSpreadSoccer = null;
    target.rlTotalSoccer = null;
    target.rlMoneySoccer = null;
    target.tvSpreadSoccer = null;
    target.tvTotalSoccer = null;
    target.tvMoneySoccer = null;
    target.tvHomeTeamSoccer = null;
    target.tvAwayTeamSoccer = null;
    target.tvHeaderDraw = null;

    // Listeners are removed only from views that received one; a null field means the view was
    // never found and nothing was attached.
    if (view7f0903f4 != null) {
      view7f0903f4.setOnClickListener(null);
      view7f0903f4 = null;
    }
    if (view7f0902d8 != null) {
      view7f0902d8.setOnClickListener(null);
      view7f0902d8 = null;
    }
    if (view7f0902e1 != null) {
      view7f0902e1.setOnClickListener(null);
      view7f0902e1 = null;
    }
    if (view7f0902c6 != null) {
      view7f0902c6.setOnClickListener(null);
      view7f0902c6 = null;
    }
    if (view7f0902d7 != null) {
      view7f0902d7.setOnClickListener(null);
      view7f0902d7 = null;
    }
    if (view7f0902e0 != null) {
      view7f0902e0.setOnClickListener(null);
      view7f0902e0 = null;
    }
    if (view7f0902c5 != null) {
      view7f0902c5.setOnClickListener(null);
      view7f0902c5 = null;
    }
    if (view7f0902d9 != null) {
      view7f0902d9.setOnClickListener(null);
      view7f0902d9 = null;
    }
    if (view7f0902e4 != null) {
      view7f0902e4.setOnClickListener(null);
      view7f0902e4 = null;
    }
    // Clearing the listener before dropping the reference matters because the view can outlive
    // this binder and its listener would otherwise still reach the holder.
    if (view7f0902c7 != null) {
      view7f0902c7.setOnClickListener(null);
      view7f0902c7 = null;
    }
  }
}
