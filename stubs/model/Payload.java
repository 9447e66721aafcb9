// Stand-in for a Crashlytics report payload (obfuscated name kept; not served here): only the type this app names.
package model;

public class Payload {
}
