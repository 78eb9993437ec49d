/*
 * A list row holder for a Game item that declares eleven TextView fields annotated with
 * ButterKnife ids. WagerMultyViewHolder_ViewBinding fills these fields, and any id missing from
 * the inflated row leaves its field null. onBind and onClick have empty bodies, so binding a Game
 * or clicking the row changes none of these views.
 */
package com.fenvenor.ui.fragments.wager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.mivovel.services.Game;
import com.fenvenor.R;
import com.fenvenor.ui.base.BaseViewHolder;

public class WagerMultyViewHolder extends BaseViewHolder<Game> {

    /**
     * The fields are package-private rather than private so the binding class in this package can
     * assign them directly; making them private would break that class.
     */
    @BindView(R.id.tv_bet_type)
    TextView tvBetType;
    @BindView(R.id.sport_name)
    TextView tvSportName;
    @BindView(R.id.tv_club_name)
    TextView tvClubName;
    @BindView(R.id.tv_bet_type_2)
    TextView tvBetType2;
    @BindView(R.id.tv_placed_bet_value)
    TextView tvPlacedBetValue;
    @BindView(R.id.tv_total_bet_value)
    TextView tvTotalBetValue;
    @BindView(R.id.tv_club_name_1)
    TextView tvClubName1;
    @BindView(R.id.tv_club_name_2)
    TextView tvClubName2;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_date_text)
    TextView tvDateHeader;
    @BindView(R.id.tv_win_state)
    TextView tvWinState;

    /**
     * @param parent   parent viewGroup
     * @param res_view row layout
     */
    public WagerMultyViewHolder(ViewGroup parent, int res_view) {
        // The parent and layout id are passed straight to BaseViewHolder, which decides how the
        // row view is created.
        super(parent, res_view);
    }

    @Override
    protected void onBind(Game element, int position) {

    }

    @Override
    protected void onClick(View v, Game element) {

    }
}
