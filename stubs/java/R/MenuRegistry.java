// Stand-in for androidx.core's MenuHostHelper (core 1.7+): the menu contributors of a host and the callback that
// invalidates its menu.
package R;

import java.util.concurrent.CopyOnWriteArrayList;

public class MenuRegistry {
    public final Runnable invalidateCallback;
    public final CopyOnWriteArrayList<MenuContributor> contributors = new CopyOnWriteArrayList<>();

    public MenuRegistry(Runnable invalidateCallback) {
        this.invalidateCallback = invalidateCallback;
    }

    public void removeContributor(MenuContributor contributor) {
        contributors.remove(contributor);
        invalidateCallback.run();
    }
}
