// Stand-in for AndroidX Lifecycle's SavedStateHandleSupport under its shrunk name: hands on to the real one.
package androidx.lifecycle;

public final class U_2 {
    private U_2() {
    }

    public static SavedStateHandlesVM g(d0 owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}
