/*
 * Wraps one SportBook as a list item and reports itself as a booker row to the adapters.
 */
package com.fenvenor.adapters.bookers;

import com.mivovel.services.SportBook;
import com.fenvenor.adapters.Item;

public class BookerItem extends Item {
    SportBook sportBook;

    public BookerItem(SportBook sportBook) {
        this.sportBook = sportBook;
    }

    public SportBook getSportBook() {
        return sportBook;
    }

    @Override
    public int getTypeItem() {
        return TYPE_BOOKER_ROW;
    }
}
