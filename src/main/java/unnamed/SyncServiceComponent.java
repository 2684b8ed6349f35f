package unnamed;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The sync service's component: the app component plus what the service alone gets (its
 * clipboard, screenshot and network monitors), each made once.
 */
public final class SyncServiceComponent {
    public final AppComponent appComponent;
    public final Provider<ServiceClipboardMonitorFactory> clipboardMonitorFactoryProvider;
    public final Provider<ScreenshotMonitor> screenshotMonitorProvider;
    public final Provider<NetworkMonitor> networkMonitorProvider;
    public final Provider<ServiceDependency> serviceDependencyProvider;

    public SyncServiceComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        this.clipboardMonitorFactoryProvider = () -> new ServiceClipboardMonitorFactory(this);
        this.screenshotMonitorProvider = DoubleCheck.provider(() -> new ScreenshotMonitor(appComponent.context));
        this.networkMonitorProvider = DoubleCheck.provider(() -> new NetworkMonitor(appComponent.context));
        this.serviceDependencyProvider = DoubleCheck.provider(() -> new ServiceDependency(appComponent.context));
    }
}
