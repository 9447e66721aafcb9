/*
 * Receives a request's result as a String, or its ANError on failure.
 */
package app.net;

import com.libs.androidnetworking.error.ANError;

public interface StringCallback {
    void onResult(String result);

    void onError(ANError aNError);
}
