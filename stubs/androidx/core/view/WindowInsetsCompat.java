// Stand-in for androidx.core's WindowInsetsCompat (not served here): only the type this app names.
package androidx.core.view;

public class WindowInsetsCompat {
}
