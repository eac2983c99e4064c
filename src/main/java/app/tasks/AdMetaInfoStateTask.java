/*
 * Runnable that hands a d_2 controller and an AdMetaInfo to d_2.D when selector is 0, and to d_2.B
 * for every other selector value, whenever the task is run.
 */
package app.tasks;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.controllers.d_2;

public final class AdMetaInfoStateTask implements Runnable
{
    public final int selector;
    public final d_2 controller;
    public final AdMetaInfo info;

    public AdMetaInfoStateTask(d_2 controller, AdMetaInfo info, int selector)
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
                d_2.D(controller, info);
                return;

            default:
                d_2.B(controller, info);
                return;
        }
    }
}
