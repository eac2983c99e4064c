/*
 * Runnable that calls one static method on a stored e_2 controller: e_2.k for selector 0, e_2.l
 * for 1, and e_2.m for every other value.
 */
package app.tasks;

import com.inmobi.ads.controllers.e_2;

public final class ControllerPhaseTask implements Runnable
{
    public final int selector;
    public final e_2 controller;

    public ControllerPhaseTask(e_2 controller, int selector)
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
                e_2.k(controller);
                return;

            case 1:
                e_2.l(controller);
                return;

            default:
                e_2.m(controller);
                return;
        }
    }
}
