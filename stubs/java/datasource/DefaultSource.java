// Stand-in for a media library's internal default byte source: reads through an upstream source and tells its transfer listeners.
package datasource;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class DefaultSource implements ByteSource {
    public final Context context;
    public final ByteSource upstream;
    public final List<TransferObserver> listeners = new ArrayList<>();

    public DefaultSource(Context context, ByteSource upstream) {
        this.context = context;
        this.upstream = upstream;
    }

    public void addListener(TransferObserver listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
