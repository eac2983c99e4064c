// Stand-in for Firebase's internal handler of a deferred provider.
package g5;

public interface DeferredHandler {
    void handle(Provider provider);
}
