// Stand-in for the SDK base class of a reference holder: it keeps whether the holder is prompting.
package app.reference;

public class ReferenceBase {
    public final boolean isPrompting;

    public ReferenceBase(boolean isPrompting) {
        this.isPrompting = isPrompting;
    }
}
