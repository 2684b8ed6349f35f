/*
 * Lists the operations on a history of IP services: reading and replacing storage, adding and
 * removing services, recording online state, saving and loading a file, and queries for a
 * preferred service and all services or statuses. COMPANION refers to a singleton with no members.
 */
package app.welrizo.sdk;

import java.util.List;

public interface IpServiceHistoryManagerInterface
{
    IpServiceHistoryStorage getStorage();
    void setStorage(IpServiceHistoryStorage newStorage);
    void insertService(IpService service);
    boolean isServiceOnline(IpService service);
    void markServiceOnline(IpService service);
    void markServiceOffline(IpService service);
    void clearOnlineServices();
    void saveStorageToFile(String path);
    void loadStorageFromFile(String path);

    IpService getPreferredService(String stackFilter);

    List<IpServiceStatus> queryAllServiceStatuses(boolean includeOffline);
    List<IpService> queryAllServices(boolean includeOffline);

    void removeService(IpService service);

    public static final Companion COMPANION = Companion.INSTANCE;

    public static final class Companion
    {
        static final Companion INSTANCE = new Companion();
        private Companion() {}
    }
}
