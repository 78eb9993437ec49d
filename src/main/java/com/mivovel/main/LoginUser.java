/*
 * Signs a user in with email and password, and the constructor sends the request at once. The
 * request goes to the login service with action 1, along with the stored user, device, language
 * and advert values. On status OK the returned data is stored as user R and "OK" goes to the
 * AsyncResponse. Any other status passes the raw body, an HTTP error passes its status message,
 * and a network failure passes a fixed text.
 */
package com.mivovel.main;

import android.content.Context;

import com.mivovel.retrofit.api.ApiUtil;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginUser {

    private Context context;

    private String email;
    private String password;

    private AsyncResponse asyncResponse;

    public LoginUser(Context context, String email, String password, AsyncResponse asyncResponse) {
        this.context = context;
        this.email = email;
        this.password = password;

        this.asyncResponse = asyncResponse;

        checkFields();
    }

    /**
     * Called only from the constructor, so each LoginUser instance sends exactly one login
     * request.
     */
    private void checkFields() {
        HashMap<String, String> requestData = new HashMap<>();
        requestData.put("key", "LOGIN_API_KEY");
        requestData.put("user_d", SbSettings.getUserD(context));
        requestData.put("device_id", SbSettings.getDeviceId(context));
        requestData.put("action", "1");
        requestData.put("lang", SbSettings.getLanguage(context));
        requestData.put("email", email);
        requestData.put("pass", password);
        requestData.put("advert", SbSettings.getAppsFlyerMediaSource(context));

        String timestramp = String.valueOf(System.currentTimeMillis());
        ApiUtil.getUserLoginService().getPost(requestData,timestramp).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // An IOException while reading the body is only printed, and the delegate
                        // gets no call.
                        String rawResponse = response.body().string();
                        handleResponse(rawResponse);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    asyncResponse.delegate(response.message());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                throwable.printStackTrace();
                asyncResponse.delegate("Something is wrong, please try again later.");
            }
        });
    }

    private void handleResponse(String response) {
        String[] rawResponse = SbUtil.explode(response);
        String status;
        String data;
        // A null from explode makes the whole body the status, so a bare "OK" reply succeeds with
        // an empty R.
        if(rawResponse==null){
            status=response;
            data="";
        }else{
            status=rawResponse[0];
            data=rawResponse[1];
        }

        if (status.equals("OK")) {
            /*setup R*/
            SbSettings.setUserR(context,data);

            //user logged in
            asyncResponse.delegate("OK");
        } else {
            // The whole body is passed, so the caller sees the server's full text rather than just
            // the status part.
            asyncResponse.delegate(response);
        }
    }

}
