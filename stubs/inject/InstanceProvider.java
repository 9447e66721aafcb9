// Stand-in for javax.inject.Provider as firebase-perf's dagger code uses it (obfuscated name kept; not served here).
package inject;

public interface InstanceProvider {
    Object get();
}
