// Stand-in for the sportsbook server: its users (devices and registered accounts), their wallets,
// settings and bets, and the settlement of bets against the finished games of the catalog.
package sportsbook.standin;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

final class Accounts {
    static final double START_WALLET = 1000, START_CASINO_WALLET = 1000;
    static final int RESULT_PENDING = 0, RESULT_WON = 1, RESULT_LOST = 2, RESULT_PUSH = 3;
    private static final Pattern BET = Pattern.compile("<bet\\s([^>]*?)/*>");
    private static final Pattern ATTRIBUTE = Pattern.compile("(\\w+)\\s*=\\s*['\"]([^'\"]*)['\"]");
    /** The user's settings, as the userSettings document names them. */
    private static final String[] SETTINGS = {"start_push", "end_push", "bet_slider", "confirm_bet", "team_order", "odd_type", "show_inactive", "lang", "win_type"};

    static final class User {
        String id, deviceId = "0", email = "", pass = "", firstName = "", lastName = "", mobile = "", country = "US";
        boolean registered, webSubscription, rated;
        double wallet = START_WALLET, casinoWallet = START_CASINO_WALLET;
        long firstRun, lastRun, registeredAt;
        int runs, logins;
        String token = "", advert = "";
        final Map<String, String> settings = new LinkedHashMap<>();
        final Map<String, String[]> pickSettings = new LinkedHashMap<>();
        final List<Bet> bets = new ArrayList<>();
        final List<String> feedback = new ArrayList<>();
        final List<String> sponsorClicks = new ArrayList<>();
        final List<String[]> notices = new ArrayList<>();
        long casinoSeconds;
        int casinoWins, casinoLosses;

        String name() {
            return (firstName + " " + lastName).trim();
        }
    }

    static final class Leg {
        Catalog.Game game;
        String betType, betValue, teamId, price, line, outLine, outValue;
        boolean live;
    }

    static final class Bet {
        String id;
        double amount, win;
        long placedAt;
        String teaserOdd = "", teaserPoints = "";
        final List<Leg> legs = new ArrayList<>();
        int result = RESULT_PENDING;
        boolean dismissed;
    }

    private final Catalog catalog;
    private final Map<String, User> users = new LinkedHashMap<>();
    /**
     * The server's state switches: maintenance, whether the region may use the app, the version it
     * lets in, and whether its sponsors are offered.
     */
    volatile boolean maintenance, regionAllowed = true, sponsorsEnabled;
    volatile String protectedVersion = "1";
    private long nextId = 1000;

    Accounts(Catalog catalog) {
        this.catalog = catalog;
    }

    synchronized User user(String id) {
        return users.get(id);
    }

    private User newUser(long now) {
        User u = new User();
        u.id = String.valueOf(nextId++);
        u.firstRun = now;
        users.put(u.id, u);
        return u;
    }

    /** The device's user, created on its first call; a known device id keeps its user. */
    synchronized User device(String userD, String deviceId, long now) {
        User u = users.get(userD);
        if (u == null || u.registered) {
            u = newUser(now);
            u.deviceId = String.valueOf(nextId++);
        }
        u.runs++;
        u.lastRun = now;
        return u;
    }

    /** The device's user by the device id it was given: the push token's call names no user. */
    synchronized User byDevice(String deviceId) {
        for (User u : users.values()) {
            if (!u.registered && u.deviceId.equals(deviceId)) {
                return u;
            }
        }
        return null;
    }

    /** user_login.php, action 1: "OK\n" and the account id, or the error text. */
    synchronized String login(String email, String pass) {
        for (User u : users.values()) {
            if (u.registered && u.email.equalsIgnoreCase(email) && u.pass.equals(pass)) {
                u.logins++;
                return "OK\n" + u.id;
            }
        }
        return catalog.term("err_wrong_emailpass");
    }

