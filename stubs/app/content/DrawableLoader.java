// Stand-in for androidx.core's ContextCompat (obfuscated name kept; not served here): only the members this app calls.
package app.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableLoader {
    private DrawableLoader() {
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
