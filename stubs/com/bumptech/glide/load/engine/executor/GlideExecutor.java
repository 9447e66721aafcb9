// Stand-in for Glide's com.bumptech.glide.load.engine.executor.GlideExecutor (not served here): only its DefaultThreadFactory fields and UncaughtThrowableStrategy.
package com.bumptech.glide.load.engine.executor;

public final class GlideExecutor {
    private GlideExecutor() {
    }

    public interface UncaughtThrowableStrategy {
        void handle(Throwable throwable);
    }

    public static class DefaultThreadFactory {
        public boolean preventNetworkOperations;
        /**
         * Drops throwables; Glide's default logs them.
         */
        public UncaughtThrowableStrategy uncaughtThrowableStrategy = throwable -> { };
    }
}
