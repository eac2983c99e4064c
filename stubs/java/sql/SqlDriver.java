// Stand-in for DivKit's SQL driver: keeps the raw_json table (id -> JSON text) in memory and runs statements on it.
package sql;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import statements.Statement;

public class SqlDriver {
    public final Map<String, String> rawJson = new LinkedHashMap<>();

    /** Runs the statements in order; each failure is kept in the result and the rest still run. */
    public Result execute(int mode, Statement... statements) {
        ArrayList<Exception> errors = new ArrayList<>();
        synchronized (rawJson) {
            for (Statement statement : statements) {
                try {
                    statement.execute(this);
                } catch (Exception e) {
                    errors.add(e);
                }
            }
        }
        return new Result(errors);
    }

    public static final class Result {
        public final ArrayList<Exception> errors;

        public Result(ArrayList<Exception> errors) {
            this.errors = errors;
        }
    }
}
