/*
 * List adapter for the league header row. It creates a HeaderLeaguesViewHolder on
 * horizontal_header_child for every view type and leaves list storage and diffing to
 * BaseListAdapter with the supplied DiffUtil callback.
 */
package com.fenvenor.ui.fragments.home;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.mivovel.services.League;
import com.fenvenor.R;
import com.fenvenor.ui.base.BaseListAdapter;

import java.util.List;

public class HomeHorizontalAdapter extends BaseListAdapter<League, HeaderLeaguesViewHolder> {

    public HomeHorizontalAdapter(@NonNull DiffUtil.ItemCallback<League> diffCallback) {
        super(diffCallback);
    }

    @Override
    public HeaderLeaguesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HeaderLeaguesViewHolder(parent,R.layout.horizontal_header_child);
    }

    /**
     * Does nothing here, because binding is left to the payload overload below, which hands off to
     * BaseListAdapter.
     */
    @Override
    public void onBindViewHolder(HeaderLeaguesViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(HeaderLeaguesViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }


    @Override
    public int getItemViewType(int position) {
        // Visible leagues report type 1 and the rest report the base type. onCreateViewHolder
        // ignores the type, so both kinds use the same layout but are recycled in separate pools.
        if (getItem(position).isVisible()){ //visible items get their own view type
            return 1;
        }
        return super.getItemViewType(position);
    }


}
