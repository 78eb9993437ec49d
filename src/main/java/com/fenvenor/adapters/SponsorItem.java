/*
 * Row model holding a UserAddServ for a sponsor row; getTypeItem reports TYPE_SPONSOR, value 20.
 */
package com.fenvenor.adapters;

import com.mivovel.services.UserAddServ;

public class SponsorItem extends Item {
    UserAddServ userAddServ;

    public SponsorItem(UserAddServ userAddServ) {
        super();
        this.userAddServ = userAddServ;
    }

    public UserAddServ getUserAddServ() {
        return userAddServ;
    }

    @Override
    public int getTypeItem() {
        return TYPE_SPONSOR;
    }
}
