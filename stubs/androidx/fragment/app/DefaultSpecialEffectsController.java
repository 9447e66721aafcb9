// Stand-in for androidx.fragment's DefaultSpecialEffectsController (not served here): only the members this app calls.
package androidx.fragment.app;

public class DefaultSpecialEffectsController {
    /** There are no fragment views to move here. */
    public static void applyContainerChanges(SpecialEffectsController.Operation operation) {
    }

    public static class SpecialEffectsInfo {
        public void completeSpecialEffect() {
        }
    }
}
