/*
 * Runnable that calls d_2.z for selector 0, d_2.C for 1, and d_2.A for every other value, passing
 * the stored d_2 controller each time.
 */
package app.tasks;

import com.inmobi.ads.controllers.d_2;

public final class ControllerStateTask implements Runnable
{
    public final int selector;
    public final d_2 controller;

    public ControllerStateTask(d_2 controller, int selector)
    {
        this.selector = selector;
        this.controller = controller;
    }

    @Override
    public final void run()
    {
        switch (selector)
        {
            case 0:
                d_2.z(controller);
                return;

            case 1:
                d_2.C(controller);
                return;

            default:
                d_2.A(controller);
                return;
        }
    }
}
