// Stand-in for androidx.fragment's DefaultSpecialEffectsController (obfuscated name kept; not served here).
package androidx.fragment.app;

public class COR_2 {
    /** applyContainerChanges(operation): there are no fragment views to move here. */
    public static void coJ(zpt5_2 operation) {
    }
}
