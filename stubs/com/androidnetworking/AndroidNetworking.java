// Stand-in for Fast Android Networking's AndroidNetworking, which is not served: the entry point
// the app calls before each request; requests are sent for real by ANRequest.
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;
import com.jacksonandroidnetworking.JacksonParserFactory;

public class AndroidNetworking {

    private AndroidNetworking() {
    }

    // Nothing to set up: each request opens its own HttpURLConnection.
    public static void initialize(Context context) {
    }

    // Answers are always read as org.json objects, so the parser factory is not used.
    public static void setParserFactory(JacksonParserFactory parserFactory) {
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }
}
