/*
 * Wraps a live score row whose header, club rows and result fields are reached through typed
 * fields. The inflate overloads build the tree from R.layout.live_score_game_layout and pass its
 * root to bind. bind checks thirteen child IDs in order and constructs the binding only if all of
 * them are present. It follows the same inflate, bind and construct path as LiveGameLayoutBinding,
 * so a missing view ends in a NullPointerException naming that ID rather than a partly filled
 * binding.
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
 * ViewBinding implementation for live_score_game_layout.xml.
 * Provides safe access to all views within a live score game row.
 */
public final class LiveScoreGameLayoutBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView; // Root layout of the live score game item
    /**
     * All public view fields are final and filled from null-checked lookups, so none is null once
     * bind returns.
     */
    public final TextView awayResult, firstClubName, firstPitcherName;
    public final RelativeLayout firstTotalHolder; // Container for first team total
    /**
     * Typed LinearLayout, so the header_holder element must be one, or its lookup in bind throws
     * ClassCastException.
     */
    public final LinearLayout headerHolder; // Header section for the game
    public final TextView homeResult; // Home team score
    public final ImageView icon, liveIcon; // Icons indicating sport/game status
    public final TextView leagueName, scoreDesc, secondClubName, secondPitcherName, time; // League, score description, second team info, and time

    // Private constructor
    private LiveScoreGameLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView awayResult,
            @NonNull TextView firstClubName,
            @NonNull TextView firstPitcherName,
            @NonNull RelativeLayout firstTotalHolder,
            @NonNull LinearLayout headerHolder,
            @NonNull TextView homeResult,
            @NonNull ImageView icon,
            @NonNull TextView leagueName,
            @NonNull ImageView liveIcon,
            @NonNull TextView scoreDesc,
            @NonNull TextView secondClubName,
            @NonNull TextView secondPitcherName,
            @NonNull TextView time) {
        // The argument order in bind must match this parameter order, since adjacent TextView
        // parameters would accept a swapped call without a compile error.
        this.rootView = rootView;
        this.awayResult = awayResult;
        this.firstClubName = firstClubName;
        this.firstPitcherName = firstPitcherName;
        this.firstTotalHolder = firstTotalHolder;
        this.headerHolder = headerHolder;
        this.homeResult = homeResult;
        this.icon = icon;
        this.leagueName = leagueName;
        this.liveIcon = liveIcon;
        this.scoreDesc = scoreDesc;
        this.secondClubName = secondClubName;
        this.secondPitcherName = secondPitcherName;
        this.time = time;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() { return rootView; }

    /**
     * Inflate the layout without attaching to a parent.
     */
    @NonNull
    public static LiveScoreGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout and optionally attach to a parent.
     */
    @NonNull
    public static LiveScoreGameLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root itself, so bind gets the
        // LinearLayout; parent only lends layout params.
        View root = inflater.inflate(R.layout.live_score_game_layout, parent, false);
        // Needs a non-null parent when attachToParent is true. Attaching comes before binding, so
        // a failed bind leaves the root already added.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Bind rootView and all child views to the binding instance.
     * Throws exception if any view is missing.
     */
    @NonNull
    public static LiveScoreGameLayoutBinding bind(@NonNull View rootView) {
        // Tracks the lookup in progress so the throw after the block can name the view that
        // failed.
        int id;
        // Any null breaks straight to the throw below; otherwise the block is left only by the
        // return.
        missingId: {
            // Order decides which ID is reported when several are missing: the first absent one
            // here wins, so away_result is named before time.
            id = R.id.away_result;
            TextView awayResult = ViewBindings.findChildViewById(rootView, id);
            if (awayResult == null) break missingId;

            id = R.id.first_club_name;
            TextView firstClubName = ViewBindings.findChildViewById(rootView, id);
            if (firstClubName == null) break missingId;

            id = R.id.first_pitcher_name;
            TextView firstPitcherName = ViewBindings.findChildViewById(rootView, id);
            if (firstPitcherName == null) break missingId;

            id = R.id.first_total_holder;
            RelativeLayout firstTotalHolder = ViewBindings.findChildViewById(rootView, id);
            if (firstTotalHolder == null) break missingId;

            id = R.id.header_holder;
            LinearLayout headerHolder = ViewBindings.findChildViewById(rootView, id);
            if (headerHolder == null) break missingId;

            id = R.id.home_result;
            TextView homeResult = ViewBindings.findChildViewById(rootView, id);
            if (homeResult == null) break missingId;

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) break missingId;

            id = R.id.league_name;
            TextView leagueName = ViewBindings.findChildViewById(rootView, id);
            if (leagueName == null) break missingId;

            id = R.id.live_icon;
            ImageView liveIcon = ViewBindings.findChildViewById(rootView, id);
            if (liveIcon == null) break missingId;

            id = R.id.score_desc;
            TextView scoreDesc = ViewBindings.findChildViewById(rootView, id);
            if (scoreDesc == null) break missingId;

            id = R.id.second_club_name;
            TextView secondClubName = ViewBindings.findChildViewById(rootView, id);
            if (secondClubName == null) break missingId;

            id = R.id.second_pitcher_name;
            TextView secondPitcherName = ViewBindings.findChildViewById(rootView, id);
            if (secondPitcherName == null) break missingId;

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) break missingId;

            // Runs only after all 13 lookups succeed; the LinearLayout cast on rootView comes
            // last.
            return new LiveScoreGameLayoutBinding(
                    (LinearLayout) rootView,
                    awayResult,
                    firstClubName,
                    firstPitcherName,
                    firstTotalHolder,
                    headerHolder,
                    homeResult,
                    icon,
                    leagueName,
                    liveIcon,
                    scoreDesc,
                    secondClubName,
                    secondPitcherName,
                    time);
        }

        // Converts the failing numeric ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, matching the other bindings, so callers must catch that
        // type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
