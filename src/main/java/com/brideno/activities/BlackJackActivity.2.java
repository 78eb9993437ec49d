package com.brideno.activities;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.appcompat.app.AppCompatActivity;
import com.brideno.databinding.ActivityBlackJackBinding;
import com.brideno.dialogs.CasinoDialog;
import com.brideno.dialogs.EvenMoneyInterface;
import com.brideno.dialogs.ExitInterface;
import com.brideno.dialogs.InsuranceInterface;
import com.brideno.dialogs.MoneyWheelDialog;
import com.brideno.dialogs.SettingsInterface;
import com.brideno.dialogs.StandInterface;
import com.brideno.dialogs.WheelInterface;
import com.brideno.pojo.Deck;
import com.brideno.pojo.Player;
import com.brideno.util.DataStoreHelper;
import com.brideno.util.MediaPlayerPool;
import com.brideno.util.Util;
import com.mivovel.services.Games;
import java.util.LinkedHashMap;

/**
 * Main blackjack screen. Game state, stakes and wallet are held as fields, and view positions
 * measured after layout are cached here as animation start and end points.
 */
public class BlackJackActivity extends AppCompatActivity implements
        SettingsInterface, InsuranceInterface, EvenMoneyInterface, StandInterface,
        ExitInterface, WheelInterface {
    ActivityBlackJackBinding binding;
    Games games;
    Deck deck;
    private LinkedHashMap<String, String> blackJackTerms;

    //where cards and arrows ends
    int dealerX, dealerY;
    int cardOutX, cardOutY;
    int messageY; //top of the message holder

    private static String blackj_place_bet = "blackj_place_bet";
    int cardSplitCounter;
    int carSplitSecondCounter = 0;

    int dealerDeckHeight, dealerDeckWidth;
    float dealerDeckX, dealerDeckY;
    int playerCardHolderHeight;
    int dealerCardHolderHeight;
    float computerMoveInterPolator;
    float moveInterpolator;
    float moveInterpolatorSplit;
    float moveInterpolatorSecondSplit = 0;
    int deckInt = 1;
    int startingGame = 0;

    private static String blackj_balance = "blackj_balance";
    Player player;
    Player computer;

    int coinWidth;
    int coinHeight;
    float coinOneX;
    float coinOneY; //y is same for all coins
    float coinTenX;
    float coinFifeX;
    float coinTwentyFifeX;
    float coinFiftyX;
    float coinOneHundredX = 0;

    int coinsMidlleHeight;
    int coinMidlleY;
    int coinsMidlleY;

    //coins out animation end point
    float coinFifeHolderX = 0;
    float coinTenHolderX = 0;
    float coinTwentyFifeHolderX = 0;
    float coinFiftyHolderX = 0;
    float coinOneHundredHolderX = 0;
    int coinInsuranceHolderX;
    int coinInsuranceHolderY;
    int coinParentInsuranceHolderY;
    int coinChildInsuranceHolderY;

    int computerSingleTxtWidth;

    int walletTxtTop;
    int walletHolderY;
    int walletMiddleHolderY;

    boolean cardsSplited = false;

    boolean doubleButtonAvailable = true;

    boolean blackjack = false;
    boolean blackJackFirstDeck = false;
    boolean blackJackSecondDeck = false;
    boolean insuranceAlreadyPlayed = false;
    boolean cardInsuranceAlreadyFliped = false;

    //dataStore
    DataStoreHelper dataStoreHelper;
    String wallet = "";
    String stakeAmountFirstDeck = "0";
    String stakeAmountForNextGame = "0";
    int lastAddedCoin;
    float lastAddedCoinLeftMargin;

    //media player
    MediaPlayerPool mediaPlayerPool;

    //sponsor active
    int countWins = 0;
    boolean sponsorActive = false;
    boolean registerUserActive = false;
    String subtitle = "";
    String btnYes = "";
    String btnNo = "";

    /**
     * Starts a new round. If the wallet is below 1 it shows the money wheel instead. If the
     * sponsor win count is reached it shows the casino dialog instead. In either of those cases no
     * round state is reset, but the layout listeners below are still registered.
     */
    private void resetGame() {
        returnMoneyToWallet();

        // The wallet is kept as a String and parsed on every use, so it must always hold a numeric
        // text or this line throws.
        if (Double.parseDouble(wallet) < 1) {
            new MoneyWheelDialog(this, blackJackTerms, games.getBlackjack(), this, dataStoreHelper.getStringValue("sound"), mediaPlayerPool).showDialog();
        } else {
            // Exact equality: the dialog appears only on the win count that matches the configured
            // value, not on later wins.
            if (sponsorActive && countWins == games.getBlackjack().getPopup_after_win()) {
                new CasinoDialog(this, this, registerUserActive).showDialogInGame(getTerm("blackj_rm_title"), subtitle, btnYes, btnNo);
            } else {
                // Buttons are blocked first, so nothing can be pressed while the state below is
                // half reset. The handleButtons calls later set them again.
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
                // Util.prepareDeck receives the current deck and its result replaces it. The size
                // check below depends on that result.
                deck = Util.prepareDeck(deck);

                // 312 is 6 × 52 cards. The deckInt counter goes back to 1 only when the deck comes
                // back at that size, and keeps its value otherwise.
                if (deck.getDeck().size() == 312) {
                    deckInt = 1;
                }

                returnMoneyToWallet();
                // Start values, click listeners and button state are applied after the fresh
                // Player objects and flags above, so they work on the new round.
                prepareStartValues();
                setupClickListeners();
                handleButtons();

                cardsSplited = false;

                // Placed coins are removed before the views are hidden. The coins content layout
                // is also cleared below.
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
                    // The stake leaves the wallet here, before the balance text is written below,
                    // so the shown balance already excludes it. The check above uses float and
                    // this subtraction uses double.
                    wallet = String.valueOf(Double.parseDouble(wallet) - Double.parseDouble(stakeAmountForNextGame));
                    stakeAmountFirstDeck = stakeAmountForNextGame;
                    binding.stakeMiddleTxt.setText(Util.formatMoney(stakeAmountFirstDeck,
                            games.getBlackjack().getCurrencyL(),
                            games.getBlackjack().getCurrencyR()));
                    // The last coin and its margin are replayed so the auto-placed stake animates
                    // like a manual bet.
                    startNextGameCoinAnim(lastAddedCoin, lastAddedCoinLeftMargin);
                    handleCoins();
                    // startingGame must be 1 before handleButtons runs, so the buttons match a
                    // round that already has a stake.
                    startingGame = 1;
                    handleButtons();
                }
                // Runs after any auto-bet, so the balance shown is the wallet after the stake was
                // taken.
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
                        dealerDeckWidth = binding.dealersDeck.getWidth();
                        dealerDeckHeight = binding.dealersDeck.getHeight();
                        // getX and getY include any translation of the view. Most other listeners
                        // use getLeft or getTop, which do not.
                        dealerDeckX = binding.dealersDeck.getX();
                        dealerDeckY = binding.dealersDeck.getY();
                        binding.dealersDeck.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                    }
                });

        // Height of the dealer card area, used with the player area height to place cards.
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
                // Both coinWidth and coinHeight are read from getHeight.
                coinWidth = binding.coinOne.getHeight();
                coinHeight = binding.coinOne.getHeight();
                // getLeft is relative to the coin's parent. The X positions of the coins share
                // that parent's coordinates.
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
                // The row top plus the coin's Y inside the row gives the coin's Y in the row's
                // parent. That one value is used for all coins.
                coinOneY = binding.coins.getTop() + binding.coinOne.getY();
                binding.coins.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        binding.coinsMiddle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The height and top are read from coinMiddle, although the listener is attached
                // to coinsMiddle.
                coinsMidlleHeight = binding.coinMiddle.getHeight();
                coinMidlleY = binding.coinMiddle.getTop();
                binding.coinsMiddle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        binding.coinsHolder.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                coinsMidlleY = binding.coinsHolder.getTop();
                binding.coinsHolder.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // The width of the dealer score text, cached for positioning.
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
                // The top of the message holder, as noted on the field.
                messageY = binding.messageTopHolder.getTop();
                binding.messageTopHolder.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        binding.cardsOut.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The point where cards and arrows end, as noted on the fields.
                cardOutY = binding.cardsOut.getTop();
                cardOutX = binding.cardsOut.getLeft();
                binding.cardsOut.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        binding.dealer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                dealerY = binding.dealer.getTop();
                dealerX = binding.dealer.getLeft();
                binding.dealer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        binding.walletTxt.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The wallet text top plus the holder tops below give the vertical path for coin
                // and money animations.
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
                // The target point for the insurance coin, relative to its own parent. The parent
                // and child holder tops below add the outer offsets.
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
}
