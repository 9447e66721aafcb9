// Stand-in for androidx.work.impl.constraints.ConstraintListener (not served here).
package androidx.work.impl.constraints;

public interface ConstraintListener {
    void onConstraintChanged(Object value);
}
