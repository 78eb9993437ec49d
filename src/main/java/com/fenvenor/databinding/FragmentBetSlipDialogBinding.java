/*
 * Binds fragment_bet_slip_dialog, a LinearLayout root with a title TextView, two ImageViews, a
 * Material TabLayout and a ViewPager2. The inflate overloads build the tree from the resource and
 * pass its root to bind. bind resolves all five children in a fixed order and returns an instance
 * only when each is present. The first missing id is reported in a NullPointerException.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenvenor.R;

public final class FragmentBetSlipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView betSlipTxt;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TabLayout tabHolder;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentBetSlipDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView betSlipTxt, @NonNull ImageView close, @NonNull ImageView delete,
      @NonNull TabLayout tabHolder, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.betSlipTxt = betSlipTxt;
    this.close = close;
    this.delete = delete;
    this.tabHolder = tabHolder;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBetSlipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBetSlipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater derive layout params from it; the
    // addView below needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bet_slip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBetSlipDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The text view is checked before the others, so its absence is reported first.
      id = R.id.bet_slip_txt;
      TextView betSlipTxt = ViewBindings.findChildViewById(rootView, id);
      if (betSlipTxt == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.tab_holder;
      // TabLayout and ViewPager2 are only bound here; tabs are not linked to pages in this class,
      // so that pairing is up to the code using the binding.
      TabLayout tabHolder = ViewBindings.findChildViewById(rootView, id);
      if (tabHolder == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // close and delete are both ImageViews, so their order in this call is what keeps the fields
      // matched to the right ids.
      return new FragmentBetSlipDialogBinding((LinearLayout) rootView, betSlipTxt, close, delete,
          tabHolder, viewPager);
    }
    // id holds the last id tried, so its resource name, for example one ending in id/view_pager,
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
