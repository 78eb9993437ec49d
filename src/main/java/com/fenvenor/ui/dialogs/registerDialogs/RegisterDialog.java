/*
 * Shows a full-screen sign-up form as a DialogFragment whose labels and error texts come from the
 * app-terms map of SortedData, falling back to English or empty strings. On creation it inflates
 * and binds the layout, fills the texts, loads country dial codes from the country.txt asset into
 * a spinner, and preselects the row of the stored default country. A register tap checks the
 * network, the mandatory fields, the email pattern and the password length, then builds a
 * RegisterUser with this dialog as its RegisterAsyncResponse. On an "OK" result, delegate saves
 * the user's name, shows a SignInDialog prefilled with the credentials and the returned message,
 * and closes this dialog; any other result is shown as an error banner in rlNotification.
 */
package com.fenvenor.ui.dialogs.registerDialogs;

import android.app.Dialog;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivovel.main.RegisterAsyncResponse;
import com.mivovel.main.RegisterUser;
import com.mivovel.notifications.GFMinimalNotificationStyle;
import com.mivovel.services.SortedData;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.pojo.EventRegisteredUser;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.singletones.SignInDialogHolder;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.adapters.numbersadapter.NumberAdapterSpiner;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;

public class RegisterDialog extends DialogFragment implements RegisterAsyncResponse {
    /**
     * Root of the inflated layout; delegate uses its context for settings and banners.
     */
    private View view;
    @BindView(R.id.email_text)
    EditText etEmail;
    @BindView(R.id.text_password)
    EditText etPassword;
    @BindView(R.id.text_lastName)
    EditText etLastName;
    @BindView(R.id.text_firstName)
    EditText etFirstName;
    @BindView(R.id.text_mobile)
    EditText etMobile;
    @BindView(R.id.register_btn)
    TextView btnReg;
    @BindView(R.id.tv_footer_note)
    TextView tvFooterNote;
    @BindView(R.id.rlNotification)
    RelativeLayout rlNotification;
    /**
     * Set in onCreateView before setupView runs, since every term lookup in this class reads it.
     */
    private SortedData sortedData;
    /**
     * The cast throws ClassCastException if the dialog is hosted by any activity other than
     * MainActivity.
     */
    private MainActivity mainActivity;
    @BindView(R.id.spinner_number)
    AppCompatSpinner spinner;
    @BindView(R.id.spinner_txt)
    TextView spinerTxt;
    @BindView(R.id.tv_register_header)
    TextView tvHeader;
    @BindView(R.id.mandatory)
    TextView tvMandatory;
    /**
     * Spinner rows of the form "name +code", built by readAllCountrysFromTxtFile; it stays null if
     * the asset cannot be opened.
     */
    private ArrayList<String> numberArrayList;
    /**
     * The dial code of the selected row with its plus sign, for example "+44"; empty until the
     * spinner reports a selection.
     */
    private String countryNumber = "";
    private LoginDialog loginDialog;
    /**
     * Row to select first; stays 0 when no asset line matches the default country, and the last
     * match wins if several do.
     */
    private int preselectedPosition = 0;
    @OnClick(R.id.x_icon)
    void dismissClick(View view) {
        // Goes through the overridden dismiss, so the close button also waits 200 ms.
        dismiss();
    }
    @OnClick(R.id.register_btn)
    void registerClick(View view) {
        checkDataAndRegister();
    }
    /**
     * Takes no arguments; all state comes from the host and shared data in onCreateView.
     */
    public static RegisterDialog newInstance() {
        return new RegisterDialog();
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before content is added, which is why this happens
        // right after the dialog is built.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setStyle(STYLE_NORMAL, R.style.straight_dialog_theme);
        return dialog;
    }
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() is null when the fragment is used without a dialog, so window setup is
        // skipped then.
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // ColorDrawable(0) is a fully transparent colour, so only the layout's own background
            // shows behind the full-screen form.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
        }
    }
    @Override
    public void dismiss() {
        final Handler handler = new Handler();
        // The close runs 200 ms later on the thread that called dismiss.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Calls the DialogFragment version; calling this.dismiss() here would post again
                // and never close.
                RegisterDialog.super.dismiss();
            }
        }, 200);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.register_dialog, container, false);
        // Binding must come first, because setupView and the spinner setup below use the bound
        // views.
        ButterKnife.bind(this, view);
        sortedData = GeneralUtil.getMainData(getContext());
        mainActivity = (MainActivity) getActivity();
        setupView();
        // Must run before the adapter is built and before setSelection, since it fills
        // numberArrayList and preselectedPosition.
        readAllCountrysFromTxtFile();
        Resources res = getResources();
        spinner.setAdapter(new NumberAdapterSpiner(getContext(), R.layout.number_spinner_rows, numberArrayList, res));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try{
                    TextView number = (TextView) view.findViewById(R.id.number);
                    // Takes the last whitespace-separated token of the row; for "United Kingdom
                    // +44" the parts are "United", "Kingdom", "+44", so countryNumber becomes
                    // "+44".
                    String[] tmpSpinner = number.getText().toString().split("\\s+");
                    countryNumber = tmpSpinner[tmpSpinner.length - 1].trim();
                    spinerTxt.setText(countryNumber);
                }catch (Exception e){}

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Selecting programmatically also fires onItemSelected, so countryNumber is set even if
        // the user never opens the spinner.
        spinner.setSelection(preselectedPosition);
        spinerTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text label opens the spinner list, so tapping either one works the same.
                spinner.performClick();
            }
        });

        return view;
    }
    private void setupView() {
        // Like fillConditionString and the error messages below, these lookups allow
        // getAppTerms() to be null. Missing keys fall back to an empty string.
        tvHeader.setText(sortedData.getAppTerms() != null && sortedData.getAppTerms().get("register_title") != null ? sortedData.getAppTerms().get("register_title") : "");
        etEmail.setHint(sortedData.getAppTerms() != null && sortedData.getAppTerms().get("register_email") != null ? sortedData.getAppTerms().get("register_email") : "");
        etFirstName.setHint(sortedData.getAppTerms() != null && sortedData.getAppTerms().get("register_firstname") != null ? sortedData.getAppTerms().get("register_firstname") : "");
        etLastName.setHint(sortedData.getAppTerms() != null && sortedData.getAppTerms().get("register_lastname") != null ? sortedData.getAppTerms().get("register_lastname") : "");
        String tmpHint = sortedData.getAppTerms() != null && sortedData.getAppTerms().get("register_mobile") != null ? sortedData.getAppTerms().get("register_mobile") : "";
        // The asterisk is appended even when the term is missing, leaving a hint of just "*".
        etMobile.setHint(tmpHint + "*");
        etPassword.setHint(sortedData.getAppTerms() != null && sortedData.getAppTerms().get("register_password") != null ? sortedData.getAppTerms().get("register_password") : "");
        tvMandatory.setText(sortedData.getAppTerms() != null && sortedData.getAppTerms().get("register_optionalField") != null ? sortedData.getAppTerms().get("register_optionalField") : "");
        btnReg.setText(sortedData.getAppTerms() != null && sortedData.getAppTerms().get("register_btn") != null ? sortedData.getAppTerms().get("register_btn") : "");
        fillConditionString();
    }
    private void fillConditionString() {
        if (sortedData.getAppTerms() != null) {
            // The footer is built only when terms exist; LinkMovementMethod makes the clickable
            // spans in it respond to taps.
            SpannableString tmpString = GeneralUtil.getFooterNote(sortedData, getContext(), 1);
            tvFooterNote.setText(tmpString);
            tvFooterNote.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
    private void checkDataAndRegister() {
        // Checks run in order: network, empty mandatory fields, then email pattern and password
        // length; only the first failing check shows a message.
        if (SbUtil.isNetworkConnected(getContext())) {
            // Mobile is not checked here, so an empty phone number still passes.
            if (etEmail.getText().toString().equals("") || etPassword.getText().toString().equals("") || etLastName.getText().toString().equals("") || etFirstName.getText().toString().equals("")) {
                String message = sortedData.getAppTerms() != null && sortedData.getAppTerms().get("err_mandatory") != null ? sortedData.getAppTerms().get("err_mandatory") : "Error! Please fill all mandatory fields.";
                GeneralUtil.showNoticationErr(getContext(), message, rlNotification);
            } else {
                // length() > 5 means at least 6 characters; for example "abc12" (5) fails and
                // "abc123" (6) passes.
                if (SbUtil.checkRegex(etEmail.getText().toString()) && etPassword.length() > 5) {
                    register();
                } else {
                    // The email message wins when both checks fail; the password branch is reached
                    // only with a valid email, so it always means fewer than 6 characters.
                    if (!SbUtil.checkRegex(etEmail.getText().toString())) {
                        String tmpMessage = sortedData.getAppTerms() != null && sortedData.getAppTerms().get("err_wrong_emailpass") != null ? sortedData.getAppTerms().get("err_wrong_emailpass") : "Wrong email or password!";
                        SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, getContext(), tmpMessage, Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
                    } else if (etPassword.length() < 6) {
                        String tmpMessage = sortedData.getAppTerms() != null && sortedData.getAppTerms().get("register_short_pass") != null ? sortedData.getAppTerms().get("register_short_pass") : "Your password is to short, it must contain at least 6 characters.";
                        SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, getContext(), tmpMessage, Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
                    }
                }
            }
        } else {
            String tmpMessage = sortedData.getAppTerms() != null && sortedData.getAppTerms().get("noInternetSubtitle") != null ? sortedData.getAppTerms().get("noInternetSubtitle") : "There is no Internet connection. Please check your Internet connection.";
            SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, getContext(), tmpMessage, Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
        }
    }
    private void register() {
        // The plus sign is removed, so "+44" becomes "44" and is prefixed to the typed number,
        // e.g. "44" + "123456" gives "44123456".
        String code = countryNumber.replace("+", "");
        // With no mobile number typed, the code is dropped too, so the phone value sent is an
        // empty string rather than a bare dial code.
        if (etMobile.getText().toString().length() == 0) {
            code = "";
        }
        // This dialog is handed over as the RegisterAsyncResponse; delegate below is that
        // callback's method. The created object is not kept in a field.
        RegisterUser registerUser = new RegisterUser(getContext(), etEmail.getText().toString(), etPassword.getText().toString(), etFirstName.getText().toString(), etLastName.getText().toString(), code + etMobile.getText().toString(), "", this);
    }
    @Override
    public void delegate(String result, String message) {
        Log.d("", "");
        // Only the exact string "OK" counts as success; result must be non-null, and any other
        // value shows message as an error.
        if (result.equals("OK")) {
            EventBus.getDefault().post(new EventRegisteredUser(true));
            // The stored name is first and last name joined by one space, e.g. "Ann" and "Lee"
            // give "Ann Lee".
            SbSettings.setUserName(view.getContext(), etFirstName.getText().toString() + " " + etLastName.getText().toString());
            SignInDialogHolder.getInstance().callDialog(mainActivity);
            // The sign-in dialog gets the typed credentials and the returned message, which it
            // shows as a success banner.
            SignInDialog.newInstance(etEmail.getText().toString(), etPassword.getText().toString(), message)
                    .show(mainActivity.getSupportFragmentManager(), "sign_dialog");
            EventBus.getDefault().post(new EventRegisteredUser(true));
            final Handler handler = new Handler();
            // After 1100 ms this calls the overridden dismiss, which waits another 200 ms, so the
            // form closes about 1.3 s after success.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, 1100);
        } else {
            // On failure the form stays open with its inputs so the user can correct and retry.
            SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, view.getContext(), message, Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
        }
    }
    private void readAllCountrysFromTxtFile() {

        // Each asset line must hold at least three ';'-separated fields: country id, display name
        // and dial code. For example "GB;United Kingdom;44" adds the row "United Kingdom +44" and
        // maps "United Kingdom" to "GB".
        AssetManager am = getContext().getAssets();
        InputStream is;
        try {
            is = am.open("country.txt");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String text = new String(buffer);
            // Lines are split on CRLF, so the asset is expected to use Windows line endings.
            String[] tmpText = text.split("\r\n");
            numberArrayList = new ArrayList<>();
            LinkedHashMap<String, String> phones = new LinkedHashMap<>();
            for (int i = 0; i < tmpText.length; i++) {
                String[] tmpNumbers = tmpText[i].split(";");
                phones.put(tmpNumbers[1], tmpNumbers[0]);
                numberArrayList.add(tmpNumbers[1] + " +" + tmpNumbers[2]);
                // The stored default country is compared with the first field of each line to pick
                // the preselected row.
                if (SbSettings.getDefaultCountry(getContext()).equals(tmpNumbers[0])) {
                    preselectedPosition = i;
                }
            }
        } catch (IOException e) {
            // After an IOException the list holds whatever rows were read before the failure, or
            // is null if the asset could not be opened.
            e.printStackTrace();
        }
    }
}
