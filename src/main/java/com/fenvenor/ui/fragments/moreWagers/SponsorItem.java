/*
 * A SPONSOR_ITEM item that only wraps the UserAddServ given at construction, which has no setter
 * afterwards.
 */
package com.fenvenor.ui.fragments.moreWagers;

import com.mivovel.services.UserAddServ;

public class SponsorItem extends Item {

    private UserAddServ userAddServ;

    public SponsorItem(UserAddServ userAddServ) {
        this.userAddServ = userAddServ;
    }

    public UserAddServ getUserAddServ() {
        return userAddServ;
    }

    @Override
    public int getTypeItem() {
        return SPONSOR_ITEM;
    }
}
