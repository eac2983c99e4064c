/*
 * Runnable that holds a b_2 controller and an AdMetaInfo. When run, it passes both to b_2.b if
 * selector is 0, and to b_2.a for every other selector value.
 */
package app.tasks;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.controllers.b_2;

public final class MetaInfoDispatchTask implements Runnable
{
    public final int selector;
    public final b_2 controller;
    public final AdMetaInfo info;

    public MetaInfoDispatchTask(b_2 controller, AdMetaInfo info, int selector)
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
                b_2.b(controller, info);
                return;

            default:
                b_2.a(controller, info);
                return;
        }
    }
}
