/*
 * Row view for one sport. onBind loads the sport icon with Glide, tints it for dark or light mode
 * and hides the chosen mark. onClick asks the listener to toggle the sport and shows or hides the
 * mark from the result. The adapter's payload bind then sets the mark from the favorites list.
 */
package com.fenvenor.ui.fragments.favoriteSportsPicker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.mivovel.services.Sport;
import com.mivovel.settings.SbSettings;
import com.fenvenor.R;
import com.fenvenor.ui.base.BaseViewHolder;

public class FavoriteSportsViewHolder extends BaseViewHolder<Sport> {

    @BindView(R.id.sport_name)
    public TextView sportName;

    @BindView(R.id.iv_chosen)
    public ImageView ivChosen;

    @BindView(R.id.icon_sport)
    public ImageView ivSportIcon;

    private FavoriteSportsPickerClickListener clickListener;
    /**
     * Kept only for its context when choosing the icon tint.
     */
    private ViewGroup viewGroup;

    public FavoriteSportsViewHolder(ViewGroup parent, int resource, FavoriteSportsPickerClickListener clickListener) {
        super(parent, resource);
        this.viewGroup = parent;
        this.clickListener = clickListener;
    }

    @Override
    protected void onBind(Sport sport, int position) {

        // The image timestamp goes into both the URL and the cache signature, so a changed
        // timestamp makes Glide load a new icon instead of a cached one.
        Glide.with(itemView.getContext())
                .load(sport.getImageLink()+"?="+sport.getImageLinkTimeStamp())
                .signature(new ObjectKey(sport.getImageLinkTimeStamp()))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(ivSportIcon);
        if (SbSettings.getDarkModeOn(viewGroup.getContext())) {
            ivSportIcon.setColorFilter(ContextCompat.getColor(viewGroup.getContext(), R.color.popup_white));
        } else {
            ivSportIcon.setColorFilter(ContextCompat.getColor(viewGroup.getContext(), R.color.main_color_dark_red_white));
        }

        // Hidden here. The adapter sets the real visibility after the base bind.
        ivChosen.setVisibility(View.GONE);
    }

    @Override
    protected void onClick(View view, Sport sport) {
        // true means the sport was removed from favorites, so the mark hides while keeping its
        // space.
        boolean removed = clickListener.favoriteSportClick(sport.getSportId());
        if (removed) {
            ivChosen.setVisibility(View.INVISIBLE);
        } else {
            ivChosen.setVisibility(View.VISIBLE);
        }

    }

}
