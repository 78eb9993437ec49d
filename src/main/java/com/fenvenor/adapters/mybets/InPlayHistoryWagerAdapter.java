/*
 * Binds the rows of a wager history list: straight and multi-bet wagers, per-game detail rows,
 * section headers, and loading and no-records rows, each chosen by a numeric view type in
 * onBindViewHolder. Text comes from the wager and game models, localized through Util.getTerm,
 * with money and odds formatted by SbUtil. The screenType fixed at construction sets amount
 * colours, which rows offer a score line, and how a multi-row tap opens wager details. A tap on a
 * score link sends a Retrofit request. The item keeps a clicked flag and the formatted reply, so a
 * rebound row shows the stored score without asking again.
 */
package com.fenvenor.adapters.mybets;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavOptions;

import com.google.gson.Gson;
import com.mivovel.retrofit.api.ApiUtil;
import com.mivovel.retrofit.services.UserHistoryEventService;
import com.mivovel.services.HistoryEvent;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.activities.MainActivity;
import com.fenvenor.adapters.CustomAdapter;
import com.fenvenor.adapters.Holder;
import com.fenvenor.adapters.statistics.WinningsHeaderItem;
import com.fenvenor.databinding.HeaderWinLayoutBinding;
import com.fenvenor.databinding.WagerDetailsLayoutBinding;
import com.fenvenor.databinding.WagerMultiLayoutBinding;
import com.fenvenor.databinding.WagerStraightLayoutBinding;
import com.brideno.util.SafeClickListener;
import com.fenvenor.fragments.WagerDetailsFragment;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.Util;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no list of its own. Rows come from mItems in CustomAdapter, and each bind method casts the
 * item at the position to the class its view type implies, so a view type paired with the wrong
 * item class fails at the cast.
 */
public class InPlayHistoryWagerAdapter extends CustomAdapter {

    /**
     * Checked against 1, 2 and 3 in the bind methods. Type 1 gives yellow amounts and no score
     * area, 2 is the only type that shows the score line on detail rows, and 3 opens wager details
     * through fragmentManager and hides the score area on straight rows. Every value but 3 sends
     * multi-row taps through the navigation controller.
     */
    int screenType;
    /**
     * Reassigned with a fresh Bundle on every multi-row tap and handed to the details screen, so
     * nothing in it carries from one tap to the next.
     */
    Bundle bundle;
    /**
     * Only the two-argument constructor sets this, and only the screen type 3 tap path reads it. A
     * screen type 3 adapter therefore has to be built with that constructor.
     */
    FragmentManager fragmentManager;


    /**
     * Leaves fragmentManager null. It fits screen types other than 3, whose multi-row taps go
     * through the activity's navigation controller instead.
     */
    public InPlayHistoryWagerAdapter(int screenType){
        this.screenType = screenType;
    }

    /**
     * Needed for screen type 3, where a multi-row tap adds WagerDetailsFragment to
     * R.id.fragment_stats through this manager.
     */
    public InPlayHistoryWagerAdapter(int screenType, FragmentManager fragmentManager){
        this.screenType = screenType;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

        // Each view type code sends the row to one bind method. A code not listed here leaves the
        // recycled holder as it was, so a new row type needs its own case and holder binding.
        switch (getItemViewType(position)){
            case 33:
                bindStraightRow(holder, position);
                break;
            case 32:
                bindWagerRow(holder, position);
                break;
            case 35:
                bindLoadingRow(holder, position);
                break;
            case 42:
                bindHeaderRow(holder, position);
                break;
            case 34:
                bindDetailsRow(holder, position);
                break;
            case 43:
                bindNoDataRow(holder, position);
                break;
        }
    }

    /**
     * Shows only the localized no-records text and never reads the item at the position.
     */
    private void bindNoDataRow(Holder holder, int position){
        holder.noDataWinLayoutBinding.header.setText(Util.getTerm("no_records_txt"));
    }


    /**
     * Casts the item to WinningsHeaderItem, so the header view type must only be paired with that
     * class in mItems.
     */
    private void bindHeaderRow(Holder holder, int position){
        HeaderWinLayoutBinding binding = holder.headerWinLayoutBinding;
        WinningsHeaderItem item = (WinningsHeaderItem) mItems.get(position);
        binding.header.setText(item.getHeader());
    }

    /**
     * Sets the localized loading-more text and, like the no-data row, ignores the item.
     */
    private void bindLoadingRow(Holder holder, int position){
        holder.loadingLayoutBinding.text.setText(Util.getTerm("wager_hist_loading_more"));
    }

