/*
 * Feeds the league picker list with a flat sequence of rows, each either a sport header or a
 * league row, and creates FavoriteLeaguesViewHolder instances with a layout picked per row kind.
 * It holds the same chosen-league ID list object as the picker fragment. When the fragment adds or
 * removes IDs on a tap, the star a league row shows changes the next time that row is bound. The
 * constructor also pushes the current chosen count into the fragment's counter.
 */
package com.fenvenor.ui.fragments.favoriteLeaguesPicker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.mivovel.services.League;
import com.fenvenor.R;
import com.fenvenor.ui.base.BaseAdapter;

import java.util.List;

public class FavoriteLeaguesAdapter extends BaseAdapter<FavoritesObjectHolderRV, FavoriteLeaguesViewHolder> {
    /**
     * These values must match the row types set by the fragment's data setup and checked by the
     * view holder; any type other than 1 is treated as a league row.
     */
    private int RECYCLER_HEADER = 1;
    private int RECYCLER_CHILD = 2;
    public FavoriteLeaguesPickerFragment favoriteLeaguesPickerFragment;
    private List<String> chosenFavLeaguesID;
    private FavoriteLeaguesPickerClickListener clickListener;
    private Context context;

    public FavoriteLeaguesAdapter(List<FavoritesObjectHolderRV> allLeagues,
                                  FavoriteLeaguesPickerFragment favoriteLeaguesPickerFragment,
                                  List<String> chosenFavLeaguesID,
                                  FavoriteLeaguesPickerClickListener clickListener,
                                  Context context) {
        setItems(allLeagues);
        this.favoriteLeaguesPickerFragment = favoriteLeaguesPickerFragment;
        this.chosenFavLeaguesID = chosenFavLeaguesID;
        // Runs after the fragment has set the counter to 0, so the counter ends up showing the
        // real count, e.g. 3 saved IDs give "3/5".
        favoriteLeaguesPickerFragment.setNumberOfLeagues(chosenFavLeaguesID.size());
        this.clickListener = clickListener;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        if (getItems().get(position).getRecyclerViewType() == RECYCLER_HEADER) {
            return RECYCLER_HEADER;
        } else {
            return RECYCLER_CHILD;
        }
    }

    @Override
    public FavoriteLeaguesViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int layoutId = i == RECYCLER_HEADER ? R.layout.favorite_leagues_header : R.layout.favorite_leagues_child;
        return new FavoriteLeaguesViewHolder(viewGroup, layoutId, favoriteLeaguesPickerFragment, clickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull FavoriteLeaguesViewHolder holder, int position) {
        // Binding is done in the payload overload below
    }


    @Override
    public void onBindViewHolder(FavoriteLeaguesViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (getItems().get(position).getRecyclerViewType() == RECYCLER_CHILD) {
            League league = getItems().get(position).getLeague();
            // When nothing is chosen the star image is left as it was; otherwise a chosen ID gets
            // the filled star and any other ID the empty one.
            if (!chosenFavLeaguesID.isEmpty()) {
                if (chosenFavLeaguesID.contains(league.getLeagueId())) {
                    if (holder.ivChosen != null) {
                        holder.ivChosen.setImageResource(R.drawable.icon_filled_star);
                    }
                } else {
                    if (holder.ivChosen != null) {
                        holder.ivChosen.setImageResource(R.drawable.icon_empty_star);
                    }
                }
            }
        } else if (getItems().get(position).getRecyclerViewType() == RECYCLER_HEADER) {
            // Header rows get the header background and lose the divider line.
            holder.backView.setBackgroundColor(ContextCompat.getColor(context, R.color.home_game_color));
            holder.line.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }
}
