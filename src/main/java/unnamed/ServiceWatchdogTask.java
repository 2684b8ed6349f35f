/*
 * A task run by the service task machinery that, by mode, either drops an idle connection or
 * records that queued tasks have waited too long. Mode 0 disconnects after logging inactivity when
 * still connected, and any other mode only logs.
 */
package unnamed;

public final class ServiceWatchdogTask extends ServiceTask {
    public final byte mode;
    public final MeasurementManager2 service;
    
    public ServiceWatchdogTask(MeasurementManager2 service, ServiceComponent component, byte mode) {
        super(component);
        this.mode = mode;
        this.service = service;
    }
    
    @Override
    public final void execute() {
        MeasurementManager2 manager = service;
        switch (mode) {
            case 0: {
                // prepare runs before the connection check. The disconnect happens only if the
                // manager reports itself connected at that moment.
                manager.prepare();
                if (manager.isConnected()) {
                    ServiceLogger serviceLogger = ((MeasurementRuntime) (manager).appService).logger;
                    MeasurementRuntime.ensureInitialized(serviceLogger);
                    serviceLogger.inactivityLog.log("Inactivity, disconnecting from the service");
                    manager.disconnect();
                }
                return;
            }
            default: {
                // The logger is initialized before use, as in mode 0.
                ServiceLogger serviceLogger = ((MeasurementRuntime) manager.appService).logger;
                MeasurementRuntime.ensureInitialized(serviceLogger);
                serviceLogger.longTaskLog.log("Tasks have been queued for a long time");
                return;
            }
        }
    }
    
}
