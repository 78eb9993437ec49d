/*
 * Asks the yes/no insurance question in a modal, non-cancelable dialog, with the question and
 * button labels looked up in the terms map. Each button reports its answer string to the
 * InsuranceInterface and only then dismisses the dialog. The callback therefore runs while the
 * dialog is still on screen. getTerm falls back to the key itself when no text is found.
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

public class InsuranceDialog {
    private BlackJackActivity activity;
    private InsuranceInterface insuranceInterface;
    private InsuranceLayoutBinding binding;
    private Dialog dialog;
    /**
     * Texts keyed by term name; the map may be null, which getTerm tolerates.
     */
    private LinkedHashMap<String, String> blackJackTerms;

    public InsuranceDialog(BlackJackActivity activity,InsuranceInterface insuranceInterface,LinkedHashMap<String, String> blackJackTerms){
        this.activity = activity;
        this.insuranceInterface = insuranceInterface;
        this.blackJackTerms = blackJackTerms;
    }

    public void showDialog() {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setDimAmount(0.1f);
        // Shares its layout with EvenMoneyDialog; only the texts set below differ.
        binding = InsuranceLayoutBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.insuranceTxt.setText(getTerm("blackj_insurance_question"));
        binding.yesBtn.setText(getTerm("blackj_insurance_yes"));
        binding.noBtn.setText(getTerm("blackj_insurance_no"));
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
                // The answer is sent before removeDialog, so the receiver can still see the
                // dialog.
                insuranceInterface.delegateInsurance("yes");

                removeDialog();
            }
        });
        binding.noBtn.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                insuranceInterface.delegateInsurance("no");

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
     * entry. For example, a missing "blackj_insurance_no" becomes the no button's label.
     */
    private String getTerm(String term) {

        if (blackJackTerms != null && blackJackTerms.get(term) != null) {

            return blackJackTerms.get(term);

        } else {

            return term;

        }
    }
}
