/*
 * Asks the quit question in a modal, non-cancelable dialog whose texts are looked up through
 * getTerm. The yes button only reports "yes" to the ExitInterface and leaves the dialog open, so
 * dismissing it is up to the receiver or a later removeDialog call. The no button dismisses the
 * dialog without any callback, so the receiver never hears "no". Each showDialog builds a new
 * dialog, and removeDialog dismisses the most recent one.
 */
package com.brideno.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.brideno.activities.BlackJackActivity;
import com.brideno.databinding.ExitDialogLayoutBinding;
import com.brideno.util.SafeClickListener;

import java.util.LinkedHashMap;

public class ExitDialog {
    private BlackJackActivity activity;
    private LinkedHashMap<String, String> blackjackTerms;
    private Dialog dialog;
    private ExitDialogLayoutBinding binding;
    private ExitInterface exitInterface;

    public ExitDialog(BlackJackActivity activity,LinkedHashMap<String, String> blackjackTerms,ExitInterface exitInterface){
        this.activity = activity;
        this.blackjackTerms = blackjackTerms;
        this.exitInterface = exitInterface;
    }

    public void showDialog() {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back press cannot close it, so the no button is how the user backs out.
        dialog.setCancelable(false);
        dialog.getWindow().setDimAmount(0.1f);
        binding = ExitDialogLayoutBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Each label comes from getTerm, which shows the raw key when the map has no text for it.
        binding.exitTxt.setText(getTerm("blackj_quit_quest_msg"));
        binding.yesBtn.setText(getTerm("blackj_quit_quest_yes"));
        binding.noBtn.setText(getTerm("blackj_quit_quest_no"));
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Width is 80% of the screen width, for example 864 px on a 1080 px wide display; height
        // follows the content.
        int ps = (int) (dialog.getWindow().getContext().getResources().getDisplayMetrics().widthPixels * 0.8f);
        layoutParams.width = ps;
        dialog.getWindow().setAttributes(layoutParams);
        binding.yesBtn.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Unlike the no button, this handler does not call removeDialog.
                exitInterface.exitDelegate("yes");
            }
        });
        binding.noBtn.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                removeDialog();
            }
        });
        dialog.show();
    }


    /**
     * Does nothing when showDialog has not run yet.
     */
    public void removeDialog(){
        if(dialog!=null)
            dialog.dismiss();
    }

    /**
     * Returns the mapped text, or the key unchanged when the map is null or holds no non-null
     * entry, for example "blackj_quit_quest_no" as the label.
     */
    private String getTerm(String term) {

        if (blackjackTerms != null && blackjackTerms.get(term) != null) {

            return blackjackTerms.get(term);

        } else {

            return term;

        }
    }
}
