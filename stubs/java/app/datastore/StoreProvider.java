// Stand-in for a DataStore-side provider that a shared lambda wraps (only its type is checked here).
package app.datastore;

public class StoreProvider {
}
