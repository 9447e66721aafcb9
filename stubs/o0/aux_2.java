// Stand-in for datatransport's ClientMetrics (obfuscated name kept; not served here).
package o0;

public final class aux_2 {
}
