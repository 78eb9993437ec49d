// Stand-in for the sportsbook server and its live-odds broker: an HTTP server on 127.0.0.1 that
// answers every path the app calls from its data (data.xml, terms.properties) and its in-memory
// state (Accounts), and an embedded ActiveMQ broker with a STOMP connector for the live stream.
package sportsbook.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;
import javax.imageio.ImageIO;
import jakarta.jms.Connection;
import jakarta.jms.DeliveryMode;
import jakarta.jms.MessageProducer;
import jakarta.jms.Session;
import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.broker.TransportConnector;

public final class SportsbookStandIn {
    /** The topic the app subscribes to (com.mivovel.amq.stream.StreamUtil). */
    public static final String TOPIC = "eSportsLiveTest";
    static final String HOST = "127.0.0.1";
    private static final Pattern ODDS = Pattern.compile("app_data/odds/(\\w+)\\.xml");
    private static final Pattern MAIN_DATA = Pattern.compile("app_data/main_data_(\\w+)\\.gz");
    private static final Pattern WIDGET = Pattern.compile("app_data/widget/widget_(\\w+)\\.xml");

    private final Catalog catalog;
    private final Accounts accounts;
    private final HttpServer http;
    private final BrokerService broker;
    private final int stompPort;
    private final Connection connection;
    private final Session session;
    private final MessageProducer producer;
    private final ExecutorService workers;
    private ScheduledExecutorService ticker;
    private volatile long clockShift;
    private volatile boolean down;
    /** Switches of the main data's header that the operator has changed from their defaults. */
    private final Map<String, String> switches = new java.util.concurrent.ConcurrentHashMap<>();

    private SportsbookStandIn(int httpPort, int stompPort) throws Exception {
        catalog = new Catalog(System.currentTimeMillis());
        accounts = new Accounts(catalog);
        broker = new BrokerService();
        broker.setBrokerName("sportsbook-standin-" + System.nanoTime());
        broker.setPersistent(false);
        broker.setUseJmx(false);
        broker.setUseShutdownHook(false);
        broker.setAdvisorySupport(false);
        TransportConnector stomp = broker.addConnector("stomp://" + HOST + ":" + stompPort);
        broker.start();
        broker.waitUntilStarted();
        this.stompPort = stomp.getPublishableConnectURI().getPort();
        connection = new ActiveMQConnectionFactory("vm://" + broker.getBrokerName() + "?create=false").createConnection();
        connection.start();
        session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
        producer = session.createProducer(session.createTopic(TOPIC));
        producer.setDeliveryMode(DeliveryMode.NON_PERSISTENT);
        http = HttpServer.create(new InetSocketAddress(HOST, httpPort), 0);
        http.createContext("/", this::handle);
        workers = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "sportsbook-standin-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(workers);
        http.start();
    }

    /** Starts the HTTP server and the broker; a port of 0 takes a free port. */
    public static SportsbookStandIn start(int httpPort, int stompPort) {
        try {
            return new SportsbookStandIn(httpPort, stompPort);
        } catch (Exception e) {
            throw new IllegalStateException("sportsbook stand-in did not start", e);
        }
    }

    /** "http://127.0.0.1:port/": the base of every path the app calls. */
    public String baseUrl() {
        return "http://" + HOST + ":" + http.getAddress().getPort() + "/";
    }

    public int stompPort() {
        return stompPort;
    }

    /** Sends a text message to the topic the app subscribes to. */
    public synchronized void publish(String body) {
        try {
            producer.send(session.createTextMessage(body));
        } catch (Exception e) {
            throw new IllegalStateException("publish failed", e);
        }
    }

    /** For tests only: the server is down (every call is answered 503) or up again. */
    public void setDown(boolean down) {
        this.down = down;
    }

    /** For tests only, as the server's operator would: a message that pops up in the user's app. */
    public void sendNotice(String userId, String title, String text) {
        accounts.sendNotice(userId, title, text);
    }

    /** For tests only, as the server's operator would: the server is down for maintenance. */
    public void setMaintenance(boolean on) {
        accounts.maintenance = on;
    }

    /** For tests only, as the server's operator would: whether the app may be used where it runs. */
    public void setRegionAllowed(boolean allowed) {
        accounts.regionAllowed = allowed;
    }

    /** For tests only, as the server's operator would: the app version the server lets in ("1" is the app's). */
    public void setProtectedVersion(String version) {
        accounts.protectedVersion = version;
    }

