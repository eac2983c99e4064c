// Stand-in for AndroidX WebKit's feature table; with no WebView support-library provider on this host, no feature
// is supported by the WebView.
package webkit.internal;

public final class Features {
    private Features() {
    }

    public static final Feature messagePayload = new Feature("WEB_MESSAGE_ARRAY_BUFFER");

    public static final class Feature {
        public final String name;

        Feature(String name) {
            this.name = name;
        }

        public boolean isSupportedByWebView() {
            return false;
        }
    }
}
