// Stand-in for com.libs.androidnetworking.error.ANError (not served here): only the members this app calls.
package com.libs.androidnetworking.error;

import okhttp3.Response;

/**
 * A failed request: errorCode is the HTTP status (0 when no response came), errorBody the
 * response text, errorDetail "connectionError", "responseFromServerError" or "parseError".
 */
public class ANError extends Exception {
    private String errorBody;
    private int errorCode = 0;
    private String errorDetail;
    private Response response;

    public ANError() {
    }

    public ANError(Response response) {
        this.response = response;
    }

    public ANError(String message) {
        super(message);
    }

    public ANError(String message, Response response) {
        super(message);
        this.response = response;
    }

    public ANError(Throwable throwable) {
        super(throwable);
    }

    public ANError(String message, Throwable throwable) {
        super(message, throwable);
    }

    public Response getResponse() {
        return response;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public void setErrorDetail(String errorDetail) {
        this.errorDetail = errorDetail;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }

    public void setErrorBody(String errorBody) {
        this.errorBody = errorBody;
    }
}
