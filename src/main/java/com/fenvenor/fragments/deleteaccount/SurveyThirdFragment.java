/*
 * Closing screen of the deletion survey. It shows farewell texts. Its end button opens
 * DeleteMyAccountDialog with the dialog reference and the survey answers stored by setReason,
 * while the other button closes the whole dialog.
 */
package com.fenvenor.fragments.deleteaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.fenvenor.databinding.FragmentSurveyThirdBinding;
import com.fenvenor.ui.dialogs.AccountSettingsDialogFragment;
import com.fenvenor.ui.dialogs.DeleteMyAccountDialog;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.Util;

public class SurveyThirdFragment extends Fragment {

    FragmentSurveyThirdBinding binding;
    private AccountSettingsDialogFragment accountSettingsDialogFragment;


    public void setAccountSettingsDialogFragment(AccountSettingsDialogFragment accountSettingsDialogFragment) {
        this.accountSettingsDialogFragment = accountSettingsDialogFragment;
    }

    public static SurveyThirdFragment newInstance(String param1, String param2){
        return new SurveyThirdFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSurveyThirdBinding.inflate(getLayoutInflater(), container, false);


        prepareTxt();

        prepareClicks();

        return binding.getRoot();
    }


    /**
     * Filled only by setReason; if it was never called, the three strings stay null and sortId
     * stays 0 when the dialog is built.
     */
    private String surveyId;
    private int sortId;
    private String surveyTxt;
    private String improveReason;
    /**
     * prepare clicks for the UI
     */
    private void prepareClicks() {

        binding.continueBtn.setOnClickListener(v -> {

            // A new dialog is built on each tap from the values held at that moment, so repeated
            // taps each open another one.
            DeleteMyAccountDialog deleteMyAccountDialog = new DeleteMyAccountDialog(getContext(),
                    accountSettingsDialogFragment, surveyId, sortId, surveyTxt, improveReason);
            deleteMyAccountDialog.showDialog();
        });

        binding.stayingBtn.setOnClickListener(v -> {
            // Does nothing when no dialog reference was set; otherwise the whole dialog closes
            // without deleting the account.
            if (accountSettingsDialogFragment != null){
                accountSettingsDialogFragment.dismissAllowingStateLoss();
            }
        });
    }

    /**
     * set the texts for this screen
     */
    private void prepareTxt() {
        binding.firstTxt.setText(Util.getTerm(Constants.delete_acc_sadTxt));
        binding.secondTxt.setText(Util.getTerm(Constants.delete_acc_sendEmailTxt));
        binding.thirdTxt.setText(Util.getTerm(Constants.delete_acc_thankYou));
        binding.fourthTxt.setText(Util.getTerm(Constants.delete_acc_seeyouAgain));
        binding.sixthTxt.setText(Util.getTerm(Constants.delete_acc_question));
        binding.stayingBtn.setText(Util.getTerm(Constants.delete_acc_backInGame));
        binding.continueBtn.setText(Util.getTerm(Constants.delete_acc_endBtn));
    }

    /**
     * set reasons that are passed to the delete account dialog
     */
    public void setReason(String surveyId, int sortId, String surveyTxt, String improveReason) {
        // Values live only in fields, not in fragment arguments, and are read when the end button
        // is tapped.
        this.surveyId = surveyId;
        this.sortId = sortId;
        this.surveyTxt = surveyTxt;

        this.improveReason = improveReason;
    }


}
