/*
 * Feeds a two-column RecyclerView grid with a flat list of header and game entries, in which
 * headers fill a whole row and each game takes one cell. Entries arrive one at a time through
 * addItem. onBindViewHolder dispatches on each entry's type to bindHeader or bindGame. Game cells
 * load their banner with Glide and show a name looked up in appTerms. A tap goes through
 * handleClick, which either opens sign-in or picks a game activity by slot order or game id, logs
 * a start event and launches it through the ActivityResultLauncher stored in MyApplication. The
 * span lookup, the view type and both bind methods all index mItems by adapter position.
 */
package com.fenvenor.adapters.casinogames;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.brideno.activities.BlackJackActivity;
import com.brideno.util.SafeClickListener;
import com.mivovel.services.UserAddServ;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.activities.BaccaratActivity;
import com.fenvenor.activities.CaribbeanActivity;
import com.fenvenor.activities.MainActivity;
import com.fenvenor.activities.RouletteActivity;
import com.fenvenor.activities.SlotsActivity;
import com.fenvenor.activities.VideoPokerActivity;
import com.fenvenor.adapters.Holder;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.MyApplication;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Random;

public class CasinoGamesAdapter extends RecyclerView.Adapter<Holder> {
    private Activity activity;

    /**
     * Backing list in display order; it only grows, through addItem, and every adapter callback
     * reads it by position, so all of them must see the same list.
     */
    private ArrayList<Item> mItems = new ArrayList<>();
    /**
     * Fetched once from the application's object registry when the adapter is built; handleClick
     * reads the sponsor name and sponsor checks from it.
     */
    private UserAddServ userAddServ = (UserAddServ) MyApplication.getInstance().get("userAddServ");
    /**
     * Held so the constructor can install the span lookup; headers request span 2, so the grid is
     * expected to have two columns.
     */
    private GridLayoutManager gridLayoutManager;

    /**
     * appTerms maps term keys to display text for game names and popup strings; blackJackTerms is
     * passed whole to the blackjack screen as JSON.
     */
    private LinkedHashMap<String, String> appTerms, blackJackTerms;

