// Stand-in for androidx.fragment.app.strictmode.FragmentStrictMode (not served here): its default policy.
package androidx.fragment.app.strictmode;

public final class FragmentStrictMode {
    public static final Policy defaultPolicy = new Policy();

    private FragmentStrictMode() {
    }

    public static final class Policy {
    }
}
