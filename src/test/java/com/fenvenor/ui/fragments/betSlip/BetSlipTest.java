/*
 * Drives the bet slip as a person would on the MainActivity from App.start. pick finds and taps
 * odds cells in the shown lists and adds them from the bottom sheet; openSlip and close show and
 * hide the BetSlipFragment dialog; signIn registers and signs in through the slip. Checks read the
 * slip's pages, rows and message area, the stored slip from GeneralUtil.getBetSlip, and open bets
 * through Users.openBets. Most waits go through StandIn.await or publishUntil with a condition
 * that idles the app each time, because server answers and feed messages arrive asynchronously,
 * and rows are drawn with App.draw before they are read.
 */
package com.fenvenor.ui.fragments.betSlip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvenor.R;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.base.BaseViewHolder;
import com.mivovel.services.Game;
import com.mivovel.services.Wager;
import com.mivovel.settings.SbUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import testsupport.App;
import testsupport.Dialogs;
import testsupport.StandIn;
import testsupport.Users;

/**
 * The bet slip from the start: picks from Home, a league and Live, the parlay and teaser pages and
 * their bets at the stand-in, and the live feed in the slip.
 */
@RunWith(RobolectricTestRunner.class)
public class BetSlipTest {

    /**
     * Games whose status is "0"; the live tests pass their own predicates instead.
     */
    private static final Predicate<Game> UPCOMING = game -> game.getStatus().equals("0");

    @Test
    public void picksFromHomeAndALeagueFillTheSlip() throws Exception {
        MainActivity main = App.start();
        pick(main, R.id.rl_money_home, UPCOMING);
        openLeague(main, "Pro Baseball League");
        pick(main, R.id.rl_money_home, UPCOMING);
        // The badge on the slip button counts picks taken on different screens.
        assertEquals("2", text(main.findViewById(R.id.cart_badge)));

        BetSlipFragment slip = openSlip(main);
        assertEquals("2", text(slip.getView().findViewById(R.id.pick_number)));
        assertEquals(2, rows(slip).getAdapter().getItemCount());
        App.shot(main, "bet_slip_two_picks", slip.getDialog());

        // Remove one with its x.
        rows(slip).getChildAt(0).findViewById(R.id.x_icon).performClick();
        idle();
        // The x removed row 0 at once, without the confirm step the bin needs, leaving one pick.
        assertEquals("1", text(slip.getView().findViewById(R.id.pick_number)));
        close(slip);
        assertEquals("1", text(main.findViewById(R.id.cart_badge)));

        // Clear it: the bin marks all, the button below deletes them.
        slip = openSlip(main);
        slip.getView().findViewById(R.id.delete_icon).performClick();
        idle();
        slip.getView().findViewById(R.id.tv_submit).performClick();
        idle();
        App.draw(slip.getDialog());
        assertEquals(0, rows(slip).getAdapter().getItemCount());
        close(slip);
        assertEquals(View.GONE, main.findViewById(R.id.cart_badge).getVisibility());
    }

