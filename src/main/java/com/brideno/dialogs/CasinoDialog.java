/*
 * Presents a non-cancelable, two-button offer dialog with a caller-supplied title, text and button
 * labels, in two variants. showDialogInApp hands the sponsor tap to a CasinoInterface passed in
 * per call. showDialogInGame handles that tap itself: it closes the dialog, sets a result code on
 * the host activity and finishes it. In both variants the virtual-game button asks the
 * SettingsInterface to reset the game and then closes the dialog. Each show call replaces the
 * dialog and binding fields, and closeDialog dismisses the latest one.
 */
package com.brideno.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.brideno.databinding.BlackjackCasinoLayoutBinding;
import com.brideno.util.SafeClickListener;

public class CasinoDialog {

    private SettingsInterface settingsInterface;
    private Activity activity;
    private BlackjackCasinoLayoutBinding binding;
    private Dialog dialog;
    /**
     * Chooses which sponsor branch showDialogInGame takes; only the three-argument constructor
     * sets it.
     */
    boolean regUserActive;

    public CasinoDialog(Activity activity,SettingsInterface settingsInterface,boolean regUserActive){

        this.activity = activity;
        this.settingsInterface = settingsInterface;
        this.regUserActive = regUserActive;

    }

    /**
     * Sets only the activity, so settingsInterface stays null and regUserActive stays false.
     */
    public CasinoDialog (Activity activity){

        this.activity = activity;

    }

    public void showDialogInApp(String title,String desc,String sponsorname,String btnVirtualGame,CasinoInterface casinoInterface) {

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setDimAmount(0.1f);
        binding = BlackjackCasinoLayoutBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Width is 80% of the screen width, for example 864 px on a 1080 px wide display, while
        // height follows the content.
        int ps = (int) (dialog.getWindow().getContext().getResources().getDisplayMetrics().widthPixels * 0.8f);
        layoutParams.width = ps;
        dialog.getWindow().setAttributes(layoutParams);
        binding.title.setText(title);
        binding.text.setText(desc);
        binding.btnSponsor.setText(sponsorname);
        binding.btnVirtualGame.setText(btnVirtualGame);
        binding.btnSponsor.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {

                // The dialog stays open here; closing it is left to the CasinoInterface
                // implementer.
                casinoInterface.handleCasino();
            }
        });
        binding.btnVirtualGame.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {

                // The reset is requested before the dialog closes, with an empty string as its
                // argument in both show methods.
                settingsInterface.resetGame("");
                closeDialog();

            }
        });
        dialog.show();
    }

    public void showDialogInGame(String title, String desc, String sponsorname, String btnVirtualGame) {

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setDimAmount(0.1f);
        binding = BlackjackCasinoLayoutBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        int ps = (int) (dialog.getWindow().getContext().getResources().getDisplayMetrics().widthPixels * 0.8f);
        layoutParams.width = ps;
        dialog.getWindow().setAttributes(layoutParams);
        binding.title.setText(title);
        binding.text.setText(desc);
        binding.btnSponsor.setText(sponsorname);
        binding.btnVirtualGame.setText(btnVirtualGame);
        binding.btnSponsor.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {

                // The registered-user path first reports the tap through changeDeleagete with the
                // key "count_sponsor" and returns result 536. Other users get result 1234 with no
                // report.
                if (regUserActive) {
                    settingsInterface.changeDeleagete("count_sponsor");
                    closeDialog();
                    // setResult runs before finish so that the code reaches the activity that
                    // started this one.
                    activity.setResult(536);
                    activity.finish();
                } else {
                    closeDialog();
                    activity.setResult(1234);
                    activity.finish();
                }
            }
        });
        binding.btnVirtualGame.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {

                settingsInterface.resetGame("");
                closeDialog();

            }
        });
        dialog.show();
    }
    public void closeDialog() {
        if (dialog != null)
            dialog.dismiss();
    }
}
