/*
 * Shows the first screen of the account-deletion flow: a message taken from the app terms map and
 * a delete button. Tapping the button replaces the content of account_delete_frame with
 * SurveyFirstFragment and hands on the dialog reference this fragment was given. That reference
 * must be set through setAccountSettingsDialogFragment before the tap, or the later screens get
 * null. The reference is held only in a field and is not put in the arguments, so a fragment the
 * system recreates from the no-arg constructor starts with it null.
 */
package com.fenvenor.ui.fragments.deleteaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvenor.R;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.dialogs.AccountSettingsDialogFragment;

import java.util.LinkedHashMap;

public class DeleteAccountFragment extends Fragment {

    @BindView(R.id.delete_acc_txt)
    TextView deleteAccTxt;
    @BindView(R.id.delete_account_btn)
    RelativeLayout deleteAccountBtn;
    private View view;
    private LinkedHashMap<String, String> appTerms;
    /**
     * Passed unchanged to the next screen, whose staying button dismisses it; null if the setter
     * was never called.
     */
    private AccountSettingsDialogFragment accountSettingsDialogFragment;

    public void setAccountSettingsDialogFragment(AccountSettingsDialogFragment dialog) {
        this.accountSettingsDialogFragment = dialog;
    }

    public DeleteAccountFragment() {
    }

    /**
     * Both parameters are ignored, and the returned fragment carries no arguments.
     */
    public static DeleteAccountFragment newInstance(String param1, String param2) {
        DeleteAccountFragment fragment = new DeleteAccountFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_delete_account, container, false);
        ButterKnife.bind(this, view);
        // Texts come from the terms map in the app's main data; if the map or the key is missing,
        // the text is set to an empty string.
        appTerms = GeneralUtil.getMainData(getContext()).getAppTerms();
        deleteAccTxt.setText(appTerms !=null && appTerms.get(Constants.delete_acc_text)!=null ? appTerms.get(Constants.delete_acc_text):"");
        deleteAccountBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fm = getParentFragmentManager();
                SurveyFirstFragment surveyFirstFragment = new  SurveyFirstFragment();
                surveyFirstFragment.setAccountSettingsDialogFragment(accountSettingsDialogFragment);
                // The same slide animations are used for enter, exit and their pop counterparts;
                // addToBackStack(null) lets Back return to this screen.
                fm.beginTransaction().setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_in, R.anim.slide_out)
                        .replace(R.id.account_delete_frame, surveyFirstFragment).addToBackStack(null)
                        .commit();
            }
        });

        return view;
    }
}
