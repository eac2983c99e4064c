// Stand-in for a UI library's view that draws its own border.
package widgets;

import android.view.View;

import borders.BorderSpec;

public interface BorderedView {
    void applyBorder(Object resolver, BorderSpec border, View view);
}
