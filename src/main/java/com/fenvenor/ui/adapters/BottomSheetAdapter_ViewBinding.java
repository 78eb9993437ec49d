/*
 * Fills BottomSheetAdapter's view fields from the sheet view, each looked up by id and cast to the
 * field's type, and wires four of the views to its handlers through debounced click listeners.
 * Those four views are kept in fields of their own so unbind can remove their listeners after
 * clearing the target's fields. unbind is allowed once; it then leaves every bound field null.
 */
package com.fenvenor.ui.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvenor.R;

/**
 * Binds the bet bottom sheet's views and click handlers; the source is the sheet itself, and every
 * lookup is required.
 */
public class BottomSheetAdapter_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what makes a second unbind throw.
   */
  private BottomSheetAdapter target;

  /**
   * Each of the four clickable views is stored in a field like this only for unbind to detach its
   * listener.
   */
  private View viewRealMoney;

  private View viewRlPlaceBet;

  private View viewXIcon;

  private View viewBtnPlaceBet;

  @UiThread
  public BottomSheetAdapter_ViewBinding(final BottomSheetAdapter target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws an IllegalStateException that names the field,
    // so the sheet layout must hold every id used below.
    target.rlNotificationFullScreen = Utils.findRequiredViewAsType(source, R.id.rlNotification, "field 'rlNotificationFullScreen'", RelativeLayout.class);
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvSportName = Utils.findRequiredViewAsType(source, R.id.tv_sport_name, "field 'tvSportName'", TextView.class);
    target.gameDate = Utils.findRequiredViewAsType(source, R.id.game_date, "field 'gameDate'", TextView.class);
    target.etWager = Utils.findRequiredViewAsType(source, R.id.et_wager, "field 'etWager'", EditText.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.bottomSheetRL = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheetRL'", RelativeLayout.class);
    target.rlToWin = Utils.findRequiredViewAsType(source, R.id.rl_to_win, "field 'rlToWin'", RelativeLayout.class);
    // The real-money text keeps its field and also gets a listener; the field and the stored view
    // point to the same object.
    view = Utils.findRequiredView(source, R.id.real_money, "field 'tvRealMoney' and method 'realMoneyClick'");
    target.tvRealMoney = Utils.castView(view, R.id.real_money, "field 'tvRealMoney'", TextView.class);
    viewRealMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // realMoneyClick takes no view, so the tapped view is dropped.
        target.realMoneyClick();
      }
    });
    target.toWinSpecific = Utils.findRequiredViewAsType(source, R.id.tv_to_win_specific, "field 'toWinSpecific'", TextView.class);
    // Bound as a RecyclerView; no listener is set on it.
    target.horizontalRV = Utils.findRequiredViewAsType(source, R.id.rv_horizontal, "field 'horizontalRV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_place_bet, "field 'rlPlaceBet' and method 'placeBet'");
    target.rlPlaceBet = Utils.castView(view, R.id.rl_place_bet, "field 'rlPlaceBet'", RelativeLayout.class);
    viewRlPlaceBet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // placeBet is also called by HorizontalBottomSheetAdapter when an amount row is tapped,
        // with that row as the view.
        target.placeBet(p0);
      }
    });
    target.tvDollarSign = Utils.findRequiredViewAsType(source, R.id.tv_dollar_sign, "field 'tvDollarSign'", TextView.class);
    target.awayTeamName = Utils.findRequiredViewAsType(source, R.id.away_team, "field 'awayTeamName'", TextView.class);
    target.homeTeamName = Utils.findRequiredViewAsType(source, R.id.home_team, "field 'homeTeamName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.x_icon, "field 'xIcon' and method 'xClick'");
    target.xIcon = Utils.castView(view, R.id.x_icon, "field 'xIcon'", ImageView.class);
    viewXIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Like realMoneyClick, xClick is called without the tapped view.
        target.xClick();
      }
    });
    target.tvGameMode = Utils.findRequiredViewAsType(source, R.id.game_mode, "field 'tvGameMode'", TextView.class);
    target.tvToWin1 = Utils.findRequiredViewAsType(source, R.id.tv_to_win, "field 'tvToWin1'", TextView.class);
    target.tvToWin2 = Utils.findRequiredViewAsType(source, R.id.tv_to_win_2, "field 'tvToWin2'", TextView.class);
    target.tvWager = Utils.findRequiredViewAsType(source, R.id.tv_wager, "field 'tvWager'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_place_bet, "field 'btnPlaceBet' and method 'addToBetSlipBtn'");
    target.btnPlaceBet = Utils.castView(view, R.id.btn_place_bet, "field 'btnPlaceBet'", Button.class);
    viewBtnPlaceBet = view;
    // The debounced listener drops taps until the main thread re-enables clicks, so one quick
    // double tap adds to the bet slip once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addToBetSlipBtn(p0);
      }
    });
    target.tvClubName = Utils.findRequiredViewAsType(source, R.id.tv_club_name, "field 'tvClubName'", TextView.class);
    target.tvBetValue = Utils.findRequiredViewAsType(source, R.id.tv_bet_value, "field 'tvBetValue'", TextView.class);
    target.tvBetName = Utils.findRequiredViewAsType(source, R.id.tv_bet_name, "field 'tvBetName'", TextView.class);
    target.gameModeLayout = Utils.findRequiredViewAsType(source, R.id.game_mode_layout, "field 'gameModeLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomSheetAdapter target = this.target;
    // The local copy is taken before the field is nulled, so the clearing below still reaches the
    // sheet.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, including the four clickable ones, so the sheet no longer
    // refers to its views.
    target.rlNotificationFullScreen = null;
    target.rlMessage = null;
    target.tvMessage = null;
    target.tvSportName = null;
    target.gameDate = null;
    target.etWager = null;
    target.rlContainer = null;
    target.bottomSheetRL = null;
    target.rlToWin = null;
    target.tvRealMoney = null;
    target.toWinSpecific = null;
    target.horizontalRV = null;
    target.rlPlaceBet = null;
    target.tvDollarSign = null;
    target.awayTeamName = null;
    target.homeTeamName = null;
    target.xIcon = null;
    target.tvGameMode = null;
    target.tvToWin1 = null;
    target.tvToWin2 = null;
    target.tvWager = null;
    target.btnPlaceBet = null;
    target.tvClubName = null;
    target.tvBetValue = null;
    target.tvBetName = null;
    target.gameModeLayout = null;

    // Listeners refer to the target, so each is detached before its view is released.
    viewRealMoney.setOnClickListener(null);
    viewRealMoney = null;
    viewRlPlaceBet.setOnClickListener(null);
    viewRlPlaceBet = null;
    viewXIcon.setOnClickListener(null);
    viewXIcon = null;
    viewBtnPlaceBet.setOnClickListener(null);
    viewBtnPlaceBet = null;
  }
}
