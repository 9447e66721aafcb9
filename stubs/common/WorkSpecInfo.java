// Stand-in for androidx.work's WorkGenerationalId (renamed here; not served): the work spec's id.
package common;

public class WorkSpecInfo {
    public final String id;

    public WorkSpecInfo(String id) {
        this.id = id;
    }
}
