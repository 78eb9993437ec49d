package com.mivovel.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mivovel.R;

/**
 * Full-screen notice that the data could not be loaded. Retry shows the progress bar and asks the
 * delegate to download again; the host calls removeProgressBar when that fails too, removeDialog
 * once the data has come.
 */
public class NoDataDialog {

    public DataDialogResponse delegate;

    private Context context;
    private int screenWidth;
    private String title;
    private String subtitle;
    private String retry;
    private boolean isCasinoLogin;
    private Dialog dialog;
    private TextView retryTxt;
    private ProgressBar progressBar;

    /**
     * @param screenWidth   width of the dialog window in pixels, 0 for the whole screen
     * @param isCasinoLogin true when the back key may close the dialog
     */
    public NoDataDialog(Context context, int screenWidth, String title, String subtitle, String retry, boolean isCasinoLogin) {
        this.context = context;
        this.screenWidth = screenWidth;
        this.title = title;
        this.subtitle = subtitle;
        this.retry = retry;
        this.isCasinoLogin = isCasinoLogin;
    }

    public void noDataDialog() {
        dialog = new Dialog(context, R.style.full_screen_dialog);
        dialog.setContentView(R.layout.dialog_no_data);
        dialog.setCancelable(isCasinoLogin);

        ((TextView) dialog.findViewById(R.id.no_data)).setText(title);
        ((TextView) dialog.findViewById(R.id.no_data_second)).setText(subtitle);
        progressBar = (ProgressBar) dialog.findViewById(R.id.progress_bar);
        retryTxt = (TextView) dialog.findViewById(R.id.retry);
        retryTxt.setText(retry);
        retryTxt.setOnClickListener(v -> {
            // INVISIBLE keeps the retry's space, so the layout does not shift while the progress
            // bar shows.
            retryTxt.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            // Without a delegate the progress bar stays until removeProgressBar or removeDialog is
            // called.
            if (delegate != null) delegate.checkData(false);
        });

        dialog.show();
        // 0 or less keeps the window size that the full_screen_dialog style gives.
        if (screenWidth > 0)
            dialog.getWindow().setLayout(screenWidth, WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * The data came after all: the dialog goes.
     */
    public void removeDialog() {
        // Does nothing before noDataDialog has built the dialog.
        if (dialog != null) dialog.dismiss();
    }

    /**
     * The retry failed: the retry button comes back in place of the progress bar.
     */
    public void removeProgressBar() {
        if (dialog != null) {
            progressBar.setVisibility(View.GONE);
            retryTxt.setVisibility(View.VISIBLE);
            // Shows the dialog again if it was dismissed or closed with back.
            if (!dialog.isShowing()) dialog.show();
        }
    }
}
