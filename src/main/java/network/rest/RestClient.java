/*
 * Declares HTTP verbs in Kotlin suspend form. Each method takes a trailing Continuation that
 * receives an HttpResponse and returns Object. patch, post and put also carry a JSONObject body,
 * while delete takes only a String.
 */
package network.rest;

import kotlin.coroutines.Continuation;

import com.onesignal.core.internal.http.HttpResponse;

import org.json.JSONObject;

public interface RestClient {


  public abstract Object patch(String p0, JSONObject p1, Continuation<? super HttpResponse> p2);

  public abstract Object delete(String p0, Continuation<? super HttpResponse> p1);

  public abstract Object get(String p0, String p1, Continuation<? super HttpResponse> p2);

  public abstract Object post(String p0, JSONObject p1, Continuation<? super HttpResponse> p2);

  public abstract Object put(String p0, JSONObject p1, Continuation<? super HttpResponse> p2);
}
