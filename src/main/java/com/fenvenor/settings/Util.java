/*
 * Static helpers for the sports betting screens, built around two pieces of shared state: the key
 * store reached through MyApplication.getInstance().get and set, and the bet slip list from
 * MyApplication.getBetSlipGames. Term lookups, screen size and downloaded stats are read from or
 * written to that store, and fragments registered there receive fresh data. The odd binders reset
 * a row's cells, fill them from the game's odds, and attach listeners that change Game and Odd
 * selection fields and the bet slip together, with setOdd as the shared step. Two Timer loops poll
 * live scores every 15 seconds and refresh main data every 2 minutes. Their start and stop calls
 * must be paired, since each loop's static fields keep only the latest Timer.
 */
package com.fenvenor.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.mivovel.main.DownloadData;
import com.mivovel.notifications.GFMinimalNotificationStyle;
import com.mivovel.retrofit.api.ApiUtil;
import com.mivovel.retrofit.services.LiveScoresService;
import com.mivovel.retrofit.services.MainXmlService;
import com.mivovel.services.EventsStats;
import com.mivovel.services.Game;
import com.mivovel.services.LiveScores;
import com.mivovel.services.SortedData;
import com.mivovel.services.MainXml;
import com.mivovel.services.Odd;
import com.mivovel.services.OverallStats;
import com.mivovel.services.Parlay;
import com.mivovel.services.PopularBetTypes;
import com.mivovel.services.PopularLeagues;
import com.mivovel.services.Wager;
import com.mivovel.services.WinningsAndWeeklyUserStats;
import com.mivovel.settings.SbConstants;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.activities.MainActivity;
import com.fenvenor.activities.WebActivity;
import com.fenvenor.adapters.Item;
import com.fenvenor.adapters.games.MainGameItem;
import com.fenvenor.adapters.games.OtherGameItem;
import com.fenvenor.adapters.games.SoccerGameItem;
import com.fenvenor.databinding.MainGameLayoutBinding;
import com.fenvenor.databinding.OtherGameLayoutBinding;
import com.fenvenor.databinding.SoccerGameLayoutBinding;
import com.brideno.util.SafeClickListener;
import com.fenvenor.fragments.ChartsFragment;
import com.fenvenor.fragments.LiveBettingFragment;
import com.fenvenor.fragments.LiveScoreDetailsFragment;
import com.fenvenor.fragments.LiveScoresFragment;
import com.fenvenor.fragments.WeeklyFragment;
import com.fenvenor.fragments.WinningsFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Util {

    /**
     * Bet type ids kept as strings and matched with equals against Odd.getBetTypeId in
     * handleMainGameOdds to choose the spread, money line or total cell pair. The soccer and other
     * binders compare against the literal "1" instead of MONEY_LINE.
     */
    private static final String SPREAD = "3";
    private static final String MONEY_LINE = "1";
    private static final String TOTAL = "7";
    /**
     * Retrofit service for the live score poll. It is fetched again from ApiUtil on every timer
     * run and set to null by stopDownloadingData.
     */
    private static LiveScoresService liveScoresService;

    /**
     * Timer and task of the live score poll started by downloadStartData. Only the pair from the
     * most recent start is held here, and that is the only pair stopDownloadingData can cancel.
     */
    private static Timer timer;
    private static TimerTask timerTask;

    /**
     * Removes unnamed back stack entries, together with everything above each of them, while named
     * entries below the first unnamed one survive. An empty back stack is left untouched.
     */
    public static void clearFragmentBackStack(FragmentManager fragmentManager) {
        if(fragmentManager.getBackStackEntryCount() > 0) {
            // popBackStack only queues the pop, so the count read here does not change during the
            // loop, and each entry present at the call is visited once.
            for(int i=0; i< fragmentManager.getBackStackEntryCount(); i++) {
                FragmentManager.BackStackEntry temp = fragmentManager.getBackStackEntryAt(i);
                // An unnamed entry is popped inclusively, which also removes every entry above it.
                // For the stack [named A, unnamed B, named C], the pop of B takes B and C and
                // leaves A.
                if(temp.getName() == null) {
                    fragmentManager.popBackStack(temp.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
            }
        }
    }

    /**
     * Looks up display text in the "appTerms" map held in MyApplication. If the map is absent,
     * every key yields the empty string. If the map is present but lacks the key, the key itself
     * comes back, so a missing term appears on screen as its raw key.
     */
    public static String getTerm(String key) {
        LinkedHashMap<String, String> appTerms = (LinkedHashMap<String, String>) MyApplication.getInstance().get("appTerms");
        if (appTerms != null) {
            if (appTerms.get(key) != null) {
                return appTerms.get(key);
            } else {
                return key;
            }
        } else {
            return "";
        }
    }

    /**
     * Reads live terms from the SortedData stored under "mainObject", not from "appTerms". Unlike
     * getTerm, it falls back to the key itself in every missing case: no object, no live term map,
     * an empty map or an absent key.
     */
    public static String getLiveTerm(String key) {
        SortedData mainXml = (SortedData) MyApplication.getInstance().get("mainObject");
        if (mainXml != null && mainXml.getLiveTerms() != null && mainXml.getLiveTerms().size() > 0 && mainXml.getLiveTerms().get(key) != null)
            return mainXml.getLiveTerms().get(key);
        else
            return key;
    }

    /**
     * Logs an AppsFlyer event, then opens a page with the user code and the encoded name appended
     * as query parameters. An openBrowser of "0" opens WebActivity inside the app, "1" or the
     * empty string hands the link to an external viewer, and any other value opens nothing.
     * openBrowser must not be null, since equals is called on it.
     */
    public static void checkWebViewActiveMarchMadness(Context context, String url, String openBrowser) {
        AppsFlyerLib.getInstance().logEvent(context, "marchMadnessEvent", null);

        String encodedNameMarchmadness = "";
        // URLEncoder applies form encoding, so a name such as "a b&c" becomes "a+b%26c". If
        // encoding fails, gname is sent empty because the variable keeps its initial value.
        try {
            encodedNameMarchmadness = URLEncoder.encode(SbSettings.getUserNameMarchmadness(context), "UTF-8");
        } catch (UnsupportedEncodingException e) {

        }

        // The parameters are attached with "?", so url is expected to carry no query string of its
        // own.
        String finalUrl = url + "?tpmcode=" + SbSettings.getUserR(context) + "&gname=" + encodedNameMarchmadness;
        // WebActivity reads the link from the "web_link" extra; fillConditionString uses the same
        // key.
        if (openBrowser.equals("0")) {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("web_link", finalUrl);
            context.startActivity(intent);
        } else if (openBrowser.equals("1") || openBrowser.equals("")) {
            try {
                // The flag is written before startActivity, so it stays true even when no activity
                // can take the link and the exception below is only printed.
                MyApplication.getInstance().set("openedBrowser", true);
                Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse(finalUrl));
                context.startActivity(browserIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Returns a new fade from full to 20% opacity on each call. No duration, repeat or fill is set
     * here, so the caller configures those before starting it.
     */
    public static Animation animateBtn() {
        Animation animation = new AlphaAnimation(1.0f, 0.2f); // Fade from fully visible to 20% alpha
        return animation;
    }

    /**
     * Stores the default display's width and height in pixels under "screenWidth" and
     * "screenHeight". Code that reads those keys finds nothing until this has run once.
     */
    public static void createDimensions(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

        MyApplication.getInstance().set("screenHeight", screenHeight);
        MyApplication.getInstance().set("screenWidth", screenWidth);
    }

    /**
     * Builds a four-part consent sentence from the terms "terms_cond_0" to "terms_cond_3", joined
     * by single spaces. The second and fourth parts are bold, coloured and clickable. Tapping the
     * second part opens the terms link and the fourth opens the privacy link, each with the
     * language code appended, and both taps record the same user stat. A color of 1 makes the link
     * parts white; any other value makes them grayscale2.
     */
    public static void fillConditionString(Activity activity, TextView textView, int color) {
        // mainXml is read once here and captured by both spans, so a tap uses the header present
        // when the text was built. With no mainXml, the link is only the language code.
        MainXml mainXml = (MainXml) MyApplication.getInstance().get("mainXml");
        String termsCond0 = getTerm("terms_cond_0");
        String termsCond1 = getTerm("terms_cond_1");
        String termsCond2 = getTerm("terms_cond_2");
        String termsCond3 = getTerm("terms_cond_3");

        ClickableSpan clickableSpanTerm = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(activity, WebActivity.class);
                // The language code is appended directly to the header link with no separator, so
                // the header link must already end where the code belongs.
                intent.putExtra("web_link", (mainXml != null ? mainXml.getHeader().getAppTermsLink() : "") + SbSettings.getLanguage(activity));
                activity.startActivity(intent);
                SbUtil.collectUserStats(activity, "1", "20004");
            }
        };
        ClickableSpan clickableSpanPrivacy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("web_link", (mainXml != null ? mainXml.getHeader().getAppPrivacyLink() : "") + SbSettings.getLanguage(activity));
                activity.startActivity(intent);
                SbUtil.collectUserStats(activity, "1", "20004");
            }
        };
        // Span offsets are the part lengths plus one for each space. With the parts "By", "Terms",
        // "and" and "Privacy", the text is "By Terms and Privacy". The first link covers 3 to 8,
        // and the second covers 13 to 20, the end of the text.
        SpannableString spannableString = new SpannableString(termsCond0 + " " + termsCond1 + " " + termsCond2 + " " + termsCond3);
        try {
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), termsCond0.length() + 1, termsCond0.length() + 1 + termsCond1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), termsCond0.length() + 1 + termsCond1.length() + 1 + termsCond2.length() + 1, termsCond0.length() + 1 + termsCond1.length() + 1 + termsCond2.length() + 1 + termsCond3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The terms span uses SPAN_EXCLUSIVE_INCLUSIVE, so text inserted at its end would join
            // the link. Every other span here is exclusive at both ends.
            spannableString.setSpan(clickableSpanTerm, termsCond0.length() + 1, termsCond0.length() + 1 + termsCond1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(clickableSpanPrivacy, termsCond0.length() + 1 + termsCond1.length() + 1 + termsCond2.length() + 1, termsCond0.length() + 1 + termsCond1.length() + 1 + termsCond2.length() + 1 + termsCond3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (color == 1) {
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.white)), termsCond0.length() + 1, termsCond0.length() + 1 + termsCond1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.white)), termsCond0.length() + 1 + termsCond1.length() + 1 + termsCond2.length() + 1, termsCond0.length() + 1 + termsCond1.length() + 1 + termsCond2.length() + 1 + termsCond3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, com.mivovel.R.color.grayscale2)), termsCond0.length() + 1, termsCond0.length() + 1 + termsCond1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, com.mivovel.R.color.grayscale2)), termsCond0.length() + 1 + termsCond1.length() + 1 + termsCond2.length() + 1, termsCond0.length() + 1 + termsCond1.length() + 1 + termsCond2.length() + 1 + termsCond3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // LinkMovementMethod makes the ClickableSpans respond to taps; setText alone leaves
            // them inert. Any exception during span setup is swallowed, and the TextView then
            // keeps its previous text.
            textView.setText(spannableString);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
        }

    }

    /**
     * Signs the user out by writing "0" as the user code, which the odd listeners and
     * callWinningAndWeeklyUserStats treat as signed out. It also resets the names, profile picture
     * and pick settings, then clears the stored bet slip through SbUtil.
     */
    public static void logout(Context context) {
        SbSettings.setUserR(context, "0");
        SbSettings.setUserName(context, "-");
        SbSettings.setUserNameMarchMadness(context, "-");
        SbSettings.setFacebookProfilePicture(context, "");
        SbSettings.setPickSettings(context, "");
        SbUtil.isNetworkConnected(context);
        SbUtil.clearBetSlip(context);

    }

    /**
     * Chooses the list item type by sport id. "6" gives SoccerGameItem, "7" through "10" give
     * OtherGameItem, and every other id, unknown ones included, gives MainGameItem. hasMoreWagers
     * groups the same ids "6" to "10".
     */
    public static Item sortGameType(Game game) {
        if (game.getSportId().equals("6"))
            return new SoccerGameItem(game);
        else {
            if (game.getSportId().equals("7")
                    || game.getSportId().equals("8")
                    || game.getSportId().equals("9")
                    || game.getSportId().equals("10"))
                return new OtherGameItem(game);
            else
                return new MainGameItem(game);
        }
    }

    /**
     * Loads an image with Glide and shows img both while loading and on failure. The timestamp
     * goes into the URL and into the cache signature, so a new timestamp forces a fresh download
     * and a repeated timestamp reuses the cached copy.
     */
    public static void getIconPicture(Context context, String imageUrl, String timestamp, ImageView imageIcon, int img) {
        Glide.with(context).load(imageUrl + "?=" + timestamp)
                .signature(new ObjectKey(timestamp))
                .placeholder(img)
                .error(img)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Both callbacks return false, which lets Glide continue its normal
                        // handling, so the error drawable is still applied after the trace is
                        // printed.
                        if (e != null)
                            e.printStackTrace();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(imageIcon);

    }

    /**
     * Uses the same cache busting as getIconPicture, but with no placeholder, error drawable or
     * listener.
     */
    public static void getPicture(Context context, String imageUrl, String timestamp, ImageView imageView) {
        Glide.with(context).load(imageUrl + "?=" + timestamp).signature(new ObjectKey(timestamp)).into(imageView);
    }

    /**
     * Fills the date, description, team and pitcher views of one game row. The date, description
     * and pitcher views may be null and are then skipped, but leftTeam and rightTeam are required.
     * Team order type 1 puts participant 0 on the left and participant 1 on the right; any other
     * value swaps them.
     */
    public static void handleNamesAndDates(Context context, Game game, TextView leftTeam, TextView rightTeam, TextView txtGameStartDate, TextView txtGameDesc, TextView txtLeftPitchers, TextView txtRightPitchers) {
        //Date and time
        if (txtGameStartDate != null) {
            // The date and time are joined as "<date> - <time>" exactly as the game holds them,
            // with no reformatting here.
            txtGameStartDate.setText(game.getDate() + " - " + game.getTime());
        }

        //Desc
        if (txtGameDesc != null) {
            // Visibility is set in both branches, so a view hidden for one game shows again when
            // called for a game that has a description.
            if (game.getGameDesc().equals("")) {
                txtGameDesc.setVisibility(View.GONE);
            } else {
                txtGameDesc.setVisibility(View.VISIBLE);
                txtGameDesc.setText(game.getGameDesc());
            }
        }

        // Both pitcher views start hidden. handleGamePicthers makes one visible only when that
        // participant has extra info, so a game without any keeps them gone.
        if (txtLeftPitchers != null)
            txtLeftPitchers.setVisibility(View.GONE);
        if (txtRightPitchers != null)
            txtRightPitchers.setVisibility(View.GONE);

        // Any exception here, for example from a game with fewer than two participants, is
        // swallowed. Views set before the failure keep their new text, and the rest keep their old
        // text.
        try {
            if (SbSettings.getTeamOrderType(context) == 1) {
                // With short names active ("1"), an empty short name falls back to the full team
                // name, so a side is never left blank only because its short name is missing.
                if (SbSettings.getMarketShortNameActive(context).equals("1")) {
                    //Home team
                    leftTeam.setText(game.getParticipiants().getParticipiants().get(0).getTeamShortName().equals("") ? game.getParticipiants().getParticipiants().get(0).getTeamName() : game.getParticipiants().getParticipiants().get(0).getTeamShortName());
                    //Pitchers
                    if (txtLeftPitchers != null)
                        txtLeftPitchers.setText(handleGamePicthers(game, 0, txtLeftPitchers));
                    //Away team
                    rightTeam.setText(game.getParticipiants().getParticipiants().get(1).getTeamShortName().equals("") ? game.getParticipiants().getParticipiants().get(1).getTeamName() : game.getParticipiants().getParticipiants().get(1).getTeamShortName());
                    //Pitchers
                    if (txtRightPitchers != null)
                        txtRightPitchers.setText(handleGamePicthers(game, 1, txtRightPitchers));
                } else {
                    //Home team
                    leftTeam.setText(game.getParticipiants().getParticipiants().get(0).getTeamName());
                    //Pitchers
                    if (txtLeftPitchers != null)
                        txtLeftPitchers.setText(handleGamePicthers(game, 0, txtLeftPitchers));
                    //Away team
                    rightTeam.setText(game.getParticipiants().getParticipiants().get(1).getTeamName());
                    //Pitchers
                    if (txtRightPitchers != null)
                        txtRightPitchers.setText(handleGamePicthers(game, 1, txtRightPitchers));
                }
            } else {
                // This branch mirrors the one above with the participant indexes swapped, so
                // participant 1 and its extra info appear on the left.
                if (SbSettings.getMarketShortNameActive(context).equals("1")) {
                    //Away team
                    leftTeam.setText(game.getParticipiants().getParticipiants().get(1).getTeamShortName().equals("") ? game.getParticipiants().getParticipiants().get(1).getTeamName() : game.getParticipiants().getParticipiants().get(1).getTeamShortName());
                    //Pitchers
                    if (txtLeftPitchers != null)
                        txtLeftPitchers.setText(handleGamePicthers(game, 1, txtLeftPitchers));
                    //Home team
                    rightTeam.setText(game.getParticipiants().getParticipiants().get(0).getTeamShortName().equals("") ? game.getParticipiants().getParticipiants().get(0).getTeamName() : game.getParticipiants().getParticipiants().get(0).getTeamShortName());
                    //Pitchers
                    if (txtRightPitchers != null)
                        txtRightPitchers.setText(handleGamePicthers(game, 0, txtRightPitchers));
                } else {
                    //Away team
                    leftTeam.setText(game.getParticipiants().getParticipiants().get(1).getTeamName());
                    //Pitchers
                    if (txtLeftPitchers != null)
                        txtLeftPitchers.setText(handleGamePicthers(game, 1, txtLeftPitchers));
                    //Home team
                    rightTeam.setText(game.getParticipiants().getParticipiants().get(0).getTeamName());
                    //Pitchers
                    if (txtRightPitchers != null)
                        txtRightPitchers.setText(handleGamePicthers(game, 0, txtRightPitchers));
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Joins a participant's two extra info strings for display and shows textView when the result
     * is not empty. Both present gives "A, B", only the first gives "A", and only the second gives
     * "B". If neither is present, the result is "" and visibility is not touched. index must be a
     * valid participant position.
     */
    public static String handleGamePicthers(Game game, int index, TextView textView) {
        String pitcher = "";
        if (!game.getParticipiants().getParticipiants().get(index).getExtraInfo1().equals("")) {
            pitcher = game.getParticipiants().getParticipiants().get(index).getExtraInfo1();
            textView.setVisibility(View.VISIBLE);
            if (!game.getParticipiants().getParticipiants().get(index).getExtraInfo2().equals(""))
                pitcher += ", " + game.getParticipiants().getParticipiants().get(index).getExtraInfo2();
        }
        // This second check covers the case the first branch skips: an empty first value with a
        // non-empty second value.
        if (game.getParticipiants().getParticipiants().get(index).getExtraInfo1().equals("") && !game.getParticipiants().getParticipiants().get(index).getExtraInfo2().equals("")) {
            pitcher = game.getParticipiants().getParticipiants().get(index).getExtraInfo2();
            textView.setVisibility(View.VISIBLE);
        }
        return pitcher;
    }

    /**
     * Binds the home, tie and away money cells of a soccer row. Each cell is first reset to "-"
     * with no listener and gray colours, so a cell with no matching odd stays inert. Only odds in
     * group "1" with bet type "1" are then bound. Bet values "1" and "2" go to the home and away
     * cells, swapped when team order is not 1, while "3" goes to the tie cell in either order.
     */
    public static void handleSoccerGameOdds(final Context context, SoccerGameLayoutBinding binding, final Game game) {
        binding.homeMoneyOdd.setText("-");
        binding.homeMoneyHolder.setOnClickListener(null);
        binding.tieMoneyOdd.setText("-");
        binding.tieMoneyHolder.setOnClickListener(null);
        binding.awayMoneyOdd.setText("-");
        binding.awayMoneyHolder.setOnClickListener(null);

        colorSoccerGameFields(context, binding);

        // getGroupOddsForMoreWagers is used as a map from group key to a list of Odd, so the raw
        // Map.Entry values need the casts below.
        for (Map.Entry me : game.getOdds().getGroupOddsForMoreWagers().entrySet()) {
            if (me.getKey().equals("1")) {
                for (int i = 0; i < ((ArrayList<Odd>) me.getValue()).size(); i++) {
                    if (((ArrayList<Odd>) me.getValue()).get(i).getBetTypeId().equals("1")) {
                        if (((ArrayList<Odd>) me.getValue()).get(i).getBetValue().equals("1")) {
                            if (SbSettings.getTeamOrderType(context) == 1) {
                                //Money line for first team
                                setSoccerGameClickListener(binding.homeMoneyHolder, binding.homeMoneyOdd, null, null, binding, game, ((ArrayList<Odd>) me.getValue()).get(i));
                            } else {
                                setSoccerGameClickListener(binding.awayMoneyHolder, binding.awayMoneyOdd, null, null, binding, game, ((ArrayList<Odd>) me.getValue()).get(i));
                            }
                        } else if (((ArrayList<Odd>) me.getValue()).get(i).getBetValue().equals("2")) {
                            if (SbSettings.getTeamOrderType(context) == 1) {
                                //Money line for second team
                                setSoccerGameClickListener(binding.awayMoneyHolder, binding.awayMoneyOdd, null, null, binding, game, ((ArrayList<Odd>) me.getValue()).get(i));
                            } else {
                                setSoccerGameClickListener(binding.homeMoneyHolder, binding.homeMoneyOdd, null, null, binding, game, ((ArrayList<Odd>) me.getValue()).get(i));
                            }
                        } else if (((ArrayList<Odd>) me.getValue()).get(i).getBetValue().equals("3")) {
                            setSoccerGameClickListener(binding.tieMoneyHolder, binding.tieMoneyOdd, null, null, binding, game, ((ArrayList<Odd>) me.getValue()).get(i));
                        }
                    }
                }
            }
        }
    }

    /**
     * Resets all three soccer cells to the unselected look: gray background and yellow odd text.
     * The tap listener calls it before highlighting the tapped cell, which leaves at most one cell
     * highlighted.
     */
    private static void colorSoccerGameFields(Context context, SoccerGameLayoutBinding binding) {
        binding.homeMoneyHolder.setBackground(ContextCompat.getDrawable(context, R.drawable.background_gray_odd));
        binding.tieMoneyHolder.setBackground(ContextCompat.getDrawable(context, R.drawable.background_gray_odd));
        binding.awayMoneyHolder.setBackground(ContextCompat.getDrawable(context, R.drawable.background_gray_odd));

        binding.homeMoneyOdd.setTextColor(ContextCompat.getColor(context, com.mivovel.R.color.yellow));
        binding.awayMoneyOdd.setTextColor(ContextCompat.getColor(context, com.mivovel.R.color.yellow));
        binding.tieMoneyOdd.setTextColor(ContextCompat.getColor(context, com.mivovel.R.color.yellow));
    }

    /**
     * Shows one odd in a cell and wires its tap. txtOddValue and txtNoOdd are optional and skipped
     * when null; the soccer binder passes null for both. The holder's context must be
     * MainActivity, because both login and bet slip updates cast to it. A user code of "0" makes
     * the tap open login instead of selecting.
     */
    private static void setSoccerGameClickListener(RelativeLayout holder, TextView txtOdd, TextView txtOddValue, TextView txtNoOdd, SoccerGameLayoutBinding binding, Game game, Odd odd) {
        // SbUtil.formatOdds turns the raw bet odd into display text using the holder's context.
        txtOdd.setText(SbUtil.formatOdds(holder.getContext(), odd.getBetOdd()));
        if (txtOddValue != null)
            txtOddValue.setText(odd.getOutBetLine());
        if (txtNoOdd != null)
            txtNoOdd.setVisibility(View.GONE);
        // An odd whose selected flag is already set is drawn highlighted at bind time, so a
        // selection stored on the Odd reappears whenever the row is bound again.
        if (odd.isOddSelected()) {
            holder.setBackground(ContextCompat.getDrawable(holder.getContext(), R.drawable.background_yellow_odd));
            txtOdd.setTextColor(ContextCompat.getColor(holder.getContext(), com.mivovel.R.color.grayscale1));
            if (txtOddValue != null)
                txtOddValue.setTextColor(ContextCompat.getColor(holder.getContext(), com.mivovel.R.color.grayscale3));
        }
        if (SbSettings.getUserR(holder.getContext()).equals("0")) {
            holder.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSingleClick(View view) {
                    ((MainActivity) holder.getContext()).login();
                }
            });
        } else {
            holder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the selected odd deselects it. The game's selection fields are
                    // blanked, the cells are recoloured, the game is removed from the bet slip by
                    // event id, and MainActivity.handleParlayHolder receives null.
                    if (odd.isOddSelected()) {
                        game.setSelectedBetClub("");
                        game.setNotSelectedBetClub("");
                        game.setSelectedBetName("");
                        game.setSelectedBetOdd("");
                        game.setSelectedOutBetLine("");
                        game.setSelectedOutValue("");
                        game.setSelectedBetLine("");
                        game.setSelectedBetTypeId("");
                        game.setSelectedBetValue("");
                        odd.setOddSelected(false);
                        colorSoccerGameFields(v.getContext(), binding);
                        removeGameFromBetSlip(game);
                        ((MainActivity) holder.getContext()).handleParlayHolder(null);
                    } else {
                        // When the game is already in the bet slip, the tap switches its pick.
                        // Every odd of the game is unflagged first, so after setOdd only the new
                        // odd is flagged. The parlay limit is not checked on this path.
                        if (checkIfBetExist(game)) {
                            for (Map.Entry me : game.getOdds().getGroupOddsForMoreWagers().entrySet()) {
                                for (int i = 0; i < ((ArrayList<Odd>) me.getValue()).size(); i++) {
                                    ((ArrayList<Odd>) me.getValue()).get(i).setOddSelected(false);
                                }
                            }
                            setOdd(holder.getContext(), game, odd);

                            colorSoccerGameFields(v.getContext(), binding);

                            v.setBackground(ContextCompat.getDrawable(holder.getContext(), R.drawable.background_yellow_odd));
                            txtOdd.setTextColor(ContextCompat.getColor(holder.getContext(), com.mivovel.R.color.grayscale1));
                            if (txtOddValue != null)
                                txtOddValue.setTextColor(ContextCompat.getColor(holder.getContext(), com.mivovel.R.color.grayscale3));
                            // The game is removed by event id only after the new odd has been
                            // applied, and is then passed to handleParlayHolder.
                            removeGameFromBetSlip(game);
                            ((MainActivity) holder.getContext()).handleParlayHolder(game);
                        } else {
                            // A game not yet in the slip is accepted only while the slip is below
                            // the parlay limit. At the limit, checkLengthOfbetSlip shows an error
                            // and the cell stays unselected.
                            if (checkLengthOfbetSlip(holder.getContext())) {
                                setOdd(holder.getContext(), game, odd);
                                colorSoccerGameFields(v.getContext(), binding);

                                v.setBackground(ContextCompat.getDrawable(holder.getContext(), R.drawable.background_yellow_odd));
                                txtOdd.setTextColor(ContextCompat.getColor(holder.getContext(), com.mivovel.R.color.grayscale1));
                                if (txtOddValue != null)
                                    txtOddValue.setTextColor(ContextCompat.getColor(holder.getContext(), com.mivovel.R.color.grayscale3));
                                ((MainActivity) holder.getContext()).handleParlayHolder(game);
                            }
                        }

                    }
                }
            });
        }
    }

    /**
     * Does the same binding as handleSoccerGameOdds for two-cell rows. Only bet values "1" and "2"
     * of bet type "1" in group "1" are shown, with the first and second cells swapped when team
     * order is not 1. There is no tie cell, so bet value "3" is ignored.
     */
    public static void handleOtherGameOdds(final Context context, OtherGameLayoutBinding binding, final Game game) {
        //left Money
        binding.firstMoneyOdd.setText("-");
        binding.firstMoneyHolder.setOnClickListener(null);
        //Right Money
        binding.secondMoneyOdd.setText("-");
        binding.secondMoneyHolder.setOnClickListener(null);

        colorOtherGameFields(context, binding);

        for (Map.Entry me : game.getOdds().getGroupOddsForMoreWagers().entrySet()) {
            if (me.getKey().equals("1")) {
                for (int i = 0; i < ((ArrayList<Odd>) me.getValue()).size(); i++) {
                    if (((ArrayList<Odd>) me.getValue()).get(i).getBetTypeId().equals("1")) {
                        if (((ArrayList<Odd>) me.getValue()).get(i).getBetValue().equals("1")) {
                            if (SbSettings.getTeamOrderType(context) == 1) {
                                //Money line for first team
                                setOtherGameClickListener(binding.firstMoneyHolder, binding.firstMoneyOdd, null, null, binding, game, ((ArrayList<Odd>) me.getValue()).get(i));
                            } else {
                                setOtherGameClickListener(binding.secondMoneyHolder, binding.secondMoneyOdd, null, null, binding, game, ((ArrayList<Odd>) me.getValue()).get(i));
                            }
                        } else if (((ArrayList<Odd>) me.getValue()).get(i).getBetValue().equals("2")) {
                            if (SbSettings.getTeamOrderType(context) == 1) {
                                //Money line for second team
                                setOtherGameClickListener(binding.secondMoneyHolder, binding.secondMoneyOdd, null, null, binding, game, ((ArrayList<Odd>) me.getValue()).get(i));
                            } else {
                                setOtherGameClickListener(binding.firstMoneyHolder, binding.firstMoneyOdd, null, null, binding, game, ((ArrayList<Odd>) me.getValue()).get(i));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Resets both money cells to a gray background and yellow text. The tap listener calls it
     * before highlighting the tapped cell.
     */
    private static void colorOtherGameFields(Context context, OtherGameLayoutBinding binding) {
        //left money
        binding.firstMoneyHolder.setBackground(ContextCompat.getDrawable(context, R.drawable.background_gray_odd));
        //right money
        binding.secondMoneyHolder.setBackground(ContextCompat.getDrawable(context, R.drawable.background_gray_odd));

        //Text views
        //left money
        binding.firstMoneyOdd.setTextColor(ContextCompat.getColor(context, com.mivovel.R.color.yellow));
        //Right money
        binding.secondMoneyOdd.setTextColor(ContextCompat.getColor(context, com.mivovel.R.color.yellow));
    }

    /**
     * Applies the same tap logic as setSoccerGameClickListener to the two-cell binding. The
     * holder's context must be MainActivity, and a user code of "0" sends the tap to login.
     */
    private static void setOtherGameClickListener(RelativeLayout holder, TextView txtOdd, TextView txtOddValue, TextView txtNoOdd, OtherGameLayoutBinding binding, Game game, Odd odd) {
        txtOdd.setText(SbUtil.formatOdds(holder.getContext(), odd.getBetOdd()));
        if (txtOddValue != null)
            txtOddValue.setText(odd.getOutBetLine());
        if (txtNoOdd != null)
            txtNoOdd.setVisibility(View.GONE);
        if (odd.isOddSelected()) {
            holder.setBackground(ContextCompat.getDrawable(holder.getContext(), R.drawable.background_yellow_odd));
            txtOdd.setTextColor(ContextCompat.getColor(holder.getContext(), com.mivovel.R.color.grayscale1));
            if (txtOddValue != null)
                txtOddValue.setTextColor(ContextCompat.getColor(holder.getContext(), com.mivovel.R.color.grayscale3));
        }
        if (SbSettings.getUserR(holder.getContext()).equals("0")) {
            holder.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSingleClick(View view) {
                    ((MainActivity) holder.getContext()).login();
                }
            });
        } else {
            holder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (odd.isOddSelected()) {
                        game.setSelectedBetClub("");
                        game.setNotSelectedBetClub("");
                        game.setSelectedBetName("");
                        game.setSelectedBetOdd("");
                        game.setSelectedOutBetLine("");
                        game.setSelectedOutValue("");
                        game.setSelectedBetLine("");
                        game.setSelectedBetTypeId("");
                        game.setSelectedBetValue("");
                        odd.setOddSelected(false);
                        colorOtherGameFields(v.getContext(), binding);
                        removeGameFromBetSlip(game);
                        ((MainActivity) holder.getContext()).handleParlayHolder(null);
                    } else {
                        // Switching picks on a game already in the slip unflags all of its odds
                        // before setOdd flags the new one, so the game keeps at most one flagged
                        // odd.
                        if (checkIfBetExist(game)) {
                            for (Map.Entry me : game.getOdds().getGroupOddsForMoreWagers().entrySet()) {
                                for (int i = 0; i < ((ArrayList<Odd>) me.getValue()).size(); i++) {
                                    ((ArrayList<Odd>) me.getValue()).get(i).setOddSelected(false);
                                }
                            }
                            setOdd(holder.getContext(), game, odd);

                            colorOtherGameFields(v.getContext(), binding);

                            v.setBackground(ContextCompat.getDrawable(holder.getContext(), R.drawable.background_yellow_odd));
                            txtOdd.setTextColor(ContextCompat.getColor(holder.getContext(), com.mivovel.R.color.grayscale1));
                            if (txtOddValue != null)
                                txtOddValue.setTextColor(ContextCompat.getColor(holder.getContext(), com.mivovel.R.color.grayscale3));
                            removeGameFromBetSlip(game);
                            ((MainActivity) holder.getContext()).handleParlayHolder(game);
                        } else {
                            if (checkLengthOfbetSlip(holder.getContext())) {
                                setOdd(holder.getContext(), game, odd);
                                colorOtherGameFields(v.getContext(), binding);

                                v.setBackground(ContextCompat.getDrawable(holder.getContext(), R.drawable.background_yellow_odd));
                                txtOdd.setTextColor(ContextCompat.getColor(holder.getContext(), com.mivovel.R.color.grayscale1));
                                if (txtOddValue != null)
                                    txtOddValue.setTextColor(ContextCompat.getColor(holder.getContext(), com.mivovel.R.color.grayscale3));
                                ((MainActivity) holder.getContext()).handleParlayHolder(game);
                            }
                        }

                    }
                }
            });
        }
    }

    /**
     * Copies the chosen odd into the game's selection fields and flags the odd as selected. The
     * selected club is the odd's out value when that is not empty; otherwise
     * SbUtil.handleSelectedClub derives it. Home and away names follow the short name setting,
     * falling back to the full name when the short one is empty. Other odds of the game are not
     * unflagged here; the listeners do that before calling it. The game needs at least two
     * participants.
     */
    public static void setOdd(Context context, Game game, Odd myOdd) {
        game.setSelectedBetClub(!myOdd.getOutValue().equals("") ? myOdd.getOutValue() : SbUtil.handleSelectedClub(context, game, myOdd));
        game.setNotSelectedBetClub(SbUtil.handleNotSelectedClub(context, game, myOdd));

        // The club id is copied as it is, even when the club name came from the out value.
        game.setSelectedClubId(myOdd.getTeamId());

        game.setSelectedBetName(myOdd.getBetName());
        game.setSelectedBetOdd(myOdd.getBetOdd());
        game.setSelectedOutBetLine(myOdd.getOutBetLine());
        game.setSelectedOutValue(myOdd.getOutValue());
        game.setSelectedBetLine(myOdd.getBetLine());
        game.setSelectedBetTypeId(myOdd.getBetTypeId());
        game.setSelectedBetValue(myOdd.getBetValue());
        if (SbSettings.getMarketShortNameActive(context).equals("1")) {
            if (game.getParticipiants().getParticipiants().get(0).getTeamShortName().equals("")) {
                game.setHomeTeamName(game.getParticipiants().getParticipiants().get(0).getTeamName());
            } else {
                game.setHomeTeamName(game.getParticipiants().getParticipiants().get(0).getTeamShortName());
            }
            if (game.getParticipiants().getParticipiants().get(1).getTeamShortName().equals("")) {
                game.setAwayTeamName(game.getParticipiants().getParticipiants().get(1).getTeamName());
            } else {
                game.setAwayTeamName(game.getParticipiants().getParticipiants().get(1).getTeamShortName());
            }
        } else {
            game.setHomeTeamName(game.getParticipiants().getParticipiants().get(0).getTeamName());
            game.setAwayTeamName(game.getParticipiants().getParticipiants().get(1).getTeamName());
        }

        // This flag makes the bind methods draw the odd highlighted the next time its row is
        // bound.
        myOdd.setOddSelected(true);
    }

    /**
     * Binds the six cells of a main row: spread, money line and total for both sides. Every cell
     * is reset first, with the "-" placeholder shown and listeners removed, so only cells that
     * receive an odd below become tappable. Team order 1 puts bet value "1" in the first column
     * and "2" in the second; any other order swaps them.
     */
    public static void handleMainGameOdds(final Context context, final Game game, MainGameLayoutBinding binding) {
        //Left spread odd
        binding.firstSpreadHolder.setOnClickListener(null);
        binding.firstSpreadNoOdd.setVisibility(View.VISIBLE);
        binding.firstSpreadNoOdd.setText("-");
        // A single space rather than an empty string is written to the value and odd views while
        // the placeholder shows; setGameClickListener replaces both when an odd arrives.
        binding.firstSpreadVal.setText(" ");
        binding.firstSpreadOdd.setText(" ");

        //Left money
        binding.firstMoneyOdd.setText("-");
        binding.firstMoneyHolder.setOnClickListener(null);

        //Left Total
        binding.firstTotalHolder.setOnClickListener(null);
        binding.firstTotalNoOdd.setVisibility(View.VISIBLE);
        binding.firstTotalNoOdd.setText("-");
        binding.firstTotalOdd.setText(" ");
        binding.firstTotalVal.setText(" ");

        //Right spread odd
        binding.secondSpreadHolder.setOnClickListener(null);
        binding.secondSpreadNoOdd.setVisibility(View.VISIBLE);
        binding.secondSpreadNoOdd.setText("-");
        binding.secondSpreadOdd.setText(" ");
        binding.secondSpreadVal.setText(" ");

        //Right money
        binding.secondMoneyOdd.setText("-");
        binding.secondMoneyHolder.setOnClickListener(null);

        //Right total
        binding.secondTotalHolder.setOnClickListener(null);
        binding.secondTotalNoOdd.setVisibility(View.VISIBLE);
        binding.secondTotalNoOdd.setText("-");
        binding.secondTotalOdd.setText(" ");
        binding.secondTotalVal.setText(" ");

        // Colours are reset once before binding, so a cell highlighted for a previous game returns
        // to gray unless its new odd is flagged as selected.
        colorGameFields(context, binding);

        for (Map.Entry me : game.getOdds().getGroupOddsForMoreWagers().entrySet()) {
            if (me.getKey().equals("1")) {
                for (int i = 0; i < ((ArrayList<Odd>) me.getValue()).size(); i++) {
                    // An odd whose bet line, out bet line and bet odd are all empty has nothing to
                    // show and is skipped, leaving its cell at "-". One non-empty field is enough
                    // to bind it.
                    if (!((ArrayList<Odd>) me.getValue()).get(i).getBetLine().equals("") || !((ArrayList<Odd>) me.getValue()).get(i).getOutBetLine().equals("") || !((ArrayList<Odd>) me.getValue()).get(i).getBetOdd().equals("")) {
                        // The three bet type checks are separate ifs, but an odd carries one bet
                        // type id, so each odd lands in at most one cell pair.
                        if (((ArrayList<Odd>) me.getValue()).get(i).getBetTypeId().equals(SPREAD)) {
                            if (((ArrayList<Odd>) me.getValue()).get(i).getBetValue().equals("1")) {
                                if (SbSettings.getTeamOrderType(context) == 1) {
                                    //Spread line for first team
                                    setGameClickListener(binding.firstSpreadHolder, binding.firstSpreadOdd, binding.firstSpreadVal, binding.firstSpreadNoOdd, binding, game, ((ArrayList<Odd>) me.getValue()).get(i));
                                } else {
                                    setGameClickListener(binding.secondSpreadHolder, binding.secondSpreadOdd, binding.secondSpreadVal, binding.secondSpreadNoOdd, binding, game, ((ArrayList<Odd>) me.getValue()).get(i));
                                }
                            } else if (((ArrayList<Odd>) me.getValue()).get(i).getBetValue().equals("2")) {
                                if (SbSettings.getTeamOrderType(context) == 1) {
                                    //Spread line for second team
                                    setGameClickListener(binding.secondSpreadHolder, binding.secondSpreadOdd, binding.secondSpreadVal, binding.secondSpreadNoOdd, binding, game, ((ArrayList<Odd>) me.getValue()).get(i));
                                } else {
                                    setGameClickListener(binding.firstSpreadHolder, binding.firstSpreadOdd, binding.firstSpreadVal, binding.firstSpreadNoOdd, binding, game, ((ArrayList<Odd>) me.getValue()).get(i));
                                }
                            }
                        }
                        if (((ArrayList<Odd>) me.getValue()).get(i).getBetTypeId().equals(MONEY_LINE)) {
                            if (((ArrayList<Odd>) me.getValue()).get(i).getBetValue().equals("1")) {
                                if (SbSettings.getTeamOrderType(context) == 1) {
                                    //Money line for first team
                                    setGameClickListener(binding.firstMoneyHolder, binding.firstMoneyOdd, null, null, binding, game, ((ArrayList<Odd>) me.getValue()).get(i));
                                } else {
                                    //Money line for second team
                                    setGameClickListener(binding.secondMoneyHolder, binding.secondMoneyOdd, null, null, binding, game, ((ArrayList<Odd>) me.getValue()).get(i));
                                }
                            } else if (((ArrayList<Odd>) me.getValue()).get(i).getBetValue().equals("2")) {
                                if (SbSettings.getTeamOrderType(context) == 1) {
                                    //Money line for second team
                                    setGameClickListener(binding.secondMoneyHolder, binding.secondMoneyOdd, null, null, binding, game, ((ArrayList<Odd>) me.getValue()).get(i));
                                } else {
                                    //Money line for first team
                                    setGameClickListener(binding.firstMoneyHolder, binding.firstMoneyOdd, null, null, binding, game, ((ArrayList<Odd>) me.getValue()).get(i));
                                }
                            }
                        }
                        if (((ArrayList<Odd>) me.getValue()).get(i).getBetTypeId().equals(TOTAL)) {
                            if (((ArrayList<Odd>) me.getValue()).get(i).getBetValue().equals("1")) {
                                if (SbSettings.getTeamOrderType(context) == 1) {
                                    //Total for first team
                                    setGameClickListener(binding.firstTotalHolder, binding.firstTotalOdd, binding.firstTotalVal, binding.firstTotalNoOdd, binding, game, ((ArrayList<Odd>) me.getValue()).get(i));
                                } else {
                                    //Total for second team
                                    setGameClickListener(binding.secondTotalHolder, binding.secondTotalOdd, binding.secondTotalVal, binding.secondTotalNoOdd, binding, game, ((ArrayList<Odd>) me.getValue()).get(i));
                                }
                            } else if (((ArrayList<Odd>) me.getValue()).get(i).getBetValue().equals("2")) {
                                if (SbSettings.getTeamOrderType(context) == 1) {
                                    //Total for second team
                                    setGameClickListener(binding.secondTotalHolder, binding.secondTotalOdd, binding.secondTotalVal, binding.secondTotalNoOdd, binding, game, ((ArrayList<Odd>) me.getValue()).get(i));
                                } else {
                                    //Total for first team
                                    setGameClickListener(binding.firstTotalHolder, binding.firstTotalOdd, binding.firstTotalVal, binding.firstTotalNoOdd, binding, game, ((ArrayList<Odd>) me.getValue()).get(i));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows one odd in a main cell and wires its tap; the holder's context must be MainActivity.
     * When there is an out value, the value line is the first letter of its term, a space and the
     * out bet line, so a term "Xyz" with the line "2.5" gives "X 2.5". getTerm must then return a
     * non-empty string, since charAt(0) is taken.
     */
    private static void setGameClickListener(RelativeLayout holder, TextView txtOdd, TextView txtOddValue, TextView txtNoOdd, MainGameLayoutBinding binding, Game game, Odd odd) {
        txtOdd.setText(SbUtil.formatOdds(holder.getContext(), odd.getBetOdd()));
        if (txtOddValue != null) {
            if (odd.getOutValue().equals("")) {
                txtOddValue.setText(odd.getOutBetLine());
            } else {
                txtOddValue.setText((getTerm(odd.getOutValue()).charAt(0) + "") + " " + odd.getOutBetLine());
            }
        }
        // Hiding the "-" placeholder reveals the odd and value text set above.
        if (txtNoOdd != null)
            txtNoOdd.setVisibility(View.GONE);
        if (odd.isOddSelected()) {
            holder.setBackground(ContextCompat.getDrawable(holder.getContext(), R.drawable.background_yellow_odd));
            txtOdd.setTextColor(ContextCompat.getColor(holder.getContext(), com.mivovel.R.color.grayscale1));
            if (txtOddValue != null)
                txtOddValue.setTextColor(ContextCompat.getColor(holder.getContext(), com.mivovel.R.color.grayscale3));
        }
        if (SbSettings.getUserR(holder.getContext()).equals("0")) {
            holder.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSingleClick(View view) {
                    ((MainActivity) holder.getContext()).login();
                }
            });
        } else {
            // For a signed-in user, a frozen odd is dimmed to half opacity and gets no listener.
            // Otherwise alpha is set back to 1, because a holder dimmed on an earlier bind would
            // stay dim.
            if (odd.isFrozen()) {
                holder.setOnClickListener(null);
                holder.setAlpha(0.5f);
            } else {
                holder.setAlpha(1f);
                holder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike the soccer and other listeners, this one resets all six cells to
                        // gray before branching. The tapped cell is then the only one highlighted,
                        // and a deselect leaves every cell gray.
                        colorGameFields(v.getContext(), binding);
                        if (odd.isOddSelected()) {
                            game.setSelectedBetClub("");
                            game.setNotSelectedBetClub("");
                            game.setSelectedBetName("");
                            game.setSelectedBetOdd("");
                            game.setSelectedOutBetLine("");
                            game.setSelectedOutValue("");
                            game.setSelectedBetLine("");
                            game.setSelectedBetTypeId("");
                            game.setSelectedBetValue("");
                            odd.setOddSelected(false);
                            removeGameFromBetSlip(game);
                            ((MainActivity) holder.getContext()).handleParlayHolder(null);
                        } else {
                            // Switches picks the same way as the soccer listener: unflag every odd
                            // of the game, apply the new odd, highlight the cell, remove the game
                            // by event id, then pass it to handleParlayHolder.
                            if (checkIfBetExist(game)) {
                                for (Map.Entry me : game.getOdds().getGroupOddsForMoreWagers().entrySet()) {
                                    for (int i = 0; i < ((ArrayList<Odd>) me.getValue()).size(); i++) {
                                        ((ArrayList<Odd>) me.getValue()).get(i).setOddSelected(false);
                                    }
                                }
                                Util.setOdd(holder.getContext(), game, odd);
                                v.setBackground(ContextCompat.getDrawable(holder.getContext(), R.drawable.background_yellow_odd));
                                txtOdd.setTextColor(ContextCompat.getColor(holder.getContext(), com.mivovel.R.color.grayscale1));
                                if (txtOddValue != null)
                                    txtOddValue.setTextColor(ContextCompat.getColor(holder.getContext(), com.mivovel.R.color.grayscale3));
                                removeGameFromBetSlip(game);
                                ((MainActivity) holder.getContext()).handleParlayHolder(game);
                            } else {
                                // A game not yet in the slip is accepted only below the parlay
                                // limit; at the limit the cells stay gray from the reset above.
                                if (checkLengthOfbetSlip(holder.getContext())) {
                                    Util.setOdd(holder.getContext(), game, odd);
                                    v.setBackground(ContextCompat.getDrawable(holder.getContext(), R.drawable.background_yellow_odd));
                                    txtOdd.setTextColor(ContextCompat.getColor(holder.getContext(), com.mivovel.R.color.grayscale1));
                                    if (txtOddValue != null)
                                        txtOddValue.setTextColor(ContextCompat.getColor(holder.getContext(), com.mivovel.R.color.grayscale3));
                                    ((MainActivity) holder.getContext()).handleParlayHolder(game);
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Sets the unselected look of a main row: gray cell backgrounds, yellow line values and
     * main_color_white odd text. The selected look applied by the listeners is a yellow background
     * with grayscale1 odd text and grayscale3 value text.
     */
    private static void colorGameFields(Context context, MainGameLayoutBinding binding) {
        //Left spread
        binding.firstSpreadHolder.setBackground(ContextCompat.getDrawable(context, R.drawable.background_gray_odd));
        //Right spread
        binding.secondSpreadHolder.setBackground(ContextCompat.getDrawable(context, R.drawable.background_gray_odd));
        //Left Money
        binding.firstMoneyHolder.setBackground(ContextCompat.getDrawable(context, R.drawable.background_gray_odd));
        //Right money
        binding.secondMoneyHolder.setBackground(ContextCompat.getDrawable(context, R.drawable.background_gray_odd));
        //Left Total
        binding.firstTotalHolder.setBackground(ContextCompat.getDrawable(context, R.drawable.background_gray_odd));
        //Right total
        binding.secondTotalHolder.setBackground(ContextCompat.getDrawable(context, R.drawable.background_gray_odd));

        //Text views
        //left spread
        binding.firstSpreadVal.setTextColor(ContextCompat.getColor(context, com.mivovel.R.color.yellow));
        binding.firstSpreadOdd.setTextColor(ContextCompat.getColor(context, com.mivovel.R.color.main_color_white));
        //Right spread
        binding.secondSpreadVal.setTextColor(ContextCompat.getColor(context, com.mivovel.R.color.yellow));
        binding.secondSpreadOdd.setTextColor(ContextCompat.getColor(context, com.mivovel.R.color.main_color_white));
        //left money
        binding.firstMoneyOdd.setTextColor(ContextCompat.getColor(context, com.mivovel.R.color.main_color_white));
        //Right money
        binding.secondMoneyOdd.setTextColor(ContextCompat.getColor(context, com.mivovel.R.color.main_color_white));
        //Left total
        binding.firstTotalVal.setTextColor(ContextCompat.getColor(context, com.mivovel.R.color.yellow));
        binding.firstTotalOdd.setTextColor(ContextCompat.getColor(context, com.mivovel.R.color.main_color_white));
        //Right total
        binding.secondTotalVal.setTextColor(ContextCompat.getColor(context, com.mivovel.R.color.yellow));
        binding.secondTotalOdd.setTextColor(ContextCompat.getColor(context, com.mivovel.R.color.main_color_white));
    }

    /**
     * Formats the live period label by sport id. Sport "5" shows the period and the full live
     * time, and sport "3" shows the period alone. Other sports show only the part of the live time
     * before the first colon, with a minute mark when it holds a digit, so "45:12" gives "<period>
     * 45'". Text with no digit is shown as is. A null live time is caught, and the label keeps its
     * old text.
     */
    public static void setPeriodTime(Game game, TextView textPeriodTime) {
        if (game.getSportId().equals("5")) {
            textPeriodTime.setText(game.getPeriod() + " " + game.getLiveTime());
        } else if (game.getSportId().equals("3")) {
            textPeriodTime.setText(game.getPeriod());
        } else {
            try {
                // split on a string with no colon returns the whole string as its only element, so
                // time[0] exists for any non-null live time.
                String[] time = game.getLiveTime().split(":");
                if (Util.containsDigit(time[0])) {
                    textPeriodTime.setText(game.getPeriod() + " " + time[0] + "'");
                } else {
                    textPeriodTime.setText(game.getPeriod() + " " + time[0]);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns true as soon as one character is a digit. The assignment inside the if stores each
     * test result, so the loop can stop at the first hit with the variable already true. Null or
     * empty input gives false. Character.isDigit accepts any Unicode digit, not only 0 to 9.
     */
    public static boolean containsDigit(String s) {
        boolean containsDigit = false;

        if (s != null && !s.isEmpty()) {
            for (char c : s.toCharArray()) {
                if (containsDigit = Character.isDigit(c)) {
                    break;
                }
            }
        }

        return containsDigit;
    }

    /**
     * Starts polling live scores. The first run is immediate, and the task repeats every 15000 ms
     * on the Timer's own thread. Each request carries the current time as "ts", so every request
     * URL is distinct. A successful body goes to each of the live score details, live scores and
     * live betting fragments currently stored in MyApplication; a failure is only printed.
     */
    public static void downloadStartData() {
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The service is fetched again on each run; this field is what stopDownloadingData
                // clears.
                liveScoresService = ApiUtil.getLiveScoresService();
                String timestamp = String.valueOf(System.currentTimeMillis());
                Call<LiveScores> callScores = liveScoresService.getLiveScores(SbConstants.liveScoresLink + "?ts=" + timestamp);
                callScores.enqueue(new Callback<LiveScores>() {
                    @Override
                    public void onResponse(Call<LiveScores> call, Response<LiveScores> response) {
                        if (response.isSuccessful()) {
                            // instanceof is also false for null, so a fragment that is not
                            // registered is skipped without a separate null check.
                            if (MyApplication.getInstance().get(Constants.liveGameDetailsFragment) instanceof LiveScoreDetailsFragment) {
                                LiveScoreDetailsFragment liveScoreDetailsFragment = ((LiveScoreDetailsFragment) MyApplication.getInstance().get(Constants.liveGameDetailsFragment));
                                liveScoreDetailsFragment.changeData(response.body());
                            }

                            if (MyApplication.getInstance().get("liveScoresFragment") instanceof LiveScoresFragment) {
                                LiveScoresFragment liveScoresFragment = ((LiveScoresFragment) MyApplication.getInstance().get("liveScoresFragment"));
                                liveScoresFragment.handleResponse(response.body());
                            }
                            if (MyApplication.getInstance().get("liveBettingFragment") instanceof LiveBettingFragment) {
                                LiveBettingFragment liveBettingFragment = ((LiveBettingFragment) MyApplication.getInstance().get("liveBettingFragment"));
                                liveBettingFragment.handleResponse(response.body());
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<LiveScores> call, Throwable t) {
                        t.printStackTrace();
                    }
                });
            }
        };
        // Each start must be paired with stopDownloadingData before the next one, because a second
        // start replaces these fields and only the newest Timer can then be cancelled.
        timer.schedule(timerTask, 0, 15000L);
    }

    /**
     * Cancels the live score poll. Timer.cancel lets a run already executing finish, and a request
     * already enqueued can still deliver its response to the fragments after this returns. With
     * nothing running, every null check fails and nothing happens.
     */
    public static void stopDownloadingData() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (liveScoresService != null) {
            liveScoresService = null;
        }
    }

    /**
     * Builds "first vs second" from the game's stored team name fields, which setOdd or
     * prepareData fill in. Order 1 puts home first and order 2 puts away first. Any other order
     * leaves both names empty, so the result is only the "vs_txt" term between two spaces. When
     * short names are active, the short name fields must be non-null, since equals is called on
     * them.
     */
    public static String handleWagerNames(Context context, Game game) {
        String first = "", second = "";
        if (SbSettings.getTeamOrderType(context) == 1) {
            if (SbSettings.getMarketShortNameActive(context).equals("1")) {
                first = game.getHomeShortName().equals("") ? game.getHomeTeamName() : game.getHomeShortName();
                second = game.getAwayShortName().equals("") ? game.getAwayTeamName() : game.getAwayShortName();
            } else {
                first = game.getHomeTeamName();
                second = game.getAwayTeamName();
            }
        } else {
            if (SbSettings.getTeamOrderType(context) == 2) {
                if (SbSettings.getMarketShortNameActive(context).equals("1")) {
                    first = game.getAwayShortName().equals("") ? game.getAwayTeamName() : game.getAwayShortName();
                    second = game.getHomeShortName().equals("") ? game.getHomeTeamName() : game.getHomeShortName();
                } else {
                    first = game.getAwayTeamName();
                    second = game.getHomeTeamName();
                }

            }
        }
        return first + " " + getTerm("vs_txt") + " " + second;
    }

    /**
     * Builds the same "first vs second" text, but reads names from the participants list as
     * handleNamesAndDates does, and any order other than 1 puts participant 1 first. A failure
     * while reading participants is swallowed and keeps the names gathered so far. With a single
     * participant, order 1 yields that name and an empty second part, while any other order yields
     * both parts empty.
     */
    public static String handleBetNames(Context context, Game game) {
        String first = "", second = "";
        try {
            if (SbSettings.getTeamOrderType(context) == 1) {
                if (SbSettings.getMarketShortNameActive(context).equals("1")) {
                    first = game.getParticipiants().getParticipiants().get(0).getTeamShortName().equals("") ? game.getParticipiants().getParticipiants().get(0).getTeamName() : game.getParticipiants().getParticipiants().get(0).getTeamShortName();
                    second = game.getParticipiants().getParticipiants().get(1).getTeamShortName().equals("") ? game.getParticipiants().getParticipiants().get(1).getTeamName() : game.getParticipiants().getParticipiants().get(1).getTeamShortName();
                } else {
                    first = game.getParticipiants().getParticipiants().get(0).getTeamName();
                    second = game.getParticipiants().getParticipiants().get(1).getTeamName();
                }
            } else {
                if (SbSettings.getMarketShortNameActive(context).equals("1")) {
                    first = game.getParticipiants().getParticipiants().get(1).getTeamShortName().equals("") ? game.getParticipiants().getParticipiants().get(1).getTeamName() : game.getParticipiants().getParticipiants().get(1).getTeamShortName();
                    second = game.getParticipiants().getParticipiants().get(0).getTeamShortName().equals("") ? game.getParticipiants().getParticipiants().get(0).getTeamName() : game.getParticipiants().getParticipiants().get(0).getTeamShortName();
                } else {
                    first = game.getParticipiants().getParticipiants().get(1).getTeamName();
                    second = game.getParticipiants().getParticipiants().get(0).getTeamName();
                }
            }
        } catch (Exception e) {
        }
        return first + " " + getTerm("vs_txt") + " " + second;
    }

    /**
     * Removes the first bet slip game with the same event id. The break right after remove stops
     * the for-each loop from advancing over the changed list, which would throw
     * ConcurrentModificationException.
     */
    public static void removeGameFromBetSlip(Game game) {
        if (MyApplication.getBetSlipGames() != null && MyApplication.getBetSlipGames().size() > 0) {
            for (Game tempGame : MyApplication.getBetSlipGames()) {
                if (game.getEventId().equals(tempGame.getEventId())) {
                    MyApplication.getBetSlipGames().remove(tempGame);
                    break;
                }
            }
        }
    }

    /**
     * Empties the shared bet slip. Each game's selection fields are blanked and every odd flag is
     * cleared, then the list is replaced by a new empty one. The flags are cleared on the Game
     * objects themselves, so a row still showing one of these games draws it unselected on its
     * next bind. A null or empty slip is left as it is.
     */
    public static void clearBetSlip() {
        if (MyApplication.getBetSlipGames() != null && MyApplication.getBetSlipGames().size() > 0) {
            for (Game game : MyApplication.getBetSlipGames()) {
                game.setSelectedBetClub("");
                game.setNotSelectedBetClub("");
                game.setSelectedBetName("");
                game.setSelectedBetOdd("");
                game.setSelectedOutBetLine("");
                game.setSelectedOutValue("");
                game.setSelectedBetLine("");
                game.setSelectedBetTypeId("");
                game.setSelectedBetValue("");
                for (Map.Entry me : game.getOdds().getGroupOddsForMoreWagers().entrySet()) {
                    for (int i = 0; i < ((ArrayList<Odd>) me.getValue()).size(); i++) {
                        ((ArrayList<Odd>) me.getValue()).get(i).setOddSelected(false);
                    }
                }
            }
            // A new list is stored instead of clearing the old one, so anyone still holding the
            // old list keeps its games.
            MyApplication.setBetSlipGames(new ArrayList<>());
        }
    }

    /**
     * Reports whether a game with the same event id is in the bet slip. A null slip gives false,
     * and any exception is printed and also gives false.
     */
    public static boolean checkIfBetExist(Game game) {
        boolean checkGames = false;
        try {
            if (MyApplication.getBetSlipGames() != null) {
                for (int i = 0; i < MyApplication.getBetSlipGames().size(); i++) {
                    if (game.getEventId().equals(MyApplication.getBetSlipGames().get(i).getEventId())) {
                        checkGames = true;
                        break;
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return checkGames;
    }

    /**
     * Takes an event id instead of a Game and returns the matching bet slip game itself, or null
     * when there is no match, the slip is null, or a lookup throws.
     */
    public static Game checkIfBetExistReturn(String game) {
        try {
            if (MyApplication.getBetSlipGames() != null) {
                for (int i = 0; i < MyApplication.getBetSlipGames().size(); i++) {
                    if (game.equals(MyApplication.getBetSlipGames().get(i).getEventId())) {
                        return MyApplication.getBetSlipGames().get(i);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns true while the bet slip holds fewer games than the parlay limit from the mainXml
     * header. If the size or the limit cannot be read, for example because mainXml is missing or
     * the limit is not numeric, the limit falls back to 1. With a limit of "5" and five games, it
     * returns false and shows the "parlay_limit_txt" term, with "#" replaced by 5, as a 2000 ms
     * error notification. context must be MainActivity for that notification.
     */
    public static boolean checkLengthOfbetSlip(Context context) {
        int betSlipSize = 0;
        int totalLength = 0;

        try {
            // The size is read first. A null slip throws here before the limit is parsed, so the
            // size stays 0, the limit becomes 1, and the check passes.
            betSlipSize = MyApplication.getBetSlipGames().size();
            totalLength = Integer.parseInt(((MainXml) MyApplication.getInstance().get("mainXml")).getHeader().getParlayLimit());
        } catch (Exception e) {
            totalLength = 1;
        }

        if (betSlipSize < totalLength)
            return true;
        else {
            String msg = getTerm("parlay_limit_txt").replace("#", String.valueOf(totalLength));
            SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context, msg, ((MainActivity) context).getRlNotification(), 2000);
        }
        return false;
    }

    /**
     * Logs one AppsFlyer event per placed wager. Only a wager with exactly one bet whose live odd
     * flag is "1" logs "Live Bet - Straight". A null bet list, several bets or a single non-live
     * bet all log "Pregame Bet - Straight".
     */
    public static void collectAppsflyerData(Context context, Wager wager) {
        //1. Prematch betting ticket
        if (wager.getAllBets() != null) {
            if (wager.getAllBets().size() == 1) {
                if (wager.getAllBets().get(0).getLiveOddFlag().equals("1")) {
                    //2. Live betting ticket
                    AppsFlyerLib.getInstance().logEvent(context, "Live Bet - Straight", null);
                } else {
                    AppsFlyerLib.getInstance().logEvent(context, "Pregame Bet - Straight", null);
                }
            } else {
                AppsFlyerLib.getInstance().logEvent(context, "Pregame Bet - Straight", null);
            }
        } else {
            AppsFlyerLib.getInstance().logEvent(context, "Pregame Bet - Straight", null);
        }
    }


    /**
     * State of the main data refresh, started by redownloadData and cleared by stopRedownloadData.
     * It is kept separate from the live score poll, so the two start and stop independently.
     */
    private static TimerTask timerTaskRedownload;
    private static Timer timerRedownload;
    private static MainXmlService mainXmlService;

    /**
     * Refreshes the main data every 120000 ms, with the first run after one full period rather
     * than at once. Each run fetches "app_data/main_data_<language>.gz" with a time stamp query,
     * decodes its links through DownloadData, and passes the result to convertData. The TimerTask
     * holds context until stopRedownloadData cancels it. As with the live poll, a second start
     * replaces the fields, and only the newest Timer can then be cancelled.
     */
    public static void redownloadData(Context context) {
        timerRedownload = new Timer();
        timerTaskRedownload = new TimerTask() {
            @Override
            public void run() {
                mainXmlService = ApiUtil.getMainXmlService();
                String timestamp = String.valueOf(System.currentTimeMillis());
                // The language is read on each run, so a language change takes effect on the next
                // refresh without restarting the timer.
                Call<MainXml> call = mainXmlService.getMainXml("app_data/main_data_" + SbSettings.getLanguage(context) + ".gz?ts=" + timestamp);

                call.enqueue(new Callback<MainXml>() {
                    @Override
                    public void onResponse(Call<MainXml> call, Response<MainXml> response) {
                        if (response.isSuccessful()) {

                            MainXml mainXml = DownloadData.decodeAllMainXmlLinks(response.body());
                            convertData(mainXml, context);

                        }
                    }

                    @Override
                    public void onFailure(Call<MainXml> call, Throwable t) {
                        t.printStackTrace();
                    }
                });
            }
        };
        timerRedownload.schedule(timerTaskRedownload, 120000L, 120000L);
    }

    /**
     * Runs PrepareDataRedownloadService.convertData on an RxJava io thread, which keeps the
     * conversion off the main thread. The "OK" result is delivered on the main thread and ignored,
     * and errors are only printed. The Disposable returned by subscribe is not kept, so a
     * conversion in progress runs to its end even after stopRedownloadData.
     */
    static void convertData(MainXml mainXml, Context context) {
        io.reactivex.rxjava3.core.Observable.fromCallable(new Callable<String>() {
                    @Override
                    public String call() throws Exception {
                        PrepareDataRedownloadService prepareDataRedownloadService = new PrepareDataRedownloadService(context, mainXml);
                        prepareDataRedownloadService.convertData();
                        return "OK";
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        throwable.printStackTrace();
                    }
                });

    }

    /**
     * Stops the refresh timer. As with stopDownloadingData, a request or conversion already
     * started can still complete.
     */
    public static void stopRedownloadData() {
        if (timerTaskRedownload != null) {
            timerTaskRedownload.cancel();
            timerTaskRedownload = null;
        }
        if (timerRedownload != null) {
            timerRedownload.cancel();
            timerRedownload = null;
        }
        if (mainXmlService != null) {
            mainXmlService = null;
        }

    }

    /**
     * Fetches the overall stats once, with a time stamp query. A successful body goes to
     * prepareOveralData; a failure is only printed and leaves any stats stored earlier in place.
     */
    public static void callOverallStats() {

        Call<OverallStats> call = ApiUtil.getStatsOVerallService().getData("app_data/stats/stats_overall.gz?ts=" + String.valueOf(System.currentTimeMillis()));
        call.enqueue(new Callback<OverallStats>() {
            @Override
            public void onResponse(Call<OverallStats> call, Response<OverallStats> response) {
                if (response.isSuccessful()) {
                    prepareOveralData(response.body());
                }
            }

            @Override
            public void onFailure(Call<OverallStats> call, Throwable t) {
                t.printStackTrace();
            }
        });

    }

    /**
     * Fills in display names, orders the overall stats, then publishes them. The name filling runs
     * only when mainXml is loaded and has at least one sport info entry. Sport names go into the
     * 1, 7 and 30 entry event count and sport popularity lists by sport id, bet type names come
     * from the first bet type table whose sport id is "2", and league names are matched by league
     * id. The sorting and storing below run even without mainXml, and the lists then keep the
     * names they arrived with.
     */
    private static void prepareOveralData(OverallStats overallStats) {
        MainXml mainXml = (MainXml) MyApplication.getInstance().get("mainXml");

        if (mainXml != null && mainXml.getAllSports().getSportInfos().size() > 0) {
            // Each outer index is one sport from the language data. In each stats list, the first
            // entry with that sport id gets the name, and the break skips any later duplicates of
            // the id.
            for (int i = 0; i < mainXml.getLanguageData().getSports().getSports().size(); i++) {
                if (overallStats.getEventsNumber().getEventsPer1().getEventsStats() != null) {
                    for (int j = 0; j < overallStats.getEventsNumber().getEventsPer1().getEventsStats().size(); j++) {
                        if (mainXml.getLanguageData().getSports().getSports().get(i).getSportId().equals(overallStats.getEventsNumber().getEventsPer1().getEventsStats().get(j).getSportId())) {
                            overallStats.getEventsNumber().getEventsPer1().getEventsStats().get(j).setSportName(mainXml.getLanguageData().getSports().getSports().get(i).getSportName());
                            break;
                        }
                    }
                }
                if (overallStats.getEventsNumber().getEventsPer7().getEventsStats() != null) {
                    for (int j = 0; j < overallStats.getEventsNumber().getEventsPer7().getEventsStats().size(); j++) {
                        if (mainXml.getLanguageData().getSports().getSports().get(i).getSportId().equals(overallStats.getEventsNumber().getEventsPer7().getEventsStats().get(j).getSportId())) {
                            overallStats.getEventsNumber().getEventsPer7().getEventsStats().get(j).setSportName(mainXml.getLanguageData().getSports().getSports().get(i).getSportName());
                            break;
                        }
                    }
                }
                if (overallStats.getEventsNumber().getEventsPer30().getEventsStats() != null) {
                    for (int j = 0; j < overallStats.getEventsNumber().getEventsPer30().getEventsStats().size(); j++) {
                        if (mainXml.getLanguageData().getSports().getSports().get(i).getSportId().equals(overallStats.getEventsNumber().getEventsPer30().getEventsStats().get(j).getSportId())) {
                            overallStats.getEventsNumber().getEventsPer30().getEventsStats().get(j).setSportName(mainXml.getLanguageData().getSports().getSports().get(i).getSportName());
                            break;
                        }
                    }
                }
                if (overallStats.getPopularity().getPopularitySports().getPopularity1().getPopularSports() != null) {
                    for (int j = 0; j < overallStats.getPopularity().getPopularitySports().getPopularity1().getPopularSports().size(); j++) {
                        if (mainXml.getLanguageData().getSports().getSports().get(i).getSportId().equals(overallStats.getPopularity().getPopularitySports().getPopularity1().getPopularSports().get(j).getSportId())) {
                            overallStats.getPopularity().getPopularitySports().getPopularity1().getPopularSports().get(j).setSportName(mainXml.getLanguageData().getSports().getSports().get(i).getSportName());
                            break;
                        }
                    }
                }
                if (overallStats.getPopularity().getPopularitySports().getPopularity7().getPopularSports() != null) {
                    for (int j = 0; j < overallStats.getPopularity().getPopularitySports().getPopularity7().getPopularSports().size(); j++) {
                        if (mainXml.getLanguageData().getSports().getSports().get(i).getSportId().equals(overallStats.getPopularity().getPopularitySports().getPopularity7().getPopularSports().get(j).getSportId())) {
                            overallStats.getPopularity().getPopularitySports().getPopularity7().getPopularSports().get(j).setSportName(mainXml.getLanguageData().getSports().getSports().get(i).getSportName());
                            break;
                        }
                    }
                }
                if (overallStats.getPopularity().getPopularitySports().getPopularity30().getPopularSports() != null) {
                    for (int j = 0; j < overallStats.getPopularity().getPopularitySports().getPopularity30().getPopularSports().size(); j++) {
                        if (mainXml.getLanguageData().getSports().getSports().get(i).getSportId().equals(overallStats.getPopularity().getPopularitySports().getPopularity30().getPopularSports().get(j).getSportId())) {
                            overallStats.getPopularity().getPopularitySports().getPopularity30().getPopularSports().get(j).setSportName(mainXml.getLanguageData().getSports().getSports().get(i).getSportName());
                            break;
                        }
                    }
                }
            }
            if (overallStats.getPopularity().getPopularityBetTypes().getPopularity1().getPopularBetTypes() != null) {
                for (int i = 0; i < overallStats.getPopularity().getPopularityBetTypes().getPopularity1().getPopularBetTypes().size(); i++) {
                    if (mainXml.getLanguageData().getBetTypes().getBetTypeSports() != null && mainXml.getLanguageData().getBetTypes().getBetTypeSports().size() > 0) {
                        for (int j = 0; j < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); j++) {
                            if (mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(j).getSportID().equals("2")) {
                                // The bet type map is keyed by bet type id, so an id absent from
                                // it sets the name to null. Because of the break, only the first
                                // table with sport id "2" is used, whatever sport the popular bet
                                // type belongs to.
                                overallStats.getPopularity().getPopularityBetTypes().getPopularity1().getPopularBetTypes().get(i).setBetTypeName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(j).getBetTypes().get(overallStats.getPopularity().getPopularityBetTypes().getPopularity1().getPopularBetTypes().get(i).getBetTypeId()));
                                break;
                            }
                        }
                    }
                }
            }
            if (overallStats.getPopularity().getPopularityBetTypes().getPopularity7().getPopularBetTypes() != null) {
                for (int i = 0; i < overallStats.getPopularity().getPopularityBetTypes().getPopularity7().getPopularBetTypes().size(); i++) {
                    if (mainXml.getLanguageData().getBetTypes().getBetTypeSports() != null && mainXml.getLanguageData().getBetTypes().getBetTypeSports().size() > 0) {
                        for (int j = 0; j < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); j++) {
                            if (mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(j).getSportID().equals("2")) {
                                overallStats.getPopularity().getPopularityBetTypes().getPopularity7().getPopularBetTypes().get(i).setBetTypeName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(j).getBetTypes().get(overallStats.getPopularity().getPopularityBetTypes().getPopularity7().getPopularBetTypes().get(i).getBetTypeId()));
                                break;
                            }
                        }
                    }
                }
            }
            if (overallStats.getPopularity().getPopularityBetTypes().getPopularity30().getPopularBetTypes() != null) {
                for (int i = 0; i < overallStats.getPopularity().getPopularityBetTypes().getPopularity30().getPopularBetTypes().size(); i++) {
                    if (mainXml.getLanguageData().getBetTypes().getBetTypeSports() != null && mainXml.getLanguageData().getBetTypes().getBetTypeSports().size() > 0) {
                        for (int j = 0; j < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); j++) {
                            if (mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(j).getSportID().equals("2")) {
                                overallStats.getPopularity().getPopularityBetTypes().getPopularity30().getPopularBetTypes().get(i).setBetTypeName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(j).getBetTypes().get(overallStats.getPopularity().getPopularityBetTypes().getPopularity30().getPopularBetTypes().get(i).getBetTypeId()));
                                break;
                            }
                        }
                    }
                }
            }
            // League names are matched the same way, by league id, in each of the three popularity
            // windows.
            for (int i = 0; i < mainXml.getLanguageData().getLeagues().getLeagues().size(); i++) {
                if (overallStats.getPopularity().getPopularityLeagues().getPopularity1().getPopularLeagues() != null) {
                    for (int j = 0; j < overallStats.getPopularity().getPopularityLeagues().getPopularity1().getPopularLeagues().size(); j++) {
                        if (mainXml.getLanguageData().getLeagues().getLeagues().get(i).getLeagueId().equals(overallStats.getPopularity().getPopularityLeagues().getPopularity1().getPopularLeagues().get(j).getLeagueId())) {
                            overallStats.getPopularity().getPopularityLeagues().getPopularity1().getPopularLeagues().get(j).setLeagueName(mainXml.getLanguageData().getLeagues().getLeagues().get(i).getLeagueName());
                            break;
                        }
                    }
                }
                if (overallStats.getPopularity().getPopularityLeagues().getPopularity7().getPopularLeagues() != null) {
                    for (int j = 0; j < overallStats.getPopularity().getPopularityLeagues().getPopularity7().getPopularLeagues().size(); j++) {
                        if (mainXml.getLanguageData().getLeagues().getLeagues().get(i).getLeagueId().equals(overallStats.getPopularity().getPopularityLeagues().getPopularity7().getPopularLeagues().get(j).getLeagueId())) {
                            overallStats.getPopularity().getPopularityLeagues().getPopularity7().getPopularLeagues().get(j).setLeagueName(mainXml.getLanguageData().getLeagues().getLeagues().get(i).getLeagueName());
                            break;
                        }
                    }
                }
                if (overallStats.getPopularity().getPopularityLeagues().getPopularity30().getPopularLeagues() != null) {
                    for (int j = 0; j < overallStats.getPopularity().getPopularityLeagues().getPopularity30().getPopularLeagues().size(); j++) {
                        if (mainXml.getLanguageData().getLeagues().getLeagues().get(i).getLeagueId().equals(overallStats.getPopularity().getPopularityLeagues().getPopularity30().getPopularLeagues().get(j).getLeagueId())) {
                            overallStats.getPopularity().getPopularityLeagues().getPopularity30().getPopularLeagues().get(j).setLeagueName(mainXml.getLanguageData().getLeagues().getLeagues().get(i).getLeagueName());
                            break;
                        }
                    }
                }
            }
        }
        // Every sort puts the largest value first, because Integer.compare is given its arguments
        // swapped: values 3, 9 and 5 end up as 9, 5, 3. Leagues and bet types sort by value and
        // event stats by event count, while the popular sports lists keep the order they arrived
        // in.
        if (overallStats.getPopularity().getPopularityLeagues().getPopularity1().getPopularLeagues() != null)
            Collections.sort(overallStats.getPopularity().getPopularityLeagues().getPopularity1().getPopularLeagues(), new Comparator<PopularLeagues>() {
                @Override
                public int compare(PopularLeagues o1, PopularLeagues o2) {
                    return Integer.compare(o2.getValue(), o1.getValue());
                }
            });
        if (overallStats.getPopularity().getPopularityLeagues().getPopularity7().getPopularLeagues() != null)
            Collections.sort(overallStats.getPopularity().getPopularityLeagues().getPopularity7().getPopularLeagues(), new Comparator<PopularLeagues>() {
                @Override
                public int compare(PopularLeagues o1, PopularLeagues o2) {
                    return Integer.compare(o2.getValue(), o1.getValue());
                }
            });
        if (overallStats.getPopularity().getPopularityLeagues().getPopularity30().getPopularLeagues() != null)
            Collections.sort(overallStats.getPopularity().getPopularityLeagues().getPopularity30().getPopularLeagues(), new Comparator<PopularLeagues>() {
                @Override
                public int compare(PopularLeagues o1, PopularLeagues o2) {
                    return Integer.compare(o2.getValue(), o1.getValue());
                }
            });
        if (overallStats.getPopularity().getPopularityBetTypes().getPopularity1().getPopularBetTypes() != null)
            Collections.sort(overallStats.getPopularity().getPopularityBetTypes().getPopularity1().getPopularBetTypes(), new Comparator<PopularBetTypes>() {
                @Override
                public int compare(PopularBetTypes o1, PopularBetTypes o2) {
                    return Integer.compare(o2.getValue(), o1.getValue());
                }
            });
        if (overallStats.getPopularity().getPopularityBetTypes().getPopularity7().getPopularBetTypes() != null)
            Collections.sort(overallStats.getPopularity().getPopularityBetTypes().getPopularity7().getPopularBetTypes(), new Comparator<PopularBetTypes>() {
                @Override
                public int compare(PopularBetTypes o1, PopularBetTypes o2) {
                    return Integer.compare(o2.getValue(), o1.getValue());
                }
            });
        if (overallStats.getPopularity().getPopularityBetTypes().getPopularity30().getPopularBetTypes() != null)
            Collections.sort(overallStats.getPopularity().getPopularityBetTypes().getPopularity30().getPopularBetTypes(), new Comparator<PopularBetTypes>() {
                @Override
                public int compare(PopularBetTypes popularSports, PopularBetTypes t1) {
                    return Integer.compare(t1.getValue(), popularSports.getValue());
                }
            });
        if (overallStats.getEventsNumber().getEventsPer1().getEventsStats() != null)
            Collections.sort(overallStats.getEventsNumber().getEventsPer1().getEventsStats(), new Comparator<EventsStats>() {
                @Override
                public int compare(EventsStats popularSports, EventsStats t1) {
                    return Integer.compare(t1.getEventsNumber(), popularSports.getEventsNumber());
                }
            });
        if (overallStats.getEventsNumber().getEventsPer7().getEventsStats() != null)
            Collections.sort(overallStats.getEventsNumber().getEventsPer7().getEventsStats(), new Comparator<EventsStats>() {
                @Override
                public int compare(EventsStats popularSports, EventsStats t1) {
                    return Integer.compare(t1.getEventsNumber(), popularSports.getEventsNumber());
                }
            });
        if (overallStats.getEventsNumber().getEventsPer30().getEventsStats() != null)
            Collections.sort(overallStats.getEventsNumber().getEventsPer30().getEventsStats(), new Comparator<EventsStats>() {
                @Override
                public int compare(EventsStats popularSports, EventsStats t1) {
                    return Integer.compare(t1.getEventsNumber(), popularSports.getEventsNumber());
                }
            });
        // The stats are stored under Constants.overallStats in both branches, so a chart fragment
        // created later can read them. A fragment registered under "pieChartFragment" also
        // receives them at once.
        if (overallStats != null) {
            if (MyApplication.getInstance().get("pieChartFragment") != null) {
                MyApplication.getInstance().set(Constants.overallStats, overallStats);
                ((ChartsFragment) MyApplication.getInstance().get("pieChartFragment")).addOverallStats(overallStats);
            } else {
                MyApplication.getInstance().set(Constants.overallStats, overallStats);
            }
        }
    }


    /**
     * Posts a "mystats" request for the current language and user. A signed-out user, whose code
     * is "0", is identified by the value from getUserD instead. The current time is passed as the
     * call's second argument.
     */
    public static void callWinningAndWeeklyUserStats(Context context) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("key", "API_KEY_PLACEHOLDER");
        linkedHashMap.put("p", "mystats");
        linkedHashMap.put("lang", SbSettings.getLanguage(context));
        linkedHashMap.put("user_id", !SbSettings.getUserR(context).equals("0") ? SbSettings.getUserR(context) : SbSettings.getUserD(context));
        Call<WinningsAndWeeklyUserStats> call = ApiUtil.getWinnigsAndWeeklyStatsService().getPost(linkedHashMap, String.valueOf(System.currentTimeMillis()));
        call.enqueue(new Callback<WinningsAndWeeklyUserStats>() {
            @Override
            public void onResponse(Call<WinningsAndWeeklyUserStats> call, Response<WinningsAndWeeklyUserStats> response) {
                if (response.isSuccessful()) {
                    prepareData(response.body(), context);
                }
            }

            // On failure, stats_downloaded is still set and a registered winnings fragment
            // receives null for both lists. A success sets the same flag only after its lists are
            // stored.
            @Override
            public void onFailure(Call<WinningsAndWeeklyUserStats> call, Throwable t) {
                t.printStackTrace();
                MyApplication.getInstance().set(Constants.stats_downloaded, true);
                if (MyApplication.getInstance().get(Constants.winningsFragment) != null) {
                    ((WinningsFragment) MyApplication.getInstance().get(Constants.winningsFragment)).setData(null, null);
                }
            }
        });
    }

    /**
     * Turns the stats response into shared state and fragment updates. Country stats and weekly
     * money info are stored in MyApplication and pushed to the chart and weekly fragments when
     * those are registered. Best wins and last bets are each rebuilt as Wager objects holding one
     * Game per bet, then stored under their Constants keys and sent to the winnings fragment.
     * mainXml must be present whenever either list has wagers, since its team, league, bet type
     * and sport tables are read for every bet.
     */
    private static void prepareData(WinningsAndWeeklyUserStats winningsAndWeeklyUserStats, Context context) {
        ArrayList<Wager> bestWins = new ArrayList<>();
        ArrayList<Wager> lastBets = new ArrayList<>();
        MainXml mainXml = (MainXml) MyApplication.getInstance().get("mainXml");
        //CountryStats
        if (winningsAndWeeklyUserStats.getCountryStats() != null) {
            // Country stats are stored in both branches, so a chart fragment created later can
            // still find them.
            if (MyApplication.getInstance().get("pieChartFragment") != null) {
                MyApplication.getInstance().set("countryStats", winningsAndWeeklyUserStats.getCountryStats());
                ((ChartsFragment) MyApplication.getInstance().get("pieChartFragment")).addCountryStats(winningsAndWeeklyUserStats.getCountryStats());
            } else {
                MyApplication.getInstance().set("countryStats", winningsAndWeeklyUserStats.getCountryStats());
            }
        }
        //Weekly
        if (winningsAndWeeklyUserStats.getWeeklyMoneyInfo() != null) {
            if (MyApplication.getInstance().get("weeklyFragment") != null) {
                MyApplication.getInstance().set("weeklyInfo", winningsAndWeeklyUserStats.getWeeklyMoneyInfo());
                ((WeeklyFragment) MyApplication.getInstance().get("weeklyFragment")).setData();
            } else {
                MyApplication.getInstance().set("weeklyInfo", winningsAndWeeklyUserStats.getWeeklyMoneyInfo());
            }
        }

        //BestWins
        if (winningsAndWeeklyUserStats.getBestWins() != null) {
            if (winningsAndWeeklyUserStats.getBestWins().getWagers().size() > 0) {
                ArrayList<Parlay> parlays = winningsAndWeeklyUserStats.getBestWins().getWagers();
                for (int i = 0; i < parlays.size(); i++) {
                    Wager wager = new Wager();
                    wager.setMoneyBet(parlays.get(i).getAmount());
                    wager.setTeaserOdd(parlays.get(i).getTeaserOdd());
                    wager.setTeaserPoints(parlays.get(i).getTeaserPoints());
                    wager.setMoneyWin(parlays.get(i).getBetWin());
                    // Each placed time is converted twice through SbUtil, once into a time string
                    // that needs context and once into a date string.
                    wager.setBetPlacedTime(SbUtil.conDateWithTimeZoneTotime(context, parlays.get(i).getTime()));
                    wager.setBetPlacedDate(SbUtil.convertDateWithTimezoneToDate(parlays.get(i).getTime()));
                    // betOdd is the running product of each bet's odd as returned by
                    // SbUtil.formatOddsForBackground and parsed as a float. For example, bets at
                    // 1.50 and 2.00 give 3.0. oddAmount is rewritten after each bet, so it ends
                    // holding the full product. A formatted odd that does not parse as a number
                    // throws NumberFormatException out of this method.
                    float betOdd = 1;
                    for (int j = 0; j < parlays.get(i).getBets().size(); j++) {
                        Game game = new Game();
                        // The bet name starts as the team name and is replaced below by the bet
                        // type name when the game's sport has a bet type table. That lookup yields
                        // null for a bet type id missing from the table.
                        game.setSelectedBetName(parlays.get(i).getBets().get(j).getTeamName());
                        game.setEventId(parlays.get(i).getBets().get(j).getEventId());
                        game.setStartDate(parlays.get(i).getBets().get(j).getStartDate());
                        game.setDate(SbUtil.convertDateWithTimezoneToDate(parlays.get(i).getBets().get(j).getStartDate()));
                        game.setTime(SbUtil.conDateWithTimeZoneTotime(context, parlays.get(i).getBets().get(j).getStartDate()));
                        game.setSportId(parlays.get(i).getBets().get(j).getSportId());
                        game.setLeagueId(parlays.get(i).getBets().get(j).getLeagueId());
                        game.setSelectedBetTypeId(parlays.get(i).getBets().get(j).getBetTypeId());
                        game.setSelectedBetClub(parlays.get(i).getBets().get(j).getTypeLangValue());
                        game.setSelectedOutBetLine(parlays.get(i).getBets().get(j).getTypeLangLine());
                        game.setSelectedBetValue(parlays.get(i).getBets().get(j).getBetValue());
                        game.setSelectedBetLine(parlays.get(i).getBets().get(j).getBetLine());
                        game.setSelectedBetOdd(parlays.get(i).getBets().get(j).getBetOdd());
                        game.setSelectedClubId(parlays.get(i).getBets().get(j).getTeamId());
                        game.setHomeId(parlays.get(i).getBets().get(j).getHomeId());
                        game.setAwayId(parlays.get(i).getBets().get(j).getAwayId());
                        betOdd = betOdd * Float.parseFloat(SbUtil.formatOddsForBackground(context, parlays.get(i).getBets().get(j).getBetOdd(), 2));
                        wager.setOddAmount(String.valueOf(betOdd));
                        // Every Game in a wager takes the parlay's overall result, not a result of
                        // its own.
                        game.setBetResultWonLose(parlays.get(i).getBetResult());
                        // Team names come from the mainXml team map by home and away id; an id
                        // missing from the map leaves the name empty.
                        Team home = mainXml.getLanguageData().getTeams().getTeamNamesHashMap().get(game.getHomeId());
                        Team away = mainXml.getLanguageData().getTeams().getTeamNamesHashMap().get(game.getAwayId());
                        // The lookups set these fields to null, not to an empty string, when a
                        // team is not in the map.
                        game.setHomeTeamName(home != null ? home.getTeamName() : null);
                        game.setAwayTeamName(away != null ? away.getTeamName() : null);
                        game.setHomeShortName(home != null ? home.getShortName() : null);
                        game.setAwayShortName(away != null ? away.getShortName() : null);

                        // An empty language value for the pick falls back to the team name of the
                        // selected club id, if that id is in the team map.
                        if (game.getSelectedBetClub().equals("")) {
                            if (mainXml.getLanguageData().getTeams().getTeamNamesHashMap().get(game.getSelectedClubId()) != null) game.setSelectedBetClub(mainXml.getLanguageData().getTeams().getTeamNamesHashMap().get(game.getSelectedClubId()).getTeamName());
                        }
                        // The league, bet type, sport icon and sport name lookups each stop at the
                        // first table entry with a matching id. A game with no match keeps those
                        // fields unset.
                        for (int k = 0; k < mainXml.getLanguageData().getLeagues().getLeagues().size(); k++) {
                            if (mainXml.getLanguageData().getLeagues().getLeagues().get(k).getLeagueId().equals(game.getLeagueId())) {
                                game.setLeagueName(mainXml.getLanguageData().getLeagues().getLeagues().get(k).getLeagueName());
                                break;
                            }
                        }
                        for (int k = 0; k < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); k++) {
                            if (mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(k).getSportID().equals(game.getSportId())) {
                                game.setSelectedBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(k).getBetTypes().get(game.getSelectedBetTypeId()));
                                break;
                            }
                        }
                        for (int k = 0; k < mainXml.getAllSports().getSportInfos().size(); k++) {
                            if (mainXml.getAllSports().getSportInfos().get(k).getSportId().equals(game.getSportId())) {
                                game.setSportIconLink(mainXml.getAllSports().getSportInfos().get(k).getSportUrl());
                                game.setSportIconTimeStamp(mainXml.getAllSports().getSportInfos().get(k).getIconTimeStamp());
                                break;
                            }
                        }
                        for (int k = 0; k < mainXml.getLanguageData().getSports().getSports().size(); k++) {
                            if (mainXml.getLanguageData().getSports().getSports().get(k).getSportId().equals(game.getSportId())) {
                                game.setSportName(mainXml.getLanguageData().getSports().getSports().get(k).getSportName());
                                break;
                            }
                        }
                        wager.getAllBets().add(game);
                    }
                    bestWins.add(wager);
                }
            }
        }
        //Last bets
        if (winningsAndWeeklyUserStats.getLastBets() != null) {
            // Last bets are rebuilt exactly like best wins above, into a separate list.
            if (winningsAndWeeklyUserStats.getLastBets().getWagers().size() > 0) {
                ArrayList<Parlay> parlays = winningsAndWeeklyUserStats.getLastBets().getWagers();
                for (int i = 0; i < parlays.size(); i++) {
                    Wager wager = new Wager();
                    wager.setMoneyBet(parlays.get(i).getAmount());
                    wager.setTeaserOdd(parlays.get(i).getTeaserOdd());
                    wager.setTeaserPoints(parlays.get(i).getTeaserPoints());
                    wager.setMoneyWin(parlays.get(i).getBetWin());
                    wager.setBetPlacedTime(SbUtil.conDateWithTimeZoneTotime(context, parlays.get(i).getTime()));
                    wager.setBetPlacedDate(SbUtil.convertDateWithTimezoneToDate(parlays.get(i).getTime()));
                    float betOdd = 1;
                    for (int j = 0; j < parlays.get(i).getBets().size(); j++) {
                        Game game = new Game();
                        game.setSelectedBetName(parlays.get(i).getBets().get(j).getTeamName());
                        game.setEventId(parlays.get(i).getBets().get(j).getEventId());
                        game.setStartDate(parlays.get(i).getBets().get(j).getStartDate());
                        game.setDate(SbUtil.convertDateWithTimezoneToDate(parlays.get(i).getBets().get(j).getStartDate()));
                        game.setTime(SbUtil.conDateWithTimeZoneTotime(context, parlays.get(i).getBets().get(j).getStartDate()));
                        game.setSportId(parlays.get(i).getBets().get(j).getSportId());
                        game.setLeagueId(parlays.get(i).getBets().get(j).getLeagueId());
                        game.setSelectedBetTypeId(parlays.get(i).getBets().get(j).getBetTypeId());
                        game.setSelectedBetClub(parlays.get(i).getBets().get(j).getTypeLangValue());
                        game.setSelectedOutBetLine(parlays.get(i).getBets().get(j).getTypeLangLine());
                        game.setSelectedBetLine(parlays.get(i).getBets().get(j).getBetLine());
                        game.setSelectedBetValue(parlays.get(i).getBets().get(j).getBetValue());
                        game.setSelectedBetOdd(parlays.get(i).getBets().get(j).getBetOdd());
                        game.setSelectedClubId(parlays.get(i).getBets().get(j).getTeamId());
                        game.setHomeId(parlays.get(i).getBets().get(j).getHomeId());
                        game.setAwayId(parlays.get(i).getBets().get(j).getAwayId());
                        betOdd = betOdd * Float.parseFloat(SbUtil.formatOddsForBackground(context, parlays.get(i).getBets().get(j).getBetOdd(), 2));
                        wager.setOddAmount(String.valueOf(betOdd));
                        game.setBetResultWonLose(parlays.get(i).getBetResult());
                        Team home = mainXml.getLanguageData().getTeams().getTeamNamesHashMap().get(game.getHomeId());
                        Team away = mainXml.getLanguageData().getTeams().getTeamNamesHashMap().get(game.getAwayId());
                        game.setHomeTeamName(home != null ? home.getTeamName() : null);
                        game.setAwayTeamName(away != null ? away.getTeamName() : null);
                        game.setHomeShortName(home != null ? home.getShortName() : null);
                        game.setAwayShortName(away != null ? away.getShortName() : null);
                        if (game.getSelectedBetClub().equals("")) {
                            if (mainXml.getLanguageData().getTeams().getTeamNamesHashMap().get(game.getSelectedClubId()) != null) game.setSelectedBetClub(mainXml.getLanguageData().getTeams().getTeamNamesHashMap().get(game.getSelectedClubId()).getTeamName());
                        }
                        for (int k = 0; k < mainXml.getLanguageData().getLeagues().getLeagues().size(); k++) {
                            if (mainXml.getLanguageData().getLeagues().getLeagues().get(k).getLeagueId().equals(game.getLeagueId())) {
                                game.setLeagueName(mainXml.getLanguageData().getLeagues().getLeagues().get(k).getLeagueName());
                                break;
                            }
                        }
                        for (int k = 0; k < mainXml.getLanguageData().getBetTypes().getBetTypeSports().size(); k++) {
                            if (mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(k).getSportID().equals(game.getSportId())) {
                                game.setSelectedBetName(mainXml.getLanguageData().getBetTypes().getBetTypeSports().get(k).getBetTypes().get(game.getSelectedBetTypeId()));
                                break;
                            }
                        }
                        for (int k = 0; k < mainXml.getAllSports().getSportInfos().size(); k++) {
                            if (mainXml.getAllSports().getSportInfos().get(k).getSportId().equals(game.getSportId())) {
                                game.setSportIconLink(mainXml.getAllSports().getSportInfos().get(k).getSportUrl());
                                game.setSportIconTimeStamp(mainXml.getAllSports().getSportInfos().get(k).getIconTimeStamp());
                                break;
                            }
                        }
                        for (int k = 0; k < mainXml.getLanguageData().getSports().getSports().size(); k++) {
                            if (mainXml.getLanguageData().getSports().getSports().get(k).getSportId().equals(game.getSportId())) {
                                game.setSportName(mainXml.getLanguageData().getSports().getSports().get(k).getSportName());
                                break;
                            }
                        }
                        wager.getAllBets().add(game);
                    }
                    lastBets.add(wager);
                }
            }
        }
        // Both lists are stored even when empty, replacing any earlier lists, before the fragment
        // is told.
        MyApplication.getInstance().set(Constants.best_wins_list, bestWins);
        MyApplication.getInstance().set(Constants.last_bets_list, lastBets);

        if (MyApplication.getInstance().get(Constants.winningsFragment) != null) {
            ((WinningsFragment) MyApplication.getInstance().get(Constants.winningsFragment)).setData(bestWins, lastBets);
        }
        // The flag is set only after the lists are stored and sent, so once it is true the lists
        // are already in place.
        MyApplication.getInstance().set(Constants.stats_downloaded, true);
    }

    /**
     * Returns true when the amount parses to zero or a negative number, and false for a positive
     * amount or text that is not a number. For example, "0" and "-5" give true, while "2.5" and
     * "abc" give false.
     */
    public static boolean checkAmountBiggerThenZero(String amount) {
        try {
            float tempZ = Float.parseFloat(amount);
            if (tempZ == 0 || tempZ < 0)
                return true;
            else
                return false;

        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns true when any bet in the wager has a selected odd of exactly "0". This is a string
     * comparison, so "0.0" does not match. A null wager gives false.
     */
    public static boolean checkIfSomeOddIsZero(Wager wager) {
        if (wager != null) {
            for (int i = 0; i < wager.getAllBets().size(); i++) {
                if (wager.getAllBets().get(i).getSelectedBetOdd().equals("0"))
                    return true;
            }
            return false;
        } else
            return false;
    }

    /**
     * Flags bet slip games whose event id appears in eventIds as passed. The games stay in the
     * slip, and games not listed keep their current flag. A null or empty slip is left alone.
     */
    public static void changePassedBetSlipGames(String[] eventIds) {
        if (MyApplication.getBetSlipGames() != null && MyApplication.getBetSlipGames().size() > 0) {
            for (Game game : MyApplication.getBetSlipGames()) {
                for (int i = 0; i < eventIds.length; i++) {
                    if (game.getEventId().equals(eventIds[i])) {
                        game.setGamePassed(true);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Tells whether a game row has odds beyond its main cells. For sport ids "6" to "10", any
     * group other than "1" counts, so the map must be non-empty and lack key "1". For other
     * sports, only the group keys "2", "4" to "6" and "8" to "23" count, so a map holding only
     * "1", "3" and "7" gives false while one containing "4" gives true. Any item that is not a
     * MainGameItem is cast to SoccerGameItem.
     */
    public static boolean hasMoreWagers(Item item) {
        if (item instanceof MainGameItem) {
            MainGameItem mainGameItem = (MainGameItem) item;
            if (mainGameItem.getGame().getSportId().equals("6") || mainGameItem.getGame().getSportId().equals("7")
                    || mainGameItem.getGame().getSportId().equals("8") || mainGameItem.getGame().getSportId().equals("9")
                    || mainGameItem.getGame().getSportId().equals("10")) {
                // With sport "6", the groups {"2"} give true, {"1", "2"} give false, and an empty
                // map gives false.
                if (!mainGameItem.getGame().getOdds().getGroupOddsForMoreWagers().containsKey("1")
                        && mainGameItem.getGame().getOdds().getGroupOddsForMoreWagers().size() > 0) {
                    return true;
                }
            } else {
                if (mainGameItem.getGame().getOdds().getGroupOddsForMoreWagers().containsKey("2") || mainGameItem.getGame().getOdds().getGroupOddsForMoreWagers().containsKey("4")
                        || mainGameItem.getGame().getOdds().getGroupOddsForMoreWagers().containsKey("5") || mainGameItem.getGame().getOdds().getGroupOddsForMoreWagers().containsKey("6")
                        || mainGameItem.getGame().getOdds().getGroupOddsForMoreWagers().containsKey("8") || mainGameItem.getGame().getOdds().getGroupOddsForMoreWagers().containsKey("9")
                        || mainGameItem.getGame().getOdds().getGroupOddsForMoreWagers().containsKey("10") || mainGameItem.getGame().getOdds().getGroupOddsForMoreWagers().containsKey("11")
                        || mainGameItem.getGame().getOdds().getGroupOddsForMoreWagers().containsKey("12") || mainGameItem.getGame().getOdds().getGroupOddsForMoreWagers().containsKey("13")
                        || mainGameItem.getGame().getOdds().getGroupOddsForMoreWagers().containsKey("14") || mainGameItem.getGame().getOdds().getGroupOddsForMoreWagers().containsKey("15")
                        || mainGameItem.getGame().getOdds().getGroupOddsForMoreWagers().containsKey("16") || mainGameItem.getGame().getOdds().getGroupOddsForMoreWagers().containsKey("17")
                        || mainGameItem.getGame().getOdds().getGroupOddsForMoreWagers().containsKey("18") || mainGameItem.getGame().getOdds().getGroupOddsForMoreWagers().containsKey("19")
                        || mainGameItem.getGame().getOdds().getGroupOddsForMoreWagers().containsKey("20") || mainGameItem.getGame().getOdds().getGroupOddsForMoreWagers().containsKey("21")
                        || mainGameItem.getGame().getOdds().getGroupOddsForMoreWagers().containsKey("22") || mainGameItem.getGame().getOdds().getGroupOddsForMoreWagers().containsKey("23")) {
                    return true;
                }
            }


        } else {
            // The soccer branch applies the same two rules to the game held by the soccer item.
            SoccerGameItem soccerGameItem = (SoccerGameItem) item;
            if (soccerGameItem.getGame().getSportId().equals("6") || soccerGameItem.getGame().getSportId().equals("7")
                    || soccerGameItem.getGame().getSportId().equals("8") || soccerGameItem.getGame().getSportId().equals("9")
                    || soccerGameItem.getGame().getSportId().equals("10")) {
                if (!soccerGameItem.getGame().getOdds().getGroupOddsForMoreWagers().containsKey("1")
                        && soccerGameItem.getGame().getOdds().getGroupOddsForMoreWagers().size() > 0) {
                    return true;
                }
            } else {
                if (soccerGameItem.getGame().getOdds().getGroupOddsForMoreWagers().containsKey("2") || soccerGameItem.getGame().getOdds().getGroupOddsForMoreWagers().containsKey("4")
                        || soccerGameItem.getGame().getOdds().getGroupOddsForMoreWagers().containsKey("5") || soccerGameItem.getGame().getOdds().getGroupOddsForMoreWagers().containsKey("6")
                        || soccerGameItem.getGame().getOdds().getGroupOddsForMoreWagers().containsKey("8") || soccerGameItem.getGame().getOdds().getGroupOddsForMoreWagers().containsKey("9")
                        || soccerGameItem.getGame().getOdds().getGroupOddsForMoreWagers().containsKey("10") || soccerGameItem.getGame().getOdds().getGroupOddsForMoreWagers().containsKey("11")
                        || soccerGameItem.getGame().getOdds().getGroupOddsForMoreWagers().containsKey("12") || soccerGameItem.getGame().getOdds().getGroupOddsForMoreWagers().containsKey("13")
                        || soccerGameItem.getGame().getOdds().getGroupOddsForMoreWagers().containsKey("14") || soccerGameItem.getGame().getOdds().getGroupOddsForMoreWagers().containsKey("15")
                        || soccerGameItem.getGame().getOdds().getGroupOddsForMoreWagers().containsKey("16") || soccerGameItem.getGame().getOdds().getGroupOddsForMoreWagers().containsKey("17")
                        || soccerGameItem.getGame().getOdds().getGroupOddsForMoreWagers().containsKey("18") || soccerGameItem.getGame().getOdds().getGroupOddsForMoreWagers().containsKey("19")
                        || soccerGameItem.getGame().getOdds().getGroupOddsForMoreWagers().containsKey("20") || soccerGameItem.getGame().getOdds().getGroupOddsForMoreWagers().containsKey("21")
                        || soccerGameItem.getGame().getOdds().getGroupOddsForMoreWagers().containsKey("22") || soccerGameItem.getGame().getOdds().getGroupOddsForMoreWagers().containsKey("23")) {
                    return true;
                }
            }
        }
        return false;
    }
}
