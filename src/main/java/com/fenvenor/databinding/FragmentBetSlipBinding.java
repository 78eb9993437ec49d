/*
 * Binds fragment_bet_slip, the largest of these layouts: a RelativeLayout root with seventeen
 * typed children. These include an EditText, several LinearLayouts and TextViews, a RecyclerView,
 * a nested RelativeLayout and two image views. One of the image views is a Material
 * ShapeableImageView, and one text view is an AutoResizeBoldTextView. Both inflate overloads load
 * the resource and delegate to bind. bind looks up every child by id in the order of the fields,
 * returns a fully populated instance only when all seventeen are found, and otherwise throws a
 * NullPointerException naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.mivovel.fonts.AutoResizeBoldTextView;
import com.fenvenor.R;

public final class FragmentBetSlipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText betAmount;

  @NonNull
  public final LinearLayout betHolder1;

  @NonNull
  public final LinearLayout betHolder2;

  @NonNull
  public final TextView betTxt1;

  @NonNull
  public final TextView betTxt2;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final LinearLayout bottomFirst;

  @NonNull
  public final LinearLayout bottomSecond;

  @NonNull
  public final TextView numOfGames;

  @NonNull
  public final TextView oddAmount;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final ImageView sponsorHolder1;

  @NonNull
  public final ShapeableImageView sponsorHolder2;

  @NonNull
  public final TextView toWinTxt;

  @NonNull
  public final TextView wagerTxt;

  @NonNull
  public final AutoResizeBoldTextView winAmount;

  /**
   * The constructor only stores references; it is private, so the checks in bind are the only path
   * to an instance.
   */
  private FragmentBetSlipBinding(@NonNull RelativeLayout rootView, @NonNull EditText betAmount,
      @NonNull LinearLayout betHolder1, @NonNull LinearLayout betHolder2,
      @NonNull TextView betTxt1, @NonNull TextView betTxt2, @NonNull LinearLayout bottom,
      @NonNull LinearLayout bottomFirst, @NonNull LinearLayout bottomSecond,
      @NonNull TextView numOfGames, @NonNull TextView oddAmount, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlNotification, @NonNull ImageView sponsorHolder1,
      @NonNull ShapeableImageView sponsorHolder2, @NonNull TextView toWinTxt,
      @NonNull TextView wagerTxt, @NonNull AutoResizeBoldTextView winAmount) {
    this.rootView = rootView;
    this.betAmount = betAmount;
    this.betHolder1 = betHolder1;
    this.betHolder2 = betHolder2;
    this.betTxt1 = betTxt1;
    this.betTxt2 = betTxt2;
    this.bottom = bottom;
    this.bottomFirst = bottomFirst;
    this.bottomSecond = bottomSecond;
    this.numOfGames = numOfGames;
    this.oddAmount = oddAmount;
    this.recycler = recycler;
    this.rlNotification = rlNotification;
    this.sponsorHolder1 = sponsorHolder1;
    this.sponsorHolder2 = sponsorHolder2;
    this.toWinTxt = toWinTxt;
    this.wagerTxt = wagerTxt;
    this.winAmount = winAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBetSlipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBetSlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; attaching happens explicitly, and for
    // that parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bet_slip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBetSlipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Seventeen checks run in sequence, and the first null breaks out; if bet_amount and
      // win_amount were both missing, the message would name bet_amount.
      id = R.id.bet_amount;
      // The generic lookup is cast to EditText on assignment, so a view with this id of another
      // class throws ClassCastException instead of reaching the missing-view path.
      EditText betAmount = ViewBindings.findChildViewById(rootView, id);
      if (betAmount == null) {
        break missingId;
      }

      id = R.id.bet_holder_1;
      LinearLayout betHolder1 = ViewBindings.findChildViewById(rootView, id);
      if (betHolder1 == null) {
        break missingId;
      }

      id = R.id.bet_holder_2;
      LinearLayout betHolder2 = ViewBindings.findChildViewById(rootView, id);
      if (betHolder2 == null) {
        break missingId;
      }

      id = R.id.bet_txt_1;
      TextView betTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (betTxt1 == null) {
        break missingId;
      }

      id = R.id.bet_txt_2;
      TextView betTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (betTxt2 == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottom_first;
      LinearLayout bottomFirst = ViewBindings.findChildViewById(rootView, id);
      if (bottomFirst == null) {
        break missingId;
      }

      id = R.id.bottom_second;
      LinearLayout bottomSecond = ViewBindings.findChildViewById(rootView, id);
      if (bottomSecond == null) {
        break missingId;
      }

      id = R.id.num_of_games;
      TextView numOfGames = ViewBindings.findChildViewById(rootView, id);
      if (numOfGames == null) {
        break missingId;
      }

      id = R.id.odd_amount;
      TextView oddAmount = ViewBindings.findChildViewById(rootView, id);
      if (oddAmount == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The RecyclerView is bound here but gets no adapter or layout manager in this class; that
      // setup is left to the code that uses the binding.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.sponsor_holder_1;
      // Typed as plain ImageView, so any ImageView subclass under sponsor_holder_1 is accepted,
      // whereas sponsor_holder_2 must be a ShapeableImageView or a subclass of it.
      ImageView sponsorHolder1 = ViewBindings.findChildViewById(rootView, id);
      if (sponsorHolder1 == null) {
        break missingId;
      }

      id = R.id.sponsor_holder_2;
      ShapeableImageView sponsorHolder2 = ViewBindings.findChildViewById(rootView, id);
      if (sponsorHolder2 == null) {
        break missingId;
      }

      id = R.id.to_win_txt;
      TextView toWinTxt = ViewBindings.findChildViewById(rootView, id);
      if (toWinTxt == null) {
        break missingId;
      }

      id = R.id.wager_txt;
      TextView wagerTxt = ViewBindings.findChildViewById(rootView, id);
      if (wagerTxt == null) {
        break missingId;
      }

      id = R.id.win_amount;
      // Checked last, so win_amount is reported only when every earlier view exists; the view must
      // be an AutoResizeBoldTextView for the assignment to succeed.
      AutoResizeBoldTextView winAmount = ViewBindings.findChildViewById(rootView, id);
      if (winAmount == null) {
        break missingId;
      }

      // The constructor arguments follow the field order exactly; reordering two same-typed
      // arguments, such as betTxt1 and betTxt2, would compile but swap the fields.
      return new FragmentBetSlipBinding((RelativeLayout) rootView, betAmount, betHolder1, betHolder2,
          betTxt1, betTxt2, bottom, bottomFirst, bottomSecond, numOfGames, oddAmount, recycler,
          rlNotification, sponsorHolder1, sponsorHolder2, toWinTxt, wagerTxt, winAmount);
    }
    // The numeric id left in id is resolved to its resource name for the message, for example one
    // ending in id/odd_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
