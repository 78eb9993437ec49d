/*
 * Shows the account-deletion survey screen that follows DeleteAccountFragment. It fills six text
 * views and two button labels from the app terms map, then wires the two buttons. Continue
 * replaces account_delete_frame with SurveySecondFragment and hands on the dialog reference.
 * Staying dismisses that dialog, which ends the flow. onCreateView must load appTerms before
 * prepareTexts runs, and prepareTexts must run before the first tap.
 */
package com.fenvenor.ui.fragments.deleteaccount;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivovel.settings.SbSettings;
import com.fenvenor.R;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.dialogs.AccountSettingsDialogFragment;

import java.util.LinkedHashMap;

public class SurveyFirstFragment extends Fragment {
    @BindView(R.id.continue_btn)
    Button continueBtn;
    @BindView(R.id.staying_btn)
    Button stayingBtn;
    @BindView(R.id.first_txt)
    TextView firstTxt;
    @BindView(R.id.second_txt)
    TextView secondTxt;
    @BindView(R.id.third_txt)
    TextView thirdTxt;
    @BindView(R.id.fourth_txt)
    TextView fourthTxt;
    @BindView(R.id.fifth_txt)
    TextView fifthTxt;
    @BindView(R.id.sixth_txt)
    TextView sixthTxt;

    private View view;
    private LinkedHashMap<String, String> appTerms;
    /**
     * Set by the previous screen before this one is shown; it stays null if the setter was
     * skipped, and then both buttons still work but staying does nothing.
     */
    private AccountSettingsDialogFragment accountSettingsDialogFragment;

    public void setAccountSettingsDialogFragment(AccountSettingsDialogFragment dialog) {
        this.accountSettingsDialogFragment = dialog;
    }

    public SurveyFirstFragment() {
    }

    /**
     * Both parameters are ignored; the fragment gets no arguments.
     */
    public static SurveyFirstFragment newInstance(String param1, String param2) {
        SurveyFirstFragment fragment = new SurveyFirstFragment();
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
        view = inflater.inflate(R.layout.fragment_survey_first, container, false);
        ButterKnife.bind(this, view);
        appTerms = GeneralUtil.getMainData(getContext()).getAppTerms();
        prepareTexts();
        prepreClicks();

        return view;
    }

    private void prepreClicks() {
        // Each continue tap builds a new SurveySecondFragment and pushes it onto the back stack,
        // so Back returns here.
        continueBtn.setOnClickListener(view -> {
            FragmentManager fm = getParentFragmentManager();
            SurveySecondFragment surveySecondFragment = new SurveySecondFragment();
            surveySecondFragment.setAccountSettingsDialogFragment(accountSettingsDialogFragment);
            fm.beginTransaction().setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_in, R.anim.slide_out)
                    .replace(R.id.account_delete_frame, surveySecondFragment).addToBackStack(null)
                    .commit();
        });
        stayingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no dialog reference the tap does nothing; dismissAllowingStateLoss still
                // dismisses after the host state is saved rather than throwing.
                if (accountSettingsDialogFragment != null) {
                    accountSettingsDialogFragment.dismissAllowingStateLoss();
                }
            }
        });
    }

    private void prepareTexts() {
        // An empty stored user name falls back to "Friend". The sorry text is appended with no
        // separator, so "Ann" plus ", sorry" gives "Ann, sorry".
        String userName = !(SbSettings.getUserName(getContext())).equals("") ? SbSettings.getUserName(getContext()) : "Friend";
        firstTxt.setText(userName + (appTerms != null && appTerms.get(Constants.delete_acc_sorry) != null ? appTerms.get(Constants.delete_acc_sorry) : ""));
        secondTxt.setText(appTerms != null && appTerms.get(Constants.delete_acc_prize_quest) != null ? appTerms.get(Constants.delete_acc_prize_quest) : "");
        thirdTxt.setText(appTerms != null && appTerms.get(Constants.delete_acc_leaving) != null ? appTerms.get(Constants.delete_acc_leaving) : "");
        fourthTxt.setText(appTerms != null && appTerms.get(Constants.delete_acc_permamently) != null ? appTerms.get(Constants.delete_acc_permamently) : "");
        // Any exception while building the fifth text is swallowed, which leaves fifthTxt
        // unchanged and lets the remaining texts still be set.
        try {
            setFifthTxt();
        } catch (Exception ex) {

        }
        sixthTxt.setText(appTerms != null && appTerms.get(Constants.delete_acc_stay_quest) != null ? appTerms.get(Constants.delete_acc_stay_quest) : "");
        stayingBtn.setText(appTerms != null && appTerms.get(Constants.delete_acc_stay_btn) != null ? appTerms.get(Constants.delete_acc_stay_btn) : "");
        continueBtn.setText(appTerms != null && appTerms.get(Constants.delete_acc_continue_btn) != null ? appTerms.get(Constants.delete_acc_continue_btn) : "");
    }

    /**
     * Turns the deleted-items term into a bulleted list and styles the start of it. The text is
     * split on '-', and each non-empty piece becomes a line "- piece\n". The first endIndex
     * characters are shown red and bold. For "Bets-Bonus" the pieces are "Bets" and "Bonus",
     * endIndex is 4 + 1 = 5, and the text is "- Bets\n- Bonus\n".
     */
    private void setFifthTxt() {
        String deleteItems = appTerms != null && appTerms.get(Constants.delete_acc_deletedItems) != null ? appTerms.get(Constants.delete_acc_deletedItems) : "";
        // A missing or empty term leaves fifthTxt untouched.
        if (deleteItems.length() > 0) {
            String[] result = deleteItems.split("-");
            int endIndex = 0;
            if (result != null && result.length > 0) {
                if (result[0].length() > 0) {
                    endIndex = result[0].length() + 1;
                } else if (result[1].length() > 0) {
                    endIndex = result[1].length() + 1;
                }
                deleteItems = "";
                for (String item : result) {
                    if (item.length() > 0) {
                        deleteItems += "- " + item + "\n";
                    }
                }
                SpannableString spannableString = new SpannableString(deleteItems);
                // Both spans cover characters 0 up to endIndex, exclusive of endIndex.
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.main_red_color)), 0, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                fifthTxt.setText(spannableString);
            }
        }
    }
}
