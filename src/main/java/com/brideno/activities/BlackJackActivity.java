package com.brideno.activities;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.rxjava2.RxPreferenceDataStoreBuilder;
import androidx.datastore.rxjava2.RxDataStore;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.google.gson.Gson;
import com.brideno.R;
import com.brideno.databinding.ActivityBlackJackBinding;
import com.brideno.dialogs.BlackJackNoInternetDialog;
import com.brideno.dialogs.EvenMoneyInterface;
import com.brideno.dialogs.ExitDialog;
import com.brideno.dialogs.ExitInterface;
import com.brideno.dialogs.InsuranceInterface;
import com.brideno.dialogs.SettingsFragmentDialog;
import com.brideno.dialogs.SettingsInterface;
import com.brideno.dialogs.StandInterface;
import com.brideno.dialogs.WheelInterface;
import com.brideno.pojo.Card;
import com.brideno.pojo.Deck;
import com.brideno.pojo.Player;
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

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Blackjack table screen. It loads the game configuration and the player's wallet, then shows the
 * table. It also acts as the listener for the settings, insurance, even-money, stand, exit and
 * wheel dialogs.
 */
public class BlackJackActivity extends AppCompatActivity implements SettingsInterface, InsuranceInterface, EvenMoneyInterface, StandInterface, ExitInterface, WheelInterface {


    ActivityBlackJackBinding binding;//view binding
    private static String blackj_balance = "blackj_balance";
    private static String blackj_place_bet = "blackj_place_bet";
    private static String blackj_amount_limit = "blackj_amount_limit";
    private static String blackj_checking_blackjack = "blackj_checking_blackjack";
    private static String blackj_wallet_err = "blackj_wallet_err";
    AudioManager audioManager;
    ConnectivityManager connectivityManager;
    ConnectivityManager.NetworkCallback networkCallback;
    BlackJackNoInternetDialog blackJackNoInternetDialog;
    MediaPlayer mediaPlayer;
    MediaPlayerPool mediaPlayerPool;
    RxDataStore<Preferences> rxDataStore;
    DataStoreHelper dataStoreHelper;
    Games games;
    private LinkedHashMap<String, String> blackJackTerms;

    int cardSplitCounter, carSplitSecondCounter = 0, firstSumComputerCard = 0, z = 0, screenHeight = 0, messageY, deckInt = 1, startingGame = 0, dealerCardHolderWidth, dealerCardHolderHeight, playerCardHolderHeight, playerCardHolderWidth,
            cardOutX, cardOutY, dealerX, dealerY, temporaryMoveOfFirstCard, scaleMoveFirstCard, coinHeight, coinWidth, coinMidlleY, screenwidth,
            walletHolderY, walletMiddleHolderY, walletTxtTop, coinInsuranceHolderX, dealerDeckWidth, dealerDeckHeight,
            coinInsuranceHolderY, coinParentInsuranceHolderY, coinChildInsuranceHolderY, coinsMidlleY, coinsMidlleHeight,
            lastAddedCoin, computerSecondImage, computerSingleTxtWidth;

    float dealerDeckX, dealerDeckY, moveInterpolator, moveInterpolatorSplit, coinFifeX, coinTenX, coinTwentyFifeX, moveInterpolatorSecondSplit,
            coinFiftyX, coinOneHundredX = 0, coinXInsurance, coinOneX, coinOneY,
            coinFifeHolderX = 0, coinTenHolderX = 0, coinTwentyFifeHolderX = 0, coinFiftyHolderX = 0, coinOneHundredHolderX = 0,
            lastAddedCoinLeftMargin, computerMoveInterPolator;

    boolean blackjack = false, blackJackFirstDeck = false, blackJackSecondDeck = false, deleteAllViews = false,
            insuranceAlreadyPlayed = false, cardsSplited = false, cardInsuranceAlreadyFliped = false, isGameReseted = false,
            doubleButtonAvailable = true;
    ImageView firstSplitedCoin, secondSplitedCoin, playerFirstCard, playerSecondCard, computerSecondCard, coinInsuranceImage;

    String wallet = "", stakeAmountFirstDeck = "0", stakeAmountSecondDeck = "0", stakeAmountInsurance = "0", stakeAmountForNextGame = "0";

