// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (not served here): only the members this app calls.
package androidx.lifecycle;

/** The whole app's lifecycle, counted over its started and resumed activities. */
public class ProcessLifecycleOwner implements LifecycleOwner {
    public int resumedCounter;
    public int startedCounter;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
