// Stand-in for OneSignal's SubscriptionStatus (obfuscated name kept; not served here): only the type this app names.
package status;

public class ErrorCodes {
}
