/*
 * Connection callbacks for the WRITE_SECURE_SETTINGS grant service reached through Shizuku,
 * keeping its state in ShizukuHelper's static fields. On connect, a binder that answers a ping
 * becomes the stored service interface, while a dead binder only clears the bind-pending flag.
 * Disconnects and any exception during connect reset the interface to null and the flag to false.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.welrizo.v1.IWriteSecureSettingsGrantService;
import kotlin.jvm.functions.Function0;

public final class ShizukuServiceConnection implements ServiceConnection {
    public ShizukuServiceConnection() {
    }

    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        componentName.getClass();
        iBinder.getClass();
        try {
            LogUtil.logDebug("Shizuku WRITE_SECURE_SETTINGS grant service connected", "ShizukuHelper");
            // pingBinder checks that the remote process is still alive before the proxy is stored.
            if (iBinder.pingBinder()) {
                // On success the pending flag is left unchanged.
                ShizukuHelper.writeSecureSettingsService = IWriteSecureSettingsGrantService.Stub.asInterface(iBinder);
                LogUtil.logVerbose("WRITE_SECURE_SETTINGS grant interface acquired", "ShizukuHelper");
            } else {
                ShizukuHelper.writeSecureBindPending = false;
                LogUtil.logInfo("iBinder ping failed", "ShizukuHelper");
            }
            // Refreshes the auth screen after both outcomes, but only while it has set a callback.
            Function0 refresh = ShizukuHelper.permissionCallback;
            if (refresh != null) {
                refresh.invoke();
            }
        } catch (Exception e) {
            ShizukuHelper.writeSecureSettingsService = null;
            ShizukuHelper.writeSecureBindPending = false;
            // Only the exception's class name is logged, not its message.
            LogUtil.logException("Error in onServiceConnected: ".concat(e.getClass().getSimpleName()), "ShizukuHelper", null);
        }
    }

    public final void onServiceDisconnected(ComponentName componentName) {
        componentName.getClass();
        LogUtil.logInfo("Shizuku WRITE_SECURE_SETTINGS grant service disconnected", "ShizukuHelper");
        ShizukuHelper.writeSecureSettingsService = null;
        ShizukuHelper.writeSecureBindPending = false;
    }
}
