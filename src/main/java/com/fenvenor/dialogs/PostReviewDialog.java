/*
 * Shows a non-cancelable, centered prompt asking the user to review the app, with all texts looked
 * up through Util.getTerm. showDialog builds the dialog and wires the two buttons. Each button
 * first reports the choice through callRateAppService and then dismisses the dialog through
 * closeDialog. The yes button then also calls the hosting MainActivity's review method, so the
 * context given to the constructor must be a MainActivity. The report request runs asynchronously
 * and its outcome is ignored.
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
import com.fenvenor.activities.MainActivity;
import com.fenvenor.settings.Util;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostReviewDialog {
    private Dialog dialog;
    private Context context;
    private Button yesBtn,noBtn;
    private TextView postTxt;
    /**
     * Only keeps the context; no view is created until showDialog runs.
     */
    public PostReviewDialog(Context context){
        this.context = context;
    }

    public void showDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                // Consume every key so the dialog can only be closed through its buttons
                return true;
            }
        });
        dialog.setContentView(R.layout.post_app_layout);
        // A ColorDrawable of 0 is fully transparent, so only the layout's own background is drawn
        // instead of the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        postTxt = dialog.findViewById(R.id.post_txt);
        yesBtn = dialog.findViewById(R.id.yes);
        noBtn = dialog.findViewById(R.id.no);



        postTxt.setText(Util.getTerm("post_review_txt"));
        yesBtn.setText(Util.getTerm("btn_rate_yes"));
        noBtn.setText(Util.getTerm("btn_rate_no"));
        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The yes choice is reported as status "2" and the no choice as "0"; the request
                // is only enqueued, so closing right after does not wait for it.
                callRateAppService("2");
                closeDialog();
                // The cast throws ClassCastException if the dialog was built with any context
                // other than a MainActivity.
                MainActivity activity = (MainActivity) context;
               activity.callGoogleReviewApi();
            }
        });
        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callRateAppService("0");
                closeDialog();
            }
        });
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dialog.getWindow().getAttributes());
        wmlp.gravity = Gravity.CENTER_VERTICAL;

        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The width is 85% of the screen width in pixels, truncated; on a 1080px-wide screen that
        // is 918px.
        wmlp.width = (int) (context.getResources().getDisplayMetrics().widthPixels*0.85f);
        dialog.getWindow().setAttributes(wmlp);
        dialog.show();
    }

    /**
     * Does nothing if showDialog has not run yet, because dialog is only assigned there.
     */
    public void closeDialog() {
        if (dialog != null) dialog.dismiss();
    }


    private void callRateAppService(String status) {
        HashMap<String, String> finParams = new HashMap<>();
        finParams.put("key", "YOUR_API_KEY");
        finParams.put("p", "rateUs");
        finParams.put("status", status);
        finParams.put("lang", SbSettings.getLanguage(context));
        // user_id comes from getUserR unless that value is exactly "0", in which case getUserD is
        // sent instead; equals is called on getUserR's result, so it must not be null.
        if (SbSettings.getUserR(context).equals("0")) {
            finParams.put("user_id", SbSettings.getUserD(context));
        } else {
            finParams.put("user_id", SbSettings.getUserR(context));
        }
        // The current time in milliseconds goes in as the second argument, so every call carries a
        // different value.
        Call<ResponseBody> call = ApiUtil.getRateAppService().getPost(finParams, String.valueOf(System.currentTimeMillis()));
        call.enqueue(new Callback<ResponseBody>() {
            // Both callbacks are empty, so neither success nor failure has any effect on the UI.
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }
}
