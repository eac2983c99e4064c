// Stand-in for a UI library's internal template provider.
package O9;

import org.json.JSONObject;

public interface a_2 {
    M9.b_2 get(String name);

    M9.b_2 e(String name, JSONObject json);
}