    /** user_account.php, action 1: a new account. */
    synchronized String register(Map<String, String> f, long now) {
        String email = f.getOrDefault("email", "").trim(), pass = f.getOrDefault("pass", "");
        if (email.isEmpty() || pass.isEmpty()) {
            return catalog.term("err_mandatory");
        }
        if (!email.matches("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}")) {
            return catalog.term("check_email");
        }
        if (pass.length() < 6) {
            return catalog.term("register_short_pass");
        }
        for (User u : users.values()) {
            if (u.registered && u.email.equalsIgnoreCase(email)) {
                return catalog.term("email_taken");
            }
        }
        User u = newUser(now);
        u.registered = true;
        u.registeredAt = now;
        u.email = email;
        u.pass = pass;
        u.firstName = f.getOrDefault("firstname", "");
        u.lastName = f.getOrDefault("lastname", "");
        u.mobile = f.getOrDefault("mobile", "");
        return "OK\n" + catalog.term("account_created");
    }

    /** user_account.php, action 2: password recovery for a known email. */
    synchronized String recover(String email) {
        for (User u : users.values()) {
            if (u.registered && u.email.equalsIgnoreCase(email.trim())) {
                return "OK\n" + catalog.term("password_sent");
            }
        }
        return catalog.term("unknown_user");
    }

    synchronized boolean delete(String id) {
        return users.remove(id) != null;
    }

    synchronized void sendNotice(String id, String title, String text) {
        users.get(id).notices.add(new String[]{"msg" + nextId++, title, text});
    }

    synchronized void setWebSubscription(String id, boolean on) {
        User u = users.get(id);
        if (u == null) {
            throw new IllegalArgumentException("unknown user " + id);
        }
        u.webSubscription = on;
    }

    // ---- bets ----

    /**
     * place_bet.php and place_bet_multi.php: checks the bet slip and stores its bets. The answer is
     * "OK", "WARNING " and the ids of games that can no longer be bet on, or an error text.
     */
    synchronized String placeBets(String xml, boolean straights, long now) {
        User u = users.get(tag(xml, "user_id"));
        if (u == null) {
            return catalog.term("unknown_user");
        }
        List<Map<String, String>> slip = new ArrayList<>();
        Matcher m = BET.matcher(xml);
        while (m.find()) {
            Map<String, String> a = new LinkedHashMap<>();
            Matcher am = ATTRIBUTE.matcher(m.group(1));
            while (am.find()) {
                a.put(am.group(1), am.group(2));
            }
            slip.add(a);
        }
        if (slip.isEmpty()) {
            return catalog.term("bet_not_valid");
        }
        List<Bet> bets = new ArrayList<>();
        if (straights) {
            for (Map<String, String> a : slip) {
                bets.add(newBet(amount(a.get("amount")), now));
            }
        } else {
            Bet bet = newBet(amount(tag(xml, "amount")), now);
            bet.teaserOdd = tag(xml, "teaser_odd");
            bet.teaserPoints = tag(xml, "teaser_points");
            bets.add(bet);
        }
        double stake = 0;
        List<String> closed = new ArrayList<>();
        for (int i = 0; i < slip.size(); i++) {
            Map<String, String> a = slip.get(i);
            Bet bet = straights ? bets.get(i) : bets.get(0);
            Catalog.Game g = catalog.games.get(a.getOrDefault("EventID", ""));
            if (g == null) {
                return catalog.term("bet_not_valid");
            }
            boolean live = "1".equals(a.get("isLiveBet"));
            if (g.finished(now) || g.started(now) && (!live || !g.liveBetting)) {
                closed.add(g.id);
                continue;
            }
            if (g.suspended(now)) {
                return catalog.term("frozen_odd_txt");
            }
            Catalog.Odd odd = catalog.find(catalog.odds(g, now, !g.started(now)), a.getOrDefault("bet_type_id", ""), a.getOrDefault("bet_value", ""));
            if (odd == null) {
                return catalog.term("bet_not_valid");
            }
            Leg leg = new Leg();
            leg.game = g;
            leg.betType = odd.betType;
            leg.betValue = odd.betValue;
            leg.teamId = odd.teamId;
            leg.price = odd.price;
            leg.line = odd.line;
            leg.outLine = odd.outLine;
            leg.outValue = odd.outValue;
            leg.live = live;
            bet.legs.add(leg);
        }
        if (!closed.isEmpty()) {
            return "WARNING " + String.join(",", closed);
        }
        for (Bet bet : bets) {
            if (bet.amount <= 0) {
                return catalog.term("amountEmpty");
            }
            stake += bet.amount;
            String error = check(bet);
            if (error != null) {
                return error;
            }
        }
        if (stake > u.wallet + 1e-9) {
            return catalog.term("wallet_too_low");
        }
        for (Bet bet : bets) {
            bet.id = String.valueOf(nextId++);
            u.bets.add(bet);
        }
        u.wallet = Math.round((u.wallet - stake) * 100) / 100.0;
        return "OK";
    }

