/*
 * Fills each live-score row with the league name and icon, team and pitcher names through Util,
 * the two live scores, the period time and a scrolling score description. The order of the scores
 * follows the team-order setting. Tapping a row navigates to the liveDetails destination and
 * passes the game's event id.
 */
package com.fenvenor.adapters.live;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.navigation.NavOptions;

import com.mivovel.settings.SbSettings;
import com.fenvenor.R;
import com.fenvenor.activities.MainActivity;
import com.fenvenor.adapters.CustomAdapter;
import com.fenvenor.adapters.Holder;
import com.fenvenor.databinding.LiveScoreGameLayoutBinding;
import com.brideno.util.SafeClickListener;
import com.fenvenor.settings.Util;

public class LiveScoresAdapter extends CustomAdapter {

    /**
     * Rebuilt on every click; it carries the argument for the details screen.
     */
    Bundle bundle;

    @Override
    public void onBindViewHolder(Holder holder, int position) {

        LiveScoreGameLayoutBinding binding = holder.liveScoreGameLayoutBinding;
        // The cast requires every position in this adapter to hold a LiveScoreItem.
        LiveScoreItem item = (LiveScoreItem) mItems.get(position);

        binding.leagueName.setText(item.getGame().getLeagueName());

        Util.getIconPicture(holder.itemView.getContext(),
                item.getGame().getLeagueIcon(),
                item.getGame().getLeagueIconTs(),
                binding.icon,
                R.drawable.league_icon_placeholcer);

        Util.handleNamesAndDates(holder.itemView.getContext(), item.getGame(), binding.firstClubName, binding.secondClubName, null, null, binding.firstPitcherName, binding.secondPitcherName);


        // Team order type 1 shows home first, otherwise the scores are swapped
        if (SbSettings.getTeamOrderType(holder.itemView.getContext()) == 1) {
            binding.homeResult.setText(item.getGame().getLiveHomeScore());

            binding.awayResult.setText(item.getGame().getLiveAwayScore());
        } else {
            binding.homeResult.setText(item.getGame().getLiveAwayScore());

            binding.awayResult.setText(item.getGame().getLiveHomeScore());
        }

         // Util.setPeriodTime formats the period and clock text straight into the time view.
         Util.setPeriodTime(item.getGame(), binding.time);

        // The movement method lets the description scroll inside its view. setSelected(true) is
        // what a TextView needs before it will run a marquee.
        binding.scoreDesc.setMovementMethod(new ScrollingMovementMethod());
        binding.scoreDesc.setSelected(true);
        binding.scoreDesc.setText(item.getGame().getScoreDesc());

        binding.getRoot().setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View view) {
                bundle = new Bundle();
                // The event id goes in under the key game_id, so the receiving screen has to read
                // the same key.
                bundle.putString("game_id", item.getGame().getEventId());

                // The enter and exit animations play on forward navigation, and the pop pair plays
                // when returning.
                NavOptions navOptions = new NavOptions.Builder()
                        .setEnterAnim(R.anim.slide_in_right)
                        .setExitAnim(R.anim.slide_out_left)
                        .setPopEnterAnim(R.anim.slide_in)
                        .setPopExitAnim(R.anim.slide_out)
                        .build();

                ((MainActivity) holder.itemView.getContext()).getNavControler().navigate(R.id.liveDetails, bundle, navOptions);
            }
        });

    }
}