    @Test
    public void aGuestSignsInFromTheSlipAndPlacesTheParlay() {
        MainActivity main = App.start();
        pick(main, R.id.rl_money_home, UPCOMING);
        pick(main, R.id.rl_money_home, UPCOMING);
        BetSlipFragment slip = openSlip(main);
        // Copied before placing, because the slip is emptied once the bet goes through
        // (pick_number becomes "0") and the picks' odds are still needed.
        List<Game> picks = new ArrayList<>(GeneralUtil.getBetSlip(main));
        signIn(main, slip);

        submit(slip);
        stake(slip, "10");
        // The win shown is the stake times the product of the picks' decimal odds, less the stake.
        float decimal = 1;
        for (Game game : picks) {
            // Each pick's odds string goes through SbUtil.formatOddsForBackground and is parsed as
            // a decimal factor. For example, factors 1.91 and 1.91 give 3.6481, so a 10 stake
            // shows 10*3.6481-10=26.481 as "$26.48".
            decimal *= Float.parseFloat(SbUtil.formatOddsForBackground(main, game.getSelectedBetOdd(), 2));
        }
        assertEquals(String.format("$%.2f", 10 * decimal - 10), text(slip.getView().findViewById(R.id.tv_to_win_2)));
        slip.getView().findViewById(R.id.rl_place_bet).performClick();
        // Each attempt idles the app first, so the server's answer can arrive and be shown.
        StandIn.await(() -> {
            idle();
            return notice(slip).contains("Bet is placed! Check your wagers for details.");
        });
        assertEquals("0", text(slip.getView().findViewById(R.id.pick_number)));
        close(slip);
        assertEquals(View.GONE, main.findViewById(R.id.cart_badge).getVisibility());

        List<Wager> open = Users.openBets(main);
        assertEquals(1, open.size());
        assertEquals(2, open.get(0).getAllBets().size());
        // The wallet shown has the 10 stake taken off.
        assertEquals("$990", text(main.findViewById(R.id.tv_wallet)).trim());
    }

    @Test
    public void theSlipRefusesOnePickAnEmptyStakeAndAStakeAboveTheWallet() {
        MainActivity main = App.start();
        pick(main, R.id.rl_money_home, UPCOMING);
        BetSlipFragment slip = openSlip(main);
        signIn(main, slip);
        slip.getView().findViewById(R.id.tv_submit).performClick();
        idle();
        // With one pick, submit is refused with a notice instead of opening the sheet; the notice
        // is also the failure message.
        assertTrue(notice(slip), notice(slip).contains("Bet Slip Must Have at Least Two Selections"));
        close(slip);

        // A second pick makes the parlay valid, so submit opens the sheet, and then placing with
        // an empty stake field is refused with a notice.
        pick(main, R.id.rl_money_home, UPCOMING);
        slip = openSlip(main);
        submit(slip);
        slip.getView().findViewById(R.id.rl_place_bet).performClick();
        idle();
        assertTrue(notice(slip), notice(slip).contains("Please enter an amount."));
        stake(slip, "5000");
        // A stake above the wallet replaces the to-win figure with a message; placing then creates
        // no bet and keeps both picks.
        assertEquals("Amount is bigger than your wallet.", text(slip.getView().findViewById(R.id.tv_to_win_2)));
        slip.getView().findViewById(R.id.rl_place_bet).performClick();
        idle();
        assertEquals(0, Users.openBets(main).size());
        assertEquals("2", text(slip.getView().findViewById(R.id.pick_number)));
    }

    @Test
    public void aTeaserMovesTheLinesByItsPointsAndIsPlaced() {
        MainActivity main = App.start();
        openLeague(main, "Pro Football League");
        pick(main, R.id.rl_spread_home, UPCOMING);
        pick(main, R.id.rl_spread_home, UPCOMING);
        BetSlipFragment slip = openSlip(main);
        signIn(main, slip);
        slip.getView().findViewById(R.id.teaser).performClick();
        idle();

        // The stand-in's two-team football teasers, the first one chosen.
        RecyclerView teaser = page(slip, 1);
        // Rows 0 and 1 are the teaser choices from the server and rows 2 and 3 are the picks; the
        // first choice is selected when the page opens.
        assertEquals("2 Team, 6 Pts -110", text(teaser.getChildAt(0).findViewById(R.id.tv_teaser_row)));
        assertEquals("2 Team, 7 Pts -120", text(teaser.getChildAt(1).findViewById(R.id.tv_teaser_row)));
        List<Game> picks = GeneralUtil.getBetSlip(main);
        // Football's spread is called Spread (the puck line is hockey's).
        assertEquals("Spread", text(teaser.getChildAt(2).findViewById(R.id.tv_bet_name)));
        // moved() gives the points by which the pick's line was shifted: 6 under the first choice,
        // and 7 for both picks after the second choice is tapped.
        assertEquals(6, moved(teaser.getChildAt(2), picks.get(0)), 0.01);
        teaser.getChildAt(1).performClick();
        idle();
        assertEquals(7, moved(teaser.getChildAt(2), picks.get(0)), 0.01);
        assertEquals(7, moved(teaser.getChildAt(3), picks.get(1)), 0.01);

        submit(slip);
        stake(slip, "20");
        // The sheet's PLACE BET button places it, as the stake row does.
        slip.getView().findViewById(R.id.btn_place_bet).performClick();
        StandIn.await(() -> {
            idle();
            return notice(slip).contains("Bet is placed! Check your wagers for details.");
        });
        List<Wager> open = Users.openBets(main);
        assertEquals(1, open.size());
        // The wager records the chosen teaser's 7 points as a string.
        assertEquals("7", open.get(0).getTeaserPoints());
    }

