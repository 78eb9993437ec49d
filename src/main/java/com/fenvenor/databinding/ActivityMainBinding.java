/*
 * Wraps the view tree of the activity_main layout, giving typed, non-null fields for each view the
 * rest of the program works with. inflate builds the tree from R.layout.activity_main, adds it to
 * a parent if asked, and hands the root to bind. bind looks up every required ID under that root
 * in turn, and only when all are found calls the private constructor that stores them. The first
 * missing ID ends the lookups and raises a NullPointerException naming that resource. Once built,
 * all fields are final and point into the same tree that getRoot returns.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.mivovel.fonts.AutoResizeBoldTextView;
import com.fenvenor.R;

/**
 * Instances can only come from bind, because the constructor is private, so every public field is
 * known to have been found in the tree.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot. bind passes the same object as the
   * rootView argument, so this field and rootView refer to one view.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final ImageView arrowUpMulti;

  /**
   * The only EditText among these fields, so it is the one view here whose text the user can type
   * into directly.
   */
  @NonNull
  public final EditText betAmount;

  @NonNull
  public final RelativeLayout betHolder;

  @NonNull
  public final TextView betName;

  @NonNull
  public final TextView betSlipTxt;

  @NonNull
  public final TextView betSlipTxtMulti;

  @NonNull
  public final TextView betTxt;

  @NonNull
  public final RelativeLayout betsHolder;

  @NonNull
  public final LinearLayout buttonHolders;

  @NonNull
  public final TextView cartBadge;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView firstClubName;

  /**
   * A FragmentContainerView hosts fragments placed into it by its ID rather than drawing content
   * of its own.
   */
  @NonNull
  public final FragmentContainerView fragmentMain;

  @NonNull
  public final LinearLayout gameData;

  @NonNull
  public final RelativeLayout gameHolder;

  @NonNull
  public final ImageView handLeft;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView inPlayAmount;

  @NonNull
  public final TextView leagueDate;

  @NonNull
  public final ImageView logo;

  /**
   * Typed as the custom AutoResizeBoldTextView, so the view with ID min_win must be that class or
   * a subclass of it. Otherwise the assignment in bind fails with a ClassCastException instead of
   * returning a binding.
   */
  @NonNull
  public final AutoResizeBoldTextView minWin;

  @NonNull
  public final TextView minWinStraight;

  @NonNull
  public final LinearLayout multiGameLayout;

  /**
   * Material BottomNavigationView; its menu items and selection listener are set on this reference
   * by whoever owns the binding.
   */
  @NonNull
  public final BottomNavigationView navigationView;

  @NonNull
  public final TextView noOdd;

  @NonNull
  public final ImageView notifIcon;

  @NonNull
  public final RelativeLayout notificationBtn;

  @NonNull
  public final TextView numOfGames;

  @NonNull
  public final TextView numOfGamesStraight;

  @NonNull
  public final RelativeLayout oddHolder;

  @NonNull
  public final TextView oddLine;

  @NonNull
  public final TextView oddValue;

  @NonNull
  public final TextView oddValueCenter;

  @NonNull
  public final TextView oddValueCenterStraight;

  /**
   * ShapeableImageView from the Material library, so shape and corner appearance can be changed
   * through this reference in code.
   */
  @NonNull
  public final ShapeableImageView profileImg;

  @NonNull
  public final RelativeLayout rlNotification;

  /**
   * Same object as rootLayout. Unlike every other field, it is not found by ID: bind casts the
   * root it was given to RelativeLayout and passes that cast here.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final TextView secondClubName;

  @NonNull
  public final RelativeLayout smallViewStraight;

  /**
   * A CardView container rather than a plain layout, so card properties such as elevation and
   * corner radius are reachable from this reference.
   */
  @NonNull
  public final CardView sponsorHolder;

  @NonNull
  public final ImageView sponsorIcon;

  @NonNull
  public final TextView sponsorTxt;

  @NonNull
  public final RelativeLayout straightGameLayout;

  @NonNull
  public final TextView wagerTxt;

  @NonNull
  public final TextView walletAmount;

  /**
   * Private so that bind is the only caller, passing each view only after its lookup succeeded.
   * Many parameters share a type (TextView, ImageView, RelativeLayout), so the argument order in
   * bind's final call must match this list exactly; a swap compiles but wires the wrong view to a
   * field.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout actionBar, @NonNull ImageView arrowDown,
      @NonNull ImageView arrowUpMulti, @NonNull EditText betAmount,
      @NonNull RelativeLayout betHolder, @NonNull TextView betName, @NonNull TextView betSlipTxt,
      @NonNull TextView betSlipTxtMulti, @NonNull TextView betTxt,
      @NonNull RelativeLayout betsHolder, @NonNull LinearLayout buttonHolders,
      @NonNull TextView cartBadge, @NonNull ImageView delete, @NonNull TextView firstClubName,
      @NonNull FragmentContainerView fragmentMain, @NonNull LinearLayout gameData,
      @NonNull RelativeLayout gameHolder, @NonNull ImageView handLeft,
      @NonNull RelativeLayout header, @NonNull TextView inPlayAmount,
      @NonNull TextView leagueDate, @NonNull ImageView logo, @NonNull AutoResizeBoldTextView minWin,
      @NonNull TextView minWinStraight, @NonNull LinearLayout multiGameLayout,
      @NonNull BottomNavigationView navigationView, @NonNull TextView noOdd,
      @NonNull ImageView notifIcon, @NonNull RelativeLayout notificationBtn,
      @NonNull TextView numOfGames, @NonNull TextView numOfGamesStraight,
      @NonNull RelativeLayout oddHolder, @NonNull TextView oddLine, @NonNull TextView oddValue,
      @NonNull TextView oddValueCenter, @NonNull TextView oddValueCenterStraight,
      @NonNull ShapeableImageView profileImg, @NonNull RelativeLayout rlNotification,
      @NonNull RelativeLayout rootView, @NonNull ImageView searchBtn,
      @NonNull TextView secondClubName, @NonNull RelativeLayout smallViewStraight,
      @NonNull CardView sponsorHolder, @NonNull ImageView sponsorIcon, @NonNull TextView sponsorTxt,
      @NonNull RelativeLayout straightGameLayout, @NonNull TextView wagerTxt,
      @NonNull TextView walletAmount) {
    this.rootLayout = rootLayout;
    this.actionBar = actionBar;
    this.arrowDown = arrowDown;
    this.arrowUpMulti = arrowUpMulti;
    this.betAmount = betAmount;
    this.betHolder = betHolder;
    this.betName = betName;
    this.betSlipTxt = betSlipTxt;
    this.betSlipTxtMulti = betSlipTxtMulti;
    this.betTxt = betTxt;
    this.betsHolder = betsHolder;
    this.buttonHolders = buttonHolders;
    this.cartBadge = cartBadge;
    this.delete = delete;
    this.firstClubName = firstClubName;
    this.fragmentMain = fragmentMain;
    this.gameData = gameData;
    this.gameHolder = gameHolder;
    this.handLeft = handLeft;
    this.header = header;
    this.inPlayAmount = inPlayAmount;
    this.leagueDate = leagueDate;
    this.logo = logo;
    this.minWin = minWin;
    this.minWinStraight = minWinStraight;
    this.multiGameLayout = multiGameLayout;
    this.navigationView = navigationView;
    this.noOdd = noOdd;
    this.notifIcon = notifIcon;
    this.notificationBtn = notificationBtn;
    this.numOfGames = numOfGames;
    this.numOfGamesStraight = numOfGamesStraight;
    this.oddHolder = oddHolder;
    this.oddLine = oddLine;
    this.oddValue = oddValue;
    this.oddValueCenter = oddValueCenter;
    this.oddValueCenterStraight = oddValueCenterStraight;
    this.profileImg = profileImg;
    this.rlNotification = rlNotification;
    this.rootView = rootView;
    this.searchBtn = searchBtn;
    this.secondClubName = secondClubName;
    this.smallViewStraight = smallViewStraight;
    this.sponsorHolder = sponsorHolder;
    this.sponsorIcon = sponsorIcon;
    this.sponsorTxt = sponsorTxt;
    this.straightGameLayout = straightGameLayout;
    this.wagerTxt = wagerTxt;
    this.walletAmount = walletAmount;
  }

  /**
   * Satisfies the ViewBinding interface by exposing the top of the bound tree, the same view as
   * rootView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Passes a null parent, so layout parameters declared on the layout's root element are not
   * resolved against any container. Use the three-argument form when the eventual parent is known.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent then only supplies the
    // root's layout parameters, and the returned view is always the layout's own root, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, and the lookups search only under root, so the result is the
    // same whether or not the view was added to parent.
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout's tree, not only one from inflate. Every ID
   * below is required. The search stops at the first ID not found under rootView, so later IDs are
   * never checked in that call.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before searching, so when a break leaves this block, id still holds
    // the ID that was not found. Example: if action_bar is found but arrow_down is absent, id
    // becomes R.id.arrow_down, the null check breaks, and the error below names arrow_down.
    missingId: {
      id = R.id.action_bar;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // ID. The result is cast to the variable's declared type, so a view of a different class
      // fails at this assignment rather than later.
      RelativeLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.arrow_down;
      ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.arrow_up_multi;
      ImageView arrowUpMulti = ViewBindings.findChildViewById(rootView, id);
      if (arrowUpMulti == null) {
        break missingId;
      }

      id = R.id.bet_amount;
      EditText betAmount = ViewBindings.findChildViewById(rootView, id);
      if (betAmount == null) {
        break missingId;
      }

      id = R.id.bet_holder;
      RelativeLayout betHolder = ViewBindings.findChildViewById(rootView, id);
      if (betHolder == null) {
        break missingId;
      }

      id = R.id.bet_name;
      TextView betName = ViewBindings.findChildViewById(rootView, id);
      if (betName == null) {
        break missingId;
      }

      id = R.id.bet_slip_txt;
      TextView betSlipTxt = ViewBindings.findChildViewById(rootView, id);
      if (betSlipTxt == null) {
        break missingId;
      }

      id = R.id.bet_slip_txt_multi;
      TextView betSlipTxtMulti = ViewBindings.findChildViewById(rootView, id);
      if (betSlipTxtMulti == null) {
        break missingId;
      }

      id = R.id.bet_txt;
      TextView betTxt = ViewBindings.findChildViewById(rootView, id);
      if (betTxt == null) {
        break missingId;
      }

      id = R.id.bets_holder;
      RelativeLayout betsHolder = ViewBindings.findChildViewById(rootView, id);
      if (betsHolder == null) {
        break missingId;
      }

      id = R.id.button_holders;
      LinearLayout buttonHolders = ViewBindings.findChildViewById(rootView, id);
      if (buttonHolders == null) {
        break missingId;
      }

      id = R.id.cart_badge;
      TextView cartBadge = ViewBindings.findChildViewById(rootView, id);
      if (cartBadge == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.first_club_name;
      TextView firstClubName = ViewBindings.findChildViewById(rootView, id);
      if (firstClubName == null) {
        break missingId;
      }

      id = R.id.fragment_main;
      FragmentContainerView fragmentMain = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMain == null) {
        break missingId;
      }

      id = R.id.game_data;
      LinearLayout gameData = ViewBindings.findChildViewById(rootView, id);
      if (gameData == null) {
        break missingId;
      }

      id = R.id.game_holder;
      RelativeLayout gameHolder = ViewBindings.findChildViewById(rootView, id);
      if (gameHolder == null) {
        break missingId;
      }

      id = R.id.hand_left;
      ImageView handLeft = ViewBindings.findChildViewById(rootView, id);
      if (handLeft == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.in_play_amount;
      TextView inPlayAmount = ViewBindings.findChildViewById(rootView, id);
      if (inPlayAmount == null) {
        break missingId;
      }

      id = R.id.league_date;
      TextView leagueDate = ViewBindings.findChildViewById(rootView, id);
      if (leagueDate == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.min_win;
      AutoResizeBoldTextView minWin = ViewBindings.findChildViewById(rootView, id);
      if (minWin == null) {
        break missingId;
      }

      id = R.id.min_win_straight;
      TextView minWinStraight = ViewBindings.findChildViewById(rootView, id);
      if (minWinStraight == null) {
        break missingId;
      }

      id = R.id.multi_game_layout;
      LinearLayout multiGameLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiGameLayout == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      BottomNavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.no_odd;
      TextView noOdd = ViewBindings.findChildViewById(rootView, id);
      if (noOdd == null) {
        break missingId;
      }

      id = R.id.notif_icon;
      ImageView notifIcon = ViewBindings.findChildViewById(rootView, id);
      if (notifIcon == null) {
        break missingId;
      }

      id = R.id.notification_btn;
      RelativeLayout notificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (notificationBtn == null) {
        break missingId;
      }

      id = R.id.num_of_games;
      TextView numOfGames = ViewBindings.findChildViewById(rootView, id);
      if (numOfGames == null) {
        break missingId;
      }

      id = R.id.num_of_games_straight;
      TextView numOfGamesStraight = ViewBindings.findChildViewById(rootView, id);
      if (numOfGamesStraight == null) {
        break missingId;
      }

      id = R.id.odd_holder;
      RelativeLayout oddHolder = ViewBindings.findChildViewById(rootView, id);
      if (oddHolder == null) {
        break missingId;
      }

      id = R.id.odd_line;
      TextView oddLine = ViewBindings.findChildViewById(rootView, id);
      if (oddLine == null) {
        break missingId;
      }

      id = R.id.odd_value;
      TextView oddValue = ViewBindings.findChildViewById(rootView, id);
      if (oddValue == null) {
        break missingId;
      }

      id = R.id.odd_value_center;
      TextView oddValueCenter = ViewBindings.findChildViewById(rootView, id);
      if (oddValueCenter == null) {
        break missingId;
      }

      id = R.id.odd_value_center_straight;
      TextView oddValueCenterStraight = ViewBindings.findChildViewById(rootView, id);
      if (oddValueCenterStraight == null) {
        break missingId;
      }

      id = R.id.profile_img;
      ShapeableImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      // The root is cast here, after the earlier lookups and before the rest. A root that is not a
      // RelativeLayout therefore throws a ClassCastException at this point, and only once all
      // lookups above it have succeeded.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.search_btn;
      ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.second_club_name;
      TextView secondClubName = ViewBindings.findChildViewById(rootView, id);
      if (secondClubName == null) {
        break missingId;
      }

      id = R.id.small_view_straight;
      RelativeLayout smallViewStraight = ViewBindings.findChildViewById(rootView, id);
      if (smallViewStraight == null) {
        break missingId;
      }

      id = R.id.sponsor_holder;
      CardView sponsorHolder = ViewBindings.findChildViewById(rootView, id);
      if (sponsorHolder == null) {
        break missingId;
      }

      id = R.id.sponsor_icon;
      ImageView sponsorIcon = ViewBindings.findChildViewById(rootView, id);
      if (sponsorIcon == null) {
        break missingId;
      }

      id = R.id.sponsor_txt;
      TextView sponsorTxt = ViewBindings.findChildViewById(rootView, id);
      if (sponsorTxt == null) {
        break missingId;
      }

      id = R.id.straight_game_layout;
      RelativeLayout straightGameLayout = ViewBindings.findChildViewById(rootView, id);
      if (straightGameLayout == null) {
        break missingId;
      }

      id = R.id.wager_txt;
      TextView wagerTxt = ViewBindings.findChildViewById(rootView, id);
      if (wagerTxt == null) {
        break missingId;
      }

      id = R.id.wallet_amount;
      TextView walletAmount = ViewBindings.findChildViewById(rootView, id);
      if (walletAmount == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so no constructor argument is null. The
      // root is cast again for the first parameter and is the same object as rootView2.
      return new ActivityMainBinding((RelativeLayout) rootView, actionBar, arrowDown, arrowUpMulti,
          betAmount, betHolder, betName, betSlipTxt, betSlipTxtMulti, betTxt, betsHolder,
          buttonHolders, cartBadge, delete, firstClubName, fragmentMain, gameData, gameHolder,
          handLeft, header, inPlayAmount, leagueDate, logo, minWin, minWinStraight,
          multiGameLayout, navigationView, noOdd, notifIcon, notificationBtn, numOfGames,
          numOfGamesStraight, oddHolder, oddLine, oddValue, oddValueCenter, oddValueCenterStraight,
          profileImg, rlNotification, rootView2, searchBtn, secondClubName, smallViewStraight,
          sponsorHolder, sponsorIcon, sponsorTxt, straightGameLayout, wagerTxt, walletAmount);
    }
    // getResourceName turns the numeric ID into its full package:type/name string, so the message
    // shows the layout ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException for every absent required view, whichever ID was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
