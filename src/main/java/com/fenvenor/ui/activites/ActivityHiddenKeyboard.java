/*
 * Base activity that starts with the soft keyboard hidden and gives subclasses helpers to hide or
 * show it for a given view while moving focus accordingly.
 */
package com.fenvenor.ui.activites;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

public abstract class ActivityHiddenKeyboard extends AppCompatActivity {

    /**
     * True between onResume and onPause, false while the activity is paused.
     */
    private boolean showKeyboard = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        showKeyboard=true;
    }

    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // HIDE_IMPLICIT_ONLY hides the keyboard only if it was not opened explicitly by the user,
        // so an explicitly opened keyboard stays up.
        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
        v.clearFocus();
    }

    public void showKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
        v.requestFocus();
    }


    @Override
    protected void onPause(){
        showKeyboard=false;
        super.onPause();
    }

    @Override
    protected void onResume(){
        showKeyboard=true;
        super.onResume();
    }
}