    /** A teaser refused for a baseball pick opens once that pick is removed from the parlay page. */
    @Test
    public void aTeaserRefusedForAPickWithoutTeasersOpensOnceItIsRemoved() {
        MainActivity main = App.start();
        // This pick, with sport id "5", comes from Home before the two football picks, so it
        // becomes row 0 of the parlay page.
        pick(main, R.id.rl_spread_home, game -> UPCOMING.test(game) && game.getSportId().equals("5"));
        openLeague(main, "Pro Football League");
        pick(main, R.id.rl_spread_home, UPCOMING);
        pick(main, R.id.rl_spread_home, UPCOMING);
        BetSlipFragment slip = openSlip(main);
        signIn(main, slip);
        slip.getView().findViewById(R.id.teaser).performClick();
        idle();
        submit(slip);
        // A sheet height of zero means submit on the teaser page did not open the sheet while that
        // pick was in the slip.
        assertEquals(0, slip.bottomSheet.getLayoutParams().height);

        slip.getView().findViewById(R.id.parlay).performClick();
        idle();
        App.draw(slip.getDialog());
        // Row 0, the sport "5" pick, is removed on the parlay page, after which the teaser page
        // opens the sheet.
        rows(slip).getChildAt(0).findViewById(R.id.x_icon).performClick();
        idle();
        slip.getView().findViewById(R.id.teaser).performClick();
        idle();
        submit(slip);
        assertTrue(slip.bottomSheet.getLayoutParams().height > 0);
    }

    /** Two baseball picks on the teaser page are told teasers are for football and basketball. */
    @Test
    public void aSportWithoutTeasersIsToldSoOnTheTeaserPage() {
        MainActivity main = App.start();
        openLeague(main, "Pro Baseball League");
        pick(main, R.id.rl_spread_home, UPCOMING);
        pick(main, R.id.rl_spread_home, UPCOMING);
        BetSlipFragment slip = openSlip(main);
        slip.getView().findViewById(R.id.teaser).performClick();
        idle();
        App.draw(slip.getDialog());
        // Page 1 of the pager list is the teaser page, and its header carries the refusal text.
        View page = pages(slip).findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Available For Football and Basketball Only.", text(page.findViewById(R.id.tv_teaser_header)));
    }

