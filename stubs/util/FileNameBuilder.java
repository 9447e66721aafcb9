// Stand-in for R8 outlines that library copies call (before an unreachable callback call; a lerp) (obfuscated name kept; not served here).
package util;

public final class FileNameBuilder {
    public static void process(Object callback) {
    }

    /** A lerp outline: start + (end - start) * fraction, where base is start. */
    public static float interpolate(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}
