/*
 * Static helpers for a card table screen: they format money strings, build and shuffle a six-deck
 * shoe of Card objects, place coin images on a RelativeLayout, move a chip amount from wallet to
 * bet, and test a two-card hand for equal values. prepareDeck is the entry point for the shoe. It
 * keeps a Deck that still holds at least 125 entries and otherwise calls createNewDeck, which
 * fills keys 1 to 312 and passes the map to shuffle, which rekeys it 0 to 311 in random order. The
 * coin view helpers and handleWalletAndCoin both work with the drawable resource ids of the chip
 * images. No fields or static state are held, so the methods can be called in any order.
 */
package com.brideno.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.brideno.R;
import com.brideno.pojo.Card;
import com.brideno.pojo.Deck;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stateless holder of static methods. addCoinOne and addCoin construct ImageView objects and
 * attach them to a parent, so they must run where Android allows views to be created and changed,
 * which is the main thread.
 */
public class Util {

    /**
     * Returns money unchanged unless it parses as a double. A numeric value is rebuilt as a space,
     * then the currency text, then the number with each ".00" turned into ".0", then the cents
     * text. Example: formatMoney("12.00", "$", "") gives " $12.0", while "Free" comes back as
     * "Free". A null money makes parseDouble throw NullPointerException, the catch swallows it,
     * and null is returned.
     */
    public static String formatMoney(String money, String currency, String cents) {

        // finalMoney starts as the raw input, so every path that fails returns exactly what the
        // caller passed.
        String finalMoney = money;
        try {
            //THIS IS A STRING CAN BE PARSED TO DOUBLE THEN IT IS A NUMBER
            Double.parseDouble(finalMoney);
            finalMoney = finalMoney.replace(",", ".");
            // The text kept is the caller's string, not the parsed double, so no decimals are
            // added. "5" becomes " $5" followed by cents, and "7.50" stays "7.50" inside the
            // result because it does not contain ".00".
            finalMoney = " " + currency + finalMoney.replace(".00", ".0") + cents;

        } catch (Exception ignore) {
            //THIS IS not A STRING CAN BE PARSED TO DOUBLE THEN IT IS A TEXT
        }

        // When parsing failed, the assignments inside the try never ran, so this is the original
        // string.
        return finalMoney;
    }

    /**
     * Builds a fresh fade from fully opaque (1.0) to 20% opacity (0.2) on every call, so two
     * buttons never share one Animation instance. No duration, repeat or fill setting is applied
     * here; whoever starts the animation must set any of these it needs.
     */
    public static Animation animateBtn() {

        Animation animation = new AlphaAnimation(1.0f, 0.2f);

        return animation;

    }

    /**
     * Returns the given deck when it is non-null and still holds at least 125 entries, and
     * otherwise returns a newly built, shuffled 312-card deck. Example: a deck with 125 entries
     * left is returned as it is, and one with 124 is replaced. When a replacement happens, the
     * caller's old Deck object is not touched. The caller must use the return value, because
     * reassigning the parameter here does not change the caller's reference.
     */
    public static Deck prepareDeck(Deck deck) {

        if (deck != null) {

            // The cut-off is measured against the 312 entries that a new shoe starts with. A shoe
            // whose map has been reduced from 312 to 124 entries, which is 188 removals, is the
            // first size that triggers a rebuild.
            if (deck.getDeck().size() < 125) {
                // The cards still left in the short deck are not carried over; the new shoe starts
                // from all 312.
                deck = createNewDeck();
            }

        } else {
            // A null input takes the same path as a short deck, so this method never returns null.
            deck = createNewDeck();
        }

        return deck;
    }

