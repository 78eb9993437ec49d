package com.brideno.activities;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.rxjava2.RxPreferenceDataStoreBuilder;
import androidx.datastore.rxjava2.RxDataStore;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.google.gson.Gson;
import com.brideno.R;
import com.brideno.databinding.ActivityBlackJackBinding;
import com.brideno.dialogs.BlackJackNoInternetDialog;
import com.brideno.dialogs.CasinoDialog;
import com.brideno.dialogs.EvenMoneyDialog;
import com.brideno.dialogs.EvenMoneyInterface;
import com.brideno.dialogs.ExitDialog;
import com.brideno.dialogs.ExitInterface;
import com.brideno.dialogs.InsuranceDialog;
import com.brideno.dialogs.InsuranceInterface;
import com.brideno.dialogs.MoneyWheelDialog;
import com.brideno.dialogs.SettingsFragmentDialog;
import com.brideno.dialogs.SettingsInterface;
import com.brideno.dialogs.StandDialog;
import com.brideno.dialogs.StandInterface;
import com.brideno.dialogs.WheelInterface;
import com.brideno.pojo.Card;
import com.brideno.pojo.Deck;
import com.brideno.pojo.Player;
import com.brideno.util.AnimListener;
import com.brideno.util.BlackjackCallBack;
import com.brideno.util.DataStoreHelper;
import com.brideno.util.DataStoreSingleton;
import com.brideno.util.MediaPlayerPool;
import com.brideno.util.SafeClickListener;
import com.brideno.util.UserStatService;
import com.brideno.util.Util;
import com.mivovel.notifications.GFMinimalNotificationStyle;
import com.mivovel.retrofit.api.ApiUtil;
import com.mivovel.services.Games;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The six implemented interfaces are how dialogs hand answers back. Dialogs are built with this
 * activity, often through a method reference such as this::exitDelegate, and each answer re-enters
 * the round at the matching step.
 */
public class BlackJackActivity extends AppCompatActivity implements SettingsInterface, InsuranceInterface, EvenMoneyInterface, StandInterface, ExitInterface, WheelInterface {


    ActivityBlackJackBinding binding;//view binding
    /**
     * Keys into blackJackTerms. getTerm returns the mapped text or, when the terms are not loaded
     * or a key is absent, the key itself.
     */
    private static String blackj_balance = "blackj_balance";
    private static String blackj_place_bet = "blackj_place_bet";
    private static String blackj_amount_limit = "blackj_amount_limit";
    private static String blackj_checking_blackjack = "blackj_checking_blackjack";
    private static String blackj_wallet_err = "blackj_wallet_err";
    /**
     * Read in handleMusic to get the music stream volume and its maximum.
     */
    AudioManager audioManager;
    ConnectivityManager connectivityManager;
    /**
     * Registered in onCreate and again in onRestart, and unregistered in onStop, so it is active
     * only between start and stop.
     */
    ConnectivityManager.NetworkCallback networkCallback;
    /**
     * Each onLost creates and shows a new dialog and keeps only the latest one here, which
     * onAvailable closes.
     */
    BlackJackNoInternetDialog blackJackNoInternetDialog;
    /**
     * The looping ambient track. It is created in handleMusic when sound is on, and stopped and
     * released in onStop or when sound is turned off.
     */
    MediaPlayer mediaPlayer;
    /**
     * Pool for short effect sounds such as card draws and chips. It is created in handleMusic and
     * is null while sound is off, which is why every playSound call first checks the stored
     * "sound" value.
     */
    MediaPlayerPool mediaPlayerPool;
    /**
     * Set only when the shared DataStoreSingleton held no store yet; otherwise the existing store
     * is wrapped directly.
     */
    RxDataStore<Preferences> rxDataStore;
    DataStoreHelper dataStoreHelper;
    /**
     * Filled by the configuration download. Most money and chip code dereferences
     * games.getBlackjack() for currency symbols, limits and thresholds, so those paths assume the
     * download succeeded.
     */
    Games games;
    /**
     * Localised texts from the downloaded configuration, keyed by the blackj_ constants and passed
     * to every dialog.
     */
    private LinkedHashMap<String, String> blackJackTerms;

    /**
     * Round counters mixed with measured pixels. startingGame is the button phase read by
     * handleButtons (0 betting, 1 chips placed, 2 cards dealt), and deckInt is the next deck key
     * to deal. cardSplitCounter and carSplitSecondCounter count cards animated to each split hand,
     * lastAddedCoin keeps the drawable of the last chip for the automatic re-bet, and
     * computerSecondImage is the face image of the dealer's hidden card. Most of the rest are
     * left, top, width or height values copied from views by the layout listeners in resetGame.
     */
    int cardSplitCounter, carSplitSecondCounter = 0, firstSumComputerCard = 0, z = 0, screenHeight = 0, messageY, deckInt = 1, startingGame = 0, dealerCardHolderWidth, dealerCardHolderHeight, playerCardHolderHeight, playerCardHolderWidth,
            cardOutX, cardOutY, dealerX, dealerY, temporaryMoveOfFirstCard, scaleMoveFirstCard, coinHeight, coinWidth, coinMidlleY, screenwidth,
            walletHolderY, walletMiddleHolderY, walletTxtTop, coinInsuranceHolderX, dealerDeckWidth, dealerDeckHeight,
            coinInsuranceHolderY, coinParentInsuranceHolderY, coinChildInsuranceHolderY, coinsMidlleY, coinsMidlleHeight,
            lastAddedCoin, computerSecondImage, computerSingleTxtWidth;

    /**
     * Pixel offsets and chip positions. moveInterpolator, moveInterpolatorSplit,
     * moveInterpolatorSecondSplit and computerMoveInterPolator are running X offsets that fan
     * cards out in the player hand, the two split hands and the dealer hand; resetGame zeroes all
     * four each round. The coin X fields are chip lefts captured at layout, and the Holder
     * variants are the lefts of the containers those chips sit in.
     */
    float dealerDeckX, dealerDeckY, moveInterpolator, moveInterpolatorSplit, coinFifeX, coinTenX, coinTwentyFifeX, moveInterpolatorSecondSplit,
            coinFiftyX, coinOneHundredX = 0, coinXInsurance, coinOneX, coinOneY,
            coinFifeHolderX = 0, coinTenHolderX = 0, coinTwentyFifeHolderX = 0, coinFiftyHolderX = 0, coinOneHundredHolderX = 0,
            lastAddedCoinLeftMargin, computerMoveInterPolator;

    /**
     * Round flags. blackjack marks a two-card 21 on an unsplit hand, and blackJackFirstDeck and
     * blackJackSecondDeck do the same for split hands; each pays 1.5 times the stake on top of the
     * returned stake. deleteAllViews and isGameReseted coordinate the end-of-round sweep,
     * cardInsuranceAlreadyFliped records that the dealer's hidden card has been turned, and
     * doubleButtonAvailable blocks doubling after a hit.
     */
    boolean blackjack = false, blackJackFirstDeck = false, blackJackSecondDeck = false, deleteAllViews = false,
            insuranceAlreadyPlayed = false, cardsSplited = false, cardInsuranceAlreadyFliped = false, isGameReseted = false,
            doubleButtonAvailable = true;
    /**
     * playerFirstCard and playerSecondCard are static copies of the first two player cards, made
     * after their deal animation; a split moves these copies. computerSecondCard is the dealer's
     * face-down card view, and coinInsuranceImage is the chip placed on insurance.
     */
    ImageView firstSplitedCoin, secondSplitedCoin, playerFirstCard, playerSecondCard, computerSecondCard, coinInsuranceImage;

    /**
     * All amounts are decimal strings, parsed with Double or Float each time they are used, so
     * each must always hold a parseable number; "0" means no stake on that spot.
     * stakeAmountForNextGame remembers the opening bet of the last dealt round so resetGame can
     * place it again.
     */
    String wallet = "", stakeAmountFirstDeck = "0", stakeAmountSecondDeck = "0", stakeAmountInsurance = "0", stakeAmountForNextGame = "0";

    /**
     * Result of Util.handleWalletAndCoin: index 0 is the new balance and index 1 the new stake
     * after a chip is placed.
     */
    String[] response = new String[2];

    /**
     * Shared deck. Cards are read with deck.getDeck().get(deckInt) and then removed, and deckInt
     * is incremented after each card.
     */
    Deck deck;
    Player player;
    Player computer;

    /**
     * Chip views currently on the table; removeAllCoins hides them and swaps in a new empty list.
     */
    ArrayList<ImageView> listOfAddedCoins = new ArrayList<>();
    /**
     * Every card view added this round by either addNewCard overload; animateOldGame sweeps them
     * all off and clears the list.
     */
    ArrayList<ImageView> listOfAddedCards = new ArrayList<>();

    /**
     * The two original cards of a split, kept so the first split deal can tell whether both were
     * aces.
     */
    Card tempFirst = null, tempSecond = null;

    /**
     * countWins is compared with the configured popup count in resetGame, and only the
     * resetGame(String) callback zeroes it. numOfWins, numOfLost and sponsorClicks are written to
     * the store in onStop and then zeroed. iProgress is the shared value of the loading bar,
     * raised by both loading timers.
     */
    int countWins = 0, numOfWins, numOfLost, sponsorClicks, iProgress = 0;

    /**
     * Read from the launching intent. sponsorActive enables the casino button and the popup after
     * wins, and registerUserActive is passed on to CasinoDialog.
     */
    boolean sponsorActive = false, registerUserActive = false;

    /**
     * Texts handed in through the launching intent for the dialogs and the loading screen;
     * getStringExtra yields null for a missing extra.
     */
    String subtitle = "", btnYes = "", btnNo = "", casino_game_loading = "", casino_game_error = "", casino_game_exit = "", casino_game_retry = "";

    /**
     * Seconds between onStart and onStop, stored under "blackjack_time".
     */
    private long measuredTime;
    private long currentTime;

    /**
     * Marks the start of the visible session for the time measured in onStop.
     */
    @Override
    protected void onStart() {
        super.onStart();
        currentTime = System.currentTimeMillis();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onStop unregisters the network callback, so it is registered again on return.
        if (connectivityManager != null) {
            // API 24 and later follow the default network directly; older versions register with a
            // request that needs the internet capability.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                connectivityManager.registerDefaultNetworkCallback(networkCallback);
            else {
                NetworkRequest request = new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
                connectivityManager.registerNetworkCallback(request, networkCallback);
            }
        }
    }

