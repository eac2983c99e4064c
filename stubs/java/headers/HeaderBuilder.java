// Stand-in for an HTTP library's header builder: names and values, alternating.
package headers;

import java.util.ArrayList;

public class HeaderBuilder {
    public final ArrayList<String> namesAndValues = new ArrayList<>(20);
}
