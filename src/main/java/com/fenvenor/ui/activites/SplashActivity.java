/*
 * Shows a full-screen splash with a logo animation while SplashPresenter downloads the app data,
 * and moves on to MainActivity only when two flags are both true: the data has downloaded and the
 * update check has finished. onCreate either starts the download or, with no network, shows a
 * no-internet dialog whose callbacks (checkData, checkFinish) start it again. Results come in
 * through downloadDelegate and go to the presenter. openHomeScreen records the download result,
 * runs chekIfUpdateExists the first time, and is called again through startNoUpdateNavigation once
 * the check ends. onStop logs the visible time in seconds and closes the splash.
 */
package com.fenvenor.ui.activites;

import static com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.mivovel.dialogs.DataDialogResponse;
import com.mivovel.dialogs.NoDataDialog;
import com.mivovel.dialogs.NoInternetDialog;
import com.mivovel.dialogs.UtilResponse;
import com.mivovel.main.DownloadDataResponse;
import com.mivovel.services.MainXml;
import com.mivovel.services.SortedData;
import com.mivovel.services.UserAddServ;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.asynctasks.SetupFavoritesListsAsync;
import com.fenvenor.asynctasks.SetupScreenSettngsAsync;
import com.fenvenor.settings.SharedPref;
import com.fenvenor.singletones.UserAddServSingleton;
import com.fenvenor.ui.dialogs.AppUpdateDialog;
import com.fenvenor.ui.presenters.SplashPresenter;

/**
 * Implements the download and dialog callback interfaces so the presenter and the no-internet and
 * no-data dialogs can report back to this activity.
 */
public class SplashActivity extends AppCompatActivity implements DownloadDataResponse, UtilResponse, DataDialogResponse {

    @BindView(R.id.rlNotification)
    RelativeLayout rlNotification;

    @BindView(R.id.iv_splash_logo_up)
    ImageView ivLogoUp;

    @BindView(R.id.iv_splash_logo_down)
    ImageView ivLogoDown;

    @BindView(R.id.splash_layout)
    ConstraintLayout layout;

    @BindView(R.id.progressBarSplash)
    ProgressBar progressBar;

    private SplashPresenter splashPresenter;
    private long currentTime;
    private NoDataDialog ndd;
    private SortedData sortedData;
    /**
     * Set only after the Play update check ends, or is skipped or fails; openHomeScreen needs it
     * together with downloadDataFinished.
     */
    private boolean chekForUpdateFinished = false;
    /**
     * Holds the last download result so the update callbacks, which have no result of their own,
     * can pass it back into openHomeScreen.
     */
    private boolean downloadDataFinished = false;
    private AppUpdateManager appUpdateManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flag is set before setContentView so the splash layout is drawn without
        // the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        // Must follow setContentView because the bindings look views up in the inflated layout;
        // rlNotification is an optional binding and may be null when passed to
        // SetupScreenSettngsAsync.
        ButterKnife.bind(this);
        //Instance  SetupFavoritesListsAsync and execute it
        new SetupFavoritesListsAsync(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        //Instance  SetupScreenSettngsAsync and execute it
        new SetupScreenSettngsAsync(this, rlNotification).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        // The presenter receives the value of downloadDataFinished at this moment, which is always
        // false here.
        splashPresenter = new SplashPresenter(this, downloadDataFinished);

        if (SbUtil.isNetworkConnected(getApplicationContext())) {
            splashPresenter.downloadData(getApplicationContext(), this);
        }else {
            // Skips the dialog when the activity is already finishing, since a dialog cannot be
            // shown on a window that is going away.
            if (!isFinishing()){
                //delegate result from no internet dialog to SplashActivity to check the data
                NoInternetDialog nid = SbUtil.makeNoInternetDialog(this, SharedPref.getScreenWidth(this), sortedData);
                // Routes the dialog's result to checkData and checkFinish, which retry the
                // download.
                nid.delegate = this;
                nid.showNoInternetDialog();
            }
        }

        prepareAppFlyer();

        animateLogo();
    }

    private void prepareAppFlyer() {
    }