    /** For tests only, as the server's operator would: the sponsors' offers run. */
    public void setSponsorsEnabled(boolean on) {
        accounts.sponsorsEnabled = on;
    }

    /** For tests only: lets the time until the game pass, so that it starts now. */
    public void startGame(String eventId) {
        catalog.games.get(eventId).startAt(System.currentTimeMillis());
    }

    /** For tests only: gives the user a web subscription (subType 3), or takes it away. */
    public void setWebSubscription(String userId, boolean subscribed) {
        accounts.setWebSubscription(userId, subscribed);
    }

    /** For tests only: moves the stand-in's clock on (or back), so games start and finish as time passes. */
    public void advanceClock(long millis) {
        clockShift += millis;
    }

    private long now() {
        return System.currentTimeMillis() + clockShift;
    }

    /** For tests only: lets the game's time pass, so that it is finished now with its final score. */
    public void finishGame(String eventId) {
        catalog.games.get(eventId).playOut(now());
    }

    /** For tests only: the operator turns a switch of the main data's header on ("1") or off. */
    public void setSwitch(String name, String value) {
        switches.put(name, value);
    }

    public void stop() {
        if (ticker != null) {
            ticker.shutdownNow();
        }
        http.stop(0);
        workers.shutdownNow();
        try {
            connection.close();
            broker.stop();
            broker.waitUntilStopped();
        } catch (Exception e) {
            throw new IllegalStateException("broker did not stop", e);
        }
    }

    /** Runs the stand-in on its own: ports 8088 (HTTP) and 61613 (STOMP) unless given. */
    public static void main(String[] args) {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 8088;
        int stompPort = args.length > 1 ? Integer.parseInt(args[1]) : 61613;
        SportsbookStandIn standIn = start(httpPort, stompPort);
        standIn.ticker = Executors.newSingleThreadScheduledExecutor();
        standIn.ticker.scheduleAtFixedRate(standIn::publishLiveGames, 0, 5, TimeUnit.SECONDS);
        System.out.println("Sportsbook stand-in: " + standIn.baseUrl() + " (STOMP on " + HOST + ":" + standIn.stompPort() + ")");
    }