    /**
     * Fills a new Deck's map with six identical 52-card blocks under keys 1 to 312, then replaces
     * the map with a shuffled copy keyed 0 to 311. Each block lists thirteen ranks in a fixed key
     * order (ace, king, queen, boy, ten, then nine down to two), four suits per rank. Every ace
     * has value 1, aceValue 11 and sortingId 1. King, queen, boy and ten have value 10, and nine
     * down to two carry their own number as value.
     */
    private static Deck createNewDeck() {

        // The puts below write straight into the map returned by getDeck(). The keys must run from
        // 1 to 312 with no gap, because shuffle looks up exactly that range.
        Deck deck = new Deck();

        // Block 1 takes keys 1 to 52. Each card is its own Card object, even where several cards
        // share a cardId across blocks, so changing fields on one card later never affects its
        // copies.
        Card one = new Card();
        one.setCardId("as_c");
        one.setCardName("Ace");
        // Aces carry two numbers: value 1 and aceValue 11. No other rank calls setAceValue, so
        // every non-ace keeps whatever default Card gives that field.
        one.setAceValue(11);
        one.setValue(1);
        // sortingId is set only on the twenty-four aces in the shoe. All other cards are left with
        // Card's default for it.
        one.setSortingId(1);
        one.setImage(R.drawable.as_c);
        // Within a block the keys are ordered by rank first: keys 1 to 4 are the four aces. A rank
        // at position p in the rank order starts at key 4p - 3 of its block. For example, king at
        // position 2 starts at 5 and two at position 13 starts at 49.
        deck.getDeck().put(1, one);

        Card twoo = new Card();
        twoo.setCardId("as_d");
        twoo.setCardName("Ace");
        twoo.setAceValue(11);
        twoo.setValue(1);
        twoo.setSortingId(1);
        twoo.setImage(R.drawable.as_d);
        deck.getDeck().put(2, twoo);

        Card twooo = new Card();
        twooo.setCardId("as_h");
        twooo.setCardName("Ace");
        twooo.setAceValue(11);
        twooo.setValue(1);
        twooo.setSortingId(1);
        twooo.setImage(R.drawable.as_h);
        deck.getDeck().put(3, twooo);

        Card twoooo = new Card();
        twoooo.setCardId("as_s");
        twoooo.setCardName("Ace");
        twoooo.setAceValue(11);
        twoooo.setValue(1);
        twoooo.setSortingId(1);
        twoooo.setImage(R.drawable.as_s);
        deck.getDeck().put(4, twoooo);

        // Kings take keys 5 to 8 in club, diamond, heart, spade order. Each is worth 10 and has no
        // aceValue or sortingId set.
        Card three = new Card();
        three.setCardId("king_c");
        three.setCardName("King");
        three.setValue(10);
        three.setImage(R.drawable.king_c);
        deck.getDeck().put(5, three);

        Card threee = new Card();
        threee.setCardId("king_d");
        threee.setCardName("King");
        threee.setValue(10);
        threee.setImage(R.drawable.king_d);
        deck.getDeck().put(6, threee);

        Card threeee = new Card();
        threeee.setCardId("king_h");
        threeee.setCardName("King");
        threeee.setValue(10);
        threeee.setImage(R.drawable.king_h);
        deck.getDeck().put(7, threeee);

        Card threeeee = new Card();
        threeeee.setCardId("king_s");
        threeeee.setCardName("King");
        threeeee.setValue(10);
        threeeee.setImage(R.drawable.king_s);
        deck.getDeck().put(8, threeeee);

        // Queens at keys 9 to 12 share the value 10 with kings, boys and tens. Any comparison that
        // reads only getValue, such as checkIfPlayerHasSameCards, cannot tell these four ranks
        // apart.
        Card four = new Card();
        four.setCardId("queen_c");
        four.setCardName("Queen");
        four.setValue(10);
        four.setImage(R.drawable.queen_c);
        deck.getDeck().put(9, four);

        Card fourr = new Card();
        fourr.setCardId("queen_d");
        fourr.setCardName("Queen");
        fourr.setValue(10);
        fourr.setImage(R.drawable.queen_d);
        deck.getDeck().put(10, fourr);

        Card fourrr = new Card();
        fourrr.setCardId("queen_h");
        fourrr.setCardName("Queen");
        fourrr.setValue(10);
        fourrr.setImage(R.drawable.queen_h);
        deck.getDeck().put(11, fourrr);

        Card fourrrr = new Card();
        fourrrr.setCardId("queen_s");
        fourrrr.setCardName("Queen");
        fourrrr.setValue(10);
        fourrrr.setImage(R.drawable.queen_s);
        deck.getDeck().put(12, fourrrr);

        // Boys at keys 13 to 16 are added in club, heart, diamond, spade order, unlike the club,
        // diamond, heart, spade order used for every other rank. So key 14 is boy_h and key 15 is
        // boy_d. The difference disappears once shuffle reorders all keys.
        Card five = new Card();
        five.setCardId("boy_c");
        five.setCardName("Boy");
        five.setValue(10);
        five.setImage(R.drawable.boy_c);
        deck.getDeck().put(13, five);

        Card five5 = new Card();
        five5.setCardId("boy_h");
        five5.setCardName("Boy");
        five5.setValue(10);
        five5.setImage(R.drawable.boy_h);
        deck.getDeck().put(14, five5);

        Card five55 = new Card();
        five55.setCardId("boy_d");
        five55.setCardName("Boy");
        five55.setValue(10);
        five55.setImage(R.drawable.boy_d);
        deck.getDeck().put(15, five55);

        Card five555 = new Card();
        five555.setCardId("boy_s");
        five555.setCardName("Boy");
        five555.setValue(10);
        five555.setImage(R.drawable.boy_s);
        deck.getDeck().put(16, five555);

        // Tens at keys 17 to 20 complete the value-10 group. That makes 16 of each block's 52
        // cards worth 10, and 96 of the 312 cards in a full shoe.
        Card six = new Card();
        six.setCardId("ten_c");
        six.setCardName("Ten");
        six.setValue(10);
        six.setImage(R.drawable.ten_c);
        deck.getDeck().put(17, six);

        Card six6 = new Card();
        six6.setCardId("ten_d");
        six6.setCardName("Ten");
        six6.setValue(10);
        six6.setImage(R.drawable.ten_d);
        deck.getDeck().put(18, six6);

        Card six66 = new Card();
        six66.setCardId("ten_h");
        six66.setCardName("Ten");
        six66.setValue(10);
        six66.setImage(R.drawable.ten_h);
        deck.getDeck().put(19, six66);

        Card six666 = new Card();
        six666.setCardId("ten_s");
        six666.setCardName("Ten");
        six666.setValue(10);
        six666.setImage(R.drawable.ten_s);
        deck.getDeck().put(20, six666);

        // From nine downward, each card's value equals the number of its rank, starting with 9 at
        // keys 21 to 24.
        Card seven = new Card();
        seven.setCardId("nine_c");
        seven.setCardName("Nine");
        seven.setValue(9);
        seven.setImage(R.drawable.nine_c);
        deck.getDeck().put(21, seven);

        Card sevenn = new Card();
        sevenn.setCardId("nine_d");
        sevenn.setCardName("Nine");
        sevenn.setValue(9);
        sevenn.setImage(R.drawable.nine_d);
        deck.getDeck().put(22, sevenn);

        Card sevennn = new Card();
        sevennn.setCardId("nine_h");
        sevennn.setCardName("Nine");
        sevennn.setValue(9);
        sevennn.setImage(R.drawable.nine_h);
        deck.getDeck().put(23, sevennn);

        Card sevennnn = new Card();
        sevennnn.setCardId("nine_s");
        sevennnn.setCardName("Nine");
        sevennnn.setValue(9);
        sevennnn.setImage(R.drawable.nine_s);
        deck.getDeck().put(24, sevennnn);

        // Eights take keys 25 to 28 with value 8. Like all non-aces, they set only cardId,
        // cardName, value and image.
        Card eight = new Card();
        eight.setCardId("eight_c");
        eight.setCardName("Eight");
        eight.setValue(8);
        eight.setImage(R.drawable.eight_c);
        deck.getDeck().put(25, eight);

        Card eightt = new Card();
        eightt.setCardId("eight_d");
        eightt.setCardName("Eight");
        eightt.setValue(8);
        eightt.setImage(R.drawable.eight_d);
        deck.getDeck().put(26, eightt);

        Card eightttt = new Card();
        eightttt.setCardId("eight_h");
        eightttt.setCardName("Eight");
        eightttt.setValue(8);
        eightttt.setImage(R.drawable.eight_h);
        deck.getDeck().put(27, eightttt);

        Card eighttttt = new Card();
        eighttttt.setCardId("eight_s");
        eighttttt.setCardName("Eight");
        eighttttt.setValue(8);
        eighttttt.setImage(R.drawable.eight_s);
        deck.getDeck().put(28, eighttttt);

        // Sevens take keys 29 to 32 with value 7. Their key range starts at 4 × 8 - 3 = 29, since
        // seven is the eighth rank in the order.
        Card nine = new Card();
        nine.setCardId("seven_c");
        nine.setCardName("Seven");
        nine.setValue(7);
        nine.setImage(R.drawable.seven_c);
        deck.getDeck().put(29, nine);

        Card ninee = new Card();
        ninee.setCardId("seven_d");
        ninee.setCardName("Seven");
        ninee.setValue(7);
        ninee.setImage(R.drawable.seven_d);
        deck.getDeck().put(30, ninee);

        Card nineee = new Card();
        nineee.setCardId("seven_h");
        nineee.setCardName("Seven");
        nineee.setValue(7);
        nineee.setImage(R.drawable.seven_h);
        deck.getDeck().put(31, nineee);

        Card nineeee = new Card();
        nineeee.setCardId("seven_s");
        nineeee.setCardName("Seven");
        nineeee.setValue(7);
        nineeee.setImage(R.drawable.seven_s);
        deck.getDeck().put(32, nineeee);

        // Sixes take keys 33 to 36 with value 6.
        Card ten = new Card();
        ten.setCardId("six_c");
        ten.setCardName("Six");
        ten.setValue(6);
        ten.setImage(R.drawable.six_c);
        deck.getDeck().put(33, ten);

        Card tenn = new Card();
        tenn.setCardId("six_d");
        tenn.setCardName("Six");
        tenn.setValue(6);
        tenn.setImage(R.drawable.six_d);
        deck.getDeck().put(34, tenn);

        Card tennn = new Card();
        tennn.setCardId("six_h");
        tennn.setCardName("Six");
        tennn.setValue(6);
        tennn.setImage(R.drawable.six_h);
        deck.getDeck().put(35, tennn);

        Card tennnn = new Card();
        tennnn.setCardId("six_s");
        tennnn.setCardName("Six");
        tennnn.setValue(6);
        tennnn.setImage(R.drawable.six_s);
        deck.getDeck().put(36, tennnn);

        // Fives take keys 37 to 40 with value 5. Their image comes from the fife_* drawables while
        // their cardId uses five_*. The two spellings are independent of each other, so changing
        // one leaves the other as it is.
        Card eleven = new Card();
        eleven.setCardId("five_c");
        eleven.setCardName("Five");
        eleven.setValue(5);
        eleven.setImage(R.drawable.fife_c);
        deck.getDeck().put(37, eleven);

        Card elevenn = new Card();
        elevenn.setCardId("five_d");
        elevenn.setCardName("Five");
        elevenn.setValue(5);
        elevenn.setImage(R.drawable.fife_d);
        deck.getDeck().put(38, elevenn);

        Card elevennn = new Card();
        elevennn.setCardId("five_h");
        elevennn.setCardName("Five");
        elevennn.setValue(5);
        elevennn.setImage(R.drawable.fife_h);
        deck.getDeck().put(39, elevennn);

        Card elevennnn = new Card();
        elevennnn.setCardId("five_s");
        elevennnn.setCardName("Five");
        elevennnn.setValue(5);
        elevennnn.setImage(R.drawable.fife_s);
        deck.getDeck().put(40, elevennnn);

        // Fours take keys 41 to 44 with value 4.
        Card twelve = new Card();
        twelve.setCardId("four_c");
        twelve.setCardName("Four");
        twelve.setValue(4);
        twelve.setImage(R.drawable.four_c);
        deck.getDeck().put(41, twelve);

        Card twelvee = new Card();
        twelvee.setCardId("four_d");
        twelvee.setCardName("Four");
        twelvee.setValue(4);
        twelvee.setImage(R.drawable.four_d);
        deck.getDeck().put(42, twelvee);

        Card twelveee = new Card();
        twelveee.setCardId("four_h");
        twelveee.setCardName("Four");
        twelveee.setValue(4);
        twelveee.setImage(R.drawable.four_h);
        deck.getDeck().put(43, twelveee);

        Card twelveeee = new Card();
        twelveeee.setCardId("four_s");
        twelveeee.setCardName("Four");
        twelveeee.setValue(4);
        twelveeee.setImage(R.drawable.four_s);
        deck.getDeck().put(44, twelveeee);


        // Threes take keys 45 to 48 with value 3.
        Card thirteen = new Card();
        thirteen.setCardId("three_c");
        thirteen.setCardName("Three");
        thirteen.setValue(3);
        thirteen.setImage(R.drawable.three_c);
        deck.getDeck().put(45, thirteen);

        Card thirteenn = new Card();
        thirteenn.setCardId("three_d");
        thirteenn.setCardName("Three");
        thirteenn.setValue(3);
        thirteenn.setImage(R.drawable.three_d);
        deck.getDeck().put(46, thirteenn);

        Card thirteennn = new Card();
        thirteennn.setCardId("three_h");
        thirteennn.setCardName("Three");
        thirteennn.setValue(3);
        thirteennn.setImage(R.drawable.three_h);
        deck.getDeck().put(47, thirteennn);

        Card thirteennnn = new Card();
        thirteennnn.setCardId("three_s");
        thirteennnn.setCardName("Three");
        thirteennnn.setValue(3);
        thirteennnn.setImage(R.drawable.three_s);
        deck.getDeck().put(48, thirteennnn);

        // Twos at keys 49 to 52 end block 1, with value 2. The next block starts at 53, so block n
        // spans keys 52(n - 1) + 1 to 52n.
        Card fourteen = new Card();
        fourteen.setCardId("two_c");
        fourteen.setCardName("Two");
        fourteen.setValue(2);
        fourteen.setImage(R.drawable.two_c);
        deck.getDeck().put(49, fourteen);

        Card fourteenn = new Card();
        fourteenn.setCardId("two_d");
        fourteenn.setCardName("Two");
        fourteenn.setValue(2);
        fourteenn.setImage(R.drawable.two_d);
        deck.getDeck().put(50, fourteenn);

        Card fourteennn = new Card();
        fourteennn.setCardId("two_h");
        fourteennn.setCardName("Two");
        fourteennn.setValue(2);
        fourteennn.setImage(R.drawable.two_h);
        deck.getDeck().put(51, fourteennn);

        Card fourteennnn = new Card();
        fourteennnn.setCardId("two_s");
        fourteennnn.setCardName("Two");
        fourteennnn.setValue(2);
        fourteennnn.setImage(R.drawable.two_s);
        deck.getDeck().put(52, fourteennnn);


        ////////////////////////////////////////////////////////////////////////2
        Card onee = new Card();
        // Block 2 repeats block 1 card for card with every key raised by 52. The ace of clubs
        // moves from 1 to 53, and the two of spades will land at 104. Identical cardIds in two
        // blocks are told apart only by their map key.
        onee.setCardId("as_c");
        onee.setCardName("Ace");
        onee.setAceValue(11);
        onee.setValue(1);
        onee.setSortingId(1);
        onee.setImage(R.drawable.as_c);
        deck.getDeck().put(53, onee);

        Card twoo2 = new Card();
        twoo2.setCardId("as_d");
        twoo2.setCardName("Ace");
        twoo2.setAceValue(11);
        twoo2.setValue(1);
        twoo2.setSortingId(1);
        twoo2.setImage(R.drawable.as_d);
        deck.getDeck().put(54, twoo2);

        Card twooo2 = new Card();
        twooo2.setCardId("as_h");
        twooo2.setCardName("Ace");
        twooo2.setAceValue(11);
        twooo2.setValue(1);
        twooo2.setSortingId(1);
        twooo2.setImage(R.drawable.as_h);
        deck.getDeck().put(55, twooo2);

        Card twoooo2 = new Card();
        twoooo2.setCardId("as_s");
        twoooo2.setCardName("Ace");
        twoooo2.setAceValue(11);
        twoooo2.setValue(1);
        twoooo2.setSortingId(1);
        twoooo2.setImage(R.drawable.as_s);
        deck.getDeck().put(56, twoooo2);

        // Kings of block 2 at keys 57 to 60, which is 52 + 5 through 52 + 8.
        Card three2 = new Card();
        three2.setCardId("king_c");
        three2.setCardName("King");
        three2.setValue(10);
        three2.setImage(R.drawable.king_c);
        deck.getDeck().put(57, three2);

        Card threee2 = new Card();
        threee2.setCardId("king_d");
        threee2.setCardName("King");
        threee2.setValue(10);
        threee2.setImage(R.drawable.king_d);
        deck.getDeck().put(58, threee2);

        Card threeee2 = new Card();
        threeee2.setCardId("king_h");
        threeee2.setCardName("King");
        threeee2.setValue(10);
        threeee2.setImage(R.drawable.king_h);
        deck.getDeck().put(59, threeee2);

        Card threeeee2 = new Card();
        threeeee2.setCardId("king_s");
        threeeee2.setCardName("King");
        threeeee2.setValue(10);
        threeeee2.setImage(R.drawable.king_s);
        deck.getDeck().put(60, threeeee2);

        // Queens of block 2 at keys 61 to 64. The formula 52 × 1 + 4 × 3 - 3 gives the first of
        // them, 61.
        Card four2 = new Card();
        four2.setCardId("queen_c");
        four2.setCardName("Queen");
        four2.setValue(10);
        four2.setImage(R.drawable.queen_c);
        deck.getDeck().put(61, four2);

        Card fourr2 = new Card();
        fourr2.setCardId("queen_d");
        fourr2.setCardName("Queen");
        fourr2.setValue(10);
        fourr2.setImage(R.drawable.queen_d);
        deck.getDeck().put(62, fourr2);

        Card fourrr2 = new Card();
        fourrr2.setCardId("queen_h");
        fourrr2.setCardName("Queen");
        fourrr2.setValue(10);
        fourrr2.setImage(R.drawable.queen_h);
        deck.getDeck().put(63, fourrr2);

        Card fourrrr2 = new Card();
        fourrrr2.setCardId("queen_s");
        fourrrr2.setCardName("Queen");
        fourrrr2.setValue(10);
        fourrrr2.setImage(R.drawable.queen_s);
        deck.getDeck().put(64, fourrrr2);

        // Boys of block 2 at keys 65 to 68 keep the same club, heart, diamond, spade order as in
        // block 1.
        Card five2 = new Card();
        five2.setCardId("boy_c");
        five2.setCardName("Boy");
        five2.setValue(10);
        five2.setImage(R.drawable.boy_c);
        deck.getDeck().put(65, five2);

        Card five52 = new Card();
        five52.setCardId("boy_h");
        five52.setCardName("Boy");
        five52.setValue(10);
        five52.setImage(R.drawable.boy_h);
        deck.getDeck().put(66, five52);

        Card five552 = new Card();
        five552.setCardId("boy_d");
        five552.setCardName("Boy");
        five552.setValue(10);
        five552.setImage(R.drawable.boy_d);
        deck.getDeck().put(67, five552);

        Card five5552 = new Card();
        five5552.setCardId("boy_s");
        five5552.setCardName("Boy");
        five5552.setValue(10);
        five5552.setImage(R.drawable.boy_s);
        deck.getDeck().put(68, five5552);

        // Tens of block 2 at keys 69 to 72. After these, 32 value-10 cards have been added to the
        // map.
        Card six2 = new Card();
        six2.setCardId("ten_c");
        six2.setCardName("Ten");
        six2.setValue(10);
        six2.setImage(R.drawable.ten_c);
        deck.getDeck().put(69, six2);

        Card six62 = new Card();
        six62.setCardId("ten_d");
        six62.setCardName("Ten");
        six62.setValue(10);
        six62.setImage(R.drawable.ten_d);
        deck.getDeck().put(70, six62);

        Card six662 = new Card();
        six662.setCardId("ten_h");
        six662.setCardName("Ten");
        six662.setValue(10);
        six662.setImage(R.drawable.ten_h);
        deck.getDeck().put(71, six662);

        Card six6662 = new Card();
        six6662.setCardId("ten_s");
        six6662.setCardName("Ten");
        six6662.setValue(10);
        six6662.setImage(R.drawable.ten_s);
        deck.getDeck().put(72, six6662);

        // Nines of block 2 at keys 73 to 76.
        Card seven2 = new Card();
        seven2.setCardId("nine_c");
        seven2.setCardName("Nine");
        seven2.setValue(9);
        seven2.setImage(R.drawable.nine_c);
        deck.getDeck().put(73, seven2);

        Card sevenn2 = new Card();
        sevenn2.setCardId("nine_d");
        sevenn2.setCardName("Nine");
        sevenn2.setValue(9);
        sevenn2.setImage(R.drawable.nine_d);
        deck.getDeck().put(74, sevenn2);

        Card sevennn2 = new Card();
        sevennn2.setCardId("nine_h");
        sevennn2.setCardName("Nine");
        sevennn2.setValue(9);
        sevennn2.setImage(R.drawable.nine_h);
        deck.getDeck().put(75, sevennn2);

        Card sevennnn2 = new Card();
        sevennnn2.setCardId("nine_s");
        sevennnn2.setCardName("Nine");
        sevennnn2.setValue(9);
        sevennnn2.setImage(R.drawable.nine_s);
        deck.getDeck().put(76, sevennnn2);

        Card eight2 = new Card();
        eight2.setCardId("eight_c");
        eight2.setCardName("Eight");
        eight2.setValue(8);
        eight2.setImage(R.drawable.eight_c);
        deck.getDeck().put(77, eight2);

        Card eightt2 = new Card();
        eightt2.setCardId("eight_d");
        eightt2.setCardName("Eight");
        eightt2.setValue(8);
        eightt2.setImage(R.drawable.eight_d);
        deck.getDeck().put(78, eightt2);

        Card eightttt2 = new Card();
        eightttt2.setCardId("eight_h");
        eightttt2.setCardName("Eight");
        eightttt2.setValue(8);
        eightttt2.setImage(R.drawable.eight_h);
        deck.getDeck().put(79, eightttt2);

        Card eighttttt2 = new Card();
        eighttttt2.setCardId("eight_s");
        eighttttt2.setCardName("Eight");
        eighttttt2.setValue(8);
        eighttttt2.setImage(R.drawable.eight_s);
        deck.getDeck().put(80, eighttttt2);

        Card nine2 = new Card();
        nine2.setCardId("seven_c");
        nine2.setCardName("Seven");
        nine2.setValue(7);
        nine2.setImage(R.drawable.seven_c);
        deck.getDeck().put(81, nine2);

        Card ninee2 = new Card();
        ninee2.setCardId("seven_d");
        ninee2.setCardName("Seven");
        ninee2.setValue(7);
        ninee2.setImage(R.drawable.seven_d);
        deck.getDeck().put(82, ninee2);

        Card nineee2 = new Card();
        nineee2.setCardId("seven_h");
        nineee2.setCardName("Seven");
        nineee2.setValue(7);
        nineee2.setImage(R.drawable.seven_h);
        deck.getDeck().put(83, nineee2);

        Card nineeee2 = new Card();
        nineeee2.setCardId("seven_s");
        nineeee2.setCardName("Seven");
        nineeee2.setValue(7);
        nineeee2.setImage(R.drawable.seven_s);
        deck.getDeck().put(84, nineeee2);

        Card ten2 = new Card();
        ten2.setCardId("six_c");
        ten2.setCardName("Six");
        ten2.setValue(6);
        ten2.setImage(R.drawable.six_c);
        deck.getDeck().put(85, ten2);

        Card tenn2 = new Card();
        tenn2.setCardId("six_d");
        tenn2.setCardName("Six");
        tenn2.setValue(6);
        tenn2.setImage(R.drawable.six_d);
        deck.getDeck().put(86, tenn2);

        Card tennn2 = new Card();
        tennn2.setCardId("six_h");
        tennn2.setCardName("Six");
        tennn2.setValue(6);
        tennn2.setImage(R.drawable.six_h);
        deck.getDeck().put(87, tennn2);

        Card tennnn2 = new Card();
        tennnn2.setCardId("six_s");
        tennnn2.setCardName("Six");
        tennnn2.setValue(6);
        tennnn2.setImage(R.drawable.six_s);
        deck.getDeck().put(88, tennnn2);

        // Fives of block 2 at keys 89 to 92, again with fife_* images under five_* ids.
        Card eleven2 = new Card();
        eleven2.setCardId("five_c");
        eleven2.setCardName("Five");
        eleven2.setValue(5);
        eleven2.setImage(R.drawable.fife_c);
        deck.getDeck().put(89, eleven2);

        Card elevenn2 = new Card();
        elevenn2.setCardId("five_d");
        elevenn2.setCardName("Five");
        elevenn2.setValue(5);
        elevenn2.setImage(R.drawable.fife_d);
        deck.getDeck().put(90, elevenn2);

        Card elevennn2 = new Card();
        elevennn2.setCardId("five_h");
        elevennn2.setCardName("Five");
        elevennn2.setValue(5);
        elevennn2.setImage(R.drawable.fife_h);
        deck.getDeck().put(91, elevennn2);

        Card elevennnn2 = new Card();
        elevennnn2.setCardId("five_s");
        elevennnn2.setCardName("Five");
        elevennnn2.setValue(5);
        elevennnn2.setImage(R.drawable.fife_s);
        deck.getDeck().put(92, elevennnn2);

        Card twelve2 = new Card();
        twelve2.setCardId("four_c");
        twelve2.setCardName("Four");
        twelve2.setValue(4);
        twelve2.setImage(R.drawable.four_c);
        deck.getDeck().put(93, twelve2);

        Card twelvee2 = new Card();
        twelvee2.setCardId("four_d");
        twelvee2.setCardName("Four");
        twelvee2.setValue(4);
        twelvee2.setImage(R.drawable.four_d);
        deck.getDeck().put(94, twelvee2);

        Card twelveee2 = new Card();
        twelveee2.setCardId("four_h");
        twelveee2.setCardName("Four");
        twelveee2.setValue(4);
        twelveee2.setImage(R.drawable.four_h);
        deck.getDeck().put(95, twelveee2);

        Card twelveeee2 = new Card();
        twelveeee2.setCardId("four_s");
        twelveeee2.setCardName("Four");
        twelveeee2.setValue(4);
        twelveeee2.setImage(R.drawable.four_s);
        deck.getDeck().put(96, twelveeee2);


        Card thirteen2 = new Card();
        thirteen2.setCardId("three_c");
        thirteen2.setCardName("Three");
        thirteen2.setValue(3);
        thirteen2.setImage(R.drawable.three_c);
        deck.getDeck().put(97, thirteen2);

        Card thirteenn2 = new Card();
        thirteenn2.setCardId("three_d");
        thirteenn2.setCardName("Three");
        thirteenn2.setValue(3);
        thirteenn2.setImage(R.drawable.three_d);
        deck.getDeck().put(98, thirteenn2);

        Card thirteennn2 = new Card();
        thirteennn2.setCardId("three_h");
        thirteennn2.setCardName("Three");
        thirteennn2.setValue(3);
        thirteennn2.setImage(R.drawable.three_h);
        deck.getDeck().put(99, thirteennn2);

        Card thirteennnn2 = new Card();
        thirteennnn2.setCardId("three_s");
        thirteennnn2.setCardName("Three");
        thirteennnn2.setValue(3);
        thirteennnn2.setImage(R.drawable.three_s);
        deck.getDeck().put(100, thirteennnn2);

        // Twos of block 2 at keys 101 to 104. After this put, the map holds 104 entries, which is
        // still below the 125 that prepareDeck requires. A shoe of only two blocks would be
        // rebuilt on every call.
        Card fourteen2 = new Card();
        fourteen2.setCardId("two_c");
        fourteen2.setCardName("Two");
        fourteen2.setValue(2);
        fourteen2.setImage(R.drawable.two_c);
        deck.getDeck().put(101, fourteen2);

        Card fourteenn2 = new Card();
        fourteenn2.setCardId("two_d");
        fourteenn2.setCardName("Two");
        fourteenn2.setValue(2);
        fourteenn2.setImage(R.drawable.two_d);
        deck.getDeck().put(102, fourteenn2);

        Card fourteennn2 = new Card();
        fourteennn2.setCardId("two_h");
        fourteennn2.setCardName("Two");
        fourteennn2.setValue(2);
        fourteennn2.setImage(R.drawable.two_h);
        deck.getDeck().put(103, fourteennn2);

        Card fourteennnn2 = new Card();
        fourteennnn2.setCardId("two_s");
        fourteennnn2.setCardName("Two");
        fourteennnn2.setValue(2);
        fourteennnn2.setImage(R.drawable.two_s);
        deck.getDeck().put(104, fourteennnn2);

        ///////////////////////////////////////////////////////////////////////////////////////////3

        Card one3 = new Card();
        // Block 3 covers keys 105 to 156, starting with its aces at 105 to 108. When it ends, the
        // map holds 156 entries, half of the full shoe.
        one3.setCardId("as_c");
        one3.setCardName("Ace");
        one3.setAceValue(11);
        one3.setValue(1);
        one3.setSortingId(1);
        one3.setImage(R.drawable.as_c);
        deck.getDeck().put(105, one3);

        Card twoo3 = new Card();
        twoo3.setCardId("as_d");
        twoo3.setCardName("Ace");
        twoo3.setAceValue(11);
        twoo3.setValue(1);
        twoo3.setSortingId(1);
        twoo3.setImage(R.drawable.as_d);
        deck.getDeck().put(106, twoo3);

        Card twooo3 = new Card();
        twooo3.setCardId("as_h");
        twooo3.setCardName("Ace");
        twooo3.setAceValue(11);
        twooo3.setValue(1);
        twooo3.setSortingId(1);
        twooo3.setImage(R.drawable.as_h);
        deck.getDeck().put(107, twooo3);

        Card twoooo3 = new Card();
        twoooo3.setCardId("as_s");
        twoooo3.setCardName("Ace");
        twoooo3.setAceValue(11);
        twoooo3.setValue(1);
        twoooo3.setSortingId(1);
        twoooo3.setImage(R.drawable.as_s);
        deck.getDeck().put(108, twoooo3);

        // Kings of block 3 at keys 109 to 112.
        Card three3 = new Card();
        three3.setCardId("king_c");
        three3.setCardName("King");
        three3.setValue(10);
        three3.setImage(R.drawable.king_c);
        deck.getDeck().put(109, three3);

        Card threee3 = new Card();
        threee3.setCardId("king_d");
        threee3.setCardName("King");
        threee3.setValue(10);
        threee3.setImage(R.drawable.king_d);
        deck.getDeck().put(110, threee3);

        Card threeee3 = new Card();
        threeee3.setCardId("king_h");
        threeee3.setCardName("King");
        threeee3.setValue(10);
        threeee3.setImage(R.drawable.king_h);
        deck.getDeck().put(111, threeee3);

        Card threeeee3 = new Card();
        threeeee3.setCardId("king_s");
        threeeee3.setCardName("King");
        threeeee3.setValue(10);
        threeeee3.setImage(R.drawable.king_s);
        deck.getDeck().put(112, threeeee3);

        Card four3 = new Card();
        four3.setCardId("queen_c");
        four3.setCardName("Queen");
        four3.setValue(10);
        four3.setImage(R.drawable.queen_c);
        deck.getDeck().put(113, four3);

        Card fourr3 = new Card();
        fourr3.setCardId("queen_d");
        fourr3.setCardName("Queen");
        fourr3.setValue(10);
        fourr3.setImage(R.drawable.queen_d);
        deck.getDeck().put(114, fourr3);

        Card fourrr3 = new Card();
        fourrr3.setCardId("queen_h");
        fourrr3.setCardName("Queen");
        fourrr3.setValue(10);
        fourrr3.setImage(R.drawable.queen_h);
        deck.getDeck().put(115, fourrr3);

        Card fourrrr3 = new Card();
        fourrrr3.setCardId("queen_s");
        fourrrr3.setCardName("Queen");
        fourrrr3.setValue(10);
        fourrrr3.setImage(R.drawable.queen_s);
        deck.getDeck().put(116, fourrrr3);

        Card five3 = new Card();
        five3.setCardId("boy_c");
        five3.setCardName("Boy");
        five3.setValue(10);
        five3.setImage(R.drawable.boy_c);
        deck.getDeck().put(117, five3);

        Card five53 = new Card();
        five53.setCardId("boy_h");
        five53.setCardName("Boy");
        five53.setValue(10);
        five53.setImage(R.drawable.boy_h);
        deck.getDeck().put(118, five53);

        Card five553 = new Card();
        five553.setCardId("boy_d");
        five553.setCardName("Boy");
        five553.setValue(10);
        five553.setImage(R.drawable.boy_d);
        deck.getDeck().put(119, five553);

        Card five5553 = new Card();
        five5553.setCardId("boy_s");
        five5553.setCardName("Boy");
        five5553.setValue(10);
        five5553.setImage(R.drawable.boy_s);
        deck.getDeck().put(120, five5553);

        // Tens of block 3 at keys 121 to 124. With these, 48 value-10 cards are in the map.
        Card six3 = new Card();
        six3.setCardId("ten_c");
        six3.setCardName("Ten");
        six3.setValue(10);
        six3.setImage(R.drawable.ten_c);
        deck.getDeck().put(121, six3);

        Card six63 = new Card();
        six63.setCardId("ten_d");
        six63.setCardName("Ten");
        six63.setValue(10);
        six63.setImage(R.drawable.ten_d);
        deck.getDeck().put(122, six63);

        Card six663 = new Card();
        six663.setCardId("ten_h");
        six663.setCardName("Ten");
        six663.setValue(10);
        six663.setImage(R.drawable.ten_h);
        deck.getDeck().put(123, six663);

        Card six6663 = new Card();
        six6663.setCardId("ten_s");
        six6663.setCardName("Ten");
        six6663.setValue(10);
        six6663.setImage(R.drawable.ten_s);
        deck.getDeck().put(124, six6663);

        // Nines of block 3 start at key 125, the 125th entry. Only from this card on would a
        // partial shoe reach the size that prepareDeck keeps.
        Card seven3 = new Card();
        seven3.setCardId("nine_c");
        seven3.setCardName("Nine");
        seven3.setValue(9);
        seven3.setImage(R.drawable.nine_c);
        deck.getDeck().put(125, seven3);

        Card sevenn3 = new Card();
        sevenn3.setCardId("nine_d");
        sevenn3.setCardName("Nine");
        sevenn3.setValue(9);
        sevenn3.setImage(R.drawable.nine_d);
        deck.getDeck().put(126, sevenn3);

        Card sevennn3 = new Card();
        sevennn3.setCardId("nine_h");
        sevennn3.setCardName("Nine");
        sevennn3.setValue(9);
        sevennn3.setImage(R.drawable.nine_h);
        deck.getDeck().put(127, sevennn3);

        Card sevennnn3 = new Card();
        sevennnn3.setCardId("nine_s");
        sevennnn3.setCardName("Nine");
        sevennnn3.setValue(9);
        sevennnn3.setImage(R.drawable.nine_s);
        deck.getDeck().put(128, sevennnn3);

        Card eight3 = new Card();
        eight3.setCardId("eight_c");
        eight3.setCardName("Eight");
        eight3.setValue(8);
        eight3.setImage(R.drawable.eight_c);
        deck.getDeck().put(129, eight3);

        Card eightt3 = new Card();
        eightt3.setCardId("eight_d");
        eightt3.setCardName("Eight");
        eightt3.setValue(8);
        eightt3.setImage(R.drawable.eight_d);
        deck.getDeck().put(130, eightt3);

        Card eightttt3 = new Card();
        eightttt3.setCardId("eight_h");
        eightttt3.setCardName("Eight");
        eightttt3.setValue(8);
        eightttt3.setImage(R.drawable.eight_h);
        deck.getDeck().put(131, eightttt3);

        Card eighttttt3 = new Card();
        eighttttt3.setCardId("eight_s");
        eighttttt3.setCardName("Eight");
        eighttttt3.setValue(8);
        eighttttt3.setImage(R.drawable.eight_s);
        deck.getDeck().put(132, eighttttt3);

        Card nine3 = new Card();
        nine3.setCardId("seven_c");
        nine3.setCardName("Seven");
        nine3.setValue(7);
        nine3.setImage(R.drawable.seven_c);
        deck.getDeck().put(133, nine3);

        Card ninee3 = new Card();
        ninee3.setCardId("seven_d");
        ninee3.setCardName("Seven");
        ninee3.setValue(7);
        ninee3.setImage(R.drawable.seven_d);
        deck.getDeck().put(134, ninee3);

        Card nineee3 = new Card();
        nineee3.setCardId("seven_h");
        nineee3.setCardName("Seven");
        nineee3.setValue(7);
        nineee3.setImage(R.drawable.seven_h);
        deck.getDeck().put(135, nineee3);

        Card nineeee3 = new Card();
        nineeee3.setCardId("seven_s");
        nineeee3.setCardName("Seven");
        nineeee3.setValue(7);
        nineeee3.setImage(R.drawable.seven_s);
        deck.getDeck().put(136, nineeee3);

        // Sixes of block 3 at keys 137 to 140.
        Card ten3 = new Card();
        ten3.setCardId("six_c");
        ten3.setCardName("Six");
        ten3.setValue(6);
        ten3.setImage(R.drawable.six_c);
        deck.getDeck().put(137, ten3);

        Card tenn3 = new Card();
        tenn3.setCardId("six_d");
        tenn3.setCardName("Six");
        tenn3.setValue(6);
        tenn3.setImage(R.drawable.six_d);
        deck.getDeck().put(138, tenn3);

        Card tennn3 = new Card();
        tennn3.setCardId("six_h");
        tennn3.setCardName("Six");
        tennn3.setValue(6);
        tennn3.setImage(R.drawable.six_h);
        deck.getDeck().put(139, tennn3);

        Card tennnn3 = new Card();
        tennnn3.setCardId("six_s");
        tennnn3.setCardName("Six");
        tennnn3.setValue(6);
        tennnn3.setImage(R.drawable.six_s);
        deck.getDeck().put(140, tennnn3);

        Card eleven3 = new Card();
        eleven3.setCardId("five_c");
        eleven3.setCardName("Five");
        eleven3.setValue(5);
        eleven3.setImage(R.drawable.fife_c);
        deck.getDeck().put(141, eleven3);

        Card elevenn3 = new Card();
        elevenn3.setCardId("five_d");
        elevenn3.setCardName("Five");
        elevenn3.setValue(5);
        elevenn3.setImage(R.drawable.fife_d);
        deck.getDeck().put(142, elevenn3);

        Card elevennn3 = new Card();
        elevennn3.setCardId("five_h");
        elevennn3.setCardName("Five");
        elevennn3.setValue(5);
        elevennn3.setImage(R.drawable.fife_h);
        deck.getDeck().put(143, elevennn3);

        Card elevennnn3 = new Card();
        elevennnn3.setCardId("five_s");
        elevennnn3.setCardName("Five");
        elevennnn3.setValue(5);
        elevennnn3.setImage(R.drawable.fife_s);
        deck.getDeck().put(144, elevennnn3);

        Card twelve3 = new Card();
        twelve3.setCardId("four_c");
        twelve3.setCardName("Four");
        twelve3.setValue(4);
        twelve3.setImage(R.drawable.four_c);
        deck.getDeck().put(145, twelve3);

        Card twelvee3 = new Card();
        twelvee3.setCardId("four_d");
        twelvee3.setCardName("Four");
        twelvee3.setValue(4);
        twelvee3.setImage(R.drawable.four_d);
        deck.getDeck().put(146, twelvee3);

        Card twelveee3 = new Card();
        twelveee3.setCardId("four_h");
        twelveee3.setCardName("Four");
        twelveee3.setValue(4);
        twelveee3.setImage(R.drawable.four_h);
        deck.getDeck().put(147, twelveee3);

        Card twelveeee3 = new Card();
        twelveeee3.setCardId("four_s");
        twelveeee3.setCardName("Four");
        twelveeee3.setValue(4);
        twelveeee3.setImage(R.drawable.four_s);
        deck.getDeck().put(148, twelveeee3);


        Card thirteen3 = new Card();
        thirteen3.setCardId("three_c");
        thirteen3.setCardName("Three");
        thirteen3.setValue(3);
        thirteen3.setImage(R.drawable.three_c);
        deck.getDeck().put(149, thirteen3);

        Card thirteenn3 = new Card();
        thirteenn3.setCardId("three_d");
        thirteenn3.setCardName("Three");
        thirteenn3.setValue(3);
        thirteenn3.setImage(R.drawable.three_d);
        deck.getDeck().put(150, thirteenn3);

        Card thirteennn3 = new Card();
        thirteennn3.setCardId("three_h");
        thirteennn3.setCardName("Three");
        thirteennn3.setValue(3);
        thirteennn3.setImage(R.drawable.three_h);
        deck.getDeck().put(151, thirteennn3);

        Card thirteennnn3 = new Card();
        thirteennnn3.setCardId("three_s");
        thirteennnn3.setCardName("Three");
        thirteennnn3.setValue(3);
        thirteennnn3.setImage(R.drawable.three_s);
        deck.getDeck().put(152, thirteennnn3);

        // Twos of block 3 at keys 153 to 156, closing the third copy.
        Card fourteen3 = new Card();
        fourteen3.setCardId("two_c");
        fourteen3.setCardName("Two");
        fourteen3.setValue(2);
        fourteen3.setImage(R.drawable.two_c);
        deck.getDeck().put(153, fourteen3);

        Card fourteenn3 = new Card();
        fourteenn3.setCardId("two_d");
        fourteenn3.setCardName("Two");
        fourteenn3.setValue(2);
        fourteenn3.setImage(R.drawable.two_d);
        deck.getDeck().put(154, fourteenn3);

        Card fourteennn3 = new Card();
        fourteennn3.setCardId("two_h");
        fourteennn3.setCardName("Two");
        fourteennn3.setValue(2);
        fourteennn3.setImage(R.drawable.two_h);
        deck.getDeck().put(155, fourteennn3);

        Card fourteennnn3 = new Card();
        fourteennnn3.setCardId("two_s");
        fourteennnn3.setCardName("Two");
        fourteennnn3.setValue(2);
        fourteennnn3.setImage(R.drawable.two_s);
        deck.getDeck().put(156, fourteennnn3);

        //////////////////////////////////////////////////////////////////////////////////////4

        Card one4 = new Card();
        // Block 4 covers keys 157 to 208, with its aces at 157 to 160. From here on, every key
        // repeats the card stored 156 keys earlier.
        one4.setCardId("as_c");
        one4.setCardName("Ace");
        one4.setAceValue(11);
        one4.setValue(1);
        one4.setSortingId(1);
        one4.setImage(R.drawable.as_c);
        deck.getDeck().put(157, one4);

        Card twoo4 = new Card();
        twoo4.setCardId("as_d");
        twoo4.setCardName("Ace");
        twoo4.setAceValue(11);
        twoo4.setValue(1);
        twoo4.setSortingId(1);
        twoo4.setImage(R.drawable.as_d);
        deck.getDeck().put(158, twoo4);

        Card twooo4 = new Card();
        twooo4.setCardId("as_h");
        twooo4.setCardName("Ace");
        twooo4.setAceValue(11);
        twooo4.setValue(1);
        twooo4.setSortingId(1);
        twooo4.setImage(R.drawable.as_h);
        deck.getDeck().put(159, twooo4);

        Card twoooo4 = new Card();
        twoooo4.setCardId("as_s");
        twoooo4.setCardName("Ace");
        twoooo4.setAceValue(11);
        twoooo4.setValue(1);
        twoooo4.setSortingId(1);
        twoooo4.setImage(R.drawable.as_s);
        deck.getDeck().put(160, twoooo4);

        Card three4 = new Card();
        three4.setCardId("king_c");
        three4.setCardName("King");
        three4.setValue(10);
        three4.setImage(R.drawable.king_c);
        deck.getDeck().put(161, three4);

        Card threee4 = new Card();
        threee4.setCardId("king_d");
        threee4.setCardName("King");
        threee4.setValue(10);
        threee4.setImage(R.drawable.king_d);
        deck.getDeck().put(162, threee4);

        Card threeee4 = new Card();
        threeee4.setCardId("king_h");
        threeee4.setCardName("King");
        threeee4.setValue(10);
        threeee4.setImage(R.drawable.king_h);
        deck.getDeck().put(163, threeee4);

        Card threeeee4 = new Card();
        threeeee4.setCardId("king_s");
        threeeee4.setCardName("King");
        threeeee4.setValue(10);
        threeeee4.setImage(R.drawable.king_s);
        deck.getDeck().put(164, threeeee4);

        Card four4 = new Card();
        four4.setCardId("queen_c");
        four4.setCardName("Queen");
        four4.setValue(10);
        four4.setImage(R.drawable.queen_c);
        deck.getDeck().put(165, four4);

        Card fourr4 = new Card();
        fourr4.setCardId("queen_d");
        fourr4.setCardName("Queen");
        fourr4.setValue(10);
        fourr4.setImage(R.drawable.queen_d);
        deck.getDeck().put(166, fourr4);

        Card fourrr4 = new Card();
        fourrr4.setCardId("queen_h");
        fourrr4.setCardName("Queen");
        fourrr4.setValue(10);
        fourrr4.setImage(R.drawable.queen_h);
        deck.getDeck().put(167, fourrr4);

        Card fourrrr4 = new Card();
        fourrrr4.setCardId("queen_s");
        fourrrr4.setCardName("Queen");
        fourrrr4.setValue(10);
        fourrrr4.setImage(R.drawable.queen_s);
        deck.getDeck().put(168, fourrrr4);

        // Boys of block 4 at keys 169 to 172.
        Card five4 = new Card();
        five4.setCardId("boy_c");
        five4.setCardName("Boy");
        five4.setValue(10);
        five4.setImage(R.drawable.boy_c);
        deck.getDeck().put(169, five4);

        Card five54 = new Card();
        five54.setCardId("boy_h");
        five54.setCardName("Boy");
        five54.setValue(10);
        five54.setImage(R.drawable.boy_h);
        deck.getDeck().put(170, five54);

        Card five554 = new Card();
        five554.setCardId("boy_d");
        five554.setCardName("Boy");
        five554.setValue(10);
        five554.setImage(R.drawable.boy_d);
        deck.getDeck().put(171, five554);

        Card five5554 = new Card();
        five5554.setCardId("boy_s");
        five5554.setCardName("Boy");
        five5554.setValue(10);
        five5554.setImage(R.drawable.boy_s);
        deck.getDeck().put(172, five5554);

        Card six4 = new Card();
        six4.setCardId("ten_c");
        six4.setCardName("Ten");
        six4.setValue(10);
        six4.setImage(R.drawable.ten_c);
        deck.getDeck().put(173, six4);

        Card six64 = new Card();
        six64.setCardId("ten_d");
        six64.setCardName("Ten");
        six64.setValue(10);
        six64.setImage(R.drawable.ten_d);
        deck.getDeck().put(174, six64);

        Card six664 = new Card();
        six664.setCardId("ten_h");
        six664.setCardName("Ten");
        six664.setValue(10);
        six664.setImage(R.drawable.ten_h);
        deck.getDeck().put(175, six664);

        Card six6664 = new Card();
        six6664.setCardId("ten_s");
        six6664.setCardName("Ten");
        six6664.setValue(10);
        six6664.setImage(R.drawable.ten_s);
        deck.getDeck().put(176, six6664);

        Card seven4 = new Card();
        seven4.setCardId("nine_c");
        seven4.setCardName("Nine");
        seven4.setValue(9);
        seven4.setImage(R.drawable.nine_c);
        deck.getDeck().put(177, seven4);

        Card sevenn4 = new Card();
        sevenn4.setCardId("nine_d");
        sevenn4.setCardName("Nine");
        sevenn4.setValue(9);
        sevenn4.setImage(R.drawable.nine_d);
        deck.getDeck().put(178, sevenn4);

        Card sevennn4 = new Card();
        sevennn4.setCardId("nine_h");
        sevennn4.setCardName("Nine");
        sevennn4.setValue(9);
        sevennn4.setImage(R.drawable.nine_h);
        deck.getDeck().put(179, sevennn4);

        Card sevennnn4 = new Card();
        sevennnn4.setCardId("nine_s");
        sevennnn4.setCardName("Nine");
        sevennnn4.setValue(9);
        sevennnn4.setImage(R.drawable.nine_s);
        deck.getDeck().put(180, sevennnn4);

        Card eight4 = new Card();
        eight4.setCardId("eight_c");
        eight4.setCardName("Eight");
        eight4.setValue(8);
        eight4.setImage(R.drawable.eight_c);
        deck.getDeck().put(181, eight4);

        Card eightt4 = new Card();
        eightt4.setCardId("eight_d");
        eightt4.setCardName("Eight");
        eightt4.setValue(8);
        eightt4.setImage(R.drawable.eight_d);
        deck.getDeck().put(182, eightt4);

        Card eightttt4 = new Card();
        eightttt4.setCardId("eight_h");
        eightttt4.setCardName("Eight");
        eightttt4.setValue(8);
        eightttt4.setImage(R.drawable.eight_h);
        deck.getDeck().put(183, eightttt4);

        Card eighttttt4 = new Card();
        eighttttt4.setCardId("eight_s");
        eighttttt4.setCardName("Eight");
        eighttttt4.setValue(8);
        eighttttt4.setImage(R.drawable.eight_s);
        deck.getDeck().put(184, eighttttt4);

        Card nine4 = new Card();
        nine4.setCardId("seven_c");
        nine4.setCardName("Seven");
        nine4.setValue(7);
        nine4.setImage(R.drawable.seven_c);
        deck.getDeck().put(185, nine4);

        Card ninee4 = new Card();
        ninee4.setCardId("seven_d");
        ninee4.setCardName("Seven");
        ninee4.setValue(7);
        ninee4.setImage(R.drawable.seven_d);
        deck.getDeck().put(186, ninee4);

        Card nineee4 = new Card();
        nineee4.setCardId("seven_h");
        nineee4.setCardName("Seven");
        nineee4.setValue(7);
        nineee4.setImage(R.drawable.seven_h);
        deck.getDeck().put(187, nineee4);

        Card nineeee4 = new Card();
        nineeee4.setCardId("seven_s");
        nineeee4.setCardName("Seven");
        nineeee4.setValue(7);
        nineeee4.setImage(R.drawable.seven_s);
        deck.getDeck().put(188, nineeee4);

        Card ten4 = new Card();
        ten4.setCardId("six_c");
        ten4.setCardName("Six");
        ten4.setValue(6);
        ten4.setImage(R.drawable.six_c);
        deck.getDeck().put(189, ten4);

        Card tenn4 = new Card();
        tenn4.setCardId("six_d");
        tenn4.setCardName("Six");
        tenn4.setValue(6);
        tenn4.setImage(R.drawable.six_d);
        deck.getDeck().put(190, tenn4);

        Card tennn4 = new Card();
        tennn4.setCardId("six_h");
        tennn4.setCardName("Six");
        tennn4.setValue(6);
        tennn4.setImage(R.drawable.six_h);
        deck.getDeck().put(191, tennn4);

        Card tennnn4 = new Card();
        tennnn4.setCardId("six_s");
        tennnn4.setCardName("Six");
        tennnn4.setValue(6);
        tennnn4.setImage(R.drawable.six_s);
        deck.getDeck().put(192, tennnn4);

        // Fives of block 4 at keys 193 to 196. Their first key is 156 + 37.
        Card eleven4 = new Card();
        eleven4.setCardId("five_c");
        eleven4.setCardName("Five");
        eleven4.setValue(5);
        eleven4.setImage(R.drawable.fife_c);
        deck.getDeck().put(193, eleven4);

        Card elevenn4 = new Card();
        elevenn4.setCardId("five_d");
        elevenn4.setCardName("Five");
        elevenn4.setValue(5);
        elevenn4.setImage(R.drawable.fife_d);
        deck.getDeck().put(194, elevenn4);

        Card elevennn4 = new Card();
        elevennn4.setCardId("five_h");
        elevennn4.setCardName("Five");
        elevennn4.setValue(5);
        elevennn4.setImage(R.drawable.fife_h);
        deck.getDeck().put(195, elevennn4);

        Card elevennnn4 = new Card();
        elevennnn4.setCardId("five_s");
        elevennnn4.setCardName("Five");
        elevennnn4.setValue(5);
        elevennnn4.setImage(R.drawable.fife_s);
        deck.getDeck().put(196, elevennnn4);

        Card twelve4 = new Card();
        twelve4.setCardId("four_c");
        twelve4.setCardName("Four");
        twelve4.setValue(4);
        twelve4.setImage(R.drawable.four_c);
        deck.getDeck().put(197, twelve4);

        Card twelvee4 = new Card();
        twelvee4.setCardId("four_d");
        twelvee4.setCardName("Four");
        twelvee4.setValue(4);
        twelvee4.setImage(R.drawable.four_d);
        deck.getDeck().put(198, twelvee4);

        Card twelveee4 = new Card();
        twelveee4.setCardId("four_h");
        twelveee4.setCardName("Four");
        twelveee4.setValue(4);
        twelveee4.setImage(R.drawable.four_h);
        deck.getDeck().put(199, twelveee4);

        Card twelveeee4 = new Card();
        twelveeee4.setCardId("four_s");
        twelveeee4.setCardName("Four");
        twelveeee4.setValue(4);
        twelveeee4.setImage(R.drawable.four_s);
        deck.getDeck().put(200, twelveeee4);


        Card thirteen4 = new Card();
        thirteen4.setCardId("three_c");
        thirteen4.setCardName("Three");
        thirteen4.setValue(3);
        thirteen4.setImage(R.drawable.three_c);
        deck.getDeck().put(201, thirteen4);

        Card thirteenn4 = new Card();
        thirteenn4.setCardId("three_d");
        thirteenn4.setCardName("Three");
        thirteenn4.setValue(3);
        thirteenn4.setImage(R.drawable.three_d);
        deck.getDeck().put(202, thirteenn4);

        Card thirteennn4 = new Card();
        thirteennn4.setCardId("three_h");
        thirteennn4.setCardName("Three");
        thirteennn4.setValue(3);
        thirteennn4.setImage(R.drawable.three_h);
        deck.getDeck().put(203, thirteennn4);

        Card thirteennnn4 = new Card();
        thirteennnn4.setCardId("three_s");
        thirteennnn4.setCardName("Three");
        thirteennnn4.setValue(3);
        thirteennnn4.setImage(R.drawable.three_s);
        deck.getDeck().put(204, thirteennnn4);

        // Twos of block 4 at keys 205 to 208. The map now holds 208 entries.
        Card fourteen4 = new Card();
        fourteen4.setCardId("two_c");
        fourteen4.setCardName("Two");
        fourteen4.setValue(2);
        fourteen4.setImage(R.drawable.two_c);
        deck.getDeck().put(205, fourteen4);

        Card fourteenn4 = new Card();
        fourteenn4.setCardId("two_d");
        fourteenn4.setCardName("Two");
        fourteenn4.setValue(2);
        fourteenn4.setImage(R.drawable.two_d);
        deck.getDeck().put(206, fourteenn4);

        Card fourteennn4 = new Card();
        fourteennn4.setCardId("two_h");
        fourteennn4.setCardName("Two");
        fourteennn4.setValue(2);
        fourteennn4.setImage(R.drawable.two_h);
        deck.getDeck().put(207, fourteennn4);

        Card fourteennnn4 = new Card();
        fourteennnn4.setCardId("two_s");
        fourteennnn4.setCardName("Two");
        fourteennnn4.setValue(2);
        fourteennnn4.setImage(R.drawable.two_s);
        deck.getDeck().put(208, fourteennnn4);

        /////////////////////////////////////////////////////////////////////////////////////////5

        Card one5 = new Card();
        // Block 5 covers keys 209 to 260, with aces at 209 to 212. The ace count of the shoe
        // reaches 20 with this group.
        one5.setCardId("as_c");
        one5.setCardName("Ace");
        one5.setAceValue(11);
        one5.setValue(1);
        one5.setSortingId(1);
        one5.setImage(R.drawable.as_c);
        deck.getDeck().put(209, one5);

        Card twoo5 = new Card();
        twoo5.setCardId("as_d");
        twoo5.setCardName("Ace");
        twoo5.setAceValue(11);
        twoo5.setValue(1);
        twoo5.setSortingId(1);
        twoo5.setImage(R.drawable.as_d);
        deck.getDeck().put(210, twoo5);

        Card twooo5 = new Card();
        twooo5.setCardId("as_h");
        twooo5.setCardName("Ace");
        twooo5.setAceValue(11);
        twooo5.setValue(1);
        twooo5.setSortingId(1);
        twooo5.setImage(R.drawable.as_h);
        deck.getDeck().put(211, twooo5);

        Card twoooo5 = new Card();
        twoooo5.setCardId("as_s");
        twoooo5.setCardName("Ace");
        twoooo5.setAceValue(11);
        twoooo5.setValue(1);
        twoooo5.setSortingId(1);
        twoooo5.setImage(R.drawable.as_s);
        deck.getDeck().put(212, twoooo5);

        Card three5 = new Card();
        three5.setCardId("king_c");
        three5.setCardName("King");
        three5.setValue(10);
        three5.setImage(R.drawable.king_c);
        deck.getDeck().put(213, three5);

        Card threee5 = new Card();
        threee5.setCardId("king_d");
        threee5.setCardName("King");
        threee5.setValue(10);
        threee5.setImage(R.drawable.king_d);
        deck.getDeck().put(214, threee5);

        Card threeee5 = new Card();
        threeee5.setCardId("king_h");
        threeee5.setCardName("King");
        threeee5.setValue(10);
        threeee5.setImage(R.drawable.king_h);
        deck.getDeck().put(215, threeee5);

        Card threeeee5 = new Card();
        threeeee5.setCardId("king_s");
        threeeee5.setCardName("King");
        threeeee5.setValue(10);
        threeeee5.setImage(R.drawable.king_s);
        deck.getDeck().put(216, threeeee5);

        Card four5 = new Card();
        four5.setCardId("queen_c");
        four5.setCardName("Queen");
        four5.setValue(10);
        four5.setImage(R.drawable.queen_c);
        deck.getDeck().put(217, four5);

        Card fourr5 = new Card();
        fourr5.setCardId("queen_d");
        fourr5.setCardName("Queen");
        fourr5.setValue(10);
        fourr5.setImage(R.drawable.queen_d);
        deck.getDeck().put(218, fourr5);

        Card fourrr5 = new Card();
        fourrr5.setCardId("queen_h");
        fourrr5.setCardName("Queen");
        fourrr5.setValue(10);
        fourrr5.setImage(R.drawable.queen_h);
        deck.getDeck().put(219, fourrr5);

        Card fourrrr5 = new Card();
        fourrrr5.setCardId("queen_s");
        fourrrr5.setCardName("Queen");
        fourrrr5.setValue(10);
        fourrrr5.setImage(R.drawable.queen_s);
        deck.getDeck().put(220, fourrrr5);

        // Boys of block 5 at keys 221 to 224. They are built the same way as every other boy, with
        // value 10 and no aceValue.
        Card fiveBlock5 = new Card();
        fiveBlock5.setCardId("boy_c");
        fiveBlock5.setCardName("Boy");
        fiveBlock5.setValue(10);
        fiveBlock5.setImage(R.drawable.boy_c);
        deck.getDeck().put(221, fiveBlock5);

        Card five55Block5 = new Card();
        five55Block5.setCardId("boy_h");
        five55Block5.setCardName("Boy");
        five55Block5.setValue(10);
        five55Block5.setImage(R.drawable.boy_h);
        deck.getDeck().put(222, five55Block5);

        Card five5555 = new Card();
        five5555.setCardId("boy_d");
        five5555.setCardName("Boy");
        five5555.setValue(10);
        five5555.setImage(R.drawable.boy_d);
        deck.getDeck().put(223, five5555);

        Card five55555 = new Card();
        five55555.setCardId("boy_s");
        five55555.setCardName("Boy");
        five55555.setValue(10);
        five55555.setImage(R.drawable.boy_s);
        deck.getDeck().put(224, five55555);

        Card six5 = new Card();
        six5.setCardId("ten_c");
        six5.setCardName("Ten");
        six5.setValue(10);
        six5.setImage(R.drawable.ten_c);
        deck.getDeck().put(225, six5);

        Card six65 = new Card();
        six65.setCardId("ten_d");
        six65.setCardName("Ten");
        six65.setValue(10);
        six65.setImage(R.drawable.ten_d);
        deck.getDeck().put(226, six65);

        Card six665 = new Card();
        six665.setCardId("ten_h");
        six665.setCardName("Ten");
        six665.setValue(10);
        six665.setImage(R.drawable.ten_h);
        deck.getDeck().put(227, six665);

        Card six6665 = new Card();
        six6665.setCardId("ten_s");
        six6665.setCardName("Ten");
        six6665.setValue(10);
        six6665.setImage(R.drawable.ten_s);
        deck.getDeck().put(228, six6665);

        Card seven5 = new Card();
        seven5.setCardId("nine_c");
        seven5.setCardName("Nine");
        seven5.setValue(9);
        seven5.setImage(R.drawable.nine_c);
        deck.getDeck().put(229, seven5);

        Card sevenn5 = new Card();
        sevenn5.setCardId("nine_d");
        sevenn5.setCardName("Nine");
        sevenn5.setValue(9);
        sevenn5.setImage(R.drawable.nine_d);
        deck.getDeck().put(230, sevenn5);

        Card sevennn5 = new Card();
        sevennn5.setCardId("nine_h");
        sevennn5.setCardName("Nine");
        sevennn5.setValue(9);
        sevennn5.setImage(R.drawable.nine_h);
        deck.getDeck().put(231, sevennn5);

        Card sevennnn5 = new Card();
        sevennnn5.setCardId("nine_s");
        sevennnn5.setCardName("Nine");
        sevennnn5.setValue(9);
        sevennnn5.setImage(R.drawable.nine_s);
        deck.getDeck().put(232, sevennnn5);

        Card eight5 = new Card();
        eight5.setCardId("eight_c");
        eight5.setCardName("Eight");
        eight5.setValue(8);
        eight5.setImage(R.drawable.eight_c);
        deck.getDeck().put(233, eight5);

        Card eightt5 = new Card();
        eightt5.setCardId("eight_d");
        eightt5.setCardName("Eight");
        eightt5.setValue(8);
        eightt5.setImage(R.drawable.eight_d);
        deck.getDeck().put(234, eightt5);

        Card eightttt5 = new Card();
        eightttt5.setCardId("eight_h");
        eightttt5.setCardName("Eight");
        eightttt5.setValue(8);
        eightttt5.setImage(R.drawable.eight_h);
        deck.getDeck().put(235, eightttt5);

        Card eighttttt5 = new Card();
        eighttttt5.setCardId("eight_s");
        eighttttt5.setCardName("Eight");
        eighttttt5.setValue(8);
        eighttttt5.setImage(R.drawable.eight_s);
        deck.getDeck().put(236, eighttttt5);

        Card nine5 = new Card();
        nine5.setCardId("seven_c");
        nine5.setCardName("Seven");
        nine5.setValue(7);
        nine5.setImage(R.drawable.seven_c);
        deck.getDeck().put(237, nine5);

        Card ninee5 = new Card();
        ninee5.setCardId("seven_d");
        ninee5.setCardName("Seven");
        ninee5.setValue(7);
        ninee5.setImage(R.drawable.seven_d);
        deck.getDeck().put(238, ninee5);

        Card nineee5 = new Card();
        nineee5.setCardId("seven_h");
        nineee5.setCardName("Seven");
        nineee5.setValue(7);
        nineee5.setImage(R.drawable.seven_h);
        deck.getDeck().put(239, nineee5);

        Card nineeee5 = new Card();
        nineeee5.setCardId("seven_s");
        nineeee5.setCardName("Seven");
        nineeee5.setValue(7);
        nineeee5.setImage(R.drawable.seven_s);
        deck.getDeck().put(240, nineeee5);

        Card ten5 = new Card();
        ten5.setCardId("six_c");
        ten5.setCardName("Six");
        ten5.setValue(6);
        ten5.setImage(R.drawable.six_c);
        deck.getDeck().put(241, ten5);

        Card tenn5 = new Card();
        tenn5.setCardId("six_d");
        tenn5.setCardName("Six");
        tenn5.setValue(6);
        tenn5.setImage(R.drawable.six_d);
        deck.getDeck().put(242, tenn5);

        Card tennn5 = new Card();
        tennn5.setCardId("six_h");
        tennn5.setCardName("Six");
        tennn5.setValue(6);
        tennn5.setImage(R.drawable.six_h);
        deck.getDeck().put(243, tennn5);

        Card tennnn5 = new Card();
        tennnn5.setCardId("six_s");
        tennnn5.setCardName("Six");
        tennnn5.setValue(6);
        tennnn5.setImage(R.drawable.six_s);
        deck.getDeck().put(244, tennnn5);

        // Fives of block 5 at keys 245 to 248, which is 208 + 37 through 208 + 40.
        Card eleven5 = new Card();
        eleven5.setCardId("five_c");
        eleven5.setCardName("Five");
        eleven5.setValue(5);
        eleven5.setImage(R.drawable.fife_c);
        deck.getDeck().put(245, eleven5);

        Card elevenn5 = new Card();
        elevenn5.setCardId("five_d");
        elevenn5.setCardName("Five");
        elevenn5.setValue(5);
        elevenn5.setImage(R.drawable.fife_d);
        deck.getDeck().put(246, elevenn5);

        Card elevennn5 = new Card();
        elevennn5.setCardId("five_h");
        elevennn5.setCardName("Five");
        elevennn5.setValue(5);
        elevennn5.setImage(R.drawable.fife_h);
        deck.getDeck().put(247, elevennn5);

        Card elevennnn5 = new Card();
        elevennnn5.setCardId("five_s");
        elevennnn5.setCardName("Five");
        elevennnn5.setValue(5);
        elevennnn5.setImage(R.drawable.fife_s);
        deck.getDeck().put(248, elevennnn5);

        Card twelve5 = new Card();
        twelve5.setCardId("four_c");
        twelve5.setCardName("Four");
        twelve5.setValue(4);
        twelve5.setImage(R.drawable.four_c);
        deck.getDeck().put(249, twelve5);

        Card twelvee5 = new Card();
        twelvee5.setCardId("four_d");
        twelvee5.setCardName("Four");
        twelvee5.setValue(4);
        twelvee5.setImage(R.drawable.four_d);
        deck.getDeck().put(250, twelvee5);

        Card twelveee5 = new Card();
        twelveee5.setCardId("four_h");
        twelveee5.setCardName("Four");
        twelveee5.setValue(4);
        twelveee5.setImage(R.drawable.four_h);
        deck.getDeck().put(251, twelveee5);

        Card twelveeee5 = new Card();
        twelveeee5.setCardId("four_s");
        twelveeee5.setCardName("Four");
        twelveeee5.setValue(4);
        twelveeee5.setImage(R.drawable.four_s);
        deck.getDeck().put(252, twelveeee5);


        Card thirteen5 = new Card();
        thirteen5.setCardId("three_c");
        thirteen5.setCardName("Three");
        thirteen5.setValue(3);
        thirteen5.setImage(R.drawable.three_c);
        deck.getDeck().put(253, thirteen5);

        Card thirteenn5 = new Card();
        thirteenn5.setCardId("three_d");
        thirteenn5.setCardName("Three");
        thirteenn5.setValue(3);
        thirteenn5.setImage(R.drawable.three_d);
        deck.getDeck().put(254, thirteenn5);

        Card thirteennn5 = new Card();
        thirteennn5.setCardId("three_h");
        thirteennn5.setCardName("Three");
        thirteennn5.setValue(3);
        thirteennn5.setImage(R.drawable.three_h);
        deck.getDeck().put(255, thirteennn5);

        Card thirteennnn5 = new Card();
        thirteennnn5.setCardId("three_s");
        thirteennnn5.setCardName("Three");
        thirteennnn5.setValue(3);
        thirteennnn5.setImage(R.drawable.three_s);
        deck.getDeck().put(256, thirteennnn5);

        // Twos of block 5 at keys 257 to 260. The map holds 260 entries after this.
        Card fourteen5 = new Card();
        fourteen5.setCardId("two_c");
        fourteen5.setCardName("Two");
        fourteen5.setValue(2);
        fourteen5.setImage(R.drawable.two_c);
        deck.getDeck().put(257, fourteen5);

        Card fourteenn5 = new Card();
        fourteenn5.setCardId("two_d");
        fourteenn5.setCardName("Two");
        fourteenn5.setValue(2);
        fourteenn5.setImage(R.drawable.two_d);
        deck.getDeck().put(258, fourteenn5);

        Card fourteennn5 = new Card();
        fourteennn5.setCardId("two_h");
        fourteennn5.setCardName("Two");
        fourteennn5.setValue(2);
        fourteennn5.setImage(R.drawable.two_h);
        deck.getDeck().put(259, fourteennn5);

        Card fourteennnn5 = new Card();
        fourteennnn5.setCardId("two_s");
        fourteennnn5.setCardName("Two");
        fourteennnn5.setValue(2);
        fourteennnn5.setImage(R.drawable.two_s);
        deck.getDeck().put(260, fourteennnn5);

        ///////////////////////////////////////////////////////////////////////////////////////////6

        Card one6 = new Card();
        // Block 6, the last, covers keys 261 to 312, starting with aces at 261 to 264. These bring
        // the shoe's total to 24 aces.
        one6.setCardId("as_c");
        one6.setCardName("Ace");
        one6.setAceValue(11);
        one6.setValue(1);
        one6.setSortingId(1);
        one6.setImage(R.drawable.as_c);
        deck.getDeck().put(261, one6);

        Card twoo6 = new Card();
        twoo6.setCardId("as_d");
        twoo6.setCardName("Ace");
        twoo6.setAceValue(11);
        twoo6.setValue(1);
        twoo6.setSortingId(1);
        twoo6.setImage(R.drawable.as_d);
        deck.getDeck().put(262, twoo6);

        Card twooo6 = new Card();
        twooo6.setCardId("as_h");
        twooo6.setCardName("Ace");
        twooo6.setAceValue(11);
        twooo6.setValue(1);
        twooo6.setSortingId(1);
        twooo6.setImage(R.drawable.as_h);
        deck.getDeck().put(263, twooo6);

        Card twoooo6 = new Card();
        twoooo6.setCardId("as_s");
        twoooo6.setCardName("Ace");
        twoooo6.setAceValue(11);
        twoooo6.setValue(1);
        twoooo6.setSortingId(1);
        twoooo6.setImage(R.drawable.as_s);
        deck.getDeck().put(264, twoooo6);

        Card three6 = new Card();
        three6.setCardId("king_c");
        three6.setCardName("King");
        three6.setValue(10);
        three6.setImage(R.drawable.king_c);
        deck.getDeck().put(265, three6);

        Card threee6 = new Card();
        threee6.setCardId("king_d");
        threee6.setCardName("King");
        threee6.setValue(10);
        threee6.setImage(R.drawable.king_d);
        deck.getDeck().put(266, threee6);

        Card threeee6 = new Card();
        threeee6.setCardId("king_h");
        threeee6.setCardName("King");
        threeee6.setValue(10);
        threeee6.setImage(R.drawable.king_h);
        deck.getDeck().put(267, threeee6);

        Card threeeee6 = new Card();
        threeeee6.setCardId("king_s");
        threeeee6.setCardName("King");
        threeeee6.setValue(10);
        threeeee6.setImage(R.drawable.king_s);
        deck.getDeck().put(268, threeeee6);

        Card four6 = new Card();
        four6.setCardId("queen_c");
        four6.setCardName("Queen");
        four6.setValue(10);
        four6.setImage(R.drawable.queen_c);
        deck.getDeck().put(269, four6);

        Card fourr6 = new Card();
        fourr6.setCardId("queen_d");
        fourr6.setCardName("Queen");
        fourr6.setValue(10);
        fourr6.setImage(R.drawable.queen_d);
        deck.getDeck().put(270, fourr6);

        Card fourrr6 = new Card();
        fourrr6.setCardId("queen_h");
        fourrr6.setCardName("Queen");
        fourrr6.setValue(10);
        fourrr6.setImage(R.drawable.queen_h);
        deck.getDeck().put(271, fourrr6);

        Card fourrrr6 = new Card();
        fourrrr6.setCardId("queen_s");
        fourrrr6.setCardName("Queen");
        fourrrr6.setValue(10);
        fourrrr6.setImage(R.drawable.queen_s);
        deck.getDeck().put(272, fourrrr6);

        Card five6 = new Card();
        five6.setCardId("boy_c");
        five6.setCardName("Boy");
        five6.setValue(10);
        five6.setImage(R.drawable.boy_c);
        deck.getDeck().put(273, five6);

        Card five556 = new Card();
        five556.setCardId("boy_h");
        five556.setCardName("Boy");
        five556.setValue(10);
        five556.setImage(R.drawable.boy_h);
        deck.getDeck().put(274, five556);

        Card five5556 = new Card();
        five5556.setCardId("boy_d");
        five5556.setCardName("Boy");
        five5556.setValue(10);
        five5556.setImage(R.drawable.boy_d);
        deck.getDeck().put(275, five5556);

        Card five55556 = new Card();
        five55556.setCardId("boy_s");
        five55556.setCardName("Boy");
        five55556.setValue(10);
        five55556.setImage(R.drawable.boy_s);
        deck.getDeck().put(276, five55556);

        // Tens of block 6 at keys 277 to 280. These are the last of the 96 value-10 cards.
        Card sixBlock6 = new Card();
        sixBlock6.setCardId("ten_c");
        sixBlock6.setCardName("Ten");
        sixBlock6.setValue(10);
        sixBlock6.setImage(R.drawable.ten_c);
        deck.getDeck().put(277, sixBlock6);

        Card six6Block6 = new Card();
        six6Block6.setCardId("ten_d");
        six6Block6.setCardName("Ten");
        six6Block6.setValue(10);
        six6Block6.setImage(R.drawable.ten_d);
        deck.getDeck().put(278, six6Block6);

        Card six66Block6 = new Card();
        six66Block6.setCardId("ten_h");
        six66Block6.setCardName("Ten");
        six66Block6.setValue(10);
        six66Block6.setImage(R.drawable.ten_h);
        deck.getDeck().put(279, six66Block6);

        Card six6666 = new Card();
        six6666.setCardId("ten_s");
        six6666.setCardName("Ten");
        six6666.setValue(10);
        six6666.setImage(R.drawable.ten_s);
        deck.getDeck().put(280, six6666);

        Card seven6 = new Card();
        seven6.setCardId("nine_c");
        seven6.setCardName("Nine");
        seven6.setValue(9);
        seven6.setImage(R.drawable.nine_c);
        deck.getDeck().put(281, seven6);

        Card sevenn6 = new Card();
        sevenn6.setCardId("nine_d");
        sevenn6.setCardName("Nine");
        sevenn6.setValue(9);
        sevenn6.setImage(R.drawable.nine_d);
        deck.getDeck().put(282, sevenn6);

        Card sevennn6 = new Card();
        sevennn6.setCardId("nine_h");
        sevennn6.setCardName("Nine");
        sevennn6.setValue(9);
        sevennn6.setImage(R.drawable.nine_h);
        deck.getDeck().put(283, sevennn6);

        Card sevennnn6 = new Card();
        sevennnn6.setCardId("nine_s");
        sevennnn6.setCardName("Nine");
        sevennnn6.setValue(9);
        sevennnn6.setImage(R.drawable.nine_s);
        deck.getDeck().put(284, sevennnn6);

        Card eight6 = new Card();
        eight6.setCardId("eight_c");
        eight6.setCardName("Eight");
        eight6.setValue(8);
        eight6.setImage(R.drawable.eight_c);
        deck.getDeck().put(285, eight6);

        Card eightt6 = new Card();
        eightt6.setCardId("eight_d");
        eightt6.setCardName("Eight");
        eightt6.setValue(8);
        eightt6.setImage(R.drawable.eight_d);
        deck.getDeck().put(286, eightt6);

        Card eightttt6 = new Card();
        eightttt6.setCardId("eight_h");
        eightttt6.setCardName("Eight");
        eightttt6.setValue(8);
        eightttt6.setImage(R.drawable.eight_h);
        deck.getDeck().put(287, eightttt6);

        Card eighttttt6 = new Card();
        eighttttt6.setCardId("eight_s");
        eighttttt6.setCardName("Eight");
        eighttttt6.setValue(8);
        eighttttt6.setImage(R.drawable.eight_s);
        deck.getDeck().put(288, eighttttt6);

        Card nine6 = new Card();
        nine6.setCardId("seven_c");
        nine6.setCardName("Seven");
        nine6.setValue(7);
        nine6.setImage(R.drawable.seven_c);
        deck.getDeck().put(289, nine6);

        Card ninee6 = new Card();
        ninee6.setCardId("seven_d");
        ninee6.setCardName("Seven");
        ninee6.setValue(7);
        ninee6.setImage(R.drawable.seven_d);
        deck.getDeck().put(290, ninee6);

        Card nineee6 = new Card();
        nineee6.setCardId("seven_h");
        nineee6.setCardName("Seven");
        nineee6.setValue(7);
        nineee6.setImage(R.drawable.seven_h);
        deck.getDeck().put(291, nineee6);

        Card nineeee6 = new Card();
        nineeee6.setCardId("seven_s");
        nineeee6.setCardName("Seven");
        nineeee6.setValue(7);
        nineeee6.setImage(R.drawable.seven_s);
        deck.getDeck().put(292, nineeee6);

        Card ten6 = new Card();
        ten6.setCardId("six_c");
        ten6.setCardName("Six");
        ten6.setValue(6);
        ten6.setImage(R.drawable.six_c);
        deck.getDeck().put(293, ten6);

        Card tenn6 = new Card();
        tenn6.setCardId("six_d");
        tenn6.setCardName("Six");
        tenn6.setValue(6);
        tenn6.setImage(R.drawable.six_d);
        deck.getDeck().put(294, tenn6);

        Card tennn6 = new Card();
        tennn6.setCardId("six_h");
        tennn6.setCardName("Six");
        tennn6.setValue(6);
        tennn6.setImage(R.drawable.six_h);
        deck.getDeck().put(295, tennn6);

        Card tennnn6 = new Card();
        tennnn6.setCardId("six_s");
        tennnn6.setCardName("Six");
        tennnn6.setValue(6);
        tennnn6.setImage(R.drawable.six_s);
        deck.getDeck().put(296, tennnn6);

        // Fives of block 6 at keys 297 to 300.
        Card eleven6 = new Card();
        eleven6.setCardId("five_c");
        eleven6.setCardName("Five");
        eleven6.setValue(5);
        eleven6.setImage(R.drawable.fife_c);
        deck.getDeck().put(297, eleven6);

        Card elevenn6 = new Card();
        elevenn6.setCardId("five_d");
        elevenn6.setCardName("Five");
        elevenn6.setValue(5);
        elevenn6.setImage(R.drawable.fife_d);
        deck.getDeck().put(298, elevenn6);

        Card elevennn6 = new Card();
        elevennn6.setCardId("five_h");
        elevennn6.setCardName("Five");
        elevennn6.setValue(5);
        elevennn6.setImage(R.drawable.fife_h);
        deck.getDeck().put(299, elevennn6);

        Card elevennnn6 = new Card();
        elevennnn6.setCardId("five_s");
        elevennnn6.setCardName("Five");
        elevennnn6.setValue(5);
        elevennnn6.setImage(R.drawable.fife_s);
        deck.getDeck().put(300, elevennnn6);

        Card twelve6 = new Card();
        twelve6.setCardId("four_c");
        twelve6.setCardName("Four");
        twelve6.setValue(4);
        twelve6.setImage(R.drawable.four_c);
        deck.getDeck().put(301, twelve6);

        Card twelvee6 = new Card();
        twelvee6.setCardId("four_d");
        twelvee6.setCardName("Four");
        twelvee6.setValue(4);
        twelvee6.setImage(R.drawable.four_d);
        deck.getDeck().put(302, twelvee6);

        Card twelveee6 = new Card();
        twelveee6.setCardId("four_h");
        twelveee6.setCardName("Four");
        twelveee6.setValue(4);
        twelveee6.setImage(R.drawable.four_h);
        deck.getDeck().put(303, twelveee6);

        Card twelveeee6 = new Card();
        twelveeee6.setCardId("four_s");
        twelveeee6.setCardName("Four");
        twelveeee6.setValue(4);
        twelveeee6.setImage(R.drawable.four_s);
        deck.getDeck().put(304, twelveeee6);


        Card thirteen6 = new Card();
        thirteen6.setCardId("three_c");
        thirteen6.setCardName("Three");
        thirteen6.setValue(3);
        thirteen6.setImage(R.drawable.three_c);
        deck.getDeck().put(305, thirteen6);

        Card thirteenn6 = new Card();
        thirteenn6.setCardId("three_d");
        thirteenn6.setCardName("Three");
        thirteenn6.setValue(3);
        thirteenn6.setImage(R.drawable.three_d);
        deck.getDeck().put(306, thirteenn6);

        Card thirteennn6 = new Card();
        thirteennn6.setCardId("three_h");
        thirteennn6.setCardName("Three");
        thirteennn6.setValue(3);
        thirteennn6.setImage(R.drawable.three_h);
        deck.getDeck().put(307, thirteennn6);

        Card thirteennnn6 = new Card();
        thirteennnn6.setCardId("three_s");
        thirteennnn6.setCardName("Three");
        thirteennnn6.setValue(3);
        thirteennnn6.setImage(R.drawable.three_s);
        deck.getDeck().put(308, thirteennnn6);

        // Twos of block 6 at keys 309 to 312. Key 312 is the last put, so the map holds exactly
        // 312 entries, which is the count that shuffle uses for its key range.
        Card fourteen6 = new Card();
        fourteen6.setCardId("two_c");
        fourteen6.setCardName("Two");
        fourteen6.setValue(2);
        fourteen6.setImage(R.drawable.two_c);
        deck.getDeck().put(309, fourteen6);

        Card fourteenn6 = new Card();
        fourteenn6.setCardId("two_d");
        fourteenn6.setCardName("Two");
        fourteenn6.setValue(2);
        fourteenn6.setImage(R.drawable.two_d);
        deck.getDeck().put(310, fourteenn6);

        Card fourteennn6 = new Card();
        fourteennn6.setCardId("two_h");
        fourteennn6.setCardName("Two");
        fourteennn6.setValue(2);
        fourteennn6.setImage(R.drawable.two_h);
        deck.getDeck().put(311, fourteennn6);

        Card fourteennnn6 = new Card();
        fourteennnn6.setCardId("two_s");
        fourteennnn6.setCardName("Two");
        fourteennnn6.setValue(2);
        fourteennnn6.setImage(R.drawable.two_s);
        deck.getDeck().put(312, fourteennnn6);


        // shuffle returns a new map keyed 0 to 311, and setDeck puts it in place of the 1-based
        // map built above. Anyone reading a new shoe from prepareDeck therefore sees keys starting
        // at 0.
        deck.setDeck(shuffle(deck.getDeck()));
        return deck;

    }

