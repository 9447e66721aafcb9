// Stand-in for androidx.core's WindowInsetsCompat (obfuscated name kept; not served here): only the members this app calls.
package viewsupport;

public class InsetsSnapshot {
    public final InsetsImpl impl = new InsetsImpl();
    public int top;

    /** getSystemWindowInsetTop() */
    public int getTopInset() {
        return top;
    }
}
