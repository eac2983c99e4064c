// Stand-in for an Unity Ads internal (IInvocationCallbackInvoker in the code): its web-bridge callback.
package com.unity3d.services.core.webview.bridge;

public interface IInvocationCallbackInvoker {
    void invokeCallback(Invocation invocation);
}
