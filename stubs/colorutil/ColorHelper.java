// Stand-in for androidx.core's ColorUtils.setAlphaComponent (obfuscated name kept; not served here).
package colorutil;

public final class ColorHelper {
    public static int withAlpha(int color, int alpha) {
        return (color & 0x00ffffff) | (alpha << 24);
    }
}
