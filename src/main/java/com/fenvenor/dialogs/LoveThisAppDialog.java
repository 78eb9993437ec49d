/*
 * Asks the user whether they enjoy the app in a yes/no dialog that only its buttons can close. Yes
 * closes it and opens PostReviewDialog. No sends a rateUs request with status "2", opens
 * SendFeedBackDialog and then closes itself. The request's callbacks do nothing with either the
 * response or a failure, so the outcome never reaches the user. closeDialog checks for null, so
 * calling it before showDialog does nothing.
 */
package com.fenvenor.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.mivovel.retrofit.api.ApiUtil;
import com.mivovel.settings.SbSettings;
import com.fenvenor.R;
import com.fenvenor.settings.Util;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoveThisAppDialog {

    private Context context;
    private Dialog dialog;
    private TextView loveTxt;
    private Button yesBtn, noBtn;

    public LoveThisAppDialog(Context context) {
        this.context = context;
    }

    public void showDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        // Swallow all keys so the dialog can only be closed via its buttons
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode,
                                 KeyEvent event) {
                return true;
            }
        });
        dialog.setContentView(R.layout.love_this_app_layout);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        loveTxt = (TextView) dialog.findViewById(R.id.love_txt);
        yesBtn = dialog.findViewById(R.id.yes);
        noBtn = dialog.findViewById(R.id.no);
        loveTxt.setText(Util.getTerm("enjoy_txt"));
        yesBtn.setText(Util.getTerm("btn_rate_yes"));
        noBtn.setText(Util.getTerm("btn_rate_no"));
        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDialog();
                // This dialog is dismissed before the review dialog is built, so the two are never
                // on screen together.
                new PostReviewDialog(context).showDialog();
            }
        });

        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // enqueue returns at once and the request runs in the background, so the feedback
                // dialog opens without waiting for the server.
                callRateAppService();
                new SendFeedBackDialog(context).showDialog();
                closeDialog();
            }
        });
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.gravity = Gravity.CENTER_VERTICAL;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The window is 85% of the screen width, e.g. 720 px gives (int)(720 * 0.85) = 612 px, and
        // as tall as its content.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85F);
        dialog.getWindow().setAttributes(lp);
        dialog.show();
    }

    private void callRateAppService() {

        // A plain HashMap, so the parameters carry no defined order.
        HashMap<String, String> userData = new HashMap<>();
        userData.put("key", "YOUR_RATE_APP_KEY");
        userData.put("p", "rateUs");
        userData.put("status", "2");
        userData.put("lang", SbSettings.getLanguage(context));
        // getUserR returning "0" selects the value from getUserD as user_id; any other value is
        // sent itself as user_id.
        if (SbSettings.getUserR(context).equals("0")) {
            userData.put("user_id", SbSettings.getUserD(context));
        } else {
            userData.put("user_id", SbSettings.getUserR(context));
        }
        // The current time in milliseconds is passed as a string, so each call sends a different
        // value.
        Call<ResponseBody> getData = ApiUtil.getRateAppService().getPost(userData, String.valueOf(System.currentTimeMillis()));
        getData.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });


    }

    /**
     * Safe to call before showDialog or more than once, since it only dismisses an existing
     * dialog.
     */
    public void closeDialog(){
        if (dialog != null){
            dialog.dismiss();
        }
    }
}
