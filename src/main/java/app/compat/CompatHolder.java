/*
 * Adapts Android and AndroidX callback interfaces to one object whose behaviour is picked by the
 * kind code fixed at construction, with target holding the state each role works on. Most
 * constructors pick the kind themselves, though the (Object, int) constructor accepts any pairing.
 * The font methods work as a chain: createTypefaceFromFonts calls findBestFont, both it and
 * createFamilyTypeface score candidates through selectBest, and the stream method turns a font
 * into a Typeface through a temporary file. Other roles include the content-provider query used
 * for fonts, the WebView message listener, the fingerprint icon observer, a pool queue and a
 * big-endian byte reader. Which methods are valid depends on kind, so the creator must pass the
 * holder only to code that calls its role's methods.
 */
package app.compat;

import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;
import android.view.ContentInfo;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.core.graphics.TypefaceCompatUtil;

import app.dispatch.DispatchHolder;
import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry;
import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;
import app.dispatch.RequestPair;
import androidx.core.provider.FontsContractCompat.FontInfo;
import androidx.core.view.WindowInsetsCompat;
import app.ui.tasks.StateListener;
import androidx.core.view.ContentInfoCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontProvider;

import androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API19;
import androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_2;
import com.daldelin.ucdownloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_6;
import com.daldelin.ucdownloader.webservices.DownloadTask;
import com.daldelin.ucdownloader.webservices.DownloadVideosMain;
import com.daldelin.ucdownloader.webservices.VideoListener;

import app.video.VideoInfo;
import app.biometric.CallbackHolder;
import androidx.biometric.FingerprintDialogFragment;
import androidx.biometric.FingerprintDialogFragment.Api21Impl;
import androidx.core.graphics.TypefaceCompatBaseImpl;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.content.ContextCompat;
import app.select.SelectorAdapter;
import app.fonts.EntrySelector;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;
import androidx.webkit.internal.WebViewFeatureInternal;
import androidx.webkit.internal.JsReplyProxyImpl;
import webview.features.PeerAdapter;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;
import app.inject.ContextProvider;
import app.track.Tracker;
import app.pool.PoolItem;
import app.result.ResultSink;
import app.result.ResultSinkAdapter;
import androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper;
import app.response.ResponseSink;
import com.bumptech.glide.load.model.ByteArrayLoader;
import app.callback.ResultCallback;
import app.results.ResultHandler;
import app.events.EventHandler;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;

/**
 * Multi-role holder. The constructor sets kind, and each method casts target to the type its
 * role stores. Calling a method meant for another role throws ClassCastException.
 */
