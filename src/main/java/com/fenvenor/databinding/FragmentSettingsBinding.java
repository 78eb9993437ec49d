/*
 * Binds the fragment_settings layout: after inflation it looks up thirty-three child views by id
 * beneath a LinearLayout root and exposes each one as a typed public final field. Fragment code
 * can then reach header texts, seek bars, image toggles and grouped rows without its own
 * findViewById calls. The two inflate overloads feed the inflated root into bind, and only bind
 * calls the private constructor, so an instance exists only when every listed id was found under
 * the root. The lookup order in bind decides which id is reported when several views are absent,
 * and the first absent one aborts construction with an exception.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.R;

/**
 * Holds references only and keeps no state of its own. Every field is assigned once in the
 * constructor and never replaced.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * account_holder is typed RelativeLayout, so if that view becomes another container class, bind
   * fails at the assignment from findChildViewById with a ClassCastException rather than a
   * missing-id error.
   */
  @NonNull
  public final RelativeLayout accountHolder;

  @NonNull
  public final TextView accountSettingsDescTxt;

  @NonNull
  public final TextView accountSettingsHeader;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LinearLayout llHost;

  @NonNull
  public final LinearLayout llOdds;

  /**
   * rlSeekbar1 and rlSeekbar2 are the RelativeLayout rows, while seekbar1 and seekbar2 are the
   * SeekBar widgets themselves. bind resolves all four by separate ids and does not check that
   * each bar actually sits inside its row.
   */
  @NonNull
  public final RelativeLayout rlSeekbar1;

  @NonNull
  public final RelativeLayout rlSeekbar2;

  @NonNull
  public final SeekBar seekbar1;

  @NonNull
  public final SeekBar seekbar2;

  /**
   * The four switch fields are plain ImageViews rather than compound buttons, so this binding
   * exposes no checked state for them.
   */
  @NonNull
  public final ImageView switchEndGame;

  @NonNull
  public final ImageView switchShowEmpty;

  @NonNull
  public final ImageView switchStartGame;

  @NonNull
  public final ImageView switchWinAmount;

  @NonNull
  public final TextView tvEndGameDescription;

  @NonNull
  public final TextView tvEndGameHeader;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvOddAway;

  /**
   * tvOddType and tvOddType1 through tvOddType3 are four distinct TextViews, each bound from its
   * own id; the unnumbered one is not an alias for any numbered one.
   */
  @NonNull
  public final TextView tvOddType;

  @NonNull
  public final TextView tvOddType1;

  @NonNull
  public final TextView tvOddType2;

  @NonNull
  public final TextView tvOddType3;

  @NonNull
  public final TextView tvShowEmptyDescription;

  @NonNull
  public final TextView tvShowEmptyHeader;

  @NonNull
  public final TextView tvStartGameDescription;

  @NonNull
  public final TextView tvStartGameHeader;

  @NonNull
  public final TextView tvTeamOrder;

  @NonNull
  public final TextView tvWinAmountDescription;

  @NonNull
  public final TextView tvWinAmountHeader;

  /**
   * Despite their prefix, the txtDescription fields hold LinearLayout containers, not TextViews.
   * Their numbering runs 1, 2, 4, 5, so an index cannot be turned into a field by counting.
   */
  @NonNull
  public final LinearLayout txtDescription1;

  @NonNull
  public final LinearLayout txtDescription2;

  @NonNull
  public final LinearLayout txtDescription4;

  @NonNull
  public final LinearLayout txtDescription5;

  /**
   * Takes eighteen TextView, six LinearLayout, four ImageView, three RelativeLayout and two
   * SeekBar parameters. Because many neighbours share a type, swapping two arguments in the call
   * from bind still compiles but silently binds the wrong view, so the argument order there must
   * mirror this list exactly.
   */
  private FragmentSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout accountHolder, @NonNull TextView accountSettingsDescTxt,
      @NonNull TextView accountSettingsHeader, @NonNull TextView headerTitle,
      @NonNull LinearLayout llHost, @NonNull LinearLayout llOdds,
      @NonNull RelativeLayout rlSeekbar1, @NonNull RelativeLayout rlSeekbar2,
      @NonNull SeekBar seekbar1, @NonNull SeekBar seekbar2, @NonNull ImageView switchEndGame,
      @NonNull ImageView switchShowEmpty, @NonNull ImageView switchStartGame,
      @NonNull ImageView switchWinAmount, @NonNull TextView tvEndGameDescription,
      @NonNull TextView tvEndGameHeader, @NonNull TextView tvHome, @NonNull TextView tvOddAway,
      @NonNull TextView tvOddType, @NonNull TextView tvOddType1, @NonNull TextView tvOddType2,
      @NonNull TextView tvOddType3, @NonNull TextView tvShowEmptyDescription,
      @NonNull TextView tvShowEmptyHeader, @NonNull TextView tvStartGameDescription,
      @NonNull TextView tvStartGameHeader, @NonNull TextView tvTeamOrder,
      @NonNull TextView tvWinAmountDescription, @NonNull TextView tvWinAmountHeader,
      @NonNull LinearLayout txtDescription1, @NonNull LinearLayout txtDescription2,
      @NonNull LinearLayout txtDescription4, @NonNull LinearLayout txtDescription5) {
    // No null checks happen here; the non-null guarantee on every field rests entirely on bind
    // having rejected missing views first.
    this.rootView = rootView;
    this.accountHolder = accountHolder;
    this.accountSettingsDescTxt = accountSettingsDescTxt;
    this.accountSettingsHeader = accountSettingsHeader;
    this.headerTitle = headerTitle;
    this.llHost = llHost;
    this.llOdds = llOdds;
    this.rlSeekbar1 = rlSeekbar1;
    this.rlSeekbar2 = rlSeekbar2;
    this.seekbar1 = seekbar1;
    this.seekbar2 = seekbar2;
    this.switchEndGame = switchEndGame;
    this.switchShowEmpty = switchShowEmpty;
    this.switchStartGame = switchStartGame;
    this.switchWinAmount = switchWinAmount;
    this.tvEndGameDescription = tvEndGameDescription;
    this.tvEndGameHeader = tvEndGameHeader;
    this.tvHome = tvHome;
    this.tvOddAway = tvOddAway;
    this.tvOddType = tvOddType;
    this.tvOddType1 = tvOddType1;
    this.tvOddType2 = tvOddType2;
    this.tvOddType3 = tvOddType3;
    this.tvShowEmptyDescription = tvShowEmptyDescription;
    this.tvShowEmptyHeader = tvShowEmptyHeader;
    this.tvStartGameDescription = tvStartGameDescription;
    this.tvStartGameHeader = tvStartGameHeader;
    this.tvTeamOrder = tvTeamOrder;
    this.tvWinAmountDescription = tvWinAmountDescription;
    this.tvWinAmountHeader = tvWinAmountHeader;
    this.txtDescription1 = txtDescription1;
    this.txtDescription2 = txtDescription2;
    this.txtDescription4 = txtDescription4;
    this.txtDescription5 = txtDescription5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_width and layout_height attributes have no container
    // to resolve against, and the result is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent is passed only so the root
    // receives layout parameters of the parent's type, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this call throws a
      // NullPointerException before any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Every lookup writes id before searching, so a break leaves id holding the failing view's id.
    // Checks run in the order below: if the layout lacked both seekbar_2 and tv_home, the
    // exception names seekbar_2, since it is searched first, and tv_home is never examined.
    missingId: {
      id = R.id.account_holder;
      RelativeLayout accountHolder = ViewBindings.findChildViewById(rootView, id);
      if (accountHolder == null) {
        break missingId;
      }

      id = R.id.account_settings_desc_txt;
      TextView accountSettingsDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsDescTxt == null) {
        break missingId;
      }

      id = R.id.account_settings_header;
      TextView accountSettingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsHeader == null) {
        break missingId;
      }

      // The header_title id is also bound by FragmentSearchHolderDialogBinding. The search here is
      // confined to views under this rootView, so a view with that id elsewhere is never picked
      // up.
      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.ll_host;
      LinearLayout llHost = ViewBindings.findChildViewById(rootView, id);
      if (llHost == null) {
        break missingId;
      }

      id = R.id.ll_odds;
      LinearLayout llOdds = ViewBindings.findChildViewById(rootView, id);
      if (llOdds == null) {
        break missingId;
      }

      id = R.id.rl_seekbar_1;
      RelativeLayout rlSeekbar1 = ViewBindings.findChildViewById(rootView, id);
      if (rlSeekbar1 == null) {
        break missingId;
      }

      id = R.id.rl_seekbar_2;
      RelativeLayout rlSeekbar2 = ViewBindings.findChildViewById(rootView, id);
      if (rlSeekbar2 == null) {
        break missingId;
      }

      id = R.id.seekbar_1;
      SeekBar seekbar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar1 == null) {
        break missingId;
      }

      id = R.id.seekbar_2;
      SeekBar seekbar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar2 == null) {
        break missingId;
      }

      id = R.id.switch_end_game;
      ImageView switchEndGame = ViewBindings.findChildViewById(rootView, id);
      if (switchEndGame == null) {
        break missingId;
      }

      id = R.id.switch_show_empty;
      ImageView switchShowEmpty = ViewBindings.findChildViewById(rootView, id);
      if (switchShowEmpty == null) {
        break missingId;
      }

      id = R.id.switch_start_game;
      ImageView switchStartGame = ViewBindings.findChildViewById(rootView, id);
      if (switchStartGame == null) {
        break missingId;
      }

      id = R.id.switch_win_amount;
      ImageView switchWinAmount = ViewBindings.findChildViewById(rootView, id);
      if (switchWinAmount == null) {
        break missingId;
      }

      id = R.id.tv_end_game_description;
      TextView tvEndGameDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEndGameDescription == null) {
        break missingId;
      }

      id = R.id.tv_end_game_header;
      TextView tvEndGameHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvEndGameHeader == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_odd_away;
      TextView tvOddAway = ViewBindings.findChildViewById(rootView, id);
      if (tvOddAway == null) {
        break missingId;
      }

      id = R.id.tv_odd_type;
      TextView tvOddType = ViewBindings.findChildViewById(rootView, id);
      if (tvOddType == null) {
        break missingId;
      }

      id = R.id.tv_odd_type_1;
      TextView tvOddType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOddType1 == null) {
        break missingId;
      }

      id = R.id.tv_odd_type_2;
      TextView tvOddType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOddType2 == null) {
        break missingId;
      }

      id = R.id.tv_odd_type_3;
      TextView tvOddType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOddType3 == null) {
        break missingId;
      }

      id = R.id.tv_show_empty_description;
      TextView tvShowEmptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvShowEmptyDescription == null) {
        break missingId;
      }

      id = R.id.tv_show_empty_header;
      TextView tvShowEmptyHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvShowEmptyHeader == null) {
        break missingId;
      }

      id = R.id.tv_start_game_description;
      TextView tvStartGameDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStartGameDescription == null) {
        break missingId;
      }

      id = R.id.tv_start_game_header;
      TextView tvStartGameHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvStartGameHeader == null) {
        break missingId;
      }

      id = R.id.tv_team_order;
      TextView tvTeamOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamOrder == null) {
        break missingId;
      }

      id = R.id.tv_win_amount_description;
      TextView tvWinAmountDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvWinAmountDescription == null) {
        break missingId;
      }

      id = R.id.tv_win_amount_header;
      TextView tvWinAmountHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvWinAmountHeader == null) {
        break missingId;
      }

      id = R.id.txt_description_1;
      LinearLayout txtDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription1 == null) {
        break missingId;
      }

      id = R.id.txt_description_2;
      LinearLayout txtDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription2 == null) {
        break missingId;
      }

      id = R.id.txt_description_4;
      LinearLayout txtDescription4 = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription4 == null) {
        break missingId;
      }

      id = R.id.txt_description_5;
      LinearLayout txtDescription5 = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription5 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. A root of another type fails
      // here with a ClassCastException, but only after all thirty-three lookups have succeeded.
      return new FragmentSettingsBinding((LinearLayout) rootView, accountHolder,
          accountSettingsDescTxt, accountSettingsHeader, headerTitle, llHost, llOdds, rlSeekbar1,
          rlSeekbar2, seekbar1, seekbar2, switchEndGame, switchShowEmpty, switchStartGame,
          switchWinAmount, tvEndGameDescription, tvEndGameHeader, tvHome, tvOddAway, tvOddType,
          tvOddType1, tvOddType2, tvOddType3, tvShowEmptyDescription, tvShowEmptyHeader,
          tvStartGameDescription, tvStartGameHeader, tvTeamOrder, tvWinAmountDescription,
          tvWinAmountHeader, txtDescription1, txtDescription2, txtDescription4, txtDescription5);
    }
    // getResourceName returns the full package:type/entry form, so a missing tv_home yields a
    // message ending in ':id/tv_home'.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException lets inflate and bind declare no throws clause. A layout
    // mismatch therefore surfaces as a crash at binding time rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
