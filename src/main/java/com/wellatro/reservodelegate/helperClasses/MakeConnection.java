package com.wellatro.reservodelegate.helperClasses;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.ANResponse;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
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
        // The loading indicator shown here is dismissed by getJsonObject once the request ends.
        progressLoading.showLoading();
        AndroidNetworking.initialize(context);
        AndroidNetworking.setParserFactory(new JacksonParserFactory());
        post = AndroidNetworking.post(url);
        post.addBodyParameter(parameters);
        post.setPriority(Priority.MEDIUM).build();
        return post;
    }

    // The request runs on the calling thread, so a caller on a device calls this off the main
    // thread; the returned value is this request's response, or null when it failed.
    public JSONObject getJsonObject() {
        // setUpPostConnection must run first; until then post is null.
        ANResponse<JSONObject> response = post.build().executeForJSONObject();
        // Dismissed on failure too, so either outcome clears the indicator.
        progressLoading.cancelLoading();
        if (!response.isSuccess()) {
            Log.e("error", "" + response.getError().getMessage());
        }
        jResponse = response.getResult();
        return jResponse;
    }
}
