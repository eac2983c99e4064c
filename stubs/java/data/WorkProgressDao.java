// Stand-in for WorkManager's generated WorkProgressDao_Impl as it is read inline: its database and insertion adapter.
package data;

import androidx.work.impl.WorkDatabase;

public class WorkProgressDao {
    public final Object database;
    public final Object insertAdapter;

    public WorkProgressDao(WorkDatabase database) {
        this.database = database;
        this.insertAdapter = new ProgressInsertAdapter(database);
    }
}
