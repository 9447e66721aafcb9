// Stand-in for the scheduler's queued work (obfuscated name kept; not served here): nothing is scheduled here.
package tasks;

public final class ScheduledTask implements Runnable {
    public ScheduledTask(TaskScheduler scheduler, int kind) {
    }

    @Override
    public void run() {
    }
}
