/*
 * Base activity whose subclasses share keyboard helpers, a progress dialog and one data-download
 * path. downloadData starts a DownloadData request with this activity as its delegate.
 * downloadDelegate then gets the result, hides the progress dialog, stores the returned objects in
 * the MyApplication key-value store and refreshes any stored fragments. It then picks the next
 * step: a store redirect, the login dialog, screen navigation, a maintenance or location dialog,
 * or a retry dialog. onResume reloads data after the app comes back from the background and
 * reports a per-screen stat code, while onStart and onStop measure visible time in seconds.
 */
package com.fenvenor.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.appsflyer.AppsFlyerLib;
import com.mivovel.dialogs.DataDialogResponse;
import com.mivovel.dialogs.NoDataDialog;
import com.mivovel.dialogs.UtilResponse;
import com.mivovel.main.DownloadData;
import com.mivovel.main.DownloadDataResponse;
import com.mivovel.services.SortedData;
import com.mivovel.services.MainXml;
import com.mivovel.services.UserAddServ;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.dialogs.LoginMainDialog;
import com.fenvenor.dialogs.MaintenanceAppStateDialog;
import com.fenvenor.fragments.GamesFragment;
import com.fenvenor.fragments.HomeFragment;
import com.fenvenor.fragments.LiveBettingFragment;
import com.fenvenor.fragments.MoreWagersFragment;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.Util;
import com.fenvenor.ui.dialogs.CustomProgressDialog;

public class GlobalActivity extends AppCompatActivity implements DownloadDataResponse, DataDialogResponse, UtilResponse {

    /**
     * Timestamp taken in onStart; onStop subtracts it to get how long the activity stayed visible.
     */
    private long currentTime;
    @Override
    protected void onStart () {
        super.onStart();
        currentTime = System.currentTimeMillis();
    }

    @Override
    protected void onStop () {
        super.onStop();
        long timeInMsUntilClosedApp = System.currentTimeMillis() - currentTime;
        // Integer division truncates, so a visible time of 2999 ms is reported as 2 seconds.
        long timeValue = timeInMsUntilClosedApp / 1000; // to seconds
        SbUtil.measureTime(getApplicationContext(), timeValue);
    }

