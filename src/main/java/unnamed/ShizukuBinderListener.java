package unnamed;

import kotlin.jvm.functions.Function0;

import rikka.shizuku.Shizuku;

/**
 * Tracks the Shizuku binder for ShizukuHelper: told when the binder arrives and when it dies. A
 * dead binder takes the grant services with it, so they are dropped and may be bound again. Either
 * way the authorization screen, if open, refreshes its rows.
 */
public final class ShizukuBinderListener implements Shizuku.OnBinderReceivedListener, Shizuku.OnBinderDeadListener {
    @Override
    public final void onBinderReceived() {
        LogUtil.logDebug("Shizuku binder received", "ShizukuHelper");
        ShizukuHelper.cachedBinderAlive = true;
        refresh();
    }

    @Override
    public final void onBinderDead() {
        LogUtil.logInfo("Shizuku binder dead", "ShizukuHelper");
        ShizukuHelper.cachedBinderAlive = false;
        ShizukuHelper.readLogsService = null;
        ShizukuHelper.writeSecureSettingsService = null;
        ShizukuHelper.readLogsBindPending = false;
        ShizukuHelper.writeSecureBindPending = false;
        refresh();
    }

    private static void refresh() {
        Function0 callback = ShizukuHelper.permissionCallback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
