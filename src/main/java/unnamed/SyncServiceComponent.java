package unnamed;

import javax.inject.Provider;

/**
 * The sync service's component: the app component plus what the service alone gets.
 */
public final class SyncServiceComponent {
    public final AppComponent appComponent;
    public final Provider<ServiceClipboardMonitorFactory> clipboardMonitorFactoryProvider;

    public SyncServiceComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        this.clipboardMonitorFactoryProvider = () -> new ServiceClipboardMonitorFactory(this);
    }
}
