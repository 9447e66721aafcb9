// Stand-in for Crashlytics' log-breadcrumb task (obfuscated name kept; not served here): keeps the breadcrumb on its controller.
package reporting;

public final class ControllerTask implements Runnable {
    public final CrashController controller;
    public final long timestamp;
    public final String message;
    public final int kind;

    public ControllerTask(CrashController controller, long timestamp, String message, int kind) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
