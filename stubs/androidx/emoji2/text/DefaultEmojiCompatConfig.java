// Stand-in for androidx.emoji2.text.DefaultEmojiCompatConfig (not served here): only create (no font provider here) and its config helpers, as this app builds them.
package androidx.emoji2.text;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class DefaultEmojiCompatConfig {
    private DefaultEmojiCompatConfig() {
    }

    /** No font provider is installed here. */
    public static EmojiCompat.Config create(Context context) {
        return null;
    }

    /** Reads a package's signing signatures. */
    public static class DefaultEmojiCompatConfigHelper {
        @SuppressWarnings("deprecation")
        public Signature[] getSignatures(PackageManager packageManager, String providerPackage) throws PackageManager.NameNotFoundException {
            return packageManager.getPackageInfo(providerPackage, PackageManager.GET_SIGNATURES).signatures;
        }
    }

    /** The helper used below API 28. */
    public static class DefaultEmojiCompatConfigHelper_API19 extends DefaultEmojiCompatConfigHelper {
    }

    /** The helper used from API 28. */
    public static class DefaultEmojiCompatConfigHelper_API28 extends DefaultEmojiCompatConfigHelper_API19 {
    }
}
