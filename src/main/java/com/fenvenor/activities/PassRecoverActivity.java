/*
 * Password recovery screen: it checks the e-mail field, sends a RecoverUser request and, on
 * success, opens SignInActivity with the e-mail and server reply in a bundle. The request reports
 * back through delegate, which also hides the inline progress bar.
 */
package com.fenvenor.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mivovel.main.RecoverAsyncResponse;
import com.mivovel.main.RecoverUser;
import com.mivovel.notifications.GFMinimalNotificationStyle;
import com.mivovel.settings.SbUtil;
import com.fenvenor.databinding.ActivityPassRecoverBinding;
import com.brideno.util.SafeClickListener;
import com.fenvenor.settings.Util;

public class PassRecoverActivity extends GlobalActivity implements RecoverAsyncResponse {

    private ActivityPassRecoverBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPassRecoverBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        addTerms();
        clickListeners();
    }

    private void clickListeners(){
        binding.back.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });

        binding.recoverBtn.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Checks run in order: network, then empty field, then the presence of "@". Each
                // failure shows an error notification in rlNotification and sends nothing.
                if (SbUtil.isNetworkConnected(getApplicationContext())) {
                    if (binding.email.getText().toString().equals("")) {
                        SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, getBaseContext(), Util.getTerm("fill_mail"), binding.rlNotification, 2000);
                    } else if (binding.email.getText().toString().contains("@")) {
                        // The "1" argument is passed to RecoverUser unchanged; the result arrives
                        // in delegate.
                        new RecoverUser(getApplicationContext(), binding.email.getText().toString(), "1", PassRecoverActivity.this);
                        binding.progressBar.setVisibility(View.VISIBLE);
                    } else {
                        SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, getBaseContext(), Util.getTerm("check_email"), binding.rlNotification, 2000);
                    }
                } else {
                    SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, getBaseContext(), Util.getTerm("noInternetSubtitle"), binding.rlNotification, 2000);
                }
            }
        });
    }

    /**
     * Adding all the translations / terms to xml
     **/
    private void addTerms() {
        binding.title.setText(Util.getTerm("passRecover_title"));

        binding.email.setHint(Util.getTerm("register_email"));
        binding.recoverBtn.setText(Util.getTerm("passRecover_btn"));

        Util.fillConditionString(this, binding.condition, 1);
    }

    @Override
    public void delegate(String answer, String delegate) {
        // The progress bar is hidden before either outcome is handled.
        binding.progressBar.setVisibility(View.GONE);

        if(answer.equals("OK")){
            Bundle bundle = new Bundle();
            bundle.putString("email", binding.email.getText().toString());
            bundle.putString("response", delegate);
            // This screen is not finished, so going back from sign-in returns here.
            Intent send = new Intent(getApplicationContext(),SignInActivity.class) ;
            send.putExtra("bundle", bundle);
            startActivity(send);
        }else{
            // On failure the server's message itself is shown to the user.
            SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, getBaseContext(), delegate, binding.rlNotification, 2000);
        }
    }
}
