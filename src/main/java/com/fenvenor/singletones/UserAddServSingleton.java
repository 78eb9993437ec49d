package com.fenvenor.singletones;

import com.mivovel.services.UserAddServ;

/**
 * Holds one UserAddServ object app-wide; it stays null until setUserAddServ is called.
 */
public class UserAddServSingleton {

    // static variable single_instance of type Singleton
    private static UserAddServSingleton single_instance = null;

    // variable of type UserAddServ
    private UserAddServ userAddServ;

    // static method to create instance of Singleton class
    public static UserAddServSingleton getInstance()
    {
        // Lazy creation without synchronization, so only single-threaded access guarantees one
        // instance.
        if (single_instance == null)
            single_instance = new UserAddServSingleton();

        return single_instance;
    }

    public UserAddServ getUserAddServ() {
        return userAddServ;
    }

    public void setUserAddServ(UserAddServ userAddServ) {
        this.userAddServ = userAddServ;
    }
}