    /**
     * Builds the screen, reads the intent extras, prepares the settings store and applies the
     * saved dealer and background, wires settings and back handling, and starts the two-step
     * download that ends in resetGame. prepareDataStore must run before the settings and sound
     * code, since both read dataStoreHelper. The network callback is created after the download
     * starts and is registered right away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBlackJackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sponsorActive = getIntent().getBooleanExtra("sponsorActive", false);
        registerUserActive = getIntent().getBooleanExtra("guest_reg_user", false);
        subtitle = getIntent().getStringExtra("subtitle");
        btnYes = getIntent().getStringExtra("btn_yes");
        btnNo = getIntent().getStringExtra("btn_no");
        casino_game_loading = getIntent().getStringExtra("casino_game_loading");
        casino_game_error = getIntent().getStringExtra("casino_game_error");
        casino_game_retry = getIntent().getStringExtra("casino_game_retry");
        casino_game_exit = getIntent().getStringExtra("casino_game_exit");
        // The loading, retry and exit texts come from the intent, because the downloaded terms are
        // not available yet.
        binding.loading.setText(casino_game_loading);
        binding.retryBtn.setText(casino_game_retry);
        binding.closeBtn.setText(casino_game_exit);
        new Gson();
        prepareDataStore();
        binding.settingsBtn.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View view) {
                new SettingsFragmentDialog(BlackJackActivity.this, BlackJackActivity.this, dataStoreHelper, blackJackTerms).shoDialog();
            }
        });


        // Back opens the exit dialog instead of finishing; exitDelegate finishes only on a "yes"
        // answer.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                ExitDialog dialog = new ExitDialog(BlackJackActivity.this, blackJackTerms, BlackJackActivity.this::exitDelegate);
                dialog.showDialog();
            }
        });
        UserStatService userStatService = new UserStatService(getApplicationContext());
        userStatService.addObserver();
        downloadData();
        // Retry restarts the whole download; the progress holder is shown again and the retry and
        // close buttons are hidden.
        binding.retryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downloadData();
                binding.progressHolder.setVisibility(View.VISIBLE);
                binding.btnHolder.setVisibility(View.GONE);
            }
        });
        binding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // onLost shows the no-internet dialog and onAvailable closes it when one was shown;
        // neither ends the round in progress.
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                if (blackJackNoInternetDialog != null)
                    blackJackNoInternetDialog.closeDialog();
            }
            @Override
            public void onLost(@NonNull Network network) {
                blackJackNoInternetDialog = new BlackJackNoInternetDialog(BlackJackActivity.this);
                blackJackNoInternetDialog.showDialog();
            }
        };

        // The system service is taken from the application context, so the registration is not
        // tied to this window.
        this.connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
        else {
            NetworkRequest request = new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
            connectivityManager.registerNetworkCallback(request, networkCallback);
        }
        updateWalletOnServer();
    }

    /**
     * Shows the loading overlay and drives its bar with a timer while the configuration is
     * fetched. On success the flow continues in downloadWallet. Every failure cancels the timer
     * and replaces the progress view with the retry and close buttons.
     */
    private void downloadData() {
        binding.loadingHolder.setVisibility(View.VISIBLE);
        // A maximum of 200 matches the timer below: 10000 ms at one tick per 50 ms gives 200
        // ticks, one progress step each.
        binding.progressBar.setMax(200);
        // Setting a timer for 10 seconds, and then updating the progress bar every 50ms.
        CountDownTimer countDownTimer = new CountDownTimer(10000, 50) {
            /**
             * It increments the progress bar by 1 every 50 milliseconds
             *
             * @param millisUntilFinished The amount of time until the timer completes, in milliseconds.
             */
            @Override
            public void onTick(long millisUntilFinished) {
                iProgress++;
                binding.progressBar.setProgress(iProgress);
            }

            // Nothing happens when the ten seconds run out; the bar stops at its last value until
            // a response arrives.
            @Override
            public void onFinish() {

            }
        };
        countDownTimer.start();
        // Retrofit fetches the casino configuration document asynchronously, and the callback runs
        // once with either a response or a failure.
        Call<Games> xml = ApiUtil.getCasinoGamesService().getXml("app_data/casino_games.xml");
        xml.enqueue(new Callback<Games>() {
            @Override
            public void onResponse(@NonNull Call<Games> call, @NonNull Response<Games> response) {
                if (response.isSuccessful()) {
                    games = response.body();
                    // Terms are needed before any text is built through getTerm, such as the
                    // checking text set next.
                    blackJackTerms = games.getBlackjack().getTerms().getTerms();
                    binding.checkBlackjack.setText(getTerm(blackj_checking_blackjack));
                    // Warms the Glide cache with the money wheel image. The timestamp is appended
                    // as a query and also used as the cache signature, so a new timestamp forces a
                    // fresh download.
                    Glide.with(getApplicationContext())
                            .load(games.getBlackjack().getWheel_image_url() + "?="+games.getBlackjack().getWheel_image_ts())
                            .signature(new ObjectKey(games.getBlackjack().getWheel_image_ts()))
                            .preload();
                    if (games != null)
                        downloadWallet(countDownTimer);
                    else {
                        countDownTimer.cancel();
                        binding.progressHolder.setVisibility(View.GONE);
                        binding.btnHolder.setVisibility(View.VISIBLE);
                        SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, getApplicationContext(), casino_game_error,
                                binding.rlNotification, 3000);
                    }
                } else {
                    // A non-2xx response is handled like a failure: the timer stops, retry and
                    // close appear, and an error notification shows for 3000 ms.
                    countDownTimer.cancel();
                    binding.progressHolder.setVisibility(View.GONE);
                    binding.btnHolder.setVisibility(View.VISIBLE);
                    SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, getApplicationContext(), casino_game_error,
                            binding.rlNotification, 3000);
                }
            }

            /**
             * If the request fails, show an error message to the user.
             *
             * @param call The call object that was used to make the API request.
             * @param t The throwable that caused the request to fail.
             */
            @Override
            public void onFailure(@NonNull Call<Games> call, @NonNull Throwable t) {
                // Network or parsing failure; the same recovery screen as an unsuccessful
                // response.
                countDownTimer.cancel();
                binding.progressHolder.setVisibility(View.GONE);
                binding.btnHolder.setVisibility(View.VISIBLE);
                SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, getApplicationContext(), casino_game_error,
                        binding.rlNotification, 3000);


            }
        });
    }

    /**
     * It downloads the user's wallet balance from the server.
     *
     * @param countDownTimer This is the countDownTimer that is used to show the progress of the downloadWallet() function.
     */
    private void downloadWallet(CountDownTimer countDownTimer) {
        // Requests the balance with a fixed set of form fields. The user id is the registered id
        // unless that reads "0", in which case the other stored id is sent.
        HashMap<String, String> data = new HashMap<>();
        data.put("key", "YOUR_API_KEY");
        data.put("p", "casinoWallet");
        data.put("user_id", (!SbSettings.getUserR(getApplicationContext()).equals("0")) ? SbSettings.getUserR(getApplicationContext()) : SbSettings.getUserD(getApplicationContext()));
        // The current milliseconds are sent with the call, giving each request a distinct value.
        String ts = String.valueOf(System.currentTimeMillis());
        Call<ResponseBody> userCall = ApiUtil.getCasinoWalletService().getWallet(data, ts);
        userCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    countDownTimer.cancel();//ako je uspesno cancelujemo prethodni countdown calback
                    int remainingProgress = 200 - iProgress;//dobijamo moguci progress
                    // Fills the rest of the bar within one second. The tick interval is 1000
                    // divided by the remaining steps; for example, iProgress 120 leaves 80 steps
                    // and an interval of 1000/80 = 12 ms in integer division. Math.max keeps the
                    // divisor at least 1 when the bar is already full.
                    new CountDownTimer(1000, 1000 / Math.max(remainingProgress, 1)) {
                        @Override
                        public void onTick(long l) {
                            Log.i("progress_amount", String.valueOf(iProgress));
                            iProgress++;
                            binding.progressBar.setProgress(iProgress);
                        }

                        @Override
                        public void onFinish() {
                            // The body is read only after the fill animation, so the table appears
                            // once the bar has completed; a read failure falls back to the retry
                            // screen.
                            try {
                                handleResponse(response.body().string());
                            } catch (IOException e) {
                                countDownTimer.cancel();
                                binding.progressHolder.setVisibility(View.GONE);
                                binding.btnHolder.setVisibility(View.VISIBLE);
                                SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, getApplicationContext(), casino_game_error,
                                        binding.rlNotification, 3000);
                            }
                        }
                    }.start();
                } else {
                    countDownTimer.cancel();
                    binding.progressHolder.setVisibility(View.GONE);
                    binding.btnHolder.setVisibility(View.VISIBLE);
                    SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, getApplicationContext(), casino_game_error,
                            binding.rlNotification, 3000);
                }
            }

            /**
             * If the request fails, show an error message.
             *
             * @param call The call object that makes the request.
             * @param t The throwable that caused the request to fail.
             */
            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                countDownTimer.cancel();
                binding.progressHolder.setVisibility(View.GONE);
                binding.btnHolder.setVisibility(View.VISIBLE);
                SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, getApplicationContext(), casino_game_error,
                        binding.rlNotification, 3000);
            }
        });

    }

    /**
     * If the response is OK, set the wallet text to the wallet amount.
     *
     * @param response The response from the server.
     */
    private void handleResponse(String response) {
        // Splits the body with SbUtil.explode; when that returns null, the whole body is the
        // status and the message is empty. Status "OK" means the message is the balance, which
        // becomes wallet before resetGame starts the first round. Any other status shows the
        // message as an error and leaves the loading overlay up.
        String[] responses = SbUtil.explode(response);
        String status = null;
        String message = null;
        if (responses == null) {
            status = response;
            message = "";
        } else {
            status = responses[0];
            message = responses[1];
        }
        if (status.equals("OK")) {
            wallet = message;
            binding.loadingHolder.setVisibility(View.GONE);
            binding.walletTxt.setText(getTerm(blackj_balance) + Util.formatMoney(wallet, games.getBlackjack().getCurrencyL(), games.getBlackjack().getCurrencyR()));
            resetGame();
        } else {
            SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, getApplicationContext(), message,
                    binding.rlNotification, 3000);
        }
    }

    /**
     * Falls back to the key itself when the terms are not loaded or lack the key; for example,
     * getTerm("blackj_balance") returns "blackj_balance" before the download finishes.
     */
    private String getTerm(String term_name) {
        return blackJackTerms == null || blackJackTerms.get(term_name) == null ? term_name : blackJackTerms.get(term_name);
    }

    /**
     * handleMusic rebuilds both players on each resume, pairing with onStop, which releases them.
     */
    @Override
    protected void onResume() {
        super.onResume();
        changeDeleagete("sound");
    }

    /**
     * Persists the counters gathered since the previous stop, overwriting the stored values, then
     * zeroes them so the next stop writes only new counts. Media players are released and the
     * network callback unregistered; onResume and onRestart set them up again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Whole seconds since onStart; for example, 95400 ms gives 95.
        measuredTime = (System.currentTimeMillis() - currentTime) / 1000;
        dataStoreHelper.putStringValue("num_of_wins", String.valueOf(numOfWins));
        dataStoreHelper.putStringValue("num_of_losts", String.valueOf(numOfLost));
        dataStoreHelper.putStringValue("blackjack_time", String.valueOf(measuredTime));
        dataStoreHelper.putStringValue("sponsor", String.valueOf(sponsorClicks));
        numOfWins = 0;
        numOfLost = 0;
        measuredTime = 0L;
        sponsorClicks = 0;
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying())
                mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (mediaPlayerPool != null) {
            mediaPlayerPool.releasePlayers();
            mediaPlayerPool = null;
        }
        if (connectivityManager != null)
            connectivityManager.unregisterNetworkCallback(networkCallback);
    }

    /**
     * It initializes the DataStore object and sets the default values for the preferences.
     */
    private void prepareDataStore() {
        // Keeps one RxDataStore for the "black_jack_settings" file in the process through
        // DataStoreSingleton, as DataStore does not allow two active instances for the same file.
        // Stored values of "0" are then replaced by defaults, and the chosen dealer and background
        // are applied through changeDeleagete.
        DataStoreSingleton dataStoreSingleton = DataStoreSingleton.getInstance();
        if (dataStoreSingleton.getDataStore() == null) {
            rxDataStore = new RxPreferenceDataStoreBuilder(this, "black_jack_settings").build();
            dataStoreSingleton.setDataStore(rxDataStore);
            dataStoreHelper = new DataStoreHelper(rxDataStore);
        } else dataStoreHelper = new DataStoreHelper(dataStoreSingleton.getDataStore());

        // Checking if the dealer is set to 0, if it is, it sets it to dealer_1. It also checks if the sound is set to 0, if it is, it sets it
        // to 1. It also checks if the background is set to 0, if it is, it sets it to background_1.
        if (dataStoreHelper.getStringValue("dealer").equals("0"))
            dataStoreHelper.putStringValue("dealer", "dealer_1");
        if (dataStoreHelper.getStringValue("sound").equals("0"))
            dataStoreHelper.putStringValue("sound", "1");
        if (dataStoreHelper.getStringValue("background").equals("0"))
            dataStoreHelper.putStringValue("background", "background_1");

        // Calling the changeDeleagete function twice, passing in the values of dealer and background, which are strings.
        changeDeleagete(dataStoreHelper.getStringValue("dealer"));
        changeDeleagete(dataStoreHelper.getStringValue("background"));
    }

    /**
     * If the user has sound enabled, start the looping ambient sound and the sound pool.
     * Otherwise, stop and release the media player and the sound pool.
     */
    private void handleMusic() {
        // The stored value is re-read on each call, which settings changes and onResume trigger
        // through changeDeleagete("sound").
        float streamPercentVol;
        if (dataStoreHelper.getStringValue("sound").equals("1")) {
            // The music stream volume and its maximum feed the volume factor used for both
            // players.
            audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // integer ratio: 1 only at full volume, otherwise 0
            int streamRatio = streamVolume / streamMaxVolume;
            streamPercentVol = 1.0f;
            if (streamRatio != 1) streamPercentVol = 1.0f - streamRatio;

            // Players left from an earlier call are released before new ones are created.
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            if (mediaPlayerPool != null) {
                mediaPlayerPool.releasePlayers();
                mediaPlayerPool = null;
            }
            // Ten pooled players allow overlapping effect sounds, all at the computed volume
            // factor.
            mediaPlayerPool = new MediaPlayerPool(getApplicationContext(), 10, streamPercentVol);
            // The ambient loop plays at 30 percent of the factor; for example, a factor of 1.0
            // gives 0.3.
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.blackjack_ambient_sound);
            mediaPlayer.setLooping(true);
            mediaPlayer.setVolume(0.3f * streamPercentVol, 0.3f * streamPercentVol);
            mediaPlayer.start();
        } else {
            // With sound off, both players are released and left null, which the guarded playSound
            // calls rely on.
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
            if (mediaPlayerPool != null) {
                mediaPlayerPool.releasePlayers();
                mediaPlayerPool = null;
            }
        }
    }

    /**
     * Starts a fresh round, or a dialog when one is due. Any unplayed stake is first returned to
     * the wallet. A balance below 1 opens the money wheel, whose walletUpdateDelegate adds funds
     * and calls back here. With the sponsor active and countWins exactly at the configured count,
     * the casino dialog shows instead. Otherwise all round state is cleared, the betting phase
     * shown, and the last opening bet placed again when the wallet covers it. The layout listeners
     * are added whichever branch ran.
     */
    private void resetGame() {
        returnMoneyToWallet();

        // wallet must already hold a number here, which is why the first call waits for the
        // balance download.
        if (Double.parseDouble(wallet) < 1) {
            new MoneyWheelDialog(this, blackJackTerms, games.getBlackjack(), this, dataStoreHelper.getStringValue("sound"), mediaPlayerPool).showDialog();
        } else {
            if (sponsorActive && countWins == games.getBlackjack().getPopup_after_win()) {
                new CasinoDialog(this, this, registerUserActive).showDialogInGame(getTerm("blackj_rm_title"), subtitle, btnYes, btnNo);
            } else {
                blockButtons();

                binding.placeYourBet.setText(getTerm(blackj_place_bet));
                startingGame = 0;
                doubleButtonAvailable = true;
                computerMoveInterPolator = 0;
                moveInterpolatorSplit = 0;
                moveInterpolatorSecondSplit = 0;
                moveInterpolator = 0;
                cardSplitCounter = 0;
                carSplitSecondCounter = 0;
                player = new Player();
                computer = new Player();
                blackjack = false;
                blackJackFirstDeck = false;
                blackJackSecondDeck = false;
                // Util.prepareDeck returns the deck to use. When it holds 312 cards, dealing
                // restarts at key 1; otherwise deckInt keeps its value from the previous round.
                deck = Util.prepareDeck(deck);

                if (deck.getDeck().size() == 312) {
                    deckInt = 1;
                }

                returnMoneyToWallet();
                // Refreshes screenwidth and screenHeight, from which most animation targets are
                // computed.
                prepareStartValues();
                // setOnClickListener also makes a view clickable, so wiring Clear and Deal
                // re-enables them; handleButtons in phase 0 then blocks them again until a chip is
                // placed.
                setupClickListeners();
                handleButtons();

                cardsSplited = false;

                // Chip views from the last round are hidden; the coinsContentLayout reset below
                // then drops them along with any result popups.
                removeAllCoins();

                //VISIBILITY OF VIEWS WEN THE NEW GAME START
                binding.playerSingleTxt.setVisibility(View.INVISIBLE);
                binding.computerSingleTxt.setVisibility(View.INVISIBLE);
                binding.coinStart.setVisibility(View.GONE);
                binding.coinEnd.setVisibility(View.GONE);
                binding.stakeStartTxt.setText("");
                binding.stakeEndTxt.setText("");
                binding.playerFristDeckTxt.setText("");
                binding.playerSecondDeckTxt.setText("");
                binding.playerFristDeckTxt.setVisibility(View.INVISIBLE);
                binding.playerSecondDeckTxt.setVisibility(View.INVISIBLE);
                binding.coinsContentLayout.removeAllViews();
                binding.arrowFirstDeck.setVisibility(View.GONE);
                binding.arrowSecondDeck.setVisibility(View.GONE);
                binding.backStart.setVisibility(View.GONE);
                binding.backEnd.setVisibility(View.GONE);
                binding.backMiddle.setVisibility(View.VISIBLE);
                binding.backInsurance.setVisibility(View.INVISIBLE);
                binding.stakeInsuranceTxt.setText("");
                binding.checkBlackjack.setVisibility(View.INVISIBLE);

                insuranceAlreadyPlayed = false;
                cardInsuranceAlreadyFliped = false;

                //auto start new game if the wallet holds more than the stake from last game
                if (!stakeAmountForNextGame.equals("0") && (Float.parseFloat(wallet) - Float.parseFloat(stakeAmountForNextGame)) > 0) {
                    // Worked example: wallet 100 and last stake 25 give 100 − 25 = 75 > 0, so
                    // wallet becomes "75.0" and the stake "25". An equal balance and stake does
                    // not qualify, because the difference must be above zero. Only the last chip's
                    // image flies in, even when the stake was built from several chips.
                    wallet = String.valueOf(Double.parseDouble(wallet) - Double.parseDouble(stakeAmountForNextGame));
                    stakeAmountFirstDeck = stakeAmountForNextGame;
                    binding.stakeMiddleTxt.setText(Util.formatMoney(stakeAmountFirstDeck,
                            games.getBlackjack().getCurrencyL(),
                            games.getBlackjack().getCurrencyR()));
                    // Replays the remembered chip from its remembered rack X; this chip joins
                    // listOfAddedCoins like a hand-placed one.
                    startNextGameCoinAnim(lastAddedCoin, lastAddedCoinLeftMargin);
                    handleCoins();
                    // Phase 1, so handleButtons shows Clear and Deal for the placed bet.
                    startingGame = 1;
                    handleButtons();
                }
                binding.walletTxt.setText(new StringBuilder()
                        .append(getTerm(blackj_balance))
                        .append(Util.formatMoney(wallet,
                                games.getBlackjack().getCurrencyL(),
                                games.getBlackjack().getCurrencyR())));
            }
        }

        //dealers space for cards
        binding.dealersDeck.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Each listener here copies view geometry on the next layout pass and then
                        // removes itself, so values refresh once per reset. The dealer deck values
                        // set where addNewCard places new cards and the size every card scale is
                        // derived from.
                        dealerDeckWidth = binding.dealersDeck.getWidth();
                        dealerDeckHeight = binding.dealersDeck.getHeight();
                        dealerDeckX = binding.dealersDeck.getX();
                        dealerDeckY = binding.dealersDeck.getY();
                        binding.dealersDeck.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                    }
                });

        // The holder heights set the scale of dealer and player cards: holder height over deck
        // height.
        binding.computerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                dealerCardHolderHeight = binding.computerLayout.getHeight();
                binding.computerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        binding.playerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                playerCardHolderHeight = binding.playerLayout.getHeight();
                binding.playerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        binding.coinOne.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // coinWidth is taken from the height as well, so the chip math treats chips as
                // square.
                coinWidth = binding.coinOne.getHeight();
                coinHeight = binding.coinOne.getHeight();
                // Left positions are relative to each chip's parent; the click handlers add the
                // holder lefts captured below for every chip except coin one.
                coinOneX = binding.coinOne.getLeft();
                binding.coinOne.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        binding.coinFife.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                coinFifeX = binding.coinFife.getLeft();
                binding.coinFife.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        binding.coinTen.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                coinTenX = binding.coinTen.getLeft();
                binding.coinTen.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        binding.coinTwentyFife.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                coinTwentyFifeX = binding.coinTwentyFife.getLeft();
                binding.coinTwentyFife.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        binding.coinFifty.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                coinFiftyX = binding.coinFifty.getLeft();
                binding.coinFifty.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        binding.coinOneHundred.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                coinOneHundredX = binding.coinOneHundred.getLeft();
                binding.coinOneHundred.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        binding.coins.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Y of coin one in the coins container's parent: the container top plus the chip's
                // Y. New chips start at this height.
                coinOneY = binding.coins.getTop() + binding.coinOne.getY();
                binding.coins.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        binding.coinsMiddle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The ratio of the stake spot height to coinHeight is the scale chips shrink to on
                // the table, e.g. 45/90 = 0.5.
                coinsMidlleHeight = binding.coinMiddle.getHeight();
                coinMidlleY = binding.coinMiddle.getTop();
                binding.coinsMiddle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        binding.coinsHolder.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Top of the chips holder, used to convert between rack and table coordinates for
                // chips.
                coinsMidlleY = binding.coinsHolder.getTop();
                binding.coinsHolder.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        binding.computerSingleTxt.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                computerSingleTxtWidth = binding.computerSingleTxt.getWidth();
                binding.computerSingleTxt.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        binding.messageTopHolder.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Top margin for the result popups.
                messageY = binding.messageTopHolder.getTop();
                binding.messageTopHolder.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        binding.cardsOut.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Discard spot: animateOldGame sends cards toward this point.
                cardOutY = binding.cardsOut.getTop();
                cardOutX = binding.cardsOut.getLeft();
                binding.cardsOut.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        binding.dealer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Lost chips fly to the dealer's top.
                dealerY = binding.dealer.getTop();
                dealerX = binding.dealer.getLeft();
                binding.dealer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        binding.walletTxt.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Wallet positions. animateCoins uses walletMiddleHolderY alone, while
                // animateCoinsSplit adds all three tops as the chip target.
                walletTxtTop = binding.walletTxt.getTop();
                binding.walletTxt.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        binding.walletHolder.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                walletHolderY = binding.walletHolder.getTop();
                binding.walletHolder.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        binding.walletMiddleHolder.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                walletMiddleHolderY = binding.walletMiddleHolder.getTop();
                binding.walletMiddleHolder.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        binding.coinInsurance.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The insurance spot sits inside two holders; animateInsuranceCoin adds these
                // three tops to reach its Y in the chip layer.
                coinInsuranceHolderX = binding.coinInsurance.getLeft();
                coinInsuranceHolderY = binding.coinInsurance.getTop();
                binding.coinInsurance.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        binding.insuranceHolderParent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                coinParentInsuranceHolderY = binding.insuranceHolderParent.getTop();
                binding.insuranceHolderParent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        binding.insuranceHolder.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                coinChildInsuranceHolderY = binding.insuranceHolder.getTop();
                binding.insuranceHolder.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        //COIN OUT ANIMATION
        binding.coinFifeHolder.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Added to the chip's own left in the coin click handlers to get its start X in
                // the chip layer.
                coinFifeHolderX = binding.coinFifeHolder.getLeft();
                binding.coinFifeHolder.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        binding.coinTenHolder.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                coinTenHolderX = binding.coinTenHolder.getLeft();
                binding.coinTenHolder.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        binding.coinTwentyFifeHolder.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                coinTwentyFifeHolderX = binding.coinTwentyFifeHolder.getLeft();
                binding.coinTwentyFifeHolder.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        binding.coinFiftyHolder.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                coinFiftyHolderX = binding.coinFiftyHolder.getLeft();
                binding.coinFiftyHolder.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        binding.coinOneHundredHolder.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                coinOneHundredHolderX = binding.coinOneHundredHolder.getLeft();
                binding.coinOneHundredHolder.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Ends a round: returns any unsettled first stake, pushes the balance to the server, and
     * animates every card of the round to the discard spot while shrinking it to nothing over 700
     * ms. The last loop pass sets deleteAllViews before any animation ends, so the first end
     * listener to run removes all card views, clears the list and calls resetGame; isGameReseted
     * keeps later end listeners from resetting again. With no cards in the list, nothing animates
     * and resetGame is not reached from here.
     */
    private void animateOldGame() {
        returnMoneyToWallet();
        updateWalletOnServer();
        deleteAllViews = false;
        isGameReseted = false;
        float moveX, moveY;
        float scaleX = 0;

        for (z = 0; z < listOfAddedCards.size(); z++) {
            // Without a split, the original dealt cards are shown again and their
            // "player-new-card" copies are hidden below, so the originals are what animate out.
            if (!cardsSplited)
                listOfAddedCards.get(z).setVisibility(View.VISIBLE);
            // Player cards still sit at the deck position, so the discard offset is the deck
            // position minus the discard spot, and the start scale matches the player holder
            // ratio.
            if (listOfAddedCards.get(z).getTag().equals("player")) {
                scaleX = (float) playerCardHolderWidth / dealerDeckWidth;
                moveX = dealerDeckX - cardOutX;
                moveY = dealerDeckY - cardOutY;
            } else if (listOfAddedCards.get(z).getTag().equals("player-new-card")) {
                if (!cardsSplited) {
                    listOfAddedCards.get(z).setVisibility(View.GONE);
                }
                // Copies sit at their own laid-out place and full size, so their offset starts
                // from their own left and top. It adds 10 dp and an eighth of the width on X and a
                // quarter of the width on Y, and the copies start at scale 0.75 like the split
                // cards.
                scaleX = 0.75f;
                moveX = listOfAddedCards.get(z).getLeft() - cardOutX + (int) (10 * getApplicationContext().getResources().getDisplayMetrics().density);
                moveX = moveX + (listOfAddedCards.get(z).getWidth() * 0.25f) / 2;
                moveY = listOfAddedCards.get(z).getTop() - cardOutY + (listOfAddedCards.get(z).getWidth() * 0.25f);

            } else {
                // All other tags, dealer and "player-split" cards, use the dealer holder ratio as
                // their start scale.
                scaleX = (float) dealerCardHolderWidth / dealerDeckWidth;
                moveX = dealerDeckX - cardOutX;
                moveY = dealerDeckY - cardOutY;
            }

            // translationX is set to the negated offset, which moves the card from the deck
            // position onto the discard point.
            ObjectAnimator cardOutXAnim = ObjectAnimator.ofFloat(listOfAddedCards.get(z), "translationX", -moveX);
            cardOutXAnim.setDuration(700);
            ObjectAnimator cardOutYAnim = ObjectAnimator.ofFloat(listOfAddedCards.get(z), "translationY", -moveY);
            cardOutYAnim.setDuration(700);
            ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(listOfAddedCards.get(z), "scaleX",
                    scaleX, 0f);
            ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(listOfAddedCards.get(z), "scaleY",
                    scaleX, 0f);
            scaleXAnim.setDuration(700);
            scaleYAnim.setDuration(700);

            // Only the final pass turns the flag on, but the listeners read it later, when it is
            // already true for all of them.
            if (listOfAddedCards.size() - 1 == z) {
                deleteAllViews = true;
            }

            scaleYAnim.addListener(new AnimListener() {
                @Override
                public void onAnimationStart(@NonNull Animator animation) {
                    binding.playerSingleTxt.setVisibility(View.INVISIBLE);
                    binding.computerSingleTxt.setVisibility(View.INVISIBLE);
                    binding.playerFristDeckTxt.setVisibility(View.INVISIBLE);
                    binding.playerSecondDeckTxt.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationEnd(@NonNull Animator animation) {
                    if (deleteAllViews) {
                        binding.cardContentLayout.removeAllViews();
                        listOfAddedCards.clear();
                        if(!isGameReseted){
                            resetGame();
                            isGameReseted = true;
                        }
                    }
                }
            });
            AnimatorSet animSetXY = new AnimatorSet();
            animSetXY.playTogether(cardOutXAnim, cardOutYAnim, scaleXAnim, scaleYAnim);
            animSetXY.start();
        }
    }

    /**
     * Hides the chips instead of removing them; their views stay in coinsContentLayout until
     * resetGame clears it. A new list is assigned rather than clearing the old one, so code still
     * holding the previous list is not affected.
     */
    private void removeAllCoins() {
        if (listOfAddedCoins.size() > 0) {
            for (ImageView imageView : listOfAddedCoins) {
                imageView.setVisibility(View.GONE);
            }
            listOfAddedCoins = new ArrayList<>();
        } else {
            listOfAddedCoins = new ArrayList<>();
        }
    }

    /**
     * Adds the first-hand stake back to the wallet and zeroes it; for example, wallet "75.0" and
     * stake "25" become "100.0" and "0". After settlement the stake is already "0", so this then
     * changes only the labels.
     */
    private void returnMoneyToWallet() {
        wallet = String.valueOf(Double.parseDouble(wallet) + Double.parseDouble(stakeAmountFirstDeck));
        binding.walletTxt.setText(getTerm(blackj_balance)+Util.formatMoney(wallet, games.getBlackjack().getCurrencyL(), games.getBlackjack().getCurrencyR()));
        stakeAmountFirstDeck = "0";
        binding.stakeMiddleTxt.setText("");
    }

    /**
     * Deal handler. Pushes the balance (already reduced by the chips), records the hand event,
     * remembers the stake for the automatic re-bet, and locks chips and buttons. It then deals the
     * player card and the dealer up card, and after 500 ms the second player card and the dealer's
     * hidden card. Each deal puts the card into a hand keyed by deckInt, adds it to that hand's
     * sum, starts its animation, removes it from the deck and advances deckInt. From deckInt 1,
     * the four cards use keys 1 to 4 and leave deckInt at 5.
     */
    private void startGame() {
        updateWalletOnServer();

        BlackjackCallBack.getInstance().getBlackJackInterface().handleAppsflyer("blackjack_new_hand");
        stakeAmountForNextGame = stakeAmountFirstDeck;
        blockCoins();
        blockButtons();
        startingGame = 2;
        player = new Player();
        player.getPlayerFirstDeck().put(deckInt, deck.getDeck().get(deckInt));
        player.setCardSumFirstDeck(deck.getDeck().get(deckInt));

        // startCardCheck 0 and saveSecondCard 0: no follow-up check, and the flipped card becomes
        // playerFirstCard. The image is read before the card leaves the deck.
        startPlayerAnimation(addNewCard("player"), deck.getDeck().get(deckInt).getImage(), 0, 0);
        deck.getDeck().remove(deckInt);
        deckInt++;
        computer = new Player();
        computer.getPlayerFirstDeck().put(deckInt, deck.getDeck().get(deckInt));
        computer.setCardSumFirstDeck(deck.getDeck().get(deckInt));
        // The dealer's up-card value alone, shown by handleSumOfComputerCards before the hidden
        // card is added to the sum.
        firstSumComputerCard = computer.getCardSumFirstDeck();

        // true with index 0 marks the up card: it flips face up and fixes where the dealer total
        // label goes.
        startComputerAnimation(addNewCard("dealer"), deck.getDeck().get(deckInt).getImage(), true, 0);
        deck.getDeck().remove(deckInt);
        deckInt++;

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                player.getPlayerFirstDeck().put(deckInt, deck.getDeck().get(deckInt));
                player.setCardSumFirstDeck(deck.getDeck().get(deckInt));
                // startCardCheck 1 runs the even money, insurance and action checks once this card
                // has flipped; saveSecondCard 1 keeps it as playerSecondCard.
                startPlayerAnimation(addNewCard("player"), deck.getDeck().get(deckInt).getImage(), 1, 1);
                deck.getDeck().remove(deckInt);
                deckInt++;

                computer.getPlayerFirstDeck().put(deckInt, deck.getDeck().get(deckInt));
                computer.setCardSumFirstDeck(deck.getDeck().get(deckInt));

                // false marks the hidden card: it lands face down and is stored for the later
                // reveal, but its value is already in the dealer's sum.
                startComputerAnimation(addNewCard("dealer"), deck.getDeck().get(deckInt).getImage(), false, 0);
                deck.getDeck().remove(deckInt);
                deckInt++;
            }
        }, 500);

    }

    /**
     * Sends the current wallet string to the wallet service, using the same user id rule as
     * downloadWallet. The response and any failure are ignored, so nothing on screen waits for or
     * reacts to this call.
     */
    private void updateWalletOnServer() {
        HashMap<String, String> params = new HashMap<>();
        final String KEY = "YOUR_API_KEY";
        params.put("key", KEY);
        params.put("p", "casinoWallet");
        params.put("user_id", !SbSettings.getUserR(getApplicationContext()).equals("0") ? SbSettings.getUserR(getApplicationContext()) : SbSettings.getUserD(getApplicationContext()));
        String timestamp = String.valueOf(System.currentTimeMillis());
        params.put("wallet", wallet);
        Call<ResponseBody> call = ApiUtil.getCasinoWalletService().getWallet(params, timestamp);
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
     * Disables and dims all six chips and fades the chip row out over 300 ms; the end action pins
     * alpha at 0. resetCoins fades it back in.
     */
    private void blockCoins() {
        binding.coinOne.setClickable(false);
        binding.coinOne.setAlpha(0.5f);
        binding.coinFife.setClickable(false);
        binding.coinFife.setAlpha(0.5f);
        binding.coinTen.setClickable(false);
        binding.coinTen.setAlpha(0.5f);
        binding.coinTwentyFife.setClickable(false);
        binding.coinTwentyFife.setAlpha(0.5f);
        binding.coinFifty.setClickable(false);
        binding.coinFifty.setAlpha(0.5f);
        binding.coinOneHundred.setClickable(false);
        binding.coinOneHundred.setAlpha(0.5f);
        binding.coins.animate().alpha(0.0f).setDuration(300).withEndAction(new Runnable() {
            @Override
            public void run() {
                binding.coins.setAlpha(0.0f);
            }
        });
    }

    /**
     * Moves a new face-down card from the deck to the player hand, flips it, then runs the
     * follow-up chosen by startCardCheck: 0 nothing, 1 the post-deal checks, 2 checkAllConditions
     * after a hit, 3 the dealer's turn after a double. saveSecondCard 0 or 1 replaces the moving
     * card with a static copy stored as playerFirstCard or playerSecondCard; other values keep the
     * moving card. The work waits for the card's first layout so that getX and getWidth are real.
     */
    private void startPlayerAnimation(ImageView cardOut, int img, int startCardCheck, int saveSecondCard) {
        float playerCardHeightRatio, playerCardWidthRatio;
        // The scale keeps the deck card's aspect; for example, a holder of 70 px over a deck
        // height of 140 gives 0.5, and a deck width of 100 becomes a 50 px card.
        playerCardHeightRatio = (float) playerCardHolderHeight / dealerDeckHeight;
        playerCardHolderWidth = (int) (dealerDeckWidth * playerCardHeightRatio);
        playerCardWidthRatio = (float) playerCardHolderWidth / dealerDeckWidth;
        ImageView finalCardOut = cardOut;
        cardOut.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (dataStoreHelper.getStringValue("sound").equals("1"))
                            mediaPlayerPool.playSound(R.raw.card_draw);
                        // The target X is two fifths of the screen width (e.g. 1080/5*2 = 432 in
                        // integer division) plus the running offset. The offset grows by a quarter
                        // of the card width times the scale, 100/4*0.5 = 12.5 px per card.
                        ObjectAnimator cardOutXAnim = ObjectAnimator.ofFloat(finalCardOut, "translationX", -(finalCardOut.getX() - ((screenwidth / 5) * 2)) + moveInterpolator);
                        // each following player card lands a quarter card width further right
                        moveInterpolator += (finalCardOut.getWidth() / 4) * playerCardWidthRatio;
                        cardOutXAnim.setDuration(500);
                        // Scaling pivots on the card centre, so the top edge moves by half the
                        // height change; adding (holder − deck)/2 cancels that and puts the card's
                        // top at the player holder's top.
                        ObjectAnimator cardOutYAnim = ObjectAnimator.ofFloat(finalCardOut, "translationY",
                                binding.playerLayout.getY() - finalCardOut.getY() + ((playerCardHolderHeight - dealerDeckHeight) / 2));
                        cardOutYAnim.setDuration(500);
                        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(finalCardOut, "scaleX", 1f,
                                playerCardWidthRatio);
                        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(finalCardOut, "scaleY", 1f,
                                playerCardHeightRatio);
                        scaleXAnim.setDuration(500);
                        scaleYAnim.setDuration(500);
                        // Flip: turn edge-on to 90 degrees, swap in the face image, jump to 270
                        // and finish at 360, so the face is not shown mirrored.
                        ObjectAnimator flipAnim = ObjectAnimator.ofFloat(finalCardOut, "rotationY", 90f);
                        flipAnim.setDuration(500);
                        ObjectAnimator rotationAnim = ObjectAnimator.ofFloat(finalCardOut, "rotation", 55f, 0f);
                        rotationAnim.setDuration(500);
                        flipAnim.addListener(new AnimListener() {
                            @Override
                            public void onAnimationEnd(@NonNull Animator animation) {
                                finalCardOut.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), img));
                                finalCardOut.setRotationY(270f);
                                ObjectAnimator cardOutXAnim = ObjectAnimator.ofFloat(finalCardOut, "rotationY", 360f);
                                cardOutXAnim.setDuration(300);
                                cardOutXAnim.addListener(new AnimListener() {
                                    @Override
                                    public void onAnimationEnd(@NonNull Animator animation) {
                                        // The moving card is hidden and a static copy with the
                                        // same drawable is placed where it visually landed. Its
                                        // left is two fifths of the screen width plus half the
                                        // width lost to scaling, e.g. 432 + (100 − 50)/2 = 457.
                                        // Index 0 in the parent keeps this copy beneath later
                                        // cards.
                                        if (saveSecondCard == 0) {
                                            finalCardOut.setVisibility(View.GONE);
                                            playerFirstCard = addNewCard(true,
                                                    (int) (dealerDeckWidth * playerCardWidthRatio),
                                                    playerCardHolderHeight,
                                                    (int) (dealerDeckX - (dealerDeckX - ((screenwidth / 5) * 2))
                                                            - (((int) (dealerDeckWidth * playerCardWidthRatio - dealerDeckWidth)) / 2)),
                                                    (int) binding.playerLayout.getY(), finalCardOut);
                                        }
                                        if (saveSecondCard == 1) {

                                            // By the time the second card has flipped,
                                            // moveInterpolator has grown twice, so half of it is
                                            // the single step this card was moved by.
                                            playerSecondCard = addNewCard(false,
                                                    (int) (dealerDeckWidth * playerCardWidthRatio),
                                                    playerCardHolderHeight,
                                                    (int) (dealerDeckX - (dealerDeckX - ((screenwidth / 5) * 2))
                                                            - (((int) (dealerDeckWidth * playerCardWidthRatio - dealerDeckWidth)) / 2)) + (int) (moveInterpolator / 2),
                                                    (int) binding.playerLayout.getY(), finalCardOut);

                                        }

                                        if (!cardsSplited) {
                                            binding.playerSingleTxt.setVisibility(View.VISIBLE);
                                            // getFirstDeckForPrint produces the label text for the
                                            // unsplit hand.
                                            binding.playerSingleTxt.setText(String.valueOf(player.getFirstDeckForPrint()));
                                        }

                                        if (startCardCheck == 1) {
                                            // The first entry of the dealer's hand is taken as the
                                            // up card.
                                            Map.Entry<Integer, Card> entry = computer.getPlayerFirstDeck().entrySet().iterator().next();
                                            // Even money is offered only when the up card is an
                                            // ace and the player holds 21. Otherwise an ace offers
                                            // insurance once per round if half the stake is below
                                            // the balance: stake 20 with wallet 15 qualifies since
                                            // 10 < 15, but wallet 8 does not.
                                            if (computer.getPlayerFirstDeck().get(entry.getKey()).getCardName().equals("Ace") && player.getCardSumFirstDeck() == 21) {
                                                new EvenMoneyDialog(BlackJackActivity.this, BlackJackActivity.this::delegateEvenMoney, blackJackTerms).showDialog();
                                            } else if (computer.getPlayerFirstDeck().get(entry.getKey()).getCardName().equals("Ace") &&
                                                    (Float.parseFloat(stakeAmountFirstDeck) / 2) < Float.parseFloat(wallet)) {
                                                if (!insuranceAlreadyPlayed) {
                                                    insuranceAlreadyPlayed = true;
                                                    new InsuranceDialog(BlackJackActivity.this, BlackJackActivity.this::delegateInsurance, blackJackTerms).showDialog();
                                                } else {
                                                    checkAllConditions();
                                                }
                                            } else {
                                                checkAllConditions();
                                            }
                                        }
                                        if (startCardCheck == 2) {
                                            checkAllConditions();
                                        }
                                        // After a double, only the one card is taken: hit and
                                        // stand stay off and the dealer plays at once.
                                        if (startCardCheck == 3) {
                                            binding.split.setAlpha(0.5f);
                                            binding.hit.setClickable(false);
                                            binding.hit.setAlpha(0.5f);
                                            binding.stand.setClickable(false);
                                            binding.stand.setAlpha(0.5f);
                                            startComputerSecondPlay(1);
                                        }
                                    }
                                });
                                cardOutXAnim.start();
                            }
                        });
                        AnimatorSet animSetXY = new AnimatorSet();
                        animSetXY.playTogether(cardOutXAnim, cardOutYAnim, flipAnim, rotationAnim, scaleXAnim, scaleYAnim);
                        animSetXY.start();
                        // Removing the listener keeps later layout passes from starting the deal
                        // animation again.
                        finalCardOut.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
        );
    }

    /**
     * Decides the player's options for an unsplit hand. handleButtons in phase 2 shows the
     * four-button row with all buttons blocked, and the rest turns on what the hand allows. Under
     * 21, hit and stand come on, with listeners replaced on each call so they do not pile up. At
     * 21 with two cards the blackjack flag is set. A hand at 21 or over goes to the dealer, with
     * step 0 for a bust.
     */
    private void checkAllConditions() {
        handleButtons();
        //PUT extra 'SPLIT' action in case of two equal cards
        if (Util.checkIfPlayerHasSameCards(player.getPlayerFirstDeck(), stakeAmountFirstDeck, wallet)) {

            binding.split.setAlpha(1f);
            // Setting the listener also makes split clickable again after blockButtons; the alpha
            // is raised to match.
            binding.split.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleSplit();
                }
            });

        }

        //Checking if player sum of all cards is less than 21, then continue betting
        if (player.getCardSumFirstDeck() < 21) {

            //PUT extra 'HIT' action
            binding.hit.setClickable(true);
            binding.hit.setAlpha(1f);
            //PUT extra 'STAND' action
            binding.stand.setClickable(true);
            binding.stand.setAlpha(1f);
            //Add normal HIT button action
            binding.hit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    //NO DOUBLE option after clicking hit once
                    doubleButtonAvailable = false;
                    // Buttons stay blocked while the card animates; startCardCheck 2 below calls
                    // checkAllConditions again after the flip, which re-enables what the new total
                    // allows.
                    blockButtons();

                    //Gameplay commands
                    //add card to player deck
                    player.getPlayerFirstDeck().put(deckInt, deck.getDeck().get(deckInt));
                    //increase card for player
                    player.setCardSumFirstDeck(deck.getDeck().get(deckInt));
                    //animate the new card to the player's hand
                    startPlayerAnimation(addNewCard("player"), deck.getDeck().get(deckInt).getImage(), 2, 2);
                    //remove card from deck
                    deck.getDeck().remove(Integer.valueOf(deckInt));
                    //increase deck int +1
                    deckInt++;
                    binding.hit.setClickable(false);
                }
            });

            //Add normal STAND button action
            binding.stand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A stand below 11 asks for confirmation through StandDialog, and
                    // standResponse proceeds only on "yes". From 11 up, the dealer plays at once.
                    if (player.getCardSumFirstDeck() < 11) {
                        new StandDialog(BlackJackActivity.this, BlackJackActivity.this::standResponse, blackJackTerms).showDialog();
                    } else {
                        blockButtons();
                        binding.playerSingleTxt.setText(String.valueOf(player.getCardSumFirstDeck()));
                        startComputerSecondPlay(1);
                    }

                }
            });

            //Check if stake is possible to double, in order to put action
            if (doubleButtonAvailable && Double.parseDouble(stakeAmountFirstDeck) < Double.parseDouble(wallet)) {
                // Doubling needs no earlier hit and a stake strictly below the balance; stake 20
                // with wallet 20 does not qualify.
                binding.doubleBtn.setClickable(true);
                binding.doubleBtn.setAlpha(1f);

                binding.doubleBtn.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSingleClick(View view) {

                        //Double stake
                        wallet = String.valueOf(
                                Double.parseDouble(wallet) -
                                        Double.parseDouble(stakeAmountFirstDeck)
                        );
                        // The stake is taken once more from the wallet and then doubled; for
                        // example, wallet 80 and stake 20 become 60 and 40.
                        stakeAmountFirstDeck = String.valueOf(Double.parseDouble(stakeAmountFirstDeck) * 2);
                        binding.walletTxt.setText(
                                getTerm(blackj_balance) + Util.formatMoney(
                                        wallet,
                                        games.getBlackjack().getCurrencyL(),
                                        games.getBlackjack().getCurrencyR()));
                        binding.stakeMiddleTxt.setText(
                                Util.formatMoney(
                                        stakeAmountFirstDeck,
                                        games.getBlackjack().getCurrencyL(),
                                        games.getBlackjack().getCurrencyR()));

                        //Disable buttons
                        blockButtons();
                        //Follow 'hit' action
                        //add card to player deck
                        player.getPlayerFirstDeck().put(deckInt, deck.getDeck().get(deckInt));
                        //increase card for player
                        player.setCardSumFirstDeck(deck.getDeck().get(deckInt));
                        //NO DOUBLE option after clicking this button
                        doubleButtonAvailable = false;
                        //animate the new card to the player's hand
                        startPlayerAnimation(addNewCard("player"), deck.getDeck().get(deckInt).getImage(), 3, 2);
                        //remove card from deck
                        deck.getDeck().remove(Integer.valueOf(deckInt));
                        //increase deck int +1
                        deckInt++;

                    }
                });

            } else {
                //REMOVE extra 'DOUBLE' action
                binding.doubleBtn.setClickable(false);
                binding.doubleBtn.setAlpha(0.5f);
            }

        } else {

            //Check if it's blackjack
            if (player.getCardSumFirstDeck() == 21) {
                // Only a two-card 21 counts as blackjack; a 21 made with more cards stands
                // normally.
                if (player.getPlayerFirstDeck().size() == 2) {
                    blackjack = true;
                }

                blockButtons();
                startComputerSecondPlay(1);
            } else {
                //Player is bust
                blockButtons();
                // Step 0 makes the dealer only reveal the hidden card and then show the bust
                // result, with no dealer drawing.
                startComputerSecondPlay(0);
            }


        }
    }

    /**
     * Reveals the dealer's hidden card once per round, then acts on secondStep: 1 settles the hand
     * through checkComputerVsPlayer, 2 only updates the dealer label, 3 pays even money, and any
     * other value ends as a player bust. When the card was already turned, e.g. after insurance,
     * step 1 settles, step 2 does nothing and other steps show the bust result without a flip.
     * Nothing happens if no hidden card view exists.
     */
    private void startComputerSecondPlay(int secondStep) {

        //Check if we have Computer second card
        if (computerSecondCard != null) {
            //Check if second card was flipped
            if (!cardInsuranceAlreadyFliped) {
                cardInsuranceAlreadyFliped = true;
                //START FLIP 1 of computer second card
                //Check if sound is activated
                if (dataStoreHelper.getStringValue("sound").equals("1")) {
                    mediaPlayerPool.playSound(R.raw.card_draw);
                }

                // The same two-stage flip as the player cards, 500 ms per half.
                ObjectAnimator flip = ObjectAnimator.ofFloat(computerSecondCard, "rotationY", 90f); // Rotates around center
                flip.setDuration(500);
                flip.addListener(new AnimListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        //Change image and perform flip 2
                        computerSecondCard.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), computerSecondImage));
                        computerSecondCard.setRotationY(270);
                        ObjectAnimator flip2 = ObjectAnimator.ofFloat(computerSecondCard, "rotationY", 360f);
                        flip2.setDuration(500);
                        flip2.addListener(new AnimListener() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                switch (secondStep) {
                                    case 1:
                                        binding.computerSingleTxt.setText(String.valueOf(computer.getFirstDeckForPrint()));
                                        checkComputerVsPlayer();
                                        break;
                                    case 2:
                                        binding.computerSingleTxt.setText(String.valueOf(computer.getFirstDeckForPrint()));
                                        break;
                                    // Even money: the stake comes back with the same amount again,
                                    // so stake 10 and wallet 90 end at 110. The empty_image result
                                    // has no message graphic but plays the win sound.
                                    case 3:
                                        binding.computerSingleTxt.setText(String.valueOf(computer.getCardSumFirstDeck()));
                                        animateWonLostPush(
                                                R.drawable.empty_image,
                                                Float.parseFloat(wallet),
                                                Float.parseFloat(wallet) + (Float.parseFloat(stakeAmountFirstDeck) * 2),
                                                Float.parseFloat(stakeAmountFirstDeck)
                                        );
                                        //Increase balance
                                        wallet = String.valueOf(
                                                Double.parseDouble(wallet) + Double.parseDouble(stakeAmountFirstDeck) * 2
                                        );
                                        stakeAmountFirstDeck = "0";
                                        break;
                                    // Player bust: the stake is dropped and nothing returns to the
                                    // wallet.
                                    default:
                                        binding.computerSingleTxt.setText(String.valueOf(computer.getCardSumFirstDeck()));
                                        stakeAmountFirstDeck = "0";
                                        animateWonLostPush(
                                                R.drawable.bust_message,
                                                0,
                                                0,
                                                0
                                        );
                                        break;
                                }

                            }
                        });
                        flip2.start();
                    }
                });
                flip.start();

            } else {
                binding.computerSingleTxt.setText(String.valueOf(computer.getFirstDeckForPrint()));

                if (secondStep == 1) {
                    checkComputerVsPlayer();
                } else if (secondStep != 2) {
                    stakeAmountFirstDeck = "0";
                    animateWonLostPush(
                            R.drawable.bust_message,
                            0,
                            0,
                            0
                    );
                }
            }

        }
    }

    /**
     * Splits the two-card hand into two hands holding one original card each. The counting lists
     * are cleared, and the sums are rebuilt from the cards re-added below. The two card copies
     * slide apart, startFirstSplitCardAnimation takes the second stake, and after 500 ms each hand
     * gets one more card. The first hand's flip decides what follows: a pair of aces goes straight
     * to the dealer, otherwise play starts on the first hand.
     */
    private void handleSplit() {

        cardsSplited = true;
        //Double is allowed again on the split hands
        doubleButtonAvailable = true;
        blockButtons();
        //keep the current hand before splitting
        HashMap<Integer, Card> tempMap = player.getPlayerFirstDeck();
        //clean player first deck
        player.setPlayerFirstDeck(new LinkedHashMap<>());
        player.getCardsForCountingFirstDeck().clear();
        player.getCardsForCountingSecondDeck().clear();

            int i = 0;
            // The first entry stays in hand one; each later entry goes to hand two and starts the
            // split animations.
            for (Map.Entry<Integer, Card> entry : tempMap.entrySet()) {
                if(i == 0){
                    tempFirst = entry.getValue();
                    player.getPlayerFirstDeck().put(entry.getKey(), entry.getValue());
                    player.setCardSumFirstDeck(entry.getValue());
                    i++;
                } else {
                    binding.stakeMiddleTxt.setText("");
                    tempSecond = entry.getValue();

                    player.getPlayerSecondDeck().put(entry.getKey(), entry.getValue());
                    player.setCardSumSecondDeck(entry.getValue());

                    startFirstSplitCardAnimation(playerFirstCard);
                    startFirstSplitAnimation(playerSecondCard);

                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //Add cards on 1st deck and second one
                            //ADD CARD to first deck
                            //add card to player deck
                            player.getPlayerFirstDeck().put(deckInt, deck.getDeck().get(deckInt));
                            //increase card for player
                            player.setCardSumFirstDeck(deck.getDeck().get(deckInt));
                            // twoAces is judged from the two original cards; two aces end both
                            // hands after this single card each.
                            startSplitGameAnimation(addNewCard("player-split"), deck.getDeck().get(deckInt).getImage(), false,
                                    false, tempFirst != null && tempSecond != null && tempFirst.getCardName().equals("Ace") && tempSecond.getCardName().equals("Ace"));
                            //remove card from deck
                            deck.getDeck().remove(Integer.valueOf(deckInt));
                            //increase deck int +1
                            deckInt++;

                            //ADD CARD to second deck
                            //add card to player deck
                            player.getPlayerSecondDeck().put(deckInt, deck.getDeck().get(deckInt));
                            //increase card for player
                            player.setCardSumSecondDeck(deck.getDeck().get(deckInt));
                            // playTillEnd false: the second hand only receives its card now, and
                            // its play starts when the first hand is finished.
                            startSecondDeckAnimation(addNewCard("player-split"), deck.getDeck().get(deckInt).getImage(), false, false, false);
                            //remove card from deck
                            deck.getDeck().remove(Integer.valueOf(deckInt));
                            //increase deck int +1
                            deckInt++;
                        }
                    }, 500);


                }
            }


    }

    /**
     * Slides the first card copy to the left edge, raises it by an eighth of its height and
     * shrinks it to 0.75. moveInterpolatorSplit is set to a quarter of the shrunk width (100 ×
     * 0.25 × 0.75 = 18.75 px), so the first new card lands one step to the right. When the slide
     * ends, the second hand's stake is taken from the wallet, and the two stake spots with their
     * chips replace the single one.
     */
    private void startFirstSplitCardAnimation(ImageView view){
        //First make card transfer to left side
        if (dataStoreHelper.getStringValue("sound").equals("1")) {
            mediaPlayerPool.playSound(R.raw.card_draw);
        }
        ObjectAnimator animation = ObjectAnimator.ofFloat(view, "translationX", -view.getX());
        ObjectAnimator animation2 = ObjectAnimator.ofFloat(view, "translationY", -(view.getHeight() * 0.25f)/2);
        animation2.setDuration(500);
        moveInterpolatorSplit = (view.getWidth() * 0.25f) * 0.75f;
        Log.i("moveInterpolatorSplit", String.valueOf(moveInterpolatorSplit));
        animation.setDuration(500);

        ObjectAnimator animation3 = ObjectAnimator.ofFloat(view, "scaleX", 1, 0.75f);
        ObjectAnimator animation4 = ObjectAnimator.ofFloat(view, "scaleY", 1, 0.75f);
        animation3.setDuration(500);
        animation4.setDuration(500);

        //Add listener to place coins animation upon end of card animation
        animation.addListener(new AnimListener() {
            @Override
            public void onAnimationEnd(Animator animation) {

                //Handle coins for animation
                stakeAmountSecondDeck = stakeAmountFirstDeck;
                //Treat double option of splitted cards
                doubleButtonAvailable = true;
                // The second hand bets the same as the first; for example, stake 20 and wallet 80
                // leave a wallet of 60.
                wallet = String.valueOf(Double.parseDouble(wallet) - Double.parseDouble(stakeAmountSecondDeck));
                binding.walletTxt.setText(
                        getTerm(blackj_balance) + Util.formatMoney(
                                wallet,
                                games.getBlackjack().getCurrencyL(),
                                games.getBlackjack().getCurrencyR()));
                binding.stakeStartTxt.setText(
                        Util.formatMoney(
                                stakeAmountFirstDeck,
                                games.getBlackjack().getCurrencyL(),
                                games.getBlackjack().getCurrencyR()));
                binding.stakeEndTxt.setText(
                        Util.formatMoney(
                                stakeAmountSecondDeck,
                                games.getBlackjack().getCurrencyL(),
                                games.getBlackjack().getCurrencyR()));
                binding.coinStart.setVisibility(View.VISIBLE);
                binding.coinEnd.setVisibility(View.VISIBLE);
                //Place coins on  right place.
                binding.coinStart.setImageDrawable(listOfAddedCoins.size() > 0  ? listOfAddedCoins.get(listOfAddedCoins.size() - 1).getDrawable() : null);
                binding.coinEnd.setImageDrawable(listOfAddedCoins.size() > 0 ? listOfAddedCoins.get(listOfAddedCoins.size() - 1).getDrawable() : null);
                binding.backStart.setVisibility(View.VISIBLE);
                binding.backEnd.setVisibility(View.VISIBLE);
                binding.backMiddle.setVisibility(View.GONE);
                //Remove the animated stake coins
                removeAllCoins();
                //Start the process of animation of splitted coins
                addNewSplitedCoins();

            }

        });

        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(animation, animation2, animation3, animation4);
        animSet.start();
    }

    /**
     * Waits for the two stake spots to be laid out after being made visible, then puts a chip view
     * over each in the chip layer and hides the spot images. The Y adds coinsMidlleY because the
     * spots sit inside the chips holder, and the second X adds two thirds of the screen width.
     * animateCoinsSplit later moves these two chips.
     */
    private void addNewSplitedCoins() {

        /** ADD FIRST COIN LAYOUT */
        binding.coinStart.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        //Show first coin
                        firstSplitedCoin = Util.addCoin(getApplicationContext(), binding.coinsContentLayout, binding.coinStart.getWidth(),
                                binding.coinStart.getHeight(), binding.coinStart.getLeft(), binding.coinStart.getTop() + coinsMidlleY, binding.coinStart.getDrawable());
                        binding.coinStart.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                        binding.coinStart.setVisibility(View.INVISIBLE);

                    }
                });

        /** ADD SECOND COIN LAYOUT */
        binding.coinEnd.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        //Show second coin
                        secondSplitedCoin = Util.addCoin(getApplicationContext(), binding.coinsContentLayout, binding.coinEnd.getWidth(),
                                binding.coinEnd.getHeight(), binding.coinEnd.getLeft() + ((screenwidth / 3) * 2), binding.coinEnd.getTop() + coinsMidlleY, binding.coinEnd.getDrawable());
                        binding.coinEnd.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                        binding.coinEnd.setVisibility(View.INVISIBLE);

                    }
                });
    }

    /**
     * Runs play on the first split hand while an arrow pulses over it. Under 21, a hit deals
     * through startSplitGameAnimation, whose flip comes back here; stand or a double moves on to
     * the second hand. At 21 or over, play passes straight to the second hand, and the double flag
     * is set again so that hand may double.
     */
    private void runSecondControlPlay(boolean posibleBlackjack) {
        //////////////////////////////////FIRST DECK CONTROLS/////////////////////////////////
        startArrowAnimation(binding.arrowFirstDeck);
        if (player.getCardSumFirstDeck() < 21) {
            binding.hit.setClickable(true);
            binding.hit.setAlpha(1f);
            binding.stand.setClickable(true);
            binding.stand.setAlpha(1f);
            // Double is first shown as available and then re-checked below, which dims it again
            // when it is not allowed.
            binding.doubleBtn.setClickable(true);
            binding.doubleBtn.setAlpha(1f);
            binding.hit.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSingleClick(View v) {
                    doubleButtonAvailable = false;
                    blockButtons();

                    player.getPlayerFirstDeck().put(deckInt, deck.getDeck().get(deckInt));
                    player.setCardSumFirstDeck(deck.getDeck().get(deckInt));
                    ImageView card = addNewCard("player-split");

                    startSplitGameAnimation(card, deck.getDeck().get(deckInt).getImage(),
                            false, false,false);

                    deck.getDeck().remove(deckInt);
                    deckInt++;
                }
            });
            binding.stand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    blockButtons();
                    doubleButtonAvailable = true;
                    startSecondSplitDeckPLay(false);
                }
            });
            // Same rule as for the unsplit hand: no earlier hit on this hand and a stake below the
            // balance.
            if (doubleButtonAvailable && Double.parseDouble(stakeAmountFirstDeck) < Double.parseDouble(wallet)) {
                binding.doubleBtn.setClickable(true);
                binding.doubleBtn.setAlpha(1f);
                binding.doubleBtn.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        wallet = String.valueOf(Double.parseDouble(wallet) - Double.parseDouble(stakeAmountFirstDeck));
                        stakeAmountFirstDeck = String.valueOf(Double.parseDouble(stakeAmountFirstDeck) * 2);

                        binding.walletTxt.setText(getTerm(blackj_balance)+Util.formatMoney(wallet, games.getBlackjack().getCurrencyL(), games.getBlackjack().getCurrencyR()));
                        binding.stakeStartTxt.setText(Util.formatMoney(stakeAmountFirstDeck, games.getBlackjack().getCurrencyL(), games.getBlackjack().getCurrencyR()));



                        blockButtons();
                        // Set back on so the second hand may double after the first one did.
                        doubleButtonAvailable = true;

                        player.getPlayerFirstDeck().put(deckInt, deck.getDeck().get(deckInt));
                        player.setCardSumFirstDeck(deck.getDeck().get(deckInt));
                        ImageView card = addNewCard("player-split");

                        startSplitGameAnimation(card, deck.getDeck().get(deckInt).getImage(),
                                true, false,false);

                        deck.getDeck().remove(deckInt);
                        deckInt++;
                    }
                });
            } else {
                binding.doubleBtn.setClickable(false);
                binding.doubleBtn.setAlpha(0.5f);
            }

        } else if (player.getCardSumFirstDeck() == 21) {
            // Marks a first-hand blackjack when the caller says the 21 came from two cards.
            if(posibleBlackjack){
                blackJackFirstDeck=true;
            }
            blockButtons();
            doubleButtonAvailable = true;
            startSecondSplitDeckPLay(false);
        } else {
            blockButtons();
            doubleButtonAvailable = true;
            startSecondSplitDeckPLay(false);
        }
    }

    /**
     * Pulses the arrow between 0.8 and 1.3 scale, reversing every 1000 ms without end.
     */
    private void startArrowAnimation(ImageView arrow) {
        arrow.setVisibility(View.VISIBLE);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(arrow, "scaleX", 0.8f, 1.3f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(arrow, "scaleY", 0.8f, 1.3f);
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleX.setRepeatMode(ValueAnimator.REVERSE);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatMode(ValueAnimator.REVERSE);

        AnimatorSet set = new AnimatorSet();
        set.setDuration(1000);
        set.play(scaleX).with(scaleY);
        set.start();
    }

    //BLACK JACK GAME CONTROLS SECOND SPLIT DECK///////////////////////////////////
    private void startSecondSplitDeckPLay(boolean posibleBlackjack) {

        // Second split hand, played after the first one finished: the first arrow is hidden and
        // the second pulses. Hits come back here through startSecondDeckAnimation with playTillEnd
        // true; stand, a double, 21 or a bust start the dealer's turn with step 1, which settles
        // both hands.
        binding.arrowFirstDeck.clearAnimation();
        binding.arrowFirstDeck.setVisibility(View.GONE);
        startArrowAnimation(binding.arrowSecondDeck);

        if (player.getCardSumSecondDeck() < 21) {
            binding.hit.setClickable(true);
            binding.hit.setAlpha(1f);
            binding.stand.setClickable(true);
            binding.stand.setAlpha(1f);

            binding.hit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    blockButtons();
                    doubleButtonAvailable = false;

                    player.getPlayerSecondDeck().put(deckInt, deck.getDeck().get(deckInt));
                    player.setCardSumSecondDeck(deck.getDeck().get(deckInt));
                    ImageView card = addNewCard("player-split");

                    startSecondDeckAnimation(card, deck.getDeck().get(deckInt).getImage(),
                            false, true,false);

                    deck.getDeck().remove(deckInt);
                    deckInt++;
                }
            });
            binding.stand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    blockButtons();
                    doubleButtonAvailable = false;
                    startComputerSecondPlay(1);
                }
            });
            // The double check uses the second hand's own stake, which may differ from the first
            // after a double there.
            if (doubleButtonAvailable && (Double.parseDouble(stakeAmountSecondDeck) < Double.parseDouble(wallet))) {
                binding.doubleBtn.setClickable(true);
                binding.doubleBtn.setAlpha(1f);
                binding.doubleBtn.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // For example, wallet 60 and a second stake of 20 become 40 and 40.
                        wallet = String.valueOf(Double.parseDouble(wallet) - Double.parseDouble(stakeAmountSecondDeck));
                        stakeAmountSecondDeck = String.valueOf(Double.parseDouble(stakeAmountSecondDeck) * 2);

                        binding.walletTxt.setText(getTerm(blackj_balance)+Util.formatMoney(wallet, games.getBlackjack().getCurrencyL(), games.getBlackjack().getCurrencyR()));
                        binding.stakeEndTxt.setText(Util.formatMoney(stakeAmountSecondDeck, games.getBlackjack().getCurrencyL(), games.getBlackjack().getCurrencyR()));

                        blockButtons();
                        doubleButtonAvailable = false;

                        player.getPlayerSecondDeck().put(deckInt, deck.getDeck().get(deckInt));
                        player.setCardSumSecondDeck(deck.getDeck().get(deckInt));
                        ImageView card = addNewCard("player-split");

                        startSecondDeckAnimation(card, deck.getDeck().get(deckInt).getImage(),
                                true, true,false);

                        deck.getDeck().remove(deckInt);
                        deckInt++;
                    }
                });
            } else {
                binding.doubleBtn.setClickable(false);
                binding.doubleBtn.setAlpha(0.5f);
            }
        } else if (player.getCardSumSecondDeck() == 21) {
            if(posibleBlackjack){
                blackJackSecondDeck=true;
            }
            blockButtons();
            startComputerSecondPlay(1);
        } else {
            blockButtons();
            startComputerSecondPlay(1);
        }
    }

    /**
     * Moves a card to the second split hand and flips it. Cards are scaled to 75 percent of the
     * holder height over the deck height, and the shared dealerCardHolderWidth is overwritten with
     * the matching width. The offset grows before use, so every card sits at least one step right
     * of the centre plus 10 dp. From the fifth card on, cards drop a quarter of the holder height
     * into a second row; after the fourth, the offset is reset so the next card's offset comes out
     * at 3 dp.
     */
    private void startSecondDeckAnimation(ImageView movingCard, int image, boolean doubleBtnClicked, boolean playTillEnd,boolean possibleBlackJack) {
        carSplitSecondCounter++;
        float density = getApplicationContext().getResources().getDisplayMetrics().density;


        // For example, a holder of 140 px and a deck of 140 px give 0.75, so a 100 px wide card
        // shows at 75 px.
        float scaleFactorY = (playerCardHolderHeight * 0.75f) / dealerDeckHeight;

        int originalWidth = dealerDeckWidth;
        dealerCardHolderWidth = (int) (originalWidth * scaleFactorY);


        float scaleFactorX = (float) dealerCardHolderWidth / originalWidth;

        movingCard.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (dataStoreHelper.getStringValue("sound").equals("1")) {
                    mediaPlayerPool.playSound(R.raw.card_draw);
                }

                moveInterpolatorSecondSplit += (movingCard.getWidth()*scaleFactorX) / 4;

                ObjectAnimator animationX = ObjectAnimator.ofFloat(movingCard, "translationX", (screenwidth / 2) + ((int) (10 * density)) - movingCard.getX() + ((movingCard.getWidth() * scaleFactorX) - movingCard.getWidth()) / 2+moveInterpolatorSecondSplit);
                animationX.setDuration(500);

                float translateY = ((binding.playerLayout.getY() - movingCard.getY() + ((movingCard.getHeight() * scaleFactorY) - movingCard.getHeight()) / 2)+(carSplitSecondCounter>4?playerCardHolderHeight*0.25f:0));

                if(carSplitSecondCounter==4){
                    moveInterpolatorSecondSplit=((int) (3 * density))-(movingCard.getWidth()*scaleFactorX) / 4;
                }



                ObjectAnimator animationYTo = ObjectAnimator.ofFloat(movingCard, "translationY", translateY);
                animationYTo.setDuration(500);

                ObjectAnimator animationRotate = ObjectAnimator.ofFloat(movingCard, "rotationY", 90f);
                animationRotate.setDuration(500);

                ObjectAnimator animationScaleX = ObjectAnimator.ofFloat(movingCard, "scaleX", 1f, scaleFactorX);
                ObjectAnimator animationScaleY = ObjectAnimator.ofFloat(movingCard, "scaleY", 1f, scaleFactorY);
                animationScaleX.setDuration(500);
                animationScaleY.setDuration(500);
                animationScaleX.start();
                animationScaleY.start();
                ObjectAnimator animationRotateZ = ObjectAnimator.ofFloat(movingCard, "rotation", 55f, 0);
                animationRotateZ.setDuration(500);

                animationRotate.addListener(new AnimListener() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        movingCard.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), image));
                        movingCard.setRotationY(270f);
                        ObjectAnimator animationInverseRotate = ObjectAnimator.ofFloat(movingCard, "rotationY", 360f);
                        animationInverseRotate.setDuration(500);
                        animationInverseRotate.addListener(new AnimListener() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // With playTillEnd, a doubled hand goes to the dealer, and
                                // otherwise play continues on this hand; without it, nothing
                                // follows the flip.
                                if (playTillEnd) {
                                    if (doubleBtnClicked) {
                                        binding.playerSecondDeckTxt.setText(String.valueOf(player.getCardSumSecondDeck()));
                                        blockButtons();
                                        startComputerSecondPlay(1);
                                    } else {
                                        binding.playerSecondDeckTxt.setText(String.valueOf(player.getSecondDeckForPrint()));
                                        startSecondSplitDeckPLay(possibleBlackJack);
                                    }

                                }

                            }
                        });
                        animationInverseRotate.start();
                    }
                });


                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(animationX, animationYTo, animationScaleX, animationScaleY, animationRotate, animationRotateZ);
                animatorSet.start();
                movingCard.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    // Deals a card to the first split hand, then continues the split play once the flip ends
    private void startSplitGameAnimation(ImageView movingCard, int image, boolean doubleButtonClicked, boolean posibleBlackJack,boolean twoAces) {
        // cardSplitCounter counts cards animated to the first split hand; as with the second hand,
        // cards past the fourth drop into a lower row. Here the X offset is read before it grows,
        // starting from the value startFirstSplitCardAnimation left, and after the fourth card it
        // is reset to 3 dp for the lower row.
        cardSplitCounter++;
        float density = getApplicationContext().getResources().getDisplayMetrics().density;
        float scaleFactorY = (playerCardHolderHeight * 0.75f) / dealerDeckHeight;

        int originalWidth = dealerDeckWidth;
        dealerCardHolderWidth = (int) (originalWidth * scaleFactorY);

        float scaleFactorX = (float) dealerCardHolderWidth / originalWidth;
        movingCard.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (dataStoreHelper.getStringValue("sound").equals("1")) {
                    mediaPlayerPool.playSound(R.raw.card_draw);
                }

                // Subtracting half the width lost to scaling puts the card's visible left edge at
                // 10 dp plus the offset from the screen's left.
                ObjectAnimator animationX = ObjectAnimator.ofFloat(movingCard, "translationX", -movingCard.getX() + ((movingCard.getWidth() * scaleFactorX) - movingCard.getWidth()) / 2 + ((int) (10 * density))+moveInterpolatorSplit);
                float translateY = (binding.playerLayout.getY() - movingCard.getY() + ((movingCard.getHeight() * scaleFactorY) - movingCard.getHeight()) / 2)+(cardSplitCounter>4?playerCardHolderHeight*0.25f:0);
                moveInterpolatorSplit+=(movingCard.getWidth()*scaleFactorX)/4;
                Log.i("moveInterpolatorSplit",String.valueOf(moveInterpolatorSplit));

                if(cardSplitCounter==4){
                    moveInterpolatorSplit=(int) (3 * density);
                }

                animationX.setDuration(500);
                ObjectAnimator animationYTo = ObjectAnimator.ofFloat(movingCard, "translationY", translateY);
                animationYTo.setDuration(500);
                ObjectAnimator animationRotate = ObjectAnimator.ofFloat(movingCard, "rotationY", 90f);
                animationRotate.setDuration(500);
                ObjectAnimator animationScaleX = ObjectAnimator.ofFloat(movingCard, "scaleX", 1f, scaleFactorX);
                ObjectAnimator animationScaleY = ObjectAnimator.ofFloat(movingCard, "scaleY", 1f, scaleFactorY);
                animationScaleX.setDuration(500);
                animationScaleY.setDuration(500);
                ObjectAnimator animationRotateZ = ObjectAnimator.ofFloat(movingCard, "rotation", 55f, 0);
                animationRotateZ.setDuration(500);

                animationRotate.addListener(new AnimListener() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        movingCard.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), image));
                        movingCard.setRotationY(270f);
                        ObjectAnimator animationInverseRotate = ObjectAnimator.ofFloat(movingCard, "rotationY", 360f);
                        animationInverseRotate.setDuration(500);
                        animationInverseRotate.addListener(new AnimListener() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                binding.playerSingleTxt.setVisibility(View.GONE);
                                binding.playerFristDeckTxt.setVisibility(View.VISIBLE);
                                binding.playerSecondDeckTxt.setVisibility(View.VISIBLE);
                                // With two aces, each hand has taken its single card; any 21 is
                                // flagged as blackjack and both hands go to the dealer.
                                if(twoAces) {
                                    binding.playerFristDeckTxt.setText(String.valueOf(player.getCardSumFirstDeck()));
                                    binding.playerSecondDeckTxt.setText(String.valueOf(player.getCardSumSecondDeck()));

                                    if(player.getCardSumFirstDeck()==21){
                                        blackJackFirstDeck=true;
                                    }
                                    if(player.getCardSumSecondDeck()==21){
                                        blackJackSecondDeck=true;
                                    }
                                    blockButtons();
                                    startComputerSecondPlay(1);
                                }else {
                                    binding.playerFristDeckTxt.setText(String.valueOf(player.getFirstDeckForPrint()));
                                    binding.playerSecondDeckTxt.setText(String.valueOf(player.getSecondDeckForPrint()));
                                    // After a double on the first hand, play moves on to the
                                    // second hand; otherwise the first hand continues.
                                    if(doubleButtonClicked){
                                        startSecondSplitDeckPLay(false);
                                    }else {
                                        runSecondControlPlay(posibleBlackJack);

                                    }

                                }
                            }
                        });
                        animationInverseRotate.start();
                    }
                });


                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(animationX, animationYTo, animationRotate, animationRotateZ, animationScaleX, animationScaleY);
                animatorSet.start();
                movingCard.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

    }

    /**
     * Slides the second card copy to the screen centre, raises it by an eighth of its height and
     * shrinks it to 0.75, mirroring the first card's move.
     */
    private void startFirstSplitAnimation(ImageView imageFirst) {
        ObjectAnimator animation = ObjectAnimator.ofFloat(imageFirst, "translationX", screenwidth / 2 - imageFirst.getX());
        ObjectAnimator yAnim = ObjectAnimator.ofFloat(imageFirst, "translationY", -(imageFirst.getHeight() * 0.25f) / 2);

        yAnim.setDuration(500);
        animation.setDuration(500);

        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(imageFirst, "scaleX", 1.0f, 0.75f);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(imageFirst, "scaleY", 1.0f, 0.75f);
        scaleXAnim.setDuration(500);
        scaleYAnim.setDuration(500);
        AnimatorSet renameCardSet = new AnimatorSet();
        renameCardSet.playTogether(animation, yAnim, scaleXAnim, scaleYAnim);
        renameCardSet.start();
    }

    /**
     * Moves a dealer card from the deck to the dealer holder, scaled by holder height over deck
     * height. true with index 0 is the up card, which flips and places the total label. false is
     * the hidden card: its face-turning animator is not added to the set, so it stays face down
     * until startComputerSecondPlay. true with index 1 is a drawn card, after whose flip
     * checkComputerVsPlayer runs again, so the dealer keeps drawing until the total is at least
     * 17.
     */
    private void startComputerAnimation(final ImageView imageView, final int image, final boolean fristComputerCard, final int i) {

        final float heightPercent = (float) dealerCardHolderHeight / (float) dealerDeckHeight;
        int newWidth = (int) (heightPercent * dealerDeckWidth);
        dealerCardHolderWidth = newWidth;
        final float widthPercent = (float) dealerCardHolderWidth / (float) dealerDeckWidth;
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (dataStoreHelper.getStringValue("sound").equals("1")) {
                    mediaPlayerPool.playSound(R.raw.card_draw);
                }

                if (fristComputerCard && i == 0) { // first card
                    // Records the up card's X move and the scaling shift, which
                    // handleSumOfComputerCards needs to place the label beside the card.
                    temporaryMoveOfFirstCard = (int) (-(imageView.getX() - ((screenwidth / 5) * 2)) + computerMoveInterPolator);
                    scaleMoveFirstCard = (dealerCardHolderHeight - dealerDeckHeight) / 2;
                }
                ObjectAnimator animation = ObjectAnimator.ofFloat(imageView, "translationX", -(imageView.getX() - ((screenwidth / 5) * 2)) + computerMoveInterPolator);
                int moveWidth = imageView.getWidth() / 4;
                // Each later dealer card shifts a quarter of its width times the scale, e.g. 100/4
                // × 0.5 = 12.5 px.
                computerMoveInterPolator += moveWidth * widthPercent;
                animation.setDuration(500);

                //move Y animation
                ObjectAnimator yAnim = ObjectAnimator.ofFloat(imageView, "translationY", binding.computerLayout.getY() - imageView.getY() + ((dealerCardHolderHeight - dealerDeckHeight) / 2));
                yAnim.setDuration(500);

                ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(imageView, "scaleX", 1.0f, widthPercent);
                ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(imageView, "scaleY", 1.0f, heightPercent);
                scaleXAnim.setDuration(500);
                scaleYAnim.setDuration(500);

                ObjectAnimator rotateAnim = ObjectAnimator.ofFloat(imageView, "rotationY", 90.0f); // first half of the card flip
                rotateAnim.setDuration(500);
                ObjectAnimator rotateAnimIndividual = ObjectAnimator.ofFloat(imageView, "rotation", 55f, 0f);
                rotateAnimIndividual.setDuration(500);
                rotateAnim.addListener(new AnimListener() {

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        imageView.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), image));

                        imageView.setRotationY(270f);
                        ObjectAnimator rotateAnim = ObjectAnimator.ofFloat(imageView, "rotationY", 360.0f); // second half of the card flip
                        rotateAnim.setDuration(300);
                        rotateAnim.addListener(new AnimListener() {

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                if (fristComputerCard && i == 0) {
                                    handleSumOfComputerCards(imageView);
                                }
                                // Index 1 marks a drawn dealer card: the total label is updated
                                // and the settlement runs again.
                                if (i == 1) {

                                    binding.computerSingleTxt.setVisibility(View.VISIBLE);
                                    binding.computerSingleTxt.setText(String.valueOf(computer.getFirstDeckForPrint()));
                                    checkComputerVsPlayer();

                                }

                            }
                        });

                        rotateAnim.start();


                    }
                });
                AnimatorSet renameCardSet = new AnimatorSet();
                if (fristComputerCard) {
                    renameCardSet.playTogether(animation, yAnim, rotateAnim, rotateAnimIndividual, scaleXAnim, scaleYAnim);
                } else {
                    renameCardSet.playTogether(animation, yAnim, rotateAnimIndividual, scaleXAnim, scaleYAnim);
                    // The hidden card's view and face image are kept for the reveal.
                    computerSecondCard=imageView;
                    computerSecondImage=image;
                }
                renameCardSet.start();
                imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * On the card's next layout, puts the dealer total label to the left of the visible up card:
     * the card's left plus its X move, minus the label width, minus the scaling shift. For
     * example, 500 − 68 − 60 − (−20) = 392. An up card worth 11 is shown as "1/11", any other
     * value as its number.
     */
    private void handleSumOfComputerCards(final ImageView imageView) {
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                RelativeLayout.LayoutParams cardSumParams = (RelativeLayout.LayoutParams) binding.computerSingleTxt.getLayoutParams();
                cardSumParams.leftMargin = imageView.getLeft() + temporaryMoveOfFirstCard - binding.computerSingleTxt.getWidth()-scaleMoveFirstCard;
                binding.computerSingleTxt.setLayoutParams(cardSumParams);
                binding.computerSingleTxt.setVisibility(View.VISIBLE);
               binding.computerSingleTxt.setText(firstSumComputerCard == 11 ? "1" + "/" + "11" : String.valueOf(firstSumComputerCard));
                imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Creates a face-down card at the deck position and size, tilted 55 degrees so the deal
     * animation can rotate it to 0, and adds it to the card layer and listOfAddedCards. The tag
     * tells animateOldGame how to move it: "player" uses the player scale, while "dealer" and
     * "player-split" take the dealer holder ratio.
     */
    private ImageView addNewCard(String text) {
        ImageView temporaryImage = new ImageView(getApplicationContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(dealerDeckWidth, dealerDeckHeight);
        temporaryImage.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.card_back));
        temporaryImage.setAdjustViewBounds(true);
        temporaryImage.setRotation(55f);
        temporaryImage.setTag(text);

        temporaryImage.setScaleType(ImageView.ScaleType.FIT_XY);

        params.leftMargin = (int) dealerDeckX;
        params.topMargin = (int) dealerDeckY;
        temporaryImage.setLayoutParams(params);
        binding.cardContentLayout.addView(temporaryImage);
        listOfAddedCards.add(temporaryImage);
        return temporaryImage;
    }

    /**
     * Settles the round against the dealer total, or draws another dealer card below 17, whose
     * flip calls this method again. Without a split, a busted player loses, a tie returns the
     * stake, and a higher hand or a dealer bust pays twice the stake, or 2.5 times for blackjack.
     * With stake 10: a tie gives +10, a win +20, and a blackjack +25 shown as +15. A tie is
     * checked first, so a blackjack against a dealer 21 is a push.
     */
    private void checkComputerVsPlayer() {
        if (!cardsSplited) { //no splitted Cards
            if (player.getCardSumFirstDeck() > 21) { //player bust
                int message = R.drawable.bust_message;
                animateWonLostPush(message, 0, 0, 0);
                stakeAmountFirstDeck = "0";
            } else if (computer.getCardSumFirstDeck() < 17) { // dealer draws another card
                // The dealer draws only when the player has not busted, as that case is tested
                // first; the card joins the sum before its animation, so the next call sees the
                // new total.
                computer.getPlayerFirstDeck().put(deckInt, deck.getDeck().get(deckInt));
                computer.setCardSumFirstDeck(deck.getDeck().get(deckInt));//sum of the computer deck
                ImageView card = addNewCard("dealer");

                startComputerAnimation(card, deck.getDeck().get(deckInt).getImage(), true, 1);
                deck.getDeck().remove(Integer.valueOf(deckInt)); //removing this card

                deckInt++;
            } else if (computer.getCardSumFirstDeck() >= 17 && computer.getCardSumFirstDeck() <= 21) {
                binding.computerSingleTxt.setText(String.valueOf(computer.getCardSumFirstDeck()));
                if (player.getCardSumFirstDeck() == computer.getCardSumFirstDeck()) { // push

                    int message = R.drawable.push_message;
                    animateWonLostPush(message, Float.parseFloat(wallet), Float.parseFloat(wallet) + Float.parseFloat(stakeAmountFirstDeck), 0);
                    wallet = String.valueOf(Double.parseDouble(wallet) + Double.parseDouble(stakeAmountFirstDeck));
                    stakeAmountFirstDeck = "0";

                } else if (player.getCardSumFirstDeck() > computer.getCardSumFirstDeck()) {

                    if (blackjack) { //calculate blackkjack amount and stakeamount
                        int message = R.drawable.blackjack_message;
                        // moneyWin is the profit shown as "+amount", 1.5 times the stake, while
                        // the balance count ends at the stake times 2.5 on top of the wallet. Each
                        // settled stake is set to "0", so the refund in animateOldGame adds
                        // nothing.
                        animateWonLostPush(message, Float.parseFloat(wallet), Float.parseFloat(wallet) + Float.parseFloat(stakeAmountFirstDeck) * (1.5f + 1), Float.parseFloat(stakeAmountFirstDeck) * 1.5f);
                        wallet = String.valueOf(Double.parseDouble(wallet) + Double.parseDouble(stakeAmountFirstDeck) * (1 + 1.5));//walet amount
                        stakeAmountFirstDeck = "0";

                    } else {
                        int message = R.drawable.win_message;//walet amount
                        animateWonLostPush(message, Float.parseFloat(wallet), Float.parseFloat(wallet) + Float.parseFloat(stakeAmountFirstDeck) * 2, Float.parseFloat(stakeAmountFirstDeck));
                        wallet = String.valueOf(Double.parseDouble(wallet) + Double.parseDouble(stakeAmountFirstDeck) * (2));//walet amount
                        stakeAmountFirstDeck = "0";
                    }
                } else if (player.getCardSumFirstDeck() < computer.getCardSumFirstDeck()) { //lost hand
                    int message = R.drawable.lost_message;
                    animateWonLostPush(message, 0, 0, 0);
                    stakeAmountFirstDeck = "0";
                } else {
                    Toast.makeText(getApplicationContext(), "Some case is not covered- case inter", Toast.LENGTH_LONG).show();
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            resetGame();
                        }
                    }, 4000);

                }
            } else if (computer.getCardSumFirstDeck() > 21) {  //computer_bust
                binding.computerSingleTxt.setText(String.valueOf(computer.getCardSumFirstDeck()));
                if (blackjack) { //collect blackjack amount
                    int message = R.drawable.blackjack_message;//walet amount
                    animateWonLostPush(message, Float.parseFloat(wallet), Float.parseFloat(wallet) + Float.parseFloat(stakeAmountFirstDeck) * (1.5f + 1), Float.parseFloat(stakeAmountFirstDeck) * 1.5f);//walet amount
                    wallet = String.valueOf(Double.parseDouble(wallet) + Double.parseDouble(stakeAmountFirstDeck) * (1 + 1.5));//walet amount
                    stakeAmountFirstDeck = "0";

                } else { //win hanlde
                    int message = R.drawable.win_message;// double walet amount
                    animateWonLostPush(message, Float.parseFloat(wallet), Float.parseFloat(wallet) + Float.parseFloat(stakeAmountFirstDeck) * 2, Float.parseFloat(stakeAmountFirstDeck));
                    wallet = String.valueOf(Double.parseDouble(wallet) + Double.parseDouble(stakeAmountFirstDeck) * (2));//walet amount
                    stakeAmountFirstDeck = "0";
                }
            }
        } else if (cardsSplited && player.getCardSumFirstDeck() > 21 && player.getCardSumSecondDeck() > 21) {//player_Bust Because of Splitted cards
            // Split with both hands busted: both stakes are lost and the dealer does not draw.
            stakeAmountFirstDeck = "0";
            stakeAmountSecondDeck = "0";
            int message_first = R.drawable.bust_message;
            int message_second = R.drawable.bust_message;
            animateWonLostPushSplit(message_first, message_second, 0, 0, 0);
            binding.arrowFirstDeck.setVisibility(View.GONE);
            binding.arrowSecondDeck.setVisibility(View.GONE);
        } else if (computer.getCardSumFirstDeck() < 17) { //card of the computer
            // While split hands are still in play, the dealer draws the same way, with this method
            // called again after each flip.
            computer.getPlayerFirstDeck().put(deckInt, deck.getDeck().get(deckInt));
            computer.setCardSumFirstDeck(deck.getDeck().get(deckInt));//sum of the computer
            ImageView card = addNewCard("dealer");
            startComputerAnimation(card, deck.getDeck().get(deckInt).getImage(), true, 1);
            deck.getDeck().remove(Integer.valueOf(deckInt));
            deckInt++;
        } else {  // computer deck >=17<=21 or computer_bust handle here
            // Split settlement, each hand compared alone with the dealer total. player_win_amount
            // adds everything paid back (the stake on a push, double the stake on a win, 2.5 times
            // on blackjack), and wallet_amountSpent adds the profit shown. For stakes 10 and 10, a
            // dealer 19, and hands of 20 and 19: +20 and +10 give 30 paid back and 10 profit.
            // original_wallet_amount is taken before any credit so the count animation starts from
            // the old balance.
            float player_win_amount = 0.0f;
            float wallet_amountSpent = 0.0f;
            int message_first = 0, message_second = 0;
            float original_wallet_amount = Float.parseFloat(wallet);
            if (computer.getCardSumFirstDeck() >= 17 && computer.getCardSumFirstDeck() <= 21) {
                binding.computerSingleTxt.setText(String.valueOf(computer.getCardSumFirstDeck()));

                // for First Deck
                if (player.getCardSumFirstDeck() > 21) {//player bust first deck
                    stakeAmountFirstDeck = "0";
                    message_first = R.drawable.bust_message;

                } else {
                    //player_not_bust_first_deck
                    if (player.getCardSumFirstDeck() == computer.getCardSumFirstDeck()) { //push_first deck
                        wallet = String.valueOf(Double.parseDouble(wallet) + Double.parseDouble(stakeAmountFirstDeck));
                        player_win_amount = player_win_amount + Float.parseFloat(stakeAmountFirstDeck);
                        stakeAmountFirstDeck = "0";
                        message_first = R.drawable.push_message;
                    } else if (player.getCardSumFirstDeck() > computer.getCardSumFirstDeck()) {  // when player win over computer_first_deck

                        if (blackJackFirstDeck) {
                            wallet = String.valueOf(Double.parseDouble(wallet) + Double.parseDouble(stakeAmountFirstDeck) * (1 + 1.5));//walet amount
                            player_win_amount = player_win_amount + (Float.parseFloat(stakeAmountFirstDeck) * (1.5f + 1));
                            wallet_amountSpent = wallet_amountSpent + (Float.parseFloat(stakeAmountFirstDeck) * 1.5f);//walet amount
                            Log.i("win_sum", String.valueOf(player_win_amount));
                            stakeAmountFirstDeck = "0";
                            message_first = R.drawable.blackjack_message;
                        } else {
                            // when player win over the computer deck
                            wallet = String.valueOf(Double.parseDouble(wallet) + Double.parseDouble(stakeAmountFirstDeck) * (2));//walet amount
                            player_win_amount = player_win_amount + (Float.parseFloat(stakeAmountFirstDeck) * 2);
                            wallet_amountSpent = wallet_amountSpent + Float.parseFloat(stakeAmountFirstDeck);
                            stakeAmountFirstDeck = "0";

                            message_first = R.drawable.win_message;
                        }

                    } else if (player.getCardSumFirstDeck() < computer.getCardSumFirstDeck()) { //lost condition
                        stakeAmountFirstDeck = "0";
                        message_first = R.drawable.lost_message;
                    } else {
                        Toast.makeText(getApplicationContext(), "Some case is not covered- case inter", Toast.LENGTH_LONG).show();
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                resetGame();
                            }
                        }, 4000);
                    }
                }
                //for second deck
                if (player.getCardSumSecondDeck() > 21) { //player_bust

                    stakeAmountSecondDeck = "0";
                    message_second = R.drawable.bust_message;
                } else { //player not bust on second deck
                    if (player.getCardSumSecondDeck() == computer.getCardSumFirstDeck()) {//push case
                        wallet = String.valueOf(Double.parseDouble(wallet) + Double.parseDouble(stakeAmountSecondDeck));//wallet amount
                        player_win_amount = player_win_amount + Float.parseFloat(stakeAmountSecondDeck);
                        stakeAmountSecondDeck = "0";
                        message_second = R.drawable.push_message;
                    } else if (player.getCardSumSecondDeck() > computer.getCardSumFirstDeck()) { //win over computer
                        if (blackJackSecondDeck) {
                            wallet = String.valueOf(Double.parseDouble(wallet) + Double.parseDouble(stakeAmountSecondDeck) * (1 + 1.5));//walet amount
                            player_win_amount = player_win_amount + (Float.parseFloat(stakeAmountSecondDeck) * (1.5f + 1));
                            wallet_amountSpent = wallet_amountSpent + (Float.parseFloat(stakeAmountSecondDeck) * 1.5f);//walet amount
                            stakeAmountSecondDeck = "0";
                            message_second = R.drawable.blackjack_message;

                        } else {
                            wallet = String.valueOf(Double.parseDouble(wallet) + Double.parseDouble(stakeAmountSecondDeck) * (2));//walet amount
                            player_win_amount = player_win_amount + (Float.parseFloat(stakeAmountSecondDeck) * 2);
                            wallet_amountSpent = wallet_amountSpent + Float.parseFloat(stakeAmountSecondDeck);
                            stakeAmountSecondDeck = "0";
                            message_second = R.drawable.win_message;
                        }
                    } else if (player.getCardSumSecondDeck() < computer.getCardSumFirstDeck()) {
                        stakeAmountSecondDeck = "0";
                        message_second = R.drawable.lost_message;
                    } else {
                        Toast.makeText(getApplicationContext(), "Some case is not covered - case inter", Toast.LENGTH_LONG).show();
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                resetGame();
                            }
                        }, 4000);
                    }
                }
                // With nothing paid back, both ends are 0, and animateCoinsSplit then skips the
                // balance animation.
                float wallet_initial = player_win_amount > 0 ? original_wallet_amount : 0;
                float wallet_final = player_win_amount > 0 ? player_win_amount + original_wallet_amount : 0;
                animateWonLostPushSplit(message_first, message_second, wallet_initial, wallet_final, wallet_amountSpent);

            } else if (computer.getCardSumFirstDeck() > 21) { //computer bust
                // Dealer bust: every hand that has not busted wins 2 or 2.5 times its stake, and
                // wallet_amount_first_deck totals the payouts of both hands.
                float wallet_amount_spent = 0.0f;
                binding.computerSingleTxt.setText(String.valueOf(computer.getCardSumFirstDeck()));
                float wallet_amount_first_deck = 0f;
                if (player.getCardSumFirstDeck() > 21) { //player_bust First Deck
                    stakeAmountFirstDeck = "0";
                    message_first = R.drawable.bust_message;
                } else { //win_case first_deck_With_Bust_Computer
                    if (blackJackFirstDeck) {
                        wallet = String.valueOf(Double.parseDouble(wallet) + Double.parseDouble(stakeAmountFirstDeck) * (1 + 1.5));//walet amount
                        wallet_amount_first_deck = wallet_amount_first_deck + (Float.parseFloat(stakeAmountFirstDeck) * (1.5f + 1));
                        wallet_amount_spent = wallet_amount_spent + (Float.parseFloat(stakeAmountFirstDeck) * 1.5f);//walet amount
                        stakeAmountFirstDeck = "0";
                        message_first = R.drawable.blackjack_message;
                    } else {
                        wallet = String.valueOf(Double.parseDouble(wallet) + Double.parseDouble(stakeAmountFirstDeck) * (2));//walet amount
                        wallet_amount_first_deck = wallet_amount_first_deck + (Float.parseFloat(stakeAmountFirstDeck) * 2);
                        wallet_amount_spent = wallet_amount_spent + Float.parseFloat(stakeAmountFirstDeck);
                        stakeAmountFirstDeck = "0";
                        message_first = R.drawable.win_message;
                    }
                }
                if (player.getCardSumSecondDeck() > 21) {
                    stakeAmountSecondDeck = "0";
                    message_second = R.drawable.bust_message;
                } else {
                    if (blackJackSecondDeck) { //win_case second_deck With_Bust_Computer
                        wallet = String.valueOf(Double.parseDouble(wallet) + Double.parseDouble(stakeAmountSecondDeck) * (1 + 1.5));//walet amount
                        wallet_amount_first_deck = wallet_amount_first_deck + (Float.parseFloat(stakeAmountSecondDeck) * (1.5f + 1));
                        wallet_amount_spent = wallet_amount_spent + (Float.parseFloat(stakeAmountSecondDeck) * 1.5f);//walet amount
                        stakeAmountSecondDeck = "0";
                        message_second = R.drawable.blackjack_message;
                    } else {
                        wallet = String.valueOf(Double.parseDouble(wallet) + Double.parseDouble(stakeAmountSecondDeck) * (2));//walet amount
                        wallet_amount_first_deck = wallet_amount_first_deck + (Float.parseFloat(stakeAmountSecondDeck) * 2);
                        wallet_amount_spent = wallet_amount_spent + Float.parseFloat(stakeAmountSecondDeck);
                        stakeAmountSecondDeck = "0";
                        message_second = R.drawable.win_message;
                    }
                }
                float wallet_initial = wallet_amount_first_deck > 0 ? original_wallet_amount : 0;
                float wallet_final = wallet_amount_first_deck > 0 ? wallet_amount_first_deck + original_wallet_amount : 0;
                animateWonLostPushSplit(message_first, message_second, wallet_initial, wallet_final, wallet_amount_spent);

            }
        }

    }

    /**
     * Makes a static copy of a flipped card at the given place and size, using the same drawable
     * and the "player-new-card" tag, and hides the original. The coinWidth and coinHeight
     * parameters carry the card size here and hide the fields of the same name. A first card goes
     * to index 0 so the second one draws above it.
     */
    private ImageView addNewCard(boolean first, int coinWidth, int coinHeight, int coinX, int coinY, ImageView image){
        ImageView coinOne = new ImageView(getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(coinWidth, coinHeight);
        coinOne.setImageDrawable(image.getDrawable());
        coinOne.setAdjustViewBounds(true);
        coinOne.setTag("player-new-card");
        coinOne.setScaleType(ImageView.ScaleType.FIT_XY);
        layoutParams.leftMargin = coinX;
        layoutParams.topMargin = coinY;
        coinOne.setLayoutParams(layoutParams);
        if(first) {
            binding.cardContentLayout.addView(coinOne, 0);
        }
        else {
            binding.cardContentLayout.addView(coinOne);
        }
        listOfAddedCards.add(coinOne);
        image.setVisibility(View.GONE);
        return coinOne;
    }

    /**
     * Shows the button row for the current phase. Phase 0 shows the place-your-bet text and the
     * affordable chips, with no actions. Phase 1 shows Clear and Deal, wired by
     * setupClickListeners after blockButtons, plus the casino button when the sponsor is on. Phase
     * 2 shows the four play buttons, all blocked, for the callers to enable.
     */
    private void handleButtons() {
        if(startingGame==0){//starting game
            binding.placeYourBet.setVisibility(View.VISIBLE);
            binding.fourButtons.setVisibility(View.GONE);
            binding.twoButtons.setVisibility(View.GONE);
            blockButtons();
            handleCoins();

        }else if(startingGame==1){//while placing bet, initial
            blockButtons();
            setupClickListeners();
            binding.fourButtons.setVisibility(View.GONE);
            binding.placeYourBet.setVisibility(View.GONE);
            binding.twoButtons.setVisibility(View.VISIBLE);

            if (sponsorActive){
                binding.btnCasino.setVisibility(View.VISIBLE);
                binding.btnCasino.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        new CasinoDialog(BlackJackActivity.this, BlackJackActivity.this,registerUserActive).showDialogInGame(getTerm("blackj_rm_title"),subtitle,btnYes,btnNo);
                    }
                });
            }else{
                binding.btnCasino.setVisibility(View.GONE);
            }

        }else if(startingGame==2){
            blockButtons();
            binding.fourButtons.setVisibility(View.VISIBLE);
            binding.placeYourBet.setVisibility(View.GONE);
            binding.twoButtons.setVisibility(View.GONE);
        }
    }

    /**
     * Disables and dims every action button; each decision point then turns back on only the ones
     * that apply.
     */
    private void blockButtons() {
        binding.clear.setClickable(false);
        binding.clear.setAlpha(0.5f);
        binding.deal.setClickable(false);
        binding.deal.setAlpha(0.5f);
        binding.stand.setClickable(false);
        binding.stand.setAlpha(0.5f);
        binding.hit.setClickable(false);
        binding.hit.setAlpha(0.5f);
        binding.doubleBtn.setClickable(false);
        binding.doubleBtn.setAlpha(0.5f);
        binding.split.setClickable(false);
        binding.split.setAlpha(0.5f);
    }

    /**
     * Starts from all chips off, then turns on each chip the balance covers that still fits under
     * the table limit. A chip is allowed when the maximum minus the stake exceeds its value minus
     * one; for example, max 500, stake 480 and wallet 300 leave 20, enabling 1, 5 and 10 but not
     * 25 or more.
     */
    private void handleCoins() {
        resetCoins();
        if (Double.parseDouble(wallet)>=1 && games.getBlackjack().getMax_amount()-Double.parseDouble(stakeAmountFirstDeck)>0) {
            binding.coinOne.setClickable(true);
            binding.coinOne.setAlpha(1.0f);
        }
        if (Double.parseDouble(wallet)>=10 && games.getBlackjack().getMax_amount()-Double.parseDouble(stakeAmountFirstDeck)>9){
            binding.coinTen.setClickable(true);
            binding.coinTen.setAlpha(1.0f);
        }
        if (Double.parseDouble(wallet)>=5 && games.getBlackjack().getMax_amount()-Double.parseDouble(stakeAmountFirstDeck)>4){
            binding.coinFife.setClickable(true);
            binding.coinFife.setAlpha(1.0f);
        }
        if (Double.parseDouble(wallet)>=25 && games.getBlackjack().getMax_amount()-Double.parseDouble(stakeAmountFirstDeck)>24){
            binding.coinTwentyFife.setClickable(true);
            binding.coinTwentyFife.setAlpha(1.0f);
        }
        if (Double.parseDouble(wallet)>=50 && games.getBlackjack().getMax_amount()-Double.parseDouble(stakeAmountFirstDeck)>49){
            binding.coinFifty.setClickable(true);
            binding.coinFifty.setAlpha(1.0f);
        }
        if (Double.parseDouble(wallet)>=100 && games.getBlackjack().getMax_amount()-Double.parseDouble(stakeAmountFirstDeck)>99){
            binding.coinOneHundred.setClickable(true);
            binding.coinOneHundred.setAlpha(1.0f);
        }

    }

    /**
     * Fades the chip row back in, sets the six click handlers, and only then disables and dims all
     * chips, because setting a click listener makes a view clickable; handleCoins enables the
     * right ones afterwards. Each chip starts its flight from its own left, plus its holder's left
     * for all but coin one.
     */
    private void resetCoins() {
        binding.coins.animate().alpha(1f).setDuration(300).withEndAction(new Runnable() {
            @Override
            public void run() {
                binding.coins.setAlpha(1);
            }
        });


        binding.coinOne.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View view) {
                if(Math.abs(Double.parseDouble(wallet)- games.getBlackjack().getMax_amount())<0){
                    Toast.makeText(getApplicationContext(), getTerm(blackj_wallet_err), Toast.LENGTH_SHORT).show();
                    binding.coinOne.setAlpha(0.5f);
                    binding.coinOne.setClickable(false);

                }else {
                    startCoinAnimation(R.drawable.coin_one,coinOneX);

                    // Coin one is also switched off when the balance minus 1 is below 1, for
                    // example at a balance of 1.5.
                    if(Double.parseDouble(wallet)-1<1){
                        binding.coinOne.setAlpha(0.5f);
                        binding.coinOne.setClickable(false);
                    }
                }

            }
        });
        binding.coinFife.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View view) {
                if(Math.abs(Double.parseDouble(wallet)- games.getBlackjack().getMax_amount())<0){
                    Toast.makeText(getApplicationContext(), getTerm(blackj_wallet_err), Toast.LENGTH_SHORT).show();
                    binding.coinFife.setAlpha(0.5f);
                    binding.coinFife.setClickable(false);
                }else {
                    startCoinAnimation(R.drawable.coin_fife,coinFifeX+coinFifeHolderX);
                }
            }
        });
        binding.coinTen.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View view) {
                if(Math.abs(Double.parseDouble(wallet)- games.getBlackjack().getMax_amount())<0){
                    Toast.makeText(getApplicationContext(), getTerm(blackj_wallet_err), Toast.LENGTH_SHORT).show();
                    binding.coinTen.setAlpha(0.5f);
                    binding.coinTen.setClickable(false);
                }else {
                    startCoinAnimation(R.drawable.coin_ten,coinTenX+coinTenHolderX);
                }
            }
        });
        binding.coinTwentyFife.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View view) {
                if(Math.abs(Double.parseDouble(wallet)- games.getBlackjack().getMax_amount())<0){
                    Toast.makeText(getApplicationContext(), getTerm(blackj_wallet_err), Toast.LENGTH_SHORT).show();
                    binding.coinTwentyFife.setAlpha(0.5f);
                    binding.coinTwentyFife.setClickable(false);
                }else {
                    startCoinAnimation(R.drawable.coin_twenty_fife,coinTwentyFifeX+coinTwentyFifeHolderX);
                }
            }
        });
        binding.coinFifty.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View view) {
                if(Math.abs(Double.parseDouble(wallet)- games.getBlackjack().getMax_amount())<0){
                    Toast.makeText(getApplicationContext(), getTerm(blackj_wallet_err), Toast.LENGTH_SHORT).show();
                    binding.coinFifty.setAlpha(0.5f);
                    binding.coinFifty.setClickable(false);
                }else {
                    startCoinAnimation(R.drawable.coin_fifty,coinFiftyX+coinFiftyHolderX);
                }
            }
        });
        binding.coinOneHundred.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View view) {
                if(Math.abs(Double.parseDouble(wallet)- games.getBlackjack().getMax_amount())<0){
                    Toast.makeText(getApplicationContext(), getTerm(blackj_wallet_err), Toast.LENGTH_SHORT).show();
                    binding.coinOneHundred.setAlpha(0.5f);
                    binding.coinOneHundred.setClickable(false);
                }else {
                    startCoinAnimation(R.drawable.coin_one_hundred,coinOneHundredX+coinOneHundredHolderX);
                }
            }
        });



        binding.coinOne.setClickable(false);
        binding.coinFife.setClickable(false);
        binding.coinTen.setClickable(false);
        binding.coinTwentyFife.setClickable(false);
        binding.coinFifty.setClickable(false);
        binding.coinOneHundred.setClickable(false);

        binding.coinOne.setAlpha(0.5f);
        binding.coinFife.setAlpha(0.5f);
        binding.coinTen.setAlpha(0.5f);
        binding.coinTwentyFife.setAlpha(0.5f);
        binding.coinFifty.setAlpha(0.5f);
        binding.coinOneHundred.setAlpha(0.5f);


    }

    /**
     * Places a chip. It enters phase 1, creates the chip at its rack spot, remembers it for the
     * automatic re-bet, and pre-disables chips the balance will no longer cover. After layout, the
     * chip flies to the stake spot and shrinks over 400 ms.
     */
    private void startCoinAnimation(int image, float X){
        startingGame=1;
        float scalefactor=(float)coinsMidlleHeight/(float)coinHeight;
        ImageView coinOne = Util.addCoinOne(getApplicationContext(),binding.coinsContentLayout,coinWidth,coinHeight,X,coinOneY,image);
        lastAddedCoin=image;
        lastAddedCoinLeftMargin=X;
        listOfAddedCoins.add(coinOne);

        handleCoinButtonsByNewWalletAmount(image);



        coinOne.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if(dataStoreHelper.getStringValue("sound").equals("1")) {
                    mediaPlayerPool.playSound(R.raw.chip_down);
                }
                // The target X centres the shrunk chip 15 dp left of the screen centre. For
                // example, width 1080, X 100, density 3 and a 90 px chip at scale 0.5 give 540 −
                // 100 − 45 − 22.5 − 22.5 = 350.
                ObjectAnimator objectXXAnimator = ObjectAnimator.ofFloat(coinOne,"translationX",((float) (screenwidth/2)- X - (int) (15 * getApplicationContext().getResources()
                        .getDisplayMetrics().density)-((float)(coinWidth)-((float)coinWidth*scalefactor))/2-((float)coinWidth*scalefactor)/2));
                objectXXAnimator.setDuration(400);
                // The target Y moves the chip from the rack height to the stake spot, corrected by
                // half the shrunk height.
                ObjectAnimator objectYYAnimator = ObjectAnimator.ofFloat(coinOne,"translationY",-((coinOneY-coinsMidlleY)+(scalefactor*coinHeight/2))+coinMidlleY);
                objectYYAnimator.setDuration(400);

                ObjectAnimator scalexAnimator = ObjectAnimator.ofFloat(coinOne, "scaleX",1, scalefactor);
                ObjectAnimator scaleyAnimator = ObjectAnimator.ofFloat(coinOne, "scaleY",1, scalefactor);
                scalexAnimator.setDuration(400);
                scaleyAnimator.setDuration(400);



                objectXXAnimator.addListener(new AnimListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // The value moves from wallet to stake when the flight starts, not at the
                        // click, and the balance counts down; handleCoins then re-checks every
                        // chip against the new balance.
                        response= Util.handleWalletAndCoin(wallet,stakeAmountFirstDeck,image);
                        animateTextView(Float.parseFloat(wallet),Float.parseFloat(response[0]),0);
                        wallet= response[0];
                        stakeAmountFirstDeck= response[1];
                        handleCoins();
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                                // Deal is enabled only once the stake is above 0; handleButtons in
                                // phase 1 then shows the Clear and Deal row, and the labels are
                                // refreshed.
                                if (Double.parseDouble(stakeAmountFirstDeck)>0) {
                                    binding.deal.setClickable(true);
                                    binding.deal.setAlpha(1f);
                                    handleButtons();
                                }


                                binding.walletTxt.setText(getTerm(blackj_balance)+Util.formatMoney(wallet,games.getBlackjack().getCurrencyL(),games.getBlackjack().getCurrencyR()));
                                binding.stakeMiddleTxt.setText(Util.formatMoney(stakeAmountFirstDeck,games.getBlackjack().getCurrencyL(),games.getBlackjack().getCurrencyR()));
                    }
                });



                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(objectXXAnimator,objectYYAnimator,scalexAnimator, scaleyAnimator);
                animatorSet.start();
                coinOne.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

    }

    /**
     * Replays a chip for the automatic re-bet along the same path as startCoinAnimation, over 300
     * ms. resetGame has already taken the amount from the wallet, so no money changes here.
     */
    private void startNextGameCoinAnim(int image, float X){
        float scalefactor=(float)coinsMidlleHeight/(float)coinHeight;
        ImageView coinOne = Util.addCoinOne(getApplicationContext(),binding.coinsContentLayout,coinWidth,coinHeight,X,coinOneY,image);
        listOfAddedCoins.add(coinOne);
        coinOne.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                ObjectAnimator objectXXAnimator = ObjectAnimator.ofFloat(coinOne,"translationX",((float) (screenwidth/2)- X - (int) (15 * getApplicationContext().getResources()
                        .getDisplayMetrics().density)-((float)(coinWidth)-((float)coinWidth*scalefactor))/2-((float)coinWidth*scalefactor)/2));
                objectXXAnimator.setDuration(300);
                ObjectAnimator objectYYAnimator = ObjectAnimator.ofFloat(coinOne,"translationY",-((coinOneY-coinsMidlleY)+(scalefactor*coinHeight/2))+coinMidlleY);
                objectYYAnimator.setDuration(300);

                ObjectAnimator scalexAnimator = ObjectAnimator.ofFloat(coinOne, "scaleX",1, scalefactor);
                ObjectAnimator scaleyAnimator = ObjectAnimator.ofFloat(coinOne, "scaleY",1, scalefactor);
                scalexAnimator.setDuration(300);
                scaleyAnimator.setDuration(300);



                objectXXAnimator.addListener(new AnimListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }
                });



                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(objectXXAnimator,objectYYAnimator,scalexAnimator, scaleyAnimator);
                animatorSet.start();
                coinOne.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

    }

    /**
     * Animates the balance label from start to end. A rise with a win amount first pops a
     * "+amount" label over 700 ms, holds 500 ms, and counts the balance while that label shrinks;
     * a rise without one counts after 500 ms; a fall or no change counts at once. The count runs
     * over 700 ms between values cut to whole numbers, then writes the exact end with one decimal:
     * 99.5 to 124.5 counts from 99 to 124 and shows 124.5.
     */
    @SuppressLint("SetTextI18n")
    public void animateTextView(float start, float end, float amountForWinOrLost) {
        if (start < end) {
            if (amountForWinOrLost > 0) { // win
                binding.winMoneyTxt.setText("+" + games.getBlackjack().getCurrencyL() + String.valueOf(amountForWinOrLost) + games.getBlackjack().getCurrencyR());

                ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(binding.winMoneyTxt, "scaleX", 0f, 1.1f);
                ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(binding.winMoneyTxt, "scaleY", 0f, 1.1f);
                objectAnimatorX.setDuration(700);
                objectAnimatorY.setDuration(700);
                objectAnimatorY.addListener(new AnimListener() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(binding.winMoneyTxt, "scaleX", 1.1f, 0f);
                                ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(binding.winMoneyTxt, "scaleY", 1.1f, 0f);
                                objectAnimatorX.setDuration(700);
                                objectAnimatorY.setDuration(700);
                                objectAnimatorY.addListener(new AnimListener() {
                                    @Override
                                    public void onAnimationStart(Animator animator) {
                                        ValueAnimator valueAnimator = ValueAnimator.ofFloat((int) start, (int) end);
                                        valueAnimator.setDuration(700);
                                        valueAnimator.addUpdateListener(animation -> {
                                            binding.walletTxt.setText(getTerm(blackj_balance) + " " + games.getBlackjack().getCurrencyL() + String.format("%.1f", animation.getAnimatedValue()) + games.getBlackjack().getCurrencyR());
                                        });
                                        valueAnimator.addListener(new AnimListener() {
                                            @Override
                                            public void onAnimationEnd(Animator animator) {
                                                // String.format uses the default locale, so the
                                                // decimal mark in the balance may be a comma.
                                                binding.walletTxt.setText(getTerm(blackj_balance) + " " + games.getBlackjack().getCurrencyL() + String.format("%.1f", end) + games.getBlackjack().getCurrencyR());
                                            }
                                        });
                                        valueAnimator.start();
                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animator) {
                                        binding.winMoneyTxt.setText("");
                                    }
                                });
                                AnimatorSet animatorSet = new AnimatorSet();
                                animatorSet.playTogether(objectAnimatorX, objectAnimatorY);
                                animatorSet.start();
                            }
                        }, 500);
                    }
                });
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(objectAnimatorX, objectAnimatorY);
                animatorSet.start();
            } else {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ValueAnimator valueAnimator = ValueAnimator.ofFloat((int) start, (int) end);
                        valueAnimator.setDuration(700);
                        valueAnimator.addUpdateListener(animation -> {
                            binding.walletTxt.setText(getTerm(blackj_balance) + " " + games.getBlackjack().getCurrencyL() + String.format("%.1f", animation.getAnimatedValue()) + games.getBlackjack().getCurrencyR());
                        });
                        valueAnimator.addListener(new AnimListener() {
                            @Override
                            public void onAnimationEnd(Animator animator) {
                                binding.walletTxt.setText(getTerm(blackj_balance) + " " + games.getBlackjack().getCurrencyL() + String.format("%.1f", end) + games.getBlackjack().getCurrencyR());
                            }
                        });
                        valueAnimator.start();
                    }
                }, 500);
            }

        } else {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat((int) start, (int) end);
            valueAnimator.setDuration(700);
            valueAnimator.addUpdateListener(animation -> {
                binding.walletTxt.setText(getTerm(blackj_balance) + " " + games.getBlackjack().getCurrencyL() + String.format("%.1f", animation.getAnimatedValue()) + games.getBlackjack().getCurrencyR());
            });
            valueAnimator.addListener(new AnimListener() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    binding.walletTxt.setText(getTerm(blackj_balance) + " " + games.getBlackjack().getCurrencyL() + String.format("%.1f", end) + games.getBlackjack().getCurrencyR());
                }
            });
            valueAnimator.start();
        }

    }

    // Disables the coin buttons the wallet can no longer cover once the added coin is taken off.
    private void handleCoinButtonsByNewWalletAmount(int addedCoin) {
        // Maps the chip drawable to its value; an unknown drawable counts as 0.
        int coin = 0;
        if (addedCoin == R.drawable.coin_one) {
            coin = 1;
        } else if (addedCoin == R.drawable.coin_fife) {
            coin = 5;
        } else if (addedCoin == R.drawable.coin_ten) {
            coin = 10;
        } else if (addedCoin == R.drawable.coin_twenty_fife) {
            coin = 25;
        } else if (addedCoin == R.drawable.coin_fifty) {
            coin = 50;
        } else if (addedCoin == R.drawable.coin_one_hundred) {
            coin = 100;
        }
        // Only disables chips: wallet 30 with a 25 chip leaves 5, which turns off 10, 25, 50 and
        // 100 but keeps 1 and 5.
        if (Double.parseDouble(wallet) - coin < 1) {
            binding.coinOne.setClickable(false);
            binding.coinOne.setAlpha(0.5f);
        }
        if (Double.parseDouble(wallet) - coin < 5) {
            binding.coinFife.setClickable(false);
            binding.coinFife.setAlpha(0.5f);
        }
        if (Double.parseDouble(wallet) - coin < 10) {
            binding.coinTen.setClickable(false);
            binding.coinTen.setAlpha(0.5f);
        }
        if (Double.parseDouble(wallet) - coin < 25) {
            binding.coinTwentyFife.setClickable(false);
            binding.coinTwentyFife.setAlpha(0.5f);
        }
        if (Double.parseDouble(wallet) - coin < 50) {
            binding.coinFifty.setClickable(false);
            binding.coinFifty.setAlpha(0.5f);
        }
        if (Double.parseDouble(wallet) - coin < 100) {
            binding.coinOneHundred.setClickable(false);
            binding.coinOneHundred.setAlpha(0.5f);
        }
    }

    /**
     * Back opens the exit dialog. Clear drops the automatic re-bet amount and restarts the round,
     * which returns the stake. Deal starts the hand. Setting the listeners also makes Clear and
     * Deal clickable.
     */
    private void setupClickListeners() {
        binding.back.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                ExitDialog exitDialog = new ExitDialog(BlackJackActivity.this, blackJackTerms, BlackJackActivity.this::exitDelegate);
                exitDialog.showDialog();
            }
        });

        binding.clear.setAlpha(1F);
        binding.clear.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                stakeAmountForNextGame = "0";
                resetGame();
            }
        });


        binding.deal.setAlpha(1F);
        binding.deal.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                startGame();
            }
        });
    }

    /**
     * Reads the real display size; screenwidth is the anchor for most card, chip and popup
     * positions.
     */
    private void prepareStartValues() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);
        screenwidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
    }

    /**
     * Shows the result graphic for an unsplit hand: a square one third of the screen width,
     * centred at messageY, growing to 1.5 over 400 ms. The chips then move and the balance counts,
     * and after 4000 ms the graphic shrinks and animateOldGame clears the table for the next
     * round. The graphic stays in coinsContentLayout until resetGame empties it.
     */
    private void animateWonLostPush(int caseResult, float balanceStart, float balanceEnd, float moneyWin) {
        // The win and loss counters are updated whether or not the sound is on; the sounds play
        // only when the stored "sound" value is "1". empty_image plays the win sound.
        boolean sound = dataStoreHelper.getStringValue("sound").equals("1");
            // countWins feeds the sponsor popup check in resetGame; pushes and the even money
            // result change no counter.
            if (caseResult == R.drawable.win_message || caseResult == R.drawable.blackjack_message) {
                if (sound) mediaPlayerPool.playSound(R.raw.won_sound);
                countWins++;
                numOfWins++;
            } else if (caseResult == R.drawable.lost_message || caseResult == R.drawable.bust_message) {
                if (sound) mediaPlayerPool.playSound(R.raw.lost_sound);
                numOfLost++;
            } else if (caseResult == R.drawable.push_message) {
                if (sound) mediaPlayerPool.playSound(R.raw.push_sound);
            } else if (caseResult == R.drawable.empty_image) {
                if (sound) mediaPlayerPool.playSound(R.raw.won_sound);
            }

        ImageView imageView = new ImageView(getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenwidth / 3, screenwidth / 3);
        imageView.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), caseResult));
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        layoutParams.topMargin = messageY;
        imageView.setLayoutParams(layoutParams);

        binding.coinsContentLayout.addView(imageView);
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(imageView, "scaleX", 0f, 1.5f);
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(imageView, "scaleY", 0f, 1.5f);
        objectAnimatorX.setDuration(400);
        objectAnimatorY.setDuration(400);
        objectAnimatorY.addListener(new AnimListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                animateCoins(caseResult, balanceStart, balanceEnd, moneyWin);
                // The graphic holds for 4000 ms before shrinking; the next round starts only when
                // the shrink ends.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(imageView, "scaleX", 1.5f, 0f);
                        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(imageView, "scaleY", 1.5f, 0f);
                        objectAnimatorX.setDuration(400);
                        objectAnimatorY.setDuration(400);
                        objectAnimatorY.addListener(new AnimListener() {
                            @Override
                            public void onAnimationEnd(Animator animator) {
                                animateOldGame();
                            }
                        });
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(objectAnimatorX, objectAnimatorY);
                        animatorSet.start();
                    }
                }, 4000);
            }
        });
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimatorX, objectAnimatorY);
        animatorSet.start();
    }

    /**
     * Empties the stake labels and moves every table chip for 1000 ms: to the wallet on a win,
     * blackjack, push or even money, and to the dealer on a loss or bust. The balance animation is
     * started from the same loop. When any chip finishes, all chips are hidden. With no chips in
     * the list, nothing moves and the balance label is not animated here.
     */
    private void animateCoins(int caseResult, float balanceStart, float balanceEnd, float moneyWin) {
        binding.stakeMiddleTxt.setText("");
        binding.stakeStartTxt.setText("");
        binding.stakeEndTxt.setText("");
        // Chips on the table are shrunk by this ratio, so half the shrunk width centres the
        // target.
        float ratio = (float) coinsMidlleHeight / (float) coinHeight;
        if (listOfAddedCoins.size() > 0) {
            float val = 0;
            for (int i = 0; i < listOfAddedCoins.size(); i++) {
                if (caseResult == R.drawable.win_message || caseResult == R.drawable.blackjack_message) {
                    val = listOfAddedCoins.get(i).getTop() - walletMiddleHolderY + (float) coinWidth * ratio / 2f;
                    animateTextView(balanceStart, balanceEnd, moneyWin);
                } else if (caseResult == R.drawable.lost_message || caseResult == R.drawable.bust_message) {
                    val = listOfAddedCoins.get(i).getTop() - dealerY;
                } else if (caseResult == R.drawable.push_message || caseResult == R.drawable.empty_image) {
                    val = listOfAddedCoins.get(i).getTop() - walletMiddleHolderY + (float) coinWidth * ratio / 2f;
                    animateTextView(balanceStart, balanceEnd, moneyWin);
                }
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(listOfAddedCoins.get(i), "translationY", -val);
                objectAnimator.setDuration(1000);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(objectAnimator);
                animatorSet.start();
                objectAnimator.addListener(new AnimListener() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        removeAllCoins();
                    }
                });
            }
        }
    }

    /**
     * Moves the two split chips horizontally to the screen centre, and vertically toward the
     * wallet for a win, blackjack or push, or to the dealer's middle for a loss or bust. A message
     * matching none of these leaves that chip's Y unchanged. The balance counts only when
     * balanceEnd is above 0. When the first chip's X move ends, both chips are hidden.
     */
    private void animateCoinsSplit(int firstImageMessage, int secondImageMessage, float balanceStart, float balanceEnd, float moneyWin) {
        float firstGreaterXTo = screenwidth / 2 - firstSplitedCoin.getLeft() - firstSplitedCoin.getWidth() / 2;
        float secondGreaterXTo = -(secondSplitedCoin.getLeft() - screenwidth / 2 + secondSplitedCoin.getWidth() / 2);
        binding.stakeMiddleTxt.setText("");
        binding.stakeStartTxt.setText("");
        binding.stakeEndTxt.setText("");
        float firstGreaterYTo = 0, secondGreaterYTo = 0;
        if (firstImageMessage == R.drawable.win_message || firstImageMessage == R.drawable.blackjack_message) {
            firstGreaterYTo = (walletTxtTop + walletHolderY + walletMiddleHolderY) - firstSplitedCoin.getTop();
        } else if (firstImageMessage == R.drawable.lost_message || firstImageMessage == R.drawable.bust_message) {
            firstGreaterYTo = -(firstSplitedCoin.getTop() - dealerY - binding.dealer.getHeight() / 2);
        } else if (firstImageMessage == R.drawable.push_message) {
            firstGreaterYTo = (walletTxtTop + walletHolderY + walletMiddleHolderY) - firstSplitedCoin.getTop();
        }
        if (secondImageMessage == R.drawable.win_message || secondImageMessage == R.drawable.blackjack_message) {
            secondGreaterYTo = (walletTxtTop + walletHolderY + walletMiddleHolderY) - secondSplitedCoin.getTop();
        } else if (secondImageMessage == R.drawable.lost_message || secondImageMessage == R.drawable.bust_message) {
            secondGreaterYTo = -(secondSplitedCoin.getTop() - dealerY - binding.dealer.getHeight() / 2);
        } else if (secondImageMessage == R.drawable.push_message) {
            secondGreaterYTo = (walletTxtTop + walletHolderY + walletMiddleHolderY) - secondSplitedCoin.getTop();
        }
        if (balanceEnd > 0)
            animateTextView(balanceStart, balanceEnd, moneyWin);
        ObjectAnimator objectAnimatorGreaterY = ObjectAnimator.ofFloat(firstSplitedCoin, "translationY", firstGreaterYTo);
        ObjectAnimator objectAnimatorGreaterX = ObjectAnimator.ofFloat(firstSplitedCoin, "translationX", firstGreaterXTo);
        objectAnimatorGreaterY.setDuration(1000);
        objectAnimatorGreaterX.setDuration(1000);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimatorGreaterX, objectAnimatorGreaterY);
        animatorSet.start();


        ObjectAnimator objectAnimatorLessY = ObjectAnimator.ofFloat(secondSplitedCoin, "translationY", secondGreaterYTo);
        ObjectAnimator objectAnimatorLessX = ObjectAnimator.ofFloat(secondSplitedCoin, "translationX", secondGreaterXTo);
        objectAnimatorLessY.setDuration(1000);
        objectAnimatorLessX.setDuration(1000);
        AnimatorSet secondAnimatorSet = new AnimatorSet();
        secondAnimatorSet.playTogether(objectAnimatorLessX, objectAnimatorLessY);
        secondAnimatorSet.start();

        objectAnimatorGreaterX.addListener(new AnimListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                firstSplitedCoin.setVisibility(View.GONE);
                secondSplitedCoin.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows both split results side by side, each one third of the screen width, at one ninth and
     * five ninths of it, growing to 1.3 over 700 ms. Only the first graphic drives the flow: once
     * it has grown the chips move, and 4000 ms later its shrink ends in animateOldGame, while the
     * second graphic only shrinks. The wallet parameter is the starting balance for the count and
     * hides the field of the same name.
     */
    private void animateWonLostPushSplit(final int messageSuccess, final int messageSuccessTwo,
                                         final float wallet, float finalValue, final float winMoneyAmout) {
           // Win and loss counters are incremented whether or not the sound is on.
           boolean sound = dataStoreHelper.getStringValue("sound").equals("1");

               // Each hand counts on its own, so a split can add two wins or two losses.
               if (messageSuccess == R.drawable.win_message || messageSuccess == R.drawable.blackjack_message) {
                   if (sound) mediaPlayerPool.playSound(R.raw.won_sound);
                   countWins++;
                   numOfWins++;
               } else if (messageSuccess == R.drawable.lost_message || messageSuccess == R.drawable.bust_message) {
                   if (sound) mediaPlayerPool.playSound(R.raw.lost_sound);
                   numOfLost++;
               } else if (messageSuccess == R.drawable.push_message) {
                   if (sound) mediaPlayerPool.playSound(R.raw.push_sound);
               }
               if (messageSuccessTwo == R.drawable.win_message || messageSuccessTwo == R.drawable.blackjack_message) {
                   if (sound) mediaPlayerPool.playSound(R.raw.won_sound);
                   countWins++;
                   numOfWins++;
               } else if (messageSuccessTwo == R.drawable.lost_message || messageSuccessTwo == R.drawable.bust_message) {
                   if (sound) mediaPlayerPool.playSound(R.raw.lost_sound);
                   numOfLost++;
               } else if (messageSuccessTwo == R.drawable.push_message) {
                   if (sound) mediaPlayerPool.playSound(R.raw.push_sound);
               }
           final ImageView imageView = new ImageView(getApplicationContext());
           RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenwidth / 3,
                   screenwidth / 3);
           Drawable message = ContextCompat.getDrawable(getApplicationContext(), messageSuccess);
           imageView.setImageDrawable(message);
           imageView.setAdjustViewBounds(true);
           imageView.setScaleType(ImageView.ScaleType.FIT_XY);
           params.topMargin = messageY;
           params.leftMargin = screenwidth / 9;
           imageView.setLayoutParams(params);
           binding.coinsContentLayout.addView(imageView);

           final ImageView imageViewTwo = new ImageView(getApplicationContext());
           RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(screenwidth / 3,
                   screenwidth / 3);
           Drawable messageTwo = ContextCompat.getDrawable(getApplicationContext(), messageSuccessTwo);
           imageViewTwo.setImageDrawable(messageTwo);
           imageViewTwo.setAdjustViewBounds(true);
           imageViewTwo.setScaleType(ImageView.ScaleType.FIT_XY);
           params2.leftMargin = screenwidth / 9 * 5;
           params2.topMargin = messageY;
           imageViewTwo.setLayoutParams(params2);
           binding.coinsContentLayout.addView(imageViewTwo);

           ObjectAnimator annie = ObjectAnimator.ofFloat(imageView, "scaleX", new float[]{0.0f, 1.3f});
           ObjectAnimator scale = ObjectAnimator.ofFloat(imageView, "scaleY", new float[]{0.0f, 1.3f});
           annie.setDuration(700);
           scale.setDuration(700);

           ObjectAnimator annieTwo = ObjectAnimator.ofFloat(imageViewTwo, "scaleX", new float[]{0.0f, 1.3f});
           ObjectAnimator scaleTwo = ObjectAnimator.ofFloat(imageViewTwo, "scaleY", new float[]{0.0f, 1.3f});
           annieTwo.setDuration(700);
           scaleTwo.setDuration(700);


           scale.addListener(new AnimListener() {
               @Override
               public void onAnimationEnd(Animator animation) {


                   // The chips move, and the balance counts, as soon as the first graphic finishes
                   // growing.
                   animateCoinsSplit(messageSuccess, messageSuccessTwo, wallet, finalValue, winMoneyAmout);
                   new Handler().postDelayed(new Runnable() {
                       @Override
                       public void run() {
                           ObjectAnimator annie = ObjectAnimator.ofFloat(imageView, "scaleX", new float[]{1.3f, 0.0f});
                           ObjectAnimator scale = ObjectAnimator.ofFloat(imageView, "scaleY", new float[]{1.3f, 0.0f});
                           annie.setDuration(700);
                           scale.setDuration(700);
                           scale.addListener(new AnimListener() {
                               @Override
                               public void onAnimationEnd(Animator animation) {
                                   animateOldGame();

                               }
                           });
                           AnimatorSet animatorSet = new AnimatorSet();
                           animatorSet.playTogether(annie, scale);
                           animatorSet.start();
                       }
                   }, 4000);
               }
           });

           scaleTwo.addListener(new AnimListener() {
               @Override
               public void onAnimationEnd(Animator animation) {
                   new Handler().postDelayed(new Runnable() {
                       @Override
                       public void run() {
                           ObjectAnimator annie = ObjectAnimator.ofFloat(imageViewTwo, "scaleX", new float[]{1.3f, 0.0f});
                           ObjectAnimator scale = ObjectAnimator.ofFloat(imageViewTwo, "scaleY", new float[]{1.3f, 0.0f});
                           annie.setDuration(700);
                           scale.setDuration(700);
                           AnimatorSet animatorSet = new AnimatorSet();
                           animatorSet.playTogether(annie, scale);
                           animatorSet.start();
                       }
                   }, 4000);
               }
           });

           AnimatorSet animatorSet = new AnimatorSet();
           animatorSet.playTogether(annie, scale);
           animatorSet.start();

           AnimatorSet animatorSetTwo = new AnimatorSet();
           animatorSetTwo.playTogether(annieTwo, scaleTwo);
           animatorSetTwo.start();
    }

    /**
     * Settings dispatcher, also used at start-up and on resume. "sound" re-reads the stored
     * setting through handleMusic. A background key changes the screen and status bar colour and
     * stores the key, and a dealer key swaps the dealer image and stores it. "count_sponsor" adds
     * one sponsor click, and any other value is ignored.
     */
    @Override
    public void changeDeleagete(String response) {

        switch (response) {
            case "sound":
                handleMusic();
                break;
            case "background_1":
                binding.getRoot().setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.background_green));
                getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.green));
                dataStoreHelper.putStringValue("background", "background_1");
                break;
            case "background_2":
                binding.getRoot().setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.background_blue));
                getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.blue));
                dataStoreHelper.putStringValue("background", "background_2");
                break;
            case "background_3":
                binding.getRoot().setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.background_purple));
                getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.purple));
                dataStoreHelper.putStringValue("background", "background_3");
                break;
            case "dealer_1":
                binding.dealer.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.jeniffer_icon));
                dataStoreHelper.putStringValue("dealer", "dealer_1");
                break;
            case "dealer_2":
                binding.dealer.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.anna_icon));
                dataStoreHelper.putStringValue("dealer", "dealer_2");

                break;
            case "dealer_3":
                binding.dealer.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.michelle_icon));
                dataStoreHelper.putStringValue("dealer", "dealer_3");

                break;
            case "dealer_4":
                binding.dealer.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.joy_icon));
                dataStoreHelper.putStringValue("dealer", "dealer_4");

                break;
            case "count_sponsor":
                sponsorClicks++;

        }
    }

    /**
     * Callback form of the reset. Zeroing countWins means the sponsor popup waits until wins reach
     * the configured count again.
     */
    @Override
    public void resetGame(String response) {
        countWins=0;
        resetGame();
    }

    /**
     * "yes" places the insurance chip, whose animation leads to the dealer check and the insurance
     * result; the buttons stay blocked meanwhile. Any other answer goes to the normal options.
     */
    @Override
    public void delegateInsurance(String response) {
        if (response.equals("yes")) {
            binding.backInsurance.setVisibility(View.VISIBLE);
            animateInsuranceCoin();
            if (player.getCardSumFirstDeck() == 21) {
                blackjack = true;
            }
            blockButtons();
        } else {
            checkAllConditions();
        }
    }

    /**
     * "yes" takes even money: the hidden card is revealed and the stake paid 1:1 through step 3.
     * Any other answer goes to checkAllConditions, which treats the two-card 21 as blackjack and
     * lets the dealer play.
     */
    @Override
    public void delegateEvenMoney(String response) {
        if (response.equals("yes")) {
            startComputerSecondPlay(3);
            blockButtons();
        } else {
            checkAllConditions();
        }
    }

    /**
     * Settles insurance, where popUp 1 is won and 2 is lost. The chip moves toward the wallet or
     * the dealer for 1000 ms and is then hidden. After a win the dealer has 21, so the hand
     * settles at once through step 1; after a loss, normal play resumes with checkAllConditions.
     * The balance is synced with the server either way.
     */
    private void animateInsurance(final int popUp) {
        binding.stakeInsuranceTxt.setVisibility(View.INVISIBLE);
        binding.backInsurance.setVisibility(View.INVISIBLE);
        float scale = (float) coinsMidlleHeight / coinHeight;
        float coinItemWdh = coinWidth * scale;
        float coinItemHeight = coinItemWdh;

        // The X target centres the chip: the screen centre minus the chip's left minus its shrunk
        // width.
        float x = (screenwidth / 2) - coinInsuranceImage.getLeft() - coinItemWdh;
        float y = 0;
        if (popUp == 1) {
            // popUp 1 is the won case. The chip flies up toward the wallet text, and the wallet is
            // credited three times the insurance stake (stake back plus 2:1), e.g. a stake of 5 adds 15.
            y = coinInsuranceImage.getTop() - walletTxtTop - walletMiddleHolderY + (coinItemHeight / 2);
            float wonWallet = Float.parseFloat(wallet) + (Float.parseFloat(stakeAmountInsurance) *3);
            animateTextView(Float.parseFloat(wallet), wonWallet, Float.parseFloat(stakeAmountInsurance) * 2);
            wallet = String.valueOf(wonWallet);
        } else if (popUp == 2) {
            // Lost insurance: the chip flies to the dealer, and the balance stays as already
            // reduced.
            y = coinInsuranceImage.getTop() - dealerY;
        }
        updateWalletOnServer();

        ObjectAnimator anim = ObjectAnimator.ofFloat(coinInsuranceImage, "translationX", new float[]{x});
        anim.setDuration(1000);

        ObjectAnimator anim1 = ObjectAnimator.ofFloat(coinInsuranceImage, "translationY", new float[]{-y});
        anim1.setDuration(1000);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(anim1, anim);
        animatorSet.start();


        anim1.addListener(new AnimListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                coinInsuranceImage.setVisibility(View.GONE);
                if (popUp == 1) {
                    startComputerSecondPlay(1);
                } else {
                    checkAllConditions();
                }
            }
        });
    }

    /**
     * Places the insurance bet at half the main stake, e.g. 25 gives "12.5". The chip starts at a
     * rack position and flies into the insurance spot over 500 ms. As it starts, the amount is
     * taken from the wallet with a count-down; when it lands, the insurance label and balance are
     * shown and the dealer peek begins.
     */
    private void animateInsuranceCoin() {

        stakeAmountInsurance = String.valueOf(Float.parseFloat(stakeAmountFirstDeck) / 2);
        int coinDrawable = R.drawable.coin_one;
        coinXInsurance = coinOneX;

        // An amount that is a multiple of 0.5, e.g. 12.5 or 10.0, uses the coin_zero_half image,
        // starting from the 25 chip's position.
        if (Float.parseFloat(stakeAmountInsurance) % 0.5 == 0) {
            coinDrawable = R.drawable.coin_zero_half;
            coinXInsurance = coinTwentyFifeX;
        } else {
            Float wallitemCoinOne = Float.parseFloat(stakeAmountInsurance);

            if (wallitemCoinOne > 2.4f) {
                coinDrawable = R.drawable.coin_fife;
                coinXInsurance = coinFifeX;
            }
            if (wallitemCoinOne > 4.9f) {
                coinDrawable = R.drawable.coin_fife;
                coinXInsurance = coinFifeX;
            }
            if (wallitemCoinOne > 12.4f) {
                coinDrawable = R.drawable.coin_fife;
                coinXInsurance = coinFifeX;
            }
            if (wallitemCoinOne > 24.9f) {
                coinDrawable = R.drawable.coin_twenty_fife;
                coinXInsurance = coinTwentyFifeX;
            }
            if (wallitemCoinOne > 49.9f) {
                coinDrawable = R.drawable.coin_fifty;
                coinXInsurance = coinFiftyX;
            }
        }

        coinInsuranceImage = Util.addCoinOne(getApplicationContext(), binding.coinsContentLayout, coinWidth, coinHeight, coinXInsurance, coinOneY, coinDrawable);

        float scale = (float) coinsMidlleHeight / coinHeight;
        coinInsuranceImage.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if(dataStoreHelper.getStringValue("sound").equals("1")){
                            mediaPlayerPool.playSound(R.raw.chip_down);

                        }
                            ObjectAnimator anim = ObjectAnimator.ofFloat(coinInsuranceImage, "translationX", new float[]{(coinInsuranceHolderX - coinXInsurance
                                    - (int) (15 * getApplicationContext().getResources().getDisplayMetrics().density)
                                    - (coinWidth - coinWidth * scale) / 2 - coinWidth * scale / 2)});
                            anim.setDuration(500);
                            // The target Y runs from the rack height up to the insurance spot,
                            // whose Y is the sum of its own top and its two holders' tops,
                            // corrected by half the shrunk chip height.
                            ObjectAnimator anim1 = ObjectAnimator.ofFloat(coinInsuranceImage, "translationY", new float[]{-(coinOneY - (coinInsuranceHolderY + coinChildInsuranceHolderY + coinParentInsuranceHolderY)) - scale * coinHeight / 2});
                            anim1.setDuration(500);
                            ObjectAnimator xscaleCoin = ObjectAnimator.ofFloat(coinInsuranceImage, "scaleX", new float[]{1f, scale});
                            ObjectAnimator yscaleCoin = ObjectAnimator.ofFloat(coinInsuranceImage, "scaleY", new float[]{1f, scale});
                            xscaleCoin.setDuration(500);
                            yscaleCoin.setDuration(500);

                            anim.addListener(new AnimListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    // The insurance amount leaves the wallet as the chip starts
                                    // moving.
                                    animateTextView(Float.parseFloat(wallet), Float.parseFloat(wallet) - Float.parseFloat(stakeAmountInsurance), 0);
                                    wallet = String.valueOf(Float.parseFloat(wallet) - Float.parseFloat(stakeAmountInsurance));

                                }
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    binding.stakeInsuranceTxt.setText(Util.formatMoney(stakeAmountInsurance, games.getBlackjack().getCurrencyL(), games.getBlackjack().getCurrencyR()));
                                    binding.stakeInsuranceTxt.setVisibility(View.VISIBLE);
                                    binding.walletTxt.setText(getTerm(blackj_balance)+ Util.formatMoney(wallet, games.getBlackjack().getCurrencyL(), games.getBlackjack().getCurrencyR()));
                                    // The peek starts only after the chip has landed.
                                    checkIfDealerHasBlackJack();

                                }
                            });
                            AnimatorSet animatorSet = new AnimatorSet();
                            animatorSet.playTogether(anim, anim1, xscaleCoin, yscaleCoin);
                            animatorSet.start();

                        coinInsuranceImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });

    }

    /**
     * Shows the checking text and tilts the hidden card: one animator heads for −45 degrees over
     * 1500 ms while another, started after 1000 ms, brings it back to 0 by 2000 ms. When that
     * ends, the text hides and the dealer's total, which includes the hidden card, decides the
     * insurance: 21 wins and anything else loses.
     */
    private void checkIfDealerHasBlackJack() {
        binding.checkBlackjack.setVisibility(View.VISIBLE);


        ObjectAnimator anim = ObjectAnimator.ofFloat(computerSecondCard, "rotationX", new float[]{-45f});
        anim.setDuration(1500);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(computerSecondCard, "rotationX", new float[]{0f});
        anim2.setDuration(1000);
        anim2.setStartDelay(1000);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(anim, anim2);
        animatorSet.start();


        anim2.addListener(new AnimListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.checkBlackjack.setVisibility(View.INVISIBLE);
                if (computer.getCardSumFirstDeck() == 21) {
                    animateWonLostInsurance(1);

                } else {
                    animateWonLostInsurance(2);

                }
            }
        });
    }

    /**
     * Shows the insurance result: win_message for type 1, lost_message for type 2 and win_message
     * for any other value. It sits at messageY with no horizontal rule, so at the left edge, grows
     * to 1.5 over 700 ms and holds 2000 ms; as it shrinks, animateInsurance settles the bet. The
     * sound plays only when enabled, and the win and loss counters are not touched.
     */
    private void animateWonLostInsurance(final int type) {
        int message = R.drawable.win_message;

        if(dataStoreHelper.getStringValue("sound").equals("1")) {

            if (type == 1) {
                mediaPlayerPool.playSound(R.raw.won_sound);

                message = R.drawable.win_message;
            } else if (type == 2) {
                mediaPlayerPool.playSound(R.raw.lost_sound);

                message = R.drawable.lost_message;
            } else {
                message = R.drawable.win_message;
            }
        }else{
            if (type == 1) {

                message = R.drawable.win_message;
            } else if (type == 2) {

                message = R.drawable.lost_message;
            } else {
                message = R.drawable.win_message;
            }
        }
        final ImageView imageView = new ImageView(getApplicationContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenwidth / 4,
                screenwidth / 4);

        Drawable popup = ContextCompat.getDrawable(getApplicationContext(), message);
        imageView.setImageDrawable(popup);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        params.topMargin = messageY;
        imageView.setLayoutParams(params);
        binding.coinsContentLayout.addView(imageView);
        ObjectAnimator annie = ObjectAnimator.ofFloat(imageView, "scaleX", new float[]{0.0f, 1.5f});
        ObjectAnimator scale = ObjectAnimator.ofFloat(imageView, "scaleY", new float[]{0.0f, 1.5f});
        annie.setDuration(700);
        scale.setDuration(700);

        scale.addListener(new AnimListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ObjectAnimator annie = ObjectAnimator.ofFloat(imageView, "scaleX", new float[]{1.5f, 0.0f});
                        ObjectAnimator scale = ObjectAnimator.ofFloat(imageView, "scaleY", new float[]{1.5f, 0.0f});
                        annie.setDuration(700);
                        scale.setDuration(700);
                        scale.addListener(new AnimListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                animateInsurance(type);
                            }
                        });
                        AnimatorSet animatorSetTwo = new AnimatorSet();
                        animatorSetTwo.playTogether(annie, scale);
                        animatorSetTwo.start();
                    }
                }, 2000);
            }
        });


        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(annie, scale);
        animatorSet.start();
    }

    /**
     * Only "yes" proceeds to the dealer; any other answer leaves the current buttons, so the
     * player can keep hitting.
     */
    @Override
    public void standResponse(String response) {
        if(response.equals("yes")){
            blockButtons();
            binding.playerSingleTxt.setText(String.valueOf(player.getCardSumFirstDeck()));
            startComputerSecondPlay(1);
        }
    }

    /**
     * Finishes the activity only on "yes"; onStop then saves the counters.
     */
    @Override
    public void exitDelegate(String response) {
        if(response.equals("yes")) {
            finish();
        }
    }

    /**
     * Adds the wheel prize to the balance, syncs it and restarts the round; for example, 0.5 plus
     * 100 gives 100.5. A balance still below 1 opens the wheel again.
     */
    @Override
    public void walletUpdateDelegate(String amount) {
        wallet= String.valueOf(Double.parseDouble(wallet)+Double.parseDouble(amount));
        updateWalletOnServer();
        resetGame();

    }

}
