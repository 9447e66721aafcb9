// Stand-in for firebase-components' Provider (obfuscated name kept; not served here).
package i3;

public interface YhZ_2 {
    Object get();
}
