// Stand-in for firebase-components' Deferred (obfuscated name kept; not served here): only the type this app names.
package config;

public interface ConfigProvider {
}
