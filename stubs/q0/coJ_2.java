// Stand-in for a datatransport WorkInitializer holder (obfuscated name kept; not served here).
package q0;

public final class coJ_2 {
    public Object EJFgt;
}
