/*
 * Registration screen: it reads country dial codes from the country.txt asset into a spinner,
 * checks the name, e-mail and password fields, and sends a RegisterUser request with the chosen
 * dial code in front of the optional mobile number. Spinner selection keeps countryNumber up to
 * date, and register reads it. On success, delegate logs a Firebase sign_up event, stores the full
 * name and opens SignInActivity with the e-mail, password and server reply. On failure it shows
 * the server message.
 */
package com.fenvenor.activities;

import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.mivovel.main.RegisterAsyncResponse;
import com.mivovel.main.RegisterUser;
import com.mivovel.notifications.GFMinimalNotificationStyle;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.ui.adapters.numbersadapter.NumberAdapterSpiner;
import com.fenvenor.databinding.ActivityRegisterFirstBinding;
import com.brideno.util.SafeClickListener;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.Util;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class RegisterFirstActivity extends GlobalActivity implements RegisterAsyncResponse {

    ActivityRegisterFirstBinding binding;

    /**
     * Spinner rows in the form "<field 1> +<field 2>" built from the asset; this stays null if
     * reading the asset fails.
     */
    private ArrayList<String> numberArrayList;
    /**
     * Default spinner index, replaced by the index of an asset line whose first field equals the
     * stored default country.
     */
    private int preselectedPosition = 234;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityRegisterFirstBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        addTerms();
        clickListeners();

        fillSpinner();
    }

    private void fillSpinner(){
        readAllCountrysFromTxtFile();
        Resources resources = getResources();

        NumberAdapterSpiner nas = new NumberAdapterSpiner(this, R.layout.number_spinner_rows, numberArrayList, resources);
        binding.spinner.setAdapter(nas);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View v, int position, long id) {
                // Takes the last whitespace-separated token of the row text, so a row ending in
                // "+12" gives "+12". Any exception, such as a row without the number view, is
                // ignored, and countryNumber keeps its previous value.
                try {
                    TextView tv = (TextView) v.findViewById(R.id.number);
                    String cc = tv.getText().toString();
                    String[] splitCC = cc.split("\\s+");
                    countryNumber = splitCC[splitCC.length-1].trim();
                    binding.spinnerTxt.setText(countryNumber);
                }catch (Exception e) {
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // The spinner reports this selection through onItemSelected, which fills countryNumber
        // before the user touches it.
        binding.spinner.setSelection(preselectedPosition);

        binding.spinnerHolder.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                // The holder forwards taps, so the whole area opens the dropdown.
                binding.spinner.performClick();
            }
        });
    }

    private void clickListeners(){
        binding.back.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });

        binding.signInBtn.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The sign-in link behaves exactly like the back button.
                onBackPressed();
            }
        });

        binding.createAccountBtn.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (SbUtil.isNetworkConnected(getApplicationContext())) {
                    // Every field except mobile is mandatory.
                    if (binding.email.getText().toString().equals("") ||
                            binding.password.getText().toString().equals("") ||
                            binding.lastName.getText().toString().equals("") ||
                            binding.firstName.getText().toString().equals("")) {
                        SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, getBaseContext(), Util.getTerm("err_mandatory"), binding.rlNotification, 2000);
                    } else {
                        // A request needs a matching e-mail and at least 8 password characters.
                        // With a valid e-mail and a 7-character password, the first two tests fail
                        // and the short-password message shows. An invalid e-mail shows only the
                        // e-mail message, whatever the password length.
                        if (SbUtil.checkRegex(binding.email.getText().toString()) && binding.password.length() > 7) {
                            // The GlobalActivity progress dialog stays up until delegate removes
                            // it.
                            showProgressBar();
                            register();
                        } else if (!SbUtil.checkRegex(binding.email.getText().toString())) {
                            SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, getBaseContext(), Util.getTerm("err_wrong_emailpass"), binding.rlNotification, 2000);
                        } else if (binding.password.length() < 8) {
                            SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, getBaseContext(), Util.getTerm("register_short_pass"), binding.rlNotification, 2000);
                        }
                    }
                } else {
                    SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, getBaseContext(), Util.getTerm("noInternetSubtitle"), binding.rlNotification, 2000);
                }
            }
        });
    }

    private void register(){
        // The plus is stripped, so "+12" with mobile "345" sends "12345"; an empty mobile sends an
        // empty string with no code.
        String code = countryNumber.replace("+","");
        if(binding.mobile.getText().toString().length()==0){
            code = "";
        }
        new RegisterUser(getApplicationContext(), binding.email.getText().toString(), binding.password.getText().toString(), binding.firstName.getText().toString(), binding.lastName.getText().toString(), code+binding.mobile.getText().toString(), "", this);
    }
    /**
     * Adding all the translations / terms to xml
     **/
    private void addTerms(){
        binding.title.setText(Util.getTerm("register_title"));
        binding.subtitle.setText(Util.getTerm(Constants.register_desc));

        binding.email.setHint(Util.getTerm("register_email"));
        binding.password.setHint(Util.getTerm("register_password"));
        binding.firstName.setHint(Util.getTerm("register_firstname"));
        binding.lastName.setHint(Util.getTerm("register_lastname"));
        binding.mobile.setHint(Util.getTerm("register_mobile"));
        binding.optional.setText(Util.getTerm("register_optionalField"));

        binding.createAccountBtn.setText(Util.getTerm("register_btn"));
        binding.alreadyHaveTxt.setText(Util.getTerm("reg_already_account"));
        binding.signInTxt.setText(Util.getTerm("reg_sign_in_btn"));

        Util.fillConditionString(this, binding.condition, 1);
    }

    /**
     * Dial code of the selected row, plus sign included; it is empty until the spinner reports a
     * selection.
     */
    private String countryNumber = "";
    private void readAllCountrysFromTxtFile(){
        AssetManager assetManager = getAssets();
        SbSettings.setDefaultCountry(getApplicationContext(), "");
        try {
            InputStream is = assetManager.open("country.txt");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // Decoded with the platform default charset, which is UTF-8 on Android.
            String txt = new String(buffer);
            // Lines must end in CRLF and hold at least three semicolon-separated fields; a shorter
            // line throws ArrayIndexOutOfBoundsException, which the IOException catch does not
            // handle.
            String[] lineArray = txt.split("\r\n");
            LinkedHashMap<String, String> objs = new LinkedHashMap<String, String>();
            numberArrayList = new ArrayList<String>();
            for(int i=0; i < lineArray.length; i++){
                String lineTmp = lineArray[i];
                String[] lineTmpSplit = lineTmp.split(";");
                objs.put(lineTmpSplit[1], lineTmpSplit[0]);
                numberArrayList.add(lineTmpSplit[1]+" +"+lineTmpSplit[2]);

                if(SbSettings.getDefaultCountry(getApplicationContext()).equals(lineTmpSplit[0])){
                    preselectedPosition = i;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void delegate(String answer, String delegate) {
        // The progress dialog is dismissed before either outcome is handled.
        removeProgressbar();
        if(answer.equals("OK")){
            final Bundle params = new Bundle();
            params.putString("method", "Register_user");
            // Firebase Analytics records a sign_up event with method "Register_user".
            FirebaseAnalytics.getInstance(getApplicationContext()).logEvent("sign_up", params);

            Bundle bundle = new Bundle();
            bundle.putString("email", binding.email.getText().toString());
            bundle.putString("password", binding.password.getText().toString());
            bundle.putString("response", delegate);
            // First and last name are joined by one space, so "First" and "Last" are stored as
            // "First Last".
            SbSettings.setUserName(getApplicationContext(), binding.firstName.getText().toString()+" "+binding.lastName.getText().toString());
            // The password travels in the bundle with the e-mail and reply, and this screen stays
            // in the back stack.
            Intent send = new Intent(getApplicationContext(),SignInActivity.class) ;
            send.putExtra("bundle", bundle);
            startActivity(send);
        }else{
            SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, getBaseContext(), delegate, binding.rlNotification, 2000);
        }
    }
}
