/*
 * Shows a leagues list of section headings and league rows in a RecyclerView, fed one entry at a
 * time through addItem and emptied with clear. getItemViewType maps each entry's own type to a
 * layout, onCreateViewHolder inflates it, and onBindViewHolder sends the holder to the header or
 * league binder by that same type. League rows with active games open a betting screen for that
 * league in the fragment_holder container, while rows without any show a short notice in the given
 * notification layout instead. The context, fragment manager, notification layout and messages
 * passed to the constructor are kept for use by those click handlers.
 */
package com.fenvenor.esports.adapters.leagues;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivovel.notifications.GFMinimalNotificationStyle;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.esports.sportsbookBetting.SportsBookBettingEsportsFragment;
import com.fenvenor.settings.SharedPref;
import com.fenvenor.ui.fragments.statistics.Holder;

import java.util.ArrayList;

public class LeaguesEsportsAdapter extends RecyclerView.Adapter<Holder> {
    /**
     * Fades from full to 20% opacity, and one instance is shared by the click feedback of every
     * row.
     */
    private AlphaAnimation animation = new AlphaAnimation(1.f, .2f);
    private Context context;
    private Bundle bundle;
    private String message, noGames;
    private FragmentManager fragmentManager;
    private Fragment fragment;

    /**
     * Entries in display order; the positions handed to the binders index straight into this list.
     */
    private ArrayList<Item> mItems = new ArrayList<>();
    private RelativeLayout rlNotification;

    public LeaguesEsportsAdapter(Context context, FragmentManager fragmentManager, RelativeLayout rlNotification, String message, String noGames) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.rlNotification = rlNotification;
        this.message = message;
        this.noGames = noGames;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the header and row types pass through unchanged; any other entry type yields -1.
        if (mItems.get(position).getTypeItem() == Item.TYPE_HEADER) {
            return Item.TYPE_HEADER;
        } else if (mItems.get(position).getTypeItem() == Item.TYPE_ROW) {
            return Item.TYPE_ROW;
        } else {
            return -1;
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == Item.TYPE_HEADER) {
            view = LayoutInflater.from(context).inflate(R.layout.header_row, parent, false);
        } else if (viewType == Item.TYPE_ROW) {
            view = LayoutInflater.from(context).inflate(R.layout.leagues_child, parent, false);

        }
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case Item.TYPE_HEADER:
                bindHeaderRow(holder, position);
                break;
            case Item.TYPE_ROW:
                bindLeagueRow(holder, position);
                break;
            default:

        }

    }

    private void bindLeagueRow(@NonNull Holder holder, int position) {
        View view = holder.itemView;
        // The cast relies on every entry at a TYPE_ROW position being a LeagueItem.
        LeagueItem leagueItem = ((LeagueItem) mItems.get(position));

        TextView numberOfGames;
        ((TextView) view.findViewById(R.id.sport_name)).setText(leagueItem.getLeague().getLeagueName());
        numberOfGames = view.findViewById(R.id.tv_number_games);
        // The count shown is the size of the league's active-game list, so a league with no active
        // games shows 0.
        numberOfGames.setText(String.valueOf(leagueItem.getLeague().getAllActiveGames().size()));
        // A league with at least one active game is fully opaque and navigates on click; with zero
        // active games the row is dimmed to 60% and only shows the no-games notice.
        if (leagueItem.getLeague().getAllActiveGames().size() > 0) {
            view.setAlpha(1f);
            view.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick( View view1) {
                    view1.startAnimation(animation);
                    bundle = new Bundle();
                    bundle.putSerializable("league", leagueItem.getLeague());
                    bundle.putInt("id_screen", R.id.fragment_holder);
                    bundle.putString("league_id", leagueItem.getLeague().getLeagueId());
                    bundle.putString("sport_id", leagueItem.getLeague().getSportId());
                    // The chosen league id is stored in shared preferences before the betting
                    // fragment is created for that league.
                    SharedPref.setLeagueID(view.getContext(), leagueItem.getLeague().getLeagueId());
                    fragment = SportsBookBettingEsportsFragment.newInstance(leagueItem.getLeague());
                    // Replacing the container and adding to the back stack lets the back button
                    // return to this list, with slide animations on the way in and out.
                    fragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_in, R.anim.slide_out).replace(R.id.fragment_holder, fragment).addToBackStack(null).commit();
                }
            });
        } else {
            view.setAlpha(0.6f);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    view.startAnimation(animation);
                    // Shows the noGames text as an info-style notification inside rlNotification.
                    SbUtil.makeNotification(GFMinimalNotificationStyle.INFO, context, noGames, 2 * 80, 14, rlNotification, 2000, 500);

                }
            });
        }
    }

    private void bindHeaderRow(@NonNull Holder holder, int position) {
        View view = holder.itemView;
        HeaderItem headerItem = ((HeaderItem) mItems.get(position));
        TextView header = view.findViewById(R.id.header_text);
        // Header rows only set their text; they get no click handler.
        header.setText(headerItem.getHeaderTxt());
    }

    public void addItem(Item item) {
        mItems.add(item);
        // Every single add refreshes the whole list, so loading n entries one by one triggers n
        // full rebinds.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(true);
    }

    public void clear() {
        // Removes all entries and refreshes so that the list shows empty.
        mItems.clear();
        notifyDataSetChanged();
    }
}
