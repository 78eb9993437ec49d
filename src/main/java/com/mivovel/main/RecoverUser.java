/*
 * Requests password recovery for an email, and the constructor sends the request at once. The
 * request goes to the account service with action 2, the app id and the stored user, device and
 * language values. The outcome reaches a RecoverAsyncResponse as two strings. A reply with status
 * OK gives ("OK", message), and any other status gives ("", status). An HTTP error or network
 * failure puts its text first and leaves the second argument empty.
 */
package com.mivovel.main;

import android.content.Context;

import com.mivovel.retrofit.api.ApiUtil;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecoverUser {

    private Context context;
    private RecoverAsyncResponse asyncResponse;

    private String email;
    private String appId;

    public RecoverUser(Context context, String email, String appId,
                       RecoverAsyncResponse asyncResponse) {
        this.context = context;
        this.email = email;
        this.appId = appId;
        this.asyncResponse = asyncResponse;

        recoverPassword();
    }

    /*Request password recovery*/
    private void recoverPassword() {
        HashMap<String, String> requestData = new HashMap<>();
        requestData.put("key", "ACCOUNT_API_KEY");
        requestData.put("action", "2");
        requestData.put("email", email);
        requestData.put("user_d", SbSettings.getUserD(context));
        requestData.put("device_id", SbSettings.getDeviceId(context));
        requestData.put("app_id", appId);
        requestData.put("lang", SbSettings.getLanguage(context));
        String timestramp = String.valueOf(System.currentTimeMillis());
        ApiUtil.getuserAccountService().getPost(requestData,timestramp).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // Any exception while reading or handling the body is caught and dropped, so
                    // the delegate then receives nothing.
                    try {
                        String rawResponse = response.body().string();
                        handleResponse(rawResponse);
                    } catch (Exception e) {

                    }
                } else {
                    asyncResponse.delegate(response.message(), "");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                throwable.printStackTrace();
                asyncResponse.delegate("Something is wrong. Please try again later.", "");
            }
        });
    }



    private void handleResponse(String response) {
        String[] rawResponse = SbUtil.explode(response);
        String status;
        String message;
        // A null from explode makes the whole body the status with an empty message: "OK" alone
        // gives ("OK", "").
        if(rawResponse==null){
            status=response;
            message="";
        }else{
            status=rawResponse[0];
            message=rawResponse[1];
        }
        if (status.equals("OK")) {
            asyncResponse.delegate("OK", message);
        } else {
            // The server's status text moves to the second argument, so an empty first argument
            // marks a refusal by the server.
            asyncResponse.delegate("", status);
        }
    }

}
