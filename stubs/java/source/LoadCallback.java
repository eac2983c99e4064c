// Stand-in for media3's SequenceableLoader.Callback.
package source;

public interface LoadCallback {
    void onContinueLoadingRequested(Loadable source);
}
