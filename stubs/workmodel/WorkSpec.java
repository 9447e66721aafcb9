// Stand-in for androidx.work's WorkSpec (obfuscated name kept; not served here): only the members the code uses.
package workmodel;

public class WorkSpec {
    public String id;
    public int generation;
    public boolean requiresConstraints;

    public boolean hasConstraints() {
        return requiresConstraints;
    }
}
