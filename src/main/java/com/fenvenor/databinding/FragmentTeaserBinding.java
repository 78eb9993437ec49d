/*
 * Binds the fragment_teaser layout to typed fields: a RelativeLayout root holding an EditText,
 * five LinearLayouts, six TextViews, a RecyclerView, a nested RelativeLayout, an ImageView, a
 * ShapeableImageView and an AutoResizeBoldTextView. Both inflate overloads create the root and
 * pass it to bind. bind resolves all seventeen child views in a fixed order and builds the
 * instance only when each one is present. The first absent view causes a NullPointerException that
 * names it.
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

public final class FragmentTeaserBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied view to RelativeLayout, so a root of another type
   * fails with ClassCastException.
   */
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

  /**
   * Declared as ShapeableImageView, an ImageView subclass from the Material library; the view with
   * this id in the layout must be that class or a subclass, or the lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ShapeableImageView sponsorHolder2;

  @NonNull
  public final TextView toWinTxt;

  @NonNull
  public final TextView wagerTxt;

  /**
   * Declared with the specific AutoResizeBoldTextView type, so callers reach that class's methods
   * without casting; the layout must use that class for this id.
   */
  @NonNull
  public final AutoResizeBoldTextView winAmount;

  /**
   * Private and called only from bind once all seventeen lookups have succeeded; each parameter
   * maps to the field of the same name and is assigned once.
   */
  private FragmentTeaserBinding(@NonNull RelativeLayout rootView, @NonNull EditText betAmount,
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
  public static FragmentTeaserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; parent only supplies layout parameters, and addView below
    // does the attaching, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_teaser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeaserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the view that was not found.
    int id;
    missingId: {
      id = R.id.bet_amount;
      // Lookups follow the order of the fields; if both bet_holder_2 and recycler are missing, the
      // block stops at bet_holder_2 and recycler is never checked, so adding one missing id may
      // reveal the next one on the following run.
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
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Looked up by id below the root; it is a separate view from rootView even though both are
      // RelativeLayouts.
      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.sponsor_holder_1;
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
      AutoResizeBoldTextView winAmount = ViewBindings.findChildViewById(rootView, id);
      if (winAmount == null) {
        break missingId;
      }

      return new FragmentTeaserBinding((RelativeLayout) rootView, betAmount, betHolder1,
          betHolder2, betTxt1, betTxt2, bottom, bottomFirst, bottomSecond, numOfGames, oddAmount,
          recycler, rlNotification, sponsorHolder1, sponsorHolder2, toWinTxt, wagerTxt, winAmount);
    }
    // Runs only after a break; getResourceName gives the package:id/entry form, so a missing
    // win_amount, the last lookup, yields a message ending in id/win_amount after all sixteen
    // earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
