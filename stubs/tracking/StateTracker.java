// Stand-in for androidx.work's ConstraintTracker (renamed here; not served): its current state.
package tracking;

public class StateTracker {
    public Object currentState;
}