    private void animateLogo() {
        // Waits for the first layout pass because view heights are still zero before layout.
        layout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Global layout fires on every layout pass, so the listener removes itself
                        // to run the animation only once.
                        layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // Both logos slide toward the middle over 500 ms; with a layout height of
                        // 1000, an upper logo of 120 and a lower logo of 150, mid is 500, the
                        // upper logo moves down 380 and the lower one moves up 350.
                        int midHeigth = layout.getHeight() / 2;
                        int logoUpHeight = ivLogoUp.getHeight();
                        int logoDownHeight = ivLogoDown.getHeight();
                        ivLogoUp.animate().translationY(midHeigth - logoUpHeight).setDuration(500);
                        ivLogoDown.animate().translationY(-(midHeigth - logoDownHeight)).setDuration(500);
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Start of the interval that onStop reports.
        currentTime = System.currentTimeMillis();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Integer division turns milliseconds into whole seconds, so 2500 ms becomes 2.
        long elapsedTime = System.currentTimeMillis() - currentTime;
        elapsedTime = elapsedTime / 1000;
        SbUtil.measureTime(getApplicationContext(), elapsedTime);
        // Finishing in onStop means that coming back to the app never shows this splash again.
        finish();
    }

    @Override
    public boolean checkData(boolean dataDownloaded) {
        // Retries the download when the dialog reports no data; the return value is always false.
        if (!dataDownloaded) splashPresenter.downloadData(getApplicationContext(), this);
        return false;
    }

    @Override
    public boolean checkFinish(boolean closed) {
        // Retries the download once the dialog reports that it was closed.
        if (closed) splashPresenter.downloadData(getApplicationContext(), this);
        return false;
    }

    @Override
    public void downloadDelegate(String dataFrom, SortedData sortedData, MainXml mainXml, UserAddServ userAddServ, boolean dataDownloaded, String text, int type) {
        // Passes the result and the progress bar to the presenter; the text is passed on, but the
        // type is not.
        splashPresenter.downloadedData(dataFrom, sortedData, mainXml, userAddServ, dataDownloaded, text, progressBar);
    }

    /**
     * Creates the dialog only once; later calls reuse the existing one and just remove its
     * progress bar.
     */
    public void showNoDataDialog(SortedData sortedData,boolean isBackButtonEnable) {
        if (ndd == null) {
            if (!isFinishing()) {
                ndd = SbUtil.makeNoDataDialog(this, SharedPref.getScreenWidth(this), sortedData,isBackButtonEnable);
                //delegate result from no data dialog to SplashActivity to check the data
                ndd.delegate = this;
                ndd.noDataDialog();
            }
        }else{
            ndd.removeProgressBar();
        }
    }

    /**
     * With downloaded data but no finished check, it starts the update check; with no data, it
     * does nothing and waits for another call.
     */
    public void openHomeScreen(boolean dataDownloaded) {
        this.downloadDataFinished = dataDownloaded;
        if (dataDownloaded && chekForUpdateFinished) {
            Intent intent = new Intent(this, MainActivity.class);
            // The no-animation flag and overridePendingTransition(0, 0) before and after finish
            // suppress every transition between the splash and MainActivity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();
            overridePendingTransition(0, 0);
        } else {
            if (dataDownloaded) chekIfUpdateExists();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Back ends the whole process, not just this activity.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    public void chekIfUpdateExists() {
        try {
            // Any exception from the singleton or its user info reaches the catch below, which
            // treats the check as finished.
            UserAddServ userAddServ = UserAddServSingleton.getInstance().getUserAddServ();
            int runCount = userAddServ.getUserInfo().getRunCount();
            // Checks only on every tenth run: a run count of 20 or 0 checks, while 23 goes
            // straight to navigation.
            if (runCount % 10 == 0) {
                // logic to check if update exists
                appUpdateManager = AppUpdateManagerFactory.create(this);
                //- returns a task that delivers the update info
                Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
                //- check if an update is available
                appUpdateInfoTask.addOnSuccessListener((OnSuccessListener<AppUpdateInfo>) appUpdateInfo -> {
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                            // only an immediate update is offered
                            && appUpdateInfo.isUpdateTypeAllowed(IMMEDIATE)) {
                        // This branch does not call startNoUpdateNavigation, so
                        // chekForUpdateFinished stays false here.
                        new AppUpdateDialog(this, appUpdateManager, appUpdateInfo).showDialog();
                    }else {
                        startNoUpdateNavigation();
                    }
                });
                appUpdateInfoTask.addOnFailureListener((OnFailureListener) new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        e.printStackTrace();
                        // A failed lookup is treated the same as no update being available.
                        startNoUpdateNavigation();
                    }
                });
            } else {
                startNoUpdateNavigation();
            }
        } catch (Exception e) {
            // Does the same as startNoUpdateNavigation, so a missing run count never blocks the
            // home screen.
            chekForUpdateFinished = true;
            openHomeScreen(downloadDataFinished);
        }
    }

    /**
     * Marks the check as done and calls openHomeScreen again with the stored download flag; when
     * that flag is true, both conditions hold and MainActivity opens.
     */
    public void startNoUpdateNavigation() {
        chekForUpdateFinished = true;
        openHomeScreen(downloadDataFinished);
    }
}
