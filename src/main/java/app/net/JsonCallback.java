package app.net;

import com.libs.androidnetworking.error.ANError;

import org.json.JSONObject;

/**
 * Like StringCallback, but a successful result arrives parsed as a JSONObject.
 */
public interface JsonCallback {
    void onResponse(JSONObject jSONObject);

    void onError(ANError aNError);
}
