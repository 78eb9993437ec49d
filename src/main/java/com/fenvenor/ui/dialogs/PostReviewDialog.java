/*
 * Shows a non-cancellable prompt inviting the user to post a review, with texts taken from the
 * appTerms map. Both buttons send a rate request and close the dialog: yes sends status "2" and
 * then asks MainActivity to start its review flow, and no sends status "0". The request is an
 * asynchronous Retrofit call built from stored settings.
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.mivovel.retrofit.api.ApiUtil;
import com.mivovel.settings.SbSettings;
import com.fenvenor.R;
import com.fenvenor.settings.Constants;
import com.fenvenor.ui.activites.MainActivity;

import java.util.HashMap;
import java.util.LinkedHashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostReviewDialog {

    private Dialog dialog;
    private Context context;
    private TextView  postTxt;
    private Button yesBtn, noBtn;
    /**
     * Display strings looked up by key; may be null, in which case each text becomes "".
     */
    private LinkedHashMap<String,String> appTerms;

    public PostReviewDialog(Context context,LinkedHashMap<String,String> appTerms){
        this.context = context;
        this.appTerms = appTerms;
    }
    /**
     * Each call creates a new Dialog and replaces the field, so closeDialog dismisses only the
     * latest one.
     */
    public void showDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        // Every key, back included, is consumed, so only the two buttons close the dialog.
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return true;
            }
        });
        dialog.setContentView(R.layout.post_app_layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        postTxt = (TextView)dialog.findViewById(R.id.post_txt);
        yesBtn = (Button) dialog.findViewById(R.id.yes);
        noBtn = (Button) dialog.findViewById(R.id.no);
        // The nested ternary yields "" for a null map or a missing key, so setText never receives
        // null.
        postTxt.setText(appTerms != null ? appTerms.get("post_review_txt") != null ? appTerms.get("post_review_txt") : "" : "");
        yesBtn.setText(appTerms != null ? appTerms.get("btn_rate_yes") != null ? appTerms.get("btn_rate_yes") : "" : "");
        noBtn.setText(appTerms != null ? appTerms.get("btn_rate_no") != null ? appTerms.get("btn_rate_no") : "" : "");
        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request is sent before the dialog closes. The cast requires context to be a
                // MainActivity, otherwise a ClassCastException is thrown after the dialog is
                // already dismissed.
                callRateAppService("2");
                closeDialog();
                ((MainActivity)context).callGoogleReviewApi();
            }
        });
        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The no answer is reported as status "0" and nothing further is opened.
                callRateAppService("0");
                closeDialog();
            }
        });
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // The dialog starts from the window's existing attributes; only gravity and size are
        // replaced.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.gravity = Gravity.CENTER_VERTICAL;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The width is the screen width times the shared constant, truncated to int.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels*Constants.SCREEN_WIDTH_PERCENTAGE_FOR_DIALOG);
        dialog.getWindow().setAttributes(lp);
        dialog.show();
    }

    /**
     * Does nothing before showDialog has run.
     */
    public void closeDialog() {
        if(dialog != null)
            dialog.dismiss();
    }

    /**
     * statusId is sent unchanged as the "status" field. Callers here pass "2" for yes and "0" for
     * no.
     */
    private void callRateAppService(final String statusId){
        HashMap<String,String> dataMap = new HashMap<>();
        dataMap.put("key","YOUR_RATE_API_KEY");
        dataMap.put("p","rateUs");
        dataMap.put("status",statusId);
        dataMap.put("lang", SbSettings.getLanguage(context));
        // Sends getUserR as user_id unless it is "0", in which case getUserD is used.
        if(SbSettings.getUserR(context).equals("0")){
            dataMap.put("user_id",SbSettings.getUserD(context));
        }else {
            dataMap.put("user_id",SbSettings.getUserR(context));
        }
        // The timestamp argument changes on each call; enqueue returns immediately and the result
        // arrives on the callbacks.
        ApiUtil.getRateAppService().getPost(dataMap,String.valueOf(System.currentTimeMillis())).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()){

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }
}
