// Stand-in for androidx.fragment's SpecialEffectsController.Operation (obfuscated name kept; not served here).
package androidx.fragment.app;

public class zpt5_2 {
}