    public AlphaAnimation animation = new AlphaAnimation(1.0f, 0.2f);
    /**
     * Latest SortedData from a successful download; it is also passed to the no-data dialog, where
     * it can still be null if no download has succeeded yet.
     */
    public SortedData mainObject;
    public NoDataDialog ndd ;
    /**
     * True after onCreate and onResume, false after onPause.
     */
    private boolean showKeyboard = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard closed when the window first appears, even if a text field has
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        showKeyboard = true;
    }

    /**
     * Hide keyboard
     * @param v: View that is focused
     */
    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_IMPLICIT_ONLY hides the keyboard only if the user did not open it explicitly; focus
        // is cleared afterwards so no field keeps the cursor.
        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
        v.clearFocus();
    }

    /**
     * Show keyboard
     * @param v: View that is focused
     */
    public void showKeyboard(View v){
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT is a request the system may ignore; focus then moves to v so typed input
        // goes there.
        imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
        v.requestFocus();
    }

    /**
     * Starts a download whose result comes back through downloadDelegate; every call in this class
     * passes "0".
     */
    public void downloadData(String made){
        new DownloadData(getApplicationContext(), this, made);
        // Splash screens are excluded because they use their own progress bar in their binding.
        if(!(this instanceof SplashActivity)) {
            showProgressBar();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        showKeyboard = false;
        // Paired with activityResumed in onResume to report foreground state to MyApplication.
        MyApplication.activityPaused();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showKeyboard = true;
        MyApplication.activityResumed();
        Util.createDimensions(this);

        // A return from a browser the app opened does not reload data; the flag is only cleared.
        // openedBrowser must already hold a Boolean, since a null value cannot be unboxed.
        if(!(Boolean) MyApplication.getInstance().get("openedBrowser")) {
            if (MyApplication.wasInBackground) {
                // returning from background: reload data
                MyApplication.wasInBackground = false;
                if(!(this instanceof SplashActivity))
                    downloadData("0");
            }
        }else{
            MyApplication.getInstance().set("openedBrowser",false);
        }

        // Stat code per screen: 200 for sign-in, 20001 for registration, 20003 for password
        // recovery, and empty for any other screen.
        String actionType = "";
        if(this instanceof SignInActivity){
            actionType = "200";
        }
        if(this instanceof RegisterFirstActivity){
            actionType = "20001";
        }
        if(this instanceof PassRecoverActivity){
            actionType = "20003";
        }
        SbUtil.collectUserStats(getApplicationContext(), "1", actionType);
    }

    @Override
    public void downloadDelegate(String response, SortedData mO, MainXml mXML, UserAddServ uS, boolean openLogin, String mainCurrency, int blackListClose) {
        // The progress dialog is dismissed first, whatever the response.
        removeProgressbar();
        // "OK" means success; two other strings select the maintenance and location dialogs, and
        // any other value leads to the retry dialog.
        if(response.equals("OK")) {
//            AppsFlyer
            if(this instanceof SignInActivity){
                // On the sign-in screen, a blackListClose of 1 logs an AppsFlyer "Register User"
                // event.
                if(blackListClose == 1) {
                    AppsFlyerLib.getInstance().logEvent(getApplicationContext(), "Register User", null);
                }
            }
            MyApplication.getInstance().set("mainCurrency", mainCurrency);
            // Set before the null checks, so a retry dialog built on a later failure gets true
            // once any download has succeeded.
            downloadDataFinished = true;
            // Each returned object is stored only when it is non-null, so values saved earlier
            // survive a partial response.
            if(mO != null) {
                this.mainObject = mO;
                MyApplication.getInstance().set("mainObject", mainObject);
                MyApplication.getInstance().set("appTerms", mainObject.getAppTerms());
            }
            if(mXML != null) {
                MyApplication.getInstance().set("mainXml", mXML);
            }
            if(uS != null) {
                MyApplication.getInstance().set("userAddServ", uS);
                userAdd = uS;
            }
            //refresh fragments
            refreshFragments();

            // Only the main screen checks casino state, and it does so before the version check
            // below.
            if(this instanceof MainActivity) {
                ((MainActivity)this).checkIfCasinoIsActive();
            }
            // Any value other than "0" turns the version check on; a server app version that
            // differs from Constants.APP_VERSION_PROTECT then opens the store and finishes this
            // screen.
            String checkIfAppIsActive = uS.getUserInfo().getVersionActiveProtectDroid();
            if(!checkIfAppIsActive.equals("0")) {
                String checkIfCurrent = uS.getUserInfo().getAppVersionProtectDroid();
                if (!checkIfCurrent.equals(Constants.APP_VERSION_PROTECT)) {
                    Intent goingToMarket = new Intent(Intent.ACTION_VIEW);
                    // If reading or opening the server link throws, the store page for this
                    // package is opened instead.
                    try {
                        //Catch if link is not a link
                        String url = uS.getUserAddHeader().getMarketLink();
                        goingToMarket.setData(Uri.parse(url));
                        startActivity(goingToMarket);
                        finish();
                    }catch (Exception e) {
                        e.printStackTrace();
                        String url = "https://play.google.com/store/apps/details?id=" +getPackageName();
                        goingToMarket.setData(Uri.parse(url));
                        startActivity(goingToMarket);
                        finish();
                    }
                } else {
                    // When the version is current, openLogin chooses the login dialog over normal
                    // navigation; the branch below makes the same choice when the check is off.
                    if (openLogin) {
                        LoginMainDialog lmd = new LoginMainDialog(this);
                        lmd.showDialog();
                    } else {
                        navigateToActivities();
                    }
                }
            }else{
                if(openLogin){
                    LoginMainDialog lmd = new LoginMainDialog(this);
                    lmd.showDialog();
                }else{
                    navigateToActivities();
                }
            }
        } else if(response.equals("maintenance_mode_on")){
            // The maintenance and location responses show a MaintenanceAppStateDialog and never
            // navigate; on a splash screen its own progress bar is hidden as well.
            MaintenanceAppStateDialog masd = new MaintenanceAppStateDialog(this, "We expect to be back shortly. Thank you for your patience.", "The app is currently unavailable do the scheduled maintenance.", ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.maintance_icon));
            masd.showDialog();

            if(this instanceof  SplashActivity) {
                ((SplashActivity) this).binding.progressBar.setVisibility(View.GONE);
            }

        } else if(response.equals("app_state_on")){
            String body = "It appears you are accessing "+ getApplicationContext().getString(R.string.app_name) + " app from a unsupported location.\n\n" +
                    "Local regulations prohibit us from allowing you to access or use information’s provided " +
                    "on our app.\n\n" + "We cannot accept any access from this Jurisdiction at current time.\n\n" +
                    "If you believe you have been incorrectly prohibited to access "+ getApplicationContext().getString(R.string.app_name) +" app, please contact us at "+
                    getApplicationContext().getString(R.string.contact_email);

            MaintenanceAppStateDialog masd = new MaintenanceAppStateDialog(this, body, "Bet on Sports™", ContextCompat.getDrawable(getApplicationContext(), R.drawable.version_protect_icon));
            masd.showDialog();

            if(this instanceof  SplashActivity) {
                ((SplashActivity) this).binding.progressBar.setVisibility(View.GONE);
            }

        } else {
            // The no-data dialog is built only once, with this activity as its delegate, so
            // checkFinish or checkData can start another download. Later failures only remove its
            // progress bar.
            if(ndd == null) {
                ndd = SbUtil.makeNoDataDialog(this, (Integer) MyApplication.getInstance().get("screenWidth"), mainObject, downloadDataFinished);
                ndd.delegate = this;
                // The dialog is not shown while the activity is finishing.
                if (!isFinishing()) {
                    ndd.noDataDialog();
                }
            }else if(ndd != null){
                ndd.removeProgressBar();
            }
        }
    }

    /**
     * Routes by screen type. Splash calls navigate. Sign-in opens MainActivity once
     * SbSettings.getUserR is not "0". Main sends a "0" value back to sign-in and otherwise sets
     * itself up.
     */
    private void navigateToActivities(){
        if(this instanceof SplashActivity) {
            ((SplashActivity)this).navigate();
        }
        if(this instanceof SignInActivity) {
            if(!SbSettings.getUserR(getApplicationContext()).equals("0")){
                Intent toHome = new Intent(this, MainActivity.class );
                startActivity(toHome);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        }

        if(this instanceof MainActivity) {
            if(SbSettings.getUserR(getApplicationContext()).equals("0")) {
                Intent toSignIn = new Intent(getApplicationContext(), SignInActivity.class);
                startActivity(toSignIn);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }else{
                ((MainActivity)this).setupMainActivity();
            }
        }

    }

    @Override
    public boolean checkFinish(boolean finished) {
        if(finished) {
            downloadData("0");
        }
        return false;
    }

    @Override
    public boolean checkData(boolean finished) {
        if(!finished) {
            downloadData("0");
        }
        return false;
    }

    /**
     * Becomes true on the first OK response and is never reset in this class.
     */
    public boolean downloadDataFinished = false;
    /**
     * One dialog per activity, created lazily and shown again on later downloads.
     */
    private CustomProgressDialog progressBarDialog;
    public void showProgressBar(){
        if(progressBarDialog == null) {
            progressBarDialog = new CustomProgressDialog(this, "");
            progressBarDialog.show();
        }else{
            progressBarDialog.show();
        }
    }

    public void removeProgressbar(){
        // Nothing is dismissed while finishing or when no dialog was ever created.
        if(!isFinishing()) {
            if (progressBarDialog != null) {
                progressBarDialog.dismiss();
            }
        }
    }

    /**
     * Last non-null UserAddServ from a successful download, also stored in MyApplication under
     * userAddServ.
     */
    public UserAddServ userAdd;
    /**
     * Fragments are looked up in MyApplication by key; the instanceof checks skip keys that are
     * missing or hold another type, so screens without these fragments do nothing here.
     */
    public void refreshFragments(){
        if(MyApplication.getInstance().get("homeFragment") instanceof HomeFragment){
            ((HomeFragment)MyApplication.getInstance().get("homeFragment")).refreshRedownload();
        }
        if(MyApplication.getInstance().get("gamesFragment") instanceof GamesFragment){
            ((GamesFragment)MyApplication.getInstance().get("gamesFragment")).refreshGames();
        }
        if(MyApplication.getInstance().get("liveBettingFragment") instanceof LiveBettingFragment){
            ((LiveBettingFragment)MyApplication.getInstance().get("liveBettingFragment")).refreshGames();
        }
        if(MyApplication.getInstance().get("moreWagersFragment") instanceof MoreWagersFragment){
            ((MoreWagersFragment)MyApplication.getInstance().get("moreWagersFragment")).refreshGames();
        }
    }
}
