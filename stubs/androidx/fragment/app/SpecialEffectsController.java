// Stand-in for androidx.fragment's SpecialEffectsController (not served here): only its Operation type.
package androidx.fragment.app;

public class SpecialEffectsController {
    public static class Operation {
    }
}
