// Stand-in for Firebase Remote Config's ConfigContainer (renamed here; not served): only the type this app names.
package config;

public class ConsumerPattern {
}
