// Stand-in for androidx.core.graphics.TypefaceCompat (not served here): only the members this app calls.
package androidx.core.graphics;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.LruCache;

import app.compat.CompatHolder;

public final class TypefaceCompat {
    /**
     * The platform implementation (TypefaceCompatBaseImpl's role of CompatHolder). Its kind is
     * not read by the typeface methods; any kind but 10, 17 and 27 gets the ConcurrentHashMap
     * that createFamilyTypeface fills.
     */
    public static final CompatHolder platform = new CompatHolder(0);

    /** Typefaces made from resources, by createResourceUid. */
    public static final LruCache<String, Typeface> cache = new LruCache<>(16);

    private TypefaceCompat() {
    }

    /** Package, path, cookie, id and style joined with '-'. */
    public static String createResourceUid(Resources resources, int id, String path, int cookie, int style) {
        return resources.getResourcePackageName(id) + '-' + path + '-' + cookie + '-' + id + '-' + style;
    }
}
