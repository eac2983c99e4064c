// Stand-in for a DI library's callback run once a deferred provider becomes available.
package inject;

import g5.Provider;

public interface ProviderHandler {
    void handle(Provider provider);
}
