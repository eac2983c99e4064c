/*
 * Bundles many unrelated deferred callbacks into one Runnable. The `what` code picks a branch in
 * `run()`, and `target` and `payload` are cast to whatever types that branch needs. A caller
 * builds an instance with a matching triple and hands it to a handler or executor, so the work
 * runs later on that thread. Branches cover provider injection, player state updates and message
 * delivery, thread setup for tasks, retrying screen loads, and font, ad, audio, analytics, stream
 * and billing callbacks. Instances share no state; each branch touches only its own target and
 * payload.
 */
package app.tasks2;

import app.actions.ActivityRef;
import media.Period;
import media.Timeline;

import app.util.messagepool.AndroidUtil;
import util.Diagnostics;
import util.Receiver;

import components.LazySet;
import components.OptionalProvider;

import player.ComponentListener;
import player.PlaybackException;
import player.PlaybackInfo;
import player.PlaybackInfoUpdate;
import player.PlayerInternal;
import player.PlayerMessage;
import player.PlaylistTimeline;
import player.RadioAdapter;
import player.SourceSnapshot;

import concurrent.CustomThreadFactory;
import concurrent.TaskResult;

import results.CountrySearchFragment;

import analytics.AnalyticsCollector;
import analytics.AnalyticsEvent;
import analytics.EventTime;

import app.search.ui.CategoryListFragment;
import app.search.ui.CountryListFragment;
import app.search.ui.AllStationsFragment;
import app.search.ui.PodcastListFragment;
import app.search.ui.LatestStationsFragment;
import app.search.ui.SectionStationsFragment;
import app.search.ui.TrendingStationsFragment;
import search.ValueHolder;

import audio.AudioEventRunnable;
import audio.AudioRenderer;
import audio.AudioTrackConfig;

import app.fragments.CountryFragment;
import app.fragments.EpisodeFragment;
import app.fragments.HistoryFragment;
import app.fragments.RecentGridFragment;
import app.fragments.FavouritesFragment;

import stream.StreamLoader;
import stream.StreamSource;
import stream.StreamVariant;

import playlist.PlaylistBundle;

import source.LoadEvent;
import source.PeriodId;
import source.RadioListAdapter;

import extractor.SeekInfo;

import billing.BillingConnector;

import purchase.BillingError;
import purchase.PurchaseInfo;

import text.StringUtil;

import app.misc.ImageLoader;

import font.FontCallback;

import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.StrictMode;
import android.view.View;
import android.widget.Toast;

import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;

import g5.Provider;
import inject.ProviderHandler;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import lantevik.voxradio.R;
import lantevik.voxradio.activity.BillingConnectorActivity;

public final class DelayedRunnable implements Runnable {
    /**
     * Branch selector. Values 0 to 28 have their own cases, and any other value, negative or
     * larger, falls to the default seek-info branch.
     */
    public final int what;
    /**
     * Object the branch acts on. Its required type depends on `what`, and a mismatch only shows up
     * as a ClassCastException when `run()` executes.
     */
    public final Object target;
    /**
     * Argument for the branch, cast per case in the same way as `target`.
     */
    public final Object payload;

