/*
 * Assembles a DependencyBundle on demand from fifteen injected providers: the constructor only
 * stores them, and each get call asks every provider for one instance, casts it to the expected
 * type and passes the results to the DependencyBundle constructor in its parameter order. Whether
 * repeated get calls share collaborators depends on what each provider returns.
 */
package events.pipeline;

import appinfo.AppInfoFactory;

import di.InstanceProvider;

import java.util.concurrent.Executor;

import model.ConsentStore;

import monitoring.NetworkMonitorFactory;
import monitoring.UploadPolicyFactory;

import network.NetworkMonitor;

import operators.StreamHandle;

import retry.RetryPolicyFactory;

import storage.LocalStorage;

import wiring.ComponentFactory;

public final class DependencyBundleProvider implements InstanceProvider {
    /**
     * Fields are typed as the InstanceProvider interface although the constructor accepts concrete
     * factory types, so get relies only on InstanceProvider.get.
     */
    public final InstanceProvider ioSchedulerProvider;
    public final InstanceProvider computeSchedulerProvider;
    public final InstanceProvider configStoreProvider;
    public final InstanceProvider storageProvider;
    public final InstanceProvider sessionStoreProvider;
    public final InstanceProvider eventBuilderProvider;
    public final InstanceProvider clockProvider;
    public final InstanceProvider identityProviderProvider;
    public final InstanceProvider sessionIdProviderProvider;
    public final InstanceProvider consentStoreProvider;
    public final InstanceProvider appInfoProviderProvider;
    public final InstanceProvider networkMonitorProvider;
    public final InstanceProvider uploadPolicyProvider;
    public final InstanceProvider retryPolicyProvider;
    public final InstanceProvider callbackExecutorProvider;

    /**
     * Only sessionStoreProvider accepts any InstanceProvider; the others require ComponentFactory
     * or a specific factory class, and each argument must land in the field whose type get casts
     * to.
     */
    public DependencyBundleProvider(
            ComponentFactory ioSchedulerProvider,
            ComponentFactory computeSchedulerProvider,
            ComponentFactory configStoreProvider,
            ComponentFactory storageProvider,
            InstanceProvider sessionStoreProvider,
            ComponentFactory eventBuilderProvider,
            ComponentFactory clockProvider,
            ComponentFactory identityProviderProvider,
            ComponentFactory sessionIdProviderProvider,
            ComponentFactory consentStoreProvider,
            AppInfoFactory appInfoProviderProvider,
            NetworkMonitorFactory networkMonitorProvider,
            UploadPolicyFactory uploadPolicyProvider,
            RetryPolicyFactory retryPolicyProvider,
            ComponentFactory callbackExecutorProvider
    ) {
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.computeSchedulerProvider = computeSchedulerProvider;
        this.configStoreProvider = configStoreProvider;
        this.storageProvider = storageProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.eventBuilderProvider = eventBuilderProvider;
        this.clockProvider = clockProvider;
        this.identityProviderProvider = identityProviderProvider;
        this.sessionIdProviderProvider = sessionIdProviderProvider;
        this.consentStoreProvider = consentStoreProvider;
        this.appInfoProviderProvider = appInfoProviderProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.uploadPolicyProvider = uploadPolicyProvider;
        this.retryPolicyProvider = retryPolicyProvider;
        this.callbackExecutorProvider = callbackExecutorProvider;
    }

    /**
     * Every call builds a new DependencyBundle, so callers that need one shared bundle must keep
     * the result themselves.
     */
    @Override
    public final Object get() {
        // Each cast throws ClassCastException if a provider yields another type; the providers are
        // called top to bottom, with networkMonitorProvider read before uploadPolicyProvider to
        // match DependencyBundle's parameter list rather than its field list.
        return new DependencyBundle(
                (StreamHandle) ioSchedulerProvider.get(),
                (StreamHandle) computeSchedulerProvider.get(),
                (ConfigStore) configStoreProvider.get(),
                (LocalStorage) storageProvider.get(),
                (SessionStore) sessionStoreProvider.get(),
                (EventBuilder) eventBuilderProvider.get(),
                (EventClock) clockProvider.get(),
                (IdentityProvider) identityProviderProvider.get(),
                (SessionIdProvider) sessionIdProviderProvider.get(),
                (ConsentStore) consentStoreProvider.get(),
                (AppInfoProvider) appInfoProviderProvider.get(),
                (NetworkMonitor) networkMonitorProvider.get(),
                (UploadPolicy) uploadPolicyProvider.get(),
                (RetryPolicy) retryPolicyProvider.get(),
                (Executor) callbackExecutorProvider.get());
    }
}
