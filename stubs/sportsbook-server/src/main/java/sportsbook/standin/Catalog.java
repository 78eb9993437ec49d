// Stand-in for the sportsbook server: its sports, leagues, teams and games (from data.xml), the
// game clock (upcoming, live, finished, scores by period) and the current odds of each game.
package sportsbook.standin;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

final class Catalog {
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ").withZone(ZoneOffset.UTC);
    /** Bet types: money line, spread and total for the game, and the same for its first half. */
    static final String ML = "1", SPREAD = "3", TOTAL = "7", ML_HALF = "2", SPREAD_HALF = "4", TOTAL_HALF = "8";
    /** Live prices move every this many milliseconds. */
    static final long PRICE_TICK = 20_000;

    static final class Sport {
        String id, name;
        boolean teaser;
        String[] periods;
    }

    static final class League {
        String id, name, continent;
        int importance;
        Sport sport;
    }

    static final class Team {
        String id, name, shortName;
    }

    static final class Game {
        String id;
        League league;
        Team home, away;
        volatile long start, end;
        int[] fin;
        String[] ml;
        double spread, total;
        String[] spreadPrices, totalPrices;
        boolean liveBetting, featured;

        Sport sport() {
            return league.sport;
        }

        String liveEventId() {
            return liveBetting ? "8" + id : "0";
        }

        String providerEventId() {
            return "9" + id;
        }

        String startDate() {
            return DATE.format(Instant.ofEpochMilli(start));
        }

        boolean started(long now) {
            return now >= start;
        }

        boolean finished(long now) {
            return now >= end;
        }

        boolean live(long now) {
            return started(now) && !finished(now);
        }

        double progress(long now) {
            return Math.max(0, Math.min(1, (now - start) / (double) (end - start)));
        }

        /** The score when the given share of the game is played. */
        int[] scoreAt(double progress) {
            return new int[]{(int) Math.floor(fin[0] * progress), (int) Math.floor(fin[1] * progress)};
        }

        int[] score(long now) {
            return scoreAt(progress(now));
        }

        int period(long now) {
            int n = sport().periods.length;
            return Math.min(n - 1, (int) Math.floor(progress(now) * n));
        }

        /** Time left in the current period, "mm:ss". */
        String clock(long now) {
            int n = sport().periods.length;
            long periodEnd = start + (end - start) * (period(now) + 1) / n;
            long left = Math.max(0, periodEnd - now) / 1000;
            return String.format("%02d:%02d", left / 60, left % 60);
        }

        /** A score in the last moments: the live lines are taken down until the next tick. */
        boolean suspended(long now) {
            if (!live(now)) {
                return false;
            }
            int[] before = score(now - PRICE_TICK / 2);
            int[] after = score(now);
            return before[0] != after[0] || before[1] != after[1];
        }

        String name() {
            return away.name + " at " + home.name;
        }

        /** Lets the time until the game pass: it starts now and lasts as long as before. */
        void startAt(long now) {
            end = now + (end - start);
            start = now;
        }

        /** Lets the game be played out by now: it ends now (or when it ended), its length kept. */
        void playOut(long now) {
            long length = end - start;
            end = Math.min(end, now);
            start = end - length;
        }
    }

    /** A bookmaker offered to signed-in users; the main one signs its users in through a service (api). */
    static final class Sponsor {
        String id, name, balance;
        boolean main, api;
    }

    /** One price of a game: the attributes of an Odd element. */
    static final class Odd {
        String betType, betValue, teamId = "", price, line = "", outLine = "", outValue = "";

        Object[] attributes() {
            return new Object[]{"bet_type_id", betType, "team_id", teamId, "bet_odd", price, "bet_line", line,
                    "out_value", outValue, "out_bet_line", outLine, "bet_value", betValue};
        }
    }

