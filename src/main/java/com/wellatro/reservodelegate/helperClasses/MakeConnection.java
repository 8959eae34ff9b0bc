package com.wellatro.reservodelegate.helperClasses;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.jacksonandroidnetworking.JacksonParserFactory;

import java.util.Map;

import org.json.JSONObject;

public class MakeConnection {

    private Context context;
    private ANRequest.PostRequestBuilder post;
    JSONObject jResponse;
    ProgressLoading progressLoading;
    ANError anError;

    public MakeConnection(Context context) {
        this.context = context;
        progressLoading = new ProgressLoading(context);
    }

    public static boolean checkInternetConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so that case reports false;
        // a network still connecting counts as available.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    public ANRequest.PostRequestBuilder setUpPostConnection(String url, Map<String, String> parameters) {
        // The loading indicator shown here is dismissed only by the response or error callback in
        // getJsonObject.
        progressLoading.showLoading();
        AndroidNetworking.initialize(context);
        AndroidNetworking.setParserFactory(new JacksonParserFactory());
        post = AndroidNetworking.post(url);
        post.addBodyParameter(parameters);
        post.setPriority(Priority.MEDIUM).build();
        return post;
    }

    // The request runs asynchronously; the returned value is whatever response was stored before this call.
    public JSONObject getJsonObject() {
        // setUpPostConnection must run first; until then post is null.
        post.build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                progressLoading.cancelLoading();
                // Stored for the next call to getJsonObject, not the current one.
                jResponse = response;
            }

            @Override
            public void onError(ANError anError) {
                // Dismissed on failure too, so either outcome clears the indicator.
                progressLoading.cancelLoading();
                Log.e("error", "" + anError.getMessage());
            }

        });
        return jResponse;
    }
}
