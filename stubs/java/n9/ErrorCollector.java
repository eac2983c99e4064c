// Stand-in for a library's internal collector of errors that passes each on.
package n9;

import java.util.ArrayList;
import java.util.List;

public class ErrorCollector {
    public final List<Exception> errors = new ArrayList<>();
    public ma.ErrorListener delegate;

    public ErrorCollector(ma.ErrorListener delegate) {
        this.delegate = delegate;
    }
}
