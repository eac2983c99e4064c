// Stand-in for a library's JSON-array value holder interface.
package validation;

import org.json.JSONArray;

public interface AdFormat {
    boolean isSupported();

    JSONArray getArray();

    boolean accepts(Object value);

    void clear2();
}
