/*
 * Groups unrelated callbacks that all act through the single delegate field, whose type is fixed
 * by the constructor used or by direct assignment. Network results arrive through onResult,
 * onError and onSubtitleTracksLoaded; they are turned into SourceItem lists and reported to a
 * source listener. setCookies and reload reopen a browser session's url. head and tail form a
 * jsoup traversal that flattens HTML into text in a StringBuilder, writeTo and serialize emit
 * JSON, and convert wraps a Retrofit conversion in Optional. The Context constructor together with
 * clearPreferences wipes a preference file when a no-backup marker file is absent.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

import com.google.android.gms.tasks.Task;
import com.libs.androidnetworking.error.ANError;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.net.StringCallback;

import cookies.CookieSessionHandler;

import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.Utils;
import crash.UncaughtExceptionTask;

import org.jsoup.internal.StringUtil;
import org.jsoup.nodes.CDataNode;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.select.NodeVisitor;

import json.JsonDataEncoder;
import com.google.firebase.encoders.json.JsonValueObjectEncoderContext;

import loader.Preconditions;
import loader.SourceRequest;

import model.SourceItem;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import player.SourceListener;

import response.ResponseWrapper;

import retrofit2.Converter;

import web.BrowserSession;

/**
 * Each method casts delegate to the type it needs (SourceRequest, ResponseWrapper, BrowserSession,
 * StringBuilder, JsonDataEncoder, SharedPreferences, CrashlyticsController or Converter), so calling a
 * method on an instance built with another delegate type throws ClassCastException.
 */
public final class MiscTaskHandler implements StringCallback, NodeVisitor, Converter {
    /**
     * The no-argument constructor leaves this null, so it must be assigned before any method that
     * reads it.
     */
    public Object delegate;

    public MiscTaskHandler() {
    }

    /**
     * Stores the given object unchanged; its type decides which methods can be called without
     * failing.
     */
    public MiscTaskHandler(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * Every network error is reported as a plain source failure; the ANError itself is not
     * inspected.
     */
    @Override
    public final void onError(ANError anError) {
        ((SourceRequest) delegate).listener.onSourcesFailed();
    }

    /**
     * Expects a JSON array of objects with string fields src, label and lang, and reports through
     * the ResponseWrapper's listener. A null input, malformed JSON, a missing field or a result
     * with no kept tracks each end in onSourcesFailed; otherwise the list is sorted and passed on
     * with true.
     */
    public final void onSubtitleTracksLoaded(String json) {
        if (json != null) {
            try {
                JSONArray tracks = new JSONArray(json);
                ArrayList items = new ArrayList();
                boolean duplicate;
                for (int i = 0; i < tracks.length(); i++) {
                    // getString throws JSONException when a key is absent, which aborts the whole
                    // list rather than skipping just this track.
                    String url = tracks.getJSONObject(i).getString("src");
                    String label = tracks.getJSONObject(i).getString("label");
                    String lang = tracks.getJSONObject(i).getString("lang");
                    if (lang != null && !lang.isEmpty()) {
                        // An empty lang stays empty, so the label ends in a bare comma, as in
                        // English,.
                        lang = lang.toUpperCase();
                    }
                    // For example, label English and lang en give English,EN, and a later track
                    // labelled english with lang EN then counts as a duplicate because the check
                    // ignores case.
                    String trackLabel = label + "," + lang;
                    // tracks whose label is already listed are skipped
                    duplicate = false;
                    // Linear scan over the tracks kept so far, so the first track with a given
                    // label wins and the work grows quadratically with the track count.
                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        if (((SourceItem) it.next()).label.equalsIgnoreCase(trackLabel)) {
                            duplicate = true;
                            break;
                        }
                    }
                    if (!duplicate && url != null && trackLabel != null) {
                        SourceItem item = new SourceItem();
                        item.url = url;
                        item.label = trackLabel;
                        items.add(item);
                    }
                }
                if (items.size() != 0) {
                    ((SourceListener) (((ResponseWrapper) delegate).listener)).onSourcesLoaded(Preconditions.sorted(items), true);
                    return;
                }
                ((SourceListener) (((ResponseWrapper) delegate).listener)).onSourcesFailed();
            } catch (JSONException e) {
                ((SourceListener) (((ResponseWrapper) delegate).listener)).onSourcesFailed();
            }
        } else {
            ((SourceListener) (((ResponseWrapper) delegate).listener)).onSourcesFailed();
        }
    }

