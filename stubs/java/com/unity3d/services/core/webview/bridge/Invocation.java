// Stand-in for an Unity Ads internal (Invocation in the code): a web-bridge call type.
package com.unity3d.services.core.webview.bridge;

public class Invocation {
}
