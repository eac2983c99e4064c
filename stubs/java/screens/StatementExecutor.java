// Stand-in for DivKit's SQL statement executor: runs statements on its driver.
package screens;

import sql.SqlDriver;

public final class StatementExecutor {
    public final Object driver;

    public StatementExecutor(SqlDriver driver) {
        this.driver = driver;
    }
}