    /**
     * Parses a header of name=value pairs separated by ';' into the session's cookie list, clears
     * the cookie manager's store if one is set, then reopens the session url with its extras. A
     * null header throws NullPointerException.
     */
    public final void setCookies(String cookieHeader) {
        ((BrowserSession) delegate).handler.sendEmptyMessage(1);
        CookieSessionHandler cookieSessionHandler = ((BrowserSession) delegate).cookieHandler;
        ArrayList cookies = new ArrayList();
        for (String pair : cookieHeader.split(";")) {
            // Limit 2 keeps any '=' inside the value, so t=a=b gives name t and value a=b. A pair
            // without '=' has no split[1] and throws ArrayIndexOutOfBoundsException before the
            // session is reopened.
            String[] split = pair.split("=", 2);
            cookies.add(new HttpCookie(split[0], split[1]));
        }
        // The new list replaces the old one wholesale instead of merging with it.
        cookieSessionHandler.cookies = cookies;
        CookieManager cookieManager = cookieSessionHandler.cookieManager;
        if (cookieManager != null) {
            cookieManager.getCookieStore().removeAll();
        }
        ((BrowserSession) delegate).cookieHandler.open(((BrowserSession) delegate).url, ((BrowserSession) delegate).extras);
    }

    /**
     * Pre-order half of the text flattening into the StringBuilder delegate. Text is appended, and
     * a block element or br adds one space first when the builder is non-empty and does not
     * already end in a space. For example, <p>a</p><p>b</p> yields a b.
     */
    @Override
    public final void head(Node node, int depth) {
        if (node instanceof TextNode) {
            TextNode textNode = (TextNode) node;
            StringBuilder sb = (StringBuilder) this.delegate;
            String text = textNode.getWholeText();
            // Outside whitespace-preserving ancestors and CDATA, whitespace runs collapse to one
            // space. The last argument drops leading whitespace when the builder already ends in a
            // space, so a followed by a space, then a space and b, gives a b.
            if (!preservesWhitespace(textNode.parentNode()) && !(textNode instanceof CDataNode)) {
                StringUtil.appendNormalisedWhitespace(sb, text, endsWithWhitespace(sb));
            } else {
                sb.append(text);
            }
        } else if (node instanceof Element) {
            Element element = (Element) node;
            if (((StringBuilder) this.delegate).length() > 0 && ((element.tag().isBlock() || element.nameIs("br")) && !endsWithWhitespace((StringBuilder) this.delegate))) {
                ((StringBuilder) this.delegate).append(' ');
            }
        }
    }

    /** jsoup's Element.preserveWhitespace (package-private there): a pre-like element up to five levels up. */
    private static boolean preservesWhitespace(Node node) {
        // Starts at the text node's parent and stops at the first node that is not an Element,
        // including a null parent.
        for (int i = 0; node instanceof Element && i < 6; i++, node = node.parentNode()) {
            if (((Element) node).tag().preserveWhitespace()) {
                return true;
            }
        }
        return false;
    }

    /** jsoup's TextNode.lastCharIsWhitespace (package-private there). */
    private static boolean endsWithWhitespace(StringBuilder sb) {
        // Only a space character counts; a tab or newline at the end of the builder does not.
        return sb.length() != 0 && sb.charAt(sb.length() - 1) == ' ';
    }

    /**
     * Sends the same message code 1 as setCookies and reopens the session, leaving the cookie list
     * and store as they are.
     */
    public final void reload() {
        ((BrowserSession) delegate).handler.sendEmptyMessage(1);
        ((BrowserSession) delegate).cookieHandler.open(((BrowserSession) delegate).url, ((BrowserSession) delegate).extras);
    }

    /**
     * Post-order half: after a block element whose next sibling is text or an element not
     * formatted as a block, one space is added unless the builder already ends in one. For
     * example, <div>a</div>b yields a b; a following block sibling gets its space from head
     * instead.
     */
    @Override
    public final void tail(Node node, int depth) {
        if (node instanceof Element) {
            Element element = (Element) node;
            Node s = node.nextSibling();
            if (element.tag().isBlock() && ((s instanceof TextNode || ((s instanceof Element) && !((Element) s).tag().formatAsBlock())) && !endsWithWhitespace((StringBuilder) this.delegate))) {
                ((StringBuilder) this.delegate).append(' ');
            }
        }
    }

    /**
     * A new encoder context is built on each call from the JsonDataEncoder's encoders, fallback
     * and null-value setting, so no encoder state carries over between calls. The final flush
     * pushes whatever the JSON writer still buffers into the given writer.
     */
    public final void writeTo(Writer writer, Object value) throws IOException {
        JsonDataEncoder dataEncoder = (JsonDataEncoder) this.delegate;
        JsonValueObjectEncoderContext encoder = new JsonValueObjectEncoderContext(writer, dataEncoder.objectEncoders, dataEncoder.valueEncoders, dataEncoder.fallbackEncoder, dataEncoder.ignoreNullValues);
        encoder.write(value);
        encoder.finish();
        encoder.jsonWriter.flush();
    }

