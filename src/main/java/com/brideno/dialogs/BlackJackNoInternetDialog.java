/*
 * Shows an inflated layout with no buttons wired up as a modal, non-cancelable dialog over the
 * given activity, so the owner has to call closeDialog to remove it. showDialog builds a fresh
 * Dialog, inflates the binding and sizes the window relative to the screen before showing it.
 * closeDialog dismisses whichever dialog showDialog created last.
 */
package com.brideno.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.brideno.activities.BlackJackActivity;
import com.brideno.databinding.BlackjackNoInternetLayoutBinding;

public class BlackJackNoInternetDialog {
    private BlackJackActivity blackJackActivity;
    private BlackjackNoInternetLayoutBinding binding;
    private Dialog dialog;

    public BlackJackNoInternetDialog(BlackJackActivity activity) {
        this.blackJackActivity = activity;
    }

    public void showDialog() {
        dialog = new Dialog(blackJackActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back press and outside touches cannot close it, so within this class closeDialog is the
        // only way out.
        dialog.setCancelable(false);
        dialog.getWindow().setDimAmount(0.3f);
        binding = BlackjackNoInternetLayoutBinding.inflate(LayoutInflater.from(blackJackActivity));
        dialog.setContentView(binding.getRoot());
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        // Height is 40% and width 80% of the screen in pixels. On a 1080 x 2340 display that gives
        // 936 px high by 864 px wide, and the int cast drops any fraction.
        layoutParams.height = (int) (dialog.getWindow().getContext().getResources().getDisplayMetrics().heightPixels * 0.4f);
        int ps = (int) (dialog.getWindow().getContext().getResources().getDisplayMetrics().widthPixels * 0.8f);
        layoutParams.width = ps;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
    }

    public void closeDialog() {
        // The field is null until showDialog runs, so an earlier call does nothing.
        if (dialog != null)
            dialog.dismiss();
    }

}
