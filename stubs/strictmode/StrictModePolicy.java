// Stand-in for androidx.fragment's FragmentStrictMode.Policy (renamed here; not served).
package strictmode;

public final class StrictModePolicy {
}
