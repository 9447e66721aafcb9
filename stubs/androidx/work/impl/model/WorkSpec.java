// Stand-in for androidx.work's WorkSpec (not served here): only the members the code uses.
package androidx.work.impl.model;

public class WorkSpec {
    public String id;
    public int generation;
    public boolean requiresConstraints;

    public boolean hasConstraints() {
        return requiresConstraints;
    }
}
