// Stand-in for a media library's internal listener of data transfers.
package datasource;

public interface TransferObserver {
}
