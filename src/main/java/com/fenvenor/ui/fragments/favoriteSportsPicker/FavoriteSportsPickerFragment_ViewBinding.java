/*
 * ButterKnife binding for the sports picker fragment. It looks up views by id, assigns them to the
 * fragment's fields, and routes clicks on btn_next, btn_skip and fab_bet_slip to next, skip and
 * delete through debouncing listeners. The clicked views are kept so unbind can detach their
 * listeners. unbind works once and throws on a second call.
 */
package com.fenvenor.ui.fragments.favoriteSportsPicker;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvenor.R;

public class FavoriteSportsPickerFragment_ViewBinding implements Unbinder {
    private FavoriteSportsPickerFragment target;

    /**
     * Kept only so unbind can remove this view's click listener.
     */
    private View view7f09008c;

    private View view7f090090;

    private View view7f090105;

    public FavoriteSportsPickerFragment_ViewBinding(final FavoriteSportsPickerFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from the layout or the view has another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'tvNextScreen' and method 'next'");
        target.tvNextScreen = Utils.castView(view, R.id.btn_next, "field 'tvNextScreen'", TextView.class);
        view7f09008c = view;
        // The debouncing listener drops repeated clicks that arrive before the next frame, so next
        // cannot run twice from one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.next(clicked);
            }
        });
        target.tvFavSportsPick = Utils.findRequiredViewAsType(source, R.id.tvFavSportsPick, "field 'tvFavSportsPick'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_skip, "field 'tvSkip' and method 'skip'");
        target.tvSkip = Utils.castView(view, R.id.btn_skip, "field 'tvSkip'", TextView.class);
        view7f090090 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.skip(clicked);
            }
        });
        // This view has no field; it is bound only for its click, which clears all favorites.
        view = Utils.findRequiredView(source, R.id.fab_bet_slip, "method 'delete'");
        view7f090105 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.delete(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        FavoriteSportsPickerFragment target = this.target;
        // A second unbind throws because the target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvNextScreen = null;
        target.tvFavSportsPick = null;
        target.tvSkip = null;

        // Removing the listeners stops the views from keeping the fragment reachable after
        // unbinding.
        view7f09008c.setOnClickListener(null);
        view7f09008c = null;
        view7f090090.setOnClickListener(null);
        view7f090090 = null;
        view7f090105.setOnClickListener(null);
        view7f090105 = null;
    }
}
