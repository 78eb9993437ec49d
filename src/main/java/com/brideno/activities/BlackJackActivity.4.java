package com.brideno.activities;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import com.brideno.R;
import com.brideno.databinding.ActivityBlackJackBinding;
import com.brideno.dialogs.EvenMoneyInterface;
import com.brideno.dialogs.ExitInterface;
import com.brideno.dialogs.InsuranceInterface;
import com.brideno.dialogs.SettingsInterface;
import com.brideno.dialogs.StandDialog;
import com.brideno.dialogs.StandInterface;
import com.brideno.dialogs.WheelInterface;
import com.brideno.pojo.Card;
import com.brideno.pojo.Deck;
import com.brideno.pojo.Player;
import com.brideno.util.AnimListener;
import com.brideno.util.DataStoreHelper;
import com.brideno.util.MediaPlayerPool;
import com.brideno.util.SafeClickListener;
import com.brideno.util.Util;
import com.mivovel.services.Games;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class BlackJackActivity extends AppCompatActivity implements SettingsInterface, InsuranceInterface, EvenMoneyInterface, StandInterface, ExitInterface, WheelInterface {

    ActivityBlackJackBinding binding;
    Games games;
    private LinkedHashMap<String, String> blackJackTerms;

    private static String blackj_balance = "blackj_balance";

    //DECK db with cards
    Deck deck;
    //Index of the next card to draw from the deck
    int deckInt = 1;
    //Players
    Player player, computer;
    //Flag to store information if double button becomes available
    boolean doubleButtonAvailable = true;
    //Info if player has blackjack first time on start of the game
    boolean blackjack = false;
    //computer Second card flag, to change image during process
    boolean cardInsuranceAlreadyFliped = false;
    //Wallet amount as string
    String wallet = "";
    //Start stake on game
    String stakeAmountFirstDeck = "0", stakeAmountSecondDeck = "0";
    //Screen and layout measurements
    int screenwidth;
    float moveInterpolatorSplit;
    int coinsMidlleY;
    //Store all animated coins and coin images
    ArrayList<ImageView> listOfAddedCoins = new ArrayList<>();
    //Handler of sound
    MediaPlayerPool mediaPlayerPool;
    DataStoreHelper dataStoreHelper;
    //Images for card and coin movements
    ImageView playerFirstCard, playerSecondCard, computerSecondCard, secondSplitedCoin, firstSplitedCoin;
    int computerSecondImage;
    //Info that cards were splitted
    boolean cardsSplited = false;
    //store card deck before splitting
    Card tempFirst = null, tempSecond = null;

    /**
     * Rebuilds every action button from the current first-hand sum: below 21 play continues,
     * exactly 21 goes to the dealer, above 21 is a bust.
     */
    private void checkAllConditions() {
        handleButtons();
        //PUT extra 'SPLIT' action in case of two equal cards
        if (Util.checkIfPlayerHasSameCards(player.getPlayerFirstDeck(), stakeAmountFirstDeck, wallet)) {

            binding.split.setAlpha(1f);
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
                    // A stand below 11 first opens a confirmation dialog, and standResponse
                    // decides what happens next. From 11 up the dealer plays at once.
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
                // Only a two-card 21 counts as blackjack; a 21 reached by hitting leaves the flag
                // false.
                if (player.getPlayerFirstDeck().size() == 2) {
                    blackjack = true;
                }

                blockButtons();
                startComputerSecondPlay(1);
            } else {
                //Player is bust
                blockButtons();
                startComputerSecondPlay(0);
            }


        }
    }

    /**
     * secondStep picks what follows the dealer's reveal. 1 compares the hands, 2 only shows the
     * dealer total, 3 pays back twice the stake, and any other value, as with the 0 sent for a
     * bust, clears the stake and shows the bust message.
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

                // The flip has two halves. It turns to 90 degrees, where the card is edge-on and
                // cannot be seen, the face image is swapped in, and then it turns from 270 to 360
                // so the new face comes out the right way round.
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
                                        // The stake is cleared once it is paid, so it cannot be
                                        // paid a second time.
                                        stakeAmountFirstDeck = "0";
                                        break;
                                    default:
                                        binding.computerSingleTxt.setText(String.valueOf(computer.getCardSumFirstDeck()));
                                        // A bust loses the stake, and the wallet gets nothing
                                        // back.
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

    private void handleSplit() {

        cardsSplited = true;
        //Double is allowed again on the split hands
        doubleButtonAvailable = true;
        blockButtons();
        //keep the current hand before splitting
        HashMap<Integer, Card> tempMap = player.getPlayerFirstDeck();
        //clean player first deck
        player.setPlayerFirstDeck(new LinkedHashMap<>());
        // Both counting lists are cleared so the sums are rebuilt from single cards; without this
        // each hand would still count the other hand's card.
        player.getCardsForCountingFirstDeck().clear();
        player.getCardsForCountingSecondDeck().clear();

            int i = 0;
            // The first entry stays on the first hand and every later one goes to the second, so a
            // two-card hand splits one card each; the source deck is a LinkedHashMap in draw
            // order, so the first entry is the first card dealt.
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

                    // The 500 ms delay lets the two split-card animations, which also run for 500
                    // ms, finish before each hand is dealt its new card.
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
                            // The last flag is true only when both split cards are Aces, so the
                            // first hand's deal animation can treat a split of Aces differently.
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
                            // The second hand is dealt at the current deckInt, after the first
                            // hand's draw has already moved it on, so the two hands never take the
                            // same card.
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

    private void startFirstSplitCardAnimation(ImageView view){
        //First make card transfer to left side
        if (dataStoreHelper.getStringValue("sound").equals("1")) {
            mediaPlayerPool.playSound(R.raw.card_draw);
        }
        // translationX of -getX() slides the card to the container's left edge, while the scale
        // animations shrink it to 75% so both split hands fit on screen.
        ObjectAnimator animation = ObjectAnimator.ofFloat(view, "translationX", -view.getX());
        ObjectAnimator animation2 = ObjectAnimator.ofFloat(view, "translationY", -(view.getHeight() * 0.25f)/2);
        animation2.setDuration(500);
        // This is three quarters of a quarter of the card width; a 200 px card gives 37.5.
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
     * Each coin is placed only after its view has been laid out, since before layout the width,
     * height and position read as zero.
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
                        // The listener removes itself after the first layout pass so the coin is
                        // added only once; without this every later layout would add another coin.
                        binding.coinStart.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                        // The layout view is hidden once the animated copy is placed over it, so
                        // only one coin shows.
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



}
