// Stand-in for datatransport's SynchronizationGuard.CriticalSection (obfuscated name kept; not served here): only the type this app names.
package handlers;

public interface Callback {
}
