/*
 * Wraps one inflated live game row so callers reach its views through typed fields instead of
 * repeated lookups. Either inflate overload builds the view tree from R.layout.live_game_layout
 * and hands the root to bind. bind resolves every child ID in a fixed order and only then calls
 * the private constructor, and it can also be called directly on a tree inflated elsewhere. No
 * field changes after construction, so a binding stays tied to the view tree it was built from. A
 * tree lacking any one of the listed IDs yields an exception rather than a partly filled binding.
 */
package com.fenvenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.R;

/**
 * ViewBinding implementation for live_game_layout.xml.
 * Provides safe access to all views within the live game layout.
 */
public final class LiveGameLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, so the ViewBinding contract returns the concrete
     * LinearLayout type rather than a plain View.
     */
    @NonNull
    private final LinearLayout rootView; // Root layout of the live game item
    /**
     * Each field is final and set once by the constructor from a lookup that bind has already
     * checked for null, so code holding a binding can use them without null checks. Fields
     * prefixed first and second form two parallel sets, one per club row, with the same roles in
     * each.
     */
    public final TextView awayScore, firstClubName, firstMoneyOdd, firstPitcherName;
    public final TextView firstSpreadNoOdd, firstSpreadOdd, firstSpreadVal;
    public final TextView firstTotalNoOdd, firstTotalOdd, firstTotalVal;
    public final TextView homeScore, secondClubName, secondMoneyOdd, secondPitcherName;
    public final TextView secondSpreadNoOdd, secondSpreadOdd, secondSpreadVal;
    public final TextView secondTotalNoOdd, secondTotalOdd, secondTotalVal, time;
    /**
     * These holder fields are typed RelativeLayout, so the layout must declare these IDs on
     * RelativeLayout elements, or the matching lookup in bind throws ClassCastException.
     */
    public final RelativeLayout firstMoneyHolder, firstSpreadHolder, firstTotalHolder;
    public final RelativeLayout secondMoneyHolder, secondSpreadHolder, secondTotalHolder;
    public final ImageView liveIcon; // Icon indicating live status

    // Private constructor
    private LiveGameLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView awayScore,
            @NonNull TextView firstClubName,
            @NonNull RelativeLayout firstMoneyHolder,
            @NonNull TextView firstMoneyOdd,
            @NonNull TextView firstPitcherName,
            @NonNull RelativeLayout firstSpreadHolder,
            @NonNull TextView firstSpreadNoOdd,
            @NonNull TextView firstSpreadOdd,
            @NonNull TextView firstSpreadVal,
            @NonNull RelativeLayout firstTotalHolder,
            @NonNull TextView firstTotalNoOdd,
            @NonNull TextView firstTotalOdd,
            @NonNull TextView firstTotalVal,
            @NonNull TextView homeScore,
            @NonNull ImageView liveIcon,
            @NonNull TextView secondClubName,
            @NonNull RelativeLayout secondMoneyHolder,
            @NonNull TextView secondMoneyOdd,
            @NonNull TextView secondPitcherName,
            @NonNull RelativeLayout secondSpreadHolder,
            @NonNull TextView secondSpreadNoOdd,
            @NonNull TextView secondSpreadOdd,
            @NonNull TextView secondSpreadVal,
            @NonNull RelativeLayout secondTotalHolder,
            @NonNull TextView secondTotalNoOdd,
            @NonNull TextView secondTotalOdd,
            @NonNull TextView secondTotalVal,
            @NonNull TextView time) {
        // Only bind calls this constructor, after every argument has passed its null check. The
        // argument order in bind must match this parameter order, since many neighbouring
        // parameters share the type TextView and a swapped call would still compile.
        this.rootView = rootView;
        this.awayScore = awayScore;
        this.firstClubName = firstClubName;
        this.firstMoneyHolder = firstMoneyHolder;
        this.firstMoneyOdd = firstMoneyOdd;
        this.firstPitcherName = firstPitcherName;
        this.firstSpreadHolder = firstSpreadHolder;
        this.firstSpreadNoOdd = firstSpreadNoOdd;
        this.firstSpreadOdd = firstSpreadOdd;
        this.firstSpreadVal = firstSpreadVal;
        this.firstTotalHolder = firstTotalHolder;
        this.firstTotalNoOdd = firstTotalNoOdd;
        this.firstTotalOdd = firstTotalOdd;
        this.firstTotalVal = firstTotalVal;
        this.homeScore = homeScore;
        this.liveIcon = liveIcon;
        this.secondClubName = secondClubName;
        this.secondMoneyHolder = secondMoneyHolder;
        this.secondMoneyOdd = secondMoneyOdd;
        this.secondPitcherName = secondPitcherName;
        this.secondSpreadHolder = secondSpreadHolder;
        this.secondSpreadNoOdd = secondSpreadNoOdd;
        this.secondSpreadOdd = secondSpreadOdd;
        this.secondSpreadVal = secondSpreadVal;
        this.secondTotalHolder = secondTotalHolder;
        this.secondTotalNoOdd = secondTotalNoOdd;
        this.secondTotalOdd = secondTotalOdd;
        this.secondTotalVal = secondTotalVal;
        this.time = time;
    }

    /**
     * Returns the same instance that was passed to bind, already cast to LinearLayout there.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() { return rootView; }

    /**
     * Inflate the layout without attaching to a parent.
     */
    @NonNull
    public static LiveGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root is inflated without
        // parent-supplied layout params, and the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout and optionally attach to a parent.
     */
    @NonNull
    public static LiveGameLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // parent, so bind receives the LinearLayout it expects. When parent is not null it still
        // supplies layout params, and attaching is done separately below.
        View root = inflater.inflate(R.layout.live_game_layout, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) parent.addView(root);
        // Binding runs after attaching, so if a child view is missing the exception is thrown with
        // the root already added to parent.
        return bind(root);
    }

    /**
     * Bind rootView and all child views to the binding instance.
     * Throws exception if any view is missing.
     */
    @NonNull
    public static LiveGameLayoutBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. It is declared outside the labeled block so its
        // value survives the break and names the view that was not found.
        int id;
        // Each null check breaks out of this labeled block, skipping the constructor call and
        // falling through to the throw below. The block is left only by a break or by the return,
        // so reaching the code after it always means a lookup failed.
        missingId: {
            // Lookups run in this fixed order, so when several views are missing only the first in
            // this order is reported. For example, a layout lacking both home_score and time fails
            // at home_score.
            id = R.id.away_score;
            // The result is cast to TextView on assignment, so a view with this ID but of another
            // type throws ClassCastException here instead of yielding null.
            TextView awayScore = ViewBindings.findChildViewById(rootView, id);
            if (awayScore == null) break missingId;

            id = R.id.first_club_name;
            TextView firstClubName = ViewBindings.findChildViewById(rootView, id);
            if (firstClubName == null) break missingId;

            id = R.id.first_money_holder;
            // Holder containers are looked up interleaved with their text views, in the same
            // sequence as the constructor parameters.
            RelativeLayout firstMoneyHolder = ViewBindings.findChildViewById(rootView, id);
            if (firstMoneyHolder == null) break missingId;

            id = R.id.first_money_odd;
            TextView firstMoneyOdd = ViewBindings.findChildViewById(rootView, id);
            if (firstMoneyOdd == null) break missingId;

            id = R.id.first_pitcher_name;
            TextView firstPitcherName = ViewBindings.findChildViewById(rootView, id);
            if (firstPitcherName == null) break missingId;

            id = R.id.first_spread_holder;
            RelativeLayout firstSpreadHolder = ViewBindings.findChildViewById(rootView, id);
            if (firstSpreadHolder == null) break missingId;

            id = R.id.first_spread_no_odd;
            TextView firstSpreadNoOdd = ViewBindings.findChildViewById(rootView, id);
            if (firstSpreadNoOdd == null) break missingId;

            id = R.id.first_spread_odd;
            TextView firstSpreadOdd = ViewBindings.findChildViewById(rootView, id);
            if (firstSpreadOdd == null) break missingId;

            id = R.id.first_spread_val;
            TextView firstSpreadVal = ViewBindings.findChildViewById(rootView, id);
            if (firstSpreadVal == null) break missingId;

            id = R.id.first_total_holder;
            RelativeLayout firstTotalHolder = ViewBindings.findChildViewById(rootView, id);
            if (firstTotalHolder == null) break missingId;

            id = R.id.first_total_no_odd;
            TextView firstTotalNoOdd = ViewBindings.findChildViewById(rootView, id);
            if (firstTotalNoOdd == null) break missingId;

            id = R.id.first_total_odd;
            TextView firstTotalOdd = ViewBindings.findChildViewById(rootView, id);
            if (firstTotalOdd == null) break missingId;

            id = R.id.first_total_val;
            TextView firstTotalVal = ViewBindings.findChildViewById(rootView, id);
            if (firstTotalVal == null) break missingId;

            id = R.id.home_score;
            TextView homeScore = ViewBindings.findChildViewById(rootView, id);
            if (homeScore == null) break missingId;

            id = R.id.live_icon;
            // The one ImageView lookup; a view with this ID must be an ImageView or the assignment
            // throws ClassCastException.
            ImageView liveIcon = ViewBindings.findChildViewById(rootView, id);
            if (liveIcon == null) break missingId;

            id = R.id.second_club_name;
            TextView secondClubName = ViewBindings.findChildViewById(rootView, id);
            if (secondClubName == null) break missingId;

            id = R.id.second_money_holder;
            RelativeLayout secondMoneyHolder = ViewBindings.findChildViewById(rootView, id);
            if (secondMoneyHolder == null) break missingId;

            id = R.id.second_money_odd;
            TextView secondMoneyOdd = ViewBindings.findChildViewById(rootView, id);
            if (secondMoneyOdd == null) break missingId;

            id = R.id.second_pitcher_name;
            TextView secondPitcherName = ViewBindings.findChildViewById(rootView, id);
            if (secondPitcherName == null) break missingId;

            id = R.id.second_spread_holder;
            RelativeLayout secondSpreadHolder = ViewBindings.findChildViewById(rootView, id);
            if (secondSpreadHolder == null) break missingId;

            id = R.id.second_spread_no_odd;
            TextView secondSpreadNoOdd = ViewBindings.findChildViewById(rootView, id);
            if (secondSpreadNoOdd == null) break missingId;

            id = R.id.second_spread_odd;
            TextView secondSpreadOdd = ViewBindings.findChildViewById(rootView, id);
            if (secondSpreadOdd == null) break missingId;

            id = R.id.second_spread_val;
            TextView secondSpreadVal = ViewBindings.findChildViewById(rootView, id);
            if (secondSpreadVal == null) break missingId;

            id = R.id.second_total_holder;
            RelativeLayout secondTotalHolder = ViewBindings.findChildViewById(rootView, id);
            if (secondTotalHolder == null) break missingId;

            id = R.id.second_total_no_odd;
            TextView secondTotalNoOdd = ViewBindings.findChildViewById(rootView, id);
            if (secondTotalNoOdd == null) break missingId;

            id = R.id.second_total_odd;
            TextView secondTotalOdd = ViewBindings.findChildViewById(rootView, id);
            if (secondTotalOdd == null) break missingId;

            id = R.id.second_total_val;
            TextView secondTotalVal = ViewBindings.findChildViewById(rootView, id);
            if (secondTotalVal == null) break missingId;

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) break missingId;

            // Reached only once all 28 child lookups have succeeded. The cast of rootView to
            // LinearLayout happens last, so a root of another type is detected only after every
            // child was found.
            return new LiveGameLayoutBinding(
                    (LinearLayout) rootView,
                    awayScore,
                    firstClubName,
                    firstMoneyHolder,
                    firstMoneyOdd,
                    firstPitcherName,
                    firstSpreadHolder,
                    firstSpreadNoOdd,
                    firstSpreadOdd,
                    firstSpreadVal,
                    firstTotalHolder,
                    firstTotalNoOdd,
                    firstTotalOdd,
                    firstTotalVal,
                    homeScore,
                    liveIcon,
                    secondClubName,
                    secondMoneyHolder,
                    secondMoneyOdd,
                    secondPitcherName,
                    secondSpreadHolder,
                    secondSpreadNoOdd,
                    secondSpreadOdd,
                    secondSpreadVal,
                    secondTotalHolder,
                    secondTotalNoOdd,
                    secondTotalOdd,
                    secondTotalVal,
                    time);
        }

        // getResourceName turns the numeric ID into its package:type/entry form, so a missing
        // away_score view gives a message ending in id/away_score. If the ID is not a known
        // resource, getResourceName itself throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown although nothing null was dereferenced, so callers
        // handling failures from bind must catch this type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
