// Stand-in for a datatransport ClientMetrics builder lambda (obfuscated name kept; not served here).
package CogmP;

public final class cOC_2 {
    public final int kind;

    public cOC_2(int kind) {
        this.kind = kind;
    }
}
