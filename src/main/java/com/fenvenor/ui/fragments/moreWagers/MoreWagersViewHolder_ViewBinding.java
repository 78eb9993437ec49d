/*
 * Binds the views of one MoreWagersViewHolder row. The constructor looks up each id in the source
 * view and stores the result in the holder's matching field. It also puts click listeners on nine
 * RelativeLayout cells, each forwarding to its own handler method on the holder. Every lookup may
 * come up empty, so one holder can serve row layouts that hold only some of these views. The nine
 * viewXXXX fields keep the views that received listeners so unbind can detach them; unbind must
 * follow the constructor, and a second call throws.
 */
package com.fenvenor.ui.fragments.moreWagers;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvenor.R;

/**
 * Implements ButterKnife's Unbinder, so the owner releases the bindings through this one object,
 * and it refers to the holder only between construction and unbind.
 */
public class MoreWagersViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released, which is what makes a repeated unbind throw.
   */
  private MoreWagersViewHolder target;

  /**
   * Each viewXXXX field below keeps a view that was given a click listener, or stays null when the
   * layout lacked it, so unbind knows exactly which listeners to remove.
   */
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
   * Source is the root searched for every id. Target is final because each anonymous listener
   * captures it and calls back into it on click. No lookup depends on an earlier one, so their
   * order can change without effect.
   */
  public MoreWagersViewHolder_ViewBinding(final MoreWagersViewHolder target, View source) {
    this.target = target;

    // A single local reused by every clickable lookup; each value is copied into its own field
    // before the next lookup overwrites it, since unbind needs all of them.
    View view;
    // findOptionalViewAsType gives null rather than failing when the id is absent from source, so
    // any of these holder fields can be null for a given row layout and code using them must check
    // first.
    target.ivLiveIcon = Utils.findOptionalViewAsType(source, R.id.iv_live, "field 'ivLiveIcon'", ImageView.class);
    // The quoted field text is only used in the error ButterKnife raises when the found view is
    // not of the requested class, naming the holder field whose cast failed.
    target.gameDesc = Utils.findOptionalViewAsType(source, R.id.game_desc, "field 'gameDesc'", TextView.class);
    target.tvPitcher2 = Utils.findOptionalViewAsType(source, R.id.tv_pitcher_2, "field 'tvPitcher2'", TextView.class);
    target.tvPitcher1 = Utils.findOptionalViewAsType(source, R.id.tv_pitcher_1, "field 'tvPitcher1'", TextView.class);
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
    target.tvMoreWagers = Utils.findOptionalViewAsType(source, R.id.tv_more, "field 'tvMoreWagers'", TextView.class);
    target.tvMoneyOddAwaySingle = Utils.findOptionalViewAsType(source, R.id.tv_money_2_odd_single, "field 'tvMoneyOddAwaySingle'", TextView.class);
    target.tvMoneyOddHomeSingle = Utils.findOptionalViewAsType(source, R.id.tv_money_1_odd_single, "field 'tvMoneyOddHomeSingle'", TextView.class);
    target.tvSpreadOddHomeSingle = Utils.findOptionalViewAsType(source, R.id.tv_spread_1_odd_single, "field 'tvSpreadOddHomeSingle'", TextView.class);
    target.tvSpreadOddAwaySingle = Utils.findOptionalViewAsType(source, R.id.tv_spread_2_odd_single, "field 'tvSpreadOddAwaySingle'", TextView.class);
    target.tvTotalOddHomeSingle = Utils.findOptionalViewAsType(source, R.id.tv_total_1_odd_single, "field 'tvTotalOddHomeSingle'", TextView.class);
    target.tvTotalOddAwaySingle = Utils.findOptionalViewAsType(source, R.id.tv_total_2_odd_single, "field 'tvTotalOddAwaySingle'", TextView.class);
    target.sportsIcon = Utils.findOptionalViewAsType(source, R.id.iv_sport_icon, "field 'sportsIcon'", ImageView.class);
    // Clickable cells use findViewById directly because the found view is needed twice: cast into
    // the holder field, and kept as the host of the listener.
    view = source.findViewById(R.id.rl_spread_home);
    target.rlSpreadHome = Utils.castView(view, R.id.rl_spread_home, "field 'rlSpreadHome'", RelativeLayout.class);
    // When the layout has no such cell, no listener is set and the tracking field stays null, so
    // unbind skips it as well.
    if (view != null) {
      view7f0902d8 = view;
      // DebouncingOnClickListener drops a second click that arrives before handling of the first
      // has cleared its guard, so a fast double tap reaches spreadHome once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Hands the clicked view itself, here the home spread cell, to the holder's handler.
          target.spreadHome(p0);
        }
      });
    }
    // Same pattern as the home spread cell: home and away spread, total and money cells each
    // forward the tap to their own handler on the holder.
    view = source.findViewById(R.id.rl_total_home);
    target.rlTotalHome = Utils.castView(view, R.id.rl_total_home, "field 'rlTotalHome'", RelativeLayout.class);
    if (view != null) {
      view7f0902e1 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.totalHome(p0);
        }
      });
    }
    view = source.findViewById(R.id.rl_money_home);
    target.rlMoneyHome = Utils.castView(view, R.id.rl_money_home, "field 'rlMoneyHome'", RelativeLayout.class);
    if (view != null) {
      view7f0902c6 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.moneyHome(p0);
        }
      });
    }
    view = source.findViewById(R.id.rl_spread_away);
    target.rlSpreadAway = Utils.castView(view, R.id.rl_spread_away, "field 'rlSpreadAway'", RelativeLayout.class);
    if (view != null) {
      view7f0902d7 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.spreadAway(p0);
        }
      });
    }
    view = source.findViewById(R.id.rl_total_away);
    target.rlTotalAway = Utils.castView(view, R.id.rl_total_away, "field 'rlTotalAway'", RelativeLayout.class);
    if (view != null) {
      view7f0902e0 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.totalAway(p0);
        }
      });
    }
    view = source.findViewById(R.id.rl_money_away);
    target.rlMoneyAway = Utils.castView(view, R.id.rl_money_away, "field 'rlMoneyAway'", RelativeLayout.class);
    if (view != null) {
      view7f0902c5 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.moneyAway(p0);
        }
      });
    }
    // Plain text lookups resume here; they sit between the clickable cells only by order and share
    // nothing with them.
    target.wagerName = Utils.findOptionalViewAsType(source, R.id.wager_name, "field 'wagerName'", TextView.class);
    target.tvHeaderHome = Utils.findOptionalViewAsType(source, R.id.tv_home, "field 'tvHeaderHome'", TextView.class);
    target.tvHeaderAway = Utils.findOptionalViewAsType(source, R.id.tv_away, "field 'tvHeaderAway'", TextView.class);
    // The three soccer cells repeat the listener pattern and forward to spreadSoccer, totalSoccer
    // and moneySoccer respectively.
    view = source.findViewById(R.id.rl_spread_soccer);
    target.rlSpreadSoccer = Utils.castView(view, R.id.rl_spread_soccer, "field 'rlSpreadSoccer'", RelativeLayout.class);
    if (view != null) {
      view7f0902d9 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.spreadSoccer(p0);
        }
      });
    }
    view = source.findViewById(R.id.rl_total_soccer);
    target.rlTotalSoccer = Utils.castView(view, R.id.rl_total_soccer, "field 'rlTotalSoccer'", RelativeLayout.class);
    if (view != null) {
      view7f0902e4 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.totalSoccer(p0);
        }
      });
    }
    view = source.findViewById(R.id.rl_money_soccer);
    target.rlMoneySoccer = Utils.castView(view, R.id.rl_money_soccer, "field 'rlMoneySoccer'", RelativeLayout.class);
    if (view != null) {
      view7f0902c7 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.moneySoccer(p0);
        }
      });
    }
    target.tvSpreadSoccer = Utils.findOptionalViewAsType(source, R.id.tv_spread_soccer, "field 'tvSpreadSoccer'", TextView.class);
    target.tvTotalSoccer = Utils.findOptionalViewAsType(source, R.id.tv_total_soccer, "field 'tvTotalSoccer'", TextView.class);
    target.tvMoneySoccer = Utils.findOptionalViewAsType(source, R.id.tv_money_soccer, "field 'tvMoneySoccer'", TextView.class);
    target.tvHomeTeamSoccer = Utils.findOptionalViewAsType(source, R.id.tv_team_1_soccer, "field 'tvHomeTeamSoccer'", TextView.class);
    target.tvAwayTeamSoccer = Utils.findOptionalViewAsType(source, R.id.tv_team_2_soccer, "field 'tvAwayTeamSoccer'", TextView.class);
    target.tvHeaderDraw = Utils.findOptionalViewAsType(source, R.id.tv_draw, "field 'tvHeaderDraw'", TextView.class);
    target.ivSponsorImage = Utils.findOptionalViewAsType(source, R.id.sponsor_image, "field 'ivSponsorImage'", ImageView.class);
    target.tvSponsorInfo = Utils.findOptionalViewAsType(source, R.id.tvSponsorInfo, "field 'tvSponsorInfo'", TextView.class);
    target.esportsLive = Utils.findOptionalViewAsType(source, R.id.esports_live, "field 'esportsLive'", ImageView.class);
    target.esportsLogo = Utils.findOptionalViewAsType(source, R.id.esports_logo, "field 'esportsLogo'", ImageView.class);
    target.liveStreamImage = Utils.findOptionalViewAsType(source, R.id.live_stream_image, "field 'liveStreamImage'", ImageView.class);
    // The only LinearLayout lookup; a view of another type under this id would make binding throw
    // at this line.
    target.streamLayout = Utils.findOptionalViewAsType(source, R.id.live_stream, "field 'streamLayout'", LinearLayout.class);
  }

  /**
   * Releases everything in three steps: take and clear target, null every holder view field, then
   * detach each stored listener, so neither the holder keeps the row's views nor the views keep
   * the holder.
   */
  @Override
  public void unbind() {
    MoreWagersViewHolder target = this.target;
    // Reading into a local and clearing the field first gives the double-call rule: the first call
    // sees the holder and clears it, and a second call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared through the local because this.target is already null; fields that were never found
    // are set to null too, which has no effect on them.
    target.ivLiveIcon = null;
    target.gameDesc = null;
    target.tvPitcher2 = null;
    target.tvPitcher1 = null;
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
    target.wagerName = null;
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
    target.ivSponsorImage = null;
    target.tvSponsorInfo = null;
    target.esportsLive = null;
    target.esportsLogo = null;
    target.liveStreamImage = null;
    target.streamLayout = null;

    // Each anonymous listener captures target, so leaving it attached would keep the holder
    // reachable from the view after unbind; cells that were missing left their field null and are
    // skipped.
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
    if (view7f0902c7 != null) {
      view7f0902c7.setOnClickListener(null);
      view7f0902c7 = null;
    }
  }
}
