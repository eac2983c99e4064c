// Stand-in for a DI library's lazy set: providers wait until the set's values are first built.
package components;

import java.util.HashSet;
import java.util.Set;

import g5.Provider;

public final class LazySet {
    public Set<Object> values;
    public final Set<Provider> pendingProviders = new HashSet<>();
}