    @Test
    public void theLiveFeedChangesOrFreezesAPickInTheSlip() {
        MainActivity main = App.start();
        App.click(main, R.id.rl_live);
        // The live football game once the live snapshot has given it its spread.
        pick(main, R.id.rl_spread_home, game -> game.getStatus().equals("1") && game.getSportId().equals("4") && game.getOdds().getGroupOdds().containsKey("3"));
        // Picked on the Live screen once a game with status "1", sport id "4" and group odds key
        // "3" has a spread cell; its live event id keys the feed messages below.
        Game live = GeneralUtil.getBetSlip(main).get(0);
        App.click(main, R.id.rl_home);
        openLeague(main, "Pro Football League");
        pick(main, R.id.rl_spread_home, UPCOMING);
        BetSlipFragment slip = openSlip(main);
        // A take_down for the live game's event id; the same string is published on both pages.
        String takeDown = "<take_down event_id=\"" + live.getLiveEventId() + "\" rot=\"1\" sportsbook=\"1\" period_id=\"1\" />";

        // Taken down, the pick shows no price; a new line gives it the new price.
        StandIn.publishUntil(takeDown, () -> row(slip, 0, 0).findViewById(R.id.iv_spread_home).getVisibility() == View.VISIBLE);
        // The price is hidden while the pick is taken down; the new line then shows -115, its home
        // price.
        assertEquals(View.GONE, row(slip, 0, 0).findViewById(R.id.tv_bet_value_odd).getVisibility());
        StandIn.publishUntil("<line event_id=\"" + live.getLiveEventId() + "\" period_id=\"1\" period=\"FG\" description=\"CURRENT\">"
                + "<ps away_spread=\"+4.0\" away_price=\"-105\" home_spread=\"-4.0\" home_price=\"-115\"/></line>",
                () -> row(slip, 0, 0).findViewById(R.id.tv_bet_value_odd).getVisibility() == View.VISIBLE);
        assertEquals("-115", text(row(slip, 0, 0).findViewById(R.id.tv_bet_value_odd)));

        // On the teaser page (its two teasers first) the pick is taken down too.
        slip.getView().findViewById(R.id.teaser).performClick();
        idle();
        // row(slip, 1, 2) redraws and rereads the teaser page on every check, so the condition
        // sees fresh views.
        StandIn.publishUntil(takeDown, () -> row(slip, 1, 2).findViewById(R.id.iv_spread_home).getVisibility() == View.VISIBLE);

        // Closed, the stored slip follows the feed: reopened, the pick shows the new price.
        close(slip);
        // With the slip closed, the wait reads the stored slip rather than views, until one of its
        // odds is -120.
        StandIn.publishUntil("<line event_id=\"" + live.getLiveEventId() + "\" period_id=\"1\" period=\"FG\" description=\"CURRENT\">"
                + "<ps away_spread=\"+4.0\" away_price=\"+100\" home_spread=\"-4.0\" home_price=\"-120\"/></line>",
                () -> GeneralUtil.getBetSlip(main).get(0).getOdds().getOdds().stream().anyMatch(odd -> odd.getBetOdd().equals("-120")));
        // Reopening builds the rows from the stored slip, so the new price shows without another
        // message.
        assertEquals("-120", text(row(openSlip(main), 0, 0).findViewById(R.id.tv_bet_value_odd)));
    }

    /** A line that brings only the away side's spread leaves a home spread pick its price. */
    @Test
    public void aLineForTheAwaySpreadOnlyLeavesAHomeSpreadPickItsPrice() {
        MainActivity main = App.start();
        App.click(main, R.id.rl_live);
        pick(main, R.id.rl_spread_home, game -> game.getStatus().equals("1") && game.getSportId().equals("4") && game.getOdds().getGroupOdds().containsKey("3"));
        Game live = GeneralUtil.getBetSlip(main).get(0);
        App.click(main, R.id.rl_home);
        openLeague(main, "Pro Football League");
        pick(main, R.id.rl_spread_home, UPCOMING);
        BetSlipFragment slip = openSlip(main);
        // Waits until the dialog is drawn and both the first page and its first row are bound, so
        // the price read next exists.
        StandIn.await(() -> App.draw(slip.getDialog()) != null && pages(slip).findViewHolderForAdapterPosition(0) != null
                && rows(slip).findViewHolderForAdapterPosition(0) != null);
        String price = text(row(slip, 0, 0).findViewById(R.id.tv_bet_value_odd));

        StandIn.publishUntil("<take_down event_id=\"" + live.getLiveEventId() + "\" rot=\"1\" sportsbook=\"1\" period_id=\"1\" />",
                () -> row(slip, 0, 0).findViewById(R.id.iv_spread_home).getVisibility() == View.VISIBLE);
        StandIn.publishUntil("<line event_id=\"" + live.getLiveEventId() + "\" period_id=\"1\" period=\"FG\" description=\"CURRENT\">"
                + "<ps away_spread=\"+4.0\" away_price=\"-105\"/></line>",
                () -> row(slip, 0, 0).findViewById(R.id.tv_bet_value_odd).getVisibility() == View.VISIBLE);
        // The line carried only away fields, so the home spread pick keeps the price it had before
        // the take_down.
        assertEquals(price, text(row(slip, 0, 0).findViewById(R.id.tv_bet_value_odd)));
    }

