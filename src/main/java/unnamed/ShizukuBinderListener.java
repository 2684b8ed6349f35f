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
        // The grant services run through this binder: each is bound as it arrives (a connected or
        // pending one is left as it is), so a grant finds its service.
        ShizukuHelper.bindGrantService(GrantablePermission.READ_LOGS);
        ShizukuHelper.bindGrantService(GrantablePermission.WRITE_SECURE_SETTINGS);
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