    String[] response = new String[2];

    Deck deck;
    Player player;
    Player computer;

    ArrayList<ImageView> listOfAddedCoins = new ArrayList<>();
    ArrayList<ImageView> listOfAddedCards = new ArrayList<>();

    Card tempFirst = null, tempSecond = null;

    int countWins = 0, numOfWins, numOfLost, sponsorClicks, iProgress = 0;

    boolean sponsorActive = false, registerUserActive = false;

    String subtitle = "", btnYes = "", btnNo = "", casino_game_loading = "", casino_game_error = "", casino_game_exit = "", casino_game_retry = "";

    private long measuredTime;
    private long currentTime;

    @Override
    protected void onStart() {
        super.onStart();
        currentTime = System.currentTimeMillis();
    }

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


        // Back does not close the screen directly. It asks for confirmation through the exit
        // dialog, which reports back to exitDelegate.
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
        // Retry repeats the whole load: configuration first, then the wallet. It brings back the
        // progress view and hides the buttons.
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
        // Losing the network opens the no-internet dialog. Getting a network back closes the last
        // dialog shown, if there is one.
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

        this.connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // From API 24 the callback follows the system default network. Older versions register a
        // request for any network with internet capability instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
        else {
            NetworkRequest request = new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
            connectivityManager.registerNetworkCallback(request, networkCallback);
        }
        // Runs once per creation, independently of the configuration and wallet downloads started
        // above.
        updateWalletOnServer();
    }

    private void downloadData() {
        binding.loadingHolder.setVisibility(View.VISIBLE);
        // 200 matches the first timer below: 10000 ms / 50 ms gives 200 ticks, so the bar reaches
        // its maximum just as the timer runs out.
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

            @Override
            public void onFinish() {

            }
        };
        countDownTimer.start();
        Call<Games> xml = ApiUtil.getCasinoGamesService().getXml("app_data/casino_games.xml");
        xml.enqueue(new Callback<Games>() {
            @Override
            public void onResponse(@NonNull Call<Games> call, @NonNull Response<Games> response) {
                // Success only means an HTTP 2xx answer. Every failure path cancels the first
                // timer, hides the progress and shows the retry and exit buttons with the error
                // text.
                if (response.isSuccessful()) {
                    games = response.body();
                    blackJackTerms = games.getBlackjack().getTerms().getTerms();
                    binding.checkBlackjack.setText(getTerm(blackj_checking_blackjack));
                    // The image timestamp is used both as a query value and as the Glide cache
                    // signature. A new timestamp therefore loads a new image instead of reusing
                    // the cached one. Preloading means the wheel image is ready before it is
                    // shown.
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
        HashMap<String, String> data = new HashMap<>();
        data.put("key", "YOUR_API_KEY");
        data.put("p", "casinoWallet");
        // Uses the registered user id unless it is "0". In that case it falls back to the id from
        // getUserD.
        data.put("user_id", (!SbSettings.getUserR(getApplicationContext()).equals("0")) ? SbSettings.getUserR(getApplicationContext()) : SbSettings.getUserD(getApplicationContext()));
        // A fresh millisecond timestamp goes with every wallet request, so repeated requests
        // differ.
        String ts = String.valueOf(System.currentTimeMillis());
        Call<ResponseBody> userCall = ApiUtil.getCasinoWalletService().getWallet(data, ts);
        userCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    countDownTimer.cancel();//ako je uspesno cancelujemo prethodni countdown calback
                    // 200 must stay equal to the setMax(200) in downloadData, or the bar will not
                    // end full.
                    int remainingProgress = 200 - iProgress;//dobijamo moguci progress
                    // Second timer that fills the rest of the 200-step bar in about one second
                    // before the wallet is shown. For example, if iProgress is 120, remaining is
                    // 80, so it ticks every 1000 / 80 = 12 ms. Math.max keeps the divisor at least
                    // 1 so a full or overfull bar cannot divide by zero.
                    new CountDownTimer(1000, 1000 / Math.max(remainingProgress, 1)) {
                        @Override
                        public void onTick(long l) {
                            Log.i("progress_amount", String.valueOf(iProgress));
                            iProgress++;
                            binding.progressBar.setProgress(iProgress);
                        }

                        @Override
                        public void onFinish() {
                            try {
                                // The body is read only after the fill animation finishes, so the
                                // wallet is parsed and the game reset only once the bar is
                                // complete. An I/O error while reading falls back to the retry and
                                // exit buttons.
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
        // When explode returns null, the whole response is taken as the status and the message is
        // empty. Otherwise index 0 is the status and index 1 the message.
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
        // Only the exact status "OK" stores the wallet and starts a game. Any other status only
        // shows the message, and the loading overlay stays visible.
        if (status.equals("OK")) {
            wallet = message;
            binding.loadingHolder.setVisibility(View.GONE);
            // The balance label is the translated prefix followed by the wallet, formatted with
            // the left and right currency strings from the configuration.
            binding.walletTxt.setText(getTerm(blackj_balance) + Util.formatMoney(wallet, games.getBlackjack().getCurrencyL(), games.getBlackjack().getCurrencyR()));
            // The game is reset only after the wallet is known, so the first round starts with the
            // downloaded balance.
            resetGame();
        } else {
            SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, getApplicationContext(), message,
                    binding.rlNotification, 3000);
        }
    }

    private String getTerm(String term_name) {
        // Falls back to returning the key itself when the terms are not loaded yet or lack that
        // key, so the text is never null.
        return blackJackTerms == null || blackJackTerms.get(term_name) == null ? term_name : blackJackTerms.get(term_name);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The sound setting is applied on every resume, because onStop releases the ambient player
        // and the pool.
        changeDeleagete("sound");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Play time in whole seconds since the last onStart. For example, 125400 ms elapsed is
        // stored as 125.
        measuredTime = (System.currentTimeMillis() - currentTime) / 1000;
        dataStoreHelper.putStringValue("num_of_wins", String.valueOf(numOfWins));
        dataStoreHelper.putStringValue("num_of_losts", String.valueOf(numOfLost));
        dataStoreHelper.putStringValue("blackjack_time", String.valueOf(measuredTime));
        dataStoreHelper.putStringValue("sponsor", String.valueOf(sponsorClicks));
        // Counters are cleared after being written, so the next onStop stores only what happened
        // after this one.
        numOfWins = 0;
        numOfLost = 0;
        measuredTime = 0L;
        sponsorClicks = 0;
        // The ambient player is stopped only when playing, since stop is only valid in certain
        // MediaPlayer states. It is then released.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying())
                mediaPlayer.stop();
            mediaPlayer.release();
        }
        if (mediaPlayerPool != null) {
            mediaPlayerPool.releasePlayers();
            // The pool is set to null so that a later handleMusic builds a new one instead of
            // reusing released players.
            mediaPlayerPool = null;
        }
        if (connectivityManager != null)
            connectivityManager.unregisterNetworkCallback(networkCallback);
    }

    /**
     * It initializes the DataStore object and sets the default values for the preferences.
     */
    private void prepareDataStore() {
        DataStoreSingleton dataStoreSingleton = DataStoreSingleton.getInstance();
        // One DataStore instance is shared through the singleton. DataStore does not allow two
        // active instances for the same file, so the store is built only on the first call.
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
        float streamPercentVol;
        if (dataStoreHelper.getStringValue("sound").equals("1")) {
            // Volume scaling uses the music stream, which is the stream the ambient sound and the
            // effects are played on.
            audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // integer ratio: 1 only at full volume, otherwise 0
            int streamRatio = streamVolume / streamMaxVolume;
            streamPercentVol = 1.0f;
            if (streamRatio != 1) streamPercentVol = 1.0f - streamRatio;

            // The pool holds 10 players for sound effects, all at the same volume factor as the
            // ambient sound.
            mediaPlayerPool = new MediaPlayerPool(getApplicationContext(), 10, streamPercentVol);
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.blackjack_ambient_sound);
            mediaPlayer.setLooping(true);
            // The ambient loop plays at 30% of the computed factor so the effects are heard above
            // it.
            mediaPlayer.setVolume(0.3f * streamPercentVol, 0.3f * streamPercentVol);
            mediaPlayer.start();
        } else {
            // With sound off, existing players are stopped and released and the fields are
            // cleared, so later null checks skip them.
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

}
