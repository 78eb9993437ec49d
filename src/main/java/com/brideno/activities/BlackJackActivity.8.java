package com.brideno.activities;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import com.brideno.R;
import com.brideno.databinding.ActivityBlackJackBinding;
import com.brideno.dialogs.EvenMoneyInterface;
import com.brideno.dialogs.ExitDialog;
import com.brideno.dialogs.ExitInterface;
import com.brideno.dialogs.InsuranceInterface;
import com.brideno.dialogs.SettingsInterface;
import com.brideno.dialogs.StandInterface;
import com.brideno.dialogs.WheelInterface;
import com.brideno.util.AnimListener;
import com.brideno.util.DataStoreHelper;
import com.brideno.util.MediaPlayerPool;
import com.brideno.util.SafeClickListener;
import com.mivovel.services.Games;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Blackjack table screen. It implements the dialog callbacks and runs the chip, message and
 * balance animations that follow each round.
 */
public class BlackJackActivity extends AppCompatActivity
        implements SettingsInterface, InsuranceInterface,
        EvenMoneyInterface, StandInterface, ExitInterface, WheelInterface {
    /**
     * Key used with getTerm() to look up the localized label shown in front of the balance.
     */
    private static String blackj_balance = "blackj_balance";

    ActivityBlackJackBinding binding;
    int screenwidth;
    int screenHeight = 0;
    ImageView firstSplitedCoin;
    ImageView secondSplitedCoin;
    int coinWidth;
    int coinHeight;
    int coinsMidlleHeight;
    /**
     * The wallet amount kept as text. Code that reads it with Double.parseDouble needs it to hold
     * a number, so the initial "" must be replaced before then.
     */
    String wallet = "";
    String stakeAmountForNextGame = "0";
    int walletMiddleHolderY;
    int walletHolderY;
    int walletTxtTop;
    int dealerY;
    int messageY;
    ArrayList<ImageView> listOfAddedCoins = new ArrayList<>();
    MediaPlayerPool mediaPlayerPool;
    DataStoreHelper dataStoreHelper;
    Games games;
    int countWins = 0;
    int numOfWins = 0;
    int numOfLost = 0;
    private LinkedHashMap<String, String> blackJackTerms;


    /**
     * Animates the balance text from start to end. When start < end and there is a positive win, a
     * "+amount" label first pops in (700 ms), holds for 500 ms, and the count-up starts as the
     * label shrinks. When start < end with no positive win, the count waits 500 ms. When start >=
     * end, it runs at once.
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
                                        // The bounds are cast to int, so the count runs over whole
                                        // numbers. The end listener then writes the exact end with
                                        // one decimal. For example, 100.7 to 150.2 counts 100 to
                                        // 150, then shows 150.2.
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

                                    @Override
                                    public void onAnimationEnd(Animator animator) {
                                        // Clears the label once it has shrunk, so it does not
                                        // linger at zero scale with stale text.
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
        // Each threshold equals that button's coin value. A button stays enabled only if the
        // remaining wallet covers one more coin of its kind.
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
                // The stake is zeroed before resetGame(), so the reset never sees the previous
                // stake.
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
     * Stores the display size in pixels. The message size and the split-coin centring are worked
     * out from these values.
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
     * Sequence: the result image scales up (400 ms), the chips fly off, the image holds for 4000
     * ms, then scales down, and animateOldGame() runs after that.
     */
    private void animateWonLostPush(int caseResult, float balanceStart, float balanceEnd, float moneyWin) {
        // The win and loss counters are updated inside this sound check, so they change only when
        // the stored "sound" value is "1". empty_image plays the win sound.
        if (dataStoreHelper.getStringValue("sound").equals("1")) {
            if (caseResult == R.drawable.win_message || caseResult == R.drawable.blackjack_message) {
                mediaPlayerPool.playSound(R.raw.won_sound);
                countWins++;
                numOfWins++;
            } else if (caseResult == R.drawable.lost_message || caseResult == R.drawable.bust_message) {
                mediaPlayerPool.playSound(R.raw.lost_sound);
                numOfLost++;
            } else if (caseResult == R.drawable.push_message) {
                mediaPlayerPool.playSound(R.raw.push_sound);
            } else if (caseResult == R.drawable.empty_image) {
                mediaPlayerPool.playSound(R.raw.won_sound);
            }
        }

        ImageView imageView = new ImageView(getApplicationContext());
        // The result image is a square one third of the screen width, centred horizontally at
        // messageY.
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
                // Chips start moving as soon as the image finishes growing, while it is still
                // showing.
                animateCoins(caseResult, balanceStart, balanceEnd, moneyWin);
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
     * Moves every stacked chip vertically. Wins, blackjack, push and empty_image send the chips
     * toward the wallet. Losses and busts send them toward the dealer. Any other caseResult leaves
     * val at 0.
     */
    private void animateCoins(int caseResult, float balanceStart, float balanceEnd, float moneyWin) {
        binding.stakeMiddleTxt.setText("");
        binding.stakeStartTxt.setText("");
        binding.stakeEndTxt.setText("");
        // Scales the coin width by the middle-holder to coin height ratio, so the target lines up
        // with the centre of the smaller wallet coin.
        float ratio = (float) coinsMidlleHeight / (float) coinHeight;
        if (listOfAddedCoins.size() > 0) {
            float val = 0;
            for (int i = 0; i < listOfAddedCoins.size(); i++) {
                if (caseResult == R.drawable.win_message || caseResult == R.drawable.blackjack_message) {
                    val = listOfAddedCoins.get(i).getTop() - walletMiddleHolderY + (float) coinWidth * ratio / 2f;
                    // This runs inside the loop, so a new balance animation starts for each chip
                    // in the stack.
                    animateTextView(balanceStart, balanceEnd, moneyWin);
                } else if (caseResult == R.drawable.lost_message || caseResult == R.drawable.bust_message) {
                    val = listOfAddedCoins.get(i).getTop() - dealerY;
                } else if (caseResult == R.drawable.push_message || caseResult == R.drawable.empty_image) {
                    val = listOfAddedCoins.get(i).getTop() - walletMiddleHolderY + (float) coinWidth * ratio / 2f;
                    animateTextView(balanceStart, balanceEnd, moneyWin);
                }
                // The translation is negative because val is the distance above the chip's current
                // top.
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(listOfAddedCoins.get(i), "translationY", -val);
                objectAnimator.setDuration(1000);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(objectAnimator);
                animatorSet.start();
                objectAnimator.addListener(new AnimListener() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // Every chip's animation end calls removeAllCoins(), so the removal is
                        // requested once per chip.
                        removeAllCoins();
                    }
                });
            }
        }
    }

    /**
     * Moves the two split-hand chips to the horizontal centre, then up to the wallet or toward the
     * dealer, depending on each hand's result image.
     */
    private void animateCoinsSplit(int firstImageMessage, int secondImageMessage, float balanceStart, float balanceEnd, float moneyWin) {
        // The horizontal offset centres the chip on the screen. Example: width 1080, left 200,
        // chip width 100 gives 540 - 200 - 50 = 290. The int division happens before the float
        // conversion.
        float firstGreaterXTo = screenwidth / 2 - firstSplitedCoin.getLeft() - firstSplitedCoin.getWidth() / 2;
        float secondGreaterXTo = -(secondSplitedCoin.getLeft() - screenwidth / 2 + secondSplitedCoin.getWidth() / 2);
        binding.stakeMiddleTxt.setText("");
        binding.stakeStartTxt.setText("");
        binding.stakeEndTxt.setText("");
        float firstGreaterYTo = 0, secondGreaterYTo = 0;
        if (firstImageMessage == R.drawable.win_message || firstImageMessage == R.drawable.blackjack_message) {
            // Win, blackjack and push all target the wallet position, which is the sum of the
            // three wallet offsets minus the chip top.
            firstGreaterYTo = (walletTxtTop + walletHolderY + walletMiddleHolderY) - firstSplitedCoin.getTop();
        } else if (firstImageMessage == R.drawable.lost_message || firstImageMessage == R.drawable.bust_message) {
            // A lost or bust hand stops at the dealer view's vertical midpoint.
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
        // The balance text is animated only when the new balance is above zero.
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

        // Both sets last 1000 ms, so hiding both chips when the first chip's X move ends also
        // covers the second chip.
        objectAnimatorGreaterX.addListener(new AnimListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                firstSplitedCoin.setVisibility(View.GONE);
                secondSplitedCoin.setVisibility(View.GONE);
            }
        });
    }

}
