/*
 * Shows a full-screen dialog that sends a password-recovery request for an email address.
 * newInstance stores an optional email in the arguments, and onCreateView binds views, fills texts
 * from the app terms and prefills that email. Tapping recover checks network, emptiness and "@" in
 * that order before starting RecoverUser with this dialog as callback. delegate shows the result;
 * on "OK" it opens a sign-in dialog prefilled with the email after 3 seconds and then closes
 * itself. onStart and onStop bracket the time it is visible, and the result is passed to
 * SbUtil.measureTime in whole seconds.
 */
package com.fenvenor.ui.dialogs.registerDialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivovel.main.RecoverAsyncResponse;
import com.mivovel.main.RecoverUser;
import com.mivovel.notifications.GFMinimalNotificationStyle;
import com.mivovel.services.SortedData;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.utils.GeneralUtil;

public class PasswordRecoveryDialog extends DialogFragment implements RecoverAsyncResponse {

    private View view;

    @BindView(R.id.email_text)
    EditText etEmail;
    @BindView(R.id.tv_register_header)
    TextView tvHeader;
    @BindView(R.id.tv_footer_note)
    TextView tvFooterNote;
    @BindView(R.id.rlNotification)
    RelativeLayout rlNotification;

    @BindView(R.id.recover_pass_btn)
    Button recoverPassBtn;

    /**
     * Key shared by newInstance, which writes the email, and getBundleData, which reads it.
     */
    private static String emailKey = "email";

    private String email;

    /**
     * Passed to RecoverUser so its result comes back through delegate.
     */
    private RecoverAsyncResponse recoverAsyncResponse = this;
    private SortedData sortedData;
    private Bundle bundle;

    public PasswordRecoveryDialog(){
    }

    /**
     * The email may be null. getBundleData reads it with a "" default, so a null email leaves the
     * field empty.
     */
    public static PasswordRecoveryDialog newInstance(String email){
        Bundle args = new Bundle();
        args.putString(emailKey, email);

        PasswordRecoveryDialog passwordRecoveryDialog = new PasswordRecoveryDialog();
        passwordRecoveryDialog.setArguments(args);

        return passwordRecoveryDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.password_recovery_dialog, container, false);
        ButterKnife.bind(this, view);

        sortedData = GeneralUtil.getMainData(getContext());

        // setupView runs before getBundleData. Its hint check therefore sees the layout's initial
        // text, not the passed email. The hint only shows while the field is empty anyway.
        setupView();

        getBundleData();

        return view;
    }

    private void getBundleData(){
        bundle = getArguments();
        if(bundle != null){
            etEmail.setText(bundle.getString(emailKey, ""));
        }
    }

    private void setupView(){
        // Each text falls back to an English default when the terms or the key are missing, unlike
        // LoginDialog, which falls back to empty text.
        tvHeader.setText(sortedData.getAppTerms() != null && sortedData.getAppTerms().get("passRecover_title") != null ?
                (CharSequence)sortedData.getAppTerms().get("passRecover_title") :
                "Password recovery");
        recoverPassBtn.setText(sortedData.getAppTerms() != null && sortedData.getAppTerms().get("passRecover_btn") != null ?
                (CharSequence)sortedData.getAppTerms().get("passRecover_btn") :
                "Recover Password");
        if(etEmail.getText().toString().equals("")){
            etEmail.setHint(sortedData.getAppTerms() != null && sortedData.getAppTerms().get("register_email") != null ?
                    (CharSequence)sortedData.getAppTerms().get("register_email") :
                    "Email");
        }
        fillConditionString();
        prepareAppFlyer();
    }

    private void fillConditionString() {
        if (sortedData.getAppTerms() != null) {
            // Mode 1 is passed to getFooterNote, where LoginDialog passes 0.
            SpannableString conditionString = GeneralUtil.getFooterNote(sortedData, getContext(), 1);
            tvFooterNote.setText(conditionString);
            tvFooterNote.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The no-title feature is requested on the new dialog's window before any content is set.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setStyle(STYLE_NORMAL, R.style.straight_dialog_theme);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Start time for the visibility measurement done in onStop.
        currentTime = System.currentTimeMillis();
        Dialog dialog = getDialog();

        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
        }
    }

    private long currentTime;


    @Override
    public void onStop() {
        super.onStop();
        // Integer division truncates. For example, 2999 ms gives 2 seconds.
        long seconds = (System.currentTimeMillis() - currentTime) / 1000;
        SbUtil.measureTime(getContext(), seconds);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(R.id.x_icon)
    void dismissDialog(View view){
        // Closes after 200 ms, with no animation on the tapped view.
        new Handler().postDelayed(() -> dismiss(), 200L);
    }

    @OnClick(R.id.recover_pass_btn)
    void recoverPassword(View view){
        // Input is only checked when a network is present. An address is accepted once it is
        // non-empty and contains "@", so "abc@" passes.
        if(SbUtil.isNetworkConnected(getContext()) ) {
            if (etEmail.getText().toString().equals("")) {
                String error = (sortedData.getAppTerms() != null && sortedData.getAppTerms().get("fill_mail") != null) ?
                        sortedData.getAppTerms().get("fill_mail") :
                        "Please fill mail.";
                SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, getContext(), error, Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
            } else if (!etEmail.getText().toString().contains("@")) {
                String error = (sortedData.getAppTerms() != null && sortedData.getAppTerms().get("check_email") != null) ?
                        sortedData.getAppTerms().get("check_email") :
                        "Please check your mail again!";
                SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, getContext(), error, Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize,rlNotification, 2000, 500);
            } else {
                // The request runs through RecoverUser, and its outcome arrives in delegate.
                new RecoverUser(getContext(), etEmail.getText().toString(), "1", recoverAsyncResponse);
            }
        }else{
            String error = (sortedData.getAppTerms() != null && sortedData.getAppTerms().get("noInternetSubtitle") != null) ?
                    sortedData.getAppTerms().get("noInternetSubtitle") :
                    "There is no Internet connection. Please check your Internet connection.";
            SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, getContext(), error, Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
        }
    }

    @Override
    public void delegate(String status, String message) {
        // Success requires status to equal "OK" exactly; every other status shows message as an
        // error.
        if (status.equals("OK")) {
            // The posted task runs 3000 ms later, after the success notification has been shown.
            new Handler().postDelayed(() -> {
                try {


                    // An existing "sign_dialog" is dismissed first, so the new one prefilled with
                    // the email does not stack on it. The tag is shared with LoginDialog.logIn,
                    // and the cast assumes that fragment is a SignInDialog.
                    if (getActivity().getSupportFragmentManager().findFragmentByTag("sign_dialog") != null) {
                        SignInDialog dialog = ((SignInDialog) getActivity().getSupportFragmentManager().findFragmentByTag("sign_dialog"));
                        dialog.dismiss();
                    }

                    SignInDialog.newInstance(etEmail.getText().toString(), null, null).show(getActivity().getSupportFragmentManager(), "sign_dialog");
                    GeneralUtil.setCollectStatsWindowId(getContext(), "20002");
                } catch (Exception e) {

                } finally {
                    dismiss();
                }
            }, 3000);
            SbUtil.makeNotification(GFMinimalNotificationStyle.SUCCESS, getContext(), message, Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
        } else {
            SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, getContext(), message, Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize,rlNotification, 2000, 500);
        }
    }

    private void prepareAppFlyer() {
    }
}
