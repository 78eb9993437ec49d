/*
 * Shows a confirmation dialog whose title, message and button labels come from getTerm, sized to
 * 80% of the screen width. Pressing yes calls standInterface.standResponse("yes") and then
 * dismisses it. Pressing no only dismisses it, so the listener hears nothing in that case.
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
import com.brideno.databinding.StandDialogLayoutBinding;
import com.brideno.util.SafeClickListener;

import java.util.LinkedHashMap;

public class StandDialog {

    private Dialog dialog;
    private BlackJackActivity activity;
    private StandInterface standInterface;
    private StandDialogLayoutBinding binding;
    private LinkedHashMap<String,String> blackjackTerms;
    public StandDialog(BlackJackActivity activity, StandInterface standInterface,LinkedHashMap<String,String> blackjackTerms){
        this.activity=activity;
        this.standInterface=standInterface;
        this.blackjackTerms=blackjackTerms;
    }

    public void showDialog(){
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside touches do not close it, so only the two buttons can.
        dialog.setCancelable(false);
        dialog.getWindow().setDimAmount(0.1f);
        binding=StandDialogLayoutBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.standTitleTxt.setText(getTerm("blackj_stand_quest"));
        binding.standTxt.setText(getTerm("blackj_stand_quest_msg"));
        binding.yesBtn.setText(getTerm("blackj_stand_quest_yes"));
        binding.noBtn.setText(getTerm("blackj_stand_quest_no"));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.gravity = Gravity.CENTER_VERTICAL;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Width is 80% of the display width in pixels; a 1080 px wide screen gives 864.
        lp.width = (int)(dialog.getWindow().getContext().getResources().getDisplayMetrics().widthPixels*0.8f);
        dialog.getWindow().setAttributes(lp);
        binding.yesBtn.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The callback runs before dismissal, while the dialog is still showing.
                standInterface.standResponse("yes");
                removeDialog();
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
     * The null check allows a call before showDialog has created the dialog.
     */
    public void removeDialog(){
        if(dialog!=null){
            dialog.dismiss();
        }
    }

    /**
     * Falls back to the key itself when the map is null or lacks the term.
     */
    private String getTerm(String term){
        if(blackjackTerms!=null && blackjackTerms.get(term)!=null){
            return blackjackTerms.get(term);
        }
        else {
            return term;
        }
    }
}
