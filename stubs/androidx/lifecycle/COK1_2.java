// Stand-in for androidx.lifecycle's ProcessLifecycleOwner (obfuscated name kept; not served here): only the members this app calls.
package androidx.lifecycle;

/** The whole app's lifecycle, counted over its started and resumed activities. */
public class COK1_2 implements LifecycleOwner {
    /** resumedCounter */
    public int NJE;
    /** startedCounter */
    public int nJF;
    /** pauseSent */
    public boolean nJR = true;
    /** stopSent */
    public boolean NJT = true;
    /** registry */
    public final Registry NJJhy = new Registry();

    @Override
    public Lifecycle getLifecycle() {
        return NJJhy;
    }

    /** LifecycleRegistry: moves to the state an event leads to. */
    public static class Registry extends Lifecycle {
        private State state = State.INITIALIZED;

        @Override
        public State getCurrentState() {
            return state;
        }

        /** handleLifecycleEvent(event) */
        public void YhXde(CoB_2 event) {
            state = event.targetState;
        }
    }
}
