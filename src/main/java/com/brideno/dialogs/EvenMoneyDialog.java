/*
 * Asks the yes/no even-money question in a modal, non-cancelable dialog built on the insurance
 * layout. The question and button labels are looked up in the terms map. Each button reports its
 * answer string to the EvenMoneyInterface and then dismisses the dialog. getTerm falls back to the
 * key itself when no text is found.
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
import com.brideno.databinding.InsuranceLayoutBinding;
import com.brideno.util.SafeClickListener;

import java.util.LinkedHashMap;

public class EvenMoneyDialog {
    private BlackJackActivity activity;
    private EvenMoneyInterface evenMoneyInterface;
    private InsuranceLayoutBinding binding;
    private Dialog dialog;
    /**
     * Texts keyed by term name; the map may be null, which getTerm tolerates.
     */
    private LinkedHashMap<String, String> blackJackTerms;

    public EvenMoneyDialog(BlackJackActivity activity,EvenMoneyInterface evenMoneyInterface,LinkedHashMap<String, String> blackJackTerms){
        this.activity = activity;
        this.evenMoneyInterface = evenMoneyInterface;
        this.blackJackTerms = blackJackTerms;
    }

    public void showDialog() {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setDimAmount(0.1f);
        // Reuses the insurance layout, so only the texts set below differ from InsuranceDialog.
        binding = InsuranceLayoutBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.insuranceTxt.setText(getTerm("blackj_evenMoney_question"));
        binding.yesBtn.setText(getTerm("blackj_evenMoney_yes"));
        binding.noBtn.setText(getTerm("blackj_evenMoney_no"));
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Width is 80% of the screen width, for example 864 px on a 1080 px wide display; height
        // wraps the content.
        int ps = (int) (dialog.getWindow().getContext().getResources().getDisplayMetrics().widthPixels * 0.8f);
        layoutParams.width = ps;
        dialog.getWindow().setAttributes(layoutParams);
        binding.yesBtn.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The answer is sent before removeDialog, so the receiver runs while the dialog is
                // still showing.
                evenMoneyInterface.delegateEvenMoney("yes");

                removeDialog();
            }
        });
        binding.noBtn.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                evenMoneyInterface.delegateEvenMoney("no");

                removeDialog();
            }
        });
        dialog.show();
    }

    /**
     * Does nothing when showDialog has not run yet; otherwise it dismisses the most recently built
     * dialog.
     */
    public void removeDialog(){
        if(dialog!=null)
            dialog.dismiss();
    }

    /**
     * Returns the mapped text, or the key unchanged when the map is null or holds no non-null
     * entry for it. For example, a missing "blackj_evenMoney_yes" shows that key itself as the
     * button label.
     */
    private String getTerm(String term) {

        if (blackJackTerms != null && blackJackTerms.get(term) != null) {

            return blackJackTerms.get(term);

        } else {

            return term;

        }
    }
}
