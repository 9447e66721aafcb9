// Stand-in for androidx.webkit's BoundaryInterfaceReflectionUtil (obfuscated name kept; not served here): only the members this app calls.
package webview.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class ProxyFactory {
    private ProxyFactory() {
    }

    /** castToSuppLibClass: a proxy of clazz that forwards every call to handler; null for null. */
    public static <T> T createProxy(Class<T> clazz, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return clazz.cast(Proxy.newProxyInstance(ProxyFactory.class.getClassLoader(), new Class<?>[] {clazz}, handler));
    }
}
