// Stand-in for androidx.core's MenuProvider (obfuscated name kept; not served here): only the type this app names.
package viewsupport;

public interface MenuProviderEntry {
}
