// Stand-in for a library's static configuration (obfuscated name kept; not served here): only the type this app names.
package constants;

public class StaticConfig {
}
