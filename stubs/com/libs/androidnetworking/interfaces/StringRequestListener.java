// Stand-in for com.libs.androidnetworking.interfaces.StringRequestListener (not served here): only the members this app calls.
package com.libs.androidnetworking.interfaces;

import com.libs.androidnetworking.error.ANError;

public interface StringRequestListener {
    void onResponse(String response);

    void onError(ANError anError);
}
