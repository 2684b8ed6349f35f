/*
 * Server side of IWriteSecureSettingsGrantService: grantWriteSecureSettings hands the fixed
 * writeSecureSettings permission to FixedPermissionGrantExecutor.execute and returns its result,
 * while destroy and exit call Failures.unsupported.
 */
package app.welrizo.v1;

import unnamed.Failures;
import unnamed.FixedPermission;
import unnamed.FixedPermissionGrantExecutor;

public final class WriteSecureSettingsGrantService extends IWriteSecureSettingsGrantService.Stub {
    public WriteSecureSettingsGrantService() {
        // Attaching under DESCRIPTOR makes same-process asInterface calls return this object
        // directly instead of a Proxy.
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
    public int grantWriteSecureSettings() {
        return FixedPermissionGrantExecutor.execute(FixedPermission.writeSecureSettings);
    }


}
