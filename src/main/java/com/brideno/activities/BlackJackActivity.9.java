package com.brideno.activities;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.brideno.pojo.Player;
import com.brideno.util.AnimListener;
import com.brideno.util.DataStoreHelper;
import com.brideno.util.MediaPlayerPool;
import com.brideno.util.Util;
import com.mivovel.services.Games;

public class BlackJackActivity extends AppCompatActivity implements SettingsInterface, InsuranceInterface, EvenMoneyInterface, StandInterface, ExitInterface, WheelInterface {

    ActivityBlackJackBinding binding;
    Games games;
    DataStoreHelper dataStoreHelper;
    int screenwidth;

    boolean blackjack = false;


    private static String blackj_balance = "blackj_balance";


    String wallet = "";
    String stakeAmountFirstDeck = "0";
    String stakeAmountInsurance = "0";
    int countWins = 0;

    Player computer;
    Player player;
    int coinWidth;
    int coinHeight;
    float coinOneX, coinOneY;
    float coinFiftyX, coinFifeX, coinTwentyFifeX;

    int coinsMidlleHeight;

    ImageView coinInsuranceImage;
    int walletMiddleHolderY;
    int messageY;
    ImageView computerSecondCard;
    int coinInsuranceHolderX, coinInsuranceHolderY;
    int coinChildInsuranceHolderY;
    int coinParentInsuranceHolderY;
    int dealerY;
    float coinXInsurance;
    int walletTxtTop;
    MediaPlayerPool mediaPlayerPool;
    int numOfWins=0,numOfLost=0,sponsorClicks=0;

