/*
 * Connects FavoriteLeaguesPickerFragment's fields to the views in its inflated layout and routes
 * the skip and done buttons to its skip and done methods; unbind undoes all of it.
 */
package com.fenvenor.ui.fragments.favoriteLeaguesPicker;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvenor.R;

public class FavoriteLeaguesPickerFragment_ViewBinding implements Unbinder {
  private FavoriteLeaguesPickerFragment target;

  private View view7f090090;

  private View view7f09008a;

  @UiThread
  public FavoriteLeaguesPickerFragment_ViewBinding(final FavoriteLeaguesPickerFragment target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if the view is missing or of the wrong type; numberOfLeagues alone is
    // optional and may be left null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvFavLeaguePick = Utils.findRequiredViewAsType(source, R.id.tvFavLeaguesPick, "field 'tvFavLeaguePick'", TextView.class);
    target.numberOfLeagues = Utils.findOptionalViewAsType(source, R.id.fab_txt, "field 'numberOfLeagues'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_skip, "field 'tvSkip' and method 'skip'");
    target.tvSkip = Utils.castView(view, R.id.btn_skip, "field 'tvSkip'", TextView.class);
    // Kept so unbind can detach the click listener from this button.
    view7f090090 = view;
    // The debouncing listener ignores further clicks until its pending re-enable has run on the
    // main thread, so a fast double tap calls skip only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.skip(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'tvDone' and method 'done'");
    target.tvDone = Utils.castView(view, R.id.btn_done, "field 'tvDone'", TextView.class);
    view7f09008a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.done(clicked);
      }
    });
    target.rlNotification = Utils.findRequiredViewAsType(source, R.id.rlNotification, "field 'rlNotification'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteLeaguesPickerFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvFavLeaguePick = null;
    target.numberOfLeagues = null;
    target.tvSkip = null;
    target.tvDone = null;
    target.rlNotification = null;

    // Detaching the listeners stops the buttons from calling back into a fragment whose view
    // fields have been cleared.
    view7f090090.setOnClickListener(null);
    view7f090090 = null;
    view7f09008a.setOnClickListener(null);
    view7f09008a = null;
  }
}
