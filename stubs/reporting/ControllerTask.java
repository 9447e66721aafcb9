// Stand-in for Crashlytics' log-breadcrumb task (obfuscated name kept; not served here): keeps the breadcrumb on its controller.
package reporting;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class ControllerTask implements Runnable {
    public final CrashlyticsCore controller;
    public final long timestamp;
    public final String message;
    public final int kind;

    public ControllerTask(CrashlyticsCore controller, long timestamp, String message, int kind) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
