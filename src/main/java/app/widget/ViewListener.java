/*
 * Declares three methods, two taking a View and one returning a boolean; implementers supply all
 * of the behaviour.
 */
package app.widget;

import android.view.View;

public interface ViewListener {
    void onViewShown(View view);

    void onViewHidden(View view);

    boolean isDismissible();
}