    /** The rules of parlays and teasers; null when the bet is fine. */
    private String check(Bet bet) {
        List<String> events = new ArrayList<>();
        for (Leg leg : bet.legs) {
            if (events.contains(leg.game.id)) {
                return catalog.term("bet_already_exists");
            }
            events.add(leg.game.id);
        }
        if (bet.teaserOdd.isEmpty()) {
            return null;
        }
        String sport = bet.legs.get(0).game.sport().id;
        for (Leg leg : bet.legs) {
            if (!leg.game.sport().teaser) {
                return catalog.term("err_teaser1");
            }
            if (!leg.game.sport().id.equals(sport)) {
                return catalog.term("err_teaser2");
            }
            if (!leg.betType.equals(Catalog.SPREAD) && !leg.betType.equals(Catalog.TOTAL)) {
                return catalog.term("err_teaser4");
            }
            if (leg.live) {
                return catalog.term("teaser_live_msg");
            }
        }
        if (bet.legs.size() < 2 || bet.legs.size() > 7) {
            return catalog.term("err_teaser5");
        }
        String[] teaser = catalog.teaser(sport, bet.legs.size(), bet.teaserPoints);
        if (teaser == null) {
            return catalog.term("bet_not_valid");
        }
        bet.teaserOdd = teaser[3];
        return null;
    }

    private Bet newBet(double amount, long now) {
        Bet bet = new Bet();
        bet.amount = amount;
        bet.placedAt = now;
        return bet;
    }

