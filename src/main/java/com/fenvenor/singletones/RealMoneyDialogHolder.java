/*
 * Holds one process-wide RealMoneyMainActivityDialog and an isShown flag; callDialog does nothing
 * while the flag is true. releaseResources clears the shared instance, so the next getInstance
 * builds a new holder.
 */
package com.fenvenor.singletones;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.mivovel.services.UserAddServ;
import com.fenvenor.ui.dialogs.RealMoneyMainActivityDialog;

import java.util.LinkedHashMap;

public class RealMoneyDialogHolder {

    // static variable single_instance of type Singleton
    private static RealMoneyDialogHolder single_instance = null;

    // variable of type RealMoneyMainActivityDialog
    private RealMoneyMainActivityDialog realMoneyMainActivityDialog;
    private boolean isShown=false;

    // static method to create instance of Singleton class
    public static RealMoneyDialogHolder getInstance()
    {
        if (single_instance == null)
            single_instance = new RealMoneyDialogHolder();

        return single_instance ;
    }

    public void callDialog(Context context, FragmentManager fragmentManager, UserAddServ userAddServ, LinkedHashMap<String, String> map) {
        if (realMoneyMainActivityDialog == null) {
            if(!isShown) {
                // Built once, so the first context, fragment manager and map stay with the dialog,
                // while userAddServ is passed on every show.
                realMoneyMainActivityDialog = new RealMoneyMainActivityDialog(context,fragmentManager,map);

                realMoneyMainActivityDialog.showDialog(userAddServ);
                isShown=true;
            }
        }else{
            if(!isShown) {
                realMoneyMainActivityDialog.showDialog(userAddServ);
                isShown=true;
            }
        }
    }


    public void dismissRealMoneyDialog() {
        if (realMoneyMainActivityDialog != null) {

            // removeDialog leaves isShown true; setShown(false) must follow before callDialog can
            // show the dialog again.
            realMoneyMainActivityDialog.removeDialog();
        }
    }

    public void setShown(boolean isShown) {
        this.isShown = isShown;
    }

    public void releaseResources(){
        // Only the static slot and this object's fields are cleared; the dialog is not removed
        // here, so dismiss it first if it is still visible.
        single_instance = null;
        realMoneyMainActivityDialog = null;
        isShown = false;
    }
}
