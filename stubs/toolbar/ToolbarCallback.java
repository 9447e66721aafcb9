// Stand-in for appcompat's Toolbar menu callback interface (obfuscated name kept; not served here): only the type this app names.
package toolbar;

public interface ToolbarCallback {
}