    /**
     * Stores the triple without any checks, so wrong types surface only later, on the thread that
     * runs this.
     */
    public DelayedRunnable(int what, Object target, Object payload) {
        this.what = what;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Only the case 3 branch reads this. It starts true and is cleared when the pending
        // discontinuity turns out not to move the position, or when none is pending.
        boolean positionDiscontinuity = true;
        switch (what) {
            case 0:
                InMobiSdk.c((SdkInitializationListener) target, (String) payload);
                break;
            case 1: {
                OptionalProvider optionalProvider = (OptionalProvider) target;
                Provider provider = (Provider) payload;
                // The provider can be supplied only once: `delegate` is compared by reference with
                // the EMPTY sentinel, and a second call throws.
                if (optionalProvider.delegate != OptionalProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                } else {
                    ProviderHandler handler;
                    // Handler and delegate are swapped together under the provider's own lock. The
                    // captured handler is called only after the lock is released, so handler code
                    // never runs while holding it.
                    synchronized (optionalProvider) {
                        handler = optionalProvider.handler;
                        optionalProvider.handler = null;
                        optionalProvider.delegate = provider;
                    }
                    handler.handle(provider);
                }
                break;
            }
            case 2: {
                LazySet lazySet = (LazySet) target;
                Provider provider = (Provider) payload;
                synchronized (lazySet) {
                    // While `values` is still null the provider is queued for later. Once the set
                    // exists, the provider is resolved immediately and its value added. Both paths
                    // run under the set's lock.
                    if (lazySet.values == null) {
                        lazySet.pendingProviders.add(provider);
                    } else {
                        lazySet.values.add(provider.get());
                    }
                }
                break;
            }
            case 3: {
                RadioAdapter radioAdapter = (RadioAdapter) target;
                PlaybackInfoUpdate update = (PlaybackInfoUpdate) payload;
                // Each update settles `operationAcks` of the pending operations, and the update is
                // applied only when the count reaches zero. For example, with 2 pending, an update
                // acking 1 leaves 1 and applies nothing; the next update acking 1 brings it to 0
                // and is applied.
                int i = radioAdapter.pendingOperationAcks - update.operationAcks;
                radioAdapter.pendingOperationAcks = i;
                // The discontinuity flag and reason persist across updates that are not applied. A
                // jump reported by an earlier update is therefore still reported when the batch
                // finally completes.
                if (update.positionDiscontinuity) {
                    radioAdapter.pendingDiscontinuityReason = update.discontinuityReason;
                    radioAdapter.pendingDiscontinuity = true;
                }
                if (i == 0) {
                    Timeline timeline = ((PlaybackInfo) update.playbackInfo).timeline;
                    // Going from a non-empty timeline to an empty one resets the masking window
                    // index to -1 and its position to 0.
                    if (!radioAdapter.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        radioAdapter.maskingWindowIndex = -1;
                        radioAdapter.maskingWindowPositionMs = 0;
                    }
                    if (!timeline.isEmpty()) {
                        List list = Arrays.asList(((PlaylistTimeline) timeline).timelines);
                        // The playlist timeline must hold exactly one child per source snapshot,
                        // because children are copied into snapshots by index.
                        Diagnostics.checkState(list.size() == radioAdapter.sourceSnapshots.size());
                        for (int index = 0; index < list.size(); index++) {
                            ((SourceSnapshot) radioAdapter.sourceSnapshots.get(index)).timeline = (Timeline) list.get(index);
                        }
                    }
                    // Stays at this value whenever no position discontinuity is reported.
                    long discontinuityPositionUs = -9223372036854775807L;
                    if (radioAdapter.pendingDiscontinuity) {
                        // Same period and a start position equal to the current position mean
                        // nothing actually moved, so the discontinuity is dropped.
                        if (((PlaybackInfo) update.playbackInfo).periodId.equals(radioAdapter.playbackInfo.periodId) && ((PlaybackInfo) update.playbackInfo).startPositionUs == radioAdapter.playbackInfo.positionUs) {
                            positionDiscontinuity = false;
                        }
                        if (positionDiscontinuity) {
                            // With an empty timeline or an ad period, the start position is used
                            // as is. Otherwise the period-relative start is shifted into window
                            // time: a period starting 5,000,000 us into its window plus a start of
                            // 2,000,000 us gives 7,000,000 us.
                            if (timeline.isEmpty() || ((PlaybackInfo) update.playbackInfo).periodId.isAd()) {
                                discontinuityPositionUs = ((PlaybackInfo) update.playbackInfo).startPositionUs;
                            } else {
                                PlaybackInfo info = (PlaybackInfo) update.playbackInfo;
                                PeriodId periodId = info.periodId;
                                long startPositionUs = info.startPositionUs;
                                Object periodUid = periodId.periodUid;
                                Period period = radioAdapter.period;
                                // The return value is ignored; the offset is read from the
                                // adapter's reused Period, which this call fills for the given
                                // uid.
                                timeline.getPeriodByUid(periodUid, period);
                                discontinuityPositionUs = period.positionInWindowUs + startPositionUs;
                            }
                        }
                    } else {
                        // With nothing pending, the update is applied as a plain state change.
                        positionDiscontinuity = false;
                    }
                    // Cleared before applying, so the next batch of updates starts without a
                    // carried-over jump.
                    radioAdapter.pendingDiscontinuity = false;
                    radioAdapter.updatePlaybackInfo((PlaybackInfo) update.playbackInfo, 1, positionDiscontinuity, radioAdapter.pendingDiscontinuityReason, discontinuityPositionUs, -1, false);
                }
                break;
            }
            case 4: {
                // The target is only null-checked through `getClass()`; delivery goes to the
                // message's own target and type.
                PlayerMessage message = (PlayerMessage) payload;
                ((PlayerInternal) target).getClass();
                try {
                    // check the message's cancelled state under its lock before delivering it
                    synchronized (message) {
                        if (message.isCanceled()) {
                            // Leaving the switch here skips a cancelled message, without
                            // delivering it or marking it processed.
                            break;
                        }
                    }
                    try {
                        message.target.handleMessage(message.type, message.payload);
                    } finally {
                        // Set in `finally`, so the message is marked processed whether or not
                        // `handleMessage` throws.
                        message.markAsProcessed(true);
                    }
                } catch (PlaybackException e) {
                    // `run()` cannot throw checked exceptions, so a PlaybackException is logged
                    // and rethrown on this thread wrapped in a RuntimeException.
                    Diagnostics.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
                break;
            }
            case 5: {
                CustomThreadFactory threadFactory = (CustomThreadFactory) target;
                // Priority and StrictMode policy are applied to the current thread before the
                // wrapped task runs, so the task executes under them. A null policy leaves the
                // thread's existing policy in place.
                android.os.Process.setThreadPriority(threadFactory.priority);
                StrictMode.ThreadPolicy threadPolicy = threadFactory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                Runnable runnable = (Runnable) payload;
                runnable.run();
                break;
            }
            case 6: {
                Callable callable = (Callable) target;
                ActivityRef activityRef = (ActivityRef) payload;
                try {
                    // The callable's value, or any Exception it throws, is reported to the
                    // TaskResult held in the ref's target. Errors are not caught here.
                    Object call = callable.call();
                    TaskResult result = (TaskResult) activityRef.target;
                    result.setResult(call);
                } catch (Exception e) {
                    TaskResult failedResult = (TaskResult) activityRef.target;
                    failedResult.setException(e);
                }
                break;
            }
            case 7: {
                CountrySearchFragment recorderAdapter = (CountrySearchFragment) target;
                recorderAdapter.getClass();
                View view = (View) payload;
                // Retry after an error: 0 makes the data layout VISIBLE and 8 hides the error view
                // as GONE, before data is reloaded. Cases 10 to 16 and 19 to 23 repeat this with
                // their own fragment and load method.
                view.findViewById(R.id.linearData).setVisibility(0);
                view.findViewById(R.id.viewError).setVisibility(8);
                recorderAdapter.loadData();
                break;
            }
            case 8:
                ((FontCallback) target).onTypeface((Typeface) payload);
                break;
            case 9:
                LevelPlayNativeAd.e((LevelPlayNativeAd) target, (IronSourceError) payload);
                break;
            case 10: {
                CategoryListFragment categoriesFragment = (CategoryListFragment) target;
                categoriesFragment.getClass();
                View view = (View) payload;
                view.findViewById(R.id.linearData).setVisibility(0);
                view.findViewById(R.id.viewError).setVisibility(8);
                // Reloads categories rather than generic data, after the same view reset.
                categoriesFragment.loadCategories();
                break;
            }
            case 11: {
                CountryListFragment countriesFragment = (CountryListFragment) target;
                countriesFragment.getClass();
                View view = (View) payload;
                view.findViewById(R.id.linearData).setVisibility(0);
                view.findViewById(R.id.viewError).setVisibility(8);
                // Reloads countries after the same view reset.
                countriesFragment.loadCountries();
                break;
            }
            case 12: {
                AllStationsFragment stationsFragment = (AllStationsFragment) target;
                stationsFragment.getClass();
                View view = (View) payload;
                view.findViewById(R.id.linearData).setVisibility(0);
                view.findViewById(R.id.viewError).setVisibility(8);
                stationsFragment.loadData();
                break;
            }
            case 13: {
                PodcastListFragment collectionsFragment = (PodcastListFragment) target;
                collectionsFragment.getClass();
                View view = (View) payload;
                view.findViewById(R.id.linearData).setVisibility(0);
                view.findViewById(R.id.viewError).setVisibility(8);
                // Reloads collections after the same view reset.
                collectionsFragment.loadCollections();
                break;
            }
            case 14: {
                LatestStationsFragment latestFragment = (LatestStationsFragment) target;
                latestFragment.getClass();
                View view = (View) payload;
                view.findViewById(R.id.linearData).setVisibility(0);
                view.findViewById(R.id.viewError).setVisibility(8);
                latestFragment.loadData();
                break;
            }
            case 15: {
                SectionStationsFragment sectionsFragment = (SectionStationsFragment) target;
                sectionsFragment.getClass();
                View view = (View) payload;
                view.findViewById(R.id.linearData).setVisibility(0);
                view.findViewById(R.id.viewError).setVisibility(8);
                // Reloads sections after the same view reset.
                sectionsFragment.loadSections();
                break;
            }
            case 16: {
                TrendingStationsFragment popularFragment = (TrendingStationsFragment) target;
                popularFragment.getClass();
                View view = (View) payload;
                view.findViewById(R.id.linearData).setVisibility(0);
                view.findViewById(R.id.viewError).setVisibility(8);
                popularFragment.loadData();
                break;
            }
            case 17: {
                android.support.v4.media.session.o_2 session = (android.support.v4.media.session.o_2) target;
                session.getClass();
                int sdkVersion = AndroidUtil.sdkVersion;
                AnalyticsCollector collector = ((ComponentListener) session.d).player.analytics;
                // A fresh event time is generated first and used both inside the event and in the
                // send call, along with the payload string.
                EventTime eventTime = collector.generateEventTime();
                collector.sendEvent(eventTime, 1012, new AnalyticsEvent(eventTime, (String) payload, 29));
                break;
            }
            case 18: {
                android.support.v4.media.session.o_2 dispatcher = ((AudioRenderer) ((ValueHolder) target).value).eventDispatcher;
                Handler handler = (Handler) dispatcher.c;
                // The config event is posted only when the dispatcher holds a handler; otherwise
                // it is dropped without effect.
                if (handler != null) {
                    handler.post(new AudioEventRunnable(dispatcher, (AudioTrackConfig) payload, 1));
                }
                break;
            }
            case 19: {
                HistoryFragment historyFragment = (HistoryFragment) target;
                historyFragment.getClass();
                View view = (View) payload;
                view.findViewById(R.id.linearData).setVisibility(0);
                view.findViewById(R.id.viewError).setVisibility(8);
                historyFragment.loadData();
                break;
            }
            case 20: {
                CountryFragment countryFragment = (CountryFragment) target;
                countryFragment.getClass();
                View view = (View) payload;
                view.findViewById(R.id.linearData).setVisibility(0);
                view.findViewById(R.id.viewError).setVisibility(8);
                countryFragment.loadData();
                break;
            }
            case 21: {
                RecentGridFragment recentFragment = (RecentGridFragment) target;
                recentFragment.getClass();
                View view = (View) payload;
                view.findViewById(R.id.linearData).setVisibility(0);
                view.findViewById(R.id.viewError).setVisibility(8);
                recentFragment.loadData();
                break;
            }
            case 22: {
                EpisodeFragment episodeFragment = (EpisodeFragment) target;
                episodeFragment.getClass();
                View view = (View) payload;
                view.findViewById(R.id.linearData).setVisibility(0);
                view.findViewById(R.id.viewError).setVisibility(8);
                episodeFragment.loadData();
                break;
            }
            case 23: {
                FavouritesFragment savedFragment = (FavouritesFragment) target;
                savedFragment.getClass();
                View view = (View) payload;
                view.findViewById(R.id.linearData).setVisibility(0);
                view.findViewById(R.id.viewError).setVisibility(8);
                savedFragment.loadData();
                break;
            }
            case 24: {
                ValueHolder holder = ((StreamLoader) target).holder;
                StreamVariant variant = (StreamVariant) payload;
                Uri uri = variant.url;
                // The bundle is looked up by the variant's URL in the tracker's map and then
                // refreshed with true.
                Object bundle = ((StreamSource) holder.value).tracker.bundles.get(uri);
                ((PlaylistBundle) bundle).refresh(true);
                break;
            }
            case 25: {
                PlaylistBundle playlistBundle = (PlaylistBundle) target;
                // The pending flag is cleared before `load` runs, so the bundle is no longer
                // marked as waiting once loading starts.
                playlistBundle.loadPending = false;
                playlistBundle.load((Uri) payload);
                break;
            }
            case 26: {
                BillingConnector connector = (BillingConnector) target;
                // The error text embeds the product id. For example, payload premium gives "The
                // product id: premium doesn't seem to exist on Play Console".
                BillingError error = new BillingError(3, StringUtil.concat(new StringBuilder("The product id: "), (String) payload, " doesn't seem to exist on Play Console"), 99);
                connector.callback.onBillingError(error);
                break;
            }
            case 27: {
                ActivityRef callback = (ActivityRef) ((BillingConnector) target).callback;
                PurchaseInfo purchase = (PurchaseInfo) payload;
                callback.getClass();
                String productId = purchase.productId;
                BillingConnectorActivity billingConnectorActivity = (BillingConnectorActivity) callback.target;
                // Product ids match case-insensitively, and a purchase for any other product is
                // ignored.
                if (productId.equalsIgnoreCase(billingConnectorActivity.productId)) {
                    // 4 is INVISIBLE, which hides the purchase view but keeps its layout space.
                    // The plan details are then sent and a short toast is shown.
                    billingConnectorActivity.purchaseView.setVisibility(4);
                    billingConnectorActivity.isPurchased = true;
                    new ImageLoader(billingConnectorActivity).sendTransaction(billingConnectorActivity.planId, billingConnectorActivity.planName, billingConnectorActivity.planDuration, billingConnectorActivity.planPrice, billingConnectorActivity.planCurrency);
                    Toast.makeText(billingConnectorActivity, "The purchase was successfully made.", 0).show();
                }
                break;
            }
            case 28:
                ((Receiver) target).accept((LoadEvent) payload);
                break;
            // Any `what` not listed above lands here and is handled as seek info for the list
            // adapter.
            default:
                ((RadioListAdapter) target).onSeekInfo((SeekInfo) payload);
                break;
        }
    }
}
