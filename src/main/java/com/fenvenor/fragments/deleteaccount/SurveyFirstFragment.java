/*
 * First survey screen of the deletion flow, shown inside account_delete_frame. It greets the user
 * by stored name and lists what deletion removes, built from a dash-separated term. Continue moves
 * on to SurveySecondFragment and forwards the dialog reference, and the staying button closes the
 * whole dialog.
 */
package com.fenvenor.fragments.deleteaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.mivovel.settings.SbSettings;
import com.fenvenor.R;
import com.fenvenor.databinding.FragmentSurveyFirstBinding;
import com.fenvenor.ui.dialogs.AccountSettingsDialogFragment;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.Util;

public class SurveyFirstFragment extends Fragment {

    FragmentSurveyFirstBinding binding;

    private AccountSettingsDialogFragment accountSettingsDialogFragment;

    public void setAccountSettingsDialogFragment(AccountSettingsDialogFragment accountSettingsDialogFragment) {
        this.accountSettingsDialogFragment = accountSettingsDialogFragment;
    }

    public static SurveyFirstFragment newInstance(String param1, String param2){
        return new SurveyFirstFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSurveyFirstBinding.inflate(getLayoutInflater(), container, false);


        // Texts are set before clicks, and both need the binding inflated on the line above.
        prepareTexts();


        prepreClicks();


        return binding.getRoot();
    }

    /**
     * prepare click listeners
     */
    private void prepreClicks() {
        // Forwards the same dialog reference so the next step can still close the dialog, and uses
        // the back stack so back returns here.
        binding.continueBtn.setOnClickListener(v -> {
            SurveySecondFragment fragment = new SurveySecondFragment();
            fragment.setAccountSettingsDialogFragment(accountSettingsDialogFragment);
            getParentFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_in, R.anim.slide_out)
                    .replace(R.id.account_delete_frame, fragment)
                    .addToBackStack(null)
                    .commit();
        });

        binding.stayingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no dialog reference set, this button does nothing; dismissAllowingStateLoss
                // avoids the exception plain dismiss throws after state is saved.
                if (accountSettingsDialogFragment != null){
                    accountSettingsDialogFragment.dismissAllowingStateLoss();
                }
            }
        });
    }

    /**
     * prepare texts on the ui
     */
    private void prepareTexts() {
        // An empty stored name falls back to "Friend", so the greeting is either the name or
        // "Friend" followed directly by the sorry term.
        binding.firstTxt.setText((!SbSettings.getUserName(getContext()).equals("") ? SbSettings.getUserName(getContext()) : "Friend") + Util.getTerm(Constants.delete_acc_sorry));
        binding.secondTxt.setText(Util.getTerm(Constants.delete_acc_prize_quest));
        binding.thirdTxt.setText(Util.getTerm(Constants.delete_acc_leaving));
        binding.fourthTxt.setText(Util.getTerm(Constants.delete_acc_permamently));

        // Any exception while building the list is swallowed, leaving fifthTxt as inflated, so the
        // remaining texts and buttons are still set.
        try {
            setFifthTxt();
        } catch (Exception ev){

        }

        binding.sixthTxt.setText(Util.getTerm(Constants.delete_acc_stay_quest));
        binding.stayingBtn.setText(Util.getTerm(Constants.delete_acc_stay_btn));
        binding.continueBtn.setText(Util.getTerm(Constants.delete_acc_continue_btn));
    }

    private void setFifthTxt() {
        String fullDeletedItems = Util.getTerm(Constants.delete_acc_deletedItems);
        // An empty term skips everything and leaves fifthTxt untouched.
        if (fullDeletedItems.length() > 0){
            // Java split keeps a leading empty piece but drops trailing ones, so "-a-b-" gives
            // ["", "a", "b"].
            String[] items = fullDeletedItems.split("-");   //Use every item with dash after that, and check do we need to show it

            if (items != null && items.length > 0){

                if (items[0].length() > 0){

                }
                else if (items[1].length() > 0){

                }

                String formatedTxt = "";
                // Empty pieces are skipped and each other piece becomes its own bullet line, so
                // ["", "a", "b"] becomes "- a\n- b\n".
                for (String item : items){
                    if (item.length() > 0){
                        formatedTxt += "- " + item + "\n";
                    }
                }
                binding.fifthTxt.setText(formatedTxt);
            }
        }
    }
}
