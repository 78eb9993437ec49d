/*
 * Wraps a full-screen Dialog that shows two caller-given messages while work is running. show
 * builds the dialog and displays it, and dismiss closes it. The dialog is not cancelable and
 * consumes every key, so dismiss is the only way it goes away.
 */
package com.mivovel.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.TextView;

import com.mivovel.R;

public class ProgressBarDialog {

    private Context context;
    private Dialog dialog;
    private String processingRequest;
    private String fewMinutes;

    public ProgressBarDialog(Context context, String processingRequest, String fewMinutes) {
        this.context = context;
        this.processingRequest = processingRequest;
        this.fewMinutes = fewMinutes;
    }

    public void show() {
        // A new Dialog is built on each call and replaces the reference, so dismiss closes only
        // the most recent one.
        dialog = new Dialog(context, R.style.FullScreen);
        dialog.setCancelable(false);

        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {
                // swallow all keys, including back, while processing
                return true;
            }
        });

        dialog.setContentView(R.layout.layout_progress_dialog);
        // A dim amount of 0.2 only lightly darkens whatever lies behind the window.
        dialog.getWindow().setDimAmount(0.2f);

        TextView processingRequestTxt = (TextView) dialog.findViewById(R.id.proccesing_request);
        TextView fewMinutesTxt = (TextView) dialog.findViewById(R.id.few_minutes);

        processingRequestTxt.setText(processingRequest);
        fewMinutesTxt.setText(fewMinutes);
        dialog.show();
    }

    /**
     * Does nothing if show has not been called yet.
     */
    public void dismiss(){
        if(dialog != null){
            dialog.dismiss();
        }
    }
}
