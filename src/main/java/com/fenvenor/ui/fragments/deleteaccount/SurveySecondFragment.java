/*
 * Shows the second account-deletion survey step: a single-column list of radio options built from
 * the delete survey data, a free-text improvement field and two buttons. onCreateView binds the
 * views, loads the app term map, then fills the labels, wires the buttons, sets up the adapter and
 * adds the options, in that order. The adapter's listener writes the chosen option's id, sort
 * order and reason text into this fragment's public fields. The continue button reads those fields
 * and either shows an error notice or moves on to SurveyThirdFragment. The staying button closes
 * the whole account settings dialog.
 */
package com.fenvenor.ui.fragments.deleteaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivovel.notifications.GFMinimalNotificationStyle;
import com.mivovel.services.DeleteSurvey;
import com.mivovel.services.SurveyInfo;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.adapters.radiobtnadapter.ItemClickListener;
import com.fenvenor.ui.adapters.radiobtnadapter.RadioBtnAdapter;
import com.fenvenor.ui.adapters.radiobtnadapter.RadioItem;
import com.fenvenor.ui.dialogs.AccountSettingsDialogFragment;

import java.util.LinkedHashMap;

public class SurveySecondFragment extends Fragment {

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
    @BindView(R.id.sixth_txt)
    TextView sixthTxt;
    @BindView(R.id.rlNotification)
    RelativeLayout rlNotification;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.editext)
    EditText editText;

    private RadioBtnAdapter radioBtnAdapter;
    /**
     * Localised labels keyed by Constants names; wherever a key is read, a missing key falls back
     * to an empty string.
     */
    private LinkedHashMap<String, String> appTerms;
    private ItemClickListener itemClickListener;
    /**
     * Stays "" until the listener stores a selection; the continue handler treats "" as nothing
     * chosen.
     */
    public String surveyId = "";
    public String surveyTxt = "";
    /**
     * Stays -1 until an option is chosen; the value 255 routes through the extra reason-text check
     * in the continue handler.
     */
    public int sortOrder = -1;

    /**
     * Stays null if the setter is never called; the staying button checks for that before
     * dismissing.
     */
    private AccountSettingsDialogFragment accountSettingsDialogFragment;
    private View view;

    public void setAccountSettingsDialogFragment(AccountSettingsDialogFragment accountSettingsDialogFragment) {
        this.accountSettingsDialogFragment = accountSettingsDialogFragment;
    }

    public static SurveySecondFragment newInstance(String param1, String param2) {
        SurveySecondFragment fragment = new SurveySecondFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_survey_second, container, false);
        // Binding must come first because every helper below touches the bound views, and appTerms
        // must be loaded before prepareTxt reads it.
        ButterKnife.bind(this, view);
        appTerms = GeneralUtil.getMainData(getContext()).getAppTerms();
        prepareTxt();
        prepareClicks();
        // prepareAdapter must run before addItems, which adds rows to radioBtnAdapter.
        prepareAdapter();
        addItems();
        return view;
    }

    /**
     * Adds one RadioItem per SurveyInfo, in list order; nothing is added when the survey is null
     * or its list is empty.
     */
    private void addItems() {
        DeleteSurvey deleteSurvey = GeneralUtil.getMainXml(getContext()).getDeleteSurvey();
        if (deleteSurvey != null && deleteSurvey.getSurveyInfo().size() > 0) {
            for (SurveyInfo subItemInfo : deleteSurvey.getSurveyInfo()) {
                RadioItem radioItem = new RadioItem(subItemInfo);
                radioBtnAdapter.addItem(radioItem);
            }
        }
    }

    private void prepareAdapter() {
        // Selections reach this fragment only through this listener, and each onClick overwrites
        // the previous id and sort order, so only the last option clicked counts.
        itemClickListener = new ItemClickListener() {
            @Override
            public void onClick(String surveyId, int sortOrderId) {
                // The surveyId parameter shadows the outer field, so the fragment's field is written
                // through SurveySecondFragment.this.
                SurveySecondFragment.this.surveyId = surveyId;
                sortOrder = sortOrderId;
            }

            @Override
            public void updateReasonTxt(String reasonTxt) {
                // Keeps the latest reason text; the continue handler requires it to be non-empty
                // only when sortOrder is 255.
                surveyTxt = reasonTxt;
            }
        };
        radioBtnAdapter = new RadioBtnAdapter(getContext(), itemClickListener);
        // A span count of 1 lays the options out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(radioBtnAdapter);
    }

    private void prepareClicks() {
        // dismissAllowingStateLoss closes the dialog even after its state has been saved, where a
        // plain dismiss would throw.
        stayingBtn.setOnClickListener(v -> {
            if (accountSettingsDialogFragment != null) {
                accountSettingsDialogFragment.dismissAllowingStateLoss();
            }
        });

        continueBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Both a chosen option and non-empty improvement text are required. For example,
                // sortOrder 3 with the text "slow" navigates straight on, while an empty text
                // field shows the choose-option error whatever is selected.
                if (!surveyId.equals("") && editText.getText().length() > 0) {
                    // Sort order 255 is the "other" option, which needs its own reason text
                    if (sortOrder == 255){
                        // With option 255 and surveyTxt still "", the user stays on this step and
                        // sees the other-reason error instead.
                        if (surveyTxt.length() > 0){
                            SurveyThirdFragment fragment = new SurveyThirdFragment();
                            fragment.setAccountSettingsDialogFragment(accountSettingsDialogFragment);
                            fragment.setReason(surveyId, sortOrder, surveyTxt, editText.getText().toString());
                            // The next step replaces this one in account_delete_frame and is
                            // pushed on the back stack, so Back returns to this survey; the four
                            // animations cover the enter, exit, pop-enter and pop-exit
                            // transitions.
                            getParentFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_in, R.anim.slide_out)
                                    .replace(R.id.account_delete_frame, fragment)
                                    .addToBackStack(null)
                                    .commit();
                        }else{
                            // The message falls back to an empty string when appTerms is null or
                            // lacks the key.
                            SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, getContext(),
                                    appTerms != null && appTerms.get(Constants.delete_acc_other_reason) != null ?
                                            appTerms.get(Constants.delete_acc_other_reason) : "", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
                        }

                    }else{
                        // For every option other than 255, surveyTxt is passed on as it is, even
                        // if it is empty.
                        SurveyThirdFragment fragment = new SurveyThirdFragment();
                        fragment.setAccountSettingsDialogFragment(accountSettingsDialogFragment);
                        fragment.setReason(surveyId, sortOrder, surveyTxt, editText.getText().toString());
                        getParentFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_in, R.anim.slide_out)
                                .replace(R.id.account_delete_frame, fragment)
                                .addToBackStack(null)
                                .commit();
                    }
                } else {
                    SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, getContext(),
                            appTerms != null && appTerms.get(Constants.delete_acc_chooseOption) != null ?
                                    appTerms.get(Constants.delete_acc_chooseOption) : "", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
                }

            }
        });
    }

    /**
     * Reads appTerms without a null check, so getAppTerms must return a map before this runs; each
     * missing key leaves an empty text.
     */
    private void prepareTxt() {
        firstTxt.setText(appTerms.get(Constants.delete_acc_reason) != null ? appTerms.get(Constants.delete_acc_reason) : "");
        secondTxt.setText(appTerms.get(Constants.delete_acc_opinion) != null ? appTerms.get(Constants.delete_acc_opinion) : "");
        thirdTxt.setText(appTerms.get(Constants.delete_acc_selectReason) != null ?
                appTerms.get(Constants.delete_acc_selectReason) : "");
        sixthTxt.setText(appTerms.get(Constants.delete_acc_proceed) != null ? appTerms.get(Constants.delete_acc_proceed) : "");

        editText.setHint(appTerms.get(Constants.delete_acc_improvement) != null ? appTerms.get(Constants.delete_acc_improvement) : "");
        // The continue button reuses the same proceed term that is shown in sixthTxt.
        continueBtn.setText(appTerms.get(Constants.delete_acc_proceed) != null ? appTerms.get(Constants.delete_acc_proceed) : "");
        stayingBtn.setText(appTerms.get(Constants.delete_acc_backToApp) != null ? appTerms.get(Constants.delete_acc_backToApp) : "");
    }
}
