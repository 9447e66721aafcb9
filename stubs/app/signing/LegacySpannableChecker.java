// Stand-in for emoji2's DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper (obfuscated name kept; not served here): only the members this app calls.
package app.signing;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

/** Reads a package's signing signatures. */
public class LegacySpannableChecker {
    @SuppressWarnings("deprecation")
    public Signature[] getSignatures(PackageManager packageManager, String providerPackage) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(providerPackage, PackageManager.GET_SIGNATURES).signatures;
    }
}
