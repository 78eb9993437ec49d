/*
 * Builds and shows a centred, title-less Dialog that invites the user to subscribe, with its texts
 * looked up in the given term map. The main button opens the subscription picker fragment with the
 * product list cached in the application object, then closes this prompt; the later link just
 * closes the prompt. The last dialog and the last picker created are kept in fields, so
 * removeDialog and removeSubsFragmentDialog can close them from outside.
 */
package com.fenvenor.billing;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.android.billingclient.api.ProductDetails;
import com.fenvenor.R;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.ui.activites.MainActivity;

import java.util.LinkedHashMap;
import java.util.List;

public class SubscriptionsDialog {

    private Dialog dialog;
    /**
     * When the map is null or lacks a key, the matching text is empty.
     */
    private LinkedHashMap<String , String> appTerms;
    /**
     * Holds only the picker from the latest button press; each press replaces it.
     */
    private SubscriptionFragmentDialog subscriptionFragmentDialog;
    private MainActivity mainActivity;

    public SubscriptionsDialog(MainActivity mainActivity, LinkedHashMap<String , String> terms) {

        this.mainActivity = mainActivity;
        this.appTerms = terms;

    }

    public void showDialog() {

        dialog = new Dialog(mainActivity);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog cannot be cancelled in the usual ways, but the key listener below still lets
        // back close it.
        dialog.setCancelable(false);

        dialog.setOnKeyListener((arg0, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (arg0 != null)
                    arg0.dismiss();
            }
            // Returning true for every key consumes all key events, not only back, so no key
            // reaches the dialog's default handling.
            return true;
        });

        // The content view must be set before the findViewById calls below, which read from it.
        dialog.setContentView(R.layout.subscription_dialog);
        // Replaces the window's default background, so only the layout's own drawing is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView headerTxt = dialog.findViewById(R.id.header_txt);
        TextView sportsInsiderTxt = dialog.findViewById(R.id.sports_insider_txt);
        TextView descTxt = dialog.findViewById(R.id.desc);
        Button getPicksBtn = dialog.findViewById(R.id.get_picks_btn);
        TextView laterTxt = dialog.findViewById(R.id.later_txt);

        headerTxt.setText(appTerms != null && appTerms.get(Constants.subs_winning_picks) != null? appTerms.get(Constants.subs_winning_picks) : "");
        sportsInsiderTxt.setText(appTerms != null && appTerms.get(Constants.subs_sports_insider) != null? appTerms.get(Constants.subs_sports_insider) : "");
        descTxt.setText(appTerms != null && appTerms.get(Constants.subs_desc_dialog) != null? appTerms.get(Constants.subs_desc_dialog) : "");
        getPicksBtn.setText(appTerms != null && appTerms.get(Constants.subs_get_picks) != null? appTerms.get(Constants.subs_get_picks) : "");
        laterTxt.setText(appTerms != null && appTerms.get(Constants.subs_next_time) != null? appTerms.get(Constants.subs_next_time) : "");

        laterTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeDialog();
            }
        });

        getPicksBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cached availableSubscriptions value must be a List of ProductDetails;
                // another type fails the cast here. It is null while no store has answered.
                subscriptionFragmentDialog = new SubscriptionFragmentDialog(mainActivity, (List<ProductDetails>) MyApplication.getInstance().get(Constants.availableSubscriptions));
                subscriptionFragmentDialog.show(mainActivity.getSupportFragmentManager(), "subs_fragment");
                    // The prompt closes after the picker is shown, so only the picker stays on
                    // screen.
                    removeDialog();
            }
        });

        //set gravity and width of the window
        WindowManager.LayoutParams lDisplayParams = new WindowManager.LayoutParams();
        // Starting from the current attributes keeps every setting except gravity and width.
        lDisplayParams.copyFrom(dialog.getWindow().getAttributes());
        lDisplayParams.gravity = Gravity.CENTER_VERTICAL;

        // Width is 90% of the screen width in pixels, e.g. 1080 becomes 972.
        lDisplayParams.width = (int) (mainActivity.getResources().getDisplayMetrics().widthPixels * 0.9f);

        //Check validity of structure before show the dialog
        if (mainActivity != null && !mainActivity.isFinishing()) {
            // The attributes are applied once the window is showing. When the activity is
            // finishing, nothing is shown and the layout is never applied.
            dialog.show();
            dialog.getWindow().setAttributes(lDisplayParams);
        }
    }

    public void removeSubsFragmentDialog() {
        if (subscriptionFragmentDialog != null) {
            // Allowing state loss lets this run even after the activity has saved its state.
            subscriptionFragmentDialog.dismissAllowingStateLoss();
        }
    }

    public void removeDialog() {

        // Does nothing until showDialog has created a dialog.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
