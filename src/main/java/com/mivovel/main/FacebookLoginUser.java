/*
 * Logs a user in with the profile data of a FacebookUser, and the constructor sends the request at
 * once. The profile fields go to the login service with action 2, along with the stored user,
 * device, language and advert values, and the reply goes to the AsyncResponse. handleResponse
 * splits the body with SbUtil.explode. On status OK it stores the returned data as user R and
 * stores the full name, posts four marker events on the default EventBus and reports "OK". Any
 * other status passes the raw body on. HTTP errors pass the status message, and network failures
 * pass a fixed text.
 */
package com.mivovel.main;

import android.content.Context;

import com.mivovel.retrofit.api.ApiUtil;
import com.mivovel.settings.FacebookUser;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FacebookLoginUser {

    private Context context;
    private FacebookUser facebookUser;

    private AsyncResponse asyncResponse;

    public FacebookLoginUser(Context context, FacebookUser facebookUser, AsyncResponse asyncResponse) {
        this.context = context;
        this.facebookUser = facebookUser;
        this.asyncResponse = asyncResponse;

        loginUser();
    }

    private void loginUser() {
        HashMap<String, String> requestData = new HashMap<>();
        requestData.put("key", "LOGIN_API_KEY");
        requestData.put("user_d", SbSettings.getUserD(context));
        requestData.put("device_id", SbSettings.getDeviceId(context));
        // LoginUser sends the same key and identifiers with action 1, and with email and password
        // in place of these profile fields.
        requestData.put("action", "2");
        requestData.put("lang", SbSettings.getLanguage(context));
        requestData.put("loginu", facebookUser.getLoginu());
        requestData.put("firstname", facebookUser.getFirstName());
        requestData.put("lastname", facebookUser.getLastName());
        requestData.put("birth_date", facebookUser.getBirthDate());
        requestData.put("sex", facebookUser.getSex());
        requestData.put("country", facebookUser.getCountry());
        requestData.put("city", facebookUser.getCity());
        requestData.put("state", facebookUser.getState());
        requestData.put("zip", facebookUser.getZip());
        requestData.put("email", facebookUser.getEmail());
        requestData.put("local_language", facebookUser.getLocalLanguage());
        requestData.put("avatar_url", facebookUser.getAvatarUrl());
        requestData.put("mobile_phone", facebookUser.getPhone());
        requestData.put("advert", SbSettings.getAppsFlyerMediaSource(context));

        String timestramp = String.valueOf(System.currentTimeMillis());
        ApiUtil.getUserLoginService().getPost(requestData,timestramp).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // Reading the body can throw IOException, which is only printed, so in
                        // that case the delegate is never called.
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
        // When explode returns null, the whole body is the status and data is empty: a bare "OK"
        // body still logs in, storing an empty R. Otherwise the first two array elements are read
        // as status and data.
        if(rawResponse==null){
            status=response;
            data="";
        }else{
            status=rawResponse[0];
            data=rawResponse[1];
        }
        if (status.equals("OK")) {
            /*save R*/
            SbSettings.setUserR(context, data);
            // The first and last name are joined with one space, so "Ann" and "Lee" are stored as
            // "Ann Lee".
            SbSettings.setUserName(context, facebookUser.getFirstName() +" "+facebookUser.getLastName());

            /*notify listeners about the login*/
            EventBus.getDefault().post(new EventFacebookNotification());
            // All four events are posted only after R and the name have been stored, and before
            // the delegate hears "OK".
            EventBus.getDefault().post(new EventDownloadData());

            /*setupMenuEvent*/
            EventBus.getDefault().post(new EventSetupMenu());

            //refresh betslip button
            EventBus.getDefault().post(new EventRefreashBetSlipBtn());

            //user logged in
            asyncResponse.delegate("OK");
        } else {
            // The delegate gets the whole body, not only the status part.
            asyncResponse.delegate(response);
        }
    }


}
