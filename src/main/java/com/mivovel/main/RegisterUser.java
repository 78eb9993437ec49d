/*
 * Registers a new account, and the constructor sends the request at once. Email, password, names,
 * mobile and city go to the account service with action 1, along with the stored user, device,
 * language and advert values. The outcome reaches a RegisterAsyncResponse. handleRegisteruser
 * reports ("OK", message) when the reply's status is OK and ("", status) otherwise. HTTP errors
 * and network failures put their text in the first argument and leave the second empty.
 */
package com.mivovel.main;

import android.content.Context;

import com.mivovel.retrofit.api.ApiUtil;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterUser {
    private Context context;

    private RegisterAsyncResponse asyncResponse;

    private String email;
    private String password;
    private String firstName;
    private String lastName;
    private String mobile;
    private String city;



    public RegisterUser(Context context, String email, String password, String firstName,
                        String lastName, String mobile, String city, RegisterAsyncResponse asyncResponse) {
        this.context = context;
        this.email = email;
        this.password = password;
        this.firstName = firstName;
        this.lastName = lastName;
        this.mobile = mobile;
        this.city = city;
        this.asyncResponse = asyncResponse;

        registerUser();
    }


    private void registerUser() {
        HashMap<String, String> requestData = new HashMap<>();
        requestData.put("key", "ACCOUNT_API_KEY");
        // RecoverUser posts to this same account service with action 2.
        requestData.put("action", "1");
        requestData.put("email", email);
        requestData.put("user_d", SbSettings.getUserD(context));
        requestData.put("device_id", SbSettings.getDeviceId(context));
        requestData.put("lang", SbSettings.getLanguage(context));
        requestData.put("pass", password);
        requestData.put("firstname", firstName);
        requestData.put("lastname", lastName);
        requestData.put("mobile", mobile);
        requestData.put("city", city);
        requestData.put("advert", SbSettings.getAppsFlyerMediaSource(context));

        //posting data as a query string (not used further)
        String result = "";
        for (Map.Entry<String, String> entry : requestData.entrySet()) {
            result = result + "&" + entry.getKey() + "=" + entry.getValue();
        }

        String timestramp = String.valueOf(System.currentTimeMillis());
        // The current milliseconds go to getPost as a separate argument beside the form fields.
        ApiUtil.getuserAccountService().getPost(requestData,timestramp).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // An IOException here is only printed, so the delegate is not called for
                        // that reply.
                        String rawResponse = response.body().string();
                        handleRegisteruser(rawResponse);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    asyncResponse.delegate(response.message(), "");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                throwable.printStackTrace();
                asyncResponse.delegate("Something went wrong, please try again.", "");
            }
        });
    }

    private void handleRegisteruser(String response) {
        String[] rawResponse = SbUtil.explode(response);
        String status;
        String message;
        // With no array from explode, the whole body is the status: a reply of "OK" gives ("OK",
        // ""), while any other text gives ("", text).
        if(rawResponse==null){
            status=response;
            message="";
        }else{
            status=rawResponse[0];
            message=rawResponse[1];
        }
        if (response != null) {
            if (status.equals("OK")) {
                asyncResponse.delegate("OK", message);
            } else {
                // A refused registration leaves the first argument empty and carries the server's
                // status text second.
                asyncResponse.delegate("", status);
            }
        }
    }
}
