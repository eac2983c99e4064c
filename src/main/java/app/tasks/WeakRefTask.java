/*
 * Runnable that passes an a_2 controller and a WeakReference to a_2$k.a when selector is 0, and to
 * a_2$k.b otherwise. The reference itself is passed, so checking whether its referent is still
 * reachable is left to the called method.
 */
package app.tasks;

import com.inmobi.ads.controllers.a_2;
import com.inmobi.ads.controllers.a_2$k;

import java.lang.ref.WeakReference;

public final class WeakRefTask implements Runnable
{
    public final int selector;
    public final a_2 controller;
    public final WeakReference reference;

    public WeakRefTask(a_2 controller, WeakReference reference, int selector)
    {
        this.selector = selector;
        this.controller = controller;
        this.reference = reference;
    }

    @Override
    public final void run()
    {
        switch (selector)
        {
            case 0:
                a_2$k.a(controller, reference);
                return;

            default:
                a_2$k.b(controller, reference);
                return;
        }
    }
}
