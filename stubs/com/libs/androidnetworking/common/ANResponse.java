// Stand-in for com.libs.androidnetworking.common.ANResponse (not served here): the parsed result it carries.
package com.libs.androidnetworking.common;

public final class ANResponse {
    public final Object payload;

    public ANResponse(Object payload) {
        this.payload = payload;
    }
}