    final long startedAt;
    final Map<String, Sport> sports = new LinkedHashMap<>();
    final Map<String, League> leagues = new LinkedHashMap<>();
    final Map<String, Team> teams = new LinkedHashMap<>();
    final Map<String, Game> games = new LinkedHashMap<>();
    final List<String[]> continents = new ArrayList<>();
    final List<String[]> teasers = new ArrayList<>();
    final Map<String, String> liveTerms = new LinkedHashMap<>();
    final List<Sponsor> sponsors = new ArrayList<>();
    final Map<String, String> terms = new LinkedHashMap<>();

    Catalog(long startedAt) {
        this.startedAt = startedAt;
        try (InputStream in = Catalog.class.getResourceAsStream("data.xml")) {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
            for (Element e : children(root, "continent")) {
                continents.add(new String[]{e.getAttribute("id"), e.getAttribute("name"), e.getAttribute("order")});
            }
            for (Element e : children(root, "sport")) {
                Sport s = new Sport();
                s.id = e.getAttribute("id");
                s.name = e.getAttribute("name");
                s.teaser = e.getAttribute("teaser").equals("1");
                s.periods = e.getAttribute("periods").split(",");
                sports.put(s.id, s);
            }
            for (Element e : children(root, "teaser")) {
                teasers.add(new String[]{e.getAttribute("sport"), e.getAttribute("teams"), e.getAttribute("points"), e.getAttribute("odd")});
            }
            for (Element e : children(root, "league")) {
                League l = new League();
                l.id = e.getAttribute("id");
                l.name = e.getAttribute("name");
                l.continent = e.getAttribute("continent");
                l.importance = e.getAttribute("importance").isEmpty() ? 0 : Integer.parseInt(e.getAttribute("importance"));
                l.sport = sports.get(e.getAttribute("sport"));
                leagues.put(l.id, l);
            }
            for (Element e : children(root, "team")) {
                Team t = new Team();
                t.id = e.getAttribute("id");
                t.name = e.getAttribute("name");
                t.shortName = e.getAttribute("short");
                teams.put(t.id, t);
            }
            for (Element e : children(root, "game")) {
                Game g = new Game();
                g.id = e.getAttribute("id");
                g.league = leagues.get(e.getAttribute("league"));
                g.home = teams.get(e.getAttribute("home"));
                g.away = teams.get(e.getAttribute("away"));
                g.start = startedAt + Long.parseLong(e.getAttribute("start")) * 60_000;
                g.end = g.start + Long.parseLong(e.getAttribute("length")) * 60_000;
                String[] fin = e.getAttribute("final").split("-");
                g.fin = new int[]{Integer.parseInt(fin[0]), Integer.parseInt(fin[1])};
                g.ml = e.getAttribute("ml").split(",");
                String[] spread = e.getAttribute("spread").split(",");
                g.spread = Double.parseDouble(spread[0]);
                g.spreadPrices = new String[]{spread[1], spread[2]};
                String[] total = e.getAttribute("total").split(",");
                g.total = Double.parseDouble(total[0]);
                g.totalPrices = new String[]{total[1], total[2]};
                g.liveBetting = e.getAttribute("live").equals("1");
                g.featured = e.getAttribute("featured").equals("1");
                games.put(g.id, g);
            }
            for (Element e : children(root, "sponsor")) {
                Sponsor sp = new Sponsor();
                sp.id = e.getAttribute("id");
                sp.name = e.getAttribute("name");
                sp.balance = e.getAttribute("balance");
                sp.main = e.getAttribute("main").equals("1");
                sp.api = e.getAttribute("api").equals("1");
                sponsors.add(sp);
            }
            for (Element e : children(root, "liveTerm")) {
                liveTerms.put(e.getAttribute("code"), e.getAttribute("text"));
            }
        } catch (Exception e) {
            throw new IllegalStateException("data.xml", e);
        }
        try (InputStream in = Catalog.class.getResourceAsStream("terms.properties")) {
            Properties p = new Properties();
            p.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            p.stringPropertyNames().stream().sorted().forEach(k -> terms.put(k, p.getProperty(k)));
        } catch (Exception e) {
            throw new IllegalStateException("terms.properties", e);
        }
    }

