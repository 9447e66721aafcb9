// Stand-in for androidx.core's WindowInsetsCompat.Impl (obfuscated name kept; not served here): only the member this app calls.
package viewsupport;

public class InsetsImpl {
    public boolean isConsumed() {
        return false;
    }
}
