// Stand-in for a Play Billing internal callback (obfuscated name kept; not served here): only the method the code calls.
package core;

public interface AcknowledgeCallback {
    void onTimeout();
}
