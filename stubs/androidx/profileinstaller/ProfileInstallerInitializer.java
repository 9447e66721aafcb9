// Stand-in for androidx.profileinstaller.ProfileInstallerInitializer (not served here): only the members this app calls.
package androidx.profileinstaller;

/** The start-up hook that installs ART profiles (nothing to install here). */
public class ProfileInstallerInitializer {
    public ProfileInstallerInitializer() {
    }
}
