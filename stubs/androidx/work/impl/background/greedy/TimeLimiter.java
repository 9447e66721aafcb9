// Stand-in for androidx.work.impl.background.greedy.TimeLimiter (not served here): the launcher it stops work through.
package androidx.work.impl.background.greedy;

public final class TimeLimiter {
    /** The work launcher (an androidx.work.impl.WorkLauncherImpl). */
    public final Object launcher;

    public TimeLimiter(Object launcher) {
        this.launcher = launcher;
    }
}
