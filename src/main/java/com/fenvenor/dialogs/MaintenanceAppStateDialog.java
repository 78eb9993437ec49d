/*
 * Shows a non-cancelable dialog with a caller-supplied header, message and image. It has no
 * buttons and no key listener, so it stays on screen until removeDialog is called. showDialog
 * shows the dialog first and then applies the layout: centered, content height, and 85% of the
 * screen width.
 */
package com.fenvenor.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvenor.R;

public class MaintenanceAppStateDialog {

    private Activity activity;
    private Dialog dialog;
    private String text;
    private String headerTxt;
    private Drawable image;

    public MaintenanceAppStateDialog(Activity activity, String text, String headerTxt, Drawable image) {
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
        dialog.getWindow().setBackgroundDrawableResource((android.R.color.transparent));
        // The view with id header receives headerTxt, and tvMessage receives text.
        TextView descTxt = (TextView) dialog.findViewById(R.id.header);
        TextView msg = (TextView) dialog.findViewById(R.id.tvMessage);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.image);
        imageView.setImageDrawable(image);
        descTxt.setText(headerTxt);
        msg.setText(text);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.gravity = Gravity.CENTER;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.85F);
        dialog.show();
        // The attributes are set after show, so they apply to the window that is already
        // displayed.
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Does nothing when showDialog has not run yet.
     */
    public void removeDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
