/*
 * Runnable that defers one of three static calls on a stored a_2 controller until it is run, with
 * selector choosing the call.
 */
package app.tasks;

import com.inmobi.ads.controllers.a_2;
import com.inmobi.ads.controllers.a_2$f;

public final class AdControllerDispatch implements Runnable
{
    public final int selector;
    public final a_2 controller;

    public AdControllerDispatch(a_2 controller, int selector)
    {
        this.selector = selector;
        this.controller = controller;
    }

    @Override
    public final void run()
    {
        // Selector 0 calls a_2.d and 1 calls a_2$f.b; any other value, such as 2 or -1, goes to
        // a_2$f.a.
        switch (selector)
        {
            case 0:
                a_2.d(controller);
                return;

            case 1:
                a_2$f.b(controller);
                return;

            default:
                a_2$f.a(controller);
                return;
        }
    }
}
