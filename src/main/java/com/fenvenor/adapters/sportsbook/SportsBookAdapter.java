package com.fenvenor.adapters.sportsbook;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.navigation.NavOptions;

import com.appsflyer.AppsFlyerLib;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.activities.MainActivity;
import com.fenvenor.adapters.CustomAdapter;
import com.fenvenor.adapters.Holder;
import com.fenvenor.databinding.SportsbookRowBinding;
import com.fenvenor.elements.SafeClickListener;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.Util;

/**
 * Binds sportsbook list rows; view types 10 and 11 come from SportsBookItem and RaceBookItem.
 */
public class SportsBookAdapter extends CustomAdapter {
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        int type = getItemViewType(position);
        // Any other type is left unbound.
        switch (type) {
            case 10:
                bindSportsBookRow(holder, position);
                break;
            case 11:
                bindRaceBookRow(holder, position);
                break;
        }
    }

    private void bindRaceBookRow(@NonNull Holder holder, int position) {
        SportsbookRowBinding sportsbookRowBinding = holder.sportsbookRowBinding;
        RaceBookItem item = (RaceBookItem) mItems.get(position);
        sportsbookRowBinding.title.setText(item.getSport().getSportName());
        sportsbookRowBinding.getRoot().setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                v.startAnimation(Util.animateBtn());
                // Logs the tap before leaving the app for the race-book link.
                AppsFlyerLib.getInstance().logEvent(holder.itemView.getContext(), "Racebook", null);
                // Sets the openedBrowser flag before launching the external view.
                MyApplication.getInstance().set("openedBrowser", true);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getSport().getRaceBookLink()));
                // The launch can throw, for example when no app handles the link; that is caught
                // so the tap does not crash, and the stats call below still runs.
                try {
                    holder.itemView.getContext().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                SbUtil.collectUserStats(holder.itemView.getContext(), "1", "302");
            }
        });
    }

    private void bindSportsBookRow(@NonNull Holder holder, int position) {
        SportsbookRowBinding sportsbookRowBinding = holder.sportsbookRowBinding;
        SportsBookItem item = (SportsBookItem) mItems.get(position);
        sportsbookRowBinding.title.setText(item.getSport().getSportName());

        // A sport with a null or empty league list is shown dimmed with a count of 0 and a click
        // that does nothing.
        if (item.getSport().getLeagues() != null && item.getSport().getLeagues().size() > 0) {
            sportsbookRowBinding.getRoot().setAlpha(1f);
            sportsbookRowBinding.leagueNumber.setText(String.valueOf(item.getSport().getLeagues().size()));
            // Sports "2" and "6" open the grouped leagues screen and use a plain listener; the
            // rest open the leagues list.
            if (item.getSport().getSportId().equals("2") || item.getSport().getSportId().equals("6"))
                sportsbookRowBinding.getRoot().setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("sportId", item.getSport().getSportId());
                    NavOptions navOptions = new NavOptions.Builder()
                            .setEnterAnim(R.anim.slide_in_right)
                            .setExitAnim(R.anim.slide_out_left)
                            .setPopEnterAnim(R.anim.slide_in)
                            .setPopExitAnim(R.anim.slide_out)
                            .build();
                    ((MainActivity) holder.itemView.getContext()).getNavControler().navigate(R.id.leaguesGroupedFragment, bundle, navOptions);
                });
            else sportsbookRowBinding.getRoot().setOnClickListener(new SafeClickListener() {
                @Override
                public void onSingleClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("sportId", item.getSport().getSportId());
                    NavOptions navOptions = new NavOptions.Builder()
                            .setEnterAnim(R.anim.slide_in_right)
                            .setExitAnim(R.anim.slide_out_left)
                            .setPopEnterAnim(R.anim.slide_in)
                            .setPopExitAnim(R.anim.slide_out)
                            .build();
                    ((MainActivity) holder.itemView.getContext()).getNavControler().navigate(R.id.leagues, bundle, navOptions);
                }
            });
        } else {
            sportsbookRowBinding.leagueNumber.setText("0");
            sportsbookRowBinding.getRoot().setAlpha(.6f);
            // The listener is still replaced, so a recycled row cannot keep a previous sport's
            // navigation.
            sportsbookRowBinding.getRoot().setOnClickListener(new SafeClickListener() {
                @Override
                public void onSingleClick(View v) {

                }
            });
        }

        // Runs for both enabled and disabled rows; the placeholder shows until the image loads.
        Util.getIconPicture(holder.itemView.getContext(), item.getSport().getImageLink(),
                item.getSport().getImageLinkTimeStamp(),
                sportsbookRowBinding.icon,
                R.drawable.sport_icon_placeholcer);
    }
}
