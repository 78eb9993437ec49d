/*
 * Shows a modal feedback form and posts the typed message to a remote rate service. Its title,
 * button text, hint and error messages come from the appTerms map. showDialog builds the window
 * and wires the buttons. A send with non-empty text shows the progress indicator and calls
 * callRateAppService; its callback hides the indicator and then either asks MainActivity to show a
 * success message and closes the dialog, or shows an error notification inside rlNotification. The
 * view fields are filled only by showDialog, so the send path and its callbacks rely on showDialog
 * having run first.
 */
package com.fenvenor.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivovel.notifications.GFMinimalNotificationStyle;
import com.mivovel.retrofit.api.ApiUtil;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.settings.Constants;
import com.fenvenor.ui.activites.MainActivity;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.HashMap;
import java.util.LinkedHashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendFeedBackDialog {

    private Dialog dialog ;
    private Button send ;
    private ImageView exit ;
    private EditText editext ;
    private Context context ;
    /**
     * Localized strings keyed by term name; the map may be null, and every lookup then falls back
     * to an empty string.
     */
    private LinkedHashMap<String, String> appTerms ;
    private TextView feedbackTxt;
    private RelativeLayout rlNotification;
    private AVLoadingIndicatorView progressBar;

    public SendFeedBackDialog(Context context, LinkedHashMap<String, String> appTerms)
    {
        this.context = context ;
        this.appTerms = appTerms ;
    }

    public void showDialog()
    {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps do not dismiss the dialog. Within this class, only the
        // exit icon or a successful send calls closeDialog.
        dialog.setCancelable(false);
        // Returning false leaves every key event unconsumed, so the dialog's default key handling
        // still runs.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent arg2) {
                return false;
            }
        });
        dialog.setContentView(R.layout.feedback_layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        send = (Button)dialog.findViewById(R.id.send);
        exit = (ImageView)dialog.findViewById(R.id.exit);
        editext = (EditText) dialog.findViewById(R.id.editext);
        feedbackTxt = (TextView) dialog.findViewById(R.id.feedback_txt);
        rlNotification = (RelativeLayout)dialog.findViewById(R.id.rlNotification);
        progressBar = (AVLoadingIndicatorView) dialog.findViewById(R.id.progress_bar);

        // A term is used only when both the map and its entry are non-null; otherwise the view
        // gets an empty string. For example, a null appTerms gives a blank title, button and hint.
        feedbackTxt.setText(appTerms != null && appTerms.get("feedback_txt") != null ? appTerms.get("feedback_txt") : "");
        send.setText(appTerms != null && appTerms.get("btn_rate_sent") != null ? appTerms.get("btn_rate_sent") : "");
        editext.setHint(appTerms != null && appTerms.get(Constants.rate_hint_txt) != null ? appTerms.get(Constants.rate_hint_txt) : "");
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The length is checked without trimming, so whitespace-only text counts as a
                // message and is sent. An empty field shows the no-data error in rlNotification
                // instead of calling the service.
                if(editext.getText().toString().length() > 0)
                {
                    progressBar.setVisibility(View.VISIBLE);
                    callRateAppService(editext.getText().toString());
                } else
                {
                    SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context, appTerms != null && appTerms.get(Constants.feedback_no_data_err) != null ? appTerms.get(Constants.feedback_no_data_err) : "", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
                }


            }
        });
        // The width is a fixed fraction of the screen width, truncated by the int cast. For
        // example, a 1080 px screen and a fraction of 0.85 give 918 px.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // copyFrom starts from the window's current attributes, so only gravity, height and width
        // change.
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.gravity = Gravity.CENTER_VERTICAL ;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * Constants.SCREEN_WIDTH_PERCENTAGE_FOR_DIALOG);

        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
    }

    /**
     * Does nothing if showDialog was never called.
     */
    public void closeDialog()
    {
        if(dialog != null)
        {
            dialog.dismiss();
        }
    }

    private void callRateAppService(String message)
    {
        // The current time in milliseconds, as a decimal string, is passed to getPost as its
        // second argument next to the parameter map.
        String u = System.currentTimeMillis()+"";


        HashMap<String, String> p = new HashMap<>();
        p.put("key","YOUR_API_KEY");
        p.put("p","rateUsEmail");
        p.put("message",message);
        p.put("lang", SbSettings.getLanguage(context));
        // The user id is taken from getUserR, unless that value is "0"; in that case getUserD is
        // sent instead.
        if(SbSettings.getUserR(context).equals("0"))
        {
            p.put("user_id", SbSettings.getUserD(context));
        } else
        {
            p.put("user_id", SbSettings.getUserR(context));
        }

        // The request runs asynchronously. Retrofit on Android delivers these callbacks on the
        // main thread, which lets them change views directly.
        ApiUtil.getRateAppService().getPost(p,u).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                progressBar.setVisibility(View.GONE);
                // Only a 2xx response counts as success. The cast requires the dialog to have been
                // created with a MainActivity context; any other Context throws ClassCastException
                // here.
                if(response.isSuccessful())
                {
                    ((MainActivity)context).showSuccesSendFeedbackMessage();
                    closeDialog();
                } else
                {
                    SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context, appTerms != null && appTerms.get("something_is_wrong") != null ? appTerms.get("something_is_wrong") : "", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport or conversion failures show the same generic error as a non-2xx
                // response, and the dialog stays open for another try.
                progressBar.setVisibility(View.GONE);
                SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, context, appTerms != null && appTerms.get("something_is_wrong") != null ? appTerms.get("something_is_wrong") : "", Constants.defaultNotificationHeight, Constants.defaultNotificationTextSize, rlNotification, 2000, 500);
            }
        });
    }
}
