/*
 * RecyclerView adapter for a game's live detail rows, backed by a list of Item. getItemViewType
 * passes each item's own type code through. onCreateViewHolder and onBindViewHolder act only on
 * TYPE_SCORE, inflating score_row and filling it from the ScoreItem's entry. The row label is
 * translated through liveTerms, and the team-order setting decides which side's score goes in the
 * home_score view. Items arrive one at a time through addItem or as a whole list through
 * refreshOdds. Each of these calls, and frozeOdds, triggers a full rebind.
 */
package com.fenvenor.ui.fragments.live.gamelivedetails;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivovel.services.Game;
import com.mivovel.settings.SbSettings;
import com.fenvenor.R;
import com.fenvenor.ui.fragments.statistics.Holder;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class GameLiveAdapter extends RecyclerView.Adapter<Holder> {
    private Context context;
    /**
     * Maps a raw score entry type to the label shown in the type view.
     */
    private LinkedHashMap<String, String> liveTerms;
    private LinkedHashMap<String, String> appTerms;
    private FragmentManager fragmentManager;
    private Game game;

    private Fragment fragment;
    private Bundle bundle;

    private ArrayList<Item> mItems = new ArrayList<>();

    private AlphaAnimation animation = new AlphaAnimation(1.0f, 0.2f);

    public GameLiveAdapter(Context context, FragmentManager fragmentManager, Game game, LinkedHashMap<String, String> appTerms, LinkedHashMap<String, String> liveTerms) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.game = game;
        this.appTerms = appTerms;
        this.liveTerms = liveTerms;
    }

    @Override
    public int getItemViewType(int position) {
        // Any code other than the three checked ones, TYPE_TEAMS included, yields -1.
        int viewtype = -1;
        if (mItems.get(position).getTypeItem() == Item.TYPE_HEADER)
            viewtype = Item.TYPE_HEADER;
        else if (mItems.get(position).getTypeItem() == Item.TYPE_ROW)
            viewtype = Item.TYPE_ROW;
        else if (mItems.get(position).getTypeItem() == Item.TYPE_SCORE)
            viewtype = Item.TYPE_SCORE;
        return viewtype;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only TYPE_SCORE inflates a layout, and every other view type reaches Holder with a null
        // view.
        View view = null;
        if (viewType == Item.TYPE_SCORE) {
            view = LayoutInflater.from(context).inflate(R.layout.score_row, parent, false);
        }

        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

        // Rows of any other type receive no binding here.
        if (getItemViewType(position) == Item.TYPE_SCORE) {
            bindScoreRow(holder, position);
        }
    }

    private void bindScoreRow(Holder holder, int position) {
        final View view = holder.itemView;

        final TextView score1Futures = (TextView)view.findViewById(R.id.home_score);
        final TextView score1Type = (TextView)view.findViewById(R.id.type);
        final TextView score2futures = (TextView)view.findViewById(R.id.away_score);
        // This cast holds because TYPE_SCORE is returned only for items whose getTypeItem is
        // TYPE_SCORE, as ScoreItem's is.
        ScoreItem item = (ScoreItem)mItems.get(position);

        // A missing key falls back to the raw entry type, so an entry type with no mapping is
        // shown exactly as received.
        score1Type.setText(liveTerms.containsKey(item.getScoreEntryLive().getEntryType()) ? liveTerms.get(item.getScoreEntryLive().getEntryType()) : item.getScoreEntryLive().getEntryType());
        // With order type 1 the home score sits in home_score and the away score in away_score.
        // Any other value swaps them, so away appears first.
        if(SbSettings.getTeamOrderType(context) == 1){
            score1Futures.setText(item.getScoreEntryLive().getHomeScore());
            score2futures.setText(item.getScoreEntryLive().getAwayScore());
        }
        else {
            score1Futures.setText(item.getScoreEntryLive().getAwayScore());
            score2futures.setText(item.getScoreEntryLive().getHomeScore());
        }
    }


    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Each append rebinds every row, so adding N items one by one costs N full refreshes.
     */
    public void addItem(Item item) {
        mItems.add(item);
        notifyDataSetChanged();
    }


    /**
     * Returns the adapter's own list, not a copy. Changes made by a caller show only after
     * something calls a notify method.
     */
    public ArrayList<Item> getItems() {
        if (mItems != null) {
            return mItems;
        }
        return null;
    }

    /**
     * Adopts the caller's list by reference, so later edits to it change the adapter's data
     * without a notify.
     */
    public void refreshOdds(ArrayList<Item> items) {
        this.mItems = items;
        notifyDataSetChanged();
    }

    /**
     * Replaces the stored Game and forces a full rebind of all rows.
     */
    public void frozeOdds(Game game) {
        this.game = game;
        notifyDataSetChanged();
    }

}
