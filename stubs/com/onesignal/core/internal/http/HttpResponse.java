// Stand-in for com.onesignal.core.internal.http.HttpResponse (not served here): only the type this app names.
package com.onesignal.core.internal.http;

public class HttpResponse {
}
