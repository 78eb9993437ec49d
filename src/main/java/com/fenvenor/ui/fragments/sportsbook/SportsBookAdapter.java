/*
 * Builds the sports-book list from two kinds of row that share one layout. Sport rows show a name,
 * a league count and an icon, and when the sport has leagues a tap opens a leagues screen in
 * fragment_holder. Race-book rows show a name and open the sport's race-book link in an external
 * viewer. The owner appends items with addItem or empties the list with clearList. getItemViewType
 * returns each item's own type code, and onBindViewHolder switches on that code to choose a
 * binder, which then casts the item to the matching class.
 */
package com.fenvenor.ui.fragments.sportsbook;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.databinding.SportsbookRowBinding;
import com.fenvenor.esports.fragments.LeaguesGamesEsportsFragment;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.ui.fragments.leagues.LeaguesFragment;

import java.util.ArrayList;

public class SportsBookAdapter extends RecyclerView.Adapter<SportsBookAdapter.Holder> {

    /**
     * The list object never changes; addItem and clearList only change what it contains.
     */
    private final ArrayList<Item> mItems = new ArrayList<>();

    static class Holder extends RecyclerView.ViewHolder {
        final SportsbookRowBinding sportsbookRowBinding;

        Holder(SportsbookRowBinding sportsbookRowBinding) {
            super(sportsbookRowBinding.getRoot());
            this.sportsbookRowBinding = sportsbookRowBinding;
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both row kinds share sportsbook_row.
        return new Holder(SportsbookRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        int type = getItemViewType(position);
        // Each case relies on the item class that returns the code: TYPE_SPORTSBOOK comes from
        // SportsBookItem and TYPE_RACEBOOK from RaceBookItem.
        switch (type) {
            case Item.TYPE_SPORTSBOOK:
                bindSportsBookRow(holder, position);
                break;
            case Item.TYPE_RACEBOOK:
                bindRaceBookRow(holder, position);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).getTypeItem();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void addItem(Item item) {
        // Each add triggers a full rebind, not an insert notification, so adding n items refreshes
        // the list n times.
        mItems.add(item);
        notifyDataSetChanged();
    }

    public void clearList() {
        mItems.clear();
        notifyDataSetChanged();
    }

    private void bindRaceBookRow(@NonNull Holder holder, int position) {
        SportsbookRowBinding sportsbookRowBinding = holder.sportsbookRowBinding;
        RaceBookItem item = (RaceBookItem) mItems.get(position);
        sportsbookRowBinding.title.setText(item.getSport().getSportName());
        sportsbookRowBinding.getRoot().setOnClickListener(v -> {
            v.startAnimation(new AlphaAnimation(1F, 0.2F));
            AppsFlyerLib.getInstance().logEvent(holder.itemView.getContext(), "Racebook", null);
            // The openedBrowser flag is set before startActivity, so it is set even if no app can
            // open the link.
            MyApplication.getInstance().set("openedBrowser", true);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getSport().getRaceBookLink()));
            // An ACTION_VIEW intent with no app to handle it throws; the catch prints the trace
            // and the tap still reaches the stats call below.
            try {
                holder.itemView.getContext().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The stats call runs on every tap, whether or not the browser opened.
            SbUtil.collectUserStats(holder.itemView.getContext(), "1", "302");
        });
    }

    /**
     * Esports (sport "11") have a leagues screen of their own, which reads the sport from "sportId".
     */
    private static Fragment leaguesScreen(String sportId) {
        // sportId must not be null, because equals is called on it; every id other than "11" goes
        // straight to LeaguesFragment.newInstance.
        if (!sportId.equals("11")) {
            return LeaguesFragment.newInstance(sportId);
        }
        Fragment esports = new LeaguesGamesEsportsFragment();
        Bundle args = new Bundle();
        args.putSerializable("sportId", sportId);
        esports.setArguments(args);
        return esports;
    }

    private void bindSportsBookRow(@NonNull Holder holder, int position) {
        SportsbookRowBinding sportsbookRowBinding = holder.sportsbookRowBinding;
        // This binder is only called for TYPE_SPORTSBOOK positions, whose items are
        // SportsBookItem.
        SportsBookItem item = (SportsBookItem) mItems.get(position);
        sportsbookRowBinding.title.setText(item.getSport().getSportName());

        // A null league list counts as having no leagues. For example, a sport with 3 leagues
        // shows "3" at full opacity and can be tapped, while one with none shows "0".
        if (item.getSport().getLeagues() != null && item.getSport().getLeagues().size() > 0) {
            sportsbookRowBinding.getRoot().setAlpha(1f);
            sportsbookRowBinding.leagueNumber.setText(String.valueOf(item.getSport().getLeagues().size()));
            // The sport's leagues open on the screen's back stack, as the other lists do.
            sportsbookRowBinding.getRoot().setOnClickListener(v ->
                    ((FragmentActivity) holder.itemView.getContext()).getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.slide_in, 0, 0, R.anim.slide_out)
                            .replace(R.id.fragment_holder, leaguesScreen(item.getSport().getSportId()))
                            .addToBackStack(null).commit());
        } else {
            sportsbookRowBinding.leagueNumber.setText("0");
            sportsbookRowBinding.getRoot().setAlpha(.6f);
            // Holders are recycled, so without this line a dimmed row could keep the tap handler
            // of a sport it showed earlier.
            sportsbookRowBinding.getRoot().setOnClickListener(null);
        }

        // Runs for both enabled and disabled rows. The timestamp goes into the URL and the
        // signature, so a new icon is not served from the cache.
        Glide.with(holder.itemView.getContext())
                .load(item.getSport().getImageLink() + "?=" + item.getSport().getImageLinkTimeStamp())
                .signature(new ObjectKey(item.getSport().getImageLinkTimeStamp()))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(sportsbookRowBinding.icon);
    }
}
