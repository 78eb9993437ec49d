/*
 * Second survey screen, asking why the user leaves. Options come from a MainXml object kept in
 * application-wide storage and are shown as radio rows. The adapter's callback records the chosen
 * id, sort order and typed reason in public fields. Continue validates those fields together with
 * the improvement text and hands them to SurveyThirdFragment through setReason.
 */
package com.fenvenor.fragments.deleteaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mivovel.notifications.GFMinimalNotificationStyle;
import com.mivovel.services.DeleteSurvey;
import com.mivovel.services.MainXml;
import com.mivovel.services.SurveyInfo;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.ui.adapters.radiobtnadapter.ItemClickListener;
import com.fenvenor.ui.adapters.radiobtnadapter.RadioBtnAdapter;
import com.fenvenor.ui.adapters.radiobtnadapter.RadioItem;
import com.fenvenor.databinding.FragmentSurveySecondBinding;
import com.fenvenor.ui.dialogs.AccountSettingsDialogFragment;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.Util;

public class SurveySecondFragment extends Fragment {

    FragmentSurveySecondBinding binding;

    private AccountSettingsDialogFragment accountSettingsDialogFragment;

    public void setAccountSettingsDialogFragment(AccountSettingsDialogFragment accountSettingsDialogFragment) {
        this.accountSettingsDialogFragment = accountSettingsDialogFragment;
    }


    public static SurveySecondFragment newInstance(String param1, String param2){
        return new SurveySecondFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSurveySecondBinding.inflate(getLayoutInflater(), container, false);


        prepareTxt();

        prepareClicks();

        // prepareAdapter must run before addItems, since addItems writes into radioBtnAdapter,
        // which is still null until prepareAdapter creates it.
        prepareAdapter();

        addItems();



        return binding.getRoot();
    }

    /**
     * add items that we need to show in the surtvey
     */
    private void addItems() {
        // The stored object is cast straight to MainXml, so it has to be present under "mainXml"
        // with that type; a null survey just leaves the list empty.
        DeleteSurvey deleteSurvey = ((MainXml)MyApplication.getInstance().get("mainXml")).getDeleteSurvey();

        if (deleteSurvey != null && deleteSurvey.getSurveyInfo().size() > 0){
            for (SurveyInfo info : deleteSurvey.getSurveyInfo()){

                radioBtnAdapter.addItem(new RadioItem(info));
            }
        }
    }

    /**
     * Created in prepareAdapter and kept as fields, so the adapter and the callback stay live for
     * the whole view.
     */
    private ItemClickListener itemClickListener;
    private RadioBtnAdapter radioBtnAdapter;
    /**
     * prepare item click listener
     */
    private void prepareAdapter() {
        itemClickListener = new ItemClickListener() {
            @Override
            public void onClick(String id, int sortOrder) {
                surveyId = id;
                SurveySecondFragment.this.sortOrder = sortOrder;
            }

            @Override
            public void updateReasonTxt(String txt) {
                // Holds the free-text reason for an option; the continue check only requires it
                // when sortOrder is 255.
                surveyTxt = txt;
            }
        };
        radioBtnAdapter = new RadioBtnAdapter(getContext(), itemClickListener);
        // A span count of 1 lays the options out as one column.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(radioBtnAdapter);
    }

    /**
     * The defaults "", "" and -1 mean nothing is chosen yet; continue tests surveyId against "" to
     * detect that.
     */
    public String surveyId = "";
    public String surveyTxt = "";
    public int sortOrder = -1;
    /**
     * prepare click listeners
     */
    private void prepareClicks() {
        binding.stayingBtn.setOnClickListener(v -> {
            if (accountSettingsDialogFragment != null){
                accountSettingsDialogFragment.dismissAllowingStateLoss();
            }
        });

        binding.continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Continue needs both a chosen option and non-empty improvement text; missing
                // either shows the choose-option error instead of moving on.
                if (!surveyId.equals("") && binding.editext.getText().length() > 0){
                    // Option 255 also requires surveyTxt; otherwise the other-reason error appears
                    // and the user stays on this screen.
                    if (sortOrder == 255){  //Means "Other position", so we must to check to show error, or to allow
                        if (surveyTxt.length() > 0){

                            SurveyThirdFragment fragment = new SurveyThirdFragment();
                            fragment.setAccountSettingsDialogFragment(accountSettingsDialogFragment);
                            // surveyTxt is passed as it stands, even for options other than 255.
                            fragment.setReason(surveyId, sortOrder, surveyTxt, binding.editext.getText().toString());
                            getParentFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_in, R.anim.slide_out)
                                    .replace(R.id.account_delete_frame, fragment)
                                    .addToBackStack(null)
                                    .commit();
                        }
                        else {
                            SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, getContext(), Util.getTerm(Constants.delete_acc_other_reason)
                                    , binding.rlNotification, 500);
                        }
                    }
                    else {
                        // Any chosen option except 255 proceeds without checking surveyTxt.
                        SurveyThirdFragment fragment = new SurveyThirdFragment();
                        fragment.setAccountSettingsDialogFragment(accountSettingsDialogFragment);
                        fragment.setReason(surveyId, sortOrder, surveyTxt, binding.editext.getText().toString());
                        getParentFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_in, R.anim.slide_out)
                                .replace(R.id.account_delete_frame, fragment)
                                .addToBackStack(null)
                                .commit();
                    }
                }
                else {
                    SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, getContext(), Util.getTerm(Constants.delete_acc_chooseOption)
                            , binding.rlNotification, 2000);
                }
            }
        });
    }

    /**
     * prepare texts on the ui
     */
    private void prepareTxt() {
        binding.firstTxt.setText(Util.getTerm(Constants.delete_acc_reason));
        binding.secondTxt.setText(Util.getTerm(Constants.delete_acc_opinion));
        binding.thirdTxt.setText(Util.getTerm(Constants.delete_acc_selectReason));
        // sixthTxt and continueBtn both show the delete_acc_proceed term.
        binding.sixthTxt.setText(Util.getTerm(Constants.delete_acc_proceed));
        binding.editext.setHint(Util.getTerm(Constants.delete_acc_improvement));
        binding.continueBtn.setText(Util.getTerm(Constants.delete_acc_proceed));
        binding.stayingBtn.setText(Util.getTerm(Constants.delete_acc_backToApp));
    }
}
