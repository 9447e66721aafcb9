// Stand-in for firebase-remote-config's rollouts-publish success listener (obfuscated name kept; not served here).
package f4;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public final class Ahx_2 implements OnSuccessListener {
    public final o3.NJT_2 handler;
    public final Task task;
    public final m2.YhZ_2 subscriber;

    public Ahx_2(o3.NJT_2 handler, Task task, m2.YhZ_2 subscriber) {
        this.handler = handler;
        this.task = task;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(Object result) {
    }
}
