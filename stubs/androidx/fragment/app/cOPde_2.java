// Stand-in for androidx.fragment's SpecialEffectsController effect info (obfuscated name kept; not served here).
package androidx.fragment.app;

public class cOPde_2 {
    /** completeSpecialEffect() */
    public void aux() {
    }
}
