// Stand-in for an unidentified library type held by CompatHolder kind 4 (obfuscated name kept; not served here): only the members this app calls.
package app.biometric;

/** CompatHolder kind 4 only stores it; nothing reads a member. */
public class CallbackHolder {
}
