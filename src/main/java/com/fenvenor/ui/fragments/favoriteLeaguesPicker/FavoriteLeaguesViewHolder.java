/*
 * Binds one picker row, header or league, and handles taps on league rows. One class serves both
 * layouts, so fields for views a layout lacks are null. onBind fills in the header name and icon
 * or the league name. onClick asks the click listener to toggle the league and sets the star from
 * the answer.
 */
package com.fenvenor.ui.fragments.favoriteLeaguesPicker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.fenvenor.R;
import com.fenvenor.ui.base.BaseViewHolder;

import java.util.List;

public class FavoriteLeaguesViewHolder extends BaseViewHolder<FavoritesObjectHolderRV> {
    /**
     * Must match the row types used by the fragment and adapter.
     */
    private int RECYCLER_HEADER = 1;
    private int RECYCLER_CHILD = 2;
    private ViewGroup viewGroup;
    private List<String> leagueListIDTemp;
    private FavoriteLeaguesPickerFragment favoriteLeaguesPickerFragment;
    private FavoriteLeaguesPickerClickListener clickListener;

    @BindView(R.id.icon_sport)
    public ImageView ivSportIcon;
    @BindView(R.id.leagues_name)
    public TextView leaguesName;
    @BindView(R.id.league_name)
    public TextView leagueName;
    @BindView(R.id.iv_chosen)
    public ImageView ivChosen;
    @BindView(R.id.back_view)
    public LinearLayout backView;
    @BindView(R.id.line)
    public View line;

    public FavoriteLeaguesViewHolder(ViewGroup parent, int itemLayout, FavoriteLeaguesPickerFragment favoriteLeaguesPickerFragment, FavoriteLeaguesPickerClickListener clickListener) {
        super(parent, itemLayout);
        this.viewGroup = parent;
        this.favoriteLeaguesPickerFragment = favoriteLeaguesPickerFragment;
        this.clickListener = clickListener;
    }

    @Override
    protected void onBind(FavoritesObjectHolderRV item, int position) {
        if (item.getRecyclerViewType() == RECYCLER_HEADER) {
            leaguesName.setText(item.getLeagueHeader());
            // Tints the sport icon with the main red color before the image arrives.
            ivSportIcon.setColorFilter(ContextCompat.getColor(viewGroup.getContext(), R.color.main_red_color));
            // The timestamp goes into both the URL and the cache signature, so a new timestamp
            // forces a reload while an unchanged one reuses the cached image; e.g. link "a/b.png"
            // with timestamp "7" loads "a/b.png?=7".
            Glide.with(itemView.getContext())
                    .load(item.getSportIconLink() + "?=" + item.getSportIconTimeStamp())
                    .signature(new ObjectKey(item.getSportIconTimeStamp()))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(ivSportIcon);
        } else {
            leagueName.setText(item.getLeague().getLeagueName());
        }
    }

    @Override
    protected void onClick(View v, FavoritesObjectHolderRV item) {
        // Header taps do nothing; on league taps FULL_LIST leaves the star as it was, since the
        // list did not change.
        if (item.getRecyclerViewType() == RECYCLER_CHILD) {
            switch (clickListener.favoriteLeagueClick(item.getLeague().getLeagueId())) {
                case FULL_LIST:
                    break;
                case ADDED:
                    if (ivChosen != null) {
                        ivChosen.setImageResource(R.drawable.icon_filled_star);
                    }
                    break;
                case REMOVED:
                    if (ivChosen != null) {
                        ivChosen.setImageResource(R.drawable.icon_empty_star);
                    }
                    break;
            }
        }
    }
}
