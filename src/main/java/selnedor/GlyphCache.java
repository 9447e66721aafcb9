/*
 * Single shared LRU store of Lottie compositions keyed by name, holding 20 entries; a null name
 * returns null instead of reaching LruCache.get.
 */
package selnedor;

import android.util.LruCache;
import com.airbnb.lottie.LottieComposition;

public final class GlyphCache {
  public static final GlyphCache INSTANCE = new GlyphCache();
  public final LruCache cache = new LruCache(20);

  public LottieComposition getGlyph(String name) {
    return name == null ? null : (LottieComposition) cache.get(name);
  }
}
