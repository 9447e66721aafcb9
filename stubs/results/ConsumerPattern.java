// Stand-in for a Firebase settings result type (obfuscated name kept; not served here): only the type this app names.
package results;

public class ConsumerPattern {
}
