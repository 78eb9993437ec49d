/*
 * Handles the splash screen's data download. On "OK" it writes each non-null part to both an
 * app-wide singleton and preferences, then checks the version-protection flags. It then either
 * shows the update dialog or opens the home screen. Maintenance and location-block statuses show a
 * dialog and hide the progress bar. Any other status shows the no-data dialog.
 */
package com.fenvenor.ui.presenters;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.mivovel.main.DownloadData;
import com.mivovel.main.DownloadDataResponse;
import com.mivovel.services.MainXml;
import com.mivovel.services.SortedData;
import com.mivovel.services.UserAddServ;
import com.fenvenor.R;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.SharedPref;
import com.fenvenor.singletones.AppCurrencySingletone;
import com.fenvenor.singletones.MainObjSingletone;
import com.fenvenor.singletones.MainXmlSingletone;
import com.fenvenor.singletones.UserAddServSingleton;
import com.fenvenor.ui.activites.SplashActivity;
import com.fenvenor.ui.dialogs.MaintenanceAppStateDialog;
import com.fenvenor.ui.dialogs.VersionProtectDialog;

public class SplashPresenter {

    private SplashActivity splashActivity;
    private boolean downloadDataFinished;
    private SortedData sortedData;
    private VersionProtectDialog versionProtectDialog;

    public SplashPresenter(SplashActivity splashActivity, boolean downloadDataFinished) {
        this.splashActivity = splashActivity;
        this.downloadDataFinished = downloadDataFinished;
    }

    public void downloadData(Context context, DownloadDataResponse view) {
        // No reference to the DownloadData is kept, so this presenter cannot reach it after
        // creation.
        new DownloadData(context, view);
    }

    /**
     * status is compared by equals, so it must not be null. Only "OK" leads to openHomeScreen.
     */
    public void downloadedData(String status, SortedData data, MainXml mXml, UserAddServ uas, boolean calledFrom, String currency, ProgressBar progressBar) {
        if (status.equals("OK")) {
            downloadDataFinished = true;
            if (currency != null) {
                SharedPref.setAppCurrency(splashActivity, currency);
                AppCurrencySingletone.getInstance().setAppCurrency(currency);
            }

            if (data != null) {
                sortedData = data;
                MainObjSingletone.getInstance().setMainData(sortedData);
                // Besides updating the singleton, each part is also saved to preferences here,
                // which the main presenter's handler does not do.
                SharedPref.setMainObject(splashActivity, sortedData);
            }
            if (mXml != null) {
                MainXmlSingletone.getInstance().setMainXml(mXml);
                SharedPref.setMainXML(splashActivity, mXml);
            }
            if (uas != null) {
                UserAddServSingleton.getInstance().setUserAddServ(uas);
                SharedPref.setUserAddServ(splashActivity, uas);
            }

            // A flag other than "0" together with a protect version different from
            // Constants.APP_VERSION_PROTECT stops navigation. The progress bar is hidden and the
            // update dialog opens instead of the home screen.
            if (!uas.getUserInfo().getVersionActiveProtectDroid().equals("0")) {
                if (!uas.getUserInfo().getAppVersionProtectDroid().equals(Constants.APP_VERSION_PROTECT)) {
                    progressBar.setVisibility(View.GONE);
                    versionProtectDialog = new VersionProtectDialog(splashActivity, uas.getUserAddHeader().getMarketLink());
                    versionProtectDialog.showDialog();
                } else {
                    // downloadDataFinished is always true at this point, because the "OK" branch
                    // set it above.
                    splashActivity.openHomeScreen(downloadDataFinished);
                }
            } else {
                splashActivity.openHomeScreen(downloadDataFinished);
            }
        } else if (status.equals("maintenance_mode_on")) {
            // The progress bar is hidden after the dialog is shown, so the spinner does not stay
            // visible behind it.
            new MaintenanceAppStateDialog(splashActivity, "We expect to be back shortly. Thank you for your patience.", "The app is currently unavailable do the scheduled maintenance.", ContextCompat.getDrawable(splashActivity.getApplicationContext(), R.drawable.maintence_icon)).showDialog();
            progressBar.setVisibility(View.GONE);
        } else if (status.equals("app_state_on")) {
            new MaintenanceAppStateDialog(splashActivity, "It appears you are accessing Arena Odds™ app from a unsupported location.\n" +
                    "\n" +
                    "Local regulations prohibit us from allowing you to access or use information’s provided on our app.\n" +
                    "\n" +
                    "We cannot accept any access from this Jurisdiction at current time.\n" +
                    "\n" +
                    "If you believe you have been incorrectly prohibited to access Arena Odds™ app, please contact us at ", "Arena Odds™", ContextCompat.getDrawable(splashActivity.getApplicationContext(), R.drawable.logo_bos)).showDialog();
            progressBar.setVisibility(View.GONE);
        } else {
            // sortedData is null unless an earlier "OK" call on this presenter stored it. This
            // branch leaves the progress bar visible.
            splashActivity.showNoDataDialog(sortedData, false);
        }
    }
}