    /**
     * Returns a new map holding the same cards in random order under keys 0 to n - 1, where n is
     * the input size. The input map is not changed. Example with three cards keyed 1, 2, 3 and the
     * shuffled list [3, 1, 2]: the result is {0: card3, 1: card1, 2: card2}.
     */
    static LinkedHashMap<Integer, Card> shuffle(LinkedHashMap<Integer, Card> deck) {

        // A new map is filled instead of reordering the input. LinkedHashMap iterates in insertion
        // order, so inserting cards in the shuffled sequence gives the shuffled iteration order.
        LinkedHashMap<Integer, Card> shufledDeck = new LinkedHashMap<>();

        // implementer holds the source keys 1 to n. Shuffling this list of keys, not the cards
        // themselves, decides which card lands at each output position.
        List<Integer> implementer = new ArrayList<>();
        // The bound i < size + 1 makes the range include size, so 312 entries produce the keys 1
        // to 312. An empty map adds nothing, and the method then returns an empty map.
        for (int i = 1; i < deck.size() + 1; i++) {
            implementer.add(i);
        }
        // Collections.shuffle without a Random argument uses its own default source of randomness,
        // so the order differs from call to call and cannot be repeated by passing a seed.
        Collections.shuffle(implementer);

        // Output keys are consecutive from 0, so iterating the result and reading it by index-like
        // key give the same order.
        for (int i = 0; i < deck.size(); i++) {
            // This lookup requires the input keys to be exactly 1 to n; a missing key makes get
            // return null, and that null is stored as a card. A map that this method has already
            // produced, keyed from 0, does not meet that requirement.
            shufledDeck.put(i, deck.get(implementer.get(i)));
        }

        return shufledDeck;
    }

