// Stand-in for androidx.lifecycle.LifecycleRegistry (not served here): only the members this app calls.
package androidx.lifecycle;

/** A lifecycle that moves to the state each event it is handed leads to. */
public class LifecycleRegistry extends Lifecycle {
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner provider) {
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void handleLifecycleEvent(Event event) {
        // Tells no observers, unlike the library.
        state = event.getTargetState();
    }
}
