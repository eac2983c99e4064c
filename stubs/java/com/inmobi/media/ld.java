// Stand-in for an InMobi SDK internal (ld in the code): hands the unified-id fetch result to the app's listener.
package com.inmobi.media;

import org.json.JSONObject;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;

public class ld {
    public static void b(InMobiUnifiedIdInterface listener, JSONObject response, Error error) {
        if (listener != null) listener.onFetchCompleted(response, error);
    }
}
