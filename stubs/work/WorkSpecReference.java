// Stand-in for two merged library classes (obfuscated name kept; not served here): androidx.core's InputContentInfoCompatBaseImpl and datatransport's SchedulerConfig.ConfigValue.Builder; only the members this app calls.
package work;

import android.content.ClipDescription;
import android.net.Uri;

import java.util.Set;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

public class WorkSpecReference {
    public Set flags;
    public long delay;
    public long maxDelay;

    /**
     * Discards its arguments; androidx.core stores all three.
     */
    public WorkSpecReference(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
    }

    public WorkSpecReference(int kind) {
    }

    public SchedulerConfig.ConfigValue build() {
        return new SchedulerConfig.ConfigValue(delay, maxDelay, flags);
    }
}
