/*
 * Wires SettingsFragment's views to its fields and its seven switch icons to click methods,
 * through ButterKnife's Unbinder contract. The constructor looks up every id in source, and a
 * missing id or a view of the wrong class throws at once, so the layout and the fields must stay
 * in step. Each switch's View is kept in a view* field so that unbind can remove its listener.
 * unbind reverses the constructor: it clears every target field, then detaches and drops the seven
 * kept views, and it may run only once per binding.
 */
package com.fenvenor.ui.fragments.settingsFrag;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvenor.R;

/**
 * Binds the settings screen's views and the switch click handlers; every lookup is required.
 */
public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  private SettingsFragment target;

  /**
   * Switch views kept so unbind can clear their click listeners; each holds the same object as the
   * matching target switch field.
   */
  private View viewSwitchStartGame;

  private View viewSwitchEndGame;

  private View viewSwitchBetConfirm;

  private View viewSwitchPredefined;

  private View viewSwitchShowEmpty;

  private View viewSwitchWinAmount;

  private View viewSwitchDarkMode;

  /**
   * Runs on the main thread with the inflated root as source; every lookup searches that root.
   */
  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    // Reused for each switch: it holds the raw view long enough to cast it, keep it and attach the
    // listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is absent
    // from source or the view has another class, so both seek bars must exist in the layout.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekbar_1, "field 'seekBar'", SeekBar.class);
    target.seekBar2 = Utils.findRequiredViewAsType(source, R.id.seekbar_2, "field 'seekBar2'", SeekBar.class);
    // The description names both the field and the method, so a failed lookup reports which
    // binding broke.
    view = Utils.findRequiredView(source, R.id.switch_start_game, "field 'switchStartGame' and method 'onStartGameClick'");
    // castView throws if the view found is not an ImageView.
    target.switchStartGame = Utils.castView(view, R.id.switch_start_game, "field 'switchStartGame'", ImageView.class);
    // Kept for unbind, which still needs this view after target.switchStartGame is cleared.
    viewSwitchStartGame = view;
    // The anonymous listener captures target, so this view keeps the fragment reachable until
    // unbind removes the listener; DebouncingOnClickListener passes clicks to doClick while
    // filtering out rapid repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is not passed on; the target method takes no arguments.
        target.onStartGameClick();
      }
    });
    // Same pattern as the start-game switch: a required lookup, an ImageView cast, a kept view and
    // a debounced call, here to endGameClick.
    view = Utils.findRequiredView(source, R.id.switch_end_game, "field 'switchEndGame' and method 'endGameClick'");
    target.switchEndGame = Utils.castView(view, R.id.switch_end_game, "field 'switchEndGame'", ImageView.class);
    viewSwitchEndGame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endGameClick();
      }
    });
    // Bet confirmation switch, bound the same way to betConfirmClick.
    view = Utils.findRequiredView(source, R.id.switch_bet_confirm, "field 'switchBetConfirm' and method 'betConfirmClick'");
    target.switchBetConfirm = Utils.castView(view, R.id.switch_bet_confirm, "field 'switchBetConfirm'", ImageView.class);
    viewSwitchBetConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.betConfirmClick();
      }
    });
    // Predefined switch, bound the same way to predefinedClick.
    view = Utils.findRequiredView(source, R.id.switch_predefined, "field 'switchPredefined' and method 'predefinedClick'");
    target.switchPredefined = Utils.castView(view, R.id.switch_predefined, "field 'switchPredefined'", ImageView.class);
    viewSwitchPredefined = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.predefinedClick();
      }
    });
    // Show-empty switch, bound the same way to showEmptyClick.
    view = Utils.findRequiredView(source, R.id.switch_show_empty, "field 'switchShowEmpty' and method 'showEmptyClick'");
    target.switchShowEmpty = Utils.castView(view, R.id.switch_show_empty, "field 'switchShowEmpty'", ImageView.class);
    viewSwitchShowEmpty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showEmptyClick();
      }
    });
    // Win-amount switch, bound the same way to winAmountClick.
    view = Utils.findRequiredView(source, R.id.switch_win_amount, "field 'switchWinAmount' and method 'winAmountClick'");
    target.switchWinAmount = Utils.castView(view, R.id.switch_win_amount, "field 'switchWinAmount'", ImageView.class);
    viewSwitchWinAmount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.winAmountClick();
      }
    });
    // Dark-mode switch, bound the same way to onDarkModeClick.
    view = Utils.findRequiredView(source, R.id.switch_dark_mode, "field 'switchDarkMode' and method 'onDarkModeClick'");
    target.switchDarkMode = Utils.castView(view, R.id.switch_dark_mode, "field 'switchDarkMode'", ImageView.class);
    viewSwitchDarkMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDarkModeClick();
      }
    });
    // Header and description labels for each switch row; as with the rest, a missing id stops the
    // binding with an exception.
    target.tvStartGameHeader = Utils.findRequiredViewAsType(source, R.id.tv_start_game_header, "field 'tvStartGameHeader'", TextView.class);
    target.tvStartGameDescription = Utils.findRequiredViewAsType(source, R.id.tv_start_game_description, "field 'tvStartGameDescription'", TextView.class);
    target.tvEndGameHeader = Utils.findRequiredViewAsType(source, R.id.tv_end_game_header, "field 'tvEndGameHeader'", TextView.class);
    target.tvEndGameDescription = Utils.findRequiredViewAsType(source, R.id.tv_end_game_description, "field 'tvEndGameDescription'", TextView.class);
    target.tvBetConfirmHeader = Utils.findRequiredViewAsType(source, R.id.tv_bet_confirmation_header, "field 'tvBetConfirmHeader'", TextView.class);
    target.tvBetConfirmDescription = Utils.findRequiredViewAsType(source, R.id.tv_bet_confirmation_description, "field 'tvBetConfirmDescription'", TextView.class);
    target.tvPredefinedHeader = Utils.findRequiredViewAsType(source, R.id.tv_predefined_header, "field 'tvPredefinedHeader'", TextView.class);
    target.tvPredefinedDescription = Utils.findRequiredViewAsType(source, R.id.tv_predefined_description, "field 'tvPredefinedDescription'", TextView.class);
    target.tvShowEmptyHeader = Utils.findRequiredViewAsType(source, R.id.tv_show_empty_header, "field 'tvShowEmptyHeader'", TextView.class);
    target.tvShowEmptyDescription = Utils.findRequiredViewAsType(source, R.id.tv_show_empty_description, "field 'tvShowEmptyDescription'", TextView.class);
    target.tvWinAmountHeader = Utils.findRequiredViewAsType(source, R.id.tv_win_amount_header, "field 'tvWinAmountHeader'", TextView.class);
    target.tvWinAmountDescription = Utils.findRequiredViewAsType(source, R.id.tv_win_amount_description, "field 'tvWinAmountDescription'", TextView.class);
    target.tvDarkModeHeader = Utils.findRequiredViewAsType(source, R.id.tv_dark_mode_header, "field 'tvDarkModeHeader'", TextView.class);
    target.tvDarkModeDescription = Utils.findRequiredViewAsType(source, R.id.tv_dark_mode_description, "field 'tvDarkModeDescription'", TextView.class);
    // These remaining labels have no listeners, so unbind only nulls them.
    target.oddTypeTxt = Utils.findRequiredViewAsType(source, R.id.tv_odd_type, "field 'oddTypeTxt'", TextView.class);
    target.tvWinPick = Utils.findRequiredViewAsType(source, R.id.tv_win_pick, "field 'tvWinPick'", TextView.class);
    target.tvWinPickDescription = Utils.findRequiredViewAsType(source, R.id.tv_win_pick_description, "field 'tvWinPickDescription'", TextView.class);
    target.teamOrderTxt = Utils.findRequiredViewAsType(source, R.id.tv_team_order, "field 'teamOrderTxt'", TextView.class);
    target.tvOddType1 = Utils.findRequiredViewAsType(source, R.id.tv_odd_type_1, "field 'tvOddType1'", TextView.class);
    target.tvOddType2 = Utils.findRequiredViewAsType(source, R.id.tv_odd_type_2, "field 'tvOddType2'", TextView.class);
    target.tvOddType3 = Utils.findRequiredViewAsType(source, R.id.tv_odd_type_3, "field 'tvOddType3'", TextView.class);
    target.tvAway = Utils.findRequiredViewAsType(source, R.id.tv_odd_away, "field 'tvAway'", TextView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    // These three holders must be RelativeLayouts; if the layout changes their class, the cast
    // fails while binding.
    target.subSettingsRel = Utils.findRequiredViewAsType(source, R.id.subs_settings_rel, "field 'subSettingsRel'", RelativeLayout.class);
    target.accountHolder = Utils.findRequiredViewAsType(source, R.id.account_settings_holder, "field 'accountHolder'", RelativeLayout.class);
    target.accSettingsHeader = Utils.findRequiredViewAsType(source, R.id.account_settings_header, "field 'accSettingsHeader'", TextView.class);
    target.accountSettingsDesc = Utils.findRequiredViewAsType(source, R.id.account_settings_desc_txt, "field 'accountSettingsDesc'", TextView.class);
    target.darkMode = Utils.findRequiredViewAsType(source, R.id.dark_mode_holder, "field 'darkMode'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the field can be nulled before the clearing starts, which makes
    // any later call throw.
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared in the constructor's order, so the fragment keeps no view from this layout after
    // unbind.
    target.seekBar = null;
    target.seekBar2 = null;
    target.switchStartGame = null;
    target.switchEndGame = null;
    target.switchBetConfirm = null;
    target.switchPredefined = null;
    target.switchShowEmpty = null;
    target.switchWinAmount = null;
    target.switchDarkMode = null;
    target.tvStartGameHeader = null;
    target.tvStartGameDescription = null;
    target.tvEndGameHeader = null;
    target.tvEndGameDescription = null;
    target.tvBetConfirmHeader = null;
    target.tvBetConfirmDescription = null;
    target.tvPredefinedHeader = null;
    target.tvPredefinedDescription = null;
    target.tvShowEmptyHeader = null;
    target.tvShowEmptyDescription = null;
    target.tvWinAmountHeader = null;
    target.tvWinAmountDescription = null;
    target.tvDarkModeHeader = null;
    target.tvDarkModeDescription = null;
    target.oddTypeTxt = null;
    target.tvWinPick = null;
    target.tvWinPickDescription = null;
    target.teamOrderTxt = null;
    target.tvOddType1 = null;
    target.tvOddType2 = null;
    target.tvOddType3 = null;
    target.tvAway = null;
    target.tvHome = null;
    target.subSettingsRel = null;
    target.accountHolder = null;
    target.accSettingsHeader = null;
    target.accountSettingsDesc = null;
    target.darkMode = null;

    // Each listener is removed before its view reference is dropped, because the listener captures
    // target and would otherwise keep the fragment reachable from these views.
    viewSwitchStartGame.setOnClickListener(null);
    viewSwitchStartGame = null;
    viewSwitchEndGame.setOnClickListener(null);
    viewSwitchEndGame = null;
    viewSwitchBetConfirm.setOnClickListener(null);
    viewSwitchBetConfirm = null;
    viewSwitchPredefined.setOnClickListener(null);
    viewSwitchPredefined = null;
    viewSwitchShowEmpty.setOnClickListener(null);
    viewSwitchShowEmpty = null;
    viewSwitchWinAmount.setOnClickListener(null);
    viewSwitchWinAmount = null;
    // The dark-mode switch is the last of the seven listener and view pairs the constructor set.
    viewSwitchDarkMode.setOnClickListener(null);
    viewSwitchDarkMode = null;
  }
}
