// Stand-in for an Unity Ads internal (SharedInstances in the code): the web bridge; there is no Unity web view here.
package com.unity3d.services.core.webview.bridge;

public class SharedInstances {
    public static void a(Invocation invocation) {
    }
}
