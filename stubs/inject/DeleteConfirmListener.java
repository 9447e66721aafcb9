// Stand-in for firebase-components' Event (obfuscated name kept; not served here): only the type this app names.
package inject;

public class DeleteConfirmListener {
}
