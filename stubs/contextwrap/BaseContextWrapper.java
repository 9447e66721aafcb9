// Stand-in for a context-wrapping library (locale/font wrapper) that this app configures with nothing: the context is used as it is.
package contextwrap;

import android.content.Context;

public final class BaseContextWrapper {

    private BaseContextWrapper() {
    }

    public static Context wrap(Context base) {
        return base;
    }
}
