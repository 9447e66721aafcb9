// Stand-in for kotlin-stdlib's internal JDK8PlatformImplementations.ReflectSdkVersion: the Android API level, or null when there is none.
package platform;

import android.os.Build;

public final class PlatformVersion {

    public static final Integer apiLevel = Build.VERSION.SDK_INT > 0 ? Integer.valueOf(Build.VERSION.SDK_INT) : null;

    private PlatformVersion() {
    }
}
