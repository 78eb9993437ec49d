package com.mivovel.main;

import android.content.Context;

import com.mivovel.retrofit.api.ApiUtil;
import com.mivovel.settings.SbSettings;

import java.util.LinkedHashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers the push token with the server, sending it again only when it is new or changed.
 */
public class SendToken {
    private Context context;
    private String pushValue;
    private String firebaseToken;


    public SendToken(Context context,String token, String pushValue) {
        this.context=context;
        this.firebaseToken = token;
        this.pushValue= pushValue;
    }

    public void sendStartToken() {
        /*Send & save tokens the first time we start app*/
        if(SbSettings.getTokenExists(context).equals("0")){
            sendToken(context,firebaseToken);
            SbSettings.setStoredToken(context,firebaseToken);
        }else if(SbSettings.getTokenExists(context).equals("1")){
            //if token exists then send token if push is turnend on
            String oldToken = SbSettings.getStoredToken(context);

            //set stored token to nothing if the pushValue=OFF 0
            if (pushValue.equals("0")) {
                // Clearing the stored token means the next start with push on will differ and
                // resend it.
                SbSettings.setStoredToken(context, "");
            }
            //save/ send tokens if push is turned on 7
            if(pushValue.equals("7")) {

                // The token is sent only when push is "7" and it differs from the stored one,
                // avoiding duplicate posts.
                if (!oldToken.equals(firebaseToken)) {
                    sendToken(context,firebaseToken);
                    // The token is stored right after enqueueing, not after the server confirms
                    // it.
                    SbSettings.setStoredToken(context, firebaseToken);
                }
            }
        }
    }


    private void sendToken(Context context,String token) {
        /*We send tokens from here! */
        LinkedHashMap<String, String> postingData = new LinkedHashMap<>();
        postingData.put("key", "TOKEN_API_KEY");
        postingData.put("p", "token");
        postingData.put("token", token);
        postingData.put("device_id", SbSettings.getDeviceId(context));
        postingData.put("device_type", "2");
        postingData.put("udid", SbSettings.getAdvertisingId(context));
        // The current push setting goes to the server with the token.
        postingData.put("push_enabled", pushValue);

        String timestramp = String.valueOf(System.currentTimeMillis());
        ApiUtil.getSendTokenService().getPost(postingData,timestramp).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String debug = response.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // On failure the stored token is cleared so it is sent again on a later start.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                SbSettings.setStoredToken(context, "");
            }
        });

    }
}
