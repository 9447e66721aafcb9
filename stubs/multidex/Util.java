// Stand-in for androidx.multidex's MultiDex internals (not served here): the VM check and the legacy install entry.
package multidex;

import android.content.Context;

import java.io.File;

public final class Util {

    /** A VM at version 2.1 or later (ART) loads every dex file itself. */
    public static final boolean IS_VM_MULTIDEX_CAPABLE = isVmMultidexCapable(System.getProperty("java.vm.version"));

    private Util() {
    }

    static boolean isVmMultidexCapable(String version) {
        if (version == null) {
            return false;
        }
        String[] parts = version.split("[^0-9]+");
        try {
            int major = Integer.parseInt(parts[0]);
            int minor = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
            return major > 2 || (major == 2 && minor >= 1);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Legacy secondary-dex install for pre-ART VMs; there are no secondary dex files to patch here. */
    public static void installTvCompat(Context context, File sourceApk, File dataDir) {
    }
}
