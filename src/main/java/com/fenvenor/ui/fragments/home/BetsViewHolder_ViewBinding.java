/*
 * Connects a BetsViewHolder to the views of one inflated row layout, and later disconnects it. The
 * constructor looks up every view by resource id inside source and writes it into a holder field.
 * A lookup that finds nothing leaves that field null instead of failing, so one holder class can
 * serve row layouts that contain only some of these ids. Twelve of the views also get a debounced
 * click listener that forwards to a holder method, and the binding keeps its own reference to each
 * of those views. unbind may run only once: it nulls the holder fields it set and removes those
 * listeners.
 */
package com.fenvenor.ui.fragments.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivovel.fonts.LatoRegularTextView;
import com.fenvenor.R;

/**
 * The ButterKnife Unbinder contract makes unbind the single teardown call for everything this
 * constructor attached.
 */
public class BetsViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind. unbind uses the null value to detect a
     * repeated call.
     */
    private BetsViewHolder target;

    /**
     * The binding holds its own reference to the clickable view because unbind nulls the matching
     * holder field before removing listeners. Without this copy, the listener could no longer be
     * reached and detached.
     */
    private View moreClickView;
    private View spreadHomeClickView;
    private View totalHomeClickView;
    private View moneyHomeClickView;
    private View spreadAwayClickView;
    private View totalAwayClickView;
    private View moneyAwayClickView;
    private View spreadSoccerClickView;
    private View totalSoccerClickView;
    private View moneySoccerClickView;
    /**
     * Points to the view with id ivDismissNotification. It stays null when the layout lacks that
     * id, and unbind then skips it.
     */
    private View dismissNotificationClickView;
    /**
     * Set only when the layout contains march_madness_image. It is null for every other row
     * layout.
     */
    private View marchMadnessClickView;

    /**
     * The anonymous listeners below capture target, which is why it is final. While a listener is
     * attached, the clicked view keeps the holder reachable; unbind breaks that link.
     */
    public BetsViewHolder_ViewBinding(final BetsViewHolder target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable lookup. It must be read right after each
        // findViewById, before the next lookup overwrites it.
        View view;
        // findOptionalViewAsType finds the id under source and casts the result to the given
        // class. A missing id gives null, and a view of another type raises IllegalStateException
        // naming the field in the quoted string.
        target.ClGame = Utils.findOptionalViewAsType(source, R.id.cl_game, "field 'ClGame'", ConstraintLayout.class);
        // Fetched with plain findViewById, without the named type check the other fields go
        // through, so an absent little_line_2 also leaves the field null.
        target.littleLine = source.findViewById(R.id.little_line_2);
        target.time = Utils.findOptionalViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.ivPregame = Utils.findOptionalViewAsType(source, R.id.iv_pregame, "field 'ivPregame'", ImageView.class);
        target.tvLiveScore1 = Utils.findOptionalViewAsType(source, R.id.tv_live_score_1, "field 'tvLiveScore1'", TextView.class);
        target.tvLiveScore2 = Utils.findOptionalViewAsType(source, R.id.tv_live_score_2, "field 'tvLiveScore2'", TextView.class);
        target.timeSecFirst = Utils.findOptionalViewAsType(source, R.id.time_sec_first, "field 'timeSecFirst'", TextView.class);
        target.timeSec2nd = Utils.findOptionalViewAsType(source, R.id.time_sec_sec, "field 'timeSec2nd'", TextView.class);
        target.rlLiveData = Utils.findOptionalViewAsType(source, R.id.rl_live_data, "field 'rlLiveData'", RelativeLayout.class);
        target.tvPitcher2 = Utils.findOptionalViewAsType(source, R.id.tv_pitcher_2, "field 'tvPitcher2'", TextView.class);
        target.tvPitcher1 = Utils.findOptionalViewAsType(source, R.id.tv_pitcher_1, "field 'tvPitcher1'", TextView.class);
        target.gameDesc = Utils.findOptionalViewAsType(source, R.id.game_desc, "field 'gameDesc'", TextView.class);
        target.ivSpreadAway = Utils.findOptionalViewAsType(source, R.id.iv_spread_away, "field 'ivSpreadAway'", ImageView.class);
        target.ivSpreadHome = Utils.findOptionalViewAsType(source, R.id.iv_spread_home, "field 'ivSpreadHome'", ImageView.class);
        target.ivTotalAway = Utils.findOptionalViewAsType(source, R.id.iv_total_away, "field 'ivTotalAway'", ImageView.class);
        target.ivTotalHome = Utils.findOptionalViewAsType(source, R.id.iv_total_home, "field 'ivTotalHome'", ImageView.class);
        target.ivMoneyAway = Utils.findOptionalViewAsType(source, R.id.iv_money_away, "field 'ivMoneyAway'", ImageView.class);
        target.ivMoneyHome = Utils.findOptionalViewAsType(source, R.id.iv_money_home, "field 'ivMoneyHome'", ImageView.class);
        target.ivLiveIcon = Utils.findOptionalViewAsType(source, R.id.iv_live, "field 'ivLiveIcon'", ImageView.class);
        target.ivLiveIconOther = Utils.findOptionalViewAsType(source, R.id.iv_live_other, "field 'ivLiveIconOther'", ImageView.class);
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
        // Clickable lookups fetch the raw view first, so the same reference can both fill the
        // typed field and receive the listener.
        view = source.findViewById(R.id.tv_more);
        // castView keeps a null view as null. If tv_more is absent, tvMoreWagers is null and the
        // if below attaches nothing.
        target.tvMoreWagers = Utils.castView(view, R.id.tv_more, "field 'tvMoreWagers'", TextView.class);
        // This null check makes the clickable bindings optional too. A row layout without tv_more
        // simply has no "more" listener, and moreClickView stays null for unbind to skip.
        if (view != null) {
            moreClickView = view;
            // DebouncingOnClickListener drops a click that arrives while an earlier debounced
            // click is still blocking new ones, until the main thread re-enables them. Rapid
            // double taps therefore reach moreClick once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // target here is the captured constructor argument, not this.target. The call
                    // still reaches the holder even after unbind, if the listener were somehow
                    // still attached.
                    target.moreClick();
                }
            });
        }
        // The "Single" odds fields are separate view ids from the tv_*_odd fields above, so a
        // layout can carry either set or both. Any one that is absent is null.
        target.tvMoneyOddAwaySingle = Utils.findOptionalViewAsType(source, R.id.tv_money_2_odd_single, "field 'tvMoneyOddAwaySingle'", TextView.class);
        target.tvMoneyOddHomeSingle = Utils.findOptionalViewAsType(source, R.id.tv_money_1_odd_single, "field 'tvMoneyOddHomeSingle'", TextView.class);
        target.tvSpreadOddHomeSingle = Utils.findOptionalViewAsType(source, R.id.tv_spread_1_odd_single, "field 'tvSpreadOddHomeSingle'", TextView.class);
        target.tvSpreadOddAwaySingle = Utils.findOptionalViewAsType(source, R.id.tv_spread_2_odd_single, "field 'tvSpreadOddAwaySingle'", TextView.class);
        target.tvTotalOddHomeSingle = Utils.findOptionalViewAsType(source, R.id.tv_total_1_odd_single, "field 'tvTotalOddHomeSingle'", TextView.class);
        target.tvTotalOddAwaySingle = Utils.findOptionalViewAsType(source, R.id.tv_total_2_odd_single, "field 'tvTotalOddAwaySingle'", TextView.class);
        target.sportsIcon = Utils.findOptionalViewAsType(source, R.id.iv_sport_icon, "field 'sportsIcon'", ImageView.class);
        // The spread, total and money boxes for home and away repeat the same pattern. The view
        // fills the typed field, gets a listener passing the clicked view to the holder, and is
        // remembered for unbind.
        view = source.findViewById(R.id.rl_spread_home);
        target.rlSpreadHome = Utils.castView(view, R.id.rl_spread_home, "field 'rlSpreadHome'", RelativeLayout.class);
        if (view != null) {
            spreadHomeClickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // Unlike moreClick, these handlers receive the clicked view v, which is the
                    // same object stored in rlSpreadHome.
                    target.spreadHome(v);
                }
            });
        }
        // Example: in a row layout that has rl_total_home but no rl_total_away, rlTotalHome is
        // bound and clickable. rlTotalAway stays null, totalAwayClickView stays null, and unbind
        // later detaches only the first.
        view = source.findViewById(R.id.rl_total_home);
        target.rlTotalHome = Utils.castView(view, R.id.rl_total_home, "field 'rlTotalHome'", RelativeLayout.class);
        if (view != null) {
            totalHomeClickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.totalHome(v);
                }
            });
        }
        view = source.findViewById(R.id.rl_money_home);
        target.rlMoneyHome = Utils.castView(view, R.id.rl_money_home, "field 'rlMoneyHome'", RelativeLayout.class);
        if (view != null) {
            moneyHomeClickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.moneyHome(v);
                }
            });
        }
        view = source.findViewById(R.id.rl_spread_away);
        target.rlSpreadAway = Utils.castView(view, R.id.rl_spread_away, "field 'rlSpreadAway'", RelativeLayout.class);
        if (view != null) {
            spreadAwayClickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.spreadAway(v);
                }
            });
        }
        view = source.findViewById(R.id.rl_total_away);
        target.rlTotalAway = Utils.castView(view, R.id.rl_total_away, "field 'rlTotalAway'", RelativeLayout.class);
        if (view != null) {
            totalAwayClickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.totalAway(v);
                }
            });
        }
        view = source.findViewById(R.id.rl_money_away);
        target.rlMoneyAway = Utils.castView(view, R.id.rl_money_away, "field 'rlMoneyAway'", RelativeLayout.class);
        if (view != null) {
            moneyAwayClickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.moneyAway(v);
                }
            });
        }
        // The soccer boxes are bound by the same null-tolerant steps as the home and away boxes.
        // They can coexist with them or be absent from a given layout.
        view = source.findViewById(R.id.rl_spread_soccer);
        target.rlSpreadSoccer = Utils.castView(view, R.id.rl_spread_soccer, "field 'rlSpreadSoccer'", RelativeLayout.class);
        if (view != null) {
            spreadSoccerClickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.spreadSoccer(v);
                }
            });
        }
        view = source.findViewById(R.id.rl_total_soccer);
        target.rlTotalSoccer = Utils.castView(view, R.id.rl_total_soccer, "field 'rlTotalSoccer'", RelativeLayout.class);
        if (view != null) {
            totalSoccerClickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.totalSoccer(v);
                }
            });
        }
        view = source.findViewById(R.id.rl_money_soccer);
        target.rlMoneySoccer = Utils.castView(view, R.id.rl_money_soccer, "field 'rlMoneySoccer'", RelativeLayout.class);
        if (view != null) {
            moneySoccerClickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.moneySoccer(v);
                }
            });
        }
        // The plain soccer text fields have no listeners. Only the rl_*_soccer containers above
        // forward clicks.
        target.tvSpreadSoccer = Utils.findOptionalViewAsType(source, R.id.tv_spread_soccer, "field 'tvSpreadSoccer'", TextView.class);
        target.tvTotalSoccer = Utils.findOptionalViewAsType(source, R.id.tv_total_soccer, "field 'tvTotalSoccer'", TextView.class);
        target.tvMoneySoccer = Utils.findOptionalViewAsType(source, R.id.tv_money_soccer, "field 'tvMoneySoccer'", TextView.class);
        target.tvHomeTeamSoccer = Utils.findOptionalViewAsType(source, R.id.tv_team_1_soccer, "field 'tvHomeTeamSoccer'", TextView.class);
        target.tvAwayTeamSoccer = Utils.findOptionalViewAsType(source, R.id.tv_team_2_soccer, "field 'tvAwayTeamSoccer'", TextView.class);
        // iv_home, iv_draw and iv_away are distinct ids from the iv_*_home and iv_*_away image ids
        // bound earlier, so both groups can be present at once.
        target.soccerHome = Utils.findOptionalViewAsType(source, R.id.iv_home, "field 'soccerHome'", ImageView.class);
        target.soccerDraw = Utils.findOptionalViewAsType(source, R.id.iv_draw, "field 'soccerDraw'", ImageView.class);
        target.soccerAway = Utils.findOptionalViewAsType(source, R.id.iv_away, "field 'soccerAway'", ImageView.class);
        target.tvHeaderHome = Utils.findOptionalViewAsType(source, R.id.tv_home, "field 'tvHeaderHome'", TextView.class);
        target.tvHeaderAway = Utils.findOptionalViewAsType(source, R.id.tv_away, "field 'tvHeaderAway'", TextView.class);
        target.tvHeaderDraw = Utils.findOptionalViewAsType(source, R.id.tv_draw, "field 'tvHeaderDraw'", TextView.class);
        // Notification fields are optional like the rest. In a row without them, all three remain
        // null.
        target.tvNotificationTitle = Utils.findOptionalViewAsType(source, R.id.tvUserNotificationTitle, "field 'tvNotificationTitle'", TextView.class);
        target.tvNotificationText = Utils.findOptionalViewAsType(source, R.id.tvUserNotificationText, "field 'tvNotificationText'", TextView.class);
        target.ivNotificationIcon = Utils.findOptionalViewAsType(source, R.id.ivUserNotificationIcon, "field 'ivNotificationIcon'", ImageView.class);
        // The view found under ivDismissNotification is cast to RelativeLayout for
        // rlDismissNotification. A view of another type would make castView throw
        // IllegalStateException during construction.
        view = source.findViewById(R.id.ivDismissNotification);
        target.rlDismissNotification = Utils.castView(view, R.id.ivDismissNotification, "field 'rlDismissNotification'", RelativeLayout.class);
        if (view != null) {
            dismissNotificationClickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // The dismiss handler receives the tapped view, and the debounce limits it to
                    // one dismissal per burst of taps.
                    target.onNotificationDismiss(v);
                }
            });
        }
        // The hot pick fields come from independent lookups, so any mix of them may be null.
        target.rlHotPick = Utils.findOptionalViewAsType(source, R.id.hot_pick_relative, "field 'rlHotPick'", RelativeLayout.class);
        target.hotPickIcon = Utils.findOptionalViewAsType(source, R.id.hot_pick_icon, "field 'hotPickIcon'", ImageView.class);
        // Cast to LatoRegularTextView rather than TextView. A plain TextView at this id would fail
        // the type check and throw.
        target.hotPickParlayTxt = Utils.findOptionalViewAsType(source, R.id.hot_pick_huge_parlay_txt, "field 'hotPickParlayTxt'", LatoRegularTextView.class);
        target.icon = Utils.findOptionalViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.title = Utils.findOptionalViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.text = Utils.findOptionalViewAsType(source, R.id.text, "field 'text'", TextView.class);
        // Of the views bound after the notification block, this is the only one that also receives
        // a click listener.
        view = source.findViewById(R.id.march_madness_image);
        target.marchMadnessImage = Utils.castView(view, R.id.march_madness_image, "field 'marchMadnessImage'", ImageView.class);
        if (view != null) {
            marchMadnessClickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // Forwards to MarchClick with the tapped image view.
                    target.MarchClick(v);
                }
            });
        }
        // The layout containers and the stream, esports and sponsor views below are bound for
        // display only. No listeners are attached to them, so unbind only nulls their fields.
        target.homeMainlayout = Utils.findOptionalViewAsType(source, R.id.main_layout, "field 'homeMainlayout'", LinearLayout.class);
        target.mainLayoutWelcome = Utils.findOptionalViewAsType(source, R.id.main_layout_welcome, "field 'mainLayoutWelcome'", LinearLayout.class);
        target.esportsLive = Utils.findOptionalViewAsType(source, R.id.esports_live, "field 'esportsLive'", ImageView.class);
        target.esportsLogo = Utils.findOptionalViewAsType(source, R.id.esports_logo, "field 'esportsLogo'", ImageView.class);
        target.ivSponsorImage = Utils.findOptionalViewAsType(source, R.id.sponsor_image, "field 'ivSponsorImage'", ImageView.class);
        target.tvSponsorInfo = Utils.findOptionalViewAsType(source, R.id.tvSponsorInfo, "field 'tvSponsorInfo'", TextView.class);
        target.liveStreamImage = Utils.findOptionalViewAsType(source, R.id.live_stream_image, "field 'liveStreamImage'", ImageView.class);
        target.streamLayout = Utils.findOptionalViewAsType(source, R.id.live_stream, "field 'streamLayout'", LinearLayout.class);
    }

    /**
     * unbind must run at most once per binding instance. A second call finds target already null
     * and throws.
     */
    @Override
    public void unbind() {
        // Copied to a local first, so this.target can be cleared at once while the fields are
        // still nulled through the local.
        BetsViewHolder target = this.target;
        // This guard makes a repeated unbind fail loudly instead of silently nulling nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the binding's reference before the field resets means that if a field reset
        // threw, a retry would still be rejected rather than half-run again.
        this.target = null;

        // Every field assigned in the constructor is reset here, including those that were already
        // null because the layout lacked their id. The holder then no longer references views of
        // the detached row.
        target.ClGame = null;
        target.littleLine = null;
        target.time = null;
        target.ivPregame = null;
        target.tvLiveScore1 = null;
        target.tvLiveScore2 = null;
        target.timeSecFirst = null;
        target.timeSec2nd = null;
        target.rlLiveData = null;
        target.tvPitcher2 = null;
        target.tvPitcher1 = null;
        target.gameDesc = null;
        target.ivSpreadAway = null;
        target.ivSpreadHome = null;
        target.ivTotalAway = null;
        target.ivTotalHome = null;
        target.ivMoneyAway = null;
        target.ivMoneyHome = null;
        target.ivLiveIcon = null;
        target.ivLiveIconOther = null;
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
        // tvMoreWagers is nulled here, but its listener lives on moreClickView. The view keeps
        // that listener until the block further down removes it.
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
        target.rlSpreadSoccer = null;
        target.rlTotalSoccer = null;
        target.rlMoneySoccer = null;
        target.tvSpreadSoccer = null;
        target.tvTotalSoccer = null;
        target.tvMoneySoccer = null;
        target.tvHomeTeamSoccer = null;
        target.tvAwayTeamSoccer = null;
        target.soccerHome = null;
        target.soccerDraw = null;
        target.soccerAway = null;
        target.tvHeaderHome = null;
        target.tvHeaderAway = null;
        target.tvHeaderDraw = null;
        target.tvNotificationTitle = null;
        target.tvNotificationText = null;
        target.ivNotificationIcon = null;
        target.rlDismissNotification = null;
        target.rlHotPick = null;
        target.hotPickIcon = null;
        target.hotPickParlayTxt = null;
        target.icon = null;
        target.title = null;
        target.text = null;
        target.marchMadnessImage = null;
        target.homeMainlayout = null;
        target.mainLayoutWelcome = null;
        target.esportsLive = null;
        target.esportsLogo = null;
        target.ivSponsorImage = null;
        target.tvSponsorInfo = null;
        target.liveStreamImage = null;
        target.streamLayout = null;

        // The null checks match the optional binding. Only views that existed at construction had
        // a listener set, so only they are detached.
        if (moreClickView != null) {
            // Removing the listener drops the anonymous object that captured target, so the view
            // no longer keeps the holder reachable.
            moreClickView.setOnClickListener(null);
            // Nulling the stored view lets the binding itself stop referencing the row's views
            // after teardown.
            moreClickView = null;
        }
        if (spreadHomeClickView != null) {
            spreadHomeClickView.setOnClickListener(null);
            spreadHomeClickView = null;
        }
        if (totalHomeClickView != null) {
            totalHomeClickView.setOnClickListener(null);
            totalHomeClickView = null;
        }
        if (moneyHomeClickView != null) {
            moneyHomeClickView.setOnClickListener(null);
            moneyHomeClickView = null;
        }
        if (spreadAwayClickView != null) {
            spreadAwayClickView.setOnClickListener(null);
            spreadAwayClickView = null;
        }
        if (totalAwayClickView != null) {
            totalAwayClickView.setOnClickListener(null);
            totalAwayClickView = null;
        }
        if (moneyAwayClickView != null) {
            moneyAwayClickView.setOnClickListener(null);
            moneyAwayClickView = null;
        }
        if (spreadSoccerClickView != null) {
            spreadSoccerClickView.setOnClickListener(null);
            spreadSoccerClickView = null;
        }
        if (totalSoccerClickView != null) {
            totalSoccerClickView.setOnClickListener(null);
            totalSoccerClickView = null;
        }
        if (moneySoccerClickView != null) {
            moneySoccerClickView.setOnClickListener(null);
            moneySoccerClickView = null;
        }
        // The dismiss listener is removed the same way. If ivDismissNotification was absent, this
        // field is null and the block is skipped.
        if (dismissNotificationClickView != null) {
            dismissNotificationClickView.setOnClickListener(null);
            dismissNotificationClickView = null;
        }
        // Last listener cleanup. After this, the binding holds no views and no holder, and only
        // the exception path of unbind remains reachable.
        if (marchMadnessClickView != null) {
            marchMadnessClickView.setOnClickListener(null);
            marchMadnessClickView = null;
        }
    }
}
