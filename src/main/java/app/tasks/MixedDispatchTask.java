/*
 * Runnable that routes an int argument to one of nine handlers picked by selector. Cases 0 to 7
 * each cast target to the type that branch expects, and every other selector treats target as a
 * SideSheetBehavior. Case 3 holds the only inline logic: it turns a focus-change code into a focus
 * state and playback updates on the FocusListener's controller. A target of the wrong type for its
 * selector throws ClassCastException.
 */
package app.tasks;

import app.media.AudioAttrs;

import app.player.AdapterHolder;
import app.player.FocusController;
import app.player.FocusListener;

import app.ui.StateHolder;

import app.util.HashUtils;

import android.view.View;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.inmobi.media.d6_2;
import com.inmobi.media.g6_2;

public final class MixedDispatchTask implements Runnable
{
    public final int selector;
    public final Object target;
    public final int index;

    public MixedDispatchTask(Object target, int index, int selector)
    {
        this.selector = selector;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void run()
    {
        switch(selector)
        {
            case 0:
                com.inmobi.ads.controllers.c_2.B((com.inmobi.ads.controllers.c_2)target, index);
                return;
            case 1:
                d6_2.a((d6_2) target, index);
                return;
            case 2:
                g6_2.a((g6_2) target, index);
                return;

            case 3:
                FocusListener focusListener = (FocusListener)target;
                FocusController controller = focusListener.controller;
                controller.getClass();
                int i = index;
                // Codes -3 and -2 share one path, 1 and -1 each have their own path, and any other
                // code is only logged with its value under the AudioFocusManager tag.
                switch(i)
                {
                    default:
                        HashUtils.logWithValue(i, "Unknown focus change type: ", "AudioFocusManager");
                        break;

                    
                    case -3:
                    case -2: 
                        // For -3, the task sets state 4 and returns without notifying the adapter,
                        // unless attributes exist with mode 1. In that case it takes the -2 path:
                        // updatePlayback(0, 1, flag), then state 3.
                        if(i != -2)
                        {
                            AudioAttrs attrs = controller.attributes;
                            boolean flag = attrs != null && attrs.mode == 1;
                            if(!flag)
                            {
                                controller.setFocusState(4);
                                return;
                            }
                        }
                        AdapterHolder holder = controller.listener;
                        if(holder != null)
                        {
                            holder.adapter.updatePlayback(0, 1, holder.adapter.getPlayFlag());
                        }
                        controller.setFocusState(3);
                        return;

                    
                    case 1: 
                        // For 1, the state becomes 2 before the adapter is told, the reverse of
                        // the order on the -2 path.
                        controller.setFocusState(2);
                        AdapterHolder holder1 = controller.listener;
                        if(holder1 != null)
                        {
                            holder1.adapter.updatePlayback(1, 1, holder1.adapter.getPlayFlag());
                        }
                        break;

                    
                    case -1: 
                        // For -1, the adapter is told first, then abandon() runs and the state
                        // becomes 1; a null listener skips only the adapter call.
                        AdapterHolder holder2 = controller.listener;
                        if(holder2 != null)
                        {
                            holder2.adapter.updatePlayback(-1, 2, holder2.adapter.getPlayFlag());
                        }
                        controller.abandon();
                        controller.setFocusState(1);
                        break;
                }
                return;
            case 4:
                ((StateHolder)target).setState(index);
                return;

            case 5:
                com.applovin.impl.adview.a_2.r((com.applovin.impl.adview.a_2)target, index);
                return;

            case 6:
                com.applovin.impl.sdk.h_2.b((com.applovin.impl.sdk.h_2.a_2)target, index);
                return;

            case 7:
                MaxAdPlacer.a((MaxAdPlacer)target, index);
                return;

            default:
                SideSheetBehavior sidesheetbehavior = (SideSheetBehavior)target;
                // Nothing happens when r.get() yields null; otherwise z receives the view, false
                // and index.
                View view = (View)sidesheetbehavior.r.get();
                if(view != null)
                {
                    sidesheetbehavior.z(view, false, index);
                }
                return;
        }
    }
}
