/*
 * Drives BlackJackActivity under Robolectric as a player would: it launches the table with the
 * host's Intent extras, taps its views and advances the main looper's clock, then checks the
 * wallet, hand sums, stored settings, dialogs and lifecycle behavior. Before each test, signIn
 * gives media a duration and signs in a user, whose id serverWallet uses to read or seed the
 * wallet on the server. Within a test, launch must come first, because arrange writes into the
 * running activity's deck and has to run before the deal. tap, play, run and settle all move the
 * same main looper, and assertStored polls the server until the game's unawaited write lands.
 */
package com.brideno.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.brideno.R;
import com.brideno.pojo.Card;
import com.brideno.pojo.Deck;
import com.brideno.util.Util;
import com.mivovel.retrofit.api.ApiUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetwork;

import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import testsupport.App;
import testsupport.Users;

/**
 * The blackjack table started as its callers start it, for a signed-in user of the stand-in, with
 * the shoe arranged through Deck and Util before each deal.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlackJackActivityTest {
    private Context context;
    private String userId;
    private ActivityController<BlackJackActivity> controller;
    private BlackJackActivity activity;

    @Before
    public void signIn() {
        // Gives every media source a 600000 ms duration and no preparation delay, so the
        // activity's MediaPlayer instances can prepare and play under the shadow.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        context = ApplicationProvider.getApplicationContext();
        // Kept for serverWallet, which reads and seeds this user's wallet.
        userId = Users.signedIn();
    }

    @Test
    public void roundIsPaidIntoTheWalletAndStored() throws IOException {
        launch();
        assertEquals("Balance:  $1000.0", activity.binding.walletTxt.getText().toString());
        // Cards go out player, dealer, player, dealer, then draws. The player holds Five+Four=9
        // and the hit's Ten makes 19, while the dealer's Ten+Six=16 draws the Seven and busts at
        // 23.
        arrange("Five", "Ten", "Four", "Six", "Ten", "Seven");
        tap(activity.binding.coinTen);
        tap(activity.binding.coinFife);
        // Chips of 10 and 5 leave 1000-15=985, held as a string.
        assertEquals("985.0", activity.wallet);
        tap(activity.binding.deal);
        tap(activity.binding.hit);
        assertEquals(19, activity.player.getCardSumFirstDeck());
        App.shot(activity, "blackjack_hand");
        play(600);
        // Clicked directly rather than with tap, because tap's 1500 ms wait could let the table
        // pay and clear before settle looks at the stake.
        activity.binding.stand.performClick();
        settle();
        assertEquals(23, activity.computer.getCardSumFirstDeck());
        // The dealer busts, so the 15 stake comes back doubled: 985+30=1015.
        assertEquals(1015.0, Double.parseDouble(activity.wallet), 0);
        play(6000);
        assertStored(1015.0);
    }

    @Test
    public void doubleDoublesStakeAndPayout() throws IOException {
        // Seeded before launch so the table starts from a 400 wallet.
        serverWallet("400");
        launch();
        // Under the table's maximum (500), every chip the wallet covers is offered.
        assertTrue(activity.binding.coinOneHundred.isClickable());
        // The player's Five+Six=11 doubles and takes the Nine for 20, against the dealer's
        // Ten+Seven=17.
        arrange("Five", "Ten", "Six", "Seven", "Nine");
        tap(activity.binding.coinTen);
        tap(activity.binding.deal);
        play(600);
        activity.binding.doubleBtn.performClick();
        settle();
        // 20 staked, paid twice over.
        assertEquals(420.0, Double.parseDouble(activity.wallet), 0);
        play(6000);
        assertStored(420.0);
    }

    @Test
    public void splitPlaysAndPaysTwoHands() throws IOException {
        launch();
        // The player's Eight and Eight face the dealer's Ten+Seven=17. After the split each hand
        // draws a Ten for 18, so both 10 stakes win: 1000+10+10=1020.
        arrange("Eight", "Ten", "Eight", "Seven", "Ten", "Ten");
        tap(activity.binding.coinTen);
        tap(activity.binding.deal);
        tap(activity.binding.split);
        assertEquals(18, activity.player.getCardSumFirstDeck());
        assertEquals(18, activity.player.getCardSumSecondDeck());
        tap(activity.binding.stand);
        tap(activity.binding.stand);
        play(8000);
        assertStored(1020.0);
    }

    @Test
    public void insurancePaysWhenDealerHasBlackjack() throws IOException {
        launch();
        // The player's Ten+Nine=19 faces the dealer's Ace and King, a blackjack; the yes button
        // accepts the insurance offered after the deal.
        arrange("Ten", "Ace", "Nine", "King");
        tap(activity.binding.coinTen);
        tap(activity.binding.deal);
        tap(dialogView(R.id.yes_btn));
        play(12000);
        // 10 staked and lost, 5 insured and paid 2:1 with the insurance back.
        assertStored(1000.0);
    }

    @Test
    public void evenMoneyPaysBlackjackAgainstAnAce() throws IOException {
        launch();
        // The player's Ace+King is a blackjack against the dealer's Ace; taking even money pays
        // the 10 stake 1:1, giving 1010.
        arrange("Ace", "Ace", "King", "Nine");
        tap(activity.binding.coinTen);
        tap(activity.binding.deal);
        tap(dialogView(R.id.yes_btn));
        play(8000);
        assertStored(1010.0);
    }

    @Test
    public void settingsAreAppliedAndStored() {
        launch();
        tap(activity.binding.settingsBtn);
        // Each choice in the settings dialog is stored under its key and applied at once, so the
        // dealer image and the status bar color are checked right after the clicks.
        tap(dialogView(R.id.dealer_three_holder));
        tap(dialogView(R.id.background_two));
        ((android.widget.Switch) dialogView(R.id.sound_switch)).setChecked(false);
        assertEquals("dealer_3", activity.dataStoreHelper.getStringValue("dealer"));
        assertEquals("background_2", activity.dataStoreHelper.getStringValue("background"));
        assertEquals("0", activity.dataStoreHelper.getStringValue("sound"));
        assertEquals(R.drawable.michelle_icon, shadowOf(activity.binding.dealer.getDrawable()).getCreatedFromResId());
        assertEquals(context.getColor(R.color.blue), activity.getWindow().getStatusBarColor());
    }

    @Test
    public void moneyWheelRefillsAnEmptyWallet() throws IOException {
        serverWallet("0");
        launch();
        // With an empty wallet, the launch opens the wheel dialog, whose single button first spins
        // and then redeems.
        assertEquals("Good luck!", ((TextView) dialogView(R.id.header_txt)).getText().toString());
        assertEquals("Spin", ((TextView) dialogView(R.id.btn)).getText().toString());
        tap(dialogView(R.id.btn));
        play(5000);
        assertTrue(((TextView) dialogView(R.id.header_txt)).getText().toString().startsWith("You won $"));
        assertEquals("Redeem", ((TextView) dialogView(R.id.btn)).getText().toString());
        tap(dialogView(R.id.btn));
        double won = Double.parseDouble(activity.wallet);
        // The prize is not fixed by the test, so only a floor of 100 is checked, and the same
        // value must reach the server.
        assertTrue(won >= 100);
        assertStored(won);
        assertTrue(activity.binding.coinOne.isClickable());
    }

    @Test
    public void statsAreSentWhenTheAppGoesToTheBackground() throws Exception {
        launch();
        // Sound off, as the settings dialog stores it: the round still counts.
        activity.dataStoreHelper.putStringValue("sound", "0");
        // The player's Ten+Nine=19 beats the dealer's Ten+Seven=17, a win counted in num_of_wins.
        arrange("Ten", "Ten", "Nine", "Seven");
        tap(activity.binding.coinTen);
        tap(activity.binding.deal);
        tap(activity.binding.stand);
        controller.pause().stop();
        assertEquals("1", activity.dataStoreHelper.getStringValue("num_of_wins"));
        // The process goes to the background, WorkManager runs UserStatsWorker, which sends and clears the counters.
        run(() -> activity.dataStoreHelper.getStringValue("num_of_wins").equals("0"), 0);
    }

    @Test
    public void exitDialogClosesTheGame() {
        launch();
        // The back press and the back button both open the exit dialog; only its yes button
        // finishes the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        tap(dialogView(R.id.no_btn));
        assertFalse(activity.isFinishing());
        tap(activity.binding.back);
        tap(dialogView(R.id.yes_btn));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noInternetDialogFollowsTheNetwork() {
        launch();
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        ConnectivityManager.NetworkCallback callback = activity.networkCallback;
        assertTrue(shadowOf(connectivity).getNetworkCallbacks().contains(callback));
        // Losing a network shows the no-internet dialog, and a network becoming available
        // dismisses it again.
        callback.onLost(ShadowNetwork.newInstance(1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        callback.onAvailable(ShadowNetwork.newInstance(1));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void networkIsFollowedAgainAfterAReturnFromTheBackground() {
        launch();
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        controller.pause().stop();
        // The callback is unregistered on stop and registered again on resume; a second
        // stop-and-resume cycle then checks that it still shows the dialog.
        assertFalse(shadowOf(connectivity).getNetworkCallbacks().contains(activity.networkCallback));
        controller.restart().resume();
        assertTrue(shadowOf(connectivity).getNetworkCallbacks().contains(activity.networkCallback));
        controller.pause().stop().restart().resume();
        activity.networkCallback.onLost(ShadowNetwork.newInstance(1));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void ambientSoundIsNotDoubledByAPauseAndResume() {
        launch();
        MediaPlayer ambient = activity.mediaPlayer;
        controller.pause().resume();
        // After pause and resume, the first player is released (END) and a new one is playing, so
        // only one ambient sound runs.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(ambient).getState());
        assertTrue(activity.mediaPlayer.isPlaying());
    }

    /** Starts the table as the host does and waits for its config and wallet. */
    private void launch() {
        Intent intent = new Intent(context, BlackJackActivity.class)
                .putExtra("subtitle", "Play for real money")
                .putExtra("btn_yes", "Play")
                .putExtra("btn_no", "Next time")
                .putExtra("casino_game_loading", "Loading")
                .putExtra("casino_game_error", "Error")
                .putExtra("casino_game_exit", "Exit")
                .putExtra("casino_game_retry", "Retry")
                .putExtra("sponsorActive", false)
                .putExtra("guest_reg_user", true);
        // setup() takes the activity through create, start and resume; the wait below returns once
        // the loading holder is hidden, bounded only by run's 60 s real-time guard.
        controller = Robolectric.buildActivity(BlackJackActivity.class, intent).setup();
        activity = controller.get();
        run(() -> activity.binding.loadingHolder.getVisibility() == View.GONE, 0);
        // A further second of looper time lets work queued after loading run before the test taps.
        play(1000);
    }

    /** Puts cards of the given names on the shoe, in dealing order, from a fresh shoe of the game. */
    private void arrange(String... names) {
        // Util.prepareDeck(null) builds a full shoe only to take Card objects by name. For each
        // name, the first match overwrites the slot at deckInt+i, so the next deals take the cards
        // in order; a name with no match leaves its slot as it was.
        Deck fresh = Util.prepareDeck(null);
        for (int i = 0; i < names.length; i++) {
            for (Card card : fresh.getDeck().values()) {
                if (card.getCardName().equals(names[i])) {
                    activity.deck.getDeck().put(activity.deckInt + i, card);
                    break;
                }
            }
        }
    }

    /** The casino wallet the stand-in holds for the user; with an amount, stores it first. */
    private double serverWallet(String amount) throws IOException {
        HashMap<String, String> data = new HashMap<>();
        data.put("key", "YOUR_API_KEY");
        data.put("p", "casinoWallet");
        data.put("user_id", userId);
        if (amount != null) data.put("wallet", amount);
        // The second line of the answer is parsed as the wallet; a body with fewer lines throws
        // instead of returning.
        return Double.parseDouble(ApiUtil.getCasinoWalletService().getWallet(data, "1").execute().body().string().split("\n")[1]);
    }

    /** The stand-in's wallet reaches the amount (the game stores it without waiting for the answer). */
    private void assertStored(double amount) throws IOException {
        // Polls for up to 5 s of real time, advancing the looper 20 ms between reads so the game's
        // request can complete; the last read is what gets asserted.
        long end = System.currentTimeMillis() + 5000;
        while (serverWallet(null) != amount && System.currentTimeMillis() < end) play(20);
        assertEquals(amount, serverWallet(null), 0);
    }

    private static View dialogView(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** Clicks as a player does (past the double-tap guard) and lets the animations run. */
    private void tap(View view) {
        play(600);
        view.performClick();
        play(1500);
    }

    /**
     * Runs the main looper one task at a time until the round is paid (its stake cleared). The
     * table clears itself a few seconds after the result, and the clock also moves with every
     * animation frame, so a fixed wait may end after the table is already cleared.
     */
    private void settle() {
        long end = System.currentTimeMillis() + 60000;
        // Each pass runs one queued main-looper task; the stake string reaching "0" marks the
        // payout, and 60 s of real time ends the wait with an error.
        while (!activity.stakeAmountFirstDeck.equals("0")) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    private void play(long millis) {
        // The condition never holds, so this takes millis/20 steps, rounded up: play(600) runs 30
        // steps of 20 ms.
        run(() -> false, millis);
    }

    /** Runs the main looper until the condition holds or the time has passed on its clock. */
    private static void run(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + 60000;
        // The condition is tested before each 20 ms step, so one that is already true runs
        // nothing. millis 0 removes the time limit, leaving only the condition and the 60 s
        // real-time guard.
        for (long t = 0; !condition.getAsBoolean() && (millis == 0 || t < millis); t += 20) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
