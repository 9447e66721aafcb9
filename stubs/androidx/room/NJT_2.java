// Stand-in for androidx.room's MultiInstanceInvalidationClient (obfuscated name kept; not served here).
package androidx.room;

public final class NJT_2 {
    /** The invalidation tracker. */
    public final COX_2 Ahx = new COX_2();
}
