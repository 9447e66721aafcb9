// Stand-in for androidx.core's WindowInsetsCompat (obfuscated name kept; not served here): only the type this app names.
package app.ui.tasks;

public class Insets {
}
