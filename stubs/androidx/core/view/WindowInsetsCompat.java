// Stand-in for androidx.core.view.WindowInsetsCompat (not served here): only the members this app calls.
package androidx.core.view;

import android.view.WindowInsets;

/** Wraps the platform insets (null when empty). */
public class WindowInsetsCompat {
    public final WindowInsets insets;
    public final Impl impl = new Impl();
    public int top;

    public WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    public int getSystemWindowInsetTop() {
        // Reads the top field, not the wrapped insets, unlike androidx.
        return top;
    }

    public static class Impl {
        public boolean isConsumed() {
            // Never consumed here, unlike androidx.
            return false;
        }
    }

    /** Builds the insets it was given. */
    public interface BuilderImpl {
        WindowInsetsCompat build();
    }

    /** Before API 29: keeps the platform insets it started from. */
    public static class BuilderImpl20 implements BuilderImpl {
        private final WindowInsets insets;

        public BuilderImpl20() {
            this.insets = null;
        }

        public BuilderImpl20(WindowInsetsCompat compat) {
            this.insets = compat == null ? null : compat.insets;
        }

        @Override
        public WindowInsetsCompat build() {
            return new WindowInsetsCompat(insets == null ? null : new WindowInsets(insets));
        }
    }

    /** API 29+: builds through the platform WindowInsets.Builder. */
    public static class BuilderImpl29 extends BuilderImpl20 {
        final WindowInsets.Builder builder;

        public BuilderImpl29() {
            this.builder = new WindowInsets.Builder();
        }

        public BuilderImpl29(WindowInsetsCompat compat) {
            WindowInsets insets = compat == null ? null : compat.insets;
            this.builder = insets != null ? new WindowInsets.Builder(insets) : new WindowInsets.Builder();
        }

        @Override
        public WindowInsetsCompat build() {
            return new WindowInsetsCompat(builder.build());
        }
    }

    /** API 30+: the same platform builder as API 29. */
    public static class BuilderImpl30 extends BuilderImpl29 {
        public BuilderImpl30() {
            super();
        }

        public BuilderImpl30(WindowInsetsCompat compat) {
            super(compat);
        }
    }
}
