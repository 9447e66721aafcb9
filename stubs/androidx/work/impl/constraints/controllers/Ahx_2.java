// Stand-in for androidx.work's ConstraintListener (obfuscated name kept; not served here).
package androidx.work.impl.constraints.controllers;

public interface Ahx_2 {
    /** onConstraintChanged(value) */
    void aux(Object value);
}
