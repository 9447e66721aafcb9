/*
 * Wraps the set of rollout assignments. equals and hashCode delegate to the set, so two states
 * holding equal assignments match regardless of iteration order.
 */
package rollouts;

import java.util.HashSet;
import java.util.Set;

/**
 * A snapshot of the state of all rollout assignments for the client.
 */
public final class RolloutsState {

    public final Set rolloutAssignments;

    public RolloutsState(HashSet rolloutAssignments) {
        // Keeps the caller's set itself, so later changes to it show through this state.
        this.rolloutAssignments = rolloutAssignments;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof RolloutsState) {
            RolloutsState that = (RolloutsState) other;
            return this.rolloutAssignments.equals(that.rolloutAssignments);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // XOR with a fixed constant keeps equal sets at equal hashes.
        return rolloutAssignments.hashCode() ^ 0xf4243;
    }

    @Override
    public String toString() {
        return "RolloutsState{"
                + "rolloutAssignments=" + rolloutAssignments
                + "}";
    }
}
