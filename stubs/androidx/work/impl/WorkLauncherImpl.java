// Stand-in for androidx.work.impl.WorkLauncherImpl (not served here): the processor it starts and stops work through.
package androidx.work.impl;

public class WorkLauncherImpl {
    public final Processor processor;

    public WorkLauncherImpl(Processor processor) {
        this.processor = processor;
    }

    /**
     * Does nothing; the library stops the work.
     */
    public void stopWork(StartStopToken workSpecId, int reason) {
    }
}
