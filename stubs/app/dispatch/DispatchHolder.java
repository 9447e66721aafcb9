// Stand-in for an unidentified library type held by CompatHolder kind 6 (obfuscated name kept; not served here): only the members this app calls.
package app.dispatch;

/** CompatHolder kind 6 only stores it; nothing reads a member. */
public class DispatchHolder {
}
