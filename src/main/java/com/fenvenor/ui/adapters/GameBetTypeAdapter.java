package com.fenvenor.ui.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.fenvenor.ui.base.BaseListAdapter;
import com.fenvenor.ui.base.BaseViewHolder;

/**
 * Base of the game lists whose rows take bets; the rows ask it whether they list live matches.
 */
public abstract class GameBetTypeAdapter<T, VH extends BaseViewHolder<T>> extends BaseListAdapter<T, VH> {

    /**
     * ListAdapter diffs submitted lists with this callback.
     */
    protected GameBetTypeAdapter(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    /**
     * True when this list holds live matches.
     */
    public abstract boolean isLiveMatches();
}
