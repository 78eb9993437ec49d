package com.brideno.activities;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import com.brideno.R;
import com.brideno.databinding.ActivityBlackJackBinding;
import com.brideno.dialogs.CasinoDialog;
import com.brideno.dialogs.EvenMoneyInterface;
import com.brideno.dialogs.ExitInterface;
import com.brideno.dialogs.InsuranceInterface;
import com.brideno.dialogs.SettingsInterface;
import com.brideno.dialogs.StandInterface;
import com.brideno.dialogs.WheelInterface;
import com.brideno.util.AnimListener;
import com.brideno.util.DataStoreHelper;
import com.brideno.util.MediaPlayerPool;
import com.brideno.util.SafeClickListener;
import com.brideno.util.Util;
import com.mivovel.services.Games;
import java.util.ArrayList;

public class BlackJackActivity extends AppCompatActivity implements SettingsInterface, InsuranceInterface, EvenMoneyInterface, StandInterface, ExitInterface, WheelInterface {

    ActivityBlackJackBinding binding;

    Games games;

    /**
     * Keys passed to getTerm for the balance prefix and the wallet error text.
     */
    private static String blackj_balance="blackj_balance",
            blackj_wallet_err="blackj_wallet_err";

    int lastAddedCoin,
            screenwidth,
            coinMidlleY,
            coinsMidlleY,
            coinsMidlleHeight,
            coinHeight,
            coinWidth;

    float coinOneY,
            coinOneX,
            coinTenX,
            coinFifeX,
            coinTwentyFifeX,
            coinFiftyX;

    float
            coinOneHundredX=0,
            coinFifeHolderX=0,
            coinTenHolderX=0,
            coinTwentyFifeHolderX=0,
            coinFiftyHolderX=0,
            coinOneHundredHolderX=0,
            lastAddedCoinLeftMargin;

    /**
     * Money is kept as strings and parsed on each use, so both fields must always hold parseable
     * numbers. The stake starts at "0".
     */
    String wallet="",

            stakeAmountFirstDeck="0";



    DataStoreHelper dataStoreHelper;


    MediaPlayerPool mediaPlayerPool;



    /**
     * Holds the result of Util.handleWalletAndCoin: the new wallet at index 0 and the new stake at
     * index 1.
     */
    String[] response = new String[2];


    ArrayList<ImageView>
            listOfAddedCoins=new ArrayList<>(),
            listOfAddedCards=new ArrayList<>();


    boolean sponsorActive=false,registerUserActive=false;
    String subtitle="",btnYes="",btnNo="";