    /** On the teaser page a line gives a live under pick the under's price. */
    @Test
    public void aLineGivesAnUnderPickOnTheTeaserPageTheUndersPrice() {
        MainActivity main = App.start();
        App.click(main, R.id.rl_live);
        // The live football game once the live snapshot has given it its total.
        pick(main, R.id.rl_total_away, game -> game.getStatus().equals("1") && game.getSportId().equals("4") && game.getOdds().getGroupOdds().containsKey("7"));
        Game live = GeneralUtil.getBetSlip(main).get(0);
        // The pick's price before the line, used to detect that the line changed it.
        String price = live.getSelectedBetOdd();
        App.click(main, R.id.rl_home);
        openLeague(main, "Pro Football League");
        pick(main, R.id.rl_spread_home, UPCOMING);
        BetSlipFragment slip = openSlip(main);
        slip.getView().findViewById(R.id.teaser).performClick();
        idle();
        // Waits on the stored slip until the pick's price differs from the earlier one; the
        // under_price, -145, is what it must become.
        StandIn.publishUntil("<line event_id=\"" + live.getLiveEventId() + "\"><total total=\"250.5\" over_price=\"+125\" under_price=\"-145\"/></line>",
                () -> !GeneralUtil.getBetSlip(main).get(0).getSelectedBetOdd().equals(price));
        assertEquals("-145", GeneralUtil.getBetSlip(main).get(0).getSelectedBetOdd());
    }

    // ---- what a person does ----

    /**
     * Taps the odds cell of the first game in the shown list that is not in the slip and is wanted,
     * and adds the pick with the sheet's button.
     */
    private static void pick(MainActivity main, int cell, Predicate<Game> wanted) {
        List<View> cells = new ArrayList<>();
        StandIn.await(() -> {
            idle();
            cells.clear();
            find(main.findViewById(R.id.fragment_holder), cell, cells);
            // Cells whose game is already in the slip, or that fail wanted, are dropped, so
            // repeated picks take the next game down the list.
            cells.removeIf(view -> main.checkIfBetExist(main, game(view)) || !wanted.test(game(view)));
            return !cells.isEmpty();
        });
        // The first remaining cell in view-tree order is tapped; the choice is added only by the
        // bottom sheet's button.
        cells.get(0).performClick();
        idle();
        main.findViewById(R.id.bottom_sheet).findViewById(R.id.btn_place_bet).performClick();
        idle();
    }

    /** The game of the list row that holds the view. */
    private static Game game(View view) {
        View item = view;
        // Climbs from the view to the direct child of a RecyclerView, the row whose holder carries
        // the game.
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        return (Game) ((BaseViewHolder<?>) ((RecyclerView) item.getParent()).getChildViewHolder(item)).getItem();
    }

    private static void openLeague(MainActivity main, String name) {
        List<View> tiles = new ArrayList<>();
        find(main.findViewById(R.id.fragment_holder), R.id.tv_league_name, tiles);
        for (View tile : tiles) {
            // Only league names shown at this moment are searched, once and with no wait; an exact
            // text match is needed, and finding none throws with the name.
            if (text(tile).equals(name)) {
                while (!(tile.getParent() instanceof RecyclerView)) {
                    tile = (View) tile.getParent();
                }
                tile.performClick();
                idle();
                App.draw(main);
                return;
            }
        }
        throw new AssertionError(name);
    }

