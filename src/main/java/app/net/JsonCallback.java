package app.net;

import com.libs.androidnetworking.error.ANError;
import com.libs.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONObject;

/**
 * Like StringCallback, but a successful result arrives parsed as a JSONObject (Fast Android
 * Networking's JSONObjectRequestListener).
 */
public interface JsonCallback extends JSONObjectRequestListener {
    void onResponse(JSONObject response);

    void onError(ANError aNError);
}
