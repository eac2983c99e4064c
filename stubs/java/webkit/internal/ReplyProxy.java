// Stand-in for AndroidX WebKit's JavaScriptReplyProxyImpl: wraps the WebView's reply-proxy boundary object.
package webkit.internal;

public class ReplyProxy {
    public final Object boundary;

    public ReplyProxy(Object boundary) {
        this.boundary = boundary;
    }
}
