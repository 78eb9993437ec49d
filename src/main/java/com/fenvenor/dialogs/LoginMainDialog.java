/*
 * Shows a title-less, non-cancelable dialog that invites the user to register or log in, with
 * every text taken from Util.getTerm. showDialog builds the Dialog and looks up its views. It then
 * fills the texts and attaches the clicks, and only after that sizes the window to 85% of the
 * screen width and shows it. Both buttons call logout(false, "") on the activity passed in, so
 * that activity must be a MainActivity or a click throws ClassCastException.
 */
package com.fenvenor.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.TextView;

import com.fenvenor.R;
import com.fenvenor.activities.MainActivity;
import com.fenvenor.settings.Util;

public class LoginMainDialog {

    public Activity context;
    public Dialog dialog;
    public AlphaAnimation animation = new AlphaAnimation(1F, 0.2F);

    private TextView headerTxt, subtitle, orTxt, haveAccount, condition;
    private Button register, login;

    public LoginMainDialog(Activity context) {
        this.context = context;
    }

    public void showDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        // Only the back key dismisses, because setCancelable(false) would otherwise block it.
        // Returning true for every key consumes all key events, so no other key reaches the
        // dialog.
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialogInterface.dismiss();
                }
                return true;
            }
        });
        dialog.setContentView(R.layout.login_main_dialog);
        dialog.getWindow().setBackgroundDrawableResource((android.R.color.transparent));

        headerTxt = dialog.findViewById(R.id.open_your_account);
        subtitle = dialog.findViewById(R.id.subtitle);
        register = dialog.findViewById(R.id.register_btn);
        login = dialog.findViewById(R.id.login_btn);
        orTxt = dialog.findViewById(R.id.or_txt);
        haveAccount = dialog.findViewById(R.id.have_account);
        condition = dialog.findViewById(R.id.condition);

        // These two calls depend on the view fields set by the findViewById lookups just above;
        // run any earlier, they would hit null fields.
        prepareTexts();
        prepareClicks();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.gravity = Gravity.CENTER_VERTICAL;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The width is a fraction of the screen width, e.g. a 1080 px wide display gives
        // (int)(1080 * 0.85) = 918 px.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85F);
        dialog.getWindow().setAttributes(lp);
        dialog.show();
    }

    private void prepareClicks() {
        // Both buttons do the same thing, handing control to the host activity's logout with the
        // same arguments.
        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) context).logout(false, "");
            }
        });

        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) context).logout(false, "");
            }
        });
    }

    private void prepareTexts() {
        headerTxt.setText(Util.getTerm("welcome_bonus_header"));
        subtitle.setText(Util.getTerm("welcome_bonus_txt"));
        login.setText(Util.getTerm("login_btn"));
        register.setText(Util.getTerm("register_btn"));
        orTxt.setText(Util.getTerm("or_text"));
        haveAccount.setText(Util.getTerm("reg_already_account"));
        Util.fillConditionString(context, condition, 2);
    }
}
