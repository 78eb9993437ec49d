/*
 * Places single bets from Home and from a game's More Wagers screens, then checks the result on
 * screen and in the account record StandIn returns for services/add_user.php. Before tapping an
 * odds cell, tests set SbSettings flags (bet confirmation, predefined amounts); the cell opens the
 * bottom sheet with et_wager and rl_place_bet, and with confirmation on a "place_bet" dialog comes
 * before the bet. Signed-in tests sign in through HomeTest.signIn and query the account with its
 * user_r, while guest tests query with user_r=0. Wallet figures are checked against a start of
 * 1000.
 */
package com.fenvenor.ui.fragments.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvenor.R;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.fragments.betSlip.BetSlipFragment;
import com.mivovel.services.Game;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import testsupport.App;
import testsupport.Dialogs;
import testsupport.Rows;
import testsupport.StandIn;

/**
 * A straight pick from Home: an odds cell opens the bottom sheet, the stake is checked, the bet
 * (after StraightBetDialog when confirmation is on) reaches the stand-in and the success shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StraightPickTest {

    /**
     * The notification every accepted bet shows in the activity's notification area; tests wait
     * for it before reading the account.
     */
    private static final String PLACED = "Bet is placed! Check your wagers for details.";

    @Test
    public void aSignedInUserConfirmsAStakeAndTheBetIsPlaced() throws Exception {
        MainActivity main = App.start();
        String user = HomeTest.signIn(main);
        SbSettings.setBetConfirm(main, true);
        // Position 3 is a game row on screen after sign-in; its home spread cell opens the sheet
        // naming the home team.
        BetsViewHolder row = (BetsViewHolder) ((RecyclerView) main.findViewById(R.id.rv_items)).findViewHolderForAdapterPosition(3);
        Rows.tap(main, row.rlSpreadHome);
        assertTrue(App.texts(main.findViewById(R.id.bottom_sheet)).contains(row.tvHomeTeam.getText().toString()));

        ((EditText) main.findViewById(R.id.et_wager)).setText("40");
        App.shot(main, "bet_sheet");
        App.click(main, R.id.rl_place_bet);
        // With confirmation on, place opens "place_bet", which must show the stake as "$40.00" and
        // the team.
        DialogFragment confirm = Dialogs.dialog(main, "place_bet");
        assertTrue(App.texts(confirm.getView()).containsAll(java.util.List.of("Bet Confirmation", "$40.00", row.tvHomeTeam.getText().toString())));
        App.shot(main, "bet_dialog", confirm.getDialog());

        confirm.getView().findViewById(R.id.btn_place_bet).performClick();
        // The bet is sent once the dialog closes, so the wait comes before the notification check.
        StandIn.await(() -> !confirm.isAdded());
        assertTrue(App.texts(main.getRlNotification()).contains(PLACED));
        String account = StandIn.post("services/add_user.php", "user_d=" + SbSettings.getUserD(main) + "&user_r=" + user);
        // 1000 - 40 leaves 960.00, and the wager is recorded with amount 40.00.
        assertTrue(account, account.contains("<wallet_amount>960.00</wallet_amount>") && account.contains("amount=\"40.00\""));
    }

    @Test
    public void anEmptyOrTooLargeStakeGetsTheAppsMessageAndNoBet() {
        MainActivity main = App.start();
        SbSettings.setBetConfirm(main, true);
        Rows.tap(main, ((BetsViewHolder) ((RecyclerView) main.findViewById(R.id.rv_items)).findViewHolderForAdapterPosition(1)).rlMoneyHome);

        // With no stake entered, place shows the app's message instead of a dialog.
        App.click(main, R.id.rl_place_bet);
        assertTrue(App.texts(main.getRlNotification()).contains("Please enter an amount."));

        ((EditText) main.findViewById(R.id.et_wager)).setText("5000");
        App.click(main, R.id.rl_place_bet);
        assertEquals("Amount is bigger than your wallet.", ((TextView) main.findViewById(R.id.tv_to_win_2)).getText().toString());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("place_bet"));
        assertEquals(1000, Double.parseDouble(SbSettings.getWalletAmount(main)), 0);
    }

    /** A guest's pick is the device's: with the amounts shown and no confirmation, an amount places it. */
    @Test
    public void aPredefinedAmountPlacesAGuestsPickAtOnce() throws Exception {
        MainActivity main = App.start();
        SbSettings.setPredefinedWagerAmount(main, true);
        Rows.tap(main, ((BetsViewHolder) ((RecyclerView) main.findViewById(R.id.rv_items)).findViewHolderForAdapterPosition(1)).rlTotalHome);
        RecyclerView amounts = main.findViewById(R.id.rv_horizontal);
        // With predefined amounts on, the place button is hidden and the amount row is used
        // instead; position 2 is "$20".
        assertFalse(main.findViewById(R.id.rl_place_bet).isShown());
        assertEquals("$20", App.texts(amounts).get(2));

        // Tapping an amount places the bet at once: 1000 - 20 leaves 980.00 on the device's
        // account (user_r=0).
        amounts.findViewHolderForAdapterPosition(2).itemView.performClick();
        StandIn.await(() -> App.texts(main.getRlNotification()).contains(PLACED));
        String device = StandIn.post("services/add_user.php", "user_d=" + SbSettings.getUserD(main) + "&user_r=0");
        assertTrue(device, device.contains("<wallet_amount>980.00</wallet_amount>") && device.contains("amount=\"20.00\""));

        // With the amounts turned off, the other side of the same game needs a typed stake, so an
        // empty one gets the message.
        SbSettings.setPredefinedWagerAmount(main, false);
        Rows.tap(main, ((BetsViewHolder) ((RecyclerView) main.findViewById(R.id.rv_items)).findViewHolderForAdapterPosition(1)).rlTotalAway);
        App.click(main, R.id.rl_place_bet);
        assertTrue(App.texts(main.getRlNotification()).contains("Please enter an amount."));
    }

    /** A pick in the bet slip, placed as a straight from its row there, is bet on its own side. */
    @Test
    public void aPickPlacedFromTheBetSlipKeepsItsSide() throws Exception {
        MainActivity main = App.start();
        String user = HomeTest.signIn(main);
        BetsViewHolder row = (BetsViewHolder) ((RecyclerView) main.findViewById(R.id.rv_items)).findViewHolderForAdapterPosition(3);
        Rows.tap(main, row.rlSpreadAway);
        // The sheet's btn_place_bet puts the pick in the bet slip; the away spread is stored with
        // bet value "2".
        App.click(main.findViewById(R.id.bottom_sheet).findViewById(R.id.btn_place_bet));
        assertEquals("2", GeneralUtil.getBetSlip(main).get(0).getSelectedBetValue());

        App.click(main, R.id.fab_bet_slip);
        BetSlipFragment slip = (BetSlipFragment) Dialogs.dialog(main, "betSlipFragment");
        App.draw(slip.getDialog());
        // The slip lists groups in recyclerView, each holding its picks in a nested rv_bet_slip;
        // the first pick of the first group is used.
        RecyclerView picks = ((RecyclerView) slip.getView().findViewById(R.id.recyclerView))
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_bet_slip);
        // Tapping the pick's value opens its straight stake entry; the 300 ms wait lets it appear
        // before the stake is typed.
        App.click(picks.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_bet_value));
        App.wait(300);
        ((EditText) slip.getView().findViewById(R.id.et_wager)).setText("30");
        App.click(slip.getView().findViewById(R.id.rl_place_bet));
        // The bet has gone through once the app's wager list is non-empty.
        StandIn.await(() -> !SbUtil.getWagers(main).isEmpty());
        String account = StandIn.post("services/add_user.php", "user_d=" + SbSettings.getUserD(main) + "&user_r=" + user);
        assertTrue(account, account.contains("amount=\"30.00\"") && account.contains("bet_value=\"2\""));
        // Only bet value 2 may appear, so a bet placed on the home side would fail.
        assertFalse(account, account.contains("bet_value=\"1\""));
    }

    /** A pick from a game's More Wagers (opened from Search) goes to the slip and is bet on its cell's market. */
    @Test
    public void aPickFromMoreWagersIsBetOnItsCellsMarket() throws Exception {
        MainActivity main = App.start();
        Game game = ((HomeMainRVAdapter) ((RecyclerView) main.findViewById(R.id.rv_items)).getAdapter()).getCurrentList().get(1);
        App.click(main, R.id.iv_search);
        View search = Rows.shown(main).getView();
        ((SearchView) search.findViewById(R.id.search_view)).setQuery(game.getParticipiants().getParticipiants().get(0).getTeamName(), true);
        RecyclerView results = search.findViewById(R.id.search_recycler);
        StandIn.await(() -> App.draw(main) != null && App.texts(results).contains("More Wagers"));
        // rowContaining finds the search result row with "More Wagers"; the three-second idle and
        // the wait cover the odds file that adds the first-half markets.
        Rows.tap(main, Rows.rowContaining(results, "More Wagers").findViewById(R.id.tv_more));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        RecyclerView wagers = Rows.shown(main).getView().findViewById(R.id.recyclerView);
        StandIn.await(() -> App.draw(main) != null && App.texts(wagers).contains("1st Half Spread"));

        // The full-game "Spread" row's home cell puts a pick of type "3" in the slip, and the
        // server records it with bet_value 1 at 40.00.
        Rows.tap(main, Rows.row(wagers, "Spread").findViewById(R.id.rl_spread_home));
        assertEquals("3", GeneralUtil.getBetSlip(main).get(0).getSelectedBetTypeId());
        ((EditText) main.findViewById(R.id.et_wager)).setText("40");
        App.click(main, R.id.rl_place_bet);
        StandIn.await(() -> App.texts(main.getRlNotification()).contains(PLACED));
        String device = StandIn.post("services/add_user.php", "user_d=" + SbSettings.getUserD(main) + "&user_r=0");
        assertTrue(device, device.contains("bet_type_id=\"3\"") && device.contains("bet_value=\"1\"") && device.contains("amount=\"40.00\""));

        // A period row's cell is bet on that period's market (1st half money line, type 2).
        Rows.tap(main, Rows.row(wagers, "1st Half Spread").findViewById(R.id.rl_money_away));
        assertEquals("2", GeneralUtil.getBetSlip(main).get(0).getSelectedBetTypeId());
        ((EditText) main.findViewById(R.id.et_wager)).setText("20");
        App.click(main, R.id.rl_place_bet);
        StandIn.await(() -> App.texts(main.getRlNotification()).contains(PLACED));
        device = StandIn.post("services/add_user.php", "user_d=" + SbSettings.getUserD(main) + "&user_r=0");
        // (?s) lets . match across lines, and [^>]* keeps both attributes inside the same tag, so
        // type 2 and value 2 must belong to one wager.
        assertTrue(device, device.matches("(?s).*bet_type_id=\"2\"[^>]*bet_value=\"2\".*"));
    }

    /** A game's More Wagers pick, opened after another pick's sheet, is confirmed at its own odd. */
    @Test
    public void aMoreWagersPickAfterAnotherSheetIsConfirmedAtItsOwnOdd() throws Exception {
        MainActivity main = App.start();
        SbSettings.setBetConfirm(main, true);
        BetsViewHolder row = (BetsViewHolder) ((RecyclerView) main.findViewById(R.id.rv_items)).findViewHolderForAdapterPosition(3);
        // A sheet is opened for the away spread and closed before More Wagers opens, so the Money
        // pick follows a sheet for another market.
        Rows.tap(main, row.rlSpreadAway);
        App.click(main, R.id.x_icon);
        App.wait(300);
        Rows.tap(main, row.tvMoreWagers);
        RecyclerView wagers = Rows.shown(main).getView().findViewById(R.id.recyclerView);
        Rows.tap(main, Rows.row(wagers, "Money").findViewById(R.id.rl_money_home));
        // The odd shown in the sheet for the Money pick is read so the dialog can be checked
        // against it.
        String odd = ((TextView) main.findViewById(R.id.tv_bet_value)).getText().toString();

        ((EditText) main.findViewById(R.id.et_wager)).setText("40");
        App.click(main, R.id.rl_place_bet);
        List<String> shown = App.texts(Dialogs.dialog(main, "place_bet").getView());
        // A confirmation line ending in this odd in brackets shows that the dialog did not keep
        // the earlier pick's odd.
        assertTrue(shown + " " + odd, shown.stream().anyMatch(text -> text.endsWith("(" + odd + ")")));
    }

    /** A second tap on an amount before the server's reply sends no second bet. */
    @Test
    public void aSecondTapOnAnAmountBeforeTheReplyPlacesNoSecondBet() throws Exception {
        MainActivity main = App.start();
        SbSettings.setPredefinedWagerAmount(main, true);
        Rows.tap(main, ((BetsViewHolder) ((RecyclerView) main.findViewById(R.id.rv_items)).findViewHolderForAdapterPosition(1)).rlTotalHome);
        View amount = ((RecyclerView) main.findViewById(R.id.rv_horizontal)).findViewHolderForAdapterPosition(2).itemView;

        // Both clicks land before the server's reply is handled, since nothing runs the looper
        // between them.
        amount.performClick();
        amount.performClick();
        StandIn.await(() -> App.texts(main.getRlNotification()).contains(PLACED));
        // 500 ms more of the main looper let any second reply arrive; the wallet at 980.00 shows
        // only one 20 bet was taken from 1000.
        StandIn.runMainLooperFor(500);
        String device = StandIn.post("services/add_user.php", "user_d=" + SbSettings.getUserD(main) + "&user_r=0");
        assertTrue(device, device.contains("<wallet_amount>980.00</wallet_amount>"));
    }
}
