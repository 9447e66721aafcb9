// Stand-in for com.libs.androidnetworking.interfaces.JSONArrayRequestListener (not served here): only the members this app calls.
package com.libs.androidnetworking.interfaces;

import com.libs.androidnetworking.error.ANError;

import org.json.JSONArray;

public interface JSONArrayRequestListener {
    void onResponse(JSONArray response);

    void onError(ANError anError);
}
