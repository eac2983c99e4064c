// Stand-in for WorkManager's generated WorkProgress insertion adapter: hands on to the database's WorkProgressDao.
package data;

import androidx.work.impl.WorkDatabase;

public class ProgressInsertAdapter {
    private final WorkDatabase database;

    public ProgressInsertAdapter(WorkDatabase database) {
        this.database = database;
    }

    public void insert(androidx.work.impl.model.WorkProgress progress) {
        database.workProgressDao().insert(progress);
    }
}