    public CasinoGamesAdapter(Activity activity, GridLayoutManager gridLayoutManager, LinkedHashMap<String,String> appTerms, LinkedHashMap<String,String> blackJackTerms) {
        this.activity = activity;
        this.gridLayoutManager = gridLayoutManager;
        this.appTerms = appTerms;
        this.blackJackTerms = blackJackTerms;


        // Headers take the full row (two columns), games one column each
        this.gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: the list [header, game, game] gives spans 2, 1, 1, so the header fills
                // a row and the two games share the next one.
                int result = 1;
                if(mItems.get(position).getTypeItem() == com.fenvenor.adapters.casinogames.Item.TYPE_HEADER) {
                    result = 2;
                }
                return result;
            }
        });

    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, @SuppressLint("RecyclerView") int viewType) {
        // viewType comes from getItemViewType; any value other than TYPE_HEADER inflates the game
        // cell layout.
        View view = (viewType == com.fenvenor.adapters.casinogames.Item.TYPE_HEADER) ?  LayoutInflater.from(parent.getContext()).inflate(R.layout.casino_header, parent, false) : LayoutInflater.from(parent.getContext()).inflate(R.layout.casino_game_layout, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, @SuppressLint("RecyclerView") int position) {
        // Only the two known types are bound; any other type leaves the recycled view showing
        // whatever it held before.
        switch (getItemViewType(position)) {
            case Item.TYPE_HEADER:
                bindHeader(holder, position);
                break;
            case Item.TYPE_ROW:
                bindGame(holder, position);
                break;
        }
    }

    private void bindGame(Holder holder, @SuppressLint("RecyclerView") int position) {
        View itemView = holder.itemView;

        // The cast relies on every TYPE_ROW entry being a CasinoGameItem.
        CasinoGameItem item = (CasinoGameItem) mItems.get(position);

        ImageView image = itemView.findViewById(R.id.image);
        TextView casinoText = itemView.findViewById(R.id.game_text);

        // The banner timestamp is appended to the URL and also used as the cache signature, so a
        // changed timestamp makes Glide reload rather than reuse the cached image; for example,
        // timestamp 17 gives the URL banner + "?=17" and the key 17.
        Glide.with(holder.itemView.getContext()).load(item.getBannerGame().getGame_banner()+"?="+item.getBannerGame().getGame_banner_ts()).placeholder(R.drawable.casino_slots_placeholder).signature(new ObjectKey(item.getBannerGame().getGame_banner_ts())).into(image);
        // The name key is "game_name_" plus the game id, so id "2" reads "game_name_2"; a missing
        // map or key gives empty text, which keeps a recycled cell from showing an old name.
        casinoText.setText((appTerms != null && appTerms.get("game_name_" + item.getBannerGame().getGame_id()) != null) ? appTerms.get("game_name_" + item.getBannerGame().getGame_id()) : "");

        // A new listener is set on every bind, so a tap always acts on the item now bound to this
        // cell; SafeClickListener routes the tap to onSingleClick.
        itemView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View view) {
                handleClick(activity, item, userAddServ);
            }
        });

    }

    /**
     * Header text comes straight from the HeaderItem, with no term lookup.
     */
    private void bindHeader(Holder holder, @SuppressLint("RecyclerView") int position) {
        View itemView = holder.itemView;

        HeaderItem item = (HeaderItem) mItems.get(position);

        TextView headerText = itemView.findViewById(R.id.header_text);
        headerText.setText(item.getHeader());
    }

    @Override
    public int getItemViewType(int position) {
        // The entry itself reports its type, so its subclass alone decides the header or game
        // layout and the span.
        return mItems.get(position).getTypeItem();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Every add triggers a full notifyDataSetChanged, so adding many entries redraws the whole
     * grid each time.
     */
    public void addItem(Item item) {
        mItems.add(item);
        notifyDataSetChanged();
    }

    /**
     * Slot order is checked first, so any entry whose slot order is not -1 opens SlotsActivity
     * whatever its id. Otherwise ids "1" to "5" map to video poker, roulette, blackjack, baccarat
     * and Caribbean, and any other id does nothing.
     */
    private void handleClick(Activity activity, CasinoGameItem item, UserAddServ userAddServ) {
        // When the stored user value is "0", no game opens and the hosting activity is asked to
        // show sign-in; that cast requires the adapter's activity to be a MainActivity.
        if(!SbSettings.getUserR(activity).equals("0")) {
            Intent i;
            if (item.getBannerGame().getSlotOrder() != -1) {
                i = new Intent(activity, SlotsActivity.class);
                // With no launcher registered under "result_launcher", the intent is built but
                // neither logged nor launched, so the tap has no effect.
                if (MyApplication.getInstance().get("result_launcher") != null) {
                    // Each branch logs the same event name to AppsFlyer and to Firebase, and the
                    // Firebase "method" parameter names the game.
                    AppsFlyerLib.getInstance().logEvent(activity, "slot_start", null);
                    Bundle params = new Bundle();
                    params.putString("method", "slots");
                    FirebaseAnalytics.getInstance(activity).logEvent("slot_start", params);

                    // Each popup string falls back to its key when appTerms has no entry for it,
                    // and the subtitle has its "*sponsor_name*" placeholder replaced with the
                    // sponsor's name.
                    i.putExtra("casino_game_cash_desc", ((appTerms.get(Constants.casino_popup_subtitle) != null ? appTerms.get(Constants.casino_popup_subtitle) : Constants.casino_popup_subtitle)).replace("*sponsor_name*", userAddServ.getUserAddHeader().getSponsorCasino().getSponsor_name()));
                    i.putExtra("casino_game_cash_btn", (appTerms.get(Constants.casino_popup_playBtn) != null ?  appTerms.get(Constants.casino_popup_playBtn) : Constants.casino_popup_playBtn));
                    i.putExtra("casino_game_cash_virtual_btn", (appTerms.get(Constants.casino_popup_nextTime) != null ?  appTerms.get(Constants.casino_popup_nextTime) : Constants.casino_popup_nextTime));

                    // Only the slots branch sends slot_id, so one SlotsActivity can serve several
                    // slot games.
                    i.putExtra("slot_id", item.getBannerGame().getGame_id());

                    ((ActivityResultLauncher<Intent>) MyApplication.getInstance().get("result_launcher")).launch(i);
                }
            } else if (item.getBannerGame().getGame_id().equals("1")) {
                i = new Intent(activity, VideoPokerActivity.class);
                if (MyApplication.getInstance().get("result_launcher") != null) {
                    AppsFlyerLib.getInstance().logEvent(activity, "video_poker_start", null);
                    Bundle params = new Bundle();
                    params.putString("method", "video_poker");
                    FirebaseAnalytics.getInstance(activity).logEvent("video_poker_start", params);

                    i.putExtra("casino_game_cash_desc", ((appTerms.get(Constants.casino_popup_subtitle) != null ? appTerms.get(Constants.casino_popup_subtitle) : Constants.casino_popup_subtitle)).replace("*sponsor_name*", userAddServ.getUserAddHeader().getSponsorCasino().getSponsor_name()));
                    i.putExtra("casino_game_cash_btn", (appTerms.get(Constants.casino_popup_playBtn) != null ?  appTerms.get(Constants.casino_popup_playBtn) : Constants.casino_popup_playBtn));
                    i.putExtra("casino_game_cash_virtual_btn", (appTerms.get(Constants.casino_popup_nextTime) != null ?  appTerms.get(Constants.casino_popup_nextTime) : Constants.casino_popup_nextTime));

                    ((ActivityResultLauncher<Intent>) MyApplication.getInstance().get("result_launcher")).launch(i);
                }
            } else if (item.getBannerGame().getGame_id().equals("2")) {
                i = new Intent(activity, RouletteActivity.class);
                if (MyApplication.getInstance().get("result_launcher") != null) {
                    AppsFlyerLib.getInstance().logEvent(activity, "roulette_start", null);
                    Bundle params = new Bundle();
                    params.putString("method", "roulette");
                    FirebaseAnalytics.getInstance(activity).logEvent("roulette_start", params);

                    i.putExtra("casino_game_cash_desc", ((appTerms.get(Constants.casino_popup_subtitle) != null ? appTerms.get(Constants.casino_popup_subtitle) : Constants.casino_popup_subtitle)).replace("*sponsor_name*", userAddServ.getUserAddHeader().getSponsorCasino().getSponsor_name()));
                    i.putExtra("casino_game_cash_btn", (appTerms.get(Constants.casino_popup_playBtn) != null ?  appTerms.get(Constants.casino_popup_playBtn) : Constants.casino_popup_playBtn));
                    i.putExtra("casino_game_cash_virtual_btn", (appTerms.get(Constants.casino_popup_nextTime) != null ?  appTerms.get(Constants.casino_popup_nextTime) : Constants.casino_popup_nextTime));

                    ((ActivityResultLauncher<Intent>) MyApplication.getInstance().get("result_launcher")).launch(i);
                }
            } else if (item.getBannerGame().getGame_id().equals("3")) {
                // Blackjack uses different extra keys (subtitle, btn_yes, btn_no) and fills them
                // before the launcher check, unlike the other branches.
                i = new Intent(activity, BlackJackActivity.class);
                Random rand = new Random();
                // The whole blackJackTerms map is serialized with Gson so that it fits in a single
                // string extra.
                i.putExtra("blackjack_terms", new Gson().toJson(blackJackTerms));
                i.putExtra("subtitle", ((appTerms.get(Constants.casino_popup_subtitle) != null ? appTerms.get(Constants.casino_popup_subtitle) : Constants.casino_popup_subtitle)).replace("*sponsor_name*", userAddServ.getUserAddHeader().getSponsorCasino().getSponsor_name()));
                i.putExtra("btn_yes", (appTerms.get(Constants.casino_popup_playBtn) != null ?  appTerms.get(Constants.casino_popup_playBtn) : Constants.casino_popup_playBtn));
                i.putExtra("btn_no", (appTerms.get(Constants.casino_popup_nextTime) != null ?  appTerms.get(Constants.casino_popup_nextTime) : Constants.casino_popup_nextTime));
                i.putExtra("casino_game_loading", (appTerms.get(Constants.casino_game_loading) != null ?  appTerms.get(Constants.casino_game_loading) : Constants.casino_game_loading));
                i.putExtra("casino_game_error", (appTerms.get(Constants.casino_game_error) != null ?  appTerms.get(Constants.casino_game_error) : Constants.casino_game_error));
                i.putExtra("casino_game_exit", (appTerms.get(Constants.casino_game_exit) != null ?  appTerms.get(Constants.casino_game_exit) : Constants.casino_game_exit));
                i.putExtra("casino_game_retry", (appTerms.get(Constants.casino_game_retry) != null ?  appTerms.get(Constants.casino_game_retry) : Constants.casino_game_retry));
                // sponsorActive is true only when userAddServ exists, SbUtil reports real money
                // enabled for all sponsors, a sponsor casino exists and its URL is not empty; the
                // checks short-circuit from left to right, so later ones run only if earlier ones
                // pass.
                i.putExtra("sponsorActive", (userAddServ != null && SbUtil.isRealMoneyEnabledForAllSponsors(activity, userAddServ) && userAddServ.getUserAddHeader().getSponsorCasino() != null && !userAddServ.getUserAddHeader().getSponsorCasino().getSponsor_url().equals("")));
                // Repeats the outer condition on the stored user value.
                i.putExtra("guest_reg_user", (!SbSettings.getUserR(activity).equals("0")));

                if (MyApplication.getInstance().get("result_launcher") != null) {
                    AppsFlyerLib.getInstance().logEvent(activity, "blackjack_start", null);
                    Bundle params = new Bundle();
                    params.putString("method", "blackjack");
                    FirebaseAnalytics.getInstance(activity).logEvent("blackjack_start", params);

                    ((ActivityResultLauncher<Intent>) MyApplication.getInstance().get("result_launcher")).launch(i);
                }
            } else if (item.getBannerGame().getGame_id().equals("4")) {
                // Baccarat, and Caribbean below, carry the same three popup extras as slots and
                // video poker, but without slot_id.
                i = new Intent(activity, BaccaratActivity.class);
                if (MyApplication.getInstance().get("result_launcher") != null) {
                    AppsFlyerLib.getInstance().logEvent(activity, "baccarat_start", null);
                    Bundle params = new Bundle();
                    params.putString("method", "baccarat");
                    FirebaseAnalytics.getInstance(activity).logEvent("baccarat_start", params);

                    i.putExtra("casino_game_cash_desc", ((appTerms.get(Constants.casino_popup_subtitle) != null ? appTerms.get(Constants.casino_popup_subtitle) : Constants.casino_popup_subtitle)).replace("*sponsor_name*", userAddServ.getUserAddHeader().getSponsorCasino().getSponsor_name()));
                    i.putExtra("casino_game_cash_btn", (appTerms.get(Constants.casino_popup_playBtn) != null ?  appTerms.get(Constants.casino_popup_playBtn) : Constants.casino_popup_playBtn));
                    i.putExtra("casino_game_cash_virtual_btn", (appTerms.get(Constants.casino_popup_nextTime) != null ?  appTerms.get(Constants.casino_popup_nextTime) : Constants.casino_popup_nextTime));

                    ((ActivityResultLauncher<Intent>) MyApplication.getInstance().get("result_launcher")).launch(i);
                }
            } else if (item.getBannerGame().getGame_id().equals("5")) {
                i = new Intent(activity, CaribbeanActivity.class);
                if (MyApplication.getInstance().get("result_launcher") != null) {
                    AppsFlyerLib.getInstance().logEvent(activity, "caribbean_start", null);
                    Bundle params = new Bundle();
                    params.putString("method", "caribbean");
                    FirebaseAnalytics.getInstance(activity).logEvent("caribbean_start", params);

                    i.putExtra("casino_game_cash_desc", ((appTerms.get(Constants.casino_popup_subtitle) != null ? appTerms.get(Constants.casino_popup_subtitle) : Constants.casino_popup_subtitle)).replace("*sponsor_name*", userAddServ.getUserAddHeader().getSponsorCasino().getSponsor_name()));
                    i.putExtra("casino_game_cash_btn", (appTerms.get(Constants.casino_popup_playBtn) != null ?  appTerms.get(Constants.casino_popup_playBtn) : Constants.casino_popup_playBtn));
                    i.putExtra("casino_game_cash_virtual_btn", (appTerms.get(Constants.casino_popup_nextTime) != null ?  appTerms.get(Constants.casino_popup_nextTime) : Constants.casino_popup_nextTime));

                    ((ActivityResultLauncher<Intent>) MyApplication.getInstance().get("result_launcher")).launch(i);
                }
            }
        } else {
            ((MainActivity)activity).callSignInActivity();
        }

    }

}
