// Stand-in for Firebase Auth's internal callback of an updated user and its token.
package callbacks;

import com.google.android.gms.internal.firebase_auth_api.zzagl;
import com.google.firebase.auth.FirebaseUser;

public interface RadioAdapter {
    void onUserUpdated(zzagl tokenResponse, FirebaseUser user);
}
