// Stand-in for Glide's com.bumptech.glide.request.RequestListener<Bitmap> as R8 left it here (renamed, unused parameters dropped): only the members this app calls.
package loader;

import com.bumptech.glide.load.engine.GlideException;

public interface LoadCallback {
    void onLoadFailed(GlideException e);

    void onResourceReady(Object resource);
}
