// Stand-in for datatransport's CctTransportBackend (obfuscated name kept; not served here).
package j0;

public final class YhXde_2 {
    /** The request encoder. */
    public l1.aux_2 aux;
    /** The read timeout in ms. */
    public int YJMde;
}
