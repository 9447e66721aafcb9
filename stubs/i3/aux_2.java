// Stand-in for firebase-components' Deferred.DeferredHandler (obfuscated name kept; not served here).
package i3;

public interface aux_2 {
    /** handle(provider) */
    void ahx(YhZ_2 provider);
}
