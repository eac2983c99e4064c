// Stand-in for a media library's internal bandwidth meter, which listens to data transfers.
package bandwidth;

import datasource.TransferObserver;

public interface TransferMeter extends TransferObserver {
}
