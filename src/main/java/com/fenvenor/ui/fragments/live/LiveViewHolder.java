/*
 * Holder for a layout containing a nested RecyclerView and a "no live games" panel with its text.
 * onBind and onClick do nothing, so its fields are set only by LiveViewHolder_ViewBinding.
 */
package com.fenvenor.ui.fragments.live;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenvenor.R;
import com.fenvenor.ui.base.BaseViewHolder;

public class LiveViewHolder extends BaseViewHolder<String> {


    @BindView(R.id.rvLiveBetting)
    RecyclerView recyclerView;
    @BindView(R.id.rl_no_game)
    RelativeLayout rlNoGame;
    @BindView(R.id.tv_no_live_games)
    TextView tvNoLiveGames;

    public LiveViewHolder(ViewGroup parent, int viewRes) {
        super(parent, viewRes);
    }

    @Override
    protected void onBind(String model, int position) {
    }

    @Override
    protected void onClick(final View v, String model) {

    }
}
