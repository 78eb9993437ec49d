/*
 * First screen of a step-by-step account deletion flow. It fills one explanatory text from the
 * term lookup, and its button swaps SurveyFirstFragment into the account_delete_frame container.
 * The dialog reference set through the setter is handed to that next screen, so each later step
 * can still close the whole dialog.
 */
package com.fenvenor.fragments.deleteaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.fenvenor.R;
import com.fenvenor.databinding.FragmentDeleteAccountBinding;
import com.fenvenor.ui.dialogs.AccountSettingsDialogFragment;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.Util;

public class DeleteAccountFragment extends Fragment {

    FragmentDeleteAccountBinding binding;

    private View view;
    /**
     * Held only in memory and not put in the fragment arguments; whatever is set here is passed
     * unchanged to SurveyFirstFragment.
     */
    private AccountSettingsDialogFragment accountSettingsDialogFragment;

    public void setAccountSettingsDialogFragment(AccountSettingsDialogFragment accountSettingsDialogFragment) {
        this.accountSettingsDialogFragment = accountSettingsDialogFragment;
    }

    /**
     * Both parameters are ignored and a bare instance is returned, so callers still have to call
     * setAccountSettingsDialogFragment afterwards.
     */
    public static DeleteAccountFragment newInstance(String param1, String param2){
        return new DeleteAccountFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDeleteAccountBinding.inflate(getLayoutInflater(), container, false);

        binding.deleteAccTxt.setText(Util.getTerm(Constants.delete_acc_text));

        binding.deleteAccountBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SurveyFirstFragment fragment = new SurveyFirstFragment();
                fragment.setAccountSettingsDialogFragment(accountSettingsDialogFragment);
                // The same slide animations serve enter, exit, pop-enter and pop-exit, and
                // addToBackStack(null) makes the back button return to this screen instead of
                // closing the flow.
                getParentFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_in, R.anim.slide_out)
                        .replace(R.id.account_delete_frame, fragment)
                        .addToBackStack(null)
                        .commit();
            }
        });
        return binding.getRoot();
    }
}
