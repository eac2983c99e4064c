/*
 * Runnable that holds an a_2 controller and a gb_2 value. When run, it passes both to a_2.c if
 * selector is 0, and to a_2.b for any other selector, negatives included.
 */
package app.tasks;

import com.inmobi.ads.controllers.a_2;
import com.inmobi.media.gb_2;

public final class AdControllerTask implements Runnable
{
    public final int selector;
    public final a_2 controller;
    public final gb_2 data;

    public AdControllerTask(a_2 controller, gb_2 data, int selector)
    {
        this.selector = selector;
        this.controller = controller;
        this.data = data;
    }

    @Override
    public final void run()
    {
        switch (selector)
        {
            case 0:
                a_2.c(controller, data);
                return;

            default:
                a_2.b(controller, data);
                return;
        }
    }
}
