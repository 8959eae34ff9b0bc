// Stand-in for Fast Android Networking's ANRequest and its builders, which are not served: sends
// the request with HttpURLConnection, on a background thread (getAsJSONObject) or on the calling
// thread (executeForJSONObject), and reads the answer as a JSONObject.
// When the system property networking.redirect is set (e.g. "http://127.0.0.1:8123"), it replaces
// every request URL's scheme, host and port, keeping path and query.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Unlike the library, which sends through OkHttp from a queue ordered by priority, requests here
 * go out over HttpURLConnection on a pool of two daemon threads, with fixed timeouts of 15 seconds
 * to connect and 30 seconds to read.
 */
public class ANRequest {

    public static final String REDIRECT_PROPERTY = "networking.redirect";

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "networking-stand-in");
        thread.setDaemon(true);
        return thread;
    });

    private final String method;
    private final String url;
    private final Map<String, String> headers;
    private final Map<String, String> bodyParameters;

    private ANRequest(String method, String url, Map<String, String> headers, Map<String, String> bodyParameters) {
        this.method = method;
        this.url = url;
        this.headers = new LinkedHashMap<>(headers);
        this.bodyParameters = new LinkedHashMap<>(bodyParameters);
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            ANResponse<JSONObject> response = executeForJSONObject();
            mainHandler.post(() -> {
                if (response.isSuccess()) {
                    listener.onResponse(response.getResult());
                } else {
                    listener.onError(response.getError());
                }
            });
        });
    }

    public ANResponse<JSONObject> executeForJSONObject() {
        try {
            return new ANResponse<>(send(), null);
        } catch (ANError error) {
            return new ANResponse<>(null, error);
        } catch (RuntimeException e) {
            return new ANResponse<>(null, new ANError(method + " " + url + " failed: " + e, e));
        }
    }

    private JSONObject send() throws ANError {
        if (url == null) {
            throw new ANError("no URL given", null);
        }
        URL target;
        try {
            target = redirect(new URL(url));
        } catch (MalformedURLException e) {
            throw new ANError("malformed URL \"" + url + "\": " + e.getMessage(), e);
        }
        HttpURLConnection connection = null;
        try {
            URLConnection opened = target.openConnection();
            if (!(opened instanceof HttpURLConnection)) {
                throw new ANError("not an http(s) URL: " + target, null);
            }
            connection = (HttpURLConnection) opened;
            connection.setRequestMethod(method);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (method.equals("POST")) {
                byte[] body = formEncode(bodyParameters).getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                connection.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int code = connection.getResponseCode();
            boolean ok = code >= 200 && code < 300;
            String text = read(ok ? connection.getInputStream() : connection.getErrorStream());
            if (!ok) {
                // Unlike the library's ANError, which carries the status code and body in
                // getErrorCode and getErrorBody, this stub's error holds both only in its message
                // text.
                throw new ANError(method + " " + target + " answered HTTP " + code + ": " + text, null);
            }
            try {
                return new JSONObject(text);
            } catch (JSONException e) {
                throw new ANError(method + " " + target + " answered a body that is not a JSON object: " + text, e);
            }
        } catch (IOException e) {
            throw new ANError(method + " " + target + " failed: " + e, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static URL redirect(URL original) throws MalformedURLException {
        String base = System.getProperty(REDIRECT_PROPERTY);
        if (base == null || base.isEmpty()) {
            return original;
        }
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return new URL(base + original.getFile());
    }

    private static String formEncode(Map<String, String> parameters) throws IOException {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> parameter : parameters.entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(parameter.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(parameter.getValue(), "UTF-8"));
        }
        return body.toString();
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = stream.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    // Null keys or values are sent as empty strings. build() may be called any number of times;
    // each request gets a copy of what the builder holds at that moment.
    public static class PostRequestBuilder {
        private final String url;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private final Map<String, String> bodyParameters = new LinkedHashMap<>();

        public PostRequestBuilder(String url) {
            this.url = url;
        }

        public PostRequestBuilder addBodyParameter(String key, String value) {
            bodyParameters.put(orEmpty(key), orEmpty(value));
            return this;
        }

        public PostRequestBuilder addBodyParameter(Map<String, String> parameters) {
            if (parameters != null) {
                for (Map.Entry<String, String> parameter : parameters.entrySet()) {
                    addBodyParameter(parameter.getKey(), parameter.getValue());
                }
            }
            return this;
        }

        public PostRequestBuilder addHeaders(String key, String value) {
            headers.put(orEmpty(key), orEmpty(value));
            return this;
        }

        /**
         * The priority is ignored here, whereas the library uses it to order queued requests.
         */
        public PostRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            return new ANRequest("POST", url, headers, bodyParameters);
        }
    }

    /**
     * Offers only headers, not the query or path parameters that the library's GET builder takes.
     */
    public static class GetRequestBuilder {
        private final String url;
        private final Map<String, String> headers = new LinkedHashMap<>();

        public GetRequestBuilder(String url) {
            this.url = url;
        }

        public GetRequestBuilder addHeaders(String key, String value) {
            headers.put(orEmpty(key), orEmpty(value));
            return this;
        }

        public GetRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            return new ANRequest("GET", url, headers, new LinkedHashMap<>());
        }
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
