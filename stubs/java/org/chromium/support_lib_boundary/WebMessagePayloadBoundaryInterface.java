// Stand-in for the AndroidX WebView support library boundary interface of that name (androidx.webkit is not served here).
package org.chromium.support_lib_boundary;

public interface WebMessagePayloadBoundaryInterface {
    int getType();

    String getAsString();

    byte[] getAsArrayBuffer();
}
