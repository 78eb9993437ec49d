/*
 * Feeds a RecyclerView from one flat list that mixes header rows, collapsible group rows and
 * league rows, and picks each row's layout and binder from the item's type code. Opening a group
 * inserts one LeagueItem for each of its leagues directly after it, and closing removes that many
 * rows again. This only works if the group's listPosition matches its real index, which
 * bindGroupedRow and reorderItemsInList keep current. League rows show a game count and either
 * open the games screen through MainActivity's navigation controller or, when there are no active
 * games, show a notice in the given notification layout.
 */
package com.fenvenor.adapters.groupedleagues;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mivovel.notifications.GFMinimalNotificationStyle;
import com.mivovel.services.League;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.activities.MainActivity;
import com.fenvenor.adapters.Holder;
import com.fenvenor.adapters.Item;
import com.brideno.util.SafeClickListener;
import com.fenvenor.settings.Util;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class LeagueGroupedAdapter extends RecyclerView.Adapter<Holder> {

    //region Variables
    public ArrayList<Item> mItems = new ArrayList<>();
    private Bundle bundle;
    /**
     * Layout that the no-games notice is shown inside, passed to SbUtil.makeNotification.
     */
    private RelativeLayout rlNotification;
    private String message;
    private String noGames;
    private LinkedHashMap<String, String> appTerms;
    private AlphaAnimation animation = new AlphaAnimation(1.0f, 0.2f);
    //endregion

    /**
     * Create the Adapter
     */
    public LeagueGroupedAdapter(RelativeLayout rlNotification, String message, String noGames) {
        this.rlNotification = rlNotification;
        this.message = message;
        this.noGames = noGames;
        this.appTerms = LeagueGroupedAdapter.this.appTerms;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        // Only the codes 58, 59 and 12 get a layout, the same codes that onBindViewHolder routes
        // to bindHeader, bindGroupedRow and bindLeague.
        if (viewType == 58) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_row, parent, false);
        } else if (viewType == 59) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_row, parent, false);
        } else if (viewType == 12) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.leagues_row, parent, false);
        }
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            case 58:
                bindHeader(holder, position);
                break;
            case 59:
                bindGroupedRow(holder, position);
                break;
            case 12:
                bindLeague(holder, position);
                break;
        }
    }

    /**
     * Bind League to Holder
     */
    private void bindLeague(final Holder holder, int position) {

        final View view = holder.itemView;
        // The cast holds because only rows whose item reports type 12 reach this method.
        final LeagueItem leagueItem = (LeagueItem) mItems.get(position);
        TextView tv_leagueName = (TextView) view.findViewById(R.id.league_name);
        tv_leagueName.setText(leagueItem.getLeague().getLeagueName());
        final TextView tv_gamesNumber = (TextView) view.findViewById(R.id.games_number);
        final ImageView img_chevron = (ImageView) view.findViewById(R.id.icon);

        // Tournament leagues get their icon from Util.getIconPicture with a timestamp; other
        // leagues load a country flag image named after the lower-cased country, with Glide
        // showing the placeholder meanwhile.
        if (leagueItem.isTournament()) {
            Util.getIconPicture(holder.itemView.getContext(), leagueItem.getLeague().getLeagueFlagUrl(),leagueItem.getLeague().getLeagueFlagTimeStamp(),img_chevron,R.drawable.league_icon_placeholcer);
        } else {
            //set country flag picture
            Glide.with(holder.itemView.getContext()).load(
                    "https://flags.example/app_data/country_flags/" + leagueItem.getLeague().getLeagueCountry().toLowerCase() + ".png").
                    placeholder(R.drawable.league_icon_placeholcer).
                    diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(img_chevron);
        }

        // Recycled views keep their old alpha and click listener, so both branches set both; a
        // null game list is treated the same as an empty one.
        if (leagueItem.getLeague().getAllActiveGames() != null && leagueItem.getLeague().getAllActiveGames().size() > 0) {
            view.setAlpha(1f);
            //set number of games to games number text view
            tv_gamesNumber.setText(leagueItem.getLeague().getAllActiveGames().size() + "");

            //click to get all the league games
            view.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSingleClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("league_id", leagueItem.getLeague().getLeagueId());
                    bundle.putString("sport_id", leagueItem.getLeague().getSportId());

                    // Sets slide animations for enter, exit and back; the navigate call requires
                    // the row's context to be a MainActivity, or the cast throws
                    // ClassCastException.
                    NavOptions navOptions = new NavOptions.Builder()
                            .setEnterAnim(R.anim.slide_in_right)
                            .setExitAnim(R.anim.slide_out_left)
                            .setPopEnterAnim(R.anim.slide_in)
                            .setPopExitAnim(R.anim.slide_out)
                            .build();
                    ((MainActivity) holder.itemView.getContext()).getNavControler().navigate(R.id.gamesFragment, bundle, navOptions);
                }
            });

        } else {

            //set number of games to games number text view - zero has no games
            tv_gamesNumber.setText("0");
            view.setAlpha(0.6f);
            //click to show league has no games message
            view.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Shows the league_no_games term as an info notice inside rlNotification, with
                    // 2000 as the duration argument.
                    SbUtil.makeNotification(GFMinimalNotificationStyle.INFO, holder.itemView.getContext(), Util.getTerm("league_no_games"), rlNotification, 2000);
                }
            });
        }

    }


    /**
     * Bind Grouped Row to holder
     *
     * @param holder   ViewHolder
     * @param position position
     */
    private void bindGroupedRow(Holder holder, final int position) {
        final View view = holder.itemView;
        // Binding also records this row's current index on the item, which
        // handleOpeningOrClosingItem uses to find where the group's leagues start.
        final LeagueGroupedItem item = (LeagueGroupedItem) mItems.get(position);
        //get the views for binding

        TextView continentName = (TextView) view.findViewById(R.id.header_text);
        TextView leags_number = (TextView) view.findViewById(R.id.tv_leagues_number);
        ImageView country_flag = (ImageView) view.findViewById(R.id.country_flag);
        leags_number.setText(item.getLeagues().size() + "");
        final ImageView arrowUpDown = (ImageView) view.findViewById(R.id.arrow);

        // Both the flag and the title come from the first league, so a group needs at least one
        // league; the continent name becomes the flag file name.
        Glide.with(holder.itemView.getContext()).load("https://flags.example/app_data/continent_flags/" + ((League) item.getLeagues().get(0)).getLeagueContinent() + ".png").placeholder(R.drawable.league_icon_placeholcer).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(country_flag);
        //set the list position to the object
        item.setListPosition(position);

        continentName.setText(((League) item.getLeagues().get(0)).getContinentAppName());
        view.setOnClickListener(new com.brideno.util.SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                handleOpeningOrClosingItem(item, arrowUpDown);

            }
        });

    }

    /**
     * handle the opening or closing of the Row
     */
    private void handleOpeningOrClosingItem(LeagueGroupedItem item, ImageView arrowUpDown) {
        // The group's league rows always sit directly after it, so its listPosition must be its
        // current index before either branch runs.
        if (item.isOpened()) {
            //close item and remove its leagues from the list
            item.setOpened(false);
            arrowUpDown.setImageResource(R.drawable.arrow_down_continetns);
            for (int i = 0; i < item.getLeagues().size(); i++) {
                // Removing at the same index n times works because each removal shifts the next
                // league into that slot: a group at 3 with 4 leagues removes index 4 four times,
                // which clears old rows 4 to 7.
                mItems.remove(item.getListPosition() + 1);
            }
            //tell the adapter that all items have been deleted
            notifyItemRangeRemoved(item.getListPosition() + 1, item.getLeagues().size());
            // Rows after the group moved up, so every stored listPosition is rewritten to match
            // its index.
            reorderItemsInList();

        } else {

            //open item
            int index = item.getListPosition();
            // Example: a group at index 3 with 2 leagues inserts at 4 and 5, then reports the
            // range starting at 4 with count 2.
            int range_start = item.getListPosition() + 1;
            item.setOpened(true);
            arrowUpDown.setImageResource(R.drawable.arrow_up_continetns);

            for (int i = 0; i < item.getLeagues().size(); i++) {
                index++;
                // Fresh LeagueItems are built on each opening with isTournament left false, so
                // bindLeague shows country flags for them.
                LeagueItem leagueItem = new LeagueItem((League) item.getLeagues().get(i));
                mItems.add(index, leagueItem);
            }
            //tell the adapter that all items have been added
            notifyItemRangeInserted(range_start, item.getLeagues().size());
            //clean order
            reorderItemsInList();
        }

    }

    /**
     * reorder all items indexes in the list
     */
    private void reorderItemsInList() {
        // Runs over the whole list after each open or close, so each item's listPosition equals
        // its index.
        for (int i = 0; i < mItems.size(); i++) {
            mItems.get(i).setListPosition(i);
        }
    }

    // region Header

    private void bindHeader(Holder holder, int position) {

        HeaderItem headerItem = (HeaderItem) mItems.get(position);
        TextView tv_header = (TextView) holder.itemView.findViewById(R.id.header_text);
        tv_header.setText(headerItem.getHeader());
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own getTypeItem value serves as the view type, so the layout and the binder
        // follow the item class.
        return mItems.get(position).getTypeItem();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void addItem(Item item) {
        mItems.add(item);
        // The new item's listPosition is its index at the end of the list; notifyDataSetChanged
        // refreshes every row, not only the appended one.
        item.setListPosition(mItems.size() - 1);
        notifyDataSetChanged();
    }
    //endregion
}
