// Stand-in for Crashlytics' CrashlyticsReportWithSessionId (obfuscated name kept; not served here).
package p2;

import java.io.File;

public final class aux_2 {
    /** The session id. */
    public final String Ahx;
    /** The report file. */
    public final File ahx;

    public aux_2(String sessionId, File reportFile) {
        this.Ahx = sessionId;
        this.ahx = reportFile;
    }
}
