// Stand-in for Glide's internal DataFetcher type.
package fetch;

public interface Fetcher {
}
