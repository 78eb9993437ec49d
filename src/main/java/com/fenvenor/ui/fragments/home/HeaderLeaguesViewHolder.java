/*
 * Renders one circular league entry in the horizontal header list and reacts to taps on it. The
 * constructor sizes each item from the stored screen width. onBind picks the icon source and a
 * gray or red/white style from the League. onClick does one of three things: it opens the
 * favorites chooser through MainActivity, posts a no-games notification on the EventBus, or
 * replaces the fragment_holder content with a HomeHorizontalGamesFragment for that league. An
 * entry whose league id is "-1" shows the account icon and opens the chooser instead of a league.
 */
package com.fenvenor.ui.fragments.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.mivovel.services.League;
import com.fenvenor.R;
import com.fenvenor.pojo.EventNotifications;
import com.fenvenor.settings.SharedPref;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.base.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

public class HeaderLeaguesViewHolder extends BaseViewHolder<League> {

    @BindView(R.id.icon_league)
    ImageView leagueIcon;
    @BindView(R.id.tv_league_name) TextView leagueName;
    @BindView(R.id.img_container) RelativeLayout rl_image;
    @BindView(R.id.rl_horiz_header)
    RelativeLayout rlWholeLayout;

    /**
     * Sentinel league id checked with equals in both onBind and onClick. getLeagueId must
     * therefore not be null, or those checks throw.
     */
    private static String addFavorites = "-1";

    public HeaderLeaguesViewHolder(ViewGroup parent, @LayoutRes int layoutRes) {
        super(parent, layoutRes);
        Context context = itemView.getContext();
        int screenWidth = SharedPref.getScreenWidth(context);
        // roughly four and a half items fit across the screen
        float divider = 4.5F;
        // Float division, then truncation. For example, a stored width of 1080 gives 1080 / 4.5 =
        // 240 px per item, and any fraction is dropped by the cast.
        int width =  (int)(screenWidth / divider);
        // Replaces the item's layout params so the RecyclerView gives every entry this fixed
        // width, with height wrapping its content.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(width,ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onBind(League itemModel, int position) {
        rlWholeLayout.setVisibility(View.VISIBLE);
        leagueName.setText(itemModel.getLeagueName());
        if (itemModel.getLeagueId().equals(addFavorites)) {
            Glide.with(itemView.getContext())
                    .load(R.drawable.account_icon)
                    .into(leagueIcon);
        } else {
            // The timestamp is appended as a query suffix and also used as the Glide signature. A
            // changed timestamp therefore makes Glide load and cache a new image, while an
            // unchanged one reuses the cached resource.
            RequestBuilder<Drawable> requestBuilder = Glide.with(itemView.getContext()).load(itemModel.getSportIconUrl() + "?=" + itemModel.getSportIconUrlTimeStamp())
                    .signature(new ObjectKey(itemModel.getSportIconUrlTimeStamp()));
            requestBuilder.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(leagueIcon);
        }
        // One of the two branches below always overwrites this tint, so the final tint depends
        // only on isEmpty.
        leagueIcon.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.header_circle_red_white));
        // Empty leagues get the gray stripe background with gray text and icon tint. All others
        // get the white stripe with header_circle_red_white text and tint.
        if(itemModel.isEmpty()) {
            rl_image.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.circle_stripe_gray));
            leagueName.setTextColor(ContextCompat.getColor(itemView.getContext(),R.color.main_color_gray_top_bar));
            leagueIcon.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.main_color_gray_top_bar));
        } else {
            rl_image.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.white_circle_stripe));
            leagueName.setTextColor(ContextCompat.getColor(itemView.getContext(),R.color.header_circle_red_white));
            leagueIcon.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.header_circle_red_white));
        }
    }

    @Override
    protected void onClick(View view, League addModel) {
        // Fades the tapped view from full opacity down to 0.2 as touch feedback.
        final Animation animation = new AlphaAnimation(1F, 0.2F);
        view.startAnimation(animation);
        if(addModel.getLeagueId().equals(addFavorites)) {
            // Clears the chosen-favorites flag before the chooser opens. The cast on the next line
            // requires the view's context to be a MainActivity, or it throws ClassCastException.
            SharedPref.setChosenFavorites(view.getContext(), false);
            ((MainActivity)view.getContext()).startFavoriteGamesChooser();
        } else {
            if (addModel.getAllActiveGames().isEmpty()) {
                // Uses the app term "league_no_games" and falls back to "No games available!" when
                // the terms map or that entry is null. Type 3 is the notification type
                // HomeHorizontalGamesFragment shows in its orange notification bar.
                EventBus.getDefault().post(new EventNotifications(3, (GeneralUtil.getMainData(itemView.getContext()).getAppTerms() != null) ? ((GeneralUtil.getMainData(itemView.getContext()).getAppTerms().get("league_no_games")!=null) ? GeneralUtil.getMainData(itemView.getContext()).getAppTerms().get("league_no_games") : "No games available!") : "No games available!"));
            } else {
                // Stores stats window id "101" before the league's games fragment is shown.
                GeneralUtil.setCollectStatsWindowId(itemView.getContext(), "101");
                HomeHorizontalGamesFragment horizontalGamesFragment = HomeHorizontalGamesFragment.newInstance(addModel);
                // Slide animations run on enter and on pop exit. addToBackStack(null) lets the
                // back action return to the previous fragment_holder content.
                FragmentTransaction transaction = ((MainActivity)itemView.getContext()).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in, 0, 0, R.anim.slide_out);
                transaction.replace(R.id.fragment_holder,horizontalGamesFragment).addToBackStack(null).commit();
            }
        }
    }
}
