/*
 * Static helpers for a betting client, built around state kept as strings in SbSettings. The bet
 * slip (a list of Game), placed wagers (a list of Wager), favourites, streaks, notifications,
 * stats and suggestion counters are each stored as one JSON or text value. A method reads that
 * value, changes it in memory and writes the whole value back, so the stored value is the only
 * state shared between calls. Odds are held in American form and converted to decimal or
 * fractional text by a small chain of converters. Server times arrive in UTC as "yyyy-MM-dd
 * HH:mm:ss" and are shifted to the device zone for display. The rest builds per-game odds groups,
 * suggested stake amounts from the wallet, sponsor eligibility answers, dialogs and banners, and
 * fire-and-forget Retrofit posts.
 */
package com.mivovel.settings;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivovel.R;
import com.mivovel.dialogs.NoDataDialog;
import com.mivovel.dialogs.NoInternetDialog;
import com.mivovel.notifications.GFMinimalNotification;
import com.mivovel.notifications.GFMinimalNotificationStyle;
import com.mivovel.retrofit.api.ApiUtil;
import com.mivovel.services.BetTypeSport;
import com.mivovel.services.Game;
import com.mivovel.services.League;
import com.mivovel.services.MainXml;
import com.mivovel.services.Notification;
import com.mivovel.services.Odd;
import com.mivovel.services.ParticipiantGame;
import com.mivovel.services.Sport;
import com.mivovel.services.SortedData;
import com.mivovel.services.SportInfo;
import com.mivovel.services.Streak;
import com.mivovel.services.StreakBets;
import com.mivovel.services.StreamData;
import com.mivovel.services.Team;
import com.mivovel.services.UserAddServ;
import com.mivovel.services.Wager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every member is static and there is no instance field, so the class is used only through its
 * static methods.
 */
public class SbUtil {

    /**
     * Names of the hidden AppOpsManager field and method that isNotificationEnabled looks up by
     * reflection; they must match the platform names exactly, or the lookup fails and that check
     * returns false.
     */
    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";
    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";

