/*
 * Server side of IReadLogsGrantService: grantReadLogs passes the fixed readLogs permission to
 * FixedPermissionGrantExecutor.execute and returns its int, while destroy and exit go through
 * Failures.unsupported.
 */
package app.welrizo.v1;

import unnamed.Failures;
import unnamed.FixedPermission;
import unnamed.FixedPermissionGrantExecutor;

public final class ReadLogsGrantService extends IReadLogsGrantService.Stub {
    public ReadLogsGrantService() {
        // Registering under DESCRIPTOR lets asInterface in the same process return this object
        // without IPC.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public void destroy() {
        Failures.unsupported();
        throw null;
    }

    @Override
    public void exit() {
        Failures.unsupported();
        throw null;
    }

    @Override
    public int grantReadLogs() {
        return FixedPermissionGrantExecutor.execute(FixedPermission.readLogs);
    }

}
