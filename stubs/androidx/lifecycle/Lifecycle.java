// Stand-in for androidx.lifecycle.Lifecycle (not served here): only the members this app calls.
package androidx.lifecycle;

/** The lifecycle of an activity or fragment: the state it is in. */
public abstract class Lifecycle {
    public abstract State getCurrentState();

    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
    }

    /** A lifecycle event and the state it leads to. */
    public enum Event {
        ON_PAUSE(State.STARTED),
        ON_STOP(State.CREATED);

        private final State targetState;

        Event(State targetState) {
            this.targetState = targetState;
        }

        public State getTargetState() {
            return targetState;
        }
    }
}
