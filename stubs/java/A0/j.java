// Stand-in for a library's internal constant UUID holder.
package A0;

import java.util.UUID;

public final class j {
    public static final UUID a = UUID.randomUUID();
}
