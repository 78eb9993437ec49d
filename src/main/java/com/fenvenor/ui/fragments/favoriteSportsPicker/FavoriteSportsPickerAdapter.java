/*
 * Shows sports in a RecyclerView and marks each row whose sport id is in a favorites id list. The
 * constructor keeps a reference to that list rather than a copy, so edits the fragment makes to it
 * show up on the next bind. removeFavoriteSports only asks for a full rebind, so the caller must
 * empty the list first. Rows are FavoriteSportsViewHolder instances that share the click listener
 * passed in here.
 */
package com.fenvenor.ui.fragments.favoriteSportsPicker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mivovel.services.Sport;
import com.fenvenor.R;
import com.fenvenor.ui.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class FavoriteSportsPickerAdapter extends BaseAdapter<Sport, FavoriteSportsViewHolder> 
{
    private Context context;
    private List<String> favoriteSportIds;
    private FavoriteSportsPickerClickListener clickListener;

    public FavoriteSportsPickerAdapter(List<String> favoriteSportIds, ArrayList<Sport> favoriteSportsList, Context ctx, FavoriteSportsPickerClickListener clickListener) {
        setItems(favoriteSportsList);
        this.favoriteSportIds = favoriteSportIds;
        context = ctx;
        this.clickListener = clickListener;
    }

    @Override
    public FavoriteSportsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FavoriteSportsViewHolder(parent, R.layout.favorite_sports_child, clickListener);
    }

    /**
     * Left empty: RecyclerView calls the payloads overload below, which does all the binding.
     */
    @Override
    public void onBindViewHolder(FavoriteSportsViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(FavoriteSportsViewHolder holder, int position, List<Object> payloads) {
        // The base call runs before the visibility step, so that step sets the final state of the
        // chosen mark.
        super.onBindViewHolder(holder, position, payloads);
        Sport item = getItems().get(position);
        holder.sportName.setText(item.getSportName());

        // With an empty favorites list the chosen mark is hidden.
        if (!favoriteSportIds.isEmpty()) {
            // INVISIBLE rather than GONE keeps the mark's space, so row layout does not shift when
            // a sport is toggled.
            if (favoriteSportIds.contains(item.getSportId())) {
                holder.ivChosen.setVisibility(View.VISIBLE);
            } else {
                holder.ivChosen.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.ivChosen.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {

        return getItems().size();
    }


    /**
     * Only rebinds every row. Each row then reads the current id list, so all marks hide once the
     * caller has cleared it.
     */
    public void removeFavoriteSports() {
        notifyDataSetChanged();
    }
}
