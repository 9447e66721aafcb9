// Stand-in for androidx.core's ViewCompat (obfuscated name kept; not served here): only the member this app reads.
package viewsupport;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static final WeakHashMap viewRegistry = new WeakHashMap();
}
