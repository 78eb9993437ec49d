/*
 * Holds the views of a bet slip section layout. Every field is optional, so layouts that contain
 * only some of these ids can share this one holder, and any field may be null.
 */
package com.fenvenor.ui.fragments.betSlip;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenvenor.R;
import com.fenvenor.ui.base.BaseViewHolder;

public class BetSlipViewHolder extends BaseViewHolder<String> {

    @Nullable @BindView(R.id.rv_bet_slip) RecyclerView recyclerView;
    @Nullable @BindView(R.id.tv_no_bets_1) TextView tvNoBets1;
    @Nullable @BindView(R.id.tv_no_bets_2) TextView tvNoBets2;
    @Nullable @BindView(R.id.rl_no_game) RelativeLayout rlNoGame;
    @Nullable @BindView(R.id.rl_teaser_header) RelativeLayout rlTeaserHeader;
    @Nullable @BindView(R.id.tv_teaser_header) TextView tvTeaserHeader;

    public BetSlipViewHolder(@NonNull ViewGroup parent, @LayoutRes int layoutResource) {
        super(parent, layoutResource);
    }

    /**
     * Does nothing, so binding a String item changes no views. The code that owns the holder must
     * fill the fields itself.
     */
    @Override
    protected void onBind(String item, int position) {

    }

    /**
     * Empty, so clicks on the holder's item are not handled here.
     */
    @Override
    protected void onClick(View view, String item) {

    }
}
