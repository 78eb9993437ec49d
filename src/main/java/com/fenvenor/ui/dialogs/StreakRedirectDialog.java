/*
 * Shows a bottom-anchored, full-width prompt that promotes another app, with texts taken from
 * appTerms. The store button logs the click and opens that app's store page through the
 * cross-promotion helper, logs an impression with the same parameters, then dismisses. The "not
 * now" text only dismisses. Back presses and outside taps cannot close the dialog, so one of these
 * two controls is the way out.
 */
package com.fenvenor.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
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

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class StreakRedirectDialog {

    private Context context ;
    private LinkedHashMap<String, String> appTerms ;
    private Dialog dialog ;

    public StreakRedirectDialog(Context context, LinkedHashMap<String, String> appTerms)
    {
        this.context = context ;
        this.appTerms = appTerms ;
    }

    public void openDialog()
    {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        // Returning true consumes every key event, including back, so no key reaches the dialog's
        // default handling.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return true;
            }
        });
        dialog.setContentView(R.layout.streak_redirect_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView appName = (TextView)dialog.findViewById(R.id.app_name);
        TextView appDesc = (TextView) dialog.findViewById(R.id.app_desc);
        Button goToStore  = (Button) dialog.findViewById(R.id.go_to_store);
        TextView notNow = (TextView) dialog.findViewById(R.id.not_now);
        // Each text uses its term only when the map and the entry are non-null; otherwise it is
        // empty.
        appName.setText(appTerms != null && appTerms.get(Constants.redirect_streak_name) != null ? appTerms.get(Constants.redirect_streak_name) : "");
        appDesc.setText(appTerms != null && appTerms.get(Constants.redirect_streak_desc) != null ? appTerms.get(Constants.redirect_streak_desc) : "");
        goToStore.setText(appTerms != null && appTerms.get(Constants.redirect_btn) != null ? appTerms.get(Constants.redirect_btn) : "");
        notNow.setText(appTerms != null && appTerms.get(Constants.redirect_not_now) != null ? appTerms.get(Constants.redirect_not_now) : "");
        goToStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The same map, holding the current user id from getUserR and the promotion app id
                // "2", is passed to both helper calls.
                Map<String, String> parameters = new HashMap<>();
                parameters.put("promotion_user_id", SbSettings.getUserR(context));
                parameters.put("promotion_app_id", "2");
                // The store is opened and the click logged first, then the impression is logged,
                // and only then is the dialog dismissed.
                CrossPromotionHelper.logAndOpenStore(context, "com.streakcontestpro", "bos_to_streak", parameters);
                CrossPromotionHelper.logCrossPromoteImpression(context, "com.streakcontestpro", "bos_to_streak", parameters);
                removeDialog();

            }
        });
        notNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeDialog();
            }
        });
        // These attributes are applied after show(). BOTTOM gravity with MATCH_PARENT width
        // stretches the dialog along the screen's bottom edge, with its height fitted to the
        // content.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.gravity = Gravity.BOTTOM ;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Does nothing if openDialog was never called; otherwise dismisses the shown dialog.
     */
    public void removeDialog()
    {
        if(dialog != null)
        {
            dialog.dismiss();
        }
    }

}
