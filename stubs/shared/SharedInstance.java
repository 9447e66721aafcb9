// Stand-in for firebase-messaging's shared store (obfuscated name kept; not served here): only the type this app names.
package shared;

public class SharedInstance {
}
