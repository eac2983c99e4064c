// Stand-in for AndroidX Lifecycle's ViewModelStoreOwner under its shrunk name.
package androidx.lifecycle;

public interface d0 extends ViewModelStoreOwner {
}