    private static List<Element> children(Element root, String name) {
        List<Element> list = new ArrayList<>();
        NodeList nodes = root.getElementsByTagName(name);
        for (int i = 0; i < nodes.getLength(); i++) {
            list.add((Element) nodes.item(i));
        }
        return list;
    }

    String term(String key) {
        return terms.getOrDefault(key, key);
    }

    /** The teaser the data offers for this sport, number of teams and points, or null. */
    String[] teaser(String sportId, int teams, String points) {
        for (String[] t : teasers) {
            if (t[0].equals(sportId) && Integer.parseInt(t[1]) == teams && Double.parseDouble(t[2]) == Double.parseDouble(points)) {
                return t;
            }
        }
        return null;
    }

    /** The game's prices now: the opening lines before the start, moving lines while it is live. */
    List<Odd> odds(Game g, long now, boolean firstHalf) {
        int drift = 0;
        double spread = g.spread, total = g.total;
        if (g.live(now)) {
            long tick = (now - g.start) / PRICE_TICK;
            drift = (int) ((tick * 7 + Long.parseLong(g.id)) % 5) * 5 - 10;
            int[] score = g.score(now);
            spread = g.spread - (score[0] - score[1]);
            total = g.total + (score[0] + score[1]) - Math.round(g.total * g.progress(now));
        }
        List<Odd> odds = new ArrayList<>();
        addMarkets(odds, g, ML, SPREAD, TOTAL, spread, total, drift);
        if (firstHalf && !g.started(now)) {
            addMarkets(odds, g, ML_HALF, SPREAD_HALF, TOTAL_HALF, Math.round(g.spread) / 2.0, Math.floor(g.total / 2) + 0.5, 0);
        }
        return odds;
    }

    private void addMarkets(List<Odd> odds, Game g, String mlType, String spreadType, String totalType,
                            double spread, double total, int drift) {
        odds.add(odd(mlType, "1", g.home.id, shift(g.ml[0], drift), "", "", ""));
        odds.add(odd(mlType, "2", g.away.id, shift(g.ml[1], -drift), "", "", ""));
        if (g.ml.length > 2) {
            odds.add(odd(mlType, "3", "", shift(g.ml[2], drift / 2), "", "", "bettype_draw"));
        }
        odds.add(odd(spreadType, "1", g.home.id, shift(g.spreadPrices[0], drift), line(spread, true), line(spread, true), ""));
        odds.add(odd(spreadType, "2", g.away.id, shift(g.spreadPrices[1], -drift), line(-spread, true), line(-spread, true), ""));
        odds.add(odd(totalType, "1", "", shift(g.totalPrices[0], -drift), line(total, false), line(total, false), "bettype_over"));
        odds.add(odd(totalType, "2", "", shift(g.totalPrices[1], drift), line(total, false), line(total, false), "bettype_under"));
    }

    private static Odd odd(String type, String value, String teamId, String price, String line, String outLine, String outValue) {
        Odd o = new Odd();
        o.betType = type;
        o.betValue = value;
        o.teamId = teamId;
        o.price = price;
        o.line = line;
        o.outLine = outLine;
        o.outValue = outValue;
        return o;
    }

    Odd find(List<Odd> odds, String betType, String betValue) {
        for (Odd o : odds) {
            if (o.betType.equals(betType) && o.betValue.equals(betValue)) {
                return o;
            }
        }
        return null;
    }

    /** Moves a US price by cents, stepping over the gap between -100 and +100. */
    static String shift(String price, int cents) {
        int p = Integer.parseInt(price.replace("+", ""));
        int v = (p < 0 ? p + 100 : p - 100) + cents;
        int moved = v < 0 ? v - 100 : v + 100;
        return moved > 0 ? "+" + moved : String.valueOf(moved);
    }

