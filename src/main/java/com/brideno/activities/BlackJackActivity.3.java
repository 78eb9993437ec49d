package com.brideno.activities;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import com.brideno.R;
import com.brideno.databinding.ActivityBlackJackBinding;
import com.brideno.dialogs.EvenMoneyDialog;
import com.brideno.dialogs.EvenMoneyInterface;
import com.brideno.dialogs.ExitInterface;
import com.brideno.dialogs.InsuranceDialog;
import com.brideno.dialogs.InsuranceInterface;
import com.brideno.dialogs.SettingsInterface;
import com.brideno.dialogs.StandInterface;
import com.brideno.dialogs.WheelInterface;
import com.brideno.pojo.Card;
import com.brideno.pojo.Deck;
import com.brideno.pojo.Player;
import com.brideno.util.AnimListener;
import com.brideno.util.BlackjackCallBack;
import com.brideno.util.DataStoreHelper;
import com.brideno.util.MediaPlayerPool;
import com.brideno.util.Util;
import com.mivovel.retrofit.api.ApiUtil;
import com.mivovel.services.Games;
import com.mivovel.settings.SbSettings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BlackJackActivity extends AppCompatActivity implements SettingsInterface, InsuranceInterface, EvenMoneyInterface, StandInterface, ExitInterface, WheelInterface {

    private static String blackj_balance = "blackj_balance";
    ActivityBlackJackBinding binding;
    int cardOutX, cardOutY;
    int playerCardHolderHeight, playerCardHolderWidth;
    int dealerCardHolderWidth;
    int dealerDeckHeight, dealerDeckWidth;
    float dealerDeckX, dealerDeckY;
    Deck deck;
    Player player, computer;
    int firstSumComputerCard = 0;
    int z = 0;
    int deckInt = 1;
    int startingGame = 0;
    boolean cardsSplited = false;
    boolean deleteAllViews = false;
    boolean insuranceAlreadyPlayed = false;
    boolean isGameReseted = false;
    int screenwidth;
    Games games;

    DataStoreHelper dataStoreHelper;
    MediaPlayerPool mediaPlayerPool;
    String wallet = "";
    String stakeAmountFirstDeck = "0";
    String stakeAmountForNextGame = "0";
    String[] response = new String[2];
    ArrayList<ImageView> listOfAddedCoins = new ArrayList<>();
    ArrayList<ImageView> listOfAddedCards = new ArrayList<>();
    ImageView playerFirstCard;
    float moveInterpolator;
    ImageView playerSecondCard;
    private LinkedHashMap<String, String> blackJackTerms;

    private void animateOldGame() {
        returnMoneyToWallet();
        updateWalletOnServer();
        deleteAllViews = false;
        isGameReseted = false;
        float moveX, moveY;
        float scaleX = 0;

        for (z = 0; z < listOfAddedCards.size(); z++) {
            if (!cardsSplited)
                listOfAddedCards.get(z).setVisibility(View.VISIBLE);
            if (listOfAddedCards.get(z).getTag().equals("player")) {
                scaleX = (float) playerCardHolderWidth / dealerDeckWidth;
                moveX = dealerDeckX - cardOutX;
                moveY = dealerDeckY - cardOutY;
            } else if (listOfAddedCards.get(z).getTag().equals("player-new-card")) {
                if (!cardsSplited) {
                    listOfAddedCards.get(z).setVisibility(View.GONE);
                }
                scaleX = 0.75f;
                moveX = listOfAddedCards.get(z).getLeft() - cardOutX + (int) (10 * getApplicationContext().getResources().getDisplayMetrics().density);
                moveX = moveX + (listOfAddedCards.get(z).getWidth() * 0.25f) / 2;
                moveY = listOfAddedCards.get(z).getTop() - cardOutY + (listOfAddedCards.get(z).getWidth() * 0.25f);

            } else {
                scaleX = (float) dealerCardHolderWidth / dealerDeckWidth;
                moveX = dealerDeckX - cardOutX;
                moveY = dealerDeckY - cardOutY;
            }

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


    private void returnMoneyToWallet() {
        wallet = String.valueOf(Double.parseDouble(wallet) + Double.parseDouble(stakeAmountFirstDeck));
        binding.walletTxt.setText(getTerm(blackj_balance)+Util.formatMoney(wallet, games.getBlackjack().getCurrencyL(), games.getBlackjack().getCurrencyR()));
        stakeAmountFirstDeck = "0";
        binding.stakeMiddleTxt.setText("");
    }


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

        startPlayerAnimation(addNewCard("player"), deck.getDeck().get(deckInt).getImage(), 0, 0);
        deck.getDeck().remove(deckInt);
        deckInt++;
        computer = new Player();
        computer.getPlayerFirstDeck().put(deckInt, deck.getDeck().get(deckInt));
        computer.setCardSumFirstDeck(deck.getDeck().get(deckInt));
        firstSumComputerCard = computer.getCardSumFirstDeck();

        startComputerAnimation(addNewCard("dealer"), deck.getDeck().get(deckInt).getImage(), true, 0);
        deck.getDeck().remove(deckInt);
        deckInt++;

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                player.getPlayerFirstDeck().put(deckInt, deck.getDeck().get(deckInt));
                player.setCardSumFirstDeck(deck.getDeck().get(deckInt));
                startPlayerAnimation(addNewCard("player"), deck.getDeck().get(deckInt).getImage(), 1, 1);
                deck.getDeck().remove(deckInt);
                deckInt++;

                computer.getPlayerFirstDeck().put(deckInt, deck.getDeck().get(deckInt));
                computer.setCardSumFirstDeck(deck.getDeck().get(deckInt));

                startComputerAnimation(addNewCard("dealer"), deck.getDeck().get(deckInt).getImage(), false, 0);
                deck.getDeck().remove(deckInt);
                deckInt++;
            }
        }, 500);

    }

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

    private void startPlayerAnimation(ImageView cardOut, int img, int startCardCheck, int saveSecondCard) {
        float playerCardHeightRatio, playerCardWidthRatio;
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
                        ObjectAnimator cardOutXAnim = ObjectAnimator.ofFloat(finalCardOut, "translationX", -(finalCardOut.getX() - ((screenwidth / 5) * 2)) + moveInterpolator);
                        // each following player card lands a quarter card width further right
                        moveInterpolator += (finalCardOut.getWidth() / 4) * playerCardWidthRatio;
                        cardOutXAnim.setDuration(500);
                        ObjectAnimator cardOutYAnim = ObjectAnimator.ofFloat(finalCardOut, "translationY",
                                binding.playerLayout.getY() - finalCardOut.getY() + ((playerCardHolderHeight - dealerDeckHeight) / 2));
                        cardOutYAnim.setDuration(500);
                        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(finalCardOut, "scaleX", 1f,
                                playerCardWidthRatio);
                        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(finalCardOut, "scaleY", 1f,
                                playerCardHeightRatio);
                        scaleXAnim.setDuration(500);
                        scaleYAnim.setDuration(500);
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

                                            playerSecondCard = addNewCard(false,
                                                    (int) (dealerDeckWidth * playerCardWidthRatio),
                                                    playerCardHolderHeight,
                                                    (int) (dealerDeckX - (dealerDeckX - ((screenwidth / 5) * 2))
                                                            - (((int) (dealerDeckWidth * playerCardWidthRatio - dealerDeckWidth)) / 2)) + (int) (moveInterpolator / 2),
                                                    (int) binding.playerLayout.getY(), finalCardOut);

                                        }

                                        if (!cardsSplited) {
                                            binding.playerSingleTxt.setVisibility(View.VISIBLE);
                                            binding.playerSingleTxt.setText(String.valueOf(player.getFirstDeckForPrint()));
                                        }

                                        if (startCardCheck == 1) {
                                            Map.Entry<Integer, Card> entry = computer.getPlayerFirstDeck().entrySet().iterator().next();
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
                        finalCardOut.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
        );
    }



}
