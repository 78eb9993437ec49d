/*
 * Holds one process-wide LoginDialog fragment and an isShown flag; callDialog does nothing while
 * the flag is true, and dissmissLoginDialog does not reset it. releaseResources clears the shared
 * instance, so the next getInstance builds a new holder.
 */
package com.fenvenor.singletones;

import android.util.Log;

import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.dialogs.registerDialogs.LoginDialog;

public class SignInDialogHolder {

    // static variable single_instance of type Singleton
    private static SignInDialogHolder single_instance = null;

    // variable of type LoginDialog
    private LoginDialog straightBetDialog;

    private boolean isShown=false;

    // static method to create instance of Singleton class
    public static SignInDialogHolder getInstance()
    {
        if (single_instance == null)
            single_instance = new SignInDialogHolder();

        return single_instance ;
    }

    public void callDialog(MainActivity mainActivity) {
        if (straightBetDialog == null) {
            Log.d("","");
            if(!isShown) {
                // A new LoginDialog is created only while the holder has none; afterwards the same
                // fragment instance is shown again.
                straightBetDialog = LoginDialog.newInstance();
                // Skips showing when the fragment manager already holds a fragment tagged
                // login_dialog, and then leaves isShown false so a later call retries.
                if(mainActivity.getSupportFragmentManager().findFragmentByTag("login_dialog")==null) {
                    straightBetDialog.show(mainActivity.getSupportFragmentManager(), "login_dialog");
                    isShown=true;
                    // The fixed window id is sent to GeneralUtil only when the dialog is actually
                    // shown.
                    GeneralUtil.setCollectStatsWindowId(mainActivity,"200");
                }
            }
        }else{
            if(!isShown) {
                if(mainActivity.getSupportFragmentManager().findFragmentByTag("login_dialog")==null) {
                    straightBetDialog.show(mainActivity.getSupportFragmentManager(), "login_dialog");
                    isShown=true;
                    GeneralUtil.setCollectStatsWindowId(mainActivity,"200");
                }
            }
        }
    }


    public void dissmissLoginDialog() {
        if (straightBetDialog != null) {

            straightBetDialog.dismiss();
        }
    }

    public void setShown(boolean isShown) {
        this.isShown = isShown;
    }

    public void releaseResources(){
        single_instance = null;
        straightBetDialog = null;
        isShown = false;
    }
}