    /**
     * Copies the drawable of the given card image into a new view at the given margins, tagged
     * "player-new-card". When first is true it is inserted at index 0, so it is drawn beneath
     * cards already added. The source image is hidden, and the copy is tracked in
     * listOfAddedCards.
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



    int startingGame=0;

    /**
     * startingGame selects the control layout. 0 shows "place your bet" and the coins. 1 shows the
     * two-button row used while betting. 2 shows the four-button row. Each branch disables the
     * action buttons first.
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

            // The casino button is only shown and bound while a sponsor is active. Otherwise it is
            // hidden.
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
     * A disabled action is both unclickable and dimmed to half alpha, which is the same look used
     * for unavailable coins.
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

    private void handleCoins() {
        // Every coin is first disabled and its listener re-bound. The checks below then enable
        // only the coins that pass.
        resetCoins();
        // A coin is enabled only when the wallet covers it and the room left under max_amount is
        // at least its value. The "> value-1" test equals ">= value" for whole amounts. For
        // example, with max 100 and stake 95 the room is 5, so the 5 coin (5>4) is enabled and the
        // 10 coin (5>9 fails) stays off.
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
        if (Double.parseDouble(wallet)>=games.getBlackjack().getMax_amount() && games.getBlackjack().getMax_amount()-Double.parseDouble(stakeAmountFirstDeck)>99){
            binding.coinOneHundred.setClickable(true);
            binding.coinOneHundred.setAlpha(1.0f);
        }

    }

    private void resetCoins() {
        // Fades the coin row back to full opacity. The end action pins alpha at exactly 1.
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
                    // The one coin's X is used as is. The other denominations add their holder
                    // offset.
                    startCoinAnimation(R.drawable.coin_one,coinOneX);

                    // The wallet is not reduced yet at this point, since the deduction happens
                    // when the flight starts. The coin therefore disables itself if one more chip
                    // of 1 would leave less than 1.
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



        // All coins start unclickable and dimmed. handleCoins decides which ones come back.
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




    private void startCoinAnimation(int image, float X){
        // Marks that betting has begun, so later handleButtons calls show the bet-placing buttons.
        startingGame=1;
        // Ratio that shrinks a row coin to the height of the middle stack. For example, 60 over
        // 120 gives 0.5.
        float scalefactor=(float)coinsMidlleHeight/(float)coinHeight;
        // The new coin is drawn at the row position and size, then flown to the stack. It is kept
        // in listOfAddedCoins so it can be found later.
        ImageView coinOne = Util.addCoinOne(getApplicationContext(),binding.coinsContentLayout,coinWidth,coinHeight,X,coinOneY,image);
        // Remembers the last chip's drawable and left margin.
        lastAddedCoin=image;
        lastAddedCoinLeftMargin=X;
        listOfAddedCoins.add(coinOne);

        // Updates coin availability immediately, before the flight, using the chosen denomination.
        handleCoinButtonsByNewWalletAmount(image);



        // The coin's position is only final after layout, so the flight starts in a global layout
        // callback. The listener is removed on its first call. If it stayed, every later layout
        // pass would restart the animation and replay the chip sound.
        coinOne.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The chip sound plays only when the stored "sound" setting is "1".
                if(dataStoreHelper.getStringValue("sound").equals("1")) {
                    mediaPlayerPool.playSound(R.raw.chip_down);
                }
                // Target X puts the centre of the shrunken coin 15dp left of screen centre. For
                // example, with screenwidth 1080, X 100, density 3 (45px), coinWidth 120 and
                // scalefactor 0.5, the shrink offset (120-60)/2 is 30 and the half width is 30, so
                // the result is 540-100-45-30-30 = 335.
                ObjectAnimator objectXXAnimator = ObjectAnimator.ofFloat(coinOne,"translationX",((float) (screenwidth/2)- X - (int) (15 * getApplicationContext().getResources()
                        .getDisplayMetrics().density)-((float)(coinWidth)-((float)coinWidth*scalefactor))/2-((float)coinWidth*scalefactor)/2));
                objectXXAnimator.setDuration(400);
                // Moves the coin up from its row at coinOneY to the middle stack, then down by
                // coinMidlleY. Half the scaled height is taken off so the scaled coin, not the
                // full-size one, is centred.
                ObjectAnimator objectYYAnimator = ObjectAnimator.ofFloat(coinOne,"translationY",-((float) (coinOneY-coinsMidlleY)+(scalefactor*coinHeight/2))+coinMidlleY);
                objectYYAnimator.setDuration(400);

                ObjectAnimator scalexAnimator = ObjectAnimator.ofFloat(coinOne, "scaleX",1, scalefactor);
                ObjectAnimator scaleyAnimator = ObjectAnimator.ofFloat(coinOne, "scaleY",1, scalefactor);
                scalexAnimator.setDuration(400);
                scaleyAnimator.setDuration(400);



                objectXXAnimator.addListener(new AnimListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // Wallet and stake change only when the flight starts, not at click time.
                        // response[0] becomes the wallet and response[1] the stake.
                        response= Util.handleWalletAndCoin(wallet,stakeAmountFirstDeck,image);
                        // Must run before wallet is overwritten, because it counts from the old
                        // balance to the new one.
                        animateTextView(Float.parseFloat(wallet),Float.parseFloat(response[0]),0);
                        wallet= response[0];
                        stakeAmountFirstDeck= response[1];
                        // Re-evaluates which coins are enabled, using the amounts just updated.
                        handleCoins();
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                                // Deal opens only once some stake is on the table. startingGame
                                // was set to 1 when the coin was added, so handleButtons takes the
                                // bet-placing branch.
                                if (Double.parseDouble(stakeAmountFirstDeck)>0) {
                                    binding.deal.setClickable(true);
                                    binding.deal.setAlpha(1f);
                                    handleButtons();
                                }


                                // Labels are refreshed at the end of the flight, so the text
                                // matches the coin landing.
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
     * Same flight path as startCoinAnimation, but shorter (300ms), silent, and without touching
     * wallet, stake or buttons. It only moves a chip to the middle stack.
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
                ObjectAnimator objectYYAnimator = ObjectAnimator.ofFloat(coinOne,"translationY",-((float) (coinOneY-coinsMidlleY)+(scalefactor*coinHeight/2))+coinMidlleY);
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












}
