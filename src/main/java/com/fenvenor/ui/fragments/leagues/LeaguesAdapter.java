/*
 * Shows a sport's leagues as a single RecyclerView list with two row kinds: a league row with its
 * active game count, and a picks row. The owning fragment fills the list through addItem and
 * clear. getItemViewType asks each Item for its type, and that type picks both the inflated layout
 * and the bind method. League rows with games open the betting screen for that league, while empty
 * ones dim and show a notice. Picks rows open the available-games screen when online.
 * Notifications are drawn into the rlNotification layout supplied by the caller.
 */
package com.fenvenor.ui.fragments.leagues;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivovel.notifications.GFMinimalNotificationStyle;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.billing.SubsAvailableGamesFragment;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.SharedPref;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.fragments.sportsbookBetting.SportsBookBettingFragment;
import com.fenvenor.ui.fragments.statistics.Holder;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class LeaguesAdapter extends RecyclerView.Adapter<Holder> {
    private Context context;
    private ArrayList<Item> leagues = new ArrayList<>();
    private FragmentManager fragmentManager;
    private RelativeLayout rlNotification;
    private String message, noGames;
    /**
     * Fades from full to 20% opacity; replayed when a league row with no active games is tapped.
     */
    private AlphaAnimation animation = new AlphaAnimation(1f, 0.2f);
    private Fragment fragment;
    private Bundle bundle;
    private LinkedHashMap<String, String> appTerms;

    /**
     * The caller resolves message and noGames from the app terms before passing them in; appTerms
     * is kept for the picks title and the offline text.
     */
    public LeaguesAdapter(Context context, FragmentManager fragmentManager, RelativeLayout rlNotification, String message, String noGames, LinkedHashMap<String, String> appTerms) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.rlNotification = rlNotification;
        this.message = message;
        this.noGames = noGames;
        this.appTerms = appTerms;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == Item.TYPE_ROW) {
            view = LayoutInflater.from(context).inflate(R.layout.leagues_child, parent, false);
        } else if (viewType == Item.TYPE_PICK_ROW) {
            view = LayoutInflater.from(context).inflate(R.layout.leagues_picks_row, parent, false);
        }
        return new Holder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return leagues.get(position).getTypeItem();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Dispatches on the same type used for inflation, so each bind method gets a holder built
        // from its own layout.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case Item.TYPE_ROW:
                onBindRowHolder(holder, position);
                break;
            case Item.TYPE_PICK_ROW:
                onBindPicksRowHolder(holder, position);
                break;
        }
    }

    private void onBindPicksRowHolder(Holder holder, int position) {
        View itemView = holder.itemView;
        // The cast relies on the item at a TYPE_PICK_ROW position being a PicksItem.
        PicksItem picksItem = (PicksItem) leagues.get(position);
        TextView title = itemView.findViewById(R.id.sport_name);
        // Title is the league name, a space, then the subs_league_pick_text term, or nothing if
        // appTerms or that term is missing, so "League A" becomes "League A " with a trailing
        // space.
        title.setText(picksItem.getLeague().getLeagueName() + " " + (appTerms != null && appTerms.get(Constants.subs_league_pick_text) != null ? appTerms.get(Constants.subs_league_pick_text) : ""));

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation happens only with a network connection; otherwise a notice is shown
                // and the screen stays.
                if (SbUtil.isNetworkConnected(context)) {
                    // The fragment and bundle fields are overwritten on every tap; the new screen
                    // gets the league id under "league_id" and goes on the back stack so Back
                    // returns here.
                    fragment = new SubsAvailableGamesFragment();
                    bundle = new Bundle();
                    bundle.putString("league_id", picksItem.getLeague().getLeagueId());
                    fragment.setArguments(bundle);
                    fragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_in, R.anim.slide_out)
                            .replace(R.id.fragment_holder, fragment).addToBackStack(null).commit();
                } else {
                    // This local shadows the message field. With appTerms null the text is empty;
                    // with appTerms present but no networkProblem term, the English fallback is
                    // used.
                    String message = appTerms != null ? (appTerms.get("networkProblem") != null ? appTerms.get("networkProblem") : "No Internet Connection") : "";
                    SbUtil.makeNotification(GFMinimalNotificationStyle.INFO, context, message, Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
                }

            }
        });

    }

    private void onBindRowHolder(Holder holder, int position) {
        View itemView = holder.itemView;
        // The cast relies on the item at a TYPE_ROW position being a RowItem.
        RowItem rowItem = (RowItem) leagues.get(position);
        TextView title = itemView.findViewById(R.id.sport_name);
        title.setText(rowItem.getLeague().getLeagueName());
        TextView tvNumberGames = itemView.findViewById(R.id.tv_number_games);
        // Shows the size of the active games list, e.g. "3" for three games and "0" for none.
        tvNumberGames.setText(String.valueOf(rowItem.getLeague().getAllActiveGames().size()));

        if (rowItem.getLeague().getAllActiveGames().size() > 0) {
            // Alpha and listener are set in both branches because holders are recycled: a view
            // dimmed for an empty league would otherwise stay dimmed, with the wrong click action,
            // when rebound to one with games.
            itemView.setAlpha(1f);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saves the selected league id before navigating. This transaction uses the
                    // activity's manager, not the one passed in, so context must be a MainActivity
                    // for the cast to succeed.
                    SharedPref.setLeagueID(itemView.getContext(), rowItem.getLeague().getLeagueId());
                    SportsBookBettingFragment sportsBookBettingFragment = SportsBookBettingFragment.newInstance(rowItem.getLeague());
                    ((MainActivity) context).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in, 0, 0, R.anim.slide_out)
                            .replace(R.id.fragment_holder, sportsBookBettingFragment).addToBackStack(null).commit();
                    GeneralUtil.setCollectStatsWindowId(context, "1002");
                }
            });
        } else {
            itemView.setAlpha(0.4f);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping an empty league only flashes the row and shows the noGames text;
                    // nothing navigates.
                    itemView.startAnimation(animation);
                    SbUtil.makeNotification(GFMinimalNotificationStyle.INFO, context, noGames, Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
                }
            });
        }
    }

    public void addItem(Item item) {
        // Each add triggers a full notifyDataSetChanged, so filling n items rebinds the list n
        // times.
        leagues.add(item);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return leagues.size();
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(true);
    }

    public void clear(){
        // Used by the fragment's refresh before it repopulates the list.
        leagues.clear();
        notifyDataSetChanged();
    }


}
