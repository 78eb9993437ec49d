/*
 * View holder for one Game row, with its views bound by LiveScoresViewHolder_ViewBinding from the
 * @BindView ids. onBind leaves those views as they are. A tap serializes the Game to JSON and
 * opens LiveScoreDetailsFragment on top of the current screen through the MainActivity passed to
 * the constructor.
 */
package com.fenvenor.ui.fragments.live;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.mivovel.services.Game;
import com.fenvenor.R;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.base.BaseViewHolder;

public class LiveScoresViewHolder extends BaseViewHolder<Game> {

    @BindView(R.id.sport_name)
    TextView sportName;
    @BindView(R.id.iv_sport_icon)
    ImageView ivSportIcon;
    @BindView(R.id.tv_score_1)
    TextView tvScore1;
    @BindView(R.id.tv_score_2)
    TextView tvScore2;
    @BindView(R.id.tv_team_1)
    TextView tvTeam1;
    @BindView(R.id.tv_team_2)
    TextView tvTeam2;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.time_sec_first)
    TextView timeSecFirst;
    @BindView(R.id.time_sec_sec)
    TextView timeSec2nd;
    @BindView(R.id.desc)
    TextView gameScoreDesc;

    /**
     * Needed only in onClick, to reach the support FragmentManager that hosts
     * R.id.fragment_holder.
     */
    private MainActivity mainActivity;


    public LiveScoresViewHolder(ViewGroup parent, int viewRes, MainActivity mainActivity) {
        super(parent, viewRes);
        this.mainActivity = mainActivity;
    }

    @Override
    protected void onBind(Game model, int position) {

    }

    @Override
    protected void onClick(final View v, Game model) {
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        // The Game travels as a JSON string under the key "game", so the receiving fragment has to
        // parse it back with Gson as Game.class.
        bundle.putString("game", gson.toJson(model, Game.class));
        bundle.putString("leagueName", model.getLeagueName());
        LiveScoreDetailsFragment liveScoreDetailsFragment = new LiveScoreDetailsFragment();
        liveScoreDetailsFragment.setArguments(bundle);
        // add keeps the list fragment underneath instead of replacing it, and addToBackStack(null)
        // lets Back remove the details. The animations are slide_in on enter and slide_out on pop
        // exit, with none for the exit and pop enter of the covered fragment.
        mainActivity.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in, 0, 0, R.anim.slide_out).add(R.id.fragment_holder, liveScoreDetailsFragment).addToBackStack(null).commit();
    }
}
