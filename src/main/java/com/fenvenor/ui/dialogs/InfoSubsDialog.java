package com.fenvenor.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.fenvenor.R;
import com.fenvenor.settings.Constants;

import java.util.LinkedHashMap;

/**
 * Tells what the locked picks are: the Sports Insider subscription and what its package holds.
 * Opened from the info icon on the blurred picks screen; only its button closes it.
 */
public class InfoSubsDialog {

    private final Activity activity;
    private final LinkedHashMap<String, String> appTerms;
    private Dialog dialog;

    public InfoSubsDialog(Activity activity, LinkedHashMap<String, String> appTerms) {
        this.activity = activity;
        this.appTerms = appTerms;
    }

    public void showDialog() {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside taps don't close it, so the close button is the only way out.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.info_subs_dialog);
        // A transparent window background stops the default dialog frame from showing around the
        // layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView title = dialog.findViewById(R.id.info_subs_title);
        TextView text = dialog.findViewById(R.id.info_subs_txt);
        Button close = dialog.findViewById(R.id.info_subs_close);
        // A null map or a missing key gives an empty text, as on the picks screen; the button keeps
        // a word so it can still be found.
        title.setText(getTerm(Constants.subs_sports_insider, ""));
        text.setText(getTerm(Constants.subs_pack_desc, ""));
        close.setText(getTerm(Constants.subs_unlock_closeInfo, "Close"));
        close.setOnClickListener(v -> dialog.dismiss());

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // The copy keeps the window's other attributes; only gravity, height and width change.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.gravity = Gravity.CENTER_VERTICAL;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The width is a fraction of the screen width, truncated to whole pixels. For example, 0.9
        // on a 1080 px screen gives 972 px.
        lp.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * Constants.SCREEN_WIDTH_PERCENTAGE_FOR_DIALOG);
        dialog.getWindow().setAttributes(lp);
        dialog.show();
    }

    private String getTerm(String key, String fallback) {
        // A key whose value is null counts as missing and gets the fallback.
        return appTerms != null && appTerms.get(key) != null ? appTerms.get(key) : fallback;
    }
}
