/*
 * Holds the FeaturedGame given to the constructor, with no setter in this class, and reports
 * TYPE_BLACKJACK as the row's type code.
 */
package com.fenvenor.adapters.home;

import com.mivovel.services.FeaturedGame;
import com.fenvenor.adapters.Item;

public class BlackJackItem extends Item {
    //region Variables
    private FeaturedGame featuredGame;



    //region Methods
    public FeaturedGame getFeaturedGame() {
        return featuredGame;
    }

    @Override
    public int getTypeItem() {
        return TYPE_BLACKJACK;
    }

     /**
     * Constructor
     */
    public BlackJackItem(FeaturedGame featuredGame) {
        this.featuredGame = featuredGame;
    }
}
