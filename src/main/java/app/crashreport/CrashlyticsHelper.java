/*
 * Plays several unrelated roles, one per interface method, each of which reads the shared target
 * by casting it to the type its role expects. The kind, fixed at construction, records which role
 * the instance was built for, and some constructors also create target. Roles include a byte
 * buffer, a cached settings file reader, a breadcrumb receiver, an insets listener, a button size
 * and a call adapter. Calling a method whose role does not match the current target fails with a
 * ClassCastException. The breadcrumb role needs setAnalyticsConnector to run before
 * logAnalyticsEvent.
 */
package app.crashreport;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.firebase.components.ComponentDiscoveryService;
import com.google.gson.Gson;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Type;
import java.net.URL;
import java.util.Set;

import org.bouncycastle.util.Encodable;
import org.json.JSONException;
import org.json.JSONObject;

import reporting.ControllerTask;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import reporting.DialogCodes;

import retrofit2.COR_2;
import retrofit2.CallAdapter;
import retrofit2.coVde_2;
import retrofit2.Call;

import com.google.firebase.crashlytics.internal.persistence.FileStore;

// Multi-purpose helper; kind selects which role target plays.
public final class CrashlyticsHelper
        implements OnApplyWindowInsetsListener, ExtendedFloatingActionButton.Size, AnalyticsEventReceiver,
        BreadcrumbSource, SuccessContinuation, CallAdapter {

    /**
     * Only the constructors and toString read or set kind. The other methods act on target alone.
     */
    public int kind;
    /**
     * Shared by every role. Its type must match whichever method is called.
     */
    public Object target;

    /**
     * Only kinds 8 and 12 are given a target here. For any other kind, target stays null until set
     * later, for example by setAnalyticsConnector.
     */
    public CrashlyticsHelper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                target = null;
                break;
            case 12:
                target = new ByteArrayOutputStream();
                break;
        }
    }

    public CrashlyticsHelper() {
        // Kind 3 holds a Class, and Class implements Type, so responseType can return it.
        this(ComponentDiscoveryService.class, 3);
    }

    // breadcrumb logging

    public static String serializeEvent(Bundle bundle, String name)
            throws JSONException {
        // Builds the shape name plus parameters. For example, a bundle with item "x" and name
        // "select" gives {"name":"select","parameters":{"item":"x"}}.
        final JSONObject params = new JSONObject();
        Set<String> paramsKeySet = bundle.keySet();
        for (String key : paramsKeySet) {
            // JSONObject.put with a null value removes the key, so bundle entries whose value is
            // null do not appear in the output.
            params.put(key, bundle.get(key));
        }
        final JSONObject event = new JSONObject();
        event.put("name", name);
        event.put("parameters", params);
        return event.toString();
    }

    /**
     * Stores the connector as target, which is what logAnalyticsEvent reads later.
     */
    @Override
    public void setAnalyticsConnector(DialogCodes connector) {
        target = connector;
        // Written only when debug logging is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * Rebuilds the bottom sheet dialog's edge-to-edge callback from the newest insets and returns
     * them unchanged.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat paddings) {
        // The callback from the previous insets pass is removed first. Without this, each pass
        // would leave one more stale callback registered on the behavior.
        if (((BottomSheetDialog) target).insetsCallback != null) {
            ((BottomSheetDialog) target).behavior.callbacks.remove(((BottomSheetDialog) target).insetsCallback);
        }
        ((BottomSheetDialog) target).insetsCallback = new BottomSheetDialog.EdgeToEdgeCallback(((BottomSheetDialog) target).container, paddings);
        ((BottomSheetDialog) target).insetsCallback.setWindow(((BottomSheetDialog) target).getWindow());
        // The contains check keeps the new callback from being added twice.
        if (!((BottomSheetDialog) target).behavior.callbacks.contains(((BottomSheetDialog) target).insetsCallback)) {
            ((BottomSheetDialog) target).behavior.callbacks.add(((BottomSheetDialog) target).insetsCallback);
        }

        // The insets are returned untouched, so this listener reads them but does not consume
        // them.
        return paddings;
    }

    /**
     * OutputStream.write(byte[]) declares IOException. It is rethrown as an unchecked exception
     * with the same message and cause.
     */
    public void writeBytes(byte[] bs) {
        try {
            ((ByteArrayOutputStream) target).write(bs);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * getEncoded may throw an IOException, which is wrapped the same way as in writeBytes.
     */
    public void writeEncoded(Encodable encodable) {
        try {
            ((ByteArrayOutputStream) target).write(encodable.getEncoded());
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * Writes the int as four bytes, most significant first. For example, 0x01020304 becomes bytes
     * 01, 02, 03, 04. The write(int) call keeps only the low 8 bits of each shifted value.
     */
    public void writeInt(int i) {
        ((ByteArrayOutputStream) target).write((byte) (i >>> 24));
        ((ByteArrayOutputStream) target).write((byte) (i >>> 16));
        ((ByteArrayOutputStream) target).write((byte) (i >>> 8));
        ((ByteArrayOutputStream) target).write((byte) i);
    }

    /**
     * ByteArrayOutputStream.toByteArray returns a new copy of everything written so far. Later
     * writes keep adding to the same buffer.
     */
    public byte[] toByteArray2() {
        return ((ByteArrayOutputStream) target).toByteArray();
    }

    /**
     * Kind 12 makes the constructor create an empty ByteArrayOutputStream as target.
     */
    public static CrashlyticsHelper createByteBuffer() {
        return new CrashlyticsHelper(12);
    }

    /**
     * Wraps the call, starts it asynchronously with a callback that holds both this helper and the
     * wrapper, and returns the wrapper at once, before any response arrives.
     */
    @Override
    public Object adapt(Call call) {
        coVde_2 result = new coVde_2(call);
        call.enqueue(new COR_2(0, this, result));
        return result;
    }



    /**
     * Only kind 9 delegates to target, which must then be a URL. All other kinds use Object's
     * default string.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 9:
                return ((URL) target).toString();
            default:
                return super.toString();
        }
    }

    /**
     * When no connector has been set, target is null and the event is silently dropped.
     */
    @Override
    public void logAnalyticsEvent(Bundle bundle, String name) {
        DialogCodes connector = (DialogCodes) target;
        if (connector != null) {
            try {
                final String s = serializeEvent(bundle, name);
                // The breadcrumb is the serialized event with the prefix "$A$:" in front of it.
                final String breadcrumbMessage = "$A$:" + s;
                final CrashlyticsCore crash = connector.controller;
                // The timestamp is measured from the core's start time. For example, a startTime
                // of 1000 and a current time of 4500 give 3500.
                crash.backgroundWorker
                        .executor
                        .submit(new ControllerTask(crash,
                                System.currentTimeMillis() - crash.startTime, breadcrumbMessage, 0));
            } catch (JSONException e) {
                // A serialization failure is logged, and that event is skipped without rethrowing.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    /**
     * General constructor. The caller supplies the target and a kind that matches it.
     */
    public CrashlyticsHelper(
            Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns target as a Type. Through the no-arg constructor this is a Class, which implements
     * Type.
     */
    @Override
    public Type responseType() {
        return (Type) target;
    }

    /**
     * Kind 6 points target at the cached settings file inside the store's directory, which
     * readCachedSettings expects.
     */
    public CrashlyticsHelper(FileStore dataCollectionArtifactCache) {
        kind = 6;
        final File cacheDir = (File) dataCollectionArtifactCache.directory;
        target = new File(cacheDir, "com.crashlytics.settings.json");
    }

    public CrashlyticsHelper(Gson gson) {
        kind = 10;
        target = gson;
    }

    /**
     * Both start and end padding use the collapsed padding, so the size is the same on both sides.
     */
    @Override
    public int getPaddingStart() {
        return ((ExtendedFloatingActionButton) target).getCollapsedPadding();
    }

    @Override
    public int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) target).getCollapsedPadding();
    }

    /**
     * Width and height both return the collapsed size, so the shape is always square.
     */
    @Override
    public int getHeight() {
        return ((ExtendedFloatingActionButton) target).getCollapsedSize();
    }

    /**
     * Built from getWidth and getHeight, so it follows the collapsed size of the button.
     */
    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return new ViewGroup.LayoutParams(getWidth(), getHeight());
    }

    @Override
    public int getWidth() {
        return ((ExtendedFloatingActionButton) target).getCollapsedSize();
    }


    /**
     * The argument is ignored. The returned task is already complete with the value true.
     */
    @Override
    public Task then(Object cachedSettingsFile) {
        return Tasks.forResult(true);
    }

    /**
     * Returns the parsed settings, or null when the file is missing, unreadable or not valid JSON.
     * Any exception is logged, not thrown.
     */
    public JSONObject readCachedSettings() {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", (Throwable) null);
        }

        JSONObject settings = null;
        // fis stays null when the file does not exist or opening it fails, and the finally block
        // runs in both cases.
        FileInputStream fis = null;
        try {
            File settingsFile = (File) this.target;
            if (settingsFile.exists()) {
                fis = new FileInputStream(settingsFile);
                String settingsStr = com.google.firebase.crashlytics.internal.common.CommonUtils.streamToString(fis);
                settings = new JSONObject(settingsStr);
            } else if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Settings file does not exist.", (Throwable) null);
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            com.google.firebase.crashlytics.internal.common.CommonUtils.closeOrLog(fis, "Error while closing settings cache file.");
        }

        return settings;
    }
}
