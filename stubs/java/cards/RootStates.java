// Stand-in for a UI library's internal store of the saved root state of each card, by card id.
package cards;

import java.util.HashMap;
import java.util.Map;

public class RootStates {
    public final Map<String, String> states = new HashMap<>();
}