    /**
     * Any IOException is dropped, and the text written before it is returned, which may be an
     * empty string.
     */
    public final String serialize(Object value) {
        StringWriter stringWriter = new StringWriter();
        try {
            writeTo(stringWriter, value);
        } catch (IOException e) {
        }
        return stringWriter.toString();
    }

    /**
     * Synchronized on this, like the read in the Context constructor; commit writes to storage
     * before returning.
     */
    public final synchronized void clearPreferences() {
        ((SharedPreferences) delegate).edit().clear().commit();
    }

    /**
     * Reads a JSON object that maps quality keys to URLs. More than one item is sorted and sent
     * with true; a single item, or an empty object, is sent unsorted with false; malformed JSON is
     * printed and reported as a failure.
     */
    @Override
    public final void onResult(String response) {
        ArrayList sources;
        Iterator keys;
        ArrayList items = new ArrayList();
        try {
            JSONObject qualities = new JSONObject(response);
            keys = qualities.keys();
            while (keys.hasNext()) {
                String quality = (String) keys.next();
                SourceItem item = new SourceItem();
                // For example, {"720":"u"} gives an item labelled 720p with url u.
                item.label = quality + "p";
                item.url = qualities.getString(quality);
                items.add(item);
            }
            sources = items;
        } catch (JSONException e) {
            e.printStackTrace();
            sources = null;
        }
        if (sources != null) {
            if (sources.size() > 1) {
                ((SourceRequest) delegate).listener.onSourcesLoaded(Preconditions.sorted(sources), true);
                return;
            }
            ((SourceRequest) delegate).listener.onSourcesLoaded(sources, false);
            return;
        }
        ((SourceRequest) delegate).listener.onSourcesFailed();
    }

    /**
     * Locks the controller so only one crash is handled at a time. The crashing thread blocks
     * until the background task ends or awaitEvenIfOnMainThread times out. A timeout is logged.
     */
    public final void handleUncaughtException(SettingsProvider settingsProvider, Thread thread, Throwable th) {
        // The crash time is taken before the task is submitted, so it reflects when handling
        // began, not when the task runs.
        CrashlyticsController controller = (CrashlyticsController) this.delegate;
        synchronized (controller) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Handling uncaught exception \"" + th + "\" from thread " + thread.getName(), null);
            }
            long currentTimeMillis = System.currentTimeMillis();
            Task task = controller.backgroundTasks.worker.submit(new UncaughtExceptionTask(controller, currentTimeMillis, th, thread, settingsProvider));
            try {
                Utils.awaitEvenIfOnMainThread(task);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e2) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e2);
            }
        }
    }

    /**
     * The delegate must be a Converter and body a ResponseBody; a null conversion result becomes
     * Optional.empty() rather than null.
     */
    @Override
    public final Object convert(Object body) throws IOException {
        return Optional.ofNullable(((Converter) this.delegate).convert((ResponseBody) body));
    }

    /**
     * Binds the delegate to the private preference file named below. Android does not restore
     * files in the no-backup directory with app data, so a missing marker next to non-empty
     * preferences marks restored preferences, and those are cleared. The marker is created before
     * the check, so the check runs only on a call that finds the marker missing.
     */
    public MiscTaskHandler(Context context) {
        this.delegate = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        File file = new File(context.getNoBackupFilesDir(), "com.google.android.gms.appid-no-backup");
        if (!file.exists()) {
            try {
                // If createNewFile returns false, for example because the file appeared in the
                // meantime, the check is skipped.
                if (file.createNewFile()) {
                    boolean empty;
                    synchronized (this) {
                        empty = ((SharedPreferences) this.delegate).getAll().isEmpty();
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        clearPreferences();
                    }
                }
            } catch (IOException e) {
                // A failure to create the marker is logged only at debug level and leaves the
                // preferences as they are.
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    /**
     * Kind 12 builds an OkHttp connection pool that keeps at most 5 idle connections, each for up
     * to 5 minutes; kind 13 builds an empty ThreadLocal. Any other kind leaves delegate null.
     */
    public MiscTaskHandler(int kind) {
        if (kind == 12) {
            TimeUnit unit = TimeUnit.MINUTES;
            this.delegate = new okhttp3.internal.connection.RealConnectionPool(okhttp3.internal.concurrent.TaskRunner.INSTANCE, 5, 5L, unit);
        } else if (kind == 13) {
            this.delegate = new ThreadLocal();
        }
    }
}
