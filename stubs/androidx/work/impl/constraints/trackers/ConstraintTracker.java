// Stand-in for androidx.work.impl.constraints.trackers.ConstraintTracker (not served here): its current state.
package androidx.work.impl.constraints.trackers;

public class ConstraintTracker {
    public Object currentState;
}
