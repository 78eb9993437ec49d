/*
 * Shows a full-width, bottom-anchored dialog that promotes another app, with texts from
 * Util.getTerm. Its store button goes through AppsFlyer's CrossPromotionHelper: it opens the store
 * listing, then records an impression with a referrer map carrying the user id, and finally
 * dismisses the dialog. The not-now link only dismisses it. removeDialog has nothing to dismiss
 * until openDialog has run.
 */
package com.fenvenor.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.appsflyer.share.CrossPromotionHelper;
import com.mivovel.settings.SbSettings;
import com.fenvenor.R;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.Util;

import java.util.HashMap;
import java.util.Map;

public class StreakRedirectDialog {

    private Context context;
    private Dialog dialog;

    public StreakRedirectDialog(Context context) {
        this.context = context;
    }

    public void openDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        // The dialog is non-cancelable and every key is consumed, so back never closes it.
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                // Consume every key so the dialog can only be closed through its buttons
                return true;
            }
        });
        dialog.setContentView(R.layout.streak_redirect_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        TextView appName = dialog.findViewById(R.id.app_name);
        TextView appDesc = dialog.findViewById(R.id.app_desc);
        Button goToStore = dialog.findViewById(R.id.go_to_store);
        TextView notNow = dialog.findViewById(R.id.not_now);
        appName.setText(Util.getTerm(Constants.redirect_streak_name));
        appDesc.setText(Util.getTerm(Constants.redirect_streak_desc));
        goToStore.setText(Util.getTerm(Constants.redirect_btn));
        notNow.setText(Util.getTerm(Constants.redirect_not_now));
        goToStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The referrer map sends the getUserR value as promotion_user_id, with
                // promotion_app_id fixed to "2".
                Map<String, String> referrerMap = new HashMap<String, String>();
                referrerMap.put("promotion_user_id", SbSettings.getUserR(context));
                referrerMap.put("promotion_app_id", "2");
                String promotedAppId = "com.streakcontestpro";
                String promotedCampaign = "bos_to_streak";
                // logAndOpenStore records the click and launches the store; the impression is then
                // logged with the same app id, campaign and referrer map.
                CrossPromotionHelper.logAndOpenStore(context, promotedAppId, promotedCampaign, referrerMap);
                CrossPromotionHelper.logCrossPromoteImpression(context, promotedAppId, promotedCampaign, referrerMap);
                // The dialog is dismissed only after both helper calls return.
                removeDialog();
            }
        });

        notNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeDialog();
            }
        });
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();

        wmlp.copyFrom(dialog.getWindow().getAttributes());
        // BOTTOM gravity together with MATCH_PARENT width draws the dialog as a strip across the
        // bottom of the screen.
        wmlp.gravity = Gravity.BOTTOM;

        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;

        dialog.show();
        // The attributes are set after show, so they replace the window defaults once it is
        // visible.
        dialog.getWindow().setAttributes(wmlp);


    }

    /**
     * Does nothing if openDialog has not run, because dialog is only assigned there.
     */
    public void removeDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
