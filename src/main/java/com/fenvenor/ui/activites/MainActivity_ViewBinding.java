/*
 * Connects a MainActivity to its layout: the constructor looks up each view by resource id, stores
 * it in the activity's fields and attaches click listeners that forward to the activity's handler
 * methods, and unbind reverses all of it. Lookups are required, so a layout lacking any of these
 * ids fails during construction with an IllegalStateException whose message carries the quoted
 * field or method description. Views that receive a listener are also kept in this object's own
 * fields, because unbind must reach them again to remove the listener; views only assigned to
 * activity fields need no local copy.
 */
package com.fenvenor.ui.activites;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvenor.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private MainActivity target;

  /**
   * Each private view field below holds a view that got a click listener, kept so unbind can
   * detach that listener.
   */
  private View headerWalletView;

  private View fabBetSlipView;

  private View ivSearchView;

  private View xBtnLeftView;

  private View rlLeftHomeView;

  private View rlLeftSportsbookView;

  private View rlLeftBetSlipView;

  private View rlLeftLiveView;

  private View rlFavoritesView;

  private View rlTutorialView;

  private View rlStatisticsView;

  private View rlSettingsView;

  private View rlContactUsView;

  private View rlHomeView;

  private View rlSportsbookView;

  private View rlLiveView;

  private View rlMyBetsView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the required lookups find nothing and throw.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is final because the anonymous listeners capture it and call back into it
   * for as long as they stay attached.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused scratch variable: each view that gets both a field and a listener is found once here,
    // then cast for the field and given the listener.
    View view;
    // findRequiredViewAsType combines lookup and cast, so a view whose class does not match fails
    // here rather than later at use.
    target.iconHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iconHome'", ImageView.class);
    target.iconSportsbook = Utils.findRequiredViewAsType(source, R.id.iv_sportsbook, "field 'iconSportsbook'", ImageView.class);
    target.iconLive = Utils.findRequiredViewAsType(source, R.id.iv_live, "field 'iconLive'", ImageView.class);
    target.iconMyBets = Utils.findRequiredViewAsType(source, R.id.iv_my_bets, "field 'iconMyBets'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.tvSportsbook = Utils.findRequiredViewAsType(source, R.id.tv_sportsbook, "field 'tvSportsbook'", TextView.class);
    target.tvBetSlip = Utils.findRequiredViewAsType(source, R.id.tv_betslip, "field 'tvBetSlip'", TextView.class);
    target.tvLive = Utils.findRequiredViewAsType(source, R.id.tv_live, "field 'tvLive'", TextView.class);
    target.tvMyBets = Utils.findRequiredViewAsType(source, R.id.tv_mybets, "field 'tvMyBets'", TextView.class);
    // Looked up untyped first so the same view can be both cast into headerWallet and stored in
    // headerWalletView for later listener removal.
    view = Utils.findRequiredView(source, R.id.tv_wallet, "field 'headerWallet' and method 'headerClick'");
    target.headerWallet = Utils.castView(view, R.id.tv_wallet, "field 'headerWallet'", TextView.class);
    headerWalletView = view;
    // Debouncing listeners in this library share one enabled flag: after a handled click, further
    // clicks on any of these views are dropped until a posted runnable re-enables them on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // headerClick takes no arguments, so the clicked view p0 is not passed on.
        target.headerClick();
      }
    });
    target.tvScreenTitle = Utils.findRequiredViewAsType(source, R.id.tvScreenTitle, "field 'tvScreenTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fab_bet_slip, "field 'fab_betSlip' and method 'fabClick'");
    target.fab_betSlip = Utils.castView(view, R.id.fab_bet_slip, "field 'fab_betSlip'", RelativeLayout.class);
    fabBetSlipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // fabClick, unlike headerClick, receives the clicked view.
        target.fabClick(p0);
      }
    });
    // Field-only bindings such as this one get no listener and therefore no local copy.
    target.cartBadge = Utils.findRequiredViewAsType(source, R.id.cart_badge, "field 'cartBadge'", TextView.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", RelativeLayout.class);
    target.rlNotification = Utils.findRequiredViewAsType(source, R.id.rlNotification, "field 'rlNotification'", RelativeLayout.class);
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    // The search icon is the third and last view bound both as a field and to a handler;
    // headerWallet and fab_betSlip are the others.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'searchClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
    // Left-menu labels are bound as fields only; clicks for that menu are wired to separate row
    // ids further down.
    target.tvHomeMenu = Utils.findRequiredViewAsType(source, R.id.tv_home_menu, "field 'tvHomeMenu'", TextView.class);
    target.tvSportsbookMenu = Utils.findRequiredViewAsType(source, R.id.tv_sportsbook_menu, "field 'tvSportsbookMenu'", TextView.class);
    target.tvBetSlipMenu = Utils.findRequiredViewAsType(source, R.id.tv_bet_slip_menu, "field 'tvBetSlipMenu'", TextView.class);
    target.tvLiveMenu = Utils.findRequiredViewAsType(source, R.id.tv_live_menu, "field 'tvLiveMenu'", TextView.class);
    target.tvFavoritesMenu = Utils.findRequiredViewAsType(source, R.id.tv_favorites, "field 'tvFavoritesMenu'", TextView.class);
    target.tvTutorialMenu = Utils.findRequiredViewAsType(source, R.id.tv_tutorial, "field 'tvTutorialMenu'", TextView.class);
    target.tvStatisticsMenu = Utils.findRequiredViewAsType(source, R.id.tv_statistics, "field 'tvStatisticsMenu'", TextView.class);
    target.tvSettingsMenu = Utils.findRequiredViewAsType(source, R.id.tv_settings, "field 'tvSettingsMenu'", TextView.class);
    target.tvContactsUs = Utils.findRequiredViewAsType(source, R.id.tv_contact_us, "field 'tvContactsUs'", TextView.class);
    target.tvSponsorMenu = Utils.findRequiredViewAsType(source, R.id.tv_sponsor_menu, "field 'tvSponsorMenu'", TextView.class);
    target.ivSponsorMenu = Utils.findRequiredViewAsType(source, R.id.iv_sponsor, "field 'ivSponsorMenu'", ImageView.class);
    target.rlSponsorMenuItem = Utils.findRequiredViewAsType(source, R.id.rl_left_sponsor, "field 'rlSponsorMenuItem'", RelativeLayout.class);
    target.marchMadnessImage = Utils.findRequiredViewAsType(source, R.id.march_madness_image, "field 'marchMadnessImage'", ImageView.class);
    target.ivFabIcon = Utils.findRequiredViewAsType(source, R.id.iv_fab_icon, "field 'ivFabIcon'", ImageView.class);
    // cartBadgeLive is looked up by the live_badge_test id; the field name and id differ, so
    // search by id when editing the layout.
    target.cartBadgeLive = Utils.findRequiredViewAsType(source, R.id.live_badge_test, "field 'cartBadgeLive'", TextView.class);
    target.subsRow = Utils.findRequiredViewAsType(source, R.id.rl_subs, "field 'subsRow'", RelativeLayout.class);
    target.tvSubs = Utils.findRequiredViewAsType(source, R.id.tv_subs, "field 'tvSubs'", TextView.class);
    target.streakRow = Utils.findRequiredViewAsType(source, R.id.rl_streak, "field 'streakRow'", RelativeLayout.class);
    target.tvStreak = Utils.findRequiredViewAsType(source, R.id.tv_streak, "field 'tvStreak'", TextView.class);
    // Method-only bindings: the quoted description names just the handler, and the activity
    // receives no field for these views.
    view = Utils.findRequiredView(source, R.id.x_btn_left, "method 'onExitLeftMenuClick'");
    xBtnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every left-menu handler, starting with this close button, receives the clicked view.
        target.onExitLeftMenuClick(p0);
      }
    });
    // rl_left_home triggers onHomeClick, which is a separate method from homeClick bound to
    // rl_home below.
    view = Utils.findRequiredView(source, R.id.rl_left_home, "method 'onHomeClick'");
    rlLeftHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_left_sportsbook, "method 'onSportsBookClick'");
    rlLeftSportsbookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSportsBookClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_left_bet_slip, "method 'onBetSlipClick'");
    rlLeftBetSlipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBetSlipClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_left_live, "method 'onLiveClick'");
    rlLeftLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLiveClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_favorites, "method 'onFavoritesClick'");
    rlFavoritesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavoritesClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tutorial, "method 'onTutorialClick'");
    rlTutorialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTutorialClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_statistics, "method 'onStatisticsClick'");
    rlStatisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStatisticsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_settings, "method 'onSettingsClick'");
    rlSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_contact_us, "method 'onContactUsClick'");
    rlContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactUsClick(p0);
      }
    });
    // The bottom-bar rows rl_home, rl_sportsbook, rl_live and rl_mybets call handlers that take no
    // arguments, unlike the left-menu handlers above.
    view = Utils.findRequiredView(source, R.id.rl_home, "method 'homeClick'");
    rlHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.homeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sportsbook, "method 'sportsbookClick'");
    rlSportsbookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sportsbookClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_live, "method 'liveClick'");
    rlLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.liveClick();
      }
    });
    // Each listener attached here has a matching removal in unbind, in the same order; a new
    // listener binding needs both a field here and a removal there.
    view = Utils.findRequiredView(source, R.id.rl_mybets, "method 'myBetsClick'");
    rlMyBetsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myBetsClick();
      }
    });
  }

  /**
   * Must run at most once; after it, the activity fields read null and the views no longer call
   * into the activity.
   */
  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call finds target already null and throws, which is how double unbinding is
    // reported.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the binding counts as released even if a later step
    // throws.
    this.target = null;

    // Nulling the activity's view fields lets the view hierarchy be collected even if the activity
    // itself is still referenced.
    target.iconHome = null;
    target.iconSportsbook = null;
    target.iconLive = null;
    target.iconMyBets = null;
    target.tvHome = null;
    target.tvSportsbook = null;
    target.tvBetSlip = null;
    target.tvLive = null;
    target.tvMyBets = null;
    target.headerWallet = null;
    target.tvScreenTitle = null;
    target.fab_betSlip = null;
    target.cartBadge = null;
    target.bottomSheet = null;
    target.rlNotification = null;
    target.rlMessage = null;
    target.tvMessage = null;
    target.ivSearch = null;
    target.tvHomeMenu = null;
    target.tvSportsbookMenu = null;
    target.tvBetSlipMenu = null;
    target.tvLiveMenu = null;
    target.tvFavoritesMenu = null;
    target.tvTutorialMenu = null;
    target.tvStatisticsMenu = null;
    target.tvSettingsMenu = null;
    target.tvContactsUs = null;
    target.tvSponsorMenu = null;
    target.ivSponsorMenu = null;
    target.rlSponsorMenuItem = null;
    target.marchMadnessImage = null;
    target.ivFabIcon = null;
    target.cartBadgeLive = null;
    target.subsRow = null;
    target.tvSubs = null;
    target.streakRow = null;
    target.tvStreak = null;

    // Removing each listener drops the anonymous listener's reference to the activity, then the
    // local view copy is released.
    headerWalletView.setOnClickListener(null);
    headerWalletView = null;
    fabBetSlipView.setOnClickListener(null);
    fabBetSlipView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    xBtnLeftView.setOnClickListener(null);
    xBtnLeftView = null;
    rlLeftHomeView.setOnClickListener(null);
    rlLeftHomeView = null;
    rlLeftSportsbookView.setOnClickListener(null);
    rlLeftSportsbookView = null;
    rlLeftBetSlipView.setOnClickListener(null);
    rlLeftBetSlipView = null;
    rlLeftLiveView.setOnClickListener(null);
    rlLeftLiveView = null;
    rlFavoritesView.setOnClickListener(null);
    rlFavoritesView = null;
    rlTutorialView.setOnClickListener(null);
    rlTutorialView = null;
    rlStatisticsView.setOnClickListener(null);
    rlStatisticsView = null;
    rlSettingsView.setOnClickListener(null);
    rlSettingsView = null;
    rlContactUsView.setOnClickListener(null);
    rlContactUsView = null;
    rlHomeView.setOnClickListener(null);
    rlHomeView = null;
    rlSportsbookView.setOnClickListener(null);
    rlSportsbookView = null;
    rlLiveView.setOnClickListener(null);
    rlLiveView = null;
    rlMyBetsView.setOnClickListener(null);
    rlMyBetsView = null;
  }
}
