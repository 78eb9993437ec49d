/*
 * Collects free-text feedback in a centered dialog and sends it to the rate-app service.
 * showDialog inflates the layout, wires the exit icon to closeDialog and puts a length check on
 * the send button. Non-empty text shows the progress bar and starts callRateAppService, while
 * empty text shows an error notice inside the dialog. The asynchronous callback hides the progress
 * bar. On a successful HTTP response it tells the hosting MainActivity to show its success message
 * and closes the dialog; otherwise the dialog stays open with an error notice so the user can send
 * again.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivovel.notifications.GFMinimalNotificationStyle;
import com.mivovel.retrofit.api.ApiUtil;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.activities.MainActivity;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.Util;

import java.util.HashMap;
import java.util.LinkedHashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendFeedBackDialog {
    private Dialog dialog;
    private Context context;
    private Button send;
    private ImageView exit;
    private EditText editext;
    private TextView feedbackTxt;
    private ProgressBar progressBar;
    private LinkedHashMap<String, String> appTerms;
    private RelativeLayout rlNotification;
    /**
     * The context must be a MainActivity for a successful send, because the response handler casts
     * it.
     */
    public SendFeedBackDialog(Context context) {

        this.context = context;

    this.appTerms = appTerms;

    }

    public void showDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                // Returning false leaves keys to default handling, but the dialog is
                // non-cancelable, so back does not close it. Only the exit icon or a successful
                // send close the dialog.
                return false;
            }
        });
        dialog.setContentView(R.layout.feedback_layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
         send = dialog.findViewById(R.id.send);
         exit = dialog.findViewById(R.id.exit);
         editext = dialog.findViewById(R.id.editext);
         feedbackTxt = dialog.findViewById(R.id.feedback_txt);
         // The container inside the dialog where the error notices below are drawn.
         rlNotification = dialog.findViewById(R.id.rlNotification);
         progressBar = dialog.findViewById(R.id.progress_bar);

        feedbackTxt.setText(Util.getTerm("feedback_txt"));
        send.setText(Util.getTerm("btn_rate_sent"));
        editext.setHint(Util.getTerm(Constants.rate_hint_txt));

        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();

            }
        });
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the length is tested, so text made only of spaces still passes and is sent.
                if (editext.getText().toString().length()>0){
                    // The progress bar stays visible until one of the two callbacks hides it.
                    progressBar.setVisibility(View.VISIBLE);
                    callRateAppService(editext.getText().toString());

                }else {
                    // The error notice is drawn in rlNotification with a duration argument of
                    // 2000.
                    SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context, Util.getTerm(Constants.feedback_no_data_err), rlNotification, 2000);
                }
            }
        });
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dialog.getWindow().getAttributes());
        wmlp.gravity = Gravity.CENTER_VERTICAL;

        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The width is 85% of the screen width, truncated; a 1080px-wide screen gives 918px.
        wmlp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f);
        dialog.getWindow().setAttributes(wmlp);
        dialog.show();
    }

    public void closeDialog() {
        if (dialog != null) dialog.dismiss();
    }


    /**
     * Uses the same service as the rating report, but with p set to "rateUsEmail" and the text
     * sent as message; the status parameter holds the feedback text, not a rating.
     */
    private void callRateAppService(String status) {
        HashMap<String, String> finParams = new HashMap<>();
        finParams.put("key", "YOUR_API_KEY");
        finParams.put("p", "rateUsEmail");
        finParams.put("message", status);
        finParams.put("lang", SbSettings.getLanguage(context));
        // user_id comes from getUserR unless that value is exactly "0", in which case getUserD is
        // sent instead.
        if (SbSettings.getUserR(context).equals("0")) {
            finParams.put("user_id", SbSettings.getUserD(context));
        } else {
            finParams.put("user_id", SbSettings.getUserR(context));
        }
         // The current time in milliseconds is passed as the second argument, giving each call a
         // different value.
         Call<ResponseBody> call = ApiUtil.getRateAppService().getPost(finParams, String.valueOf(System.currentTimeMillis()));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The progress bar is hidden first in both callbacks, so it disappears whatever
                // the outcome.
                progressBar.setVisibility(View.GONE);

                // isSuccessful is true only for HTTP codes 200 to 299; any other code keeps the
                // dialog open and shows the generic error.
                if (response.isSuccessful()) {
                    // The cast throws ClassCastException unless the dialog was built with a
                    // MainActivity.
                    MainActivity activity = (MainActivity) context;
                    activity.showSuccesSendFeedbackMessage();
                    closeDialog();
                } else {
                    SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context, Util.getTerm("something_is_wrong"), rlNotification, 2000);

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // Reached on network or conversion errors; the dialog stays open and the text is
                // kept, so the user can retry.
                SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context, Util.getTerm("something_is_wrong"), rlNotification, 2000);


            }
        });
    }
}
