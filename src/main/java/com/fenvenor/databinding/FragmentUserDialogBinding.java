/*
 * Binds the fragment_user_dialog layout to typed references, so callers reach its views as fields
 * instead of calling findViewById. Either inflate overload builds the view tree from the layout
 * and hands its root to bind, and bind can also be called on a tree inflated elsewhere. bind looks
 * up 44 views below the root in a fixed order and stops at the first absent one, throwing with
 * that view's resource name. Only when every lookup succeeds does it call the private constructor,
 * which stores the root and the found views in final fields. The binding holds no other state and
 * never searches the tree again, so its fields keep pointing at the views found at bind time.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.R;

/**
 * Each public field is non-null once construction completes, because bind passes the constructor
 * only views it has checked, so code using the binding needs no null checks on these fields.
 */
public final class FragmentUserDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; bind casts
   * the view it receives to RelativeLayout before it is stored here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Typed as plain View, so only View methods are available on it without a cast, and bind accepts
   * a view of any class under bottom_line.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final RelativeLayout casinoHolder;

  @NonNull
  public final ImageView casinoIcon;

  @NonNull
  public final TextView casinoTxt;

  @NonNull
  public final TextView closeTxt;

  @NonNull
  public final RelativeLayout contactUsHolder;

  @NonNull
  public final ImageView contactUsIcon;

  @NonNull
  public final TextView contactUsTxt;

  @NonNull
  public final RelativeLayout favoriteHolder;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final TextView favoriteTxt;

  /**
   * The wager-details binding looks up the same R.id.header as a LinearLayout; each bind searches
   * only below its own root, so the shared id resolves to a different view in each layout.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView inPlayAmount;

  @NonNull
  public final TextView inPlayTxt;

  @NonNull
  public final RelativeLayout logoutHolder;

  @NonNull
  public final ImageView logoutIcon;

  @NonNull
  public final TextView logoutTxt;

  @NonNull
  public final TextView numOfFavLeagues;

  @NonNull
  public final TextView profileLetter;

  @NonNull
  public final RelativeLayout racebookHolder;

  @NonNull
  public final ImageView racebookIcon;

  @NonNull
  public final TextView racebookTxt;

  /**
   * Holds the RecyclerView as found; this class sets no adapter or layout manager on it, so that
   * setup falls to the code using the binding.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final RelativeLayout settingsHolder;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final TextView settingsTxt;

  @NonNull
  public final RelativeLayout sponsorHolder;

  @NonNull
  public final ImageView sponsorIcon;

  @NonNull
  public final TextView sponsorTxt;

  @NonNull
  public final RelativeLayout statisticsHolder;

  @NonNull
  public final ImageView statisticsIcon;

  @NonNull
  public final TextView statisticsTxt;

  @NonNull
  public final RelativeLayout streakHolder;

  @NonNull
  public final ImageView streakIcon;

  @NonNull
  public final TextView streakTxt;

  @NonNull
  public final RelativeLayout tutorialHolder;

  @NonNull
  public final ImageView tutorialIcon;

  @NonNull
  public final TextView tutorialTxt;

  @NonNull
  public final TextView userAcc;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView walletAmount;

  @NonNull
  public final TextView walletTxt;

  /**
   * Private, so an instance can only be obtained through bind, either directly or through inflate.
   * Arguments are positional and many share a type, so swapping two TextView arguments here or in
   * the call in bind still compiles but wires fields to the wrong views; the parameter order must
   * match that call exactly.
   */
  private FragmentUserDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull View bottomLine, @NonNull RelativeLayout casinoHolder, @NonNull ImageView casinoIcon,
      @NonNull TextView casinoTxt, @NonNull TextView closeTxt, @NonNull RelativeLayout contactUsHolder,
      @NonNull ImageView contactUsIcon, @NonNull TextView contactUsTxt,
      @NonNull RelativeLayout favoriteHolder, @NonNull ImageView favoriteIcon,
      @NonNull TextView favoriteTxt, @NonNull RelativeLayout header, @NonNull TextView inPlayAmount,
      @NonNull TextView inPlayTxt, @NonNull RelativeLayout logoutHolder, @NonNull ImageView logoutIcon,
      @NonNull TextView logoutTxt, @NonNull TextView numOfFavLeagues,
      @NonNull TextView profileLetter, @NonNull RelativeLayout racebookHolder,
      @NonNull ImageView racebookIcon, @NonNull TextView racebookTxt,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rlNotification,
      @NonNull RelativeLayout settingsHolder, @NonNull ImageView settingsIcon,
      @NonNull TextView settingsTxt, @NonNull RelativeLayout sponsorHolder,
      @NonNull ImageView sponsorIcon, @NonNull TextView sponsorTxt,
      @NonNull RelativeLayout statisticsHolder, @NonNull ImageView statisticsIcon,
      @NonNull TextView statisticsTxt, @NonNull RelativeLayout streakHolder,
      @NonNull ImageView streakIcon, @NonNull TextView streakTxt,
      @NonNull RelativeLayout tutorialHolder, @NonNull ImageView tutorialIcon,
      @NonNull TextView tutorialTxt, @NonNull TextView userAcc, @NonNull TextView userName,
      @NonNull TextView walletAmount, @NonNull TextView walletTxt) {
    // These are references, not copies, so the fields point at the live views in the inflated tree
    // and changes made through them apply to those views.
    this.rootView = rootView;
    this.arrow = arrow;
    this.bottomLine = bottomLine;
    this.casinoHolder = casinoHolder;
    this.casinoIcon = casinoIcon;
    this.casinoTxt = casinoTxt;
    this.closeTxt = closeTxt;
    this.contactUsHolder = contactUsHolder;
    this.contactUsIcon = contactUsIcon;
    this.contactUsTxt = contactUsTxt;
    this.favoriteHolder = favoriteHolder;
    this.favoriteIcon = favoriteIcon;
    this.favoriteTxt = favoriteTxt;
    this.header = header;
    this.inPlayAmount = inPlayAmount;
    this.inPlayTxt = inPlayTxt;
    this.logoutHolder = logoutHolder;
    this.logoutIcon = logoutIcon;
    this.logoutTxt = logoutTxt;
    this.numOfFavLeagues = numOfFavLeagues;
    this.profileLetter = profileLetter;
    this.racebookHolder = racebookHolder;
    this.racebookIcon = racebookIcon;
    this.racebookTxt = racebookTxt;
    this.recycler = recycler;
    this.rlNotification = rlNotification;
    this.settingsHolder = settingsHolder;
    this.settingsIcon = settingsIcon;
    this.settingsTxt = settingsTxt;
    this.sponsorHolder = sponsorHolder;
    this.sponsorIcon = sponsorIcon;
    this.sponsorTxt = sponsorTxt;
    this.statisticsHolder = statisticsHolder;
    this.statisticsIcon = statisticsIcon;
    this.statisticsTxt = statisticsTxt;
    this.streakHolder = streakHolder;
    this.streakIcon = streakIcon;
    this.streakTxt = streakTxt;
    this.tutorialHolder = tutorialHolder;
    this.tutorialIcon = tutorialIcon;
    this.tutorialTxt = tutorialTxt;
    this.userAcc = userAcc;
    this.userName = userName;
    this.walletAmount = walletAmount;
    this.walletTxt = walletTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind; every other field is a descendant
    // of it, because bind found them all below this view.
    return rootView;
  }

  @NonNull
  public static FragmentUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without a parent's LayoutParams, so layout_
    // attributes on the layout's root element are not applied until it is added to a container;
    // the result is also left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // the view bind must cast and search; parent, when given, is still used to create the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_user_dialog, parent, false);
    // Attaching happens here, after inflation. attachToParent true requires a non-null parent,
    // because a null parent makes this addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is validated only in bind, so this overload can throw for a missing view after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentUserDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the code after it, skipping the
    // return, and id still holds the id of the view that was not found. The label shares its name
    // with the String declared below, which Java allows because labels and variables are in
    // separate namespaces.
    missingId: {
      // Lookups run in this order and stop at the first miss, so when several views are absent
      // only the earliest is reported; for example, if both arrow and wallet_txt are absent, the
      // message names arrow. findChildViewById searches the children of rootView, so the root's
      // own id is never matched, and it returns null when rootView is not a ViewGroup. When an id
      // occurs more than once, the match under the earliest child wins.
      id = R.id.arrow;
      // The generic result is cast to the declared type at this assignment, so a view that has
      // this id but a different class throws ClassCastException rather than being reported as
      // missing.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.casino_holder;
      RelativeLayout casinoHolder = ViewBindings.findChildViewById(rootView, id);
      if (casinoHolder == null) {
        break missingId;
      }

      id = R.id.casino_icon;
      ImageView casinoIcon = ViewBindings.findChildViewById(rootView, id);
      if (casinoIcon == null) {
        break missingId;
      }

      id = R.id.casino_txt;
      TextView casinoTxt = ViewBindings.findChildViewById(rootView, id);
      if (casinoTxt == null) {
        break missingId;
      }

      id = R.id.close_txt;
      TextView closeTxt = ViewBindings.findChildViewById(rootView, id);
      if (closeTxt == null) {
        break missingId;
      }

      id = R.id.contact_us_holder;
      RelativeLayout contactUsHolder = ViewBindings.findChildViewById(rootView, id);
      if (contactUsHolder == null) {
        break missingId;
      }

      id = R.id.contact_us_icon;
      ImageView contactUsIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactUsIcon == null) {
        break missingId;
      }

      id = R.id.contact_us_txt;
      TextView contactUsTxt = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTxt == null) {
        break missingId;
      }

      id = R.id.favorite_holder;
      RelativeLayout favoriteHolder = ViewBindings.findChildViewById(rootView, id);
      if (favoriteHolder == null) {
        break missingId;
      }

      id = R.id.favorite_icon;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.favorite_txt;
      TextView favoriteTxt = ViewBindings.findChildViewById(rootView, id);
      if (favoriteTxt == null) {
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

      id = R.id.in_play_txt;
      TextView inPlayTxt = ViewBindings.findChildViewById(rootView, id);
      if (inPlayTxt == null) {
        break missingId;
      }

      id = R.id.logout_holder;
      RelativeLayout logoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (logoutHolder == null) {
        break missingId;
      }

      id = R.id.logout_icon;
      ImageView logoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoutIcon == null) {
        break missingId;
      }

      id = R.id.logout_txt;
      TextView logoutTxt = ViewBindings.findChildViewById(rootView, id);
      if (logoutTxt == null) {
        break missingId;
      }

      id = R.id.num_of_fav_leagues;
      TextView numOfFavLeagues = ViewBindings.findChildViewById(rootView, id);
      if (numOfFavLeagues == null) {
        break missingId;
      }

      id = R.id.profile_letter;
      TextView profileLetter = ViewBindings.findChildViewById(rootView, id);
      if (profileLetter == null) {
        break missingId;
      }

      id = R.id.racebook_holder;
      RelativeLayout racebookHolder = ViewBindings.findChildViewById(rootView, id);
      if (racebookHolder == null) {
        break missingId;
      }

      id = R.id.racebook_icon;
      ImageView racebookIcon = ViewBindings.findChildViewById(rootView, id);
      if (racebookIcon == null) {
        break missingId;
      }

      id = R.id.racebook_txt;
      TextView racebookTxt = ViewBindings.findChildViewById(rootView, id);
      if (racebookTxt == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.settings_holder;
      RelativeLayout settingsHolder = ViewBindings.findChildViewById(rootView, id);
      if (settingsHolder == null) {
        break missingId;
      }

      id = R.id.settings_icon;
      ImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = R.id.settings_txt;
      TextView settingsTxt = ViewBindings.findChildViewById(rootView, id);
      if (settingsTxt == null) {
        break missingId;
      }

      id = R.id.sponsor_holder;
      RelativeLayout sponsorHolder = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.statistics_holder;
      RelativeLayout statisticsHolder = ViewBindings.findChildViewById(rootView, id);
      if (statisticsHolder == null) {
        break missingId;
      }

      id = R.id.statistics_icon;
      ImageView statisticsIcon = ViewBindings.findChildViewById(rootView, id);
      if (statisticsIcon == null) {
        break missingId;
      }

      id = R.id.statistics_txt;
      TextView statisticsTxt = ViewBindings.findChildViewById(rootView, id);
      if (statisticsTxt == null) {
        break missingId;
      }

      id = R.id.streak_holder;
      RelativeLayout streakHolder = ViewBindings.findChildViewById(rootView, id);
      if (streakHolder == null) {
        break missingId;
      }

      id = R.id.streak_icon;
      ImageView streakIcon = ViewBindings.findChildViewById(rootView, id);
      if (streakIcon == null) {
        break missingId;
      }

      id = R.id.streak_txt;
      TextView streakTxt = ViewBindings.findChildViewById(rootView, id);
      if (streakTxt == null) {
        break missingId;
      }

      id = R.id.tutorial_holder;
      RelativeLayout tutorialHolder = ViewBindings.findChildViewById(rootView, id);
      if (tutorialHolder == null) {
        break missingId;
      }

      id = R.id.tutorial_icon;
      ImageView tutorialIcon = ViewBindings.findChildViewById(rootView, id);
      if (tutorialIcon == null) {
        break missingId;
      }

      id = R.id.tutorial_txt;
      TextView tutorialTxt = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTxt == null) {
        break missingId;
      }

      id = R.id.user_acc;
      TextView userAcc = ViewBindings.findChildViewById(rootView, id);
      if (userAcc == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.wallet_amount;
      TextView walletAmount = ViewBindings.findChildViewById(rootView, id);
      if (walletAmount == null) {
        break missingId;
      }

      id = R.id.wallet_txt;
      TextView walletTxt = ViewBindings.findChildViewById(rootView, id);
      if (walletTxt == null) {
        break missingId;
      }

      // Reached only when all 44 lookups returned non-null. The cast to RelativeLayout comes after
      // the lookups, so a root of another ViewGroup type that contains every id fails here with
      // ClassCastException instead of the missing-view message.
      return new FragmentUserDialogBinding((RelativeLayout) rootView, arrow, bottomLine,
          casinoHolder, casinoIcon, casinoTxt, closeTxt, contactUsHolder, contactUsIcon,
          contactUsTxt, favoriteHolder, favoriteIcon, favoriteTxt, header, inPlayAmount, inPlayTxt,
          logoutHolder, logoutIcon, logoutTxt, numOfFavLeagues, profileLetter, racebookHolder,
          racebookIcon, racebookTxt, recycler, rlNotification, settingsHolder, settingsIcon,
          settingsTxt, sponsorHolder, sponsorIcon, sponsorTxt, statisticsHolder, statisticsIcon,
          statisticsTxt, streakHolder, streakIcon, streakTxt, tutorialHolder, tutorialIcon,
          tutorialTxt, userAcc, userName, walletAmount, walletTxt);
    }
    // Runs only after a break. getResourceName turns the recorded integer into a readable name of
    // the form package:id/entry, so a missing bottom_line is reported by its full resource name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind and of both inflate overloads get this exception when the tree they pass
    // lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
