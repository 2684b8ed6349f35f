/*
 * Tracks the Shizuku READ_LOGS grant service binding in ShizukuHelper's shared static fields. On
 * connect, a binder that answers a ping is stored as readLogsService, while a failed ping clears
 * readLogsBindPending. In both cases ShizukuHelper.permissionCallback is then invoked if it is
 * set. Any exception clears both fields and logs only the exception's class name, and
 * disconnecting clears both fields as well.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.welrizo.v1.IReadLogsGrantService;
import kotlin.jvm.functions.Function0;

public final class ShizukuServiceConnection2 implements ServiceConnection {
    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // These getClass calls throw on a null argument before the try block, so that
        // NullPointerException is not caught here.
        componentName.getClass();
        iBinder.getClass();
        try {
            LogUtil.logDebug("Shizuku READ_LOGS grant service connected", "ShizukuHelper");
            if (iBinder.pingBinder()) {
                boolean isBinderAlive = ShizukuHelper.cachedBinderAlive;
                ShizukuHelper.readLogsService = IReadLogsGrantService.Stub.asInterface(iBinder);
                LogUtil.logVerbose("READ_LOGS grant interface acquired", "ShizukuHelper");
            } else {
                ShizukuHelper.readLogsBindPending = false;
                LogUtil.logInfo("iBinder ping failed", "ShizukuHelper");
            }
            // The auth screen, if open, is refreshed whether or not the ping succeeded.
            Function0 refresh = ShizukuHelper.permissionCallback;
            // The callback is read into a local first, so the null check and the call use the same
            // value even if the static field changes in between.
            if (refresh != null) {
                refresh.invoke();
            }
        } catch (Exception exception) {
            ShizukuHelper.readLogsService = null;
            ShizukuHelper.readLogsBindPending = false;
            String exceptionName = exception.getClass().getSimpleName();
            LogUtil.logException(
                    "Error in onServiceConnected: " + exceptionName,
                    "ShizukuHelper",
                    null
            );
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        componentName.getClass();
        LogUtil.logInfo("Shizuku READ_LOGS grant service disconnected", "ShizukuHelper");
        ShizukuHelper.readLogsService = null;
        ShizukuHelper.readLogsBindPending = false;
    }
}
