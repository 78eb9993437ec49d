/*
 * Shows a dialog that offers email registration, sign-in and an optional Facebook option, and
 * closes itself once the user registers. onCreateView inflates the layout, binds views with
 * ButterKnife, loads SortedData, MainXml and UserAddServ through GeneralUtil, fills the texts, and
 * then decides from the user's force-register flag whether the dialog can be closed. The register
 * and sign-in taps open RegisterDialog or SignInDialog under the fixed tags "reg_dialog" and
 * "sign_dialog". Between onStart and onStop the dialog is registered on the default EventBus. Its
 * own dismiss() and onDismiss both set SignInDialogHolder's shown flag to false.
 */
package com.fenvenor.ui.dialogs.registerDialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivovel.main.AsyncResponse;
import com.mivovel.services.MainXml;
import com.mivovel.services.SortedData;
import com.mivovel.services.UserAddServ;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.pojo.EventRegisteredUser;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.singletones.SignInDialogHolder;
import com.fenvenor.ui.activites.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginDialog extends DialogFragment implements AsyncResponse {

    @BindView(R.id.tv_open_acc)
    TextView tvOpenAcc;
    @BindView(R.id.tv_open_acc_explain)
    TextView tvOpenAccExpl;
    @BindView(R.id.tv_registration)
    TextView btnRegister;
    @BindView(R.id.tv_facebook_registration)
    TextView btnFacebookRegister;
    @BindView(R.id.tv_footer_note)
    TextView tvFooterNote;
    @BindView(R.id.btn_sign_in)
    TextView btnSignIn;
    @BindView(R.id.rlNotification)
    RelativeLayout rlNotification;

    @BindView(R.id.btn_facebook_register)
    RelativeLayout facebookLoginBtn;
    @BindView(R.id.x_icon)
    RelativeLayout xIcon;

    /**
     * Set to this instance in onCreateView.
     */
    private LoginDialog loginDialog;


    private View view;
    private MainXml mainXml;
    private MainActivity mainActivity;
    private SortedData sortedData;
    private UserAddServ userAddServ;

    /**
     * The tapped view gets an alpha animation from 1 to 0.2. The Handler made here uses the click
     * thread's looper and runs dismiss() 200 ms later.
     */
    @OnClick(R.id.x_icon)
    void dismissDialog(View view){
        AlphaAnimation alpha = new AlphaAnimation(1F, 0.2F);
        view.startAnimation(alpha);
        new Handler().postDelayed(() -> dismiss(), 200L);
    }

    @OnClick(R.id.btn_facebook_register)
    void facebookLogIn(View view) {
    }

    @OnClick(R.id.btn_register)
    void registerBtn(View view) {
        // Checking the tag first means repeated taps cannot stack a second register dialog. The
        // stats window id is recorded only when a new dialog is actually shown.
        if (getActivity().getSupportFragmentManager().findFragmentByTag("reg_dialog") == null) {
            RegisterDialog.newInstance().show(getActivity().getSupportFragmentManager(), "reg_dialog");
            GeneralUtil.setCollectStatsWindowId(mainActivity, "20001");
        }
    }

    @OnClick(R.id.btn_sign_in)
    void logIn(View view) {
        // When offline, the error goes to the activity's rlMessage, not to this dialog's
        // rlNotification. It uses the "networkProblem" term, or "No internet" when the terms or
        // that key are missing.
        if (SbUtil.isNetworkConnected(getContext())) {
            if (getActivity().getSupportFragmentManager().findFragmentByTag("sign_dialog") == null) {
                // The same tag check as in registerBtn guards the sign-in dialog. All three
                // SignInDialog arguments are null here, while PasswordRecoveryDialog passes the
                // email.
                SignInDialog.newInstance(null, null, null).show(getActivity().getSupportFragmentManager(), "sign_dialog");
                GeneralUtil.setCollectStatsWindowId(mainActivity, "20002");
            }
        } else {
            GeneralUtil.showNoticationErr(
                    getContext(),
                    (sortedData.getAppTerms() != null && sortedData.getAppTerms().get("networkProblem") != null) ? sortedData.getAppTerms().get("networkProblem") : "No internet",
                    mainActivity.rlMessage);
        }
    }

    public LoginDialog() {
    }

    public static LoginDialog newInstance() {
        LoginDialog dialog = new LoginDialog();
        return dialog;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        return dialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters here. Views must be bound and sortedData and mainXml loaded before
        // setupView and setupFacebookButtonView, because both write bound views and setupView
        // dereferences sortedData without a null check.
        view = inflater.inflate(R.layout.login_dialog, container, false);
        ButterKnife.bind(this, view);
        sortedData = GeneralUtil.getMainData(getContext());
        mainXml = GeneralUtil.getMainXml(getContext());
        userAddServ = GeneralUtil.getUserAddServ(getContext());
        loginDialog = this;
        mainActivity = (MainActivity) getActivity();
        setupView();
        setupFacebookButtonView();

        // Without UserAddServ, the cancel and back-key behaviour and the x icon's visibility stay
        // at the dialog and layout defaults.
        if (userAddServ == null) {
            return view;
        }
        // Force flag "1" locks the dialog unless the AppsFlyer media source is "Organic". Flag "2"
        // always locks it. Any other value leaves it closable.
        if (userAddServ.getUserInfo().getForceRegister().equals("1")){
            if (!SbSettings.getAppsFlyerMediaSource(getContext()).equals("Organic")) {
                getDialog().setCancelable(false);
                // swallow all keys, including back
                getDialog().setOnKeyListener((dialog, keyCode, event) -> true);
                // With back swallowed and the x icon hidden, only code can close the dialog, for
                // example the registration event handled in dissmissDialog.
                xIcon.setVisibility(View.GONE);
            } else {
                xIcon.setVisibility(View.VISIBLE);
                getDialog().setCancelable(true);
                // Back dismisses the dialog. The listener returns true for every key code, so all
                // other keys are consumed as well.
                getDialog().setOnKeyListener((dialog, keyCode, event) -> {
                    if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                    return true;
                });
            }
        } else if (userAddServ.getUserInfo().getForceRegister().equals("2")) {
            getDialog().setCancelable(false);
            // swallow all keys, including back
            getDialog().setOnKeyListener((dialog, keyCode, event) -> true);
            xIcon.setVisibility(View.GONE);
        } else {
            // Same closable setup as the Organic case above.
            xIcon.setVisibility(View.VISIBLE);
            getDialog().setCancelable(true);
            getDialog().setOnKeyListener((dialog, keyCode, event) -> {
                if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                return true;
            });
        }

        return view;
    }

    private void setupFacebookButtonView() {
        // A header flag of "1" shows the Facebook button and any other value hides it. When
        // mainXml is null, the layout's own visibility is kept.
        if (!(mainXml == null)) {
            if (mainXml.getHeader().getFacebookLoginActive().equals("1")) {
                facebookLoginBtn.setVisibility(View.VISIBLE);
            } else {
                facebookLoginBtn.setVisibility(View.GONE);
            }
        }
    }

    private void setupView() {

        // setupView leaves the layout texts as they are when getAppTerms() is null. Only the bonus
        // caption is guarded by the try block.
        if (sortedData.getAppTerms() == null) {
            return;
        }
        // A missing key gives an empty text, not the layout's text.
        tvOpenAcc.setText(sortedData.getAppTerms().get("welcome_bonus_header") != null ? (CharSequence) sortedData.getAppTerms().get("welcome_bonus_header") : "");

        try{

            // A caption containing "#" has the currency plus the formatted bonus put in place of
            // its first "#". For example, "Get # now" splits into "Get " and " now" and becomes
            // "Get " + currency + bonus + " now". Text after a second "#" is dropped. A caption
            // whose only "#" is at the end splits into one element, so split[1] throws, the catch
            // swallows it and the layout's text stays.
            String caption = sortedData.getAppTerms().get("welcome_bonus_txt") != null ? sortedData.getAppTerms().get("welcome_bonus_txt") : "";
            // The raw bonus is the header's register bonus, or "" when mainXml or that value is
            // null, before SbUtil formats it.
            String bonusNumb = SbUtil.formatBonusNumber(mainXml != null && mainXml.getHeader().getRegisterBonus() != null ? mainXml.getHeader().getRegisterBonus() : "");


            if(caption.contains("#") ){
                String[] split = caption.split("#");
                String bonusAmountText = GeneralUtil.getAppCurrency(getContext()) + bonusNumb;
                String bonusSentence = split[0] + bonusAmountText + split[1];
                tvOpenAccExpl.setText(bonusSentence);
            }else{
                tvOpenAccExpl.setText(caption);
            }

        }catch (Exception  e){}

        // Each button label becomes empty when its key is missing.
        btnRegister.setText(sortedData.getAppTerms().get("reg_with_email_btn")!=null? (CharSequence) sortedData.getAppTerms().get("reg_with_email_btn") : "");
        btnFacebookRegister.setText(sortedData.getAppTerms().get("reg_with_fb_btn")!=null? (CharSequence) sortedData.getAppTerms().get("reg_with_fb_btn") : "");
        btnSignIn.setText(sortedData.getAppTerms().get("reg_sign_in_btn")!=null? (CharSequence) sortedData.getAppTerms().get("reg_sign_in_btn") : "");

        // Mode 0 is passed to getFooterNote; PasswordRecoveryDialog passes 1. LinkMovementMethod
        // makes links in the returned spans clickable.
        fillConditionString();

    }


    @Override
    public void onStart() {
        super.onStart();
        // Registration here is paired with unregister in onStop, so the subscriber is only live
        // while the dialog is started. EventBus throws if the same object is registered twice
        // without unregistering.
        EventBus.getDefault().register(this);
        Dialog dialog = getDialog();

        getResources().getDimensionPixelSize(R.dimen._450dp);
        if (dialog != null) {
            dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
            dialog.getWindow().setDimAmount(0.8F);
            // With a transparent window background, only the layout's own drawing is visible over
            // the 0.8 dim.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }


    /**
     * Adds the fragment with commitAllowingStateLoss, so showing after the activity saved its
     * state does not throw. Any exception is swallowed and then nothing is shown.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (Exception e) {

        }
    }

    @Override
    public void dismiss() {
        SignInDialogHolder.getInstance().setShown(false);
        // The holder flag is cleared before dismissing. An IllegalStateException from the fragment
        // dismiss is ignored.
        try {
            super.dismiss();
        } catch (IllegalStateException e) {
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // This also covers closes that bypass dismiss(), such as back in the closable modes or
        // dismissAllowingStateLoss.
        SignInDialogHolder.getInstance().setShown(false);
        super.onDismiss(dialog);
    }

    private void fillConditionString() {
        if (sortedData.getAppTerms() != null) {
            SpannableString conditionString = GeneralUtil.getFooterNote(sortedData, getContext(), 0);
            tvFooterNote.setText(conditionString);
            tvFooterNote.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Runs on the main thread for each posted EventRegisteredUser, and only events with isReg()
     * true close the dialog. dismissAllowingStateLoss works even after state is saved and does not
     * go through the overridden dismiss().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dissmissDialog(EventRegisteredUser eventRegisteredUser) {
        if (eventRegisteredUser.isReg()) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void delegate(String s) {
    }

    /**
     * Unlike the offline error in logIn, this shows the message inside the dialog's own
     * rlNotification.
     */
    public void showErrMsg(String msg) {
        GeneralUtil.showNoticationErr(getContext(), msg, rlNotification);
    }


}
