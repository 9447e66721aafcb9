// Stand-in for a PageIndicatorView animation value (obfuscated name kept; not served here): only the fields this app sets.
package values;

public class StrokeValue {
    public int color;
    public int colorReverse;
    public int radius;
    public int radiusReverse;
    public int stroke;
    public int strokeReverse;
}