    /** The live feed: scores of the games in play, and their lines (taken down just after a score). */
    private void publishLiveGames() {
        long now = now();
        for (Catalog.Game g : catalog.games.values()) {
            if (g.live(now) || g.finished(now) && !g.finished(now - 5000)) {
                publish(catalog.scoreMessage(g, now));
                if (g.liveBetting) {
                    publish(g.suspended(now) || g.finished(now) ? catalog.takeDownMessage(g, now) : catalog.lineMessage(g, now));
                }
            }
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> form = form(exchange);
            long now = now();
            Matcher m;
            if (down) {
                send(exchange, 503, "text/plain", utf8("Service unavailable"));
            } else if (path.startsWith("services/")) {
                send(exchange, 200, "application/xml", service(path.substring(9), form, now).getBytes(StandardCharsets.UTF_8));
            } else if ((m = MAIN_DATA.matcher(path)).matches()) {
                send(exchange, 200, "application/xml", gzip(mainData(now)));
            } else if (path.equals("app_data/stats/stats_overall.gz")) {
                send(exchange, 200, "application/xml", gzip(statsOverall(now)));
            } else if ((m = ODDS.matcher(path)).matches() && catalog.games.containsKey(m.group(1))) {
                send(exchange, 200, "application/xml", utf8(odds(catalog.games.get(m.group(1)), now)));
            } else if (path.equals("app_data/esports.xml")) {
                send(exchange, 200, "application/xml", utf8(esports(now)));
            } else if (path.equals("app_data/live_scores.xml")) {
                send(exchange, 200, "application/xml", utf8(liveScores(now)));
            } else if ((m = WIDGET.matcher(path)).matches()) {
                send(exchange, 200, "application/xml", utf8(widget(now)));
            } else if (path.equals("app_data/casino_games.xml")) {
                send(exchange, 200, "application/xml", utf8(casinoGames()));
            } else if (path.startsWith("img/") && path.endsWith(".png")) {
                send(exchange, 200, "image/png", png(path));
            } else if (path.startsWith("pages/")) {
                send(exchange, 200, "text/html", utf8(page(path.substring(6))));
            } else {
                send(exchange, 404, "text/plain", utf8("Not found"));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", utf8(String.valueOf(e)));
        }
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String query = exchange.getRequestURI().getRawQuery();
        for (String part : ((query == null ? "" : query) + "&" + body).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] utf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] gzip(String s) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(bytes)) {
            out.write(utf8(s));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** The services/*.php calls: raw answers ("OK\n..." or an error text) or XML. */
    private String service(String name, Map<String, String> f, long now) {
        switch (name) {
            case "add_user.php":
                return accounts.userAdd(f, HOST, stompPort, baseUrl(), now);
            case "user_login.php":
                return f.getOrDefault("action", "").equals("1") ? accounts.login(f.getOrDefault("email", ""), f.getOrDefault("pass", ""))
                        : catalog.term("something_is_wrong");
            case "user_account.php":
                switch (f.getOrDefault("action", "")) {
                    case "1": return accounts.register(f, now);
                    case "2": return accounts.recover(f.getOrDefault("email", ""));
                    default: return catalog.term("something_is_wrong");
                }
            case "place_bet.php":
                return accounts.placeBets(f.getOrDefault("xml", ""), false, now);
            case "place_bet_multi.php":
                return accounts.placeBets(f.getOrDefault("xml", ""), true, now);
            case "user_common.php":
                return common(f, now);
            case "getLive.php":
                return live(f.getOrDefault("ev", ""), now);
            case "current_picks.php":
                return picks(accounts.user(f.getOrDefault("user_id", "")), f.getOrDefault("league_id", ""), now);
            case "user_common_subscription.php":
                // Store purchases cannot be verified here: every purchase is answered as not subscribed.
                return Xml.doc("meritum", "status", "NOT_SUBSCRIBED").toString();
            default:
                throw new IllegalArgumentException("unknown service " + name);
        }
    }

    /** user_common.php: the action named by p, for the user named by user_id. */
    private String common(Map<String, String> f, long now) {
        String p = f.getOrDefault("p", "");
        if (p.equals("score")) {
            return score(catalog.games.get(f.getOrDefault("event_id", "")), now);
        }
        Accounts.User u = p.equals("token") ? accounts.byDevice(f.getOrDefault("device_id", ""))
                : accounts.user(f.getOrDefault("user_id", ""));
        if (u == null) {
            // An unknown user has no bets; the wallet's caller shows the line after the status.
            if (p.equals("history") || p.equals("mystats")) {
                return Xml.doc("meritum").toString();
            }
            return (p.equals("casinoWallet") ? "ERROR\n" : "") + catalog.term("unknown_user");
        }
        synchronized (accounts) {
            switch (p) {
                case "history":
                    return accounts.history(u, parseInt(f.getOrDefault("start", "0")), now);
                case "mystats":
                    return accounts.myStats(u, now);
                case "casinoWallet":
                    if (f.containsKey("wallet")) {
                        u.casinoWallet = Math.max(0, Double.parseDouble(f.get("wallet").replace(",", ".")));
                    }
                    return "OK\n" + Accounts.money(u.casinoWallet);
                case "casinoStats":
                    u.casinoSeconds += parseInt(f.getOrDefault("seconds", "0"));
                    u.casinoWins += parseInt(f.getOrDefault("win", "0"));
                    u.casinoLosses += parseInt(f.getOrDefault("loss", "0"));
                    return "OK";
                case "settings":
                    accounts.saveSettings(u, f.getOrDefault("xml", ""));
                    return "OK";
                case "settingsPick":
                    accounts.savePickSettings(u, f.getOrDefault("xml", ""));
                    return "OK";
                case "rateUs":
                    u.rated = true;
                    return "OK";
                case "rateUsEmail":
                    u.feedback.add(f.getOrDefault("message", ""));
                    return "OK";
                case "sp_click":
                    // A sponsor's sign-in: the click is counted and the sponsor's page for the user answered.
                    u.sponsorClicks.add(f.getOrDefault("sponsor_id", ""));
                    return "OK\n" + Accounts.encode(baseUrl() + "pages/sponsor_" + f.getOrDefault("sponsor_id", "")
                            + "?user=bos_" + u.id + "&click=" + u.sponsorClicks.size());
                case "dismissMsg":
                    accounts.dismiss(u);
                    return "OK";
                case "token":
                    u.token = f.getOrDefault("token", "");
                    return "OK";
                case "advert":
                    u.advert = f.getOrDefault("advert", "");
                    return "OK";
                case "deleteAccount":
                    accounts.delete(u.id);
                    return "OK";
                default:
                    return catalog.term("something_is_wrong");
            }
        }
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private String img(String name) {
        return baseUrl() + "img/" + name + ".png";
    }

    // ---- documents from the data ----

    /** app_data/main_data_<lang>.gz: the MainGameData document. */
    private String mainData(long now) {
        Xml xml = Xml.doc("MainGameData");
        xml.open("Header")
                .text("RegisterBonus", "1000")
                .text("externalLinkTimeout", "10")
                .text("ParlayLimit", "10")
                .leaf("MarchMadness", "Status", "0", "MarchTitle", "", "MarchText", "", "MarchURL", "", "sportID", "", "zipDate", "")
                .text("live_bet_popup", "0")
                .text("streak_contest", "0")
                .text("facebook_login", "0")
                .text("url_faq", baseUrl() + "pages/faq")
                .text("url_tutorial", baseUrl() + "pages/tutorial")
                .text("app_terms", baseUrl() + "pages/terms?lang=")
                .text("app_privacy", baseUrl() + "pages/privacy?lang=")
                .text("featured_limit", "10")
                .text("eSportsMain", switches.getOrDefault("eSportsMain", "0"))
                // The bracket's season; the operator puts it on Home with the switch marchMadness_home.
                .leaf("MarchMadness_new", "Status", "1", "targetURL", baseUrl() + "pages/bracket", "imageURL", img("bracket"), "ts", "1",
                        "menuActive", "0", "homeActive", switches.getOrDefault("marchMadness_home", "0"), "openWebview", "1")
                .text("racebook_url", baseUrl() + "pages/racebook")
                .text("streaming_banner", "0")
                .text("advert_streak_menu", "0")
                .text("advert_streak_top", "0")
                .text("advert_streak_banner", switches.getOrDefault("advert_streak_banner", "0"))
                .text("advert_subs_menu", "1")
                .text("advert_subs_home", "1")
                .text("advert_subs_popup", "0")
                .text("advert_subs_leagues", "1")
                .text("parlay_design", "1")
                .open("additionalBanners")
                .leaf("streakBanner", "streak_banner_url", img("streak_banner"), "streak_banner_ts", "1",
                        "streak_banner_width", "600", "streak_banner_height", "150")
                .leaf("subBanner", "sub_banner_url", img("banner_picks"), "sub_banner_ts", "1", "sub_banner_width", "600", "sub_banner_height", "160")
                .leaf("nosubBanner", "nosub_banner_url", img("banner_get_picks"), "nosub_banner_ts", "1", "nosub_banner_width", "600", "nosub_banner_height", "160")
                .close()
                .close();
        xml.open("AllSports");
        for (Catalog.Sport s : catalog.sports.values()) {
            xml.leaf("SportInfo", "SportID", s.id, "SportURL", img("sport_" + s.id), "SportIconTime", "1", "Status", "1",
                    "haveTeaser", s.teaser ? "1" : "0", "ChangeOrder", "0");
        }
        xml.close();
        xml.open("deleteSurvey")
                .leaf("surveyInfo", "survey_id", "1", "reason_text", "I don't use the app any more", "sort_order", "1")
                .leaf("surveyInfo", "survey_id", "2", "reason_text", "I found a better app", "sort_order", "2")
                .leaf("surveyInfo", "survey_id", "3", "reason_text", "Too many notifications", "sort_order", "3")
                .close();
        List<Catalog.Game> active = new ArrayList<>();
        for (Catalog.Game g : catalog.games.values()) {
            if (!g.finished(now)) {
                active.add(g);
            }
        }
        xml.open("AllActiveGames");
        for (Catalog.Game g : active) {
            game(xml, g, now);
        }
        xml.close();
        xml.open("marketsData").open("marketInfo", "market_id", "1", "short_names", "US").open("marketEvents");
        int position = 1;
        for (Catalog.Game g : active) {
            if (g.featured) {
                xml.leaf("mEvent", "event_id", g.id, "position", position++);
            }
        }
        xml.close().open("marketLeagues");
        position = 1;
        for (Catalog.League l : catalog.leagues.values()) {
            if (l.importance > 0) {
                xml.leaf("mLeague", "league_id", l.id, "league_type", "1", "position", position++);
            }
        }
        xml.close().close().close();
        xml.open("commingUp");
        active.stream().filter(g -> !g.started(now)).sorted((a, b) -> Long.compare(a.start, b.start)).limit(8)
                .forEach(g -> xml.leaf("nextGames", "EventID", g.id));
        xml.close();
        xml.open("languageData");
        xml.open("Sports");
        for (Catalog.Sport s : catalog.sports.values()) {
            xml.leaf("Sport", "SportID", s.id, "SportName", s.name, "Status", "1");
        }
        xml.close().open("Leagues");
        for (Catalog.League l : catalog.leagues.values()) {
            xml.leaf("League", "LeagueID", l.id, "LeagueType", "1", "SportID", l.sport.id, "LeagueName", l.name, "Status", "1",
                    "ExtraInfo", "", "esportBannerURL", l.sport.id.equals("11") ? img("esport_banner_" + l.id) : "", "esportBannerTS", "1",
                    "esports_changeorder", "0", "ForceEnable", "0", "LeagueImportance", l.importance, "LeagueCountry", "",
                    "LeagueContinent", l.continent, "league_flag", img("league_" + l.id), "league_flagTS", "1");
        }
        xml.close().open("betTypes");
        for (Catalog.Sport s : catalog.sports.values()) {
            String spread = s.id.equals("6") ? "Handicap" : s.id.equals("5") ? "Run Line" : s.id.equals("1") ? "Puck Line" : "Spread";
            xml.open("BetTypeSport", "SportID", s.id)
                    .leaf("BetType", "TypeID", Catalog.ML, "TypeName", "Money Line")
                    .leaf("BetType", "TypeID", Catalog.SPREAD, "TypeName", spread)
                    .leaf("BetType", "TypeID", Catalog.TOTAL, "TypeName", "Total")
                    .leaf("BetType", "TypeID", Catalog.ML_HALF, "TypeName", "1st Half Money Line")
                    .leaf("BetType", "TypeID", Catalog.SPREAD_HALF, "TypeName", "1st Half " + spread)
                    .leaf("BetType", "TypeID", Catalog.TOTAL_HALF, "TypeName", "1st Half Total")
                    .close();
        }
        xml.close().open("Teams");
        for (Catalog.Team t : catalog.teams.values()) {
            xml.leaf("Team", "TeamID", t.id, "TeamName", t.name, "ShortName", t.shortName);
        }
        xml.close().open("Teasers");
        for (String[] t : catalog.teasers) {
            xml.leaf("Teaser", "sport_id", t[0], "teams", t[1], "points", t[2], "odd", t[3]);
        }
        xml.close().open("liveTerms");
        catalog.liveTerms.forEach((code, text) -> xml.leaf("Term", "term_from", code, "term_to", text));
        xml.close().open("appLangTerms");
        catalog.terms.forEach((key, text) -> xml.leaf("appTerm", "term_id", key, "term_name", text));
        xml.close().open("casinoGames").open("gamesListNew")
                .leaf("game", "game_id", "3", "version", "1", "game_order", "1", "slot_order", "-1",
                        "game_banner", img("casino_blackjack"), "game_banner_ts", "1", "game_banner_width", "600")
                .close()
                .leaf("featuredGame", "game_id", "3", "version", "1", "game_order", "1", "slot_order", "-1",
                        "featured_banner", img("casino_blackjack_featured"), "featured_banner_ts", "1")
                .close();
        xml.open("continentsList");
        for (String[] c : catalog.continents) {
            xml.leaf("continent", "continent_id", c[0], "continent_name", c[1], "continent_app_name", c[1], "continent_order", c[2]);
        }
        return xml.toString();
    }

    private void game(Xml xml, Catalog.Game g, long now) {
        xml.open("Game")
                .text("EventID", g.id)
                .text("SportID", g.sport().id)
                .text("OriginalLeague", g.league.id)
                .text("LeagueID", g.league.id)
                .text("LeagueType", "1")
                .text("StartDate", g.startDate())
                .text("LiveEventID", g.liveEventId())
                .text("EventType", "1")
                .text("Status", g.live(now) ? "1" : "0")
                .text("GameDesc", g.name())
                .open("Participants")
                .leaf("Team", "TeamID", g.home.id, "TeamStatus", "1", "ExtraInfo1", "", "ExtraInfo2", "")
                .leaf("Team", "TeamID", g.away.id, "TeamStatus", "2", "ExtraInfo1", "", "ExtraInfo2", "")
                .close()
                .text("ProviderEventID", g.providerEventId())
                .open("Odds");
        for (Catalog.Odd o : catalog.odds(g, now, false)) {
            xml.leaf("Odd", o.attributes());
        }
        xml.close()
                .text("streamingURL", g.sport().id.equals("11") ? baseUrl() + "pages/stream_" + g.id : "")
                .text("streamingLength", (g.end - g.start) / 1000)
                .close();
    }

    /** app_data/odds/<event>.xml: every price of the game now, first-half markets included before the start. */
    private String odds(Catalog.Game g, long now) {
        Xml xml = Xml.doc("meritum");
        if (!g.finished(now)) {
            xml.open("Odds");
            for (Catalog.Odd o : catalog.odds(g, now, true)) {
                xml.leaf("Odd", o.attributes());
            }
        }
        return xml.toString();
    }

    /** app_data/esports.xml: status of each esports game, "1" while it is played. */
    private String esports(long now) {
        Xml xml = Xml.doc("esports").open("eGames");
        for (Catalog.Game g : catalog.games.values()) {
            if (g.sport().id.equals("11") && !g.finished(now)) {
                xml.leaf("gameInfo", "event_id", g.id, "status", g.live(now) ? "1" : "0");
            }
        }
        return xml.toString();
    }

    /** The live-scores document: scores by period of the games in play and of today's results. */
    private String liveScores(long now) {
        Xml xml = Xml.doc("meritum");
        for (Catalog.Game g : catalog.games.values()) {
            if (g.started(now) && now - g.end < 86_400_000L) {
                xml.open("liveEvent", "event_id", g.id);
                for (String[] s : catalog.periodScores(g, now)) {
                    boolean current = s[0].equals("CFS");
                    xml.leaf("liveScores", "entry_type", s[0], "home_score", s[1], "away_score", s[2],
                            "current_time", current ? g.clock(now) : "", "current_time_ex", "",
                            "ex_info1", current ? g.sport().periods[g.period(now)] : "", "ex_info2", current ? g.clock(now) : "");
                }
                xml.close();
            }
        }
        return xml.toString();
    }

    /** services/getLive.php: score and current line of each requested game, as the live feed has them. */
    private String live(String events, long now) {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><events>");
        for (String id : events.split(",")) {
            Catalog.Game g = catalog.games.get(id.trim());
            if (g == null || g.finished(now)) {
                continue;
            }
            sb.append("<event>");
            if (g.started(now)) {
                sb.append(catalog.scoreMessage(g, now).replaceFirst("<\\?xml[^>]*>", ""));
            }
            if (g.liveBetting) {
                sb.append(g.suspended(now) ? catalog.takeDownMessage(g, now).replaceFirst("<\\?xml[^>]*>", "") + catalog.greyedMessage(g, now)
                        : catalog.lineMessage(g, now));
            }
            sb.append("</event>");
        }
        return sb.append("</events>").toString();
    }

    /** services/user_common.php p=score: the game's scores by period. */
    private String score(Catalog.Game g, long now) {
        Xml xml = Xml.doc("meritum").open("event");
        if (g != null) {
            for (String[] s : catalog.periodScores(g, now)) {
                xml.leaf("score", "entry_type", s[0], "home_score", s[1], "away_score", s[2]);
            }
        }
        return xml.toString();
    }

    /** The home-screen widget: featured games and the terms it shows. */
    private String widget(long now) {
        Xml xml = Xml.doc("widgetData").open("appLangTerms");
        catalog.terms.forEach((key, text) -> xml.leaf("appTerm", "term_id", key, "term_name", text));
        xml.close().open("featuredGames");
        for (Catalog.Game g : catalog.games.values()) {
            if (g.featured && !g.finished(now)) {
                xml.leaf("games", "sport_id", g.sport().id, "league_name", g.league.name, "home_team", g.home.name,
                        "away_team", g.away.name, "start_date", g.startDate());
            }
        }
        return xml.toString();
    }

    /** app_data/casino_games.xml: the blackjack table's settings and texts. */
    private String casinoGames() {
        Xml xml = Xml.doc("casinoGames").open("blackjack").open("wheel_winnings");
        for (String prize : new String[]{"100", "250", "500", "150", "1000", "200"}) {
            xml.leaf("wheel_win", "value", prize);
        }
        xml.close()
                .text("max_amount", "500")
                .text("currencyL", "$")
                .text("currencyR", "")
                .text("popup_after_win", "5")
                .open("terms");
        catalog.terms.forEach((key, text) -> {
            if (key.startsWith("blackj_") || key.startsWith("wheel_")) {
                xml.leaf("term", "term_id", key, "term_name", text);
            }
        });
        return xml.close()
                .text("wheel_image_url", img("wheel"))
                .text("wheel_image_ts", "1")
                .toString();
    }

    /** app_data/stats/stats_overall.gz: what every user bet on in the last 1, 7 and 30 days, and the games by sport. */
    private String statsOverall(long now) {
        long day = 86_400_000L;
        List<Map<String, Map<String, Integer>>> periods = List.of(accounts.popularity(now - day),
                accounts.popularity(now - 7 * day), accounts.popularity(now - 30 * day));
        String[] names = {"Popularity1", "Popularity7", "Popularity30"};
        Xml xml = Xml.doc("meritum").open("Popularity");
        String[][] kinds = {{"PopularitySports", "sport", "PopularSports", "SportID"},
                {"PopularityLeagues", "league", "PopularityLeagues", "LeagueID"},
                {"PopularityBetTypes", "betType", "PopularBetTypes", "BetTypeID"}};
        for (String[] kind : kinds) {
            xml.open(kind[0]);
            for (int i = 0; i < 3; i++) {
                xml.open(names[i]);
                periods.get(i).get(kind[1]).forEach((id, n) -> xml.leaf(kind[2], kind[3], id, "Value", n));
                xml.close();
            }
            xml.close();
        }
        xml.close().open("EventsNumber");
        int[] days = {1, 7, 30};
        for (int i = 0; i < 3; i++) {
            Map<String, Integer> bySport = new LinkedHashMap<>();
            for (Catalog.Game g : catalog.games.values()) {
                if (Math.abs(g.start - now) <= days[i] * day) {
                    bySport.merge(g.sport().id, 1, Integer::sum);
                }
            }
            xml.open("EventsPer" + days[i]);
            bySport.forEach((sport, n) -> xml.leaf("Events", "SportID", sport, "EventNumber", n));
            xml.close();
        }
        return xml.toString();
    }

    /** services/current_picks.php: the experts' picks, for users with a web subscription only. */
    private String picks(Accounts.User u, String leagueId, long now) {
        Xml xml = Xml.doc("meritumPickdata");
        if (u == null || !u.webSubscription) {
            return xml.toString();
        }
        List<Catalog.Game> history = new ArrayList<>();
        for (Catalog.Game g : catalog.games.values()) {
            if (!leagueId.isEmpty() && !g.league.id.equals(leagueId)) {
                continue;
            }
            if (!g.started(now)) {
                xml.leaf("pickData", "pick_datetime", g.startDate(), "league_id", g.league.id, "pick_body", pick(g));
            } else if (g.finished(now)) {
                history.add(g);
            }
        }
        xml.open("pickHistory");
        for (Catalog.Game g : history) {
            xml.leaf("pickData", "pick_datetime", g.startDate(), "league_id", g.league.id,
                    "pick_body", pick(g) + " (final " + g.fin[0] + "-" + g.fin[1] + ")");
        }
        return xml.toString();
    }

    /** A pick: the favourite of the money line, with its spread. */
    private String pick(Catalog.Game g) {
        boolean home = Catalog.decimal(g.ml[0]) <= Catalog.decimal(g.ml[1]);
        return g.name() + ": " + (home ? g.home.name + " " + Catalog.line(g.spread, true) : g.away.name + " " + Catalog.line(-g.spread, true));
    }

    /** A plain solid image for each name the data uses, its colour taken from the name. */
    private static byte[] png(String path) {
        int size = path.contains("wheel") ? 240 : path.contains("banner") || path.contains("casino") ? 160 : 48;
        // The streak banner is a strip across the screen, 4:1 as the main data gives its size.
        int height = path.contains("streak_banner") ? size / 4 : size;
        BufferedImage image = new BufferedImage(size, height, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((path.hashCode() & 0xffff) / 65536f, 0.55f, 0.85f);
        for (int x = 0; x < size; x++) {
            for (int y = 0; y < height; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", bytes);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** The web pages the data links to: terms, privacy, FAQ, tutorial and the store page. */
    private static String page(String name) {
        String title = name.isEmpty() ? "Sportsbook" : Character.toUpperCase(name.charAt(0)) + name.substring(1);
        return "<html><head><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>This page is served by the sportsbook stand-in.</p></body></html>";
    }
}