    /**
     * Creates an ImageView from a drawable resource id, sizes it, positions it in parentLayout by
     * margins, attaches it, and returns the attached view. Despite their names, actionBarHeight
     * becomes the width and heightInDp the height. Both go unchanged to LayoutParams, which reads
     * them as pixels.
     */
    public static ImageView addCoinOne(Context context, RelativeLayout parentLayout,
                                       int actionBarHeight, int heightInDp, float centerX,
                                       float centerY, int image) {

        ImageView coin = new ImageView(context);
        RelativeLayout.LayoutParams llp = new RelativeLayout.LayoutParams(actionBarHeight, heightInDp); // (width,height)
        // ContextCompat.getDrawable resolves the id against the given context. An id that names no
        // resource makes it throw Resources.NotFoundException before any view is added.
        coin.setImageDrawable(ContextCompat.getDrawable(context, image));
        // Lets the ImageView adjust its bounds to keep the drawable's aspect ratio.
        coin.setAdjustViewBounds(true);
        // leftMargin is centerX truncated, plus 15 dp converted to pixels with the display
        // density, and the two parts are truncated separately. Example: centerX 100.7 at density
        // 2.75 gives 100 + (int) 41.25 = 141.
        llp.leftMargin = (int) centerX + (int) (15.0f * context.getResources().getDisplayMetrics().density);
        // Margins in a RelativeLayout place the view's top-left corner, so centerY acts as the top
        // edge, not the centre of the coin. The cast drops any fraction, so 80.9 becomes 80.
        llp.topMargin = (int) centerY; //left,top
        coin.setLayoutParams(llp);
        // The coin is visible once it is attached. Calling this again adds another view rather
        // than moving the first one, so the caller has to keep the returned reference to remove
        // the coin.
        parentLayout.addView(coin);

        return coin;

    }

