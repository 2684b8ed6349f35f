/*
 * Runnable that carries one Uri to a ScreenshotMonitor and acts on it by operation code: it either
 * starts a background sync through the monitor's SyncService or passes the Uri to
 * processMediaChange with a flag.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScope;

import android.net.Uri;

import app.welrizo.v1.service.SyncService;

public final class UriSyncRunnable implements Runnable {
    public final byte opCode;
    public final ScreenshotMonitor controller;
    public final Uri uri;

    public UriSyncRunnable(ScreenshotMonitor fileObserveController, Uri uri, byte i) {
        this.opCode = i;
        this.controller = fileObserveController;
        this.uri = uri;
    }

    @Override
    public final void run() {
        byte opCode = this.opCode;
        Uri uri = this.uri;
        ScreenshotMonitor controller = this.controller;
        // 0 starts a sync of the uri, 1 and 2 forward a media change
        switch (opCode) {
            case 0:
                // Sync is started only while the controller is running and its SyncService exists;
                // otherwise the run does nothing.
                if (controller.running) {
                    SyncService syncService = controller.fileObserverHolder;
                    if (syncService != null) {
                        // A null uri throws NullPointerException here, before anything is
                        // launched.
                        uri.getClass();
                        CoroutineScope contextScope = syncService.scope;
                        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        // The sync work runs on the IO dispatcher inside the service's own scope,
                        // so it lives as long as that scope.
                        CoroutineLauncher.launch(contextScope, Dispatchers.getIO(), null, new SyncWorkCoroutine(syncService, uri, null), 2);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                controller.processMediaChange(false, uri);
                return;
            // Any code other than 0 and 1 takes this branch and passes true.
            default:
                controller.processMediaChange(true, uri);
                return;
        }
    }
}
