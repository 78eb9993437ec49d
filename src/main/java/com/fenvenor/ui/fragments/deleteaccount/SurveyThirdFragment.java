/*
 * Shows the final account-deletion survey step: fixed localised texts, a button that opens
 * DeleteMyAccountDialog with the answers gathered earlier, and a button that closes the account
 * settings dialog. The previous step must call setReason and setAccountSettingsDialogFragment
 * before it commits this fragment. The four answers are written to and read back from the saved
 * instance state. When the fragment is recreated, the dialog reference is recovered from the
 * parent fragment. onCreateView binds the views, loads the term map, fills the labels and wires
 * both buttons.
 */
package com.fenvenor.ui.fragments.deleteaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvenor.R;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.dialogs.AccountSettingsDialogFragment;
import com.fenvenor.ui.dialogs.DeleteMyAccountDialog;

import java.util.LinkedHashMap;

public class SurveyThirdFragment extends Fragment {

    @BindView(R.id.staying_btn)
    Button stayingBtn;
    @BindView(R.id.continue_btn)
    Button continueBtn;
    @BindView(R.id.first_txt)
    TextView firstTxt;
    @BindView(R.id.second_txt)
    TextView secondTxt;
    @BindView(R.id.third_txt)
    TextView thirdTxt;
    @BindView(R.id.fourth_txt)
    TextView fourthTxt;
    @BindView(R.id.sixth_txt)
    TextView sixthTxt;

    private LinkedHashMap<String, String> appTerms;
    private AccountSettingsDialogFragment accountSettingsDialogFragment;
    private View view;
    /**
     * Bundle keys for the four answers; saving and restoring must use the same keys.
     */
    private static final String KEY_SURVEY_ID = "survey_id";
    private static final String KEY_SORT_ID = "sort_id";
    private static final String KEY_SURVEY_TXT = "survey_txt";
    private static final String KEY_IMPROVE_REASON = "improve_reason";
    /**
     * All four reason fields stay null until setReason is called; they are kept in the saved state
     * so they survive the fragment being recreated.
     */
    private String surveyId;
    /**
     * Stays 0 until setReason runs; Bundle.getInt also returns 0 when its key is absent.
     */
    private int sortId;
    private String surveyTxt;
    private String improveReason;

    public void setAccountSettingsDialogFragment(AccountSettingsDialogFragment accountSettingsDialogFragment) {
        this.accountSettingsDialogFragment = accountSettingsDialogFragment;
    }

    public static SurveyThirdFragment newInstance(String param1, String param2) {
        SurveyThirdFragment fragment = new SurveyThirdFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the framework builds a fresh instance, so the answers first set through
        // setReason survive only in this bundle.
        if (savedInstanceState != null) {
            surveyId = savedInstanceState.getString(KEY_SURVEY_ID);
            sortId = savedInstanceState.getInt(KEY_SORT_ID);
            surveyTxt = savedInstanceState.getString(KEY_SURVEY_TXT);
            improveReason = savedInstanceState.getString(KEY_IMPROVE_REASON);
        }
        // The reference set through the setter is a plain field and is lost on recreation. When
        // the parent fragment is the account settings dialog it is used instead; otherwise the
        // field stays null.
        if (accountSettingsDialogFragment == null
                && getParentFragment() instanceof AccountSettingsDialogFragment) {
            accountSettingsDialogFragment = (AccountSettingsDialogFragment) getParentFragment();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving runs whether or not setReason was called; null strings are stored and later
        // restored as null.
        outState.putString(KEY_SURVEY_ID, surveyId);
        outState.putInt(KEY_SORT_ID, sortId);
        outState.putString(KEY_SURVEY_TXT, surveyTxt);
        outState.putString(KEY_IMPROVE_REASON, improveReason);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_survey_third, container, false);
        ButterKnife.bind(this, view);
        appTerms = GeneralUtil.getMainData(getContext()).getAppTerms();
        prepareTxt();
        prepareClicks();
        return view;
    }

    private void prepareClicks() {
        continueBtn.setOnClickListener(v -> {
           // Passes whatever answers are held, including nulls if setReason never ran, together
           // with a dialog reference that may be null.
           new DeleteMyAccountDialog(getContext(), accountSettingsDialogFragment,
                    surveyId, sortId, surveyTxt, improveReason).showDialog();
        });

        stayingBtn.setOnClickListener(v -> {
            // Uses the same close path as the previous step; dismissAllowingStateLoss still works
            // after the dialog's state has been saved.
            if (accountSettingsDialogFragment != null) {
                accountSettingsDialogFragment.dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Needs a non-null appTerms; any missing key shows an empty text.
     */
    private void prepareTxt() {
        firstTxt.setText(appTerms.get(Constants.delete_acc_sadTxt) != null ?
                appTerms.get(Constants.delete_acc_sadTxt) : "");
        secondTxt.setText(appTerms.get(Constants.delete_acc_sendEmailTxt) != null ?
                appTerms.get(Constants.delete_acc_sendEmailTxt) : "");
        thirdTxt.setText(appTerms.get(Constants.delete_acc_thankYou) != null ?
                appTerms.get(Constants.delete_acc_thankYou) : "");
        fourthTxt.setText(appTerms.get(Constants.delete_acc_seeyouAgain) != null ?
                appTerms.get(Constants.delete_acc_seeyouAgain) : "");
        sixthTxt.setText(appTerms.get(Constants.delete_acc_question) != null ?
                appTerms.get(Constants.delete_acc_question) : "");
        stayingBtn.setText(appTerms.get(Constants.delete_acc_backInGame) != null ?
                appTerms.get(Constants.delete_acc_backInGame) : "");
        continueBtn.setText(appTerms.get(Constants.delete_acc_endBtn) != null ?
                appTerms.get(Constants.delete_acc_endBtn) : "");
    }

    /**
     * Called before the fragment is added, so onCreate, onSaveInstanceState and the continue
     * button all see these values.
     */
    public void setReason(String surveyId, int sortId, String surveyTxt, String improveReason) {
        this.surveyId = surveyId;
        this.sortId = sortId;
        this.surveyTxt = surveyTxt;
        this.improveReason = improveReason;
    }
}
