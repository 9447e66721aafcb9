// Stand-in for Firebase Remote Config's real-time stream continuations (obfuscated name kept; not served here): only the members this app calls.
package continuations;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

/**
 * Kind 10: once the installation id and token tasks (first, second) are done, opens the
 * connection. Kind 11: once the connection task (first) is done, reads the stream.
 */
public class TaskContinuation implements Continuation {
    public final Object target;
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskContinuation(Object target, int kind, Object first, Object second) {
        this.target = target;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object then(Task task) {
        switch (kind) {
            case 10:
                return ((ConfigRealtimeHttpClient) target).openConnection((Task) first, (Task) second);
            case 11:
                return ((ConfigRealtimeHttpClient) target).onConnectionDone((Task) first);
            default:
                throw new IllegalStateException("Unknown continuation kind " + kind);
        }
    }
}
