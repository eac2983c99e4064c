// Stand-in for DivKit's storage component: owns the SQL driver its repositories write through.
package storageapi;

import sql.SqlDriver;

public final class StorageComponent {
    public final SqlDriver driver;

    public StorageComponent(SqlDriver driver) {
        this.driver = driver;
    }
}
