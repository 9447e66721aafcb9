// Stand-in for com.libs.androidnetworking.interfaces.JSONObjectRequestListener (not served here): only the members this app calls.
package com.libs.androidnetworking.interfaces;

import com.libs.androidnetworking.error.ANError;

import org.json.JSONObject;

public interface JSONObjectRequestListener {
    void onResponse(JSONObject response);

    void onError(ANError anError);
}
