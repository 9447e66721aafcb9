// Stand-in for androidx.core.util.Consumer (not served here).
package androidx.core.util;

public interface Consumer {
    void accept(Object value);
}
