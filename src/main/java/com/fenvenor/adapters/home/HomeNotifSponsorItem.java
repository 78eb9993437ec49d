/*
 * Wraps the HomeNotificationSponsor passed to the constructor and reports TYPE_HOME_NOTIF_SPONSOR
 * as its row type code; the getter returns that same reference, and this class has no setter.
 */
package com.fenvenor.adapters.home;

import com.mivovel.services.HomeNotificationSponsor;
import com.fenvenor.adapters.Item;

public class HomeNotifSponsorItem extends Item {
    //region Variables
    HomeNotificationSponsor homeNotificationSponsor;
    //endregion

    /**Constructor
     */

    //region Methods
    public HomeNotifSponsorItem(HomeNotificationSponsor homeNotificationSponsor) {
        this.homeNotificationSponsor = homeNotificationSponsor;
    }

    public HomeNotificationSponsor getHomeNotificationSponsor() {
        return homeNotificationSponsor;
    }
    //endregion

    @Override
    public int getTypeItem() {
        return TYPE_HOME_NOTIF_SPONSOR;
    }
}
