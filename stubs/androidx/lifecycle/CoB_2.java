// Stand-in for androidx.lifecycle's Lifecycle.Event (obfuscated name kept; not served here): only the members this app calls.
package androidx.lifecycle;

/** A lifecycle event and the state it leads to. */
public enum CoB_2 {
    ON_PAUSE(Lifecycle.State.STARTED),
    ON_STOP(Lifecycle.State.CREATED);

    public final Lifecycle.State targetState;

    CoB_2(Lifecycle.State targetState) {
        this.targetState = targetState;
    }
}
