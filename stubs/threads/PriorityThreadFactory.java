// Stand-in for Glide's GlideExecutor.DefaultThreadFactory (obfuscated name kept; not served here): only the fields the code uses.
package threads;

public class PriorityThreadFactory {
    public boolean preventNetworkOperations;
    public UncaughtThrowableStrategy uncaughtThrowableStrategy = throwable -> { };

    /** Glide's GlideExecutor.UncaughtThrowableStrategy. */
    public interface UncaughtThrowableStrategy {
        void handle(Throwable throwable);
    }
}
