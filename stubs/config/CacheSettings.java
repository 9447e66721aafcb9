// Stand-in for Firebase Remote Config's ConfigMetadataClient.RealtimeBackoffMetadata (obfuscated name kept; not served here): only the members this app calls.
package config;

import java.util.Date;

/** The real-time stream's back-off: how many streams failed, and until when not to retry. */
public class CacheSettings {
    public final int failedStreams;
    public final Date validUntil;

    public CacheSettings(int failedStreams, Date validUntil) {
        this.failedStreams = failedStreams;
        this.validUntil = validUntil;
    }
}
