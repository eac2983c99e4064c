// Stand-in for Firebase Auth's internal callback of a failed call's status.
package callbacks;

import com.google.android.gms.common.api.Status;

public interface StatusCallback {
    void onStatus(Status status);
}
