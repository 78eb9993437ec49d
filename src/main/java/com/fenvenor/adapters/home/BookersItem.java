/*
 * Carries one UserAddServ for a row reporting TYPE_MY_BOOKERS; since it has a setter, the wrapped
 * object can be swapped after construction and the getter then returns the new one.
 */
package com.fenvenor.adapters.home;

import com.mivovel.services.UserAddServ;
import com.fenvenor.adapters.Item;

public class BookersItem extends Item {
    //region Variables
    UserAddServ userAddServ;
    //endregion

    /**
     * Constructor
     */

    //region Methods
    public BookersItem(UserAddServ userAddServ) {
        this.userAddServ = userAddServ;
    }

    public UserAddServ getUserAddServ() {
        return userAddServ;
    }

    public void setUserAddServ(UserAddServ userAddServ) {
        this.userAddServ = userAddServ;
    }
    //endregion

    @Override
    public int getTypeItem() {
        return TYPE_MY_BOOKERS;
    }
}