    private void animateWonLostPushSplit(final int messageSuccess, final int messageSuccessTwo,
                                         final float wallet, float finalValue, final float winMoneyAmout) {
           // Win and loss counters are only incremented inside this sound check, so with sound off
           // countWins, numOfWins and numOfLost stay unchanged.
           if (dataStoreHelper.getStringValue("sound").equals("1")) {

               if (messageSuccess == R.drawable.win_message || messageSuccess == R.drawable.blackjack_message) {
                   mediaPlayerPool.playSound(R.raw.won_sound);
                   countWins++;
                   numOfWins++;
               } else if (messageSuccess == R.drawable.lost_message || messageSuccess == R.drawable.bust_message) {
                   mediaPlayerPool.playSound(R.raw.lost_sound);
                   numOfLost++;
               } else if (messageSuccess == R.drawable.push_message) {
                   mediaPlayerPool.playSound(R.raw.push_sound);
               }
               // Each hand is tallied on its own, so a double win adds 2 to countWins and
               // numOfWins, and a push counts as neither a win nor a loss.
               if (messageSuccessTwo == R.drawable.win_message || messageSuccessTwo == R.drawable.blackjack_message) {
                   mediaPlayerPool.playSound(R.raw.won_sound);
                   countWins++;
                   numOfWins++;
               } else if (messageSuccessTwo == R.drawable.lost_message || messageSuccessTwo == R.drawable.bust_message) {
                   mediaPlayerPool.playSound(R.raw.lost_sound);
                   numOfLost++;
               } else if (messageSuccessTwo == R.drawable.push_message) {
                   mediaPlayerPool.playSound(R.raw.push_sound);
               }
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
           // The second message sits at 5/9 of the screen width and the first at 1/9; each is a
           // third of the width wide, leaving a gap of one ninth between them.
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


                   // The coin animation and the return to a new round are driven only by the first
                   // message's listener; the second message just scales away on its own timer.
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
                                   // animateOldGame runs once, after the first message finishes
                                   // shrinking, which is 4 s plus 700 ms after it grew.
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



    @Override
    public void changeDeleagete(String response) {

        // Background and dealer choices are applied at once and saved under "background" and
        // "dealer" keys, using the same strings as the response.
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
            // Each sponsor selection adds one to sponsorClicks; no setting is persisted for it.
            case "count_sponsor":
                sponsorClicks++;

        }
    }

    @Override
    public void resetGame(String response) {
        // The win counter is cleared only here, not in the parameterless resetGame.
        countWins=0;
        resetGame();
    }


    @Override
    public void delegateInsurance(String response) {
        if (response.equals("yes")) {
            binding.backInsurance.setVisibility(View.VISIBLE);
            animateInsuranceCoin();
            // A player total of 21 on the first deck sets the blackjack flag when insurance is
            // taken.
            if (player.getCardSumFirstDeck() == 21) {
                blackjack = true;
            }
            blockButtons();
        } else {
            checkAllConditions();
        }
    }

    @Override
    public void delegateEvenMoney(String response) {
        if (response.equals("yes")) {
            // Taking even money skips the insurance flow and starts the dealer's play with mode 3.
            startComputerSecondPlay(3);
            blockButtons();
        } else {
            checkAllConditions();
        }
    }

    private void animateInsurance(final int popUp) {
        binding.stakeInsuranceTxt.setVisibility(View.INVISIBLE);
        binding.backInsurance.setVisibility(View.INVISIBLE);
        float scale = (float) coinsMidlleHeight / coinHeight;
        float coinItemWdh = coinWidth * scale;
        float coinItemHeight = coinItemWdh;

        // Both popUp paths move the chip to the same X: the screen centre minus the chip's left
        // edge and one scaled chip width.
        float x = (screenwidth / 2) - coinInsuranceImage.getLeft() - coinItemWdh;
        float y = 0;
        if (popUp == 1) {
            // popUp 1 is the won case. The chip flies up toward the wallet text, and the wallet is
            // credited twice the insurance stake, e.g. a stake of 5 adds 10.
            y = coinInsuranceImage.getTop() - walletTxtTop - walletMiddleHolderY + (coinItemHeight / 2);
            float wonWallet = Float.parseFloat(wallet) + (Float.parseFloat(stakeAmountInsurance) *2);
            animateTextView(Float.parseFloat(wallet), wonWallet, Float.parseFloat(stakeAmountInsurance));
            wallet = String.valueOf(wonWallet);
        } else if (popUp == 2) {
            // popUp 2 is the lost case. The chip flies toward the dealer and the wallet is left
            // unchanged.
            y = coinInsuranceImage.getTop() - dealerY;
        }
        // Runs for every popUp value, including the lost case where the wallet did not change.
        updateWalletOnServer();

        ObjectAnimator anim = ObjectAnimator.ofFloat(coinInsuranceImage, "translationX", new float[]{x});
        anim.setDuration(1000);

        ObjectAnimator anim1 = ObjectAnimator.ofFloat(coinInsuranceImage, "translationY", new float[]{-y});
        anim1.setDuration(1000);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(anim1, anim);
        animatorSet.start();


        // The listener sits on the Y animator because both animators have the same 1000 ms
        // duration. A won insurance goes straight to the dealer's play; a lost one returns to the
        // normal condition checks.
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

    private void animateInsuranceCoin() {

        // Insurance is half the first-deck stake, e.g. a stake of 10 gives "5.0". The value is
        // stored as a string and reparsed as float wherever it is used.
        stakeAmountInsurance = String.valueOf(Float.parseFloat(stakeAmountFirstDeck) / 2);
        int coinDrawable = R.drawable.coin_one;
        coinXInsurance = coinOneX;

        // stakeAmountInsurance is always half the first-deck stake, so this picks the half-unit
        // chip whenever that half is a multiple of 0.5; for example a stake of 3 gives 1.5, and
        // 1.5 % 0.5 == 0 selects coin_zero_half.
        if (Float.parseFloat(stakeAmountInsurance) % 0.5 == 0) {
            coinDrawable = R.drawable.coin_zero_half;
            coinXInsurance = coinTwentyFifeX;
        } else {
            // Reached only when the half-stake is not a multiple of 0.5. Thresholds are checked in
            // ascending order and each later match overwrites the earlier one, so the highest
            // threshold passed decides the chip; at or below 2.4 the coin_one default stays.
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
        // The coin's start position is only valid after layout, so the animation is started from
        // the first global-layout pass and the listener removes itself at the end so it runs once.
        coinInsuranceImage.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if(dataStoreHelper.getStringValue("sound").equals("1")){
                            mediaPlayerPool.playSound(R.raw.chip_down);

                        }
                            // Target X is the insurance holder minus the coin's start X, a 15dp
                            // offset converted with display density, and the shift that keeps the
                            // coin centred while it shrinks to `scale`.
                            ObjectAnimator anim = ObjectAnimator.ofFloat(coinInsuranceImage, "translationX", new float[]{(coinInsuranceHolderX - coinXInsurance
                                    - (int) (15 * getApplicationContext().getResources().getDisplayMetrics().density)
                                    - (coinWidth - coinWidth * scale) / 2 - coinWidth * scale / 2)});
                            anim.setDuration(500);
                            // Negative because the coin moves up from coinOneY to the summed
                            // holder offsets; half the scaled coin height is subtracted so the
                            // coin's centre lands on the holder.
                            ObjectAnimator anim1 = ObjectAnimator.ofFloat(coinInsuranceImage, "translationY", new float[]{-(coinOneY - (coinInsuranceHolderY + coinChildInsuranceHolderY + coinParentInsuranceHolderY)) - scale * coinHeight / 2});
                            anim1.setDuration(500);
                            ObjectAnimator xscaleCoin = ObjectAnimator.ofFloat(coinInsuranceImage, "scaleX", new float[]{1f, scale});
                            ObjectAnimator yscaleCoin = ObjectAnimator.ofFloat(coinInsuranceImage, "scaleY", new float[]{1f, scale});
                            xscaleCoin.setDuration(500);
                            yscaleCoin.setDuration(500);

                            anim.addListener(new AnimListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    // The insurance stake leaves the wallet as the chip starts
                                    // moving; animateTextView runs from the old value to the new
                                    // one before `wallet` is overwritten, so this order must stay.
                                    animateTextView(Float.parseFloat(wallet), Float.parseFloat(wallet) - Float.parseFloat(stakeAmountInsurance), 0);
                                    wallet = String.valueOf(Float.parseFloat(wallet) - Float.parseFloat(stakeAmountInsurance));

                                }
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    binding.stakeInsuranceTxt.setText(Util.formatMoney(stakeAmountInsurance, games.getBlackjack().getCurrencyL(), games.getBlackjack().getCurrencyR()));
                                    binding.stakeInsuranceTxt.setVisibility(View.VISIBLE);
                                    binding.walletTxt.setText(getTerm(blackj_balance)+ Util.formatMoney(wallet, games.getBlackjack().getCurrencyL(), games.getBlackjack().getCurrencyR()));
                                    // The dealer peek starts only after the insurance chip has
                                    // landed and the stake text is shown.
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

    private void checkIfDealerHasBlackJack() {
        binding.checkBlackjack.setVisibility(View.VISIBLE);


        // Both animators target rotationX at the same time: the first tilts the hole card to -45
        // over 1500 ms, and the second, delayed by 1000 ms, brings it back to 0. The overlap makes
        // a brief peek.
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
                // An insurance win (type 1) needs the dealer's first-deck sum to be exactly 21;
                // any other sum is a loss (type 2).
                if (computer.getCardSumFirstDeck() == 21) {
                    animateWonLostInsurance(1);

                } else {
                    animateWonLostInsurance(2);

                }
            }
        });
    }

    /**
     * type 1 shows a win popup and type 2 a loss popup; any other value falls back to the win
     * popup. Sound plays only when the "sound" setting is "1".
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
                        // animateInsurance is triggered when the popup starts shrinking, not when
                        // it ends, so the chip moves while the popup is closing.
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

    @Override
    public void standResponse(String response) {
        if(response.equals("yes")){
            blockButtons();
            // Standing fixes the shown player total to the first-deck sum before the dealer plays.
            binding.playerSingleTxt.setText(String.valueOf(player.getCardSumFirstDeck()));
            startComputerSecondPlay(1);
        }
    }

    @Override
    public void exitDelegate(String response) {
        if(response.equals("yes")) {
            finish();
        }
    }

    @Override
    public void walletUpdateDelegate(String amount) {
        // The wallet string is reparsed as double here but as float elsewhere; the sum is saved to
        // the server before the table is reset.
        wallet= String.valueOf(Double.parseDouble(wallet)+Double.parseDouble(amount));
        updateWalletOnServer();
        resetGame();

    }
}
