// Stand-in for an ad SDK's internal token provider type.
package providers;

public interface TokenProvider {
}