    /**
     * Follows the same steps as addCoinOne, but takes an explicit width and height in pixels and a
     * ready Drawable instead of a resource id. There is no 15 dp shift, so the coin's top-left
     * corner lands at (int) centerX, (int) centerY.
     */
    public static ImageView addCoin(Context context, RelativeLayout parentLayout, int width,
                                    int height, float centerX,
                                    float centerY, Drawable image) {

        ImageView coin = new ImageView(context);
        // LayoutParams also accepts the constants MATCH_PARENT (-1) and WRAP_CONTENT (-2) here in
        // place of a pixel size.
        RelativeLayout.LayoutParams llp = new RelativeLayout.LayoutParams(width, height); // (width,height)
        coin.setImageDrawable(image);
        coin.setAdjustViewBounds(true);
        // Without the density offset used by addCoinOne, centerX 100.7 puts the left edge at 100
        // on every screen density.
        llp.leftMargin = (int) centerX;
        llp.topMargin = (int) centerY; //left,top
        coin.setLayoutParams(llp);
        // As with addCoinOne, each call adds a new child to parentLayout and returns it.
        parentLayout.addView(coin);

        return coin;

    }

    /**
     * Moves one chip's worth of money from wallet to bet, choosing the amount by comparing
     * coinValue to six chip drawable resource ids. It returns {wallet, bet} as strings, in that
     * order. Example: wallet "100", bet "0" and coin_fife give {"95.0", "5.0"}.
     */
    public static String[] handleWalletAndCoin(String wallet, String bet, int coinValue) {

        // Both strings must parse as doubles. A non-numeric or null argument throws here, before
        // any result is built, and the exception propagates to the caller.
        double betValue = Double.parseDouble(bet);
        double walletV = Double.parseDouble(wallet);
        double result_bet;
        double result_wallet;

        // Each matching branch adds the chip's amount to the bet and subtracts the same amount
        // from the wallet, so bet + wallet stays the same. The branches are plain if comparisons
        // against R.drawable ids; the first equal id wins.
        if (coinValue == R.drawable.coin_one) {
            // No lower bound is checked, so a wallet of 3 with coin_fife comes back as "-2.0" and
            // a bet of 5.0.
            result_bet = betValue + 1;
            result_wallet = walletV - 1;
        } else if (coinValue == R.drawable.coin_fife) {
            // coin_fife moves 5. The drawable name is spelled fife here, as with the five card
            // images.
            result_bet = betValue + 5;
            result_wallet = walletV - 5;
        } else if (coinValue == R.drawable.coin_ten) {
            result_bet = betValue + 10;
            result_wallet = walletV - 10;
        } else if (coinValue == R.drawable.coin_twenty_fife) {
            result_bet = betValue + 25;
            result_wallet = walletV - 25;
        } else if (coinValue == R.drawable.coin_fifty) {
            result_bet = betValue + 50;
            result_wallet = walletV - 50;
        } else if (coinValue == R.drawable.coin_one_hundred) {
            result_bet = betValue + 100;
            result_wallet = walletV - 100;
        } else {
            // An id that matches none of the six chips sets both results to 0 instead of keeping
            // the inputs. The caller then gets {"0.0", "0.0"} and not its original amounts.
            result_bet = 0;
            result_wallet = 0;
        }

        // String.valueOf on a double always includes a decimal part, so 95 comes back as "95.0". A
        // caller that parses these strings again sees the same values.
        return new String[]{String.valueOf(result_wallet), String.valueOf(result_bet)};
    }

