/*
 * Offers an available app update on the splash screen in a dialog that cannot be cancelled. The
 * update button starts the Play in-app update flow in immediate mode. The other button dismisses
 * the dialog and continues through SplashActivity.startNoUpdateNavigation, and so does a failure
 * to start the flow. The constructor only stores its arguments; showDialog builds, fills and shows
 * a new dialog each time it is called. All texts come from the app terms through getTerm.
 */
package com.fenvenor.ui.dialogs;

import android.app.Dialog;
import android.content.IntentSender;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.fenvenor.R;
import com.fenvenor.databinding.AppUpdateDialogBinding;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.activites.SplashActivity;

import java.util.LinkedHashMap;

public class AppUpdateDialog {
    private final SplashActivity splashActivity;
    private final AppUpdateManager appUpdateManager;
    private final AppUpdateInfo appUpdateInfo;
    AppUpdateDialogBinding binding;
    Dialog dialog;

    public AppUpdateDialog(SplashActivity splashActivity, AppUpdateManager appUpdateManager, AppUpdateInfo appUpdateInfo) {
        this.splashActivity = splashActivity;
        this.appUpdateInfo = appUpdateInfo;
        this.appUpdateManager = appUpdateManager;
    }

    public void showDialog() {
        binding = AppUpdateDialogBinding.inflate(splashActivity.getLayoutInflater());
        dialog = new Dialog(splashActivity);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Back and outside touches are ignored, so the only ways out are the two buttons, and each
        // one either starts the update or continues navigation.
        dialog.setCancelable(false);
        //setup data
        binding.title.setText(getTerm(Constants.update_available));
        binding.subtitle.setText(getTerm(Constants.update_subtitle));
        binding.orTxt.setText(getTerm("or_text"));
        binding.updateBtn.setText(getTerm(Constants.download_app_store));
        binding.noUpdateBtn.setText(getTerm(Constants.continue_no_update));
        binding.updateBtn.setOnClickListener(btn -> {
            try {
                // Because the flow is started with the activity, SplashActivity receives its
                // result under request code 100.
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, splashActivity, 100);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
                dialog.dismiss();
                splashActivity.startNoUpdateNavigation();
            }
        });
        binding.noUpdateBtn.setOnClickListener(btn -> {
            dialog.dismiss();
            splashActivity.startNoUpdateNavigation();
        });


        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Starts from the window's current attributes, so only the animation, gravity, height and
        // width below are changed.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.windowAnimations = R.style.AnimationForUserLoginLogoutMenu;
        lp.gravity = Gravity.CENTER;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The width is a fraction of the screen width in pixels, truncated by the cast; for
        // example, 1080 px at a fraction of 0.9 gives 972.
        lp.width = (int) (dialog.getWindow().getContext().getResources().getDisplayMetrics().widthPixels * Constants.SCREEN_WIDTH_PERCENTAGE_FOR_DIALOG);
        dialog.show();
        // The attributes are applied after show(), so this size replaces the one the window takes
        // when it is shown.
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * The term under the key, the key itself when the terms lack it, or "" with no terms loaded.
     */
    private String getTerm(String key) {
        LinkedHashMap<String, String> appTerms = GeneralUtil.getMainData(splashActivity).getAppTerms();
        if (appTerms == null) {
            return "";
        }
        // A key without a term is shown as the key itself, so a missing term stays visible instead
        // of appearing blank.
        return appTerms.get(key) != null ? appTerms.get(key) : key;
    }
}