    private static double amount(String s) {
        try {
            return Math.round(Double.parseDouble(s.replace(",", ".")) * 100) / 100.0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static String tag(String xml, String name) {
        Matcher m = Pattern.compile("<" + name + ">([^<]*)</" + name + ">").matcher(xml);
        return m.find() ? m.group(1).trim() : "";
    }

    // ---- settlement ----

    /** Settles each pending bet whose games are all finished, and pays its return into the wallet. */
    synchronized void settle(User u, long now) {
        for (Bet bet : u.bets) {
            if (bet.result != RESULT_PENDING || bet.legs.stream().anyMatch(l -> !l.game.finished(now))) {
                continue;
            }
            boolean lost = false;
            double decimal = 1;
            int wins = 0;
            for (Leg leg : bet.legs) {
                int outcome = outcome(leg, bet.teaserPoints);
                if (outcome == RESULT_LOST) {
                    lost = true;
                } else if (outcome == RESULT_WON) {
                    wins++;
                    decimal *= Catalog.decimal(leg.price);
                }
            }
            if (lost) {
                bet.result = RESULT_LOST;
                bet.win = 0;
            } else if (wins == 0) {
                bet.result = RESULT_PUSH;
                bet.win = bet.amount;
            } else {
                bet.result = RESULT_WON;
                bet.win = Math.round(bet.amount * (bet.teaserOdd.isEmpty() ? decimal : Catalog.decimal(bet.teaserOdd)) * 100) / 100.0;
            }
            u.wallet = Math.round((u.wallet + bet.win) * 100) / 100.0;
        }
    }

    /** Won, lost or push for one leg, against the game's final score (or its first half). */
    private static int outcome(Leg leg, String teaserPoints) {
        boolean half = leg.betType.equals(Catalog.ML_HALF) || leg.betType.equals(Catalog.SPREAD_HALF) || leg.betType.equals(Catalog.TOTAL_HALF);
        int[] s = half ? leg.game.scoreAt(0.5) : leg.game.fin;
        double points = teaserPoints.isEmpty() ? 0 : Double.parseDouble(teaserPoints);
        double diff;
        switch (leg.betType) {
            case Catalog.ML:
            case Catalog.ML_HALF:
                if (leg.betValue.equals("3")) {
                    return s[0] == s[1] ? RESULT_WON : RESULT_LOST;
                }
                diff = leg.betValue.equals("1") ? s[0] - s[1] : s[1] - s[0];
                if (diff == 0) {
                    return leg.game.ml.length > 2 ? RESULT_LOST : RESULT_PUSH;
                }
                break;
            case Catalog.SPREAD:
            case Catalog.SPREAD_HALF:
                diff = (leg.betValue.equals("1") ? s[0] - s[1] : s[1] - s[0]) + Double.parseDouble(leg.line) + points;
                break;
            default:
                double line = Double.parseDouble(leg.line);
                diff = leg.betValue.equals("1") ? s[0] + s[1] - (line - points) : (line + points) - (s[0] + s[1]);
        }
        return diff > 0 ? RESULT_WON : diff < 0 ? RESULT_LOST : RESULT_PUSH;
    }

    // ---- answers ----

    /** add_user.php: the device's user and, when signed in, the account's data. */
    synchronized String userAdd(Map<String, String> f, String streamHost, int streamPort, String baseUrl, long now) {
        User device = device(f.getOrDefault("user_d", "0"), f.getOrDefault("device_id", "0"), now);
        User u = users.getOrDefault(f.getOrDefault("user_r", "0"), device);
        if (!f.getOrDefault("advert", "").isEmpty()) {
            u.advert = f.get("advert");
        }
        settle(u, now);
        Xml xml = Xml.doc("meritum");
        xml.open("header")
                .text("app_maintenance", maintenance ? "1" : "0")
                .text("url_google", baseUrl + "pages/store")
                .text("url_streaming", streamHost)
                .text("port_streaming", streamPort)
                .text("appState", "0")
                .text("appStateGeo", regionAllowed ? "1" : "0")
                .text("sponsor_enabled", sponsorsEnabled && !catalog.sponsors.isEmpty() ? "1" : "0")
                .text("sponsor_active_droid", "1")
                .text("sponsor_webview_droid", "1")
                .text("deposit_restriction_droid", "0")
                .text("sponsor_guest_droid", "0")
                .text("sponsor_after_run_droid", "0")
                .text("sponsor_popup", "0")
                .text("second_sponsor_count", "0")
                .text("mysportsbook_alwayson", "0");
        sponsors(xml, baseUrl);
        xml.close();
        xml.open("userInfo")
                .text("response", maintenance ? "MAINTENANCE" : "OK")
                .text("device_id", device.deviceId)
                .text("user_d", device.id)
                .text("country", u.country)
                .text("marketID", "1")
                .text("userName", u.name())
                .text("country_currency", "$")
                .text("huge_parlay", "0")
                .text("free_hot_picks", "0")
                .text("racebook_sportsbook", "1")
                .text("racebook_menu", "0")
                .text("appVersionProtect", "1")
                .text("appVersionProtectDroid", protectedVersion)
                .text("vprotect_active_droid", "1")
                .text("wallet_amount", money(u.wallet))
                .text("special_bonus", "0")
                .text("first_run", Catalog.DATE.format(Instant.ofEpochMilli(u.firstRun)))
                .text("have_token", device.token.isEmpty() ? "0" : "1")
                .text("last_run", Catalog.DATE.format(Instant.ofEpochMilli(u.lastRun == 0 ? now : u.lastRun)))
                .text("run_count", Math.max(1, device.runs))
                .text("register_date", u.registered ? Catalog.DATE.format(Instant.ofEpochMilli(u.registeredAt)) : "")
                .text("loginNumber", u.logins)
                .text("force_register", "0")
                .text("show_rate_us", u.rated ? "0" : "1")
                .text("rate_us_wagers", 5);
        xml.open("userSubscriptions");
        if (u.webSubscription) {
            xml.leaf("subscription", "type", "3", "isTrial", "0", "isActive", "1");
        }
        xml.close()
                .text("casino_webview_droid", "0")
                .text("casino_enabled", "1")
                .text("bookmaker_deposit", "0")
                .close();
        xml.open("settingsPick");
        for (String[] p : u.pickSettings.values()) {
            xml.leaf("pickSet", "league_id", p[0], "send_push", p[1], "send_email", p[2]);
        }
        xml.close();
        xml.open("userSettings");
        for (String key : SETTINGS) {
            xml.text(key, u.settings.getOrDefault(key, ""));
        }
        xml.close();
        xml.open("userBets");
        for (Bet bet : u.bets) {
            if (bet.result == RESULT_PENDING) {
                parlay(xml, bet);
            }
        }
        xml.close();
        xml.open("dailyWin");
        for (Bet bet : settledNotDismissed(u)) {
            xml.leaf("parlay", "parlay_id", bet.id, "bet_result", bet.result, "bet_amount", money(bet.amount), "bet_win", money(bet.win));
        }
        xml.close();
        // Bet results come as banners (type 1), the operator's messages as pop-ups (type 2); the user
        // dismisses both (dismissable 2).
        xml.open("userNotification");
        for (Bet bet : settledNotDismissed(u)) {
            String title = bet.result == RESULT_WON ? catalog.term("other_won") : bet.result == RESULT_LOST ? catalog.term("other_lost") : catalog.term("other_push");
            xml.leaf("notification", "ID", "bet" + bet.id, "type", "1", "dismissable", "2", "title", title, "icon", "",
                    "sponsor", "0", "text", betName(bet) + ": " + money(bet.amount) + " / " + money(bet.win));
        }
        for (String[] notice : u.notices) {
            xml.leaf("notification", "ID", notice[0], "type", "2", "dismissable", "2", "title", notice[1], "icon", "",
                    "sponsor", "0", "text", notice[2]);
        }
        xml.close();
        return xml.toString();
    }

    /** The sponsors of the header: the main one, the others as integrations, and their web views' buttons. */
    private void sponsors(Xml xml, String baseUrl) {
        for (Catalog.Sponsor sp : catalog.sponsors) {
            if (sp.main) {
                xml.open("sponsorInfo")
                        .text("sponsor_id", sp.id)
                        .text("sponsor_name", sp.name)
                        .text("sponsor_icon", encode(baseUrl + "img/sponsor_" + sp.id + ".png"))
                        .text("sponsor_icon_ts", "1")
                        .text("integration_type", sp.api ? "1" : "0")
                        .text("sponsor_url", encode(sponsorUrl(sp, baseUrl)))
                        .text("placement_home", "0")
                        .text("placement_game_details", "0")
                        .close();
            }
        }
        xml.open("sponsorIntegration");
        for (Catalog.Sponsor sp : catalog.sponsors) {
            if (!sp.main) {
                xml.leaf("integration", "sponsor_id", sp.id, "sponsor_name", sp.name, "sponsor_icon", encode(baseUrl + "img/sponsor_" + sp.id + ".png"),
                        "sponsor_icon_ts", "1", "integration_type", sp.api ? "1" : "0", "sponsor_url", encode(sponsorUrl(sp, baseUrl)),
                        "balance", sp.balance, "new_user", "0");
            }
        }
        xml.close().open("sponsorWebView");
        for (Catalog.Sponsor sp : catalog.sponsors) {
            xml.open("webViewButtons", "sponsor_id", sp.id)
                    .leaf("footerButtons", "name", "deposit", "icon_url", encode(baseUrl + "img/deposit.png"), "icon_url_ts", "1",
                            "button_text", "Deposit", "button_url", encode(baseUrl + "pages/sponsor_" + sp.id + "_deposit"))
                    .close();
        }
        xml.close();
    }

    /** An API sponsor's sign-in service (sp_click), or a sponsor's own page. */
    private static String sponsorUrl(Catalog.Sponsor sp, String baseUrl) {
        return sp.api ? baseUrl + "services/user_common.php?p=sp_click&sponsor_id=" + sp.id : baseUrl + "pages/sponsor_" + sp.id;
    }

    static String encode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private List<Bet> settledNotDismissed(User u) {
        return u.bets.stream().filter(b -> b.result != RESULT_PENDING && !b.dismissed).collect(Collectors.toList());
    }

    private String betName(Bet bet) {
        return catalog.term(!bet.teaserOdd.isEmpty() ? "wagers_teaser" : bet.legs.size() > 1 ? "wagers_parlay" : "wagers_straight");
    }

    /** A bet as the app's Parlay element, with one myBet per leg. */
    private void parlay(Xml xml, Bet bet) {
        xml.open("parlay", "ID", bet.id, "amount", money(bet.amount), "bet_win", money(bet.win),
                "bet_result", bet.result == RESULT_PENDING ? "" : bet.result, "time", Catalog.DATE.format(Instant.ofEpochMilli(bet.placedAt)),
                "teaser_odd", bet.teaserOdd, "teaser_points", bet.teaserPoints);
        for (Leg leg : bet.legs) {
            Catalog.Game g = leg.game;
            String club = !leg.outValue.isEmpty() ? leg.outValue : catalog.teams.get(leg.teamId).name;
            xml.leaf("myBet", "EventID", g.id, "StartDate", g.startDate(), "SportID", g.sport().id, "LeagueID", g.league.id,
                    "bet_type_id", leg.betType, "event_desc", g.name(), "bet_value", leg.betValue, "bet_odd", leg.price,
                    "bet_line", leg.line, "type_lang_line", leg.outLine, "type_lang_value", club, "home_id", g.home.id,
                    "away_id", g.away.id, "team_name", leg.teamId.isEmpty() ? "" : catalog.teams.get(leg.teamId).name, "team_id", leg.teamId);
        }
        xml.close();
    }

    /** user_common.php p=history: settled bets, newest first, twenty from the start index. */
    synchronized String history(User u, int start, long now) {
        settle(u, now);
        List<Bet> settled = u.bets.stream().filter(b -> b.result != RESULT_PENDING)
                .sorted(Comparator.comparingLong((Bet b) -> b.placedAt).reversed()).collect(Collectors.toList());
        Xml xml = Xml.doc("meritum").open("userBets");
        for (Bet bet : settled.subList(Math.min(start, settled.size()), Math.min(start + 20, settled.size()))) {
            parlay(xml, bet);
        }
        return xml.toString();
    }

    /** user_common.php p=mystats: bets by sport in the user's country, weekly money, last and best bets. */
    synchronized String myStats(User u, long now) {
        settle(u, now);
        Map<String, Integer> bySport = new LinkedHashMap<>();
        for (User other : users.values()) {
            if (other.country.equals(u.country)) {
                for (Bet bet : other.bets) {
                    for (Leg leg : bet.legs) {
                        bySport.merge(leg.game.sport().id, 1, Integer::sum);
                    }
                }
            }
        }
        Xml xml = Xml.doc("meritum");
        xml.open("countryStats").leaf("Country", "name", "United States").open("CountrySports");
        bySport.forEach((sport, n) -> xml.leaf("Sport", "SportID", sport, "BetNumber", n));
        xml.close().close();
        xml.open("weeklyMoneyInfo");
        LocalDate week = LocalDate.ofInstant(Instant.ofEpochMilli(now), ZoneOffset.UTC);
        week = week.minusDays(week.getDayOfWeek().getValue() - 1);
        double walletEnd = u.wallet;
        for (int i = 0; i < 4; i++, week = week.minusWeeks(1)) {
            long from = week.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli();
            long to = from + ChronoUnit.WEEKS.getDuration().toMillis();
            double staked = 0, won = 0, lost = 0, returned = 0, paid = 0;
            int count = 0, countWon = 0, countLost = 0, countPush = 0;
            for (Bet bet : u.bets) {
                if (bet.placedAt >= from && bet.placedAt < to) {
                    count++;
                    staked += bet.amount;
                    paid += bet.win;
                    if (bet.result == RESULT_WON) {
                        countWon++;
                        won += bet.win;
                    } else if (bet.result == RESULT_LOST) {
                        countLost++;
                        lost += bet.amount;
                    } else if (bet.result == RESULT_PUSH) {
                        countPush++;
                        returned += bet.win;
                    }
                }
            }
            double walletStart = walletEnd + staked - paid;
            // Only the weeks the user bet in, as the app divides by their number of bets.
            if (count > 0) {
                xml.leaf("weekinfo", "week", week.toString(), "BetAmount", money(staked), "BetWin", money(won), "BetLost", money(lost),
                        "BetReturn", money(returned), "CountBet", count, "CountWin", countWon, "CountLost", countLost,
                        "CountReturn", countPush, "WalletStart", money(walletStart), "WalletEnd", money(walletEnd));
            }
            walletEnd = walletStart;
        }
        xml.close();
        List<Bet> settled = u.bets.stream().filter(b -> b.result != RESULT_PENDING).collect(Collectors.toList());
        xml.open("lastBets");
        settled.stream().sorted(Comparator.comparingLong((Bet b) -> b.placedAt).reversed()).limit(5).forEach(b -> parlay(xml, b));
        xml.close().open("bestWins");
        settled.stream().filter(b -> b.result == RESULT_WON).sorted(Comparator.comparingDouble((Bet b) -> b.win - b.amount).reversed())
                .limit(5).forEach(b -> parlay(xml, b));
        return xml.toString();
    }

    /** Bets of every user placed since the given time, counted by sport, league and bet type. */
    synchronized Map<String, Map<String, Integer>> popularity(long since) {
        Map<String, Map<String, Integer>> counts = new LinkedHashMap<>();
        counts.put("sport", new LinkedHashMap<>());
        counts.put("league", new LinkedHashMap<>());
        counts.put("betType", new LinkedHashMap<>());
        for (User u : users.values()) {
            for (Bet bet : u.bets) {
                if (bet.placedAt >= since) {
                    for (Leg leg : bet.legs) {
                        counts.get("sport").merge(leg.game.sport().id, 1, Integer::sum);
                        counts.get("league").merge(leg.game.league.id, 1, Integer::sum);
                        counts.get("betType").merge(leg.betType, 1, Integer::sum);
                    }
                }
            }
        }
        return counts;
    }

    synchronized void dismiss(User u) {
        for (Bet bet : u.bets) {
            if (bet.result != RESULT_PENDING) {
                bet.dismissed = true;
            }
        }
    }

    /** p=settings: the values of the userSettings document the app sends. */
    synchronized void saveSettings(User u, String xml) {
        for (String key : SETTINGS) {
            if (xml.contains("<" + key + ">")) {
                u.settings.put(key, tag(xml, key));
            }
        }
    }

    /** p=settingsPick: push and email choices per league. */
    synchronized void savePickSettings(User u, String xml) {
        Matcher m = Pattern.compile("<pickSet\\s([^>]*?)/?>").matcher(xml);
        while (m.find()) {
            Map<String, String> a = new LinkedHashMap<>();
            Matcher am = ATTRIBUTE.matcher(m.group(1));
            while (am.find()) {
                a.put(am.group(1), am.group(2));
            }
            String league = a.getOrDefault("league_id", "");
            u.pickSettings.put(league, new String[]{league, a.getOrDefault("send_push", "0"), a.getOrDefault("send_email", "0")});
        }
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }
}
