package com.brideno.activities;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;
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
import com.brideno.pojo.Deck;
import com.brideno.pojo.Player;
import com.brideno.util.AnimListener;
import com.brideno.util.DataStoreHelper;
import com.brideno.util.MediaPlayerPool;
import java.util.ArrayList;

/**
 * Handles the dialog callbacks and runs the dealer-side animations and the settlement of one
 * round, for both a single hand and a split hand.
 */
public class BlackJackActivity extends AppCompatActivity implements SettingsInterface,InsuranceInterface,EvenMoneyInterface, StandInterface, ExitInterface, WheelInterface {

    ActivityBlackJackBinding binding;
    ArrayList<ImageView> listOfAddedCards=new ArrayList<>();
    Player computer;
    MediaPlayerPool mediaPlayerPool;
    DataStoreHelper dataStoreHelper;

    Deck deck;
    Player player;
    int dealerDeckWidth;
    int dealerDeckHeight;
    float dealerDeckX;
    float dealerDeckY;
    float computerMoveInterPolator;
    int temporaryMoveOfFirstCard;
    int scaleMoveFirstCard;
    int firstSumComputerCard = 0;
    int dealerCardHolderWidth;
    int dealerCardHolderHeight;
    int deckInt = 1;
    boolean cardsSplited = false;
    boolean blackjack = false, blackJackFirstDeck = false, blackJackSecondDeck = false;
    String wallet = "";
    String stakeAmountFirstDeck = "0", stakeAmountSecondDeck = "0";
    int screenwidth;
    int computerSecondImage;
    ImageView computerSecondCard;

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
     * Animates a card from the deck position into the dealer's holder. A true fristComputerCard
     * means the card flips face up. A false one stays face down and is stored in
     * computerSecondCard and computerSecondImage so it can be revealed later. An i of 0 marks the
     * dealer's first card and an i of 1 a drawn card.
     */
    private void startComputerAnimation(final ImageView imageView, final int image, final boolean fristComputerCard, final int i) {

        // The card is scaled to the holder's height and the width keeps the deck's aspect ratio.
        // For example, a holder height of 150 and a deck of 200x140 give heightPercent 0.75,
        // newWidth 105, and widthPercent 0.75.
        final float heightPercent = (float) dealerCardHolderHeight / (float) dealerDeckHeight;
        int newWidth = (int) (heightPercent * dealerDeckWidth);
        // dealerCardHolderWidth is overwritten on every call with the aspect-correct width, so any
        // value stored earlier does not last.
        dealerCardHolderWidth = newWidth;
        final float widthPercent = (float) dealerCardHolderWidth / (float) dealerDeckWidth;
        // The move waits for a layout pass, because getX(), getY() and getWidth() of a view that
        // was just added are not yet measured before that.
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (dataStoreHelper.getStringValue("sound").equals("1")) {
                    mediaPlayerPool.playSound(R.raw.card_draw);
                }

                // Only the dealer's first card records its offset and scale shift.
                // handleSumOfComputerCards later uses these to place the sum label beside that
                // card.
                if (fristComputerCard && i == 0) { // first card
                    // The target x is two fifths of the screen plus the running fan offset. With
                    // integer division a screenwidth of 1000 gives 400, and 1001 also gives 400.
                    temporaryMoveOfFirstCard = (int) (-(imageView.getX() - ((screenwidth / 5) * 2)) + computerMoveInterPolator);
                    scaleMoveFirstCard = (dealerCardHolderHeight - dealerDeckHeight) / 2;
                }
                ObjectAnimator animation = ObjectAnimator.ofFloat(imageView, "translationX", -(imageView.getX() - ((screenwidth / 5) * 2)) + computerMoveInterPolator);
                int moveWidth = imageView.getWidth() / 4;
                // Each later dealer card lands a quarter of its scaled width further right. For a
                // card width of 140 and widthPercent 0.75, the offset grows by 35 * 0.75 = 26.25.
                computerMoveInterPolator += moveWidth * widthPercent;
                animation.setDuration(500);

                //move Y animation
                ObjectAnimator yAnim = ObjectAnimator.ofFloat(imageView, "translationY", binding.computerLayout.getY() - imageView.getY() + ((dealerCardHolderHeight - dealerDeckHeight) / 2));
                yAnim.setDuration(500);

                ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(imageView, "scaleX", 1.0f, widthPercent);
                ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(imageView, "scaleY", 1.0f, heightPercent);
                scaleXAnim.setDuration(500);
                scaleYAnim.setDuration(500);

                // The flip is done in two halves. This half turns the back edge-on at 90 degrees,
                // and the face image is swapped in only while the card is invisible.
                ObjectAnimator rotateAnim = ObjectAnimator.ofFloat(imageView, "rotationY", 90.0f); // first half of the card flip
                rotateAnim.setDuration(500);
                ObjectAnimator rotateAnimIndividual = ObjectAnimator.ofFloat(imageView, "rotation", 55f, 0f);
                rotateAnimIndividual.setDuration(500);
                rotateAnim.addListener(new AnimListener() {

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        imageView.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), image));

