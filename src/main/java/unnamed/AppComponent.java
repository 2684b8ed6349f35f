package unnamed;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The app's singleton component: each app-wide object is built once, on its first get().
 */
public final class AppComponent implements GeneratedComponent, RegistryEntryPoint, ComponentEntryPoint, HomeEntryPoint, CloudComponent, ContainerEntryPoint, CloudSyncControllerEntryPoint, OcrEntryPoint, ReportEntryPoint, PluginEntryPoint {
    public final AppComponent self = this;
    public final Context context;

    public final Provider<Object> appScopeProvider;
    public final Provider<Object> licenseClientProvider;
    public final Provider<Object> billingManagerProvider;
    /** The pro screen's purchase side (an IapManager) over the billing manager. */
    public final Provider<Object> purchaseStrategyProvider;
    public final Provider<Object> renewalAutoSyncCoordinatorProvider;
    public final Provider<Object> syncCoordinatorProvider;
    public final Provider<Object> pluginHostProvider;
    public final Provider<Object> logDispatcherProvider;
    public final Provider<Object> appRegistry;
    public final Provider<Object> localNetworkAccessRepositoryProvider;
    /** The app's banners (a ScopeProvider); the prompt model and the banner click handler share it. */
    public final Provider<Object> screenListenerProvider;
    public final Provider<Object> promptViewModelProvider;
    public final Provider<Object> errorBannerHandlerProvider;
    public final Provider<Object> homePromptSourceProvider;
    public final Provider<ClipOcr> ocrEngineProvider;
    /** The cloud realtime connection state that CloudSyncController publishes and the sync screens read. */
    public final Provider<Object> cloudConnectionStatusHolderProvider;
    /** The main screen's banner owner (a ClipDeviceOwner): one per app, so its sources start once. */
    public final Provider<Object> injectedServiceProvider;
    /** The usage access watch (ServiceMonitor) the monitoring setup screen reads. */
    public final Provider<Object> serviceMonitorProvider;
    /** The plugin report sender (a ReportSender) the plugin detail screen reports through. */
    public final Provider<Object> reportSenderProvider;
    /** The plugin host (a PluginHost2): one per app, so the plugin kit is built once. */
    public final Provider<Object> pluginSourceProvider;
    /** The plugin run sessions (a PluginSessionManager) that the plugin panels and windows share. */
    public final Provider<Object> pluginRepositoryProvider;

    public AppComponent(Context context) {
        this.context = context;
        appScopeProvider = DoubleCheck.provider(() -> app.welrizo.v1.App.appScope);
        licenseClientProvider = DoubleCheck.provider(() -> AnalyticsTracker.getInstance(context));
        billingManagerProvider = DoubleCheck.provider(
                () -> new BillingManager(context, (CoroutineScope) appScopeProvider.get()));
        purchaseStrategyProvider = DoubleCheck.provider(
                () -> new IapManager((BillingManager) billingManagerProvider.get()));
        renewalAutoSyncCoordinatorProvider = DoubleCheck.provider(() -> new RenewalAutoSync(
                context,
                (BillingManager) billingManagerProvider.get(),
                (CoroutineScope) appScopeProvider.get(),
                (AnalyticsTracker) licenseClientProvider.get()));
        syncCoordinatorProvider = DoubleCheck.provider(() -> new DialogController(
                context,
                new ConfigurationProvider(context, (CoroutineScope) appScopeProvider.get()),
                new QuickPanelLayoutCoordinator(context, (CoroutineScope) appScopeProvider.get())));
        pluginHostProvider = DoubleCheck.provider(() -> new PluginRuntime(context, (PluginHost2) AppComponent.this.pluginSourceProvider.get()));
        appRegistry = DoubleCheck.provider(() -> new NotificationChannels(context));
        logDispatcherProvider = DoubleCheck.provider(
                () -> new TransferNotifier(context, new NotificationChannels(context)));
        localNetworkAccessRepositoryProvider = DoubleCheck.provider(
                () -> new LocalNetworkPermissionManager(context));
        screenListenerProvider = DoubleCheck.provider(() -> new ScopeProvider());
        promptViewModelProvider = DoubleCheck.provider(
                () -> new PromptViewModel((ScopeProvider) screenListenerProvider.get()));
        errorBannerHandlerProvider = DoubleCheck.provider(() -> new SnackbarHost(
                (ScopeProvider) screenListenerProvider.get(),
                (LocalNetworkPermissionManager) localNetworkAccessRepositoryProvider.get()));
        homePromptSourceProvider = DoubleCheck.provider(() -> new HomePromptSource());
        ocrEngineProvider = DoubleCheck.provider(() -> new ClipOcr((PluginRuntime) pluginHostProvider.get()));
        cloudConnectionStatusHolderProvider = DoubleCheck.provider(() -> new CloudConnectionStatusHolder());
        injectedServiceProvider = DoubleCheck.provider(() -> new ClipDeviceOwner(
                context,
                (ScopeProvider) screenListenerProvider.get(),
                (LocalNetworkPermissionManager) localNetworkAccessRepositoryProvider.get()));
        serviceMonitorProvider = DoubleCheck.provider(() -> new ServiceMonitor(context));
        reportSenderProvider = DoubleCheck.provider(() -> new ReportSender(context));
        pluginSourceProvider = DoubleCheck.provider(() -> new PluginHost2(
                context,
                (NotificationChannels) appRegistry.get(),
                (AnalyticsTracker) licenseClientProvider.get(),
                (BillingManager) billingManagerProvider.get()));
        pluginRepositoryProvider = DoubleCheck.provider(
                () -> new PluginSessionManager(context, (PluginHost2) pluginSourceProvider.get()));
    }

    @Override
    public PluginSessionManager getRepository() {
        return (PluginSessionManager) pluginRepositoryProvider.get();
    }

    /** The licence client (an AnalyticsTracker) the pro screens are handed. */
    public AnalyticsTracker createProManager() {
        return (AnalyticsTracker) licenseClientProvider.get();
    }

    @Override
    public ScopeProvider bannerRepository() {
        return (ScopeProvider) screenListenerProvider.get();
    }

    @Override
    public SnackbarHost bannerActionHandler() {
        return (SnackbarHost) errorBannerHandlerProvider.get();
    }

    @Override
    public Provider<ClipOcr> ocrEngine() {
        return ocrEngineProvider;
    }

    @Override
    public HomePromptSource homePromptSource() {
        return (HomePromptSource) homePromptSourceProvider.get();
    }

    @Override
    public HomePromptSettings homePromptSettings() {
        return new HomePromptSettings(context);
    }

    @Override
    public CloudConnectionStatusHolder cloudConnectionStatusHolder() {
        return (CloudConnectionStatusHolder) cloudConnectionStatusHolderProvider.get();
    }

    @Override
    public ServiceMonitor getServiceMonitor() {
        return (ServiceMonitor) serviceMonitorProvider.get();
    }

    @Override
    public LocalNetworkPermissionManager getScheduler() {
        return (LocalNetworkPermissionManager) localNetworkAccessRepositoryProvider.get();
    }
}
