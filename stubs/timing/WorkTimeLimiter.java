// Stand-in for androidx.work's TimeLimiter (renamed here; not served): the launcher it stops work through.
package timing;

public final class WorkTimeLimiter {
    /** The work launcher (an androidx.work.impl.WorkLauncherImpl). */
    public final Object launcher;

    public WorkTimeLimiter(Object launcher) {
        this.launcher = launcher;
    }
}
