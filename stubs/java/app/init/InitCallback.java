// Stand-in for an ad SDK's initialisation callback.
package app.init;

public interface InitCallback {
    void onInitialized();

    void onFailed();
}
