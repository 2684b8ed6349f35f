/*
 * Declares what a service browser offers: start and stop browsing, query services and their
 * statuses, pick a preferred service by name, reach the history manager, and load or save storage
 * by path. ServiceBrowser implements it.
 */
package app.welrizo.sdk;

import java.util.List;

public interface ServiceBrowserInterface {
    Companion Companion = ServiceBrowserInterface.Companion.$$INSTANCE;

    // Companion object
    final class Companion {
        static final Companion $$INSTANCE = new Companion();
        private Companion() {
        }
    }

    // Method declarations

    public void start(ServiceBrowserObserver observer, boolean isProvider);

    public void stop();

    public List<IpService> queryAllServices(boolean includeStale);

    public List<IpServiceStatus> queryAllServiceStatuses(boolean includeStale);

    public IpService getPreferredService(String name);

    public IpServiceHistoryManager historyManager();

    public void loadStorageFromFile(String path);

    public void saveStorageToFile(String path);
}
