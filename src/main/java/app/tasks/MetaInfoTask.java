/*
 * Runnable that holds a c_2 controller and an AdMetaInfo. When run, it passes both to c_2.A if
 * selector is 0, and to c_2.z for every other selector value.
 */
package app.tasks;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.controllers.c_2;

public final class MetaInfoTask implements Runnable
{
    public final int selector;
    public final c_2 controller;
    public final AdMetaInfo info;

    public MetaInfoTask(c_2 controller, AdMetaInfo info, int selector)
    {
        this.selector = selector;
        this.controller = controller;
        this.info = info;
    }

    @Override
    public final void run()
    {
        switch (selector)
        {
            case 0:
                c_2.A(controller, info);
                return;

            default:
                c_2.z(controller, info);
                return;
        }
    }
}
