/*
 * Assembles a new QuickPanelNotifier on each get call from seven injected sources plus two helper
 * objects it creates itself.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceBundleProvider implements DependencyProvider {

    public final ContextHolder contextProvider;
    public final DependencyProvider dispatcherProvider;
    public final DependencyProvider executorProvider;
    public final DependencyProvider repositoryProvider;
    public final ServiceProvider sessionProvider;
    public final DependencyProvider settingsProvider;
    public final DependencyProvider storeProvider;

    public ServiceBundleProvider(
            ContextHolder contextProvider,
            DependencyProvider settingsProvider,
            DependencyProvider repositoryProvider,
            ServiceProvider sessionProvider,
            DependencyProvider executorProvider,
            DependencyProvider dispatcherProvider,
            DependencyProvider storeProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.executorProvider = executorProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        // Reads the held context directly; the six providers are then asked in this order:
        // settings, repository, session, executor, dispatcher, store.
        Context context = (Context) contextProvider.context;
        // Each cast fails with ClassCastException if its provider yields another type.
        Settings settings = (Settings) settingsProvider.get();
        Component repository = (Component) repositoryProvider.get();
        ClipRequest session = (ClipRequest) sessionProvider.get();
        Executor executor = (Executor) executorProvider.get();
        Component dispatcher = (Component) dispatcherProvider.get();
        // These two helpers are built fresh on each call rather than injected, so no two results
        // share them.
        AppHelper deleteHelper = new AppHelper((byte) 29);
        SetupSupport clock = new SetupSupport((byte) 28);
        Component scope = (Component) storeProvider.get();
        QuickPanelNotifier result = new QuickPanelNotifier();
        // The result's field names differ from the local names, so map them by assignment:
        // settings goes to lock, repository to throttle, session to notifications, executor to
        // counters and dispatcher to labels.
        result.context = context;
        result.lock = settings;
        result.throttle = repository;
        result.notifications = session;
        result.counters = executor;
        result.labels = dispatcher;
        result.jobs = deleteHelper;
        result.clock = clock;
        result.scope = scope;
        return result;
    }
}
