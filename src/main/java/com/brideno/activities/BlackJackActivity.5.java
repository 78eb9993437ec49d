package com.brideno.activities;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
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

/**
 * Table screen for one blackjack round. It owns the shuffled deck, the player's split hands, and
 * the wallet and stakes, which are kept as decimal strings and parsed with Double at each use.
 */
public class BlackJackActivity extends AppCompatActivity implements SettingsInterface, InsuranceInterface,
        EvenMoneyInterface, StandInterface, ExitInterface, WheelInterface {

    ActivityBlackJackBinding binding;
    /**
     * Index of the next card to deal. Every deal reads the card at this index before removing it,
     * then moves the index on. Changing that order would deal a different card from the one that
     * was recorded and drawn.
     */
    int deckInt = 1;
    /**
     * Number of cards dealt to each split hand. After the fourth card, the layout resets its
     * horizontal offset and later cards go on a second row.
     */
    int cardSplitCounter,carSplitSecondCounter = 0;
    int dealerCardHolderWidth;
    int playerCardHolderHeight;
    int dealerDeckWidth;
    int dealerDeckHeight;
    int screenwidth;


    /**
     * Running horizontal offsets for the next card in each split hand. Each card adds a quarter of
     * its scaled width, so the cards overlap like a fan.
     */
    float moveInterpolatorSplit;
    float moveInterpolatorSecondSplit = 0;

    /**
     * Doubling is only offered before a hand's first hit. Hitting clears this flag, and finishing
     * the first split hand sets it back so the second hand can still double.
     */
    boolean doubleButtonAvailable = true;
    boolean blackJackFirstDeck = false;
    boolean blackJackSecondDeck = false;

    String wallet="";
    String stakeAmountFirstDeck = "0";
    String stakeAmountSecondDeck = "0";


    Deck deck;
    Player player;
    DataStoreHelper dataStoreHelper;
    Games games;
    MediaPlayerPool mediaPlayerPool;

    private static String blackj_balance = "blackj_balance";

    /**
     * Gives the player hit, stand and double for the first split hand. A total of 21 or more skips
     * straight to the second hand. With posibleBlackjack set, a 21 here is recorded as a
     * blackjack.
     */
    private void runSecondControlPlay(boolean posibleBlackjack) {
        //////////////////////////////////FIRST DECK CONTROLS/////////////////////////////////
        startArrowAnimation(binding.arrowFirstDeck);
        if (player.getCardSumFirstDeck() < 21) {
            binding.hit.setClickable(true);
            binding.hit.setAlpha(1f);
            binding.stand.setClickable(true);
            binding.stand.setAlpha(1f);
            binding.doubleBtn.setClickable(true);
            binding.doubleBtn.setAlpha(1f);
            binding.hit.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSingleClick(View v) {
                    doubleButtonAvailable = false;
                    blockButtons();

                    // Read the card before removing it. The sum, the image and the removal must
                    // all refer to the same index.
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
                    // Standing on the first hand passes play to the second split hand.
                    startSecondSplitDeckPLay(false);
                }
            });
            // Doubling needs a stake strictly below the wallet, because it takes the same stake
            // again from the wallet.
            if (doubleButtonAvailable && Double.parseDouble(stakeAmountFirstDeck) < Double.parseDouble(wallet)) {
                binding.doubleBtn.setClickable(true);
                binding.doubleBtn.setAlpha(1f);
                binding.doubleBtn.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // For example, with a stake of "10" and a wallet of "100", the wallet
                        // becomes "90.0" and the stake becomes "20.0". The wallet is reduced
                        // before the stake doubles, so it is charged the old stake.
                        wallet = String.valueOf(Double.parseDouble(wallet) - Double.parseDouble(stakeAmountFirstDeck));
                        stakeAmountFirstDeck = String.valueOf(Double.parseDouble(stakeAmountFirstDeck) * 2);

                        binding.walletTxt.setText(getTerm(blackj_balance)+Util.formatMoney(wallet, games.getBlackjack().getCurrencyL(), games.getBlackjack().getCurrencyR()));
                        binding.stakeStartTxt.setText(Util.formatMoney(stakeAmountFirstDeck, games.getBlackjack().getCurrencyL(), games.getBlackjack().getCurrencyR()));



                        blockButtons();
                        doubleButtonAvailable = true;

                        player.getPlayerFirstDeck().put(deckInt, deck.getDeck().get(deckInt));
                        player.setCardSumFirstDeck(deck.getDeck().get(deckInt));
                        ImageView card = addNewCard("player-split");

                        // Passing true for doubleButtonClicked means that, after this card, play
                        // moves to the second hand without offering another hit.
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
            // Only the first deal after a split can count as a blackjack. A 21 reached by hitting
            // leaves the flag unchanged.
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
     * Makes the arrow pulse between 0.8x and 1.3x scale. Each direction takes one second, and the
     * pulse repeats until the view is hidden.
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

        binding.arrowFirstDeck.clearAnimation();
        binding.arrowFirstDeck.setVisibility(View.GONE);
        startArrowAnimation(binding.arrowSecondDeck);

        // A total below 21 lets the player keep acting. A total of 21 or more ends this hand at
        // once.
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

                    // Passing true for playTillEnd makes the animation return here after the card,
                    // so the player can act again on the new total.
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
                    // Once the second hand is finished, there is no later hand that could double.
                    doubleButtonAvailable = false;
                    startComputerSecondPlay(1);
                }
            });
            if (doubleButtonAvailable && (Double.parseDouble(stakeAmountSecondDeck) < Double.parseDouble(wallet))) {
                binding.doubleBtn.setClickable(true);
                binding.doubleBtn.setAlpha(1f);
                binding.doubleBtn.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSingleClick(View v) {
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
     * Flies one card from the dealer's deck into the second split hand and flips it face up. When
     * playTillEnd is false, nothing follows the animation.
     */
    private void startSecondDeckAnimation(ImageView movingCard, int image, boolean doubleBtnClicked, boolean playTillEnd,boolean possibleBlackJack) {
        carSplitSecondCounter++;
        float density = getApplicationContext().getResources().getDisplayMetrics().density;


        // The card is scaled so its height is 75% of the player holder's height, and its width
        // uses the same factor so the card keeps its shape. For example, a holder of 160, a deck
        // height of 200 and a deck width of 140 give 120/200 = 0.6, a width of 84, and
        // scaleFactorX = 84/140 = 0.6. Integer truncation of the width can make X differ slightly
        // from Y.
        float scaleFactorY = (playerCardHolderHeight * 0.75f) / dealerDeckHeight;

        int originalWidth = dealerDeckWidth;
        dealerCardHolderWidth = (int) (originalWidth * scaleFactorY);


        float scaleFactorX = (float) dealerCardHolderWidth / originalWidth;

        // Positions are read only after layout, because getX, getWidth and getY are not final
        // before then. The listener removes itself, so each card animates only once.
        movingCard.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (dataStoreHelper.getStringValue("sound").equals("1")) {
                    mediaPlayerPool.playSound(R.raw.card_draw);
                }

                moveInterpolatorSecondSplit += (movingCard.getWidth()*scaleFactorX) / 4;

                // The second hand starts at half the screen width plus 10dp. The last term adjusts
                // for scaling about the card's centre, so its left edge lands where intended.
                ObjectAnimator animationX = ObjectAnimator.ofFloat(movingCard, "translationX", (screenwidth / 2) + ((int) (10 * density)) - movingCard.getX() + ((movingCard.getWidth() * scaleFactorX) - movingCard.getWidth()) / 2+moveInterpolatorSecondSplit);
                animationX.setDuration(500);

                // From the fifth card on, the card drops by a quarter of the holder's height,
                // starting a second row.
                float translateY = ((binding.playerLayout.getY() - movingCard.getY() + ((movingCard.getHeight() * scaleFactorY) - movingCard.getHeight()) / 2)+(carSplitSecondCounter>4?playerCardHolderHeight*0.25f:0));

                // After the fourth card, the offset is reset so the second row starts near the
                // left of this hand again.
                if(carSplitSecondCounter==4){
                    moveInterpolatorSecondSplit=((int) (3 * density))-(movingCard.getWidth()*scaleFactorX) / 4;
                }



                ObjectAnimator animationYTo = ObjectAnimator.ofFloat(movingCard, "translationY", translateY);
                animationYTo.setDuration(500);

                // The flip has three steps. The card rotates edge-on at 90 degrees, its face is
                // swapped in, then it jumps to 270 degrees and turns to 360. This way the face
                // ends up unmirrored.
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
                                // Doubling ends the hand after one card, so play goes to the
                                // dealer. Otherwise the player gets another turn on this hand.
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

                ObjectAnimator animationX = ObjectAnimator.ofFloat(movingCard, "translationX", -movingCard.getX() + ((movingCard.getWidth() * scaleFactorX) - movingCard.getWidth()) / 2 + ((int) (10 * density))+moveInterpolatorSplit);
                float translateY = (binding.playerLayout.getY() - movingCard.getY() + ((movingCard.getHeight() * scaleFactorY) - movingCard.getHeight()) / 2)+(cardSplitCounter>4?playerCardHolderHeight*0.25f:0);
                // The offset advances after animationX has captured its value, so the current card
                // uses the old offset and the next card uses the new one.
                moveInterpolatorSplit+=(movingCard.getWidth()*scaleFactorX)/4;
                Log.i("moveInterpolatorSplit",String.valueOf(moveInterpolatorSplit));

                if(cardSplitCounter==4){
                    // Unlike the second hand, this reset does not subtract the quarter-width step.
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
                                // The single-hand total is swapped for the two split totals once
                                // the first split card has landed.
                                binding.playerSingleTxt.setVisibility(View.GONE);
                                binding.playerFristDeckTxt.setVisibility(View.VISIBLE);
                                binding.playerSecondDeckTxt.setVisibility(View.VISIBLE);
                                // With split aces, each hand receives just this one card. Any 21
                                // counts as a blackjack, and play goes straight to the dealer
                                // without player controls.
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


}
