// Stand-in for WorkManager's WorkProgress under this package: it is the real one.
package data;

import androidx.work.Data;

public class WorkProgress extends androidx.work.impl.model.WorkProgress {
    public WorkProgress(String workSpecId, Data progress) {
        super(workSpecId, progress);
    }
}
