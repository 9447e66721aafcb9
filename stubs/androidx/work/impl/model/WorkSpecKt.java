// Stand-in for androidx.work's WorkSpecKt (not served here): generationalId() only.
package androidx.work.impl.model;

public final class WorkSpecKt {
    private WorkSpecKt() {
    }

    public static WorkGenerationalId generationalId(WorkSpec spec) {
        return new WorkGenerationalId(spec.id, spec.generation);
    }
}
