package com.mivovel.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.mivovel.R;
import com.mivovel.settings.SbUtil;

/**
 * Full-screen notice that the device is offline. Retry closes it and tells the delegate once a
 * connection is back; while offline the retry button shakes.
 */
public class NoInternetDialog {

    public UtilResponse delegate;

    private Context context;
    private int screenWidth;
    private String title;
    private String subtitle;
    private String retry;

    /**
     * @param screenWidth width of the dialog window in pixels, 0 for the whole screen
     */
    public NoInternetDialog(Context context, int screenWidth, String title, String subtitle, String retry) {
        this.context = context;
        this.screenWidth = screenWidth;
        this.title = title;
        this.subtitle = subtitle;
        this.retry = retry;
    }

    public void showNoInternetDialog() {
        // Each call builds a new dialog, so two calls show two dialogs.
        Dialog dialog = new Dialog(context, R.style.full_screen_dialog);
        dialog.setContentView(R.layout.dialog_no_internet);
        // Back cannot close it. Only retry with a connection can.
        dialog.setCancelable(false);

        ((TextView) dialog.findViewById(R.id.no_internet)).setText(title);
        ((TextView) dialog.findViewById(R.id.no_internet_second)).setText(subtitle);
        TextView retryTxt = (TextView) dialog.findViewById(R.id.retry);
        retryTxt.setText(retry);
        retryTxt.setOnClickListener(v -> {
            if (SbUtil.isNetworkConnected(context)) {
                // Dismissed before the delegate is told, so the download the delegate starts runs
                // with the dialog gone.
                dialog.dismiss();
                if (delegate != null) delegate.checkFinish(true);
            } else {
                // The dialog stays open, and the shake is the only feedback.
                v.startAnimation(AnimationUtils.loadAnimation(context, R.anim.btn_shake));
            }
        });

        dialog.show();
        if (screenWidth > 0)
            dialog.getWindow().setLayout(screenWidth, WindowManager.LayoutParams.MATCH_PARENT);
    }
}
