/*
 * Builds a centered dialog from the text, header and image given to the constructor, sized to a
 * fraction of the screen width. showDialog creates and shows it, and removeDialog dismisses it.
 */
package com.fenvenor.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvenor.R;
import com.fenvenor.settings.Constants;

/**
 * Shows a modal message under its header and image that cannot be cancelled and offers no method
 * to close itself except removeDialog.
 */
public class MaintenanceAppStateDialog {
    private String text,headerTxt;
    private Dialog dialog;
    private Activity activity;
    private Drawable image;
    public MaintenanceAppStateDialog(Activity activity, String text, String headerTxt, Drawable image){
        this.activity = activity;
        this.text = text;
        this.headerTxt = headerTxt;
        this.image = image;
    }
    public void showDialog() {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.app_maintenance_layout);
        // A transparent window background leaves only the layout's own drawing visible around its
        // edges.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView textView = (TextView)dialog.findViewById(R.id.tvMessage);
        textView.setText(this.text);
        ((TextView) dialog.findViewById(R.id.header)).setText(headerTxt);
        ((ImageView) dialog.findViewById(R.id.image)).setImageDrawable(image);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        // The animation style is applied through the layout params, together with the centering
        // and size.
        lp.windowAnimations = R.style.AnimationForUserLoginLogoutMenu;
        lp.gravity = Gravity.CENTER;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The width is the screen width times the shared dialog constant, truncated by the int
        // cast; the height wraps the content.
        lp.width = (int) (activity.getResources().getDisplayMetrics().widthPixels*Constants.SCREEN_WIDTH_PERCENTAGE_FOR_DIALOG);
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Safe to call before showDialog. Then dialog is null and nothing happens.
     */
    public void removeDialog() {
        if(dialog != null)
            dialog.dismiss();
    }
}
