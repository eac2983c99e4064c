// Stand-in for DivKit's SQL statement: one change applied to the driver's tables.
package statements;

import sql.SqlDriver;

public interface Statement {
    void execute(SqlDriver driver) throws Exception;
}
