// Stand-in for com.bumptech.glide.RequestBuilder (not served here): only the members this app calls.
package com.bumptech.glide;

import android.content.Context;
import com.bumptech.glide.load.engine.GlideException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One image request. into(ImageView) shows the placeholder, then decodes the model (a URL, a
 * file or content Uri, a path, or a drawable resource) on a background thread and sets the
 * bitmap on the main thread; a video file shows its first frame. On failure the error image
 * (or the placeholder) stays.
 */
public class RequestBuilder<TranscodeType> extends BaseRequestOptions implements Cloneable {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "glide-stand-in");
        thread.setDaemon(true);
        return thread;
    });
    private static final Map<ImageView, RequestBuilder<?>> CURRENT = new WeakHashMap<>();
    private static OkHttpClient httpClient;

    private final Context context;
    private Object model;
    private int placeholderId;
    private int errorId;
    private List<Transformation<Bitmap>> transformations;
    private loader.LoadCallback listener;

    protected RequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        this.context = context;
    }

    public RequestBuilder<TranscodeType> load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<TranscodeType> placeholder(int resourceId) {
        this.placeholderId = resourceId;
        return this;
    }

    public RequestBuilder<TranscodeType> error(int resourceId) {
        this.errorId = resourceId;
        return this;
    }

    /**
     * Does nothing in this stub, while Glide adds a center-crop transformation.
     */
    public RequestBuilder<TranscodeType> centerCrop() {
        return this;
    }

    /** The decoded bitmap goes through these, in order, before it is shown. */
    @SuppressWarnings("unchecked")
    public RequestBuilder<TranscodeType> transform(Transformation<Bitmap>... transformations) {
        this.transformations = Arrays.asList(transformations);
        return this;
    }

    /** placeholder(resourceId) */
    @Override
    public BaseRequestOptions COZ(int resourceId) {
        return placeholder(resourceId);
    }

    /** loadGeneric(model) */
    public RequestBuilder<TranscodeType> COH1(Object model) {
        return load(model);
    }

    /** load(resourceId) */
    public RequestBuilder<TranscodeType> CoM9(Integer resourceId) {
        return load(resourceId);
    }

    /** load(string) */
    public RequestBuilder<TranscodeType> cOB1(String string) {
        return load(string);
    }

    /** load(uri) */
    public RequestBuilder<TranscodeType> COm2(Uri uri) {
        return load(uri);
    }

    /** load(glideUrl) */
    public RequestBuilder<TranscodeType> coM8(GlideUrl glideUrl) {
        // Only the URL string is kept, so headers a GlideUrl carries are not sent, unlike in
        // Glide.
        return load(glideUrl.toString());
    }

    /** apply(options): no option changes what is shown here */
    public RequestBuilder<TranscodeType> PRn_2(BaseRequestOptions options) {
        return this;
    }

    /** apply(requestOptions) */
    public RequestBuilder<TranscodeType> pRnki(RequestOptions options) {
        return this;
    }

    /** clone() */
    @SuppressWarnings("unchecked")
    public RequestBuilder<TranscodeType> pRN_2() {
        try {
            return (RequestBuilder<TranscodeType>) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** the builder's copy for a thumbnail or error request */
    public RequestBuilder<TranscodeType> coI2() {
        return pRN_2();
    }

    public RequestBuilder<TranscodeType> listener(loader.LoadCallback listener) {
        this.listener = listener;
        return this;
    }

    /** Decodes the model on a background thread and hands the bitmap (or the failure) to the listener there. */
    public void submit() {
        // Glide's submit() returns a FutureTarget, but here nothing is returned.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        EXECUTOR.execute(() -> {
            Bitmap bitmap;
            try {
                bitmap = decode(appContext, model);
            } catch (Exception | OutOfMemoryError e) {
                bitmap = null;
            }
            if (bitmap != null) {
                listener.onResourceReady(bitmap);
            } else {
                listener.onLoadFailed(new GlideException("Failed to load resource " + model));
            }
        });
    }

    public void into(ImageView view) {
        synchronized (CURRENT) {
            CURRENT.put(view, this);
        }
        if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        }
        // A resource id is shown at once and skips the transformations, while Glide loads and
        // transforms it like any other model.
        if (model instanceof Integer) {
            view.setImageResource((Integer) model);
            return;
        }
        // For a null model Glide shows the fallback drawable if one is set, but here only the
        // error image is tried.
        if (model == null) {
            failed(view);
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The size is read once here, so a view not yet laid out passes 0 to the transformations,
        // while Glide waits until the view is measured.
        int width = view.getWidth();
        int height = view.getHeight();
        EXECUTOR.execute(() -> {
            Bitmap bitmap;
            try {
                bitmap = decode(appContext, model);
                if (bitmap != null && transformations != null) {
                    for (Transformation<Bitmap> transformation : transformations) {
                        bitmap = transformation.transform(appContext, bitmap, width, height);
                    }
                }
            } catch (Exception | OutOfMemoryError e) {
                bitmap = null;
            }
            Bitmap result = bitmap;
            main.post(() -> {
                synchronized (CURRENT) {
                    if (CURRENT.get(view) != this) {
                        return;
                    }
                    CURRENT.remove(view);
                }
                if (result != null) {
                    view.setImageBitmap(result);
                } else {
                    failed(view);
                }
            });
        });
    }

    private void failed(ImageView view) {
        if (errorId != 0) {
            view.setImageResource(errorId);
        }
    }

    /**
     * Nothing is cached here, so each request fetches and decodes again, whereas Glide keeps
     * memory and disk caches.
     */
    private static Bitmap decode(Context context, Object model) throws Exception {
        if (model instanceof File) {
            return decodeFile(((File) model).getPath());
        }
        Uri uri = model instanceof Uri ? (Uri) model : Uri.parse(String.valueOf(model));
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            try (Response response = client().newCall(new Request.Builder().url(uri.toString()).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    return null;
                }
                byte[] bytes = response.body().bytes();
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
        }
        if ("content".equals(scheme) || "android.resource".equals(scheme)) {
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return in == null ? null : BitmapFactory.decodeStream(in);
            }
        }
        return decodeFile("file".equals(scheme) ? uri.getPath() : String.valueOf(model));
    }

    /** A picture file, or else the first frame of a video file. */
    private static Bitmap decodeFile(String path) throws Exception {
        if (path == null || !new File(path).exists()) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth > 0) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            int sample = 1;
            // The sample halves the image until its longer side is at most 2048, e.g. 5000 px
            // gives sample 4 (1250 px), while Glide scales to the target's size instead.
            while (Math.max(bounds.outWidth, bounds.outHeight) / sample > 2048) {
                sample *= 2;
            }
            options.inSampleSize = sample;
            return BitmapFactory.decodeFile(path, options);
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime();
        } finally {
            retriever.release();
        }
    }

    private static synchronized OkHttpClient client() {
        if (httpClient == null) {
            httpClient = new OkHttpClient();
        }
        return httpClient;
    }
}
