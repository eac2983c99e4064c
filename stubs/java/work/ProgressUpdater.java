// Stand-in for WorkManager's WorkProgressUpdater: its log tag and the WorkManager database it writes to.
package work;

import androidx.work.impl.WorkDatabase;

public class ProgressUpdater {
    public static final String TAG = "WorkProgressUpdater";

    public final WorkDatabase workDatabase;

    public ProgressUpdater(WorkDatabase workDatabase) {
        this.workDatabase = workDatabase;
    }
}
