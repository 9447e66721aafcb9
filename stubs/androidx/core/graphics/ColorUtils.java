// Stand-in for androidx.core's ColorUtils (not served here): setAlphaComponent only.
package androidx.core.graphics;

public final class ColorUtils {
    public static int setAlphaComponent(int color, int alpha) {
        // No 0 to 255 alpha check here; androidx throws outside it.
        return (color & 0x00ffffff) | (alpha << 24);
    }
}
