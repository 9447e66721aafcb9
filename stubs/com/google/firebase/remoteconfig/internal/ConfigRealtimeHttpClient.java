// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient (not served here): only the members this app calls.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Opens Remote Config's real-time update stream. The stream itself (opening the HTTP connection
 * and reading it) is left to subclasses: openConnection and onConnectionDone.
 */
public abstract class ConfigRealtimeHttpClient {
    public final ConfigMetadataClient settingsStore;
    public final Clock clock;
    /** The Firebase Installations source (a FirebaseInstallationsApi). */
    public final Object idSource;
    public final ScheduledExecutorService executor;
    /** beginRealtimeHttpStream, run again when the back-off ends. */
    public Runnable retry;
    public boolean connectionRunning;
    public boolean realtimeDisabled;

    protected ConfigRealtimeHttpClient(ConfigMetadataClient settingsStore, Clock clock, Object idSource, ScheduledExecutorService executor) {
        this.settingsStore = settingsStore;
        this.clock = clock;
        this.idSource = idSource;
        this.executor = executor;
    }

    /** No stream is open and real-time updates are not disabled. */
    public boolean canMakeHttpStreamConnection() {
        // Firebase also needs at least one registered listener and an app in the foreground; this
        // stub checks neither.
        return !connectionRunning && !realtimeDisabled;
    }

    /** Runs retry once the back-off end time is reached. */
    public void retryHttpConnectionWhenBackoffEnds() {
        // Unlike Firebase's version, this takes no listeners or background state into account.
        // Firebase also needs a registered listener and an app in the foreground.
        long delay = Math.max(0L, settingsStore.getRealtimeBackoffMetadata().validUntil.getTime() - clock.currentTimeMillis());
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
}
