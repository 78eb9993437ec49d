/*
 * Shows a full-screen login form as a DialogFragment whose texts come from the app-terms map of
 * SortedData, with English defaults. newInstance stores email, password and a response message as
 * arguments; onCreateView fills the hints first, then copies those arguments into the fields and
 * shows the message as a success banner. A login tap checks the inputs and the network, then
 * builds a LoginUser with this dialog as its AsyncResponse. On an "OK" result in delegate the
 * dialog posts five EventBus events, including a success notification, and closes after 1100 ms;
 * any other result is shown as an error banner.
 */
package com.fenvenor.ui.dialogs.registerDialogs;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivovel.main.AsyncResponse;
import com.mivovel.main.EventDownloadData;
import com.mivovel.main.EventRefreashBetSlipBtn;
import com.mivovel.main.EventSetupMenu;
import com.mivovel.main.LoginUser;
import com.mivovel.services.SortedData;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.pojo.EventMakeNotification;
import com.fenvenor.pojo.EventRegisteredUser;
import com.fenvenor.settings.utils.GeneralUtil;

import org.greenrobot.eventbus.EventBus;

public class SignInDialog extends DialogFragment implements AsyncResponse {

    private View view;
    @BindView(R.id.email_text)
    EditText etEmail;
    @BindView(R.id.text_password)
    EditText etPassword;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.tv_footer_note)
    TextView tvFooterNote;
    @BindView(R.id.forgot_pass)
    TextView forgotPass;
    @BindView(R.id.rlNotification)
    RelativeLayout rlNotification;
    /**
     * Argument keys shared by newInstance and getBundleData; both sides must use the same names.
     */
    private static String emailKey = "email";
    private static String passwordKey = "password";
    private static String responseKey = "response";
    private Bundle bundle;
    private SortedData sortedData;
    @BindView(R.id.tv_register_header)
    TextView tvHeader;


    @OnClick(R.id.x_icon)
    void dismissDialog(View view) {
        // dismiss is not overridden here, so the 200 ms delay before closing lives in the click
        // handler.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 200);
    }

    @OnClick(R.id.forgot_pass)
    void forgotPassword(View view) {
        // The tag check stops repeated taps from stacking a second recovery dialog.
        if (getActivity().getSupportFragmentManager().findFragmentByTag("forgot_password_dialog") == null) {
            // Fades the tapped label from full to 20% opacity.
            Animation anim = new AlphaAnimation(1.00f, 0.20f);
            view.startAnimation(anim);
            // The recovery dialog starts with whatever email is currently typed.
            PasswordRecoveryDialog.newInstance(etEmail.getText().toString())
                    .show(getActivity().getSupportFragmentManager(), "forgot_password_dialog");
            GeneralUtil.setCollectStatsWindowId(getContext(), "20003");
        }
    }
    /**
     * Any of the three values may be null; putting them in the arguments keeps them for a
     * recreated fragment.
     */
    public static SignInDialog newInstance(String email, final String password, String response) {
        Bundle bundle = new Bundle();
        bundle.putString(emailKey, email);
        bundle.putString(passwordKey, password);
        bundle.putString(responseKey, response);
        SignInDialog signInDialog = new SignInDialog();
        signInDialog.setArguments(bundle);
        return signInDialog;
    }

    @OnClick(R.id.login_btn)
    void loginClick() {
        // The error appears only when both fields are empty; for example "a@b" with an empty
        // password still reaches LoginUser.
        if (etEmail.getText().toString().equals("") && etPassword.getText().toString().equals("")) {
            String message = sortedData.getAppTerms() != null && sortedData.getAppTerms().get("err_mandatory") != null ? sortedData.getAppTerms().get("err_mandatory") : "Error! Please fill all mandatory fields.";
            GeneralUtil.showNoticationErr(getContext(), message, rlNotification);
            return;
        }
        // The only email check is that the text contains "@".
        if (etEmail.getText().toString().contains("@")) {
            if (SbUtil.isNetworkConnected(getContext())) {
                // This dialog is handed over as the AsyncResponse; delegate below is that
                // callback's method. The created object is not kept.
                LoginUser loginUser = new LoginUser(getContext(), etEmail.getText().toString(), etPassword.getText().toString(), this);
            } else {
                String message = sortedData.getAppTerms() != null && sortedData.getAppTerms().get("networkProblem") != null ? sortedData.getAppTerms().get("networkProblem") : "No Internet Connection.";
                GeneralUtil.showNoticationErr(getContext(), message, rlNotification);
            }
        } else {
            String message = sortedData.getAppTerms() != null && sortedData.getAppTerms().get("check_email") != null ? sortedData.getAppTerms().get("check_email") : "Please check your mail again!";
            GeneralUtil.showNoticationErr(getContext(), message, rlNotification);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.sign_in_dialog, container, false);
        ButterKnife.bind(this, view);
        sortedData = GeneralUtil.getMainData(getContext());
        // Hints are set before getBundleData, so prefilled text and the banner come from the
        // arguments, not the defaults.
        setupView();
        getBundleData();
        return view;
    }

    private void getBundleData() {
        bundle = getArguments();
        if (bundle != null) {
            // A missing email argument gives an empty field.
            etEmail.setText(bundle.getString(emailKey, ""));
            if (bundle.getString(passwordKey) != null) {
                etPassword.setText(bundle.getString(passwordKey, ""));
            }
            // A non-null response is shown as a success banner, which is how RegisterDialog's
            // returned message appears here.
            if (bundle.getString(responseKey) != null) {
                String response = bundle.getString(responseKey);
                rlNotification.setVisibility(View.VISIBLE);
                GeneralUtil.showNoticationSucess(getContext(), response, rlNotification);
            }


        }

    }

    private void setupView() {
        // Like the login error paths, these lookups allow getAppTerms() to be null. Missing
        // keys fall back to English defaults.
        tvHeader.setText(sortedData.getAppTerms() != null && sortedData.getAppTerms().get("login_title") != null ? sortedData.getAppTerms().get("login_title") : "Login");
        etEmail.setHint(sortedData.getAppTerms() != null && sortedData.getAppTerms().get("register_email") != null ? sortedData.getAppTerms().get("register_email") : "Email");
        etPassword.setHint(sortedData.getAppTerms() != null && sortedData.getAppTerms().get("register_password") != null ? sortedData.getAppTerms().get("register_password") : "Password");
        forgotPass.setText(sortedData.getAppTerms() != null && sortedData.getAppTerms().get("login_forgotPass") != null ? sortedData.getAppTerms().get("login_forgotPass") : "Forgot Password?");
        loginBtn.setText(sortedData.getAppTerms() != null && sortedData.getAppTerms().get("login_btn") != null ? sortedData.getAppTerms().get("login_btn") : "Login");
        fillConditionString();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setStyle(STYLE_NORMAL, R.style.straight_dialog_theme);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
        }
    }

    private void fillConditionString() {
        if (sortedData.getAppTerms() != null) {
            SpannableString tmpString = GeneralUtil.getFooterNote(sortedData, getContext(), 1);
            tvFooterNote.setText(tmpString);
            tvFooterNote.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public void delegate(String result) {
        // Only the exact string "OK" counts as success; result must be non-null.
        if (result.equals("OK")) {
            EventBus.getDefault().post(new EventRefreashBetSlipBtn());
            EventBus.getDefault().post(new EventDownloadData());
            EventBus.getDefault().post(new EventSetupMenu());
            // The events are posted before the dialog closes, so listeners react while it is still
            // on screen.
            EventBus.getDefault().post(new EventRegisteredUser(true));
            String message = sortedData.getAppTerms() != null && sortedData.getAppTerms().get("loginSuccessful") != null ? sortedData.getAppTerms().get("loginSuccessful") : "Login successful.";
            EventBus.getDefault().post(new EventMakeNotification(true, message));
            final Handler handler = new Handler();
            // The dialog stays up for 1100 ms after a successful login before closing.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, 1100);

        } else {

            // When explode returns an array it must have at least two entries, since index 1 is
            // read; only the first entry is shown.
            String[] messages = SbUtil.explode(result);
            if (messages != null) {
                result = messages[0];
                String message2 = messages[1];
            }
            // The callback can arrive after the dialog is detached, when getContext() is null and
            // no banner can be shown.
            if (getContext() != null) {
                GeneralUtil.showNoticationErr(getContext(), result, rlNotification);
            }
        }
    }
}
