/*
 * Handles a measurement service connection, with kind 0 for the local service and any other kind
 * for the remote one. Both paths clear the connecting flag under the connection's lock. When the
 * manager holds no service yet, they log the connection, reset the manager, store the new service,
 * then call onServiceConnected and flushQueue. The remote path then shuts down and clears the
 * manager's executor after leaving the lock.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzgb;

import java.util.concurrent.ExecutorService;

public final class ServiceConnectedRunnable implements Runnable {
    public final byte kind;
    public final zzgb service;
    public final MeasurementConnection connection;

    public ServiceConnectedRunnable(MeasurementConnection connection, zzgb service, byte kind) {
        this.kind = kind;
        this.service = service;
        this.connection = connection;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                synchronized (connection) {
                    connection.connecting = false;
                    MeasurementManager2 manager = connection.manager;
                    // A manager that already has a service keeps it, and this service is not
                    // stored.
                    if (!manager.hasService()) {
                        AppMeasurementService owner = (AppMeasurementService) manager.owner;
                        ServiceLogger log = owner.logger;
                        // The logger is checked before it is used.
                        AppMeasurementService.checkInitialized(log);
                        log.serviceInfoLog.info("Connected to service");
                        zzgb newService = service;
                        // The reset happens before the new service is stored, so the old
                        // connection state is gone first.
                        manager.resetConnection();
                        manager.serviceConnection = newService;
                        manager.onServiceConnected();
                        manager.flushQueue();
                    }
                }
                break;
            default:
                synchronized (connection) {
                    connection.connecting = false;
                    MeasurementManager2 manager = connection.manager;
                    if (!manager.hasService()) {
                        AppMeasurementService owner = (AppMeasurementService) manager.owner;
                        ServiceLogger log = owner.logger;
                        AppMeasurementService.checkInitialized(log);
                        log.remoteInfoLog.info("Connected to remote service");
                        zzgb newService = service;
                        manager.resetConnection();
                        manager.serviceConnection = newService;
                        manager.onServiceConnected();
                        manager.flushQueue();
                    }
                }
                MeasurementManager2 manager = connection.manager;
                ExecutorService executor = manager.executor;
                // A null executor is skipped; clearing the field prevents a second shutdownNow on
                // the same executor.
                if (executor != null) {
                    executor.shutdownNow();
                    manager.executor = null;
                }
                break;
        }
    }
}