    //TRUE TO SPLIT
    public static boolean checkIfPlayerHasSameCards(LinkedHashMap<Integer, Card> cards,
                                                    String bet, String wallet) {

        // Returns true only for a hand of exactly two entries whose getValue() results are equal
        // and whose bet is strictly below the wallet. Any other size, including an empty map,
        // returns false. Equality is by value, not rank, so a king with a ten matches, as do two
        // aces at value 1. Example: a king and a queen with bet "10" and wallet "50" give true;
        // with wallet "10" they give false.
        boolean haveSameCards = false;

        if (cards.size() == 2) {

            // Starting at 0 cannot match the first card when its value is at least 1, as it is for
            // every card built by createNewDeck. The first pass therefore only stores the first
            // card's value.
            int cardOneValue = 0;

            // The loop follows the map's insertion order. With two entries, the comparison happens
            // on the second pass, so swapping the two cards does not change the result.
            for (Map.Entry<Integer, Card> card : cards.entrySet()) {
                int thisCard = card.getValue().getValue();
                if (cardOneValue == thisCard) {
                    // bet and wallet are parsed only after the values match. An unparsable string
                    // therefore throws NumberFormatException only for a matching pair and is never
                    // read otherwise.
                    if (Double.parseDouble(bet) < Double.parseDouble(wallet)) {
                        haveSameCards = true;
                    }
                    // The loop ends after a match whether or not the money check passed. With two
                    // entries, there would be nothing left to compare anyway.
                    break;
                } else {
                    // Holds the first card's value for the comparison on the next pass.
                    cardOneValue = thisCard;
                }
            }
        }

        return haveSameCards;
    }
}
