// Stand-in for material's AnimationUtils.lerp (obfuscated name kept; not served here): only the members this app calls.
package anim;

public final class Interpolation {
    public static float lerp(float start, float end, float fraction) {
        return start + fraction * (end - start);
    }

    public static float lerpInRange(float start, float end, float startFraction, float endFraction, float fraction) {
        if (fraction < startFraction) {
            return start;
        }
        if (fraction > endFraction) {
            return end;
        }
        return lerp(start, end, (fraction - startFraction) / (endFraction - startFraction));
    }
}
