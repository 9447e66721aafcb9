// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.internal.ConfigMetadataClient (not served here): the real-time back-off kept in the Remote Config preferences, only the members this app calls.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

import java.util.Date;

public class ConfigMetadataClient {
    private final SharedPreferences preferences;

    public ConfigMetadataClient(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public RealtimeBackoffMetadata getRealtimeBackoffMetadata() {
        return new RealtimeBackoffMetadata(preferences.getInt("num_failed_realtime_streams", 0),
                new Date(preferences.getLong("realtime_backoff_end_time_in_millis", -1L)));
    }

    /** The real-time stream's back-off: how many streams failed, and until when not to retry. */
    public static class RealtimeBackoffMetadata {
        public final int failedStreams;
        public final Date validUntil;

        public RealtimeBackoffMetadata(int failedStreams, Date validUntil) {
            this.failedStreams = failedStreams;
            this.validUntil = validUntil;
        }
    }
}
