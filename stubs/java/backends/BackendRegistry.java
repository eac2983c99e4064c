// Stand-in for the datatransport runtime's registry of transport backends, looked up by name.
package backends;

public interface BackendRegistry {
    Object get(String backendName);
}
