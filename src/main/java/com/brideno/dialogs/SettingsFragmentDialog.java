/*
 * Builds and shows a full-screen settings dialog where the user picks one of four dealers and one
 * of three table backgrounds, and toggles sound. shoDialog inflates the layout, fills the labels
 * through getTerm, reads the saved "dealer", "background" and "sound" values from dataStoreHelper
 * to mark the current choices, and then registers this object as the click listener for all seven
 * picker views. Each click goes to onSingleClick, which passes the chosen key to settingsInterface
 * and moves the highlight. The sound switch writes "1" or "0" to the store itself before
 * notifying; dealer and background keys are only handed to settingsInterface. binding and dialog
 * are set only in shoDialog, so every method that touches the views needs shoDialog to have run
 * first.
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
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.brideno.R;
import com.brideno.activities.BlackJackActivity;
import com.brideno.databinding.SettingsDialogBinding;
import com.brideno.util.DataStoreHelper;
import com.brideno.util.SafeClickListener;

import java.util.LinkedHashMap;

public class SettingsFragmentDialog extends SafeClickListener {
    /**
     * Created anew on each shoDialog call and null before the first one, which is why removeDialog
     * checks it.
     */
    private Dialog dialog;
    private BlackJackActivity activity;
    private SettingsInterface settingsInterface;
    /**
     * Null until shoDialog inflates the layout.
     */
    public SettingsDialogBinding binding;
    DataStoreHelper dataStoreHelper;
    /**
     * Maps a term key to its display text; it may be null, and getTerm then falls back to the key.
     */
    LinkedHashMap<String,String>blackJackTerms;



    /**
     * Only stores its collaborators; no views exist until shoDialog is called.
     */
    public SettingsFragmentDialog(BlackJackActivity context,SettingsInterface settingsInterface,DataStoreHelper dataStoreHelper,LinkedHashMap<String,String> blackJackTerms){
        this.activity=context;
        this.settingsInterface=settingsInterface;
        this.dataStoreHelper=dataStoreHelper;
        this.blackJackTerms=blackJackTerms;

    }

    public void shoDialog(){
        dialog = new Dialog(activity);
        // requestWindowFeature has to come before setContentView, because Android rejects feature
        // requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.getWindow().setDimAmount(0.1f);
        binding=SettingsDialogBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(binding.getRoot());
        // Replaces the window's default background so that only the inflated layout is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Starts from the window's current attributes so that only gravity, size and animation are
        // overridden below.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.gravity = Gravity.CENTER_VERTICAL;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.windowAnimations = R.style.EntryAnimationBlack;
        dialog.getWindow().setAttributes(lp);
        binding.exit.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                removeDialog();
            }
        });
        binding.settingsHeaderTxt.setText(getTerm("blackj_settings_text"));
        binding.dealersTxt.setText(getTerm("blackj_dealers_text"));
        binding.soundEffectTxt.setText(getTerm("blackj_sounds_text"));
        binding.tableColorTxt.setText(getTerm("blackj_tablecolor_text"));
        // Marks the saved choices before any click listener is attached, so this first pass never
        // calls settingsInterface.
        setDealerBackground(dataStoreHelper.getStringValue("dealer"));
        setTableBackground(dataStoreHelper.getStringValue("background"));
        setMusic(dataStoreHelper.getStringValue(  "sound"));

        // Passing this works because the class extends SafeClickListener, so all seven pickers
        // share onSingleClick.
        binding.dealerOneHolder.setOnClickListener(this);
        binding.dealerTwoHolder.setOnClickListener(this);
        binding.dealerThreeHolder.setOnClickListener(this);
        binding.dealerFourHolder.setOnClickListener(this);

        binding.backgroundOne.setOnClickListener(this);
        binding.backgroundTwo.setOnClickListener(this);
        binding.backgroundThree.setOnClickListener(this);

        dialog.show();

    }

    private void setMusic(String soundStatus) {
        // The switch is set before its listener is attached, so the initial state does not write
        // back to the store or fire a callback.
        if(soundStatus.equals("1")){
            binding.soundSwitch.setChecked(true);
        }
        else{
            binding.soundSwitch.setChecked(false);
        }
        binding.soundSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    dataStoreHelper.putStringValue("sound","1");
                }
                else{
                    dataStoreHelper.putStringValue("sound","0");

                }
                // The store is written first, so the receiver of "sound" can read the new value
                // straight away.
                settingsInterface.changeDeleagete("sound");
            }
        });
    }

    /**
     * Clears all three highlights and then sets one. A value matching no case, such as
     * "background_9", leaves none highlighted, while "background_2" highlights only backgroundTwo.
     */
    private void setTableBackground(String value) {
        binding.backgroundOne.setBackground(null);
        binding.backgroundTwo.setBackground(null);
        binding.backgroundThree.setBackground(null);
        switch (value){
            case "background_1":
                binding.backgroundOne.setBackground(ContextCompat.getDrawable(activity,R.drawable.rounded_white_blackjack));
                break;
            case "background_2":
                binding.backgroundTwo.setBackground(ContextCompat.getDrawable(activity,R.drawable.rounded_white_blackjack));
                break;
            case "background_3":
                binding.backgroundThree.setBackground(ContextCompat.getDrawable(activity,R.drawable.rounded_white_blackjack));
                break;
        }
    }

    /**
     * Safe to call before shoDialog, since a null dialog is skipped.
     */
    public void removeDialog(){
        if(dialog!=null){
            dialog.dismiss();
        }
    }

    @Override
    public void onSingleClick(View v) {
        // Picks the branch by comparing the clicked view's id with each bound view's id. Each
        // branch notifies settingsInterface and then redraws the highlight with the same setter
        // used at startup.
        if(v.getId()==binding.dealerOneHolder.getId()){
            settingsInterface.changeDeleagete("dealer_1");
            setDealerBackground("dealer_1");

        }
        else if(v.getId()==binding.dealerTwoHolder.getId()){
            settingsInterface.changeDeleagete("dealer_2");
            setDealerBackground("dealer_2");


        }
        else if(v.getId()==binding.dealerThreeHolder.getId()){
            settingsInterface.changeDeleagete("dealer_3");
            setDealerBackground("dealer_3");


        }
        else if(v.getId()==binding.dealerFourHolder.getId()){
            settingsInterface.changeDeleagete("dealer_4");
            setDealerBackground("dealer_4");


        }
        else if(v.getId()==binding.backgroundOne.getId()){
            settingsInterface.changeDeleagete("background_1");
            setTableBackground("background_1");
        }
        else if(v.getId()==binding.backgroundTwo.getId()){
            settingsInterface.changeDeleagete("background_2");
            setTableBackground("background_2");
        }
        else if(v.getId()==binding.backgroundThree.getId()){
            settingsInterface.changeDeleagete("background_3");
            setTableBackground("background_3");
        }
    }

    /**
     * Same clear-then-set pattern as setTableBackground, over four holders. An unknown key leaves
     * every holder without a background.
     */
    private void setDealerBackground(String dealer) {
        binding.dealerOneHolder.setBackground(null);
        binding.dealerTwoHolder.setBackground(null);
        binding.dealerThreeHolder.setBackground(null);
        binding.dealerFourHolder.setBackground(null);
        switch (dealer){
            case "dealer_1":
                binding.dealerOneHolder.setBackground(ContextCompat.getDrawable(activity,R.drawable.dealer_background));
                break;
            case "dealer_2":
                binding.dealerTwoHolder.setBackground(ContextCompat.getDrawable(activity,R.drawable.dealer_background));
                break;
            case "dealer_3":
                binding.dealerThreeHolder.setBackground(ContextCompat.getDrawable(activity,R.drawable.dealer_background));
                break;
            case "dealer_4":
                binding.dealerFourHolder.setBackground(ContextCompat.getDrawable(activity,R.drawable.dealer_background));
                break;
        }
    }
    /**
     * Returns the mapped text. It falls back to the key itself when the map is null or has no
     * entry, so with an empty map getTerm("blackj_sounds_text") displays "blackj_sounds_text".
     */
    private String getTerm(String term){
        if(blackJackTerms!=null && blackJackTerms.get(term)!=null){
            return blackJackTerms.get(term);
        }
        else {
            return term;
        }
    }

}