                        // The card jumps to 270 degrees, which shows the same edge-on view as 90.
                        // Turning on to 360 then shows the new face without mirroring it.
                        imageView.setRotationY(270f);
                        ObjectAnimator rotateAnim = ObjectAnimator.ofFloat(imageView, "rotationY", 360.0f); // second half of the card flip
                        rotateAnim.setDuration(300);
                        rotateAnim.addListener(new AnimListener() {

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                // These actions run only after the flip has fully finished, so the
                                // sum text and the next dealer decision never appear before the
                                // card face shows.
                                if (fristComputerCard && i == 0) {
                                    handleSumOfComputerCards(imageView);
                                }
                                // A drawn card, where i is 1, shows the dealer total and then runs
                                // the settlement check again. A dealer below 17 therefore keeps
                                // drawing, one animation after another, until the total reaches 17
                                // or more.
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
                // A face-down card gets no rotationY animation, so it keeps the card_back
                // drawable.
                if (fristComputerCard) {
                    renameCardSet.playTogether(animation, yAnim, rotateAnim, rotateAnimIndividual, scaleXAnim, scaleYAnim);
                } else {
                    renameCardSet.playTogether(animation, yAnim, rotateAnimIndividual, scaleXAnim, scaleYAnim);
                    computerSecondCard=imageView;
                    computerSecondImage=image;
                }
                renameCardSet.start();
                // The listener is removed inside its own callback, so the deal animation starts
                // only once per card, even though later layout passes also fire.
                imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Places the dealer's total to the left of the first card, using the offsets saved in
     * startComputerAnimation, after the label has a measured width.
     */
    private void handleSumOfComputerCards(final ImageView imageView) {
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                RelativeLayout.LayoutParams cardSumParams = (RelativeLayout.LayoutParams) binding.computerSingleTxt.getLayoutParams();
                // The left margin is the card's layout left plus its planned translation, minus
                // the label width and the scale shift. The label therefore ends where the scaled
                // card begins.
                cardSumParams.leftMargin = imageView.getLeft() + temporaryMoveOfFirstCard - binding.computerSingleTxt.getWidth()-scaleMoveFirstCard;
                binding.computerSingleTxt.setLayoutParams(cardSumParams);
                binding.computerSingleTxt.setVisibility(View.VISIBLE);
               // A first total of 11 is shown as "1/11", because an ace may count either way.
               binding.computerSingleTxt.setText(firstSumComputerCard == 11 ? "1" + "/" + "11" : String.valueOf(firstSumComputerCard));
                imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Creates a face-down card at the deck's position and size, tilted 55 degrees to match the
     * start of rotateAnimIndividual. The tag is kept in the view, and the view is tracked in
     * listOfAddedCards.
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
     * Settles the round once the dealer's cards are known. It either pays the hands or draws
     * another dealer card, and a drawn card calls this method again when its animation ends.
     */
    private void checkComputerVsPlayer() {
        if (!cardsSplited) { //no splitted Cards
            if (player.getCardSumFirstDeck() > 21) { //player bust
                int message = R.drawable.bust_message;
                animateWonLostPush(message, 0, 0, 0);
                stakeAmountFirstDeck = "0";
            } else if (computer.getCardSumFirstDeck() < 17) { // dealer draws another card
                // deckInt is used both as the map key and as the key removed afterwards. The card
                // must be read for the sum and the image before it is removed.
                computer.getPlayerFirstDeck().put(deckInt, deck.getDeck().get(deckInt));
                computer.setCardSumFirstDeck(deck.getDeck().get(deckInt));//sum of the computer deck
                ImageView card = addNewCard("dealer");

                startComputerAnimation(card, deck.getDeck().get(deckInt).getImage(), true, 1);
                // Integer.valueOf makes this remove act on the key or object rather than on an
                // index, if getDeck() is a List.
                deck.getDeck().remove(Integer.valueOf(deckInt)); //removing this card

                deckInt++;
            } else if (computer.getCardSumFirstDeck() >= 17 && computer.getCardSumFirstDeck() <= 21) {
                binding.computerSingleTxt.setText(String.valueOf(computer.getCardSumFirstDeck()));
                if (player.getCardSumFirstDeck() == computer.getCardSumFirstDeck()) { // push

                    int message = R.drawable.push_message;
                    // On a push the stake is returned. The animation counts the wallet up from its
                    // current value to that value plus the stake.
                    animateWonLostPush(message, Float.parseFloat(wallet), Float.parseFloat(wallet) + Float.parseFloat(stakeAmountFirstDeck), 0);
                    wallet = String.valueOf(Double.parseDouble(wallet) + Double.parseDouble(stakeAmountFirstDeck));
                    stakeAmountFirstDeck = "0";

                } else if (player.getCardSumFirstDeck() > computer.getCardSumFirstDeck()) {

                    if (blackjack) { //calculate blackkjack amount and stakeamount
                        int message = R.drawable.blackjack_message;
                        // A blackjack pays 3 to 2 and the stake is returned. For a stake of 10 the
                        // wallet rises by 25, and the amount shown as won is 15.
                        animateWonLostPush(message, Float.parseFloat(wallet), Float.parseFloat(wallet) + Float.parseFloat(stakeAmountFirstDeck) * (1.5f + 1), Float.parseFloat(stakeAmountFirstDeck) * 1.5f);
                        wallet = String.valueOf(Double.parseDouble(wallet) + Double.parseDouble(stakeAmountFirstDeck) * (1 + 1.5));//walet amount
                        stakeAmountFirstDeck = "0";

                    } else {
                        int message = R.drawable.win_message;//walet amount
                        // A normal win returns the stake doubled. For a stake of 10 the wallet
                        // rises by 20, and 10 is shown as won.
                        animateWonLostPush(message, Float.parseFloat(wallet), Float.parseFloat(wallet) + Float.parseFloat(stakeAmountFirstDeck) * 2, Float.parseFloat(stakeAmountFirstDeck));
                        wallet = String.valueOf(Double.parseDouble(wallet) + Double.parseDouble(stakeAmountFirstDeck) * (2));//walet amount
                        stakeAmountFirstDeck = "0";
                    }
                } else if (player.getCardSumFirstDeck() < computer.getCardSumFirstDeck()) { //lost hand
                    int message = R.drawable.lost_message;
                    animateWonLostPush(message, 0, 0, 0);
                    stakeAmountFirstDeck = "0";
                } else {
                    // With integer sums, equal, greater and less cover every case, so this branch
                    // is a fallback that resets the table after 4 seconds.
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
            stakeAmountFirstDeck = "0";
            stakeAmountSecondDeck = "0";
            int message_first = R.drawable.bust_message;
            int message_second = R.drawable.bust_message;
            animateWonLostPushSplit(message_first, message_second, 0, 0, 0);
            binding.arrowFirstDeck.setVisibility(View.GONE);
            binding.arrowSecondDeck.setVisibility(View.GONE);
        } else if (computer.getCardSumFirstDeck() < 17) { //card of the computer
            computer.getPlayerFirstDeck().put(deckInt, deck.getDeck().get(deckInt));
            computer.setCardSumFirstDeck(deck.getDeck().get(deckInt));//sum of the computer
            ImageView card = addNewCard("dealer");
            startComputerAnimation(card, deck.getDeck().get(deckInt).getImage(), true, 1);
            deck.getDeck().remove(Integer.valueOf(deckInt));
            deckInt++;
        } else {  // computer deck >=17<=21 or computer_bust handle here
            float player_win_amount = 0.0f;
            float wallet_amountSpent = 0.0f;
            int message_first = 0, message_second = 0;
            // The wallet is read once before any change, so the animation can count up from the
            // balance at the start of the round.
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
                        // player_win_amount adds up what both hands return. An amount of 0 means
                        // nothing came back, and then the animation receives 0 for both the start
                        // and the end value.
                        player_win_amount = player_win_amount + Float.parseFloat(stakeAmountFirstDeck);
                        stakeAmountFirstDeck = "0";
                        message_first = R.drawable.push_message;
                    } else if (player.getCardSumFirstDeck() > computer.getCardSumFirstDeck()) {  // when player win over computer_first_deck

                        if (blackJackFirstDeck) {
                            wallet = String.valueOf(Double.parseDouble(wallet) + Double.parseDouble(stakeAmountFirstDeck) * (1.5));//walet amount
                            // For a blackjack the returned amount is 2.5 times the stake. For a
                            // stake of 10 that is 25, and the amount shown as won is 15.
                            player_win_amount = (float) (player_win_amount + (Float.parseFloat(stakeAmountFirstDeck) * (1.5f + 1)));
                            wallet_amountSpent = wallet_amountSpent + (Float.parseFloat(stakeAmountFirstDeck) * 1.5f);//walet amount
                            Log.i("win_sum", String.valueOf(player_win_amount));
                            stakeAmountFirstDeck = "0";
                            message_first = R.drawable.blackjack_message;
                        } else {
                            // when player win over the computer deck
                            wallet = String.valueOf(Double.parseDouble(wallet) + Double.parseDouble(stakeAmountFirstDeck));//walet amount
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
                            wallet = String.valueOf(Double.parseDouble(wallet) + Double.parseDouble(stakeAmountSecondDeck) * (1.5));//walet amount
                            player_win_amount = (float) (player_win_amount + (Float.parseFloat(stakeAmountSecondDeck) * (1.5f + 1)));
                            wallet_amountSpent = wallet_amountSpent + (Float.parseFloat(stakeAmountSecondDeck) * 1.5f);//walet amount
                            stakeAmountSecondDeck = "0";
                            message_second = R.drawable.blackjack_message;

                        } else {
                            wallet = String.valueOf(Double.parseDouble(wallet) + Double.parseDouble(stakeAmountSecondDeck));//walet amount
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
                // The animation starts from the wallet at the start of the round and ends at that
                // value plus everything returned. If both hands lost, it receives 0 and 0.
                float wallet_initial = player_win_amount > 0 ? original_wallet_amount : 0;
                float wallet_final = player_win_amount > 0 ? player_win_amount + original_wallet_amount : 0;
                animateWonLostPushSplit(message_first, message_second, wallet_initial, wallet_final, wallet_amountSpent);

            } else if (computer.getCardSumFirstDeck() > 21) { //computer bust
                float wallet_amount_spent = 0.0f;
                binding.computerSingleTxt.setText(String.valueOf(computer.getCardSumFirstDeck()));
                float wallet_amount_first_deck = 0f;
                if (player.getCardSumFirstDeck() > 21) { //player_bust First Deck
                    stakeAmountFirstDeck = "0";
                    message_first = R.drawable.bust_message;
                } else { //win_case first_deck_With_Bust_Computer
                    // When the dealer busts, every hand that is not bust wins, so no comparison of
                    // totals is needed here.
                    if (blackJackFirstDeck) {
                        wallet = String.valueOf(Double.parseDouble(wallet) + Double.parseDouble(stakeAmountFirstDeck) * (1.5));//walet amount
                        wallet_amount_first_deck = (float) (wallet_amount_first_deck + (Float.parseFloat(stakeAmountFirstDeck) * (1.5f + 1)));
                        wallet_amount_spent = wallet_amount_spent + (Float.parseFloat(stakeAmountFirstDeck) * 1.5f);//walet amount
                        stakeAmountFirstDeck = "0";
                        message_first = R.drawable.blackjack_message;
                    } else {
                        wallet = String.valueOf(Double.parseDouble(wallet) + Double.parseDouble(stakeAmountFirstDeck));//walet amount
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
                        wallet = String.valueOf(Double.parseDouble(wallet) + Double.parseDouble(stakeAmountSecondDeck) * (1.5));//walet amount
                        // Despite its name, wallet_amount_first_deck also adds up the return of
                        // the second hand, and it becomes the total the animation shows.
                        wallet_amount_first_deck = (float) (wallet_amount_first_deck + (Float.parseFloat(stakeAmountSecondDeck) * (1.5f + 1)));
                        wallet_amount_spent = wallet_amount_spent + (Float.parseFloat(stakeAmountSecondDeck) * 1.5f);//walet amount
                        stakeAmountSecondDeck = "0";
                        message_second = R.drawable.blackjack_message;
                    } else {
                        wallet = String.valueOf(Double.parseDouble(wallet) + Double.parseDouble(stakeAmountSecondDeck));//walet amount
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
}
