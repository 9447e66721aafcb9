// Stand-in for an unidentified library's refreshable drawable (obfuscated name kept; not served here): only the members this app calls.
package drawables;

import android.graphics.drawable.Drawable;

/** A drawable that recomputes its state on refresh. */
public abstract class RefreshableDrawable extends Drawable {
    /** Recomputes the drawable's state; force redoes it even when nothing changed. */
    public abstract void refresh(boolean force);
}
