// Stand-in for androidx.core's font request reply holder (renamed here; not served): the callback it delivers to.
package app.compat;

public final class FontCallbackHolder {
    /** The font callback (a FontsContractCompat.FontRequestCallback), or null. */
    public Object target;
}
