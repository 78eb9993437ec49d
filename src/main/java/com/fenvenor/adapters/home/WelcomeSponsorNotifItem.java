/*
 * Wraps the WelcomeSponsorNotification passed to the constructor and reports TYPE_WELCOME_SPONSOR
 * as its row type code; within this class only the constructor assigns the field.
 */
package com.fenvenor.adapters.home;

import com.mivovel.services.WelcomeSponsorNotification;
import com.fenvenor.adapters.Item;

public class WelcomeSponsorNotifItem extends Item {
    //region Variables
    WelcomeSponsorNotification welcomeSponsorNotification;
    //endregion
/**Constructor
     */

    //region Methods
    public WelcomeSponsorNotifItem(WelcomeSponsorNotification welcomeSponsorNotification) {
        this.welcomeSponsorNotification = welcomeSponsorNotification;
    }

    public WelcomeSponsorNotification getWelcomeSponsorNotification() {
        return welcomeSponsorNotification;
    }
    //endregion

    @Override
    public int getTypeItem() {
        return TYPE_WELCOME_SPONSOR;
    }
}
