// Stand-in for material's AnimationUtils.lerp(int, int, float) (obfuscated name kept; not served here).
package motion;

public final class Lerp {
    public static int lerp(float fraction, int start, int end) {
        return start + Math.round(fraction * (end - start));
    }
}
