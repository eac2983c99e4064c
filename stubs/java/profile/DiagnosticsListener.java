// Stand-in for ProfileInstaller's DiagnosticsCallback.
package profile;

import java.io.Serializable;

public interface DiagnosticsListener {
    void onDiagnosticReceived();

    void onResultReceived(int code, Serializable data);
}
