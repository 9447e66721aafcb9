// Stand-in for Firebase Remote Config's ConfigRealtimeHttpClient (obfuscated name kept; not served here): only the members this app calls.
package config;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;

import java.util.Date;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Opens Remote Config's real-time update stream. The stream itself (opening the HTTP connection
 * and reading it) is left to subclasses: openConnection and onConnectionDone.
 */
public abstract class ConfigFetcher {
    public final SettingsStore settingsStore;
    public final Clock clock;
    /** The Firebase Installations source (a FirebaseInstallationsApi). */
    public final Object idSource;
    public final ScheduledExecutorService executor;
    /** beginRealtimeHttpStream, run again when the back-off ends. */
    public Runnable retry;
    public boolean connectionRunning;
    public boolean realtimeDisabled;

    protected ConfigFetcher(SettingsStore settingsStore, Clock clock, Object idSource, ScheduledExecutorService executor) {
        this.settingsStore = settingsStore;
        this.clock = clock;
        this.idSource = idSource;
        this.executor = executor;
    }

    /** canMakeHttpStreamConnection(): no stream is open and real-time updates are not disabled. */
    public boolean canFetch() {
        return !connectionRunning && !realtimeDisabled;
    }

    /** retryHttpConnectionWhenBackoffEnds(): runs retry once the back-off end time is reached. */
    public void useCachedValues() {
        long delay = Math.max(0L, settingsStore.read().validUntil.getTime() - clock.currentTimeMillis());
        if (retry != null) {
            executor.schedule(retry, delay, TimeUnit.MILLISECONDS);
        }
    }

    /** Opens the stream's connection once the installation id and token tasks are done. */
    public abstract Task openConnection(Task idTask, Task tokenTask);

    /** Reads the opened stream (or handles its failure) and closes it. */
    public abstract Task onConnectionDone(Task connectionTask);

    /** The Play services Clock. */
    public interface Clock {
        long currentTimeMillis();
    }

    /** ConfigMetadataClient: the back-off kept in the Remote Config preferences. */
    public static class SettingsStore {
        private final SharedPreferences preferences;

        public SettingsStore(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        /** getRealtimeBackoffMetadata() */
        public CacheSettings read() {
            return new CacheSettings(preferences.getInt("num_failed_realtime_streams", 0),
                    new Date(preferences.getLong("realtime_backoff_end_time_in_millis", -1L)));
        }
    }
}