    /**
     * Sends the attribution post at most once. The flag read here is set before the request is
     * queued, and both callbacks are empty, so a failed request is neither reported nor retried.
     * While the stored media source is empty or the device user id is still "0", nothing is sent
     * and the flag stays unset, so a later call can still send once both are known.
     */
    public static void callAdvertAppsflyerService(final Context ctx) {
        if (!SbSettings.isAppsFlyerCalled(ctx)) {
            if(!SbSettings.getAppsFlyerMediaSource(ctx).equals("") && !SbSettings.getUserD(ctx).equals("0")) {
                // The flag is set here rather than in a callback, so a later call sees it even
                // while the first request is still in flight.
                SbSettings.setAppsFlyerCalled(ctx, true);
                // A LinkedHashMap hands the parameters to getPost in the order they are put here.
                LinkedHashMap<String, String> params = new LinkedHashMap<>();
                params.put("key", "YOUR_API_KEY");
                params.put("lang", SbSettings.getLanguage(ctx));
                params.put("p", SbConstants.advertiserKey);
                params.put("user_id", SbSettings.getUserD(ctx));
                params.put("advert", SbSettings.getAppsFlyerMediaSource(ctx));
                params.put("af_site", SbSettings.getAppsFlyeSiteId(ctx));

                // The second getPost argument is the current time in milliseconds, so each call
                // carries the moment it was made.
                Call<ResponseBody> call = ApiUtil.getAdvertAppsFlyerService().getPost(
                        params, String.valueOf(System.currentTimeMillis()));
                call.enqueue(new Callback<ResponseBody>() {

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }
                });
            }
        }
    }


    /**
     * Returns every stored wager that has at least one bet on the given event id, each wager once
     * and in stored order; an absent or empty store gives an empty list. addWagerToWagers stores a
     * combined wager and also a single-bet copy for each straight stake, so one event can match
     * both the combined wager and its copy.
     */
    public static ArrayList<Wager> getWagersByGameID(Context ctx, String id) {
        ArrayList<Wager> wagers = new ArrayList<>();
        String getWagers = SbSettings.getUserWagers(ctx);
        Gson gson = new Gson();
        // Gson gives null for an absent or empty stored string, and the check below turns that
        // into an empty result; malformed JSON throws from here.
        wagers = gson.fromJson(getWagers, new TypeToken<List<Wager>>(){}.getType());
        ArrayList<Wager> listOfWagers = new ArrayList<>();
        if(wagers != null && wagers.size() > 0) {
            for (int i = 0; i < wagers.size(); i++) {
                if (wagers.get(i).getAllBets().size() > 0) {
                    for (int j = 0; j < wagers.get(i).getAllBets().size(); j++) {
                        if (wagers.get(i).getAllBets().get(j).getEventId().equals(id)) {
                            listOfWagers.add(wagers.get(i));
                            // Leaves the inner loop at the first matching bet, so a wager with
                            // several bets on the same event is added once.
                            break;
                        }
                    }
                }
            }
        }
        return listOfWagers;
    }

    /**
     * Compares the current time with the start time read as UTC. The stream length is parsed too,
     * so getStreamingLength must hold an int, or NumberFormatException escapes even though only
     * the start decides the result.
     */
    public static boolean checkIfGamehasStarted(Game g) {
        boolean started = false;
        Calendar c = Calendar.getInstance();

        Date currDate = c.getTime();
        // Calculate the new date
        int streamMillis = (Integer.parseInt(g.getStreamingLength()) + 120) * 1000;
        Date gameDate = convertDateLocalTime(g.getStartDate());
        Date newDate = new Date();
        // Game end: start plus streaming length and two minutes
        newDate.setTime(gameDate.getTime() + streamMillis);
        // The test is strictly earlier, so a start in the current millisecond does not yet count
        // as started. If the start fails to parse, convertDateLocalTime returns a Date created
        // after currDate, so the test is false and the game counts as not started.
        if(gameDate.getTime() < currDate.getTime()){
            started = true;
        }
        return started;
    }

    /**
     * The end is the start plus the stream length in seconds plus 120 s. Example: a start at
     * 18:00:00 UTC with stream length "5400" gives (5400 + 120) * 1000 = 5,520,000 ms, so the game
     * counts as finished from just after 19:32:00 UTC.
     */
    public static boolean checkIfGamehasFinished(Game g) {
        boolean finished = false;
        Calendar c = Calendar.getInstance();
        Date currDate = c.getTime();
        // Calculate the new date
        int streamMillis = (Integer.parseInt(g.getStreamingLength()) + 120) * 1000;
        Date gameDate = convertDateLocalTime(g.getStartDate());
        Date newDate = new Date();
        // Game end: start plus streaming length and two minutes
        newDate.setTime(gameDate.getTime() + streamMillis);

        // The test is strictly later. An unparseable start falls back to the current time, which
        // puts the end at least the stream length plus two minutes ahead, so the result is false.
        if(currDate.getTime() > newDate.getTime()){
            finished = true;
        }
        return finished;
    }

    /**
     * Reads "yyyy-MM-dd HH:mm:ss" as UTC, formats it in the device zone and parses that text back
     * with the same formatter; the Date returned is what that second parse gives. Example:
     * 18:00:00 UTC in a UTC+2 zone becomes the text 20:00:00, which parses back to 18:00 UTC. On
     * any failure, including null or another layout, the Date created on entry (the current time)
     * is returned.
     */
    public static Date convertDateLocalTime(String s) {
        Date date = new Date();

        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            sdf2.setTimeZone(TimeZone.getDefault()); // set to your timezone
            sdf1.setTimeZone(TimeZone.getTimeZone("UTC"));
            s = sdf2.format(sdf1.parse(s));
            Calendar c = Calendar.getInstance();
            Date x = sdf2.parse(s);
            c.setTime(x);
            date = c.getTime();
        } catch(Exception e) {}

        return date;
    }

    /**
     * Returns false only when some process at IMPORTANCE_FOREGROUND lists this package among its
     * packages; otherwise true.
     */
    public static boolean isAppIsInBackground(Context context) {
        boolean isInBackground = true;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (String activeProcess : processInfo.pkgList) {
                    if (activeProcess.equals(context.getPackageName())) {
                        isInBackground = false;
                    }
                }
            }
        }
        return isInBackground;
    }

    /**
     * Drops trailing zeros and keeps plain notation: "2.500" becomes "2.5" and "100.00" becomes
     * "100". toPlainString avoids the "1E+2" that toString would print after stripTrailingZeros.
     * Null or non-numeric input is logged and gives "".
     */
    public static String stripZeros(String number) {
        String rez = "";
        try {
            BigDecimal bigDecimal = new BigDecimal(number);
            bigDecimal = bigDecimal.stripTrailingZeros();

            rez = bigDecimal.toPlainString();
        } catch (Exception e) {
            e.printStackTrace();
            rez = "";
        }
        return rez;
    }

    /**
     * Groups digits with the default locale's separator: "1234567" becomes "1,234,567" in English
     * and "1.234.567" in German. Input must be a whole number within int range; "12.5", an empty
     * string or a larger value gives "".
     */
    public static String formatBonusNumber(String number) {
        String rez = "";
        try {
            NumberFormat nf = NumberFormat.getNumberInstance(Locale.getDefault());
            rez = nf.format(Integer.parseInt(number));
        } catch(Exception e) {
            rez = "";
        }
        return rez;
    }

    public static boolean checkRegex(String input) {
        Pattern pattern = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}");
        Matcher matcher = pattern.matcher(input);
        if (matcher.matches()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds a map from bet type id to that type's odds, keyed in the order each type first
     * appears and keeping input order within a type. It stores the map with setGroupOdds and then
     * calls sortOddsBySportId, which reads the stored map, so the store must come first. Null or
     * empty odds still store an empty map; game.getOdds() must be non-null.
     */
    public static void groupOdds(Game game) {
        ArrayList<Odd> odds = game.getOdds().getOdds();
        LinkedHashMap<String, ArrayList<Odd>> groupedOdds = new LinkedHashMap<>();
        ArrayList<Odd> currentOdds = new ArrayList<>();
        //first grouping of odds
        if(odds != null && odds.size() > 0) {
            for(int i = 0; i < odds.size(); i++) {
               if(groupedOdds.containsKey(odds.get(i).getBetTypeId())) {
                   groupedOdds.get(odds.get(i).getBetTypeId()).add(odds.get(i));
               } else {
                   ArrayList<Odd> oddsForKey = new ArrayList<>();
                   oddsForKey.add(odds.get(i));
                   groupedOdds.put(odds.get(i).getBetTypeId(), oddsForKey);
               }
            }
        }
        //set odds to game
         game.getOdds().setGroupOdds(groupedOdds);
        // regroup odds by period for the more-wagers view, in the keys MoreWagersSecondFragment reads
        sortOddsBySportId(game);
    }
    
    private static void sortOddsForMoreWagers(Game game) {
        LinkedHashMap<String, ArrayList<Odd>> newGroupOddsList = new LinkedHashMap<>();
        ArrayList<Odd> players = new ArrayList<>();
        ArrayList<Odd> totals = new ArrayList<>();
        ArrayList<Odd> teamTotes = new ArrayList<>();
        ArrayList<Odd> bttsGroup = new ArrayList<>();
        ArrayList<Odd> team1TotesGroup = new ArrayList<>();
        ArrayList<Odd> soccerTotals = new ArrayList<>();
        ArrayList<Odd> soccerTeamTotes = new ArrayList<>();
        
        ArrayList<Odd> moneyline = new ArrayList<>();
        ArrayList<Odd> spread = new ArrayList<>();
        ArrayList<Odd> total = new ArrayList<>();
        
        for(Odd od: game.getOdds().getOdds()) {
            if(game.getSportId().equals("6")) {
                if(od.getBetTypeId().equals("1")) {
                    moneyline.add(od);
                }
                if(od.getBetTypeId().equals("3") || od.getBetTypeId().equals("7")) {
                    soccerTotals.add(od);
                }
                if(od.getBetTypeId().equals("2")) {
                    spread.add(od);
                }
                if(od.getBetTypeId().equals("4") || od.getBetTypeId().equals("8")) {
                    soccerTeamTotes.add(od);
                }
                if(od.getBetTypeId().equals("9")) {
                    total.add(od);
                }
                if(od.getBetTypeId().equals("10") || od.getBetTypeId().equals("11")) {
                    bttsGroup.add(od);
                }
            } else {
                if (od.getBetTypeId().equals("1") || od.getBetTypeId().equals("3") || od.getBetTypeId().equals("7")) {
                    moneyline.add(od);
                }
                if (od.getBetTypeId().equals("2") || od.getBetTypeId().equals("4") || od.getBetTypeId().equals("8")) {
                    spread.add(od);
                }
                if (od.getBetTypeId().equals("9") || od.getBetTypeId().equals("10") || od.getBetTypeId().equals("11")) {
                    total.add(od);
                }
                if (od.getBetTypeId().equals("12") || od.getBetTypeId().equals("13") || od.getBetTypeId().equals("14")) {
                    teamTotes.add(od);
                }
                if (od.getBetTypeId().equals("15") || od.getBetTypeId().equals("16") || od.getBetTypeId().equals("17")) {
                    players.add(od);
                }
                if (od.getBetTypeId().equals("18") || od.getBetTypeId().equals("19") || od.getBetTypeId().equals("20")) {
                    totals.add(od);
                }
                if (od.getBetTypeId().equals("21") || od.getBetTypeId().equals("22") || od.getBetTypeId().equals("23")) {
                    team1TotesGroup.add(od);
                }
            }
        }
        
        if(moneyline.size() > 0) {
            newGroupOddsList.put("1", moneyline);
        }
    
        if(spread.size() > 0) {
            newGroupOddsList.put("2", spread);
        }
    
        if(total.size() > 0) {
            newGroupOddsList.put("3", total);
        }
        
        if(teamTotes.size() > 0) {
            newGroupOddsList.put("4", teamTotes);
        }
    
        if(players.size() > 0) {
            newGroupOddsList.put("5", players);
        }
    
        if(totals.size() > 0) {
            newGroupOddsList.put("6", totals);
        }
        
        if(team1TotesGroup.size() > 0) {
            newGroupOddsList.put("7", team1TotesGroup);
        }
    
        if(soccerTotals.size() > 0) {
            newGroupOddsList.put("8", soccerTotals);
        }
    
        if(soccerTeamTotes.size() > 0) {
            newGroupOddsList.put("9", soccerTeamTotes);
        }
        
        if(bttsGroup.size() > 0) {
            newGroupOddsList.put("10", bttsGroup);
        }
        
        game.getOdds().setGroupOddsForMoreWagers(newGroupOddsList);
    }
    
    /**
     * Copies the per-type groups into the game's more-wagers map. That map must already exist,
     * because entries are put into it through its getter; keys already there that are not written
     * here stay in place. Sport "6" keeps types 1, 2, 9, 12, 15, 18 and 21 under their own ids and
     * merges 3+7 into "90", 4+8 into "30", 10+11 into "40", 13+14 into "50", 16+17 into "60",
     * 19+20 into "70" and 22+23 into "80". The merged keys "30" to "90" cannot clash with ids 1 to
     * 23.
     */
    private static void sortOddsBySportId(Game game) {
        if(game.getSportId().equals("6")) {
            ArrayList<Odd> newOddsGroupTypeNine = new ArrayList<>();
            ArrayList<Odd> tempOddsTypeThree = new ArrayList<>();
            ArrayList<Odd> tempOddsTypeFour = new ArrayList<>();
            ArrayList<Odd> tempOddsTypeFive = new ArrayList<>();
            ArrayList<Odd> tempOddsTypeSix = new ArrayList<>();
            ArrayList<Odd> tempOddsTypeSeven = new ArrayList<>();
            ArrayList<Odd> tempOddsTypeEight = new ArrayList<>();
            
            // Each merged list takes the groups in the order getGroupOdds iterates them. So if
            // type 7 was seen before type 3, "90" holds the type-7 odds ahead of the type-3 ones.
            for(Map.Entry<String, ArrayList<Odd>> unsortedOdd : game.getOdds().getGroupOdds().entrySet()) {
                if(unsortedOdd.getKey().equals("1") || unsortedOdd.getKey().equals("2") || unsortedOdd.getKey().equals("9") || unsortedOdd.getKey().equals("12") || unsortedOdd.getKey().equals("15") || unsortedOdd.getKey().equals("18") || unsortedOdd.getKey().equals("21")) {
                        game.getOdds().getGroupOddsForMoreWagers().put(unsortedOdd.getKey(), unsortedOdd.getValue());
                }
                if(unsortedOdd.getKey().equals("4") || unsortedOdd.getKey().equals("8")) {
                    tempOddsTypeThree.addAll(unsortedOdd.getValue());
                }
                if(unsortedOdd.getKey().equals("3") || unsortedOdd.getKey().equals("7")) {
                    newOddsGroupTypeNine.addAll(unsortedOdd.getValue());
                }
                
                if(unsortedOdd.getKey().equals("10") || unsortedOdd.getKey().equals("11")) {
                    tempOddsTypeFour.addAll(unsortedOdd.getValue());
                }
                
                if(unsortedOdd.getKey().equals("13") || unsortedOdd.getKey().equals("14")) {
                    tempOddsTypeFive.addAll(unsortedOdd.getValue());
                }
                
                if(unsortedOdd.getKey().equals("16") || unsortedOdd.getKey().equals("17")) {
                    tempOddsTypeSix.addAll(unsortedOdd.getValue());
                }
                
                if(unsortedOdd.getKey().equals("19") || unsortedOdd.getKey().equals("20")) {
                    tempOddsTypeSeven.addAll(unsortedOdd.getValue());
                }
                
                if(unsortedOdd.getKey().equals("22") || unsortedOdd.getKey().equals("23")) {
                    tempOddsTypeEight.addAll(unsortedOdd.getValue());
                }
            }
    
            // An empty merged list adds no key, so the key is absent rather than mapped to an
            // empty list.
            if(newOddsGroupTypeNine.size() > 0) {
                game.getOdds().getGroupOddsForMoreWagers().put("90", newOddsGroupTypeNine);
            }
    
            if(tempOddsTypeThree.size() > 0) {
                game.getOdds().getGroupOddsForMoreWagers().put("30", tempOddsTypeThree);
            }
    
            if(tempOddsTypeFour.size() > 0) {
                game.getOdds().getGroupOddsForMoreWagers().put("40", tempOddsTypeFour);
            }
    
            if(tempOddsTypeFive.size() > 0) {
                game.getOdds().getGroupOddsForMoreWagers().put("50", tempOddsTypeFive);
            }
    
            if(tempOddsTypeSix.size() > 0) {
                game.getOdds().getGroupOddsForMoreWagers().put("60", tempOddsTypeSix);
            }
    
            if(tempOddsTypeSeven.size() > 0) {
                game.getOdds().getGroupOddsForMoreWagers().put("70", tempOddsTypeSeven);
            }
            
            if(tempOddsTypeEight.size() > 0) {
                game.getOdds().getGroupOddsForMoreWagers().put("80", tempOddsTypeEight);
            }
            
        } else {
            // Other sports copy nothing under its own id; each triple is merged: 1+3+7 into "90",
            // 2+4+8 into "30", 9+10+11 into "40", 12+13+14 into "50", 15+16+17 into "60", 18+19+20
            // into "70" and 21+22+23 into "80". For example, odds of types 1, 3 and 7 end up as
            // one "90" list, with none of them under "1".
            ArrayList<Odd> newOddsGroupTypeNine = new ArrayList<>();
            ArrayList<Odd> tempOddsTypeThree = new ArrayList<>();
            ArrayList<Odd> tempOddsTypeFour = new ArrayList<>();
            ArrayList<Odd> tempOddsTypeFive = new ArrayList<>();
            ArrayList<Odd> tempOddsTypeSix = new ArrayList<>();
            ArrayList<Odd> tempOddsTypeSeven = new ArrayList<>();
            ArrayList<Odd> tempOddsTypeEight = new ArrayList<>();
            
            for(Map.Entry<String, ArrayList<Odd>> unsortedOdd : game.getOdds().getGroupOdds().entrySet()) {
                if(unsortedOdd.getKey().equals("2") || unsortedOdd.getKey().equals("4") || unsortedOdd.getKey().equals("8")) {
                    tempOddsTypeThree.addAll(unsortedOdd.getValue());
                }
                if(unsortedOdd.getKey().equals("1") || unsortedOdd.getKey().equals("3") || unsortedOdd.getKey().equals("7")) {
                    newOddsGroupTypeNine.addAll(unsortedOdd.getValue());
                }

                if(unsortedOdd.getKey().equals("9") || unsortedOdd.getKey().equals("10") || unsortedOdd.getKey().equals("11")) {
                    tempOddsTypeFour.addAll(unsortedOdd.getValue());
                }

                if(unsortedOdd.getKey().equals("12") || unsortedOdd.getKey().equals("13") || unsortedOdd.getKey().equals("14")) {
                    tempOddsTypeFive.addAll(unsortedOdd.getValue());
                }

                if(unsortedOdd.getKey().equals("15") || unsortedOdd.getKey().equals("16") || unsortedOdd.getKey().equals("17")) {
                    tempOddsTypeSix.addAll(unsortedOdd.getValue());
                }

                if(unsortedOdd.getKey().equals("18") || unsortedOdd.getKey().equals("19") || unsortedOdd.getKey().equals("20")) {
                    tempOddsTypeSeven.addAll(unsortedOdd.getValue());
                }

                if(unsortedOdd.getKey().equals("21") || unsortedOdd.getKey().equals("22") || unsortedOdd.getKey().equals("23")) {
                    tempOddsTypeEight.addAll(unsortedOdd.getValue());
                }
            }
            
            if(newOddsGroupTypeNine.size() > 0) {
                game.getOdds().getGroupOddsForMoreWagers().put("90", newOddsGroupTypeNine);
            }

            if(tempOddsTypeThree.size() > 0) {
                game.getOdds().getGroupOddsForMoreWagers().put("30", tempOddsTypeThree);
            }

            if(tempOddsTypeFour.size() > 0) {
                game.getOdds().getGroupOddsForMoreWagers().put("40", tempOddsTypeFour);
            }

            if(tempOddsTypeFive.size() > 0) {
                game.getOdds().getGroupOddsForMoreWagers().put("50", tempOddsTypeFive);
            }

            if(tempOddsTypeSix.size() > 0) {
                game.getOdds().getGroupOddsForMoreWagers().put("60", tempOddsTypeSix);
            }

            if(tempOddsTypeSeven.size() > 0) {
                game.getOdds().getGroupOddsForMoreWagers().put("70", tempOddsTypeSeven);
            }

            if(tempOddsTypeEight.size() > 0) {
                game.getOdds().getGroupOddsForMoreWagers().put("80", tempOddsTypeEight);
            }
        }
    }

    /**
     * Keeps a running total as a decimal string: a stored "1500" plus a timeSpent of 300 becomes
     * "1800". The stored value must parse as a long, otherwise NumberFormatException propagates
     * and nothing is saved. The unit is whatever callers pass.
     */
    public static void measureTime(final Context ctx, long timeSpent) {
        String timeMeasure = SbSettings.getTime(ctx);
        long savedTime = Long.parseLong(timeMeasure);
        long allTime = savedTime + timeSpent;
        SbSettings.setTime(ctx, String.valueOf(allTime));
        Log.i("time_count", String.valueOf(SbSettings.getTime(ctx)));
    }

    /**
     * Suggests stake amounts, as strings, for the current wallet. Each tier proposes fixed or
     * percentage-based candidates, and only those strictly below 80 % of the wallet are returned,
     * in candidate order; if none survive, the wallet itself is the single entry. A wallet of 50
     * gives 5, 10, 25, and 100 gives 5, 10, 25, 50, because 80 is not below 80. A wallet of 3
     * gives only "3.0", and an unparseable wallet read as 0 gives "0.0".
     */
    public static ArrayList<String> getPredefiendBetValues(Context ctx) {
        ArrayList<String> values = new ArrayList<>();
        ArrayList<String> betValues = new ArrayList<>();
        double wallet = 0;
        try {
            wallet = Double.parseDouble(SbSettings.getWalletAmount(ctx));
        } catch(Exception e) {
            e.printStackTrace();
            wallet = 0;
        }

        // This is the cap for every candidate below; it is computed before the sign check but only
        // used when the wallet is zero or more.
        double maxValue = wallet * 0.8;
        if(wallet < 0) {
            // A negative wallet is the only case that returns null rather than a list with at
            // least one entry, so callers must check for it.
            return null;
        }

        if(wallet <= 100) {
            // Below 5 the only candidate is the wallet itself, which the 80 % filter then removes,
            // so the empty-result fallback returns the same value.
            if(wallet < 5) {
                values.add(String.valueOf(wallet));
            } else {
                values.add("5");
                values.add("10");
                values.add("25");
                values.add("50");
                values.add("80");
            }


        } else if(wallet <= 1000) {
            values.add("5");
            values.add("10");
            values.add("20");
            values.add("50");
            values.add("100");
            values.add("200");
            values.add("400");
            values.add("600");
            values.add("800");
        } else if(wallet <= 10000) {
            values.add("5");
            values.add("10");
            values.add("20");
            values.add("50");
            values.add("100");
            values.add("200");
            values.add("500");
            values.add("1000");
            values.add("2000");
            values.add("4000");
            values.add("5000");
            values.add("8000");
        } else {
            // Above 10000 the fixed small amounts are followed by percentages of the wallet
            // rounded half up to whole hundreds. A wallet of 15000 adds 800 (5 % = 750), 2300 (15
            // % = 2250), 3000, 3800 (25 % = 3750), 6000, 9000 and 12000, and the filter then drops
            // 12000.
            values.add("5");
            values.add("20");
            values.add("50");
            values.add("100");
            // From 20000 up, extra steps are spread between 100 and the rounded 5 % value less
            // 100. With 20000, fifthValue = 10 * 100 - 100 = 900, the text of 20000 / 1000 is
            // "20.0" so the length is 4, and uz steps through 0.2, 0.4, 0.6 and 0.8. 900 * uz +
            // 100, rounded to hundreds, then gives 300, 500, 600 and 800.
            if(wallet >= 20000) {
                double firstValue = wallet * 0.05;
                double percnt = firstValue / 100;
                long fifthValue = Math.round(percnt) * 100 - 100;
                // The length counts the characters of a double's text, decimal point and ".0"
                // included, and is capped at 6, so at most six extra steps are added.
                int length = String.valueOf(wallet / 1000).length();
                if(length > 6) {
                    length = 6;
                }
                double uz = 1.0d/(length + 1);
                double firstUz = uz;
                for(int i = 0; i < length; i++) {
                    double res = fifthValue * uz + 100;
                    double resPerc = res/100;
                    long reslong = Math.round(resPerc) * 100;
                    uz += firstUz;
                    values.add(String.valueOf(reslong));
                }
            }
            // Seven percentages (5, 15, 20, 25, 40, 60 and 80 %) are each rounded to the nearest
            // hundred. The 80 % entry sits at or near the cap, so it survives only when rounding
            // takes it below. With 15010 the cap is 12008, and the entry 12000 is kept.
            double fifth = wallet * 0.05;
            double percnt = fifth / 100;
            values.add(String.valueOf(Math.round(percnt) * 100));
            double novi = wallet * 0.15;
            double prece = novi / 100;
            values.add(String.valueOf(Math.round(prece) * 100));
            double forth = wallet * 0.2;
            forth /= 100;
            values.add(String.valueOf(Math.round(forth) * 100));
            double third = wallet * 0.25;
            third /= 100;
            values.add(String.valueOf(Math.round(third) * 100));
            double second = wallet * 0.4;
            second /= 100;
            values.add(String.valueOf(Math.round(second) * 100));
            double first = wallet * 0.6;
            first /= 100;
            values.add(String.valueOf(Math.round(first) * 100));
            double zero = maxValue;
            zero /= 100;
            values.add(String.valueOf(Math.round(zero) * 100));
        }
        if(values.size() > 0) {
            int x = values.size();
           for(int i = 0; i < values.size(); i++) {
               // The comparison is numeric on the parsed strings, while kept entries keep the
               // exact text they were added with.
               if (Double.parseDouble(values.get(i)) < maxValue) {
                   betValues.add(values.get(i));
               }
           }
        }
        if(betValues.size() == 0) {
            betValues.add(String.valueOf(wallet));
        }

        return betValues;
    }

    /**
     * Replaces the stored wagers with the JSON of the given list; nothing already stored is merged
     * in.
     */
    public static void setWagerList(Context ctx, ArrayList<Wager> allWagers) {
        Gson gson = new Gson();
        String listWagers = gson.toJson(allWagers);
        SbSettings.setUserWagers(ctx, listWagers);
    }

    /**
     * Appends the wager as given. For each of its bets with a straight stake above zero, it also
     * appends a one-bet wager holding just that bet, then saves the whole list once. Each copy
     * wins the stake times the bet's odds as formatOddsForBackground returns them for mode 2. A
     * stake of 10 with odds text "2.50000" stores moneyWin "25.0", moneyBet "10.0" and oddAmount
     * "2.50000". Those odds must parse as a float, or the exception escapes before anything is
     * saved.
     */
    public static void addWagerToWagers(Context ctx, Wager setWagers) {
        ArrayList<Wager> allWagers = new ArrayList<>();
        allWagers = getWagers(ctx);
        allWagers.add(setWagers);
        for(int i = 0; i < setWagers.getAllBets().size(); i++) {
            if(setWagers.getAllBets().get(i).getStraightBetAmount() > 0) {
                Wager wagerSingle = new Wager();
                wagerSingle.setMoneyWin(String.valueOf(Float.valueOf(setWagers.getAllBets().get(i).getStraightBetAmount() * Float.parseFloat(formatOddsForBackground(ctx, setWagers.getAllBets().get(i).getSelectedBetOdd(), 2)))));
                wagerSingle.setMoneyBet(String.valueOf(setWagers.getAllBets().get(i).getStraightBetAmount()));
                wagerSingle.setOddAmount(formatOddsForBackground(ctx, setWagers.getAllBets().get(i).getSelectedBetOdd(), 2));
                List<Game> setBets = new ArrayList<>();
                setBets.add(setWagers.getAllBets().get(i));
                wagerSingle.setAllBets(setBets);
                allWagers.add(wagerSingle);
            }
        }
        Gson gson = new Gson();
        String listWagers = gson.toJson(allWagers);
        SbSettings.setUserWagers(ctx, listWagers);
    }

    /**
     * Refills display names from the language data on every stored wager and clears the won/lost
     * read flag. A team id missing from the name map keeps the stored name.
     */
    public static void prepareUserBets(Context ctx, MainXml masterXml) {
        ArrayList<Wager> temp = new ArrayList<>();
        temp = SbUtil.getWagers(ctx);
        if(temp != null) {
            for (int i = 0; i < temp.size(); i++) {
                Wager wager = temp.get(i);
                wager.setReadWonLost(false);
                if (wager.getAllBets() != null) {
                    for (int j = 0; j < wager.getAllBets().size(); j++) {
                        Game g = wager.getAllBets().get(j);
                        g.setHomeTeamName(masterXml.getLanguageData().getTeams().getTeamNamesHashMap().get(g.getHomeId()) != null
                                ? masterXml.getLanguageData().getTeams().getTeamNamesHashMap().get(g.getHomeId()).getTeamName() : g.getHomeTeamName());
                        g.setAwayTeamName(masterXml.getLanguageData().getTeams().getTeamNamesHashMap().get(g.getAwayId()) != null
                                ? masterXml.getLanguageData().getTeams().getTeamNamesHashMap().get(g.getAwayId()).getTeamName() : g.getAwayTeamName());
                        g.setHomeShortName(masterXml.getLanguageData().getTeams().getTeamNamesHashMap().get(g.getHomeId()) != null
                                ? masterXml.getLanguageData().getTeams().getTeamNamesHashMap().get(g.getHomeId()).getShortName() : g.getHomeShortName());
                        g.setAwayShortName(masterXml.getLanguageData().getTeams().getTeamNamesHashMap().get(g.getAwayId()) != null
                                ? masterXml.getLanguageData().getTeams().getTeamNamesHashMap().get(g.getAwayId()).getShortName() : g.getAwayShortName());
                        // Club names are filled only while empty, so a selection name already
                        // stored is never replaced, unlike the home and away names above.
                        if (g.getSelectedBetClub().equals("") && masterXml.getLanguageData().getTeams().getTeamNamesHashMap().get(g.getSelectedClubId()) != null) {
                            g.setSelectedBetClub(masterXml.getLanguageData().getTeams().getTeamNamesHashMap().get(g.getSelectedClubId()).getTeamName());
                        }
                        if (g.getNotSelectedBetClub().equals("") && masterXml.getLanguageData().getTeams().getTeamNamesHashMap().get(g.getNotSelectedClubId()) != null) {
                            g.setNotSelectedBetClub(masterXml.getLanguageData().getTeams().getTeamNamesHashMap().get(g.getNotSelectedClubId()).getTeamName());
                        }
                        // The first league with a matching id sets the name; with no match the
                        // stored name stays.
                        for (int k = 0; k < masterXml.getLanguageData().getLeagues().getLeagues().size(); k++) {
                            if (masterXml.getLanguageData().getLeagues().getLeagues().get(k).getLeagueId().equals(g.getLeagueId())) {
                                g.setLeagueName(masterXml.getLanguageData().getLeagues().getLeagues().get(k).getLeagueName());
                                break;
                            }
                        }
                        for (int k = 0; k < masterXml.getLanguageData().getBetTypes().getBetTypeSports().size(); k++) {
                            if (masterXml.getLanguageData().getBetTypes().getBetTypeSports().get(k).getSportID().equals(g.getSportId())) {
                                // Once the sport is found, the bet name is overwritten with
                                // whatever that sport's bet type map holds for the selected type
                                // id; there is no fallback to the stored name here.
                                g.setSelectedBetName(masterXml.getLanguageData().getBetTypes().getBetTypeSports().get(k).getBetTypes().get(g.getSelectedBetTypeId()));
                                break;
                            }
                        }
                        // The icon link and its timestamp come from the all-sports list rather
                        // than the language data, and both stay unchanged when the sport id is not
                        // listed.
                        for (int k = 0; k < masterXml.getAllSports().getSportInfos().size(); k++) {
                            if (masterXml.getAllSports().getSportInfos().get(k).getSportId().equals(g.getSportId())) {
                                g.setSportIconLink(masterXml.getAllSports().getSportInfos().get(k).getSportUrl());
                                g.setSportIconTimeStamp(masterXml.getAllSports().getSportInfos().get(k).getIconTimeStamp());
                                break;
                            }
                        }
                        for (int k = 0; k < masterXml.getLanguageData().getSports().getSports().size(); k++) {
                            if (masterXml.getLanguageData().getSports().getSports().get(k).getSportId().equals(g.getSportId())) {
                                g.setSportName(masterXml.getLanguageData().getSports().getSports().get(k).getSportName());
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Saves even when nothing was stored, writing "[]" for an empty list; every wager saved
        // has its won/lost read flag cleared.
        SbUtil.setWagerList(ctx, temp);
    }


    /**
     * A null context gives false. A network that is still connecting counts as connected, so the
     * result can be true before traffic flows.
     */
    public static boolean isNetworkConnected(Context context) {
        boolean isConnected = false;
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
                isConnected = true;
            }
        }
        return isConnected;
    }

    /**
     * Fetches the advertising id on an RxJava io thread, since the Play services call blocks,
     * stores it in SbSettings and then signals the delegate with "OK". observeOn only moves the
     * empty onNext and the error printer to the main thread. If the lookup throws, the exception
     * is caught inside the callable, nothing is stored and the delegate is not called.
     */
    public static void createUdid(final Context ctx, final UdidAsyncResponse udidAsyncDelegate) {

        Observable<String> observable = Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() {
                String advertisingId = "";
                try {
                    advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(ctx).getId();
                    SbSettings.setAdvertisingId(ctx, advertisingId);

                    if (udidAsyncDelegate != null) {
                        // The delegate runs on the io thread before the callable returns, so it
                        // must not touch views directly.
                        udidAsyncDelegate.udidAsyncDelegate("OK");
                    }

                    advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(ctx).getId();

                } catch (Exception e) {
                }
                return advertisingId;
            }
        });

        // The emitted id is not used; the copy stored in SbSettings is the only result this method
        // leaves.
        Consumer<String> onNext = new Consumer<String>() {
            @Override
            public void accept(String s) throws Throwable {

            }
        };

        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                throwable.printStackTrace();
            }
        };

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError);
    }

    /**
     * Splits text into lines, trying "\r\n" first so text with those endings is not cut at "\n"
     * with "\r" left on each line, then "\r", then "\n". The first split giving more than one
     * piece wins, so "a\rb\nc" gives ["a", "b\nc"]. Null, empty or single-line text gives null,
     * not a one-element array. Because split drops trailing empty strings, "a\n" counts as one
     * line and gives null, while "a\nb" gives ["a", "b"].
     */
    public static String [] explode(String text) {
        if( text == null ) return null;
        if( text != null && text.length() == 0) return null;

        String [] a1 = text.split("\r\n"); // Windows?

        String [] a2 = text.split("\r");   // Classic Mac?

        String [] a3 = text.split("\n");   // Linux? New Mac?

        if( a1 != null && a1.length > 1 )
            return a1;

        if( a2 != null && a2.length > 1 )
            return a2;

        if( a3 != null && a3.length > 1 )
            return a3;

        return null;
    }


    /**
     * Shifts a UTC "yyyy-MM-dd HH:mm:ss" value to the device zone and prints it as "EEE,
     * d.M.yyyy": the weekday is abbreviated in the default locale, and day and month have no
     * leading zeros. If the input does not parse, the error is logged and "" is returned.
     */
    public static String convertDateWithTimezoneToDate(String s) {
        String rez = "";
        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat sdf2 = new SimpleDateFormat("EEE, d.M.yyyy"); // set wanted pattern here
            sdf2.setTimeZone(TimeZone.getDefault()); // set to your timezone
            sdf1.setTimeZone(TimeZone.getTimeZone("UTC"));
            rez = sdf2.format(sdf1.parse(s));
            Calendar c = Calendar.getInstance();
            Date x = sdf2.parse(rez);
            c.setTime(x);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rez;
    }

    /**
     * Same shift with the caller's pattern. The result comes from the formatting step, so a
     * pattern whose output cannot be parsed back still returns its text; only a failure to parse
     * the input gives "". Example: "HH:mm" with an input at 18:05:00 UTC in a UTC+2 zone gives
     * "20:05".
     */
    public static String convertDateWithTimezoneToDate(String pattern, String s) {
        String rez = "";
        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat sdf2 = new SimpleDateFormat(pattern);
            sdf2.setTimeZone(TimeZone.getDefault()); // set to your timezone
            sdf1.setTimeZone(TimeZone.getTimeZone("UTC"));
            rez = sdf2.format(sdf1.parse(s));
            Calendar c = Calendar.getInstance(); //Make new Instance so we dont have time from our input
            Date x = sdf2.parse(rez);
            c.setTime(x);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rez;
    }

    /**
     * Unlike the other converters, both formatters use the device zone, so the time is read as
     * local and not shifted. The output is the full weekday, day, full month name and year in the
     * default locale, or "" after a logged error.
     */
    public static String convertDateToDate(String s) {
        String rez = "";
        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat sdf2 = new SimpleDateFormat("EEEE, d MMMM, yyyy"); // set wanted pattern here
            sdf2.setTimeZone(TimeZone.getDefault()); // set to your timezone
            sdf1.setTimeZone(TimeZone.getDefault());
            rez = sdf2.format(sdf1.parse(s));
            Calendar c = Calendar.getInstance(); //Make new Instance so we dont have time from our input
            Date x = sdf2.parse(rez);
            c.setTime(x);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rez;
    }

    /**
     * Shifts UTC input to the device zone as "dd/MM/yyyy", so 23:30:00 UTC shows the next day's
     * date in a UTC+2 zone. Failures return "" without being logged.
     */
    public static String convertDate(String s) {
        String rez = "";
        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy"); // set wanted pattern here
            sdf2.setTimeZone(TimeZone.getDefault()); // set to your timezone
            sdf1.setTimeZone(TimeZone.getTimeZone("UTC"));
            rez = sdf2.format(sdf1.parse(s));
            Calendar c = Calendar.getInstance(); //Make new Instance so we dont have time from our input
            Date x = sdf2.parse(rez);
            c.setTime(x);

        } catch (Exception e) {

        }

        return rez;
    }

    /**
     * Returns the local time of a UTC value in the device's clock style: 18:05:00 UTC in a UTC+2
     * zone gives "20:05" with 24-hour time, and "08:05 PM" in English otherwise. Any failure gives
     * "".
     */
    public static String conDateWithTimeZoneTotime(Context ctx, String s) {
        String rez = "";
        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            sdf2.setTimeZone(TimeZone.getDefault()); // set to your timezone
            sdf1.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date x = sdf2.parse(sdf2.format(sdf1.parse(s)));
            Calendar c = Calendar.getInstance();
            c.setTime(x);
            String resTime = "";
            if (DateFormat.is24HourFormat(ctx)) {
                resTime = DateFormat.format("HH:mm", c.getTime()).toString();
            } else {
                resTime = DateFormat.format("hh:mm a", c.getTime()).toString();
            }
            return resTime;
        } catch (Exception e) {

        }
        return rez;
    }

    /**
     * The local 24-hour time ("HH:mm") of a UTC date.
     */
    public static String conDateWithTimeZoneTotime(String s) {
        // Goes through the pattern overload, so unlike the Context overload it ignores the
        // device's 12-hour setting, and it returns "" when the input does not parse.
        return convertDateWithTimezoneToDate("HH:mm", s);
    }

    /**
     * Reads the value as local time with no UTC shift and builds "HH:mm" by padding hour and
     * minute to two digits, so 09:05:00 gives "09:05". Failures give "".
     */
    public static String conDateToTime(String s) {
        String rez = "";
        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            sdf2.setTimeZone(TimeZone.getDefault()); // set to your timezone
            sdf1.setTimeZone(TimeZone.getDefault());

            Date x = sdf2.parse(sdf2.format(sdf1.parse(s)));
            Calendar c = Calendar.getInstance();
            c.setTime(x);
            int minute = c.get(Calendar.MINUTE);
            int hour = c.get(Calendar.HOUR_OF_DAY);
            String minutesLocal = "";
            if (minute < 10) {
                minutesLocal = "0" + String.valueOf(minute);
            } else {
                minutesLocal = String.valueOf(minute);
            }
            String hoursLocal = "";
            if (hour < 10) {
                hoursLocal = "0" + String.valueOf(hour);
            } else {
                hoursLocal = String.valueOf(hour);
            }
            String resTime = "";
            resTime = hoursLocal + ":" + minutesLocal;
            rez = resTime;
        } catch (Exception e) {

        }
        return rez;
    }



    /**
     * Turns an American odds string into text for the user's chosen odds type. Exactly "0", "0.0"
     * or "0.00" returns "PK" before any parsing; other text that fails to parse is logged and
     * converted as 0. In decimal form "+150" gives 2.5 and "-110" gives 1.91 after rounding to
     * hundredths. String.valueOf prints the result, so "+100" shows "2.0".
     */
    public static String formatOdds(Context ctx, String bet_odds) {
        if(bet_odds.equals("0") || bet_odds.equals("0.0") || bet_odds.equals("0.00")) {
            return "PK";
        }

        Double mue = 0.0;
        try {
            mue = Double.parseDouble(bet_odds);
        } catch(Exception e) {
            e.printStackTrace();
        }

        int oddType = SbSettings.getOddType(ctx);
        if (oddType == SbConstants.C_DECIMAL_ODDS) {
            String formatted = String.valueOf(SbUtil.convertUSOddsToDecimalOdds(mue)).replace(",", ".");
            return formatted;
        } else if (oddType == SbConstants.C_FRACTIONAL_ODDS) {
            // Fractional odds take the decimal value rounded to tenths, minus one, as hundredths
            // over 100, reduced by the gcd. "-110" goes 1.91, then 0.9, then 90/100 = "9/10";
            // "+150" goes 1.5, then 150/100 = "3/2".
            double res = floorOrCeilValue(convertUSOddsToDecimalOdds(mue)) * 100;
            int res2 = (int) (double) Math.round(res);

            int num = res2;
            int den = 100;
            int gcd = findGreatestCommonDivider(num, den);
            num = res2 / gcd;
            den = 100 / gcd;

            return String.format("%d/%d", num, den);
        } else {
            // Any other odds type prints American odds, adding "+" for values of zero and above
            // and dropping ".0" from whole numbers: "150" gives "+150", while "-110.5" stays
            // "-110.5".
            if(mue < 0) {
                return "" + prettyPrint(mue);
            } else {
                return "+" + prettyPrint(mue);
            }
        }
    }

    /**
     * Rounds to one decimal and subtracts one, giving the profit per unit staked: 1.96 becomes 2.0
     * and then 1.0, while 1.91 becomes 1.9 and then 0.9.
     */
    private static double floorOrCeilValue(double value) {
        double result = Math.round(value * 10.0) / 10.0;
        result *= 10;
        result -= 10;
        result /= 10;
        return result;
    }


    /**
     * Records one event under the registered user id, falling back to the device id while the
     * registered id is "0".
     */
    public static void collectUserStats(Context ctx, String subCategory, String subType) {
        String userid = SbSettings.getUserR(ctx);
        if(userid.equals("0")) {
            userid = SbSettings.getUserD(ctx);
        } else {
            userid = SbSettings.getUserR(ctx);
        }
        collectUserStats(ctx, subCategory, userid, subType);
    }

    /**
     * Same as above for the user id the caller gives.
     */
    public static void collectUserStats(Context ctx, String subCategory, String userid, String subType) {
        // The stats value is a set of newline-separated records
        // "subCategory|userid|subType|hourStamp|count". With no "\n" stored yet, the whole value
        // is replaced by a fresh single-record table. Both writers here end every record with
        // "\n", so after the first write the append path is taken.
        String getCreateStats = SbSettings.getUserStat(ctx);

        String[] getAllStats = getCreateStats.contains("\n") ? getCreateStats.trim().split("\n") : null;
        if(getAllStats == null) {
            SbUtil.createTableStat(ctx, subCategory, userid, subType);
        } else {
            SbUtil.addnewDataStat(ctx, subCategory, userid, subType, getAllStats);
        }
    }

    /**
     * Counts events per subType per hour. A record keyed by this subType and the current hour
     * stamp has its count raised by one and keeps its stored category and user id; otherwise a new
     * record with count 1 is appended. With a stored line "c|u|open|H|3", where H is the current
     * hour stamp, a call for "open" rewrites it as "c|u|open|H|4", and a call for "close" appends
     * a "close" record with count 1. Records for other types and hours keep their order.
     */
    private static void addnewDataStat(Context ctx, String subCategory, String userid, String subType, String[] getAllStats) {
        String userStat = "";
        LinkedHashMap<String, String> statsData = new LinkedHashMap<>();
        // The hour stamp uses the device zone, so the first event in a new hour starts a new
        // record instead of adding to the last one.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHH");
        Date resdate = new Date();
        String stringDateNow = sdf.format(resdate);
        for(int i = 0; i < getAllStats.length; i++) {
            // Each stored line must split into at least four fields here, and five when its count
            // is raised; otherwise an ArrayIndexOutOfBoundsException escapes and nothing is saved.
            String[] sameData = getAllStats[i].trim().split("\\|");
            // Lines with the same type and hour collapse into one map entry holding the later
            // line, at the earlier line's position.
            statsData.put(sameData[2] + "-" + sameData[3], getAllStats[i]);
        }
        boolean contain = false;
        for(int i = 0; i < statsData.size(); i++) {
            if(statsData.containsKey(subType + "-" + stringDateNow)) {
                String[] splitKey = statsData.get(subType + "-" + stringDateNow).trim().split("\\|");
                if(stringDateNow.equals(splitKey[3])) {
                    int addedOne = Integer.parseInt(splitKey[4]);
                    addedOne += 1;
                    splitKey[4] = String.valueOf(addedOne);
                    statsData.put(subType + "-" + stringDateNow, splitKey[0] + "|" + splitKey[1] + "|" + splitKey[2] + "|" + splitKey[3] + "|" + splitKey[4]);
                    break;
                } else if(!stringDateNow.equals(splitKey[3])){
                    splitKey[0] = subCategory;
                    splitKey[1] = userid;
                    splitKey[2] = subType;
                    splitKey[3] = stringDateNow;
                    splitKey[4] = String.valueOf(1);
                    statsData.put(splitKey[2] + "-"+ stringDateNow, splitKey[0] + "|" + splitKey[1] + "|" + splitKey[2] + "|" + splitKey[3] + "|" + splitKey[4]);
                    break;
                }
                contain = true;
            }
            if(!contain) {
                statsData.put(subType + "-" + stringDateNow, subCategory + "|" + userid + "|" + subType + "|" + stringDateNow + "|" + 1);
                break;
            }
        }
        // Rebuilds the value with "\n" after every record, which keeps collectUserStats on the
        // append path.
        Set<Map.Entry<String, String>> s = statsData.entrySet();
        Iterator<Map.Entry<String, String>> it = s.iterator();
        while(it.hasNext()) {
            String str = it.next().getValue();
            userStat += str + "\n";
        }
        SbSettings.setUserStat(ctx, userStat);
    }


    /**
     * Replaces the whole stats value with a single record for this event with count 1, ending in
     * "\n" so the next call takes the append path.
     */
    public static void createTableStat(Context ctx, String subCategory, String userid, String subType) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHH");
        Date resdate = new Date();
        String stringDateNow = sdf.format(resdate);
        String userStat = subCategory + "|" + userid + "|" + subType + "|" + stringDateNow + "|" + 1 + "\n";
        SbSettings.setUserStat(ctx, userStat);
    }


    /**
     * Whole numbers lose the ".0": 150.0 prints "150" and -110.0 prints "-110", while 1.5 prints
     * "1.5". The test compares with an int cast, so it only works within int range.
     */
    public static String prettyPrint(double oddMoney) {
        if (oddMoney == (int) oddMoney) {
            return String.valueOf((int) oddMoney);
        } else {
            return String.valueOf(oddMoney);
        }
    }

    /**
     * Turns decimal odds into the chosen format using the literal codes 1, 2 and 3, with
     * two-decimal text for any other code. Code 1 gives American odds: 1.0 and below, and exactly
     * 2.0, stay "+100"; 1.5 gives "-200" and 1.91 gives "-110" (100 / 0.91 = 109.9); 2.5 gives
     * "+150". Code 2 prints "1.91". Code 3 reduces the hundredths over 100: 2.5 gives "3/2", 1.91
     * gives "91/100" and 1.0 gives "0/1".
     */
    public static String formatDecimalOdds(Context ctx, double amOdd) {
        int oddType = SbSettings.getOddType(ctx);
        switch (oddType) {
            case 1:
                String odd = "+100";
                if(amOdd <= 1) {
                    odd = "+100";
                } else if (amOdd < 2) {
                    odd = "-" + String.valueOf(Math.round(100 / (amOdd - 1)));
                } else if (amOdd > 2) {
                    odd = "+" + Math.round((amOdd - 1) * 100);
                }
                return odd;
            case 2:
                // String.format follows the default locale, so a comma decimal separator is turned
                // back into a dot.
                String formatted = String.format("%.2f", amOdd).replace(",", ".");
                return formatted;

            case 3:
                int multiplier = 100;
                int decimalOddsFractional = (int) Math.round((amOdd - 1) * multiplier);
                int fractionalOddsDenominator = (multiplier / findGreatestCommonDivider(decimalOddsFractional, multiplier));
                int fractionalOddsNumerator = (decimalOddsFractional / findGreatestCommonDivider(decimalOddsFractional, multiplier));
                return String.valueOf(fractionalOddsNumerator + "/" + fractionalOddsDenominator);
        }
        return String.format("%.2f", amOdd).replace(",", ".");
    }

    /**
     * Drops a trailing ".00": "25.00" becomes "25", while "25.50" and "25.0" stay as they are.
     * Null input is caught and gives "".
     */
    public static String parseMoneyBet(String moneyBet) {
        String rez = "";
        try {
            if(moneyBet.endsWith(".00")) {
                rez = moneyBet.replace(".00", "");
            } else {
                rez = moneyBet;
            }
        } catch(Exception e) {

        }
        return rez;
    }

    /**
     * param is a format prefix placed before the number, so any "%" in it is read as a format
     * code. Whole values print without decimals and others with two. With "$", 12f gives "$12" and
     * 12.5f gives "$12.50"; 12.001f has a fraction, prints "$12.00" and is cut to "$12". A format
     * error gives "".
     */
    public static String formatString(String param, float rez) {
        String decimals = "";
        float intpart = rez - (int) rez;
        try {
            if (intpart == 0) {
                decimals = "%.0f";
            } else {
                decimals = "%.02f";
            }
            String formated = String.format(param + decimals, rez);
            if (formated.endsWith(".00")) {
                formated = formated.replace(".00", "");
            }
            return formated;
        }catch (Exception e){
            return "";
        }
    }

    /**
     * Values below 2 come back unchanged, so 1.237f stays 1.237f; from 2 up the value is rounded
     * to hundredths, so 7.891f becomes 7.89f.
     */
    public static float roundMoney(float res) {
        if(res<2) {
            return res;
        } else {
            try {
                res = (float) Math.round(res * 100) / 100;
                return res;
            }catch (Exception e){
                return res;
            }
        }
    }

    /**
     * Like formatOdds, but the format comes from dec rather than the setting, decimals are not
     * rounded to hundredths, and "0" is not turned into "PK". The decimal branch prints five
     * places: "+150" gives "2.50000" and "-110" gives "1.90909". The fractional branch truncates
     * the hundredths, so "-110" goes 90.9, cut to 90, then "9/10". Any other dec gives the sign
     * and the raw double, so "150" gives "+150.0".
     */
    public static String formatOddsForBackground(Context ctx, String bet_odds, int dec) {
        Double mue = 0.0;
        try {
            mue = Double.parseDouble(bet_odds);
        } catch(Exception e) {
            e.printStackTrace();
        }

        if (dec == SbConstants.C_DECIMAL_ODDS) {
            // The locale may print a comma; it is turned back into a dot so that Float.parseFloat,
            // which the callers here apply, can read the text.
            String formatted = String.format("%.05f", convertUSOddsToDecimalOddsForBackground(mue)).replace(",", ".");
            return formatted;
        } else if (dec == SbConstants.C_FRACTIONAL_ODDS) {
            double num = (int) ((convertUSOddsToDecimalOddsForBackground(mue) - 1) * 100);
            double den = 100;
            int gcd = findGreatestCommonDivider((int) num, (int) den);
            num = num / gcd;
            den = 100 / gcd;
            return String.format("%d/%d", (int) num, (int) den);
        } else {
            if(mue < 0) {
                return "" + mue;
            } else {
                return "+" + mue;
            }
        }

    }

    /**
     * Euclid's algorithm by recursion: (90, 100) → (100, 90) → (90, 10) → (10, 0) gives 10, and
     * (0, 100) gives 100. Callers here always pass 100 as b, so the result is never zero.
     */
    private static int findGreatestCommonDivider(int a, int b) {
        if (b == 0) return a;
        return findGreatestCommonDivider(b, a % b);
    }

    /**
     * Positive American odds a give a / 100 + 1, and all others give 100 / |a| + 1, rounded to
     * hundredths by fixDecimal. "+150" gives 2.5, "-110" gives 1.91 and "-200" gives 1.5.
     */
    public static double convertUSOddsToDecimalOdds(double mue) {
        double res = 0.0;
        if(mue > 0) {
            res = (mue / 100) + 1;
        } else {
            res = (100/ (Math.abs(mue))) + 1;
        }
        double resDecim = fixDecimal(res);
        return resDecim;
    }

    /**
     * Same conversion without rounding, so "-110" gives 1.9090909…, which formatOddsForBackground
     * prints to five places.
     */
    public static double convertUSOddsToDecimalOddsForBackground(double mue) {
        double res = 0.0;
        if(mue > 0) {
            res = (mue / 100) + 1;
        } else {
            res = (100/ (Math.abs(mue))) + 1;
        }
        return res;
    }

    /**
     * Rounds to two decimals, half up: 1.909 becomes 190.9, then 191, then 1.91.
     */
    public static double fixDecimal(double value) {
        value *= 100;
        int nr = (int) Math.round(value);
        DecimalFormat Currency = new DecimalFormat("0.#");
        return nr / 100.0;
    }

    /**
     * Maps each bet type id "1" to "23" to an id in the same range, one to one, so no two types
     * share a result. "1" gives "2", "3" gives "1", and "11", "18" and "23" map to themselves. Any
     * other string gives "0", and a null argument throws, as a switch on a null String does.
     */
    public static String sortOdds(String betType) {
        String betTypeId = "";
        switch (betType) {
            case "1":
                betTypeId = "2";
                break;
            case "2":
                betTypeId = "6";
                break;
            case "3":
                betTypeId = "1";
                break;
            case "4":
                betTypeId = "5";
                break;
            case "5":
                betTypeId = "4";
                break;
            case "6":
                betTypeId = "8";
                break;
            case "7":
                betTypeId = "3";
                break;
            case "8":
                betTypeId = "7";
                break;
            case "9":
                betTypeId = "10";
                break;
            case "10":
                betTypeId = "9";
                break;
            case "11":
                betTypeId = "11";
                break;
            case "12":
                betTypeId = "16";
                break;
            case "13":
                betTypeId = "12";
                break;
            case "14":
                betTypeId = "20";
                break;
            case "15":
                betTypeId = "17";
                break;
            case "16":
                betTypeId = "13";
                break;
            case "17":
                betTypeId = "21";
                break;
            case "18":
                betTypeId = "18";
                break;
            case "19":
                betTypeId = "14";
                break;
            case "20":
                betTypeId = "22";
                break;
            case "21":
                betTypeId = "19";
                break;
            case "22":
                betTypeId = "15";
                break;
            case "23":
                betTypeId = "23";
                break;
            default:
                betTypeId = "0";
        }
        return betTypeId;
    }
    /**
     * Shows a banner with height 160, text size 14 and a 500 ms animation; delay is how long it
     * stays, and the layout is hidden delay + 500 ms after the call.
     */
    public static void makeNotification(GFMinimalNotificationStyle style, Context ctx, String text,
                                        final ViewGroup gameBackgroundLayout, final int delay) {
        makeNotification(style, ctx, text, 160L, 14, gameBackgroundLayout, delay, 500);
    }

    /**
     * The same banner with its height in pixels, text size and animation time given; the layout is
     * hidden once the banner has slid out, one animation time after its duration.
     */
    public static void makeNotification(GFMinimalNotificationStyle style, Context ctx, String text, long height, int textSize,
                                        final ViewGroup gameBackgroundLayout, final int delay, final int animationDuration) {
        GFMinimalNotification notification = new GFMinimalNotification(ctx, style, text, "", height);
        notification.setSlideDirection(0);
        notification.setDuration(delay);
        notification.setAnimationDuration(animationDuration);
        notification.setTitleTextSize(textSize);
        notification.setSubtitleTextSize(textSize);
        gameBackgroundLayout.setVisibility(View.VISIBLE);
        notification.show(gameBackgroundLayout);

        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, such as the main thread; the hide then runs on that thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {

                // Each call posts its own hide, and a later call does not cancel it.
                gameBackgroundLayout.setVisibility(View.GONE);
            }
        }, delay + animationDuration);

    }

    /**
     * Colours a bet result: "1" won, "2" lost, any other code (a push) neutral.
     */
    public static void setBetColor(Context ctx, TextView textView, String betResultWonLose) {
        int color = betResultWonLose.equals("1") ? R.color.gf_notification_green
                : betResultWonLose.equals("2") ? R.color.gf_notification_red : R.color.gf_notification_text_gray;
        textView.setTextColor(ContextCompat.getColor(ctx, color));
    }

    /**
     * Replaces the stored wagers with the given list rather than appending to them.
     */
    public static void addWagers(Context ctx, ArrayList<Wager> wagerList) {
        ArrayList<Wager> list = new ArrayList<>();
        Gson gson = new Gson();
        String addWagers = gson.toJson(wagerList);
        SbSettings.setUserWagers(ctx, addWagers);
    }

    /**
     * Never returns null: an absent or empty store gives an empty list. Malformed JSON is not
     * caught and throws from fromJson.
     */
    public static ArrayList<Wager> getWagers(Context ctx) {
        ArrayList<Wager> wagers = new ArrayList<>();
        String getWagers = SbSettings.getUserWagers(ctx);
        Gson gson = new Gson();
        wagers = gson.fromJson(getWagers, new TypeToken<List<Wager>>(){}.getType());
        if(wagers == null) {
            wagers = new ArrayList<>();
        }
        return wagers;
    }
    
    /**
     * Overwrites the slip with the given games; nothing already on it is kept.
     */
    public static void addBetsToSlip(Context ctx, List<Game> userBets) {
        ArrayList<Game> games = new ArrayList<>();
        Gson gson = new Gson();
        String set = gson.toJson(userBets);
        SbSettings.setUserBetSlipBets(ctx, set);
    }

    /**
     * A game with the same event id as gameBet is replaced, and the replacement moves to the end
     * of the list; otherwise gameBet is appended. The break right after remove and add is needed,
     * because continuing the for-each over a list just changed would throw
     * ConcurrentModificationException.
     */
    public static void addBetToSlip(Context ctx, Game gameBet) {
        ArrayList<Game> games = new ArrayList<>();
        games = SbUtil.getUserBetForBetSlip(ctx);
        Gson gson = new Gson();
        boolean found = false;
        for(Game g : games) {
            if(g.getEventId().equals(gameBet.getEventId())) {
                games.remove(g);
                games.add(gameBet);
                found = true;
                break;
            }
        }
        if(!found) {
            games.add(gameBet);
        }
        String set = gson.toJson(games);
        SbSettings.setUserBetSlipBets(ctx, set);
    }

    /**
     * Removes the first game whose event id matches; with no match the slip is written back
     * unchanged. Breaking right after removing by index stops the loop from skipping the entry
     * that shifts into that index.
     */
    public static void removeBetFromSlip(Context ctx, Game gameBet) {
        ArrayList<Game> games = new ArrayList<>();
        games = SbUtil.getUserBetForBetSlip(ctx);
        Gson gson = new Gson();
        if(games.size() > 0) {
            for (int i = 0; i < games.size(); i++) {
                if (gameBet.getEventId().equals(games.get(i).getEventId())) {
                    games.remove(i);
                    break;
                }
            }
        }
        String set = gson.toJson(games);
        SbSettings.setUserBetSlipBets(ctx, set);
    }

    /**
     * Stores an empty string, which every reader in this class turns into an empty slip, since
     * Gson returns null for it.
     */
    public static void clearBetSlip(Context ctx) {
        Gson gson = new Gson();
        SbSettings.setUserBetSlipBets(ctx, "");
    }

    /**
     * Never returns null: an absent or empty slip gives an empty list, while malformed JSON
     * throws.
     */
    public static ArrayList<Game> getUserBetForBetSlip(Context ctx) {
        ArrayList<Game> games = new ArrayList<>();
        String checkBets = SbSettings.getBetSlipUserBets(ctx);
        Gson gson = new Gson();
        games = gson.fromJson(checkBets, new TypeToken<List<Game>>(){}.getType());
        if(games == null) {
            games = new ArrayList<>();
        }
        return games;
    }


    /**
     * Matches on live event id rather than event id. Any exception, such as malformed JSON or a
     * stored game with a null live event id, is logged and gives false.
     */
    public static boolean liveGameExistsInBetSlip(Context ctx, String liveEventId) {
        boolean found = false;
        try {
            ArrayList<Game> ourBets = new ArrayList<>();
            String saveBets = SbSettings.getBetSlipUserBets(ctx);
            Gson gson = new Gson();
            ourBets = gson.fromJson(saveBets, new TypeToken<List<Game>>() {
            }.getType());

            if (ourBets == null || ourBets.size() <= 0) {
                return found;
            }
            for (int i = 0; i < ourBets.size(); i++) {
                if (ourBets.get(i).getLiveEventId().equals(liveEventId)) {
                    found = true;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return found;
    }


    /**
     * Same check by event id; an empty slip or any error gives false.
     */
    public static boolean gameExistsInBetSlip(Context ctx, String eventId) {
        boolean found = false;
        try {
            ArrayList<Game> ourBets = new ArrayList<>();
            String saveBets = SbSettings.getBetSlipUserBets(ctx);
            Gson gson = new Gson();
            ourBets = gson.fromJson(saveBets, new TypeToken<List<Game>>() {
            }.getType());

            if (ourBets == null || ourBets.size() <= 0) {
                return found;
            }
            for (int i = 0; i < ourBets.size(); i++) {
                if (ourBets.get(i).getEventId().equals(eventId)) {
                    found = true;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return found;
    }

    /**
     * Marks each slip game with the stream's live event id, and every odd on it, as frozen, then
     * saves the slip. A null stream or no match still rewrites the slip unchanged. An exception
     * anywhere skips the save, leaving the stored slip as it was.
     */
    public static void frozeOddsInBetSlip(Context ctx, StreamData stream) {
        try {
            ArrayList<Game> ourBets = new ArrayList<>();
            String saveBets = SbSettings.getBetSlipUserBets(ctx);
            Gson gson = new Gson();
            ourBets = gson.fromJson(saveBets, new TypeToken<List<Game>>() {
            }.getType());

            if (ourBets == null) {
                ourBets = new ArrayList<>();
            }

            if (ourBets.size() > 0) {
                if (stream != null) {
                    for (int i = 0; i < ourBets.size(); i++) {
                        if (stream.getLiveEventId().equals(ourBets.get(i).getLiveEventId())) {
                            ourBets.get(i).setFrozen(true);
                            if (ourBets.get(i).getOdds().getOdds().size() > 0) {
                                for (int j = 0; j < ourBets.get(i).getOdds().getOdds().size(); j++) {
                                    ourBets.get(i).getOdds().getOdds().get(j).setFrozen(true);
                                }
                            }
                        }
                    }
                }
            }

            saveBets = gson.toJson(ourBets);
            SbSettings.setUserBetSlipBets(ctx, saveBets);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True if any slip game, or any odd on any slip game, is frozen. The inner break only leaves
     * the odds loop, but found stays true, so the answer is unaffected. Errors give false.
     */
    public static boolean checkFrozenOdds(Context ctx) {
        boolean found = false;
        try {
            ArrayList<Game> ourBets = new ArrayList<>();
            String saveBets = SbSettings.getBetSlipUserBets(ctx);
            Gson gson = new Gson();
            ourBets = gson.fromJson(saveBets, new TypeToken<List<Game>>() {
            }.getType());

            if (ourBets == null) {
                ourBets = new ArrayList<>();
            }

            Log.d("", "");
            if (ourBets.size() > 0) {
                for (int i = 0; i < ourBets.size(); i++) {
                    if (ourBets.get(i).isFrozen()) {
                        found = true;
                        break;
                    }

                    if (ourBets.get(i).getOdds().getOdds().size() > 0) {
                        for (int j = 0; j < ourBets.get(i).getOdds().getOdds().size(); j++) {
                            if (ourBets.get(i).getOdds().getOdds().get(j).isFrozen()) {
                                found = true;
                                break;
                            }
                        }
                    }
                }
            }


        } catch (Exception e) {
        }
        return found;
    }

    /**
     * Merges freshly loaded games into the slip. For each slip game with a matching event id, each
     * selected odd takes the line and value fields, and then the odd, of the first new odd with
     * the same bet type and value. The game's selected odd and the new odd are compared after both
     * pass through formatOddsForBackground with mode 2. A larger new number flags the odd 2; an
     * equal one leaves the flag; a smaller one flags it 1, also updates the game's selected odd
     * and makes the method return true.
     */
    public static boolean changeOddsOnBetSlipPrepare(Context ctx, ArrayList<Game> newGames) {
        boolean found = false;
        try {
            ArrayList<Game> ourBets = new ArrayList<>();
            String saveBets = SbSettings.getBetSlipUserBets(ctx);
            Gson gson = new Gson();
            ourBets = gson.fromJson(saveBets, new TypeToken<List<Game>>() {
            }.getType());

            if (ourBets == null) {
                ourBets = new ArrayList<>();
            }

            if (ourBets.size() > 0 && newGames != null && newGames.size() > 0) {
                for (int i = 0; i < ourBets.size(); i++) {
                    Game g = ourBets.get(i);
                    for(int j = 0; j < newGames.size(); j++) {
                        if(g.getEventId().equals(newGames.get(j).getEventId())) {
                            for(int x = 0; x < g.getOdds().getOdds().size(); x++) {
                                if(g.getOdds().getOdds().get(x).isOddSelected()) {
                                    for (int y = 0; y < newGames.get(j).getOdds().getOdds().size(); y++) {
                                        if (g.getOdds().getOdds().get(x).getBetTypeId().equals(newGames.get(j).getOdds().getOdds().get(y).getBetTypeId()) &&
                                                g.getOdds().getOdds().get(x).getBetValue().equals(newGames.get(j).getOdds().getOdds().get(y).getBetValue())) {
                                            // copy line and value data; the odd itself is compared below
                                            g.getOdds().getOdds().get(x).setBetLine(newGames.get(j).getOdds().getOdds().get(y).getBetLine());
                                            g.getOdds().getOdds().get(x).setOutBetLine(newGames.get(j).getOdds().getOdds().get(y).getOutBetLine());
                                            g.getOdds().getOdds().get(x).setOutValue(newGames.get(j).getOdds().getOdds().get(y).getOutValue());
                                            g.getOdds().getOdds().get(x).setBetValue(newGames.get(j).getOdds().getOdds().get(y).getBetValue());

                                            //check if bet odd has changed
                                            float userOdd = Float.parseFloat(formatOddsForBackground(ctx, g.getSelectedBetOdd(), 2));
                                            float serviceOdd = Float.parseFloat(formatOddsForBackground(ctx, newGames.get(j).getOdds().getOdds().get(y).getBetOdd(), 2));
                                            // Example: a stored selected odd of 2.10 against a new
                                            // 1.95 takes the last branch, setting flag 1 and the
                                            // game's selected odd. Against 2.30 the flag is 2, but
                                            // the game's selected odd keeps 2.10, so a later
                                            // refresh compares against 2.10 again.
                                            if(userOdd < serviceOdd) {
                                                g.getOdds().getOdds().get(x).setBetOdd(newGames.get(j).getOdds().getOdds().get(y).getBetOdd());
                                                g.getOdds().getOdds().get(x).setOddChanged(2);
                                            } else if(userOdd == serviceOdd) {
                                                g.getOdds().getOdds().get(x).setBetOdd(newGames.get(j).getOdds().getOdds().get(y).getBetOdd());
                                            } else if(userOdd > serviceOdd) {
                                                g.getOdds().getOdds().get(x).setBetOdd(newGames.get(j).getOdds().getOdds().get(y).getBetOdd());

                                                g.setSelectedBetOdd(newGames.get(j).getOdds().getOdds().get(y).getBetOdd());
                                                g.getOdds().getOdds().get(x).setOddChanged(1);
                                                found = true;
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The save sits inside the try, so any parse failure above leaves the stored slip
            // untouched, and the method returns whatever found held at that point.
            saveBets = gson.toJson(ourBets);
            SbSettings.setUserBetSlipBets(ctx, saveBets);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return found;
    }

    /**
     * Applies live stream prices to slip games that have the stream's live event id. Each such
     * game is unfrozen, and each odd is matched by bet type and value to a stream getter. Type "1"
     * values "1", "2" and "3" take the home, away and draw ML odds, and type "3" values "1" and
     * "2" take the home and away PS odds. Type "7" values "1" and "2" take the over and under
     * total odds together with the stream's over/under line. An empty stream value leaves that
     * odd, frozen flag included, as it was.
     */
    public static void changeOddsInBetSlip(Context ctx, StreamData stream) {
        try {
            ArrayList<Game> ourBets = new ArrayList<>();
            String saveBets = SbSettings.getBetSlipUserBets(ctx);
            Gson gson = new Gson();
            ourBets = gson.fromJson(saveBets, new TypeToken<List<Game>>() {
            }.getType());

            if (ourBets == null) {
                ourBets = new ArrayList<>();
            }

            if (ourBets.size() > 0) {
                if (stream != null) {
                    for (int i = 0; i < ourBets.size(); i++) {
                        if (stream.getLiveEventId().equals(ourBets.get(i).getLiveEventId())) {
                            ourBets.get(i).setFrozen(false);
                            if (ourBets.get(i).getOdds().getOdds().size() > 0) {
                                for (int j = 0; j < ourBets.get(i).getOdds().getOdds().size(); j++) {
                                    if (ourBets.get(i).getOdds().getOdds().get(j).getBetTypeId().equals("1")) {
                                        if (ourBets.get(i).getOdds().getOdds().get(j).getBetValue().equals("1")) {
                                            if (!stream.getHomeMlOdd().equals("")) {
                                                setOdd(ctx, j, ourBets.get(i), stream.getHomeMlOdd());
                                            }
                                        } else if (ourBets.get(i).getOdds().getOdds().get(j).getBetValue().equals("2")) {
                                            if (!stream.getAwayMlOdd().equals("")) {
                                                setOdd(ctx, j, ourBets.get(i), stream.getAwayMlOdd());
                                            }
                                        } else if (ourBets.get(i).getOdds().getOdds().get(j).getBetValue().equals("3")) {
                                            if (!stream.getDrawMlOdd().equals("")) {
                                                setOdd(ctx, j, ourBets.get(i), stream.getDrawMlOdd());
                                            }
                                        }
                                    } else if (ourBets.get(i).getOdds().getOdds().get(j).getBetTypeId().equals("3")) { //spread
                                        if (ourBets.get(i).getOdds().getOdds().get(j).getBetValue().equals("1")) {
                                            if (!stream.getHomePsOdd().equals("")) {
                                                setOdd(ctx, j, ourBets.get(i), stream.getHomePsOdd());
                                            }
                                        } else if (ourBets.get(i).getOdds().getOdds().get(j).getBetValue().equals("2")) {
                                            if (!stream.getAwayPsOdd().equals("")) {
                                                setOdd(ctx, j, ourBets.get(i), stream.getAwayPsOdd());
                                            }
                                        }
                                    } else if (ourBets.get(i).getOdds().getOdds().get(j).getBetTypeId().equals("7")) { //total
                                        if (ourBets.get(i).getOdds().getOdds().get(j).getBetValue().equals("1")) {
                                            if (!stream.getOverTotalOdd().equals("")) {
                                                setOdd(ctx, j, ourBets.get(i), stream.getOverTotalOdd());
                                                ourBets.get(i).getOdds().getOdds().get(j).setOutBetLine(stream.getOverUnder());
                                            }
                                        } else if (ourBets.get(i).getOdds().getOdds().get(j).getBetValue().equals("2")) {
                                            if (!stream.getUnderTotalOdd().equals("")) {
                                                setOdd(ctx, j, ourBets.get(i), stream.getUnderTotalOdd());
                                                ourBets.get(i).getOdds().getOdds().get(j).setOutBetLine(stream.getOverUnder());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }


            // The save is inside the try, so an error on any game leaves the whole stored slip
            // unchanged; a null stream still rewrites it as read.
            saveBets = gson.toJson(ourBets);
            SbSettings.setUserBetSlipBets(ctx, saveBets);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the live odd on odd idx and unfreezes it in every branch. The flag records the move,
     * measured on formatOddsForBackground mode 2 values: 2 when the live number is higher, 0 when
     * equal and 1 when lower. Unlike changeOddsOnBetSlipPrepare, the comparison uses the odd's own
     * stored price, and the equal case resets the flag to 0.
     */
    private static void setOdd(Context ctx, int idx, Game g, String liveOdd) {
        float userOdd = Float.parseFloat(formatOddsForBackground(ctx, g.getOdds().getOdds().get(idx).getBetOdd(), 2));
        float serviceOdd = Float.parseFloat(formatOddsForBackground(ctx, liveOdd, 2));
        if(userOdd < serviceOdd) {
            g.getOdds().getOdds().get(idx).setBetOdd(liveOdd);
            g.getOdds().getOdds().get(idx).setOddChanged(2);
            g.getOdds().getOdds().get(idx).setFrozen(false);
        } else if(userOdd == serviceOdd) {
            g.getOdds().getOdds().get(idx).setBetOdd(liveOdd);
            g.getOdds().getOdds().get(idx).setOddChanged(0);
            g.getOdds().getOdds().get(idx).setFrozen(false);
        } else if(userOdd > serviceOdd) {
            g.getOdds().getOdds().get(idx).setBetOdd(liveOdd);
            g.getOdds().getOdds().get(idx).setOddChanged(1);
            g.getOdds().getOdds().get(idx).setFrozen(false);
        }
    }

    /**
     * Counts slip games as text, "0" when the slip is empty or absent; malformed JSON throws
     * before the try.
     */
    public static String getNumberOfBetSlipBets(Context ctx) {
        ArrayList<Game> bets = new ArrayList<>();
        String checkBets = SbSettings.getBetSlipUserBets(ctx);
        Gson gson = new Gson();
        bets = gson.fromJson(checkBets, new TypeToken<List<Game>>(){}.getType());
        if(bets == null) {
            bets = new ArrayList<>();
        }
        try {
            return (bets != null ? String.valueOf(bets.size()) : "0");
        } catch (Exception e) {

        }
        return "0";
    }

    /**
     * Returns the name of the participant whose team id equals the odd's team id. When the
     * short-name setting is "1" the short name is used unless it is empty; otherwise the full name
     * is used. No matching participant gives "".
     */
    public static String handleSelectedClub(Context ctx, Game g, Odd o) {
        String result = "";
        for(ParticipiantGame pg : g.getParticipiants().getParticipiants()) {
            if(pg.getTeamId().equals(o.getTeamId())) {
                if (SbSettings.getMarketShortNameActive(ctx).equals("1")) {
                    if (pg.getTeamShortName().equals("")) {
                        result = pg.getTeamName();
                    } else {
                        result = pg.getTeamShortName();
                    }
                } else {
                    result = pg.getTeamName();
                }
                break;
            }
        }

        return result;
    }

    /**
     * Returns the name of the first participant whose team id differs from the odd's, which in a
     * two-team game is the opponent. The same short-name rule applies, and "" is returned when
     * every participant shares the odd's team id.
     */
    public static String handleNotSelectedClub(Context ctx, Game g, Odd o) {
        String result = "";
        for(ParticipiantGame pg : g.getParticipiants().getParticipiants()) {
            if(!pg.getTeamId().equals(o.getTeamId())) {
                if (SbSettings.getMarketShortNameActive(ctx).equals("1")) {
                    if (pg.getTeamShortName().equals("")) {
                        result = pg.getTeamName();
                    } else {
                        result = pg.getTeamShortName();
                    }
                } else {
                    result = pg.getTeamName();
                }
                break;
            }
        }

        return result;
    }

    /**
     * Multiplies the selected odds of all slip games, each as formatOddsForBackground returns it
     * for mode 2, and prints the product with two decimals: 1.5 and 2.0 give "3.00". An empty slip
     * gives "-". If a later odd fails to parse, the exception is logged and the unformatted
     * product of the earlier odds is returned, such as "1.5".
     */
    public static String getTotalOddsNumber(Context ctx) {
        String result = "-";
        try {
            ArrayList<Game> userBets = getUserBetForBetSlip(ctx);
            if (userBets != null && userBets.size() > 0) {
                float multiply = 1;
                result = "-";
                for (int i = 0; i < userBets.size(); i++) {
                    float userOdd = Float.parseFloat(formatOddsForBackground(ctx, userBets.get(i).getSelectedBetOdd(), 2));
                    multiply *= userOdd;
                    result = String.valueOf(multiply);
                }
            }
            if (!result.equals("-")) {
                String formatedString = String.format("%.2f", Float.parseFloat(result)).replace(",", ".");
                return formatedString;
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Sums the stakes of every stored wager, including the single-bet copies that addWagerToWagers
     * adds, as a two-decimal string. Stakes "10.0" and "5.5" give "15.50", and no wagers give
     * "0.00". One unparseable stake is logged and gives "".
     */
    public static String getWagersRisk(Context ctx) {
        String result = "";
        ArrayList<Wager> adverts = getWagers(ctx);
        if (adverts != null) {
            double number = 0;
            try {
                for(int i = 0; i < adverts.size(); i++){
                    number += Double.parseDouble(adverts.get(i).getMoneyBet());
                }
                result = String.format("%.2f", number).replace(",", ".");
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * With win type on this shows profit (win minus stake); with it off, the full win. Commas are
     * read as decimal points, and whole results lose their decimals. Win "25.00" and stake "10"
     * give "15" with win type on and "25" with it off, while "25,50" and "10" give "15.50" with it
     * on.
     */
    public static String getMoneyWin(Context ctx, String moneyWin, String moneyBet) {
        String result = "";
        try {
            if (SbSettings.getWinType(ctx)) {
                float res = 0;
                res = Float.parseFloat(moneyWin.replace(",", ".")) - Float.parseFloat(moneyBet.replace(",", "."));
                if (res - (int) res != 0) {
                    result = String.format("%.02f", res).replace(",", ".");
                } else {
                    result = String.format("%.0f", res).replace(",", ".");
                }
            } else if (!SbSettings.getWinType(ctx)) {
                float res = 0;
                res = Float.parseFloat(moneyWin.replace(",", "."));
                if (res - (int) res != 0) {
                    result = String.format("%.02f", res).replace(",", ".");
                } else {
                    result = String.format("%.0f", res).replace(",", ".");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Totals all stored wagers, always with two decimals: the sum of wins when win type is off, or
     * wins minus stakes when it is on. Wins "25" and "12.5" with stakes "10" and "5" give "37.50"
     * or "22.50". An unparseable value is logged and gives "".
     */
    public static String getWagerWinAmount(Context ctx) {
        String result = "";
        ArrayList<Wager> adverts = getWagers(ctx);
        float moneyWin = 0;
        float moneyBet = 0;
        try {
            if (!SbSettings.getWinType(ctx)) {
                if (adverts != null) {
                    for (int i = 0; i < adverts.size(); i++) {
                        moneyWin += Float.parseFloat(adverts.get(i).getMoneyWin().replace(",", "."));
                    }
                    result = String.format("%.2f", moneyWin).replace(",", ".");
                }
            } else if (SbSettings.getWinType(ctx)) {
                if (adverts != null) {
                    for (int i = 0; i < adverts.size(); i++) {
                        moneyWin += Float.parseFloat(adverts.get(i).getMoneyWin().replace(",", "."));
                        moneyBet += Float.parseFloat(adverts.get(i).getMoneyBet().replace(",", "."));
                    }
                    float r = moneyWin - moneyBet;
                    result = String.format("%.2f", r).replace(",", ".");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Deducts the stake from the stored wallet and saves the float's text, so 100 minus "10" is
     * stored as "90.0". If either value fails to parse, the error is logged and the wallet is
     * unchanged.
     */
    public static void newWalletAmount(Context ctx, String moneyBet) {
        try {
            float newAmount = Float.parseFloat(SbSettings.getWalletAmount(ctx));
            Float.valueOf(newAmount);
            newAmount = newAmount - Float.parseFloat(moneyBet);
            SbSettings.setWalletAmount(ctx, String.valueOf(Float.valueOf(newAmount)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sums stored stakes as floats with two decimals: "0.00" with no wagers, and "" if any stake
     * fails to parse.
     */
    public static String getInPlayMoney(Context ctx) {
        String result = "";
        ArrayList<Wager> adverts = getWagers(ctx);
        if (adverts != null) {
            float number = 0;
            try {
                for (int i = 0; i < adverts.size(); i++) {
                    number += Float.parseFloat(adverts.get(i).getMoneyBet());
                }
                result = String.format("%.02f", number).replace(",", ".");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Checks for an exact string match among the stored favourite league ids; nothing stored gives
     * false.
     */
    public static boolean isFavoriteLeagueExisting(Context ctx, String leagueiId) {
        ArrayList<String> faves = new ArrayList<>();
        String getFaves = SbSettings.getFaveorites(ctx);
        Gson gson = new Gson();
        faves = gson.fromJson(getFaves, new TypeToken<List<String>>(){}.getType());
        if(faves == null) {
            faves = new ArrayList<>();
        }

        boolean isExisting = false;
        for(int i = 0; i < faves.size(); i++) {
            if(leagueiId.equals(faves.get(i))) {
                isExisting = true;
                break;
            }
        }

        return isExisting;
    }

    /**
     * True while the stored list holds at most three ids, or nothing is stored; false from four
     * on.
     */
    public static boolean numberOfFavorites(Context ctx) {
        ArrayList<String> faves = new ArrayList<>();
        String getFaves = SbSettings.getFaveorites(ctx);
        Gson gson = new Gson();
        faves = gson.fromJson(getFaves, new TypeToken<List<String>>(){}.getType());
        if(faves != null) {
            if(faves.size() > 3) {
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Overwrites the stored favourites with the given list.
     */
    public static void saveFavorite(Context ctx, ArrayList<String> faves) {
        Gson gson = new Gson();
        String toSave = gson.toJson(faves);
        SbSettings.setFavorites(ctx, toSave);
    }

    /**
     * Never returns null; nothing stored gives an empty list.
     */
    public static ArrayList<String> getFavoriteArray(Context ctx) {
        ArrayList<String> favList = new ArrayList<>();
        String getFavs = SbSettings.getFaveorites(ctx);
        Gson gson = new Gson();
        favList = gson.fromJson(getFavs, new TypeToken<List<String>>(){}.getType());
        if(favList == null) {
            favList = new ArrayList<String>();
        }
        return favList;
    }


    /**
     * Uses the server terms only when "noData" is present and both "noDataSubtitle" and "retryTxt"
     * are non-empty. Every other case, including a null mainObject, falls back to the built-in
     * English texts. getAppTerms() must be non-null for a non-null mainObject. When "noData" is
     * present the other two keys must be present as well, because equals is called on them.
     */
    public static NoDataDialog makeNoDataDialog(Context ctx, int brandingColor, SortedData mainObject, boolean isCasinoLogin) {
        NoDataDialog dialog = null;
        if (mainObject != null) {
            if(mainObject.getAppTerms().get("noData") != null) {
                if(!mainObject.getAppTerms().get("noDataSubtitle").equals("") && !mainObject.getAppTerms().get("retryTxt").equals("")) {
                    dialog = new NoDataDialog(ctx, brandingColor, mainObject.getAppTerms().get("noData"),
                            mainObject.getAppTerms().get("noDataSubtitle"), mainObject.getAppTerms().get("retryTxt"), isCasinoLogin);
                } else {
                    dialog = new NoDataDialog(ctx, brandingColor, "CONNECTION ISSUES", "Sorry for the inconvenience. We are having trouble accessing the services, please try again later.", "Try again", isCasinoLogin);
                }
            } else {
                dialog = new NoDataDialog(ctx, brandingColor, "CONNECTION ISSUES", "Sorry for the inconvenience. We are having trouble accessing the services, please try again later.", "Try again", isCasinoLogin);
            }
        } else {
            dialog = new NoDataDialog(ctx, brandingColor, "CONNECTION ISSUES", "Sorry for the inconvenience. We are having trouble accessing the services, please try again later.", "Try again", isCasinoLogin);
        }
        return dialog;
    }

    /**
     * Same rule with the keys "noInternetTitle", "noInternetSubtitle" and "retryTxt", and its own
     * built-in fallback texts.
     */
    public static NoInternetDialog makeNoInternetDialog(Context ctx, int brandingColor, SortedData mainObject) {
        NoInternetDialog dialog = null;
        if (mainObject != null) {
            if(mainObject.getAppTerms().get("noInternetTitle") != null) {
                if(!mainObject.getAppTerms().get("noInternetSubtitle").equals("") && !mainObject.getAppTerms().get("retryTxt").equals("")) {
                    dialog = new NoInternetDialog(ctx, brandingColor, mainObject.getAppTerms().get("noInternetTitle"),
                            mainObject.getAppTerms().get("noInternetSubtitle"), mainObject.getAppTerms().get("retryTxt"));
                } else {
                    dialog = new NoInternetDialog(ctx, brandingColor, "Check Internet Connection", "There is no Internet connection. Please check your Internet connection.", "RETRY");
                }
            } else {
                dialog = new NoInternetDialog(ctx, brandingColor, "Check Internet Connection", "There is no Internet connection. Please check your Internet connection.", "RETRY");
            }
        } else {
            dialog = new NoInternetDialog(ctx, brandingColor, "Check Internet Connection", "There is no Internet connection. Please check your Internet connection.", "RETRY");
        }
        return dialog;
    }

    /**
     * Scales so the longer side becomes maxImageSize while keeping the aspect ratio: 400 × 200
     * with 100 gives a ratio of 0.25 and 100 × 50. Smaller images are enlarged the same way, so 50
     * × 25 becomes 200 × 100. Any exception, such as a null bitmap, is logged and gives null.
     */
    public static Bitmap scaleDown(Bitmap realImage, float maxImageSize,
                                   boolean filter) {
        try {
            float ratio = Math.min(
                    maxImageSize / realImage.getWidth(),
                    maxImageSize / realImage.getHeight());
            int width = Math.round(ratio * realImage.getWidth());
            int height = Math.round(ratio * realImage.getHeight());

            Bitmap newBitmap = Bitmap.createScaledBitmap(realImage, width,
                    height, filter);
            return newBitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Never returns null; nothing stored gives an empty list.
     */
    public static ArrayList<Game> getOldGameOdds(Context ctx) {
        ArrayList<Game> gamesOms = new ArrayList<>();
        String getGames = SbSettings.getOldGameOdds(ctx);
        Gson gson = new Gson();
        gamesOms = gson.fromJson(getGames, new TypeToken<List<Game>>(){}.getType());
        if(gamesOms == null) {
            gamesOms = new ArrayList<>();
        }
        return gamesOms;
    }

    /**
     * Overwrites the stored old odds with the given games.
     */
    public static void saveOldGameOdds(Context ctx, ArrayList<Game> setGames) {
        Gson gson = new Gson();
        String saveGames = gson.toJson(setGames);
        SbSettings.setOldGameOdds(ctx, saveGames);
    }

    /**
     * Merges the server's notifications into the stored map by id. New ids are added. Known ids
     * take the server's type, icon, text, title, dismissable and sponsor fields but keep other
     * stored fields, such as the shown state. Stored ids not in the new list are removed, and a
     * null list clears the store. The saved order is the HashMap's iteration order, not the
     * server's.
     */
    public static void saveNotifications(Context ctx, ArrayList<Notification> notifications) {
        // The stored map must not be null, as the HashMap copy constructor requires.
        HashMap<String, Notification> getMapNotification = new HashMap<>(SbSettings.getNotificationsLinkFromGson(ctx));
        LinkedHashMap<String, Notification> newMapNotification = new LinkedHashMap<>();
        ArrayList<String> newNotifications = new ArrayList<>();
        if(notifications != null) {
            if (notifications.size() > 0) {
                for (int i = 0; i < notifications.size(); i++) {
                    if (!getMapNotification.containsKey(notifications.get(i).getID())) {
                        getMapNotification.put(notifications.get(i).getID(), notifications.get(i));
                    } else if (getMapNotification.containsKey(notifications.get(i).getID())) {
                        getMapNotification.get(notifications.get(i).getID()).setType(notifications.get(i).getType());
                        getMapNotification.get(notifications.get(i).getID()).setIcon(notifications.get(i).getIcon());
                        getMapNotification.get(notifications.get(i).getID()).setText(notifications.get(i).getText());
                        getMapNotification.get(notifications.get(i).getID()).setTitle(notifications.get(i).getTitle());
                        getMapNotification.get(notifications.get(i).getID()).setDismissable(notifications.get(i).getDismissable());
                        getMapNotification.get(notifications.get(i).getID()).setSponsorActive(notifications.get(i).getSponsorActive());
                    }
                }
            }

            // Removals go to this separate copy while the loop below iterates the original, which
            // avoids a ConcurrentModificationException.
            newMapNotification = new LinkedHashMap<>(getMapNotification);
            for (int i = 0; i < notifications.size(); i++) {
                newNotifications.add(notifications.get(i).getID());
            }

            for (Map.Entry<String, Notification> entry : getMapNotification.entrySet()) {
                if (!newNotifications.contains(entry.getKey())) {
                    newMapNotification.remove(entry.getKey());
                }
            }

            SbSettings.setNotificationsLinkFromGson(ctx, newMapNotification);
        } else {
            SbSettings.setNotificationsLinkFromGson(ctx, new HashMap<String, Notification>());
        }

    }


    /**
     * Sets the shown value b on the stored notification with this id and saves the map; an unknown
     * id saves it unchanged.
     */
    public static void editNotification(Context ctx, Notification notification, String b) {
        LinkedHashMap<String, Notification> getMapNotification = SbSettings.getNotificationsLinkFromGson(ctx);
        if(getMapNotification != null) {
            for (Map.Entry<String, Notification> entry : getMapNotification.entrySet()) {
                if (entry.getKey().equals(notification.getID())) {
                    entry.getValue().setIsShowed(b);
                }
            }
        }
        SbSettings.setNotificationsLinkFromGson(ctx, getMapNotification);
    }

    /**
     * Removes the notification by id; an unknown id saves the map unchanged.
     */
    public static void removeNotificationsTypThree(Context ctx, Notification notification) {
        LinkedHashMap<String, Notification> getMapNotification = SbSettings.getNotificationsLinkFromGson(ctx);
        if(getMapNotification != null) {
            getMapNotification.remove(notification.getID());
        }
        SbSettings.setNotificationsLinkFromGson(ctx, getMapNotification);
    }

    /**
     * Splits the streaks into pending (betCalculated "0") and won ("1"); any other value is
     * dropped. For a won streak with a prize other than "0", the saved animation prize moves only
     * upward. With "50" saved, a prize of "100" saves "100" and clears the already-shown flag,
     * while a later "80" changes nothing. Exactly one pending streak with no won ones resets the
     * saved prize to "0".
     */
    public static void saveStreaks(Context ctx, StreakBets sb) {
        ArrayList<Streak> pendingStreaks = new ArrayList<>();
        ArrayList<Streak> wonStreaks = new ArrayList<>();
        ArrayList<Streak> allStreaks = sb.getStreaks();
        if(allStreaks != null) {
            if (allStreaks.size() > 0) {
                for (int i = 0; i < allStreaks.size(); i++) {
                    if (allStreaks.get(i).getBetCalculated().equals("0")) {
                        pendingStreaks.add(allStreaks.get(i));
                    } else if (allStreaks.get(i).getBetCalculated().equals("1")) {
                        wonStreaks.add(allStreaks.get(i));

                        if (!allStreaks.get(i).getPrizeWin().equals("0")) {
                            if(SbSettings.isStreakAnimShowed(ctx).equals(allStreaks.get(i).getPrizeWin())) {
                                continue;
                            } else if(SbSettings.isStreakAnimShowed(ctx).equals(allStreaks.get(i).getPrizeWin())) {
                                continue;
                            } else {
                                try {
                                    float getPrize = Float.parseFloat(allStreaks.get(i).getPrizeWin());
                                    float getSavedPrize = Float.parseFloat(SbSettings.isStreakAnimShowed(ctx));
                                    // Prizes are compared as floats, so "100" counts as larger
                                    // than "80", which a text comparison would not give; if either
                                    // fails to parse, nothing changes.
                                    if(getPrize > getSavedPrize) {
                                        SbSettings.setAlreadyShownForThisValue(ctx, false);
                                        SbSettings.setShowedStreakAnim(ctx, allStreaks.get(i).getPrizeWin());
                                    }
                                } catch(Exception e) {

                                }
                            }
                        }
                    }
                }
            }
        }
        try {
            if (pendingStreaks.size() == 1) {
                if (wonStreaks.size() == 0) {
                    SbSettings.setShowedStreakAnim(ctx, "0");
                    SbSettings.setAlreadyShownForThisValue(ctx, false);
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
        Gson gson = new Gson();
        String wonStreak = gson.toJson(wonStreaks);
        SbSettings.setWonStreak(ctx, wonStreak);
        String pendingStreak = gson.toJson(pendingStreaks);
        SbSettings.setPendingStreak(ctx, pendingStreak);

        // This clears the streaks on the caller's own object before saving it, so sb no longer
        // holds them after this call.
        sb.setStreaks(null);
        gson = new Gson();
        String streakBetGames = gson.toJson(sb);
        SbSettings.setStreakBetInfo(ctx, streakBetGames);
    }

    /**
     * Unlike getWagers, this swallows malformed JSON, so malformed or absent data gives an empty
     * list.
     */
    public static ArrayList<Streak> getWonStreaks(Context ctx) {
        ArrayList<Streak> streaks = new ArrayList<>();
        String wonStreaks = SbSettings.getWonStreak(ctx);
        Gson gson = new Gson();
        try {
           streaks = gson.fromJson(wonStreaks, new TypeToken<ArrayList<Streak>>(){}.getType());
        } catch(Exception e) {
        }
        if(streaks == null) {
            streaks = new ArrayList<>();
        }
        return streaks;
    }

    /**
     * Same as getWonStreaks for the pending list.
     */
    public static ArrayList<Streak> getPendingStreaks(Context ctx) {
        ArrayList<Streak> streaks = new ArrayList<>();
        String pendingStreaks = SbSettings.getPendingStreak(ctx);
        Gson gson = new Gson();
        try {
            streaks = gson.fromJson(pendingStreaks, new TypeToken<ArrayList<Streak>>(){}.getType());
        } catch(Exception e) {

        }

        if(streaks == null) {
            streaks = new ArrayList<>();
        }
        return streaks;
    }

    /**
     * An absent or empty stored value makes Gson return null, and there is no null check, so the
     * result can be null; malformed JSON keeps the empty StreakBets created on entry.
     */
    public static StreakBets getStreakInfo(Context ctx) {
        StreakBets streakBetGames = new StreakBets();
        String getStreakInfo = SbSettings.getStreakBetInfo(ctx);
        Gson gson = new Gson();
        try {
            streakBetGames = gson.fromJson(getStreakInfo, new TypeToken<StreakBets>(){}.getType());
        } catch(Exception e) {

        }


        return streakBetGames;
    }

    /**
     * Asks AppOpsManager whether posting notifications is allowed for this uid and package,
     * through its hidden checkOpNoThrow method and OP_POST_NOTIFICATION field looked up by name.
     * The result is true only for MODE_ALLOWED; any failure of the lookup or the call gives false.
     */
    public static boolean isNotificationEnabled(Context context) {

        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;


        Class appOpsClass = null;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);

            // Field.get ignores its argument for a static field, so any object works there.
            int value = (Integer) opPostNotificationValue.get(Integer.class);
            return ((int) checkOpNoThrowMethod.invoke(appOpsManager, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Sets the passed flag on each slip game whose event id appears in eventIds; other games are
     * untouched, and the slip is always saved.
     */
    public static void changePassedBetSlipGames(Context ctx, String[] eventIds) {
        ArrayList<Game> gameBets = new ArrayList<>();
        String getBetSlipBets = SbSettings.getBetSlipUserBets(ctx);
        Gson gson = new Gson();
        gameBets = gson.fromJson(getBetSlipBets, new TypeToken<List<Game>>() {
        }.getType());

        if (gameBets == null) {
            gameBets = new ArrayList<>();
        }

        if (gameBets != null && gameBets.size() > 0) {
            for (int i = 0; i < gameBets.size(); i++) {
                for (int j = 0; j < eventIds.length; j++) {
                    if (gameBets.get(i).getEventId().equals(eventIds[j])) {
                        gameBets.get(i).setGamePassed(true);
                        break;
                    }
                }
            }
        }
        gson = new Gson();
        getBetSlipBets = gson.toJson(gameBets);
        SbSettings.setUserBetSlipBets(ctx, getBetSlipBets);
    }

    /**
     * Returns true only if the user has no bookmaker deposit ("0"), sponsorship is enabled and
     * active for Android, and checkDroidDate accepts the sponsor date. A registered user must then
     * pass the after-run threshold. Below 100 it is a run count that must be exceeded, so 5 needs
     * a sixth run. Above 100, the excess is a number of days since registration that must be
     * exceeded, so 107 needs eight days. Exactly 100 adds no check.
     */
    public static boolean isRealMoneyEnabled(Context ctx, UserAddServ userAddServ) {
        if (userAddServ != null) {
            if(userAddServ.getUserInfo().getBookmakerDeposit().equals("0")) {
                if (userAddServ.getUserAddHeader().getSponsorEnabled().equals("1")) {
                    if (userAddServ.getUserAddHeader().getSponsorActiveDroid().equals("1")) {
                        boolean sponsorDate = SbUtil.checkDroidDate(userAddServ.getUserAddHeader().getSponsorFromDateDroid());
                        if(sponsorDate) {
                            if (!SbSettings.getUserR(ctx).equals("0")) {
                                if (userAddServ.getUserAddHeader().getSponsorAfterRunDroid() < 100) {
                                    if (userAddServ.getUserInfo().getRunCount() <= userAddServ.getUserAddHeader().getSponsorAfterRunDroid()) {
                                        return false;
                                    }
                                } else if (userAddServ.getUserAddHeader().getSponsorAfterRunDroid() > 100) {
                                    int days = userAddServ.getUserAddHeader().getSponsorAfterRunDroid() - 100;
                                    long days_in_app = SbUtil.calculateNumDaysFromFirstRun(userAddServ.getUserInfo().getRegisterDate());
                                    if (days_in_app <= days) {
                                        return false;
                                    }
                                }
                            } else if (SbSettings.getUserR(ctx).equals("0")) {
                                // A guest is gated only when guest sponsorship is "1". A non-empty
                                // sponsor date then returns false, so a guest passes only with an
                                // empty date, which checkDroidDate accepts because it fails to
                                // parse. The guest threshold works like the one above but counts
                                // days from the first run.
                                if (userAddServ.getUserAddHeader().getSponsorGuestDroid().equals("1")) {
                                    if (!userAddServ.getUserAddHeader().getSponsorFromDateDroid().isEmpty()) {
                                        return false;
                                    }
                                    if (userAddServ.getUserAddHeader().getGuestAfterRunDroid() < 100) {
                                        if (userAddServ.getUserInfo().getRunCount() <= userAddServ.getUserAddHeader().getGuestAfterRunDroid()) {
                                            return false;
                                        }
                                    } else if (userAddServ.getUserAddHeader().getGuestAfterRunDroid() > 100) {
                                        int days = userAddServ.getUserAddHeader().getGuestAfterRunDroid() - 100;
                                        long days_in_app = SbUtil.calculateNumDaysFromFirstRun(userAddServ.getUserInfo().getFirstRunDate());
                                        if (days_in_app <= days) {
                                            return false;
                                        }
                                    }
                                }
                            }
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same decision as isRealMoneyEnabled without the bookmaker deposit check, so users who have
     * deposited can also get true.
     */
    public static boolean isRealMoneyEnabledForAllSponsors(Context ctx, UserAddServ userAddServ) {
        if (userAddServ != null) {
            if (userAddServ.getUserAddHeader().getSponsorEnabled().equals("1")) {
                if (userAddServ.getUserAddHeader().getSponsorActiveDroid().equals("1")) {
                    boolean sponsorDate = SbUtil.checkDroidDate(userAddServ.getUserAddHeader().getSponsorFromDateDroid());
                    if(sponsorDate) {
                        if (!SbSettings.getUserR(ctx).equals("0")) {
                            if (userAddServ.getUserAddHeader().getSponsorAfterRunDroid() < 100) {
                                if (userAddServ.getUserInfo().getRunCount() <= userAddServ.getUserAddHeader().getSponsorAfterRunDroid()) {
                                    return false;
                                }
                            } else if (userAddServ.getUserAddHeader().getSponsorAfterRunDroid() > 100) {
                                int days = userAddServ.getUserAddHeader().getSponsorAfterRunDroid() - 100;
                                long days_in_app = SbUtil.calculateNumDaysFromFirstRun(userAddServ.getUserInfo().getRegisterDate());
                                if (days_in_app <= days) {
                                    return false;
                                }
                            }
                        } else if (SbSettings.getUserR(ctx).equals("0")) {
                            if (userAddServ.getUserAddHeader().getSponsorGuestDroid().equals("1")) {
                                if (!userAddServ.getUserAddHeader().getSponsorFromDateDroid().isEmpty()) {
                                    return false;
                                }
                                if (userAddServ.getUserAddHeader().getGuestAfterRunDroid() < 100) {
                                    if (userAddServ.getUserInfo().getRunCount() <= userAddServ.getUserAddHeader().getGuestAfterRunDroid()) {
                                        return false;
                                    }
                                } else if (userAddServ.getUserAddHeader().getGuestAfterRunDroid() > 100) {
                                    int days = userAddServ.getUserAddHeader().getGuestAfterRunDroid() - 100;
                                    long days_in_app = SbUtil.calculateNumDaysFromFirstRun(userAddServ.getUserInfo().getFirstRunDate());
                                    if (days_in_app <= days) {
                                        return false;
                                    }
                                }
                            }
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Parses "yyyy-MM-dd" as midnight in the device zone and returns true only while that midnight
     * is not yet past, so the result is false from the given day itself onward. An empty or
     * unparseable date returns true.
     */
    private static boolean checkDroidDate(String date) {
        boolean resBool = false;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date dateStart = new Date();
        Date dateEnd = new Date();
        try {
                    dateEnd = dateFormat.parse(date);
                    resBool = dateStart.after(dateEnd);
                    resBool = resBool ? false : true;
        } catch (Exception e) {
                    resBool = true;
        }
        return resBool;
    }

    /**
     * Counts whole days from midnight of the given date in the device zone to now, truncated, so 1
     * day and 15 hours counts as 1. An unparseable date is logged and gives 0.
     */
    private static long calculateNumDaysFromFirstRun(String his_date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        Date now = new Date();
        long res = 0;
        try {
            Date dataHist = simpleDateFormat.parse(his_date);
            res = (now.getTime() - dataHist.getTime()) / (24 * 60 * 60 * 1000L);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Formats a start date and the moment exactly seven days later as "dd MMMM yyyy - dd MMMM
     * yyyy", with month names from the default locale, so a week starting on a Monday shows as
     * ending on the next Monday. Unparseable input gives "".
     */
    public static String convertDateForWeeklyInfo(String s) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        Date cuDate = new Date();
        SimpleDateFormat sdf2 = new SimpleDateFormat("dd MMMM yyyy"); // set wanted pattern here
        try {
            Date weekData = sdf1.parse(s);
            cuDate.setTime(weekData.getTime() + ((7 * 24 * 60 * 60 * 1000L)));
            String rez = sdf2.format(weekData) + " - " + sdf2.format(cuDate);
            return rez;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Prefixes a space and the currency and shortens large amounts. Above 1,000,000 the amount is
     * shown in millions with one decimal and "M"; above 10,000, in thousands with one decimal and
     * "k"; otherwise with two decimals and ".00" removed. With "$", 2500000 gives " $2.5M",
     * exactly 1000000 gives " $1000.0k", 15000 gives " $15.0k", 10000 gives " $10000" and 1234.5
     * gives " $1234.50". Unparseable input is returned unchanged.
     */
    public static String formatMoney(String number, String currency) {

        double noV = 0;
        try {
            noV = Double.parseDouble(number);
            if (noV > 100000000) {
                noV = noV / 1000000;
                number = String.format(" " + currency + "%.1f" + "M", noV).replace(",", ".");
            } else if (noV > 10000000) {
                noV = noV / 1000000;
                number = String.format(" " + currency + "%.1f" + "M", noV).replace(",", ".");
            } else if (noV > 1000000) {
                noV = noV / 1000000;
                number = String.format(" " + currency + "%.1f" + "M", noV).replace(",", ".");
            } else if (noV > 100000) {
                noV = noV / 1000;
                number = String.format(" " + currency + "%.1f" + "k", noV).replace(",", ".");
            } else if (noV > 10000) {
                noV = noV / 1000;
                number = String.format(" " + currency + "%.1f" + "k", noV).replace(",", ".");
            } else {
                number = String.format(" " + currency + "%.2f", noV).replace(",", ".");

                if(number.endsWith(".00")) {
                    number = number.replace(".00", "");
                }
            }
        } catch (Exception e) {

        }
        return number;
    }

    /**
     * Builds the line text shown for an odd. Type "3" adds outBetLine and shows the sign. Type "7"
     * subtracts outBetLine for outcome "1" and adds it otherwise. Other types just show the line,
     * and all but type "3" are unsigned. Type "3" with "-1" and "-0.5" gives "-1.5", and "0" with
     * "0" gives "0". Type "7" with "47.5", outcome "1" and "2" gives "45.5". Any parse error is
     * logged and gives "".
     */
    public static final String reformatBetLine(String betLine, String betType, String outcome, String outBetLine) {
        String res = "";
        try {
            double resVal = Double.parseDouble(betLine);

            if(betType.equals("3")) {
                resVal = resVal + Double.parseDouble(outBetLine);
            }

            if(betType.equals("7")) {
                if (outcome.equals("1")) {
                    resVal -= Double.parseDouble(outBetLine);
                } else {
                    resVal += Double.parseDouble(outBetLine);
                }
            }

            // Whole values print as the absolute value without decimals; others are rounded half
            // up to one decimal, so 1.25 prints "1.3". The sign is added separately afterwards.
            if( (resVal == Math.round(resVal)) ) {
                res = "" + (long) Math.abs(resVal);
            } else {
                res = String.format("%.01f", Math.abs(resVal));
            }

            if (betType.equals("3")) {
                if (resVal > 0) {
                    res = "+" + res;
                }

                if (resVal < 0) {
                    res = "-" + res;
                }
            }

            return res.replace(",", ".");

        } catch(Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Gives a live game a rank from its sport and active period. Sport "4" with periods "102" and
     * "103" gives 1 and 2, sport "2" period "104" gives 3, sport "5" period "106" gives 4, sport
     * "1" period "108" gives 5 and sport "2" period "105" gives 6. Every other pair gives 7.
     */
    public static int sortLiveGames(String sportId, String periodActive) {
        int sortResult = 7;
        if(sportId.equals("4") && periodActive.equals("102")) {
            sortResult = 1;
        } else if(sportId.equals("4") && periodActive.equals("103")) {
            sortResult = 2;
        } else if(sportId.equals("2") && periodActive.equals("104")) {
            sortResult = 3;
        } else if(sportId.equals("2") && periodActive.equals("105")) {
            sortResult = 6;
        } else if(sportId.equals("5") && periodActive.equals("106")) {
            sortResult = 4;
        } else if(sportId.equals("1") && periodActive.equals("108")) {
            sortResult = 5;
        }
        return sortResult;
    }

    /**
     * Reverses reformatBetLine's arithmetic with the same printing rules. Type "3" subtracts
     * outBetLine; type "7" adds it for outcome "1" and subtracts it otherwise. So type "7" with
     * "45.5", outcome "1" and "2" gives back "47.5".
     */
    public static String reformatBetLineWager(String betLine, String betType, String outcome, String outBetLine) {
        String res = "";
        try {
            double resVal = Double.parseDouble(betLine);

            if(betType.equals("3")) {
                resVal = resVal - Double.parseDouble(outBetLine);
            }

            if(betType.equals("7")) {
                if (outcome.equals("1")) {
                    resVal += Double.parseDouble(outBetLine);
                } else {
                    resVal -= Double.parseDouble(outBetLine);
                }
            }

            if( (resVal == Math.round(resVal)) ) {
                res = "" + (long) Math.abs(resVal);
            } else {
                res = String.format("%.01f", Math.abs(resVal));
            }

            if (betType.equals("3")) {
                if (resVal > 0) {
                    res = "+" + res;
                }

                if (resVal < 0) {
                    res = "-" + res;
                }
            }

            return res.replace(",", ".");

        } catch(Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Posts the user's settings as XML, with the registered user id or, while that is "0", the
     * device id. The call is queued and both callbacks are empty, so success and failure are not
     * reported; if building the XML fails, an empty "xml" value is sent.
     */
    public static void callChangeService(Context ctx) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        String xml = SbUtil.createXml(ctx);
        params.put("key", "YOUR_API_KEY");
        params.put("p", "settings");
        params.put("xml", xml);
        params.put("lang", SbSettings.getLanguage(ctx));
        String userId = SbSettings.getUserR(ctx).equals("0") ? SbSettings.getUserD(ctx) : SbSettings.getUserR(ctx);
        params.put("user_id", userId);

        Call<ResponseBody> call = ApiUtil.getSettingsService().getPost(params, String.valueOf(System.currentTimeMillis()));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }


    /**
     * Writes each setting as a tag inside userSettings: the boolean ones as "1" or "0", team order
     * and odd type as their int values, and the language as stored. If reading any setting throws,
     * "" is returned instead of partial XML.
     */
    private static String createXml(Context ctx){
        String all = "";
        String startPush = "0";
        String endPush = "0";
        String betSlider = "0";
        String betConfirm = "0";
        String teamOrder = "0";
        String oddType = "2";
        String showEmpty = "0";
        String winType = "0";
        try {
            startPush = SbSettings.getStartGame(ctx) ? "1" : (!SbSettings.getStartGame(ctx)) ? "0" : "";
            endPush = SbSettings.getEndGame(ctx) ? "1" : (!SbSettings.getEndGame(ctx)) ? "0" : "";
            betSlider = SbSettings.getPredefinedWagerAmount(ctx) ? "1" : (!SbSettings.getPredefinedWagerAmount(ctx)) ? "0" : "";
            betConfirm = SbSettings.getBetConfirm(ctx) ? "1" : (!SbSettings.getBetConfirm(ctx)) ? "0" : "";
            teamOrder = String.valueOf(SbSettings.getTeamOrderType(ctx));
            oddType = String.valueOf(SbSettings.getOddType(ctx));
            showEmpty = SbSettings.getShowEmpty(ctx) ? "1" : (!SbSettings.getShowEmpty(ctx)) ? "0" : "";
            winType = SbSettings.getWinType(ctx) ? "1" : (!SbSettings.getWinType(ctx)) ? "0" : "";

            all = "<meritum>" +
                    "<userSettings>" +
                    "<start_push>" + startPush + "</start_push>" +
                    "<end_push>" + endPush + "</end_push>" +
                    "<bet_slider>" + betSlider + "</bet_slider>" +
                    "<confirm_bet>" + betConfirm + "</confirm_bet>" +
                    "<team_order>" + teamOrder + "</team_order>" +
                    "<odd_type>" + oddType + "</odd_type>" +
                    "<show_inactive>" + showEmpty + "</show_inactive>" +
                    "<win_type>" + winType + "</win_type>" +
                    "<lang>" + SbSettings.getLanguage(ctx) + "</lang>" +
                    "</userSettings>" +
                    "</meritum>";
        } catch(Exception e) {
            return "";
        }
        return all;
    }


    /**
     * Counts how often each suggestion code has been shown, stored as a JSON map from code to
     * count text: the first call stores "1" and later calls add one. A stored count that is not an
     * int throws NumberFormatException, and nothing is saved.
     */
    public static void savePassSuggestionShowing(Context ctx, String suggestionCode) {
        Gson gson = new Gson();
        LinkedHashMap<String, String> mapSuggestionCodes = new LinkedHashMap<>();
        String getSuggestionCodes = SbSettings.getPassSuggestionList(ctx);
        mapSuggestionCodes = gson.fromJson(getSuggestionCodes, new TypeToken<LinkedHashMap<String, String>>() {
        }.getType());

        if (mapSuggestionCodes != null) {
            if (mapSuggestionCodes.size() > 0) {
                if (mapSuggestionCodes.containsKey(suggestionCode)) {
                    String number = mapSuggestionCodes.get(suggestionCode);
                    int num = Integer.parseInt(number);
                    num = num + 1;
                    mapSuggestionCodes.put(suggestionCode, String.valueOf(num));
                } else {
                    mapSuggestionCodes.put(suggestionCode, String.valueOf(1));
                }
            } else {
                mapSuggestionCodes.put(suggestionCode, String.valueOf(1));
            }
        } else {
            mapSuggestionCodes = new LinkedHashMap<>();
            mapSuggestionCodes.put(suggestionCode, String.valueOf(1));
        }

        gson = new Gson();
        String passSugz = gson.toJson(mapSuggestionCodes);
        SbSettings.savePassSuggestionList(ctx, passSugz);
    }

    /**
     * Decides whether a suggestion may be shown. With nothing stored the answer is true, and a
     * code not yet in the map is also true. A known code is true only while its count is below
     * suggCodeLockCount: with a lock of "3", counts 1 and 2 show and 3 hides. An unparseable lock
     * count hides it.
     */
    public static boolean showPassSuggestion(Context ctx, String suggestionCode, String suggCodeLockCount) {
        boolean showSuggestion = true;
        Gson gson = new Gson();
        LinkedHashMap<String, String> mapSuggestionCodes = new LinkedHashMap<>();
        String getSuggestionCodes = SbSettings.getPassSuggestionList(ctx);
        mapSuggestionCodes = gson.fromJson(getSuggestionCodes, new TypeToken<LinkedHashMap<String, String>>() {
        }.getType());

        if (mapSuggestionCodes != null) {
            if (mapSuggestionCodes.size() > 0) {
                if (mapSuggestionCodes.containsKey(suggestionCode)) {
                    String number = mapSuggestionCodes.get(suggestionCode);
                    int num = Integer.parseInt(number);
                    showSuggestion = false;
                    try {
                        if (num < Integer.parseInt(suggCodeLockCount)) {
                            showSuggestion = true;
                        }
                    } catch (Exception e) {

                    }
                } else {
                    showSuggestion = true;
                }
            } else {
                // an empty stored list hides the suggestion
                showSuggestion = false;
            }
        } else {
            showSuggestion = true;
        }
        return showSuggestion;
    }

}
