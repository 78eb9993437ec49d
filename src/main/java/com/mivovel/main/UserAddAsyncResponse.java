/*
 * Callback contract through which UserAdd reports each outcome: result string, parlay notices,
 * parsed response, and a flag.
 */
package com.mivovel.main;

import com.mivovel.services.ParlayNotif;
import com.mivovel.services.UserAddServ;

import java.util.ArrayList;

public interface UserAddAsyncResponse {
    void userAddDelegate(String result, ArrayList<ParlayNotif> parlayNotifs, UserAddServ userAddServ, boolean oneMilionCoins);
}
