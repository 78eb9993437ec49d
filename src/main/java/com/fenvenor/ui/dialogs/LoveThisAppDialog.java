/*
 * Shows a non-cancellable prompt asking whether the user enjoys the app, with texts taken from the
 * appTerms map. The yes button closes it and opens PostReviewDialog. The no button sends a rate
 * request with status "2", opens SendFeedBackDialog and then closes this one. The rate request is
 * a Retrofit call run asynchronously, so the click handler does not wait for it.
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

import java.util.HashMap;
import java.util.LinkedHashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoveThisAppDialog{

    private Dialog dialog;
    private Context context;
    private TextView  loveTxt;
    private Button yesBtn,noBtn;
    /**
     * Display strings looked up by key; may be null, and then every text is set to "".
     */
    private LinkedHashMap<String,String> appTerms;

    public LoveThisAppDialog(Context context,LinkedHashMap<String,String> appTerms){
        this.context = context;
        this.appTerms = appTerms;

    }
    /**
     * Each call builds a new Dialog and stores it in dialog, so closeDialog dismisses only the
     * most recently shown one.
     */
    public void showDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        // Returning true consumes every key, including back, so together with setCancelable(false)
        // the dialog closes only through its buttons.
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return true;
            }
        });
        dialog.setContentView(R.layout.love_this_app_layout);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        loveTxt = (TextView)dialog.findViewById(R.id.love_txt);
        yesBtn = (Button) dialog.findViewById(R.id.yes);
        noBtn = (Button) dialog.findViewById(R.id.no);
        // A null map or a missing key both give an empty string; for example, a map without
        // "enjoy_txt" leaves loveTxt blank rather than passing null to setText.
        loveTxt.setText(appTerms != null ? appTerms.get("enjoy_txt") != null ? appTerms.get("enjoy_txt") : "" : "");
        yesBtn.setText(appTerms != null ? appTerms.get("btn_rate_yes") != null ? appTerms.get("btn_rate_yes") : "" : "");
        noBtn.setText(appTerms != null ? appTerms.get("btn_rate_no") != null ? appTerms.get("btn_rate_no") : "" : "");
        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDialog();
               // The follow-up dialog gets the same context and terms, so its texts come from the
               // same map.
               new PostReviewDialog(context,appTerms).showDialog();
            }
        });
        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callRateAppService();
                new SendFeedBackDialog(context,appTerms).showDialog();
                closeDialog();
            }
        });

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // copyFrom starts from the window's current attributes, so only gravity, height and width
        // below override them.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.gravity = Gravity.CENTER_VERTICAL;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The width is a fraction of the screen width; the int cast truncates toward zero.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels*Constants.SCREEN_WIDTH_PERCENTAGE_FOR_DIALOG);
        dialog.getWindow().setAttributes(lp);
        dialog.show();
    }
    private void callRateAppService(){
        HashMap<String,String> dataMap = new HashMap<>();
        dataMap.put("key","YOUR_RATE_API_KEY");
        dataMap.put("p","rateUs");
        dataMap.put("status","2");
        dataMap.put("lang", SbSettings.getLanguage(context));
        // user_id is the getUserR value unless it equals "0", in which case getUserD is sent
        // instead.
        if(SbSettings.getUserR(context).equals("0")){
            dataMap.put("user_id",SbSettings.getUserD(context));
        }else {
            dataMap.put("user_id",SbSettings.getUserR(context));
        }
        // A fresh millisecond timestamp is passed as the second argument, so it differs on every
        // request; enqueue runs the call off the click handler.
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

    /**
     * Does nothing if showDialog was never called.
     */
    public void closeDialog() {
        if(dialog != null)
            dialog.dismiss();
    }
}
