/*
 * Fetches the device's Firebase messaging token on a worker thread and posts it to the
 * refresh-token endpoint along with the previously registered token. onHandleIntent loads stored
 * credentials, puts the current token into the static token field, and then calls refreshToken.
 * refreshToken sends the request with the stored bearer token. Its success callback saves the sent
 * token as oldToken, so the next run reports it as the old value.
 */
package com.wellatro.reservodelegate.notifications;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.wellatro.reservodelegate.helperClasses.PrefrencesStorage;
import com.wellatro.reservodelegate.network.Urls;
import com.google.firebase.iid.FirebaseInstanceId;
import com.jacksonandroidnetworking.JacksonParserFactory;

import org.json.JSONObject;

public class FCMRegistrationService extends IntentService {
   String userType,id;
    public static String token,success;
    private String macAddress,api_token;
    Context context;
    private PrefrencesStorage storage;
    private String userToken,user_id;
    SharedPreferences sh;

    public FCMRegistrationService() {
        super("FCM");

    }

    @Override
    protected void onHandleIntent(Intent intent) {
        /**
         * get the registration token and send it to the server
         */
        storage = new PrefrencesStorage(this);
        user_id = storage.getId();
        userToken = storage.getToken();
        // getToken can return null before registration has finished; the + "" below then logs the
        // text null.
        token = FirebaseInstanceId.getInstance().getToken();
        Log.e("token", token + "");
        refreshToken();

    }

    private void refreshToken() {

        String oldToken=storage.getKey("oldToken");
        // The library is initialised and given the Jackson parser on every run, before the request
        // is built.
        AndroidNetworking.initialize(this);
        AndroidNetworking.setParserFactory(new JacksonParserFactory());
        ANRequest.PostRequestBuilder builder = AndroidNetworking.post(Urls.refreshToken);
        builder.addHeaders("Authorization", "Bearer " + storage.getToken());
        // no stored token yet: send the current one as the old one
        if (oldToken.equals("null"))
        {
            builder.addBodyParameter("old_token",token);

        }
        else
        {
            // Example: on the first run nothing is stored, so old_token and new_token are both T1.
            // After that succeeds oldToken becomes T1, and a later token T2 is sent as old_token
            // T1 with new_token T2.
            builder.addBodyParameter("old_token", oldToken);

        }
        builder.addBodyParameter("new_token", token);

        builder.setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        // Saved only on success, so after a failed request the same old_token is
                        // sent again on the next run.
                        storage.storeKey("oldToken",token);

                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e("error",anError.getMessage()+"");
                    }
                });
    }

}
