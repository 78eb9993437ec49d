/*
 * Holds a list of Odd as a row of view type TYPE_SOCCER_MORE_WAGER. The list reference is kept
 * without copying, so changes made by the caller show through getOdds.
 */
package com.fenvenor.adapters.morewagers;

import com.mivovel.services.Odd;
import com.fenvenor.adapters.Item;

import java.util.ArrayList;

    public class SocerMoreWagerItem extends Item {

        ArrayList<Odd> odds;

        public SocerMoreWagerItem(ArrayList<Odd> odds) {
            this.odds = odds;
        }

        public ArrayList<Odd> getOdds() {
            return odds;
        }


        @Override
        public int getTypeItem() {
            return TYPE_SOCCER_MORE_WAGER;
        }
    }
