// Stand-in for Fast Android Networking's ANError, which is not served: handed to onError, its
// getMessage() says why the request failed.
package com.androidnetworking.error;

public class ANError extends Exception {

    public ANError(String message, Throwable cause) {
        super(message, cause);
    }
}
