// Stand-in for javax.inject.Provider as datatransport's dagger code uses it (obfuscated name kept; not served here).
package inject;

public interface Provider {
    Object get();
}
