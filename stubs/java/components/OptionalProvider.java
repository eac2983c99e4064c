// Stand-in for a DI library's optional provider: empty until a delegate is provided once.
package components;

import g5.Provider;
import inject.ProviderHandler;

public final class OptionalProvider implements Provider {
    public static final Provider EMPTY = () -> null;
    public Provider delegate = EMPTY;
    public ProviderHandler handler;

    public OptionalProvider(ProviderHandler handler) {
        this.handler = handler;
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
