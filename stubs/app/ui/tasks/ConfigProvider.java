// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl (obfuscated name kept; not served here): only the members this app calls.
package app.ui.tasks;

/** Builds the insets it was given. */
public interface ConfigProvider {
    Config build();
}
