/*
 * Holds one process-wide CustomProgressDialog and an isShown flag; callDialog does nothing while
 * the flag is true, and only setShown(false) or releaseResources clears it.
 */
package com.fenvenor.singletones;

import android.content.Context;

import com.fenvenor.ui.dialogs.CustomProgressDialog;

public class CustomProgresDialogHolder {

    // static variable single_instance of type Singleton
    private static CustomProgresDialogHolder single_instance = null;

    // variable of type CustomProgressDialog
    private CustomProgressDialog progressDialog;

    private boolean isShown=false;

    // static method to create instance of Singleton class
    public static CustomProgresDialogHolder getInstance()
    {
        if (single_instance == null)
            single_instance = new CustomProgresDialogHolder();

        return single_instance ;
    }

    public void callDialog(Context context, String message) {
        if (progressDialog == null) {
            if(!isShown) {
                // Built only on the first showing call; later calls reuse it, so a new context or
                // message passed afterwards is ignored.
                progressDialog = new CustomProgressDialog(context, message);

                progressDialog.show();
                isShown=true;
            }
        }else{
            if(!isShown) {
                progressDialog.show();
                isShown=true;
            }
        }
    }


    public void dismissDialog() {
        if (progressDialog != null) {

            // isShown stays true after dismissing, so setShown(false) must follow before
            // callDialog will show the dialog again.
            progressDialog.dismiss();
        }
    }

    public void setShown(boolean isShown) {
        this.isShown = isShown;
    }

    public void releaseResources(){
        // Clearing the static slot makes the next getInstance build a new holder; the dialog
        // itself is not dismissed here.
        single_instance = null;
        progressDialog = null;
        isShown = false;

    }
}
