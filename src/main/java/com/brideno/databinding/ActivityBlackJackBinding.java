/*
 * Holds typed references to the child views of the activity_black_jack layout, whose root must be
 * a RelativeLayout. The references are built either from a LayoutInflater or from a view tree that
 * already exists. Both inflate overloads end in bind. bind fetches each required descendant by id
 * and passes the root and every found child to the private constructor. If any id is absent, bind
 * throws a NullPointerException instead of building anything. The result is immutable: every view
 * field is final and set once, so a binding stays tied to the single tree it was made from, which
 * getRoot hands back for display.
 */
package com.brideno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brideno.R;

/**
 * Implements ViewBinding so that code working with any binding can reach the root through getRoot.
 * There is no public constructor, so every instance comes from inflate or bind, which check each
 * child before building.
 */
public final class ActivityBlackJackBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is typed RelativeLayout because bind casts the view it receives to
   * that class. It is kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowFirstDeck;

  @NonNull
  public final ImageView arrowSecondDeck;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backEnd;

  @NonNull
  public final ImageView backInsurance;

  @NonNull
  public final ImageView backMiddle;

  @NonNull
  public final ImageView backStart;

  /**
   * Typed Button. The layout must declare a Button or a subclass under btn_casino, otherwise the
   * assignment in bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final Button btnCasino;

  @NonNull
  public final RelativeLayout btnHolder;

  /**
   * Container views such as this RelativeLayout are bound alongside their own children, so a child
   * may be reached both through its field and through this container's child list.
   */
  @NonNull
  public final RelativeLayout cardContentLayout;

  @NonNull
  public final ImageView cardsOut;

  @NonNull
  public final TextView checkBlackjack;

  @NonNull
  public final Button clear;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final ImageView coinEnd;

  @NonNull
  public final ImageView coinFife;

  @NonNull
  public final RelativeLayout coinFifeHolder;

  @NonNull
  public final ImageView coinFifty;

  @NonNull
  public final RelativeLayout coinFiftyHolder;

  @NonNull
  public final ImageView coinInsurance;

  @NonNull
  public final ImageView coinMiddle;

  @NonNull
  public final ImageView coinOne;

  @NonNull
  public final ImageView coinOneHundred;

  @NonNull
  public final RelativeLayout coinOneHundredHolder;

  @NonNull
  public final ImageView coinStart;

  @NonNull
  public final ImageView coinTen;

  @NonNull
  public final RelativeLayout coinTenHolder;

  @NonNull
  public final ImageView coinTwentyFife;

  @NonNull
  public final RelativeLayout coinTwentyFifeHolder;

  /**
   * coins, coinsHolder, coinsStart, coinsMiddle, coinsEnd and coinsInsurance are LinearLayout,
   * while each coin holder is a RelativeLayout. Changing a container's class in the layout means
   * changing the type here, in the constructor and in bind together.
   */
  @NonNull
  public final LinearLayout coins;

  @NonNull
  public final RelativeLayout coinsContentLayout;

  @NonNull
  public final LinearLayout coinsEnd;

  @NonNull
  public final LinearLayout coinsHolder;

  @NonNull
  public final LinearLayout coinsInsurance;

  @NonNull
  public final LinearLayout coinsMiddle;

  @NonNull
  public final LinearLayout coinsStart;

  @NonNull
  public final RelativeLayout computerLayout;

  @NonNull
  public final TextView computerSingleTxt;

  @NonNull
  public final Button deal;

  @NonNull
  public final ImageView dealer;

  @NonNull
  public final ImageView dealersDeck;

  /**
   * Its id is read in camel case as R.id.doubleBtn, unlike most ids in this class.
   */
  @NonNull
  public final Button doubleBtn;

  @NonNull
  public final LinearLayout fourButtons;

  @NonNull
  public final Button hit;

  @NonNull
  public final LinearLayout insuranceHolder;

  @NonNull
  public final RelativeLayout insuranceHolderParent;

  @NonNull
  public final TextView loading;

  @NonNull
  public final RelativeLayout loadingHolder;

  /**
   * Declared only as View, so any view class under message_top_holder satisfies bind. Callers
   * needing methods of a specific subclass must cast it themselves.
   */
  @NonNull
  public final View messageTopHolder;

  @NonNull
  public final ImageView minMax;

  @NonNull
  public final RelativeLayout minMaxHolder;

  @NonNull
  public final TextView placeYourBet;

  @NonNull
  public final LinearLayout playerCardSumHolder;

  @NonNull
  public final TextView playerFristDeckTxt;

  @NonNull
  public final RelativeLayout playerLayout;

  @NonNull
  public final TextView playerSecondDeckTxt;

  @NonNull
  public final TextView playerSingleTxt;

  /**
   * Typed ProgressBar, so its progress settings are reachable without a cast.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressHolder;

  @NonNull
  public final RelativeLayout progressLayoutHolder;

  @NonNull
  public final Button retryBtn;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final ImageView settingsBtn;

  @NonNull
  public final Button split;

  @NonNull
  public final TextView stakeEndTxt;

  @NonNull
  public final TextView stakeInsuranceTxt;

  @NonNull
  public final TextView stakeMiddleTxt;

  @NonNull
  public final TextView stakeStartTxt;

  @NonNull
  public final Button stand;

  @NonNull
  public final LinearLayout twoButtons;

  /**
   * Like messageTopHolder, viewOne and viewTwo accept any View class in the layout, because they
   * are stored as plain View.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  /**
   * walletHolder and walletMiddleHolder each have their own id, and bind checks and stores each
   * one separately, whatever their nesting in the layout.
   */
  @NonNull
  public final RelativeLayout walletHolder;

  @NonNull
  public final RelativeLayout walletMiddleHolder;

  @NonNull
  public final TextView walletTxt;

  /**
   * Last field and last constructor argument. The field list, the constructor parameters and the
   * argument list in bind all follow this same order.
   */
  @NonNull
  public final TextView winMoneyTxt;

  /**
   * Private, so only bind reaches it, after checking every argument for null. Arguments are
   * positional and many share a type, so swapping two ImageView parameters would still compile
   * while silently binding the wrong views.
   */
  private ActivityBlackJackBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowFirstDeck, @NonNull ImageView arrowSecondDeck, @NonNull ImageView back,
      @NonNull ImageView backEnd, @NonNull ImageView backInsurance, @NonNull ImageView backMiddle,
      @NonNull ImageView backStart, @NonNull Button btnCasino, @NonNull RelativeLayout btnHolder,
      @NonNull RelativeLayout cardContentLayout, @NonNull ImageView cardsOut,
      @NonNull TextView checkBlackjack, @NonNull Button clear, @NonNull Button closeBtn,
      @NonNull ImageView coinEnd, @NonNull ImageView coinFife,
      @NonNull RelativeLayout coinFifeHolder, @NonNull ImageView coinFifty,
      @NonNull RelativeLayout coinFiftyHolder, @NonNull ImageView coinInsurance,
      @NonNull ImageView coinMiddle, @NonNull ImageView coinOne, @NonNull ImageView coinOneHundred,
      @NonNull RelativeLayout coinOneHundredHolder, @NonNull ImageView coinStart,
      @NonNull ImageView coinTen, @NonNull RelativeLayout coinTenHolder,
      @NonNull ImageView coinTwentyFife, @NonNull RelativeLayout coinTwentyFifeHolder,
      @NonNull LinearLayout coins, @NonNull RelativeLayout coinsContentLayout,
      @NonNull LinearLayout coinsEnd, @NonNull LinearLayout coinsHolder,
      @NonNull LinearLayout coinsInsurance, @NonNull LinearLayout coinsMiddle,
      @NonNull LinearLayout coinsStart, @NonNull RelativeLayout computerLayout,
      @NonNull TextView computerSingleTxt, @NonNull Button deal, @NonNull ImageView dealer,
      @NonNull ImageView dealersDeck, @NonNull Button doubleBtn,
      @NonNull LinearLayout fourButtons, @NonNull Button hit,
      @NonNull LinearLayout insuranceHolder, @NonNull RelativeLayout insuranceHolderParent,
      @NonNull TextView loading, @NonNull RelativeLayout loadingHolder,
      @NonNull View messageTopHolder, @NonNull ImageView minMax,
      @NonNull RelativeLayout minMaxHolder, @NonNull TextView placeYourBet,
      @NonNull LinearLayout playerCardSumHolder, @NonNull TextView playerFristDeckTxt,
      @NonNull RelativeLayout playerLayout, @NonNull TextView playerSecondDeckTxt,
      @NonNull TextView playerSingleTxt, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout progressHolder, @NonNull RelativeLayout progressLayoutHolder,
      @NonNull Button retryBtn, @NonNull RelativeLayout rlNotification,
      @NonNull ImageView settingsBtn, @NonNull Button split, @NonNull TextView stakeEndTxt,
      @NonNull TextView stakeInsuranceTxt, @NonNull TextView stakeMiddleTxt,
      @NonNull TextView stakeStartTxt, @NonNull Button stand, @NonNull LinearLayout twoButtons,
      @NonNull View viewOne, @NonNull View viewTwo, @NonNull RelativeLayout walletHolder,
      @NonNull RelativeLayout walletMiddleHolder, @NonNull TextView walletTxt,
      @NonNull TextView winMoneyTxt) {
    // Only assignments happen here: no lookups, listeners or view changes. Building a binding
    // therefore leaves the views themselves untouched.
    this.rootView = rootView;
    this.arrowFirstDeck = arrowFirstDeck;
    this.arrowSecondDeck = arrowSecondDeck;
    this.back = back;
    this.backEnd = backEnd;
    this.backInsurance = backInsurance;
    this.backMiddle = backMiddle;
    this.backStart = backStart;
    this.btnCasino = btnCasino;
    this.btnHolder = btnHolder;
    this.cardContentLayout = cardContentLayout;
    this.cardsOut = cardsOut;
    this.checkBlackjack = checkBlackjack;
    this.clear = clear;
    this.closeBtn = closeBtn;
    this.coinEnd = coinEnd;
    this.coinFife = coinFife;
    this.coinFifeHolder = coinFifeHolder;
    this.coinFifty = coinFifty;
    this.coinFiftyHolder = coinFiftyHolder;
    this.coinInsurance = coinInsurance;
    this.coinMiddle = coinMiddle;
    this.coinOne = coinOne;
    this.coinOneHundred = coinOneHundred;
    this.coinOneHundredHolder = coinOneHundredHolder;
    this.coinStart = coinStart;
    this.coinTen = coinTen;
    this.coinTenHolder = coinTenHolder;
    this.coinTwentyFife = coinTwentyFife;
    this.coinTwentyFifeHolder = coinTwentyFifeHolder;
    this.coins = coins;
    this.coinsContentLayout = coinsContentLayout;
    this.coinsEnd = coinsEnd;
    this.coinsHolder = coinsHolder;
    this.coinsInsurance = coinsInsurance;
    this.coinsMiddle = coinsMiddle;
    this.coinsStart = coinsStart;
    this.computerLayout = computerLayout;
    this.computerSingleTxt = computerSingleTxt;
    this.deal = deal;
    this.dealer = dealer;
    this.dealersDeck = dealersDeck;
    this.doubleBtn = doubleBtn;
    this.fourButtons = fourButtons;
    this.hit = hit;
    this.insuranceHolder = insuranceHolder;
    this.insuranceHolderParent = insuranceHolderParent;
    this.loading = loading;
    this.loadingHolder = loadingHolder;
    this.messageTopHolder = messageTopHolder;
    this.minMax = minMax;
    this.minMaxHolder = minMaxHolder;
    this.placeYourBet = placeYourBet;
    this.playerCardSumHolder = playerCardSumHolder;
    this.playerFristDeckTxt = playerFristDeckTxt;
    this.playerLayout = playerLayout;
    this.playerSecondDeckTxt = playerSecondDeckTxt;
    this.playerSingleTxt = playerSingleTxt;
    this.progressBar = progressBar;
    this.progressHolder = progressHolder;
    this.progressLayoutHolder = progressLayoutHolder;
    this.retryBtn = retryBtn;
    this.rlNotification = rlNotification;
    this.settingsBtn = settingsBtn;
    this.split = split;
    this.stakeEndTxt = stakeEndTxt;
    this.stakeInsuranceTxt = stakeInsuranceTxt;
    this.stakeMiddleTxt = stakeMiddleTxt;
    this.stakeStartTxt = stakeStartTxt;
    this.stand = stand;
    this.twoButtons = twoButtons;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.walletHolder = walletHolder;
    this.walletMiddleHolder = walletMiddleHolder;
    this.walletTxt = walletTxt;
    this.winMoneyTxt = winMoneyTxt;
  }

  /**
   * Returns the same RelativeLayout object that bind received or that inflate created. That tree
   * must be placed on screen, for example through an activity's setContentView, before any of the
   * child fields are visible.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). The tree is built with no parent and left
   * detached, so the root's layout attributes get no parent to turn them into LayoutParams.
   */
  @NonNull
  public static ActivityBlackJackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityBlackJackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, even when the caller wants to attach. With true, inflate
    // would return parent rather than the layout root, and bind would then search and cast the
    // wrong view. Passing parent still lets the inflater build the root's LayoutParams for that
    // parent's type.
    View root = inflater.inflate(R.layout.activity_black_jack, parent, false);
    if (attachToParent) {
      // Runs before bind, so if a required child is missing, the exception is thrown after the
      // root has already been added to parent.
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as any view handed to bind directly.
    return bind(root);
  }

  /**
   * rootView must be the root of an activity_black_jack tree. Every child is looked up beneath it,
   * and it must itself be a RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityBlackJackBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one breaks out
    // and is reported by its resource name.
    int id;
    // id is set before each lookup, so when a break leaves this block it names the lookup that
    // failed; all later lookups are skipped.
    missingId: {
      // Lookups run in field-name order, arrow_first_deck first and win_money_txt last. If both
      // coin_ten and wallet_txt are absent, coin_ten is reported, because its break comes first.
      id = R.id.arrow_first_deck;
      // findChildViewById is generic, so the result is cast to ImageView at this assignment. A
      // view of another class under this id throws ClassCastException here and never reaches the
      // missing-view message.
      ImageView arrowFirstDeck = ViewBindings.findChildViewById(rootView, id);
      if (arrowFirstDeck == null) {
        break missingId;
      }

      id = R.id.arrow_second_deck;
      ImageView arrowSecondDeck = ViewBindings.findChildViewById(rootView, id);
      if (arrowSecondDeck == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_end;
      ImageView backEnd = ViewBindings.findChildViewById(rootView, id);
      if (backEnd == null) {
        break missingId;
      }

      id = R.id.back_insurance;
      ImageView backInsurance = ViewBindings.findChildViewById(rootView, id);
      if (backInsurance == null) {
        break missingId;
      }

      id = R.id.back_middle;
      ImageView backMiddle = ViewBindings.findChildViewById(rootView, id);
      if (backMiddle == null) {
        break missingId;
      }

      id = R.id.back_start;
      ImageView backStart = ViewBindings.findChildViewById(rootView, id);
      if (backStart == null) {
        break missingId;
      }

      id = R.id.btn_casino;
      Button btnCasino = ViewBindings.findChildViewById(rootView, id);
      if (btnCasino == null) {
        break missingId;
      }

      id = R.id.btn_holder;
      RelativeLayout btnHolder = ViewBindings.findChildViewById(rootView, id);
      if (btnHolder == null) {
        break missingId;
      }

      id = R.id.card_content_layout;
      RelativeLayout cardContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardContentLayout == null) {
        break missingId;
      }

      id = R.id.cards_out;
      ImageView cardsOut = ViewBindings.findChildViewById(rootView, id);
      if (cardsOut == null) {
        break missingId;
      }

      id = R.id.check_blackjack;
      TextView checkBlackjack = ViewBindings.findChildViewById(rootView, id);
      if (checkBlackjack == null) {
        break missingId;
      }

      id = R.id.clear;
      Button clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.close_btn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.coin_end;
      ImageView coinEnd = ViewBindings.findChildViewById(rootView, id);
      if (coinEnd == null) {
        break missingId;
      }

      id = R.id.coin_fife;
      ImageView coinFife = ViewBindings.findChildViewById(rootView, id);
      if (coinFife == null) {
        break missingId;
      }

      // Each coin image is checked just before its holder container. If a layout lacks both, the
      // image id is the one reported.
      id = R.id.coin_fife_holder;
      RelativeLayout coinFifeHolder = ViewBindings.findChildViewById(rootView, id);
      if (coinFifeHolder == null) {
        break missingId;
      }

      id = R.id.coin_fifty;
      ImageView coinFifty = ViewBindings.findChildViewById(rootView, id);
      if (coinFifty == null) {
        break missingId;
      }

      id = R.id.coin_fifty_holder;
      RelativeLayout coinFiftyHolder = ViewBindings.findChildViewById(rootView, id);
      if (coinFiftyHolder == null) {
        break missingId;
      }

      id = R.id.coin_insurance;
      ImageView coinInsurance = ViewBindings.findChildViewById(rootView, id);
      if (coinInsurance == null) {
        break missingId;
      }

      id = R.id.coin_middle;
      ImageView coinMiddle = ViewBindings.findChildViewById(rootView, id);
      if (coinMiddle == null) {
        break missingId;
      }

      id = R.id.coin_one;
      ImageView coinOne = ViewBindings.findChildViewById(rootView, id);
      if (coinOne == null) {
        break missingId;
      }

      id = R.id.coin_one_hundred;
      ImageView coinOneHundred = ViewBindings.findChildViewById(rootView, id);
      if (coinOneHundred == null) {
        break missingId;
      }

      id = R.id.coin_one_hundred_holder;
      RelativeLayout coinOneHundredHolder = ViewBindings.findChildViewById(rootView, id);
      if (coinOneHundredHolder == null) {
        break missingId;
      }

      id = R.id.coin_start;
      ImageView coinStart = ViewBindings.findChildViewById(rootView, id);
      if (coinStart == null) {
        break missingId;
      }

      id = R.id.coin_ten;
      ImageView coinTen = ViewBindings.findChildViewById(rootView, id);
      if (coinTen == null) {
        break missingId;
      }

      id = R.id.coin_ten_holder;
      RelativeLayout coinTenHolder = ViewBindings.findChildViewById(rootView, id);
      if (coinTenHolder == null) {
        break missingId;
      }

      id = R.id.coin_twenty_fife;
      ImageView coinTwentyFife = ViewBindings.findChildViewById(rootView, id);
      if (coinTwentyFife == null) {
        break missingId;
      }

      id = R.id.coin_twenty_fife_holder;
      RelativeLayout coinTwentyFifeHolder = ViewBindings.findChildViewById(rootView, id);
      if (coinTwentyFifeHolder == null) {
        break missingId;
      }

      id = R.id.coins;
      LinearLayout coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.coins_content_layout;
      RelativeLayout coinsContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinsContentLayout == null) {
        break missingId;
      }

      id = R.id.coins_end;
      LinearLayout coinsEnd = ViewBindings.findChildViewById(rootView, id);
      if (coinsEnd == null) {
        break missingId;
      }

      id = R.id.coins_holder;
      LinearLayout coinsHolder = ViewBindings.findChildViewById(rootView, id);
      if (coinsHolder == null) {
        break missingId;
      }

      id = R.id.coins_insurance;
      LinearLayout coinsInsurance = ViewBindings.findChildViewById(rootView, id);
      if (coinsInsurance == null) {
        break missingId;
      }

      id = R.id.coins_middle;
      LinearLayout coinsMiddle = ViewBindings.findChildViewById(rootView, id);
      if (coinsMiddle == null) {
        break missingId;
      }

      id = R.id.coins_start;
      LinearLayout coinsStart = ViewBindings.findChildViewById(rootView, id);
      if (coinsStart == null) {
        break missingId;
      }

      id = R.id.computer_layout;
      RelativeLayout computerLayout = ViewBindings.findChildViewById(rootView, id);
      if (computerLayout == null) {
        break missingId;
      }

      id = R.id.computer_single_txt;
      TextView computerSingleTxt = ViewBindings.findChildViewById(rootView, id);
      if (computerSingleTxt == null) {
        break missingId;
      }

      id = R.id.deal;
      Button deal = ViewBindings.findChildViewById(rootView, id);
      if (deal == null) {
        break missingId;
      }

      id = R.id.dealer;
      ImageView dealer = ViewBindings.findChildViewById(rootView, id);
      if (dealer == null) {
        break missingId;
      }

      id = R.id.dealers_deck;
      ImageView dealersDeck = ViewBindings.findChildViewById(rootView, id);
      if (dealersDeck == null) {
        break missingId;
      }

      // The layout's view must carry exactly the id doubleBtn for this lookup to find it; any
      // other spelling gives null and ends binding here.
      id = R.id.doubleBtn;
      Button doubleBtn = ViewBindings.findChildViewById(rootView, id);
      if (doubleBtn == null) {
        break missingId;
      }

      id = R.id.four_buttons;
      LinearLayout fourButtons = ViewBindings.findChildViewById(rootView, id);
      if (fourButtons == null) {
        break missingId;
      }

      id = R.id.hit;
      Button hit = ViewBindings.findChildViewById(rootView, id);
      if (hit == null) {
        break missingId;
      }

      id = R.id.insurance_holder;
      LinearLayout insuranceHolder = ViewBindings.findChildViewById(rootView, id);
      if (insuranceHolder == null) {
        break missingId;
      }

      id = R.id.insurance_holder_parent;
      RelativeLayout insuranceHolderParent = ViewBindings.findChildViewById(rootView, id);
      if (insuranceHolderParent == null) {
        break missingId;
      }

      id = R.id.loading;
      TextView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_holder;
      RelativeLayout loadingHolder = ViewBindings.findChildViewById(rootView, id);
      if (loadingHolder == null) {
        break missingId;
      }

      // Assigned to plain View, so this lookup cannot fail on class; only absence stops it.
      id = R.id.message_top_holder;
      View messageTopHolder = ViewBindings.findChildViewById(rootView, id);
      if (messageTopHolder == null) {
        break missingId;
      }

      id = R.id.min_max;
      ImageView minMax = ViewBindings.findChildViewById(rootView, id);
      if (minMax == null) {
        break missingId;
      }

      id = R.id.min_max_holder;
      RelativeLayout minMaxHolder = ViewBindings.findChildViewById(rootView, id);
      if (minMaxHolder == null) {
        break missingId;
      }

      id = R.id.place_your_bet;
      TextView placeYourBet = ViewBindings.findChildViewById(rootView, id);
      if (placeYourBet == null) {
        break missingId;
      }

      id = R.id.player_card_sum_holder;
      LinearLayout playerCardSumHolder = ViewBindings.findChildViewById(rootView, id);
      if (playerCardSumHolder == null) {
        break missingId;
      }

      // The id is read as player_frist_deck_txt, exactly as spelled. A layout id spelled any other
      // way yields null here, and this id is the one named in the thrown message.
      id = R.id.player_frist_deck_txt;
      TextView playerFristDeckTxt = ViewBindings.findChildViewById(rootView, id);
      if (playerFristDeckTxt == null) {
        break missingId;
      }

      id = R.id.player_layout;
      RelativeLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.player_second_deck_txt;
      TextView playerSecondDeckTxt = ViewBindings.findChildViewById(rootView, id);
      if (playerSecondDeckTxt == null) {
        break missingId;
      }

      id = R.id.player_single_txt;
      TextView playerSingleTxt = ViewBindings.findChildViewById(rootView, id);
      if (playerSingleTxt == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_holder;
      LinearLayout progressHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressHolder == null) {
        break missingId;
      }

      id = R.id.progress_layout_holder;
      RelativeLayout progressLayoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutHolder == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      Button retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      // Another camel-case id, R.id.rlNotification. Its check sits between retry_btn and
      // settings_btn because the order follows field names.
      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.settings_btn;
      ImageView settingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsBtn == null) {
        break missingId;
      }

      id = R.id.split;
      Button split = ViewBindings.findChildViewById(rootView, id);
      if (split == null) {
        break missingId;
      }

      id = R.id.stake_end_txt;
      TextView stakeEndTxt = ViewBindings.findChildViewById(rootView, id);
      if (stakeEndTxt == null) {
        break missingId;
      }

      id = R.id.stake_insurance_txt;
      TextView stakeInsuranceTxt = ViewBindings.findChildViewById(rootView, id);
      if (stakeInsuranceTxt == null) {
        break missingId;
      }

      id = R.id.stake_middle_txt;
      TextView stakeMiddleTxt = ViewBindings.findChildViewById(rootView, id);
      if (stakeMiddleTxt == null) {
        break missingId;
      }

      id = R.id.stake_start_txt;
      TextView stakeStartTxt = ViewBindings.findChildViewById(rootView, id);
      if (stakeStartTxt == null) {
        break missingId;
      }

      id = R.id.stand;
      Button stand = ViewBindings.findChildViewById(rootView, id);
      if (stand == null) {
        break missingId;
      }

      id = R.id.two_buttons;
      LinearLayout twoButtons = ViewBindings.findChildViewById(rootView, id);
      if (twoButtons == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      id = R.id.wallet_holder;
      RelativeLayout walletHolder = ViewBindings.findChildViewById(rootView, id);
      if (walletHolder == null) {
        break missingId;
      }

      id = R.id.wallet_middle_holder;
      RelativeLayout walletMiddleHolder = ViewBindings.findChildViewById(rootView, id);
      if (walletMiddleHolder == null) {
        break missingId;
      }

      id = R.id.wallet_txt;
      TextView walletTxt = ViewBindings.findChildViewById(rootView, id);
      if (walletTxt == null) {
        break missingId;
      }

      // Last check. Passing it means every required child exists, so the constructor below
      // receives no null argument.
      id = R.id.win_money_txt;
      TextView winMoneyTxt = ViewBindings.findChildViewById(rootView, id);
      if (winMoneyTxt == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every lookup has succeeded. A complete tree
      // under a different root class therefore throws ClassCastException rather than the
      // missing-view NullPointerException.
      return new ActivityBlackJackBinding((RelativeLayout) rootView, arrowFirstDeck,
          arrowSecondDeck, back, backEnd, backInsurance, backMiddle, backStart, btnCasino,
          btnHolder, cardContentLayout, cardsOut, checkBlackjack, clear, closeBtn, coinEnd,
          coinFife, coinFifeHolder, coinFifty, coinFiftyHolder, coinInsurance, coinMiddle, coinOne,
          coinOneHundred, coinOneHundredHolder, coinStart, coinTen, coinTenHolder, coinTwentyFife,
          coinTwentyFifeHolder, coins, coinsContentLayout, coinsEnd, coinsHolder, coinsInsurance,
          coinsMiddle, coinsStart, computerLayout, computerSingleTxt, deal, dealer, dealersDeck,
          doubleBtn, fourButtons, hit, insuranceHolder, insuranceHolderParent, loading,
          loadingHolder, messageTopHolder, minMax, minMaxHolder, placeYourBet, playerCardSumHolder,
          playerFristDeckTxt, playerLayout, playerSecondDeckTxt, playerSingleTxt, progressBar,
          progressHolder, progressLayoutHolder, retryBtn, rlNotification, settingsBtn, split,
          stakeEndTxt, stakeInsuranceTxt, stakeMiddleTxt, stakeStartTxt, stand, twoButtons,
          viewOne, viewTwo, walletHolder, walletMiddleHolder, walletTxt, winMoneyTxt);
    }
    // getResourceName turns the saved integer id into a full name of the form package:type/entry,
    // for example one ending in id/win_money_txt, which is easier to match to the layout than the
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller ever holds a binding with an absent view.
    // Because the type is NullPointerException, a catch block for that exception also catches a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
