// Stand-in for AndroidX WebKit's WebViewCompat.WebMessageListener.
package webkit.messaging;

import android.net.Uri;
import android.webkit.WebView;
import webkit.internal.ReplyProxy;

public interface MessageListener {
    void onPostMessage(WebView view, MessageCompat message, Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy);
}
