/*
 * Immutable holder for fifteen collaborators of the event pipeline, built by
 * DependencyBundleProvider and read by EventStreamMapper; every field is final and assigned once
 * in the constructor, with no null checks.
 */
package events.pipeline;

import java.util.concurrent.Executor;

import model.ConsentStore;

import network.NetworkMonitor;

import operators.StreamHandle;

import storage.LocalStorage;

public final class DependencyBundle {
    /**
     * ioScheduler and computeScheduler share the StreamHandle type, so swapping their constructor
     * arguments still compiles and silently exchanges the two handles.
     */
    public final StreamHandle ioScheduler;
    public final StreamHandle computeScheduler;
    public final ConfigStore configStore;
    public final LocalStorage storage;
    public final SessionStore sessionStore;
    public final EventBuilder eventBuilder;
    public final EventClock clock;
    public final IdentityProvider identityProvider;
    public final SessionIdProvider sessionIdProvider;
    public final ConsentStore consentStore;
    public final AppInfoProvider appInfoProvider;
    public final UploadPolicy uploadPolicy;
    public final NetworkMonitor networkMonitor;
    public final RetryPolicy retryPolicy;
    public final Executor callbackExecutor;

    /**
     * Parameters take networkMonitor before uploadPolicy, the reverse of the field order, so
     * positional callers must follow this parameter list rather than the fields.
     */
    public DependencyBundle(
            StreamHandle ioScheduler,
            StreamHandle computeScheduler,
            ConfigStore configStore,
            LocalStorage storage,
            SessionStore sessionStore,
            EventBuilder eventBuilder,
            EventClock clock,
            IdentityProvider identityProvider,
            SessionIdProvider sessionIdProvider,
            ConsentStore consentStore,
            AppInfoProvider appInfoProvider,
            NetworkMonitor networkMonitor,
            UploadPolicy uploadPolicy,
            RetryPolicy retryPolicy,
            Executor callbackExecutor
    ) {
        // Stores each reference as given, without copying or checking for null.
        this.ioScheduler = ioScheduler;
        this.computeScheduler = computeScheduler;
        this.configStore = configStore;
        this.storage = storage;
        this.sessionStore = sessionStore;
        this.eventBuilder = eventBuilder;
        this.clock = clock;
        this.identityProvider = identityProvider;
        this.sessionIdProvider = sessionIdProvider;
        this.consentStore = consentStore;
        this.appInfoProvider = appInfoProvider;
        this.uploadPolicy = uploadPolicy;
        this.networkMonitor = networkMonitor;
        this.retryPolicy = retryPolicy;
        this.callbackExecutor = callbackExecutor;
    }
}
