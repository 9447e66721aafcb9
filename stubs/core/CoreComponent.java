// Stand-in for firebase's FirebaseApp as firebase-perf's module holds it (obfuscated name kept; not served here): only the type this app names.
package core;

public class CoreComponent {
}
