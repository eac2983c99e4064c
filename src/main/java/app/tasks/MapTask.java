/*
 * Runnable that passes an e_2 controller and a Map to e_2.q when selector is 0, and to e_2.u
 * otherwise; the stored map reference itself is handed over.
 */
package app.tasks;

import com.inmobi.ads.controllers.e_2;

import java.util.Map;

public final class MapTask implements Runnable
{
    public final int selector;
    public final e_2 controller;
    public final Map map;

    public MapTask(e_2 controller, Map map, int selector)
    {
        this.selector = selector;
        this.controller = controller;
        this.map = map;
    }

    @Override
    public final void run()
    {
        switch (selector)
        {
            case 0:
                e_2.q(controller, map);
                return;

            default:
                e_2.u(controller, map);
                return;
        }
    }
}