    private static BetSlipFragment openSlip(MainActivity main) {
        App.click(main, R.id.fab_bet_slip);
        // The slip is a dialog fragment under tag "betSlipFragment"; drawing it lays out the pages
        // before they are read.
        BetSlipFragment slip = (BetSlipFragment) Dialogs.dialog(main, "betSlipFragment");
        App.draw(slip.getDialog());
        return slip;
    }

    /** The x in the slip's header closes it. */
    private static void close(BetSlipFragment slip) {
        slip.getView().findViewById(R.id.x_icon).performClick();
        idle();
        // Either state counts as closed, because the removal may still be pending after the idle.
        assertTrue(slip.isRemoving() || !slip.isAdded());
    }

    /**
     * Registers an account at the stand-in, then signs in with it through the slip's sign-in button
     * and the app's sign-in dialogs.
     */
    private static void signIn(MainActivity main, BetSlipFragment slip) {
        String email = Users.register();
        // The submit button stays hidden until the user is signed in; its showing, together with
        // the "sign_dialog" fragment going away, marks the end of sign-in.
        assertEquals(View.GONE, slip.getView().findViewById(R.id.tv_submit).getVisibility());
        slip.getView().findViewById(R.id.tv_login).performClick();
        idle();
        Dialogs.signIn(main, email);
        StandIn.await(() -> {
            idle();
            return slip.getView().findViewById(R.id.tv_submit).getVisibility() == View.VISIBLE
                    && main.getSupportFragmentManager().findFragmentByTag("sign_dialog") == null;
        });
    }

    /** Submit opens the sheet for the page shown. */
    private static void submit(BetSlipFragment slip) {
        slip.getView().findViewById(R.id.tv_submit).performClick();
        idle();
        App.draw(slip.getDialog());
    }

    private static void stake(BetSlipFragment slip, String amount) {
        ((EditText) slip.getView().findViewById(R.id.et_wager)).setText(amount);
        idle();
    }

    // ---- what a person sees ----

    private static RecyclerView pages(BetSlipFragment slip) {
        return slip.getView().findViewById(R.id.recyclerView);
    }

    /** The list of the parlay page (0) or the teaser page (1). */
    private static RecyclerView page(BetSlipFragment slip, int page) {
        // findViewHolderForAdapterPosition returns null for a page that is not laid out, so
        // callers draw the dialog first.
        return pages(slip).findViewHolderForAdapterPosition(page).itemView.findViewById(R.id.rv_bet_slip);
    }

    private static RecyclerView rows(BetSlipFragment slip) {
        return page(slip, 0);
    }

    private static View row(BetSlipFragment slip, int page, int row) {
        // Drawn on every call, so rows changed by a feed message are bound before they are read.
        App.draw(slip.getDialog());
        return page(slip, page).findViewHolderForAdapterPosition(row).itemView;
    }

    /** The slip's message area (the pages hold one of their own). */
    private static String notice(BetSlipFragment slip) {
        ViewGroup root = (ViewGroup) slip.getView();
        // Only direct children of the slip's root are searched, which skips the message area each
        // page holds deeper down; its texts come back as one List.toString string.
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == R.id.rlNotification) {
                return App.texts(root.getChildAt(i)).toString();
            }
        }
        throw new AssertionError("no message area");
    }

    /** The spread line a teaser row shows, less the pick's own line: the points it moved by. */
    private static float moved(View row, Game game) {
        // For example, a pick at -10 shown at -4 on the teaser page has moved -4-(-10)=6 points.
        return Float.parseFloat(text(row.findViewById(R.id.tv_bet_value))) - Float.parseFloat(game.getSelectedBetLine());
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static void idle() {
        App.wait(300);
    }

    private static void find(View view, int id, List<View> found) {
        // Walks depth-first in child order; only views that are shown are kept, though hidden
        // groups are still walked.
        if (view.getId() == id && view.isShown()) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }
}