public class CompatHolder implements ContentInfoCompat.Compat, FontProvider.ContentQueryWrapper, Observer,
        StateListener, WebMessageListenerBoundaryInterface, ResponseSink,
        ResultCallback, ByteArrayLoader.Converter,
        ResultHandler,
        EventHandler {

    // Selects which role this holder plays and how target is interpreted.
    public final int         kind;
    /**
     * The runtime type depends on kind. Kind 8 holds a ContentProviderClient that may be null,
     * kind 9 a ContentInfo, kind 26 a ByteBuffer, and kind 10 a helper chosen by SDK level.
     */
    public       Object      target;


    @Override
    public final ClipData getClip() {
        return ((ContentInfo) this.target).getClip();
    }

    public final WindowInsetsCompat build() {
        return ((WindowInsetsCompat.BuilderImpl) this.target).build();
    }

    @Override
    public final ContentInfo getWrapped() {
        return (ContentInfo) this.target;
    }

    @Override
    public final int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }

    /**
     * Kind-independent: the ByteArrayLoader converter wraps each loaded byte array as an
     * InputStream, and this class tells the loader which data type convert produces.
     */
    @Override
    public final Class getDataClass() { return InputStream.class; }

    @Override
    public final Object convert(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public final int getSource() {
        return ((ContentInfo) this.target).getSource();
    }

    /**
     * Tells the WebView boundary which listener features this object implements, so it may deliver
     * array-buffer payloads to onPostMessage.
     */
    @Override
    public final String[] getSupportedFeatures() {
        return new String[] {
            "WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"
        };
    }

    @Override
    public final Object get() {
        // Kind for a ContextProvider target: yields the package name of the provided Context and
        // refuses to return null, matching the message of a non-nullable provider method.
        String value = ((Context) ((ContextProvider) this.target).get()).getPackageName();
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    @Override
    public final void close() {
        // Kind 8: target is null when the constructor could not acquire a client for the URI, so
        // closing is then a no-op.
        ContentProviderClient client = (ContentProviderClient) this.target;
        if (client != null) {
            client.release();
        }
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        // Kind 8 font-provider query; the selection is always "query = ?", filled from
        // selectionArgs. A null client or a RemoteException yields null instead of an exception,
        // and callers must close the returned Cursor.
        ContentProviderClient client = (ContentProviderClient) this.target;
        if (client == null) {
            return null;
        }
        try {
            return client.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    public CompatHolder(CallbackHolder callbackHolder) { this.kind = 4; this.target = callbackHolder; }
    public CompatHolder(DispatchHolder dispatchHolder) { this.kind = 6; this.target = dispatchHolder; }
    public CompatHolder(com.google.gson.coVde_2 source) { this.kind = 22; this.target = source; }

    @Override
    public void onSizeChanged(int i, float f2) { }

    @Override
    public void onStateChanged(int i) { }

    @Override
    public void onPositionChanged(int i) { }

    /**
     * Generic constructor for roles without a dedicated one, such as kind 19 download screens or a
     * RequestPair; the caller must pass a target whose type matches the methods it will call.
     */
    public CompatHolder(Object target, int kind) { this.kind = kind; this.target = target; }

    /**
     * Kind 10 creates an empty insets builder chosen by SDK level, kind 17 an empty HashSet, kind
     * 27 the ArrayDeque that recycle offers to, and every other kind a ConcurrentHashMap, which
     * createFamilyTypeface needs.
     */
    public CompatHolder(int kind) {
        this.kind = kind;
        if (kind != 10) {
            if (kind != 17) {
                if (kind != 27) {
                    this.target = new ConcurrentHashMap();
                    return;
                }
                this.target = new ArrayDeque(0);
                return;
            }
            this.target = new HashSet();
        } else if (android.os.Build.VERSION.SDK_INT >= 30) {
            this.target = new WindowInsetsCompat.BuilderImpl30();
        } else if (android.os.Build.VERSION.SDK_INT >= 29) {
            this.target = new WindowInsetsCompat.BuilderImpl29();
        } else {
            this.target = new WindowInsetsCompat.BuilderImpl20();
        }
    }

    /**
     * Kind 12: picks the emoji config helper for SDK 28 and up, or the API 19 helper below that;
     * createEmojiRequest reads signatures through it.
     */
    public CompatHolder() { this.kind = 12; this.target = android.os.Build.VERSION.SDK_INT >= 28 ? new DefaultEmojiCompatConfigHelper_API28() : new DefaultEmojiCompatConfigHelper_API19(); }

    public CompatHolder(Context context, Uri uri) {
        this.kind = 8;
        // The client may come back null when no provider matches the URI; query and close both
        // handle that case.
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public CompatHolder(ContentInfo info) {
        this.kind = 9;
        // Rejects a null ContentInfo here so the ContentInfo accessors and toString never see
        // null.
        Objects.requireNonNull(info);
        this.target = info;
    }

    public CompatHolder(byte[] bytes, int limit) {
        this.kind = 26;
        // Wraps the caller's array, so later writes to bytes show through readShort. The cast to
        // Buffer calls Buffer.limit, and a limit larger than the array length throws
        // IllegalArgumentException.
        this.target = (ByteBuffer) ((Buffer) ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN)).limit(limit);
    }

    /**
     * Kind 10 copy constructor: starts the SDK-specific builder from existing insets, so build
     * returns a copy that can be changed.
     */
    public CompatHolder(WindowInsetsCompat insets) {
        this.kind = 10;
        if (Build.VERSION.SDK_INT >= 30) {
            this.target = new WindowInsetsCompat.BuilderImpl30(insets);
        } else if (Build.VERSION.SDK_INT >= 29) {
            this.target = new WindowInsetsCompat.BuilderImpl29(insets);
        } else {
            this.target = new WindowInsetsCompat.BuilderImpl20(insets);
        }
    }

    /**
     * Kind 27 pool: clears the item's key and value before queueing it so the pool holds no
     * references to them, and synchronized lets several threads recycle safely.
     */
    public final synchronized void recycle(PoolItem item) {
        item.key = null;
        item.value = null;
        ((Queue) this.target).offer(item);
    }

    public final FontRequest createEmojiRequest(ProviderInfo providerInfo, PackageManager packageManager) throws PackageManager.NameNotFoundException {
        // All signatures of the provider package go into one inner list, which singletonList wraps
        // as the single certificate set the font request carries.
        ArrayList certificates = new ArrayList();
        String authority = providerInfo.authority;
        String packageName = providerInfo.packageName;
        Signature[] packageSignatures = ((DefaultEmojiCompatConfigHelper) this.target).getSignatures(packageManager, packageName);
        for (Signature signature : packageSignatures) {
            certificates.add(signature.toByteArray());
        }
        return new FontRequest(authority, packageName, "emojicompat-emoji-font", Collections.singletonList(certificates));
    }

    public Typeface createTypefaceFromStream(Context context, InputStream inputStream) {
        // The font goes through a temporary file because Typeface.createFromFile needs a path. The
        // finally block deletes the file whether loading succeeded, failed or threw.
        File file = TypefaceCompatUtil.getTempFile(context);
        if (file == null) {
            return null;
        }
        try {
            // A failed copy or a RuntimeException from loading both give null rather than a
            // partial Typeface.
            if (TypefaceCompatUtil.copyToFile(inputStream, file)) {
                return Typeface.createFromFile(file.getPath());
            }
            return null;
        } catch (RuntimeException unused) {
            return null;
        } finally {
            file.delete();
        }
    }

    public Typeface createTypefaceFromResource(Context context, Resources resources, int resId, String path, int style) {
        File file = TypefaceCompatUtil.getTempFile(context);
        if (file == null) {
            return null;
        }
        try {
            if (TypefaceCompatUtil.copyToFile(file, resources, resId)) {
                return Typeface.createFromFile(file.getPath());
            }
            return null;
        } catch (RuntimeException unused) {
            return null;
        } finally {
            file.delete();
        }
    }

    public Typeface createTypefaceFromFonts(Context context, FontInfo[] fonts, int style) {
        InputStream stream = null;
        // An empty font array gives null at once; any non-empty array makes findBestFont return a
        // font, so font is not null below.
        if (fonts.length < 1) {
            return null;
        }
        FontInfo font = findBestFont(style, fonts);
        try {
            // Opens the chosen font through the content resolver. An IOException gives null, and
            // the finally block closes the stream on every path.
            stream = context.getContentResolver().openInputStream(font.uri);
            return createTypefaceFromStream(context, stream);
        } catch (IOException e) {
            return null;
        } finally {
            TypefaceCompatUtil.closeQuietly(stream);
        }
    }

    public FontInfo findBestFont(int style, FontInfo[] fonts) {
        // Uses the shared scoring in selectBest, with SelectorAdapter kind 5 reading the weight
        // and italic flag of each FontInfo.
        return (FontInfo) selectBest(fonts, style, new SelectorAdapter(this, 5));
    }

    // Picks the entry closest to the requested weight (bit 1) and italic flag (bit 2).
    public static Object selectBest(Object[] params, int flags, TypefaceCompatBaseImpl.StyleExtractor selector) {
        // Each candidate scores twice its weight distance plus one for an italic mismatch, so
        // italic only decides between equal weight distances. Example: flags 3 asks for 700
        // italic; a 700 upright font scores 1 and a 400 italic one scores 600, so the upright bold
        // wins. Ties keep the earlier entry, and an empty array gives null.
        int weight = (flags & 1) == 0 ? 400 : 700;
        boolean italic = (flags & 2) != 0;
        Object best = null;
        int score = Integer.MAX_VALUE;
        for (Object param : params) {
            int score2 = Math.abs(selector.getWeight(param) - weight) * 2;
            if (selector.isItalic(param) != italic) score2 += 1;
            if (best == null || score > score2) {
                best = param;
                score = score2;
            }
        }
        return best;
    }

    public Typeface createFamilyTypeface(Context context, FontFamilyFilesResourceEntry fontFamily, Resources resources, int style) {
        // Family entries use the same scoring as FontInfo, with EntrySelector kind 8 reading them;
        // an empty family gives null.
        FontFileResourceEntry entry = (FontFileResourceEntry) selectBest(fontFamily.fonts, style, new EntrySelector(this, 8));
        if (entry == null) {
            return null;
        }
        Typeface typeface = TypefaceCompat.platform.createTypefaceFromResource(context, resources, entry.index, entry.path, style);
        if (typeface != null) {
            // Caches the Typeface under the resource uid built from the entry index and path, so
            // later lookups for that resource skip loading.
            String key = TypefaceCompat.createResourceUid(resources, entry.index, entry.path, 0, style);
            TypefaceCompat.cache.put(key, typeface);
        }
        long nativeInstance = 0;
        if (typeface != null) {
            try {
                // Reads the private native handle of the Typeface by reflection. A missing field
                // or denied access is logged and leaves the handle 0.
                Field nativeInstanceField = Typeface.class.getDeclaredField("native_instance");
                nativeInstanceField.setAccessible(true);
                nativeInstance = ((Number) nativeInstanceField.get(typeface)).longValue();
            } catch (NoSuchFieldException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
                nativeInstance = 0;
            } catch (IllegalAccessException e2) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e2);
                nativeInstance = 0;
            }
        }
        // A zero handle is not stored. A non-zero one maps to its font family in the
        // ConcurrentHashMap target, so only holders built with a map kind may call this method.
        if (nativeInstance != 0) {
            ((ConcurrentHashMap) this.target).put(Long.valueOf(nativeInstance), fontFamily);
        }
        return typeface;
    }

    // Returns -1 when fewer than two bytes are left.
    public final short readShort(int offset) {
        // Indexes from the start of the buffer and reads big-endian; remaining equals the limit
        // here because the position stays 0. Example: with limit 10, offset 8 reads bytes 8 and 9,
        // while offset 9 returns -1.
        return ((ByteBuffer) this.target).remaining() - offset >= 2 ? ((ByteBuffer) this.target).getShort(offset) : (short) -1;
    }

    @Override
    public final void onChanged(Object value) {
        Integer state = (Integer) value;
        FingerprintDialogFragment fragment = (FingerprintDialogFragment) this.target;
        // Cancels the pending reset first so an older reset cannot overwrite the state being shown
        // now.
        fragment.handler.removeCallbacks(fragment.resetRunnable);
        FingerprintDialogFragment iconFragment = (FingerprintDialogFragment) this.target;
        int newState = state;
        if (iconFragment.fingerprintIcon != null) {
            int previousState = iconFragment.viewModel.fingerprintDialogPreviousState;
            Context context = iconFragment.getContext();
            Drawable drawable = null;
            if (context == null) {
                Log.w("FingerprintFragment", "Unable to get asset. Context is null.");
            } else {
                // Default fingerprint icon resource.
                int iconRes = 2131230903;
                // Transition from the stored previous state to the new one: 0 to 1, 2 to 1 and 1
                // to 3 show the default icon, and 1 to 2 shows the error icon. Any other
                // transition leaves drawable null, so the icon stays and the previous state is not
                // updated.
                if (previousState != 0 || newState != 1) {
                    if (previousState == 1 && newState == 2) {
                        iconRes = R.drawable.fingerprint_dialog_error;
                        drawable = ContextCompat.getDrawable(context, iconRes);
                    } else if (previousState == 2 && newState == 1 || previousState == 1 && newState == 3) {
                        drawable = ContextCompat.getDrawable(context, iconRes);
                    }
                } else {
                    drawable = ContextCompat.getDrawable(context, iconRes);
                }
            }
            if (drawable != null) {
                iconFragment.fingerprintIcon.setImageDrawable(drawable);
                // Only the 1 to 2 and 2 to 1 transitions animate; 0 to 1 and 1 to 3 just set the
                // icon.
                if ((previousState != 0 || newState != 1) && (previousState == 1 && newState == 2 || previousState == 2 && newState == 1)) {
                    Api21Impl.startAnimation(drawable);
                }
                iconFragment.viewModel.fingerprintDialogPreviousState = newState;
            }
        }
        FingerprintDialogFragment textFragment = (FingerprintDialogFragment) this.target;
        int textState = state;
        TextView helpText = textFragment.helpText;
        if (helpText != null) {
            // State 2 paints the help text with the error color; every other state uses the normal
            // color.
            helpText.setTextColor(textState == 2 ? textFragment.errorColor : textFragment.normalColor);
        }
        FingerprintDialogFragment resetFragment = (FingerprintDialogFragment) this.target;
        // Queues the reset runnable to fire two seconds after this state change.
        resetFragment.handler.postDelayed(resetFragment.resetRunnable, 2000L);
    }

    @Override
    public final void onPostMessage(WebView view, InvocationHandler handler, Uri uri, boolean isMainFrame,
            InvocationHandler replyHandler) {
        // Converts the boundary message to a WebMessageCompat and wraps each of its ports in a
        // SelectorAdapter, so the listener in target gets only compat types.
        WebMessageBoundaryInterface boundaryMessage = (WebMessageBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessageBoundaryInterface.class,
                handler);
        InvocationHandler[] ports = boundaryMessage.getPorts();
        SelectorAdapter[] portAdapters = new SelectorAdapter[ports.length];
        for (int i = 0; i < ports.length; i++) {
            portAdapters[i] = new SelectorAdapter(ports[i]);
        }
        WebMessageCompat message;
        if (WebViewFeatureInternal.WEB_MESSAGE_ARRAY_BUFFER.isSupported()) {
            WebMessagePayloadBoundaryInterface payload = (WebMessagePayloadBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePayloadBoundaryInterface.class,
                    boundaryMessage.getMessagePayload());
            int type = payload.getType();
            // Payload type 0 becomes a string message and type 1 an array-buffer message. Any
            // other type leaves message null, and the listener is then not called.
            if (type != 0) {
                if (type != 1) {
                    message = null;
                } else {
                    message = new WebMessageCompat(payload.getAsArrayBuffer(), portAdapters);
                }
            } else {
                message = new WebMessageCompat(payload.getAsString(), portAdapters);
            }
        } else {
            // Without array-buffer support the message data is read as a string.
            message = new WebMessageCompat(boundaryMessage.getData(), portAdapters);
        }
        if (message != null) {
            IsomorphicObjectBoundaryInterface replyProxy = (JsReplyProxyBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(JsReplyProxyBoundaryInterface.class,
                    replyHandler);
            // getOrCreatePeer returns the same JsReplyProxyImpl each time for the same reply proxy.
            JsReplyProxyImpl replyPeer = (JsReplyProxyImpl) replyProxy.getOrCreatePeer(new PeerAdapter(replyProxy, 0));
            ((WebViewCompat.WebMessageListener) this.target).onPostMessage(view, message, uri, isMainFrame, replyPeer);
        }
    }

    @Override
    public final void onFailure() {
        // Kind 19 holds the method_2 screen; every other kind is cast to the method_6 screen, so a
        // wrong kind throws ClassCastException. On failure each screen loads its own fixed page.
        switch (this.kind) {
            case 19:
                ((TikTokDownloadCloudBypassWebview_method_2) this.target).binding.webView
                        .loadUrl("http://downloader.example/");
                return;
            default:
                ((TikTokDownloadCloudBypassWebview_method_6) this.target).binding.webView.loadUrl("https://snaptik.app/");
                return;
        }
    }

    @Override
    public final void onSuccess(String url) {
        // Loads the URL passed in on the WebView of the same screen that onFailure would use.
        switch (this.kind) {
            case 19:
                ((TikTokDownloadCloudBypassWebview_method_2) this.target).binding.webView.loadUrl(url);
                return;
            default:
                ((TikTokDownloadCloudBypassWebview_method_6) this.target).binding.webView.loadUrl(url);
                return;
        }
    }

    @Override
    public final void onError() {
        // init runs before activity is read, and the error task is posted to the UI thread because
        // the callback may come from another thread.
        DownloadVideosMain.init();
        DownloadVideosMain.activity.runOnUiThread(new DownloadTask(27));
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 9:
                return "ContentInfoCompat{" + this.target + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final void onResponse(ArrayList list, boolean isList) {
        // The single-item branch reads list.get(0), so list must be non-null and non-empty when
        // isList is false.
        if (!isList) {
            System.out.println("myresponseis111 exp122 " + list.get(0));
            ((VideoListener) this.target).onSingle((VideoInfo) list.get(0));
        } else if (list != null) {
            System.out.println("myresponseis111 exp133 " + list);
            ((VideoListener) this.target).onList(list);
        } else {
            // A null list with isList true falls through to the error task.
            DownloadVideosMain.init();
            DownloadVideosMain.activity.runOnUiThread(new DownloadTask(28));
        }
    }

    @Override
    public final Object createAdapter() {
        // Splits the RequestPair target: first becomes the result sink and second the tracker of
        // the new adapter.
        RequestPair pair = (RequestPair) this.target;
        return new ResultSinkAdapter((ResultSink) pair.first, (Tracker) pair.second);
    }
}