    /** A line as shown: "-3.5", "+2.5", "0", or "44.5" for totals. */
    static String line(double value, boolean signed) {
        String s = value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
        return signed && value > 0 ? "+" + s : s;
    }

    /** US odds to decimal odds: -110 gives 1.909..., +150 gives 2.5. */
    static double decimal(String usOdds) {
        double v = Double.parseDouble(usOdds.replace("+", ""));
        return v > 0 ? v / 100 + 1 : 100 / Math.abs(v) + 1;
    }

    /** Scores by period up to now, then the whole game so far: entry types Q1.., FT or CFS. */
    List<String[]> periodScores(Game g, long now) {
        List<String[]> list = new ArrayList<>();
        if (!g.started(now)) {
            return list;
        }
        String[] periods = g.sport().periods;
        double progress = g.progress(now);
        for (int p = 0; p <= g.period(now); p++) {
            int[] from = g.scoreAt((double) p / periods.length);
            int[] to = g.scoreAt(Math.min(progress, (double) (p + 1) / periods.length));
            list.add(new String[]{periods[p], String.valueOf(to[0] - from[0]), String.valueOf(to[1] - from[1])});
        }
        int[] score = g.score(now);
        list.add(new String[]{g.finished(now) ? "FT" : "CFS", String.valueOf(score[0]), String.valueOf(score[1])});
        return list;
    }

    // ---- stream messages (the forms the app's live feed carries) ----

    String lineMessage(Game g, long now) {
        List<Odd> odds = odds(g, now, false);
        Xml xml = new Xml().open("line", "rot", g.home.id, "timestamp", STAMP.format(Instant.ofEpochMilli(now)), "period_id", "1",
                "period", "FG", "event_id", g.liveEventId(), "sportsbook", "1", "description", "CURRENT", "alternate", "0",
                "league_id", g.league.id, "sport_id", g.sport().id);
        Odd homeSpread = find(odds, SPREAD, "1"), awaySpread = find(odds, SPREAD, "2");
        xml.leaf("ps", "away_spread", awaySpread.line, "away_price", awaySpread.price,
                "home_spread", homeSpread.line, "home_price", homeSpread.price);
        Odd draw = find(odds, ML, "3");
        if (draw != null) {
            xml.leaf("ml", "away_price", find(odds, ML, "2").price, "home_price", find(odds, ML, "1").price, "draw_price", draw.price);
        } else {
            xml.leaf("ml", "away_price", find(odds, ML, "2").price, "home_price", find(odds, ML, "1").price);
        }
        Odd over = find(odds, TOTAL, "1");
        xml.leaf("total", "total", over.line, "over_price", over.price, "under_price", find(odds, TOTAL, "2").price);
        return xml.toString();
    }

    String takeDownMessage(Game g, long now) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + new Xml().leaf("take_down", "event_id", g.liveEventId(),
                "rot", g.home.id, "sportsbook", "1", "period_id", "1", "time", STAMP.format(Instant.ofEpochMilli(now)),
                "alternate", "0", "league_id", g.league.id, "sport_id", g.sport().id);
    }

    String scoreMessage(Game g, long now) {
        int[] score = g.score(now);
        String time = STAMP.format(Instant.ofEpochMilli(now));
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + new Xml().leaf("matchup_score", "event_id", g.providerEventId(),
                "away_rot", g.away.id, "away_score", score[1], "home_rot", g.home.id, "home_score", score[0],
                "sequence", g.period(now) + 1, "period", liveTerms.getOrDefault(g.sport().periods[g.period(now)].toLowerCase(), ""),
                "description", g.clock(now), "final", g.finished(now), "time", time, "message_timestamp", time,
                "league_id", g.league.id, "sport_id", g.sport().id);
    }
}
