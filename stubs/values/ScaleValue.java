// Stand-in for a PageIndicatorView animation value (obfuscated name kept; not served here): only the fields this app sets.
package values;

public class ScaleValue {
    public int color;
    public int colorReverse;
    public int scale;
    public int scaleReverse;
}
