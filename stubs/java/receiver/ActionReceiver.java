// Stand-in for AppCompat's internal receiver that re-applies the night mode when the listened actions arrive.
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import div.core.VariableBinder;

public class ActionReceiver extends BroadcastReceiver {
    public final VariableBinder owner;
    public final int kind;

    public ActionReceiver(VariableBinder owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        owner.onChanged();
    }
}
