/*
 * Runnable that carries a target and two untyped arguments and, when run, hands them to one of
 * thirty branches chosen by selector: cases 0 to 28, plus a default that takes every other value.
 * Most branches cast the three objects to the types that branch expects and make a single static
 * call. Cases 8, 9 and 10 do their work inline: case 8 refreshes an ActionSheet from a new queue,
 * and cases 9 and 10 send a format event through an adapter's EventCollector. A cast of null
 * succeeds, so null arguments reach the called method, but an object of the wrong type throws
 * ClassCastException.
 */
package app.tasks;

import app.callbacks.ActionCallback;
import app.callbacks.CompletionCallback;

import app.collect.FixedArrayList;
import app.collect.FixedList;
import app.collect.FixedListBuilder;

import app.collector.EventAction;
import app.collector.EventCollector;
import app.collector.EventRecord;

import app.media.Period;
import app.media.PlayerEventsSet;

import app.output.OutputBridge;

import app.player.AdapterHolder;
import app.player.FormatDetails;
import app.player.QueueUpdater;
import app.player.RadioAdapter;

import app.sheet.ActionSheet;

import app.source.PeriodKey;

import app.util.messagepool.AndroidUtil;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v4.media.session.o_2;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinPostbackListener;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.d6_2;
import com.inmobi.media.eb_2;
import com.inmobi.media.f2_2;
import com.inmobi.media.gb_2;
import com.inmobi.media.h2;
import com.inmobi.media.ld;
import com.inmobi.media.o8_2;
import com.inmobi.media.pc;
import com.inmobi.media.rc;
import com.inmobi.media.w6_2;
import com.inmobi.media.w8_2;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.ironsource.a5_2;
import com.ironsource.bk;
import com.ironsource.bm;
import com.ironsource.ek;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.n4_2;
import com.ironsource.n4_2$c;
import com.ironsource.oi;
import com.ironsource.ri;
import com.ironsource.rk;
import com.ironsource.t6_2;
import com.ironsource.t6_2$a;
import com.ironsource.u5_2;
import com.ironsource.wf;
import com.ironsource.z6_2;
import com.onesignal.core.internal.application.impl.n_2;
import com.startapp.sdk.ads.banner.BannerListener;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.internal.m1_2;
import com.unity3d.ads.UnityAds;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;
import com.unity3d.services.ads.operation.load.LoadOperationState;

import java.util.Map;

import org.json.JSONObject;