    /**
     * Fills one game row inside a wager from the item's game and wager. On screen type 2 it also
     * adds a tap-to-load score line whose state lives on the item rather than on the view.
     */
    private void bindDetailsRow(Holder holder, int position){
        WagerDetailsItem item = (WagerDetailsItem) mItems.get(position);
        WagerDetailsLayoutBinding binding = holder.wagerDetailsLayoutBinding;


            // The odds branches below write only some of these three views, so all three are
            // blanked first. Otherwise a recycled holder would keep the previous game's odds in
            // the views this game leaves unused.
            binding.oddValue.setText("");
            binding.oddLine.setText("");
            binding.noOdd.setText("");

            // The draw, under and over club values are passed through Util.getTerm as term keys.
            // Any other club value is shown exactly as stored.
            if(item.getGame().getSelectedBetClub().equals("bettype_draw") ||
                    item.getGame().getSelectedBetClub().equals("bettype_under") || item.getGame().getSelectedBetClub().equals("bettype_over")) {
                binding.firstClubName.setText(Util.getTerm(item.getGame().getSelectedBetClub()));
            }
            else {
                binding.firstClubName.setText(item.getGame().getSelectedBetClub());
            }
            binding.secondClubName.setText(Util.handleWagerNames(holder.itemView.getContext(), item.getGame()));
            binding.betName.setText(item.getGame().getSelectedBetName());

            // Joins league, date and time with " - ", so league L, date D and time T read "L - D -
            // T".
            binding.leagueDate.setText(item.getGame().getLeagueName() + " - " + item.getGame().getDate() + " - " + item.getGame().getTime());
            // For under and over, the line gets the first character of the localized term as a
            // prefix. A term starting with "U" and an out line of "2.5" would read "U 2.5".
            // charAt(0) needs that term to be non-empty.
            if(item.getGame().getSelectedBetClub().equals("bettype_under") || item.getGame().getSelectedBetClub().equals("bettype_over")){
                binding.oddLine.setText(Util.getTerm(item.getGame().getSelectedBetClub()).charAt(0) + " " + item.getGame().getSelectedOutBetLine());
            }
            else{
                binding.oddLine.setText(item.getGame().getSelectedOutBetLine());

            }

            // Draw odds go into noOdd, and under and over go into oddValue. Every other club is
            // split again by bet type id further down.
            if(item.getGame().getSelectedBetClub().equals("bettype_draw")) {
                binding.noOdd.setText(SbUtil.formatOdds(holder.itemView.getContext(), item.getGame().getSelectedBetOdd()));
            }
            else if(item.getGame().getSelectedBetClub().equals("bettype_under")) {
                // A teaser counts as present when either teaser points or teaser odd is non-empty.
                // In that case the bet line is reformatted with the teaser points and wrapped in
                // parentheses instead of showing the odds. Both getters must return non-null
                // strings, since equals is called on them.
                if(item.getWager().getTeaserPoints().equals("") && item.getWager().getTeaserOdd().equals("")) {
                    binding.oddValue.setText(SbUtil.formatOdds(holder.itemView.getContext(), item.getGame().getSelectedBetOdd()));
                }
                else {
                    binding.oddValue.setText("(" + SbUtil.reformatBetLineWager(item.getGame().getSelectedBetLine(),
                            item.getGame().getSelectedBetTypeId(), item.getGame().getSelectedBetValue(), item.getWager().getTeaserPoints()) + ")");
                }
            }
            else if(item.getGame().getSelectedBetClub().equals("bettype_over")) {
                if(item.getWager().getTeaserPoints().equals("") && item.getWager().getTeaserOdd().equals("")) {
                    binding.oddValue.setText(SbUtil.formatOdds(holder.itemView.getContext(), item.getGame().getSelectedBetOdd()));
                }
                else {
                    binding.oddValue.setText("(" + SbUtil.reformatBetLineWager(item.getGame().getSelectedBetLine(),
                            item.getGame().getSelectedBetTypeId(), item.getGame().getSelectedBetValue(), item.getWager().getTeaserPoints()) + ")");
                }
            }
            else {
                if(item.getWager().getTeaserPoints().equals("") && item.getWager().getTeaserOdd().equals("")) {
                    // With no teaser, bet type ids 1, 2, 9, 12, 15, 18 and 21 put the odds into
                    // noOdd and all other ids into oddValue. bindStraightRow uses the same id list
                    // to choose between the two views, so change both together.
                    if (item.getGame().getSelectedBetTypeId().equals("1") || item.getGame().getSelectedBetTypeId().equals("2")
                            || item.getGame().getSelectedBetTypeId().equals("9") || item.getGame().getSelectedBetTypeId().equals("12")
                            || item.getGame().getSelectedBetTypeId().equals("15") || item.getGame().getSelectedBetTypeId().equals("18")
                            || item.getGame().getSelectedBetTypeId().equals("21")) {

                        binding.noOdd.setText(SbUtil.formatOdds(holder.itemView.getContext(), item.getGame().getSelectedBetOdd()));

                    } else {
                        binding.oddValue.setText(SbUtil.formatOdds(holder.itemView.getContext(), item.getGame().getSelectedBetOdd()));
                    }
                }
                else {
                    binding.oddValue.setText("(" + SbUtil.reformatBetLineWager(item.getGame().getSelectedBetLine(),
                            item.getGame().getSelectedBetTypeId(), item.getGame().getSelectedBetValue(), item.getWager().getTeaserPoints()) + ")");
                }
            }

            // Only screen type 2 offers the score line on detail rows. All other screen types hide
            // the whole holder.
            if(screenType == 2) {
                binding.scoreHolder.setVisibility(View.VISIBLE);
                // The tag records which item this view was last bound to. The network callbacks
                // compare it by identity to tell whether the recycled row still belongs to their
                // item.
                binding.scoreDesc.setTag(item);
                binding.detailsTxt.setText(Util.getTerm("wagersDetails"));

                // clicked stays true from the moment a request is sent until it fails or comes
                // back unsuccessful. That is why an expanded row is still expanded after scrolling
                // away and back.
                if(item.isClicked()){
                    binding.scoreDesc.setVisibility(View.VISIBLE);
                    binding.detailsTxt.setVisibility(View.GONE);
                    // An empty stored response means either that the request is still pending or
                    // that no score text came out of the reply. In both cases the text is not
                    // touched here.
                    if(!item.getResponse().equals("")){
                        // Rebinding a row that was already expanded uses the stored response
                        // instead of the network. Because handleScoreResponse already removed the
                        // trailing comma before storing it, the stored text is shown as is.
                        if(item.getWager().getAllBets().get(0).getSportId().equals("5")) {
                            String response  = item.getResponse().trim();
                            binding.scoreDesc.setText(response);

                        }
                        else {
                            String response  = item.getResponse().trim();
                            binding.scoreDesc.setText(response);

                            // For every sport except id 5, the stored score scrolls as a
                            // single-line marquee repeated five times.
                            binding.scoreDesc.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                            binding.scoreDesc.setSingleLine(true);
                            binding.scoreDesc.setMarqueeRepeatLimit(5);
                            // A TextView only runs its marquee while it is selected, so selection
                            // is switched on after a 2000 ms delay. The no-argument Handler posts
                            // to the looper of the thread that creates it, here the main thread.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    binding.scoreDesc.setSelected(true);
                                }
                            }, 2000);
                        }
                    }
                }
                else{
                    binding.scoreDesc.setVisibility(View.GONE);
                    binding.detailsTxt.setVisibility(View.VISIBLE);
                }

                // The listener is replaced on every bind, so it always captures the item for the
                // current position. Because it also captures holder and binding, which get
                // recycled, the callbacks need the tag check.
                binding.detailsTxt.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // A tap on an item already marked clicked sends nothing, whether it is
                        // still waiting for a reply or already showing one.
                        if(!item.isClicked()) {
                            UserHistoryEventService service = ApiUtil.getUserHistoryEventService();

                            HashMap<String, String> queries = new HashMap<>();
                            queries.put("key", "YOUR_API_KEY");
                            queries.put("lang", SbSettings.getLanguage(holder.itemView.getContext()));
                            queries.put("p", "score");
                            // The score is requested for the event of the wager's first bet, so
                            // getAllBets() must be non-empty here.
                            queries.put("event_id", item.getWager().getAllBets().get(0).getEventId());

                            // user_id is getUserR unless that setting equals the string "0", in
                            // which case getUserD is sent instead.
                            if(SbSettings.getUserR(holder.itemView.getContext()).equals("0"))
                                queries.put("user_id", SbSettings.getUserD(holder.itemView.getContext()));
                            else
                                queries.put("user_id", SbSettings.getUserR(holder.itemView.getContext()));


                            // The current time in milliseconds goes in as the second argument, so
                            // each call carries a different value there. On Android, Retrofit's
                            // enqueue runs the request off the main thread and delivers onResponse
                            // or onFailure back on it.
                            service.getPost(queries, String.valueOf(System.currentTimeMillis())).enqueue(new Callback<HistoryEvent>() {
                                @Override
                                public void onResponse(Call<HistoryEvent> call, Response<HistoryEvent> response) {
                                    // If the row now shows another item, its views are left alone.
                                    if(binding.scoreDesc.getTag() != item){
                                        item.setClicked(false);
                                        return;
                                    }
                                    // An unsuccessful reply brings back the details link and
                                    // clears the clicked flag, so the next tap sends a new
                                    // request.
                                    if(response.isSuccessful()){
                                        // Overload resolution picks the WagerDetailsItem version,
                                        // which writes the text and stores it on this item for
                                        // later rebinds.
                                        handleScoreResponse(holder.itemView.getContext(), response.body(), binding.scoreDesc, item);
                                        binding.scoreDesc.setVisibility(View.VISIBLE);
                                        binding.detailsTxt.setVisibility(View.GONE);
                                    }else{
                                        item.setClicked(false);
                                        binding.scoreDesc.setVisibility(View.GONE);
                                        binding.detailsTxt.setVisibility(View.VISIBLE);

                                    }
                                }

                                @Override
                                public void onFailure(Call<HistoryEvent> call, Throwable t) {
                                    // The flag is cleared before the tag check. Even when the row
                                    // now shows another item, this item can retry on its next tap.
                                    item.setClicked(false);
                                    if(binding.scoreDesc.getTag() != item)
                                        return;
                                    binding.scoreDesc.setVisibility(View.GONE);
                                    binding.detailsTxt.setVisibility(View.VISIBLE);
                                }
                            });


                            // Set after enqueue, but before any callback can run on the main
                            // thread. A second tap while the request is pending is therefore
                            // stopped by the guard above.
                            item.setClicked(true);
                        }
                    }
                });
            }
            else {
                binding.scoreHolder.setVisibility(View.GONE);
            }
    }

    /**
     * Fills a multi-bet row with a parlay or teaser summary, the risk and to-win amounts, result
     * text on screens other than 1, and a tap handler that opens the full wager. The first bet
     * supplies the date, sport and result code, so getAllBets() must be non-empty.
     */
    private void bindWagerRow(Holder holder, int position){
        WagerMultiLayoutBinding binding = holder.wagerMultiLayoutBinding;
        WagerMultiItem item = (WagerMultiItem) mItems.get(position);

        binding.date.setText(item.getWager().getAllBets().get(0).getDate() + " - " + item.getWager().getAllBets().get(0).getTime());

        // A wager is labelled a parlay only when both teaser odd and teaser points are empty
        // strings. Anything else is labelled a teaser.
        if(item.getWager().getTeaserOdd().equals("") && item.getWager().getTeaserPoints().equals("")) {
            binding.betName.setText(Util.getTerm("wagers_parlay"));
            // The parlay summary is split over three views: bet count and entries term, decimal
            // odds, then a closing parenthesis. Three bets with odd amount "4.5" give "3 <entries
            // term> (", the text formatDecimalOdds makes from 4.5, and ")". getOddAmount must
            // parse as a double, or Double.parseDouble throws during the bind.
            binding.selectionTxt1.setText(String.valueOf(item.getWager().getAllBets().size()) + " " + Util.getTerm("appBetEntries") + " (");
            binding.selectionTxt2.setText(SbUtil.formatDecimalOdds(holder.itemView.getContext(), Double.parseDouble(item.getWager().getOddAmount())));
            binding.selectionTxt3.setText(")");
        }
        else{
            binding.betName.setText(Util.getTerm("wagers_teaser"));
            binding.selectionTxt1.setText(item.getWager().getAllBets().get(0).getSportName() + " (");
            // The teaser summary puts the first bet's sport name before the parenthesis. Two bets
            // with teaser points "6" give "2 <team term>, 6 <pts term> " followed by the formatted
            // teaser odd.
            binding.selectionTxt2.setText(String.valueOf(item.getWager().getAllBets().size()) + " " + Util.getTerm("teaser_team") + ", "
                    + item.getWager().getTeaserPoints() + " " + Util.getTerm("teaser_pts") + " " + SbUtil.formatOdds(holder.itemView.getContext(), item.getWager().getTeaserOdd()));
            binding.selectionTxt3.setText(")");
        }

        binding.riskTxt.setText(Util.getTerm("wagersRisk"));
            // The stake is prefixed with the main currency string held by MyApplication, and any
            // comma from parseMoneyBet becomes a dot.
            binding.riskTxt2.setText((String) MyApplication.getInstance().get("mainCurrency") + SbUtil.parseMoneyBet(item.getWager().getMoneyBet()).replace(",", "."));

            binding.towinTxt.setText(Util.getTerm("wagersToWin"));

            // The win-type setting chooses net or gross. When true, the to-win text is the profit,
            // moneyWin minus moneyBet; when false, it is moneyWin itself.
            if (SbSettings.getWinType(holder.itemView.getContext())){

                try {
                    // Both amounts turn commas into dots before parsing. A bet of "10,00" and a
                    // win of "25,50" parse to 10.0 and 25.5, so formatString receives 15.5 along
                    // with the currency.
                    float money = Float.parseFloat(item.getWager().getMoneyBet().replace(",", "."));
                    float toWin = Float.parseFloat(item.getWager().getMoneyWin().replace(",", "."));
                    binding.towinTxt2.setText(SbUtil.formatString((String) MyApplication.getInstance().get("mainCurrency"), toWin - money).replace(",", "."));

                }catch (Exception e){
                }
            }
            else if(!SbSettings.getWinType(holder.itemView.getContext())){
                binding.towinTxt2.setText((String) MyApplication.getInstance().get("mainCurrency") + SbUtil.parseMoneyBet(item.getWager().getMoneyWin()).replace(",", "."));
            }

        // Screen type 3 stacks WagerDetailsFragment over R.id.fragment_stats with fragmentManager.
        // Every other screen type navigates to R.id.wagerDetails through MainActivity's navigation
        // controller.
        if(screenType == 3){
            binding.getRoot().setOnClickListener(new SafeClickListener() {
                @Override
                public void onSingleClick(View v) {
                    bundle = new Bundle();
                    // The wager travels as a Gson JSON string under "wager", with the adapter's
                    // screenType beside it. The receiving screen must read the same two keys.
                    String data = new Gson().toJson(item.getWager());
                    bundle.putString("wager", data);
                    bundle.putInt("screenType", screenType);

                    WagerDetailsFragment fragment = new WagerDetailsFragment();
                    fragment.setArguments(bundle);

                    // addToBackStack lets the back action remove the added fragment.
                    // commitAllowingStateLoss lets the commit go through even after the host's
                    // state has been saved, but then that transaction is not kept in the saved
                    // state.
                    fragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_in, R.anim.slide_out).add(R.id.fragment_stats, fragment).addToBackStack(null).commitAllowingStateLoss();
                }
            });
        }
        else {
            binding.getRoot().setOnClickListener(new SafeClickListener() {
                @Override
                public void onSingleClick(View v) {
                    bundle = new Bundle();
                    String data = new Gson().toJson(item.getWager());
                    bundle.putString("wager", data);
                    bundle.putInt("screenType", screenType);


                    // Slide animations are set for both the forward and the back direction. The
                    // context of holder.itemView is cast to MainActivity, so for screen types
                    // other than 3 this adapter must be shown inside that activity.
                    NavOptions navOptions = new NavOptions.Builder()
                            .setEnterAnim(R.anim.slide_in_right)
                            .setExitAnim(R.anim.slide_out_left)
                            .setPopEnterAnim(R.anim.slide_in)
                            .setPopExitAnim(R.anim.slide_out)
                            .build();

                    ((MainActivity) holder.itemView.getContext()).getNavControler().navigate(R.id.wagerDetails, bundle, navOptions);

                }
            });
        }

        // Screen type 1 colours both amounts yellow, taken from the com.mivovel resources, and
        // skips the result text below.
        if(screenType == 1) {
            binding.riskTxt2.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), com.mivovel.R.color.yellow));
            binding.towinTxt2.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), com.mivovel.R.color.yellow));
        }

        else {
            // The new-bet icon follows the wager's isShowWonBetLost flag and is set both ways, so
            // a recycled view never keeps the previous wager's icon.
            if(item.getWager().isShowWonBetLost())
                binding.newBetIcon.setVisibility(View.VISIBLE);
            else
                binding.newBetIcon.setVisibility(View.GONE);

            binding.riskTxt2.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), com.mivovel.R.color.main_color_white));
            binding.towinTxt2.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), com.mivovel.R.color.main_color_white));


            // The first bet's result code replaces the to-win label and amount set above. Code 1
            // shows the paid term and SbUtil.getMoneyWin of win and stake in green. Codes 2 to 6
            // show the stake under a label picked by the code, in white.
            if (item.getWager().getAllBets().get(0).getBetResultWonLose().equals("1")) {
                binding.towinTxt.setText(Util.getTerm("wagers_paid"));
                binding.towinTxt2.setText((String) MyApplication.getInstance().get("mainCurrency") + SbUtil.getMoneyWin(holder.itemView.getContext(), item.getWager().getMoneyWin(), item.getWager().getMoneyBet()));

                binding.towinTxt2.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), com.mivovel.R.color.green));
            }
            else if (item.getWager().getAllBets().get(0).getBetResultWonLose().equals("2")) {
                binding.towinTxt.setText(Util.getTerm("wagers_paid"));
                binding.towinTxt2.setText((String) MyApplication.getInstance().get("mainCurrency") + SbUtil.parseMoneyBet(item.getWager().getMoneyBet()));
                binding.towinTxt2.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), com.mivovel.R.color.main_color_white));
            }
            else if (item.getWager().getAllBets().get(0).getBetResultWonLose().equals("3")) {
                binding.towinTxt.setText(Util.getTerm("other_push3"));
                binding.towinTxt2.setText((String) MyApplication.getInstance().get("mainCurrency") + SbUtil.parseMoneyBet(item.getWager().getMoneyBet()));
                binding.towinTxt2.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), com.mivovel.R.color.main_color_white));
            }
            else if (item.getWager().getAllBets().get(0).getBetResultWonLose().equals("4")) {
                binding.towinTxt.setText(Util.getTerm("other_push4"));
                binding.towinTxt2.setText((String) MyApplication.getInstance().get("mainCurrency") + SbUtil.parseMoneyBet(item.getWager().getMoneyBet()));
                binding.towinTxt2.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), com.mivovel.R.color.main_color_white));
            }
            else if (item.getWager().getAllBets().get(0).getBetResultWonLose().equals("5")) {
                binding.towinTxt.setText(Util.getTerm("other_push5"));
                binding.towinTxt2.setText((String) MyApplication.getInstance().get("mainCurrency") + SbUtil.parseMoneyBet(item.getWager().getMoneyBet()));
                binding.towinTxt2.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), com.mivovel.R.color.main_color_white));
            }
            else if (item.getWager().getAllBets().get(0).getBetResultWonLose().equals("6")) {
                binding.towinTxt.setText(Util.getTerm("other_push6"));
                binding.towinTxt2.setText((String) MyApplication.getInstance().get("mainCurrency") + SbUtil.parseMoneyBet(item.getWager().getMoneyBet()));
                binding.towinTxt2.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), com.mivovel.R.color.main_color_white));
            }
            else {
                // Any code outside 1 to 6, including an empty string, ends here with the generic
                // other_push label.
                binding.towinTxt.setText(Util.getTerm("other_push"));
                binding.towinTxt2.setText((String) MyApplication.getInstance().get("mainCurrency") + SbUtil.parseMoneyBet(item.getWager().getMoneyBet()));
                binding.towinTxt2.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), com.mivovel.R.color.main_color_white));
            }
        }

    }

    /**
     * Fills a single-bet row from the wager's first bet. On screens other than 1 it then adds the
     * result text and an optional tap-to-load score line, which share their request and callback
     * logic with bindDetailsRow.
     */
    private void bindStraightRow(Holder holder, int position){
        WagerStraightLayoutBinding binding = holder.wagerStraightLayoutBinding;
        WagerStraightItem item = (WagerStraightItem) mItems.get(position);

            // Cleared for the same reason as in bindDetailsRow. It also means a wager with no
            // bets, which skips the fill below, shows no leftover odds.
            binding.oddValue.setText("");
            binding.oddLine.setText("");
            binding.noOdd.setText("");

        // Only an empty bet list skips the fill. The result code reads further down check for it
        // too.
        if(item.getWager().getAllBets().size() > 0) {

            if(item.getWager().getAllBets().get(0).getSelectedBetClub().equals("bettype_draw") ||
                    item.getWager().getAllBets().get(0).getSelectedBetClub().equals("bettype_under") || item.getWager().getAllBets().get(0).getSelectedBetClub().equals("bettype_over")) {
                binding.firstClubName.setText(Util.getTerm(item.getWager().getAllBets().get(0).getSelectedBetClub()));
            }
            else {
                binding.firstClubName.setText(item.getWager().getAllBets().get(0).getSelectedBetClub());
            }
            binding.secondClubName.setText(Util.handleWagerNames(holder.itemView.getContext(), item.getWager().getAllBets().get(0)));
            binding.betName.setText(item.getWager().getAllBets().get(0).getSelectedBetName());

            binding.leagueDate.setText(item.getWager().getAllBets().get(0).getLeagueName() + " - " + item.getWager().getAllBets().get(0).getDate() + " - " + item.getWager().getAllBets().get(0).getTime());
            if(item.getWager().getAllBets().get(0).getSelectedBetClub().equals("bettype_under") || item.getWager().getAllBets().get(0).getSelectedBetClub().equals("bettype_over")){
                // Same prefix rule as the detail row: the first character of the localized under
                // or over term, a space, then the out line.
                binding.oddLine.setText(Util.getTerm(item.getWager().getAllBets().get(0).getSelectedBetClub()).charAt(0) + " " + item.getWager().getAllBets().get(0).getSelectedOutBetLine());
            }
            else{
                binding.oddLine.setText(item.getWager().getAllBets().get(0).getSelectedOutBetLine());

            }

            // Unlike the detail row, the odds come from the wager's own odd amount, parsed as a
            // double and formatted as decimal odds. The bet type id list only decides whether
            // noOdd or oddValue holds them.
            if(item.getWager().getAllBets().get(0).getSelectedBetTypeId().equals("1") || item.getWager().getAllBets().get(0).getSelectedBetTypeId().equals("2") ||
                    item.getWager().getAllBets().get(0).getSelectedBetTypeId().equals("9") || item.getWager().getAllBets().get(0).getSelectedBetTypeId().equals("12") ||
                    item.getWager().getAllBets().get(0).getSelectedBetTypeId().equals("15") || item.getWager().getAllBets().get(0).getSelectedBetTypeId().equals("18") ||
                    item.getWager().getAllBets().get(0).getSelectedBetTypeId().equals("21")) {
                binding.noOdd.setText(SbUtil.formatDecimalOdds(holder.itemView.getContext(), Double.parseDouble(item.getWager().getOddAmount())));
            }
            else{
                binding.oddValue.setText(SbUtil.formatDecimalOdds(holder.itemView.getContext(), Double.parseDouble(item.getWager().getOddAmount())));
            }

            binding.riskTxt.setText(Util.getTerm("wagersRisk"));
            binding.riskTxt2.setText((String) MyApplication.getInstance().get("mainCurrency") + SbUtil.parseMoneyBet(item.getWager().getMoneyBet()).replace(",", "."));

            binding.towinTxt.setText(Util.getTerm("wagersToWin"));

            // Net or gross to-win works as in bindWagerRow. Here, an amount that fails to parse
            // has its stack trace printed.
            if (SbSettings.getWinType(holder.itemView.getContext())){

                try {
                    float money = Float.parseFloat(item.getWager().getMoneyBet().replace(",", "."));
                    float toWin = Float.parseFloat(item.getWager().getMoneyWin().replace(",", "."));
                    binding.towinTxt2.setText(SbUtil.formatString((String) MyApplication.getInstance().get("mainCurrency"), toWin - money).replace(",", "."));

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            else if(!SbSettings.getWinType(holder.itemView.getContext())){
                binding.towinTxt2.setText((String) MyApplication.getInstance().get("mainCurrency") + SbUtil.parseMoneyBet(item.getWager().getMoneyWin()).replace(",", "."));
            }
        }


        // Screen type 1 colours the amounts yellow and hides the score area. Neither the result
        // chain nor the score tag is set, so no score request can start from these rows.
        if(screenType == 1) {
            binding.riskTxt2.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), com.mivovel.R.color.yellow));
            binding.towinTxt2.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), com.mivovel.R.color.yellow));
            binding.scoreHolder.setVisibility(View.GONE);
        }

        else {
            if(item.getWager().isShowWonBetLost())
                binding.newBetIcon.setVisibility(View.VISIBLE);
            else
                binding.newBetIcon.setVisibility(View.GONE);

            binding.riskTxt2.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), com.mivovel.R.color.main_color_white));
            binding.towinTxt2.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), com.mivovel.R.color.main_color_white));


            // The empty check comes first, so the get(0) calls in the later branches only run when
            // there is at least one bet. With no bets, the to-win label set earlier stays as it
            // is.
            if (item.getWager().getAllBets().isEmpty()) {
                // With no bets there is no result code to show.
            }
            else if (item.getWager().getAllBets().get(0).getBetResultWonLose().equals("1")) {
                binding.towinTxt.setText(Util.getTerm("wagers_paid"));
                binding.towinTxt2.setText((String) MyApplication.getInstance().get("mainCurrency") + SbUtil.getMoneyWin(holder.itemView.getContext(), item.getWager().getMoneyWin(), item.getWager().getMoneyBet()));
                binding.towinTxt2.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), com.mivovel.R.color.green));
            }
            else if (item.getWager().getAllBets().get(0).getBetResultWonLose().equals("2")) {
                binding.towinTxt.setText(Util.getTerm("wagers_paid"));
                binding.towinTxt2.setText((String) MyApplication.getInstance().get("mainCurrency") + SbUtil.parseMoneyBet(item.getWager().getMoneyBet()));
                binding.towinTxt2.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), com.mivovel.R.color.main_color_white));
            }
            else if (item.getWager().getAllBets().get(0).getBetResultWonLose().equals("3")) {
                binding.towinTxt.setText(Util.getTerm("other_push3"));
                binding.towinTxt2.setText((String) MyApplication.getInstance().get("mainCurrency") + SbUtil.parseMoneyBet(item.getWager().getMoneyBet()));
                binding.towinTxt2.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), com.mivovel.R.color.main_color_white));
            }
            else if (item.getWager().getAllBets().get(0).getBetResultWonLose().equals("4")) {
                binding.towinTxt.setText(Util.getTerm("other_push4"));
                binding.towinTxt2.setText((String) MyApplication.getInstance().get("mainCurrency") + SbUtil.parseMoneyBet(item.getWager().getMoneyBet()));
                binding.towinTxt2.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), com.mivovel.R.color.main_color_white));
            }
            else if (item.getWager().getAllBets().get(0).getBetResultWonLose().equals("5")) {
                binding.towinTxt.setText(Util.getTerm("other_push5"));
                binding.towinTxt2.setText((String) MyApplication.getInstance().get("mainCurrency") + SbUtil.parseMoneyBet(item.getWager().getMoneyBet()));
                binding.towinTxt2.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), com.mivovel.R.color.main_color_white));
            }
            else if (item.getWager().getAllBets().get(0).getBetResultWonLose().equals("6")) {
                binding.towinTxt.setText(Util.getTerm("other_push6"));
                binding.towinTxt2.setText((String) MyApplication.getInstance().get("mainCurrency") + SbUtil.parseMoneyBet(item.getWager().getMoneyBet()));
                binding.towinTxt2.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), com.mivovel.R.color.main_color_white));
            }
            else {
                binding.towinTxt.setText(Util.getTerm("other_push"));
                binding.towinTxt2.setText((String) MyApplication.getInstance().get("mainCurrency") + SbUtil.parseMoneyBet(item.getWager().getMoneyBet()));
                binding.towinTxt2.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), com.mivovel.R.color.main_color_white));
            }



            // Tagged even when the score area is hidden below. Callbacks still running from an
            // earlier bind of this view then see that the row has moved on.
            binding.scoreDesc.setTag(item);
            // Straight rows hide the score area on screen type 3, and when there is no bet to ask
            // the score for, and show it on every other screen after type 1.
            if(screenType == 3 || item.getWager().getAllBets().isEmpty()){
                binding.scoreHolder.setVisibility(View.GONE);
            }
            else {
                binding.scoreHolder.setVisibility(View.VISIBLE);
                binding.detailsTxt.setText(Util.getTerm("wagersDetails"));

                // Expanded-state handling mirrors bindDetailsRow: a clicked item shows its stored
                // response once one exists.
                if(item.isClicked()){
                    binding.scoreDesc.setVisibility(View.VISIBLE);
                    binding.detailsTxt.setVisibility(View.GONE);
                    if(!item.getResponse().equals("")){
                        if(item.getWager().getAllBets().get(0).getSportId().equals("5")) {
                            String response  = item.getResponse().trim();
                            binding.scoreDesc.setText(response);

                        }
                        else {
                            String response  = item.getResponse().trim();
                            binding.scoreDesc.setText(response);

                            binding.scoreDesc.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                            binding.scoreDesc.setSingleLine(true);
                            binding.scoreDesc.setMarqueeRepeatLimit(5);
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    binding.scoreDesc.setSelected(true);
                                }
                            }, 2000);
                        }
                    }
                }
                else{
                    binding.scoreDesc.setVisibility(View.GONE);
                    binding.detailsTxt.setVisibility(View.VISIBLE);
                }

                // Same request flow as the detail row's listener, started for this straight item.
                // The event id again comes from the first bet, which the isEmpty check above
                // guarantees exists.
                binding.detailsTxt.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        if(!item.isClicked()) {
                            UserHistoryEventService service = ApiUtil.getUserHistoryEventService();

                            HashMap<String, String> queries = new HashMap<>();
                            queries.put("key", "YOUR_API_KEY");
                            queries.put("lang", SbSettings.getLanguage(holder.itemView.getContext()));
                            queries.put("p", "score");
                            queries.put("event_id", item.getWager().getAllBets().get(0).getEventId());

                            if(SbSettings.getUserR(holder.itemView.getContext()).equals("0"))
                                queries.put("user_id", SbSettings.getUserD(holder.itemView.getContext()));
                            else
                                queries.put("user_id", SbSettings.getUserR(holder.itemView.getContext()));


                            // Uses the same query keys and time argument as the detail request.
                            service.getPost(queries, String.valueOf(System.currentTimeMillis())).enqueue(new Callback<HistoryEvent>() {
                                @Override
                                public void onResponse(Call<HistoryEvent> call, Response<HistoryEvent> response) {
                                    if(binding.scoreDesc.getTag() != item){
                                        item.setClicked(false);
                                        return;
                                    }
                                    if(response.isSuccessful()){
                                        // Here the WagerStraightItem overload formats the scores
                                        // and stores the result on the item.
                                        handleScoreResponse(holder.itemView.getContext(), response.body(), binding.scoreDesc, item);
                                        binding.scoreDesc.setVisibility(View.VISIBLE);
                                        binding.detailsTxt.setVisibility(View.GONE);
                                    }else{
                                        item.setClicked(false);
                                        binding.scoreDesc.setVisibility(View.GONE);
                                        binding.detailsTxt.setVisibility(View.VISIBLE);

                                    }
                                }

                                @Override
                                public void onFailure(Call<HistoryEvent> call, Throwable t) {
                                    item.setClicked(false);
                                    if(binding.scoreDesc.getTag() != item)
                                        return;
                                    binding.scoreDesc.setVisibility(View.GONE);
                                    binding.detailsTxt.setVisibility(View.VISIBLE);
                                }
                            });


                            item.setClicked(true);
                        }
                    }
                });
            }
        }
    }

    // Full-time scores are listed first, then the remaining score entries; the trailing comma is dropped.
    private void handleScoreResponse(Context context, HistoryEvent scoreResponse, TextView details, WagerStraightItem item){

        // text collects pieces of the form "TYPE: a : b, ". Each piece ends in a comma and a
        // space, which the end of the method strips from the last one.
        String text = "";
        // Cleared first, so a reply without an entry list leaves the view blank instead of showing
        // the row's earlier score.
        details.setText("");
        // When the entry list is null nothing else happens, and the item's stored response stays
        // as it was.
        if(scoreResponse.getEvent().getScoreEntry() != null) {

            for (int i = 0; i < scoreResponse.getEvent().getScoreEntry().size(); i++) {
                // Each entry also gets a description from Util.getLiveTerm on its lowercase type.
                // The text built here uses the raw entry type, not that description.
                scoreResponse.getEvent().getScoreEntry().get(i).setEntryDesc(Util.getLiveTerm(scoreResponse.getEvent().getScoreEntry().get(i).getEntryType().toLowerCase()));
                if (scoreResponse.getEvent().getScoreEntry().get(i).getEntryType().equals("FT")) {
                    // Team order setting 1 puts the home score first and 2 puts the away score
                    // first; any other setting adds nothing for the entry. An FT entry with home 2
                    // and away 1 gives "FT: 2 : 1, " under order 1 and "FT: 1 : 2, " under order
                    // 2.
                    if (SbSettings.getTeamOrderType(context) == 1) {
                        text += scoreResponse.getEvent().getScoreEntry().get(i).getEntryType() + ": " + scoreResponse.getEvent().getScoreEntry().get(i).getHomeScore() + " : " + scoreResponse.getEvent().getScoreEntry().get(i).getAwayScore() + ", ";
                    } else if (SbSettings.getTeamOrderType(context) == 2) {
                        text += scoreResponse.getEvent().getScoreEntry().get(i).getEntryType() + ": " + scoreResponse.getEvent().getScoreEntry().get(i).getAwayScore() + " : " + scoreResponse.getEvent().getScoreEntry().get(i).getHomeScore() + ", ";
                    }
                    // The FT entry is taken out of the response's list so the second loop, which
                    // lists every remaining entry, does not add it again. This changes the
                    // HistoryEvent object itself.
                    scoreResponse.getEvent().getScoreEntry().remove(i);
                }
            }

            // Trace with entries [HT 1:0, FT 2:1] and order 1: the first loop adds "FT: 2 : 1, "
            // and removes FT, then this loop adds "HT: 1 : 0, ".
            for (int i = 0; i < scoreResponse.getEvent().getScoreEntry().size(); i++) {
                scoreResponse.getEvent().getScoreEntry().get(i).setEntryDesc(Util.getLiveTerm(scoreResponse.getEvent().getScoreEntry().get(i).getEntryType().toLowerCase()));
                if (SbSettings.getTeamOrderType(context) == 1) {
                    text += scoreResponse.getEvent().getScoreEntry().get(i).getEntryType() + ": " + scoreResponse.getEvent().getScoreEntry().get(i).getHomeScore() + " : " + scoreResponse.getEvent().getScoreEntry().get(i).getAwayScore() + ", ";
                } else if (SbSettings.getTeamOrderType(context) == 2) {
                    text += scoreResponse.getEvent().getScoreEntry().get(i).getEntryType() + ": " + scoreResponse.getEvent().getScoreEntry().get(i).getAwayScore() + " : " + scoreResponse.getEvent().getScoreEntry().get(i).getHomeScore() + ", ";
                }
            }

            // Sport id 5 gets plain text. Every other sport gets the same text as a delayed
            // marquee, matching what the bind methods do on rebind.
            if(item.getWager().getAllBets().get(0).getSportId().equals("5")) {
                String response  = text.trim();
                // trim drops the final space and substring drops the final comma, so "FT: 2 : 1,
                // HT: 1 : 0, " becomes "FT: 2 : 1, HT: 1 : 0". An empty text stays empty instead
                // of reaching substring with length zero.
                String res = response.isEmpty() ? response : response.substring(0, response.length() - 1);
                details.setText(res);
                // Stored so that a later bind of this clicked item can show the score without a
                // new request.
                item.setResponse(res);
            }
            else {

                String response = text.trim();
                String res = response.isEmpty() ? response : response.substring(0, response.length() - 1);
                details.setText(res);
                item.setResponse(res);

                // Repeats the marquee setup from the bind methods, so the first display scrolls
                // the same way as a rebound row.
                details.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                details.setSingleLine(true);
                details.setMarqueeRepeatLimit(5);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        details.setSelected(true);
                    }
                }, 2000);

            }
        }
    }

    /**
     * Formats the score exactly like the WagerStraightItem overload. The two differ only in the
     * item type whose response they store, so a change to the score text has to be made in both.
     */
    private void handleScoreResponse(Context context, HistoryEvent scoreResponse, TextView details, WagerDetailsItem item){

        String text = "";
        details.setText("");
        // As in the straight overload, a null entry list leaves both the view and the detail
        // item's stored response untouched after the clear above.
        if(scoreResponse.getEvent().getScoreEntry() != null) {

            for (int i = 0; i < scoreResponse.getEvent().getScoreEntry().size(); i++) {
                scoreResponse.getEvent().getScoreEntry().get(i).setEntryDesc(Util.getLiveTerm(scoreResponse.getEvent().getScoreEntry().get(i).getEntryType().toLowerCase()));
                if (scoreResponse.getEvent().getScoreEntry().get(i).getEntryType().equals("FT")) {
                    if (SbSettings.getTeamOrderType(context) == 1) {
                        text += scoreResponse.getEvent().getScoreEntry().get(i).getEntryType() + ": " + scoreResponse.getEvent().getScoreEntry().get(i).getHomeScore() + " : " + scoreResponse.getEvent().getScoreEntry().get(i).getAwayScore() + ", ";
                    } else if (SbSettings.getTeamOrderType(context) == 2) {
                        text += scoreResponse.getEvent().getScoreEntry().get(i).getEntryType() + ": " + scoreResponse.getEvent().getScoreEntry().get(i).getAwayScore() + " : " + scoreResponse.getEvent().getScoreEntry().get(i).getHomeScore() + ", ";
                    }
                    scoreResponse.getEvent().getScoreEntry().remove(i);
                }
            }

            for (int i = 0; i < scoreResponse.getEvent().getScoreEntry().size(); i++) {
                scoreResponse.getEvent().getScoreEntry().get(i).setEntryDesc(Util.getLiveTerm(scoreResponse.getEvent().getScoreEntry().get(i).getEntryType().toLowerCase()));
                if (SbSettings.getTeamOrderType(context) == 1) {
                    text += scoreResponse.getEvent().getScoreEntry().get(i).getEntryType() + ": " + scoreResponse.getEvent().getScoreEntry().get(i).getHomeScore() + " : " + scoreResponse.getEvent().getScoreEntry().get(i).getAwayScore() + ", ";
                } else if (SbSettings.getTeamOrderType(context) == 2) {
                    text += scoreResponse.getEvent().getScoreEntry().get(i).getEntryType() + ": " + scoreResponse.getEvent().getScoreEntry().get(i).getAwayScore() + " : " + scoreResponse.getEvent().getScoreEntry().get(i).getHomeScore() + ", ";
                }
            }

            // The sport check reads the wager's first bet, not this detail row's game. All detail
            // rows of one wager therefore follow the same marquee rule, the same one
            // bindDetailsRow applies on rebind.
            if(item.getWager().getAllBets().get(0).getSportId().equals("5")) {
                String response  = text.trim();
                String res = response.isEmpty() ? response : response.substring(0, response.length() - 1);
                details.setText(res);
                item.setResponse(res);
            }
            else {

                String response = text.trim();
                String res = response.isEmpty() ? response : response.substring(0, response.length() - 1);
                details.setText(res);
                // Stored on the detail item, which bindDetailsRow reads back when the row is
                // rebound while clicked.
                item.setResponse(res);

                details.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                details.setSingleLine(true);
                details.setMarqueeRepeatLimit(5);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        details.setSelected(true);
                    }
                }, 2000);

            }
        }
    }


}
