/*
 * Runnable that passes an e_2 controller and an InMobiAdRequestStatus to e_2.t when selector is 0,
 * and to e_2.p for every other selector value; both stored references are handed over as they are.
 */
package app.tasks;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.controllers.e_2;

public final class RequestStatusTask implements Runnable
{
    public final int selector;
    public final e_2 controller;
    public final InMobiAdRequestStatus status;

    public RequestStatusTask(e_2 controller, InMobiAdRequestStatus status, int selector)
    {
        this.selector = selector;
        this.controller = controller;
        this.status = status;
    }

    @Override
    public final void run()
    {
        switch(selector)
        {
            case 0:
                e_2.t(controller, status);
                return;

            default:
                e_2.p(controller, status);
                return;
        }
    }
}
