package selnedor;

import android.util.LruCache;
import model.GlyphData;

public final class GlyphCache {
  public static final GlyphCache INSTANCE = new GlyphCache();
  public final LruCache cache = new LruCache(20);

  public GlyphData getGlyph(String name) {
    return name == null ? null : (GlyphData) cache.get(name);
  }
}
