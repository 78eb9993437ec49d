/*
 * Handles the result of the main screen's data download. It stores the received currency, sorted
 * data, main XML and user service data in preferences and app-wide singletons. It then posts
 * refresh events on the default EventBus, closes the loading dialog, and decides between the
 * sign-in, sponsor and version-protection dialogs. Other statuses open a maintenance dialog, a
 * location-block dialog or the no-data dialog. The settings-redownload preference controls the
 * prompts and is cleared at the end of a successful run.
 */
package com.fenvenor.ui.presenters;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.mivovel.main.DownloadData;
import com.mivovel.main.DownloadDataResponse;
import com.mivovel.main.EventSetupMenu;
import com.mivovel.main.ShowDeleteAccountDialog;
import com.mivovel.services.MainXml;
import com.mivovel.services.SortedData;
import com.mivovel.services.UserAddServ;
import com.fenvenor.R;
import com.fenvenor.pojo.EventRedownloadData;
import com.fenvenor.pojo.EventRefreshData;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.SharedPref;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.singletones.AppCurrencySingletone;
import com.fenvenor.singletones.MainObjSingletone;
import com.fenvenor.singletones.MainXmlSingletone;
import com.fenvenor.singletones.SignInDialogHolder;
import com.fenvenor.singletones.UserAddServSingleton;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.dialogs.MaintenanceAppStateDialog;
import com.fenvenor.ui.dialogs.VersionProtectDialog;
import com.fenvenor.ui.dialogs.registerDialogs.LoginDialog;

import org.greenrobot.eventbus.EventBus;

public class MainActivityPresenter {

    private MainActivity mainActivity;
    private DownloadData downloadData;
    private SortedData sortedData;
    /**
     * Starts at the constructor's value and is set true only when a download reports "OK".
     */
    private boolean downloadDataFinished;
    private VersionProtectDialog versionProtectDialog;

    private LoginDialog straightBetDialog;

    public MainActivityPresenter(MainActivity mainActivity, boolean downloadDataFinished) {
        this.mainActivity = mainActivity;
        this.downloadDataFinished = downloadDataFinished;
    }

    /**
     * Keeps the DownloadData so getDownloadData can return it; before this is called,
     * getDownloadData returns null.
     */
    public void downloadData(Context context, DownloadDataResponse view) {
        downloadData = new DownloadData(context, view);
    }

    public DownloadData getDownloadData() {
        return downloadData;
    }

    /**
     * Branches on the exact strings "OK", "maintenance_mode_on" and "app_state_on", and any other
     * status shows the no-data dialog. status must not be null, because equals is called on it.
     */
    public void downloadedData(String status, SortedData data, MainXml mXml, UserAddServ uas, boolean calledFrom, String currency) {
        if (status.equals("OK")) {

            downloadDataFinished = true;
            // The currency goes both to preferences and to the in-memory singleton, so code
            // reading either source sees the same value.
            if (currency != null) {
                SharedPref.setAppCurrency(mainActivity, currency);
                AppCurrencySingletone.getInstance().setAppCurrency(currency);
            }

            // A null part leaves the singleton's earlier value in place rather than clearing it.
            if (data != null) {
                sortedData = data;
                MainObjSingletone.getInstance().setMainData(sortedData);
            }
            if (mXml != null) {
                MainXmlSingletone.getInstance().setMainXml(mXml);
            }
            if (uas != null) {
                UserAddServSingleton.getInstance().setUserAddServ(uas);
            }

            // The sign-in dialog appears only for an unregistered user when this run is not a
            // settings redownload.
            if (!GeneralUtil.isUserRegistered(mainActivity) && !SharedPref.getSettingsRedownload(mainActivity)) {
                SignInDialogHolder.getInstance().callDialog(mainActivity);
            }
            // notify listeners that fresh data has been downloaded
            EventBus.getDefault().post(new EventSetupMenu());
            EventBus.getDefault().post(new EventRefreshData());
            // The event carries data, which may be null when the download returned no sorted data.
            EventBus.getDefault().post(new EventRedownloadData(data));

            mainActivity.removeDataDialog(true);
            if (!SharedPref.getSettingsRedownload(mainActivity)) {
                mainActivity.showSponsorPopup();
            }

            // Any active flag other than "0" turns the check on. A server protect version
            // different from Constants.APP_VERSION_PROTECT then opens the update dialog with the
            // market link. For example, flag "1" with a different version shows that dialog, and
            // flag "0" skips straight to the sign-in check.
            if (!uas.getUserInfo().getVersionActiveProtectDroid().equals("0")) {
                if (!uas.getUserInfo().getAppVersionProtectDroid().equals(Constants.APP_VERSION_PROTECT)) {
                    versionProtectDialog = new VersionProtectDialog(mainActivity, uas.getUserAddHeader().getMarketLink());
                    versionProtectDialog.showDialog();
                } else {
                    if (!SharedPref.getSettingsRedownload(mainActivity)) {
                        if (!GeneralUtil.isUserRegistered(mainActivity)) {
                            SignInDialogHolder.getInstance().callDialog(mainActivity);
                        }
                    }
                }
            } else {
                if (!SharedPref.getSettingsRedownload(mainActivity)) {
                    if (!GeneralUtil.isUserRegistered(mainActivity)) {
                        SignInDialogHolder.getInstance().callDialog(mainActivity);
                    }
                }
            }
            // The flag is cleared only after every check above has read it, so all of those checks
            // in one run see the same value. The next download then counts as a normal one.
            if (SharedPref.getSettingsRedownload(mainActivity)) {
                SharedPref.setSettingsRedownload(mainActivity, false);
            }
            EventBus.getDefault().post(new ShowDeleteAccountDialog());
        } else if (status.equals("maintenance_mode_on")) {
            // Only the dialog is shown; stored data and downloadDataFinished are left unchanged.
            new MaintenanceAppStateDialog(mainActivity, "We expect to be back shortly. Thank you for your patience.", "The app is currently unavailable do the scheduled maintenance.", ContextCompat.getDrawable(mainActivity.getApplicationContext(), R.drawable.maintence_icon)).showDialog();
        } else if (status.equals("app_state_on")) {
            new MaintenanceAppStateDialog(mainActivity, "It appears you are accessing Arena Odds™ app from a unsupported location.\n" +
                    "\n" +
                    "Local regulations prohibit us from allowing you to access or use information’s provided on our app.\n" +
                    "\n" +
                    "We cannot accept any access from this Jurisdiction at current time.\n" +
                    "\n" +
                    "If you believe you have been incorrectly prohibited to access Arena Odds™ app, please contact us at ", "Arena Odds™", ContextCompat.getDrawable(mainActivity.getApplicationContext(), R.drawable.logo_bos)).showDialog();
        } else {
            // sortedData is the last data stored by an "OK" result on this presenter, or null if
            // none has been stored.
            mainActivity.showNoDataDialog(sortedData, false);
        }
    }
}
