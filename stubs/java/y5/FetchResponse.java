// Stand-in for Firebase In-App Messaging's internal fetch response.
package y5;

import java.util.ArrayList;
import java.util.List;

public class FetchResponse {
    public final List<x5.ThickContent> messages = new ArrayList<>();

    public List<x5.ThickContent> messages() {
        return messages;
    }
}
