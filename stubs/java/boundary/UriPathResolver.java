// Stand-in for the WebView support library's BoundaryInterfaceReflectionUtil.castToSuppLibClass: a proxy of the
// given boundary interface that forwards each call to the WebView's invocation handler.
package boundary;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class UriPathResolver {
    private UriPathResolver() {
    }

    public static Object castTo(Class<?> boundaryInterface, InvocationHandler handler) {
        if (handler == null) return null;
        return Proxy.newProxyInstance(boundaryInterface.getClassLoader(), new Class<?>[] {boundaryInterface}, handler);
    }
}
