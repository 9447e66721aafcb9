// Stand-in for androidx.core's InputContentInfoCompat / ContentInfoCompat.Builder holder (obfuscated name kept; not served here).
package app.ui;

import android.content.ClipData;

public final class YhZ_2 {
    /** The wrapped implementation. */
    public final Object NJE;

    public YhZ_2(ClipData clip, int source) {
        this.NJE = new cOm2gt5.YhXde_2(clip, source);
    }
}
