// Stand-in for androidx.fragment's FragmentStrictMode (renamed here; not served): its default policy.
package strictmode;

public final class StrictModeSettings {
    public static final StrictModePolicy defaultPolicy = new StrictModePolicy();

    private StrictModeSettings() {
    }
}
