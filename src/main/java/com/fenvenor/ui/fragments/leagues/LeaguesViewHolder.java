/*
 * Binds one League row: it shows the league name and its active-game count, fades out and disables
 * rows with no active games, and on click stores the league id and opens the sportsbook betting
 * screen for that league. The two TextViews are filled in by the generated binding before onBind
 * runs.
 */
package com.fenvenor.ui.fragments.leagues;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.mivovel.services.League;
import com.fenvenor.R;
import com.fenvenor.settings.SharedPref;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.base.BaseViewHolder;
import com.fenvenor.ui.fragments.sportsbookBetting.SportsBookBettingFragment;

public class LeaguesViewHolder extends BaseViewHolder<League> {

    @Override
    protected void onBind(League model, int position) {
        leagueName.setText(model.getLeagueName());

        for (int i = 0; i < model.getAllActiveGames().size(); i++) {
            model.getAllActiveGames().get(i).getOdds().getOdds().size();
        }

        tvNumberOfGames.setText(String.valueOf(model.getAllActiveGames().size()));

        // A league with 0 active games shows "0", drawn at 40% opacity and ignoring clicks; any
        // positive count restores full opacity and clickability, which matters because holders are
        // reused across rows.
        if (model.getAllActiveGames().size() > 0) {
            itemView.setAlpha(1.0f);
            itemView.setClickable(true);
        } else {
            itemView.setAlpha(0.4f);
            itemView.setClickable(false);
        }
    }

    @Override
    protected void onClick(View view, League model) {
        // The chosen league id is saved to preferences before the betting screen is opened.
        SharedPref.setLeagueID(view.getContext(), model.getLeagueId());
        // The cast requires the row's context to be MainActivity. The replace is added to the back
        // stack so Back returns to this list, with slide_in as the enter animation and slide_out
        // on pop.
        SportsBookBettingFragment fragment = SportsBookBettingFragment.newInstance(model);
        ((MainActivity) itemView.getContext()).getSupportFragmentManager().
                beginTransaction().setCustomAnimations(R.anim.slide_in,
                0, 0, R.anim.slide_out)
                .replace(R.id.fragment_holder, fragment)
                .addToBackStack(null)
                .commit();
        GeneralUtil.setCollectStatsWindowId(itemView.getContext(), "1002");
    }

    @BindView(R.id.tv_number_games)
    TextView tvNumberOfGames;

    @BindView(R.id.sport_name)
    TextView leagueName;

    public LeaguesViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }
}