public final class MultiDispatchTask implements Runnable
{
    public final int selector;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * The arguments are stored without checks; what each one means depends entirely on selector.
     */
    public MultiDispatchTask(int selector, Object target, Object firstArg, Object secondArg)
    {
        this.selector = selector;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run()
    {
        // Each case returns right after its work, so no branch falls through into the next.
        switch(selector)
        {
            case 0:
                com.inmobi.ads.controllers.a_2.a((com.inmobi.ads.controllers.a_2)target, (ActionCallback)firstArg, (CompletionCallback)secondArg);
                return;

            case 1:
                // Here target, cast to a_2, becomes the first argument of the static e_2.s, and
                // firstArg is the e_2 instance.
                com.inmobi.ads.controllers.e_2.s((com.inmobi.ads.controllers.a_2)target, (com.inmobi.ads.controllers.e_2)firstArg, (InMobiAdRequestStatus)secondArg);
                return;

            case 2:
                d6_2.a((d6_2) target, (gb_2)firstArg, (Context)secondArg);
                return;

            case 3:
                eb_2.a((eb_2)target, (w6_2)firstArg, (JSONObject)secondArg);
                return;

            case 4:
                // The call goes to the nested class h2.b_2, with target cast to f2_2 and firstArg
                // to h2.b_2.
                h2.b_2.a((f2_2)target, (h2.b_2)firstArg, (Handler)secondArg);
                return;

            case 5:
                ld.b((InMobiUnifiedIdInterface)target, (JSONObject)firstArg, (Error)secondArg);
                return;

            case 6:
                o8_2.a((o8_2)target, (w8_2)firstArg, (ViewGroup)secondArg);
                return;

            case 7:
                // Here target is a String, passed as the first argument of pc.b.
                pc.b((String)target, (Map)firstArg, (rc)secondArg);
                return;

            case 8:
                QueueUpdater updater = (QueueUpdater)target;
                updater.getClass();
                // The builder is built once, and the resulting list supplies both the sheet's
                // items and its first entry.
                FixedArrayList queue = ((FixedListBuilder)firstArg).build();
                EventCollector collector = updater.collector;
                PlayerEventsSet player = collector.player;
                player.getClass();
                ActionSheet sheet = collector.actionSheet;
                sheet.getClass();
                // items is replaced on every run, even when the new queue is empty.
                sheet.items = FixedList.copyOf(queue);
                // With a non-empty queue, first becomes element 0 and current becomes secondArg.
                // secondArg must then be non-null, because getClass() on null throws
                // NullPointerException. With an empty queue, first and current keep their earlier
                // values.
                if(!queue.isEmpty())
                {
                    sheet.first = (PeriodKey)queue.get(0);
                    PeriodKey current = (PeriodKey)secondArg;
                    current.getClass();
                    sheet.current = current;
                }
                // A selection is computed only when none exists, and only after items and first
                // are updated, so find sees the new queue; an existing selection is kept.
                if((PeriodKey)sheet.selected == null)
                {
                    sheet.selected = ActionSheet.find(player, (FixedList)sheet.items, (PeriodKey)sheet.first, (Period)sheet.period);
                }
                // The player set must be a RadioAdapter at runtime, or the cast throws
                // ClassCastException; its snapshot is applied after every queue update.
                sheet.applyState(((RadioAdapter)player).snapshot());
                return;

            case 9:
                o_2 o2 = (o_2)target;
                o2.getClass();
                int i = AndroidUtil.apiLevel;
                AdapterHolder holder = (AdapterHolder)o2.d;
                RadioAdapter radioadapter = holder.adapter;
                radioadapter.getClass();
                EventCollector eventCollector = radioadapter.collector;
                // The adapter is reached through the AdapterHolder in o2.d. A new record from its
                // collector is sent with event code 1009 and an EventAction built from the Format,
                // the FormatDetails and 10.
                EventRecord record = eventCollector.newRecord();
                eventCollector.send(record, 1009, new EventAction(record, (androidx.media3.common.Format)firstArg, (FormatDetails)secondArg, 10));
                return;

            case 10:
                OutputBridge bridge = (OutputBridge)target;
                bridge.getClass();
                int i1 = AndroidUtil.apiLevel;
                AdapterHolder holder1 = (AdapterHolder)bridge.owner;
                RadioAdapter radioadapter1 = holder1.adapter;
                radioadapter1.getClass();
                EventCollector eventCollector1 = radioadapter1.collector;
                // Same steps as case 9, except that the holder comes from bridge.owner, the event
                // code is 1017 and the EventAction gets 8.
                EventRecord record1 = eventCollector1.newRecord();
                eventCollector1.send(record1, 1017, new EventAction(record1, (androidx.media3.common.Format)firstArg, (FormatDetails)secondArg, 8));
                return;

            case 11:
                com.applovin.impl.adview.a_2.n((com.applovin.impl.adview.a_2)target, (String)firstArg, (String)secondArg);
                return;

            case 12:
                com.applovin.impl.sdk.network.b_2.f((com.applovin.impl.sdk.network.b_2)target, (com.applovin.impl.sdk.network.d_2)firstArg, (AppLovinPostbackListener)secondArg);
                return;

            case 13:
                a5_2.b((a5_2)target, (ImpressionDataListener)firstArg, (ImpressionData)secondArg);
                return;

            case 14:
                bk.k((bk)target, (LevelPlayAdInfo)firstArg, (LevelPlayAdError)secondArg);
                return;

            case 15:
                bm.P((bm)target, (AdapterNativeAdData)firstArg, (AdapterNativeAdViewBinder)secondArg);
                return;

            case 16:
                // Cases 14 and 16 take the same two types in opposite order: bk.k gets info then
                // error, and ek.j gets error then info, so each caller must match its case.
                ek.j((ek)target, (LevelPlayAdError)firstArg, (LevelPlayAdInfo)secondArg);
                return;

            case 17:
                ek.v((ek)target, (Activity)firstArg, (String)secondArg);
                return;

            case 18:
                n4_2$c.b((n4_2)target, (String)firstArg, (n4_2.d_2)secondArg);
                return;

            case 19:
                // In cases 19 and 20 the target is itself an argument, an InitRequest or a
                // Context, rather than an object that owns the call.
                ri.c((InitRequest)target, (Context)firstArg, (InitListener)secondArg);
                return;

            case 20:
                rk.d((Context)target, (LevelPlayInitRequest)firstArg, (LevelPlayInitListener)secondArg);
                return;

            case 21:
                t6_2$a.h((t6_2)target, (View)firstArg, (View)secondArg);
                return;

            case 22:
                u5_2.I((u5_2)target, (View)firstArg, (FrameLayout.LayoutParams)secondArg);
                return;

            case 23:
                z6_2.b((z6_2)target, (oi)firstArg, (wf)secondArg);
                return;

            case 24:
                com.monetization.ads.exo.drm.f_2.a_2.c((com.monetization.ads.exo.drm.f_2.a_2)target, (com.monetization.ads.exo.drm.f_2)firstArg, (Exception)secondArg);
                return;

            case 25:
                com.monetization.ads.mediation.banner.d_2.b((com.monetization.ads.mediation.banner.d_2)target, (View)firstArg, (com.monetization.ads.mediation.banner.d_2.a_2)secondArg);
                return;

            case 26:
                // firstArg must be a Runnable here; it and secondArg are passed to n_2.a along
                // with target.
                n_2.a((n_2)target, (Runnable)firstArg, (n_2)secondArg);
                return;

            case 27:
                com.startapp.sdk.internal.a0_2.a((AdEventListener)target, (Ad)firstArg, (Context)secondArg);
                return;

            case 28:
                m1_2.a((BannerListener)target, (View)firstArg, (Context)secondArg);
                return;

            default:
                // Every selector outside 0 to 28, negatives included, lands here, so an unknown
                // selector still casts target to LoadOperationState.
                LoadOperationState.b((LoadOperationState)target, (UnityAds.UnityAdsLoadError)firstArg, (String)secondArg);
                return;
        }
    }
}
