// Stand-in for an accessibility action of a pager (page back).
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean onPreviousClicked(View view);
}
