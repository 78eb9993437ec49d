/*
 * Shows a non-cancelable, centered upgrade prompt with fixed text and an image that opens the
 * stored market link. A tap on the image fades it, URL-decodes marketLink as UTF-8, and starts an
 * ACTION_VIEW intent for the result. Exceptions from decoding and from starting the activity are
 * caught and printed, and the dialog stays open. The dialog closes only through removeDialog.
 */
package com.fenvenor.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvenor.R;
import com.fenvenor.settings.Constants;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class VersionProtectDialog {

    private Dialog dialog ;
    private Activity activity ;
    private String marketLink ;

    public VersionProtectDialog(Activity activity, String marketLink)
    {
        this.activity = activity ;
        this.marketLink = marketLink ;
    }

    public void showDialog()
    {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // No control in the layout dismisses the dialog, and back and outside taps are ignored, so
        // it stays until removeDialog is called.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.app_version_protect_layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView second = (TextView) dialog.findViewById(R.id.version_protect_second);
        TextView first = (TextView) dialog.findViewById(R.id.version_protect_first);
        ImageView url = (ImageView) dialog.findViewById(R.id.url);

        first.setText("New version of Bet on Sports\u2122 app is now available for download.");
        second.setText("Upgrade to latest version to access all new features and services.");
        url.setOnClickListener((v)->{

            // Fades the tapped image from full to 40% opacity as click feedback.
            AlphaAnimation animation = new AlphaAnimation(1f,0.4f);
            v.startAnimation(animation);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            String decodedString = "";
            try {
                // marketLink is percent-decoded before parsing; for example "id%3Dabc" becomes
                // "id=abc".
                decodedString = URLDecoder.decode(marketLink,"UTF-8");

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            intent.setData(Uri.parse(decodedString));
            try {
                activity.startActivity(intent);
                Log.d("", "");

            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        // The window uses a custom enter and exit animation style.
        layoutParams.windowAnimations = R.style.AnimationForUserLoginLogoutMenu ;
        layoutParams.gravity = Gravity.CENTER ;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The width is the same screen-width fraction the other dialogs use, truncated to int
        // pixels.
        layoutParams.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * Constants.SCREEN_WIDTH_PERCENTAGE_FOR_DIALOG);
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Does nothing if showDialog was never called.
     */
    public void removeDialog()
    {
        if(dialog != null)
        {
            dialog.dismiss();
        }
    }
}
